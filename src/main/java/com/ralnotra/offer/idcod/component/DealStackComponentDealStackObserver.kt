/*
 * Takes the result of a deal-stack request for one store and routes it into DealStackComponent,
 * reporting each callback to telemetry. onResponse and onError build AspectJ join points from
 * static parts held in the companion, then call the matching Around method. That method runs the
 * handler first and then records the execution with GTManager if one exists. The handlers choose
 * their action from the code returned by DealStackComponent.checkLocationAndFetchNearestStore, and
 * push results or errors into LiveData on the component's selected item deal content type.
 */
package com.ralnotra.offer.idcod.component

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.model.McdDealStack
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealStackComponentDealStackObserver : McDObserver<McdDealStack> {
    val component: com.ralnotra.offer.idcod.component.DealStackComponent
    /**
     * May be null; the branch for status 4 dereferences it with !!, so that path needs a non-null
     * id.
     */
    val storeId: Long?

    constructor(component: com.ralnotra.offer.idcod.component.DealStackComponent, storeId: Long?) {
        this.component = component
        this.storeId = storeId
    }

    override fun onResponse(dealStack: McdDealStack) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentDealStackObserver.Companion.responsePointcut, this, this, dealStack)
        onResponseAround(this, dealStack, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentDealStackObserver.Companion.errorPointcut, this, this, exception)
        onErrorAround(this, exception, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var responsePointcut: JoinPoint.StaticPart? = null
        @JvmField
        var errorPointcut: JoinPoint.StaticPart? = null

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: DealStackComponentDealStackObserver, dealStack: McdDealStack, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleDealStack(observer,dealStack, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleDealStack(observer: DealStackComponentDealStackObserver, dealStack: McdDealStack, joinPoint: JoinPoint) {
            // The returned status selects the branch. 0 starts the monitor for storeId and
            // publishes the stack. 4 looks up the current restaurant and then cleans up. Any other
            // value goes to the else branch.
            when (DealStackComponent.checkLocationAndFetchNearestStore(observer.component)) {
                0 -> {
                    DealStackComponent.startIDAtCODMonitorForStore(observer.component, observer.storeId)
                    // postValue hands the stack to observers later on the main thread; if several
                    // values are posted before delivery, only the latest one reaches them.
                    DealStackComponent.getSelectedItemDealContentType(observer.component).getDealStackLiveData().postValue(dealStack)
                }
                4 -> {
                    // storeId!! throws NullPointerException when the id is null, before clean is
                    // reached.
                    DealStackComponent.getCurrentRestaurantDetails(observer.component, observer.storeId!!, dealStack)
                    DealStackComponent.clean(observer.component)
                }
                else -> {
                    // The status is fetched a second time instead of being reused. When it is 2,
                    // the monitor start, reward check, mode change and disposable clearing are all
                    // skipped, but getTotalValidMappings still runs for every status that reaches
                    // this branch.
                    if (DealStackComponent.checkLocationAndFetchNearestStore(observer.component) != 2) {
                        DealStackComponent.startIDAtCODMonitorForStore(observer.component, observer.storeId)
                        DealStackComponent.checkIfEnoughPointsAvailableForRewards(observer.component, dealStack)
                        DealStackComponent.setOperationMode(observer.component, 1)
                        DealStackComponent.clearCompositeDisposable(observer.component)
                    }
                    DealStackComponent.getTotalValidMappings(observer.component, dealStack)
                }
            }
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: DealStackComponentDealStackObserver, exception: McDException, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleDealStackError(observer,exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleDealStackError(observer: DealStackComponentDealStackObserver, exception: McDException, joinPoint: JoinPoint) {
            // Only status 3 sends the exception to the deal-stack error LiveData; every other
            // status, 0 included, sends it to the general error LiveData.
            if (DealStackComponent.checkLocationAndFetchNearestStore(observer.component) == 3) {
                DealStackComponent.getSelectedItemDealContentType(observer.component).getDealStackErrorLiveData().postValue(exception)
            } else {
                DealStackComponent.getSelectedItemDealContentType(observer.component).getErrorLiveData().postValue(exception)
            }
        }


        /**
         * Builds one static part for each callback; both signatures give DealStackComponent$5 as
         * the declaring type, and that name is what the join points carry to telemetry.
         */
        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("DealStackComponent.java", com.ralnotra.offer.idcod.component.DealStackComponentDealStackObserver::class.java)
            com.ralnotra.offer.idcod.component.DealStackComponentDealStackObserver.Companion.responsePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.idcod.component.DealStackComponent\$5", "com.ralnotra.offer.model.McdDealStack", "dealStack", "", "void"),
                914
            )
            com.ralnotra.offer.idcod.component.DealStackComponentDealStackObserver.Companion.errorPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.idcod.component.DealStackComponent\$5", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"),
                938
            )
        }

        /**
         * Runs when the companion is first initialized, which sets both pointcuts before
         * onResponse or onError reads them.
         */
        init {
            initPointcuts()
        }
    }
}
