// Stand-in for androidx.camera.core.ImageProxy (CameraX): one frame handed to an analyzer; it must
// be closed before the next frame is delivered.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
