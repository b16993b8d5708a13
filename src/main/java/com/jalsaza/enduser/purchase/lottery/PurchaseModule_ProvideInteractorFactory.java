/*
 * Builds the purchase interactor for dependency injection. get() pulls one value from each of six
 * providers and hands them, with the module, to the module's provideInteractor method. A null
 * result is rejected. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs, and every get() call resolves all six again. The static
 * provideInteractor lets callers that already hold the dependencies skip the providers.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.lottery.api.ApiBuyWager;
import com.jalsaza.enduser.purchase.lottery.api.GetTicketApi;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvideInteractorFactory implements Factory<PurchaseInteractor> {
  /**
   * Module whose provideInteractor method actually builds the interactor; this class only gathers
   * its arguments.
   */
  private final PurchaseModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetTicketApi> getTicketApiProvider;

  private final Provider<NLSPreference> accountProvider;

  private final Provider<ApiBuyWager> apiBuyWagerProvider;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public PurchaseModule_ProvideInteractorFactory(PurchaseModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GetTicketApi> getTicketApiProvider,
      Provider<NLSPreference> accountProvider, Provider<ApiBuyWager> apiBuyWagerProvider,
      Provider<WalletApi> walletApiProvider, Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getTicketApiProvider = getTicketApiProvider;
    this.accountProvider = accountProvider;
    this.apiBuyWagerProvider = apiBuyWagerProvider;
    this.walletApiProvider = walletApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PurchaseInteractor get() {
    // Argument order must match the module method's parameters; all six types differ, so a swap
    // would not compile.
    return provideInteractor(module, errorHandlerProvider.get(), getTicketApiProvider.get(),
        accountProvider.get(), apiBuyWagerProvider.get(), walletApiProvider.get(), schedulersProvider.get());
  }

  /**
   * Stores the module and providers exactly as given and resolves none of them; the instance it
   * returns behaves the same as one from the constructor.
   */
  public static PurchaseModule_ProvideInteractorFactory create(PurchaseModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GetTicketApi> getTicketApiProvider,
      Provider<NLSPreference> accountProvider, Provider<ApiBuyWager> apiBuyWagerProvider,
      Provider<WalletApi> walletApiProvider, Provider<NSchedulers> schedulersProvider) {
    return new PurchaseModule_ProvideInteractorFactory(module, errorHandlerProvider, getTicketApiProvider, accountProvider, apiBuyWagerProvider, walletApiProvider, schedulersProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers
   * never receive a null interactor.
   */
  public static PurchaseInteractor provideInteractor(PurchaseModule instance,
      ErrorHandler errorHandler, GetTicketApi getTicketApi, NLSPreference account,
      ApiBuyWager apiBuyWager, WalletApi walletApi, NSchedulers schedulers) {
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, getTicketApi, account, apiBuyWager, walletApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
