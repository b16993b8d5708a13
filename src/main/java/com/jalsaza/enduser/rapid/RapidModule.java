/*
 * Dagger module that builds the object graph for one instant scratch game, using the game type,
 * purchased outcome, demo flag and messenger unpacked from the screen's argument Bundle.
 * provideRoot inflates the game's layout, adds a ScratchViewImp surface to it and keeps that
 * surface in a field so that providePresenter can later pass it to RapidPresenterImp. The View
 * parameter of provideParticleManager makes Dagger build the root first, and the presenter takes a
 * ParticleManager, so the surface exists before the presenter is built. Private switch helpers map
 * each Games value to a layout, surface LayoutParams, prize amount, serial id and scratch-view
 * builder, and each throws a RuntimeException for any value they do not list.
 */
package com.jalsaza.enduser.rapid;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.instant.BJOutcome;
import com.jalsaza.enduser.purchase.instant.BarcaOutcome;
import com.jalsaza.enduser.purchase.instant.ChickenCoopOutcome;
import com.jalsaza.enduser.purchase.instant.CreuOutcome;
import com.jalsaza.enduser.purchase.instant.DiamantOutcome;
import com.jalsaza.enduser.purchase.instant.DianaOutcome;
import com.jalsaza.enduser.purchase.instant.DolcaOutcome;
import com.jalsaza.enduser.purchase.instant.ElGatOutcome;
import com.jalsaza.enduser.purchase.instant.FastCash1Outcome;
import com.jalsaza.enduser.purchase.instant.FastCash2Outcome;
import com.jalsaza.enduser.purchase.instant.FruitesOutcome;
import com.jalsaza.enduser.purchase.instant.GolOutcome;
import com.jalsaza.enduser.purchase.instant.MinaOutcome;
import com.jalsaza.enduser.purchase.instant.PeixDOrOutcome;
import com.jalsaza.enduser.purchase.instant.PokerOutcome;
import com.jalsaza.enduser.purchase.instant.SEOutcome;
import com.jalsaza.enduser.purchase.instant.SortOutcome;
import com.jalsaza.enduser.purchase.instant.TripleOutcome;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.purchase.instant.XipXapOutcome;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.instant.api.PlujaOutcome;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmApiImp;
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListenerLink;
import com.jalsaza.enduser.rapid.api.GetScratchApi;
import com.jalsaza.enduser.rapid.imp.ScratchViewBuilderCreu;
import com.jalsaza.enduser.rapid.imp.ScratchViewBuilderElGat;
import com.jalsaza.enduser.rapid.imp.ScratchViewBuilderFruits;
import com.jalsaza.enduser.rapid.imp.ScratchViewBuilderVegas;
import com.jalsaza.enduser.rapid.imp.ScratchViewBuilderXipXap;
import com.jalsaza.enduser.rapid.imp.ScratchViewViewBuilderBarca;
import com.jalsaza.enduser.rapid.imp.ScratchViewViewBuilderSort;
import com.jalsaza.enduser.rapid.imp.dolca.ScratchViewBuilderDolca;
import com.jalsaza.enduser.rapid.particle.ParticleManager;
import com.jalsaza.enduser.rapid.particle.ParticleManagerImp;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Named;

import retrofit2.Retrofit;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

@Module
public class RapidModule {

    /**
     * Screen contract passed both to the presenter and to the InstantGamesErrorHandler.
     */
    private final RapidView view;
    /**
     * Kept as a bare Parcelable; its concrete class must match game, because the helpers below
     * cast it per game and a mismatch fails with ClassCastException.
     */
    private final Parcelable outcome;
    private final boolean isDemo;
    /**
     * Cast to Activity in the particle and presenter providers, so this module only works when the
     * context is an Activity.
     */
    private final Context context;
    /**
     * Selects every per-game branch below; if the Bundle lacks the key it is null, and the
     * switches then throw NullPointerException, because switching on a null enum does that in
     * Java.
     */
    private final Games game;
    private final ViewGroup container;
    private final LayoutInflater inflater;
    private final Messenger messenger;
    /**
     * Not final: it stays null until provideRoot runs and is then the surface handed to the
     * presenter.
     */
    private ScratchView scratchView;

