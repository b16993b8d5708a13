/*
 * A single check that decides whether the entered PIN is accepted.
 */
package com.jalsaza.enduser.purchase;

public interface PinConfirm {
    public boolean validatePin();
}
