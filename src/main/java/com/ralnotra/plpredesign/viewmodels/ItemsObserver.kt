package com.ralnotra.plpredesign.viewmodels

import androidx.databinding.ObservableArrayList

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.orderaop.AspectLogging

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Receives one list per subscription. Success fills the view model's item list and refreshes
 * it; failure ends the loading state.
 */
class ItemsObserver(val viewModel: PLPViewModel) : SingleObserver<ObservableArrayList<Any>> {

    override fun onSubscribe(d: Disposable) {
        val point = Factory.makeJP(onSubscribePart, this, this, d)
        aroundOnSubscribe(this, d, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onSuccess(objects: ObservableArrayList<Any>) {
        val point = Factory.makeJP(onSuccessPart, this, this, objects)
        aroundOnSuccess(this, objects, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(e: Throwable) {
        val point = Factory.makeJP(onErrorPart, this, this, e)
        aroundOnError(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onSubscribePart: JoinPoint.StaticPart
        lateinit var onSuccessPart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        /**
         * Runs on first use of the companion, so the lateinit parts are set before any callback
         * passes them to Factory.makeJP. Reading them earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        fun initStaticParts() {
            // Telemetry reports the file name and the declaring type given here (PLPViewModel and
            // PLPViewModel$7), not this class. Changing these strings changes what the reports
            // show.
            val factory = Factory("PLPViewModel.java", ItemsObserver::class.java)
            onSubscribePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onSubscribe",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$7",
                    "io.reactivex.disposables.Disposable",
                    "d",
                    "",
                    "void"
                ), 1251
            )
            onSuccessPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onSuccess",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$7",
                    "androidx.databinding.ObservableArrayList",
                    "objects",
                    "",
                    "void"
                ), 1256
            )
            onErrorPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$7",
                    "java.lang.Throwable",
                    "e",
                    "",
                    "void"
                ), 1278
            )
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnSubscribe(observer: ItemsObserver, d: Disposable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSubscribe(observer, d, joinPoint)
            // Telemetry runs only after the body returns, so a throwing body reports nothing. Both
            // timings are passed as 0. If getTelemetryManager() returns null, nothing is reported.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The disposable is not kept, so this observer cannot cancel its subscription.
         */
        fun handleSubscribe(observer: ItemsObserver, d: Disposable, point: JoinPoint) {
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnSuccess(observer: ItemsObserver, objects: ObservableArrayList<Any>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            populateItems(observer, objects, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun populateItems(observer: ItemsObserver, objects: ObservableArrayList<Any>, point: JoinPoint) {
            val viewModel = observer.viewModel

            // Every received item gives its sugar-levy disclaimer, whichever list the configuration
            // flag picks below.
            for (any in objects) {
                viewModel.getSugarModelInfo(any)
            }

            // When the flag is set, only the items that can be delivered are shown.
            val shownItems = if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.hideNonPickupItemsInDeliveryMenu")) {
                viewModel.hideNonPickupItemsInDeliveryMenu(objects)
            } else {
                objects
            }
            // The shown list is replaced, so a second success (after a refresh) does not add to the
            // earlier entries.
            val productList = viewModel.getProductCategoryCombinedList()!!
            productList.clear()
            productList.addAll(shownItems)

            viewModel.getSubCategoryPositionMappingList(productList)
            viewModel.notifyComparingOldData()
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnError(observer: ItemsObserver, e: Throwable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, e, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun handleError(observer: ItemsObserver, e: Throwable, point: JoinPoint) {
            // A failed load still ends the loading state, so the screen shows what it has.
            observer.viewModel.stopShimmer()
        }
    }
}
