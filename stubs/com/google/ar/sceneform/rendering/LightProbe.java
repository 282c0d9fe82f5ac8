// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.rendering;

import com.google.ar.schemas.sceneform.LightingDef;

/** The scene's lighting, taken from a model bundle's lighting definition. */
public class LightProbe {
    LightingDef lighting;

    public static final class Builder {
        private Builder() {
        }

        /** Gives the probe its lighting definition. */
        public static void a(LightProbe probe, LightingDef lightingDef) {
            probe.lighting = lightingDef;
        }
    }
}
