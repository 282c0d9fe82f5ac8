/*
 * Completes adding favourites to the order once cart info arrives. Each callback wraps itself in a
 * join point built from static parts the companion prepares once, and the around method runs the
 * private handler before reporting to telemetry when a manager is present. On success the cart
 * info goes into the shared CartViewModel singleton, the order module is flagged as coming from
 * recents and favourites, and the list item listener is told of success. On failure the exception
 * is logged and reported to performance analytics, the listener is told of failure, and a warning
 * shows the exception's message.
 */
package com.ralnotra.account.presenter

import androidx.core.util.Pair
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CartInfoObserver(private val presenter: FavoriteListPresenterImpl) : McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onResponse(o: Pair<Boolean, CartInfo>) {
        // Reaching responseJoinPoint initialises the companion first, so preClinit has already set
        // it.
        val point = Factory.makeJP(responseJoinPoint, this, this, o)
        // The join point is reused as the proceeding join point. The cast holds only if makeJP
        // returns an object implementing ProceedingJoinPoint.
        aroundOnResponse(this, o, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorJoinPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set only by preClinit; any earlier read throws UninitializedPropertyAccessException.
         */
        internal lateinit var responseJoinPoint: JoinPoint.StaticPart
        internal lateinit var errorJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("FavoriteListPresenterImpl.java", CartInfoObserver::class.java)
            responseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$4", "androidx.core.util.Pair", "response", "", "void"), 367)
            errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 374)
        }

        // Woven advice: runs the handler, then reports the join point to telemetry.
        internal fun aroundOnResponse(`this`: CartInfoObserver, response: androidx.core.util.Pair<Boolean, CartInfo>, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleCartInfoResponse(response, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A missing manager skips only the telemetry report. The zero timing arguments mean no
            // duration is recorded.
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // The null return value goes unused by onResponse.
            return null
        }

        internal fun aroundOnError(`this`: CartInfoObserver, ex: McDException, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleError(ex, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    private fun handleCartInfoResponse(cartInfoResponse: androidx.core.util.Pair<Boolean, CartInfo>, joinPoint: JoinPoint) {
        // Only the pair's second element, the CartInfo, is read.
        CartViewModel.getInstance().setCartInfo(cartInfoResponse.second)
        // Only the success path sets this flag, so a failure leaves the order module's flag as it
        // was.
        DataSourceHelper.getOrderModuleInteractor().setFromRecentsAndFaves(true)
        // The second argument negates the store-selection and new-wall-design setting: it is false
        // when that setting is on and true when it is off.
        this.presenter.listItemListener.addToOrderSuccess(true, !AppCoreUtils.isStoreSelectionAndNewWallDesignEnable())
    }

    private fun handleError(ex: McDException, joinPoint: JoinPoint) {
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        // Both arguments are false on failure, whatever the setting. The cast below throws
        // ClassCastException if the view's activity is not a McDBaseActivity.
        this.presenter.listItemListener.addToOrderSuccess(false, false)
        (this.presenter.favoriteListView.getActivity() as McDBaseActivity).showErrorNotification(ex.message, false, true, AlertType.WARNING)
    }
}
