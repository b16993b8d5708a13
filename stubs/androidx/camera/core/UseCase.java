// Stand-in for androidx.camera.core.UseCase (CameraX): something a camera binding feeds frames to.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    /** Called by the stand-in camera with each picture it sees while the use case is bound and started. */
    public abstract void onCameraFrame(Bitmap frame);
}