    /**
     * Only copies references and reads the Bundle; nothing is inflated or cast here, so a wrong
     * outcome type shows up later, when the graph is resolved.
     */
    public RapidModule(Context context, RapidView view, LayoutInflater inflater, ViewGroup container, Bundle args) {
        this.context = context;
        this.view = view;
        this.game = args.getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME");
        this.inflater =inflater;
        this.container = container;
        this.outcome = args.getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME_OUTCOME");
        // Bundle.getBoolean returns false when the key is absent, so a missing flag means a
        // non-demo game.
        this.isDemo = args.getBoolean("com.jalsaza.loteriadecatalunya.RAPID_GAME_IS_DEMO");
        // May be null if the caller did not put a messenger; it is passed unchecked to
        // PlayDemoInstantGameListenerLink.
        this.messenger = args.getParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_PLAY_INSTANT_DEMO_GAME");
    }

    /**
     * @return View inflated from inflater
     */
    @PerSubactivity
    @Provides
    public View provideRoot() {
        // Vegas picks its layout from the outcome's level, while every other game picks it from
        // the game itself. For example, a VegasOutcome with level GAME3 inflates
        // fragment_game_scratch_rapid_vegas_game_3, and RAPID_GOL inflates
        // fragment_game_scratch_rapid_gol.
        final int layout = game == Games.VEGAS ? getLayoutForVegas(getVegasGameLevel()): getLayout(game);
        // Passing the container with attachToRoot false gives the root its layout params from the
        // container without adding it there; the fragment attaches it. The cast assumes every game
        // layout has a RelativeLayout root.
        RelativeLayout rl = (RelativeLayout)inflater.inflate(layout, container, false);
        // A clickable root consumes touches that its children do not handle, so they do not fall
        // through to views behind the game.
        rl.setClickable(true);
        final ScratchViewImp surface = new ScratchViewImp(context);
        // The surface is added last, so it is drawn over the layout's other children; its params
        // anchor it between that layout's views.
        rl.addView(surface, getLayoutParams(game));
        // Stored so that providePresenter can reach the same surface that was added to the
        // returned root.
        scratchView = surface;
        return rl;
    }

    /**
     * Builds the particle effect manager on the activity's fragment_last_draw_container, not on
     * the game root. Its View parameter is not read in the body; it makes Dagger run provideRoot
     * first.
     */
    @PerSubactivity
    @Provides
    public ParticleManager provideParticleManager(View view, NLSPreference preference) {
        // Fills fresh metrics from the activity's default display, which the particle manager
        // receives with the sensor manager.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // The gravity flag comes from the stored user preference, and the accelerometer scale from
        // the Constants class.
        return new ParticleManagerImp(((Activity) context).findViewById(R.id.fragment_last_draw_container), displayMetrics, sensorManager, preference.isGravityEnabled(), Constants.SCALED_ACCELEROMETER);
    }

    @PerSubactivity
    @Provides
    public PlayDemoInstantGameListener providePlayDemoInstantGameListener() {
        // Wraps the messenger read from the Bundle in the constructor.
        return new PlayDemoInstantGameListenerLink(messenger);
    }

