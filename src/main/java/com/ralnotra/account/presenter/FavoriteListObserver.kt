/*
 * Fills the favourites list screen with the result of a favourites load. Each callback builds a
 * join point from static parts set once in the companion, and the around method runs the private
 * handler and then reports to telemetry if a manager exists. Both success and failure hide
 * loading, update the order module's favourites list and record the same first-interaction
 * attribute, so the screen leaves its loading state either way. Failure may also show an error
 * state, and it always logs the exception and shows the presenter's error message.
 */
package com.ralnotra.account.presenter

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class FavoriteListObserver(private val presenter: FavoriteListPresenterImpl) : McDObserver<List<CartProductWrapper>>() {

    override fun onResponse(favoriteProductWrapperList: List<CartProductWrapper>) {
        // Accessing the companion here triggers its init, which assigns both static parts before
        // this read.
        val point = Factory.makeJP(FavoriteListObserver.responseJoinPoint, this, this, favoriteProductWrapperList)
        // The second argument is the same join point cast to ProceedingJoinPoint, which the object
        // from makeJP has to implement.
        aroundOnResponse(this, favoriteProductWrapperList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(FavoriteListObserver.errorJoinPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * preClinit is the only writer. A read before the companion's init throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var responseJoinPoint: JoinPoint.StaticPart
        internal lateinit var errorJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("FavoriteListPresenterImpl.java", FavoriteListObserver::class.java)
            responseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$5", "java.util.List", "favoriteProductWrapperList", "", "void"), 409)
            errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 419)
        }

        // Woven advice: runs the handler, then reports the join point to telemetry.
        internal fun aroundOnResponse(`this`: FavoriteListObserver, favoriteProductWrapperList: List<CartProductWrapper>, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleListResponse(favoriteProductWrapperList, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the handler's work stands and only the
            // report is skipped. Durations are passed as zero.
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // The null result is thrown away by onResponse.
            return null
        }

        internal fun aroundOnError(`this`: FavoriteListObserver, ex: McDException, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleError(ex, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    private fun handleListResponse(favoriteProductWrapperList: List<CartProductWrapper>?, joinPoint: JoinPoint) {
        // Loading is hidden before the list is shown. The handler accepts a nullable list and
        // passes it unchanged to showFavourites.
        this.presenter.favoriteListView.hideLoading()
        this.presenter.favoriteListView.showFavourites(favoriteProductWrapperList)
        // The error path calls this too, so the order module's favourites are updated whether or
        // not the load succeeded.
        DataSourceHelper.getOrderModuleInteractor().updateFavouriteProductList()
        // The error path records the same key and value, so this attribute is recorded whatever
        // the outcome.
        PerfAnalyticsInteractor.getInstance().addAttribute("favListView", "firstMeaningfulInteraction")
    }

    private fun handleError(ex: McDException, joinPoint: JoinPoint) {
        this.presenter.favoriteListView.hideLoading()
        // The error state depends on the order module's setting, but the error message below is
        // shown in every case.
        if (DataSourceHelper.getOrderModuleInteractor().shouldShowErrorOnRecentAndFavorite()) {
            this.presenter.favoriteListView.showErrorState()
        }
        McDLog.errorException(ex)
        this.presenter.showRequiredErrorMessage(ex)
        DataSourceHelper.getOrderModuleInteractor().updateFavouriteProductList()
        PerfAnalyticsInteractor.getInstance().addAttribute("favListView", "firstMeaningfulInteraction")
    }
}
