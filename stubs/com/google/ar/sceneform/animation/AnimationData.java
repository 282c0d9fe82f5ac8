// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.animation;

/** One animation of a model. */
public final class AnimationData {
    private AnimationData() {
    }
}
