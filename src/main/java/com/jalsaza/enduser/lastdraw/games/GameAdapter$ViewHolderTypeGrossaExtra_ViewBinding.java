/*
 * Looks up the logo ImageView by id inside a GameAdapter.ViewHolderTypeGrossaExtra item view, and
 * nulls that field on unbind; ButterKnife.bind in the holder's constructor uses this binding.
 */
package com.jalsaza.enduser.lastdraw.games;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class GameAdapter$ViewHolderTypeGrossaExtra_ViewBinding implements Unbinder {
  private GameAdapter.ViewHolderTypeGrossaExtra target;

  @UiThread
  public GameAdapter$ViewHolderTypeGrossaExtra_ViewBinding(
      GameAdapter.ViewHolderTypeGrossaExtra target, View source) {
    this.target = target;

    target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameAdapter.ViewHolderTypeGrossaExtra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw the IllegalStateException above instead
    // of silently running again.
    this.target = null;

    target.image_view_game_logo = null;
  }
}
