/*
 * Surface that shows a camera preview and forwards raw preview frames together with their size.
 * The constructor registers the view as its own surface callback. Once the surface exists,
 * surfaceCreated binds the camera to it and starts the preview. setOnPreviewFrameLoaded installs
 * the camera's frame callback, which reads the preview size on every frame.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera preview and hands each preview frame to its listener (the QR scanner).
 */
@SuppressWarnings("deprecation")
public class McDSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public interface PreviewFrameLoaded {
        void onPreviewFrameLoaded(byte[] data, int width, int height);
    }

    private final Camera camera;
    private PreviewFrameLoaded previewFrameLoaded;

    public McDSurfaceView(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        // Without this registration surfaceCreated never runs and the preview never starts.
        getHolder().addCallback(this);
    }

    public Camera getCamera() {
        return camera;
    }

    public void setOnPreviewFrameLoaded(PreviewFrameLoaded previewFrameLoaded) {
        this.previewFrameLoaded = previewFrameLoaded;
        if (camera != null) {
            camera.setPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                // The field is read on each frame, so setting it to null stops delivery while the
                // camera callback stays installed. A frame with no preview size is dropped.
                if (this.previewFrameLoaded != null && size != null) {
                    this.previewFrameLoaded.onPreviewFrameLoaded(data, size.width, size.height);
                }
            });
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // The camera was released meanwhile: nothing to show.
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
