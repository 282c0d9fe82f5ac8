/*
 * Function that casts its input to Throwable and passes it, with the stored tag and message, to
 * FutureHelper.a. apply declares a Void result, but it never returns normally.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.FutureHelper;

import java.util.function.Function;

public final class FutureFailureHandler implements Function {
    private final String tag;
    private final String message;

    public FutureFailureHandler(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public Void apply(Object throwable) {
        FutureHelper.a(tag, message, (Throwable) throwable);
        // not reached: the call above always throws
        throw null;
    }
}
