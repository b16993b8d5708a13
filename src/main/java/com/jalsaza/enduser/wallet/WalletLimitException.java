/*
 * Unchecked exception that carries the wallet limit list, so a handler can pass it to WalletUtil
 * or WalletExpressInstantUtil to choose a dialog.
 */
package com.jalsaza.enduser.wallet;

import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.List;

/**
 * Exception for when the wallet limit is passed
 */
public class WalletLimitException extends RuntimeException {
    private List<WalletLimitsDTO> walletLimitsDTOs;
    public WalletLimitException(List<WalletLimitsDTO> walletLimitsDTOs) {
        this.walletLimitsDTOs = walletLimitsDTOs;
    }
    public List<WalletLimitsDTO> getWalletLimitsDTOs() {
        return walletLimitsDTOs;
    }
}
