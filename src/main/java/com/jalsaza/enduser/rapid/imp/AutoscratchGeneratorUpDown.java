/*
 * Scratches a rectangular viewport with two vertical zigzag lines that start at its left and right
 * edges and close in toward each other. An RxJava loop runs drawScratch() every 20 ms on the main
 * thread. The first call creates both scratches at the top corners. Later calls move a shared y
 * between the viewport's top and bottom, shifting the left line right and the right line left at
 * each turn. Each tick extends both lines and emits particles at both tips, and the loop ends once
 * the lines cross.
 */
package com.jalsaza.enduser.rapid.imp;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.ScratchImp;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.particle.ParticleFactoryDefault;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AutoscratchGeneratorUpDown implements AutoscratchGenerator {

    private static final String TAG = "AutoscratchGeneratorBar";
    private RapidPresenter presenter;
    private Subscription task = null;

    private final float scale;
    private final float densityScale;
    private final float scratchSurfaceX;
    private final float scratchSurfaceY;
    private final Rect viewport;

    /**
     * Zero marks that neither scratch exists yet. Both ids are set together on the first tick, so
     * drawScratch() checks only the left one.
     */
    private int leftSideScratchID = 0;
    private int rightSideScratchID = 0;

    float left_side_scratch_pos_x;
    float right_side_scratch_pos_x;
    float pos_y;

    public static final int DEFAULT_SPEED = 1;
    public static final int DEFAULT_X_STEP = 2;
    public static final int DEFAULT_Y_STEP = 7;

    boolean down = true;
    private int yStep;
    private int xStep;

    private int speed;

    private Random random = new Random();

    public AutoscratchGeneratorUpDown(RapidPresenter presenter, float scale, float densityScale, float scratchSurfaceX, float scratchSurfaceY, Rect viewport, int speed) {
       this.presenter = presenter;
       this.scale = scale;
       this.densityScale = densityScale;
       this.scratchSurfaceX = scratchSurfaceX;
       this.scratchSurfaceY = scratchSurfaceY;
       this.viewport = viewport;

        // A non-positive speed falls back to the default vertical step of 7 and leaves the speed
        // field at 0. Speed 3 gives yStep 21.
        if (speed > 0) {
            this.speed = speed;
            this.yStep = DEFAULT_Y_STEP * this.speed;
        } else {
            yStep = DEFAULT_Y_STEP;
        }
        this.xStep = DEFAULT_X_STEP;


    }

    public AutoscratchGeneratorUpDown(RapidPresenter presenter, float scale, float densityScale, float scratchSurfaceX, float scratchSurfaceY, Rect viewport ) {
        this(presenter, scale, densityScale, scratchSurfaceX, scratchSurfaceY, viewport, 1);

    }

    @Override
    public void start() {

        if (task != null)
            return;


        AtomicBoolean running = new AtomicBoolean(true);

        // Each completion waits 20 ms and resubscribes only while running is true, so the false
        // result from the tick where the lines cross ends the loop.
        task = Observable.just(running)
                .repeatWhen(obs -> obs.delay(20 , TimeUnit.MILLISECONDS).takeWhile(ignored -> running.get()))
                .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    running.set(drawScratch());
                });
    }

    private boolean drawScratch() {

        boolean completed = false;

        if (leftSideScratchID == 0) {

            this.left_side_scratch_pos_x = viewport.left;
            this.right_side_scratch_pos_x = viewport.right;
            pos_y = viewport.top;

            Paint paint = UtilRapid.createDefaultScrachPaint();
            leftSideScratchID = presenter.addScratch(new ScratchImp(UtilRapid.createUpDownScrachPath(toScreenX(left_side_scratch_pos_x), toScreenY(pos_y)), paint));
            rightSideScratchID = presenter.addScratch(new ScratchImp(UtilRapid.createUpDownScrachPath(toScreenX(right_side_scratch_pos_x), toScreenY(pos_y)), paint));

        } else {

            if (down) {

                pos_y += yStep * this.densityScale;
                if (pos_y > viewport.bottom) {
                    down = false;
                    left_side_scratch_pos_x += xStep * this.densityScale;
                    right_side_scratch_pos_x -= xStep * this.densityScale;
                }
            } else {
                pos_y -= yStep * this.densityScale;
                if (pos_y < viewport.top) {
                    down = true;
                    left_side_scratch_pos_x += xStep * this.densityScale;
                    right_side_scratch_pos_x -= xStep * this.densityScale;
                }
            }

            // With viewport left 0, right 20, xStep 2 and density 1, the gap shrinks by 4 per
            // turn: 16, 12, 8, 4, 0, then −4 after the sixth turn, which completes the scratch. A
            // gap of exactly 0 still draws another pass.
            completed = right_side_scratch_pos_x < left_side_scratch_pos_x;

            float left_x = toScreenX(left_side_scratch_pos_x + random());
            // Each side draws its own jitter of up to ±6 surface units, so the two tips wobble
            // independently.
            float right_x = toScreenX(right_side_scratch_pos_x - random());
            float y = toScreenY(pos_y) + random.nextInt(4);
            DisplayMetrics metrics = presenter.getDisplayMetrics();

            presenter.addParticles(left_x, y, new ParticleFactoryDefault(3,metrics.density));
            presenter.scratchLineTo(left_x, y, leftSideScratchID);

            presenter.addParticles(right_x, y, new ParticleFactoryDefault(3,metrics.density));
            presenter.scratchLineTo(right_x, y, rightSideScratchID);
        }

        presenter.repaintScratchView();

        return !completed;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private int random() {

        if (random.nextBoolean()) {
            return random.nextInt(7);
        } else {
            return - random.nextInt(7);
        }
    }

    @Override
    public void stop() {

        if( task != null)
            task.unsubscribe();
    }

    /**
     * Maps surface units to screen pixels. For example, scale 2 with surface x 10 maps 20 to 50.
     */
    private float toScreenX(float x) {
        return (scale * x + scratchSurfaceX);
    }

    private float toScreenY(float y) {
        return (scale * y + scratchSurfaceY);
    }
}
