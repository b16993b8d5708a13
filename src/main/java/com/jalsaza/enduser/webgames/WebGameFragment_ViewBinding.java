/*
 * Binds the fragment's three view fields from an inflated layout and clears them again on unbind;
 * the fragment keeps this Unbinder and calls unbind from onDestroyView.
 */
package com.jalsaza.enduser.webgames;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

/**
 * Looks up the three views by id on construction, and a missing or wrongly typed view throws at
 * bind time.
 */
public class WebGameFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which is how a second unbind is detected.
   */
  private WebGameFragment target;

  public WebGameFragment_ViewBinding(WebGameFragment target, View source) {
    this.target = target;

    target.wv_game = Utils.findRequiredViewAsType(source, R.id.wv_game, "field 'wv_game'", WebView.class);
    target.rL_progress_view = Utils.findRequiredViewAsType(source, R.id.rL_progress_view, "field 'rL_progress_view'", RelativeLayout.class);
    target.pb_web_progress = Utils.findRequiredViewAsType(source, R.id.pb_web_progress, "field 'pb_web_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebGameFragment target = this.target;
    // The first unbind drops the target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; the views themselves are left as they are.
    target.wv_game = null;
    target.rL_progress_view = null;
    target.pb_web_progress = null;
  }
}
