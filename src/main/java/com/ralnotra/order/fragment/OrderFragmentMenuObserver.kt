/*
 * Observes a menu category request made from the order fragment. On success it converts the SDK
 * MenuCategory into an McdMenuCategory using the current locale. When filtering is on and the id
 * is a parent category, it adds the category to the order wall presenter. It then always opens the
 * category. On error it shows a notification and reports the exception to performance analytics.
 * Each callback is wrapped in a join point from a static part built once in the companion and is
 * followed by a telemetry call, if a manager exists.
 */
package com.ralnotra.order.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.model.McdMenuCategory
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderFragmentMenuObserver(private val fragment: OrderFragment) : McDObserver<MenuCategory>() {

    override fun onResponse(@NonNull category: MenuCategory) {
        // The category is the single join point argument, matching the parameter named category in
        // onResponsePoint.
        aroundOnResponse(this, category, AspectLogging.aspectOf(), Factory.makeJP(onResponsePoint, this, this, category) as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        aroundOnError(this, ex, AspectLogging.aspectOf(), Factory.makeJP(onErrorPoint, this, this, ex) as ProceedingJoinPoint)
    }

    companion object {
        private val onResponsePoint: JoinPoint.StaticPart
        private val onErrorPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderFragment.java", OrderFragmentMenuObserver::class.java)
            // Both static parts come from one factory that is bound to this class, and they differ
            // only in method name and parameter type.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderFragment\$4", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "category", "", "void"), 2471)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderFragment\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 2486)
        }
    }

    private fun aroundOnResponse(observer: OrderFragmentMenuObserver, category: MenuCategory,
                                 logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        // Handling comes before telemetry, so an exception while opening the category skips
        // tracking.
        handleMenuCategory(observer, category, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
    }

    private fun handleMenuCategory(observer: OrderFragmentMenuObserver, category: MenuCategory,
                                   joinPoint: JoinPoint) {
        // A new data source helper is created for each response, and the locale is read at
        // response time, not when the request started.
        val mcdMenuCategory: McdMenuCategory = RestaurantMenuDataSourceHelper()
            .castMenuCategoryToMcdCategory(category, DataSourceHelper.getAccountProfileInteractor().getCurrentLocale())
        // The conditions short-circuit left to right. If filtering is off, the presenter is never
        // asked for parent ids.
        if (OrderHelper.getFilterRequired() &&
            OrderFragment.getOrderWallPresenter(observer.fragment).getParentCategoryIds() != null &&
            OrderFragment.getOrderWallPresenter(observer.fragment).getParentCategoryIds().contains(mcdMenuCategory.id.toDouble())
        ) {
            // Adding is conditional, but opening below is not, so a category outside the parent
            // ids still opens without being added.
            OrderFragment.getOrderWallPresenter(observer.fragment).addCategory(mcdMenuCategory)
        }
        OrderFragment.openMenuCategory(observer.fragment, mcdMenuCategory)
    }

    private fun aroundOnError(observer: OrderFragmentMenuObserver, ex: McDException,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        // Error handling comes before telemetry, so a failing cast or notification skips tracking.
        handleMenuError(observer, ex, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
    }

    private fun handleMenuError(observer: OrderFragmentMenuObserver, ex: McDException,
                                joinPoint: JoinPoint) {
        // These error codes mean the requested category is unavailable
        if (ex.errorCode == -19063 ||
            ex.errorCode == -19044
        ) {
            (observer.fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(
                observer.fragment.getString(R.string.deeplink_category_unavailable), false, true,
                AlertType.WARNING
            )
            // The same localized unavailable text shown to the user goes into the analytics
            // report.
            PerfAnalyticsInteractor.getInstance().reportException(ex,
                observer.fragment.getString(R.string.deeplink_category_unavailable))
        } else {
            // All other codes use the middleware's localized message, which serves as both the
            // notification text and the reported message.
            val errorMessage = McDMiddlewareError.getLocalizedMessage(ex)
            (observer.fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(errorMessage, false,
                true, AlertType.ERROR)
            // The notification uses AlertType.ERROR here and WARNING for unavailable categories,
            // so users can tell the two cases apart.
            PerfAnalyticsInteractor.getInstance().reportException(ex, errorMessage)
        }
    }
}
