/*
 * Handles the results of a wallet request for the onboarding activity. On success it stores the
 * client key and either shows the linked-payment selection screen or, when the wallet has no
 * cards, opens the add-card flow. On error it reports the failure to analytics and then either
 * hands the message back as the activity result or publishes it through the view model. Each
 * LinkPaymentWalletHandler callback builds a join point from a static part in the companion and
 * passes it to an advice method, which runs the handler first and then logs to telemetry if a
 * manager exists. In both outcomes the activity's isSetUpNowClicked state chooses the branch.
 */
package com.ralnotra.payments.ui.activity

import android.app.Activity
import android.content.Intent

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.R
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.ui.fragment.LinkPaymentSelectionFragment
import com.ralnotra.payments.ui.view.LinkPaymentWalletHandler

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This class defines the handlers when the payment wallet is returned from SDK layer.
 */
class LinkPaymentOnBoardingWalletHandler(private val activity: LinkPaymentOnBoardingActivity): LinkPaymentWalletHandler {

    /**
     * The three parts are mutable static fields shared by every handler instance and read on each
     * callback.
     */
    companion object {
        @JvmField
        var onSuccessGettingWalletPart: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var onUpdatedWalletPart: JoinPoint.StaticPart? = null

        init {
            // Runs during static initialisation of the class, so the parts are set before any
            // instance callback builds a join point.
            initStaticParts()
        }

        // Builds the join point descriptions passed to the telemetry logging of each callback
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("LinkPaymentOnBoardingActivity.java", LinkPaymentOnBoardingWalletHandler::class.java)
            // Where a callback has several parameters, the type and name strings separate them
            // with colons in argument order, as in the error and updated-wallet signatures.
            onSuccessGettingWalletPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccessGettingWallet", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$1", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "paymentWallet", "", "void"), 217)
            onErrorResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$1", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 241)
            onUpdatedWalletPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpdatedWallet", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$1", "com.ralnotra.androidsdk.account.network.model.PaymentWallet:com.ralnotra.androidsdk.account.network.model.PaymentCard", "paymentWallet:paymentCard", "", "void"), 260)
        }

        /**
         * Runs the error handler, then logs with no result; if the handler throws, nothing is
         * logged. Returns null because the callback returns nothing.
         */
        @JvmStatic
        fun onErrorResponseAdvice(
            handler: LinkPaymentOnBoardingWalletHandler,
            exception: McDException?,
            telemetryData: PerfHttpErrorInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleErrorResponse(handler, exception, telemetryData, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The success handler runs to completion, including any navigation call, before the
         * telemetry log is written.
         */
        @JvmStatic
        fun onSuccessGettingWalletAdvice(
            handler: LinkPaymentOnBoardingWalletHandler,
            paymentWallet: PaymentWallet?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleSuccessGettingWallet(handler, paymentWallet, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onUpdatedWalletAdvice(
            handler: LinkPaymentOnBoardingWalletHandler,
            paymentWallet: PaymentWallet?,
            paymentCard: PaymentCard?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleUpdatedWallet(handler, paymentWallet, paymentCard, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSuccessGettingWallet(handler: LinkPaymentOnBoardingWalletHandler, paymentWallet: PaymentWallet?, point: JoinPoint?) {
            val activity = handler.activity
            // setClientKey receives the wallet as given, before the paymentWallet!! check below is
            // reached.
            AppCoreUtils.setClientKey(paymentWallet)
            // The loader is hidden before the branch, so it is hidden on both the selection and
            // add-card paths.
            activity.showHideLoaderView(false)
            // paymentWallet must be non-null here; otherwise !! throws NullPointerException after
            // the client key was set and the loader hidden.
            if (AppCoreUtils.isNotEmpty(paymentWallet!!.paymentCards)) {
                val paymentSelectionFragment =
                    LinkPaymentSelectionFragment()
                // When set-up-now was clicked, the selection fragment replaces the current one
                // without animation; otherwise it is pushed with the pop-over animation under the
                // given tag.
                if (activity.isSetUpNowClicked()) {
                    activity.replaceFragmentWithoutAnimation(paymentSelectionFragment, null)
                } else {
                    AppCoreUtils.navigateToFragmentWithPopOverAnimation(
                        activity,
                        paymentSelectionFragment,
                        "FRAGMENT_LINKED_PAYMENT_SELECTION_FRAGMENT"
                    )
                }
            } else {
                // The pending-add flag is set before the add-card screen is launched.
                activity.setPendingAddPayment(true)
                activity.viewModel.launchAddNewCardScreen(
                    activity,
                    false
                )
            }
        }

        @JvmStatic
        fun handleErrorResponse(handler: LinkPaymentOnBoardingWalletHandler, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint?) {
            val activity = handler.activity
            activity.showHideLoaderView(false)
            val errorMessage = activity.getString(R.string.link_payment_page_load_error_msg)
            // The analytics code is the exception's errorCode as text, or an empty string when
            // exception is null. The alert text is the page-load error string, not a message taken
            // from the exception.
            AnalyticsHelper.getOrInitInstance().trackErrorWithAlert(if (exception != null) exception.errorCode.toString() else "", errorMessage, "Back-End")
            if (activity.isSetUpNowClicked()) {
                // On the set-up-now path the activity returns RESULT_OK with the message under the
                // payment_error_message extra and then finishes, so the error goes back with the
                // result instead of being shown on this screen.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("payment_error_message", errorMessage))
                activity.finishForIDCod()
            } else {
                // Otherwise the activity stays open and the message is set on the view model's
                // walletApiErrorMessage.
                activity.viewModel.walletApiErrorMessage.value =
                    errorMessage
            }
        }

        @JvmStatic
        fun handleUpdatedWallet(handler: LinkPaymentOnBoardingWalletHandler, paymentWallet: PaymentWallet?, paymentCard: PaymentCard?, point: JoinPoint?) {
            McDLog.debug("Un-used Method")
        }
    }

    /**
     * Each override builds a join point with this handler as this and target and the callback
     * arguments in order, then passes it both as JoinPoint and as ProceedingJoinPoint.
     */
    override fun onSuccessGettingWallet(paymentWallet: PaymentWallet?) {
        val makeJP = Factory.makeJP(onSuccessGettingWalletPart, this, this, paymentWallet)
        onSuccessGettingWalletAdvice(this, paymentWallet, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun onUpdatedWallet(paymentWallet: PaymentWallet?, paymentCard: PaymentCard?) {
        val makeJP = Factory.makeJP(onUpdatedWalletPart, this, this, paymentWallet, paymentCard)
        onUpdatedWalletAdvice(this, paymentWallet, paymentCard, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun onErrorResponse(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val makeJP = Factory.makeJP(onErrorResponsePart, this, this, exception, telemetryData)
        onErrorResponseAdvice(this, exception, telemetryData, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }
}
