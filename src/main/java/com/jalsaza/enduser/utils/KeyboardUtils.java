/*
 * Hides the soft keyboard for an activity, or focuses an EditText and asks the input method to
 * show the keyboard.
 */
package com.jalsaza.enduser.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {


    public static void hideKeyboard(final Activity activity) {
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity, activity.getCurrentFocus());
        }
    }

    /**
     * activity must be non-null here, unlike in the one-argument overload. With no focused view
     * there is no window token to hide by, so the window's soft-input mode is set to always hidden
     * instead.
     */
    public static void hideKeyboard(final Activity activity, View viewFocus) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (viewFocus != null) {
            inputManager.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
            viewFocus.clearFocus();
        } else {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public static void focusEditViewAndShowKeyboard(Activity activity, EditText editText) {
        if (activity != null && editText != null) {
            // The keyboard is requested only if the EditText actually took focus.
            if (editText.requestFocus()) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
