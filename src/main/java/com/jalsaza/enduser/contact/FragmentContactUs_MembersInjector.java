/*
 * Sets FragmentContactUs's presenter field from a Provider: injectMembers takes one value from the
 * provider per call and passes it to injectPresenter, which assigns the package-visible field
 * directly, so this class must live in the fragment's package.
 */
package com.jalsaza.enduser.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContactUs_MembersInjector implements MembersInjector<FragmentContactUs> {
    private final Provider<ContactUsPresenter> presenterProvider;

    public FragmentContactUs_MembersInjector(Provider<ContactUsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentContactUs> create(Provider<ContactUsPresenter> presenterProvider) {
        return new FragmentContactUs_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentContactUs instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentContactUs instance, ContactUsPresenter presenter) {
        instance.presenter = presenter;
    }
}
