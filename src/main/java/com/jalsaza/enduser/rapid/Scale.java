package com.jalsaza.enduser.rapid;

/**
 * Holds the three scale factors for one scratch area, stored exactly as passed in.
 */
public class Scale {
    /**
     * screen density scaling
     */
    public final float densityScale;

    /**
     * scaling of the scratch images to fit the scratch surface
     */
    public final float scaleToFitScratchSurface;

    /**
     * combined scale
     */
    public final float totalScale;

    public Scale(float densityScale, float scaleToFitScratchSurface, float totalScale) {
        this.densityScale = densityScale;
        this.scaleToFitScratchSurface = scaleToFitScratchSurface;
        this.totalScale = totalScale;
    }
}
