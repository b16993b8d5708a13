/*
 * Butter Knife binding that sets the fragment's loading_progress_bar from the inflated view and
 * clears it again on unbind.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class FragmentTryAgain_ViewBinding implements Unbinder {
    private FragmentTryAgain target;

    public FragmentTryAgain_ViewBinding(FragmentTryAgain target, View source) {
        this.target = target;

        // Throws if source holds no view with this id that is a ProgressBar.
        target.loading_progress_bar = Utils.findRequiredViewAsType(source,
                R.id.loading_progress_bar, "field 'loading_progress_bar'",
                ProgressBar.class);
    }

    @Override
    public void unbind() {
        FragmentTryAgain target = this.target;
        // A second unbind throws, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading_progress_bar = null;
    }
}
