// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform;

/** What a tap hit; the app reads nothing from it. */
public final class HitTestResult {
    HitTestResult() {
    }
}
