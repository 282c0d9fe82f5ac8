/*
 * Stateless function, reachable only through INSTANCE because the constructor is private. It casts
 * its input to Throwable and passes it to LoadRenderableFromSfbTask.b. apply never returns
 * normally.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;

import java.util.function.Function;

public final class RenderableErrorHandler implements Function {
    public static final RenderableErrorHandler INSTANCE = new RenderableErrorHandler();

    private RenderableErrorHandler() {}

    @Override
    public Void apply(Object throwable) {
        LoadRenderableFromSfbTask.b((Throwable) throwable);
        // not reached: the call above always throws
        throw null;
    }
}
