/*
 * Shows one draw result cell as a number, a number with a caption above it, or an image, with the
 * number and image sized square from a dimension resource. Each constructor inflates the cell
 * layout into this view, sets the size and margin, and then applies the element type, which
 * decides which of the three child views are shown. The stored type is read again at measure time
 * to choose the outer margins.
 */
package com.jalsaza.enduser.widgets.lastdraw;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class ResultDrawElementVIew extends LinearLayout {

    /**
     * Every constructor replaces this through initView, so the NUMBER default only holds until
     * then.
     */
    private ElementType type = ElementType.NUMBER;
    private ImageView imageLabel;
    private CustomFontTextView numberTextLabel, upperTextLabel;
    private View container;
    /**
     * This is the horizontal margin in pixels, and onMeasure derives the vertical margins from it
     * by halving.
     */
    private int margin;

    public ResultDrawElementVIew(Context context, AttributeSet attrs, int defStyle, ElementType type, int margin) {
        super(context, attrs, defStyle);
        this.initView(context, type, margin);
    }


    public ResultDrawElementVIew(Context context, AttributeSet attrs, ElementType type, int margin) {
        super(context, attrs);
        this.initView(context, type, margin);
    }

    public ResultDrawElementVIew(Context context, ElementType type, int margin) {
        super(context);
        this.initView(context, type, margin);
    }

    /**
     * The children must be looked up before applySize and setType, because both of them use these
     * views.
     */
    private void initView(Context context, ElementType type, int margin) {
        this.setGravity(Gravity.CENTER);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        container = inflater.inflate(R.layout.result_draw_element_layout, this);
        upperTextLabel = container.findViewById(R.id.upper_text_label);
        numberTextLabel = container.findViewById(R.id.number_value_label);
        imageLabel = container.findViewById(R.id.image_label);
        applySize(margin);
        setType(type);
    }

    private void applySize(int margin) {
        // A value of -1 selects the default margin dimension, and any other value is used as
        // pixels. Both the number label and the image are set to the same square size.
        this.margin = margin == -1 ? (int) getResources().getDimension(R.dimen.result_number_margin) : margin;
        int size = (int)getResources().getDimension(R.dimen.result_number_small_size);
        numberTextLabel.getLayoutParams().height = size;
        numberTextLabel.getLayoutParams().width = size;
        imageLabel.getLayoutParams().height = size;
        imageLabel.getLayoutParams().width = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the normal measure, this rewrites the margins on the parent's layout params when
        // they support margins. For a margin of 8, a quick pick cell gets 8,4,8,4 (left, top,
        // right, bottom) and every other type gets 8,0,8,4. Integer halving drops the remainder,
        // so a margin of 7 gives halves of 3.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLayoutParams() instanceof MarginLayoutParams) {
            switch (type) {
                case QUICK_PICK_ELEMENT:
                    ((MarginLayoutParams) getLayoutParams()).setMargins(margin,margin/2,margin,margin/2);
                    break;
                default:
                    ((MarginLayoutParams) getLayoutParams()).setMargins(margin,0,margin,margin/2);
                    break;
            }
        }
    }

    public void setType(ElementType type) {
        this.type = type;
        // INVISIBLE hides the upper label but keeps its space, so NUMBER and IMAGE cells still
        // reserve room for a caption. Only QUICK_PICK_ELEMENT removes the label with GONE.
        switch (type) {
            case QUICK_PICK_ELEMENT:
                upperTextLabel.setVisibility(GONE);
                numberTextLabel.setVisibility(VISIBLE);
                imageLabel.setVisibility(GONE);
                break;
            case IMAGE:
                upperTextLabel.setVisibility(INVISIBLE);
                numberTextLabel.setVisibility(GONE);
                imageLabel.setVisibility(VISIBLE);
                break;
            case NUMBER:
                upperTextLabel.setVisibility(INVISIBLE);
                numberTextLabel.setVisibility(VISIBLE);
                imageLabel.setVisibility(GONE);
                break;
            case NUMBER_AND_TEXT:
                upperTextLabel.setVisibility(VISIBLE);
                numberTextLabel.setVisibility(VISIBLE);
                imageLabel.setVisibility(GONE);
                break;
        }
    }

    public void setUpperTextLabelGone() {
        upperTextLabel.setVisibility(GONE);
    }

    public ElementType getType(){
        return type;
    }

    /**
     * Null or empty text is ignored and the label keeps its previous text, so this setter and
     * setNumberValue cannot clear a value.
     */
    public void setUpperText(String value){
        if(!TextUtils.isEmpty(value))
            upperTextLabel.setText(value);
    }

    public void setNumberValue(String value){
        if(!TextUtils.isEmpty(value))
            numberTextLabel.setText(value);
    }

    /**
     * A null drawable is ignored in the same way, and the current image stays.
     */
    public void setImage(Drawable drawable){
        if(drawable != null)
            imageLabel.setImageDrawable(drawable);
    }

    public enum ElementType{
        NUMBER,NUMBER_AND_TEXT,IMAGE,QUICK_PICK_ELEMENT
    }
}
