/*
 * Maps transaction status names to a display label and a colour resource id. There is one status,
 * VERIFIED, labelled "Completed". Lookup compares the input with the constant name, not the label:
 * "VERIFIED" returns VERIFIED, while "Completed" or null returns null.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.R;

public enum TransactionStatusType {

    VERIFIED("Completed", R.color.COLOUR_177);

    String transactionStatusName;
    int color;

    TransactionStatusType(String transactionStatusName, int color) {

        this.transactionStatusName = transactionStatusName;
        this.color = color;
    }

    public static TransactionStatusType getTransactionStatusForName(String nameStatus) {

        for (TransactionStatusType transactionStatus : TransactionStatusType.values()) {

            // Calling equals on the constant name avoids a NullPointerException when the input is
            // null; that case simply never matches.
            if (transactionStatus.name().equals(nameStatus)) {

                return transactionStatus;
            }
        }
        // Callers must handle null for any status other than the exact constant name.
        return null;
    }

    public String getStatusDescription() {

        return transactionStatusName;
    }

    public int getStatusColor() {

        return color;
    }

}
