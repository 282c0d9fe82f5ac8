/*
 * Bridges a boolean-valued listener response to the presenter, adding the index, payment account
 * and activity captured at construction so each result arrives with the arguments of its own
 * request.
 */
package app.roa.summary.callbacks;

import android.app.Activity;

import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter;

// Passes a payment account result for an activity back to the presenter.
public final class PaymentActivityCallback implements McDListener {
    private final ROAOrderSummaryPresenter presenter;
    private final int index;
    private final PaymentAccount paymentAccount;
    private final Activity activity;

    /**
     * The constructor takes the index before the account, matching the presenter call, unlike the
     * account-first order in the account and card detail callbacks.
     */
    public PaymentActivityCallback(ROAOrderSummaryPresenter presenter, int index, PaymentAccount paymentAccount, Activity activity) {
        this.presenter = presenter;
        this.index = index;
        this.paymentAccount = paymentAccount;
        this.activity = activity;
    }

    /**
     * A null response is forwarded as null, and a non-Boolean one throws ClassCastException.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        presenter.onPaymentActivityResponse(index, paymentAccount, activity, (Boolean) response, ex, info);
    }
}
