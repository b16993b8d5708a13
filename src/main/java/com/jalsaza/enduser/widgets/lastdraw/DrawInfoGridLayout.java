/*
 * A RelativeLayout that holds the display of one draw result, typed by the result class it shows,
 * and leaves measuring entirely to RelativeLayout. initView passes the result, game and prize list
 * to DrawInfoLayoutFactory together with this view and its context. This class adds no children of
 * its own, so what appears depends on that factory.
 */
package com.jalsaza.enduser.widgets.lastdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;
import com.jalsaza.enduser.lastdraw.draw.data.DrawResult;

import java.util.List;

public class DrawInfoGridLayout<T extends DrawResult> extends RelativeLayout {

    public DrawInfoGridLayout(Context context) {
        super(context);
    }

    public DrawInfoGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawInfoGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Call after construction; the factory call's return value is not used, so any effect comes
     * through the view passed in.
     */
    public void initView(T res, Games gameName, List<GameInfoDraw.PrizeInfo> prizes) {

        DrawInfoLayoutFactory.getDrawInfoLayout(gameName, res, this, getContext(), prizes);
    }
}
