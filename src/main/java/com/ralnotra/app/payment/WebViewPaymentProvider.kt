/*
 * Carries out card wallet operations through the account data source, and adds cards through a
 * payment web page. addCard asks the backend for a card registration, and AddCardObserver hands it
 * back to launchPaymentWebView. That method builds the request metadata, starts
 * PaymentsWebviewActivity through launchWebview and records the CUID breadcrumb. removeCard
 * reports through RemoveCardObserver. Every observer goes into the shared disposables set so
 * disposeObservers can cancel pending requests, and getCardDetails turns a stored card into its
 * display label.
 */
package com.ralnotra.app.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.CardRegistration
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentServiceProviderInterface
import com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.WebviewRequestMetadata
import com.ralnotra.payments.core.PaymentInputModel
import com.ralnotra.payments.ui.activity.PaymentsWebviewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.MalformedURLException
import java.net.URL

open class WebViewPaymentProvider : PaymentServiceProviderInterface<PaymentInputModel, URL, CustomerProfile> {

    // initialize composite disposable object
    val disposables = CompositeDisposable()

    override fun addCard(inputModel: PaymentInputModel, callback: PaymentOperationCallback<URL>) {
        // The interface variant is always a regular card addition, never a one-time payment.
        addCard(inputModel, false, callback)
    }

    // adds a card for the wallet. Response provides the URL to redirect
    open fun addCard(inputModel: PaymentInputModel, isOneTimePayment: Boolean, callback: PaymentOperationCallback<URL>) {
        // Needs a non-null activity context. AddCardObserver stops this spinner on both the
        // response and the error path.
        AppDialogUtilsExtended.startActivitySpinnerIndicator(inputModel.activityContext!!, "", true)
        val observerAddCard = AddCardObserver(this, inputModel, callback)
        disposables.add(observerAddCard)
        // The payment method being registered comes from app configuration, not from the input
        // model.
        val paymentMethodId: Int = AppConfigurationManager.getConfiguration()
                .getIntForKey("supportedPaymentMethods.creditCard.expectedPaymentMethodID")
        // Results are observed on the main thread because the observer stops the spinner and may
        // start an activity.
        AccountDataSourceConnector.getInstance().addPaymentMethod(paymentMethodId, isOneTimePayment).observeOn(AndroidSchedulers.mainThread()).subscribe(observerAddCard)
    }

    override fun addKlarnaAccount(inputModel: PaymentInputModel, klarnaAccountDetails: KlarnaAccountDetails, callback: PaymentOperationCallback<URL>) {
        // Klarna accounts skip the web flow and go to AdyenServiceProvider with the same callback.
        AdyenServiceProvider().addKlarnaAccount(klarnaAccountDetails, callback as PaymentOperationCallback<KlarnaAccountResult?>)

    }

