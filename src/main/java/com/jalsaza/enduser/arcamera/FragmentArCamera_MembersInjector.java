/*
 * Sets FragmentArCamera's presenter field from a Provider. injectMembers asks the provider for a
 * value on each call and assigns it through injectPresenter, which writes the package-visible
 * field directly and so must stay in the fragment's package.
 */
package com.jalsaza.enduser.arcamera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentArCamera_MembersInjector implements MembersInjector<FragmentArCamera> {
    private final Provider<ArCameraPresenter> presenterProvider;

    public FragmentArCamera_MembersInjector(Provider<ArCameraPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentArCamera> create(Provider<ArCameraPresenter> presenterProvider) {
        return new FragmentArCamera_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentArCamera instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentArCamera instance, ArCameraPresenter presenter) {
        instance.presenter = presenter;
    }
}
