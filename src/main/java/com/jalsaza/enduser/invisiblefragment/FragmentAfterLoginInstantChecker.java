/*
 * Invisible, non-cancellable, full-screen dialog that runs the instant-game check after login and
 * turns the presenter's decisions into navigation. Creating the view binds the progress bar,
 * injects the presenter and starts the check, in that order. Destroying the view unbinds and then
 * ends the presenter's pending tasks. Navigation goes through the host activity, which must be a
 * FragmentController.
 */
package com.jalsaza.enduser.invisiblefragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentActionUtil;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerProxy;
import com.jalsaza.enduser.webgames.WebGameMode;
import com.jalsaza.enduser.webgames.WebScene;

import javax.inject.Inject;

public class FragmentAfterLoginInstantChecker extends DialogFragment implements AfterLoginInstantCheckerView, ConfirmPurchaseListener {

    public static final String TAG = "LoginInstantChecker";

    @Inject
    AfterLoginInstantCheckerPresenter presenter;

    private Unbinder unbinder;

    private FragmentController controller;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a FragmentController, and
        // every navigation below relies on it.
        controller = (FragmentController) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty layout fills the dialog, so its window covers the screen without showing
        // content of its own.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        // A transparent background plus match-parent size make the dialog invisible while its
        // window still covers the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back presses and outside taps cannot dismiss it, so it stays until close() runs or the
        // host removes it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A zero dim amount keeps the screen behind from darkening while the check runs.
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.invisible_fragment_layout, container, false);
        // Binding must come before the check, because the presenter may later call
        // showLoadingAnimation, which uses the bound progress bar.
        unbinder = ButterKnife.bind(this, v);
        InjectorHelper.inject(this);
        // Runs only after injection; calling it earlier would hit a null presenter.
        presenter.checkInstantGame();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the progress bar, and presenter.onDestroy then ends the timer and the
        // request so neither calls back into the view.
        unbinder.unbind();
        presenter.onDestroy();
    }


    @Override
    public void navigateToInstantGame(Games game, Parcelable gameSession) {
        close();
        controller.navigateTo(FragmentActionUtil.rapid(game, gameSession, null, false, true));
    }

    @Override
    public void showBuyInstantPurchaseDialog(Games game) {
        close();
        Bundle args = new Bundle();
        // Passes this fragment, as a ConfirmPurchaseListener behind a proxy and link, inside a
        // Messenger, so the purchase screen can send messages back through the bundle.
        args.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE", new Messenger(new Handler(new ConfirmPurchaseListenerLink(new ConfirmPurchaseListenerProxy(this)))));
        args.putParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME", game);
        controller.navigateTo(FragmentActionUtil.instantPurchase(args, true));
    }

    @Override
    public void close() {
        controller.closeFragment(FragmentAfterLoginInstantChecker.this);
    }

    @Override
    public void showWeb(Games game, WebGameMode mode) {
        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        args.putSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_MODE", mode);
        args.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", WebScene.instantGame);
        // The web game fragment is named by class-name strings, and the game, the mode and
        // WebScene.instantGame travel as serializable extras.
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.webgames.WebGameFragment", args,
                "com.jalsaza.enduser.webgames.WebGameFragment", "com.jalsaza.enduser.webgames.WebGameFragment"));
    }

    @Override
    public void showLimitReachedDialogError() {
        controller.getDialogManager().limitReachedDialog(null);
    }

    @Override
    public void showCustomError(int errorId) {
        controller.getDialogManager().errorDialog(errorId, null);
    }

    @Override
    public void showCustomError(int errorId, int iconId, boolean closeFragment) {
        controller.getDialogManager().errorDialog(errorId, iconId, null);
    }

    @Override
    public void showInsufficientFunds(double minimumAmount) {
        // The first callback does nothing; the second opens the wallet funding screen by class
        // name.
        controller.getDialogManager().insufficientFundsDialog(minimumAmount, () -> {}, () -> controller.navigateTo(new FragmentAction("com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund")));
    }

    @Override
    public void showLoadingAnimation(boolean show) {
        // Visibility and the progress bar's own animation are switched together, so a hidden bar
        // is also stopped.
        loading_progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            loading_progress_bar.start();
        } else {
            loading_progress_bar.stop();
        }
    }

    @Override
    public void purchaseCanceled() {

    }

    @Override
    public void purchaseError() {

    }

    @Override
    public void purchaseConfirmed() {

    }
}
