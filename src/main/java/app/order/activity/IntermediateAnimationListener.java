/*
 * Feeds an items result to an IntermediateAnimationActivity, holding the activity from
 * construction until the callback fires. Responses are cast to a raw List; error callbacks go only
 * to the telemetry hook.
 */
package app.order.activity;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.activity.IntermediateAnimationActivity;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

/**
 * Forwards list responses to the {@link IntermediateAnimationActivity}.
 */
public final class IntermediateAnimationListener implements McDListener {

    /**
     * Strong reference, kept for as long as whoever issues the request holds this listener.
     */
    private final IntermediateAnimationActivity activity;

    public IntermediateAnimationListener(IntermediateAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // Raw List cast: the list's element types are not verified here.
        activity.handleItemsResult((List) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
