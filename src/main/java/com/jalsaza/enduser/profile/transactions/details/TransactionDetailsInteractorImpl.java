/*
 * Interactor implementation that only stores the ErrorHandler it is given and exposes no
 * behaviour.
 */
package com.jalsaza.enduser.profile.transactions.details;

import com.jalsaza.enduser.ErrorHandler;

public class TransactionDetailsInteractorImpl implements TransactionDetailsInteractor {

  private ErrorHandler errorHandler;

  public TransactionDetailsInteractorImpl(ErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }
}
