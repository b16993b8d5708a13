/*
 * Fills and clears the two view fields of the adapter's game header holder. ButterKnife.bind in
 * that holder's constructor runs this constructor with the inflated row, and unbind later sets the
 * same fields back to null.
 */
package com.jalsaza.enduser.favorites.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FavoriteTicketsAdapter$ViewHolderGameType_ViewBinding implements Unbinder {
  private FavoriteTicketsAdapter.ViewHolderGameType target;

  @UiThread
  public FavoriteTicketsAdapter$ViewHolderGameType_ViewBinding(
      FavoriteTicketsAdapter.ViewHolderGameType target, View source) {
    this.target = target;

    // Each lookup is required: if the row has no view with this id, or the view is of another
    // type, binding ends with an exception that names the field.
    target.image_view_game_logo = Utils.findRequiredViewAsType(source, R.id.image_view_game_logo, "field 'image_view_game_logo'", ImageView.class);
    target.text_view_game_name = Utils.findRequiredViewAsType(source, R.id.text_view_game_name, "field 'text_view_game_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTicketsAdapter.ViewHolderGameType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_view_game_logo = null;
    target.text_view_game_name = null;
  }
}
