/*
 * Holds one bitmap piece with a position, a two-axis speed and a timestamp, and draws it as a
 * Drawable at its current position. It applies no motion itself: position, speeds and time change
 * only through the setters and offsets.
 */
package com.jalsaza.enduser.rapid.particle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A scratched-off piece drawn in the particle view's overlay at (x, y), its top-left corner.
 * Speeds are in metres per second; lastTime is the time in ms of the last move.
 */
public class Particle extends Drawable {

    private final Bitmap bitmap;
    /**
     * Alpha and colour filter are set on this paint, so they apply to every later draw of the
     * bitmap.
     */
    private final Paint paint = new Paint();
    private float x;
    private float y;
    private double xSpeed;
    private double ySpeed;
    /**
     * Set to the wall-clock time in milliseconds at construction, so a particle that has never
     * moved still has a time to measure from.
     */
    private double lastTime = System.currentTimeMillis();

    public Particle(Bitmap bitmap, double x, double y) {
        this.bitmap = bitmap;
        // Coordinates arrive as doubles and are narrowed to float, which keeps fewer significant
        // digits.
        this.x = (float) x;
        this.y = (float) y;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x, y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, whatever the bitmap or the alpha set.
        return PixelFormat.TRANSLUCENT;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Shifts by whole pixels only; a fractional move needs setX or setY.
     */
    public void offsetX(int dx) {
        x += dx;
    }

    public void offsetY(int dy) {
        y += dy;
    }

    public double getXSpeed() {
        return xSpeed;
    }

    public void setXSpeed(double xSpeed) {
        this.xSpeed = xSpeed;
    }

    public double getYSpeed() {
        return ySpeed;
    }

    public void setYSpeed(double ySpeed) {
        this.ySpeed = ySpeed;
    }

    public double getLastTime() {
        return lastTime;
    }

    public void setLastTime(double lastTime) {
        this.lastTime = lastTime;
    }
}
