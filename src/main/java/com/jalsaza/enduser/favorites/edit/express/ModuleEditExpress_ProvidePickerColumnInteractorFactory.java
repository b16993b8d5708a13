/*
 * Builds the row interactor from a ModuleEditExpress and two Providers, one for the ErrorHandler
 * and one for the Realm. On each call, get() resolves both providers, the ErrorHandler first and
 * then the Realm, and passes them to the static method. That method calls
 * module.providePickerColumnInteractor and refuses null. Despite its name, this factory returns an
 * EditRowInteractor.
 */
package com.jalsaza.enduser.favorites.edit.express;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleEditExpress_ProvidePickerColumnInteractorFactory
        implements Factory<EditRowInteractor> {
    private final ModuleEditExpress module;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Realm> realmProvider;

    public ModuleEditExpress_ProvidePickerColumnInteractorFactory(
            ModuleEditExpress module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<Realm> realmProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public EditRowInteractor get() {
        // Both providers are resolved on every get(), so each interactor receives whatever
        // ErrorHandler and Realm the graph supplies at that moment.
        return providePickerColumnInteractor(module, errorHandlerProvider.get(), realmProvider.get());
    }

    public static ModuleEditExpress_ProvidePickerColumnInteractorFactory create(
            ModuleEditExpress module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<Realm> realmProvider) {
        return new ModuleEditExpress_ProvidePickerColumnInteractorFactory(
                module, errorHandlerProvider, realmProvider);
    }

    public static EditRowInteractor providePickerColumnInteractor(
            ModuleEditExpress module, ErrorHandler errorHandler, Realm realm) {
        EditRowInteractor result = module.providePickerColumnInteractor(errorHandler, realm);
        // A null interactor from the module throws NullPointerException with this message rather
        // than reaching the presenter.
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
