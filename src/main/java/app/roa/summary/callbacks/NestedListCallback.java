/*
 * Forwards a list response to the presenter with the wrapped listener and timestamp fixed at
 * construction, so the presenter gets the context of the original request together with its
 * result.
 */
package app.roa.summary.callbacks;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter;

import java.util.List;

// Passes a list result to the presenter together with the wrapped listener.
public final class NestedListCallback implements McDListener {
    private final ROAOrderSummaryPresenter presenter;
    private final McDListener listener;
    private final long timestamp;

    public NestedListCallback(ROAOrderSummaryPresenter presenter, McDListener listener, long timestamp) {
        this.presenter = presenter;
        this.listener = listener;
        this.timestamp = timestamp;
    }

    /**
     * The raw List cast passes null through unchanged and throws ClassCastException for any
     * non-list response.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        presenter.onListResponse(listener, timestamp, (List) response, ex, info);
    }
}
