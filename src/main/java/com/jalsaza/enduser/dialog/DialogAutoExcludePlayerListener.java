/*
 * Callbacks DialogAutoExcludePlayer makes on period selection, confirmation, cancellation and
 * errors.
 */
package com.jalsaza.enduser.dialog;

public interface DialogAutoExcludePlayerListener {
    void confirmDialogAction();

    void cancelDialogAction();

    void showErrorMessage(String messageText);

    void selectOption(int optionIndex);
}
