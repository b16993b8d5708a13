/*
 * Dagger members injector that fills FragmentTryAgain's presenter field: injectMembers pulls a
 * presenter from the provider and assigns it through injectPresenter.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTryAgain_MembersInjector implements MembersInjector<FragmentTryAgain> {
    private final Provider<FragmentTryAgainPresenter> presenterProvider;

    public FragmentTryAgain_MembersInjector(Provider<FragmentTryAgainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentTryAgain> create(Provider<FragmentTryAgainPresenter> presenterProvider) {
        return new FragmentTryAgain_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentTryAgain instance) {
        // Each call asks the provider again; because the presenter binding is PerSubactivity, one
        // component hands back the same presenter every time.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentTryAgain instance, FragmentTryAgainPresenter presenter) {
        instance.presenter = presenter;
    }
}
