/*
 * Starts card entry for a payment wallet by opening AdyenCardActivity, and links Klarna accounts
 * through the account data source. setWallet must run first: the card path reads the stored
 * wallet's first provider and first component to get the scheme payment method, the public key and
 * the client key, and throws if no wallet has been set. addCard stores the serialized scheme
 * method in a field that launchCardComponent later puts into the launch bundle, so the two must
 * run in that order. addKlarnaAccount does not use the wallet and reports back through the
 * supplied callback on the main thread.
 */
package com.ralnotra.app.payment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.PaymentDetail
import com.ralnotra.androidsdk.account.network.model.PaymentProvider
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.payments.core.PaymentInputModel
import com.ralnotra.payments.ui.activity.AdyenCardActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URL

@Instrumented
class AdyenServiceProvider : WebViewPaymentProvider() {
    /**
     * Set only by setWallet; every wallet!! read below throws NullPointerException while it is
     * still null.
     */
    private var wallet: PaymentWallet? = null
    /**
     * Written by addCard before launchCardComponent runs, which forwards it to the card screen
     * under ADYEN_PAYMENT_PROVIDER.
     */
    private var paymentDetailString: String? = null
    public override fun addCard(
        inputModel: PaymentInputModel,
        isOneTimePayment: Boolean,
        callback: PaymentOperationCallback<URL>
    ) {
        paymentDetailString = getPaymentDetailString()
        // An empty string means the first component offers no scheme method, so a generic error
        // notification is shown instead of opening the card screen; this cast assumes the context
        // is a BaseActivity.
        if (TextUtils.isEmpty(paymentDetailString)) {
            (inputModel.activityContext as BaseActivity).showErrorNotification(
                R.string.generic_error_message,
                false, false, AlertType.ERROR
            )
        } else {
            launchCardComponent(inputModel)
        }
    }

    public override fun isUIComponent(): Boolean {
        return true
    }

    // JSON of the first "scheme" payment method offered by the provider, or "" if there is none.
    private fun getPaymentDetailString(): String? {
        val gson: Gson = Gson()
        val paymentMethods: List<PaymentDetail>? =
            (wallet!!.paymentProviders[0] as PaymentProvider).components[0].uiPaymentMethods
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            for (pm in paymentMethods) {
                // The first method whose type is scheme wins, and any later scheme entries are
                // ignored.
                if (pm.type.equals("scheme")) {
                    return gson.toJson(pm)
                }
            }
        }
        return ""
    }

    /**
     * Read again from the wallet on each access, not cached, so it reflects whichever wallet was
     * set last.
     */
    private val publicKey: String?
        get() {
            return (wallet!!.paymentProviders[0] as PaymentProvider).components[0].getPublicKey()
        }

    fun addKlarnaAccount(
        klarnaAccountDetails: KlarnaAccountDetails,
        callback: PaymentOperationCallback<KlarnaAccountResult?>
    ) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback may update the UI.
        AccountDataSourceConnector.getInstance().addKlarnaAccount(klarnaAccountDetails)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<KlarnaAccountResult>() {
                public override fun onResponse(response: KlarnaAccountResult) {
                    // Activity indicators are stopped only on success; the error path leaves them
                    // running for the caller to handle.
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    callback.onSuccess(response)
                }

                public override fun onError(ex: McDException) {
                    // The second callback argument is always null here.
                    callback.onError(ex, null)
                }
            })
    }

    private fun launchCardComponent(inputModel: PaymentInputModel) {
        val intent: Intent = Intent(
            inputModel.activityContext,
            AdyenCardActivity::class.java
        )
        val bundle: Bundle = Bundle()
        bundle.putBoolean(
            "CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY",
            inputModel.isFromCheckoutFlow
        )
        bundle.putBoolean(
            "FROM_POD_SCREEN_CASH_SELECTED",
            inputModel.isFromPODFlow
        )
        bundle.putString("ADYEN_PUBLIC_API_KEY", publicKey)
        bundle.putBoolean(
            "IS_FROM_LINK_PAYMENT_ARCH_PASS",
            inputModel.isFromLinkedPaymentIDCOD
        )
        bundle.putString(
            "ADYEN_PAYMENT_PROVIDER",
            paymentDetailString
        )
        bundle.putString(
            "ADYEN_CLIENT_KEY",
            (wallet!!.paymentProviders[0] as PaymentProvider).components[0].clientKey
        )
        intent.putExtra("EXTRAS_PAYMENT_BUNDLE", bundle)
        // Linked-payment COD flows that did not start from the link list open without a
        // transition; every other case uses the slide-up animation. Both paths pass request code
        // 1002.
        if (inputModel.isFromLinkedPaymentIDCOD && !inputModel.isFromLinkList) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            inputModel.activityContext!!.startActivityForResult(intent, 1002)
        } else {
            (inputModel.activityContext as BaseActivity).launchActivityWithAnimation(
                intent,
                1002,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
            )
        }
    }

    public override fun setWallet(wallet: PaymentWallet) {
        // Replaces any earlier wallet, and later addCard calls read from the new one.
        this.wallet = wallet
    }
}
