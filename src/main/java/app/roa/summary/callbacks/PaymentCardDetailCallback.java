/*
 * Returns a boolean-valued listener response to the presenter with the card, index, string value
 * and request code captured at construction. It differs from the card callback by also carrying a
 * request code and by putting the card before the index.
 */
package app.roa.summary.callbacks;

import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter;

// Passes a payment card result, with its captured arguments, back to the presenter.
public final class PaymentCardDetailCallback implements McDListener {
    private final ROAOrderSummaryPresenter presenter;
    private final PaymentCard paymentCard;
    private final int index;
    private final String value;
    /**
     * Forwarded unchanged with the other captured values; this class never reads it.
     */
    private final int requestCode;

    public PaymentCardDetailCallback(ROAOrderSummaryPresenter presenter, PaymentCard paymentCard, int index, String value, int requestCode) {
        this.presenter = presenter;
        this.paymentCard = paymentCard;
        this.index = index;
        this.value = value;
        this.requestCode = requestCode;
    }

    /**
     * A non-Boolean response throws ClassCastException, and null passes through.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        presenter.onPaymentCardDetailResponse(paymentCard, index, value, requestCode, (Boolean) response, ex, info);
    }
}
