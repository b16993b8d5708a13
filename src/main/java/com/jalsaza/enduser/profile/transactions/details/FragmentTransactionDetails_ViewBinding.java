/*
 * ButterKnife binding that finds the fragment's five transaction text views in an inflated view,
 * assigns them to its fields, and later clears them. Construction binds. Unbind can run only once,
 * because it nulls the stored target and a second call throws.
 */
package com.jalsaza.enduser.profile.transactions.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class FragmentTransactionDetails_ViewBinding implements Unbinder {
  private FragmentTransactionDetails target;

  public FragmentTransactionDetails_ViewBinding(FragmentTransactionDetails target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // CustomFontTextView.
    target.transaction_value_date = Utils.findRequiredViewAsType(source, R.id.transaction_value_date, "field 'transaction_value_date'", CustomFontTextView.class);
    target.transaction_value_amount = Utils.findRequiredViewAsType(source, R.id.transaction_value_amount, "field 'transaction_value_amount'", CustomFontTextView.class);
    target.transaction_value_type = Utils.findRequiredViewAsType(source, R.id.transaction_value_type, "field 'transaction_value_type'", CustomFontTextView.class);
    target.transaction_value_from = Utils.findRequiredViewAsType(source, R.id.transaction_value_from, "field 'transaction_value_from'", CustomFontTextView.class);
    target.transaction_value_to = Utils.findRequiredViewAsType(source, R.id.transaction_value_to, "field 'transaction_value_to'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    FragmentTransactionDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail the check above.
    this.target = null;

    target.transaction_value_date = null;
    target.transaction_value_amount = null;
    target.transaction_value_type = null;
    target.transaction_value_from = null;
    target.transaction_value_to = null;
  }
}
