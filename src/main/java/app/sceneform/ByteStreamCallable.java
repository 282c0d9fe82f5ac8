/*
 * Callable that, when run, hands its stored byte stream to LoadRenderableFromSfbTask.a and then
 * returns that same stream. Any exception from that call reaches the caller.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class ByteStreamCallable implements Callable {
    private final ByteArrayInputStream stream;

    public ByteStreamCallable(ByteArrayInputStream stream) {
        this.stream = stream;
    }

    @Override
    public ByteArrayInputStream call() throws Exception {
        LoadRenderableFromSfbTask.a(stream);
        return stream;
    }
}
