/*
 * A RelativeLayout card for one game on the overview screen. It acts as the view for an injected
 * OverviewPresenterInternal, turning presenter callbacks into widget updates or fragment
 * navigation. setGame must run after the children are inflated: it binds them, tags the results
 * and play buttons with the game, injects the presenter and calls presenter.setView().
 * setFragmentDelegate must be called before any navigation, and setListener before play or the
 * bottom-sheet error. Bottom-sheet choices come back through OverviewQuickPickDialogListener and
 * open the matching screen with a Bundle carrying the game under the GAME_TYPE_PICKER key. When
 * the card leaves the window, the presenter is told to clean up.
 */
package com.jalsaza.enduser.overview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.overview.bottommodal.OverviewQuickPickDialogListener;
import com.jalsaza.enduser.overview.internal.OverviewPresenterInternal;
import com.jalsaza.enduser.overview.internal.OverviewViewInternal;
import com.jalsaza.enduser.quickpick.QuickPickPresenter;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.webgames.WebScene;
import com.jalsaza.enduser.widgets.LotteryButton;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class OverviewQuickPickDrawInfo extends RelativeLayout implements OverviewViewInternal, OverviewQuickPickDialogListener {

    private Games game;
    private OverviewQuickPickDrawInfo overview_game_containerView;
    private TextView text_view_until_next_draw;
    private ImageView image_view_game_logo;
    private ImageView image_view_game_logo_overview;
    private TextView amount_text_view;
    private ImageView image_view_trophy_icon;
    /**
     * Stays null until InjectorHelper.inject runs in setGame, which is why onDetachedFromWindow
     * checks it.
     */
    @Inject
    OverviewPresenterInternal presenter;
    private FragmentController fragmentController;
    /**
     * Cleared by remove(). A null value therefore means the card has already been taken out, or
     * was never given a listener.
     */
    private OverviewDrawInfoDialogListener listener;
    private LotteryButton playButton;
    private ImageView iv_game_pattern;

    public void setListener(OverviewDrawInfoDialogListener listener) {
        this.listener = listener;
    }

    public OverviewQuickPickDrawInfo(Context context) {
        super(context);
    }

    public OverviewQuickPickDrawInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverviewQuickPickDrawInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setGameText(int resourceId) {

    }

    /**
     * Uses findViewById, so the children must already be inflated. Calling it again rebinds the
     * views and the click handlers.
     */
    public void setGame(Games game) {
        this.game = game;
        overview_game_containerView = findViewById(R.id.overview_game_containerView);
        text_view_until_next_draw = findViewById(R.id.text_view_until_next_draw);
        image_view_game_logo = findViewById(R.id.image_view_game_logo);
        iv_game_pattern = findViewById(R.id.iv_game_pattern);
        image_view_game_logo_overview = findViewById(R.id.image_view_game_logo_overview);
        amount_text_view = findViewById(R.id.amount_text_view);
        image_view_trophy_icon = findViewById(R.id.image_view_trophy_icon);

        playButton = findViewById(R.id.button_play);

        View infoButton = findViewById(R.id.button_results);
        // The game travels in the view tag, and each click handler reads it back from there.
        infoButton.setTag(this.game);

        // The lambda reads presenter only when clicked, so it sees the instance injected a few
        // lines below.
        infoButton.setOnClickListener(view -> presenter.results((Games) view.getTag()));

        View playbutton = findViewById(R.id.button_play);
        playbutton.setTag(this.game);
        playbutton.setOnClickListener(view -> presenter.play((Games) view.getTag()));

        // Injection comes after the views are bound, so the presenter can fill them from inside
        // setView().
        InjectorHelper.inject(this);

        presenter.setView();
    }

    @Override
    public void setGameLogoFromUrl(Games gameType, String logoUrl){
        try {
            // logoUrl must parse as an int. A non-numeric value throws, and the catch falls back
            // to the bundled logo. The placeholder shows while the image loads.
            Picasso.get()
                    .load(Utils.getLogoUrl(gameType, Integer.parseInt(logoUrl)))
                    .placeholder(Utils.getGameLogoResourceId(gameType))
                    .into(image_view_game_logo_overview);
        } catch (Exception e){
            image_view_game_logo_overview.setImageResource(Utils.getGameLogoResourceId(gameType));
        }
    }

    @Override
    public void setGamePatternFromUrl(Games gameType, String patternUrl) {
        try {
            // Shown before loading. A parse failure hides the pattern instead of leaving an empty
            // image.
            iv_game_pattern.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(Utils.getPatternUrl(gameType, Integer.parseInt(patternUrl)))
                    .into(iv_game_pattern);
        } catch (Exception e) {
            iv_game_pattern.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPlaceholderImage(Games gameType) {
        // Only GROSSA_EXTRA has a placeholder; every other game keeps its current image.
        switch(gameType) {
            case GROSSA_EXTRA: {
                image_view_game_logo_overview.setImageResource(R.drawable.lge_placeholder);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void remove(Games game) {
        // The null check makes removal happen once. A card whose listener was never set is never
        // removed.
        if (listener == null) {
            return;
        }
        listener = null;
        ((ViewGroup) this.getParent()).removeView(this);
    }

    @Override
    public void setGameImageLogoSmall(int resourceId) {
        image_view_game_logo_overview.setImageResource(resourceId);
    }

    @Override
    public Games getGameID() {
        return game;
    }

    @Override
    public void hideAmount() {
        image_view_trophy_icon.setVisibility(View.GONE);
        amount_text_view.setVisibility(View.GONE);
    }

    @Override
    public void setAmount(String amount) {
        amount_text_view.setVisibility(View.VISIBLE);
        amount_text_view.setText(amount);
    }

    @Override
    public void setTrophyIcon(int resourceId) {
        image_view_trophy_icon.setVisibility(View.VISIBLE);
        image_view_trophy_icon.setImageResource(resourceId);
    }

    @Override
    public void setGameImageLogoBig(int resourceId) {
        image_view_game_logo.setImageResource(resourceId);
    }

    @Override
    public void setFormattedCountDownTime(String formattedTime) {
        text_view_until_next_draw.setText(formattedTime);
    }

    @Override
    public void setFormattedCountDownTime(int resourceId) {
        text_view_until_next_draw.setText(resourceId);
    }

    @Override
    public void showErrorDialog(int titleId, int messageId) {
        fragmentController.getDialogManager().errorDialog(titleId, messageId, null);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        fragmentController.getDialogManager().errorDialog(title, message, null);
    }

    @Override
    public void playGrossaFriday(String drawId) {
        openGrossaFridayPickNewNumber(drawId);
    }

    @Override
    public void playWebGame(Games gameType) {
        showWebGame(gameType);
    }

    @Override
    public void openWebGameResults(Games gameType) {
        showWebGameResults(gameType);
    }

    @Override
    public void play() {
        // GROSSA goes straight to its own number picker. Other games ask the listener for the
        // bottom sheet and pass this card, so the option chosen comes back to the on... methods
        // below.
        if (game.equals(Games.GROSSA)) {
            openGrossaPickNewNumber();
        } else {
            listener.onBottomSheetDialogOpen(game, this);
        }
    }

    @Override
    public void showErrorBottomDialog(int nextSaleMessage) {
        listener.onBottomSheetErrorDialogOpen(nextSaleMessage);
    }

    @Override
    public void results(Bundle args) {
        navigateToGame(args);
    }

    @Override
    public void setPlayButtonBackground(LotteryButton.ButtonColor color) {
        playButton.setButtonBackground(color);
    }

    @Override
    public void setTextSizeInSpOfAmountTextView(int textSizeInSp) {
        // The argument is an integer resource id. Its value is read through getInteger and applied
        // in sp.
        amount_text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(textSizeInSp));
    }

    @Override
    public void setTextColorOfAmountTextView(int colorId) {
        // colorId is a colour resource, resolved against this view's context.
        amount_text_view.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void setFragmentDelegate(FragmentController fragmentController) {
        this.fragmentController = fragmentController;
    }

    private void navigateToGame(Bundle args) {
        // Opens the last-draw screen with the Bundle the presenter built.
        fragmentController.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw",
                args,
                "com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw",
                "com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw"));
    }

    @Override
    public void onPlayFavoriteTicket() {
        // Analytics is sent before navigating. The game goes under both the picker key and the
        // filter key, so the list opens filtered to it.
        presenter.sendPlayFavoriteAnalyticsAction(game);
        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_FILTER", game);
        fragmentController.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList",
                args,
                "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList",
                "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList"));
    }

    @Override
    public void onPlayNewNumbers() {
        presenter.sendNewNumberAnalyticsAction(game);
        // Level 0 is passed because picking new numbers uses no quick-pick count.
        openPlayScreen(QuickPickPresenter.ScreenType.PLAY_NEW_NUMBERS, 0);
    }

    private void openGrossaPickNewNumber() {
        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        fragmentController.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers",
                args,
                "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers",
                "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers"));
    }

    /**
     * Same screen as openGrossaPickNewNumber, with the draw id added so one specific draw is
     * played.
     */
    private void openGrossaFridayPickNewNumber(String gameUnid) {
        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        args.putSerializable("com.jalsaza.loteriadecatalunya.DRAW_ID", gameUnid);
        fragmentController.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers",
                args,
                "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers",
                "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers"));
    }

    /**
     * Playing opens WebGameFragment in the drawGame scene. Results use UnauthorizedWebFragment in
     * the drawGameResults scene.
     */
    private void showWebGame(Games gameType){
        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", gameType);
        args.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", WebScene.drawGame);
        fragmentController.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.webgames.WebGameFragment",
                args,
                "com.jalsaza.enduser.webgames.WebGameFragment",
                "com.jalsaza.enduser.webgames.WebGameFragment"));
    }

    private void showWebGameResults(Games gameType){
        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", gameType);
        args.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", WebScene.drawGameResults);
        fragmentController.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.webgames.UnauthorizedWebFragment",
                args,
                "com.jalsaza.enduser.webgames.UnauthorizedWebFragment",
                "com.jalsaza.enduser.webgames.UnauthorizedWebFragment"));
    }

    @Override
    public void onQuickPick2() {
        presenter.sendSelection2AnalyticsAction(game);
        // Level 2 and level 5 match the two quick-pick choices offered in the bottom sheet.
        openPlayScreen(QuickPickPresenter.ScreenType.QUICK_PICK, 2);
    }

    @Override
    public void onQuickPick5() {
        presenter.sendSelection5AnalyticsAction(game);
        openPlayScreen(QuickPickPresenter.ScreenType.QUICK_PICK, 5);
    }

    /**
     * Each quick-pick entry point ends here. Only the screen type and level differ, and the game
     * is always the card's own.
     */
    private void openPlayScreen(QuickPickPresenter.ScreenType screenType, int level) {
        Bundle args = new Bundle();
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        args.putInt("com.jalsaza.loteriadecatalunya.QUICK_PICK_LEVEL", level);
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_SCREEN_TYPE", screenType);
        fragmentController.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.quickpick.FragmentQuickPick",
                args,
                "com.jalsaza.enduser.quickpick.FragmentQuickPick",
                "com.jalsaza.enduser.quickpick.FragmentQuickPick"));
    }

}
