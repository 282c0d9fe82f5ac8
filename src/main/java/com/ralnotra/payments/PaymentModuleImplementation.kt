/*
 * Adapts the app's payment interactor to this module's helpers and screens. Card and account
 * lookups take the list emitted by PaymentHelper and reduce it to the entry whose
 * customerPaymentMethodId matches. The launch and startPaymentFlow methods map a string activity
 * type to a payment activity class and start it. Linked-payment flags live in PaymentUtils, so
 * setters here and in other callers change what the matching getters read later. The only state on
 * the instance is paymentInProgress.
 */
package com.ralnotra.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.helper.interfaces.PaymentModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentSelectorInterface
import com.ralnotra.payments.core.PaymentCardOperationImpl
import com.ralnotra.payments.ui.activity.GooglePayActivity
import com.ralnotra.payments.ui.activity.KlarnaHandlerActivity
import com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity
import com.ralnotra.payments.ui.activity.PayPalActivity
import com.ralnotra.payments.ui.activity.PaymentSelectorActivity
import com.ralnotra.payments.ui.activity.PaymentsWebviewActivity
import com.ralnotra.payments.ui.activity.ThreeDsHandlerActivity

import io.reactivex.Single

import java.util.Objects

/**
 * The Payment Module implementation handler
 */
class PaymentModuleImplementation : PaymentModuleInteractor() {

    /**
     * Starts false for every new instance and changes only through setPaymentInProgress.
     */
    private var paymentInProgress = false

    override fun getCardDisplayName(paymentCard: PaymentCard): String {
        // orEmpty turns a null display name from AccountHelper into an empty string, so the
        // non-null String return type holds.
        return AccountHelper.getCardDisplayName(paymentCard).orEmpty()
    }

    override fun fetchPaymentAccount(customerPaymentMethodId: Int): Single<PaymentAccount?> {
        // The Single emits whatever PaymentHelper emits, mapped to one account. The list is
        // scanned in order, so with duplicate ids the earliest matching account wins.
        return PaymentHelper.getPaymentAccounts()
                .map { paymentAccounts ->
                    for (paymentAccount in paymentAccounts) {
                        if (paymentAccount.customerPaymentMethodId == customerPaymentMethodId) {
                            // return@map leaves only the lambda, so the scan stops and this
                            // account becomes the mapped value.
                            return@map paymentAccount
                        }
                    }
                    // Reached when the list is empty or no id matches.
                    null
                }
    }

    /**
     * Same lookup as fetchCardByIdForUpdate: the first card with a matching
     * customerPaymentMethodId, otherwise null.
     */
    override fun fetchCardById(paymentId: Int): Single<PaymentCard?> {
        return PaymentHelper.getPaymentCards().map { paymentCards ->
            for (paymentCard in paymentCards) {
                // The paymentId argument is compared with customerPaymentMethodId, the same field
                // the other card lookup uses.
                if (paymentCard.customerPaymentMethodId == paymentId) {
                    return@map paymentCard
                }
            }
            null
        }
    }

    override fun fetchCardByIdForUpdate(customerPaymentMethodId: Int): Single<PaymentCard?> {
        return PaymentHelper.getPaymentCards().map { paymentCards ->
            for (paymentCard in paymentCards) {
                if (paymentCard.customerPaymentMethodId == customerPaymentMethodId) {
                    return@map paymentCard
                }
            }
            null
        }
    }

    override fun isPaymentEnabled(): Boolean {
        // A new operation object is built and set up with the default provider on every call,
        // before isUIComponent is asked. Nothing is kept between calls.
        val paymentCardOperationImpl = PaymentCardOperationImpl()
        paymentCardOperationImpl.initWithDefaultProvider()
        return paymentCardOperationImpl.isUIComponent()
    }

    override fun clearPaymentData() {
        // Three separate cache keys are removed one after another. A key that is absent is simply
        // passed to remove like the others.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_FRAUD_PAYMENT_ATTEMPT_EXAUSTED")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_FRAUD_PAYMENT")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("checkin_fraud_attempts")
    }

    override fun resetLpCardChanged() {
        // Pairs with isLpCardChanged, which reads the same PaymentUtils flag.
        PaymentUtils.setLPChanged(false)
    }

