/*
 * Sets up the same quick-pick screen for a quick pick at a given level. The constructor keeps the
 * game, view, shuffle callback and level. initLogoAndTitle switches on the game to set the logo,
 * container visibility and defaults, and shuffling goes to the ShuffleAction. Unlike the
 * new-numbers variant, the combination count is fixed per game. Only four games have cases, so
 * GROSSA and GROSSA_FRIDAY reach the RuntimeException default.
 */
package com.jalsaza.enduser.quickpick.strategies;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.quickpick.QuickPickView;

public class QuickPickStrategy implements ScreenStrategy {
    private Games game;
    private QuickPickView view;
    private ShuffleAction shuffleAction;
    /**
     * Level that picks both titles. Only 5 is treated specially; every other value gives the
     * level-2 title.
     */
    private int quickPickLevel;

    public QuickPickStrategy(Games game, QuickPickView view, ShuffleAction shuffleAction,
                             int quickPickLevel) {
        this.game = game;
        this.view = view;
        this.shuffleAction = shuffleAction;
        this.quickPickLevel = quickPickLevel;
    }

    @Override
    public void initLogoAndTitle() {
        switch (game) {
            case LOTTO_6_49:
                view.setGameLogo(R.drawable.game_logo_6_49);
                view.showContainerJoker(true);
                view.showContainerTrio(false);
                view.showContainerDiana(false);
                // The combination container is hidden for this game, and getCombinations returns a
                // fixed 6 without reading the view.
                view.showContainerCombination(false);
                view.showContainerBet(false);
                view.showContainerDraw(true);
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
                view.showContainerDraw(false);
                view.showContainerBetAndSpots(true);
                view.setDiana(false);
                view.setExtraBalls(false);
                view.setLEDraws(1);
                view.setBet(1.0);
                view.setCombination(10);
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    @Override
    public void shuffle() {
        shuffleAction.shuffle();
    }

    @Override
    public int getCombinations() {
        // Fixed counts: 6 for LOTTO_6_49, 3 for TRIO, 10 for SUPER_10 and LOTO_EXPRESS. For
        // LOTO_EXPRESS this matches the setCombination(10) default set in initLogoAndTitle.
        switch (game) {
            case LOTTO_6_49:
                return 6;
            case TRIO:
                return 3;
            case SUPER_10:
            case LOTO_EXPRESS:
                return 10;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }


    @Override
    public int getScreenTitle() {
        // Example: level 5 gives quick_pick_5_title, while level 2, or any other value such as 3,
        // gives quick_pick_2_title. getQrCodeScreenTitle applies the same rule with the same
        // strings.
        return quickPickLevel == 5 ? R.string.quick_pick_5_title : R.string.quick_pick_2_title;
    }

    @Override
    public int getQrCodeScreenTitle() {
        return quickPickLevel == 5 ? R.string.quick_pick_5_title : R.string.quick_pick_2_title;
    }
}
