// Stand-in for androidx.camera.core.Preview (CameraX): hands each camera frame to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    /** Where the preview is shown; in this stand-in it receives the frames as bitmaps. */
    public interface SurfaceProvider {
        void showFrame(Bitmap frame);
    }

    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onCameraFrame(Bitmap frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            provider.showFrame(frame);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
