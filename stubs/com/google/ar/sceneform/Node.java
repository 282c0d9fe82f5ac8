// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;

/** A thing in the scene: where it hangs, its scale and what it shows. */
public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private ModelRenderable renderable;
    private OnTapListener onTapListener;

    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, android.view.MotionEvent motionEvent);
    }

    /** Moves the node under another parent, or out of the scene with null. */
    public void setParent(NodeParent newParent) {
        if (parent != null) {
            parent.detach(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.attach(this);
        }
    }

    public Vector3 getLocalScale() {
        return localScale;
    }

    public void setLocalScale(Vector3 scale) {
        localScale = scale;
    }

    public ModelRenderable getRenderable() {
        return renderable;
    }

    public void setRenderable(ModelRenderable renderable) {
        this.renderable = renderable;
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }
}
