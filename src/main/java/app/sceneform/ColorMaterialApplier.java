/*
 * Function that casts each input to Material and passes it, with the stored Color, to
 * MaterialFactory.a. It returns that same material. An input that is not a Material throws
 * ClassCastException.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;

import java.util.function.Function;

public final class ColorMaterialApplier implements Function {
    private final Color color;

    public ColorMaterialApplier(Color color) {
        this.color = color;
    }

    @Override
    public Material apply(Object emittedMaterial) {
        Material material = (Material) emittedMaterial;
        MaterialFactory.a(color, material);
        return material;
    }
}
