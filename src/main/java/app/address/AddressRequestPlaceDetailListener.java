/*
 * Bridges a place detail request callback to an address request view model. The response path
 * casts the payload and passes it, with both error objects, to the view model. The error path
 * hands everything to the shared telemetry hook instead.
 */
package app.address;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.googlereversegeocode.PlaceDetailResponse;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.oneappdelivery.viewmodel.AddressRequestVM;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards place detail responses to the {@link AddressRequestVM}.
 */
public final class AddressRequestPlaceDetailListener implements McDListener {

    private final AddressRequestVM viewModel;

    public AddressRequestPlaceDetailListener(AddressRequestVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // The cast succeeds only for a PlaceDetailResponse or null; any other payload type throws
        // ClassCastException before the view model is reached.
        viewModel.handlePlaceDetailResult((PlaceDetailResponse) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // Passes this listener first, then the three arguments unchanged; the view model is not
        // called on this path.
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
