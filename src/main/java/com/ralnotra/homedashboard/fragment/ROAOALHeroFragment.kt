/*
 * Fills an order hero card from a HomeOrderHeroCardModel. It inflates a data-binding layout,
 * copies in the order number, sets spoken descriptions and reading order, and opens the receipt
 * screen when clicked. The calls must come in order: onCreateView sets orderHeroBinding before
 * updateUIWithData reads it, and updateUIWithData sets orderHeroModel before onClick reads it.
 * Otherwise the lateinit access throws. Every method wraps its work in the same telemetry
 * reporting: it builds a join point from a static part, runs its body, then reports with zero
 * timings.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.databinding.FragmentOalOrderHeroBinding
import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class ROAOALHeroFragment : HomeDashBoardOrderHeroFragment() {


    /**
     * Set only by updateUIWithData. onClick reads it, so a click that arrives before the first
     * update throws UninitializedPropertyAccessException.
     */
    lateinit var orderHeroModel: HomeOrderHeroCardModel
    /**
     * Set in onCreateView and never cleared, so after onDestroyView it still points at the last
     * inflated layout.
     */
    lateinit var orderHeroBinding: FragmentOalOrderHeroBinding

    companion object {
        // Static join points used to report method executions to telemetry
        private lateinit var onCreateViewJoinPoint: JoinPoint.StaticPart
        private lateinit var updateUIWithDataJoinPoint: JoinPoint.StaticPart
        private lateinit var onClickJoinPoint: JoinPoint.StaticPart
        private lateinit var onDestroyViewJoinPoint: JoinPoint.StaticPart
        private lateinit var accessibilityJoinPoint: JoinPoint.StaticPart


        /**
         * Runs once when the class loads, so all five static parts exist before any instance
         * method uses them.
         */
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ROAOALHeroFragment.java", ROAOALHeroFragment::class.java)

            onCreateViewJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onCreateView",
                    "com.ralnotra.homedashboard.fragment.ROAOALHeroFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState",
                    "",
                    "android.view.View"
                ), 35
            )

            updateUIWithDataJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "updateUIWithData",
                    "com.ralnotra.homedashboard.fragment.ROAOALHeroFragment",
                    "com.ralnotra.homedashboard.model.HomeOrderHeroCardModel",
                    "homeOrderHeroCardModel",
                    "",
                    "void"
                ),
                43
            )

            onClickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.homedashboard.fragment.ROAOALHeroFragment",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ), 61
            )

            onDestroyViewJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onDestroyView",
                    "com.ralnotra.homedashboard.fragment.ROAOALHeroFragment",
                    "",
                    "",
                    "",
                    "void"
                ),
                67
            )

            accessibilityJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "setAccessibilityBeforeAndAfter",
                    "com.ralnotra.homedashboard.fragment.ROAOALHeroFragment",
                    "",
                    "",
                    "",
                    "void"
                ),
                75
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The array carries the three arguments so telemetry can see what the call received.
        val joinPoint = Factory.makeJP(onCreateViewJoinPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState)) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // DataBindingUtil.inflate returns the generated binding for fragment_oal_order_hero. Its
        // root is both the returned view and the result passed to telemetry.
        orderHeroBinding = DataBindingUtil.inflate<FragmentOalOrderHeroBinding>(
            inflater, R.layout.fragment_oal_order_hero,
            container, false
        )
        val view = orderHeroBinding.root
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, view)
        return view
    }

    override fun updateUIWithData(homeOrderHeroCardModel: HomeOrderHeroCardModel) {
        val joinPoint = Factory.makeJP(updateUIWithDataJoinPoint, this, this, homeOrderHeroCardModel) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // Stored for onClick, which reads the order from this model when it opens the receipt.
        orderHeroModel = homeOrderHeroCardModel
        // The spoken label is the button's current text plus " button"; for example, the text
        // "Details" is read as "Details button". It captures the text at the time of this call, so
        // a later text change is not reflected.
        orderHeroBinding.btnOrderDetails.contentDescription = orderHeroBinding.btnOrderDetails.text.toString() + " button"
        // Appends the roa_accessibility_heading string directly to the current text with no
        // separator between them.
        orderHeroBinding.tvOrderNumber.contentDescription = orderHeroBinding.tvOrderNumber.text.toString() + getString(R.string.roa_accessibility_heading)

        // Both levels are checked, so the order number is copied only when the order and its
        // baseCart both exist. Otherwise the view keeps whatever text it already had.
        if (orderHeroModel.foundationalCustomerOrder != null &&
            orderHeroModel.foundationalCustomerOrder?.baseCart != null
        ) {
            orderHeroBinding.txtOalOrderNumber.text = orderHeroModel.foundationalCustomerOrder.baseCart.orderNumber
        }
        // Runs after the order number text is set, so the reading-order link applies to the
        // filled-in view.
        setAccessibilityBeforeAndAfter()
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }

    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v) as ProceedingJoinPoint
        AspectLogging.getInstance()
        System.currentTimeMillis()
        // Opens the receipt for the order held by the most recent updateUIWithData call. Every
        // click routed here takes this path, whichever view was clicked.
        OrderHeroHelper.launchReceiptScreen(lifecycleActivity, orderHeroModel.foundationalCustomerOrder)
        McDTelemetryManager.getTelemetryManager()?.trackClickExecution(joinPoint, 0L, 0L, null)
    }

    fun setAccessibilityBeforeAndAfter() {
        val joinPoint = Factory.makeJP(accessibilityJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // Passes the order number view and its label view to the util so screen readers visit them
        // in a fixed order.
        AccessibilityUtil.setAccessibilityTraversalAfter(orderHeroBinding.txtOalOrderNumber, orderHeroBinding.tvOrderNumber)
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }

    override fun onDestroyView() {
        val joinPoint = Factory.makeJP(onDestroyViewJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // Detaches the presenter before super tears the view down, so the presenter no longer
        // holds this fragment as its view once the layout is gone.
        orderPresenter.detachView()
        super.onDestroyView()
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }
}
