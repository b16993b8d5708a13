/*
 * Dagger members injector for the fragment: injectMembers() takes one presenter from the provider
 * and writes it into the public gamblingPresenter field, which is why that field cannot be
 * private.
 */
package com.jalsaza.enduser.responsiblegambling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponsibleGamblingFragment_MembersInjector
        implements MembersInjector<ResponsibleGamblingFragment> {
    private final Provider<ResponsibleGamblingPresenter> gamblingPresenterProvider;

    public ResponsibleGamblingFragment_MembersInjector(
            Provider<ResponsibleGamblingPresenter> gamblingPresenterProvider) {
        this.gamblingPresenterProvider = gamblingPresenterProvider;
    }

    public static MembersInjector<ResponsibleGamblingFragment> create(
            Provider<ResponsibleGamblingPresenter> gamblingPresenterProvider) {
        return new ResponsibleGamblingFragment_MembersInjector(gamblingPresenterProvider);
    }

    @Override
    public void injectMembers(ResponsibleGamblingFragment instance) {
        // The provider is called once per injection, so each fragment gets whatever instance the
        // provider returns.
        injectGamblingPresenter(instance, gamblingPresenterProvider.get());
    }

    public static void injectGamblingPresenter(
            ResponsibleGamblingFragment instance,
            ResponsibleGamblingPresenter gamblingPresenter) {
        // Plain field write; no null check is made here.
        instance.gamblingPresenter = gamblingPresenter;
    }
}
