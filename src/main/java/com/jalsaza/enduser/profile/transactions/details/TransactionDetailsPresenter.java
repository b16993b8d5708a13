/*
 * Called by the fragment after it binds its views, to push transaction fields into the view.
 */
package com.jalsaza.enduser.profile.transactions.details;

public interface TransactionDetailsPresenter {
  void setTransactionDetails();
}
