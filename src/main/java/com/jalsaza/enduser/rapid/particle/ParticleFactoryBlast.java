/*
 * Splits a source bitmap into a grid of square tiles and turns each tile into a Particle. Each
 * tile is drawn through a blurred yellow paint, starts at its grid position plus random jitter,
 * and gets a speed pointing away from the source bitmap's centre. The tile side is particleSize
 * times densityScale. Tiles are laid from the origin while a whole tile still ends before
 * surface.right and surface.bottom.
 */
package com.jalsaza.enduser.rapid.particle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleFactoryBlast implements ParticlesFactory
{
    private static final String TAG = "ParticleFactoryBrokenGl";
    private final float densityScale;
    private final RectF surface;
    private final int particleSize;
    private final float density;

    public ParticleFactoryBlast(RectF surface, float densityScale, float density, int particleSize)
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

        // Example: particleSize 20 and densityScale 2 give 40 px tiles; with surface.right 200,
        // columns 0 to 3 are made, because 4 × 40 + 40 = 200 is not less than 200.
        final int partWidth = (int) ((particleSize)*densityScale);
        final int partHeight = (int) ((particleSize)*densityScale);

        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        // The blur radius is half the tile width, 20 px for a 40 px tile.
        paint.setMaskFilter(new BlurMaskFilter(partWidth/2, BlurMaskFilter.Blur.NORMAL));
        paint.setFilterBitmap(true);

        List<Particle> particles = new ArrayList<>();


        int sourceBitmapWidthCenter = particleSourceBitmap.getWidth() / 2;
        int sourceBitmapHeightCenter = particleSourceBitmap.getHeight() / 2;

        for (int j = 0; j * partWidth + partWidth < surface.right; j++)
        {
            for (int h = 0; h * partHeight + partHeight < surface.bottom; h++)
            {
                int xMin = j * partWidth;
                int xMax = j * partWidth + partWidth;
                int yMin = h * partHeight;
                int yMax = h * partHeight + partHeight;


                Bitmap parts = Bitmap.createBitmap(partWidth, partHeight, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(parts);
                Rect fromRectangle = new Rect(xMin, yMin, xMax, yMax);
                Rect toRectangle = new Rect(0, 0, partWidth, partHeight);

                canvas.drawBitmap(particleSourceBitmap, fromRectangle, toRectangle, paint);


                // One sign is shared by both axes, so the x and y jitter shift the same way, each
                // by up to 19 × density.
                float randomixZ = new Random().nextBoolean() ? 1 : -1;
                final double xPosition = xMin - new Random().nextInt(20) * randomixZ * density;
                final double yPosition = yMin - new Random().nextInt(20) * randomixZ * density;

                Particle particle = new Particle(parts, xPosition, yPosition);

                // Tiles whose centre lies right of or below the source centre move in the positive
                // direction. All others, including a tile exactly on the centre, move in the
                // negative direction.
                double xDirection = fromRectangle.centerX() > sourceBitmapWidthCenter ? 1 : -1;
                double yDirection = fromRectangle.centerY() > sourceBitmapHeightCenter ? 1 : -1;

                double randVelocity = 0.005;

                // Speed per axis is 0 to 0.02 in steps of 0.005; nextInt(5) can return 0, leaving
                // the particle still on that axis.
                particle.setXSpeed(xDirection * randVelocity * new Random().nextInt(5));
                particle.setYSpeed(yDirection * randVelocity * new Random().nextInt(5));

                particles.add(particle);
            }
        }
        return particles;
    }
}
