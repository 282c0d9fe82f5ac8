/*
 * Hosts a mock store list screen. Its onCreate shows the toolbar with its back button and the
 * Archus view and hides the bottom navigation. For a logged-in user it also hides the basket price
 * and the toolbar's right icon, and then it places a new MockStoreListFragment in the container.
 * Each overridden hook builds a join point from a static part prepared once in the companion and
 * calls a matching around method. That method runs a body method and then passes the join point
 * and any result to the telemetry manager when one exists. Int results cross this chain boxed
 * through Conversions and are unboxed again before returning to the base activity.
 */
package com.ralnotra.restaurant.activity

import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.fragment.MockStoreListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each override only forwards into the companion chain; the behaviour that reaches the screen
 * lives in the body methods.
 */
class MockRestaurantActivity : McDBaseActivity() {

    companion object {
        @JvmField
        var accessibilityModeStaticPart: JoinPoint.StaticPart

        @JvmField
        var contentPageLayoutIdStaticPart: JoinPoint.StaticPart

        @JvmField
        var fragmentContainerIdStaticPart: JoinPoint.StaticPart

        @JvmField
        var onCreateStaticPart: JoinPoint.StaticPart

        @JvmField
        var navigationActivityStaticPart: JoinPoint.StaticPart

        @JvmField
        var renderBasketBagStaticPart: JoinPoint.StaticPart

        /**
         * Runs once before any override can build a join point, so all six static parts exist by
         * the time the base activity calls a hook.
         */
        init {
            // Join point metadata used by the logging advice
            val factory = Factory("MockRestaurantActivity.java", MockRestaurantActivity::class.java)
            accessibilityModeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments",
                            "com.ralnotra.restaurant.activity.MockRestaurantActivity", "int", "importantForAccessibility", "",
                            "void"), 24)
            contentPageLayoutIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.restaurant.activity.MockRestaurantActivity", "",
                            "", "", "int"), 29)
            fragmentContainerIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.restaurant.activity.MockRestaurantActivity", "",
                            "", "", "int"), 34)
            onCreateStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate", "com.ralnotra.restaurant.activity.MockRestaurantActivity",
                            "android.os.Bundle", "savedInstanceState", "", "void"), 39)
            navigationActivityStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.restaurant.activity.MockRestaurantActivity", "",
                            "", "", "java.lang.String"), 58)
            renderBasketBagStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "renderBasketBag", "com.ralnotra.restaurant.activity.MockRestaurantActivity", "", "",
                            "", "void"), 63)
        }

        /**
         * The class's simple name, used as the tag for the debug log in handleAccessibilityMode.
         */
        @JvmField
        val TAG: String = MockRestaurantActivity::class.java.simpleName

        @JvmStatic
        fun aroundAccessibilityMode(activity: MockRestaurantActivity, importantForAccessibility: Int,
                                    thisJoinPoint: JoinPoint,
                                    aspectInstance: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            handleAccessibilityMode(activity, importantForAccessibility, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundContentPageLayoutId(activity: MockRestaurantActivity,
                                      thisJoinPoint: JoinPoint,
                                      aspectInstance: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            // The body returns a primitive Int, and intObject boxes it so one Any? value can be
            // both logged and returned. For example, R.layout.activity_mock_restaurant comes back
            // boxed to getContentPageLayoutId, which unboxes it with intValue.
            val result: Any? = Conversions.intObject(contentPageLayoutIdBody(activity, joinPoint))
            // Unlike the void hooks, the computed result is handed to telemetry along with the
            // join point.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundFragmentContainerId(activity: MockRestaurantActivity,
                                      thisJoinPoint: JoinPoint,
                                      aspectInstance: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            // Same boxing as the layout id: R.id.restaurantFragment is boxed here and unboxed in
            // getFragmentContainerId.
            val result: Any? = Conversions.intObject(restaurantFragmentId(activity, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundOnCreate(activity: MockRestaurantActivity, savedInstanceState: Bundle?,
                           thisJoinPoint: JoinPoint,
                           aspectInstance: AspectLogging,
                           joinPoint: ProceedingJoinPoint): Any? {
            // handleOnCreate calls the base onCreate itself, so the base setup runs inside the
            // logged body rather than before the join point is made.
            handleOnCreate(activity, savedInstanceState, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundNavigationActivity(activity: MockRestaurantActivity,
                                     thisJoinPoint: JoinPoint,
                                     aspectInstance: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // The result is typed String here, so the cast to String in getNavigationActivity
            // always succeeds.
            val result: String = navigationActivityBody(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundRenderBasketBag(activity: MockRestaurantActivity,
                                  thisJoinPoint: JoinPoint,
                                  aspectInstance: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // Void hook, so telemetry receives null as the result.
            renderBasketBagBody(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleAccessibilityMode(activity: MockRestaurantActivity,
                                            importantForAccessibility: Int,
                                            thisJoinPoint: JoinPoint) {
            McDLog.debug(TAG, "Un-used Method")
        }

        @JvmStatic
        fun contentPageLayoutIdBody(activity: MockRestaurantActivity,
                                            thisJoinPoint: JoinPoint): Int {
            return R.layout.activity_mock_restaurant
        }

        @JvmStatic
        fun restaurantFragmentId(activity: MockRestaurantActivity,
                                         thisJoinPoint: JoinPoint): Int {
            return R.id.restaurantFragment
        }

        @JvmStatic
        fun handleOnCreate(activity: MockRestaurantActivity, savedInstanceState: Bundle?,
                                   thisJoinPoint: JoinPoint) {
            // The base onCreate must be called, as Android requires, and it comes before the
            // toolbar, navigation and fragment calls below.
            activity.superOnCreate(savedInstanceState)
            activity.showToolBar()
            activity.showToolBarBackBtn()
            activity.showHideArchusView(true)
            activity.showBottomNavigation(false)

            // Only logged-in users get the basket price and right toolbar icon hidden; for a guest
            // neither call is made.
            if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
                activity.showBasketPrice(false)
                activity.hideToolBarRightIcon()
            }

            // The same instance is stored in the field and then passed to replaceFragment, so the
            // field and the placed fragment are one object.
            activity.storeListFragment = MockStoreListFragment()
            activity.replaceFragment(activity.storeListFragment, null, 0, 0, 0, 0)
        }

        @JvmStatic
        fun navigationActivityBody(activity: MockRestaurantActivity,
                                           thisJoinPoint: JoinPoint): String {
            // A fixed name returned for every instance, reached through getNavigationActivity.
            return "MOCK_LOCATION"
        }

        @JvmStatic
        fun renderBasketBagBody(activity: MockRestaurantActivity,
                                        thisJoinPoint: JoinPoint) {
            // Instead of drawing a bag, this hides the right icon, the same call onCreate makes
            // for logged-in users.
            activity.hideToolBarRightIcon()
        }

    }

    /**
     * Assigned only in handleOnCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeListFragment: MockStoreListFragment

    /**
     * intValue unboxes the Any? that the around method returns, giving the base activity a plain
     * Int.
     */
    public override fun getContentPageLayoutId(): Int {
        // Returns the activity layout
        val point = Factory.makeJP(contentPageLayoutIdStaticPart, this, this)
        return Conversions.intValue(aroundContentPageLayoutId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The int is boxed as the join point's argument, while the around method also receives the raw
     * value.
     */
    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val point = Factory.makeJP(accessibilityModeStaticPart, this, this, Conversions.intObject(importantForAccessibility))
        aroundAccessibilityMode(this, importantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This method is used to provide layout holder for fragments
     * @return container id
     */
    public override fun getFragmentContainerId(): Int {
        // The container id flows through restaurantFragmentId and the same boxed chain as the
        // layout id.
        val point = Factory.makeJP(fragmentContainerIdStaticPart, this, this)
        return Conversions.intValue(aroundFragmentContainerId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first creation and is forwarded unchanged, including
        // into the join point's arguments.
        val point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)
        aroundOnCreate(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lets the companion's handleOnCreate reach the base onCreate, since super can only be called
     * from inside the class.
     */
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * This method returns the navigation activity name
     *
     * @return String
     */
    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(navigationActivityStaticPart, this, this)
        // The around method returns Any?, so the result is cast back to String for the caller.
        return aroundNavigationActivity(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    /**
     * Hides the toolbar right icon instead of rendering the bag icon
     */
    public override fun renderBasketBag() {
        // A new join point is built on each call, so each render is logged separately.
        val point = Factory.makeJP(renderBasketBagStaticPart, this, this)
        aroundRenderBasketBag(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
