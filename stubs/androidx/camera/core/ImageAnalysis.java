// Stand-in for androidx.camera.core.ImageAnalysis (CameraX): delivers camera frames as YUV_420_888
// images to the analyzer on its executor, dropping frames while one is still open (keep only latest).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOpen;

    private ImageAnalysis() {
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onCameraFrame(Bitmap frame) {
        final Executor executor;
        final Analyzer analyzer;
        synchronized (this) {
            // A frame that arrives while the previous one is still open is dropped for good; under
            // STRATEGY_KEEP_ONLY_LATEST, CameraX keeps the newest such frame and delivers it once
            // the open one is closed.
            if (this.analyzer == null || frameOpen) {
                return;
            }
            frameOpen = true;
            executor = this.executor;
            analyzer = this.analyzer;
        }
        final Frame proxy = new Frame(frame);
        executor.execute(() -> analyzer.analyze(proxy));
    }

    private synchronized void frameClosed() {
        frameOpen = false;
    }

    /** One frame: the bitmap converted to a YUV_420_888 image (BT.601 full range). */
    private final class Frame implements ImageProxy, ImageInfo {
        private final YuvImage image;
        private boolean closed;

        Frame(Bitmap bitmap) {
            image = new YuvImage(bitmap);
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            // Always 0 here, whereas CameraX reports the rotation needed to bring the image to the
            // target rotation.
            return 0;
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                image.close();
                frameClosed();
            }
        }
    }

    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        /**
         * Taken from System.nanoTime when the frame is built, not from the sensor's capture time
         * that a camera Image reports.
         */
        private final long timestamp = System.nanoTime();
        private final Plane[] planes;

        YuvImage(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            int cw = (width + 1) / 2;
            int ch = (height + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[cw * ch];
            byte[] v = new byte[cw * ch];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int p = argb[row * width + col];
                    int r = (p >> 16) & 0xff;
                    int g = (p >> 8) & 0xff;
                    int b = p & 0xff;
                    y[row * width + col] = (byte) ((77 * r + 150 * g + 29 * b) >> 8);
                    if (row % 2 == 0 && col % 2 == 0) {
                        u[(row / 2) * cw + col / 2] = (byte) (((-43 * r - 85 * g + 128 * b) >> 8) + 128);
                        v[(row / 2) * cw + col / 2] = (byte) (((128 * r - 107 * g - 21 * b) >> 8) + 128);
                    }
                }
            }
            planes = new Plane[]{new YuvPlane(y, width), new YuvPlane(u, cw), new YuvPlane(v, cw)};
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    private static final class YuvPlane extends Image.Plane {
        private final byte[] data;
        private final int rowStride;

        YuvPlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }
    }

    /** Frames are always YUV_420_888 and only the latest is kept, whatever is asked here. */
    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setOutputImageFormat(int outputImageFormat) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
