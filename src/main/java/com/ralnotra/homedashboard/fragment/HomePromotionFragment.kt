/*
 * Shows the home dashboard's promotions section as a horizontally snapping RecyclerView, switching
 * between a shimmer placeholder, cached promotions and live promotions that arrive through an
 * activity-scoped LiveData. Each non-private method of the class builds an AspectJ join point from
 * a static part prepared in the companion. It passes that join point to a matching static advice,
 * which runs a ...Body function and then reports the call to the global telemetry manager when one
 * exists. On view creation the fragment finds its views, subscribes to the promotion list, creates
 * the worker thread and presenter, builds the adapter and shows either the shimmer or the cached
 * list, and onStart then asks the presenter to load promotions. Incoming lists are compared with
 * the presenter's cache to decide whether to remove the section, add it, animate a refresh or
 * simply rebind, and fully visible cards are reported as impressions on the worker thread whenever
 * the dashboard reports a scroll change.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.adapter.HomePromotionAdapter
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.interfaces.PostRunnableWorkerThread
import com.ralnotra.homedashboard.model.HomeDashboardSection
import com.ralnotra.homedashboard.model.Promotion
import com.ralnotra.homedashboard.presenter.HomePromotionPresenter
import com.ralnotra.homedashboard.presenter.HomePromotionPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardViewModel
import com.ralnotra.homedashboard.viewmodel.HomePromotionViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.WorkerThread
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.recyclersnap.McDRecyclerSnapHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The three interfaces feed the fragment from outside: the snap helper calls onSnap, the
 * dashboard's nested scroll calls onScrollChanged, and onScrollChangedBody routes work through
 * postRunnable. All real logic lives in the companion's ...Body functions, and the wrappers and
 * advices only add join point creation and telemetry around them.
 */
