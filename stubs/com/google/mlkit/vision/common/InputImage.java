// Stand-in for com.google.mlkit.vision.common.InputImage (ML Kit): the luminance (Y plane) of a
// camera image, which is what barcode detection reads. The rotation is not kept: QR codes decode at
// any rotation.
package com.google.mlkit.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;

    private InputImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    /** Copies the Y plane of a YUV_420_888 image, row by row. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] out = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[row * width + col] = buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
            }
        }
        return new InputImage(out, width, height);
    }

    /** Row-major, one byte per pixel (stand-in only: what the barcode scanner decodes). */
    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
