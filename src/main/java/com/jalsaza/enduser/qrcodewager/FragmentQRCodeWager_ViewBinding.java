/*
 * Connects FragmentQRCodeWager's three view fields to views in an inflated layout and later
 * releases them. The constructor looks up each id and fails if the view is missing or of the wrong
 * type. unbind nulls the fields once and rejects any later call.
 */
package com.jalsaza.enduser.qrcodewager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentQRCodeWager_ViewBinding implements Unbinder {
  private FragmentQRCodeWager target;

  public FragmentQRCodeWager_ViewBinding(FragmentQRCodeWager target, View source) {
    this.target = target;

    target.image_button = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'image_button'", ImageView.class);
    target.text_view_user_name = Utils.findRequiredViewAsType(source, R.id.text_view_user_name, "field 'text_view_user_name'", TextView.class);
    target.text_view_price_value = Utils.findRequiredViewAsType(source, R.id.text_view_price_value, "field 'text_view_price_value'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentQRCodeWager target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_button = null;
    target.text_view_user_name = null;
    target.text_view_price_value = null;
  }
}
