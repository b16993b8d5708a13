/*
 * A settings row with an optional logo, an optional label and a switch, where a tap anywhere on
 * the row toggles the state and reports it. Its appearance comes from styled attributes, with a
 * theme attribute and a default style as fallbacks, and -1 marks an attribute as not set. The
 * switch only displays the state: elementState holds it, and setChecked keeps the two in step.
 */
package com.jalsaza.enduser.widgets.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jalsaza.enduser.R;

public class SettingsListElement extends LinearLayout {

    private TextView text_label;
    private ImageView img_logo;
    private int logo;
    private String text;
    private int textSize, textColor;
    /**
     * Starts unchecked; the click handler flips this value before it notifies the listener.
     */
    protected Boolean elementState = false;
    protected OnSettingsElementClickedListener listener;
    private Switch lottery_switch;

    public SettingsListElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    public void setListener(OnSettingsElementClickedListener listener){
        this.listener = listener;
    }

    public SettingsListElement(Context context) {
        this(context, null);
    }

    public SettingsListElement(Context context, AttributeSet attrs) {
        // Every constructor ends in the three-argument one, so initViews runs once per instance.
        this(context, attrs, R.attr.defaultSettingsListElementStyle);
    }

    private void initViews(
            Context context, AttributeSet set, int defStyle) {

        TypedArray a = context.getTheme().obtainStyledAttributes(
                set, R.styleable.SettingsListElement,defStyle, R.style.SettingsListElement);
        try {
            // Attributes are read by raw index, so indices 0 to 3 must match the order of the
            // SettingsListElement styleable. A value of -1 marks a missing attribute and makes the
            // matching setter skip it or hide its view.
            logo = a.getResourceId(0, -1);
            text = a.getString(1);
            textColor = a.getResourceId(2, -1);
            textSize = a.getDimensionPixelSize(3, -1);
        } finally {
            a.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.settings_list_element, this);
        this.img_logo = this.findViewById(R.id.img_logo);
        text_label = this.findViewById(R.id.text_label);
        this.lottery_switch = this.findViewById(R.id.switch_toggle);
        // Making the switch unclickable lets taps reach the row's own click listener instead of
        // toggling the switch alone.
        this.lottery_switch.setClickable(false);

        setChecked(elementState);
        setLogo(logo);
        setText(text);
        setTextColor(textColor);
        setTextSize(textSize);

        // The listener receives the new state, which setChecked has already applied.
        setOnClickListener(view -> {
            setChecked(!elementState);
            if (listener != null) listener.onElementClicked(elementState, this);
        });
    }

    public void setLogo(int resource){
        if (resource != -1) {
            img_logo.setVisibility(View.VISIBLE);
            img_logo.setImageResource(resource);
        } else {
            img_logo.setVisibility(View.GONE);
        }
    }

    public void setText(String text){
        if (!TextUtils.isEmpty(text)) {
            text_label.setVisibility(View.VISIBLE);
            text_label.setText(text);
        } else {
            text_label.setVisibility(View.GONE);
        }
    }

    /**
     * textColor is a colour resource id resolved here, not a colour value.
     */
    public void setTextColor(int textColor){
        if (textColor != -1) {
            text_label.setTextColor(getResources().getColor(textColor));
        }
    }

    /**
     * textSize is in pixels, as read with getDimensionPixelSize.
     */
    public void setTextSize(int textSize){
        if (textSize != -1) {
            text_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setChecked(Boolean value){
        elementState = value;
        lottery_switch.setChecked(value);
    }

    public boolean getStatus(){
        return elementState;
    }

    public interface OnSettingsElementClickedListener {
        void onElementClicked(boolean status, View view);
    }

}
