/*
 * Stateless function, reachable only through INSTANCE because the constructor is private. It casts
 * its input to Throwable and passes it to LoadRenderableFromSfbTask.a. apply never returns
 * normally.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;

import java.util.function.Function;

public final class RenderableFailureHandler implements Function {
    public static final RenderableFailureHandler INSTANCE = new RenderableFailureHandler();

    private RenderableFailureHandler() {}

    @Override
    public Void apply(Object throwable) {
        LoadRenderableFromSfbTask.a((Throwable) throwable);
        // not reached: the call above always throws
        throw null;
    }
}
