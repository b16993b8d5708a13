// Stand-in for androidx.camera.core.ImageInfo (CameraX): metadata of one frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