    public ScratchViewViewBuilder provideScratchViewViewBuilder() {
        switch (game) {
            case RAPID_BARCA:
                return new ScratchViewViewBuilderBarca(context, (BarcaOutcome)outcome);
            case RAPID_CREU_RATLA:
                return new ScratchViewBuilderCreu(context, (CreuOutcome) outcome);
            case RAPID_FRUITES_AMB_PREMI:
                return new ScratchViewBuilderFruits(context, (FruitesOutcome)outcome);
            case RAPID_SORT:
                return new ScratchViewViewBuilderSort(context, (SortOutcome) outcome);
            case RAPID_XIP_XAP:
                return new ScratchViewBuilderXipXap(context, (XipXapOutcome) outcome);
            case RAPID_EL_GAT_AFORTUNAT:
                return new ScratchViewBuilderElGat(context, (ElGatOutcome) outcome);
            case RAPID_DOLCA_SORT:
                return new ScratchViewBuilderDolca(context, (DolcaOutcome) outcome);
            case VEGAS:
                // The Vegas builder takes the outcome uncast.
                return new ScratchViewBuilderVegas(context, outcome);
            case RAPID_POKER:
            case RAPID_DIAMANT:
            case RAPID_DIANA:
            case RAPID_PLUJA:
            case RAPID_TRIPLE7:
            case RAPID_GOL:
            case RAPID_BJ:
            case RAPID_SE:
            case RAPID_20:
            case RAPID_50:
            case MINA_D_OR:
            case PEIX_D_OR:
            case CHICKEN_COOP:
                // These thirteen games share one generic builder, which receives the game value
                // and the uncast outcome.
                return new ScratchViewBuilderDefault(context, outcome, game);
            default:
                // Reached for any Games value not listed above, including a VEGAS level the
                // outcome class does not match.
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Assembles the presenter from injected collaborators and values derived here. prize amount
     * and serial id are read from the outcome, scratchView from the field set by provideRoot. This
     * field is filled because the ParticleManager argument depends on the root View.
     */
    @PerSubactivity
    @Provides
    public RapidPresenter providePresenter(final RapidInteractor interactor,
                                    final ResourceGetter resourceGetter,
                                    final ParticleManager particleManager,
                                    final InstantGamesErrorHandler errorHandler,
                                    final NLSPreference nlsPreference,
                                    final NLSAnalytics analytics) {

        // Measured again here, rather than shared with the particle manager, because each provider
        // reads its own copy of the display size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        // The argument order must match the RapidPresenterImp constructor; getPrizeAmount,
        // getSerialId and provideScratchViewViewBuilder all run here and throw if game and outcome
        // do not agree.
        return new RapidPresenterImp(
                displayMetrics,
                resourceGetter,
                view,
                scratchView,
                isDemo,
                interactor,
                getPrizeAmount(),
                game,
                getSerialId(),
                provideScratchViewViewBuilder(),
                particleManager,
                errorHandler,
                nlsPreference,
                analytics,
                outcome);
    }

    /**
     * Combines the error handler, scratch and purchase APIs, schedulers and local ticket history
     * into the interactor the presenter uses.
     */
    @PerSubactivity
    @Provides
    public RapidInteractor provideInteractor(final ErrorHandler errorHandler,
                                      final GetScratchApi getScratchApi,
                                      final ApiBuyInstantGame buyInstantGameApi,
                                      final NSchedulers schedulers,
                                      final TicketHistoryRealmAPI ticketHistoryRealmAPI) {
        return new RapidInteractorImp(
                errorHandler,
                getScratchApi,
                buyInstantGameApi,
                schedulers,
                ticketHistoryRealmAPI);
    }


    @PerSubactivity
    @Provides
    public TicketHistoryRealmAPI providesTicketHistoryRealmAPI(Realm realm) {
        // Wraps the injected Realm so the interactor can read and write ticket history through it.
        return new TicketHistoryRealmApiImp(realm);
    }

    @PerSubactivity
    @Provides
    public ApiBuyInstantGame provideApiInstantGame(@Named("RETROFIT_API_GAMES")Retrofit retrofit) {
        // Retrofit generates an implementation of the ApiBuyInstantGame interface from its
        // annotations.
        return retrofit.create(ApiBuyInstantGame.class);
    }

    @PerSubactivity
    @Provides
    public GetScratchApi provideGetScratchApi(Realm realm) {
        // An anonymous class with an empty body compiles only if GetScratchApi declares no
        // abstract methods, so this object has just the interface's own default behaviour; the
        // Realm argument is not passed in.
        return new GetScratchApi() { };
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        // Resource lookups go through the screen's context.
        return new ResourceGetterImpl(context);
    }

    /**
     * Reads totalPrizeAmount from the outcome cast to the class that belongs to the game; every
     * Games value that the builder switch accepts also has a case here.
     */
    private float getPrizeAmount() {
        switch (game) {
            case RAPID_BARCA:
                return ((BarcaOutcome) outcome).totalPrizeAmount;
            case RAPID_CREU_RATLA:
                return ((CreuOutcome) outcome).totalPrizeAmount;
            case RAPID_FRUITES_AMB_PREMI:
                return ((FruitesOutcome) outcome).totalPrizeAmount;
            case RAPID_SORT:
                return ((SortOutcome) outcome).totalPrizeAmount;
            case RAPID_XIP_XAP:
                return ((XipXapOutcome) outcome).totalPrizeAmount;
            case RAPID_EL_GAT_AFORTUNAT:
                return ((ElGatOutcome) outcome).totalPrizeAmount;
            case RAPID_DOLCA_SORT:
                return ((DolcaOutcome) outcome).totalPrizeAmount;
            case VEGAS:
                return ((VegasOutcome) outcome).totalPrizeAmount;
            case RAPID_POKER:
                return ((PokerOutcome) outcome).totalPrizeAmount;
            case RAPID_DIAMANT:
                return ((DiamantOutcome) outcome).totalPrizeAmount;
            case RAPID_DIANA:
                return ((DianaOutcome) outcome).totalPrizeAmount;
            case RAPID_PLUJA:
                return ((PlujaOutcome) outcome).totalPrizeAmount;
            case RAPID_TRIPLE7:
                return ((TripleOutcome) outcome).totalPrizeAmount;
            case RAPID_GOL:
                return ((GolOutcome) outcome).totalPrizeAmount;
            case RAPID_BJ:
                return ((BJOutcome) outcome).totalPrizeAmount;
            case RAPID_SE:
                return ((SEOutcome) outcome).totalPrizeAmount;
            case RAPID_20:
                // RAPID_20 and RAPID_50 map to FastCash1Outcome and FastCash2Outcome, so a
                // RAPID_20 game must carry a FastCash1Outcome or this cast fails.
                return ((FastCash1Outcome) outcome).totalPrizeAmount;
            case RAPID_50:
                return ((FastCash2Outcome) outcome).totalPrizeAmount;
            case MINA_D_OR:
                return ((MinaOutcome) outcome).totalPrizeAmount;
            case PEIX_D_OR:
                return ((PeixDOrOutcome) outcome).totalPrizeAmount;
            case CHICKEN_COOP:
                return ((ChickenCoopOutcome) outcome).totalPrizeAmount;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Same mapping from game to outcome class as getPrizeAmount, but reads serialId; the two
     * switches must be kept in step when a game is added.
     */
    private String getSerialId() {
        switch (game) {
            case RAPID_BARCA:
                return ((BarcaOutcome) outcome).serialId;
            case RAPID_CREU_RATLA:
                return ((CreuOutcome) outcome).serialId;
            case RAPID_FRUITES_AMB_PREMI:
                return ((FruitesOutcome) outcome).serialId;
            case RAPID_SORT:
                return ((SortOutcome) outcome).serialId;
            case RAPID_XIP_XAP:
                return ((XipXapOutcome) outcome).serialId;
            case RAPID_EL_GAT_AFORTUNAT:
                return ((ElGatOutcome) outcome).serialId;
            case RAPID_DOLCA_SORT:
                return ((DolcaOutcome) outcome).serialId;
            case VEGAS:
                return ((VegasOutcome) outcome).serialId;
            case RAPID_POKER:
                return ((PokerOutcome) outcome).serialId;
            case RAPID_DIAMANT:
                return ((DiamantOutcome) outcome).serialId;
            case RAPID_DIANA:
                return ((DianaOutcome) outcome).serialId;
            case RAPID_PLUJA:
                return ((PlujaOutcome) outcome).serialId;
            case RAPID_TRIPLE7:
                return ((TripleOutcome) outcome).serialId;
            case RAPID_GOL:
                return ((GolOutcome) outcome).serialId;
            case RAPID_BJ:
                return ((BJOutcome) outcome).serialId;
            case RAPID_SE:
                return ((SEOutcome) outcome).serialId;
            case RAPID_20:
                return ((FastCash1Outcome) outcome).serialId;
            case RAPID_50:
                return ((FastCash2Outcome) outcome).serialId;
            case MINA_D_OR:
                return ((MinaOutcome) outcome).serialId;
            case PEIX_D_OR:
                return ((PeixDOrOutcome) outcome).serialId;
            case CHICKEN_COOP:
                return ((ChickenCoopOutcome) outcome).serialId;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Cast is only valid for VEGAS; provideRoot calls this only after checking that game is VEGAS.
     */
    private VegasGames getVegasGameLevel() {
        return ((VegasOutcome)outcome).vegasGameLevel;
    }

    /**
     * Chooses the LayoutParams the scratch surface is added with; each call builds a new object,
     * as one params instance belongs to one view.
     */
    private ViewGroup.LayoutParams getLayoutParams(final Games game) {
        switch (game) {
            case RAPID_BARCA:
                return surfaceBarcaParams();
            case RAPID_CREU_RATLA:
                return surfaceCreuParams();
            case RAPID_FRUITES_AMB_PREMI:
                return surfaceFruitsParams();
            case RAPID_SORT:
                return surfaceSortParams();
            case RAPID_XIP_XAP:
                return surfaceXipXapParams();
            case RAPID_EL_GAT_AFORTUNAT:
                return surfaceElgatParams();
            case RAPID_DOLCA_SORT:
                return surfaceDolcaParams();
            case VEGAS:
                  // Every Vegas level gets surfaceVegasGame1Params, whichever level's layout
                  // provideRoot inflated, so each level layout must contain the two anchor ids
                  // used there.
                  return surfaceVegasGame1Params();
            case RAPID_POKER:
                return surfacePokerParams();
            case RAPID_DIAMANT:
                return surfaceDiamantParams();
            case RAPID_DIANA:
                return surfaceDianaParams();
            case RAPID_PLUJA:
                return surfacePlujaParams();
            case RAPID_TRIPLE7:
                return surfaceTripleParams();
            case RAPID_GOL:
                return surfaceGolParams();
            case RAPID_BJ:
                return surfaceBJParams();
            case RAPID_SE:
                return surfaceSEParams();
            case RAPID_20:
                return surfaceFastCash1Params();
            case RAPID_50:
                return surfaceFastCash2Params();
            case MINA_D_OR:
                return surfaceMinaParams();
            case PEIX_D_OR:
                return surfacePeixDOrParams();
            case CHICKEN_COOP:
                return surfaceChickenCoopParams();
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }

    }

    /**
     * Creu alone asks for a wrap-content height, so its surface takes its content's height within
     * the band between the anchors instead of being stretched to fill it.
     */
    private ViewGroup.LayoutParams surfaceCreuParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    /**
     * ABOVE and BELOW with a match-parent height make the surface fill the band between the header
     * view and text_view_rapid_info_2. These ids must exist in the inflated layout for the rules
     * to take effect, and most games reuse the same pair.
     */
    private ViewGroup.LayoutParams surfaceBarcaParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    /**
     * El Gat anchors below instant_game_prize_text, so its layout must define that id rather than
     * the shared header.
     */
    private ViewGroup.LayoutParams surfaceElgatParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.instant_game_prize_text);
        return res;
    }

    private ViewGroup.LayoutParams surfaceFruitsParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceSortParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceXipXapParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // Xip Xap also asks to be centred vertically, on top of the same ABOVE and BELOW anchors
        // as the shared layouts.
        res.addRule(RelativeLayout.CENTER_VERTICAL);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }
    private ViewGroup.LayoutParams surfaceDolcaParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfacePokerParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceDiamantParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceDianaParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfacePlujaParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceGolParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceTripleParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }


    private ViewGroup.LayoutParams surfaceBJParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceSEParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceFastCash1Params() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceFastCash2Params() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceMinaParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    /**
     * Peix d'Or anchors below peix_prize, an id from its own layout.
     */
    private ViewGroup.LayoutParams surfacePeixDOrParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.peix_prize);
        return res;
    }

