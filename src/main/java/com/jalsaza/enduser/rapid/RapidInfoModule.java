/*
 * Supplies the info tab's dependencies: a ResourceGetter built on the fragment's activity, and a
 * presenter built from the game, the fragment and that ResourceGetter. Both are
 * PerSubactivity-scoped, so a component of that scope creates each of them once.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;

import dagger.Provides;

@dagger.Module
public class RapidInfoModule {

    private Games games;
    private Context context;
    private RapidFragmentChildInfo rapidFragmentChildInfo;

    public RapidInfoModule(RapidFragmentChildInfo rapidFragmentChildInfo, Games games) {
        this.rapidFragmentChildInfo = rapidFragmentChildInfo;
        this.games = games;
        // getActivity() is read only once, here, so the module must be created while the fragment
        // is attached; otherwise the stored context is null.
        context = rapidFragmentChildInfo.getActivity();
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

    @PerSubactivity
    @Provides
    public RapidInfoPresenter providePresenter(ResourceGetter resourceGetter) {
        return new RapidInfoPresenterImp(games, rapidFragmentChildInfo, resourceGetter);
    }
}
