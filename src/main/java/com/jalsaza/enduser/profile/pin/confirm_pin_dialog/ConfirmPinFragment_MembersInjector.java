/*
 * Sets the fragment's package-private presenter field from a Provider, getting one presenter for
 * each injectMembers call.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPinFragment_MembersInjector implements MembersInjector<ConfirmPinFragment> {
    private final Provider<ConfirmPinPresenter> presenterProvider;

    public ConfirmPinFragment_MembersInjector(Provider<ConfirmPinPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfirmPinFragment> create(Provider<ConfirmPinPresenter> presenterProvider) {
        return new ConfirmPinFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfirmPinFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so the field can be set from a presenter that has already been obtained. It writes
     * the field directly, which requires the same package.
     */
    public static void injectPresenter(ConfirmPinFragment instance, ConfirmPinPresenter presenter) {
        instance.presenter = presenter;
    }
}
