/*
 * Drives one scratch line in a zigzag that fills a circle. An RxJava loop calls
 * drawScratchCircle() every 40 ms on the main thread. Each call moves a point up or down within
 * the circle's vertical extent at the current x, and steps x right at each turn. The first call
 * creates the scratch at the circle's leftmost point, and later calls extend it and emit particles
 * until x passes the right edge. Positions stay in surface units and are mapped to screen pixels
 * only when drawn.
 */
package com.jalsaza.enduser.rapid.imp;

import android.graphics.Paint;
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

public class AutoscratchGeneratorCircle implements AutoscratchGenerator {

    private RapidPresenter presenter;
    private Subscription task = null;

    private final float scale;
    private final float densityScale;
    private final float scratchSurfaceX;
    private final float scratchSurfaceY;

    /**
     * Zero means no scratch has been created yet. Otherwise it holds the id the presenter returned
     * for the line being extended.
     */
    private int scratchID = 0;

    Circle circle;

    public static final int DEFAULT_SPEED = 1;
    public static final int DEFAULT_X_STEP = 2;
    public static final int DEFAULT_Y_STEP = 3;

    float pos_x;
    float pos_y;
    boolean down = true;
    int yStep;
    int xStep;

    int speed;

    private Random random = new Random();

    public AutoscratchGeneratorCircle(RapidPresenter presenter, float scale, float densityScale, float scratchSurfaceX, float scratchSurfaceY, Circle circle, int speed) {
       this.presenter = presenter;
       this.scale = scale;
       this.densityScale = densityScale;
       this.scratchSurfaceX = scratchSurfaceX;
       this.scratchSurfaceY = scratchSurfaceY;
       this.circle = circle;
       this.speed = speed;
       // The vertical step grows with speed while the horizontal step stays fixed, so speed 2
       // gives yStep 6 and xStep 2.
       this.yStep = DEFAULT_Y_STEP * this.speed;
       this.xStep = DEFAULT_X_STEP;

    }

    public AutoscratchGeneratorCircle(RapidPresenter presenter, float scale, float densityScale, float scratchSurfaceX, float scratchSurfaceY, Circle circle) {
        this(presenter, scale, densityScale, scratchSurfaceX, scratchSurfaceY, circle, 1);
    }

    @Override
    public void start() {

        if (task != null)
            return;

        AtomicBoolean running = new AtomicBoolean(true);

        task = Observable.just(running)
                .repeatWhen(obs -> obs.delay(40 , TimeUnit.MILLISECONDS).takeWhile(ignored -> running.get()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    running.set(drawScratchCircle());
                });

    }

    @Override
    public void stop() {
        if( task != null)
            task.unsubscribe();

    }


    public boolean drawScratchCircle() {

        boolean finished = false;

        if (scratchID == 0) {

            pos_x = circle.x - circle.radius;
            pos_y = circle.y;

            Paint paint = UtilRapid.createDefaultScrachPaint();
            scratchID = presenter.addScratch(new ScratchImp(UtilRapid.createUpDownScrachPath(toScreenX(pos_x), toScreenY(pos_y)), paint));

        } else {

            if (down) {

                // Trace with circle (100, 100), radius 50, density 1, speed 1: starting at (50,
                // 100), the bottom edge getEndY(50) is 100. The first step to y 103 therefore
                // turns upward and moves x to 52, where the top edge is 100 − sqrt(2500 − 2304) =
                // 86.
                pos_y += yStep * densityScale;
                if (pos_y > getEndY(pos_x)) {
                    down = false;
                    pos_x += xStep * densityScale;
                }
            } else {
                pos_y -= yStep * densityScale;
                if (pos_y < getTopY(pos_x)) {
                    down = true;
                    pos_x += xStep * densityScale;
                }
            }

            // This is checked after the step, so the tick that crosses the right edge still draws
            // before returning false and ending the loop.
            finished = pos_x > circle.x + circle.radius;

            // Jitter is up to ±6 surface units in x before scaling, plus 0 to 3 screen pixels in
            // y.
            float x = toScreenX(pos_x + random());
            float y = toScreenY(pos_y) + random.nextInt(4);
            DisplayMetrics metrics = presenter.getDisplayMetrics();
            presenter.addParticles(x, y, new ParticleFactoryDefault(3,metrics.density));

            presenter.scratchLineTo(x, y, scratchID);
        }

        presenter.repaintScratchView();

        return !finished;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private int random() {

        if (random.nextBoolean()) {
            return random.nextInt(7);
        } else {
            return - random.nextInt(7);
        }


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

    private float getTopY(float x) {
        return circle.y - getZ(x);
    }

    private float getEndY(float x) {
        return getZ(x) + circle.y;
    }

    /**
     * Returns half the circle's height at x. It is only meaningful within one radius of the
     * centre, because outside that the square root gets a negative argument and yields NaN.
     */
    private float getZ(float x) {
        return (float)Math.sqrt(circle.radius * circle.radius - (circle.x - x) * (circle.x - x));
    }

}
