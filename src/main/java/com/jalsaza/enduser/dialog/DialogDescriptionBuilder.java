/*
 * Collects the parts of a dialog through chained setters, each returning this, and passes them to
 * a new DialogDescription in createDialogDescription. Anything not set keeps its default: id 0, no
 * title, empty content and button lists, not cancelable and no listeners.
 */
package com.jalsaza.enduser.dialog;

import android.os.Messenger;

import java.util.ArrayList;

/**
 * Without setTag every dialog gets the Dialog class name as its fragment tag, so only one such
 * dialog is shown at a time. Dialogs are not cancelable unless setCancelable(true) is called.
 */
public class DialogDescriptionBuilder {
    private int id;
    private DialogText title;
    /**
     * setContent and setButtons keep the caller's list itself, not a copy, and passing null
     * replaces the empty default with null.
     */
    private ArrayList<DialogText> content = new ArrayList<>();
    private ArrayList<DialogButton> buttons = new ArrayList<>();
    /**
     * Default tag, the Dialog class name written out, shared by every dialog that gets no tag of
     * its own.
     */
    private String tag = "com.jalsaza.enduser.dialog.Dialog";
    private boolean cancelable;
    private Messenger onCancelListener;
    private Messenger onDismissListener;

    public DialogDescriptionBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public DialogDescriptionBuilder setTitle(DialogText title) {
        this.title = title;
        return this;
    }

    public DialogDescriptionBuilder setContent(ArrayList<DialogText> content) {
        this.content = content;
        return this;
    }

    public DialogDescriptionBuilder setButtons(ArrayList<DialogButton> buttons) {
        this.buttons = buttons;
        return this;
    }

    /**
     * A null tag keeps the default one.
     */
    public DialogDescriptionBuilder setTag(String tag) {
        if (tag != null) {
            this.tag = tag;
        }
        return this;
    }

    public DialogDescriptionBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogDescriptionBuilder setOnCancelListener(Messenger onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DialogDescriptionBuilder setOnDismissListener(Messenger onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Can be called more than once; each description receives the same list objects the builder
     * holds.
     */
    public DialogDescription createDialogDescription() {
        return new DialogDescription(id, title, content, buttons, tag, cancelable, onCancelListener, onDismissListener);
    }
}
