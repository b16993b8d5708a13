/*
 * A LinearLayout that inflates the five-digit display layout into itself and offers one text
 * setter per digit position. All three standard view constructors end in initView, so the digit
 * fields are set however the view is created, from code or from XML.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class LaGrossaSelectedNumberView extends LinearLayout {
    CustomFontTextView digit1;
    CustomFontTextView digit2;
    CustomFontTextView digit3;
    CustomFontTextView digit4;
    CustomFontTextView digit5;

    public LaGrossaSelectedNumberView(Context context) {
        super(context);
        initView(context);
    }

    public LaGrossaSelectedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LaGrossaSelectedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Using this view as the root attaches the inflated children to it, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.la_grossa_chosen_digits_view, this);
        // Each cast requires the matching layout item to be a CustomFontTextView; any other type
        // throws ClassCastException.
        digit1 = (CustomFontTextView) findViewById(R.id.selected_digit1);
        digit2 = (CustomFontTextView) findViewById(R.id.selected_digit2);
        digit3 = (CustomFontTextView) findViewById(R.id.selected_digit3);
        digit4 = (CustomFontTextView) findViewById(R.id.selected_digit4);
        digit5 = (CustomFontTextView) findViewById(R.id.selected_digit5);
    }

    public void setDigit1Text(String text) {
        digit1.setText(text);
    }

    public void setDigit2Text(String text) {
        digit2.setText(text);
    }

    public void setDigit3Text(String text) {
        digit3.setText(text);
    }

    public void setDigit4Text(String text) {
        digit4.setText(text);
    }

    public void setDigit5Text(String text) {
        digit5.setText(text);
    }
}
