/*
 * Sets up the quick-pick screen for playing newly chosen numbers. The constructor keeps the game,
 * the view and a shuffle callback. initLogoAndTitle switches on the game to pick the logo, show or
 * hide the Joker, Trio, Diana, draw, combination and bet containers, and set defaults such as one
 * draw and a bet of 1.0. Shuffling goes to the ShuffleAction. For LOTTO_6_49 and LOTO_EXPRESS,
 * getCombinations reads the count back from the view, so it returns whatever the view currently
 * holds. A game with no case in a switch raises a RuntimeException.
 */
package com.jalsaza.enduser.quickpick.strategies;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.quickpick.QuickPickView;

public class NewNumbersStrategy implements ScreenStrategy {
    private Games game;
    private QuickPickView view;
    private ShuffleAction shuffleAction;

    public NewNumbersStrategy(Games game, QuickPickView view,
                              ShuffleAction shuffleAction) {
        this.game = game;
        this.view = view;
        this.shuffleAction = shuffleAction;
    }

    @Override
    public void initLogoAndTitle() {
        // Each case first sets the logo and container visibility, then the default values for that
        // game. LOTO_EXPRESS uses its own calls (showContainerDianaAndBollesExtra,
        // showContainerBetAndSpots, setLEDraws) instead of the shared Diana, bet and draw ones,
        // and starts with a combination of 10. LOTTO_6_49 starts with a combination of 6.
        switch (game) {
            case LOTTO_6_49:
                view.setGameLogo(R.drawable.game_logo_6_49);
                view.showContainerJoker(true);
                view.showContainerTrio(false);
                view.showContainerDiana(false);
                view.showContainerDraw(true);
                view.showContainerCombination(true);
                view.showContainerBet(false);
                view.setCombination(6);
                view.setDraws(1);
                view.setJoquer(true);
                break;
            case TRIO:
                view.setGameLogo(R.drawable.game_logo_trio);
                view.showContainerJoker(false);
                view.showContainerTrio(true);
                view.showContainerDiana(false);
                view.showContainerDraw(true);
                view.showContainerCombination(false);
                view.showContainerBet(true);
                view.setTrio(true);
                view.setDraws(1);
                view.setBet(1.0);
                break;
            case SUPER_10:
                view.setGameLogo(R.drawable.game_logo_super_10);
                view.showContainerJoker(false);
                view.showContainerTrio(false);
                view.showContainerDiana(true);
                view.showContainerCombination(false);
                view.showContainerBet(true);
                view.setDiana(true);
                view.setDraws(1);
                view.setBet(1.0);
                break;
            case LOTO_EXPRESS:
                view.setGameLogo(R.drawable.le_game_logo);
                view.showContainerJoker(false);
                view.showContainerTrio(false);
                view.showContainerDianaAndBollesExtra(false);
                view.showContainerBetAndSpots(true);
                view.showContainerDraw(false);
                view.setDiana(false);
                view.setExtraBalls(false);
                view.setLEDraws(1);
                view.setBet(1.0);
                view.setCombination(10);
                break;
            // GROSSA_FRIDAY falls through to GROSSA, so both get the same setup: only the bet
            // container shown among combination, bet, Joker, Trio and Diana, with one draw and a
            // bet of 1.0.
            case GROSSA_FRIDAY:
            case GROSSA:
                view.setGameLogo(R.drawable.game_logo_super_10);
                view.showContainerJoker(false);
                view.showContainerTrio(false);
                view.showContainerDiana(false);
                view.showContainerCombination(false);
                view.showContainerBet(true);
                view.setDraws(1);
                view.setBet(1.0);
                break;
            // Adding a value to Games without a case here makes screen setup fail with this
            // exception instead of leaving the view partly configured.
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    @Override
    public int getScreenTitle() {
        return R.string.play_new_numbers_title;
    }

    @Override
    public void shuffle() {
        shuffleAction.shuffle();
    }

    @Override
    public int getCombinations() {
        // For the two combination games this returns the current value from the view, which
        // initLogoAndTitle seeds with 6 or 10. The other four games hide the combination container
        // and report 0. QuickPickStrategy, by contrast, returns fixed counts.
        switch (game) {
            case LOTTO_6_49:
            case LOTO_EXPRESS:
                return view.getCombination();
            case TRIO:
            case SUPER_10:
            case GROSSA_FRIDAY:
            case GROSSA:
                return 0;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    @Override
    public int getQrCodeScreenTitle() {
        return R.string.play_new_numbers_qr_title;
    }
}
