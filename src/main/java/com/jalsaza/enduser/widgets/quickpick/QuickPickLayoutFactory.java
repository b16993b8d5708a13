/*
 * Fills a quick-pick grid with one cell for each number of a row, laid out by game. Each call
 * clears the grid found inside the given layout and sets its background. It then chooses column
 * and row counts from the game and adds a quick pick ResultDrawElementVIew for every number.
 * Column counts are capped by screen width, so wider games wrap onto more lines on narrow screens.
 */
package com.jalsaza.enduser.widgets.quickpick;

import android.content.Context;

import androidx.gridlayout.widget.GridLayout;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.utils.ScreenSizeUtil;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.lastdraw.ResultDrawElementVIew;

public class QuickPickLayoutFactory {

    public static final int GROSSA_NUMBER_TRIO = 5;
    public static final int COLUMNS_NUMBER_TRIO = 3;
    public static final int COLUMNS_NUMBER_LOTTO_6_49 = 6;
    public static final int COLUMNS_NUMBER_LOTTO_EXPRESS = 10;
    public static final int COLUMNS_NUMBER_SUPER_10 = 6;

    /**
     * setColumnCount applies these caps: a width of 480 or less allows at most 5 columns, and a
     * wider screen allows at most 6.
     */
    public static final int MAX_COLUMNS_NUMBER_FOR_SCREEN_WIDTH_480_AND_LESS = 5;
    public static final int MAX_COLUMNS_NUMBER_FOR_SCREEN_WIDTH_GREATER_THAN_480 = 6;

    public static QuickPickGridLayout getQuickPickLayout(Row row, QuickPickGridLayout layout, Context context, int margin, int colorRes){
        GridLayout grid = layout.findViewById(R.id.quick_pick_grid_layout);
        // Clearing first lets the same layout be refilled for another row without keeping the old
        // cells.
        grid.removeAllViews();
        grid.setBackgroundResource(colorRes);
        // A game without a case here leaves the grid empty, but the background is still applied.
        switch (row.game){
            case GROSSA_FRIDAY:
            case GROSSA:
                // GROSSA games use five columns, not the trio count.
                setColumnCount(GROSSA_NUMBER_TRIO, context, grid);
                grid.setRowCount(1);
                for (int value : row.numbers)
                    grid.addView(getNumberButton(value, (int)context.getResources().getDimension(margin), context));
                break;
            case TRIO:
                setColumnCount(COLUMNS_NUMBER_TRIO, context, grid);
                grid.setRowCount(1);
                for (int value : row.numbers)
                    grid.addView(getNumberButton(value, (int)context.getResources().getDimension(margin), context));
                break;
            case LOTTO_6_49:
                setColumnCount(COLUMNS_NUMBER_LOTTO_6_49, context, grid);
                grid.setRowCount(2);
                for (int value : row.numbers)
                    grid.addView(getNumberButton(value, (int)context.getResources().getDimension(margin), context));
                break;
            case LOTO_EXPRESS:
                setColumnCount(COLUMNS_NUMBER_LOTTO_EXPRESS, context, grid);
                grid.setRowCount(2);
                for (int value : row.numbers)
                    grid.addView(getNumberButton(value, (int)context.getResources().getDimension(margin), context));
                break;
            case SUPER_10:
                setColumnCount(COLUMNS_NUMBER_SUPER_10, context, grid);
                grid.setRowCount(2);
                for (int value : row.numbers)
                    grid.addView(getNumberButton(value, (int)context.getResources().getDimension(margin), context));
                break;
        }

        return layout;
    }

    /**
     * Counts of 5 or fewer are used unchanged. Above 5, a width of 480 or less caps the count at 5
     * and a wider screen caps it at 6. For example, 10 columns become 5 at width 400 and 6 at
     * width 720, while 6 columns become 5 at width 400 and stay 6 at width 720.
     */
    private static void setColumnCount(int count, Context context, GridLayout grid) {
        int width = ScreenSizeUtil.getWidth(context);
        if (count > MAX_COLUMNS_NUMBER_FOR_SCREEN_WIDTH_480_AND_LESS
                && ((width <= 480 && count > MAX_COLUMNS_NUMBER_FOR_SCREEN_WIDTH_480_AND_LESS)
                || (width > 480 && count > MAX_COLUMNS_NUMBER_FOR_SCREEN_WIDTH_GREATER_THAN_480))) {
            if (width > 480) {
                grid.setColumnCount(MAX_COLUMNS_NUMBER_FOR_SCREEN_WIDTH_GREATER_THAN_480);
            } else {
                grid.setColumnCount(MAX_COLUMNS_NUMBER_FOR_SCREEN_WIDTH_480_AND_LESS);
            }
        } else {
            grid.setColumnCount(count);
        }
    }

    private static ResultDrawElementVIew getNumberButton(Integer value, int margin, Context context){
        ResultDrawElementVIew numberBtn = new ResultDrawElementVIew(context, ResultDrawElementVIew.ElementType.QUICK_PICK_ELEMENT, margin);
        // setNumberValue ignores an empty string, so in that case the label keeps the text from
        // its layout.
        numberBtn.setNumberValue(value !=null ? value.toString() : "");
        return numberBtn;
    }

}