    /**
     * Shared by all Vegas levels through getLayoutParams, with the same anchors as most other
     * games.
     */
    private ViewGroup.LayoutParams surfaceVegasGame1Params() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceVegasGame2Params() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceVegasGame3Params() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    private ViewGroup.LayoutParams surfaceVegasGame4Params() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.text_view_rapid_barca_guanya_fins);
        return res;
    }

    /**
     * Chicken Coop anchors below chicken_price, an id from its own layout.
     */
    private ViewGroup.LayoutParams surfaceChickenCoopParams() {
        RelativeLayout.LayoutParams res = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        res.addRule(RelativeLayout.ABOVE, R.id.text_view_rapid_info_2);
        res.addRule(RelativeLayout.BELOW, R.id.chicken_price);
        return res;
    }

    /**
     * Maps each game to the layout that provideRoot inflates; the layout must have a
     * RelativeLayout root and the anchor ids that getLayoutParams uses for that game.
     */
    private int getLayout(final Games game) {
        switch (game) {
            case RAPID_BARCA:
                return R.layout.fragment_game_scratch_rapid_barca;
            case RAPID_CREU_RATLA:
                return R.layout.fragment_game_scratch_rapid_creu;
            case RAPID_FRUITES_AMB_PREMI:
                return R.layout.fragment_game_scratch_rapid_fruits;
            case RAPID_SORT:
                return R.layout.fragment_game_scratch_rapid_sort;
            case RAPID_XIP_XAP:
                return R.layout.fragment_game_scratch_rapid_xip_xap;
            case RAPID_EL_GAT_AFORTUNAT:
                return R.layout.fragment_game_scratch_rapid_el_gat;
            case RAPID_DOLCA_SORT:
                return R.layout.fragment_game_scratch_rapid_dolca_sort;
            case VEGAS:
                return R.layout.fragment_game_scratch_rapid_vegas_game_1;
            case RAPID_POKER:
                return R.layout.fragment_game_scratch_poker;
            case RAPID_DIAMANT:
                return R.layout.fragment_game_scratch_diamant;
            case RAPID_DIANA:
                return R.layout.fragment_game_scratch_rapid_diana;
            case RAPID_PLUJA:
                return R.layout.fragment_game_scratch_rapid_pluja;
            case RAPID_TRIPLE7:
                return R.layout.fragment_game_scratch_rapid_triple;
            case RAPID_GOL:
                return R.layout.fragment_game_scratch_rapid_gol;
            case RAPID_BJ:
                return R.layout.fragment_game_scratch_rapid_bj;
            case RAPID_SE:
                return R.layout.fragment_game_scratch_rapid_se;
            case RAPID_20:
                return R.layout.fragment_game_scratch_rapid_fast_cash_1;
            case RAPID_50:
                return R.layout.fragment_game_scratch_rapid_fast_cash_2;
            case MINA_D_OR:
                return R.layout.fragment_game_scratch_rapid_mina;
            case PEIX_D_OR:
                return R.layout.fragment_game_scratch_rapid_peix_d_or;
            case CHICKEN_COOP:
                return R.layout.fragment_game_scratch_rapid_chicken_coop;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Maps the four Vegas levels to their layouts; any other level value throws. For example,
     * GAME2 gives fragment_game_scratch_rapid_vegas_game_2.
     */
    private int getLayoutForVegas(final VegasGames game) {
        switch (game) {
            case GAME1:
                return R.layout.fragment_game_scratch_rapid_vegas_game_1;
            case GAME2:
                return R.layout.fragment_game_scratch_rapid_vegas_game_2;
            case GAME3:
                return R.layout.fragment_game_scratch_rapid_vegas_game_3;
            case GAME4:
                return R.layout.fragment_game_scratch_rapid_vegas_game_4;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Error handler built around the same RapidView the presenter receives, and handed to the
     * presenter as its InstantGamesErrorHandler argument.
     */
    @PerSubactivity
    @Provides
    public InstantGamesErrorHandler providePaymentErrorHandler() {
        return new InstantGamesErrorHandler(view);
    }
}
