/*
 * Sends a boolean-valued listener response to the presenter together with the index, card and
 * string value captured when the callback was created.
 */
package app.roa.summary.callbacks;

import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter;

// Passes a payment card result back to the presenter.
public final class PaymentCardCallback implements McDListener {
    private final ROAOrderSummaryPresenter presenter;
    private final int index;
    private final PaymentCard paymentCard;
    /**
     * Forwarded unchanged; nothing in this class reads it, so this class puts no limits on its
     * content.
     */
    private final String value;

    public PaymentCardCallback(ROAOrderSummaryPresenter presenter, int index, PaymentCard paymentCard, String value) {
        this.presenter = presenter;
        this.index = index;
        this.paymentCard = paymentCard;
        this.value = value;
    }

    /**
     * The cast accepts a Boolean or null; any other response type fails with ClassCastException.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        presenter.onPaymentCardResponse(index, paymentCard, value, (Boolean) response, ex, info);
    }
}
