/*
 * Handles the result of a redeem request that yields a BasicQRCodeContract. Both callbacks first
 * stop the activity indicator and hide loading. A response combines the contract with the view
 * model's current deal into a redeem intent and posts it. An error is reported to performance
 * analytics, and its message is posted to the view model. As in the observers beside it, each
 * callback builds a join point from a static descriptor set in the companion's init block, runs
 * its handling through a wrapper, and then reports to telemetry if a telemetry manager is present.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RedeemContractListener(val viewModel: LoyaltyRewardDetailViewModel) : McDListener<BasicQRCodeContract> {

    override fun onResponse( contract: BasicQRCodeContract?,  ex:  McDException?, telemetryData: PerfHttpErrorInfo?) {
        // All three arguments go into one array, in declared order, so the join point carries them
        // together.
        val point = Factory.makeJP(responseExecution, this, this, arrayOf<Any?>(contract, ex, telemetryData))
        aroundOnResponse(this, contract, ex, telemetryData, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onErrorResponse( contract: BasicQRCodeContract?,  ex:  McDException, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(errorResponseExecution, this, this, arrayOf<Any?>(contract, ex, telemetryData))
        aroundOnErrorResponse(this, contract, ex, telemetryData, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Each descriptor must be set by ajc$preClinit before its callback builds a join point;
         * reading one earlier throws.
         */
        @JvmStatic
        lateinit var responseExecution: JoinPoint.StaticPart
        lateinit var errorResponseExecution: JoinPoint.StaticPart

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: RedeemContractListener, contract: BasicQRCodeContract?, ex: McDException?, telemetryData: PerfHttpErrorInfo?, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyOnResponse(observer, contract, ex, telemetryData, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyOnResponse(observer: RedeemContractListener, contract: BasicQRCodeContract?, ex: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            // The indicator and loading flag are cleared before the intent is built, so both are
            // already off if building the intent throws.
            AppDialogUtilsExtended.stopActivityIndicator()
            observer.viewModel.getShowLoading().setValue(false)
            val dealLoyaltyModuleInteractor: LoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
            // The intent uses the contract as given and the view model's current deal, which
            // OfferDetailObserver's deal step stores. The last argument is the negation of the
            // start-order selection, so a selected start order passes false. That selection must
            // hold a non-null value, because the cast fails on null.
            observer.viewModel.getRedeemIntent().setValue(dealLoyaltyModuleInteractor.getRedeemAndStartOrderIntent(observer.viewModel.getApplication(), contract, observer.viewModel.getDeal(), !(observer.viewModel.getStartOrderSelected().getValue() as Boolean)))
        }

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnErrorResponse(observer: RedeemContractListener, contract: BasicQRCodeContract?, ex: McDException, telemetryData: PerfHttpErrorInfo?, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyOnErrorResponse(observer, contract, ex, telemetryData, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyOnErrorResponse(observer: RedeemContractListener, contract: BasicQRCodeContract?, ex: McDException, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopActivityIndicator()
            observer.viewModel.getShowLoading().setValue(false)
            // Every error is reported here, with no error codes left out, and the exception's own
            // localized message is used both for analytics and for the posted error message.
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.localizedMessage)
            observer.viewModel.getErrorMessage().setValue(ex.localizedMessage)
        }

        // Builds the static join point descriptors for the woven methods.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Builds both descriptors; each colon-separated list of parameter names lines up, in
            // order, with the colon-separated list of types before it.
            val factory = Factory("LoyaltyRewardDetailViewModel.java", RedeemContractListener::class.java)
            responseExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$4", "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "contract:exception:telemetryData", "", "void"), 622)
            errorResponseExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$4", "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 635)
        }

        /**
         * Runs on first use of the companion, before either callback can read a descriptor.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
