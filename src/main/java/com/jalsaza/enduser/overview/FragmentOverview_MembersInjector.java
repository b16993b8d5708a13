/*
 * Fills FragmentOverview's overviewPresenter field for Dagger. injectMembers takes a presenter
 * from the provider and assigns it through the static injectOverviewPresenter, which writes the
 * field directly, so the field must stay non-private and in this package.
 */
package com.jalsaza.enduser.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOverview_MembersInjector implements MembersInjector<FragmentOverview> {
    private final Provider<OverviewPresenter> overviewPresenterProvider;

    public FragmentOverview_MembersInjector(Provider<OverviewPresenter> overviewPresenterProvider) {
        this.overviewPresenterProvider = overviewPresenterProvider;
    }

    public static MembersInjector<FragmentOverview> create(Provider<OverviewPresenter> overviewPresenterProvider) {
        return new FragmentOverview_MembersInjector(overviewPresenterProvider);
    }

    @Override
    public void injectMembers(FragmentOverview instance) {
        // get() runs once per injection; whether the same presenter is reused depends on the
        // provider's scope.
        injectOverviewPresenter(instance, overviewPresenterProvider.get());
    }

    public static void injectOverviewPresenter(FragmentOverview instance, OverviewPresenter overviewPresenter) {
        instance.overviewPresenter = overviewPresenter;
    }
}
