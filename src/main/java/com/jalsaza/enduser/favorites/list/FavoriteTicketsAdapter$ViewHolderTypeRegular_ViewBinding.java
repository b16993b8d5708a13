/*
 * Fills and clears the four view fields of the adapter's ticket-row holder. The holder's
 * ButterKnife.bind call runs this constructor against the inflated row. unbind releases the row
 * container, the edit and delete buttons and the wrapper, and leaves those holder fields null.
 */
package com.jalsaza.enduser.favorites.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class FavoriteTicketsAdapter$ViewHolderTypeRegular_ViewBinding implements Unbinder {
  private FavoriteTicketsAdapter.ViewHolderTypeRegular target;

  @UiThread
  public FavoriteTicketsAdapter$ViewHolderTypeRegular_ViewBinding(
      FavoriteTicketsAdapter.ViewHolderTypeRegular target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, ends binding with an
    // exception that names the field.
    target.favorite_ticket_element = Utils.findRequiredViewAsType(source, R.id.favorite_ticket_element, "field 'favorite_ticket_element'", RelativeLayout.class);
    target.favorite_edit = Utils.findRequiredViewAsType(source, R.id.favorite_edit, "field 'favorite_edit'", CustomFontTextView.class);
    target.favorite_delete = Utils.findRequiredViewAsType(source, R.id.favorite_delete, "field 'favorite_delete'", CustomFontTextView.class);
    target.top_wrapper = Utils.findRequiredViewAsType(source, R.id.top_wrapper, "field 'top_wrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTicketsAdapter.ViewHolderTypeRegular target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favorite_ticket_element = null;
    target.favorite_edit = null;
    target.favorite_delete = null;
    target.top_wrapper = null;
  }
}