    // removes a card from the wallet.
    // only returns success and failure.
    override fun removeCard(customerPaymentMethodId: Int, callback: PaymentOperationCallback<Boolean>) {
        val observer = RemoveCardObserver(callback)
        disposables.add(observer)
        // The observer is added to disposables before subscribing, so disposeObservers can cancel
        // a pending delete.
        AccountDataSourceConnector.getInstance().deletePaymentMethod(customerPaymentMethodId).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun captureCUID(url: String) {
        // This only checks that the text appears anywhere in the URL. The value recorded is the
        // CUID query parameter, so a query of CUID=abc records abc, and a missing parameter
        // records null.
        if (url.contains("CUID")) {
            val uri = Uri.parse(url)
            AppCoreUtils.recordBreadCrumbForPaymentCard("Add New Credit Card", uri.getQueryParameter("CUID"))
            return
        }
        // Without CUID, the breadcrumb is still recorded, with a null value.
        AppCoreUtils.recordBreadCrumbForPaymentCard("Add New Credit Card", null)
    }

    /** Adding a card opens the provider's web page, not an in-app screen. */
    override fun isUIComponent(): Boolean = false

    /** The provider's page keeps the card details itself, so the wallet is not needed here. */
    override fun setWallet(wallet: PaymentWallet) {}

    // Dispose all the added observers.
    override fun disposeObservers() {
        disposables.dispose()
    }

    override fun toPaymentCardDetails(paymentCard: PaymentCard?): PaymentCardDetails = getCardDetails(paymentCard)

    override fun getCardDetails(paymentCard: PaymentCard?): PaymentCardDetails {
        // A null card yields an empty nickname and leaves isCardExpired at its default.
        val paymentCardDetails = PaymentCardDetails()
        if (paymentCard != null) {
            var lastFourDigits = ""
            if (!AppCoreUtils.isEmpty(paymentCard.cardAlias)) {
                // Keeps the last four characters, so alias XXXX1234 gives 1234. An empty alias
                // leaves lastFourDigits empty.
                lastFourDigits = paymentCard.cardAlias.substring(paymentCard.cardAlias.length - 4)
            }
            var nickName = if (AppCoreUtils.isEmpty(paymentCard.nickName)) paymentCard.cardHolderName else paymentCard.nickName

            // Only a set nickname longer than 15 characters is cut to its first 15. A
            // cardholder-name fallback keeps its full length.
            if (AppCoreUtils.isNotEmpty(paymentCard.nickName) && paymentCard.nickName.length > 15) {
                nickName = nickName.substring(0, 15)
            }
            // In scheme mode, names are ignored: schemaId 2 with digits 1234 gives MasterCard -
            // 1234.
            if (AppCoreUtils.showCardNameAsPerSchemeID()) {
                paymentCardDetails.nickName = getPaymentCardNameBySchemaId(paymentCard.schemaId).plus(" ").plus("-").plus(" ").plus(lastFourDigits)
            } else {
                // A null name gives an empty label. Otherwise Jo Smith with 1234 gives Jo Smith -
                // 1234, and an empty alias gives Jo Smith - .
                paymentCardDetails.nickName = if (nickName == null) "" else nickName.plus(" ").plus("-").plus(" ").plus(lastFourDigits)
            }
            paymentCardDetails.isCardExpired = paymentCard.isExpired
        } else {
            paymentCardDetails.nickName = ""
        }
        return paymentCardDetails
    }

    /**
     * Maps scheme IDs 1 to 13 to display names, and any other value gives UndefinedPaymentMethod.
     * The ID must not be null.
     */
    open fun getPaymentCardNameBySchemaId(schemaId: Int?): String {
        var cardName: String
        when (schemaId!!) {
            1 -> cardName = "Visa"
            2 -> cardName = "MasterCard"
            3 -> cardName = "Amex"
            4 -> cardName = "Discover"
            5 -> cardName = "PayPal"
            6 -> cardName = "TestHarness"
            7 -> cardName = "Cash"
            8 -> cardName = "ArchCard"
            9 -> cardName = "Alipay"
            10 -> cardName = "CyberSource"
            11 -> cardName = "Diners"
            12 -> cardName = "JCB"
            13 -> cardName = "WeChat"
            else -> cardName = "UndefinedPaymentMethod"
        }
        return cardName
    }

    // Launch payment web view to add new payment card
    open fun launchPaymentWebView(inputModel: PaymentInputModel, response: Any?) {
        // A null response starts nothing.
        response?.apply {
            // Continues only when the network check returns true.
            if(AppCoreUtils.showDialogIfNoNetwork(inputModel.activityContext as BaseActivity?).not()) {
                return@apply
            }
            // Responses of any other type are ignored.
            if (response !is CardRegistration) {
                return@apply
            }
            val cardRegistration = response as CardRegistration?
            try {
                val cardAddUrl = URL(cardRegistration?.url)
                // An empty response body makes the page load with GET, while a non-empty body is
                // sent with POST along with the registration headers. The 3-D Secure setting comes
                // from configuration.
                val metadata = WebviewRequestMetadata(if (TextUtils.isEmpty(cardRegistration?.responseBody)) PaymentHelper.PaymentMethodType.GET
                    else PaymentHelper.PaymentMethodType.POST,
                    cardAddUrl.toString(),
                    cardRegistration?.allHeadersForWebView,
                    AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.3DSecurity.enable3DSecurity"),
                    cardRegistration?.responseBody)
                launchWebview(inputModel, metadata)

                // The breadcrumb is recorded only after the web view has been launched.
                if (AppCoreUtils.isNotEmpty(cardAddUrl.toString())) {
                    captureCUID(cardAddUrl.toString())
                }
            } catch (malformedURLException: MalformedURLException) {
                McDLog.debug("WebViewPaymentProvider", malformedURLException.message)
                PerfAnalyticsInteractor.getInstance().reportHandledException(malformedURLException, null)
            }
        }
    }

    open fun launchWebview(inputModel: PaymentInputModel, requestMetadata: WebviewRequestMetadata) {
        val intent = Intent(ApplicationContext.getAppContext(), PaymentsWebviewActivity::class.java)
        val extra = Bundle()
        // All flags travel inside one nested bundle, which is attached under
        // EXTRAS_WEB_PAYMENT_BUNDLE.
        extra.putParcelable("EXTRAS_PAYMENT_WEB_METADATA", requestMetadata)
        extra.putBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY", inputModel.isFromCheckoutFlow)
        extra.putBoolean("FROM_POD_SCREEN_CASH_SELECTED", inputModel.isFromPODFlow)
        extra.putInt("PAYMENT_METHODS_TOTAL_CARDS_COUNT", inputModel.cardsListSize)
        extra.putBoolean("IS_FROM_LINK_PAYMENT_ON_BOARDING", inputModel.isFromLinkedPaymentOnBoard)
        extra.putBoolean("IS_FROM_LINK_PAYMENT_LIST_ON_BOARDING", inputModel.isFromLinkList)
        extra.putBoolean("IS_FROM_LINK_PAYMENT_ARCH_PASS", inputModel.isFromLinkedPaymentIDCOD)

        intent.putExtra("EXTRAS_WEB_PAYMENT_BUNDLE", extra)
        // Linked-payment IDCOD entries outside the link list open without any transition, and all
        // others slide up through BaseActivity. Both branches use request code 1001, so the result
        // comes back to the starting activity.
        if (inputModel.isFromLinkedPaymentIDCOD && !inputModel.isFromLinkList) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            inputModel.activityContext!!.startActivityForResult(intent, 1001)
            // Replaces the default transition so that neither screen animates.
            inputModel.activityContext!!.overridePendingTransition(0, 0)
        } else {
            (inputModel.activityContext as BaseActivity).launchActivityWithAnimation(intent, 1001, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
    }
}
