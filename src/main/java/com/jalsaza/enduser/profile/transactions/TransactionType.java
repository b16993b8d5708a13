/*
 * Maps transaction type names to string resources for display. Several constants share one label,
 * and lookup by name returns the matching constant or null.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;

public enum TransactionType {

    TT_TRANSFER_IN(R.string.deposit),
    TT_TRANSFER_OUT(R.string.withdrawal),

    BUY(R.string.ticket_purchase),
    BET(R.string.ticket_purchase),
    WITHDRAW(R.string.ticket_purchase),

    DEPOSIT(R.string.prize),
    PRIZE(R.string.prize),
    TT_PRIZE_IN(R.string.prize),
    TT_PRIZE_OUT(R.string.prize),

    ADJUST(R.string.adjusted),
    TT_MANUAL_ADJUST(R.string.adjusted),

    CANCEL(R.string.cancelled),
    PLAYER_CANCEL_BUY(R.string.cancelled),
    TT_CANCEL(R.string.cancelled),

    PRIZE_ROLLBACK(R.string.rollback),

    REFUND(R.string.refund),

    TT_WRITE_OFF(R.string.tt_writte_off);

    int transactionName;

    TransactionType(int transactionName) {
        this.transactionName = transactionName;
    }

    /**
     * Scans values() comparing name(). Unlike valueOf, an unknown or null name yields null instead
     * of throwing, so callers must handle null.
     */
    public static TransactionType getTransactionForName(String name) {
        for (TransactionType type : TransactionType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Resolves the stored resource id through the given getter each time it is called.
     */
    public String getTypeDescription(ResourceGetter resources) {
        return resources.getString(transactionName);
    }
}
