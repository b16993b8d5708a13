/*
 * Turns a DTOWalletTransaction page into rows ready for display. The constructor copies the page
 * counters and converts each PageItem into an inner WalletTransaction. Each row's amount and date
 * are formatted strings and its type and status are enums. All the work happens once, at
 * construction, using the outer dateTimeFormat.
 */
package com.jalsaza.enduser.profile.transactions.dto;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.profile.transactions.TransactionStatusType;
import com.jalsaza.enduser.profile.transactions.TransactionType;
import com.jalsaza.enduser.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalletTransactionInfo implements Serializable {

    public List<WalletTransaction> walletTransactionList;
    public long pagesAvailable;
    public long pageNumber;

    /**
     * Date pattern applied to every row. The inner WalletTransaction can read it because that
     * class is non-static and sees this outer instance.
     */
    private String dateTimeFormat = "d.MM.yyyy.";

    public WalletTransactionInfo(DTOWalletTransaction dtoWalletTransaction) {

        walletTransactionList = new ArrayList<>();

        pagesAvailable = dtoWalletTransaction.paging.pagesAvailable;
        pageNumber = dtoWalletTransaction.paging.pageNumber;

        // Throws NullPointerException if paging or data is null. An empty array gives an empty
        // list.
        for (DTOWalletTransaction.PageItem item : dtoWalletTransaction.data) {
            WalletTransaction walletTransaction = new WalletTransaction(item);
            walletTransactionList.add(walletTransaction);
        }
    }

    /**
     * Non-static inner class, so each row holds a reference to its WalletTransactionInfo, and
     * serializing a row also serializes that outer object.
     */
    public class WalletTransaction implements Serializable {

        public final String amount;
        public final String date;
        public final TransactionType type;
        public final TransactionStatusType status;
        public final String fromDescription;
        public final String toDescription;


        public WalletTransaction(DTOWalletTransaction.PageItem item) {
            // The DTO's details, id and postBalance are not carried into the row.
            this.amount = LocaleUtil.getStringFormatForNumberWithZeroDecimals(item.amount);
            this.date = Utils.getStringDateFromISOString(item.created, dateTimeFormat);
            this.type = TransactionType.getTransactionForName(item.type);
            this.status = TransactionStatusType.getTransactionStatusForName(item.status);
            this.fromDescription = item.fromDescription;
            this.toDescription = item.toDescription;
        }

    }

}
