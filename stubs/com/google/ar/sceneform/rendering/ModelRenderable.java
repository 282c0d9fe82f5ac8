// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import com.google.ar.sceneform.animation.AnimationData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

/**
 * A 3D model read from a model file. Without a renderer the file is only read, not decoded, so
 * the model has no animations.
 */
public class ModelRenderable {
    final byte[] source;
    private Material material;

    private ModelRenderable(byte[] source) {
        this.source = source;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public int getAnimationDataCount() {
        return 0;
    }

    public AnimationData getAnimationData(int index) {
        throw new IndexOutOfBoundsException("no animation " + index);
    }

    public static final class Builder {
        private Context context;
        private Uri source;

        public Builder setSource(Context context, Uri source) {
            this.context = context;
            this.source = source;
            return this;
        }

        /** Reads the file: a URI without a scheme names an asset. Fails when it can't be read. */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> result = new CompletableFuture<>();
            try (InputStream in = source.getScheme() == null
                    ? context.getAssets().open(source.getPath())
                    : context.getContentResolver().openInputStream(source)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                result.complete(new ModelRenderable(out.toByteArray()));
            } catch (IOException e) {
                result.completeExceptionally(e);
            }
            return result;
        }
    }
}
