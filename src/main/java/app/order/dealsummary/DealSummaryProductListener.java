/*
 * Holds the arguments of one setPriceAndCalorieData call on a DealSummaryProductPresenterImpl
 * until a McDListener callback arrives, then completes that call. The constructor captures the
 * presenter and six values. onResponse replays them in the order the presenter method takes them,
 * followed by the callback's result cast to EnergyTextValue, its exception and its error info.
 * onErrorResponse does not call the presenter; it passes this listener and the three callback
 * values to ListenerTelemetryAspect.onHttpError. Every field is final, so one instance always
 * forwards the same captured values.
 */
package app.order.dealsummary;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo;
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryProductPresenterImpl;

/**
 * Listener for DealSummaryProductPresenterImpl setPriceAndCalorieData.
 */
public final class DealSummaryProductListener implements McDListener {
    /**
     * Receives the completed call. The constructor stores it without a null check, so a null
     * presenter only fails when onResponse runs.
     */
    private final DealSummaryProductPresenterImpl presenter;
    private final CartProduct cartProduct;
    private final boolean isEditable;
    private final String label;
    private final boolean isCombo;
    /**
     * Passed through unchanged. A listener built with position 4 hands 4 to the presenter, however
     * late the callback arrives.
     */
    private final int position;
    private final SugarModelInfo sugarInfo;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public DealSummaryProductListener(DealSummaryProductPresenterImpl presenter,
                                      CartProduct cartProduct,
                                      boolean isEditable,
                                      String label,
                                      boolean isCombo,
                                      int position,
                                      SugarModelInfo sugarInfo) {
        this.presenter = presenter;
        this.cartProduct = cartProduct;
        this.isEditable = isEditable;
        this.label = label;
        this.isCombo = isCombo;
        this.position = position;
        this.sugarInfo = sugarInfo;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The presenter is not notified on this path. Only the telemetry hook receives the
        // callback values and this listener.
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The cast throws ClassCastException for a result of any type other than EnergyTextValue.
        // A null result passes the cast and reaches the presenter as null, alongside the
        // exception.
        presenter.setPriceAndCalorieData(cartProduct,
                isEditable,
                label,
                isCombo,
                position,
                sugarInfo,
                (EnergyTextValue) result,
                exception,
                errorInfo);
    }
}
