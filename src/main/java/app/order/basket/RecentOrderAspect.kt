/*
 * Wraps the recent-order presenter's methods so that each call's result is handed to the telemetry
 * manager. Every entry point makes a join point from the presenter's static part and its
 * arguments, then passes it to an Advice method. The Advice runs the matching Body, which holds
 * the real logic, and logs the join point with the Body's result when a telemetry manager exists.
 * The Bodies call back into presenter methods rather than into each other. No state is kept
 * between calls.
 */
package app.order.basket

import android.text.TextUtils
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.core.RepositoryHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.presenter.RecentOrderListPresenter
import com.ralnotra.order.presenter.RecentOrdersObserver
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

object RecentOrderAspect {

    // Each entry point builds the join point for the call and runs the original body through the telemetry advice.
    @JvmStatic
    fun buildRecentOrders(presenter: RecentOrderListPresenter, fromCache: Boolean, list: List<*>?): List<*>? {
        // fromCache is boxed so it can sit among the join point's Object arguments, and the Any?
        // returned by the advice is cast back to a list.
        val point = Factory.makeJP(RecentOrderListPresenter.buildRecentOrdersStaticPart, presenter, presenter, Conversions.booleanObject(fromCache), list)
        return buildRecentOrdersAdvice(presenter, fromCache, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<*>?
    }

    @JvmStatic
    fun convertError(presenter: RecentOrderListPresenter, e: Throwable?): McDException? {
        // Like asMcDException below, the advice's Any? result is cast back to McDException, so a
        // null conversion reaches the caller as null.
        val point = Factory.makeJP(RecentOrderListPresenter.convertErrorStaticPart, presenter, presenter, e)
        return convertErrorAdvice(presenter, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McDException?
    }

    @JvmStatic
    fun asMcDException(presenter: RecentOrderListPresenter, e: Throwable?): McDException? {
        val point = Factory.makeJP(RecentOrderListPresenter.asMcDExceptionStaticPart, presenter, presenter, e)
        return asMcDExceptionAdvice(presenter, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McDException?
    }

    @JvmStatic
    fun refreshRecentOrders(presenter: RecentOrderListPresenter, fromCache: Boolean) {
        val point = Factory.makeJP(RecentOrderListPresenter.refreshRecentOrdersStaticPart, presenter, presenter, Conversions.booleanObject(fromCache))
        // The advice always returns null here, and that value is dropped because refreshing has no
        // result.
        refreshRecentOrdersAdvice(presenter, fromCache, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun convertErrorAdvice(presenter: RecentOrderListPresenter, e: Throwable?, point: JoinPoint, logging: AspectLogging,
                           joinPoint: ProceedingJoinPoint): Any? {
        // The body runs before any logging, so if it throws, nothing is logged and the exception
        // reaches the caller.
        val error = convertErrorBody(presenter, e, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Telemetry is optional: with no manager, the converted error is still returned.
        if (manager != null) {
            manager.logJoinPoint(joinPoint, 0L, 0L, error)
        }
        return error
    }

    @JvmStatic
    fun asMcDExceptionAdvice(presenter: RecentOrderListPresenter, e: Throwable?, point: JoinPoint, logging: AspectLogging,
                             joinPoint: ProceedingJoinPoint): Any? {
        val error = asMcDExceptionBody(presenter, e, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logJoinPoint(joinPoint, 0L, 0L, error)
        }
        return error
    }

    @JvmStatic
    fun showError(presenter: RecentOrderListPresenter, e: Throwable?) {
        val point = Factory.makeJP(RecentOrderListPresenter.showErrorStaticPart, presenter, presenter, e)
        showErrorAdvice(presenter, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun isDummyOrderList(presenter: RecentOrderListPresenter, list: List<*>?): Boolean {
        val point = Factory.makeJP(RecentOrderListPresenter.isDummyOrderListStaticPart, presenter, presenter, list)
        // The advice hands back a boxed Boolean, which booleanValue unboxes for the caller.
        return Conversions.booleanValue(isDummyOrderListAdvice(presenter, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun convertErrorBody(presenter: RecentOrderListPresenter, e: Throwable?, point: JoinPoint): McDException? {
        // For a CompositeException holding [IOException, McDException], only the IOException is
        // converted; a composite with an empty exception list gives null.
        val error: McDException?
        if (e is CompositeException) {
            // Only the first of the combined exceptions is converted.
            error = if (!ListUtils.isEmpty(e.exceptions)) presenter.asMcDException(e.exceptions[0]) else null
        } else {
            // Any other throwable, including null, is passed to the presenter as is.
            error = presenter.asMcDException(e)
        }
        return error
    }

    @JvmStatic
    fun asMcDExceptionBody(presenter: RecentOrderListPresenter, e: Throwable?, point: JoinPoint): McDException? {
        // Only an McDException passes through unchanged; any other Throwable, or null, yields
        // null, so a plain IOException gives no McDException.
        if (e is McDException) {
            return e
        }
        return null
    }

    @JvmStatic
    fun buildRecentOrdersAdvice(presenter: RecentOrderListPresenter, fromCache: Boolean, list: List<*>?, point: JoinPoint,
                                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val orders = buildRecentOrdersBody(presenter, fromCache, list, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logJoinPoint(joinPoint, 0L, 0L, orders)
        }
        return orders
    }

    @JvmStatic
    fun refreshRecentOrdersAdvice(presenter: RecentOrderListPresenter, fromCache: Boolean, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
        refreshRecentOrdersBody(presenter, fromCache, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logJoinPoint(joinPoint, 0L, 0L, null)
        }
        return null
    }

    @JvmStatic
    fun showErrorAdvice(presenter: RecentOrderListPresenter, e: Throwable?, point: JoinPoint, logging: AspectLogging,
                        joinPoint: ProceedingJoinPoint): Any? {
        showErrorBody(presenter, e, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logJoinPoint(joinPoint, 0L, 0L, null)
        }
        return null
    }

    @JvmStatic
    fun isDummyOrderListAdvice(presenter: RecentOrderListPresenter, list: List<*>?, point: JoinPoint, logging: AspectLogging,
                               joinPoint: ProceedingJoinPoint): Any? {
        // The list is asserted non-null here, so a null list throws before the body or the
        // telemetry call runs.
        val result: Any? = Conversions.booleanObject(isDummyOrderListBody(presenter, list!!, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logJoinPoint(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @JvmStatic
    fun refreshRecentOrdersBody(presenter: RecentOrderListPresenter, fromCache: Boolean, point: JoinPoint) {
        // The number of orders requested is read from app configuration under
        // appParams.maxRecentOrderPerCustomer.
        val count = AppConfigurationManager.getConfiguration().getIntForKey("appParams.maxRecentOrderPerCustomer")
        // The observer carries the presenter and the fromCache flag into the asynchronous handling
        // of the request's result.
        val observer = RecentOrdersObserver(presenter, fromCache)
        CompositeDisposable().b(observer)
        // The request for count recent orders goes through OrderingManager, and the observer is
        // attached at the end of the chain.
        OrderingManager.getInstance().getRecentOrders(count).b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(observer)
    }

    @JvmStatic
    fun buildRecentOrdersBody(presenter: RecentOrderListPresenter, fromCache: Boolean, list: List<*>?, point: JoinPoint): List<*> {
        val orders = ArrayList<Any?>()
        // A null or empty list, or one whose first entry is the dummy order, yields an empty list
        // rather than null. The emptiness check comes first, so isDummyOrderList never indexes an
        // empty list from here.
        if (!AppCoreUtils.isEmpty(list) && !presenter.isDummyOrderList(list)) {
            // Only real order lists are mapped by the repository helper, and fromCache is passed
            // along to it.
            orders.addAll(RepositoryHelper.getInstance().mapRecentOrders(list, fromCache))
        }
        return orders
    }

    @JvmStatic
    fun isDummyOrderListBody(presenter: RecentOrderListPresenter, list: List<*>, point: JoinPoint): Boolean {
        // Only the first element decides: a list starting with an order named DummyRecentOrder
        // counts as dummy whatever follows, while a null first element or one with an empty name
        // gives false.
        val order = list[0] as RecentOrder?
        return if (order != null && !TextUtils.isEmpty(order.getName()))
            TextUtils.equals(order.getName(), "DummyRecentOrder") else false
    }

    @JvmStatic
    fun showErrorBody(presenter: RecentOrderListPresenter, e: Throwable?, point: JoinPoint) {
        // The presenter converts the throwable before displaying it.
        presenter.displayError(presenter.convertError(e))
    }
}
