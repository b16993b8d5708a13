/*
 * Dagger module that builds the last-draw screen's objects from the game Bundle, Games value,
 * Activity and FragmentManager passed to its constructor. Two Retrofit API interfaces and a
 * Realm-backed store go into the interactor, and the interactor goes into the presenter. That
 * presenter is then handed to each fragment the pager adapter creates. Every provider here is
 * scoped with @PerSubactivity.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.api.APILastDrawsRealm;
import com.jalsaza.enduser.lastdraw.draw.api.APILastDrawsRealmImp;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ModuleLastDraw {

    private final Activity context;
    private final Bundle gameInfo;
    private final Games game;
    private final FragmentManager fragmentManager;

    public ModuleLastDraw(Bundle gameInfo, Games game, @NonNull Activity context, FragmentManager fragmentManager) {
        this.context = context;
        this.gameInfo = gameInfo;
        this.game = game;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Passes the constructor's gameInfo and game to the presenter along with the injected
     * collaborators; the interactor comes from provideInteractor below.
     */
    @Provides
    @PerSubactivity
    public LastDrawPresenter providePresenter(LastDrawInteractor lastDrawInteractor, NSchedulers nSchedulers, ResourceGetter resourceGetter, NLSAnalytics nlsAnalytics) {
        return new LastDrawPresenterImp(gameInfo, game, lastDrawInteractor, nSchedulers, resourceGetter, nlsAnalytics);
    }

    /**
     * provideAPI and provideAPIHistory both create their interface from the same Retrofit instance
     * qualified by the name RETROFIT_API_GAMES, so both share its configuration.
     */
    @Provides
    @PerSubactivity
    public APIDraws provideAPI(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIDraws.class);
    }

    @Provides
    @PerSubactivity
    public APIHistory provideAPIHistory(@Named("RETROFIT_API_GAMES") Retrofit retrofit) {
        return retrofit.create(APIHistory.class);
    }

    @Provides
    @PerSubactivity
    public LastDrawInteractor provideInteractor(ErrorHandler errorHandler, APILastDrawsRealm apiLastDrawsRealm, APIDraws api, APIHistory apiHistory, NSchedulers nSchedulers, ResourceGetter resourceGetter) {
        return new LastDrawInteractorImp(errorHandler, apiLastDrawsRealm, api, apiHistory, nSchedulers, resourceGetter);
    }

    /**
     * Wraps the injected Realm so the interactor reaches stored draws through the
     * APILastDrawsRealm interface.
     */
    @Provides
    @PerSubactivity
    public APILastDrawsRealm providesApiLastDrawsRealm(Realm realm) {
        return new APILastDrawsRealmImp(realm);
    }

    /**
     * Builds the resource getter on the Activity held by the module, so lookups resolve against
     * that Activity's resources.
     */
    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

    @Provides
    @PerSubactivity
    public DrawInfoPagerAdapter providePagerAdapter(LastDrawPresenter presenter) {
        // The cast runs when this provider is called, so a context that is not an
        // AppCompatActivity throws ClassCastException here, before any page title is requested.
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        return new DrawInfoPagerAdapter(fragmentManager) {
            // Every listed game gives 2 tabs and any other game gives 1. For example, TRIO shows
            // the draw-info and game-info tabs, while an unlisted game shows only the draw-info
            // tab.
            @Override
            public int getCount() {
                switch (game){
                    case GROSSA:
                    case GROSSA_FRIDAY:
                    case LOTO_EXPRESS:
                        return 2;

                    case LOTTO_6_49:
                    case SUPER_10:
                    case TRIO:
                        return 2;
                    default:
                        return 1;
                }
            }

            // Every branch calls getFragment, so the page depends only on position. With a count
            // of 1, position 1 is never in range, so GameInfoFragment is not shown.
            @Override
            public Fragment getItem(int position) {
                switch (game){
                    case GROSSA:
                    case GROSSA_FRIDAY:
                    case LOTO_EXPRESS:
                        return getFragment(position);

                    case LOTTO_6_49:
                    case SUPER_10:
                    case TRIO:
                        return getFragment(position);
                    default:
                        return getFragment(position);
                }
            }

            // Titles follow the same position order as getFragment: 0 is the draw-info string, 1
            // the game-info string, and any other position gets an empty title.
            @Override
            public CharSequence getPageTitle(int position) {
                switch (position){
                    case 0:
                        return appCompatActivity.getString(R.string.draw_info);
                    case 1:
                        return appCompatActivity.getString(R.string.game_info);
                    default:
                        return "";
                }
            }

            // Each call creates a new fragment around the shared presenter. A position other than
            // 0 or 1 returns null.
            public Fragment getFragment(int position){
                switch (position){
                    case 0:
                        return new DrawInfoFragment(presenter);
                    case 1:
                        return new GameInfoFragment(presenter);
                    default:
                        return null;
                }
            }
        };

    }
}
