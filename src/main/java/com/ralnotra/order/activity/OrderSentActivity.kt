/*
 * Runs the order-confirmation screen shown after checkout and, while the screen is resumed, reacts
 * to a "com.ralnotra.filter.POD" broadcast. On that broadcast it checks the store geofence and
 * sends the user to a not-here screen, a multi-store picker or a pickup-option screen. Each
 * overridden or public method builds an AspectJ join point from a static part kept in the
 * companion and hands it to a matching advise function. That function runs the real body, then
 * passes the join point and any result to the telemetry manager when one exists. initJoinPoints
 * must assign every static part before any wrapped method runs, and onResume and onPause pair the
 * receiver's registration and removal.
 */
package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The lifecycle bodies live in companion functions, which cannot call super on the instance, so
 * they reach the superclass through the private callSuper helpers below.
 */
class OrderSentActivity : McDBaseActivity() {

    /**
     * Set in onCreate from the FROM_CARD extra, and stays false when the extra is absent or there
     * is no intent. When true, back press does the normal back navigation; when false, it opens
     * the home screen.
     */
    @JvmField
    var fromCard: Boolean = false

    /**
     * Registered with NotificationCenter in onResume and removed in onPause, so broadcasts are
     * handled only while the activity is resumed.
     */
    @JvmField
    val podReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Here this is the receiver object, so the join point's this and target are the
            // receiver, while the activity is passed to the advise function separately.
            val point = Factory.makeJP(onReceivePart, this, this, context, intent)
            adviseOnReceive(this@OrderSentActivity, context, intent, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
        }
    }

    /**
     * These private bridges let the companion bodies run the superclass lifecycle logic at the
     * point each callback needs it.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    private fun callSuperOnPause() {
        super.onPause()
    }

    private fun callSuperOnResume() {
        super.onResume()
    }

    private fun callSuperOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Every wrapped method follows the same order: make the join point, run the body through the
     * advise function, then log telemetry. The body for back press is handleBackPressed.
     */
    override fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedPart, this, this)
        adviseOnBackPressed(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * The body is applyCreateSetup, which runs super.onCreate before any other setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreatePart, this, this, savedInstanceState)
        adviseOnCreate(this, savedInstanceState, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    override fun renderBasketBag() {
        val point = Factory.makeJP(renderBasketBagPart, this, this)
        adviseRenderBasketBag(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * The body unregisters podReceiver before calling super.onPause, mirroring onResume.
     */
    override fun onPause() {
        val point = Factory.makeJP(onPausePart, this, this)
        adviseOnPause(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * The body calls super.onResume first and then registers podReceiver for the POD action.
     */
    override fun onResume() {
        val point = Factory.makeJP(onResumePart, this, this)
        adviseOnResume(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * Public so that handleGeoFenceResponse can call it for the POD_SELECTION case. The body in
     * openPodSelection does nothing unless the intent's BOUNDARY_EXITED extra is true.
     */
    fun launchPODScreen(intent: Intent) {
        val point = Factory.makeJP(launchPodScreenPart, this, this, intent)
        adviseLaunchPodScreen(this, intent, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // Conversions.intObject boxes the int so it can be carried among the join point's Object
        // arguments.
        val point = Factory.makeJP(setAccessibilityModePart, this, this, Conversions.intObject(importantForAccessibility))
        adviseSetAccessibilityMode(this, importantForAccessibility, point,
            AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The advise function returns Any?, which is cast back to String. resolveNavigationActivity
     * always supplies "ORDER_SENT".
     */
    override fun getNavigationActivity(): String? {
        val point = Factory.makeJP(navigationActivityPart, this, this)
        return adviseNavigationActivity(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as String?
    }

    /**
     * Reached from the broadcast path through checkGeoFenceBoundaryFor; the body is
     * checkGeoFenceBoundary.
     */
    fun navigateBasedOnStoreGeoFence(intent: Intent) {
        val point = Factory.makeJP(navigateGeoFencePart, this, this, intent)
        adviseNavigateGeoFence(this, intent, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * Called from the getRestaurantsInBoundary callback with the original broadcast intent. The
     * response, exception and telemetry values may each be null.
     */
    fun handleGeoFenceResponseFor(intent: Intent, response: List<*>?, ex: McDException?,
                                  telemetryData: PerfHttpErrorInfo?) {
        // With four arguments, the values are packed into one array for the join point instead of
        // being passed one by one.
        val point = Factory.makeJP(geoFenceResponsePart, this, this, arrayOf<Any?>(intent, response, ex,
                telemetryData))
        adviseGeoFenceResponse(this, intent, response, ex, telemetryData, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * Conversions.intValue unboxes the advise result; resolveContentPageLayoutId always gives
     * R.layout.activity_order_sent.
     */
    override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(contentPageLayoutIdPart, this, this)
        return Conversions.intValue(adviseContentPageLayoutId(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint))
    }

    /**
     * Unboxed the same way; resolveFragmentContainerId always gives
     * R.id.deals_redemption_layout_holder.
     */
    override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(fragmentContainerIdPart, this, this)
        return Conversions.intValue(adviseFragmentContainerId(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint))
    }

    /*Aop implementations*/
    companion object {
        /**
         * Log tag used by the McDLog calls in this companion.
         */
        @JvmField
        val TAG: String = OrderSentActivity::class.java.simpleName
        /**
         * Each part is lateinit and assigned only in initJoinPoints. Reading a part that was never
         * assigned throws UninitializedPropertyAccessException, so any new wrapped method needs
         * its part added there as well.
         */
        lateinit var fragmentContainerIdPart: JoinPoint.StaticPart
        lateinit var contentPageLayoutIdPart: JoinPoint.StaticPart
        lateinit var navigateGeoFencePart: JoinPoint.StaticPart
        lateinit var geoFenceResponsePart: JoinPoint.StaticPart
        lateinit var navigateAccessorPart: JoinPoint.StaticPart
        lateinit var onCreatePart: JoinPoint.StaticPart
        lateinit var onBackPressedPart: JoinPoint.StaticPart
        lateinit var renderBasketBagPart: JoinPoint.StaticPart
        lateinit var onPausePart: JoinPoint.StaticPart
        lateinit var onResumePart: JoinPoint.StaticPart
        lateinit var launchPodScreenPart: JoinPoint.StaticPart
        lateinit var setAccessibilityModePart: JoinPoint.StaticPart
        lateinit var navigationActivityPart: JoinPoint.StaticPart
        lateinit var onReceivePart: JoinPoint.StaticPart

        /**
         * Runs when the companion is initialized, which happens before any of its properties is
         * first read, so the parts are set before an activity method builds a join point.
         */
        init {
            initJoinPoints()
        }

        /**
         * Static hop between the receiver and navigateBasedOnStoreGeoFence. Its join point has
         * null this and target, and carries the activity and intent as arguments.
         */
        @JvmStatic
        fun checkGeoFenceBoundaryFor(instance: OrderSentActivity, intent: Intent) {
            val point = Factory.makeJP(navigateAccessorPart, null, null, instance, intent)
            adviseNavigateAccessor(instance, intent, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
        }

        /**
         * Pattern shared by the advise functions: run the body with thisJoinPoint, box a primitive
         * result, then call logMethodExecution with zero for both long arguments plus the result.
         * When getTelemetryManager returns null the logging is skipped, and the result is returned
         * either way.
         */
        @JvmStatic
        fun adviseFragmentContainerId(instance: OrderSentActivity, join: JoinPoint,
                                      advice: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            val `val`: Any? = Conversions.intObject(resolveFragmentContainerId(instance, thisJoinPoint))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, `val`)

            return `val`
        }

        @JvmStatic
        fun adviseContentPageLayoutId(instance: OrderSentActivity, join: JoinPoint,
                                      advice: AspectLogging,
                                      thisJoinPoint: ProceedingJoinPoint): Any? {
            val `val`: Any? = Conversions.intObject(resolveContentPageLayoutId(instance, thisJoinPoint))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, `val`)

            return `val`
        }

        @JvmStatic
        fun resolveFragmentContainerId(instance: OrderSentActivity, join: JoinPoint): Int {
            return R.id.deals_redemption_layout_holder
        }

        @JvmStatic
        fun resolveContentPageLayoutId(instance: OrderSentActivity, join: JoinPoint): Int {
            return R.layout.activity_order_sent
        }

        /**
         * Returns null because onCreate has no result and the wrapper ignores the return value.
         */
        @JvmStatic
        fun adviseOnCreate(instance: OrderSentActivity, savedInstanceState: Bundle?,
                           join: JoinPoint, advice: AspectLogging,
                           thisJoinPoint: ProceedingJoinPoint): Any? {
            applyCreateSetup(instance, savedInstanceState, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun applyCreateSetup(instance: OrderSentActivity, savedInstanceState: Bundle?, join: JoinPoint) {
            // The superclass onCreate must run first, before the bag bar, navigation or intent
            // extras are touched.
            instance.callSuperOnCreate(savedInstanceState)
            instance.showHideBottomBagBar(false)
            // This guard leaves fromCard at false when the activity was started without an intent.
            if (instance.intent != null) {
                instance.fromCard = instance.intent.getBooleanExtra("FROM_CARD", false)
            }
            // Global flags are set on every creation: a new order is marked and the
            // already-navigated-POD flag is cleared.
            AppCoreUtils.setOnNewOrder(true)
            AppCoreUtils.setAlreadyNavigatedPOD(false)
            instance.showBottomNavigation(false)

            // Nothing here checks savedInstanceState, so this page alias and the experiment event
            // are sent on every onCreate, including recreation.
            AnalyticsHelper.getOrInitInstance().trackPageAlias("Home > Checkout > Checkout Confirmation > Restaurant Info", "Checkout Confirmation")
            OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Checkout")

        }

        @JvmStatic
        fun adviseOnBackPressed(instance: OrderSentActivity, join: JoinPoint,
                                advice: AspectLogging,
                                thisJoinPoint: ProceedingJoinPoint): Any? {
            handleBackPressed(instance, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * For example, a launch with FROM_CARD=true makes back return to the previous screen
         * through the superclass, while a launch without the extra makes back open the home
         * screen.
         */
        @JvmStatic
        fun handleBackPressed(instance: OrderSentActivity, join: JoinPoint) {
            if (instance.fromCard) {
                instance.callSuperOnBackPressed()
            } else {
                instance.launchHomeScreenActivity()
            }
        }

        @JvmStatic
        fun adviseRenderBasketBag(instance: OrderSentActivity, join: JoinPoint,
                                  advice: AspectLogging,
                                  thisJoinPoint: ProceedingJoinPoint): Any? {
            logUnusedBasketBag(instance, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun logUnusedBasketBag(instance: OrderSentActivity, join: JoinPoint) {
            McDLog.error(TAG, "Un-used Method")
        }

        @JvmStatic
        fun adviseOnPause(instance: OrderSentActivity, join: JoinPoint, advice: AspectLogging,
                          thisJoinPoint: ProceedingJoinPoint): Any? {
            unregisterPodReceiver(instance, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun unregisterPodReceiver(instance: OrderSentActivity, join: JoinPoint) {
            // Unregistering before super.onPause keeps broadcasts from reaching the receiver while
            // the activity pauses.
            NotificationCenter.getSharedInstance().unregisterReceiver(instance.podReceiver)
            instance.callSuperOnPause()
        }

        @JvmStatic
        fun adviseOnResume(instance: OrderSentActivity, join: JoinPoint, advice: AspectLogging,
                           thisJoinPoint: ProceedingJoinPoint): Any? {
            registerPodReceiver(instance, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun registerPodReceiver(instance: OrderSentActivity, join: JoinPoint) {
            // super.onResume runs before registration, in the reverse order of
            // unregisterPodReceiver.
            instance.callSuperOnResume()
            NotificationCenter.getSharedInstance().registerReceiver("com.ralnotra.filter.POD", instance.podReceiver)
        }

        @JvmStatic
        fun adviseLaunchPodScreen(instance: OrderSentActivity, intent: Intent,
                                  join: JoinPoint, advice: AspectLogging,
                                  thisJoinPoint: ProceedingJoinPoint): Any? {
            openPodSelection(instance, intent, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds the pickup-option intent from the broadcast intent that went through the geofence
         * check.
         */
        @JvmStatic
        fun openPodSelection(instance: OrderSentActivity, intent: Intent, join: JoinPoint) {
            // A missing or false BOUNDARY_EXITED extra means nothing is launched.
            if (intent.getBooleanExtra("BOUNDARY_EXITED", false)) {
                val podSelectionIntent = Intent(
                    instance, OrderPODSelectionActivity::class.java)
                // The store id is copied as a long and becomes -1 when the incoming intent lacks
                // POD_STORE.
                podSelectionIntent.putExtra("POD_STORE",
                    intent.getLongExtra("POD_STORE", -1L))
                // The cached LAST_NEAREST_STORE_NAME is preferred. When AppCoreUtils.isEmpty
                // reports it empty, the incoming intent's POD_STORE_NAME extra is used instead,
                // and that extra may itself be null.
                val selectedStoreName = DataSourceHelper.getLocalCacheManagerDataSource()
                    .getString("LAST_NEAREST_STORE_NAME", null as String?)
                if (AppCoreUtils.isEmpty(selectedStoreName)) {
                    podSelectionIntent.putExtra("POD_STORE_NAME", intent.getStringExtra("POD_STORE_NAME"))
                } else {
                    podSelectionIntent.putExtra("POD_STORE_NAME", selectedStoreName)
                }
                // The launch goes through the activity's animated-launch helper rather than a
                // plain startActivity.
                instance.launchActivityWithAnimation(podSelectionIntent)
            }
        }

        @JvmStatic
        fun adviseNavigateGeoFence(instance: OrderSentActivity, intent: Intent, join: JoinPoint,
                                   advice: AspectLogging,
                                   thisJoinPoint: ProceedingJoinPoint): Any? {
            checkGeoFenceBoundary(instance, intent, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The body only calls navigateBasedOnStoreGeoFence, so one broadcast produces two
         * telemetry entries: one for this accessor and one for the navigate method.
         */
        @JvmStatic
        fun adviseNavigateAccessor(instance: OrderSentActivity, intent: Intent, join: JoinPoint,
                                   advice: AspectLogging,
                                   thisJoinPoint: ProceedingJoinPoint): Any? {
            instance.navigateBasedOnStoreGeoFence(intent)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The logged-in check comes first. A logged-out user gets the auth-required error and no
         * request is sent. A logged-in user whose intent lacks a true BOUNDARY_EXITED extra gets
         * no action at all.
         */
        @JvmStatic
        fun checkGeoFenceBoundary(instance: OrderSentActivity, intent: Intent, join: JoinPoint) {
            if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                instance.showErrorNotification(R.string.auth_req_android, false, true, AlertType.ERROR)
            } else if (intent.getBooleanExtra("BOUNDARY_EXITED", false)) {

                // The indicator starts before the asynchronous request, and handleGeoFenceResponse
                // stops it as its first step.
                AppDialogUtilsExtended.startActivityIndicator(instance, "")
                // The callback forwards the same broadcast intent, so openPodSelection can later
                // read BOUNDARY_EXITED, POD_STORE and POD_STORE_NAME from it.
                OuterGeoFenceUtil.getRestaurantsInBoundary(true) { response, exception, telemetryData ->
                    instance.handleGeoFenceResponseFor(intent, response, exception, telemetryData)
                }
            }
        }

        /**
         * Wraps handleGeoFenceResponse like the other advise functions; the parameter named er is
         * the exception from the geofence callback.
         */
        @JvmStatic
        fun adviseGeoFenceResponse(instance: OrderSentActivity, intent: Intent, response: List<*>?,
                                   er: McDException?,
                                   telemetryData: PerfHttpErrorInfo?, join: JoinPoint,
                                   advice: AspectLogging,
                                   thisJoinPoint: ProceedingJoinPoint): Any? {
            handleGeoFenceResponse(instance, intent, response, er, telemetryData,
                thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleGeoFenceResponse(instance: OrderSentActivity, intent: Intent, response: List<*>?,
                                   ex: McDException?,
                                   telemetryData: PerfHttpErrorInfo?, join: JoinPoint) {
            // Indicators are stopped before branching, so they clear on every outcome, including
            // when no branch matches.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // The raw list is cast unchecked; its element types are not verified here.
            @Suppress("UNCHECKED_CAST")
            val restaurantNavigationType = OuterGeoFenceUtil.getRestaurantNavigationType(
                response as List<com.ralnotra.androidsdk.restaurant.network.model.Restaurant>?, false)
            // Comparisons ignore case. A navigation type that matches none of the three strings,
            // or is null, leaves the user on this screen.
            if ("NOT_HERE_YET".equals(restaurantNavigationType, ignoreCase = true)) {
                NavigationUtil.launchNotHereActivity(instance)
            } else if ("ORDER_MULTI_STORE_SELECTION".equals(restaurantNavigationType, ignoreCase = true)) {
                // The cached LAST_NEAREST_STORE string defaults to "-1", so when nothing is cached
                // the id passed is -1; the cached name may be null. The response goes through
                // DataPassUtils.putData, and whatever that returns is what the picker receives.
                NavigationUtil.launchMultipleStoreSelectionActivity(instance,
                    DataPassUtils.getInstance().putData(response),
                    DataSourceHelper.getLocalCacheManagerDataSource()
                        .getString(
                            "LAST_NEAREST_STORE",
                            "-1").toInt(),
                    DataSourceHelper.getLocalCacheManagerDataSource()
                        .getString("LAST_NEAREST_STORE_NAME", null as String?),
                    true, true)
            } else if ("POD_SELECTION".equals(restaurantNavigationType, ignoreCase = true)) {
                // Re-enters through the wrapped public method, so this launch gets its own
                // telemetry entry as well.
                instance.launchPODScreen(intent)
            }
        }

        /**
         * Logs the string result and returns it unchanged for getNavigationActivity to cast.
         */
        @JvmStatic
        fun adviseNavigationActivity(instance: OrderSentActivity, join: JoinPoint, advice: AspectLogging,
                                     thisJoinPoint: ProceedingJoinPoint): Any? {
            val `val`: String = resolveNavigationActivity(instance, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, `val`)

            return `val`
        }

        @JvmStatic
        fun resolveNavigationActivity(instance: OrderSentActivity, join: JoinPoint): String {
            return "ORDER_SENT"
        }

        @JvmStatic
        fun adviseSetAccessibilityMode(instance: OrderSentActivity, importantForAccessibility: Int,
                                       join: JoinPoint, advice: AspectLogging,
                                       thisJoinPoint: ProceedingJoinPoint): Any? {
            logUnusedAccessibility(instance, importantForAccessibility, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun logUnusedAccessibility(instance: OrderSentActivity, importantForAccessibility: Int, join: JoinPoint) {
            McDLog.error(TAG, "Un-used Method")
        }

        /**
         * Receives the activity and the broadcast context and intent, and runs
         * handleReceivedIntent before logging.
         */
        @JvmStatic
        fun adviseOnReceive(instance: OrderSentActivity, context: Context, intent: Intent, join: JoinPoint,
                            advice: AspectLogging,
                            thisJoinPoint: ProceedingJoinPoint): Any? {
            handleReceivedIntent(instance, context, intent, thisJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleReceivedIntent(instance: OrderSentActivity, context: Context, intent: Intent, join: JoinPoint) {
            // Only intents that AppCoreUtils accepts for the POD action continue to the geofence
            // check; any other intent is ignored.
            if (AppCoreUtils.isValidActionForReceiver(intent, "com.ralnotra.filter.POD")) {
                checkGeoFenceBoundaryFor(instance, intent)
            }
        }

        // Builds the static join point descriptors passed to the woven advice.
        @JvmStatic
        fun initJoinPoints() {
            // The factory is tied to this class. Each makeSJP call pairs a kind string with a
            // method signature built from modifiers, name, declaring type, parameter types,
            // parameter names, exception types and return type.
            val factory = Factory("OrderSentActivity.java", OrderSentActivity::class.java)

            // Parameter types and names are colon-separated lists, and empty strings stand for no
            // parameters or no declared exceptions.
            contentPageLayoutIdPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.order.activity.OrderSentActivity", "", "", "", "int"), 47)
            fragmentContainerIdPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.order.activity.OrderSentActivity", "", "", "", "int"), 52)
            navigateGeoFencePart =
                factory.makeSJP("method-execution", factory.makeMethodSig("2", "navigateBasedOnStoreGeoFence", "com.ralnotra.order.activity.OrderSentActivity", "android.content.Intent", "intent", "", "void"), 132)
            geoFenceResponsePart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$navigateBasedOnStoreGeoFence\$0", "com.ralnotra.order.activity.OrderSentActivity", "android.content.Intent:java.util.List:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "intent:response:exception:telemetryData", "", "void"), 138)
            navigateAccessorPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.activity.OrderSentActivity", "com.ralnotra.order.activity.OrderSentActivity:android.content.Intent", "x0:x1", "", "void"), 32)
            // Each part's method name and parameter list must match the wrapper that passes it to
            // Factory.makeJP, or the telemetry will report a different method.
            onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.order.activity.OrderSentActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 57)
            onBackPressedPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.order.activity.OrderSentActivity", "", "", "", "void"), 75)
            renderBasketBagPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "renderBasketBag", "com.ralnotra.order.activity.OrderSentActivity", "", "", "", "void"), 84)
            onPausePart =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.ralnotra.order.activity.OrderSentActivity", "", "", "", "void"), 89)
            onResumePart =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.ralnotra.order.activity.OrderSentActivity", "", "", "", "void"), 95)
            launchPodScreenPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchPODScreen", "com.ralnotra.order.activity.OrderSentActivity", "android.content.Intent", "intent", "", "void"), 105)
            setAccessibilityModePart =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.order.activity.OrderSentActivity", "int", "importantForAccessibility", "", "void"), 118)
            navigationActivityPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.order.activity.OrderSentActivity", "", "", "", "java.lang.String"), 123)

            // A second factory builds the part for the receiver's onReceive, whose declaring type
            // is given as OrderSentActivity$1 rather than the activity.
            val receiverFactory = Factory("OrderSentActivity.java", OrderSentActivity::class.java)
            onReceivePart =
                receiverFactory.makeSJP("method-execution", receiverFactory.makeMethodSig("1", "onReceive", "com.ralnotra.order.activity.OrderSentActivity\$1", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 39)
        }

    }

}
