/*
 * Connects DialogRootDisclaimer's views to its code. It finds the check box and the button under a
 * source view, stores the check box in the dialog's field, and routes their clicks to onChecked
 * and onClick. unbind undoes all of this and may run only once.
 */
package com.jalsaza.enduser.rootalert;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class DialogRootDisclaimer_ViewBinding implements Unbinder {
    private DialogRootDisclaimer target;

    private View rootDisclaimerCheckBoxView;
    private View dialogButtonView;

    @UiThread
    public DialogRootDisclaimer_ViewBinding(DialogRootDisclaimer target) {
        // When no source view is given, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogRootDisclaimer_ViewBinding(final DialogRootDisclaimer target, View source) {
        this.target = target;

        View view;
        // The description text appears in the exception that is thrown when this id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.root_disclaimer_check_box, "field 'root_disclaimer_check_box' and method 'onChecked'");
        target.root_disclaimer_check_box = Utils.castView(view, R.id.root_disclaimer_check_box, "field 'root_disclaimer_check_box'", CheckBox.class);
        rootDisclaimerCheckBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChecked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_button, "method 'onClick'");
        dialogButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogRootDisclaimer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind hits the check above and throws.
        this.target = null;

        target.root_disclaimer_check_box = null;

        // With the listeners removed, later clicks on these views no longer reach the dialog.
        rootDisclaimerCheckBoxView.setOnClickListener(null);
        rootDisclaimerCheckBoxView = null;
        dialogButtonView.setOnClickListener(null);
        dialogButtonView = null;
    }
}
