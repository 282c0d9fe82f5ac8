/*
 * Base fragment for product customization: it holds the selection and cart state that the concrete
 * customize screens share, and it supplies their title, analytics labels, beacon id and back
 * handling. getCustomizeFragment chooses which concrete screen to create, based on whether
 * customization images are enabled. Each overridden method builds an AspectJ join point from a
 * static part that preClinit fills once in the companion. It hands that join point to an advice
 * method, which computes the real result, reports it to the telemetry manager and returns it.
 * onViewCreated creates the presenter. setButtonEnable depends on mSave and mCancel being assigned
 * first, because both are lateinit and nothing in this class sets them.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.order.adapter.NewOrderProductCustomizeAdapter
import com.ralnotra.order.presenter.ProductCustomizePresenter
import com.ralnotra.order.presenter.ProductCustomizePresenterImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderProductCustomizeBaseFragment : McDBaseFragment() {

    /**
     * This class never assigns these fields. Reading one before it is set, as applyButtonEnabled
     * does, throws UninitializedPropertyAccessException.
     */
    lateinit var mCancel: TextView
    lateinit var mSave: TextView

    /**
     * selectedCartProduct supplies the dynamic title, while cartProduct supplies the analytics
     * page type and title. Either may be null, and each consumer then falls back.
     */
    var selectedCartProduct: CartProduct? = null
    var cartProduct: CartProduct? = null
    var productType: Product.Type? = null

    var minSelections: Int = 0
    var maxSelections: Int = 0
    var currentSelections: Int = 0
    var selectionCount: Int = 0
    var quantityLimit: Int = 0
    /**
     * Chooses between the basket and menu page types in analyticPageType; it has no effect when
     * cartProduct has no longName.
     */
    var isBasketFlow: Boolean = false

    /**
     * Stays null until onViewCreated runs; each onViewCreated call replaces it with a new
     * ProductCustomizePresenterImpl.
     */
    var presenter: ProductCustomizePresenter? = null
    var customizeAdapter: NewOrderProductCustomizeAdapter? = null

    companion object {

        /**
         * Returns a new NewOrderProductCustomizeFragment when customization images are enabled and
         * a new OrderProductCustomizeFragment otherwise, re-checking the setting on every call.
         */
        @JvmStatic
        fun getCustomizeFragment(): Fragment {
            return if (OrderHelper.isCustomizationImagesEnabled())
                NewOrderProductCustomizeFragment() else OrderProductCustomizeFragment()
        }

        /**
         * Static join point descriptions shared by all instances and subclasses;
         * getCustomizeFragment does not use them.
         */
        private var setButtonEnabledPoint: JoinPoint.StaticPart? = null
        private var onViewCreatedPoint: JoinPoint.StaticPart? = null
        private var dynamicTitlePoint: JoinPoint.StaticPart? = null
        private var backPressedPoint: JoinPoint.StaticPart? = null
        private var analyticTitlePoint: JoinPoint.StaticPart? = null
        private var analyticPageTypePoint: JoinPoint.StaticPart? = null
        private var beaconIdPoint: JoinPoint.StaticPart? = null
        private var eventLabelPoint: JoinPoint.StaticPart? = null

        /**
         * Runs on the companion's first initialization, so the static parts exist before any
         * overridden method builds its join point.
         */
        init {
            preClinit()
        }

        // Builds the AspectJ join point descriptions for the woven methods of this class.
        private fun preClinit() {
            val factory = Factory(
                "OrderProductCustomizeBaseFragment.java",
                OrderProductCustomizeBaseFragment::class.java
            )
            setButtonEnabledPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "setButtonEnable",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "boolean",
                    "isEnable",
                    "",
                    "void"
                ),
                43
            )
            onViewCreatedPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onViewCreated",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "android.view.View:android.os.Bundle",
                    "view:savedInstanceState",
                    "",
                    "void"
                ),
                49
            )
            dynamicTitlePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getDynamicTitle",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                55
            )
            backPressedPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onBackPressed",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                65
            )
            analyticTitlePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getAnalyticTitle",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                77
            )
            analyticPageTypePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getAnalyticPageType",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                89
            )
            beaconIdPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getBeaconId",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                101
            )
            eventLabelPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getEventLabel",
                    "com.ralnotra.order.fragment.OrderProductCustomizeBaseFragment",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                106
            )
        }

        /**
         * Computes the page type and records it as the execution result before returning it
         * unchanged.
         */
        @JvmStatic
        private fun analyticPageTypeAdvice(
            fragment: OrderProductCustomizeBaseFragment,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val result = analyticPageType(fragment, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Returns an empty string unless cartProduct has a product name with a non-null longName,
         * and the longName itself never appears in the text. When that name is present, only
         * isBasketFlow decides the label. For example, a product with a longName in basket flow
         * gives Checkout > Basket > Item, and the same product outside basket flow gives Checkout
         * > Menu > Item > Customize.
         */
        @JvmStatic
        private fun analyticPageType(fragment: OrderProductCustomizeBaseFragment, joinPoint: JoinPoint): String {
            var analyticText = ""
            if (fragment.cartProduct != null && fragment.cartProduct?.product?.productName?.longName != null) {
                if (fragment.isBasketFlow) {
                    analyticText = "Checkout > Basket > Item"
                } else {
                    analyticText = "Checkout > Menu > Item > Customize"
                }
            }
            return analyticText
        }

        @JvmStatic
        private fun analyticTitleAdvice(
            fragment: OrderProductCustomizeBaseFragment,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val result = analyticTitle(fragment, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Appends the product's short name to the customize path. For example, a name of Fries
         * gives Checkout > Menu > Item > Customize > Fries. A null anywhere along cartProduct,
         * product, productName or name yields an empty string. The isBasketFlow flag plays no part
         * here.
         */
        @JvmStatic
        private fun analyticTitle(fragment: OrderProductCustomizeBaseFragment, joinPoint: JoinPoint): String {
            var analyticText = ""
            if (fragment.cartProduct != null && fragment.cartProduct?.product?.productName != null && fragment.cartProduct?.product?.productName?.name != null) {
                analyticText =
                    "Checkout > Menu > Item > Customize > " + fragment.cartProduct?.product?.productName?.name
            }
            return analyticText
        }

        /**
         * Takes no fragment, because the beacon id is the same fixed string for every instance.
         */
        @JvmStatic
        private fun beaconIdAdvice(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val result = beaconId(proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        @JvmStatic
        private fun beaconId(joinPoint: JoinPoint): String {
            return "239"
        }

        /**
         * Returns Any? because the title may be null, and getDynamicTitle casts the result to
         * String? to match.
         */
        @JvmStatic
        private fun dynamicTitleAdvice(
            fragment: OrderProductCustomizeBaseFragment,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result = fragment.dynamicTitle(proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Like beaconIdAdvice, it needs no fragment, because the label is the same fixed string
         * for every instance.
         */
        @JvmStatic
        private fun eventLabelAdvice(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val result = eventLabel(proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        @JvmStatic
        private fun eventLabel(joinPoint: JoinPoint): String {
            return "Ordering > Item"
        }

        /**
         * Conversions.booleanObject boxes the Boolean so it can pass as Any to telemetry and back
         * to onBackPressed, which unboxes it with booleanValue.
         */
        @JvmStatic
        private fun backPressedAdvice(
            fragment: OrderProductCustomizeBaseFragment,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val any = Conversions.booleanObject(fragment.backPressed(proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, any)
            return any
        }

        /**
         * Tracks a null result, because enabling the buttons returns nothing.
         */
        @JvmStatic
        private fun applyButtonEnabledAdvice(
            fragment: OrderProductCustomizeBaseFragment,
            isEnable: Boolean,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            applyButtonEnabled(fragment, isEnable, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
        }

        /**
         * Sets save and cancel to the same enabled state, so after a call the two buttons never
         * disagree.
         */
        @JvmStatic
        private fun applyButtonEnabled(fragment: OrderProductCustomizeBaseFragment, isEnable: Boolean, joinPoint: JoinPoint) {
            fragment.mSave.setEnabled(isEnable)
            fragment.mCancel.setEnabled(isEnable)
        }
    }

    /**
     * Runs the view setup, which calls super and creates the presenter, and then tracks the call
     * with a null result.
     */
    private fun onViewCreatedAdvice(
        view: View,
        bundle: Bundle?,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ) {
        onViewCreatedBody(view, bundle, proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
    }

    /**
     * The flag is boxed into the join point's arguments for reporting, while the raw Boolean goes
     * directly to the advice that applies it.
     */
    open fun setButtonEnable(isEnable: Boolean) {
        val point = Factory.makeJP(
            setButtonEnabledPoint,
            this, this, Conversions.booleanObject(isEnable)
        )
        applyButtonEnabledAdvice(this, isEnable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The cast back to String holds because beaconId always returns a string.
     */
    override fun getBeaconId(): String {
        val point = Factory.makeJP(
            beaconIdPoint,
            this, this
        )
        return beaconIdAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * Returns the superclass's back-press answer, possibly after logging an offer-details page
     * view.
     */
    override fun onBackPressed(): Boolean {
        val point = Factory.makeJP(
            backPressedPoint,
            this, this
        )
        return Conversions.booleanValue(backPressedAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns an empty string when cartProduct has no longName, and never null.
     */
    override fun getAnalyticPageType(): String {
        val point = Factory.makeJP(
            analyticPageTypePoint,
            this, this
        )
        return analyticPageTypeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * Returns an empty string when any step to the product's name is null, and never null.
     */
    override fun getAnalyticTitle(): String {
        val point = Factory.makeJP(
            analyticTitlePoint,
            this, this
        )
        return analyticTitleAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    override fun getEventLabel(): String {
        val point = Factory.makeJP(
            eventLabelPoint,
            this, this
        )
        return eventLabelAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * The bundle is carried into the join point's arguments as given, even when it is null.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val point = Factory.makeJP(
            onViewCreatedPoint,
            this, this, view, bundle
        )
        onViewCreatedAdvice(view, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Unlike the analytics getters, this one can return null when the superclass title is null.
     */
    override fun getDynamicTitle(): String? {
        val point = Factory.makeJP(
            dynamicTitlePoint,
            this, this
        )
        return dynamicTitleAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Calls super before creating the presenter, and replaces any presenter left from a previous
     * onViewCreated.
     */
    private fun onViewCreatedBody(view: View, bundle: Bundle?, proceedingJoinPoint: JoinPoint) {
        super.onViewCreated(view, bundle)
        presenter = ProductCustomizePresenterImpl()
    }

    /**
     * Uses the selected product's name as the title. If selectedCartProduct, its product, its
     * productName or the name is null, it falls back to the superclass's dynamic title.
     */
    private fun dynamicTitle(joinPoint: JoinPoint): String? {
        return if (selectedCartProduct == null || selectedCartProduct?.product == null || selectedCartProduct?.product?.productName == null || selectedCartProduct?.product?.productName?.name == null) {
            super.getDynamicTitle()
        } else selectedCartProduct?.product?.productName?.name
    }

    /**
     * When the current analytics screen name is exactly Offers > Offer Details, it first logs a
     * page view with fixed offer strings and then falls through to the superclass back handling.
     * Any other screen name skips the logging, and the superclass result is returned in both
     * cases.
     */
    private fun backPressed(joinPoint: JoinPoint): Boolean {
        if (AnalyticsHelper.getOrInitInstance().getScreenName()
                .equals("Offers > Offer Details")
        ) {
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                "Offers > Offer Details",
                "Offers > Offer Details",
                "Offers > Deal Interaction",
                "331"
            )
        }
        return super.onBackPressed()
    }

}
