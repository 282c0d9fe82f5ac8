/*
 * Connects a HomeDashboardPresenterImpl to McDListener. onResponse casts the response to List and
 * passes it, with the exception and error info, to onHomeSectionsFetched. onErrorResponse hands
 * this listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.dashboard.presenter;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.homedashboard.presenter.HomeDashboardPresenterImpl;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

public final class DashboardPresenterListener implements McDListener {
    private final HomeDashboardPresenterImpl presenter;

    public DashboardPresenterListener(HomeDashboardPresenterImpl homeDashboardPresenterImpl) {
        this.presenter = homeDashboardPresenterImpl;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // The raw List cast does not check elements, so a wrong element type only surfaces where
        // the presenter reads them.
        this.presenter.onHomeSectionsFetched((List) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
