// Stand-in for androidx.camera.view.PreviewView (CameraX): shows the frames of the Preview it is
// the surface provider of.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context) {
        super(context);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frame -> post(() -> frameView.setImageBitmap(frame));
    }
}
