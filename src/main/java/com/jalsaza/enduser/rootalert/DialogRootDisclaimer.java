/*
 * Non-cancelable dialog that shows the root disclaimer notice. Its check box stores the opposite
 * of its checked state in NLSPreference, and its button closes the dialog. onCreate inflates the
 * layout and binds the views, and dismiss releases those bindings, so the bindings exist only
 * between those two calls.
 */
package com.jalsaza.enduser.rootalert;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;

public class DialogRootDisclaimer extends AlertDialog {

    private final NLSPreference preference;

    public DialogRootDisclaimer(Context context, NLSPreference preference) {
        super(context);
        this.preference = preference;
    }

    @BindView(R.id.root_disclaimer_check_box) CheckBox root_disclaimer_check_box;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_root_disclaimer_notice);
        final View contentView = findViewById(R.id.dialog_holder_layout);
        unbinder = ButterKnife.bind(this, contentView);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // The back key and touches outside no longer close the dialog, so dialog_button is the
        // only way to close it.
        setCancelable(false);
    }

    @OnClick(R.id.root_disclaimer_check_box)
    public void onChecked() {
        // A checked box means the notice should stop showing, so ticking the box stores enabled =
        // false.
        boolean enabled = !root_disclaimer_check_box.isChecked();
        preference.enableRootDisclaimer(enabled);
        Logger.d("DialogRootDisclaimer", "Root disclaimer notice enabled : " + enabled );
    }

    @OnClick(R.id.dialog_button)
    public void onClick() {
        dismiss();
    }

    @Override
    public void dismiss() {
        unbinder.unbind();
        super.dismiss();
    }
}
