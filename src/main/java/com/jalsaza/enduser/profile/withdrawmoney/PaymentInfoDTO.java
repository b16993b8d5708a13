/*
 * Immutable holder for a user's payment-method record as read from JSON by Jackson, which calls
 * the annotated constructor and matches each parameter to the key named in its @JsonProperty. All
 * fields are public and final, so values cannot change after parsing. In the code shown, only
 * accountNumber is read, by WithdrawMoneyToBankInteractorImpl, which uses it as the IBAN shown
 * beside the wallet balance.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

final public class PaymentInfoDTO {
    public final String bankId;
    /**
     * Copied into WalletInfo.iban by getBalanceAndIban.
     */
    public final String accountNumber;
    public final String bankType;
    /**
     * paymentMethodType, status and direction are primitive longs, so a missing or null key gives
     * 0 unless Jackson is set to fail on it, while the String fields would be null in the same
     * case.
     */
    public final long paymentMethodType;
    public final long status;
    public final long direction;
    public final String paymentMethodId;
    public final String approvalReason;
    public final String bankName;
    public final String cardNumber;
    public final String cardExpDateMonth;
    public final String cardExpDateYear;
    public final String externalReferenceId;
    public final String serviceProviderId;


    @JsonCreator
    public PaymentInfoDTO(@JsonProperty("bankId") String bankId,
                          @JsonProperty("accountNumber") String accountNumber,
                          @JsonProperty("bankType") String bankType,
                          @JsonProperty("paymentMethodType")long paymentMethodType,
                          @JsonProperty("status")long status,
                          @JsonProperty("direction")long direction,
                          @JsonProperty("paymentMethodId")String paymentMethodId,
                          @JsonProperty("approvalReason")String approvalReason,
                          @JsonProperty("bankName")String bankName,
                          @JsonProperty("cardNumber") String cardNumber,
                          @JsonProperty("cardExpDateMonth")String cardExpDateMonth,
                          @JsonProperty("cardExpDateYear")String cardExpDateYear,
                          @JsonProperty("externalReferenceId")String externalReferenceId,
                          @JsonProperty("serviceProviderId") String serviceProviderId) {
        this.bankId = bankId;
        this.accountNumber = accountNumber;
        this.bankType = bankType;
        this.paymentMethodType = paymentMethodType;
        this.status = status;
        this.direction = direction;
        this.paymentMethodId = paymentMethodId;
        this.approvalReason = approvalReason;
        this.bankName = bankName;
        this.cardNumber = cardNumber;
        this.cardExpDateMonth = cardExpDateMonth;
        this.cardExpDateYear = cardExpDateYear;
        this.externalReferenceId = externalReferenceId;
        this.serviceProviderId = serviceProviderId;
    }


}
