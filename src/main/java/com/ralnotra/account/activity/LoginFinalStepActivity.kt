/*
 * Runs the last screen of the login flow: the next button sends the user home, and with location
 * off on the order or other post-login flows it also opens the share-location screen. The back key
 * shows an alert instead of leaving, a result for request code 1 moves on to the chosen post-login
 * screen, and on resume the screen closes if the account interactor reports a logged-in user. Each
 * wrapped method builds a join point from a static part prepared in the companion and passes it to
 * a companion "around" handler. That handler calls the private method that does the work and only
 * then reports the call to the telemetry manager. The static parts and the disposables field are
 * the only state the class holds.
 */
package com.ralnotra.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.ScreenWithHiddenTitleCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil

import io.reactivex.disposables.CompositeDisposable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Last step of the login flow; the next button routes the user on depending on location availability.
 */
class LoginFinalStepActivity : McDBaseActivity(), ScreenWithHiddenTitleCallback {

    /**
     * Read only by disposeOnDestroy in the shown code; because it is a nullable var, that method
     * copies it to a local before checking it.
     */
    @JvmField
    var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Resolves to R.layout.activity_login_final_step through aroundGetContentPageLayoutId, which
     * reports the id to telemetry before returning it.
     */
    public override fun getContentPageLayoutId(): Int {
        val contentPageLayoutId = Factory.makeJP(contentPageLayoutIdPoint, this, this)
        return aroundGetContentPageLayoutId(this, contentPageLayoutId, AspectLogging.getInstance(), contentPageLayoutId as ProceedingJoinPoint)
    }

    /**
     * Always yields 0 via fragmentContainerResId, and telemetry receives that 0 as the result
     * value.
     */
    public override fun getFragmentContainerId(): Int {
        val fragmentContainerId = Factory.makeJP(fragmentContainerIdPoint, this, this)
        return aroundGetFragmentContainerId(this, fragmentContainerId, AspectLogging.getInstance(), fragmentContainerId as ProceedingJoinPoint)
    }

    /**
     * The handler is typed Any?, so its result is cast back to String; the value is always
     * "LOGIN_FINAL_STEP".
     */
    override fun getNavigationActivity(): String {
        val navigationActivity = Factory.makeJP(navigationActivityPoint, this, this)
        return aroundGetNavigationActivity(this, navigationActivity, AspectLogging.getInstance(), navigationActivity as ProceedingJoinPoint) as String
    }

