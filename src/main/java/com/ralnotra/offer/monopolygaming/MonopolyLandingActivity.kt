/*
 * An Android screen that either sends the user straight into the Monopoly play flow or shows a
 * login and register landing layout, depending on login state, a remote configuration flag and
 * whether play has already started. Each public entry point builds an AspectJ join point from a
 * static part held in the companion object and hands it to a matching static advice function. That
 * advice runs the real body, an instance method whose name contains aroundBody, and then reports
 * the execution to the telemetry manager when one exists. onCreate sets up the views and finds the
 * Monopoly link in the application menu configuration, and each onResume then uses that state to
 * decide where the user goes. The playNowStarted flag carries across resumes, so this instance
 * launches the play flow at most once.
 */
package com.ralnotra.offer.monopolygaming

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Meant to go through the normal activity lifecycle: onCreate fills monopolyUtility and
 * mainConstraintLayout, and the routing in onResume reads both. Calling runMonopolySSO before
 * initComponent can therefore throw.
 */
open class MonopolyLandingActivity : McDBaseActivity() {
    /**
     * Root of the landing content. It stays null until initComponent looks it up, and it is made
     * visible only for a logged-out user when the landing flag is on.
     */
    var mainConstraintLayout: ConstraintLayout? = null
    /**
     * Created fresh in initComponent. Being lateinit, any read before that throws.
     */
    lateinit var monopolyUtility: McDMonopolyUtility
    /**
     * Set to true just before each launch of the play flow and never reset here. A later resume
     * therefore takes the return-home path or does nothing, instead of launching again.
     */
    var playNowStarted = false
    /**
     * Read once in initComponent from a boolean configuration key. When true, logged-out users see
     * the landing layout instead of being sent into play.
     */
    var isLandingEnabled = false
    /**
     * Link of the first application menu item whose feature_key is MONOPOLY. It stays null when no
     * item matches. It becomes the text "null" when the matching item has no link value, because
     * toString on a null Any? gives that text.
     */
    var monopolyLink: String? = null

