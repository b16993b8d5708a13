/*
 * Describes how one TextView of a dialog is filled and, when it has a Messenger, what a click on
 * it reports. The shorter constructors chain down to the full one, and the Parcel constructor and
 * writeToParcel let the text travel inside a Parcel.
 */
package com.jalsaza.enduser.dialog;

import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaza.enduser.CustomFonts;

/**
 * Parcelable text for one view of a dialog layout. color is a colour resource and size is in sp;
 * -1 (or a null font) keeps what the layout sets. A text with an onClickListener is clickable and
 * may dismiss the dialog.
 */
public class DialogText implements Parcelable {

    public final String text;
    public final int viewId;
    public final int color;
    public final int size;
    public final CustomFonts font;
    public final Messenger onClickListener;
    public final boolean dismiss;

    public DialogText(String text, int viewId, int color, int size, CustomFonts font, Messenger onClickListener, boolean dismiss) {
        this.text = text;
        this.viewId = viewId;
        this.color = color;
        this.size = size;
        this.font = font;
        this.onClickListener = onClickListener;
        this.dismiss = dismiss;
    }

    public DialogText(String text, int viewId, int color, int size, CustomFonts font) {
        // No click listener and dismiss false, so a text built this way is not clickable.
        this(text, viewId, color, size, font, null, false);
    }

    public DialogText(String text, int viewId, int color, int size) {
        this(text, viewId, color, size, null);
    }

    public DialogText(String text, int viewId) {
        // For example, DialogText("Hi", id) ends up with color -1, size -1, a null font, no
        // listener and dismiss false.
        this(text, viewId, -1, -1);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    protected DialogText(Parcel in) {
        text = in.readString();
        viewId = in.readInt();
        color = in.readInt();
        size = in.readInt();
        String fontName = in.readString();
        // The font travels as its enum name. A null name gives back a null font, and a name that
        // matches no CustomFonts constant makes valueOf throw IllegalArgumentException.
        font = fontName == null ? null : CustomFonts.valueOf(fontName);
        onClickListener = in.readParcelable(Messenger.class.getClassLoader());
        // The boolean travels as a byte, 1 for true and 0 for false.
        dismiss = in.readByte() != 0;
    }

    public static final Creator<DialogText> CREATOR = new Creator<DialogText>() {
        @Override
        public DialogText createFromParcel(Parcel in) {
            return new DialogText(in);
        }

        @Override
        public DialogText[] newArray(int size) {
            return new DialogText[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(viewId);
        dest.writeInt(color);
        dest.writeInt(size);
        dest.writeString(font == null ? null : font.name());
        dest.writeParcelable(onClickListener, flags);
        dest.writeByte((byte) (dismiss ? 1 : 0));
    }
}
