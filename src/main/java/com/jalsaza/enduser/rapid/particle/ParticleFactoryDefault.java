/*
 * Cuts round particles out of a source bitmap around a point and along the diagonal through it.
 * Each constructor fixes a random count from 1 to parts for the instance's lifetime.
 * createParticles divides the scratch width by that count to get the particle size and calls
 * createParticle for each position. createParticle clips a source square to a circle and adds
 * jitter and the factory velocity, with getParticleArea shifting that square back inside the
 * bitmap.
 */
package com.jalsaza.enduser.rapid.particle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.jalsaza.enduser.rapid.UtilRapid;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Divides original view to particles, cuts each particle to circle.
 */

public class ParticleFactoryDefault implements ParticlesFactory{

    private static final String TAG = "ParticleFactoryDefault";

    private final int parts;
    private final double yVelocity;
    private final double xVelocity;
    private final float density;

    public ParticleFactoryDefault(double xVelocity, double yVelocity, int parts, float density)
    {
        //number of parts in one direction: 1,2,3..
        this.parts =  new Random().nextInt(parts)+1;
        this.density = density;
        this.xVelocity = xVelocity;
        this.yVelocity = yVelocity;
    }

    /**
     * Particles from this constructor get zero speed on both axes.
     */
    public ParticleFactoryDefault( int parts, float density)
    {
        //number of parts in one direction: 1,2,3..
        this.parts =  new Random().nextInt(parts)+1;
        this.density = density;
        this.xVelocity = 0;
        this.yVelocity = 0;
    }

    /*
    * Creates particles from the bitmap: the first one at point (x,y), then pairs
    * on the diagonal through (x,y), one on each side of it.
    **/
    @Override
    public List<Particle>  createParticles(float x, float y, Bitmap particleSourceBitmap)
    {
        final BitmapFactory.Options scratchOptions = new BitmapFactory.Options();
        scratchOptions.inScaled = false;

        // Example: scratchWidth 60 and count 3 give partWidth 20. At i = 0 the centre particle is
        // made, then pairs are placed at ±40 and ±20, for five particles in all. With scratchWidth
        // 50, partWidth 16 gives a fourth pass where level is 0, placing both members of that pair
        // at (x, y).
        int level = parts;
        int scratchWidth = (int) UtilRapid.getScratchWidth();
        int partWidth = scratchWidth / parts;

        List<Particle> particles = new ArrayList<>();
        for (int i = 0; i < scratchWidth; i += partWidth) {

            if (i == 0) {
                //first particle at - x,y
                particles.add(createParticle(particleSourceBitmap, x, y, partWidth, partWidth));
            } else {

                particles.add(createParticle(particleSourceBitmap, x - level * partWidth, y - level * partWidth, partWidth, partWidth));

                particles.add(createParticle(particleSourceBitmap, x + level * partWidth, y + level * partWidth, partWidth, partWidth));

            }
            level--;
        }
        return particles;
    }

    private Particle createParticle(Bitmap particleSourceBitmap, float x, float y, int partWidth, int partHeight)
    {
        //create particle with size partWidth * partHeight
        Bitmap particleBitmap = Bitmap.createBitmap(partWidth, partHeight, Bitmap.Config.ARGB_8888);
        Canvas particleCanvas = new Canvas(particleBitmap);

        //make particle like a circle
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        int partWidthHalf= partWidth/2;
        particleCanvas.drawCircle(partWidthHalf, partWidthHalf, partWidthHalf, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source area is a square of side 2 × partWidthHalf centred on (x, y). For an odd
        // width such as 21, a 20 px area is stretched to 21 px.
        particleCanvas.drawBitmap(particleSourceBitmap, getParticleArea((int) x, (int) y, partWidthHalf, particleSourceBitmap),  new Rect(0, 0, partWidth, partWidth), paint);

        float randomixZ = new Random().nextBoolean() ? 1 : -1;
        // x jitter goes either way by up to 14 × density. The y offset of 0 to 24 × density is
        // always subtracted, so particles start at or above y.
        final double xPosition = x - new Random().nextInt(15) * randomixZ * density;
        final double yPosition = y - new Random().nextInt(25) * density;


        Particle particle = new Particle(particleBitmap, xPosition, yPosition);
        particle.setXSpeed(xVelocity);
        particle.setYSpeed(yVelocity);
        return particle;
    }

    /**
     * Centres a square of half-side offset on (x, y) and shifts it back inside the bitmap; for
     * example x = 5 and offset 10 give left -5, shifted to 0 to 20. The right and bottom checks
     * run last, so when the square is larger than the bitmap their shift wins.
     */
    public Rect getParticleArea(int x, int y, int offset, Bitmap particleSourceBitmap)
    {
        int leftX = x - offset;
        int topY = y - offset;
        int rightX = x + offset;
        int bottomY = y + offset;
        Rect rectangle = new Rect(leftX, topY, rightX, bottomY);
        int xOffset = 0;
        int yOffset = 0;

        if (leftX < 0) {
            xOffset = -leftX;
        }
        if (topY < 0) {
            yOffset = -topY;
        }
        if (rightX > particleSourceBitmap.getWidth()) {
            xOffset = particleSourceBitmap.getWidth() - rightX;
        }
        if (bottomY > particleSourceBitmap.getHeight()) {
            yOffset = particleSourceBitmap.getHeight() - bottomY;
        }

        if (xOffset != 0 || yOffset != 0) {
            rectangle.offset(xOffset, yOffset);
        }
        return rectangle;
    }
}
