/*
 * Shows a draw's joker number in a view inflated from joker_element_layout. Each constructor
 * inflates the layout and then sets the number. Every measure pass rewrites the view's own
 * margins.
 */
package com.jalsaza.enduser.widgets.lastdraw;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class JokerElementVIew extends RelativeLayout {

    private CustomFontTextView jokerText;
    private View container;
    /**
     * Read during construction after the superclass constructor has run, so getResources already
     * works.
     */
    private int margin = (int) getResources().getDimension(R.dimen.result_number_margin);

    public JokerElementVIew(Context context, AttributeSet attrs, int defStyleAttr, String value) {
        super(context, attrs, defStyleAttr);
        initView(context, value);
    }

    public JokerElementVIew(Context context, AttributeSet attrs, String value) {
        super(context, attrs);
        initView(context, value);
    }

    public JokerElementVIew(Context context, String value) {
        super(context);
        initView(context, value);
    }

    private void initView(Context context, String value) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout as its child, so container is
        // this view and holds joker_number.
        container = inflater.inflate(R.layout.joker_element_layout, this);
        jokerText = (CustomFontTextView) container.findViewById(R.id.joker_number);
        setJokerNumber(value);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Margins are set again on each measure when the parent supplies margin params: the
        // dimension on left and right, half of it at the bottom, none on top.
        if (getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.getLayoutParams();
            marginLayoutParams.setMargins(margin, 0, margin, margin / 2);
        }
    }

    public void setJokerNumber(String value) {
        // A null or empty value leaves the layout's own text in place.
        if (!TextUtils.isEmpty(value))
            jokerText.setText(value);
    }
}
