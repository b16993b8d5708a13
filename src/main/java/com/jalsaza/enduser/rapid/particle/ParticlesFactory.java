/*
 * Contract for turning a bitmap at point (x, y) into particles.
 */
package com.jalsaza.enduser.rapid.particle;

import android.graphics.Bitmap;

import java.util.List;

public interface ParticlesFactory {
    List<Particle> createParticles(float x, float y, Bitmap bitmap);
}
