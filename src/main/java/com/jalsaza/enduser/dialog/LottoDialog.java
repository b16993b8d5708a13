/*
 * Shows a dialog fragment configured through setters called before it is shown: a layout resource,
 * a title and title color, a plain or HTML description, and a list of actions. When the view is
 * created, each action's onActionExecute method is looked up by reflection. Its annotations choose
 * which view in the layout becomes visible and runs the action on tap. Dismissal and cancellation
 * report to an optional removed listener. A separate dismiss listener is gated by a flag that each
 * action tap clears.
 */
package com.jalsaza.enduser.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Base64;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.annotations.LotteryDialog;
import com.jalsaza.enduser.dialog.annotations.LotteryTextViewDialog;
import com.jalsaza.enduser.dialog.delegates.DialogAction;
import com.jalsaza.enduser.dialog.delegates.DialogListener;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.LotteryButton;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LottoDialog extends DialogFragment implements DialogBuilder.ILottoDialog {

    /**
     * Every action must expose a public no-argument method with this exact name, because getMethod
     * finds only public methods. Otherwise NoSuchMethodException ends view setup in the catch
     * block.
     */
    private static final String DIALOG_ACTION_METHOD_NAME = "onActionExecute";
    private Activity activity;

    private String description;

    private String htmlDescription;
    private String title;
    /**
     * Must be set before the view is created, since onCreateView inflates this resource and every
     * other setting looks up its views inside it.
     */
    private int layoutResID;
    private DialogBuilder.IOnRemovedListener listener;

    private DialogListener.DismissListener dismissListener;

    /**
     * Each entry is bound to a view in onCreateView; setButtonActions replaces this list rather
     * than adding to it.
     */
    private List<DialogAction> actions = new ArrayList<>();
    /**
     * -1 means no color was set, so the title keeps the layout's own color.
     */
    private int titleColorResId = -1;
    private static final String LOG_TAG = "Lotto Dialog";
    /**
     * Cleared by any tap on an action view; while it is true, onDismiss forwards to
     * dismissListener.
     */
    private boolean triggerDismissListener = true;

    /**
     * The activity is kept for resolving the title color and for getActivityOwner.
     */
    public LottoDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Activity getActivityOwner() {
        return this.activity;
    }

    public void setButtonActions(List<DialogAction> listeners) {
        this.actions = listeners;
    }

    public void setLayoutResID(int layoutResID) {
        this.layoutResID = layoutResID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColorResId(int resId) {
        this.titleColorResId = resId;
    }

    public void setDismissListener(DialogListener.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public static LottoDialog newInstance(Activity activity) {
        return new LottoDialog(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The title bar is removed here, before the fragment gives the dialog its content, because
        // a window feature request made after content is set throws.
        Dialog ret = super.onCreateDialog(savedInstanceState);
        ret.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return ret;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null if inflation throws, in which case null is returned after logging.
        ViewGroup dialogView = null;
        try {
            dialogView = (ViewGroup) inflater.inflate(layoutResID, container, false);
            // Bind each action to its view through the annotation on its onActionExecute method
            for (DialogAction listener : actions) {
                Method method = listener.getClass().getMethod(DIALOG_ACTION_METHOD_NAME);
                // An action carrying both annotations is bound to both a button and a text view,
                // and one with neither is skipped.
                if (method.isAnnotationPresent(LotteryDialog.class)) {
                    this.handleButtonAction(dialogView, listener, method);
                }
                if (method.isAnnotationPresent(LotteryTextViewDialog.class)) {
                    this.handleTextViewAction(dialogView, listener, method);
                }
            }
            // Title text and title color are applied independently, each only when it has been
            // set.
            if (!TextUtils.isEmpty(title)) {
                TextView titleTextView = (TextView) dialogView.findViewById(R.id.dialog_title);
                titleTextView.setText(title);
            }
            if (titleColorResId != -1) {
                ((TextView) dialogView.findViewById(R.id.dialog_title))
                        .setTextColor(this.activity.getResources().getColor(titleColorResId));
            }
            // The description view is made visible only when a non-empty description is given.
            if (!TextUtils.isEmpty(description)) {
                TextView textviewLabel = (TextView) dialogView.findViewById(R.id.dialog_description);
                textviewLabel.setVisibility(View.VISIBLE);
                textviewLabel.setText(description);
            }
            // The wrapped HTML is UTF-8 encoded and passed to loadData as base64, so characters
            // such as '#' or '%' in the markup are not read as URL syntax.
            if (!TextUtils.isEmpty(htmlDescription)) {
                WebView wv = (WebView) dialogView.findViewById(R.id.web_view_dialog_description);
                wv.setVisibility(View.VISIBLE);
                String html = Utils.wrapInHTML(htmlDescription);
                wv.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                        "text/html; charset=utf-8", "base64");
            }

        } catch (Throwable e) {
            // Any failure, such as a missing method or view, is logged and the partly configured
            // view is still returned, so the dialog can show with some settings not applied.
            e.printStackTrace();
            Logger.e(LOG_TAG, "Error", e, true);

        }
        return dialogView;
    }

    /**
     * A textViewLayoutResId of -1 means no target view, so nothing is bound; a textViewText of -1
     * keeps the layout's own text.
     */
    private void handleTextViewAction(ViewGroup dialogLayout, DialogAction listener, Method method) {
        LotteryTextViewDialog annotation = method.getAnnotation(LotteryTextViewDialog.class);
        TextView textView = null;
        if (annotation.textViewLayoutResId() != -1) {
            textView = dialogLayout.findViewById(annotation.textViewLayoutResId());
            textView.setVisibility(View.VISIBLE);
        }
        if (textView != null) {
            if (annotation.textViewText() != -1) {
                textView.setText(this.getResources().getText(annotation.textViewText()));
            }
            // The action runs first, then the dialog closes if the annotation asks, and then the
            // flag is cleared. With dismiss false the dialog stays open and later taps run the
            // action again.
            textView.setOnClickListener(v -> {
                listener.onActionExecute();
                if (annotation.dismiss()) {
                    this.dismiss();
                }
                triggerDismissListener = false;

            });
        }
    }

    /**
     * Resolves the target button from the annotation's view id and shows it. It then optionally
     * replaces the button's text from a string resource, applies the annotation's color and binds
     * the tap to the action.
     */
    private void handleButtonAction(ViewGroup dialogLayout, DialogAction listener, Method method) {
        LotteryDialog annotation = method.getAnnotation(LotteryDialog.class);
        LotteryButton lotteryButton = null;
        if (annotation.buttonLayoutResId() != -1) {
            lotteryButton = dialogLayout.findViewById(annotation.buttonLayoutResId());
            lotteryButton.setVisibility(View.VISIBLE);
        }
        if (lotteryButton != null) {
            if (annotation.buttonText() != -1) {
                lotteryButton.setText(this.getResources().getText(annotation.buttonText()));
            }
            if (annotation.buttonColor() != null) {
                lotteryButton.setButtonBackground(annotation.buttonColor());
            }
            // Same order as the text view handler: run the action, dismiss if requested, then
            // clear the flag.
            lotteryButton.setOnClickListener(v -> {
                listener.onActionExecute();
                if (annotation.dismiss()) {
                    this.dismiss();
                }
                triggerDismissListener = false;

            });
        }
    }

    /**
     * The dismiss listener runs only when it is set and no action tap has cleared the flag. The
     * fragment then finishes dismissing, and the removed listener is told last.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.dismissListener != null) {
            if (this.triggerDismissListener) {
                this.dismissListener.onDismissed();
            }
        }
        super.onDismiss(dialog);
        if (this.listener != null) {
            this.listener.removed(this);
        }
    }

    /**
     * Cancellation, such as a back press, also notifies the removed listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (this.listener != null) {
            this.listener.removed(this);
        }
    }

    @Override
    public void onResume() {
        // Each time the fragment resumes, the window is stretched to full width with a height that
        // wraps its content, before the base class resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        super.onResume();
    }

    public void setRemovedListener(DialogBuilder.IOnRemovedListener listener) {
        this.listener = listener;
    }
}
