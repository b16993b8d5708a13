/*
 * Binds the fragment's WebView field from the given root view when constructed; unbind() clears
 * that field and the held fragment, and a second unbind() throws instead of repeating the work.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class GameInfoRapidFragment_ViewBinding implements Unbinder {
  private GameInfoRapidFragment target;

  public GameInfoRapidFragment_ViewBinding(GameInfoRapidFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a WebView.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    GameInfoRapidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
