/*
 * Fills and clears FragmentArCamera's web_view field for ButterKnife.
 */
package com.jalsaza.enduser.arcamera;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class FragmentArCamera_ViewBinding implements Unbinder {
    private FragmentArCamera target;

    public FragmentArCamera_ViewBinding(FragmentArCamera target, View source) {
        this.target = target;
        // Fails with an exception if source has no R.id.web_view view or that view is not a
        // WebView.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        FragmentArCamera target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before the field is cleared, so a second unbind call takes the
            // IllegalStateException branch.
            this.target = null;
            target.web_view = null;
        }
    }
}
