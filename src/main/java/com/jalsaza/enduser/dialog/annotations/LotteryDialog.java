/*
 * Marks an action's onActionExecute method with the button it binds to, that button's text and
 * color, and whether a tap closes the dialog.
 */
package com.jalsaza.enduser.dialog.annotations;

import com.jalsaza.enduser.widgets.LotteryButton;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LotteryDialog {
    int buttonLayoutResId() default -1;

    int buttonText() default -1;

    LotteryButton.ButtonColor buttonColor();

    boolean dismiss() default true;
}
