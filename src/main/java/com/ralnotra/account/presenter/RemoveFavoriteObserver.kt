/*
 * Handles the result of removing one product wrapper from favourites. Each callback builds a join
 * point from a static part the companion prepares once, and the around method runs the private
 * handler before reporting to telemetry when a manager exists. On success with the view attached,
 * it clears the wrapper's favourite id, tells the listener, reloads the list, shows an info
 * notification and updates the order module's favourites. On failure it shows the presenter's
 * error message and tells the listener of failure.
 */
package com.ralnotra.account.presenter

import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RemoveFavoriteObserver(private val presenter: FavoriteListPresenterImpl, private val cartProductWrapper: CartProductWrapper) : McDObserver<HashMapResponse>() {

    override fun onResponse(o: HashMapResponse) {
        // The reference to the companion's field loads the companion, so preClinit has filled it
        // by now.
        val point = Factory.makeJP(RemoveFavoriteObserver.responseJoinPoint, this, this, o)
        // The join point is passed as-is and again cast to ProceedingJoinPoint, which requires
        // makeJP's result to implement that interface.
        aroundOnResponse(this, o, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(RemoveFavoriteObserver.errorJoinPoint, this, this, exception)
        aroundOnError(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Assigned once in preClinit; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var responseJoinPoint: JoinPoint.StaticPart
        internal lateinit var errorJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("FavoriteListPresenterImpl.java", RemoveFavoriteObserver::class.java)
            responseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$2", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 155)
            errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$2", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 170)
        }

        // Woven advice: runs the handler, then reports the join point to telemetry.
        internal fun aroundOnResponse(`this`: RemoveFavoriteObserver, o: HashMapResponse, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleRemoveResponse(o, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry is reported only when a manager exists, with zero for both timing values.
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // onResponse drops the null returned here.
            return null
        }

        internal fun aroundOnError(`this`: RemoveFavoriteObserver, exception: McDException, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleError(exception, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    private fun handleRemoveResponse(o: HashMapResponse?, joinPoint: JoinPoint) {
        // With the view detached the response is ignored, so the wrapper keeps its favourite id
        // and the order module is not updated.
        if (!this.presenter.favoriteListView.isViewAttached()) {
            return
        }
        // This reverses AddFavoriteObserver, which stores the id returned by an add.
        cartProductWrapper.favoriteId = null
        // Passing true reports a successful removal, and the error path passes false.
        this.presenter.listItemListener.removeFromFavorite(cartProductWrapper, true)
        // The list is reloaded before the order module's favourites are updated.
        this.presenter.refreshFavorites()
        (this.presenter.favoriteListView.getActivity() as McDBaseActivity).showErrorNotification(R.string.account_remove_fav_item_success, false, false, AlertType.INFO)
        // This update runs last. If the activity cast on the previous line throws
        // ClassCastException, this update is skipped.
        DataSourceHelper.getOrderModuleInteractor().updateFavouriteProductList()
    }

    private fun handleError(exception: McDException?, joinPoint: JoinPoint) {
        // The error message is shown before the listener is told of the failure, and this path
        // does not check whether the view is attached.
        this.presenter.showRequiredErrorMessage(exception)
        this.presenter.listItemListener.removeFromFavorite(cartProductWrapper, false)
    }
}
