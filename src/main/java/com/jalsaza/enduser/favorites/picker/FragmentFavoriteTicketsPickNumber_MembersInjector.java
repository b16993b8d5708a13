/*
 * Fills the fragment's three @Inject fields from Dagger providers. injectMembers asks each
 * provider for a value at the time of the call, in the order presenter, adapter, builder, and
 * assigns each value through the static inject methods. Whether the values are shared or new
 * depends on the providers' scoping.
 */
package com.jalsaza.enduser.favorites.picker;

import com.jalsaza.enduser.FragmentViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFavoriteTicketsPickNumber_MembersInjector
        implements MembersInjector<FragmentFavoriteTicketsPickNumber> {

    private final Provider<PickerPresenter> presenterProvider;
    private final Provider<GameAdapter> adapterProvider;
    private final Provider<FragmentViewBuilder> builderProvider;

    /**
     * Providers are stored, not resolved, so no value is fetched until injectMembers runs.
     */
    public FragmentFavoriteTicketsPickNumber_MembersInjector(Provider<PickerPresenter> presenterProvider, Provider<GameAdapter> adapterProvider, Provider<FragmentViewBuilder> builderProvider) {
        super();
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.builderProvider = builderProvider;
    }

    public static MembersInjector<FragmentFavoriteTicketsPickNumber> create(Provider<PickerPresenter> presenterProvider, Provider<GameAdapter> adapterProvider, Provider<FragmentViewBuilder> builderProvider) {
        return new FragmentFavoriteTicketsPickNumber_MembersInjector(
                presenterProvider,
                adapterProvider,
                builderProvider
        );
    }

    @Override
    public void injectMembers(FragmentFavoriteTicketsPickNumber instance) {
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectBuilder(instance, builderProvider.get());
    }

    /**
     * These static setters assign the package-private fields directly, which is why this class
     * must stay in the fragment's package. They also let a caller inject one field alone.
     */
    public static void injectPresenter(FragmentFavoriteTicketsPickNumber instance, PickerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(FragmentFavoriteTicketsPickNumber instance, GameAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectBuilder(FragmentFavoriteTicketsPickNumber instance, FragmentViewBuilder builder) {
        instance.builder = builder;
    }
}
