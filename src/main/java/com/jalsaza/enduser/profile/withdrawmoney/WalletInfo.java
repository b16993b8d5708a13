/*
 * Mutable pair of wallet balance and IBAN that the interactor fills in two steps, balance first
 * and IBAN after the payment-info call, hence the no-argument constructor and non-final fields.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

public class WalletInfo {

    public double walletBalance;
    public String iban;

    public WalletInfo(){}

    public WalletInfo(double walletBalance, String iban) {
        this.walletBalance = walletBalance;
        this.iban = iban;
    }

    @Override
    public String toString() {
        return "WalletInfo{" +
                "walletBalance=" + walletBalance +
                ", iban='" + iban + '\'' +
                '}';
    }
}
