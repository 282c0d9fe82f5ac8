// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.animation;

import com.google.ar.sceneform.rendering.ModelRenderable;

/** Plays an animation of a model; without a renderer only its running state is kept. */
public class ModelAnimator {
    private final AnimationData animationData;
    private final ModelRenderable renderable;
    private boolean running;

    public ModelAnimator(AnimationData animationData, ModelRenderable renderable) {
        this.animationData = animationData;
        this.renderable = renderable;
    }

    public void start() {
        running = true;
    }
}
