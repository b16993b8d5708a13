/*
 * Field carrier that travels in the fragment argument Bundle as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order with matching types, or
 * every later field reads wrong. The lists are parcelled through their element CREATORs, and the
 * Messengers travel as Parcelables, so the Dialog can signal the code that opened it.
 */
package com.jalsaza.enduser.dialog;

import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Everything the Dialog fragment shows: the layout (id), the title and content texts, the buttons,
 * the fragment tag, whether it can be cancelled and the cancel and dismiss Messengers. Built with
 * DialogDescriptionBuilder.
 */
public class DialogDescription implements Parcelable {

    /**
     * Layout resource that Dialog inflates; every other view id refers into this layout.
     */
    public final int id;
    /**
     * May be null, which Dialog treats as having no title.
     */
    public final DialogText title;
    /**
     * Lists are written with writeTypedList and read with createTypedArrayList, which rely on the
     * element CREATOR instead of class names in the parcel.
     */
    public final ArrayList<DialogText> content;
    public final ArrayList<DialogButton> buttons;
    public final String tag;
    public final boolean cancelable;
    /**
     * Each Messenger is handed to DialogActionListenerLink by Dialog when its event happens.
     */
    public final Messenger onCancelListener;
    public final Messenger onDismissListener;

    DialogDescription(int id, DialogText title, ArrayList<DialogText> content, ArrayList<DialogButton> buttons, String tag,
                      boolean cancelable, Messenger onCancelListener, Messenger onDismissListener) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.buttons = buttons;
        this.tag = tag;
        this.cancelable = cancelable;
        this.onCancelListener = onCancelListener;
        this.onDismissListener = onDismissListener;
    }

    protected DialogDescription(Parcel in) {
        id = in.readInt();
        title = in.readParcelable(DialogText.class.getClassLoader());
        content = in.createTypedArrayList(DialogText.CREATOR);
        buttons = in.createTypedArrayList(DialogButton.CREATOR);
        tag = in.readString();
        // A boolean travels as a byte, 1 for true and 0 for false, matching writeToParcel.
        cancelable = in.readByte() != 0;
        // The class loader lets readParcelable find Messenger's CREATOR, and a null written by
        // writeParcelable reads back as null.
        onCancelListener = in.readParcelable(Messenger.class.getClassLoader());
        onDismissListener = in.readParcelable(Messenger.class.getClassLoader());
    }

    public static final Creator<DialogDescription> CREATOR = new Creator<DialogDescription>() {
        @Override
        public DialogDescription createFromParcel(Parcel in) {
            return new DialogDescription(in);
        }

        @Override
        public DialogDescription[] newArray(int size) {
            return new DialogDescription[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(title, flags);
        dest.writeTypedList(content);
        dest.writeTypedList(buttons);
        dest.writeString(tag);
        dest.writeByte((byte) (cancelable ? 1 : 0));
        dest.writeParcelable(onCancelListener, flags);
        dest.writeParcelable(onDismissListener, flags);
    }
}
