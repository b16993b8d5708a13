/*
 * Builds the overview screen as a fragment: it inflates a scrolling layout, adds one quick-pick
 * header per draw game, then appends an instant-game section whose tiles ButterKnife binds and
 * whose order reorderInstants sets. Tile taps, dialog choices and errors go through an injected
 * OverviewPresenter, and the OverviewView methods here open bottom sheets, dialogs or other
 * screens. Navigation and dialogs use the FragmentController taken from the host in onAttach, and
 * the update links cast the context to UpdaterViewDelegate, so the host must implement both. One
 * shared Rebound spring shrinks and restores whichever tile was touched last.
 */
package com.jalsaza.enduser.overview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.test.espresso.idling.CountingIdlingResource;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentActionUtil;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.appmain.MainView;
import com.jalsaza.enduser.appmain.updater.UpdaterViewDelegate;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetDialogFragment;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetErrorDialogFragment;
import com.jalsaza.enduser.overview.bottommodal.OverviewBottomSheetRapidGameDialog;
import com.jalsaza.enduser.overview.bottommodal.OverviewQuickPickDialogListener;
import com.jalsaza.enduser.overview.bottommodal.OverviewRapidGameTryAndBuyDialogListener;
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerProxy;
import com.jalsaza.enduser.tickethistory.instantgames.ContinueScratchListener;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.webgames.WebGameMode;
import com.jalsaza.enduser.webgames.WebScene;

import javax.inject.Inject;

