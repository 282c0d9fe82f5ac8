/*
 * Hosts the nutrition screens in a navigation-component graph, choosing the start destination and
 * its arguments from the launching intent's extras, and routes back presses through child
 * fragments, an embedded web view's history and the fragment back stack. Most methods only build
 * an AspectJ join point from a static part prepared once in the companion object and pass it to a
 * matching companion around* wrapper. That wrapper runs the real body, either a companion helper
 * or a private instance method that calls the superclass, and afterwards reports the join point
 * and any result to the telemetry manager when one exists. The launch helpers share the navGraph
 * field: each sets its start destination and returns the Bundle that onCreate passes to setGraph
 * together with the graph.
 */
package com.ralnotra.nutrition.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.fragment.NutritionDetailsFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class NutritionLandingActivity : McDBaseActivity(), View.OnClickListener {

    /**
     * Carries a Parcelable across instance-state save and restore under the "RECYCLER_STATE" key;
     * restoreRecyclerState fills it and saveRecyclerState writes it back out, so a value survives
     * one recreation after another.
     */
    private var recyclerState: Parcelable? = null
    /**
     * Assigned supportFragmentManager in setupOnCreate; handleBackPress reads its back-stack count
     * and treats a null manager as zero entries.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Read from the "NAVIGATION_FROM_DEEPLINK" extra on create, false when absent; it keeps the
     * toolbar back button visible and, on a back press with an empty stack, lets a details screen
     * close the activity.
     */
    private var navigationFromDeepLink = false
    /**
     * Set from "NAVIGATION_FROM_MORE" only when none of the category, recipe or external id extras
     * is present, so it stays false on those paths; updateToolBarBackBtn shows the back button
     * when this or the deep-link flag is true.
     */
    private var navigationFromMore = false
    /**
     * The inflated nutrition graph; it is null until setupOnCreate inflates it, and until then
     * each helper's navGraph?.setStartDestination call does nothing.
     */
    private var navGraph: NavGraph? = null
    /**
     * Found in initViews; setAccessibilityModeForFragments applies its mode to this view and does
     * nothing while it is still null.
     */
    private var containerLayout: LinearLayout? = null

    /** Set by the toolbar's close button: the back press that follows is not the device key's. */
    private var isFromCloseBtn = false

    /** A close-button press reaches the shown child fragments first, as the device back key does. */
    private fun setChildFragmentHardwareBackPressed() {
        isChildFragmentHandledBack()
    }

    /**
     * Holds the join-point static parts and the around* wrappers; every static part is lateinit
     * and assigned in the init block, so all exist before any instance method passes one to
     * Factory.makeJP.
     */
    companion object {
        private lateinit var getFragmentContainerIdPoint: JoinPoint.StaticPart
        private lateinit var onCreatePoint: JoinPoint.StaticPart
        private lateinit var onRestoreInstanceStatePoint: JoinPoint.StaticPart
        private lateinit var getContentPageLayoutIdPoint: JoinPoint.StaticPart
        private lateinit var initViewsPoint: JoinPoint.StaticPart
        private lateinit var launchProductListPoint: JoinPoint.StaticPart
        private lateinit var onResumePoint: JoinPoint.StaticPart
        private lateinit var reloadBasketBagPoint: JoinPoint.StaticPart
        private lateinit var launchNutritionDetailsPoint: JoinPoint.StaticPart
        private lateinit var setAccessibilityModePoint: JoinPoint.StaticPart
        private lateinit var onBackPressedPoint: JoinPoint.StaticPart
        private lateinit var onBackPressedCountPoint: JoinPoint.StaticPart
        private lateinit var onClickPoint: JoinPoint.StaticPart
        private lateinit var showNutritionDetailsPoint: JoinPoint.StaticPart
        private lateinit var showToolBarBackBtnPoint: JoinPoint.StaticPart
        private lateinit var launchWebFragmentPoint: JoinPoint.StaticPart
        private lateinit var getNavigationActivityPoint: JoinPoint.StaticPart
        private lateinit var launchNutritionCategoryPoint: JoinPoint.StaticPart
        private lateinit var onStopPoint: JoinPoint.StaticPart
        private lateinit var onSaveInstanceStatePoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Builds one static part per wrapped method from its name, declaring class, parameter type
         * and name and return type; the name in a signature is what telemetry receives, even where
         * it differs from the Kotlin method that uses the part, as reloadBasketBag does for
         * renderBasketBag and onBackPressed(int) for handleBackPressWithCount.
         */
        private fun initJoinPoints() {
            // The factory records the source file name and the class that every static part made
            // below belongs to.
            val factory = Factory("NutritionLandingActivity.kt", NutritionLandingActivity::class.java)
            getFragmentContainerIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "int"), 35)
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 39)
            onRestoreInstanceStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onRestoreInstanceState", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 0)
            getContentPageLayoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "int"), 170)
            initViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "initViews", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "void"), 176)
            launchProductListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "launchProductListFragment", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "java.lang.String", "categoryId", "", "android.os.Bundle"), 186)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "void"), 199)
            reloadBasketBagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "reloadBasketBag", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "void"), 204)
            launchNutritionDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "launchNutritionDetailsFragment", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "java.lang.String", "recipeID", "", "android.os.Bundle"), 209)
            setAccessibilityModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "int", "importantForAccessibility", "", "void"), 220)
            onBackPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "void"), 224)
            onBackPressedCountPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "onBackPressed", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "int", "backStackCount", "", "void"), 255)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "android.view.View", "view", "", "void"), 74)
            showNutritionDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "showNutritionDetails", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "java.lang.String", "key", "", "android.os.Bundle"), 105)
            showToolBarBackBtnPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showToolBarBackBtn", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "void"), 119)
            launchWebFragmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchWebFragment", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "java.lang.String", "urlConstant", "", "void"), 127)
            getNavigationActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "java.lang.String"), 130)
            launchNutritionCategoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "launchNutritionCategoryFragment", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "boolean", "navigationFromMore", "", "android.os.Bundle"), 136)
            onStopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "", "", "", "void"), 156)
            onSaveInstanceStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSaveInstanceState", "com.ralnotra.nutrition.activity.NutritionLandingActivity", "android.os.Bundle", "outState", "", "void"), 0)
        }

        // Each wrapper runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun aroundFragmentContainerId(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any {
            val result = containerId()
            // The body runs before any telemetry call, so an exception from it propagates and
            // nothing is reported; when getTelemetryManager returns null the result is still
            // returned, only untracked.
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundNavigationActivity(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any {
            val result = navigationName()
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundBindContainerView(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // Nothing is returned by the body, so null is both reported and returned; the same
            // holds for the other Unit wrappers below.
            bindContainerView(activity)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundHandleBackPress(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The back-press logic lives on the instance because it calls super.onBackPressed,
            // which a companion helper cannot reach.
            activity.handleBackPress(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOpenWebFragment(activity: NutritionLandingActivity, urlConstant: String?, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            openWebFragment(activity, urlConstant)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundResume(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                         joinPoint: ProceedingJoinPoint): Any? {
            // The resume, stop, basket, toolbar, create and state wrappers all delegate to private
            // instance methods for the same reason: each of those bodies calls into the
            // superclass.
            activity.resumeWithSelector(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundStop(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                       joinPoint: ProceedingJoinPoint): Any? {
            activity.stopAndHideDialog(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundReloadBasket(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                               joinPoint: ProceedingJoinPoint): Any? {
            activity.reloadBasket(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundUpdateToolBarBackBtn(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                                       joinPoint: ProceedingJoinPoint): Any? {
            activity.updateToolBarBackBtn(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnCreate(activity: NutritionLandingActivity, bundle: Bundle?, point: JoinPoint, logging: AspectLogging,
                           joinPoint: ProceedingJoinPoint): Any? {
            activity.setupOnCreate(bundle, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundRestoreRecyclerState(activity: NutritionLandingActivity, bundle: Bundle, point: JoinPoint,
                                       logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            activity.restoreRecyclerState(bundle, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundNutritionDetailsFragment(activity: NutritionLandingActivity, recipeID: String?, point: JoinPoint,
                                           logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Returns non-null Any because a details bundle is always built; the caller casts it
            // straight to Bundle.
            val result = buildNutritionDetailsBundle(activity, recipeID)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundShowNutritionDetails(activity: NutritionLandingActivity, key: String, point: JoinPoint,
                                       logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // This result can be null when fetchNutritionDetails catches a NumberFormatException,
            // which is why the wrapper returns Any? and its caller casts to Bundle?.
            val result = fetchNutritionDetails(activity, key)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundPopBackStackTo(activity: NutritionLandingActivity, backStackCount: Int, point: JoinPoint,
                                 logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            popBackStackTo(activity, backStackCount)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundContentPageLayoutId(activity: NutritionLandingActivity, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any {
            val result = contentPageLayoutId(activity)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundNutritionCategory(activity: NutritionLandingActivity, navigationFromMore: Boolean,
                                    point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = nutritionCategoryBundle(activity, navigationFromMore)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundProductList(activity: NutritionLandingActivity, categoryId: String?, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = productListBundle(activity, categoryId)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundSaveRecyclerState(activity: NutritionLandingActivity, bundle: Bundle, point: JoinPoint,
                                    logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            activity.saveRecyclerState(bundle, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundViewClick(activity: NutritionLandingActivity, view: View?, point: JoinPoint,
                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleViewClick(activity, view)
            val manager = McDTelemetryManager.getTelemetryManager()
            // Clicks are reported with trackUserInteraction; this is the only wrapper here that
            // does not use trackMethodExecution.
            manager?.trackUserInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundApplyAccessibilityMode(activity: NutritionLandingActivity, importantForAccessibility: Int,
                                         point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyAccessibilityMode(activity, importantForAccessibility)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * getFragmentContainerId returns this id, and popBackStackTo and handleBackPress use it to
         * find the fragment now on screen.
         */
        @JvmStatic
        private fun containerId(): Int = R.id.container

        @JvmStatic
        private fun contentPageLayoutId(activity: NutritionLandingActivity): Int = R.layout.activity_browse_category

        /**
         * The value getNavigationActivity hands to the base activity for this screen.
         */
        @JvmStatic
        private fun navigationName(): String = "NUTRITION"

        @JvmStatic
        private fun bindContainerView(activity: NutritionLandingActivity) {
            // Keeps the container so accessibility changes can be applied to it later, then asks
            // the base to show bottom navigation.
            activity.containerLayout = activity.findViewById(R.id.container)
            activity.showBottomNavigation(true)
        }

        /**
         * Analytics is sent only when the clicked view's id is slide_back; the back sequence below
         * runs for any view, including a null one, since the id check on null simply fails.
         */
        @JvmStatic
        private fun handleViewClick(activity: NutritionLandingActivity, view: View?) {
            if (view?.id == com.ralnotra.mcdcoreapp.R.id.slide_back) {
                AnalyticsHelper.getOrInitInstance().updatePageInfo(
                    "Food",
                    "Food",
                    null
                )
                AnalyticsHelper.getOrInitInstance().sendToProviders(
                    "user.authStatus",
                    if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn)
                        "Signed-In"
                    else
                        "Anonymous"
                )
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                    "Back",
                    null,
                    "Global > Navigation",
                    "4"
                )
            }
            // The flag is set before child fragments see the press, and slideBackClicked runs
            // last, after children have had their turn.
            activity.isFromCloseBtn = true
            activity.setChildFragmentHardwareBackPressed()
            activity.slideBackClicked()
        }

        @JvmStatic
        private fun buildNutritionDetailsBundle(activity: NutritionLandingActivity, recipeID: String?): Bundle {
            // The details screen becomes the graph's first destination; the bundle built below
            // becomes its arguments through setGraph.
            activity.navGraph?.setStartDestination(R.id.nutritionDetailsFragment)
            val bundle = Bundle()
            if (AppCoreUtils.isNutritionalInfoChoiceEnabled() && activity.intent.hasExtra(recipeID)) {
                // With the choice flag on and an intent extra under that name, recipeID is used as
                // the key of that extra, not as the id itself. The value read is stored under "external_id".
                bundle.putString("external_id", activity.intent.getStringExtra(recipeID))
            } else {
                // Otherwise the argument itself is stored; for example recipeID "42" with the
                // choice flag off yields a bundle holding recipeID = "42", and so does the flag on
                // when the intent has no extra named "42".
                bundle.putString("recipeID", recipeID)
            }
            return bundle
        }

        @JvmStatic
        private fun productListBundle(activity: NutritionLandingActivity, categoryId: String?): Bundle {
            // A tagged performance event for the product list screen is started before its
            // destination is chosen.
            PerfAnalyticsInteractor.trackTaggedEvent(
                "Nutrition Product List Screen",
                true,
                "firstMeaningfulDisplay",
                "firstMeaningfulInteraction"
            )
            activity.navGraph?.setStartDestination(R.id.nutritionProductList)
            val bundle = Bundle()
            // The category id is passed under "CATEGORY_ID"; on the onCreate path it is never
            // null, because that branch runs only when the extra exists.
            bundle.putString("CATEGORY_ID", categoryId)
            return bundle
        }

        @JvmStatic
        private fun openWebFragment(activity: NutritionLandingActivity, urlConstant: String?) {
            activity.navGraph?.setStartDestination(R.id.webFragment)
        }

        @JvmStatic
        private fun fetchNutritionDetails(activity: NutritionLandingActivity, key: String): Bundle? {
            // launchNutritionDetailsFragment runs through its own wrapper, so that call is
            // reported to telemetry as well.
            return try {
                activity.launchNutritionDetailsFragment(key)
            } catch (e: NumberFormatException) {
                // On a NumberFormatException the error is logged, the activity is finished and
                // null is returned, so setGraph then receives null starting arguments.
                McDLog.errorException(e)
                activity.finish()
                null
            }
        }

        @JvmStatic
        private fun nutritionCategoryBundle(activity: NutritionLandingActivity, navigationFromMore: Boolean): Bundle {
            // A tagged performance event for the landing screen starts whichever of the two
            // destinations below is chosen.
            PerfAnalyticsInteractor.trackTaggedEvent(
                "Nutrition Landing Screen",
                true,
                "firstMeaningfulDisplay",
                "firstMeaningfulInteraction"
            )
            // With the web UI flag on, the web fragment becomes the start destination with the
            // configured URL under "URL", and navigationFromMore is not stored; with the flag off
            // the categories screen starts and gets the flag under "NAVIGATION_FROM_MORE".
            if (AppCoreUtils.isNutritionWebUIEnabled()) {
                activity.navGraph?.setStartDestination(R.id.webFragment)
                val bundle = Bundle()
                bundle.putString("URL", AppCoreUtils.getNutritionWebUrl())
                return bundle
            }
            activity.navGraph?.setStartDestination(R.id.nutritionCategories)
            val bundle = Bundle()
            bundle.putBoolean("NAVIGATION_FROM_MORE", navigationFromMore)
            return bundle
        }

        @JvmStatic
        private fun popBackStackTo(activity: NutritionLandingActivity, backStackCount: Int) {
            // The current fragment in the container decides whether the press navigates web
            // history instead of the fragment stack.
            val fragment = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId())
            // A web fragment with history to go back through, and going back not disabled,
            // consumes the press; nothing is popped and the toolbar button stays as it is.
            if (fragment is McDWebFragment && fragment.canGoBack() && !fragment.isGoBackDisabled()) {
                fragment.goBack()
                return
            }
            // popBackStack is asynchronous, so the count used below is the one taken before this
            // pop.
            activity.supportFragmentManager.popBackStack()
            // For example, a count of 1 means the single entry is being popped, leaving none, so
            // the back button is hidden; a count of 3 leaves two entries and the button is shown.
            if (backStackCount == 1) {
                activity.hideToolBarBackBtn()
            } else {
                activity.showToolBarBackBtn()
            }
        }

        @JvmStatic
        private fun applyAccessibilityMode(activity: NutritionLandingActivity, importantForAccessibility: Int) {
            // The mode is applied to the container layout only; a null container means the call
            // has no effect.
            activity.containerLayout?.importantForAccessibility = importantForAccessibility
        }
    }

    override fun getFragmentContainerId(): Int {
        // Factory.makeJP pairs the static part with this activity as both the executing object and
        // the target, plus any arguments.
        val point = Factory.makeJP(getFragmentContainerIdPoint, this, this)
        // The wrapper returns Any, so Conversions.intValue unboxes it back to the layout id.
        return Conversions.intValue(aroundFragmentContainerId(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        ))
    }

    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(getNavigationActivityPoint, this, this)
        // The wrapper's Any result is cast to String; navigationName always returns one, so the
        // cast holds.
        return aroundNavigationActivity(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as String
    }

    private fun initViews() {
        // Called from setupOnCreate right after super.onCreate, so the container lookup happens
        // once the base activity has been created.
        val point = Factory.makeJP(initViewsPoint, this, this)
        aroundBindContainerView(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun launchWebFragment(urlConstant: String?) {
        val point = Factory.makeJP(launchWebFragmentPoint, this, this, urlConstant)
        aroundOpenWebFragment(this, urlConstant, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    private fun launchNutritionDetailsFragment(recipeID: String?): Bundle {
        val point = Factory.makeJP(launchNutritionDetailsPoint, this, this, recipeID)
        // Used both directly from onCreate for a recipe id and through showNutritionDetails for
        // the external id path.
        return aroundNutritionDetailsFragment(this, recipeID, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as Bundle
    }

    override fun onBackPressed() {
        // Every device back press goes through the wrapper to handleBackPress.
        val point = Factory.makeJP(onBackPressedPoint, this, this)
        aroundHandleBackPress(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun onClick(view: View?) {
        // The clicked view is recorded as the join point's argument so telemetry can see which
        // view it was.
        val point = Factory.makeJP(onClickPoint, this, this, view)
        aroundViewClick(this, view, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole creation sequence, including super.onCreate, runs inside the wrapper via
        // setupOnCreate.
        val point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState)
        aroundOnCreate(this, savedInstanceState, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val point = Factory.makeJP(onRestoreInstanceStatePoint, this, this, savedInstanceState)
        // Restoring happens in restoreRecyclerState, which reads this activity's own key before
        // the base restores its state.
        aroundRestoreRecyclerState(this, savedInstanceState, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun onResume() {
        val point = Factory.makeJP(onResumePoint, this, this)
        aroundResume(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val point = Factory.makeJP(onSaveInstanceStatePoint, this, this, outState)
        // Saving happens in saveRecyclerState after the base has written its state.
        aroundSaveRecyclerState(this, outState, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun onStop() {
        val point = Factory.makeJP(onStopPoint, this, this)
        aroundStop(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    private fun launchProductListFragment(categoryId: String?): Bundle {
        val point = Factory.makeJP(launchProductListPoint, this, this, categoryId)
        return aroundProductList(this, categoryId, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as Bundle
    }

    private fun showNutritionDetails(key: String): Bundle? {
        val point = Factory.makeJP(showNutritionDetailsPoint, this, this, key)
        // Used only for the external id path, where the key name rather than an id is passed on.
        return aroundShowNutritionDetails(this, key, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as Bundle?
    }

    override fun renderBasketBag() {
        // The base's basket rendering is wrapped so that the toolbar back button is reapplied
        // after it.
        val point = Factory.makeJP(reloadBasketBagPoint, this, this)
        aroundReloadBasket(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // Conversions.intObject boxes the Int so it can be stored among the join point's
        // arguments; booleanObject does the same for the flag below.
        val point = Factory.makeJP(setAccessibilityModePoint, this, this, Conversions.intObject(importantForAccessibility))
        aroundApplyAccessibilityMode(this, importantForAccessibility,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        )
    }

    override fun showToolBarBackBtn() {
        val point = Factory.makeJP(showToolBarBackBtnPoint, this, this)
        aroundUpdateToolBarBackBtn(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    private fun launchNutritionCategoryFragment(navigationFromMore: Boolean): Bundle {
        val point = Factory.makeJP(launchNutritionCategoryPoint, this, this, Conversions.booleanObject(navigationFromMore))
        return aroundNutritionCategory(this, navigationFromMore,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        ) as Bundle
    }

    /**
     * Public, and also reached from handleBackPress whenever the fragment manager's back stack is
     * not empty.
     */
    fun handleBackPressWithCount(backStackCount: Int) {
        val point = Factory.makeJP(onBackPressedCountPoint, this, this, Conversions.intObject(backStackCount))
        aroundPopBackStackTo(this, backStackCount,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        )
    }

    private fun handleBackPress(point: JoinPoint) {
        // The keyboard is hidden before anything else, whichever path the press takes.
        AppCoreUtilsExtended.hideKeyboard(this)
        // The rest runs only when closeBasketIfOpened returns true; when it returns false this
        // press does nothing further here.
        if (closeBasketIfOpened()) {
            // With, say, two entries the count goes to handleBackPressWithCount; with zero, or
            // with no manager yet, the base activity handles the press.
            val fragmentCount = fragmentManager?.backStackEntryCount ?: 0
            if (fragmentCount > 0) {
                handleBackPressWithCount(fragmentCount)
            } else {
                super.onBackPressed()
                // The fragment is looked up after the base has handled the press, so this is
                // whatever the container shows afterwards.
                val currentFragment = supportFragmentManager.findFragmentById(getFragmentContainerId())
                // A deep-link launch that lands on, or stays on, the details screen also closes
                // the activity with the pop-over animation.
                if (navigationFromDeepLink && currentFragment is NutritionDetailsFragment) {
                    dismissActivityWithPopOverAnimation()
                }
                // With the web UI flag on, an empty-stack back press always dismisses the activity
                // as well, whatever fragment is showing.
                if (AppCoreUtils.isNutritionWebUIEnabled()) {
                    dismissActivityWithPopOverAnimation()
                }
            }
        }
    }

    private fun resumeWithSelector(point: JoinPoint) {
        // The base resumes first, then showSelector is called with 5.
        super.onResume()
        showSelector(5)
    }

    private fun stopAndHideDialog(point: JoinPoint) {
        // The alert dialog is hidden before the base activity stops.
        AppDialogUtils.hideAlertDialog()
        super.onStop()
    }

    private fun reloadBasket(point: JoinPoint) {
        // The base renders the basket bag first, then showToolBarBackBtn reapplies the button
        // state from the navigation flags.
        super.renderBasketBag()
        showToolBarBackBtn()
    }

    private fun updateToolBarBackBtn(point: JoinPoint) {
        // The button shows only for launches from More or from a deep link; every other launch
        // hides it, even when showToolBarBackBtn is the caller.
        if (navigationFromMore || navigationFromDeepLink) {
            super.showToolBarBackBtn()
        } else {
            super.hideToolBarBackBtn()
        }
    }

    private fun setupOnCreate(bundle: Bundle?, point: JoinPoint) {
        // super.onCreate runs before any view lookup or fragment-manager use in this method.
        super.onCreate(bundle)
        initViews()
        fragmentManager = supportFragmentManager
        navigationFromDeepLink = intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)

        // The layout must contain a NavHostFragment with the nav_host_fragment id; if the lookup
        // finds none or a different type, the cast throws.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val navInflater = navController.navInflater
        // The graph is inflated before the intent branches, because each launch helper sets its
        // start destination on navGraph.
        navGraph = navInflater.inflate(R.navigation.nutrition_navigation_graph)

        var startingArguments: Bundle? = null
        intent?.apply {
            // The first matching branch wins, so the order sets priority: an intent carrying both
            // categoryID and recipeID opens the product list and ignores the recipe.
            when {
                getStringExtra("categoryID") != null -> {
                    startingArguments = launchProductListFragment(
                        intent.getStringExtra("categoryID")
                    )
                }
                getStringExtra("recipeID") != null -> {
                    startingArguments = launchNutritionDetailsFragment(
                        intent.getStringExtra("recipeID")
                    )
                    // On the recipe path this reapplies the flag-based visibility; with neither
                    // More nor deep-link set it hides the button.
                    showToolBarBackBtn()
                }
                getStringExtra("external_id") != null -> {
                    // Passes the extra's key; the details bundle reads the value from the intent.
                    startingArguments = showNutritionDetails("external_id")
                }
                else -> {
                    navigationFromMore = getBooleanExtra("NAVIGATION_FROM_MORE", false)
                    startingArguments = launchNutritionCategoryFragment(navigationFromMore)
                    // showHideArchusView(true) is called only on the categories or web landing
                    // path.
                    showHideArchusView(true)
                }
            }
        }

        // setGraph applies the chosen start destination together with the arguments built above,
        // which may be null.
        navGraph?.let {
            navController.setGraph(it, startingArguments)
        }
        // The bottom bag bar is hidden on every creation path, after the graph is set.
        showHideBottomBagBar(false)
    }

    private fun restoreRecyclerState(savedInstanceState: Bundle, point: JoinPoint) {
        // This activity's key is read before the base restores its own state from the same bundle.
        recyclerState = savedInstanceState.getParcelable("RECYCLER_STATE")
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun saveRecyclerState(outState: Bundle, point: JoinPoint) {
        // The base writes its state first; the stored Parcelable is then added under
        // "RECYCLER_STATE", null included.
        super.onSaveInstanceState(outState)
        outState.putParcelable("RECYCLER_STATE", recyclerState)
    }

    override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdPoint, this, this)
        // The wrapper's Any result is unboxed to the layout id the base activity inflates for this
        // screen.
        return Conversions.intValue(aroundContentPageLayoutId(this, point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        ))
    }
}
