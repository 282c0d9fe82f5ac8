/*
 * Shows the track-and-trace screen. On creation it hides the bag bar and the bottom navigation,
 * then shows a fragment that receives a tracking URL built from the intent's store id and the
 * account profile's first and last names. Back navigation runs the base handling and then opens
 * the home screen. Each overridden or public method follows the same pattern: it builds a join
 * point from a static descriptor held in the companion, resolves the logging aspect, runs a
 * private worker and passes the join point and the result to reportExecution. The companion fills
 * those descriptors when it is first initialised, before any instance method reads them.
 */
package com.ralnotra.order.activity

import android.os.Bundle
import android.util.Base64

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.fragment.TrackAndTraceFragment
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class TrackAndTraceActivity : McDBaseActivity() {

    /**
     * super.onCreate runs first so the base activity is set up before the bars are toggled and the
     * fragment is placed. appendParameters is called here, so the intent extras and the account
     * profile must already be available at creation time.
     */
    private fun handleOnCreate(savedInstanceState: Bundle?, joinPoint: JoinPoint) {
        super.onCreate(savedInstanceState)
        showHideBottomBagBar(false)
        showBottomNavigation(false)
        // The four trailing zeros fill replaceFragment's int arguments, and null fills its
        // nullable argument.
        replaceFragment(TrackAndTraceFragment.newInstance(appendParameters(), false), null, 0, 0, 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState) as ProceedingJoinPoint
        // Resolves the bound logging aspect before the method body runs.
        AspectLogging.aspectOf()
        handleOnCreate(savedInstanceState, joinPoint)
        // Void methods report a null result, while the getters and appendParameters report the
        // value they return.
        reportExecution(joinPoint, null)
    }


    private fun handleOnBackPressed(joinPoint: JoinPoint) {
        // The base back handling finishes before launchHomeScreenActivity is called.
        super.onBackPressed()
        launchHomeScreenActivity()
    }

    override fun onBackPressed() {
        val joinPoint = Factory.makeJP(onBackPressedJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        handleOnBackPressed(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * The join point is ignored, and the result is a fixed tag that getNavigationActivity returns
     * unchanged.
     */
    private fun getNavigationTarget(joinPoint: JoinPoint) = "TRACK_AND_TRACE"

    override fun getNavigationActivity(): String? {
        val joinPoint = Factory.makeJP(getNavigationActivityJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val navigationActivity = getNavigationTarget(joinPoint)
        reportExecution(joinPoint, navigationActivity)
        return navigationActivity
    }

    override fun getFragmentContainerId(): Int {
        val joinPoint = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        // The resource id is boxed so it can be passed as the Object result to reportExecution,
        // then unboxed for the Int return. getContentPageLayoutId uses the same approach.
        val containerId = Conversions.intObject(R.id.track_and_trace_container)
        reportExecution(joinPoint, containerId)
        return Conversions.intValue(containerId)
    }

    override fun getContentPageLayoutId(): Int {
        val joinPoint = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val layoutId = Conversions.intObject(R.layout.activity_track_and_trace)
        reportExecution(joinPoint, layoutId)
        return Conversions.intValue(layoutId)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val joinPoint = Factory.makeJP(setAccessibilityModeJoinPoint, this, this,
                Conversions.intObject(importantForAccessibility)) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        // The mode argument is never applied. The worker only logs an error message.
        logUnusedMethod(importantForAccessibility, joinPoint)
        reportExecution(joinPoint, null)
    }

    private fun logUnusedMethod(importantForAccessibility: Int, joinPoint: JoinPoint) {
        McDLog.error("Un-used Method")
    }

    /**
     * Builds "<base>?storeNo=…&firstName=…&lastName=…". Each value is the Base64 form of its
     * string's UTF-8 bytes, so the three values are joined in a fixed order after the base URL
     * from OrderHelperExtended.
     */
    private fun buildTrackAndTraceUrl(joinPoint: JoinPoint): String {

        var storeNumber = intent.getStringExtra("KEY_ORDER_STORE_ID")
        // Keeps only the last four characters, so "001234567" becomes "4567". Ids of four or fewer
        // characters, such as "12", pass through unchanged.
        if (storeNumber != null && storeNumber.length > 4) {
            storeNumber = storeNumber.substring(storeNumber.length - 4)
        }
        // The profile, its info and both name fields are dereferenced without null checks, so the
        // profile must be loaded before this activity is created.
        val customerProfile = DataSourceHelper.getAccountProfileInteractor().profile
        // If the KEY_ORDER_STORE_ID extra is missing, storeNumber is still null here, and the !!
        // throws NullPointerException.
        storeNumber = Base64.encodeToString(storeNumber!!.toByteArray(), Base64.DEFAULT)
        var firstName = Base64.encodeToString(customerProfile.info.firstName.toByteArray(), Base64.DEFAULT)
        var lastName = Base64.encodeToString(customerProfile.info.lastName.toByteArray(), Base64.DEFAULT)
        val parameterBuilder = StringBuilder(OrderHelperExtended.getTrackAndTraceUrl() + "?")
        parameterBuilder.append("storeNo=").append(storeNumber)
        parameterBuilder.append("&firstName=").append(firstName)
        parameterBuilder.append("&lastName=").append(lastName)

        return parameterBuilder.toString()

    }

    /**
     * Public, and also called from handleOnCreate during creation. Each call reads the intent and
     * profile again and produces another telemetry report.
     */
    fun appendParameters(): String {
        val joinPoint = Factory.makeJP(appendParametersJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val url = buildTrackAndTraceUrl(joinPoint)
        reportExecution(joinPoint, url)
        return url
    }

    // Reports a logged method execution to the telemetry manager, if one is available.
    private fun reportExecution(joinPoint: ProceedingJoinPoint, result: Any?) {
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Both timing arguments are passed as zero, so only the join point and the result carry
        // information.
        manager?.trackExecution(joinPoint, 0L, 0L, result)
    }

    companion object {

        // Builds the static join point descriptors used for execution logging.
        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP call pairs the "method-execution" kind with a signature that gives the
            // method name, the declaring type, the parameter types and names, and the return type.
            val factory = Factory("TrackAndTraceActivity.java", TrackAndTraceActivity::class.java)
            onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.order.activity.TrackAndTraceActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 28)
            appendParametersJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendParameters", "com.ralnotra.order.activity.TrackAndTraceActivity", "", "", "", "java.lang.String"), 42)
            setAccessibilityModeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.order.activity.TrackAndTraceActivity", "int", "importantForAccessibility", "", "void"), 61)
            getContentPageLayoutIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.order.activity.TrackAndTraceActivity", "", "", "", "int"), 66)
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.order.activity.TrackAndTraceActivity", "", "", "", "int"), 71)
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.order.activity.TrackAndTraceActivity", "", "", "", "java.lang.String"), 76)
            onBackPressedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.order.activity.TrackAndTraceActivity", "", "", "", "void"), 81)
        }

        /**
         * Reading any of these before initJoinPoints has run throws
         * UninitializedPropertyAccessException. The init block below fills them when the companion
         * is initialised.
         */
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var appendParametersJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityModeJoinPoint: JoinPoint.StaticPart
        lateinit var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var getNavigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var onBackPressedJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

    }
}