public class FragmentOverview extends Fragment implements FragmentBackStackResurrectionDelegate, OverviewDrawInfoDialogListener,
        ConfirmPurchaseListener, TopLevelFragment, ContinueScratchListener, PlayDemoInstantGameListener, OverviewView,
        View.OnTouchListener {
    @BindView(R.id.iv_fruits)
    View iv_fruits;
    @BindView(R.id.iv_el_gat)
    View iv_el_gat;
    @BindView(R.id.iv_creu_i_ratlla)
    View iv_creu_i_ratlla;
    @BindView(R.id.iv_sort)
    View iv_sort;
    @BindView(R.id.iv_barca)
    View iv_barca;
    @BindView(R.id.iv_xip_xap)
    View iv_xip_xap;
    @BindView(R.id.iv_dolca_sort)
    View iv_dolca_sort;
    @BindView(R.id.iv_poker)
    View iv_poker;
    @BindView(R.id.iv_diamant)
    View iv_diamant;
    @BindView(R.id.iv_diana)
    View iv_diana;
    @BindView(R.id.iv_pluja)
    View iv_pluja;
    @BindView(R.id.iv_gol)
    View iv_gol;
    @BindView(R.id.iv_triple)
    View iv_triple;
    @BindView(R.id.iv_bj)
    View iv_bj;
    @BindView(R.id.iv_se)
    View iv_se;
    @BindView(R.id.iv_fast_cash_1)
    View iv_fast_cash_1;
    @BindView(R.id.iv_fast_cash_2)
    View iv_fast_cash_2;
    @BindView(R.id.iv_vegas)
    View iv_vegas;
    @BindView(R.id.iv_mina)
    View iv_mina;
    @BindView(R.id.iv_peix_d_or)
    View iv_peix_d_or;
    @BindView(R.id.iv_chicken_coop)
    View iv_chicken_coop;
    @BindView(R.id.iv_rodafortuna)
    View iv_rodafortuna;

    public static final String TAG = "Overview";
    /**
     * Host activity cast in onAttach; used for all navigation, dialogs and the nav bar image.
     */
    private FragmentController controller;
    /**
     * game_container holds every game header; rapid_container is the instant tile holder inside
     * the instant section, kept GONE until reorderInstants runs.
     */
    LinearLayout game_container, rapid_container;
    RelativeLayout rapid_play_button_container;
    /**
     * Kept so a second tap while the try-or-buy sheet is visible does not stack another copy.
     */
    private OverviewBottomSheetRapidGameDialog myBottomSheet;
    /**
     * Shared by the instant and web replay sheets, so one visibility check blocks either kind
     * while any replay sheet is showing.
     */
    private OverviewBottomSheetRapidGameDialog myBottomSheetReplayDialog;
    View draw_info_loto_rapid_overview, overviewContainer;
    private Unbinder unbinder;
    /**
     * Taken from the context in onAttach, so addGame and addLotoRapid need onAttach to have run
     * first.
     */
    private LayoutInflater inflater;
    private final BaseSpringSystem springSystem = SpringSystem.create();
    /**
     * One spring serves all tiles: its value runs from 0 at rest to 1 when pressed, and
     * SpringListener applies it to reboundView.
     */
    private Spring spring = springSystem.createSpring();
    private View reboundView;
    ScrollView overview_scroll;

    @Inject
    OverviewPresenter overviewPresenter;
    /**
     * Exposed through getEspressoIdlingResource for UI tests; nothing in this class changes its
     * count.
     */
    CountingIdlingResource espressoTestIdlingResource = new CountingIdlingResource("Instants_call");

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement FragmentController.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_overview_vertical, container, false);
        game_container = v.findViewById(R.id.game_container);

        // Headers appear top to bottom in the order added, all above the instant section that
        // addLotoRapid appends later.
        addGame(Games.LOTTO_6_49, game_container);
        addGame(Games.GROSSA_FRIDAY, game_container);
        addGame(Games.GROSSA_EXTRA, game_container);
        addGame(Games.GROSSA, game_container);
        addGame(Games.TRIO, game_container);
        addGame(Games.LOTO_EXPRESS, game_container);

        // Injection must come before checkInstantsOrder below, which dereferences the presenter
        // field.
        InjectorHelper.inject(this);

        SpringListener springListener = new SpringListener();
        spring.addListener(springListener);

        overview_scroll = v.findViewById(R.id.overview_scroll);
        // Must be set before addLotoRapid, which looks up the play button container through this
        // root view.
        overviewContainer = v;

        // Binds the tile fields; the setOnTouchListener calls that follow would hit null fields if
        // this ran after them.
        addLotoRapid(game_container);
        iv_fruits.setOnTouchListener(this);
        iv_el_gat.setOnTouchListener(this);
        iv_creu_i_ratlla.setOnTouchListener(this);
        iv_sort.setOnTouchListener(this);
        iv_barca.setOnTouchListener(this);
        iv_xip_xap.setOnTouchListener(this);
        iv_dolca_sort.setOnTouchListener(this);
        iv_poker.setOnTouchListener(this);
        iv_diamant.setOnTouchListener(this);
        iv_diana.setOnTouchListener(this);
        iv_pluja.setOnTouchListener(this);
        iv_gol.setOnTouchListener(this);
        iv_triple.setOnTouchListener(this);
        iv_bj.setOnTouchListener(this);
        iv_se.setOnTouchListener(this);
        iv_fast_cash_1.setOnTouchListener(this);
        iv_fast_cash_2.setOnTouchListener(this);
        iv_vegas.setOnTouchListener(this);
        iv_mina.setOnTouchListener(this);
        iv_peix_d_or.setOnTouchListener(this);
        iv_chicken_coop.setOnTouchListener(this);
        iv_rodafortuna.setOnTouchListener(this);

        // Asks the presenter about the instant tile order; the section stays hidden until
        // reorderInstants runs.
        overviewPresenter.checkInstantsOrder();

        // The "available" and "failed" texts share one listener, so a failed update is retried as
        // a fresh download.
        View.OnClickListener onClickListener = view -> ((UpdaterViewDelegate) getContext()).downloadUpdate();
        v.findViewById(R.id.overview_update_available_text).setOnClickListener(onClickListener);
        v.findViewById(R.id.overview_update_failed_text).setOnClickListener(onClickListener);

        View.OnClickListener onInstallClickListener = view -> ((UpdaterViewDelegate) getContext()).installUpdate();
        v.findViewById(R.id.overview_install_ready_text).setOnClickListener(onInstallClickListener);

        // Deferred by one second; see requestLocationPermission.
        requestLocationPermission();

        return v;
    }

    /**
     * Rebuilds the instant holder in the given order. Children are first copied into an array,
     * because after removeAllViews they could no longer be read back. Then, for each name, every
     * child whose tag matches it (ignoring case) is re-added. With names {"poker", "sort"}, the
     * poker tile ends up first and the sort tile second. A child whose tag matches no name is
     * dropped, and an empty array leaves the holder empty but shown.
     */
    @Override
    public void reorderInstants(String[] instantsOrdered){
        LinearLayout rapid = game_container.findViewById(R.id.rapid_games_holder);
        int totalChilds = rapid.getChildCount();
        View[] viewsInstants = new View[totalChilds];
        for(int j = 0; j < totalChilds; j++){
            viewsInstants[j] = rapid.getChildAt(j);
        }

        rapid.removeAllViews();
        for(String value: instantsOrdered){
            for(int i=0; i < totalChilds; i++){
                if(value.equalsIgnoreCase(viewsInstants[i].getTag().toString())){
                    rapid.addView(viewsInstants[i]);
                }
            }
        }
        // Reveals the section that addLotoRapid left GONE.
        rapid_container.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the instant section and binds ButterKnife to it; the Unbinder is released in
     * onDestroyView. The section is added after the game headers, and the floating play button
     * that scrolls down to it is shown.
     */
    private void addLotoRapid(ViewGroup parent) {
        draw_info_loto_rapid_overview = inflater.inflate(R.layout.draw_info_loto_rapid_overview, parent, false);
        unbinder = ButterKnife.bind(this, draw_info_loto_rapid_overview);
        parent.addView(draw_info_loto_rapid_overview);
        rapid_container = draw_info_loto_rapid_overview.findViewById(R.id.rapid_games_holder);
        rapid_play_button_container = overviewContainer.findViewById(R.id.rapid_play_button_container);
        rapid_play_button_container.setVisibility(View.VISIBLE);
        View rapidView = rapid_play_button_container.findViewById(R.id.button_rapid_play);
        rapidView.setOnClickListener(v -> scrrollToRapidGames());
        // Hidden until reorderInstants() shows it.
        rapid_container.setVisibility(View.GONE);
    }

    /**
     * Inflates one header, which must be an OverviewQuickPickDrawInfo, adds it at full width and
     * height, and wires it to the controller and to this fragment as its listener.
     */
    private void addGame(Games game, ViewGroup parent) {
        OverviewQuickPickDrawInfo w = (OverviewQuickPickDrawInfo) inflater.inflate(R.layout.draw_info_header_overview, parent, false);
        parent.addView(w, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        w.setGame(game);
        w.setFragmentDelegate(controller);
        w.setListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in addLotoRapid, then tells the presenter the
        // view is gone.
        unbinder.unbind();
        overviewPresenter.onDestroy();
    }

    /**
     * When the fragment returns from the back stack, the headers slide in again, and the instant
     * tiles too if they exist. The nav bar logo is then restored.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        startIntroAnimation(game_container);
        if (rapid_container != null) {
            startIntroAnimation(rapid_container);
        }
        controller.setNavigationImage(R.drawable.logo_nav_bar);
    }

    /**
     * Shows the quick-pick sheet for a draw game with the caller's listener, then sends two
     * analytics events for that game.
     */
    @Override
    public void onBottomSheetDialogOpen(Games game, OverviewQuickPickDialogListener overviewQuickPickDialogListener) {
        OverviewBottomSheetDialogFragment bottomSheetDialogFragment = OverviewBottomSheetDialogFragment.newInstance(game);
        bottomSheetDialogFragment.setQuickPickDialogListener(overviewQuickPickDialogListener);
        bottomSheetDialogFragment.show(getFragmentManager(), bottomSheetDialogFragment.getTag());
        overviewPresenter.sendViewItemAnalyticsAction(game);
        overviewPresenter.sendClickOnNonRapidGameAnalytics(game);
    }

    /**
     * The error's string resource id reaches the sheet only through its argument bundle under this
     * key.
     */
    @Override
    public void onBottomSheetErrorDialogOpen(int errorId) {
        OverviewBottomSheetErrorDialogFragment errorBottomSheet = new OverviewBottomSheetErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.jalsaza.loteriadecatalunya.ERROR_STRING_ID", errorId);
        errorBottomSheet.setArguments(bundle);
        errorBottomSheet.show(getFragmentManager(), errorBottomSheet.getTag());
    }

    /**
     * Tile taps go through the presenter rather than opening a sheet directly. Taps pass true
     * here, while onScratchContinue passes false to the same call.
     */
    private void showBottomSheetRapidGameDialog(Games game) {
        overviewPresenter.showInstantGameDialog(game, true);
        overviewPresenter.sendClickOnRapidGameAnalytics(game);
    }

    /**
     * Offers try or play for an instant game. Try runs the demo through the presenter and logs
     * analytics; play hands the game to the presenter. Returns early if this sheet is already
     * visible.
     */
    @Override
    public void showRapidGameTryAndBuyNowDialog(Games game) {
        if (myBottomSheet != null && myBottomSheet.isDialogVisible()) {
            return;
        }
        myBottomSheet = OverviewBottomSheetRapidGameDialog.newInstance(game);
        myBottomSheet.setRapidGamesDialogListener(new OverviewRapidGameTryAndBuyDialogListener() {
            @Override
            public void onTryNow() {
                playDemoInstantGame(game);
                overviewPresenter.sendTryInstantAnalyticsAction(game);
            }

            @Override
            public void onPlayNow() {
                overviewPresenter.onPlayNowAction(game);
            }
        });
        myBottomSheet.show(getFragmentManager(), myBottomSheet.getTag());
    }

    @Override
    public void showInstantPurchaseDialog(Games game) {
        controller.navigateTo(FragmentActionUtil.instantPurchase(getBundleForConfirmPurchaseDialog(game), true));
    }

    @Override
    public void navigateToInstantCheckerFragment(Games game) {
        controller.navigateTo(FragmentActionUtil.instantChecker(getBundleForConfirmPurchaseDialog(game), true));
    }

    /**
     * The Messenger's Handler passes incoming messages through ConfirmPurchaseListenerLink to a
     * proxy around this fragment. That lets the opened screen report a purchase outcome back to
     * the ConfirmPurchaseListener methods below. The game is stored as a Parcelable under its own
     * key.
     */
    public Bundle getBundleForConfirmPurchaseDialog(Games game) {
        Bundle bundle = new Bundle();
        Messenger messenger = new Messenger(new Handler(new ConfirmPurchaseListenerLink(new ConfirmPurchaseListenerProxy(this))));
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE", messenger);
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME", game);
        return bundle;
    }

    /**
     * Replay sheet whose single action reopens the given ticket with continueScratch false.
     */
    @Override
    public void showRapidGameReplayDialog(Games game, Parcelable rapidGameTicket) {
        if (myBottomSheetReplayDialog != null && myBottomSheetReplayDialog.isDialogVisible()) {
            return;
        }
        myBottomSheetReplayDialog = OverviewBottomSheetRapidGameDialog.newInstance(game);
        myBottomSheetReplayDialog.setRapidGamesDialogListener(() -> navigateToInstantGame(game, rapidGameTicket, false));
        myBottomSheetReplayDialog.show(getFragmentManager(), myBottomSheetReplayDialog.getTag());
    }

    /**
     * Like the instant replay sheet, but its action opens the web game in buyGame mode.
     */
    @Override
    public void showWebGameReplayDialog(Games game) {
        if (myBottomSheetReplayDialog != null && myBottomSheetReplayDialog.isDialogVisible()) {
            return;
        }
        myBottomSheetReplayDialog = OverviewBottomSheetRapidGameDialog.newInstance(game);
        myBottomSheetReplayDialog.setRapidGamesDialogListener(() -> showWebGame(game, WebGameMode.buyGame));
        myBottomSheetReplayDialog.show(getFragmentManager(), myBottomSheetReplayDialog.getTag());
    }

    /**
     * Both navigations use FragmentActionUtil.rapid with this fragment as listener and differ only
     * in the last two flags. The demo passes true, false. navigateToInstantGame passes false and
     * the inverse of continueScratch, so a replay (continueScratch false) passes false, true.
     */
    @Override
    public void navigateToRapidDemoGame(Games game, Parcelable ticket) {
        controller.navigateTo(FragmentActionUtil.rapid(game, ticket, this, true, false));
    }

    @Override
    public void navigateToInstantGame(Games game, Parcelable ticket, boolean continueScratch) {
        controller.navigateTo(FragmentActionUtil.rapid(game, ticket, this, false, !continueScratch));
    }

    /**
     * Scrolls the overview so the instant section comes into view. The target is in dp and
     * converted to pixels for the device. It lies 60 dp further down (1130 instead of 1070) when
     * any update alert is visible. post queues the scroll on the view's UI thread instead of
     * running it at once.
     */
    public void scrrollToRapidGames() {
        int scrollPosition;
        if (isUpdateStatusAlertShown()) {
            scrollPosition = 1130;
        } else {
            scrollPosition = 1070;
        }
        overview_scroll.post(() -> overview_scroll.smoothScrollTo(0, (int) Utils.convertDpToPixel(scrollPosition, getContext())));
    }

    /**
     * True if any of the four update status texts is visible.
     */
    private boolean isUpdateStatusAlertShown() {
        return overviewContainer.findViewById(R.id.overview_update_failed_text).getVisibility() == View.VISIBLE
                || overviewContainer.findViewById(R.id.overview_install_ready_text).getVisibility() == View.VISIBLE
                || overviewContainer.findViewById(R.id.overview_update_in_progress_text).getVisibility() == View.VISIBLE
                || overviewContainer.findViewById(R.id.overview_update_available_text).getVisibility() == View.VISIBLE;
    }

    /**
     * Each tile handler records its view for the spring and opens the instant flow for one fixed
     * game. onTouch returns false, so the click still fires after the press animation starts.
     */
    @OnClick(R.id.iv_fruits)
    public void iv_fruits() {
        reboundView = iv_fruits;
        showBottomSheetRapidGameDialog(Games.RAPID_FRUITES_AMB_PREMI);
    }

    @OnClick(R.id.iv_el_gat)
    public void iv_el_gat() {
        reboundView = iv_el_gat;
        showBottomSheetRapidGameDialog(Games.RAPID_EL_GAT_AFORTUNAT);
    }

    @OnClick(R.id.iv_creu_i_ratlla)
    public void iv_creu_i_ratlla() {
        reboundView = iv_creu_i_ratlla;
        showBottomSheetRapidGameDialog(Games.RAPID_CREU_RATLA);
    }

    @OnClick(R.id.iv_sort)
    public void iv_sort() {
        reboundView = iv_sort;
        showBottomSheetRapidGameDialog(Games.RAPID_SORT);
    }

    @OnClick(R.id.iv_barca)
    public void iv_barca() {
        reboundView = iv_barca;
        showBottomSheetRapidGameDialog(Games.RAPID_BARCA);
    }

    @OnClick(R.id.iv_xip_xap)
    public void iv_xip_xap() {
        reboundView = iv_xip_xap;
        showBottomSheetRapidGameDialog(Games.RAPID_XIP_XAP);
    }

    @OnClick(R.id.iv_dolca_sort)
    public void iv_dolca_sort() {
        reboundView = iv_dolca_sort;
        showBottomSheetRapidGameDialog(Games.RAPID_DOLCA_SORT);
    }

    @OnClick(R.id.iv_poker)
    public void iv_poker() {
        reboundView = iv_poker;
        showBottomSheetRapidGameDialog(Games.RAPID_POKER);
    }

    @OnClick(R.id.iv_diamant)
    public void iv_diamant() {
        reboundView = iv_diamant;
        showBottomSheetRapidGameDialog(Games.RAPID_DIAMANT);
    }

    @OnClick(R.id.iv_diana)
    public void iv_diana() {
        reboundView = iv_diana;
        showBottomSheetRapidGameDialog(Games.RAPID_DIANA);
    }

    @OnClick(R.id.iv_pluja)
    public void iv_pluja() {
        reboundView = iv_pluja;
        showBottomSheetRapidGameDialog(Games.RAPID_PLUJA);
    }

    @OnClick(R.id.iv_gol)
    public void iv_gol() {
        reboundView = iv_gol;
        showBottomSheetRapidGameDialog(Games.RAPID_GOL);
    }

    @OnClick(R.id.iv_triple)
    public void iv_triple() {
        reboundView = iv_triple;
        showBottomSheetRapidGameDialog(Games.RAPID_TRIPLE7);
    }

    @OnClick(R.id.iv_bj)
    public void iv_bj() {
        reboundView = iv_bj;
        showBottomSheetRapidGameDialog(Games.RAPID_BJ);
    }

    @OnClick(R.id.iv_se)
    public void iv_se() {
        reboundView = iv_se;
        showBottomSheetRapidGameDialog(Games.RAPID_SE);
    }

    @OnClick(R.id.iv_fast_cash_1)
    public void iv_fast_cash_1() {
        reboundView = iv_fast_cash_1;
        showBottomSheetRapidGameDialog(Games.RAPID_20);
    }

    @OnClick(R.id.iv_fast_cash_2)
    public void iv_fast_cash_2() {
        reboundView = iv_fast_cash_2;
        showBottomSheetRapidGameDialog(Games.RAPID_50);
    }

    @OnClick(R.id.iv_vegas)
    public void iv_vegas() {
        reboundView = iv_vegas;
        showBottomSheetRapidGameDialog(Games.VEGAS);
    }

    @OnClick(R.id.iv_mina)
    public void iv_mina() {
        reboundView = iv_mina;
        showBottomSheetRapidGameDialog(Games.MINA_D_OR);
    }

    @OnClick(R.id.iv_peix_d_or)
    public void iv_peix_d_or() {
        reboundView = iv_peix_d_or;
        showBottomSheetRapidGameDialog(Games.PEIX_D_OR);
    }

    @OnClick(R.id.iv_rodafortuna)
    public void iv_rodafortuna() {
        reboundView = iv_rodafortuna;
        showBottomSheetRapidGameDialog(Games.RODAFORTUNA);
    }

    @OnClick(R.id.iv_chicken_coop)
    public void iv_chicken_coop() {
        reboundView = iv_chicken_coop;
        showBottomSheetRapidGameDialog(Games.CHICKEN_COOP);
    }

    /**
     * Demo play is delegated entirely to the presenter.
     */
    @Override
    public void playDemoInstantGame(Games game) {
        overviewPresenter.onTryNow(game);
    }

    /**
     * Continuing a scratch reopens the instant dialog with the flag false, unlike tile taps, which
     * pass true.
     */
    @Override
    public void onScratchContinue(Games instantGame) {
        overviewPresenter.showInstantGameDialog(instantGame, false);
    }

    /**
     * Outcomes of a purchase opened with the Messenger from getBundleForConfirmPurchaseDialog
     * arrive here; this screen takes no action on them.
     */
    @Override
    public void purchaseCanceled() {
        //do nothing
    }

    @Override
    public void purchaseConfirmed() {
        //do nothing
    }

    @Override
    public void purchaseError() {
        //do nothing
    }

    @Override
    public void showLimitReachedDialogError() {
        controller.getDialogManager().limitReachedDialog(null);
    }

    /**
     * On click this variant always navigates to a fresh overview action; the three-argument one
     * below does so only when shouldGoToOverview is true.
     */
    @Override
    public void showCustomError(int errorMessageId) {
        controller.getDialogManager().errorDialog(errorMessageId,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                                "com.jalsaza.enduser.overview.FragmentOverview",
                                "com.jalsaza.enduser.overview.FragmentOverview", true));
                    }
                });
    }

    @Override
    public void showCustomError(int errorMessageId, int errorTitleId, boolean shouldGoToOverview) {
        controller.getDialogManager().errorDialog(errorMessageId, errorTitleId, new DialogActionListener() {
            @Override
            public void onClick() {
                if (shouldGoToOverview) {
                    controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                            "com.jalsaza.enduser.overview.FragmentOverview",
                            "com.jalsaza.enduser.overview.FragmentOverview", true));
                }
            }
        });
    }

    /**
     * Of the two callbacks, the first is empty and the second opens the wallet funding screen.
     */
    @Override
    public void showInsufficientFunds(double amount) {
        controller.getDialogManager().insufficientFundsDialog(amount, () -> {
            // Do nothing
        }, () -> controller.navigateTo(new FragmentAction("com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund",
                "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund",
                "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund")));
    }

    /**
     * Maps the spring value 0..1 linearly onto a scale of 1..0.5, so a value of 0.5 gives 0.75 and
     * a fully pressed tile is half size. X and Y scale together to keep the tile's shape.
     */
    private class SpringListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            float scale = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1, 0.5);
            reboundView.setScaleX(scale);
            reboundView.setScaleY(scale);
        }
    }

    /**
     * A press sets the target to 1 to shrink the touched tile, and release or cancel sets 0 to
     * restore it; other actions leave the target alone. Returning false leaves the event
     * unconsumed so the tile's click still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        reboundView = v;
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                spring.setEndValue(1);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                spring.setEndValue(0);
                break;
            default:
                //do nothing
        }
        return false;
    }

    /**
     * Starts every child one screen height below its place and slides it up over 800 ms with
     * strong deceleration. Each child starts 100 ms after the one before, so the third (i = 2)
     * begins at 200 ms.
     */
    private void startIntroAnimation(LinearLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            view.setTranslationY(AnimationUtils.getScreenHeight(getContext()));
            view.animate()
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(3f))
                    .setDuration(800)
                    .setStartDelay(i * 100)
                    .start();
        }
    }

    /**
     * Hides both the instant section and its floating scroll button.
     */
    @Override
    public void hideInstantsHeader() {
        draw_info_loto_rapid_overview.setVisibility(View.GONE);
        rapid_play_button_container.setVisibility(View.GONE);
    }

    /**
     * Opens the web game screen; the scene is always instantGame, and the game and mode are stored
     * as Serializable values.
     */
    @Override
    public void showWebGame(Games games, WebGameMode webGameMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", games);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_MODE", webGameMode);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", WebScene.instantGame);

        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.webgames.WebGameFragment", bundle,
                "com.jalsaza.enduser.webgames.WebGameFragment", "com.jalsaza.enduser.webgames.WebGameFragment"));
    }

    /**
     * On the region error the click leads back to a fresh overview action.
     */
    @Override
    public void showAlertRegionNotAllowed() {
        controller.getDialogManager().errorDialog(R.string.error_message, R.string.geolocation_error,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                                "com.jalsaza.enduser.overview.FragmentOverview",
                                "com.jalsaza.enduser.overview.FragmentOverview", true));
                    }
                });
    }

    /**
     * Runs one second later through Utils.postDelayed. If the fragment has been detached by then,
     * getActivity returns null and the check skips the request. The activity is cast to
     * ActivityMain and used as the MainView that asks for permission.
     */
    private void requestLocationPermission() {
        Utils.postDelayed(() -> {
            MainView mainView = (ActivityMain) getActivity();
            if (mainView != null) {
                mainView.requestLocationPermission();
            }
        }, 1000);
    }

    public CountingIdlingResource getEspressoIdlingResource() {
        return espressoTestIdlingResource;
    }

    /**
     * Always reports this screen as a top-level fragment.
     */
    @Override
    public boolean isTopLevelFragment() {
        return true;
    }
}
