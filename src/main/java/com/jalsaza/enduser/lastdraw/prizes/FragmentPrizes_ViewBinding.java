/*
 * Looks up the five prize TextViews in the inflated layout and stores them on the fragment, then
 * clears them on unbind. Each lookup is required, so a layout missing one of the ids throws at
 * construction instead of leaving a null field.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentPrizes_ViewBinding implements Unbinder {
  private FragmentPrizes target;

  public FragmentPrizes_ViewBinding(FragmentPrizes target, View source) {
    this.target = target;

    target.prize_lotto_6_49 = Utils.findRequiredViewAsType(source, R.id.prize_lotto_6_49, "field 'prize_lotto_6_49'", TextView.class);
    target.prize_super10 = Utils.findRequiredViewAsType(source, R.id.prize_super10, "field 'prize_super10'", TextView.class);
    target.prize_lotto_express = Utils.findRequiredViewAsType(source, R.id.prize_lotto_express, "field 'prize_lotto_express'", TextView.class);
    target.prize_trio = Utils.findRequiredViewAsType(source, R.id.prize_trio, "field 'prize_trio'", TextView.class);
    target.prize_grossa = Utils.findRequiredViewAsType(source, R.id.prize_grossa, "field 'prize_grossa'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentPrizes target = this.target;
    // The target reference doubles as a once-only flag: after the first unbind it is null, so a
    // repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prize_lotto_6_49 = null;
    target.prize_super10 = null;
    target.prize_lotto_express = null;
    target.prize_trio = null;
    target.prize_grossa = null;
  }
}
