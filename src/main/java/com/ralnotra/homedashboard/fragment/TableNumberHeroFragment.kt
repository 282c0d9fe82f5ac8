/*
 * Shows an order hero card for table service: the layout displays a table (location) number under
 * a heading, and a click opens the order receipt and sends analytics. Each lifecycle and click
 * override builds a join point from a static part prepared in the companion and passes it to a
 * static around method. That method runs the matching static body on the fragment instance and
 * then logs an execution, or a click, to the global telemetry manager if one exists. Order
 * matters: setupViews binds the view fields, updateUIWithData reads them and stores heroCardModel,
 * and onClickHandler needs that stored model.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class TableNumberHeroFragment : HomeDashBoardOrderHeroFragment(), View.OnClickListener {
    /**
     * Holds the last model passed to updateUIWithData; onClickHandler dereferences it with !!, so
     * a click before any update throws.
     */
    @JvmField
    var heroCardModel: HomeOrderHeroCardModel? = null
    /**
     * Bound in setupViews and null until then; updateUIWithData writes the heading plus the number
     * here and reads the text back for analytics.
     */
    @JvmField
    var mHeaderView: TextView? = null
    /**
     * Shows the bare location number and is bound in setupViews; updateUIWithData may shrink its
     * text for longer numbers.
     */
    @JvmField
    var mTableNumberView: TextView? = null
    /**
     * Order details button, bound in setupViews; its text becomes both its accessibility
     * description and the element name in click analytics.
     */
    @JvmField
    var mViewOrderDetails: TextView? = null

    /**
     * Must run after onViewCreated, because the body dereferences the bound views with !!.
     */
    override fun updateUIWithData(homeOrderHeroCardModel: HomeOrderHeroCardModel) {
        val point: JoinPoint = Factory.makeJP(updateUIWithDataPart, this, this, homeOrderHeroCardModel)
        updateUIWithDataAround(this, homeOrderHeroCardModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Routed through onClickHandlerAround, which reports a click rather than an execution to
     * telemetry.
     */
    override fun onClick(view: View) {
        val point: JoinPoint = Factory.makeJP(onClickPart, this, this, view)
        onClickHandlerAround(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The around method returns the inflated view as Any?, so it is cast back to View here.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val point: JoinPoint = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(layoutInflater, viewGroup, bundle))
        return createInflatedViewAround(this, layoutInflater, viewGroup, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    /**
     * The body detaches the presenter and then calls the parent's onDestroyView.
     */
    override fun onDestroyView() {
        val point: JoinPoint = Factory.makeJP(onDestroyViewPart, this, this)
        releaseResourcesAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val point: JoinPoint = Factory.makeJP(onViewCreatedPart, this, this, view, bundle)
        setupViewsAround(this, view, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * A companion function cannot call super on an instance, so this private bridge lets
     * setupViews reach the parent's onViewCreated.
     */
    private fun superOnViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    /**
     * Same bridge for onDestroyView, used by releaseResources.
     */
    private fun superOnDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        var onCreateViewPart: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateUIWithDataPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickPart: JoinPoint.StaticPart? = null
        @JvmField
        var onDestroyViewPart: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion is initialised, so the static parts exist before any
         * override builds a join point from them.
         */
        init {
            initJoinPoints()
        }

        // Builds the static join point descriptions used for execution logging.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("TableNumberHeroFragment.java", TableNumberHeroFragment::class.java)
            onCreateViewPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateView", "com.ralnotra.homedashboard.fragment.TableNumberHeroFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState", "", "android.view.View"), 38)
            onViewCreatedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.homedashboard.fragment.TableNumberHeroFragment",
                    "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 44)
            updateUIWithDataPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "updateUIWithData", "com.ralnotra.homedashboard.fragment.TableNumberHeroFragment",
                    "com.ralnotra.homedashboard.model.HomeOrderHeroCardModel", "homeOrderHeroCardModel", "", "void"), 54)
            onClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.TableNumberHeroFragment",
                    "android.view.View", "view", "", "void"), 78)
            onDestroyViewPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.homedashboard.fragment.TableNumberHeroFragment", "", "",
                    "", "void"), 103)
        }

        // Each around method runs the body and then reports the join point to global telemetry.
        @JvmStatic
        fun createInflatedViewAround(inflater: TableNumberHeroFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
                bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val view: View = createInflatedView(inflater, layoutInflater, viewGroup, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun releaseResourcesAround(inflater: TableNumberHeroFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            releaseResources(inflater, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setupViewsAround(inflater: TableNumberHeroFragment, view: View, bundle: Bundle?, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setupViews(inflater, view, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateUIWithDataAround(inflater: TableNumberHeroFragment, homeOrderHeroCardModel: HomeOrderHeroCardModel, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateUIWithData(inflater, homeOrderHeroCardModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClickHandlerAround(inflater: TableNumberHeroFragment, view: View, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            onClickHandler(inflater, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClick(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createInflatedView(inflater: TableNumberHeroFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
                bundle: Bundle?, point: JoinPoint): View {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            return layoutInflater.inflate(R.layout.fragment_home_dashboard_table_number_hero, viewGroup, false)
        }

        @JvmStatic
        fun setupViews(inflater: TableNumberHeroFragment, view: View, bundle: Bundle?, point: JoinPoint) {
            // The parent's handler runs first, before this fragment looks up its own views.
            inflater.superOnViewCreated(view, bundle)
            inflater.mTableNumberView = view.findViewById(R.id.table_number)
            inflater.mHeaderView = view.findViewById(R.id.table_no_header_text)
            inflater.mViewOrderDetails = view.findViewById(R.id.btn_order_details)
            // Builds the spoken label from the button text: a button reading Details is announced
            // as "Details button". This throws if the layout has no btn_order_details.
            inflater.mViewOrderDetails!!.contentDescription = "${inflater.mViewOrderDetails!!.text} button"
        }

        @JvmStatic
        fun updateUIWithData(inflater: TableNumberHeroFragment, homeOrderHeroCardModel: HomeOrderHeroCardModel, point: JoinPoint) {
            inflater.heroCardModel = homeOrderHeroCardModel
            // The number is resolved by the order module interactor from the model's check-in
            // data.
            val locationNumber: String = DataSourceHelper.getOrderModuleInteractor()
                    .getLocationNumber(homeOrderHeroCardModel.getCheckInDataModel())
            // Unit 2 is sp, so when a customer order exists and getNumberOfDigits reports more
            // than two, the table number text is set to 25 sp. Nothing here sets the size back for
            // a shorter number.
            if (inflater.heroCardModel!!.getFoundationalCustomerOrder() != null && OrderHeroHelper.getNumberOfDigits(locationNumber) > 2) {
                inflater.mTableNumberView!!.setTextSize(2, 25.0f)
            }
            // With no customer order, neither text view is updated and no analytics are posted.
            if (inflater.heroCardModel!!.getFoundationalCustomerOrder() != null) {
                inflater.mTableNumberView!!.setText(locationNumber)
                // "%s%s" joins heading and number with no separator, so any spacing must come from
                // the string resource.
                inflater.mHeaderView!!.setText(String.format("%s%s", inflater.getString(R.string.home_order_table_no_heading),
                        locationNumber))
                if (inflater.mHeaderView!!.getText() != null) {
                    // Posts the header text under "orderHeroSection" to the activity-scoped
                    // AnalyticViewModel, so observers on the same activity receive it.
                    // LiveData.setValue must be called on the main thread.
                    ViewModelProviders.of(inflater.getLifecycleActivity()).get(AnalyticViewModel::class.java).getAnalyticsData()
                            .setValue(AnalyticsModel("orderHeroSection", inflater.mHeaderView!!.getText().toString()))
                }
            }
        }

        @JvmStatic
        fun onClickHandler(inflater: TableNumberHeroFragment, view: View, point: JoinPoint) {
            // The receipt screen opens first, whether or not the header check below lets the
            // analytics calls run.
            OrderHeroHelper.launchReceiptScreen(inflater.getLifecycleActivity(), inflater.heroCardModel!!.getFoundationalCustomerOrder())
            val hero: HeroItems.Hero? = inflater.hero
            // Uses an empty string when there is no hero or its classification has no name.
            val llHeroPageClassification: String = if (hero != null && hero.getClassification().getName() != null)
                inflater.hero!!.getClassification().getName() else ""
            // Looks the header up again from the fragment's root view rather than using
            // mHeaderView; view!! throws if the fragment has no view.
            val pageTitle1: TextView? = inflater.view!!.findViewById(R.id.table_no_header_text)
            if (pageTitle1 != null && !TextUtils.isEmpty(pageTitle1.getText())) {
                val elementName: String = inflater.mViewOrderDetails!!.getText().toString()
                // Line breaks become spaces, so "Table\n12" is sent as "Table 12".
                val elementValue: String = pageTitle1.getText().toString().replace("\n", " ")
                // These three calls run only when the header has text: form content first, then
                // screen info, then the click beacon that uses the button text as its element
                // name.
                AnalyticsHelper.getOrInitInstance().trackFormContent(null, "Hero", null, elementValue, llHeroPageClassification)
                AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
                AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon(elementName, "Hero Click > Non-Ordering", "hero", 1, "Global > Navigation", "421")
            }
        }

        @JvmStatic
        fun releaseResources(inflater: TableNumberHeroFragment, point: JoinPoint) {
            // The presenter is detached before the parent's onDestroyView runs.
            inflater.orderPresenter.detachView()
            inflater.superOnDestroyView()
        }
    }
}
