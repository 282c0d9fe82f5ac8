/*
 * Shows a curbside order hero card. Each overridden lifecycle or UI method builds an AspectJ join
 * point from a static part and passes it to a companion around method. That method does the real
 * work in a helper, then logs the execution to telemetry when a manager exists, or logs a click
 * event for clicks. The order is: inflate the layout, bind four TextViews, fill the number and
 * header from the model, and on click open the receipt and send analytics. The bound views and
 * heroCardModel are shared state that the helpers read with !!, so onViewCreated must come before
 * updateUIWithData, and that must come before onClick.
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
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class CurbSideHeroFragment : HomeDashBoardOrderHeroFragment(), View.OnClickListener {

    /**
     * Set by showHeroCardModel. handleOrderDetailsClick reads it with !!, so a click that comes
     * before any updateUIWithData throws.
     */
    @JvmField
    var heroCardModel: HomeOrderHeroCardModel? = null

    /**
     * Receives the location number from showHeroCardModel, which shrinks its text to 25sp when
     * that number has three digits.
     */
    @JvmField
    var mCurbSideNumberView: TextView? = null

    /**
     * The text of this button is used twice: as its content description with " button" added, and
     * as the analytics action name on click.
     */
    @JvmField
    var mViewOrderDetails: TextView? = null

    /**
     * Holds the curbside heading followed by the number. On click, its text becomes the analytics
     * message, and tracking is skipped while it is empty.
     */
    @JvmField
    var mHeaderView: TextView? = null

    /**
     * Bound in bindViews; no other code in this class reads or writes it.
     */
    @JvmField
    var mSubHeaderView: TextView? = null

    /**
     * Wraps the model in a join point. aroundUpdateUIWithData then stores the model, fills the
     * views and logs the execution.
     */
    override fun updateUIWithData(homeOrderHeroCardModel: HomeOrderHeroCardModel) {
        val point = Factory.makeJP(updateUIWithDataPart, this, this, homeOrderHeroCardModel)
        aroundUpdateUIWithData(this, homeOrderHeroCardModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Every click is treated as an order-details click, because the clicked view is passed along
     * but never inspected.
     */
    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickPart, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The three arguments are packed into one array for the join point. The around method returns
     * the inflated view as Any?, so it is cast back here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val point = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return aroundOnCreateView(this, inflater, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewPart, this, this)
        aroundOnDestroyView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Delegates to aroundOnViewCreated, which binds the views; the superclass onViewCreated runs
     * inside bindViews, not here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState)
        aroundOnViewCreated(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Gives the companion helpers a path to the superclass onViewCreated; bindViews calls it
     * before it looks up any view.
     */
    private fun `super$onViewCreated`(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Gives releaseViews a path to the superclass onDestroyView, which it calls only after
     * detaching the presenter.
     */
    private fun `super$onDestroyView`() {
        super.onDestroyView()
    }

    companion object {

        /**
         * These five static parts are lateinit and assigned in ajc$preClinit. Reading one before
         * the companion init finishes throws UninitializedPropertyAccessException.
         */
        lateinit var onCreateViewPart: JoinPoint.StaticPart

        lateinit var onViewCreatedPart: JoinPoint.StaticPart

        lateinit var updateUIWithDataPart: JoinPoint.StaticPart

        lateinit var onClickPart: JoinPoint.StaticPart

        lateinit var onDestroyViewPart: JoinPoint.StaticPart

        /**
         * Runs once when the companion initializes, so every static part exists before any
         * override calls Factory.makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Builds the static join point parts of the woven methods.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // Each part records the kind "method-execution", a signature and a number. The
            // signature lists a modifier code, the method name, the declaring type,
            // colon-separated parameter types and names, an empty exceptions list and the return
            // type.
            val factory = Factory("CurbSideHeroFragment.java", CurbSideHeroFragment::class.java)
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.homedashboard.fragment.CurbSideHeroFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 37)
            onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.homedashboard.fragment.CurbSideHeroFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 43)
            updateUIWithDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateUIWithData", "com.ralnotra.homedashboard.fragment.CurbSideHeroFragment", "com.ralnotra.homedashboard.model.HomeOrderHeroCardModel", "homeOrderHeroCardModel", "", "void"), 58)
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.CurbSideHeroFragment", "android.view.View", "view", "", "void"), 75)
            onDestroyViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.homedashboard.fragment.CurbSideHeroFragment", "", "", "", "void"), 102)
        }

        /**
         * Around advice: inflates the view, then reports the execution to telemetry.
         */
        @JvmStatic
        fun aroundOnCreateView(fragment: CurbSideHeroFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The inflated view is both the method result and the value passed to telemetry.
            val view = inflateHeroView(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager, logging is skipped but the view is still returned.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun aroundOnDestroyView(fragment: CurbSideHeroFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The presenter is detached and the superclass called before the execution is logged;
            // the logged result is null.
            releaseViews(fragment, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnViewCreated(fragment: CurbSideHeroFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Views are bound first; telemetry then receives a null result, because onViewCreated
            // returns nothing.
            bindViews(fragment, view, savedInstanceState, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundUpdateUIWithData(fragment: CurbSideHeroFragment, heroCardModel: HomeOrderHeroCardModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Fills the views before logging. If showHeroCardModel throws, for example on unbound
            // views, nothing is logged.
            showHeroCardModel(fragment, heroCardModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Around advice for clicks: runs the click handling, then reports it as a click to telemetry.
         */
        @JvmStatic
        fun aroundOnClick(fragment: CurbSideHeroFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            // Runs the click handling first; logging happens only if it returns normally.
            handleOrderDetailsClick(fragment, view, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Clicks are reported through logClickEvent, not logMethodExecution, with the same
                // zero arguments.
                manager.logClickEvent(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun inflateHeroView(fragment: CurbSideHeroFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint): View {
            // attachToRoot is false: the container only supplies layout parameters, and the
            // fragment framework adds the returned view itself.
            return inflater.inflate(R.layout.fragment_home_dashboard_curbside_hero, container, false)
        }

        /**
         * Once the view is created, binds the views
         */
        @JvmStatic
        fun bindViews(fragment: CurbSideHeroFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint) {
            // The superclass onViewCreated runs before any lookup. Each findViewById result is
            // cast to TextView?, so a missing id leaves that field null.
            fragment.`super$onViewCreated`(view, savedInstanceState)
            fragment.mCurbSideNumberView = view.findViewById<View>(R.id.curb_side_number) as TextView?
            fragment.mHeaderView = view.findViewById<View>(R.id.curbside_header_text) as TextView?
            fragment.mSubHeaderView = view.findViewById<View>(R.id.curbside_sub_heading) as TextView?
            fragment.mViewOrderDetails = view.findViewById<View>(R.id.btn_order_details) as TextView?
            fragment.mViewOrderDetails!!.setContentDescription(fragment.mViewOrderDetails!!.getText().toString() + " button")
        }

        @JvmStatic
        fun showHeroCardModel(fragment: CurbSideHeroFragment, heroCardModel: HomeOrderHeroCardModel, point: JoinPoint) {
            // The model is stored even when it has no order, so a later click still finds a
            // non-null heroCardModel.
            fragment.heroCardModel = heroCardModel
            // Without a foundational order the views keep whatever number and header they showed
            // before.
            if (heroCardModel.foundationalCustomerOrder != null) {
                // The number comes from the model's check-in data and is read through the stored
                // heroCardModel field.
                val curbSideNumber = DataSourceHelper.getOrderModuleInteractor().getLocationNumber(fragment.heroCardModel!!.checkInDataModel)
                // A three-digit number, such as 123, switches the text to 25sp. Nothing here sets
                // the size back, so a later two-digit number stays at 25sp.
                if (OrderHeroHelper.getNumberOfDigits(curbSideNumber) == 3) {
                    fragment.mCurbSideNumberView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
                }
                fragment.mCurbSideNumberView!!.setText(curbSideNumber)
                // The heading resource and the number are joined with no separator: heading H and
                // number 12 give H12.
                val headerText = String.format("%s%s", fragment.getString(R.string.home_order_curbside_heading), curbSideNumber)
                fragment.mHeaderView!!.setText(headerText)
            }
        }

        /**
         * Opens the receipt screen of the order and tracks the hero click
         */
        @JvmStatic
        fun handleOrderDetailsClick(fragment: CurbSideHeroFragment, view: View, point: JoinPoint) {
            // With no activity attached, neither the receipt launch nor any analytics happen.
            if (fragment.getLifecycleActivity() != null) {
                OrderHeroHelper.launchReceiptScreen(fragment.getLifecycleActivity(), fragment.heroCardModel!!.getFoundationalCustomerOrder())
                val hero = fragment.hero
                // Uses the hero's classification name, or an empty string when there is no hero or
                // the name is null.
                val classfication: String = if (hero != null && hero.getClassification().getName() != null) {
                    hero.getClassification().getName()
                } else {
                    ""
                }
                val headerView = fragment.mHeaderView
                // Analytics run only when the header has text; the receipt has already been
                // launched either way.
                if (headerView != null && !TextUtils.isEmpty(headerView.getText())) {
                    // Newlines become spaces, so a two-line header "A\nB" is tracked as "A B".
                    val mMessage = fragment.mHeaderView!!.getText().toString().replace("\n", " ")
                    val actionName = fragment.mViewOrderDetails!!.getText().toString()
                    // Records the form content, sets the screen to Home, then sends the slide
                    // beacon with the button text as the action.
                    AnalyticsHelper.getOrInitInstance().trackFormContent(null, "Hero", null, mMessage, classfication)
                    AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
                    AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon(actionName, "Hero Click > Non-Ordering", "hero", 1, "Global > Navigation", "421")
                }
            }
        }

        /**
         * Releases the presenter's view before destroying the view
         */
        @JvmStatic
        fun releaseViews(fragment: CurbSideHeroFragment, point: JoinPoint) {
            // The presenter is detached before the superclass onDestroyView. orderPresenter must
            // be non-null here, or !! throws and the superclass is never called.
            fragment.orderPresenter!!.detachView()
            fragment.`super$onDestroyView`()
        }
    }
}
