/*
 * Marks product and ingredient lists with favourite data for the order-flow fragments and reports
 * each of these steps to telemetry. Each of the three list methods builds an AspectJ join point
 * from a static part that the companion prepares once. It then hands that join point to a
 * companion wrapper, which runs the real work and afterwards passes the join point and the result
 * to the telemetry manager. processProductList reaches the favourite ingredient logic only for an
 * OrderChoiceSelectionFragment, through that fragment's own processIngredientList, so one call can
 * produce two telemetry reports. A separate flag combines a per-screen switch with the favourite
 * ordering setting.
 */
package com.ralnotra.order.fragment

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.listener.OnProductProcessWithFavoriteCallListener
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Subclasses inherit the listener entry points; the work they trigger lives in the companion so
 * that every entry point can share one run-then-report pattern.
 */
abstract class DealsProductListFavoriteBaseFragment : McDBaseFragment(), OnProductProcessWithFavoriteCallListener {

    companion object {

        // Static parts of the join points used by the telemetry advice
        @JvmField
        var processProductListStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var processOrderProductListStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var processIngredientListStaticPart: JoinPoint.StaticPart? = null

        /**
         * This runs when the companion is first initialised, so all three static parts are set
         * before any instance method passes them to Factory.makeJP.
         */
        init {
            initJoinPointStaticParts()
        }

        @JvmStatic
        fun processFavoriteIngredients(
            baseFragment: DealsProductListFavoriteBaseFragment,
            choiceIngredients: List<Any?>,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Int count is boxed so it can go to telemetry and back through the Any? return;
            // processIngredientList unboxes it again with Conversions.intValue.
            val result = Conversions.intObject(processIngredientList(baseFragment, choiceIngredients, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry runs only after the work returns, so a throwing helper produces no report,
            // and a null manager skips reporting without affecting the result.
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("DealsProductListFavoriteBaseFragment.java",
                DealsProductListFavoriteBaseFragment::class.java)
            processOrderProductListStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4", "processOrderProductList", "com.ralnotra.order.fragment.DealsProductListFavoriteBaseFragment",
                    "java.util.List", "orderProductList", "", "void"
                ), 22
            )
            processIngredientListStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4", "processIngredientList", "com.ralnotra.order.fragment.DealsProductListFavoriteBaseFragment",
                    "java.util.List", "choiceIngredients", "", "int"
                ), 34
            )
            processProductListStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "processProductList", "com.ralnotra.order.fragment.DealsProductListFavoriteBaseFragment",
                    "java.util.List", "mSortedChoiceIngredients", "", "int"
                ), 39
            )
        }

        @JvmStatic
        fun applyFavoriteOrderProducts(
            baseFragment: DealsProductListFavoriteBaseFragment,
            orderProductList: List<Any?>,
            point: JoinPoint?
        ) {
            // The order product list is changed only when favourite ordering is switched on in the
            // order module; otherwise the call does nothing.
            if (DataSourceHelper.getOrderModuleInteractor().showFavouriteD2BOrdering()) {
                FavoriteProductsHelper.processOrderProductList(
                    orderProductList as MutableList<Any>, FavoriteProductsHelper.getFavoritesMappingData()
                )
            }

        }

        @JvmStatic
        fun processChoiceIngredients(
            baseFragment: DealsProductListFavoriteBaseFragment,
            sortedChoiceIngredients: List<Any?>,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.intObject(processChoiceIngredientList(baseFragment, sortedChoiceIngredients, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun processIngredientList(
            baseFragment: DealsProductListFavoriteBaseFragment,
            choiceIngredients: List<Any?>,
            point: JoinPoint?
        ): Int {
            var appliedCount = 0
            // The count is whatever FavoriteProductsHelper returns for this list and the current
            // favourites mapping; an empty list gets the same treatment as any other.
            appliedCount += FavoriteProductsHelper.processIngredientList(
                choiceIngredients as MutableList<Any>, FavoriteProductsHelper.getFavoritesMappingData()
            )
            return appliedCount

        }

        @JvmStatic
        fun processChoiceIngredientList(
            baseFragment: DealsProductListFavoriteBaseFragment,
            sortedChoiceIngredients: List<Any?>,
            point: JoinPoint?
        ): Int {
            var appliedCount = 0
            // Any other subclass gets 0. For an OrderChoiceSelectionFragment the call goes back
            // through its instance processIngredientList, which builds and reports its own join
            // point before this one is reported.
            if (baseFragment is OrderChoiceSelectionFragment) {
                appliedCount += baseFragment.processIngredientList(sortedChoiceIngredients)
            }
            return appliedCount
        }

        @JvmStatic
        fun processFavoriteOrderProducts(
            baseFragment: DealsProductListFavoriteBaseFragment,
            orderProductList: List<Any?>,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // There is no return value, so telemetry is given null as the result.
            applyFavoriteOrderProducts(baseFragment, orderProductList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

    override fun processProductList(mSortedChoiceIngredients: List<Any?>): Int {
        // Every instance entry point follows the same shape: build a join point with this as both
        // caller and target plus the arguments, then route through the companion wrapper.
        var joinPoint: JoinPoint = Factory.makeJP(processProductListStaticPart, this, this, mSortedChoiceIngredients)
        return Conversions.intValue(
            processChoiceIngredients(this, mSortedChoiceIngredients, joinPoint, AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint)
        )
    }

    open fun processIngredientList(choiceIngredients: List<Any?>): Int {
        var joinPoint: JoinPoint = Factory.makeJP(processIngredientListStaticPart, this, this, choiceIngredients)
        return Conversions.intValue(
            processFavoriteIngredients(this, choiceIngredients, joinPoint, AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint)
        )
    }

    open fun processOrderProductList(orderProductList: List<Any?>) {
        var joinPoint: JoinPoint = Factory.makeJP(processOrderProductListStaticPart, this, this, orderProductList)
        processFavoriteOrderProducts(this, orderProductList, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint)
    }

    /**
     * Whether the screen shows the favourite marking of its products: off where a screen turns it off, else as favourite
     * ordering is configured.
     */
    private var favoriteEnabled: Boolean = true

    /**
     * The flag is only ever changed by callers; initFavoriteView can then narrow it, but it never
     * widens it.
     */
    fun setFavoriteEnabled(enabled: Boolean) {
        favoriteEnabled = enabled
    }

    /**
     * This delegates to setFavoriteEnabled, so showing or hiding the icon and enabling favourites
     * are one and the same state.
     */
    fun showFavoriteIcon(show: Boolean) {
        setFavoriteEnabled(show)
    }

    fun initFavoriteView() {
        // This is an AND, so the order of calls matters. For example, setFavoriteEnabled(false)
        // followed by initFavoriteView stays false even when favourite ordering is on. A later
        // setFavoriteEnabled(true) turns the flag back on without checking the setting again.
        favoriteEnabled = favoriteEnabled && DataSourceHelper.getOrderModuleInteractor().showFavouriteD2BOrdering()
    }
}
