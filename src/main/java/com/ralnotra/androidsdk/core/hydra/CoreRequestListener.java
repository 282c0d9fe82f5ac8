package com.ralnotra.androidsdk.core.hydra;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.ralnotra.androidsdk.core.logger.McDLog;

/**
 * Logs each request of the SDK's queue when it is finished (answered, failed or cancelled).
 */
public final class CoreRequestListener implements RequestQueue.RequestFinishedListener<Object> {

    @Override
    public void onRequestFinished(Request<Object> request) {
        McDLog.debug("CoreRequestListener", "Finished", request.getUrl(),
                request.isCanceled() ? "cancelled" : "done");
    }
}