    /**
     * Every around handler runs the work first and tracks second, so an exception in the work
     * skips the telemetry call, and the safe call skips tracking whenever getTelemetryManager
     * returns null.
     */
    companion object {

        /**
         * Used as the log tag by logUnusedMethod.
         */
        @JvmField
        val TAG: String = LoginFinalStepActivity::class.java.simpleName

        /**
         * Each static part starts as null and is filled in by initJoinPoints; Factory.makeJP reads
         * them each time a wrapped method runs.
         */
        @JvmField
        var launchNextActivityPoint: JoinPoint.StaticPart? = null

        @JvmField
        var launchHomePoint: JoinPoint.StaticPart? = null

        @JvmField
        var contentPageLayoutIdPoint: JoinPoint.StaticPart? = null

        @JvmField
        var fragmentContainerIdPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onCreatePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onResumePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onActivityResultPoint: JoinPoint.StaticPart? = null

        @JvmField
        var gatedFlowLocationDisabledPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setLoggedInIntentPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onBackPressedPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setAccessibilityModeForFragmentsPoint: JoinPoint.StaticPart? = null

        @JvmField
        var navigationActivityPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setScreenTitleForAccessibilityAnnouncementPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onDestroyPoint: JoinPoint.StaticPart? = null

        /**
         * Used only by accessLaunchNextActivity, which passes null as both this and target and the
         * activity as the single argument.
         */
        @JvmField
        var activityAccessPoint: JoinPoint.StaticPart? = null

        /**
         * Its declaring type is the anonymous click listener created in initializeScreen, not the
         * activity itself.
         */
        @JvmField
        var onClickPoint: JoinPoint.StaticPart? = null

        /**
         * Builds all static parts from one Factory; each signature lists the method name,
         * declaring type, parameter types and names, and return type. The shown code never
         * compares these values; it only hands the parts to makeJP, whose join points reach
         * telemetry.
         */
        private fun initJoinPoints() {
            val factory = Factory("LoginFinalStepActivity.java", LoginFinalStepActivity::class.java)
            activityAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.account.activity.LoginFinalStepActivity", "com.ralnotra.account.activity.LoginFinalStepActivity", "x0", "", "void"), 27)
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.ralnotra.account.activity.LoginFinalStepActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 45)
            contentPageLayoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "int"), 35)
            fragmentContainerIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "int"), 40)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "void"), 58)
            launchNextActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchNextActivity", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "void"), 68)
            launchHomePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchHome", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "void"), 86)
            onActivityResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.ralnotra.account.activity.LoginFinalStepActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 95)
            gatedFlowLocationDisabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "gatedFlowLocationDisabled", "com.ralnotra.account.activity.LoginFinalStepActivity", "android.content.Intent", "intent", "", "void"), 123)
            setLoggedInIntentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setLoggedInIntent", "com.ralnotra.account.activity.LoginFinalStepActivity", "android.content.Intent", "intent", "", "void"), 148)
            onBackPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "void"), 158)
            setAccessibilityModeForFragmentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.account.activity.LoginFinalStepActivity", "int", "importantForAccessibility", "", "void"), 163)
            navigationActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "java.lang.String"), 168)
            setScreenTitleForAccessibilityAnnouncementPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScreenTitleForAccessibilityAnnouncement", "com.ralnotra.account.activity.LoginFinalStepActivity", "android.view.View:int", "view:prefix", "", "void"), 173)
            onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.ralnotra.account.activity.LoginFinalStepActivity", "", "", "", "void"), 183)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.activity.LoginFinalStepActivity\$1", "android.view.View", "v", "", "void"), 51)
        }

        /**
         * Entry point used by the next button to launch the next activity.
         */
        @JvmStatic
        fun accessLaunchNextActivity(activity: LoginFinalStepActivity) {
            // No join point is built at the call site; the join point is built here, with the
            // activity carried as its argument, before the handler is called.
            val activityAccess = Factory.makeJP(activityAccessPoint, null, null, activity)
            aroundAccessLaunchNextActivity(activity, activityAccess, AspectLogging.getInstance(), activityAccess as ProceedingJoinPoint)
        }

        @JvmStatic
        private fun aroundAccessLaunchNextActivity(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            // The handler drives this chain: launchNextActivity, then aroundRouteToNextScreen,
            // then routeToNextScreen, then launchHome.
            activity.launchNextActivity()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        @JvmStatic
        private fun aroundOnClick(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            // A tap reports to telemetry from the inside out: launchHome first, then
            // launchNextActivity, then the access point, and finally this click via
            // trackClickExecution.
            accessLaunchNextActivity(activity)
            // Clicks go through trackClickExecution, while every other handler uses
            // trackMethodExecution.
            McDTelemetryManager.getTelemetryManager()?.trackClickExecution(call, 0, 0, null)
            return null
        }

        @JvmStatic
        private fun aroundGetFragmentContainerId(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Int {
            // The fourth telemetry argument is the method's result; handlers for methods that
            // return nothing pass null there.
            val layoutResId: Int = activity.fragmentContainerResId()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, layoutResId)
            return layoutResId
        }

        @JvmStatic
        private fun aroundGetContentPageLayoutId(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Int {
            val layoutResId: Int = activity.contentPageLayoutResId()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, layoutResId)
            return layoutResId
        }

        /**
         * Returns Any? rather than String, which is why getNavigationActivity has to cast the
         * value.
         */
        @JvmStatic
        private fun aroundGetNavigationActivity(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            val navigationActivityName: String = activity.navigationActivityName()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, navigationActivityName)
            return navigationActivityName
        }

        @JvmStatic
        private fun aroundLaunchHome(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.launchHomeScreen()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        @JvmStatic
        private fun aroundRouteToNextScreen(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.routeToNextScreen()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        /**
         * Reached from onBackPressed; no handler calls super.onBackPressed, so the back key only
         * shows the alert.
         */
        @JvmStatic
        private fun aroundShowFinalStepAlert(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.showFinalStepAlert()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        /**
         * The work step itself calls super.onDestroy, so the base class's teardown runs before
         * telemetry is told.
         */
        @JvmStatic
        private fun aroundOnDestroy(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.disposeOnDestroy()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        /**
         * finishIfLoggedInOnResume calls super.onResume itself; this handler does not call it
         * again.
         */
        @JvmStatic
        private fun aroundOnResume(activity: LoginFinalStepActivity, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.finishIfLoggedInOnResume()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        /**
         * The base onCreate runs inside initializeScreen, not here, and this handler does not call
         * it again.
         */
        @JvmStatic
        private fun aroundOnCreate(activity: LoginFinalStepActivity, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.initializeScreen(savedInstanceState)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        @JvmStatic
        private fun aroundSetLoggedInIntent(activity: LoginFinalStepActivity, intent: Intent, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.putDisplayFirstName(intent)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        /**
         * Reached from gatedFlowLocationDisabled, which handleActivityResult calls for a RESULT_OK
         * result.
         */
        @JvmStatic
        private fun aroundGatedFlowLocationDisabled(activity: LoginFinalStepActivity, intent: Intent, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.launchPostLoginActivity(intent)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        @JvmStatic
        private fun aroundOnActivityResult(activity: LoginFinalStepActivity, requestCode: Int, resultCode: Int, data: Intent?, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            activity.handleActivityResult(requestCode, resultCode, data)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        @JvmStatic
        private fun aroundSetAccessibilityModeForFragments(activity: LoginFinalStepActivity, importantForAccessibility: Int, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            // The importantForAccessibility value is dropped; the only effect is an error log
            // entry under TAG.
            activity.logUnusedMethod()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        @JvmStatic
        private fun aroundSetScreenTitleForAccessibilityAnnouncement(activity: LoginFinalStepActivity, view: View?, prefix: Int, point: JoinPoint, aspectLogging: AspectLogging, call: ProceedingJoinPoint): Any? {
            // The view parameter here is nullable, but setScreenTitleForAccessibilityAnnouncement
            // only ever passes the non-null View it received.
            activity.announceScreenTitle(view!!, prefix)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(call, 0, 0, null)
            return null
        }

        /**
         * Property initializers and init blocks run in textual order, so this block must stay
         * below the null-initialized fields; placed above them, those initializers would reset
         * every static part to null.
         */
        init {
            initJoinPoints()
        }
    }

    private fun logUnusedMethod(): Unit {
        McDLog.error(TAG, "Un-used Method")
    }

    /**
     * With prefix set to a title resource, the description becomes that title's text, one space,
     * then the read_notification text; with prefix 0 it is only the read_notification text.
     */
    private fun announceScreenTitle(view: View, prefix: Int) {
        // Resource id 0 is not valid, so getString(0) would throw; this check keeps 0 meaning no
        // prefix.
        if (prefix != 0) {
            view.contentDescription = "${getString(prefix)} ${getString(R.string.read_notification)}"
        } else {
            view.contentDescription = getString(R.string.read_notification)
        }
    }

    private fun contentPageLayoutResId(): Int =
            R.layout.activity_login_final_step

    /**
     * A value of 0 means no fragment container resource is given.
     */
    private fun fragmentContainerResId(): Int =
            0

    private fun navigationActivityName(): String =
            "LOGIN_FINAL_STEP"

    /**
     * Initializes the screen.
     *
     * @params savedInstanceState previous state bundle.
     */
    private fun initializeScreen(savedInstanceState: Bundle?) {
        // The base onCreate runs first, before any view lookup on this screen.
        super.onCreate(savedInstanceState)
        showBottomNavigation(false)
        showHideArchusView(true)
        // The !! throws if the current layout has no next_button_layout view; the anonymous
        // listener is set once per creation.
        findViewById<View>(R.id.next_button_layout)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Inside the listener, this refers to the listener, so the join point records the
                // listener as its this and target and the tapped view as its argument.
                val click = Factory.makeJP(onClickPoint, this, this, view)
                aroundOnClick(this@LoginFinalStepActivity, click, AspectLogging.getInstance(), click as ProceedingJoinPoint)
            }
        })
    }

    /**
     * Handles the result of the last activity launched.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both request codes are boxed with Conversions.intObject so they fit into the Object
        // array of join point arguments.
        val activityResult = Factory.makeJP(onActivityResultPoint, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        aroundOnActivityResult(this, requestCode, resultCode, data, activityResult, AspectLogging.getInstance(), activityResult as ProceedingJoinPoint)
    }

    /**
     * The wrapped method is onBackPressed, but its body is aroundShowFinalStepAlert, so pressing
     * back leaves the activity on screen with the alert.
     */
    override fun onBackPressed() {
        val backPressed = Factory.makeJP(onBackPressedPoint, this, this)
        aroundShowFinalStepAlert(this, backPressed, AspectLogging.getInstance(), backPressed as ProceedingJoinPoint)
    }

    /**
     * Callback called when the activity is resumed.
     */
    public override fun onResume() {
        val resume = Factory.makeJP(onResumePoint, this, this)
        aroundOnResume(this, resume, AspectLogging.getInstance(), resume as ProceedingJoinPoint)
    }

    /**
     * Callback called when the activity is destroyed.
     */
    public override fun onDestroy() {
        val destroy = Factory.makeJP(onDestroyPoint, this, this)
        aroundOnDestroy(this, destroy, AspectLogging.getInstance(), destroy as ProceedingJoinPoint)
    }

    /**
     * Routes the user on from the final step of the login.
     */
    fun launchNextActivity() {
        // Public so that accessLaunchNextActivity can call it from the companion; the actual
        // routing is in routeToNextScreen.
        val routeToNextScreen = Factory.makeJP(launchNextActivityPoint, this, this)
        aroundRouteToNextScreen(this, routeToNextScreen, AspectLogging.getInstance(), routeToNextScreen as ProceedingJoinPoint)
    }

    /**
     * Launches home screen.
     */
    private fun launchHomeScreen() {
        // Builds a new, empty intent whose flags are replaced rather than added to, then hands it
        // to the home helper with the fade-in, slide-down animation.
        val intent: Intent = Intent()
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        DataSourceHelper.getHomeHelper().launch("HOME", intent, ApplicationContext.getAppContext(), 1,
                AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    /**
     * Method associated to an access point.
     *
     * @param savedInstanceState  object which stores the saved instance of an activity.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The join point carries savedInstanceState, which may be null on a first launch, as its
        // argument.
        val onCreate = Factory.makeJP(onCreatePoint, this, this, savedInstanceState)
        aroundOnCreate(this, savedInstanceState, onCreate, AspectLogging.getInstance(), onCreate as ProceedingJoinPoint)
    }

    /**
     * Method associated to an access point.
     */
    fun gatedFlowLocationDisabled(intent: Intent) {
        // Routes to the post-login destination and finishes this activity; called for a RESULT_OK
        // result with an intent that already carries the task flags and NOTIFICATION_TYPE.
        val gatedFlowLocationDisabled = Factory.makeJP(gatedFlowLocationDisabledPoint, this, this, intent)
        aroundGatedFlowLocationDisabled(this, intent, gatedFlowLocationDisabled, AspectLogging.getInstance(), gatedFlowLocationDisabled as ProceedingJoinPoint)
    }

    /**
     * Method associated to an access point.
     */
    fun setLoggedInIntent(intent: Intent) {
        // Goes through the join point so the name extra is added by putDisplayFirstName.
        val loggedInIntent = Factory.makeJP(setLoggedInIntentPoint, this, this, intent)
        aroundSetLoggedInIntent(this, intent, loggedInIntent, AspectLogging.getInstance(), loggedInIntent as ProceedingJoinPoint)
    }

    private fun putDisplayFirstName(intent: Intent) {
        // A logged-out user gets no DISPLAY_FIRST_NAME extra at all; a logged-in user without a
        // cached profile gets an empty string.
        if (AccountHelper.isUserLoggedIn()) {
            val customerProfile: CustomerProfile? = AccountHelper.getCachedProfile()
            intent.putExtra("DISPLAY_FIRST_NAME",
                    if (customerProfile != null) customerProfile.info.firstName else "")
        }
    }

    /**
     * Adds the first-name extra before reading the post-login type, so every destination receives
     * the same intent.
     */
    private fun launchPostLoginActivity(intent: Intent) {
        setLoggedInIntent(intent)
        // The post-login type is read once per branch; for DEALS, the ORDER test fails, the DEALS
        // test matches and the "DEALS" key goes to the deal interactor. Any type not listed falls
        // through to "HOME".
        if (AccountHelperExtended.getPostLoginActivity() == AppCoreConstants.ActivityType.ORDER) {
            DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, ApplicationContext.getAppContext(), -1, false)
        } else if (AccountHelperExtended.getPostLoginActivity() == AppCoreConstants.ActivityType.DEALS) {
            DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, ApplicationContext.getAppContext(), -1, false)
        } else if (AccountHelperExtended.getPostLoginActivity() == AppCoreConstants.ActivityType.RECENT_FAVES) {
            DataSourceHelper.getAccountProfileInteractor().launch("RECENTFAVES", intent, ApplicationContext.getAppContext(), -1, false)
        } else {
            DataSourceHelper.getHomeHelper().launch("HOME", intent, ApplicationContext.getAppContext(), -1, false)
        }
        // Runs after whichever launch was chosen, so this screen always closes on this path.
        this.finish()
    }

    /**
     * Handles the behavior of the activity with could changed and led to the activity result.
     *
     * @param requestCode identifies the type of edit required.
     * @param resultCode  indicates if the result was successful.
     * @param data        data returned by the operation.
     */
    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees every result before the request code is checked.
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled; any other code gets only the base handling.
        when (requestCode) {
            1 -> {
                // Example: code 1 with RESULT_CANCELED proceeds only if the restaurant interactor
                // allows going on without location; if it does not, nothing further happens.
                if (Activity.RESULT_OK == resultCode ||
                        DataSourceHelper.getRestaurantModuleInteractor().canProceedWithoutLocation()) {
                    // Passes the received result code on to whichever activity started this one.
                    setResult(resultCode)
                    val intent: Intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.LOGIN)
                    // RESULT_OK takes the post-login routing, which finishes this activity; the
                    // other path opens home with the animation and does not call finish here.
                    if (Activity.RESULT_OK == resultCode) {
                        gatedFlowLocationDisabled(intent)
                    } else {
                        setLoggedInIntent(intent)
                        DataSourceHelper.getHomeHelper().launch("HOME", intent, ApplicationContext.getAppContext(), -1,
                                AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
                    }
                }
            }
        }
    }

    /**
     * Opens home, or with location off on the order or other post-login flows also the share location screen.
     */
    private fun routeToNextScreen() {
        // Example: with location off and the half screen not yet shown, a DEALS post-login type
        // opens only home, while ORDER or OTHERS also opens share location. If location is on, or
        // the half screen was already shown, only home opens.
        if (!LocationUtil.isLocationEnabled() && !AppCoreUtils.isShareMyLocationHalfScreenShown()) {
            if (AccountHelperExtended.getPostLoginActivity() != AppCoreConstants.ActivityType.ORDER
                    && AccountHelperExtended.getPostLoginActivity() != AppCoreConstants.ActivityType.OTHERS) {
                launchHome()
            } else {
                // finish only marks the activity to close, so the two launches below still run
                // from it.
                finish()
                launchHome()
                // The three false flags are passed exactly as given; this screen is already
                // finishing when it is called.
                navigateToShareLocationActivity(this, false, false, false)
            }
        } else {
            launchHome()
        }
    }

    /**
     * Shows the final step alert instead of going back.
     */
    private fun showFinalStepAlert() {
        // Uses the final_step_title and final_step_message string resources.
        AppDialogUtils.showAlert(this, R.string.final_step_title, R.string.final_step_message)
    }

    /**
     * Method associated to an access point.
     */
    fun launchHome() {
        // Public so that routeToNextScreen's calls go through the join point; the work is done in
        // launchHomeScreen.
        val launchHomeScreen = Factory.makeJP(launchHomePoint, this, this)
        aroundLaunchHome(this, launchHomeScreen, AspectLogging.getInstance(), launchHomeScreen as ProceedingJoinPoint)
    }

    /**
     * Closes the screen once the user is logged in.
     */
    private fun finishIfLoggedInOnResume(): Unit {
        // The base onResume runs first, then the screen closes if the account interactor reports a
        // logged-in user.
        super.onResume()
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            this.finish()
        }
    }

    /**
     * Disposes pending subscriptions.
     */
    private fun disposeOnDestroy(): Unit {
        // Takes a local copy because the field is a mutable var, which lets the null check
        // smart-cast it.
        val current = disposables
        // A null or already disposed container is left alone, so this step is safe to run more
        // than once.
        if (current != null && !current.isDisposed) {
            current.dispose()
        }
        // Subscriptions are disposed before the base teardown runs.
        super.onDestroy()
    }

    /**
     * Announce the screen title for accessibility purpose.
     * @param view View whose content description is set.
     * @param prefix String resource of the screen title, or 0 for none.
     */
    override fun setScreenTitleForAccessibilityAnnouncement(view: View, prefix: Int) {
        // The int prefix is boxed so that it can sit beside the view in the join point's
        // arguments.
        val resourceString = Factory.makeJP(setScreenTitleForAccessibilityAnnouncementPoint, this, this, view, Conversions.intObject(prefix))
        aroundSetScreenTitleForAccessibilityAnnouncement(this, view, prefix, resourceString, AspectLogging.getInstance(), resourceString as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The join point records the mode, but the handler ignores it and only logs an error.
        val mode = Factory.makeJP(setAccessibilityModeForFragmentsPoint, this, this, Conversions.intObject(importantForAccessibility))
        aroundSetAccessibilityModeForFragments(this, importantForAccessibility, mode, AspectLogging.getInstance(), mode as ProceedingJoinPoint)
    }
}