class HomePromotionFragment : McdHomeBaseFragment(), McDRecyclerSnapHelper.SnapListener,
    PostRunnableWorkerThread, HomeDashboardFragment.NestedScrollListener {

    /**
     * Assigned in onViewCreatedBody and set back to null in onDestroyViewBody, so it is only
     * usable while the view exists; several bodies dereference it with !! and would throw outside
     * that window.
     */
    @JvmField
    var promoRecyclerView: RecyclerView? = null
    /**
     * Created by setAdapterBody. showPromoViewBody reuses it through updatePromotionList instead
     * of rebuilding it each time data changes.
     */
    @JvmField
    var promoAdapter: HomePromotionAdapter? = null
    /**
     * Built in onViewCreatedBody from promotionViewModel. It is dereferenced with !! by onStart,
     * showDefault, impression tracking and data handling, so none of those may run before the view
     * has been created.
     */
    @JvmField
    var presenter: HomePromotionPresenter? = null
    /**
     * Activity-scoped view model, assigned in addAndSubscribeViewObserverBody. It stays null when
     * no activity is attached at that point, and the presenter is then built with null.
     */
    @JvmField
    var promotionViewModel: HomePromotionViewModel? = null
    /**
     * Background thread used only for impression reporting. It is replaced in onViewCreatedBody
     * and cleared and nulled in onDestroyBody, and once it is null, postRunnableBody silently
     * drops any posted runnable.
     */
    @JvmField
    var workerThread: WorkerThread? = null
    /**
     * Reused scratch rectangle. onScrollChangedBody overwrites it for every child through
     * getLocalVisibleRect, so the hit rect stored in onViewCreatedBody is replaced on the first
     * scroll check.
     */
    @JvmField
    var hitRect: Rect? = null
    /**
     * Becomes currentSectionView whenever promotions are shown.
     */
    @JvmField
    var promoLayout: View? = null
    /**
     * The latest promotion list. showDefault sets it from the cache and new LiveData deliveries
     * set it too, and setAdapter and postOldDataAnimationEnd bind from it rather than from a
     * parameter. It can become null when a delivery carries null.
     */
    @JvmField
    var promotions: List<Promotion>? = ArrayList()

    /**
     * Registers the LiveData observer. It is called once from onViewCreatedBody, before the
     * presenter exists.
     */
    fun addAndSubscribeViewObserver() {
        // The join point captures this fragment as both this and target with no arguments, and the
        // advice receives the same object twice, typed as JoinPoint and as ProceedingJoinPoint.
        val point = Factory.makeJP(addAndSubscribeViewObserverPoint, this, this)
        addAndSubscribeViewObserverAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Triggers the regional hero fetch when loyalty is on and the dashboard has sections but none
     * named HERO; only called from onStartBody behind a configuration flag.
     */
    fun checkNearestStoreLoyaltyPromotion() {
        val point = Factory.makeJP(checkNearestStoreLoyaltyPromotionPoint, this, this)
        checkNearestStoreLoyaltyPromotionAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun removePromoView() {
        val point = Factory.makeJP(removePromoViewPoint, this, this)
        removePromoViewAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setAdapter() {
        val point = Factory.makeJP(setAdapterPoint, this, this)
        setAdapterAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun showDefault() {
        val point = Factory.makeJP(showDefaultPoint, this, this)
        showDefaultAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for every emission of the promotion LiveData. The join point carries both
     * arguments, so telemetry sees the view model and the delivered list.
     */
    fun onAnalyticSectionsReceived(mAnalyticViewModel: AnalyticViewModel, sectionsList: List<Promotion>?) {
        val point = Factory.makeJP(viewModelObserverLambdaPoint, this, this, mAnalyticViewModel, sectionsList)
        onAnalyticSectionsReceivedAdvice(this, mAnalyticViewModel, sectionsList, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun initShimmerViews(view: View) {
        val point = Factory.makeJP(initShimmerViewsPoint, this, this, view)
        initShimmerViewsAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Reports an impression for one fully visible card. onScrollChangedBody reaches this only
     * through a runnable posted to the worker thread.
     */
    fun scrollChildClick(view: View) {
        val point = Factory.makeJP(scrollChildClickPoint, this, this, view)
        scrollChildClickAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Central binding step: an empty or null list hides the section, anything else shows it, and
     * the shimmer is removed in both cases.
     */
    fun setData(promoList: List<Promotion>?) {
        val point = Factory.makeJP(setDataPoint, this, this, promoList)
        setDataAdvice(this, promoList, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The Int position is boxed with Conversions.intObject because join point arguments are stored
     * as objects.
     */
    override fun onSnap(position: Int) {
        val point = Factory.makeJP(onSnapPoint, this, this, Conversions.intObject(position))
        onSnapAdvice(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAttach(context: Context) {
        val point = Factory.makeJP(onAttachPoint, this, this, context)
        onAttachAdvice(this, context, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The three arguments are packed into one array for the join point, and the advice's Any?
     * result is cast back to View?.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val point = Factory.makeJP(onCreateViewPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return onCreateViewAdvice(this, inflater, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    override fun onDestroy() {
        val point = Factory.makeJP(onDestroyPoint, this, this)
        onDestroyAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewPoint, this, this)
        onDestroyViewAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResume() {
        val point = Factory.makeJP(onResumePoint, this, this)
        onResumeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onScrollChanged() {
        val point = Factory.makeJP(onScrollChangedPoint, this, this)
        onScrollChangedAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onStart() {
        val point = Factory.makeJP(onStartPoint, this, this)
        onStartAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPoint, this, this, view, savedInstanceState)
        onViewCreatedAdvice(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The advice returns Any?, so the result is cast to String. The body always returns a string
     * resource, so the cast holds.
     */
    override fun getAccessibilitySectionName(): String {
        val point = Factory.makeJP(getAccessibilitySectionNamePoint, this, this)
        return getAccessibilitySectionNameAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    override fun onShimmerTimerStop() {
        val point = Factory.makeJP(onShimmerTimerStopPoint, this, this)
        onShimmerTimerStopAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun postOldDataAnimationEnd() {
        val point = Factory.makeJP(postOldDataAnimationEndPoint, this, this)
        postOldDataAnimationEndAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Implements PostRunnableWorkerThread by handing the runnable to workerThread, if one is still
     * alive.
     */
    override fun postRunnable(runnable: Runnable) {
        val point = Factory.makeJP(postRunnablePoint, this, this, runnable)
        postRunnableAdvice(this, runnable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun showPromoView(promoList: List<Promotion>?) {
        val point = Factory.makeJP(showPromoViewPoint, this, this, promoList)
        showPromoViewAdvice(this, promoList, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Chooses how the visible section changes when a new list differs from the cached one, as
     * decided by the presenter.
     */
    fun refreshPromoSection(sectionsList: List<Promotion>?, cachedPromosUi: List<Promotion>?) {
        val point = Factory.makeJP(refreshPromoSectionPoint, this, this, sectionsList, cachedPromosUi)
        refreshPromoSectionAdvice(this, sectionsList, cachedPromosUi, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Private bridges to the superclass implementations. The companion's body functions cannot
     * call super themselves, so they call these bridges instead, and each body decides whether
     * super runs before or after its own work.
     */
    private fun `super$onDestroyView`() {
        super.onDestroyView()
    }

    private fun `super$onDestroy`() {
        super.onDestroy()
    }

    private fun `super$onResume`() {
        super.onResume()
    }

    private fun `super$postOldDataAnimationEnd`() {
        super.postOldDataAnimationEnd()
    }

    private fun `super$onShimmerTimerStop`() {
        super.onShimmerTimerStop()
    }

    private fun `super$onStart`() {
        super.onStart()
    }

    private fun `super$onAttach`(context: Context) {
        super.onAttach(context)
    }

    private fun `super$onViewCreated`(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Static join point descriptors, one per wrapped method. They stay null until
         * ajc$preClinit runs from the companion's init block, and each wrapper passes its
         * descriptor to Factory.makeJP.
         */
        @JvmField
        var initShimmerViewsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showDefaultPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onStartPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkNearestStoreLoyaltyPromotionPoint: JoinPoint.StaticPart? = null
        @JvmField
        var addAndSubscribeViewObserverPoint: JoinPoint.StaticPart? = null
        @JvmField
        var refreshPromoSectionPoint: JoinPoint.StaticPart? = null
        @JvmField
        var postOldDataAnimationEndPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setAdapterPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onSnapPoint: JoinPoint.StaticPart? = null
        @JvmField
        var postRunnablePoint: JoinPoint.StaticPart? = null
        @JvmField
        var onDestroyPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onDestroyViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onScrollChangedPoint: JoinPoint.StaticPart? = null
        @JvmField
        var removePromoViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showPromoViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setDataPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onShimmerTimerStopPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onResumePoint: JoinPoint.StaticPart? = null
        @JvmField
        var scrollChildClickPoint: JoinPoint.StaticPart? = null
        @JvmField
        var viewModelObserverLambdaPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onAttachPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onCreateViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getAccessibilitySectionNamePoint: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is initialised, so every static part is filled before any
         * wrapper can use it.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory is bound to this class, and each makeSJP call below pairs
            // METHOD_EXECUTION with a method signature built from a modifier string, the method
            // name, the declaring type, colon-separated parameter types and names, and the return
            // type.
            val factory = Factory("HomePromotionFragment.java", HomePromotionFragment::class.java)
            onAttachPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onAttach", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "android.content.Context", "context", "", "void"), 59)
            onCreateViewPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreateView", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 68)
            postOldDataAnimationEndPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "postOldDataAnimationEnd", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 222)
            setAdapterPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "setAdapter", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 227)
            onSnapPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onSnap", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "int", "position", "", "void"), 238)
            postRunnablePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "postRunnable", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "java.lang.Runnable", "runnable", "", "void"), 243)
            onDestroyPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onDestroy", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 250)
            onDestroyViewPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 259)
            onScrollChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onScrollChanged", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 266)
            removePromoViewPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "removePromoView", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 284)
            showPromoViewPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "showPromoView", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "java.util.List", "promoList", "", "void"), 291)
            setDataPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "setData", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "java.util.List", "promoList", "", "void"), 307)
            getAccessibilitySectionNamePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "getAccessibilitySectionName", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "java.lang.String"), 78)
            onShimmerTimerStopPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onShimmerTimerStop", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 317)
            onResumePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResume", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 323)
            // The two lambda signatures describe the scroll impression runnable and the LiveData
            // observer, which are reached here through scrollChildClick and
            // onAnalyticSectionsReceived.
            scrollChildClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1002", "lambda\$onScrollChanged\$1", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "android.view.View", "view", "", "void"), 274)
            viewModelObserverLambdaPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1002", "lambda\$addAndSubscribeVieObserver\$0", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "com.ralnotra.homedashboard.viewmodel.AnalyticViewModel:java.util.List", "mAnalyticViewModel:sectionsList", "", "void"), 174)
            onViewCreatedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 83)
            initShimmerViewsPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initShimmerViews", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "android.view.View", "view", "", "void"), 112)
            showDefaultPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "showDefault", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 123)
            onStartPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onStart", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 129)
            checkNearestStoreLoyaltyPromotionPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "checkNearestStoreLoyaltyPromotion", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 142)
            addAndSubscribeViewObserverPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "addAndSubscribeVieObserver", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "", "", "", "void"), 166)
            refreshPromoSectionPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "refreshPromoSection", "com.ralnotra.homedashboard.fragment.HomePromotionFragment", "java.util.List:java.util.List", "sectionsList:cachedPromosUi", "", "void"), 206)
        }

        // Each advice runs the method body and then reports the execution to telemetry.

        @JvmStatic
        fun checkNearestStoreLoyaltyPromotionAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so telemetry is recorded only after the body returns normally;
            // an exception skips the tracking call.
            checkNearestStoreLoyaltyPromotionBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getAccessibilitySectionNameAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The section name is passed to trackMethodExecution as the result value and then
            // returned to the caller unchanged.
            val sectionName = getAccessibilitySectionNameBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, sectionName)
            }
            return sectionName
        }

        @JvmStatic
        fun onDestroyViewAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // When no telemetry manager is available, the body still runs and only tracking is
            // skipped; every advice follows this pattern.
            onDestroyViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onDestroyAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDestroyBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResumeAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResumeBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onScrollChangedAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onScrollChangedBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun postOldDataAnimationEndAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            postOldDataAnimationEndBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removePromoViewAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            removePromoViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setAdapterAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAdapterBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onShimmerTimerStopAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onShimmerTimerStopBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onStartAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onStartBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showDefaultAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showDefaultBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showPromoViewAdvice(fragment: HomePromotionFragment, promoList: List<Promotion>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showPromoViewBody(fragment, promoList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getAccessibilitySectionNameBody(fragment: HomePromotionFragment, point: JoinPoint): String {
            // Used for accessibility, and returns the localized home_whats_new string.
            return fragment.getString(R.string.home_whats_new)
        }

        @JvmStatic
        fun onDestroyViewBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // The adapter is detached before the reference is cleared so the RecyclerView no
            // longer holds the adapter. The !! requires that the view was created, and
            // super.onDestroyView runs last.
            fragment.promoRecyclerView!!.adapter = null
            fragment.promoRecyclerView = null
            fragment.`super$onDestroyView`()
        }

        @JvmStatic
        fun onDestroyBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Clearing and nulling the thread means that later postRunnable calls fall through
            // without posting anything.
            val workerThread = fragment.workerThread
            if (workerThread != null) {
                workerThread.clear()
                fragment.workerThread = null
            }
            fragment.`super$onDestroy`()
        }

        @JvmStatic
        fun onResumeBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // super runs first, and the loading indicator is shown only when the host is a
            // HomeDashboardActivity; other hosts get nothing extra.
            fragment.`super$onResume`()
            val hostContext = fragment.lifecycleActivity
            if (hostContext is HomeDashboardActivity) {
                hostContext.showLoadingIndicator()
            }
        }

        @JvmStatic
        fun onScrollChangedBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Every visible child is checked on each scroll change, so the same card can be
            // reported again on later scrolls.
            val recyclerView: ViewGroup? = fragment.promoRecyclerView
            if (recyclerView != null) {
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val child = fragment.promoRecyclerView!!.getChildAt(i)
                    // Only children that are fully visible inside the list are reported.
                    if (child != null && child.getLocalVisibleRect(fragment.hitRect!!)
                        && fragment.hitRect!!.height() >= child.height) {
                        // For example, a 200 px tall card whose visible rect is 200 px tall is
                        // posted for tracking, while one showing 150 px is skipped. hitRect must
                        // already exist, which onViewCreatedBody ensures.
                        fragment.postRunnable(Runnable { fragment.scrollChildClick(child) })
                    }
                }
            }
        }

        @JvmStatic
        fun postOldDataAnimationEndBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Rebinds from the promotions field, which onAnalyticSectionsReceivedBody set to the
            // new list before choosing the refresh path, and then lets the base class finish its
            // animation handling.
            fragment.setData(fragment.promotions)
            fragment.`super$postOldDataAnimationEnd`()
        }

        @JvmStatic
        fun removePromoViewBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Hides the whole section root rather than clearing the adapter, so the existing
            // adapter stays in place for a later showPromoView.
            fragment.rootView!!.visibility = View.GONE
        }

        @JvmStatic
        fun setAdapterBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Each call attaches a new snap helper that reports snaps to this fragment through
            // onSnap, with START gravity.
            McDRecyclerSnapHelper(Gravity.START, false, fragment).attachToRecyclerView(fragment.promoRecyclerView)
            // The list is laid out horizontally with START snapping.
            fragment.promoRecyclerView!!.layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter is built from the promotions field, not from any list passed by the
            // caller, and it also receives the host activity.
            val adapter = HomePromotionAdapter(fragment.requireContext(), fragment.promotions, fragment.lifecycleActivity)
            fragment.promoAdapter = adapter
            fragment.promoRecyclerView!!.adapter = adapter
        }

        @JvmStatic
        fun onShimmerTimerStopBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // When the shimmer timer ends, the cached promotions are shown before the base class
            // stops its shimmer handling.
            fragment.showDefault()
            fragment.`super$onShimmerTimerStop`()
        }

        @JvmStatic
        fun onStartBody(fragment: HomePromotionFragment, point: JoinPoint) {
            fragment.`super$onStart`()
            // Requires the presenter created in onViewCreatedBody. Loading here means the request
            // is repeated every time the fragment starts again.
            fragment.presenter!!.loadPromotions()
            // The loyalty hero check runs only when this configuration key is true.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.loyaltyHeroPromotionEnabled")) {
                fragment.checkNearestStoreLoyaltyPromotion()
            }
        }

        @JvmStatic
        fun showDefaultBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Replaces the current list with the presenter's cache and binds it; an empty cache
            // hides the section through setDataBody.
            fragment.promotions = fragment.presenter!!.getCachedPromotions()
            fragment.setData(fragment.promotions)
        }

        @JvmStatic
        fun scrollChildClickAdvice(fragment: HomePromotionFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Uses trackLambdaExecution rather than trackMethodExecution, matching the lambda
            // signature stored in scrollChildClickPoint.
            System.currentTimeMillis()
            scrollChildClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackLambdaExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initShimmerViewsAdvice(fragment: HomePromotionFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            initShimmerViewsBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onAnalyticSectionsReceivedAdvice(fragment: HomePromotionFragment, mAnalyticViewModel: AnalyticViewModel, sectionsList: List<Promotion>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAnalyticSectionsReceivedBody(fragment, mAnalyticViewModel, sectionsList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkNearestStoreLoyaltyPromotionBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Nothing happens unless loyalty is enabled, the dashboard view model exists and its
            // section list is non-empty.
            if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
                val model: HomeDashboardViewModel? = fragment.viewModel
                if (model != null) {
                    val sections = model.getHomeDashboardSections().value as List<HomeDashboardSection>?
                    if (AppCoreUtils.isNotEmpty(sections)) {
                        var heroFound = false
                        for (section in sections!!) {
                            // For example, sections named PROMOTION and DEALS lead to
                            // fetchCurrentLocationAndRegionalHeroData, while any section named
                            // HERO stops the loop and skips the fetch.
                            if ("HERO" == section.sectionName) {
                                heroFound = true
                                break
                            }
                        }
                        if (!heroFound) {
                            HomeDashboardHelper.fetchCurrentLocationAndRegionalHeroData()
                        }
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun onAttachAdvice(fragment: HomePromotionFragment, context: Context, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAttachBody(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreateViewAdvice(fragment: HomePromotionFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The inflated view is passed to telemetry as the result and returned as the
            // fragment's root view.
            val view = onCreateViewBody(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun onSnapAdvice(fragment: HomePromotionFragment, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onSnapBody(fragment, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onViewCreatedAdvice(fragment: HomePromotionFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onViewCreatedBody(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun scrollChildClickBody(fragment: HomePromotionFragment, view: View, point: JoinPoint) {
            // The card's tag must be a String holding an integer, such as "3", which records an
            // impression for 3. A non-String tag throws ClassCastException and non-numeric text
            // throws NumberFormatException, both on the worker thread.
            fragment.presenter!!.trackPromotionImpression(Integer.parseInt(view.tag as String))
        }

        @JvmStatic
        fun postRunnableAdvice(fragment: HomePromotionFragment, runnable: Runnable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            postRunnableBody(fragment, runnable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showPromoViewBody(fragment: HomePromotionFragment, promoList: List<Promotion>?, point: JoinPoint) {
            // Makes the root and loyaltyErrorView visible and marks promoLayout as the current
            // section view before binding data.
            fragment.rootView!!.visibility = View.VISIBLE
            fragment.loyaltyErrorView!!.visibility = View.VISIBLE
            fragment.currentSectionView = fragment.promoLayout
            val adapter = fragment.promoAdapter
            // An existing adapter receives promoList directly. Without one, setAdapter builds a
            // new adapter from the promotions field instead of promoList.
            if (adapter != null) {
                adapter.updatePromotionList(promoList)
            } else {
                fragment.setAdapter()
            }
        }

        @JvmStatic
        fun refreshPromoSectionAdvice(fragment: HomePromotionFragment, sectionsList: List<Promotion>?, cachedPromosUi: List<Promotion>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshPromoSectionBody(fragment, sectionsList, cachedPromosUi, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDataAdvice(fragment: HomePromotionFragment, promoList: List<Promotion>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setDataBody(fragment, promoList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun addAndSubscribeViewObserverAdvice(fragment: HomePromotionFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            addAndSubscribeViewObserverBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onAttachBody(fragment: HomePromotionFragment, context: Context, point: JoinPoint) {
            fragment.`super$onAttach`(context)
            if (fragment.arguments != null) {
                // toShowShimmer is only overwritten when arguments exist; a missing
                // TO_SHOW_SHIMMER key reads as false.
                fragment.toShowShimmer = fragment.arguments!!.getBoolean("TO_SHOW_SHIMMER")
            }
        }

        @JvmStatic
        fun onCreateViewBody(fragment: HomePromotionFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint): View {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.fragment_promotion_section, container, false)
        }

        @JvmStatic
        fun onViewCreatedBody(fragment: HomePromotionFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint) {
            fragment.`super$onViewCreated`(view, savedInstanceState)
            // Views are looked up before initShimmerViews and the observer subscription, since
            // both rely on the inflated layout.
            fragment.promoLayout = view.findViewById(R.id.promo_layout)
            fragment.loyaltyErrorView = view.findViewById(R.id.loaded_view4)
            fragment.initShimmerViews(view)
            fragment.promoRecyclerView = view.findViewById<RecyclerView>(R.id.promotion_recycler_list)
            // The observer is registered before the presenter exists. This works because LiveData
            // delivers only once the view lifecycle reaches STARTED, which is after this method
            // returns.
            fragment.addAndSubscribeViewObserver()
            // Any thread left from an earlier view is cleared before a new one replaces it.
            fragment.workerThread?.clear()
            fragment.workerThread = WorkerThread(10)
            // Must follow addAndSubscribeViewObserver, which assigns promotionViewModel.
            fragment.presenter = HomePromotionPresenterImpl(fragment.promotionViewModel, fragment)
            fragment.setAdapter()
            val rect = Rect()
            fragment.hitRect = rect
            // hitRect is created here so onScrollChangedBody can use it with !!.
            fragment.promoRecyclerView!!.getHitRect(rect)
            // The shimmer flag comes from onAttachBody; when it is false, cached promotions are
            // bound at once.
            if (fragment.toShowShimmer) {
                fragment.showShimmer()
            } else {
                fragment.showDefault()
            }
        }

        @JvmStatic
        fun initShimmerViewsBody(fragment: HomePromotionFragment, view: View, point: JoinPoint) {
            // The shimmer container is stored as loyaltyContentView. Its description joins three
            // strings with periods, giving "promotions.heading.loading" in that order of
            // resources.
            val shimmerView = view.findViewById<View>(R.id.shimmer_view4)
            fragment.loyaltyContentView = shimmerView
            shimmerView.contentDescription = (fragment.getString(R.string.promotions) + "."
                    + fragment.getString(R.string.acs_heading) + "."
                    + fragment.getString(R.string.content_loading_accessibility))
            // Registers the three shimmer layouts with the base class so they animate together.
            fragment.addViewForShimmerAnimation(shimmerView.findViewById<ShimmerFrameLayout>(R.id.viewNineteen))
            fragment.addViewForShimmerAnimation(shimmerView.findViewById<ShimmerFrameLayout>(R.id.viewTwenty))
            fragment.addViewForShimmerAnimation(shimmerView.findViewById<ShimmerFrameLayout>(R.id.viewTwentyone))
        }

        @JvmStatic
        fun addAndSubscribeViewObserverBody(fragment: HomePromotionFragment, point: JoinPoint) {
            // Without an activity, no view model can be scoped, so no observer is registered and
            // promotionViewModel keeps its previous value.
            if (fragment.lifecycleActivity == null) {
                return
            }
            // Both view models are scoped to the activity, so other fragments of the same activity
            // share the same instances.
            val analyticViewModel = ViewModelProviders.of(fragment.lifecycleActivity!!).get(AnalyticViewModel::class.java)
            fragment.promotionViewModel = ViewModelProviders.of(fragment.lifecycleActivity!!).get(HomePromotionViewModel::class.java)
            val observer = Observer<List<Promotion>?> { sectionsList -> fragment.onAnalyticSectionsReceived(analyticViewModel, sectionsList) }
            // Observing with viewLifecycleOwner removes the observer automatically when the view
            // is destroyed, so a recreated view registers a new one without duplicates.
            fragment.promotionViewModel!!.getPromotionList().observe(fragment.viewLifecycleOwner, observer)
        }

        @JvmStatic
        fun onAnalyticSectionsReceivedBody(fragment: HomePromotionFragment, mAnalyticViewModel: AnalyticViewModel, sectionsList: List<Promotion>?, point: JoinPoint) {
            // The notification always carries Name=PROMOTION, and only the notification name
            // differs between the non-empty and the empty case.
            val bundle = Bundle()
            bundle.putString("Name", "PROMOTION")
            val receivedPromos = ArrayList<Promotion>()
            val notification: String
            if (AppCoreUtils.isNotEmpty(sectionsList)) {
                receivedPromos.addAll(sectionsList!!)
                // Only a non-empty delivery marks this fragment as loaded in the analytic view
                // model.
                mAnalyticViewModel.getLoadedFragment().value = fragment
                notification = "SECTION_DATA_RECEIVED"
            } else {
                notification = "SECTION_DATA_EMPTY"
            }
            HomeDashboardHelper.sendNotification(notification, bundle)
            // The cache is read before savePromotions runs at the end, so the comparison is
            // against the previous list and not the one just received.
            val cachedPromos = fragment.presenter!!.getCachedPromotions()
            fragment.promotions = sectionsList
            // For example, an empty cache and two new promotions may lead refreshPromoSection to
            // set the data and add the section, while a delivery the presenter considers unchanged
            // is rebound directly through setData.
            if (fragment.presenter!!.shouldRefreshPromotions(sectionsList, cachedPromos)) {
                fragment.refreshPromoSection(sectionsList, cachedPromos)
            } else {
                fragment.setData(fragment.promotions)
            }
            // A null or empty delivery saves an empty list, so the next comparison sees an empty
            // cache.
            fragment.presenter!!.savePromotions(receivedPromos)
        }

        @JvmStatic
        fun refreshPromoSectionBody(fragment: HomePromotionFragment, sectionsList: List<Promotion>?, cachedPromosUi: List<Promotion>?, point: JoinPoint) {
            // With no new data the section is removed; with new data but an empty cache it is
            // bound and then added as PROMOTION; when both are non-empty, the base class animates
            // the change.
            if (AppCoreUtils.isEmpty(sectionsList)) {
                fragment.removeSection()
            } else if (AppCoreUtils.isEmpty(cachedPromosUi)) {
                fragment.setData(sectionsList)
                fragment.addSection("PROMOTION")
            } else {
                fragment.animateAndRefreshData()
            }
        }

        @JvmStatic
        fun onSnapBody(fragment: HomePromotionFragment, position: Int, point: JoinPoint) {
            // Snapping only writes a debug log.
            McDLog.debug("snap", "")
        }

        @JvmStatic
        fun postRunnableBody(fragment: HomePromotionFragment, runnable: Runnable, point: JoinPoint) {
            // Runnables posted after onDestroyBody nulled the thread are dropped without running.
            val workerThread = fragment.workerThread
            if (workerThread != null) {
                workerThread.post(runnable)
            }
        }

        @JvmStatic
        fun setDataBody(fragment: HomePromotionFragment, promoList: List<Promotion>?, point: JoinPoint) {
            // An empty or null list hides the section root, and the shimmer is removed afterwards
            // whichever branch ran.
            if (AppCoreUtils.isEmpty(promoList)) {
                fragment.removePromoView()
            } else {
                fragment.showPromoView(promoList)
            }
            fragment.removeShimmer()
        }
    }
}
