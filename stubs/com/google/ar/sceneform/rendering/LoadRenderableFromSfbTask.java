// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.rendering;

import com.google.ar.schemas.sceneform.SceneformBundleDef;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CompletionException;

/** The steps of loading a model bundle (.sfb). */
public final class LoadRenderableFromSfbTask {
    private LoadRenderableFromSfbTask() {
    }

    /** Checks that the bundle's bytes are there. */
    public static void a(ByteArrayInputStream stream) {
        if (stream.available() == 0) {
            throw new IllegalArgumentException("empty model bundle");
        }
    }

    /** Checks that the bundle was read. */
    public static void a(SceneformBundleDef bundle, Void unused) {
        if (bundle == null) {
            throw new IllegalArgumentException("no model bundle");
        }
    }

    /** Fails the load: the bundle could not be read. */
    public static void a(Throwable throwable) {
        throw new CompletionException("Unable to read the model bundle", throwable);
    }

    /** Fails the load: the model could not be built from the bundle. */
    public static void b(Throwable throwable) {
        throw new CompletionException("Unable to load the renderable", throwable);
    }
}
