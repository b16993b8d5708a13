/*
 * Dagger module that supplies the transaction details screen's presenter, interactor and resource
 * getter, each scoped per subactivity. The view, the transaction to display and the activity are
 * given at construction and captured into the objects it builds. A new module instance is
 * therefore needed for each transaction shown.
 */
package com.jalsaza.enduser.profile.transactions.details;

import android.app.Activity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleTransactionDetails {

  private final TransactionDetailsView view;
  private final WalletTransactionInfo.WalletTransaction walletTransaction;
  private final Activity context;

  public ModuleTransactionDetails(TransactionDetailsView view,
      WalletTransactionInfo.WalletTransaction walletTransaction,
      Activity context) {
    this.view = view;
    this.walletTransaction = walletTransaction;
    this.context = context;
  }

  @PerSubactivity @Provides
  public TransactionDetailsPresenter providePresenter(TransactionDetailsInteractor interactor,
      ResourceGetter resourceGetter){
    // The presenter gets the module's view and transaction, so it writes to whichever view was
    // passed when the module was made.
    return new TransactionDetailsPresenterImpl(interactor, view, walletTransaction, resourceGetter);
  }

  @PerSubactivity @Provides
  public TransactionDetailsInteractor provideInteractor(ErrorHandler errorHandler){
    return new TransactionDetailsInteractorImpl(errorHandler);
  }

  @PerSubactivity @Provides
  public ResourceGetter providesResourceGetter(){
    return new ResourceGetterImpl(context);
  }

}
