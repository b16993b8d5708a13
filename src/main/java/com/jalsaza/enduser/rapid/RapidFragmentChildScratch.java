/*
 * Runs the scratch tab of a rapid game. It passes the auto-scratch button to the presenter, and
 * turns the presenter's win and loss results into dialogs from the host's dialog manager, whose
 * buttons lead to retry, buy again, the next Vegas level or the overview screen. Results arrive
 * through show* calls, which store a data object in one of four LiveData fields; observers
 * registered in onAttach pick it up and, after a short post, call the matching doShow* method,
 * which chooses the dialog. initDialogCallbacks must run before any dialog is shown, because the
 * doShow* methods read the listener fields it fills.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentActionUtil;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerProxy;
import com.jalsaza.enduser.utils.Utils;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class RapidFragmentChildScratch extends Fragment implements ConfirmPurchaseListener, RapidView {
    @Inject
    PlayDemoInstantGameListener listener;
    @Inject
    RapidPresenter presenter;
    @Inject
    View root;
    /**
     * LiveData delivers only while the fragment is at least started, keeps just the newest value,
     * and setValue must be called on the main thread.
     */
    private MutableLiveData<LoserDialogData> actionShowNotWiningDialog = new MutableLiveData<>();
    private MutableLiveData<WiningDialogData> actionShowWiningDialog = new MutableLiveData<>();
    private MutableLiveData<LoserDialogDataVegas> actionShowNotWiningDialogVegas = new MutableLiveData<>();
    private MutableLiveData<WiningDialogDataVegas> actionShowWiningDialogVegas = new MutableLiveData<>();
    private FragmentController controller;
    private Unbinder unbinder;
    /**
     * These six stay null until initDialogCallbacks runs; each dialog receives whatever values
     * they hold at the moment it is built.
     */
    private DialogActionListener exitListener;
    private DialogActionListener tryAgainListener;
    private DialogActionListener buyAgainClearBackStackListener;
    private DialogActionListener buyAgainListener;
    private DialogActionListener nextLevelListener;
    private DialogActionListener tryAgainVegasListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController; any other context makes this cast
        // throw ClassCastException.
        controller = (FragmentController) context;

        // The fragment itself is the lifecycle owner of these observers, and onDetach removes
        // them.
        actionShowNotWiningDialog.observe(this, new Observer<LoserDialogData>() {
            @Override
            public void onChanged(@Nullable LoserDialogData data) {
                // The dialog is not opened inside onChanged but through Utils.postDelayed with a
                // delay of 17, and all four observers use the same delay.
                Utils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doShowNotWiningDialog(data.isDemo, data.game);
                    }
                }, 17L);
            }
        });
        actionShowWiningDialog.observe(this, new Observer<WiningDialogData>() {
            @Override
            public void onChanged(@Nullable WiningDialogData winingDialogData) {
                Utils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doShowWiningDialog(winingDialogData.prizeAmount, winingDialogData.isDemo, winingDialogData.game);
                    }
                }, 17L);
            }
        });
        actionShowNotWiningDialogVegas.observe(this, new Observer<LoserDialogDataVegas>() {

            @Override
            public void onChanged(@Nullable LoserDialogDataVegas loserDialogDataVegas) {
                Utils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doShowNotWiningDialogVegas(loserDialogDataVegas.vegasGames);
                    }
                }, 17L);
            }
        });
        actionShowWiningDialogVegas.observe(this, new Observer<WiningDialogDataVegas>() {

            @Override
            public void onChanged(@Nullable RapidFragmentChildScratch.WiningDialogDataVegas winingDialogData) {
                Utils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doShowWiningDialogVegas(winingDialogData.vegasGames);
                    }
                }, 17L);
            }
        });
    }

    /**
     * ButterKnife wires this through RapidFragmentChildScratch_ViewBinding, whose listener is
     * debounced; the scratch itself is left to the presenter.
     */
    @OnClick(R.id.button_autoscratch)
    public void button_autoscratch() {
        presenter.autoscratch();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection fills listener, presenter and root. It has to come first, because the binding
        // and the returned view both use root.
        InjectorHelper.inject(this, inflater, container);

        unbinder = ButterKnife.bind(this, root);
        presenter.setView();
        return root;
    }

    @Override
    public void initDialogCallbacks(final Games games) {
        // Each lambda captures the games passed in, so every logged event names the game this
        // fragment was set up with.
        exitListener = () -> controller.closeFragment(this);
        tryAgainListener = () -> {
            listener.playDemoInstantGame(games);
            presenter.logEvent("try_try", games);
        };
        // Both buy-again listeners call buyAgainAction(false) and differ only in the event name
        // they log, try_buy or buy.
        buyAgainClearBackStackListener = () -> {
            buyAgainAction(false);
            presenter.logEvent("try_buy", games);
        };
        buyAgainListener = () -> {
            buyAgainAction(false);
            presenter.logEvent("buy", games);
        };
        nextLevelListener = () -> onNextLevelAction();
        tryAgainVegasListener = () -> {
            onTryAgainVegasGame();
            presenter.logEvent("try_try", games);
        };
    }

    @Override
    public void showNotWiningDialog(boolean isDemo, Games games) {
        // Storing the result in LiveData hands it to the observer from onAttach, which opens the
        // dialog once the fragment is started.
        actionShowNotWiningDialog.setValue(new LoserDialogData(isDemo, games));
    }

    @Override
    public void showWiningDialog(float prizeAmount, boolean isDemo, Games games) {
        actionShowWiningDialog.setValue(new WiningDialogData(prizeAmount, isDemo, games));
    }

    /**
     * Losing dialog choice: a VEGAS game always gets the final Vegas loser dialog, whatever isDemo
     * is. Any other game gets the demo dialog with try and buy buttons in demo mode, and otherwise
     * the plain better-luck dialog with exit and buy again.
     */
    public void doShowNotWiningDialog(boolean isDemo, Games games) {
        if (games == Games.VEGAS) {
            controller.getDialogManager().finalVegasLoserDialog(isDemo, exitListener, tryAgainVegasListener, buyAgainListener);
            return;
        }
        if (isDemo) {
            controller.getDialogManager().betterLuckInstantsDemoDialog(exitListener, tryAgainListener, buyAgainClearBackStackListener);
        } else {
            controller.getDialogManager().betterLuckDialog(exitListener, buyAgainListener);
        }
    }

    public void doShowWiningDialog(float prizeAmount, boolean isDemo, Games games) {
        if (isDemo) {
            // In demo mode the try button depends on the game: VEGAS uses the Vegas retry
            // listener, which opens a VEGAS demo, and any other game replays the demo through the
            // injected listener.
            controller.getDialogManager().wonTicketInstantsDemoDialog(prizeAmount, exitListener, games == Games.VEGAS ? tryAgainVegasListener : tryAgainListener, buyAgainClearBackStackListener);
        } else {
            // Paid wins pick the message by prize band. Up to and including 400 gives message 1
            // (for example 400). Above 400 and below 2000 gives message 2 (for example 1500). 2000
            // or more gives message 3.
            double prize = prizeAmount;
            if (prize <= 400) {
                controller.getDialogManager().wonInstantTicketDialog(prize, R.string.instants_wining_message_1, exitListener, buyAgainListener);
            } else if (prize < 2000) {
                controller.getDialogManager().wonInstantTicketDialog(prize, R.string.instants_wining_message_2, exitListener, buyAgainListener);
            } else {
                controller.getDialogManager().wonInstantTicketDialog(prize, R.string.instants_wining_message_3, exitListener, buyAgainListener);
            }
        }
    }

    private void buyAgainAction(boolean isDemo) {
        presenter.onBuyAgainAction(isDemo);
    }

    @Override
    public void navigateToInstantPurchaseDialog(boolean isDemo, Games games) {
        controller.navigateTo(FragmentActionUtil.instantPurchase(getBuyAgainBundle(games), isDemo));
    }

    @Override
    public void navigateToInstantCheckerDialog(boolean isDemo, Games games) {
        // Opens the checker and then calls doClose, which navigates a second time, to the
        // overview.
        controller.navigateTo(FragmentActionUtil.instantChecker(getBuyAgainBundle(games), isDemo));
        doClose();
    }

    private void onTryAgainVegasGame() {
        // The bundle built here always names VEGAS, whatever game the fragment was set up with.
        controller.navigateTo(FragmentActionUtil.tryAgainDemo(getTryAgainVegasBundle(), false));
    }

    private void onNextLevelAction() {
        presenter.onNextLevelAction();
    }

    @Override
    public void navigateToNextLevelVegas(Games games, Parcelable instantGame, boolean isDemo) {
        controller.navigateTo(FragmentActionUtil.rapid(games, instantGame, listener, isDemo, true));
    }

    @Override
    public void showAlertRegionNotAllowed() {
        controller.getDialogManager().errorDialog(R.string.error_message, R.string.geolocation_error, new DialogActionListener() {
            @Override
            public void onClick() {
                controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview", true));
            }
        });
    }

    @Override
    public void showWinningNextLevelDialog(VegasGames game, float prize, boolean isDemo) {
        // Like the other show* methods, this only stores the data; the Vegas observer from
        // onAttach opens the next-level dialog.
        actionShowWiningDialogVegas.setValue(new WiningDialogDataVegas(prize, isDemo, game));
    }

    @Override
    public void showLoserNextLevelDialog(VegasGames game, float prize, boolean isDemo) {
        // A loss keeps no prize; only isDemo and the game go into the data object.
        actionShowNotWiningDialogVegas.setValue(new LoserDialogDataVegas(isDemo, game));
    }

    /**
     * The loser dialog gets a no-prize message and a level label, while the winner dialog gets
     * only the level label. Both continue through nextLevelListener to the presenter.
     */
    public void doShowNotWiningDialogVegas(VegasGames game) {
        controller.getDialogManager().nextLevelVegasLoserDialog(getVegasNoPrizeMessage(game), getVegasLevelRes(game), nextLevelListener);
    }

    public void doShowWiningDialogVegas(VegasGames game) {
        controller.getDialogManager().nextLevelVegasWonDialog(getVegasLevelRes(game), nextLevelListener);
    }

    private Bundle getBuyAgainBundle(Games games) {
        Bundle bundle = new Bundle();
        // The fragment is wrapped in a ConfirmPurchaseListenerProxy, then in a
        // ConfirmPurchaseListenerLink that serves as the Handler's callback, then in a Messenger.
        // Messenger is Parcelable, so it can travel in the Bundle, and the opened screen can send
        // messages that the link handles against the proxy for this fragment. The Handler is tied
        // to the looper of the thread that builds the bundle.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE", new Messenger(new Handler(new ConfirmPurchaseListenerLink(new ConfirmPurchaseListenerProxy(this)))));
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME", games);
        return bundle;
    }

    private Bundle getTryAgainVegasBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE", new Messenger(new Handler(new ConfirmPurchaseListenerLink(new ConfirmPurchaseListenerProxy(this)))));
        // Same as getBuyAgainBundle, except that the game is always VEGAS.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME", Games.VEGAS);
        return bundle;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException if the binding is already cleared, so each binding
        // made in onCreateView must be released exactly once here.
        unbinder.unbind();
        presenter.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        actionShowNotWiningDialog.removeObservers(this);
        actionShowWiningDialog.removeObservers(this);
        actionShowNotWiningDialogVegas.removeObservers(this);
        actionShowWiningDialogVegas.removeObservers(this);
    }

    @Override
    public void purchaseConfirmed() {

    }

    @Override
    public void purchaseCanceled() {
        // A canceled purchase and a purchase error both end in doClose, which navigates to the
        // overview screen.
        doClose();
    }

    @Override
    public void doClose() {
        // Differs from navigateToOverview only in the extra true argument passed to
        // FragmentAction.
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview", true));
    }

    @Override
    public void purchaseError() {
        doClose();
    }

    @Override
    public void showLimitReachedDialogError() {
        controller.getDialogManager().limitReachedDialog(null);
    }

    @Override
    public void showCustomError(int error) {
        // This error dialog gets no click listener.
        controller.getDialogManager().errorDialog(error, null);
    }

    @Override
    public void showCustomError(int error, int message, boolean navigateToOverview) {
        // The button leads to the overview only when navigateToOverview was true; otherwise a
        // click does nothing further.
        controller.getDialogManager().errorDialog(error, message, new DialogActionListener() {
            @Override
            public void onClick() {
                if (navigateToOverview)
                    navigateToOverview();
            }
        });
    }

    public void navigateToOverview() {
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview"));
    }

    @Override
    public void showInsufficientFunds(double balance) {
        // The first listener leads to the overview, the second to the wallet funding screen.
        controller.getDialogManager().insufficientFundsDialog(balance, new DialogActionListener() {
            @Override
            public void onClick() {
                navigateToOverview();
            }
        }, new DialogActionListener() {
            @Override
            public void onClick() {
                controller.navigateTo(new FragmentAction("com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund"));
            }
        });
    }

    /**
     * Maps each game to the label one step further on: GAME1 gives game_2_button, GAME2 gives
     * game_3_button, GAME3 and GAME4 both give game_4_button, and any other constant falls back to
     * game_1_button.
     */
    private int getVegasLevelRes(VegasGames game) {
        switch (game) {
            case GAME1:
                return R.string.game_2_button;
            case GAME2:
                return R.string.game_3_button;
            case GAME3:
            case GAME4:
                return R.string.game_4_button;
            default:
                return R.string.game_1_button;
        }
    }

    /**
     * Only GAME2 and GAME3 have their own no-prize message; GAME1, GAME4 and any other constant
     * get the game1 message.
     */
    private int getVegasNoPrizeMessage(VegasGames game) {
        switch (game) {
            case GAME2:
                return R.string.no_prize_game2_message_vegas;
            case GAME3:
                return R.string.no_prize_game3_message_vegas;
            default:
                return R.string.no_prize_game1_message_vegas;
        }
    }

    /**
     * These four classes carry the LiveData values, each holding the fields that the matching
     * show* call received.
     */
    private class LoserDialogData {
        boolean isDemo;
        Games game;

        public LoserDialogData(boolean isDemo, Games game) {
            this.isDemo = isDemo;
            this.game = game;
        }
    }

    private class WiningDialogData {
        float prizeAmount;
        boolean isDemo;
        Games game;

        public WiningDialogData(float prizeAmount, boolean isDemo, Games game) {
            this.prizeAmount = prizeAmount;
            this.isDemo = isDemo;
            this.game = game;
        }
    }

    private class LoserDialogDataVegas {
        boolean isDemo;
        VegasGames vegasGames;

        public LoserDialogDataVegas(boolean isDemo, VegasGames vegasGames) {
            this.isDemo = isDemo;
            this.vegasGames = vegasGames;
        }
    }

    private class WiningDialogDataVegas {
        float prizeAmount;
        boolean isDemo;
        VegasGames vegasGames;

        public WiningDialogDataVegas(float prizeAmount, boolean isDemo, VegasGames vegasGames) {
            this.prizeAmount = prizeAmount;
            this.isDemo = isDemo;
            this.vegasGames = vegasGames;
        }
    }
}
