/*
 * Collects the content of a dialog from chained setters. In execute it creates a LottoDialog from
 * the activity, copies every collected value onto it and shows it through the activity's support
 * fragment manager under DIALOG_TAG. The int overloads of setTitle, setDescription and
 * setDescriptionHtml resolve the string resource at once through the activity. The activity must
 * be an AppCompatActivity, because execute casts it.
 */
package com.jalsaza.enduser.dialog;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.dialog.delegates.DialogAction;
import com.jalsaza.enduser.dialog.delegates.DialogListener;

import java.util.ArrayList;
import java.util.List;

public class DialogBuilder {

    private final static String TAG = "DialogBuilder";

    /**
     * Every dialog shown by execute is added under this one tag.
     */
    public static final String DIALOG_TAG = "lotto_dialog";
    private Activity context;

    private String title;
    private String description;
    private int layoutResID;
    /**
     * Starts as an empty list so execute hands over a list even if setActions is never called;
     * setActions stores the caller's list itself, or null if null is passed.
     */
    private List<DialogAction> actions;
    /**
     * -1 stands for no title colour chosen and is passed on unchanged.
     */
    private int titleColorResId = -1;
    private String descriptionHtml;
    private DialogListener.DismissListener dismissListener;
    private IOnRemovedListener listener;

    public DialogBuilder(Activity context) {

        this.actions = new ArrayList<>();
        this.context = context;
    }

    public DialogBuilder setTitle(int titleRes) {

        this.title = context.getResources().getString(titleRes);
        return this;
    }

    public DialogBuilder setTitle(String title) {

        this.title = title;
        return this;
    }

    public DialogBuilder setTitleColorResId(int titleColorResId) {

        this.titleColorResId = titleColorResId;
        return this;
    }

    public DialogBuilder setDescription(int descriptionRes) {

        this.description = context.getResources().getString(descriptionRes);
        return this;
    }

    public DialogBuilder setDescription(String description) {

        this.description = description;
        return this;
    }

    public DialogBuilder setDescriptionHtml(int descriptionHtmlRes) {

        this.descriptionHtml = context.getResources().getString(descriptionHtmlRes);
        return this;
    }

    public DialogBuilder setDescriptionHtml(String descriptionHtml) {

        this.descriptionHtml = descriptionHtml;
        return this;
    }

    public DialogBuilder setLayoutResID(int layoutResID) {
        this.layoutResID = layoutResID;
        return this;
    }

    public DialogBuilder setActions(List<DialogAction> actions) {

        this.actions = actions;
        return this;
    }

    public DialogBuilder setDismissListener(DialogListener.DismissListener listener) {

        this.dismissListener = listener;
        return this;
    }

    public DialogBuilder setRemovedListener(IOnRemovedListener listener) {

        this.listener = listener;
        return this;
    }

    public ILottoDialog execute() {

        // The result is cast back to LottoDialog for each setter, so newInstance has to return
        // that type.
        ILottoDialog dialog =
                LottoDialog.newInstance(((AppCompatActivity) context));

        ((LottoDialog)dialog).setRemovedListener(this.listener);
        ((LottoDialog)dialog).setTitle(this.title);
        ((LottoDialog)dialog).setTitleColorResId(this.titleColorResId);
        ((LottoDialog)dialog).setDescription(this.description);
        ((LottoDialog)dialog).setHtmlDescription(this.descriptionHtml);
        ((LottoDialog)dialog).setLayoutResID(this.layoutResID);
        ((LottoDialog)dialog).setButtonActions(this.actions);

        ((LottoDialog)dialog).setDismissListener(this.dismissListener);
        // Any Throwable from show is logged and not rethrown, so execute still returns the dialog
        // even when it was not shown.
        try {
            ((LottoDialog) dialog).show(((AppCompatActivity) context).getSupportFragmentManager(), DIALOG_TAG);
        }catch(Throwable throwable) {
            Logger.e(TAG, "execute: ", throwable, false );
        }
        return dialog;
    }

    /**
     * Lets callers read a dialog's description and owning activity without depending on
     * LottoDialog.
     */
    public interface ILottoDialog {

        String getDescription();

        Activity getActivityOwner();
    }

    public interface IOnRemovedListener {

        void removed(ILottoDialog dialog);
    }
}
