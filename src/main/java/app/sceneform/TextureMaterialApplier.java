/*
 * Function that casts each input to Material and passes it, with the stored Texture, to
 * MaterialFactory.a. It then returns that same material object. An input that is not a Material
 * fails with ClassCastException before the factory is called.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.Texture;

import java.util.function.Function;

public final class TextureMaterialApplier implements Function {
    private final Texture texture;

    public TextureMaterialApplier(Texture texture) {
        this.texture = texture;
    }

    @Override
    public Material apply(Object emittedMaterial) {
        Material material = (Material) emittedMaterial;
        MaterialFactory.a(texture, material);
        return material;
    }
}
