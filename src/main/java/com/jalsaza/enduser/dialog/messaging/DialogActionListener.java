/*
 * Single click callback for a dialog, with an int constant fixed at zero.
 */
package com.jalsaza.enduser.dialog.messaging;

public interface DialogActionListener {
    /**
     * action message
     */
    int ACTION = 0;

    void onClick();
}
