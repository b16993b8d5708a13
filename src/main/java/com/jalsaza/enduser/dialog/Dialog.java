/*
 * Renders a parcelled DialogDescription and relays user actions back through Messengers instead of
 * direct references. The description is read from the fragment arguments in onCreate, so a
 * recreated fragment rebuilds the same dialog, and onCreateView relies on onCreate having run
 * first. Any view named in the description but absent from the layout is skipped.
 */
package com.jalsaza.enduser.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Messenger;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.jalsaza.enduser.dialog.messaging.DialogActionListenerLink;
import com.jalsaza.enduser.widgets.LotteryButton;

/**
 * Shows the DialogDescription passed in its arguments by DialogManagerImp: inflates the layout,
 * fills the title, content and button views by id (making them visible), and reports button and
 * text clicks, cancel and dismiss through the description's Messengers.
 */
public class Dialog extends DialogFragment {

    private DialogDescription description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one the arguments were written under. requireArguments throws if
        // no arguments were set, and a missing entry leaves description null, which fails on the
        // next line.
        description = requireArguments().getParcelable("com.jalsaza.loteriadecatalunya.DIALOG_DESCRITION");
        setCancelable(description.cancelable);
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before content is set, and the content view is attached only
        // after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // description.id is a layout resource, inflated without attaching. DialogFragment then
        // installs it as the dialog's content.
        View root = inflater.inflate(description.id, container, false);
        if (description.title != null) {
            showText(root.findViewById(description.title.viewId), description.title);
        }
        // Each content entry names the view it fills, and showText skips an id that is missing
        // from the layout.
        for (DialogText text : description.content) {
            showText(root.findViewById(text.viewId), text);
        }
        for (DialogButton button : description.buttons) {
            // A button whose id is absent from the layout is skipped entirely. A background of -1
            // means none; any other value is an ordinal into LotteryButton.ButtonColor and applies
            // only to LotteryButton views.
            View view = root.findViewById(button.id);
            if (view == null) {
                continue;
            }
            // The colour goes first, so a text colour of the button's own DialogText wins.
            if (button.background != -1 && view instanceof LotteryButton) {
                ((LotteryButton) view).setButtonBackground(LotteryButton.ButtonColor.values()[button.background]);
            }
            showText(view, button.text);
            // Set after showText, so it replaces any listener from the button's own DialogText;
            // the button's Messenger and dismiss flag win.
            view.setOnClickListener(v -> onAction(button.onClickListener, button.dismiss));
        }
        return root;
    }

    private void showText(View view, DialogText text) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text.text);
            // A color or size of -1, or a null font, keeps the layout's own style. color is a
            // colour resource id, and size is in sp.
            if (text.color != -1) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), text.color));
            }
            if (text.size != -1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.size);
            }
            if (text.font != null) {
                textView.setTypeface(text.font.asTypeface(requireContext()));
            }
        }
        // Any view, not only a TextView, can be made clickable through its DialogText.
        if (text.onClickListener != null) {
            view.setOnClickListener(v -> onAction(text.onClickListener, text.dismiss));
        }
    }

    private void onAction(Messenger action, boolean dismiss) {
        // The Messenger is signalled before dismissing, so the click message goes out before
        // onDismiss sends its own.
        new DialogActionListenerLink(action).onClick();
        if (dismiss) {
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel is followed by a dismissal, so a cancelled dialog sends both the cancel and the
        // dismiss messages.
        new DialogActionListenerLink(description.onCancelListener).onClick();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after button dismissals as well as after cancels, so the dismiss Messenger hears
        // both.
        new DialogActionListenerLink(description.onDismissListener).onClick();
    }

    @Override
    public void onResume() {
        // Full width, height fitted to the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Applied in onResume, once the window exists, and again each time the dialog comes back
        // on screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }
}
