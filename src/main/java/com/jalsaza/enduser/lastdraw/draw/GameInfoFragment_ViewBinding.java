/*
 * Binds the single WebView of a GameInfoFragment layout to its web_view field and clears it in
 * unbind.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class GameInfoFragment_ViewBinding implements Unbinder {
  private GameInfoFragment target;

  public GameInfoFragment_ViewBinding(GameInfoFragment target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    GameInfoFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
