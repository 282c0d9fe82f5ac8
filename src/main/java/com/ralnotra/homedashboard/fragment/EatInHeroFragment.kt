/*
 * Shows an eat-in order hero card, following the same join-point flow as the curbside card: each
 * override builds a join point from a static part, runs a companion helper, then logs to
 * telemetry. This card shows only the order number from the order's base cart. When a core app
 * flag is set, it resizes and restyles the title view. On click it opens the receipt, then sends
 * analytics built from the title text. As before, onViewCreated must run before updateUIWithData,
 * and updateUIWithData before onClick, because the helpers dereference the bound views and the
 * model with !!.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class EatInHeroFragment : HomeDashBoardOrderHeroFragment() {

    /**
     * Stored by showHeroCardModel even when it has no order. handleOrderDetailsClick reads it with
     * !!, so clicking before any update throws.
     */
    @JvmField
    var heroCardModel: HomeOrderHeroCardModel? = null

    /**
     * Receives the base cart's order number. Bound in bindViews, and null if the layout lacks that
     * id.
     */
    @JvmField
    var mEatInOrderNumber: TextView? = null

    /**
     * Its text supplies the content description, with " button" added, and the analytics action
     * name on click.
     */
    @JvmField
    var mViewOrderDetails: TextView? = null

    override fun updateUIWithData(homeOrderHeroCardModel: HomeOrderHeroCardModel) {
        val point = Factory.makeJP(updateUIWithDataPart, this, this, homeOrderHeroCardModel)
        aroundUpdateUIWithData(this, homeOrderHeroCardModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Overrides the superclass onClick; this class does not list View.OnClickListener itself. The
     * clicked view is never inspected.
     */
    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickPart, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The around method returns the view as Any?, which is cast back to View? for the fragment
     * framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val point = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return aroundOnCreateView(this, inflater, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewPart, this, this)
        aroundOnDestroyView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState)
        aroundOnViewCreated(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Lets bindViews reach the superclass onViewCreated from the companion, before any view
     * lookup.
     */
    private fun `super$onViewCreated`(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Called by releaseViews only after the presenter has been detached.
     */
    private fun `super$onDestroyView`() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Assigned in ajc$preClinit. Reading any of these lateinit parts before the companion init
         * finishes throws.
         */
        lateinit var onCreateViewPart: JoinPoint.StaticPart

        lateinit var onViewCreatedPart: JoinPoint.StaticPart

        lateinit var updateUIWithDataPart: JoinPoint.StaticPart

        lateinit var onClickPart: JoinPoint.StaticPart

        lateinit var onDestroyViewPart: JoinPoint.StaticPart

        /**
         * Runs once at companion initialization, before any override can build a join point.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Builds the static join point parts of the woven methods.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // Each signature names this class as the declaring type. The onCreateView part lists
            // three parameter types and names, which match the array packed in onCreateView.
            val factory = Factory("EatInHeroFragment.java", EatInHeroFragment::class.java)
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.homedashboard.fragment.EatInHeroFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 34)
            onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.homedashboard.fragment.EatInHeroFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 40)
            updateUIWithDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateUIWithData", "com.ralnotra.homedashboard.fragment.EatInHeroFragment", "com.ralnotra.homedashboard.model.HomeOrderHeroCardModel", "homeOrderHeroCardModel", "", "void"), 67)
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.EatInHeroFragment", "android.view.View", "view", "", "void"), 77)
            onDestroyViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.homedashboard.fragment.EatInHeroFragment", "", "", "", "void"), 101)
        }

        /**
         * Around advice: inflates the view, then reports the execution to telemetry.
         */
        @JvmStatic
        fun aroundOnCreateView(fragment: EatInHeroFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The same view is returned to the caller and passed to telemetry as the result.
            val view = inflateHeroView(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun aroundOnDestroyView(fragment: EatInHeroFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Runs the teardown before logging; if the presenter is null, the exception skips the
            // logging.
            releaseViews(fragment, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnViewCreated(fragment: EatInHeroFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Binds the views, then logs a null result.
            bindViews(fragment, view, savedInstanceState, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundUpdateUIWithData(fragment: EatInHeroFragment, heroCardModel: HomeOrderHeroCardModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Fills the order number first; telemetry sees the call only if that succeeds.
            showHeroCardModel(fragment, heroCardModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun inflateHeroView(fragment: EatInHeroFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint): View {
            // Inflates the eat-in layout without attaching it; the fragment framework adds it to
            // the container.
            return inflater.inflate(R.layout.fragment_home_dashboard_eat_in_hero, container, false)
        }

        /**
         * Around advice for clicks: runs the click handling, then reports it as a click to telemetry.
         */
        @JvmStatic
        fun aroundOnClick(fragment: EatInHeroFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            // Click handling runs before logClickEvent, so a click that throws is not reported.
            handleOrderDetailsClick(fragment, view, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickEvent(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Once the view is created, binds the views
         */
        @JvmStatic
        fun bindViews(fragment: EatInHeroFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint) {
            // The superclass hook runs first, then the views are looked up in the inflated layout.
            fragment.`super$onViewCreated`(view, savedInstanceState)
            fragment.mEatInOrderNumber = view.findViewById<View>(R.id.eat_in_order_number) as TextView?
            fragment.mViewOrderDetails = view.findViewById<View>(R.id.btn_order_details) as TextView?
            fragment.mViewOrderDetails!!.setContentDescription(fragment.mViewOrderDetails!!.getText().toString() + " button")
            // The title is looked up only for styling and is not kept in a field; the click
            // handler looks it up again.
            val tvTitle = view.findViewById<View>(R.id.curbside_header_text) as TextView?
            if (AppCoreUtils.isTextChangeForOrderHeroTile()) {
                val params = tvTitle!!.layoutParams
                // Converts 260dp to pixels and truncates: at density 2.0 that is 520 px. Height
                // becomes WRAP_CONTENT.
                params.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260f, fragment.resources.displayMetrics).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning the params back applies them, because setLayoutParams requests a new
                // layout.
                tvTitle.layoutParams = params
                // Adds right padding only: 40dp, which is 80 px at density 2.0.
                tvTitle.setPadding(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, fragment.resources.displayMetrics).toInt(), 0)

                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
            }
        }

        @JvmStatic
        fun showHeroCardModel(fragment: EatInHeroFragment, heroCardModel: HomeOrderHeroCardModel, point: JoinPoint) {
            fragment.heroCardModel = heroCardModel
            // Both the order and its base cart must be non-null; otherwise the number view keeps
            // its previous text.
            if (heroCardModel.foundationalCustomerOrder != null && fragment.heroCardModel!!.foundationalCustomerOrder.getBaseCart() != null) {
                // mEatInOrderNumber must already be bound, or !! throws.
                fragment.mEatInOrderNumber!!.setText(fragment.heroCardModel!!.foundationalCustomerOrder.getBaseCart().getOrderNumber())
            }
        }

        /**
         * Opens the receipt screen of the order and tracks the hero click
         */
        @JvmStatic
        fun handleOrderDetailsClick(fragment: EatInHeroFragment, view: View, point: JoinPoint) {
            // The receipt is launched first, with no check for an attached activity, and before
            // any analytics.
            OrderHeroHelper.launchReceiptScreen(fragment.getLifecycleActivity(), fragment.heroCardModel!!.getFoundationalCustomerOrder())
            val hero = fragment.hero
            // Classification falls back to an empty string when there is no hero or its name is
            // null.
            val classfication: String = if (hero != null && hero.getClassification().getName() != null) {
                hero.getClassification().getName()
            } else {
                ""
            }
            // The title is found again through getView()!!, so this needs the fragment's view to
            // still exist.
            val tvTitle = fragment.getView()!!.findViewById<View>(R.id.curbside_header_text) as TextView?
            if (tvTitle != null && !TextUtils.isEmpty(tvTitle.getText())) {
                val actionName = fragment.mViewOrderDetails!!.getText().toString()
                // Newlines become spaces, so "A\nB" is tracked as "A B".
                val mMessage = tvTitle.getText().toString().replace("\n", " ")

                // Records form content, sets the Home screen, then sends the beacon with the
                // button text as the action name.
                AnalyticsHelper.getOrInitInstance().trackFormContent(null, "Hero", null, mMessage, classfication)
                AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
                AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon(actionName, "Hero Click > Non-Ordering", "hero", 1, "Global > Navigation", "421")

            }
        }

        /**
         * Releases the presenter's view before destroying the view
         */
        @JvmStatic
        fun releaseViews(fragment: EatInHeroFragment, point: JoinPoint) {
            // The presenter is detached before the superclass onDestroyView; a null orderPresenter
            // throws here.
            fragment.orderPresenter!!.detachView()
            fragment.`super$onDestroyView`()
        }
    }
}
