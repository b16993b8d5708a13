/*
 * Marks an action's onActionExecute method with the text view it binds to, its text, and whether a
 * tap closes the dialog; -1 leaves an id unset.
 */
package com.jalsaza.enduser.dialog.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LotteryTextViewDialog {
    int textViewLayoutResId() default -1;

    int textViewText() default -1;

    boolean dismiss() default true;
}
