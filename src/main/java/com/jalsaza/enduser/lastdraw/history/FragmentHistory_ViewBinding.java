/*
 * ButterKnife binding that fills FragmentHistory's four view fields from the inflated layout in
 * its constructor and clears them in unbind. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time with the field name in the message.
 */
package com.jalsaza.enduser.lastdraw.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class FragmentHistory_ViewBinding implements Unbinder {
  private FragmentHistory target;

  public FragmentHistory_ViewBinding(FragmentHistory target, View source) {
    this.target = target;

    target.list_view_history = Utils.findRequiredViewAsType(source, R.id.list_view_history, "field 'list_view_history'", ListView.class);
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.image_view_game_logo_overview = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo_overview, "field 'image_view_game_logo_overview'", ImageView.class);
    target.no_draws_view = Utils.findRequiredViewAsType(source, R.id.no_draws_view, "field 'no_draws_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentHistory target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view hierarchy.
    target.list_view_history = null;
    target.loading_progress_bar = null;
    target.image_view_game_logo_overview = null;
    target.no_draws_view = null;
  }
}
