/*
 * Refreshes the view model's categories once a category-map request finishes, whether it succeeded
 * or failed. On both paths the handler asks PLPViewModel.getCategoryMap for the view model's map
 * and passes the result to applyCategoryMap; the error path logs the exception first. Each
 * override builds an AspectJ join point from a static part created once in the companion
 * initializer. The around method runs the handler before recording the execution with the
 * telemetry manager when one exists.
 */
package com.ralnotra.plpredesign.viewmodels

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.model.McdMenuCategory
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.TreeMap

/**
 * Holds only the view model whose categories are applied on either outcome.
 */
class PLPViewModelCategoryMapObserver(
    private val viewModel: PLPViewModel
) : McDObserver<TreeMap<McdMenuCategory, ArrayList<Any>>>() {

    companion object {
        /**
         * Set once in init while the class loads, so they are ready before any callback reads
         * them.
         */
        var onResponseJoinPoint: JoinPoint.StaticPart
        var onErrorJoinPoint: JoinPoint.StaticPart

        // Static join point descriptions reported to telemetry for each callback
        init {
            val Factory = Factory("PLPViewModel.java", PLPViewModelCategoryMapObserver::class.java)
            onResponseJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$3",
                    "java.util.TreeMap",
                    "categoryArrayListTreeMap",
                    "",
                    "void"
                ), 375
            )
            onErrorJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$3",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ), 380
            )
        }

        /**
         * Handler first, telemetry second: if applyCategoryMap throws, the execution is not
         * recorded and the exception reaches the caller of onResponse.
         */
        @JvmStatic
        fun aroundOnResponse(
            PLPViewModelCategoryMapObserver: PLPViewModelCategoryMapObserver,
            treeMap: TreeMap<McdMenuCategory, ArrayList<Any>>?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleResponse(PLPViewModelCategoryMapObserver, treeMap, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(
            PLPViewModelCategoryMapObserver: PLPViewModelCategoryMapObserver,
            treeMap: TreeMap<McdMenuCategory, ArrayList<Any>>?,
            joinPoint: JoinPoint
        ) {
            // The map applied is the one PLPViewModel.getCategoryMap returns for this view model,
            // the same call the error path makes, so both outcomes end in the same refresh.
            PLPViewModelCategoryMapObserver.viewModel.applyCategoryMap(PLPViewModel.getCategoryMap(PLPViewModelCategoryMapObserver.viewModel))
        }

        @JvmStatic
        fun aroundOnError(
            PLPViewModelCategoryMapObserver: PLPViewModelCategoryMapObserver,
            mcDException: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleError(PLPViewModelCategoryMapObserver, mcDException, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(
            PLPViewModelCategoryMapObserver: PLPViewModelCategoryMapObserver,
            mcDException: McDException,
            joinPoint: JoinPoint
        ) {
            McDLog.errorException(mcDException)
            // After logging, the view model is refreshed from its own category map, so a failed
            // request still leaves the categories applied.
            PLPViewModelCategoryMapObserver.viewModel.applyCategoryMap(PLPViewModel.getCategoryMap(PLPViewModelCategoryMapObserver.viewModel))
        }
    }

    override fun onResponse(categoryArrayListTreeMap: TreeMap<McdMenuCategory, ArrayList<Any>>) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, categoryArrayListTreeMap)
        // The cast holds because Factory.makeJP returns an AspectJ implementation of
        // ProceedingJoinPoint; the same object fills both join point parameters.
        aroundOnResponse(this, categoryArrayListTreeMap, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }


}
