/*
 * Function that casts each input to Material and passes it, with the stored Color, to
 * MaterialFactory.b. It returns that same material. An input that is not a Material throws
 * ClassCastException.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;

import java.util.function.Function;

public final class ColorMaterialBinder implements Function {
    private final Color color;

    public ColorMaterialBinder(Color color) {
        this.color = color;
    }

    @Override
    public Material apply(Object emittedMaterial) {
        Material material = (Material) emittedMaterial;
        MaterialFactory.b(color, material);
        return material;
    }
}
