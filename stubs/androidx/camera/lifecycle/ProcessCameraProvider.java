// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX). The device has one back
// camera, and what it sees is a picture handed to showPicture (by a test or the start-up code).
// Bound use cases receive that picture as a frame whenever their lifecycle owner starts and
// whenever a new picture is shown while they are started.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static volatile Bitmap picture;

    /** Each bound use case and the lifecycle owner it is bound to. */
    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // Already resolved when returned; CameraX resolves it only after camera initialization has
        // finished.
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** Puts a picture in front of the camera (stand-in only) and delivers it to every started use case. */
    public static void showPicture(Bitmap bitmap) {
        picture = bitmap;
        for (UseCase useCase : INSTANCE.started()) {
            useCase.onCameraFrame(bitmap);
        }
    }

    private synchronized List<UseCase> started() {
        List<UseCase> out = new ArrayList<>();
        for (Map.Entry<UseCase, LifecycleOwner> e : bound.entrySet()) {
            if (e.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Integer lens = selector.getLensFacing();
        if (lens != null && lens != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        synchronized (this) {
            for (UseCase useCase : useCases) {
                // A use case already bound to another owner is silently moved to the new owner
                // here; CameraX throws IllegalStateException in that case.
                bound.put(useCase, owner);
            }
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                deliver(useCases);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(useCases);
            }
        });
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            deliver(useCases);
        }
    }

    private void deliver(UseCase[] useCases) {
        Bitmap bitmap = picture;
        for (UseCase useCase : useCases) {
            if (bitmap != null && isBound(useCase)) {
                useCase.onCameraFrame(bitmap);
            }
        }
    }

    private synchronized boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    private synchronized void unbind(UseCase[] useCases) {
        for (UseCase useCase : useCases) {
            bound.remove(useCase);
        }
    }

    public synchronized void unbindAll() {
        bound.clear();
    }
}
