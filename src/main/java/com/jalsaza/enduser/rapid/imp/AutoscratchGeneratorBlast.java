/*
 * Reveals a rectangular region of the scratch surface in one pass. start() calls drawScratch()
 * once, which shifts the viewport by the surface offset, asks the presenter to emit blast
 * particles from the shifted rectangle's centre, adds a filled rectangular scratch built by
 * create(), and requests a repaint. Nothing is scheduled, so stop() has nothing to cancel.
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
import com.jalsaza.enduser.rapid.ScratchPathBlast;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.particle.ParticleFactoryBlast;

public class AutoscratchGeneratorBlast implements AutoscratchGenerator {

    private static final String TAG = "AutoscratchGeneratorBar";
    private RapidPresenter presenter;

    private final float scale;
    private final float densityScale;
    private final float scratchSurfaceX;
    private final float scratchSurfaceY;
    private final Rect viewport;
    private final int particleSize;

    private boolean started = false;


    public AutoscratchGeneratorBlast(RapidPresenter presenter, float scale,  float densityScale, float scratchSurfaceX, float scratchSurfaceY, Rect viewport, int particleSize) {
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

        if (started)
            return;

        drawScratch();
    }

    private boolean drawScratch() {

        DisplayMetrics metrics = presenter.getDisplayMetrics();

        // The viewport is offset by the surface origin without scaling. For example, a surface at
        // (10, 20) and a viewport (0, 0, 100, 50) give a rect from (10, 20) to (110, 70).
        float pos_x = scratchSurfaceX + viewport.left;
        float pos_y = scratchSurfaceY + viewport.top;
        float pos_x1 = scratchSurfaceX + viewport.right;
        float pos_y2 = scratchSurfaceY + viewport.bottom;

        RectF scratchPathViewport = new RectF(pos_x, pos_y, pos_x1,pos_y2 );

        // Particles start at the shifted rect's centre, (60, 45) in the example above. The factory
        // instead receives a new RectF built from the unshifted viewport.
        presenter.addParticles(scratchPathViewport.centerX(),scratchPathViewport.centerY(), new ParticleFactoryBlast(new RectF(viewport), densityScale, metrics.density, particleSize));

        presenter.addScratch(create(scratchPathViewport));

        presenter.repaintScratchView();
        return false;
    }

    @Override
    public void stop() {

    }

    /**
     * Builds the scratch as one closed rectangle path over the shifted rect. The path is wrapped
     * in the blast path type and paired with a fill paint whose stroke width comes from UtilRapid.
     */
    private Scratch create(RectF scratchPathViewport) {
        Path scratchPath = new Path();
        scratchPath.addRect(scratchPathViewport, Path.Direction.CCW);
        scratchPath.setFillType(Path.FillType.EVEN_ODD);

        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(UtilRapid.getScratchWidth());

        return new ScratchImp(new ScratchPathBlast(scratchPath), paint);
    }
}
