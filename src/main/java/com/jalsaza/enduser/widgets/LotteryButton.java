/*
 * Button that takes its background drawable and text color list from one of sixteen ButtonColor
 * values read from an XML integer attribute, with SELECTOR_1 as the default. Click listeners are
 * wrapped so that taps within a second of the last accepted one are dropped. setButtonBackground
 * can restyle the button at runtime, and setFontId passes through to the inherited setFont.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.jalsaza.enduser.R;

/**
 * Lottery button with change states color.
 * By default have enabled state color (selector_1). 
 */

public class LotteryButton extends CustomFontButton {
    /**
     * Minimum gap in milliseconds between two accepted clicks.
     */
    private static final long CLICK_DELAY_MS = 1000;
    /**
     * Starting at 0 lets the first click through, since the current time is far above one second.
     */
    private long lastClickTime = 0;
    /**
     * Kept when there are no attributes or the attribute is absent, because getInt then returns 0,
     * which maps to SELECTOR_1.
     */
    private ButtonColor color = ButtonColor.SELECTOR_1;

    public LotteryButton(Context context) {
        super(context);
        initButton(context, null);
    }

    public LotteryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }

    public LotteryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButton(context, attrs);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        // A null listener is passed straight through, so clearing does not install a wrapper.
        if (l == null) {
            super.setOnClickListener(null);
            return;
        }
        // Ignore clicks that come within CLICK_DELAY_MS of the last accepted one
        super.setOnClickListener(view -> {
            // Wall-clock time with a strict comparison. If the last accepted click was at 5000, a
            // click at 6000 is ignored and one at 6001 is accepted.
            if (lastClickTime + CLICK_DELAY_MS < System.currentTimeMillis()) {
                // Only accepted clicks move the window, so repeated ignored taps do not extend it.
                // The field lives on the button, so the window carries over when the listener is
                // replaced.
                lastClickTime = System.currentTimeMillis();
                l.onClick(view);
            }
        });
    }

    /**
     * Runs after the super constructor, so the background and text color set here replace whatever
     * the inherited style applied.
     */
    private void initButton(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LotteryButton);

            try {
                // An attribute value outside 0 to 15 makes fromId throw IllegalArgumentException,
                // which is not caught, so inflation fails.
                int colorId = a.getInt(0, 0);
                color = ButtonColor.fromId(colorId);
            } finally {
                a.recycle();
            }
        }

        // Clearing the transformation method removes text changes such as all-caps from the button
        // style, so the text shows as written.
        setTransformationMethod(null);
        setButtonBackground(color);
    }

    public void setFontId(int fontId) {
        setFont(fontId);
    }

    /**
     * Can be called at runtime to restyle the button. It does not update the color field.
     */
    public void setButtonBackground(ButtonColor color) {
        switch (color) {
            case SELECTOR_1:
                setBackground(getResources().getDrawable(R.drawable.button_selector_1));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_1));
                break;
            case SELECTOR_2:
                setBackground(getResources().getDrawable(R.drawable.button_selector_2));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_2));
                break;
            case SELECTOR_3:
                setBackground(getResources().getDrawable(R.drawable.button_selector_3));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_3));
                break;
            case SELECTOR_4:
                setBackground(getResources().getDrawable(R.drawable.button_selector_4));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_4));
                break;
            case SELECTOR_5:
                setBackground(getResources().getDrawable(R.drawable.button_selector_5));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_5));
                break;
            case SELECTOR_6:
                setBackground(getResources().getDrawable(R.drawable.button_selector_6));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_7:
                setBackground(getResources().getDrawable(R.drawable.button_selector_7));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_8:
                setBackground(getResources().getDrawable(R.drawable.button_selector_8));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_9:
                setBackground(getResources().getDrawable(R.drawable.button_selector_9));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_7));
                break;
            case SELECTOR_10:
                setBackground(getResources().getDrawable(R.drawable.button_selector_10));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_11:
                setBackground(getResources().getDrawable(R.drawable.button_selector_11));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_12:
                setBackground(getResources().getDrawable(R.drawable.button_selector_12));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_13:
                setBackground(getResources().getDrawable(R.drawable.button_selector_13));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_14:
                setBackground(getResources().getDrawable(R.drawable.button_selector_14));
                setTextColor(getResources().getColorStateList(R.color.COLOUR_146));
                break;
            case SELECTOR_15:
                setBackground(getResources().getDrawable(R.drawable.button_selector_15));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            case SELECTOR_16:
                setBackground(getResources().getDrawable(R.drawable.button_selector_16));
                setTextColor(getResources().getColorStateList(R.color.button_text_color_selector_6));
                break;
            // Reached only by a constant that has no case above, and then the appearance is left
            // unchanged.
            default:
                break;
        }
    }

    /**
     * Each id is the integer stored in the XML attribute and must match it exactly.
     */
    public enum ButtonColor {
        SELECTOR_1(0),
        SELECTOR_2(1),
        SELECTOR_3(2),
        SELECTOR_4(3),
        SELECTOR_5(4),
        SELECTOR_6(5),
        SELECTOR_7(6),
        SELECTOR_8(7),
        SELECTOR_9(8),
        SELECTOR_10(9),
        SELECTOR_11(10),
        SELECTOR_12(11),
        SELECTOR_13(12),
        SELECTOR_14(13),
        SELECTOR_15(14),
        SELECTOR_16(15);

        int id;

        ButtonColor(int i) {
            id = i;
        }

        /**
         * Linear search over the constants. Any id without a match throws IllegalArgumentException
         * without a message.
         */
        public static ButtonColor fromId(int id) {
            for (ButtonColor type : values()) {
                if (type.id == id) {
                    return type;
                }
            }

            throw new IllegalArgumentException();
        }
    }
}
