/*
 * Unchecked exception for balance errors, carrying only a message.
 */
package com.jalsaza.enduser.wallet;

public class BalanceERRORException extends RuntimeException {
    public BalanceERRORException(String message) {
        super(message);
    }
}
