/*
 * Hosts the delivery review-and-pay screen. On creation it clears the delivery tip cache, shows
 * either the flex or the standard review-and-pay fragment depending on a helper flag, and sets up
 * the toolbar and back button for accessibility. Each overridden framework method builds a join
 * point and delegates to a static around-method in the companion. That method calls the real work
 * (initScreen, forwardActivityResult or a provide method), logs the execution and any return value
 * to telemetry, and returns that value as Any? for the override to unwrap. The layout id, fragment
 * container id and navigation name are fixed constants.
 */
package com.ralnotra.oneappdelivery.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment
import com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OneAppDeliveryActivity() : McDBaseActivity() {
    
    /**
     * super.onCreate is not called here but inside initScreen, reached through aroundOnCreate;
     * that path must stay intact or the base activity's own creation never runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val onCreateJP: JoinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)
        aroundOnCreate(this, savedInstanceState, onCreateJP, AspectLogging.getInstance(), onCreateJP as ProceedingJoinPoint)
    }

    override fun getContentPageLayoutId(): Int {
        // aroundContentPageLayoutId returns the layout id boxed as an Integer, and
        // Conversions.intValue turns it back into an Int.
        val onCreateJP: JoinPoint = Factory.makeJP(contentPageLayoutStaticPart, this, this)
        return Conversions.intValue(aroundContentPageLayoutId(this, onCreateJP, AspectLogging.getInstance(), onCreateJP as ProceedingJoinPoint))
    }

    override fun getFragmentContainerId(): Int {
        // Same boxing round trip as getContentPageLayoutId, for the fragment container id.
        val onCreateJP: JoinPoint = Factory.makeJP(fragmentContainerStaticPart, this, this)
        return Conversions.intValue(aroundFragmentContainerId(this, onCreateJP, AspectLogging.getInstance(), onCreateJP as ProceedingJoinPoint))
    }

    override fun getNavigationActivity(): String {
        // The cast to String holds because the around-method returns what
        // provideNavigationActivity gives, a non-null constant.
        val onCreateJP: JoinPoint = Factory.makeJP(navigationActivityStaticPart, this, this)
        return aroundNavigationActivity(this, onCreateJP, AspectLogging.getInstance(), onCreateJP as ProceedingJoinPoint) as String
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both ints are boxed and packed into an array together with data, so the join point
        // carries all three arguments in declaration order.
        val onActivityResultJP: JoinPoint = Factory.makeJP(activityResultStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        aroundActivityResult(this, requestCode, resultCode, data, onActivityResultJP, AspectLogging.getInstance(), onActivityResultJP as ProceedingJoinPoint)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val setBottomNavMenuItemContentDescriptionsJP: JoinPoint = Factory.makeJP(accessibilityModeStaticPart, this, this, Conversions.intObject(importantForAccessibility))
        aroundSetAccessibilityMode(this, importantForAccessibility, setBottomNavMenuItemContentDescriptionsJP, AspectLogging.getInstance(), setBottomNavMenuItemContentDescriptionsJP as ProceedingJoinPoint)
    }

    /**
     * Does the work of onCreate, with super.onCreate first so the base activity is created before
     * any fragment or toolbar call.
     */
    fun initScreen(savedInstanceState: Bundle?, initScreenJP: JoinPoint) {
        super.onCreate(savedInstanceState)


        // Runs on every creation, including one that restores from savedInstanceState.
        OneAppDeliveryHelper.clearDeliveryTipCache()


        // Both branches pass the same null and the same four slide animations, so only the
        // fragment class depends on the flag.
        if (OneAppDeliveryHelper.isFlexDeliveryEnabled) { 
            replaceFragment(FlexReviewAndPayFragment(), null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right) 
        } else {

            replaceFragment(ReviewAndPayFragment(), null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right) 

        }

            // Toolbar setup for a pushed screen: bottom navigation is hidden and a back chevron is
            // shown, and the back button gets a spoken label and is made reachable by
            // accessibility services.
            showHideArchusView(true)
            showBottomNavigation(false)
            setToolBarLeftIcon(R.drawable.back_chevron)
            toolBarBackBtn.setContentDescription(getResources().getString(R.string.acs_back))
            toolBarBackBtn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            setBackButtonAccessibilityEventForPopOverScreen()
        }

    // Passes the result on to every attached fragment as well
    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?, forwardActivityResultJP: JoinPoint) {
        // The base class handles the result before any fragment sees it.
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in getSupportFragmentManager().getFragments()) {
            // Null entries in the fragment list are skipped rather than called.
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        /**
         * Each StaticPart describes one overridden method; all six are set by initJoinPoints when
         * the companion initializes, before any instance callback can read them.
         */
        lateinit var onCreateStaticPart: JoinPoint.StaticPart
        lateinit var contentPageLayoutStaticPart: JoinPoint.StaticPart
        lateinit var fragmentContainerStaticPart: JoinPoint.StaticPart
        lateinit var navigationActivityStaticPart: JoinPoint.StaticPart
        lateinit var accessibilityModeStaticPart: JoinPoint.StaticPart
        lateinit var activityResultStaticPart: JoinPoint.StaticPart
        
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each makeMethodSig gives the method name, declaring type, parameter types, parameter
            // names and return type; with several parameters, types and names are joined by
            // colons, as in onActivityResult.
            val factory = Factory("OneAppDeliveryActivity.java", OneAppDeliveryActivity::class.java)
            onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 30)
            contentPageLayoutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity", "", "", "", "int"), 55)
            fragmentContainerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity", "", "", "", "int"), 60)
            navigationActivityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity", "", "", "", "java.lang.String"), 65)
            accessibilityModeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity", "int", "importantForAccessibility", "", "void"), 70)
            activityResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 75)
        }

        @JvmStatic
        fun aroundOnCreate(activity: OneAppDeliveryActivity, savedInstanceState: Bundle?, aroundOnCreateJP: JoinPoint, afterOnCreateJP: AspectLogging, proceed: ProceedingJoinPoint): Any? {
            activity.initScreen(savedInstanceState, proceed)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceed, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun aroundFragmentContainerId(activity: OneAppDeliveryActivity, aroundFragmentContainerIdJP: JoinPoint, afterFragmentContainerIdJP: AspectLogging, proceed: ProceedingJoinPoint): Any? {
            val valueToReturn = Conversions.intObject(provideFragmentContainerId(activity, proceed))
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceed, 0, 0, valueToReturn)
            return valueToReturn
        }

        @JvmStatic
        fun aroundNavigationActivity(activity: OneAppDeliveryActivity, aroundNavigationActivityJP: JoinPoint, afterNavigationActivityJP: AspectLogging, proceed: ProceedingJoinPoint): Any? {
            val valueToReturn = provideNavigationActivity(activity, proceed)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceed, 0, 0, valueToReturn)
            return valueToReturn
        }

        @JvmStatic
        fun aroundContentPageLayoutId(activity: OneAppDeliveryActivity, aroundPageContentJP: JoinPoint, afterPageContentJP: AspectLogging, proceed: ProceedingJoinPoint): Any? {
            val valueToReturn = Conversions.intObject(provideContentPageLayout(activity, proceed))
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceed, 0, 0, valueToReturn)
            return valueToReturn
        }

    
        @JvmStatic
        fun aroundSetAccessibilityMode(activity: OneAppDeliveryActivity, importantForAccessibility: Int, aroundMethodJP: JoinPoint, afterMethodJP: AspectLogging, proceed: ProceedingJoinPoint): Any? {
            logUnusedMethod(activity, importantForAccessibility, proceed)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceed, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun aroundActivityResult(activity: OneAppDeliveryActivity, requestCode: Int, resultCode: Int, data: Intent?, aroundActivityResultJP: JoinPoint, afterActivityResultJP: AspectLogging, proceed: ProceedingJoinPoint): Any? {
            activity.forwardActivityResult(requestCode, resultCode, data, proceed)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceed, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun provideFragmentContainerId(activity: OneAppDeliveryActivity, provideFragmentContainerIdJP: JoinPoint): Int {
            return R.id.deliveryOneAppFragment
        }

        @JvmStatic
        fun provideNavigationActivity(activity: OneAppDeliveryActivity, provideNavigationActivityJP: JoinPoint): String {
            return "ONE_APP_DELIVERY"
        }

        @JvmStatic
        fun provideContentPageLayout(activity: OneAppDeliveryActivity, provideContentPageLayoutJP: JoinPoint): Int {
            return R.layout.activity_delivery_one_app
        }

        @JvmStatic
        fun logUnusedMethod(activity: OneAppDeliveryActivity, importantForAccessibility: Int, logUnusedMethodJP: JoinPoint) {
            McDLog.info("Un-used Method")
        }
    }
}
