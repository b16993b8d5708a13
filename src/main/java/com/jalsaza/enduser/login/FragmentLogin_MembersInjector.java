/*
 * Dagger members injector for FragmentLogin. It holds a LoginPresenter provider and, on
 * injectMembers, takes an instance from it and writes it straight into the fragment's
 * package-visible presenter field. Whether each call yields a new presenter depends on the
 * provider.
 */
package com.jalsaza.enduser.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
    private final Provider<LoginPresenter> presenterProvider;

    public FragmentLogin_MembersInjector(
            Provider<LoginPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentLogin> create(
            Provider<LoginPresenter> presenterProvider) {
        return new FragmentLogin_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentLogin instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentLogin instance,
                                       LoginPresenter presenter) {
        instance.presenter = presenter;
    }

}
