/*
 * Single callback that LottoDialog runs when the view bound to this action is tapped.
 */
package com.jalsaza.enduser.dialog.delegates;

public interface DialogAction {
    void onActionExecute();
}
