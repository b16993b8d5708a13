/*
 * Declares what the scratch-card screen needs from its presenter. As a View.OnTouchListener it
 * takes touch input and records strokes by id. It also handles scratch surfaces, particles, the
 * autoscratch and blast generators, and purchase, next-level, analytics and teardown actions.
 */
package com.jalsaza.enduser.rapid;

import android.util.DisplayMetrics;
import android.view.View;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.rapid.particle.ParticlesFactory;

public interface RapidPresenter extends View.OnTouchListener {

    void setView();

    /**
     * Returns the id that later scratchLineTo calls use to extend this stroke.
     */
    int addScratch(Scratch scratch);

    void scratchLineTo(float x, float y, int id);

    void addSurface(ScratchSurface scratchSurface);

    void repaintScratchView();

    void setAutoscratchGenerator(AutoscratchGenerator autoscratchGenerator);

    void setScoreDetector(ScoreDetector scoreDetector);

    void addParticles(float x, float y, ParticlesFactory particlesFactory);

    void autoscratch();

    void blast();

    void setBlast(AutoscratchGenerator blastGenerator);

    DisplayMetrics getDisplayMetrics();
    boolean isUserLoggedIn();

    void onBuyAgainAction(boolean isRebuy);

    void onNextLevelAction();
    void logEvent(String value, Games scratchCode);
    void onDestroy();
}
