/*
 * Callbacks for a particle animation: when it starts, when it ends, and when it ends by
 * cancellation.
 */
package com.jalsaza.enduser.rapid.particle;

public interface ParticleListener
{
    void animationEnded();
    void animationEndedCanceled();
    void animationStared();
}
