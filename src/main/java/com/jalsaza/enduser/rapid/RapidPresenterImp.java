/*
 * Runs a scratch-card game. Touch moves become Scratch strokes and particle bursts, and the
 * strokes are painted onto each ScratchSurface face bitmap. When a particle animation ends, the
 * ScoreDetector verdict decides which end-of-game or next-level dialog RapidView shows. Outside
 * demo mode, setView loads a TicketHistory and replays its saved stroke coordinates, and onDestroy
 * may store the strokes back. A final non-demo result is first sent through the interactor's
 * end-game call, and its dialog appears only if that call returns no error. For the VEGAS game the
 * Parcelable outcome is a VegasOutcome whose level moves up after each round until GAME4.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.purchase.instant.api.EndPlayInstantGameDTO;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.rapid.particle.Particle;
import com.jalsaza.enduser.rapid.particle.ParticleFactoryDefault;
import com.jalsaza.enduser.rapid.particle.ParticleListener;
import com.jalsaza.enduser.rapid.particle.ParticleManager;
import com.jalsaza.enduser.rapid.particle.ParticlesFactory;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RapidPresenterImp implements RapidPresenter, OnLayoutScratchViewListener, ParticleListener, ScratchDrawer {

    public static final String TAG = "PurchasePresenterImp";
    private final DisplayMetrics metrics;
    private final ResourceGetter resource;
    /**
     * Pixels per meter on each axis; eventMove divides VelocityTracker pixel speeds by these to
     * get particle speeds.
     */
    private final float yPixelsPerMeter;
    private final float xPixelsPerMeter;
    private final RapidView mRapidView;
    private final Games game;
    private final String serialId;
    /**
     * Strokes painted onto every surface; each one is looked up later by its hashCode, which
     * serves as its id.
     */
    private ArrayList<Scratch> scratches = new ArrayList<>();
    /**
     * Cleared on every layout before builder.createView is asked to rebuild for the new size.
     */
    private ArrayList<ScratchSurface> surfaces = new ArrayList<>();
    private AutoscratchGenerator autoscratchGenerator;
    /**
     * Set when either autoscratch or blast starts; it then blocks the other from starting and
     * stops onDestroy from saving the stroke path.
     */
    private boolean autoscratchStarted = false;
    private ScoreDetector scoreDetector;
    private VelocityTracker velocityTracker = null;
    /**
     * Id of the stroke opened by the current gesture; 0 means no stroke is open.
     */
    private int currentScratchID = 0;
    private ScratchView scratchView;
    private RapidInteractor interactor;
    private AutoscratchGenerator blastGenerator;
    private boolean isDemo;
    private float mPrizeAmount;
    private ScratchViewViewBuilder builder;
    private ParticleManager manager;
    /**
     * Last end-game request; while it has not ended, doCheckScore processes no verdict.
     */
    private Task task;
    private InstantGamesErrorHandler instantGamesErrorHandler;
    /**
     * For VEGAS this is a VegasOutcome carrying the current level; updateOutcome replaces it.
     */
    private Parcelable outcome;
    /**
     * Stays null in demo mode and until the ticket lookup started by setView answers.
     */
    private TicketHistory ticket;
    private NLSPreference account;
    private NLSAnalytics analytics;

    public RapidPresenterImp(
            DisplayMetrics metrics,
            ResourceGetter resource,
            RapidView rapidView,
            ScratchView scratchView,
            boolean isDemo,
            RapidInteractor interactor,
            float prizeAmount,
            Games game,
            String mSerialId,
            ScratchViewViewBuilder builder,
            ParticleManager manager,
            InstantGamesErrorHandler instantGamesErrorHandler,
            NLSPreference account,
            NLSAnalytics analytics,
            Parcelable outcome
    )
    {
        this.metrics = metrics;
        this.resource = resource;
        this.mRapidView = rapidView;
        this.scratchView = scratchView;
        this.isDemo = isDemo;
        this.interactor = interactor;
        this.mPrizeAmount = prizeAmount;
        this.game = game;
        this.serialId = mSerialId;
        this.builder = builder;
        this.manager = manager;
        this.instantGamesErrorHandler = instantGamesErrorHandler;
        // dpi (pixels per inch) times inches per meter
        this.yPixelsPerMeter = metrics.ydpi * Constants.INCHES_IN_METER;
        this.xPixelsPerMeter = metrics.xdpi * Constants.INCHES_IN_METER;
        this.account = account;
        this.analytics = analytics;
        this.outcome = outcome;
    }

    /**
     * Acts only while there is no ticket or it is not yet revealed. A VEGAS verdict below GAME4
     * always moves to the next level. Any other verdict shows dialogs directly in demo mode, or
     * first ends the game through the interactor. Score values other than win and loss are
     * ignored.
     */
    private void processScore(ScoreDetector.Score score) {
        if(ticket==null || !ticket.isReveled()){
            switch (score){
                case DETECTED_SCORE_LOSS:
                    // A loss on a VEGAS level before GAME4 still advances to the next level.
                    if(game==Games.VEGAS && (game==Games.VEGAS && getVegasOutcome(outcome).getVegasGameLevel() != VegasGames.GAME4)){
                        endVegasGameAndGoToNextLevelLoss();
                    }else{
                        // Final loss, including VEGAS GAME4, where a positive prize still turns it
                        // into a win.
                        if(isDemo){
                            setupDemoDetectorScoreLoss();
                        }else{
                            setupDetectedScoreLoss();
                        }
                    }
                    break;
                case DETECTED_SCORE_WIN:
                    if(game==Games.VEGAS && (game==Games.VEGAS && getVegasOutcome(outcome).getVegasGameLevel() != VegasGames.GAME4)){
                        endVegasGameAndGoToNextLevelWin();
                    }else if(isDemo){
                        mRapidView.showWiningDialog(mPrizeAmount, isDemo, game);
                    }else{
                        endGameWin();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Marks the ticket revealed, with an empty path and the next level, then clears local strokes
     * and advances the outcome. The dialog receives the level just finished: from GAME2, the
     * ticket and outcome move to GAME3 while the dialog is told GAME2.
     */
    private void endVegasGameAndGoToNextLevelWin() {
        VegasOutcome currentOutcome = getVegasOutcome(outcome);
        VegasGames currentLevelVegasGame = currentOutcome.getVegasGameLevel();
        if(!isDemo && ticket!=null){
            ticket.setReveled(true);
            ticket.setPath(new ArrayList<float[]>());
            ticket.setGameLevel(getNextVegasLevelEnum(currentLevelVegasGame));
            updateTicket();
        }
        scratches.clear();
        currentOutcome.setVegasGameLevel(getNextVegasLevelEnum(currentLevelVegasGame));
        updateOutcome(currentOutcome);
        mRapidView.showWinningNextLevelDialog(currentLevelVegasGame, mPrizeAmount, isDemo);
    }

    /**
     * Same ticket and outcome bookkeeping as the win path; only the dialog differs.
     */
    private void endVegasGameAndGoToNextLevelLoss() {
        VegasOutcome currentOutcome = getVegasOutcome(outcome);
        VegasGames currentLevelVegasGame = currentOutcome.getVegasGameLevel();
        if(!isDemo && ticket!=null){
            ticket.setReveled(true);
            ticket.setPath(new ArrayList<float[]>());
            ticket.setGameLevel(getNextVegasLevelEnum(currentLevelVegasGame));
            updateTicket();
        }
        scratches.clear();
        currentOutcome.setVegasGameLevel(getNextVegasLevelEnum(currentLevelVegasGame));
        updateOutcome(currentOutcome);
        mRapidView.showLoserNextLevelDialog(currentLevelVegasGame, mPrizeAmount, isDemo);
    }

    /**
     * The ticket is marked revealed and the win dialog shown only after the end-game call returns
     * without error. The returned Task is kept so doCheckScore and onDestroy can see whether it is
     * still running.
     */
    private void endGameWin() {
        task = endPlayInstantGameAndSession(game, new OnResultListener() {
            @Override
            public void onResult(EndPlayInstantGameDTO dto) {
                ticket.setReveled(true);
                updateTicket();
                mRapidView.showWiningDialog(mPrizeAmount, isDemo, game);
            }
        });
    }

    /**
     * Non-demo final loss: on VEGAS GAME4 a positive mPrizeAmount ends as a win, and every other
     * case ends as a loss.
     */
    private void setupDetectedScoreLoss() {
        if(checkIfLastVegasLevel()){
            if(isVegasGameWinning()){
                endGameWin();
            }else{
                endGameLoss();
            }
        } else {
            endGameLoss();
        }
    }

    private void endGameLoss() {
        task = endPlayInstantGameAndSession(game, new OnResultListener() {
            @Override
            public void onResult(EndPlayInstantGameDTO dto) {
                ticket.setReveled(true);
                updateTicket();
                mRapidView.showNotWiningDialog(isDemo, game);
            }
        });
    }

    /**
     * Demo counterpart of setupDetectedScoreLoss: it makes the same choice but shows the dialogs
     * without any end-game call.
     */
    private void setupDemoDetectorScoreLoss() {
        if(checkIfLastVegasLevel()){
            if(isVegasGameWinning()){
                mRapidView.showWiningDialog(mPrizeAmount, isDemo, game);
            }else{
                mRapidView.showNotWiningDialog(isDemo, game);
            }
        } else {
            mRapidView.showNotWiningDialog(isDemo, game);
        }
    }

    /**
     * Calls the interactor with the game's rapid id. A result without error goes to the listener.
     * An error result is logged, passed to the error handler and closes the view. Throwables reach
     * onError, which only returns false.
     */
    public Task endPlayInstantGameAndSession(Games game, OnResultListener onResultListener) {
        return interactor.endPlayInstantGameAndSession(Utils.getRapidGameId(game), new RapidInteractor.RapidListener() {
            @Override
            public void onResult(EndPlayInstantGameDTO result) {
                if(result.error==null) {
                    onResultListener.onResult(result);
                }else{
                    Logger.e("RAPID GAME ERRORS", "Error info (stopping a instant game): " + result.error, true);
                    instantGamesErrorHandler.showErrorsForEndingGame(result.error.errorId, null);
                    mRapidView.doClose();
                }
            }

            @Override
            public boolean onError(Throwable throwable) {
                return false;
            }
        });
    }

    @Override
    public void setView() {
        velocityTracker = VelocityTracker.obtain();
        scratchView.setOnTouchListener(this);
        scratchView.setOnLayoutView(this);
        scratchView.setScratchDrawer(this);
        mRapidView.initDialogCallbacks(game);
        manager.addParticleListener(this);
        scratchSavedPath();
        manager.start();
    }

    @Override
    public int addScratch(Scratch scratch) {
        scratches.add(scratch);
        return scratch.hashCode();
    }

    @Override
    public void scratchLineTo(float x, float y, int id) {
        for (Scratch scratch : scratches) {
            if (scratch.hashCode()==id) {
                scratch.path().lineTo(x, y);
                return;
            }
        }
        throw new RuntimeException("!!!!!something went wrong!!!!");
    }

    @Override
    public void addSurface(ScratchSurface scratchSurface) {
        surfaces.add(scratchSurface);
    }

    @Override
    public void repaintScratchView() {
        scratchView.invalidateScratchView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                eventMove(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                eventUp(event);
                break;
            case MotionEvent.ACTION_UP:
                eventUp(event);
                break;
        }
        repaintScratchView();
        return true;
    }

    private void eventDown(MotionEvent event) {
        // Resets the velocity sample for the new gesture; the stroke itself is only created on the
        // first move.
        velocityTracker.clear();
        velocityTracker.addMovement(event);

    }

    private void eventUp(MotionEvent event) {
        // Adds the lift point to the open stroke and closes it, so the next move starts a new
        // stroke; a tap without moves has no stroke and is ignored.
        if (currentScratchID != 0) {
            scratchLineTo(event.getX(), event.getY(), currentScratchID);
            currentScratchID = 0;
        }
    }

    private void eventMove(MotionEvent event) {
        velocityTracker.addMovement(event);
        // 1000 makes the velocity pixels per second; only pointer index 0 is read, so the first
        // finger alone sets particle speed.
        velocityTracker.computeCurrentVelocity(1000);
        float xVelocity = velocityTracker.getXVelocity(0);
        float yVelocity = velocityTracker.getYVelocity(0);
        double xSpeed = xVelocity / xPixelsPerMeter / Constants.SCALED_VELOCITY;
        double ySpeed = yVelocity / yPixelsPerMeter / Constants.SCALED_VELOCITY;
        // Only the batched historical samples are walked, so a move event with no history adds
        // neither particles nor line segments.
        for (int i = 0; i < event.getHistorySize(); i++) {
            float x = event.getHistoricalX(i);
            float y = event.getHistoricalY(i);
            if (currentScratchID == 0) {
                Paint paint = UtilRapid.createDefaultScrachPaint();
                // The new stroke starts at the event's current position, while the first particle
                // burst uses the first historical sample.
                Scratch scrach = new ScratchImp(UtilRapid.createDefaultScrachPath(event.getX(), event.getY()), paint);
                currentScratchID = addScratch(scrach);
                addParticles(x, y, new ParticleFactoryDefault(xSpeed, ySpeed, 3, metrics.density));
            } else {
                addParticles(x, y, new ParticleFactoryDefault(xSpeed, ySpeed, 3, metrics.density));
                scratchLineTo(x, y, currentScratchID);

            }
        }
    }

    @Override
    public void onLayout(View v, boolean changed, int left, int top, int right, int bottom) {
        surfaces.clear();
        builder.createView(right - left, bottom - top, this);
    }

    @Override
    public void setAutoscratchGenerator(AutoscratchGenerator autoscratchGenerator) {
        this.autoscratchGenerator = autoscratchGenerator;
    }

    @Override
    public void setScoreDetector(ScoreDetector scoreDetector) {
        this.scoreDetector = scoreDetector;
    }

    @Override
    public void addParticles(float x, float y, ParticlesFactory particlesFactory) {
        int[] particleViewLocationOnScreen = this.manager.getParticleViewLocationOnScreen();
        int[] viewLocationOnScreen = this.scratchView.getViewLocationOnScreen();
        for (ScratchSurface scratchSurface : surfaces) {
            if (scratchSurface.contains(x, y)) {
                List<Particle> particles = particlesFactory.createParticles(x - scratchSurface.getX(), y - scratchSurface.getY(), scratchSurface.getFaceBitmap());
                int dx = (int) (((float) (viewLocationOnScreen[0] - particleViewLocationOnScreen[0])) + scratchSurface.getX());
                int dy = (int) (((float) (viewLocationOnScreen[1] - particleViewLocationOnScreen[1])) + scratchSurface.getY());
                for (Particle particle : particles) {
                    particle.offsetX(dx - (particle.getBitmap().getWidth() / 2));
                    particle.offsetY(dy - (particle.getBitmap().getHeight() / 2));
                    manager.add(particle);
                }
                return;
            }
        }

    }

    /**
     * Evaluates the score only when no end-game request exists or the last one has ended, so no
     * second verdict is processed while a request is in flight.
     */
    private void doCheckScore() {

        if(task!=null) {
            if (task.isEnded()) {
                processScore(scoreDetector.getScore());
            }
        }else{
            processScore(scoreDetector.getScore());
        }
    }

    @Override
    public void autoscratch() {
        if (!autoscratchStarted) {
            if (autoscratchGenerator != null) {
                autoscratchStarted = true;
                autoscratchGenerator.start();
            }
        }

    }

    @Override
    public void setBlast(AutoscratchGenerator blastGenerator) {
        this.blastGenerator = blastGenerator;
    }

    @Override
    public void blast() {
        if (!autoscratchStarted) {
            if (blastGenerator != null) {
                autoscratchStarted = true;
                blastGenerator.start();
            }
        }

    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return metrics;
    }

    @Override
    public boolean isUserLoggedIn() {
        return account.isLoggedIn();
    }

    @Override
    public void onBuyAgainAction(boolean isRebuy) {
        if(account.isUserFromCatalonia()){
            if(isUserLoggedIn()){
                mRapidView.navigateToInstantPurchaseDialog(isRebuy, game);
            }else{
                mRapidView.navigateToInstantCheckerDialog(isRebuy, game);
            }
        }else{
            mRapidView.showAlertRegionNotAllowed();
        }
    }

    @Override
    public void onNextLevelAction() {
        mRapidView.navigateToNextLevelVegas(game, outcome, isDemo);
    }

    @Override
    public void logEvent(String value, Games game) {
        Bundle bundleBuyAgain = new Bundle();
        bundleBuyAgain.putString("item_id", Utils.gameID(game).toLowerCase());
        double rapidGamePrice = Utils.getRapidGamePrice(game, resource);
        bundleBuyAgain.putString("price", String.valueOf(rapidGamePrice));
        analytics.logEvent(value, bundleBuyAgain);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (ScratchSurface surface : surfaces) {
            drawScratches(canvas, surface);
        }
    }

    /**
     * The score bitmap is always drawn. Once the ticket is revealed the face is skipped, leaving
     * the score fully visible. Otherwise strokes are first painted onto the face bitmap, then the
     * face is drawn over the score.
     */
    private void drawScratches(Canvas canvas, ScratchSurface surface) {
        canvas.drawBitmap(surface.getScoreBitmap(), surface.getX(), surface.getY(), null);
        if(ticket!=null && ticket.isReveled()){

        }else {
            drawScratch(surface);
            canvas.drawBitmap(surface.getFaceBitmap(), surface.getX(), surface.getY(), null);
        }
    }

    /**
     * Paints all strokes onto every face bitmap without drawing to the screen.
     */
    private void drawScratches() {
        for (ScratchSurface surface : surfaces) {
            drawScratch(surface);
        }
    }

    /**
     * Strokes are in scratch-view coordinates, so the canvas over the face bitmap is shifted by
     * the negative surface origin. A point at (150, 80) on a surface at (100, 50) lands at (50,
     * 30) in the bitmap.
     */
    public void drawScratch(ScratchSurface surface) {
        Canvas canvas = new Canvas(surface.getFaceBitmap());
        canvas.translate(-surface.getX(), -surface.getY());
        for (Scratch scratch : this.scratches) {
            scratch.draw(canvas);
        }
    }

    @Override
    public void animationEnded() {
        Logger.d("PurchasePresenterImp", "ANIMATION ENDED");
        drawScratches();
        doCheckScore();
    }

    @Override
    public void animationStared() {
        Logger.d("PurchasePresenterImp", "ANIMATION STARTED");
    }

    @Override
    public void animationEndedCanceled() {
        Logger.d("PurchasePresenterImp", "ANIMATION ENDED IS CANCELED");
    }

    @Override
    public void onDestroy() {
        if(task!=null && !task.isEnded()){
            task.end();
        }
        saveScratchedPath();
        velocityTracker.recycle();
        autoscratchGenerator.stop();
        manager.removeParticleListener(this);
        manager.stop();
    }

    /**
     * Skipped in demo mode, and once the ticket is revealed or autoscratch or blast has started.
     * For VEGAS the ticket takes the outcome's current level, and its path is replaced only when
     * strokes exist, so an untouched level keeps its stored path. Other games always overwrite the
     * path from the current strokes, even when there are none.
     */
    private void saveScratchedPath() {
        if (isDemo) {
            return;
        }
        if (!ticket.isReveled() && !autoscratchStarted) {
            if(game==Games.VEGAS){
                if(ticket.isReveled()) {
                    ticket.setGameLevel(getNextVegasLevelEnum(ticket.getGameLevel()));
                    ticket.setPath(new ArrayList<float[]>());
                }else{
                    ticket.setGameLevel(getVegasOutcome(outcome).getVegasGameLevel());
                    if(!scratches.isEmpty()){
                        ticket.setPath(Utils.getArraysFromScratch(scratches));
                    }
                }
                updateTicket();
            }else{
                ticket.setPath(Utils.getArraysFromScratch(scratches));
                updateTicket();
            }
        }
    }

    /**
     * Saves through the interactor; success needs no action and a failure is only logged with the
     * serial id.
     */
    private void updateTicket() {
        if(isDemo){
            return;
        }
        interactor.updateTicket(ticket, new TicketHistoryRealmAPI.TicketHistoryRealmUpdateListener() {
            @Override
            public void onSuccess(TicketHistory ticketHistory) {
            }

            @Override
            public void onError() {
                Logger.d(TAG, "TICKET SAVE ERROR - " + ticket.getsSerialId());
            }
        });
    }
    /**
     * Looks up the stored ticket for serialId. For VEGAS, a stored level that differs from the
     * outcome's level wins: the outcome adopts the ticket's level and the view moves to it without
     * replaying strokes. For example, outcome GAME1 with stored ordinal 2 moves to GAME3.
     */
    private void scratchSavedPath() {

        if (isDemo) {
            return;
        }

        interactor.getOrCreateTicket(serialId, new TicketHistoryRealmAPI.TicketHistoryRealmListener() {
            @Override
            public void onTicketFetched(TicketHistory ticketHistory) {
                if(game== Games.VEGAS) {
                    if (getVegasOutcome(outcome).getVegasGameLevel() != getVegasGameForGameLevel(ticketHistory.getGameLevel().ordinal())) {
                        ticket = ticketHistory;
                        VegasOutcome currentOutcome = getVegasOutcome(outcome);
                        currentOutcome.setVegasGameLevel(ticket.getGameLevel());
                        updateOutcome(currentOutcome);
                        mRapidView.navigateToNextLevelVegas(game, outcome, isDemo);
                        return;
                    }
                }

                ticket = ticketHistory;

                if(game==Games.VEGAS){
                    // VEGAS tickets are reopened so the strokes of the current level are replayed
                    // and the game can be played again.
                    ticket.setReveled(false);
                }
                if(ticket.getPath() !=null && !ticket.isReveled()){
                    Paint paint = UtilRapid.createDefaultScrachPaint();
                    for(float[] path: ticket.getPath()){
                        // A stroke needs at least one x,y pair to start.
                        if(path.length < 2){
                            continue;
                        }
                        ScratchPath scratchPath = UtilRapid.createDefaultScrachPath(path[0],path[1]);
                        Scratch scratch = new ScratchImp(scratchPath, paint);
                        // a trailing unpaired coordinate is ignored
                        int drawOffset = path.length%2;
                        // For [1,2,3,4,5] the stroke starts at (1,2), and drawOffset 1 stops the
                        // loop after the segment to (3,4).
                        for(int i =2; i < path.length-drawOffset; i+=2){
                            scratch.path().lineTo(path[i], path[i+1]);
                        }
                        addScratch(scratch);
                    }
                }
                return;
            }

            @Override
            public void onTicketNotFound(TicketHistory ticketHistory) {
                ticket = ticketHistory;
            }
        });
    }


    /**
     * Called only for end-game results that carry no error.
     */
    public interface OnResultListener {
        void onResult(EndPlayInstantGameDTO result);
    }
    /**
     * GAME4 is the last level and maps to itself; any other value falls back to GAME1.
     */
    private VegasGames getNextVegasLevelEnum(VegasGames actualLevel){
        switch (actualLevel){
            case GAME1:
                return VegasGames.GAME2;
            case GAME2:
                return VegasGames.GAME3;
            case GAME3:
                return VegasGames.GAME4;
            case GAME4:
                return VegasGames.GAME4;
            default:
                return VegasGames.GAME1;

        }
    }
    /**
     * Maps level ordinals 0 to 3 onto GAME1 to GAME4; any other code gives GAME1.
     */
    private VegasGames getVegasGameForGameLevel(int gameLevelCode){
        switch (gameLevelCode){
            case 0:
                return VegasGames.GAME1;
            case 1:
                return VegasGames.GAME2;
            case 2:
                return VegasGames.GAME3;
            case 3:
                return VegasGames.GAME4;
            default:
                return VegasGames.GAME1;
        }
    }
    /**
     * A plain cast; each caller first checks that game is VEGAS, where the outcome is a
     * VegasOutcome.
     */
    private VegasOutcome getVegasOutcome(Parcelable outcome){
        return (VegasOutcome) outcome;
    }
    private void updateOutcome(Parcelable outcome) {
        this.outcome = outcome;
    }
    /**
     * True only for VEGAS at GAME4, where a loss verdict is judged again by the prize amount.
     */
    private Boolean checkIfLastVegasLevel(){
        return game==Games.VEGAS && getVegasOutcome(outcome).getVegasGameLevel()==VegasGames.GAME4;
    }

    /**
     * A positive prize amount counts as a win; 0 or a negative amount does not.
     */
    private Boolean isVegasGameWinning(){
        return mPrizeAmount > 0;
    }
}
