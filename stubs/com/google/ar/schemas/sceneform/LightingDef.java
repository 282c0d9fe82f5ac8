// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.schemas.sceneform;

/** A model bundle's lighting definition; the app reads nothing from it. */
public class LightingDef {
}
