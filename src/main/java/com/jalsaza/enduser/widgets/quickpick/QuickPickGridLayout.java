/*
 * Hosts a quick-pick number grid and fills it by passing itself to QuickPickLayoutFactory, which
 * looks up a child GridLayout by id, so that child must exist when initView is called.
 */
package com.jalsaza.enduser.widgets.quickpick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.favorites.edit.Row;

public class QuickPickGridLayout extends RelativeLayout {

    public QuickPickGridLayout(Context context) {
        super(context);
    }

    public QuickPickGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickPickGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Uses the default number margin dimension and background colour resource.
     */
    public void initView(Row row){
        QuickPickLayoutFactory.getQuickPickLayout(row,this, getContext(), R.dimen.quick_pick_number_margin, R.color.COLOUR_16);
    }
    /**
     * margin must be a dimension resource id, not pixels, because the factory resolves it with
     * getDimension.
     */
    public void initView(Row row, int margin, int backgroundRes){
        QuickPickLayoutFactory.getQuickPickLayout(row,this, getContext(), margin, backgroundRes);
    }

}
