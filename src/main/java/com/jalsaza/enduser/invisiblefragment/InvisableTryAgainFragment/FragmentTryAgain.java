/*
 * A full-screen transparent dialog shows only a progress bar while the injected presenter starts
 * the demo. The presenter reports back through the FragmentTryAgainView callbacks, and most of
 * them close this dialog through the host activity's FragmentController before navigating or
 * opening an error dialog. The presenter is injected in onCreateView and told to stop in
 * onDestroyView, so its callbacks rely on the bound views and the controller between those two
 * points.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import javax.inject.Inject;

/**
 * An invisible, non-cancelable dialog that starts a new demo of the instant game in RAPID_GAME
 * ("try again") and then opens it. Errors are shown in a dialog that closes this one.
 */
public class FragmentTryAgain extends DialogFragment implements FragmentTryAgainView {

    public static final String TAG = "FragmentTryAgain";

    /**
     * Filled by InjectorHelper.inject in onCreateView; null before that.
     */
    @Inject
    FragmentTryAgainPresenter presenter;

    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    private Unbinder unbinder;

    /**
     * The host activity, cast in onCreate; a host that does not implement FragmentController fails
     * there with ClassCastException.
     */
    private FragmentController controller;

    /**
     * Bound by ButterKnife in onCreateView, so showLoadingAnimation cannot run before the view is
     * inflated.
     */
    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = (FragmentController) getActivity();
    }

    /**
     * Builds the dialog by hand rather than from a theme: an empty full-size RelativeLayout as
     * content, no title bar, a transparent background and a window stretched over the whole
     * screen.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Non-cancelable, so back presses and outside taps cannot dismiss it while the request
        // runs; it is dismissed through close().
        setCancelable(false);
        return dialog;
    }

    /**
     * Runs once the dialog and its window exist; a dimAmount of 0 leaves the screen behind
     * undarkened, so only the progress bar shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.invisible_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Injection must come before the presenter call below, or presenter is still null.
        InjectorHelper.inject(this);
        // The progress bar was bound two lines up, so the animation can start before the request.
        showLoadingAnimation(true);
        // Starts the request; its outcome arrives later through one of the view callbacks below.
        presenter.tryDemoForInstantGame();
        return v;
    }

    /**
     * Drops the view bindings, then tells the presenter the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.onDestroy();
    }

    /**
     * Closes this dialog first, then asks the controller to open the rapid game with the given
     * parameters.
     */
    @Override
    public void navigateToInstantGame(Games game, Parcelable gameParams) {
        close();
        controller.navigateTo(FragmentActionUtil.rapid(game, gameParams, null, true, true));
    }

    /**
     * Dismissal is delegated to the host activity's controller rather than done by this fragment.
     */
    @Override
    public void close() {
        controller.closeFragment(FragmentTryAgain.this);
    }

    /**
     * Closes this dialog before the activity's dialog manager shows the limit dialog.
     */
    @Override
    public void showLimitReachedDialogError() {
        close();
        controller.getDialogManager().limitReachedDialog(null);
    }

    @Override
    public void showCustomError(int error) {
        close();
        controller.getDialogManager().errorDialog(error, null);
    }

    /**
     * With closeFragment false the invisible dialog stays up, still non-cancelable, behind the
     * error dialog.
     */
    @Override
    public void showCustomError(int title, int error, boolean closeFragment) {
        if (closeFragment) {
            close();
        }
        controller.getDialogManager().errorDialog(title, error, null);
    }

    /**
     * The first callback of the funds dialog does nothing; the second opens the wallet funding
     * screen, passing the same class name for all three FragmentAction arguments.
     */
    @Override
    public void showInsufficientFunds(double minimumAmount) {
        close();
        controller.getDialogManager().insufficientFundsDialog(minimumAmount, () -> {}, () -> controller.navigateTo(new FragmentAction("com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund")));
    }

    /**
     * Visibility and animation change together: hiding also stops the animation, so a gone bar is
     * never left running.
     */
    @Override
    public void showLoadingAnimation(boolean show) {
        loading_progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            loading_progress_bar.start();
        } else {
            loading_progress_bar.stop();
        }
    }
}