    override fun launchPaymentScreen(
        activity: Activity,
        requestCode: Int,
        bundle: Bundle?
    ) {

        // The selector is created from its class name. With `as PaymentSelectorInterface?`, a null
        // instance passes the cast and the let below skips the launch, but an object of another
        // type would throw ClassCastException.
        if (!AppCoreUtils.isEmpty("com.ralnotra.payments.ui.PaymentSelector")) {

            val paymentSelectorInterface = AppCoreUtils.getClassInstance("com.ralnotra.payments.ui.PaymentSelector") as PaymentSelectorInterface?;
            paymentSelectorInterface?.let {
                it.loadPaymentOptions(activity, requestCode, bundle)
            }

        }
    }

    override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int,
                        animType: AppCoreConstants.AnimationType
    ) {
        // Matching ignores case, so "payment_selector" also opens PaymentSelectorActivity. This
        // overload knows only three types, and any other string starts nothing.
        if (activityType.equals("PAYMENT_SELECTOR", ignoreCase = true)) {
            launchActivity(context, intent, requestCode, PaymentSelectorActivity::class.java,
                    animType)
        } else if (activityType.equals("PAYMENT_WEBVIEW", ignoreCase = true)) {
            launchActivity(context, intent, requestCode, PaymentsWebviewActivity::class.java,
                    animType)
        } else if (activityType.equals("LINK_PAYMENT_ON_BOARDING_ACTIVITY", ignoreCase = true)) {
            launchActivity(context, intent, requestCode, LinkPaymentOnBoardingActivity::class.java,
                    animType)
        }
    }

    override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int,
                        isAnimationRequired: Boolean
    ) {
        // Unlike the overload above, these matches are case-sensitive.
        // LINK_PAYMENT_ON_BOARDING_ACTIVITY ignores isAnimationRequired and always goes through
        // the animType overload with the slide-up-bottom, fade-out animation. Unknown types start
        // nothing.
        when (activityType) {
            "PAYMENT_SELECTOR" -> launchActivity(context, intent, isAnimationRequired, requestCode,
                    PaymentSelectorActivity::class.java)
            "PAYMENT_WEBVIEW" -> launchActivity(context, intent, isAnimationRequired, requestCode,
                    PaymentsWebviewActivity::class.java)
            "THREE_DS_HANDLER" -> launchActivity(context, intent, isAnimationRequired, requestCode,
                    ThreeDsHandlerActivity::class.java)
            "KLARNA_ACCOUNT_HANDLER" -> launchActivity(context, intent, isAnimationRequired, requestCode,
                    KlarnaHandlerActivity::class.java)
            "LINK_PAYMENT_ON_BOARDING_ACTIVITY" -> launchActivity(context, intent,
                    requestCode, LinkPaymentOnBoardingActivity::class.java,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
            )
        }
    }

    override fun startPaymentFlow(activityType: String, intent: Intent, fragment: Fragment,
                        requestCode: Int, isAnimationRequired: Boolean
    ) {
        // Each branch binds the intent to one activity class and starts it from the fragment, so
        // the result is delivered to the fragment. Objects.requireNonNull throws
        // NullPointerException when the fragment has no context, and the activity!! below throws
        // likewise.
        if (activityType.equals("THREE_DS_HANDLER", ignoreCase = true)) {
            intent.setClass(Objects.requireNonNull(fragment.context), ThreeDsHandlerActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
            // The transition is overridden only when animation was requested and
            // McDActivityCallBacks reports the app as in the foreground or started. Otherwise the
            // default transition stays.
            if (isAnimationRequired && (McDActivityCallBacks.isInForeground() || McDActivityCallBacks.isStarted())) {
                fragment.activity!!.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left)
            }
        } else if (activityType.equals("KLARNA_ACCOUNT_HANDLER", ignoreCase = true)) {
            intent.setClass(Objects.requireNonNull(fragment.context), KlarnaHandlerActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
            if (isAnimationRequired && (McDActivityCallBacks.isInForeground() || McDActivityCallBacks.isStarted())) {
                fragment.activity!!.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left)
            }
        } else if (activityType.equals("PAYPAL_ACCOUNT_HANDLER", ignoreCase = true)) {
            intent.setClass(Objects.requireNonNull(fragment.context), PayPalActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
            if (isAnimationRequired && (McDActivityCallBacks.isInForeground() || McDActivityCallBacks.isStarted())) {
                fragment.activity!!.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left)
            }
        } else if (activityType.equals("GOOGLE_PAY_HANDLER", ignoreCase = true)) {
            intent.setClass(Objects.requireNonNull(fragment.context), GooglePayActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
            if (isAnimationRequired && (McDActivityCallBacks.isInForeground() || McDActivityCallBacks.isStarted())) {
                // Google Pay uses the vertical slide pair, while the other three handlers slide
                // horizontally.
                fragment.activity!!.overridePendingTransition(R.anim.slide_up_bottom,
                        R.anim.slide_down_bottom)
            }
        }
    }

    override fun fetchPaymentWallet(): Single<PaymentWallet> {
        return PaymentHelper.getPaymentWallet()
    }

    override fun isLpCardChanged(): Boolean {
        return PaymentUtils.isLPChanged()
    }

    /**
     * Reads the toggle that setLPToggleOn writes through PaymentUtils.
     */
    override fun isLinkedPaymentToggleOn(): Boolean {
        return PaymentUtils.isLPToggleOn()
    }

    override fun findPaymentCard(paymentCardItems: List<Any>?, selectedLPCard: Int)
            : PaymentCard? {
        // The untyped item list and the selected linked-payment id are passed through unchanged.
        // Choosing the card, and what happens on a null list, is left to PaymentHelper.
        return PaymentHelper.getLinkedPaymentCard(paymentCardItems, selectedLPCard)
    }

    /**
     * A public member of this class only, not part of the interactor it overrides, so callers need
     * this concrete type to change the toggle.
     */
    fun setLPToggleOn(status: Boolean) {
        PaymentUtils.setLPToggleOn(status)
    }

    /**
     * The schema id is checked first, and names are consulted only for ids without an entry. For
     * example, schemaId 0 with nickName "GooglePay" gives the Google Pay icon, while schemaId 1
     * with the same nickName still gives Visa.
     */
    override fun getCardIcon(schemaId: Int, nickName: String?, cardHolderName: String?): Int {
        // Card schema ids as listed in getCardProviderName
        return when (schemaId) {
            1 -> com.ralnotra.mcdcoreapp.R.drawable.payment_visa
            2 -> com.ralnotra.mcdcoreapp.R.drawable.payment_master
            3 -> com.ralnotra.mcdcoreapp.R.drawable.payment_amex
            4 -> com.ralnotra.mcdcoreapp.R.drawable.payment_discover
            11 -> com.ralnotra.mcdcoreapp.R.drawable.payment_diners
            12 -> com.ralnotra.mcdcoreapp.R.drawable.payment_jcb
            5 -> com.ralnotra.mcdcoreapp.R.drawable.payment_paypal
            17 -> com.ralnotra.mcdcoreapp.R.drawable.payment_unionpay
            18 -> com.ralnotra.mcdcoreapp.R.drawable.klarna_payment_method
            else -> if ("GooglePay" == nickName || "GooglePay" == cardHolderName) {
                com.ralnotra.mcdcoreapp.R.drawable.payment_google_pay
            } else if ("Apple" == nickName || "Apple" == cardHolderName) {
                com.ralnotra.mcdcoreapp.R.drawable.payment_apple
            } else com.ralnotra.mcdcoreapp.R.drawable.payment_generic
        }
    }

    override fun updatePaymentCard(
            card: PaymentCard?,
            linkedPaymentId: Int,
            updateLPPreferredCardStatus: Boolean,
            callback: McDObserver<Boolean>
    ) {
        // With a null card, nothing is sent and callback receives neither onResponse nor onError.
        val paymentCardOperationImpl = PaymentCardOperationImpl()
        if (card != null) {
            // Nickname, id and isPreferred are copied from the card, so its general preferred
            // status is sent back unchanged. Only isPreferredForLinkedPayment comes from the
            // caller's flag.
            val paymentInfo = DefaultPaymentInfo().apply {
                nickName = card.nickName
                customerPaymentMethodId = card.customerPaymentMethodId
                isPreferredForLinkedPayment = updateLPPreferredCardStatus
                isPreferred = card.isPreferred
            }
            paymentCardOperationImpl.markCardFavourite(paymentInfo, object : PaymentOperationCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    // The nullable result is forwarded as is, so observers may receive null.
                    callback.onResponse(result)
                }

                override fun onError(exception: McDException, telemetryData: PerfHttpErrorInfo?) {
                    // Only the exception reaches the observer; telemetryData is dropped here.
                    callback.onError(exception)
                }
            })
        }
    }

    /**
     * Override to detect if Linked Payment is turned off
     */
    override fun isLinkedPaymentUnavailable(): Boolean {
        // Reads the flag that setLinkedPaymentTurnedOffStatus writes, including writes made
        // through setPaymentWalletVisible.
        return PaymentUtils.getLinkedPaymentTurnOffStatus()
    }

    /**
     * Override function to set linked payment card turned off.
     *
     * @param status linked payment turned off
     */
    fun setLinkedPaymentTurnedOffStatus(status: Boolean) {
        PaymentUtils.setLinkedPaymentTurnedOffStatus(status)
    }

    override fun isThreeDsVerificationRequired(resultCode: Int): Boolean {
        // Whether a result code calls for 3-D Secure is decided entirely by PaymentUtils.
        return PaymentUtils.isThreeDsResultCode(resultCode)
    }

    override fun getPaymentTypeName(schemaId: Int): String {
        // "Cash" is the default, so any id without a branch, such as 7 or -1, returns "Cash",
        // while 0 returns "Generic". Ids 5 and 18 give PayPal and KlarnaPayNow, matching the
        // dedicated icons in getCardIcon.
        var cardProviderName = "Cash"
        when (schemaId) {
            0 -> {
                cardProviderName = "Generic"
            }
            1 -> {
                cardProviderName = "Visa"
            }
            2 -> {
                cardProviderName = "MasterCard"
            }
            3 -> {
                cardProviderName = "Amex"
            }
            4 -> {
                cardProviderName = "Discover"
            }
            5 -> {
                cardProviderName = "PayPal"
            }
            6 -> {
                cardProviderName = "TestHarness"
            }
            8 -> {
                cardProviderName = "ArchCard"
            }
            9 -> {
                cardProviderName = "AliPay"
            }
            10 -> {
                cardProviderName = "CyberSource"
            }
            11 -> {
                cardProviderName = "Diners"
            }
            12 -> {
                cardProviderName = "JCB"
            }
            13 -> {
                cardProviderName = "WeChat "
            }
            14 -> {
                cardProviderName = "Telecash "
            }
            15 -> {
                cardProviderName = "Sears"
            }
            16 -> {
                cardProviderName = "Debit"
            }
            17 -> {
                cardProviderName = "CUP"
            }
            18 -> {
                cardProviderName = "KlarnaPayNow"
            }
            19 -> {
                cardProviderName = "Interac"
            }
        }
        return cardProviderName
    }

    /**
     * A hidden wallet (the identification screen hides it when its payment fails) means no
     * linked payment: the same state as turning linked payment off.
     */
    override fun setPaymentWalletVisible(paymentWalletVisible: Boolean) {
        // Inverts the flag: visible false stores turned-off true, and visible true stores
        // turned-off false.
        setLinkedPaymentTurnedOffStatus(!paymentWalletVisible)
    }

    override fun setPaymentInProgress(paymentInProgress: Boolean) {
        // Only stored on this instance; other instances keep their own value.
        this.paymentInProgress = paymentInProgress
    }

    /**
     * Drops the cached wallet so that the next read fetches the payment methods again.
     */
    override fun refreshPaymentMethods() {
        // Both handlers are empty, so the caller learns nothing about completion. Passing an error
        // consumer keeps a failure from reaching RxJava's global error handler. The returned
        // Disposable is not kept.
        AccountDataSourceConnector.getInstance().invalidatePaymentCache().subscribe({}, {})
    }
}
