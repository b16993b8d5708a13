/*
 * Pairs a bitmap with an image name; both fields are public and can be reassigned.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Bitmap;

public class BitmapHolder {
    public String imageName;
    public Bitmap bitmap;

    public BitmapHolder(String imageName, Bitmap bitmap) {
        this.imageName = imageName;
        this.bitmap = bitmap;
    }
}
