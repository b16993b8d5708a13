/*
 * Callback that receives the value behind a spinner's newly selected item.
 */
package com.jalsaza.enduser.quickpick.delegate;

public interface SpinnerAction<T> {
    void execute(T seletected);
}
