// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

/** A material's parameters by name. */
public class Material {
    final Map<String, Object> parameters = new HashMap<>();

    public void setFloat(String name, float value) {
        parameters.put(name, value);
    }
}
