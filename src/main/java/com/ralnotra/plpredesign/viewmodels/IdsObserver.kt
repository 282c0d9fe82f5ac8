/*
 * Receives one list of integer ids from an RxJava Single, adds them to the view model's itemList
 * on success, and runs PLPViewModel.prepareCategories on failure. Each callback builds an AspectJ
 * join point from a static part that the companion prepares. It then hands that join point to an
 * around method, which runs the body and reports the join point to the telemetry manager when one
 * is available.
 */
package com.ralnotra.plpredesign.viewmodels

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IdsObserver(val viewModel: PLPViewModel) : SingleObserver<List<Int> > {

    override fun onSubscribe(d: Disposable) {
        // The join point has this observer as both this and target, with the Disposable as its
        // only argument. The cast throws ClassCastException if the created join point is not a
        // ProceedingJoinPoint.
        val point = Factory.makeJP(onSubscribePart, this, this, d)
        aroundOnSubscribe(this, d, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onSuccess(list: List<Int> ) {
        val point = Factory.makeJP(onSuccessPart, this, this, list)
        aroundOnSuccess(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(e: Throwable) {
        val point = Factory.makeJP(onErrorPart, this, this, e)
        aroundOnError(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * All instances share these static parts. The companion init fills them when the class is
     * initialised, so they are set before any callback passes them to makeJP.
     */
    companion object {
        lateinit var onSubscribePart: JoinPoint.StaticPart
        lateinit var onSuccessPart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("PLPViewModel.java", IdsObserver::class.java)
            // The signature names PLPViewModel$8 as the declaring type, so telemetry reports these
            // join points under that name rather than IdsObserver.
            onSubscribePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onSubscribe",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$8",
                    "io.reactivex.disposables.Disposable",
                    "d",
                    "",
                    "void"
                ), 1386
            )
            onSuccessPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onSuccess",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$8",
                    "java.util.List",
                    "list",
                    "",
                    "void"
                ), 1390
            )
            onErrorPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$8",
                    "java.lang.Throwable",
                    "e",
                    "",
                    "void"
                ), 1395
            )
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnSubscribe(observer: IdsObserver, d: Disposable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSubscribe(observer, d, joinPoint)
            // With no telemetry manager, the safe call skips the report, but the body has already
            // run.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The Disposable is neither stored nor disposed, so this observer cannot cancel its
         * Single.
         */
        fun handleSubscribe(observer: IdsObserver, d: Disposable, point: JoinPoint) {
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnSuccess(observer: IdsObserver, list: List<Int> , point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            appendIds(observer, list, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun appendIds(observer: IdsObserver, list: List<Int> , point: JoinPoint) {
            // Throws NullPointerException when itemList is null. Ids are added to what is already
            // held, not swapped in: if itemList holds 4 and 7 and list is [9], it then holds 9 as
            // well.
            observer.viewModel.itemList!!.addAll(list)
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnError(observer: IdsObserver, e: Throwable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, e, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun handleError(observer: IdsObserver, e: Throwable, point: JoinPoint) {
            // A failed load leaves itemList as it was and still runs prepareCategories, which the
            // success path here never calls.
            PLPViewModel.prepareCategories(observer.viewModel)
        }
    }
}
