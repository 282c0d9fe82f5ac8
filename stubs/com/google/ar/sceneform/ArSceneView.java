// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.rendering.PlaneRenderer;

/**
 * The view that shows the camera and the scene. Here it draws nothing and runs no AR session,
 * so there is no camera frame; while attached it still ticks the scene once per display frame.
 */
public class ArSceneView extends View implements Choreographer.FrameCallback {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private boolean attached;

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    /** The latest camera frame: none, as no AR session runs. */
    public Frame getArFrame() {
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        Choreographer.getInstance().removeFrameCallback(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (attached) {
            scene.dispatchUpdate(new FrameTime());
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
