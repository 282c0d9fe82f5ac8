/*
 * Bridges a boolean-valued listener response to the presenter, replaying the account, index,
 * activity and request code captured when the callback was built. Every field is final, so one
 * instance always reports the same arguments.
 */
package app.roa.summary.callbacks;

import android.app.Activity;

import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter;

// Passes a payment account result, with its captured arguments, back to the presenter.
public final class PaymentAccountCallback implements McDListener {
    private final ROAOrderSummaryPresenter presenter;
    private final PaymentAccount paymentAccount;
    private final int index;
    private final Activity activity;
    private final int requestCode;

    /**
     * Arguments are stored as given, with no null checks, and are forwarded in the same order.
     */
    public PaymentAccountCallback(ROAOrderSummaryPresenter presenter, PaymentAccount paymentAccount, int index, Activity activity, int requestCode) {
        this.presenter = presenter;
        this.paymentAccount = paymentAccount;
        this.index = index;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * The response must be a Boolean or null; any other type throws ClassCastException here. The
     * exception and error info pass through untouched.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        presenter.onPaymentAccountResponse(paymentAccount, index, activity, requestCode, (Boolean) response, ex, info);
    }
}
