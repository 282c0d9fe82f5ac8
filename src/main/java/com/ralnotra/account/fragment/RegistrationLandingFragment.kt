/*
 * Shows the registration landing screen, where a user picks email sign-up or one of the configured
 * social channels, and starts the matching registration flow. Each public entry point builds an
 * AspectJ join point from a static part prepared once in the companion. It then calls a companion
 * "around" function that does the real work and afterwards reports it to the telemetry manager
 * when one exists. A tap flows from onClick to handleClick, which records the choice in
 * emailSignupSelected or socialChannelConfig. The flow then passes the registration-limit check
 * and reaches handleContinue, which opens RegistrationActivity for email or hands the channel to
 * the host activity. The host must be a LoginRegistrationTabActivity for clicks and a BaseActivity
 * for resume and the email launch, because lifecycleActivity is cast to those types.
 */
package com.ralnotra.account.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.activity.RegistrationActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class RegistrationLandingFragment : McDBaseFragment(), View.OnClickListener {
    @JvmField
    var socialChannelConfig: SocialChannelConfig? = null
    /**
     * True after a tap on the email row and false after a tap on a social row. handleContinue uses
     * it to choose between the email activity and the social channel.
     */
    @JvmField
    var emailSignupSelected: Boolean = false

    /** The registration limit flag ("user_interface.limitRegistrationEnabled"), read when the view is built. */
    var limitRegistrationEnabled: Boolean = false

    /**
     * Inflation runs inside aroundInflateLandingView so the inflated view can also be reported to
     * telemetry. The array form of makeJP is used because three arguments are passed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val point = Factory.makeJP(onCreateViewStaticPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        // The wrapper's Any? result is the view from inflateLandingView, cast back to View?. The
        // cast of point relies on the object from Factory.makeJP also implementing
        // ProceedingJoinPoint.
        return aroundInflateLandingView(this, inflater, container, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View?
    }

    /**
     * Delegates to setUpViews through aroundSetUpViews. setUpViews calls super.onViewCreated
     * itself, so this override must not call it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedStaticPart, this, this, view, savedInstanceState)
        aroundSetUpViews(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Delegates to resumeWithAccessibilityFocus, which makes the super.onResume call the framework
     * requires.
     */
    override fun onResume() {
        val point = Factory.makeJP(onResumeStaticPart, this, this)
        aroundOnResume(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Override onClick method to receive click events
     *
     * @param view - view which contains tag with object for parsing data
     */
    override fun onClick(view: View) {
        // Click handling runs through aroundOnClick, which reports the tap with
        // trackUserInteraction rather than trackMethodExecution.
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * social is given a channel's imageKey. trackSocialAnalytics maps "facebook" and "google_plus"
     * to named events and reports any other value with an empty type and code.
     */
    fun trackAnalyticsSocial(social: String?) {
        val point = Factory.makeJP(trackAnalyticsSocialStaticPart, this, this, social)
        aroundTrackSocialAnalytics(this, social, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Method to handle process the registration
     */
    fun doRegistrationProcess() {
        // Reached only after the limit check in processRegistrationLimit passes. It branches on
        // emailSignupSelected in handleContinue.
        val point = Factory.makeJP(doRegistrationProcessStaticPart, this, this)
        aroundDoRegistrationProcess(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Opens RegistrationActivity through launchRegistrationActivity, after the email-start
     * analytics events are sent.
     */
    fun doRegistrationWithEmail() {
        val point = Factory.makeJP(doRegistrationWithEmailStaticPart, this, this)
        aroundLaunchRegistrationActivity(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Builds one row per social login channel. It is called from setUpViews after the email row is
     * wired.
     */
    fun initLocalViews() {
        val point = Factory.makeJP(initLocalViewsStaticPart, this, this)
        aroundInitLocalViews(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Open so a subclass can change how the limit is handled. An override that does not call super
     * skips processRegistrationLimit, its telemetry report and the step that continues
     * registration.
     */
    open fun processRegistrationBasedOnLimitCount() {
        val point = Factory.makeJP(processRegistrationBasedOnLimitCountStaticPart, this, this)
        aroundProcessRegistrationLimit(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun inflateLandingView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.activity_registration_landing, container, false)
    }

    private fun resumeWithAccessibilityFocus(joinPoint: JoinPoint) {
        // super.onResume runs first, so the fragment is resumed before focus is moved.
        super.onResume()
        // Asks AccessibilityUtil to focus the host's toolbar back button. The host must be a
        // BaseActivity, or this cast throws ClassCastException.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled((lifecycleActivity as BaseActivity).toolBarBackBtn, null)
    }

    /**
     * This is the proper place to create and initialize any views.
     *
     * @param view               The root view.
     * @param savedInstanceState Activity bundle.
     */
    private fun setUpViews(view: View, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
        // Calls super first so the base fragment finishes its own view setup before this
        // fragment's views are touched.
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation, so a configuration change takes effect only when the view
        // is rebuilt.
        limitRegistrationEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.limitRegistrationEnabled")
        val llEmailSignup = view.findViewById<LinearLayout>(R.id.ll_signup_email)
        // Announces the row as its visible label plus the button word. For example, a label
        // "Email" and an acs_button string "button" give "Email button".
        llEmailSignup.contentDescription = (view.findViewById<View>(R.id.txt_signup_email) as McDTextView).text.toString() + " " + getString(R.string.acs_button)
        // The fragment handles this tap itself, and handleClick recognises this row by its id, not
        // by a tag.
        llEmailSignup.setOnClickListener(this)
        // Runs after the view exists, because loadSocialLoginButtons reads fragment.view to hide
        // the divider.
        initLocalViews()
    }

    companion object {
        // Join point static parts used to report method executions to telemetry
        @JvmField
        var onCreateViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var initLocalViewsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var trackAnalyticsSocialStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onResumeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var processRegistrationBasedOnLimitCountStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var doRegistrationProcessStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var doRegistrationWithEmailStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion is first initialised, so every static part is set before
         * any wrapper builds a join point from it.
         */
        init {
            initJoinPointStaticParts()
        }

        @JvmStatic
        fun initJoinPointStaticParts() {
            // The factory records the class and the given file name in each signature it creates.
            val factory = Factory("RegistrationLandingFragment.java", RegistrationLandingFragment::class.java)
            // Each static part describes one method execution by name, declaring class, parameter
            // types and names, and return type. The final number is passed through as given.
            onCreateViewStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateView", "com.ralnotra.account.fragment.RegistrationLandingFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState", "", "android.view.View"), 43)
            onViewCreatedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.account.fragment.RegistrationLandingFragment",
                    "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 48)
            initLocalViewsStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initLocalViews", "com.ralnotra.account.fragment.RegistrationLandingFragment", "", "",
                    "", "void"), 58)
            trackAnalyticsSocialStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "trackAnalyticsSocial", "com.ralnotra.account.fragment.RegistrationLandingFragment",
                    "java.lang.String", "social", "", "void"), 95)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.RegistrationLandingFragment",
                    "android.view.View", "view", "", "void"), 114)
            onResumeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResume", "com.ralnotra.account.fragment.RegistrationLandingFragment", "", "", "",
                    "void"), 133)
            processRegistrationBasedOnLimitCountStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processRegistrationBasedOnLimitCount",
                    "com.ralnotra.account.fragment.RegistrationLandingFragment", "", "", "", "void"), 143)
            doRegistrationProcessStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doRegistrationProcess", "com.ralnotra.account.fragment.RegistrationLandingFragment",
                    "", "", "", "void"), 153)
            doRegistrationWithEmailStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doRegistrationWithEmail", "com.ralnotra.account.fragment.RegistrationLandingFragment",
                    "", "", "", "void"), 165)
        }

        @JvmStatic
        fun aroundInflateLandingView(fragment: RegistrationLandingFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
                                     point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The view is created before telemetry is called, so telemetry receives the finished
            // view as the method's result. Every wrapper reports only after its work returns, so
            // an exception from the work skips the report.
            val view = fragment.inflateLandingView(inflater, container, savedInstanceState)
            // Telemetry is optional. When getTelemetryManager returns null, the work still runs
            // and only the report is skipped. Both timing arguments are always 0L.
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, view)
            }
           return view
        }

        @JvmStatic
        fun aroundSetUpViews(fragment: RegistrationLandingFragment, view: View, bundle: Bundle?, point: JoinPoint, logging: AspectLogging,
                             joinPoint: ProceedingJoinPoint): Any? {
            fragment.setUpViews(view, bundle, joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundInitLocalViews(fragment: RegistrationLandingFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            //Social login options
            loadSocialLoginButtons(fragment, joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundTrackSocialAnalytics(fragment: RegistrationLandingFragment, social: String?, point: JoinPoint, logging: AspectLogging,
                                       joinPoint: ProceedingJoinPoint): Any? {
            trackSocialAnalytics(fragment, social, joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnClick(fragment: RegistrationLandingFragment, view: View, point: JoinPoint, logging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            handleClick(fragment, view, joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                // Taps are reported as user interactions, unlike every other wrapper here.
                telemetryManager.trackUserInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundProcessRegistrationLimit(fragment: RegistrationLandingFragment, point: JoinPoint, logging: AspectLogging,
                                           joinPoint: ProceedingJoinPoint): Any? {
            processRegistrationLimit(fragment, joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnResume(fragment: RegistrationLandingFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            fragment.resumeWithAccessibilityFocus(joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundDoRegistrationProcess(fragment: RegistrationLandingFragment, point: JoinPoint, logging: AspectLogging,
                                        joinPoint: ProceedingJoinPoint): Any? {
            // handleContinue may call doRegistrationWithEmail, whose own wrapper reports first, so
            // nested calls are reported innermost first.
            handleContinue(fragment, joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundLaunchRegistrationActivity(fragment: RegistrationLandingFragment, point: JoinPoint, logging: AspectLogging,
                                             joinPoint: ProceedingJoinPoint): Any? {
            launchRegistrationActivity(fragment, joinPoint)
            val  telemetryManager : GTManager? = McDTelemetryManager.getTelemetryManager()
            if(telemetryManager != null){
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Method which loads social login buttons
         */
        @JvmStatic
        fun loadSocialLoginButtons(fragment: RegistrationLandingFragment, joinPoint: JoinPoint) {
            // The container is looked up through the host activity's view hierarchy, not through
            // the fragment's own view.
            val socialNetworkContainer = fragment.lifecycleActivity.findViewById<LinearLayout>(R.id.social_network_login)
            val socialLoginOptions = AppCoreUtils.getSocialLoginChannels()
            // A null channel list adds no rows and leaves the "or" divider visible. An empty list
            // also adds no rows but hides the divider, provided the fragment view exists.
            if (socialLoginOptions != null && socialLoginOptions.size == 0 && fragment.view != null) {
                fragment.view!!.findViewById<View>(R.id.tv_or).visibility = View.GONE
            }
            socialLoginOptions?.forEach { channelConfig ->
                val view = LayoutInflater.from(fragment.lifecycleActivity).inflate(R.layout.view_social_login, socialNetworkContainer, false)
                val img = view.findViewById<ImageView>(R.id.img_social_login)
                val txt = view.findViewById<View>(R.id.txt_social_login) as McDTextView
                // getIdentifier looks resources up by name at runtime and returns 0 when no
                // resource with that name and type exists in the app package.
                val imgId = fragment.lifecycleActivity.resources.getIdentifier(channelConfig.imageKey, "drawable", fragment.lifecycleActivity.applicationContext.packageName)
                val acsId = fragment.lifecycleActivity.resources.getIdentifier(channelConfig.registrationAcsKey, "string", fragment.lifecycleActivity.applicationContext.packageName)
                img.setImageResource(imgId)
                // The right arrow is shown unless user_interface.removeRegistrationPageArrow is
                // true.
                if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.removeRegistrationPageArrow")) {
                    txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow_black, 0)
                }
                // With no matching string, the row keeps the text from its layout.
                if (acsId != 0) {
                    txt.setText(acsId)
                }
                socialNetworkContainer.addView(view)
                // handleClick uses this tag to recognise a social row and recover its channel.
                view.tag = channelConfig
                view.isClickable = true
                view.setOnClickListener(fragment)
                // A found string such as "Continue with X" gives "Continue with X " followed by
                // the acs_button text. With acsId 0, only the acs_button text is used.
                view.contentDescription = (if (acsId != 0) fragment.getString(acsId) + " " else "") + fragment.getString(R.string.acs_button)
            }
            // Runs once after the loop, whether or not any channel rows were added.
            AnalyticsHelper.getOrInitInstance().trackProfileSignIn(null, "Anonymous")
        }

        /*
        * Analytics tracking for social registration
        * */
        @JvmStatic
        fun trackSocialAnalytics(fragment: RegistrationLandingFragment, social: String?, joinPoint: JoinPoint) {
            // TextUtils.equals accepts null, so a null or unknown social keeps both strings empty.
            // The event is then titled "Connect with " with an empty code.
            var strType = ""
            var strEventCode = ""
            if (TextUtils.equals(social, "facebook")) {
                strType = "Facebook"
                strEventCode = "19"
            } else if (TextUtils.equals(social, "google_plus")) {
                strType = "Google+"
                strEventCode = "20"
            }
            // The event code strings are passed to analytics as they are.
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Connect with " + strType, "Register", "Accounts > Registration", strEventCode)
            AnalyticsHelper.getOrInitInstance()
            // The same display name, which may be empty, is stored through setEmailValue.
            AnalyticsHelper.setEmailValue(strType)
        }

        @JvmStatic
        fun handleClick(fragment: RegistrationLandingFragment, view: View, joinPoint: JoinPoint) {
            // The email row is matched by id first. Any other view must carry a
            // SocialChannelConfig tag to change the stored choice.
            if (view.id == R.id.ll_signup_email) {
                fragment.emailSignupSelected = true
                (fragment.lifecycleActivity as LoginRegistrationTabActivity).setEmailRegistration(true)
                fragment.socialChannelConfig = null
            } else if (view.tag is SocialChannelConfig) {
                val channelConfig = view.tag as SocialChannelConfig
                // Email and social choices are exclusive. Each branch sets the flag and the host's
                // email-registration state to match, and the email branch clears the stored
                // channel.
                fragment.emailSignupSelected = false
                (fragment.lifecycleActivity as LoginRegistrationTabActivity).setEmailRegistration(false)
                fragment.socialChannelConfig = channelConfig
                (fragment.lifecycleActivity as LoginRegistrationTabActivity).setSignUpWithSocial(true)
                // Analytics receive the channel's imageKey through trackAnalyticsSocial, so that
                // call is also reported to telemetry.
                if (channelConfig.imageKey != null) {
                    fragment.trackAnalyticsSocial(channelConfig.imageKey)
                }
            }
            // Runs for every click after the state update, so handleContinue sees the latest
            // choice.
            fragment.processRegistrationBasedOnLimitCount()
        }

        /**
         * Helper function to process the registration call based on limit count.
         */
        @JvmStatic
        fun processRegistrationLimit(fragment: RegistrationLandingFragment, joinPoint: JoinPoint) {
            // Registration continues only when AccountHelper returns true. On false the flow stops
            // here, and the choice stays in the fields.
            if (AccountHelper.processRegistrationBasedOnLimitCount(fragment.lifecycleActivity, false, null, null)) {
                fragment.doRegistrationProcess()
            }
        }

        @JvmStatic
        fun handleContinue(fragment: RegistrationLandingFragment, joinPoint: JoinPoint) {
            // When emailSignupSelected is false, socialChannelConfig must already be set by
            // handleClick, because its wrapper is read with !!.
            if (fragment.emailSignupSelected) {
                fragment.doRegistrationWithEmail()
            } else {
                (fragment.lifecycleActivity as LoginRegistrationTabActivity).registerViaSocialChannel(false, fragment.socialChannelConfig!!.wrapper)
            }
        }

        @JvmStatic
        fun launchRegistrationActivity(fragment: RegistrationLandingFragment, joinPoint: JoinPoint) {
            //Email option
            val homeScreen = Intent(fragment.lifecycleActivity, RegistrationActivity::class.java)
            // All four analytics calls are made before the activity launch. Page name and page
            // type both carry "Register > Start".
            AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Register > Start" as Any)
            AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Register > Start" as Any)
            AnalyticsHelper.getOrInitInstance().trackPageView("Register > Start", null)
            // After the email event, RegistrationActivity is launched through the host
            // BaseActivity with request code 9123, passed as given.
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Connect with Email", "Register", "Accounts > Registration", "18")
            (fragment.lifecycleActivity as BaseActivity).launchActivityWithAnimation(homeScreen, 9123)
        }
    }
}
