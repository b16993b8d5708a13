/*
 * Interface for the details screen's interactor; it declares no operations.
 */
package com.jalsaza.enduser.profile.transactions.details;

public interface TransactionDetailsInteractor {
}
