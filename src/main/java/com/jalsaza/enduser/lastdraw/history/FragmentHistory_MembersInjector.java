/*
 * Dagger members injector that fills FragmentHistory's package-visible presenter field.
 * injectMembers takes a value from the provider on each call, while the static injectPresenter
 * assigns a given instance directly.
 */
package com.jalsaza.enduser.lastdraw.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHistory_MembersInjector implements MembersInjector<FragmentHistory> {

    private final Provider<HistoryPresenter> presenterProvider;

    public FragmentHistory_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentHistory> create(
            Provider<HistoryPresenter> presenterProvider) {
        return new FragmentHistory_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentHistory instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentHistory instance, HistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
