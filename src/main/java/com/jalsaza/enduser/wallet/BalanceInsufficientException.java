/*
 * Unchecked exception for a wallet balance that is too low to pay. It carries the balance data, so
 * a handler that catches it can read the current figures through the getter.
 */
package com.jalsaza.enduser.wallet;

import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;

/**
 * Exception for when the wallet amount is not enough
 */
public class BalanceInsufficientException extends RuntimeException {
    private WalletBalanceDTO walletBalanceDTO;
    /**
     * Leaves the exception message null.
     */
    public BalanceInsufficientException(WalletBalanceDTO walletBalanceDTO) {
        this.walletBalanceDTO = walletBalanceDTO;
    }
    public BalanceInsufficientException(String message, WalletBalanceDTO walletBalanceDTO) {
        super(message);
        this.walletBalanceDTO = walletBalanceDTO;
    }
    public WalletBalanceDTO getWalletBalanceDTO() {
        return walletBalanceDTO;
    }
}
