/*
 * Handles the result of an add-to-favourites request for one product wrapper. Each callback builds
 * an AspectJ join point from a static part the companion prepares once, then hands it to an around
 * method that runs the private handler and afterwards reports to telemetry when a manager exists.
 * On success with the view attached, the returned string becomes the wrapper's favourite id, the
 * order module's favourites are refreshed and the list item listener is told of success. On
 * failure the listener is told of failure and the presenter shows an error message.
 */
package com.ralnotra.account.presenter

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class AddFavoriteObserver(private val presenter: FavoriteListPresenterImpl, private val cartProductWrapper: CartProductWrapper) : McDObserver<String>() {

    override fun onResponse(response: String) {
        val point = Factory.makeJP(AddFavoriteObserver.responseJoinPoint, this, this, response)
        // The same join point is passed twice, the second time cast to ProceedingJoinPoint, so the
        // object Factory.makeJP returns must implement that interface.
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(AddFavoriteObserver.errorJoinPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Written only by preClinit during the companion's init; reading either field before that
         * throws UninitializedPropertyAccessException.
         */
        internal lateinit var responseJoinPoint: JoinPoint.StaticPart
        internal lateinit var errorJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("FavoriteListPresenterImpl.java", AddFavoriteObserver::class.java)
            responseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$1", "java.lang.String", "response", "", "void"), 99)
            errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 110)
        }

        // Woven advice: runs the handler, then reports the join point to telemetry.
        internal fun aroundOnResponse(`this`: AddFavoriteObserver, response: String, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleResponse(response, proceedingJoinPoint)
            // Telemetry is optional: with no manager the handler has still run and only the report
            // is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Both timing arguments are zero and the last is null, so no duration is measured
            // here.
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // The null result is discarded, because onResponse returns Unit.
            return null
        }

        internal fun aroundOnError(`this`: AddFavoriteObserver, ex: McDException, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleError(ex, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    private fun handleResponse(response: String?, joinPoint: JoinPoint) {
        // With the view detached the response is dropped: indicators are not stopped, the wrapper
        // keeps its old favourite id and the listener hears nothing.
        if (!this.presenter.favoriteListView.isViewAttached()) {
            return
        }
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // RemoveFavoriteObserver sets this id back to null after a successful removal.
        cartProductWrapper.favoriteId = response
        DataSourceHelper.getOrderModuleInteractor().updateFavouriteProductList()
        // Passing true reports success, and the error path calls the same method with false.
        this.presenter.listItemListener.addToFavorite(cartProductWrapper, true)
    }

    private fun handleError(ex: McDException?, joinPoint: JoinPoint) {
        // Unlike the success path, this path neither checks that the view is attached nor stops
        // the activity indicators.
        this.presenter.listItemListener.addToFavorite(cartProductWrapper, false)
        this.presenter.showRequiredErrorMessage(ex)
    }
}
