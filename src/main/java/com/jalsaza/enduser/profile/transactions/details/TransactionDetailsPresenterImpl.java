/*
 * Turns one wallet transaction into display strings and pushes them into the view.
 * setTransactionDetails writes the date, the amount with a currency sign, the type when present,
 * the source and the destination, using the ResourceGetter for text resources.
 */
package com.jalsaza.enduser.profile.transactions.details;

import android.text.TextUtils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.profile.transactions.TransactionFromTo;
import com.jalsaza.enduser.profile.transactions.TransactionType;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;

public class TransactionDetailsPresenterImpl implements TransactionDetailsPresenter {
    private TransactionDetailsInteractor interactor;
    private TransactionDetailsView view;
    private WalletTransactionInfo.WalletTransaction walletTransaction;
    private ResourceGetter resourceGetter;

    public TransactionDetailsPresenterImpl(TransactionDetailsInteractor interactor, TransactionDetailsView view, WalletTransactionInfo.WalletTransaction walletTransaction, ResourceGetter resourceGetter) {
        this.interactor = interactor;
        this.view = view;
        this.walletTransaction = walletTransaction;
        this.resourceGetter = resourceGetter;
    }

    @Override
    public void setTransactionDetails() {

        view.setDate(walletTransaction.date);
        // Amount and currency sign are joined with one space: an amount that prints as 25 yields
        // "25 " followed by the currency sign string.
        view.setAmount(walletTransaction.amount + " " + resourceGetter.getString(R.string.currency_sign));
        // When the type is null, setType is skipped and the view keeps whatever text it already
        // had.
        if (walletTransaction.type != null) view.setType(walletTransaction.type.getTypeDescription(resourceGetter));
        // The destination stays empty when no rule below matches.
        String to = "";

        // An explicit destination description wins; otherwise the destination is inferred from the
        // type and the source.
        if (!TextUtils.isEmpty(walletTransaction.toDescription)) {
            to = TransactionFromTo.getFromToForName(walletTransaction.toDescription).getFromToDescription(resourceGetter);
        } else {
            // A BUY whose source maps to AT_MAIN_0 or AT_MAIN gets the draw-game destination
            // string; the source lookup runs once for each comparison.
            if (TransactionType.BUY.equals(walletTransaction.type) &&
                    (TransactionFromTo.getFromToForName(walletTransaction.fromDescription).equals(TransactionFromTo.AT_MAIN_0) ||
                            TransactionFromTo.getFromToForName(walletTransaction.fromDescription).equals(TransactionFromTo.AT_MAIN))) {
                to = resourceGetter.getString(R.string.transaction_to_description_draw_game);
            } else if (TransactionType.TT_TRANSFER_OUT.equals(walletTransaction.type)) {
                to = resourceGetter.getString(R.string.transaction_to_description_bank_account);
            }
        }


        // The source has no fallback path: it always goes through the TransactionFromTo lookup of
        // fromDescription.
        String from = TransactionFromTo.getFromToForName(walletTransaction.fromDescription).getFromToDescription(resourceGetter);


        view.setFrom(from);
        view.setTo(to);

        // Status goes last, passing its description and colour together; only known statuses have them.
        if (walletTransaction.status != null) view.setStatus(walletTransaction.status.getStatusDescription(), walletTransaction.status.getStatusColor());
    }
}
