// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    public static final String MATERIAL_COLOR = "color";
    public static final String MATERIAL_TEXTURE = "texture";

    private MaterialFactory() {
    }

    public static CompletableFuture<Material> makeOpaqueWithTexture(Context context, Texture texture) {
        return CompletableFuture.completedFuture(new Material()).thenApply(m -> {
            a(texture, m);
            return m;
        });
    }

    /** Sets the colour of an opaque material. */
    public static void a(Color color, Material material) {
        material.parameters.put(MATERIAL_COLOR, color);
    }

    /** Sets the colour of a transparent material. */
    public static void b(Color color, Material material) {
        material.parameters.put(MATERIAL_COLOR, color);
    }

    /** Sets the texture of an opaque material. */
    public static void a(Texture texture, Material material) {
        material.parameters.put(MATERIAL_TEXTURE, texture);
    }

    /** Sets the texture of a transparent material. */
    public static void b(Texture texture, Material material) {
        material.parameters.put(MATERIAL_TEXTURE, texture);
    }
}
