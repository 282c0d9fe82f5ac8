/*
 * Function whose input is cast to Void, so it must be null, the only Void value. That input goes
 * with the stored bundle to LoadRenderableFromSfbTask.a. It then returns the stored bundle, not
 * its input.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;
import com.google.ar.schemas.sceneform.SceneformBundleDef;

import java.util.function.Function;

public final class SceneformBundleFunction implements Function {
    private final SceneformBundleDef bundle;

    public SceneformBundleFunction(SceneformBundleDef bundle) {
        this.bundle = bundle;
    }

    @Override
    public SceneformBundleDef apply(Object completion) {
        LoadRenderableFromSfbTask.a(bundle, (Void) completion);
        return bundle;
    }
}
