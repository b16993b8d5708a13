/*
 * Splits a source bitmap into the same grid of square tiles as the blast factory, but copies each
 * tile unchanged with a null paint. Each tile's direction on each axis is chosen at random rather
 * than from its position. Tile side is particleSize times densityScale, and one shared Random
 * supplies most of the random draws.
 */
package com.jalsaza.enduser.rapid.particle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jalsaza.enduser.rapid.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleFactoryBrokenGlass implements  ParticlesFactory {
    private static final String TAG = "ParticleFactoryBrokenGl";
    private final float densityScale;
    private final RectF surface;
    private final int particleSize;
    private final float density;

    public ParticleFactoryBrokenGlass(RectF surface, float densityScale, float density, int particleSize)
    {
        this.surface = surface;
        this.densityScale = densityScale;
        this.density = density;
        this.particleSize = particleSize;
    }

    @Override
    public List<Particle> createParticles(float x, float y, Bitmap particleSourceBitmap)
    {
        final BitmapFactory.Options scratchOptions = new BitmapFactory.Options();
        scratchOptions.inScaled = false;

        final int partWidth = (int) ((particleSize)*densityScale);
        final int partHeight = (int) ((particleSize)*densityScale);
        List<Particle> particles = new ArrayList<>();

        Random rand = new Random();
        // A tile is made only if it ends strictly before surface.right and surface.bottom, so a
        // surface smaller than one tile yields an empty list.
        for (int j = 0; j * partWidth + partWidth < surface.right; j++) {
            for (int h = 0; h * partHeight + partHeight < surface.bottom; h++) {
                int xMin = j * partWidth;
                int xMax = j * partWidth + partWidth;
                int yMin = h * partHeight;
                int yMax = h * partHeight + partHeight;
                Bitmap parts = Bitmap.createBitmap(partWidth, partHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(parts);
                canvas.drawBitmap(particleSourceBitmap, new Rect(xMin, yMin, xMax, yMax), new Rect(0, 0, partWidth, partHeight), null);

                // The sign comes from a new Random but applies to both axes, so the start point
                // moves diagonally by up to 19 × density on each axis.
                float randomixZ = new Random().nextBoolean() ? 1 : -1;
                final double xPosition = xMin - rand.nextInt(20) * randomixZ * density;
                final double yPosition = yMin - rand.nextInt(20) * randomixZ * density;

                Particle particle = new Particle(parts, xPosition, yPosition);
                double xDirection = rand.nextBoolean() ? 1 : -1;
                double yDirection = rand.nextBoolean() ? 1 : -1;
                double randVelocity = Constants.BROKEN_GLASS_INIT_SPEED;
                // Speed per axis is plus or minus BROKEN_GLASS_INIT_SPEED times 0 to 4, so it can
                // be zero.
                particle.setXSpeed(xDirection * randVelocity * rand.nextInt(5));
                particle.setYSpeed(yDirection * randVelocity * rand.nextInt(5));
                particles.add(particle);
            }
        }
        return particles;
    }
}
