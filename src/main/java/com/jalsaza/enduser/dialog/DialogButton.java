/*
 * Describes one dialog button as a Parcelable: its text, id, background colour, whether a click
 * dismisses the dialog, and an optional Messenger for the click. All fields are final, and they
 * are written and read in the same order.
 */
package com.jalsaza.enduser.dialog;

import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaza.enduser.widgets.LotteryButton;

public class DialogButton implements Parcelable {

    public final DialogText text;
    public final int id;
    public final int background;
    public final boolean dismiss;
    public final Messenger onClickListener;

    public DialogButton(@NonNull DialogText text, int id, boolean dismiss, @Nullable Messenger onClickListener, LotteryButton.ButtonColor buttonColor) {

        this.text = text;
        this.id = id;
        this.dismiss = dismiss;
        this.onClickListener = onClickListener;
        // The colour is stored as its ordinal, or -1 when none is given; the four-argument
        // constructor always passes null and so gets -1.
        this.background = buttonColor == null ? -1 : buttonColor.ordinal();
    }

    public DialogButton(@NonNull DialogText text, int id, boolean dismiss, @Nullable Messenger onClickListener) {

        this(text, id, dismiss, onClickListener, null);
    }

    /**
     * Reads must follow the order of writeToParcel exactly: text, id, background, dismiss as a
     * byte, then the Messenger.
     */
    protected DialogButton(Parcel in) {

        text = in.readParcelable(DialogText.class.getClassLoader());
        id = in.readInt();
        background = in.readInt();
        dismiss = in.readByte() != 0;
        onClickListener = in.readParcelable(Messenger.class.getClassLoader());
    }

    public static final Creator<DialogButton> CREATOR = new Creator<DialogButton>() {
        @Override
        public DialogButton createFromParcel(Parcel in) {
            return new DialogButton(in);
        }

        @Override
        public DialogButton[] newArray(int size) {
            return new DialogButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(text, flags);
        dest.writeInt(id);
        dest.writeInt(background);
        dest.writeByte((byte) (dismiss ? 1 : 0));
        // A null Messenger is allowed; writeParcelable records the null and readParcelable returns
        // null for it.
        dest.writeParcelable(onClickListener, flags);
    }
}
