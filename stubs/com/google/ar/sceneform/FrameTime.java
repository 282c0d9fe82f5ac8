// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform;

/** The time of one frame; the app reads nothing from it. */
public final class FrameTime {
    FrameTime() {
    }
}
