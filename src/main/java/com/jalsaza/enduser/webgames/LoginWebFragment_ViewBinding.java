/*
 * Binds LoginWebFragment's three view fields to views found by id in the inflated layout, and
 * clears them on unbind.
 */
package com.jalsaza.enduser.webgames;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class LoginWebFragment_ViewBinding implements Unbinder {
    private LoginWebFragment target;

    public LoginWebFragment_ViewBinding(LoginWebFragment target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field, when the id is missing from the layout or
        // the view has another type.
        target.wv_game = Utils.findRequiredViewAsType(source, R.id.wv_game, "field 'wv_game'", WebView.class);
        target.rL_progress_view = Utils.findRequiredViewAsType(source, R.id.rL_progress_view, "field 'rL_progress_view'", RelativeLayout.class);
        target.pb_web_progress = Utils.findRequiredViewAsType(source, R.id.pb_web_progress, "field 'pb_web_progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoginWebFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.wv_game = null;
        target.rL_progress_view = null;
        target.pb_web_progress = null;
    }
}
