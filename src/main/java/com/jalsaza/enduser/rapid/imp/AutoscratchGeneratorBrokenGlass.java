/*
 * Reveals a rectangular region with broken-glass particles, using the same geometry as the blast
 * generator but driven through an RxJava loop. start() subscribes on a new thread and delivers
 * each tick to the Android main thread. There drawScratch() shifts the viewport by the surface
 * offset, emits particles from its centre, adds a filled rectangle scratch and repaints. Because
 * drawScratch() returns false, the first tick clears the running flag and the loop ends after one
 * draw.
 */
package com.jalsaza.enduser.rapid.imp;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.Scratch;
import com.jalsaza.enduser.rapid.ScratchImp;
import com.jalsaza.enduser.rapid.ScratchPathBrokenGlass;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.particle.ParticleFactoryBrokenGlass;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AutoscratchGeneratorBrokenGlass implements AutoscratchGenerator {

    private static final String TAG = "AutoscratchGeneratorBar";
    private RapidPresenter presenter;
    /**
     * Holds the subscription between start() and stop(). Once set it is never cleared, so a
     * start() after stop() returns without drawing again.
     */
    private Subscription task = null;

    private final float scale;
    private final float densityScale;
    private final float scratchSurfaceX;
    private final float scratchSurfaceY;
    private final Rect viewport;
    private final int particleSize;



    public AutoscratchGeneratorBrokenGlass(RapidPresenter presenter, float scale, float densityScale, float scratchSurfaceX, float scratchSurfaceY, Rect viewport, int particleSize) {
       this.presenter = presenter;
       this.scale = scale;
       this.densityScale = densityScale;
       this.scratchSurfaceX = scratchSurfaceX;
       this.scratchSurfaceY = scratchSurfaceY;
       this.viewport = viewport;
       this.particleSize = particleSize;

    }

    @Override
    public void start() {

        if (task != null)
            return;

        // The main-thread subscriber writes this flag and the delayed repeat check reads it, so an
        // atomic flag keeps the value visible across threads.
        AtomicBoolean running = new AtomicBoolean(true);

       // Each completion of just() triggers the repeat handler, which waits 40 ms and resubscribes
       // only while running is true. A false result from drawScratch() makes takeWhile complete
       // and ends the loop.
       task = Observable.just(running)
                .repeatWhen(obs -> obs.delay(40 , TimeUnit.MILLISECONDS).takeWhile(ignored -> running.get()))
                .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    running.set(drawScratch());
                });
    }

    private boolean drawScratch() {

        DisplayMetrics metrics = presenter.getDisplayMetrics();

        float pos_x = scratchSurfaceX + viewport.left;
        float pos_y = scratchSurfaceY + viewport.top;
        float pos_x1 = scratchSurfaceX + viewport.right;
        float pos_y2 = scratchSurfaceY + viewport.bottom;

        RectF scratchPathViewport = new RectF(pos_x, pos_y, pos_x1,pos_y2 );

        presenter.addParticles(scratchPathViewport.centerX(),scratchPathViewport.centerY(), new ParticleFactoryBrokenGlass(new RectF(viewport), densityScale,  metrics.density, particleSize));

        presenter.addScratch(create(scratchPathViewport));

        presenter.repaintScratchView();

        // False tells the loop nothing remains to draw, so it stops after this first tick.
        return false;
    }

    @Override
    public void stop() {

        // Unsubscribing cancels a pending delayed repeat. A stop() before start() does nothing.
        if( task != null)
            task.unsubscribe();
    }

    private Scratch create(RectF scratchPathViewport) {
        Path scratchPath = new Path();
        scratchPath.addRect(scratchPathViewport, Path.Direction.CCW);
        scratchPath.setFillType(Path.FillType.EVEN_ODD);

        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(UtilRapid.getScratchWidth());

        return new ScratchImp(new ScratchPathBrokenGlass(scratchPath), paint);
    }
}