    /**
     * The join point used here is described under the name executeMonopolySSO, so telemetry
     * reports this call with that name.
     */
    fun runMonopolySSO() {
        val point = Factory.makeJP(executeMonopolySSOJoinPoint, this, this)
        runMonopolySSO_aroundBody15(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Described to telemetry as getMonopolyLink. The advice runs loadMonopolyLink_aroundBody16 and
     * then logs.
     */
    fun loadMonopolyLink() {
        val point = Factory.makeJP(getMonopolyLinkJoinPoint, this, this)
        loadMonopolyLink_aroundBody17(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Click handler for the login text. Its join point is the one described as the lambda inside
     * initComponent. Its advice logs a click execution rather than a plain execution.
     */
    open fun onRegisterClicked(view: View?) {
        val point = Factory.makeJP(lambdaInitComponentJoinPoint, this, this, view)
        onRegisterClicked_aroundBody3(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun initComponent() {
        val point = Factory.makeJP(initComponentJoinPoint, this, this)
        initComponent_aroundBody11(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice returns Any?, so the layout id is boxed inside it and unboxed here with
     * Conversions.intValue.
     */
    public override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(
            getContentPageLayoutId_aroundBody19(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(
            getFragmentContainerId_aroundBody21(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    public override fun getNavigationActivity(): String {
        val point = Factory.makeJP(getNavigationActivityJoinPoint, this, this)
        return getNavigationActivity_aroundBody23(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    /**
     * The two ints are boxed into the argument array so that the join point records requestCode,
     * resultCode and data.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val point = Factory.makeJP(
            onActivityResultJoinPoint, this, this,
            arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data)
        )
        onActivityResult_aroundBody5(this, requestCode, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * super.onCreate runs first, and initComponent runs last. By then the screen's own views must
     * be findable by id.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        onCreate_aroundBody1(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Each resume, including the first one after onCreate, re-runs the routing decision in
     * runMonopolySSO.
     */
    public override fun onResume() {
        val point = Factory.makeJP(onResumeJoinPoint, this, this)
        onResumeAspect_aroundBody3(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The accessibility value is recorded in the join point, but the body does nothing with it
     * beyond logging a fixed message.
     */
    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val point = Factory.makeJP(setAccessibilityModeJoinPoint, this, this, Conversions.intObject(importantForAccessibility))
        setAccessibilityModeForFragments_aroundBody7(this, importantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onCreate_aroundBody0(savedInstanceState: Bundle?, joinPoint: JoinPoint) {
        super.onCreate(savedInstanceState)
        showHideArchusView(true)
        showBottomNavigation(true)
        // initComponent looks up views and reads configuration, so it must come after the base
        // setup above.
        this.initComponent()
    }

    fun onResumeAspect_aroundBody2(joinPoint: JoinPoint) {
        super.onResume()
        showSelector(10)
        // Routing is decided again on every resume because its login check and flags are read
        // fresh each time.
        this.runMonopolySSO()
    }

    fun onActivityResult_aroundBody4(requestCode: Int, resultCode: Int, data: Intent?, joinPoint: JoinPoint) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handling. It forwards the same three values to each fragment
        // currently attached and skips null entries.
        for (fragment in this.supportFragmentManager.fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun setAccessibilityModeForFragments_aroundBody6(importantForAccessibility: Int, joinPoint: JoinPoint) {
        McDLog.info(TAG, "Un-used Method")
    }

    /**
     * Chooses one of four outcomes from isLoggedIn, playNowStarted and isLandingEnabled. A
     * logged-in user whose play flow has already started falls through every branch, and nothing
     * happens.
     */
    fun runMonopolySSO_aroundBody14(joinPoint: JoinPoint) {
        // Example: on the first resume after onCreate with the landing flag false and nobody
        // logged in, this branch is taken. It launches play with HOME as the post-login target and
        // closes this screen.
        if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn && !playNowStarted && !isLandingEnabled) { // If IWIN not launched, launch it
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
            playNowStarted = true
            monopolyUtility.playNowMonopoly(monopolyLink, activityContext, this, true)
            // Once play is launched, finish removes this screen. A return to this same instance
            // would find playNowStarted true and take the home branch.
            this.finish()
        } else if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn && playNowStarted && !isLandingEnabled) { // User navigated off
            // the IWIN screen, return
            // them back to Main
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
            // Both exits of the logged-out, landing-off case finish this activity after starting
            // the next screen.
            launchHomeScreenActivity()
            this.finish()
        } else if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn && isLandingEnabled) {
            // Logged out with landing on: only the layout is shown, play is not launched and
            // playNowStarted is left unchanged. The !! throws if initComponent has not set the
            // view.
            mainConstraintLayout!!.visibility = View.VISIBLE
        } else if (!playNowStarted) {
            playNowStarted = true
            monopolyUtility.playNowMonopoly(monopolyLink, activityContext, this, true)
        }
    }

    /**
     * Order matters: the utility is created before anything can use it, and the link has to be
     * loaded before the source is read from it.
     */
    fun initComponent_aroundBody10(joinPoint: JoinPoint) {
        monopolyUtility = McDMonopolyUtility()
        // Read once here, so a configuration change takes effect only for a newly created
        // activity.
        isLandingEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.monopoly.isLandingEnabled")
        mainConstraintLayout = findViewById<ConstraintLayout>(R.id.activity_monopoly_main_constraint)
        // The lambda calls onRegisterClicked, so the click goes through that method's advice and
        // click telemetry.
        findViewById<McDTextView>(R.id.activity_monopoly_action_login)
            .setOnClickListener { view -> onRegisterClicked(view) }
        // Fills monopolyLink, or leaves it null when the menu has no MONOPOLY item.
        this.loadMonopolyLink()

        // The entry point is captured only for a non-empty link. A parsing failure is logged and
        // never stops setup.
        if (AppCoreUtils.isNotEmpty(this.monopolyLink)) {
            try {
                val uri = Uri.parse(this.monopolyLink)
                // For a link whose query is source=menu this passes menu. A link without that
                // parameter passes null.
                val source = uri.getQueryParameter("source")
                monopolyUtility.captureTelemetryIwinEntryPoint(source)
            } catch (e: Exception) {
                McDLog.errorException(e)
            }
        }
    }

    /**
     * Body behind onRegisterClicked.
     */
    fun openRegistration_aroundBody0(view: View?, joinPoint: JoinPoint) {
        // Records MONOPOLY as the post-login activity, unlike the HOME value set on the play
        // routes. It then opens the registration landing page with FLAG_ACTIVITY_CLEAR_TOP.
        DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.MONOPOLY)
        this.launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
    }

    fun getContentPageLayoutId_aroundBody18(joinPoint: JoinPoint): Int {
        return R.layout.activity_monopoly
    }

    fun getFragmentContainerId_aroundBody20(joinPoint: JoinPoint): Int {
        return R.id.activity_monopoly_container
    }

    fun getNavigationActivity_aroundBody22(joinPoint: JoinPoint): String {
        // Same text that loadMonopolyLink matches against each menu item's feature_key.
        return "MONOPOLY"
    }

    /**
     * Prefers the build-specific menu list and falls back to the general one. The fallback is cast
     * without a null check, so it must exist as a list whenever the build list is absent.
     */
    fun loadMonopolyLink_aroundBody16(joinPoint: JoinPoint) {
        //Get all the application menu items
        val buildMenuList = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.applicationmenu") as List<*>?
        val applicationMenuList = buildMenuList
            ?: AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface.applicationmenu") as List<*>
        // Scans in order and stops at the first match, so later duplicates are ignored. With no
        // match, monopolyLink keeps whatever value it had.
        for (menuItem in applicationMenuList) {
            // Each entry must be a string-keyed Gson LinkedTreeMap; any other element type makes
            // this cast throw.
            menuItem as LinkedTreeMap<String, Any?>
            if ("MONOPOLY" == menuItem["feature_key"]) {
                monopolyLink = menuItem["link"].toString()
                break
            }
        }
    }

    /**
     * Holds the static join point descriptions and the advice functions. Every static part is null
     * until the init block below fills it.
     */
    companion object {
        @JvmField
        var onCreateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var initComponentJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onResumeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var executeMonopolySSOJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMonopolyLinkJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setAccessibilityModeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getNavigationActivityJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onActivityResultJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var lambdaInitComponentJoinPoint: JoinPoint.StaticPart? = null

        // Join points must be set up before anything else in the class is used
        init {
            // Companion initializers run in declaration order, so the static parts are filled here
            // before TAG is assigned.
            `ajc$preClinit`()
        }

        /**
         * Used as the log tag by the accessibility body.
         */
        @JvmField
        val TAG: String = MonopolyLandingActivity::class.java.simpleName

        // Each advice runs the method body and then reports the execution to telemetry
        @JvmStatic
        fun runMonopolySSO_aroundBody15(
            activity: MonopolyLandingActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and telemetry second, so a body that throws leaves nothing
            // logged. With no telemetry manager the call is simply not reported, and void bodies
            // report null as their result.
            activity.runMonopolySSO_aroundBody14(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getContentPageLayoutId_aroundBody19(
            activity: MonopolyLandingActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The int is boxed once, so the same object is logged and handed back to
            // getContentPageLayoutId for unboxing.
            val result = Conversions.intObject(activity.getContentPageLayoutId_aroundBody18(joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getFragmentContainerId_aroundBody21(
            activity: MonopolyLandingActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed once, logged, and returned for unboxing in getFragmentContainerId.
            val result = Conversions.intObject(activity.getFragmentContainerId_aroundBody20(joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getNavigationActivity_aroundBody23(
            activity: MonopolyLandingActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The string needs no boxing and is logged and returned unchanged.
            val result = activity.getNavigationActivity_aroundBody22(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun initComponent_aroundBody11(
            activity: MonopolyLandingActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // loadMonopolyLink has its own advice inside this body, so it is reported before
            // initComponent itself.
            activity.initComponent_aroundBody10(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResumeAspect_aroundBody3(
            activity: MonopolyLandingActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // runMonopolySSO is logged inside this body, so its telemetry arrives before the
            // onResume entry.
            activity.onResumeAspect_aroundBody2(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadMonopolyLink_aroundBody17(
            activity: MonopolyLandingActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A missing fallback menu list throws inside the body, and then this logging is
            // skipped.
            activity.loadMonopolyLink_aroundBody16(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onActivityResult_aroundBody5(
            activity: MonopolyLandingActivity,
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Every fragment receives the result before the activity's own execution is logged.
            activity.onActivityResult_aroundBody4(requestCode, resultCode, data, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreate_aroundBody1(
            activity: MonopolyLandingActivity,
            savedInstanceState: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The onCreate body ends with initComponent, whose advice logs first, so telemetry
            // shows initComponent before onCreate.
            activity.onCreate_aroundBody0(savedInstanceState, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setAccessibilityModeForFragments_aroundBody7(
            activity: MonopolyLandingActivity,
            importantForAccessibility: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Each call is still reported even though the body only writes a log line.
            activity.setAccessibilityModeForFragments_aroundBody6(importantForAccessibility, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onRegisterClicked_aroundBody3(
            activity: MonopolyLandingActivity,
            view: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the registration body that sets the post-login target and opens the
            // registration page.
            activity.openRegistration_aroundBody0(view, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The only advice here that uses logClickExecution instead of logExecution.
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Builds each static part once from a method signature: modifiers, name, declaring type,
         * parameter types, parameter names, exception types and return type, followed by a number
         * passed to makeSJP.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // Every static part built below names this source file and class.
            val factory = Factory(
                "MonopolyLandingActivity.java",
                MonopolyLandingActivity::class.java
            )
            onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4",
                    "onCreate",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "android.os.Bundle",
                    "savedInstanceState",
                    "",
                    "void"),
            45)
            initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2",
                    "initComponent",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "",
                    "",
                    "",
                    "void"),
            55)
            // Describes the click path by the lambda's name with a View parameter, so
            // onRegisterClicked telemetry carries that name.
            lambdaInitComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002",
                    "lambda\$initComponent\$0",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "android.view.View",
                    "view",
                    "",
                    "void"),
            61)
            onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4",
                    "onResume",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "",
                    "",
                    "",
                    "void"),
            81)
            // The signature name is executeMonopolySSO, not runMonopolySSO, and that is the name
            // telemetry sees.
            executeMonopolySSOJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2",
                    "executeMonopolySSO",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "",
                    "",
                    "",
                    "void"),
            90)
            // Likewise named getMonopolyLink, so telemetry for loadMonopolyLink carries that name.
            getMonopolyLinkJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2",
                    "getMonopolyLink",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "",
                    "",
                    "",
                    "void"),
            118)
            setAccessibilityModeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "setAccessibilityModeForFragments",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "int",
                    "importantForAccessibility",
                    "",
                    "void"
                ),
                136
            )
            getContentPageLayoutIdJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getContentPageLayoutId",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "",
                    "",
                    "",
                    "int"
                ),
                141
            )
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4",
                    "getFragmentContainerId",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "",
                    "",
                    "",
                    "int"),
            146)
            // The only signature here with a String return type, matching the MONOPOLY value the
            // advice logs.
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "getNavigationActivity",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "",
                    "",
                    "",
                    "java.lang.String"),
            151)
            // Several parameters are given as colon-separated type and name lists in matching
            // order.
            onActivityResultJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4",
                    "onActivityResult",
                    "com.ralnotra.offer.monopolygaming.MonopolyLandingActivity",
                    "int:int:android.content.Intent",
                    "requestCode:resultCode:data",
                    "",
                    "void"),
            156)
        }
    }
}
