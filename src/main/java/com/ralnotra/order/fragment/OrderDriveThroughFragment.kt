/*
 * Shows the drive-thru check-in screen and reports each step of building it to telemetry.
 * onCreateView, onViewCreated and initViews each build an AspectJ join point from a static part
 * held in the companion. Each then calls an "Around" helper, which does the real work and logs the
 * join point when a telemetry manager exists. onCreateView inflates the layout; onViewCreated runs
 * the base class setup and then initViews, which fills in the toolbar, button and payment
 * subtitle.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderDriveThroughFragment : OrderBaseCheckInFragment() {

    companion object {
        /**
         * Each of these static parts is assigned in `ajc$preClinit`, which the init block runs
         * when the companion is initialised, so they are set before any lifecycle method reads
         * them.
         */
        lateinit var onCreateViewPart: JoinPoint.StaticPart
        lateinit var onViewCreatedPart: JoinPoint.StaticPart
        lateinit var initViewsPart: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        // Builds the static join point descriptions used by the logging aspect.
        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory ties each signature to this class, so logged join points name
            // OrderDriveThroughFragment.
            val factory = Factory("OrderDriveThroughFragment.java", OrderDriveThroughFragment::class.java)
            // Parameter types and names are colon-separated lists in the same order as
            // onCreateView's parameters, with "android.view.View" as the return type.
            onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.ralnotra.order.fragment.OrderDriveThroughFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState", "", "android.view.View"), 28)
            onViewCreatedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.order.fragment.OrderDriveThroughFragment",
                    "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 33)
            initViewsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initViews", "com.ralnotra.order.fragment.OrderDriveThroughFragment",
                    "android.view.View", "view", "", "void"), 38)
        }

        // Runs setupViews, then reports the join point to telemetry.
        @JvmStatic
        fun setupViewsAround(orderDriveThroughFragment: OrderDriveThroughFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setupViews(orderDriveThroughFragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the logging is skipped, but setupViews has
            // already run.
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun inflateLayout(orderDriveThroughFragment: OrderDriveThroughFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?, joinPoint: JoinPoint): View {
            // attachToRoot is false: the container only supplies layout params, and the fragment
            // framework adds the returned view itself.
            return layoutInflater.inflate(R.layout.fragment_drive_thru,  viewGroup,  false)
        }

        // Runs inflateLayout, then reports the join point and the inflated view to telemetry.
        @JvmStatic
        fun inflateLayoutAround(orderDriveThroughFragment: OrderDriveThroughFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The inflated view is both logged and returned, so onCreateView can cast the result
            // back to View?.
            val view = inflateLayout(orderDriveThroughFragment, layoutInflater, viewGroup, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, view)
            }
            return view
        }

        // Runs handleViewCreated, then reports the join point to telemetry.
        @JvmStatic
        fun handleViewCreatedAround(orderDriveThroughFragment: OrderDriveThroughFragment, view: View, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleViewCreated(orderDriveThroughFragment, view, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleViewCreated(orderDriveThroughFragment: OrderDriveThroughFragment, view: View, bundle: Bundle?, joinPoint: JoinPoint) {
            // The base class's onViewCreated runs before initViews. It goes through the private
            // `super$onViewCreated` bridge because this companion function cannot call super
            // directly.
            orderDriveThroughFragment.`super$onViewCreated`(view, bundle)
            orderDriveThroughFragment.initViews(view)
        }

        /**
         * The host activity must be a BaseActivity for the toolbar title cast to succeed.
         */
        @JvmStatic
        fun setupViews(orderDriveThroughFragment: OrderDriveThroughFragment, view: View, joinPoint: JoinPoint) {
            (orderDriveThroughFragment.lifecycleActivity as BaseActivity).setToolBarTitle(R.string.order_drive_thru_all_done, true)
            // Passing the fragment as the listener means it must be a View.OnClickListener; taps
            // on the button reach its onClick.
            view.findViewById<View>(R.id.btn_drive_thru).setOnClickListener(orderDriveThroughFragment)
            val driveThroughDescriptionTextView: TextView = view.findViewById<View>(R.id.drive_thru_description) as McDTextView
            // A missing flag reads as false, so the cash subtitle is the default; only a cached
            // true selects the card subtitle.
            val hasPaidByCard = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ORDER_PAYMENT_TYPE", false)
            if (hasPaidByCard) {
                driveThroughDescriptionTextView.setText(R.string.order_drive_thru_subtitle_card_payment)
            } else {
                driveThroughDescriptionTextView.setText(R.string.order_drive_thru_subtitle_cash_payment)
            }
            // The promotion basket info is cleared every time the view is set up, after the text
            // has been chosen.
            OrderHelper.clearPromotionBasketInfo()
        }
    }

    fun initViews(view: View) {
        // The fragment is both the "this" and the target of the join point, and the view is its
        // only argument.
        val point = Factory.makeJP(initViewsPart, this, this, view)
        // The same join point is passed both as the plain point and as the ProceedingJoinPoint;
        // the null result is ignored.
        setupViewsAround(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The three arguments go in an array in parameter order, matching the signature built for
        // onCreateViewPart.
        val point = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return inflateLayoutAround(this, inflater, container, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState)
        handleViewCreatedAround(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Exposes the superclass onViewCreated to the companion's handleViewCreated.
     */
    private fun `super$onViewCreated`(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
