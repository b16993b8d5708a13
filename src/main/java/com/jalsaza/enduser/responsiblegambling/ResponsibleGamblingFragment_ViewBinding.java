/*
 * ButterKnife binding for the fragment: the constructor looks up R.id.web_view in the inflated
 * view and stores it in web_view, and unbind() clears that field once.
 */
package com.jalsaza.enduser.responsiblegambling;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class ResponsibleGamblingFragment_ViewBinding implements Unbinder {
    private ResponsibleGamblingFragment target;

    @UiThread
    public ResponsibleGamblingFragment_ViewBinding(ResponsibleGamblingFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not a WebView.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResponsibleGamblingFragment target = this.target;
        // A second unbind() throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web_view = null;
    }
}
