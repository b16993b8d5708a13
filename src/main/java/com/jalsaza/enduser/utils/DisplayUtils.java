/*
 * Display helpers that read the screen density from the application's resources, set TextView
 * text, and sum view heights. The text setters catch any exception, log it through Logger, and
 * return false instead of throwing.
 */
package com.jalsaza.enduser.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.Logger;

public class DisplayUtils {

    public static final String TAG = "DisplayUtils";

    public static float getDisplayDensity() {
        return App.get().getResources().getDisplayMetrics().density;
    }

    /**
     * Returns false if no view has resId, if the found view is not a TextView, or if the string
     * resource lookup fails.
     */
    public static boolean changeTextViewText(View view, int resId, int stringResId) {
        try {
            TextView tv = (TextView) view.findViewById(resId);
            tv.setText(view.getResources().getString(stringResId));
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "Couldn't change TextView text", e, false);
        }
        return false;
    }

    /**
     * A null text makes toString throw, which is logged and returned as false.
     */
    public static boolean changeTextViewText(TextView textView, Object text) {
        try {
            textView.setText(text.toString());
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "Couldn't change TextView text", e, false);
        }
        return false;
    }

    /**
     * Skips null entries and adds each view's top and bottom margins. Each non-null view's layout
     * params must be MarginLayoutParams. getHeight is 0 before layout. Example: heights 100 and 50
     * with margins 8/8 and 0/4 give 170.
     */
    public static int calculateViewsHeight(View... views) {
        int height = 0;
        for (View view : views) {
            if (view != null) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                int elementHeight = view.getHeight() + mlp.topMargin + mlp.bottomMargin;
                height += elementHeight;
            }
        }
        return height;
    }

}
