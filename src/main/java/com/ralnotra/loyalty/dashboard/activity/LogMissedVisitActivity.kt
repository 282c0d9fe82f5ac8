/*
 * Runs a loyalty screen that, on create, locks portrait orientation, hides bottom navigation and
 * shows an intro fragment in a container. It also sets up the toolbar, turns the
 * splash-interrupter result into a loyalty tab state and opens the privacy policy page in a web
 * fragment. Each named method is a thin wrapper. It builds an AspectJ join point from a static
 * part prepared once in the companion and hands it to a companion advice function. The advice runs
 * the matching Impl body, reports to McDTelemetryManager and returns the result, which the wrapper
 * unboxes or casts. A private listener class follows the same pattern for the toolbar close
 * button.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.fragments.MissedLogVisitIntroFragment
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcduikit.widget.util.ToolBarViewType

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Combines the base activity with LoyaltySplashInterrupterListener. Every method body lives in a
 * companion Impl function that receives the instance explicitly, so those functions can reach
 * private members such as showLogMissedVisitIntroFragment.
 */
class LogMissedVisitActivity : McDBaseActivity(), LoyaltySplashInterrupterListener {

    companion object {
        @JvmField val onCreatePoint: JoinPoint.StaticPart
        @JvmField val setupToolbarPoint: JoinPoint.StaticPart
        @JvmField val setHeaderHelpVisibilityPoint: JoinPoint.StaticPart
        @JvmField val showLogMissedVisitIntroFragmentPoint: JoinPoint.StaticPart
        @JvmField val getContentPageLayoutIdPoint: JoinPoint.StaticPart
        @JvmField val getFragmentContainerIdPoint: JoinPoint.StaticPart
        @JvmField val getNavigationActivityPoint: JoinPoint.StaticPart
        @JvmField val setAccessibilityModeForFragmentsPoint: JoinPoint.StaticPart
        @JvmField val interrupterClosedAndProceedPoint: JoinPoint.StaticPart
        @JvmField val onOpenPrivacyLinkPoint: JoinPoint.StaticPart
        @JvmField val onOpenClickHereLinkPoint: JoinPoint.StaticPart
        @JvmField val onOpenTermsAndConditionLinkPoint: JoinPoint.StaticPart
        @JvmField val onOpenTnCLinkPoint: JoinPoint.StaticPart
        @JvmField val onOpenRewardsTermsLinkPoint: JoinPoint.StaticPart
        @JvmField val onOpenCaliforniaNoticeLinkPoint: JoinPoint.StaticPart
        @JvmField val openPrivacyPolicyLinkPoint: JoinPoint.StaticPart

        init {
            // The static parts are built once, when the companion is first initialized, and before
            // any wrapper can read them. The factory is tied to the file name and this class, and
            // each makeSJP pairs the "method-execution" kind with a method signature.
            val factory = Factory("LogMissedVisitActivity.kt", LogMissedVisitActivity::class.java)
            // makeMethodSig takes modifiers, method name, declaring type, parameter types,
            // parameter names, exception types and return type, in that order. The declaring type
            // string must keep naming this class for the telemetry records to point at it.
            onCreatePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate", "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity",
                            "android.os.Bundle", "savedInstanceState", "", "void"), 31)
            setupToolbarPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "setupToolbar", "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity",
                            "boolean", "isClose", "", "void"), 44)
            onOpenClickHereLinkPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenClickHereLink", "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity",
                            "", "", "", "void"), 131)
            onOpenTermsAndConditionLinkPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenTermsAndConditionLink",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "void"), 135)
            onOpenTnCLinkPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenTnCLink", "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "",
                            "", "", "void"), 139)
            onOpenRewardsTermsLinkPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenRewardsTermsLink",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "void"), 143)
            onOpenCaliforniaNoticeLinkPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenCaliforniaNoticeLink",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "void"), 147)
            openPrivacyPolicyLinkPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "openPrivacyPolicyLink",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "void"), 154)
            setHeaderHelpVisibilityPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "setHeaderHelpVisibility",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "boolean", "isShow", "", "void"), 71)
            showLogMissedVisitIntroFragmentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "showLogMissedVisitIntroFragment",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "void"), 78)
            getContentPageLayoutIdPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "int"), 94)
            getFragmentContainerIdPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "int"), 98)
            getNavigationActivityPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "", "", "", "java.lang.String"), 102)
            setAccessibilityModeForFragmentsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "int", "importantForAccessibility",
                            "", "void"), 106)
            // Methods with several parameters list them colon-separated, so "boolean:boolean" with
            // "isOpted:isOptOutToDealsEnabled" describes the two flags of
            // interrupterClosedAndProceed.
            interrupterClosedAndProceedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "interrupterClosedAndProceed",
                            "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity", "boolean:boolean",
                            "isOpted:isOptOutToDealsEnabled", "", "void"), 117)
            onOpenPrivacyLinkPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenPrivacyLink", "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity",
                            "", "", "", "void"), 127)
        }

        // Each advice runs the method body and then reports the execution to telemetry.

        @JvmStatic
        fun onCreateAdvice(activity: LogMissedVisitActivity, savedInstanceState: Bundle?, point: JoinPoint,
                           aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the telemetry call. If onCreateImpl throws, nothing is tracked
            // and the exception leaves onCreate unchanged.
            onCreateImpl(activity, savedInstanceState, joinPoint)
            // The safe call skips tracking whenever getTelemetryManager returns null. Void methods
            // report null as their result and return null to the wrapper, which ignores it.
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setupToolbarAdvice(activity: LogMissedVisitActivity, isClose: Boolean, point: JoinPoint,
                               aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setupToolbarImpl(activity, isClose, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setHeaderHelpVisibilityAdvice(activity: LogMissedVisitActivity, isShow: Boolean, point: JoinPoint,
                                          aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setHeaderHelpVisibilityImpl(activity, isShow, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showLogMissedVisitIntroFragmentAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                                  aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showLogMissedVisitIntroFragmentImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getContentPageLayoutIdAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                         aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Impl's Int is boxed once, so the same object is handed to telemetry and returned
            // through Any?. getContentPageLayoutId unboxes it again with Conversions.intValue.
            val result = Conversions.intObject(getContentPageLayoutIdImpl(activity, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getFragmentContainerIdAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                         aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(getFragmentContainerIdImpl(activity, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getNavigationActivityAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                        aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // A String needs no boxing. The result goes to telemetry as is, and the wrapper casts
            // it back to String.
            val result = getNavigationActivityImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setAccessibilityModeForFragmentsAdvice(activity: LogMissedVisitActivity, importantForAccessibility: Int, point: JoinPoint,
                                                   aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAccessibilityModeForFragmentsImpl(activity, importantForAccessibility, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun interrupterClosedAndProceedAdvice(activity: LogMissedVisitActivity, isOpted: Boolean, isOptOutToDealsEnabled: Boolean,
                                              point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Both flags are forwarded unchanged. The telemetry call waits until the loyalty state
            // is stored and the fragment step has been requested.
            interrupterClosedAndProceedImpl(activity, isOpted, isOptOutToDealsEnabled, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onOpenPrivacyLinkAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                    aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onOpenPrivacyLinkImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onOpenClickHereLinkAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                      aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onOpenClickHereLinkImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onOpenTermsAndConditionLinkAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                              aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onOpenTermsAndConditionLinkImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onOpenTnCLinkAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onOpenTnCLinkImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onOpenRewardsTermsLinkAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                         aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onOpenRewardsTermsLinkImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onOpenCaliforniaNoticeLinkAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                             aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onOpenCaliforniaNoticeLinkImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun openPrivacyPolicyLinkAdvice(activity: LogMissedVisitActivity, point: JoinPoint,
                                        aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openPrivacyPolicyLinkImpl(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onCreateImpl(activity: LogMissedVisitActivity, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            // An Android activity must call through to super.onCreate, and it has to come before
            // the fragment transaction below. The call goes through superOnCreate because a
            // companion function cannot use super on another instance.
            activity.superOnCreate(savedInstanceState)
            activity.setOrientationToPortrait()
            activity.showBottomNavigation(false)
            // This goes through the private wrapper, so showing the fragment produces its own
            // telemetry record before the one for onCreate itself.
            activity.showLogMissedVisitIntroFragment()
        }

        @JvmStatic
        fun setupToolbarImpl(activity: LogMissedVisitActivity, isClose: Boolean, joinPoint: JoinPoint) {
            // Inside this block, unqualified calls go to mcdToolBar, while mToolBarBack and
            // mToolBar are other members reached explicitly through activity.
            with(activity.mcdToolBar) {
                // For example, setupToolbar(true) gives a close icon, a visible help link and a
                // back handler, while setupToolbar(false) only swaps in the back icon. Both then
                // share the styling steps that follow.
                if (isClose) {
                    showLeftIconForType(R.drawable.ic_close_dialog, activity.getString(R.string.close),
                            ToolBarViewType.LEFT_ICON)
                    // This routes through the public wrapper, so the help-link change is reported
                    // to telemetry on its own, nested inside the setupToolbar record.
                    activity.setHeaderHelpVisibility(true)
                    setStringHelpLink(activity.getString(R.string.help))
                    // Each call with isClose set installs a fresh listener that replaces any
                    // earlier one. The else branch leaves mToolBarBack's listener as it was.
                    activity.mToolBarBack.setOnClickListener(ToolbarBackClickListener(activity))
                } else {
                    showLeftIconForType(R.drawable.back, activity.getString(R.string.back), ToolBarViewType.LEFT_ICON)
                }
                // These four steps run for both icon choices. The toolbar ends with no basket or
                // actions, the dim_0 elevation, and no separator or header.
                hideBasketAndActions()
                elevation = activity.resources.getDimension(R.dimen.dim_0)
                setSeparatorVisible(false)
                setHeaderVisible(false)
            }
        }

        @JvmStatic
        fun setHeaderHelpVisibilityImpl(activity: LogMissedVisitActivity, isShow: Boolean, joinPoint: JoinPoint) {
            // Help visibility is set on mToolBar, not on the mcdToolBar configured in
            // setupToolbarImpl.
            activity.mToolBar.setGetHelpLinkVisible(isShow)
        }

        @JvmStatic
        fun showLogMissedVisitIntroFragmentImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            with(activity.supportFragmentManager) {
                // The lookup tag is the fragment's simple class name, the same string used as the
                // tag in the replace below. Both places must change together, or the lookup would
                // never find the added fragment.
                var fragment = this.findFragmentByTag(MissedLogVisitIntroFragment::class.java.simpleName)
                // Only a missing fragment is created. When the fragment manager has restored one,
                // for instance after the activity is recreated, it is reused and no duplicate is
                // added.
                if(null == fragment) {
                    fragment = MissedLogVisitIntroFragment.newInstance()
                    // replace removes whatever sits in the container returned by
                    // getFragmentContainerId. The transaction is not added to the back stack, and
                    // commit runs it asynchronously.
                    this.beginTransaction()
                            .replace(activity.getFragmentContainerId(), fragment, MissedLogVisitIntroFragment::class.java.simpleName)
                            .commit()
                } else {
                    // When the intro fragment already exists, popBackStack asynchronously pops the
                    // top back-stack entry to reveal it again. It does nothing if no entries were
                    // pushed.
                    popBackStack()
                }
            }
        }

        @JvmStatic
        fun getContentPageLayoutIdImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint): Int {
            // getContentPageLayoutId returns this layout through its wrapper.
            return R.layout.activity_missed_visit
        }

        @JvmStatic
        fun getFragmentContainerIdImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint): Int {
            // showLogMissedVisitIntroFragmentImpl reads this container id, through its wrapper, as
            // the target of its replace transaction.
            return R.id.containerLayout
        }

        /**
         * Returns a fixed identifier for this screen, with the same value on every call.
         */
        @JvmStatic
        fun getNavigationActivityImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint): String {
            return "LOG_MISSED_VISIT"
        }

        @JvmStatic
        fun setAccessibilityModeForFragmentsImpl(activity: LogMissedVisitActivity, importantForAccessibility: Int, joinPoint: JoinPoint) {
            McDLog.info(activity.mTag, "Un-used Method")
        }

        @JvmStatic
        fun interrupterClosedAndProceedImpl(activity: LogMissedVisitActivity, isOpted: Boolean, isOptOutToDealsEnabled: Boolean, joinPoint: JoinPoint) {
            // The interaction flag is set first, whatever the two arguments are.
            AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(true)
            // isOpted=false gives NON_LOYALTY without querying the profile. isOpted=true with
            // isLoyaltyNotOpted=true also gives NON_LOYALTY, and only isOpted=true with
            // isLoyaltyNotOpted=false gives LOYALTY.
            var isLoyaltyUser = isOpted
            if (isLoyaltyUser) {
                // The profile is consulted only when isOpted is true, so a false flag never
                // touches DataSourceHelper.
                isLoyaltyUser = !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
            }
            AppCoreUtils.setLoyaltyTabState(if (isLoyaltyUser) LoyaltyTabState.LOYALTY else LoyaltyTabState.NON_LOYALTY)
            // Once onCreate has added the intro fragment, this call normally takes the
            // popBackStack branch rather than creating a new fragment.
            activity.showLogMissedVisitIntroFragment()
        }

        @JvmStatic
        fun onOpenPrivacyLinkImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            // Delegates through the private wrapper, so the link tap and the page opening are
            // tracked as two separate executions.
            activity.openPrivacyPolicyLink()
        }

        /**
         * Shows the privacy policy page in a web view when the network is available.
         */
        @JvmStatic
        fun openPrivacyPolicyLinkImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            // The privacy-page flag is set before the network check, so it stays set even when the
            // device is offline and no page opens.
            AppCoreUtils.setFromLoyaltyOptinPrivacyPage(true)
            // The URL is read from app configuration under this key on every call rather than
            // being cached.
            val url = AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy")
            // Offline, the method returns silently: no fragment is shown and no message is given.
            if (AppCoreUtils.isNetworkAvailable()) {
                // activityContext is cast to Activity for the pop-over navigation, and the web
                // fragment is added under the "TERMS_FRAGMENT" tag.
                AppCoreUtils.navigateToFragmentWithPopOverAnimation(activity.activityContext as Activity, McDWebFragment.newInstanceAbout(url, false, false, false, true, false), "TERMS_FRAGMENT")
            }
        }

        @JvmStatic
        fun onOpenClickHereLinkImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            McDLog.info(activity.mTag, "Un-used Method")
        }

        @JvmStatic
        fun onOpenTermsAndConditionLinkImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            McDLog.info(activity.mTag, "Un-used Method")
        }

        @JvmStatic
        fun onOpenTnCLinkImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            McDLog.info(activity.mTag, "Un-used Method")
        }

        @JvmStatic
        fun onOpenRewardsTermsLinkImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            McDLog.info(activity.mTag, "Un-used Method")
        }

        @JvmStatic
        fun onOpenCaliforniaNoticeLinkImpl(activity: LogMissedVisitActivity, joinPoint: JoinPoint) {
            McDLog.info(activity.mTag, "Un-used Method")
        }
    }

    /**
     * The simple class name serves as the log tag for the companion Impl functions, which read it
     * through the activity reference.
     */
    val mTag = LogMissedVisitActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // makeJP takes the static part, this object as both the executing object and the target,
        // and then the arguments. Here the argument is savedInstanceState, which may be null.
        val point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState)
        // The same point goes in twice, once as a JoinPoint and once cast to ProceedingJoinPoint.
        // The cast relies on the object from makeJP also implementing that interface.
        onCreateAdvice(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun interrupterClosedAndProceed(isOpted: Boolean, isOptOutToDealsEnabled: Boolean) {
        // Join point arguments are objects, so both primitive flags are boxed with
        // Conversions.booleanObject; the advice still receives the raw values.
        val point = Factory.makeJP(interrupterClosedAndProceedPoint, this, this,
                Conversions.booleanObject(isOpted), Conversions.booleanObject(isOptOutToDealsEnabled))
        interrupterClosedAndProceedAdvice(this, isOpted, isOptOutToDealsEnabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The int is boxed only for the join point; the advice receives the raw value as well.
        val point = Factory.makeJP(setAccessibilityModeForFragmentsPoint, this, this, Conversions.intObject(importantForAccessibility))
        setAccessibilityModeForFragmentsAdvice(this, importantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Each onOpen*Link override takes this same path through a static part, an advice and an Impl.
     * Only the privacy link leads on to openPrivacyPolicyLink.
     */
    override fun onOpenPrivacyLink() {
        val point = Factory.makeJP(onOpenPrivacyLinkPoint, this, this)
        onOpenPrivacyLinkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onOpenClickHereLink() {
        val point = Factory.makeJP(onOpenClickHereLinkPoint, this, this)
        onOpenClickHereLinkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onOpenTermsAndConditionLink() {
        val point = Factory.makeJP(onOpenTermsAndConditionLinkPoint, this, this)
        onOpenTermsAndConditionLinkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onOpenTnCLink() {
        val point = Factory.makeJP(onOpenTnCLinkPoint, this, this)
        onOpenTnCLinkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onOpenRewardsTermsLink() {
        val point = Factory.makeJP(onOpenRewardsTermsLinkPoint, this, this)
        onOpenRewardsTermsLinkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onOpenCaliforniaNoticeLink() {
        val point = Factory.makeJP(onOpenCaliforniaNoticeLinkPoint, this, this)
        onOpenCaliforniaNoticeLinkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdPoint, this, this)
        // The advice returns Any?, so the boxed layout id is converted back to an Int here.
        return Conversions.intValue(getContentPageLayoutIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdPoint, this, this)
        return Conversions.intValue(getFragmentContainerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(getNavigationActivityPoint, this, this)
        // The cast succeeds because getNavigationActivityImpl always returns a non-null String.
        return getNavigationActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    /**
     * Called from onCreateImpl and interrupterClosedAndProceedImpl, never directly by the
     * framework.
     */
    private fun showLogMissedVisitIntroFragment() {
        val point = Factory.makeJP(showLogMissedVisitIntroFragmentPoint, this, this)
        showLogMissedVisitIntroFragmentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Public, and also reached from setupToolbarImpl when the close icon is chosen.
     */
    fun setHeaderHelpVisibility(isShow: Boolean) {
        val point = Factory.makeJP(setHeaderHelpVisibilityPoint, this, this, Conversions.booleanObject(isShow))
        setHeaderHelpVisibilityAdvice(this, isShow, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * isClose picks between the close and back toolbar variants described in setupToolbarImpl.
     */
    fun setupToolbar(isClose: Boolean) {
        val point = Factory.makeJP(setupToolbarPoint, this, this, Conversions.booleanObject(isClose))
        setupToolbarAdvice(this, isClose, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Only onOpenPrivacyLinkImpl calls this wrapper.
     */
    private fun openPrivacyPolicyLink() {
        val point = Factory.makeJP(openPrivacyPolicyLinkPoint, this, this)
        openPrivacyPolicyLinkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Lets the companion's onCreate body reach the superclass implementation.
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Closes the screen when the toolbar back button is tapped.
     */
    private class ToolbarBackClickListener(private val activity: LogMissedVisitActivity) : View.OnClickListener {

        /**
         * Mirrors the activity's companion, with a single static part for onClick, built when the
         * listener class is first used.
         */
        companion object {
            @JvmField val onClickPoint: JoinPoint.StaticPart

            init {
                // This factory is tied to the listener class rather than the activity, while the
                // signature names the declaring type given below.
                val factory = Factory("LogMissedVisitActivity.kt", ToolbarBackClickListener::class.java)
                onClickPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("11", "onClick",
                                "com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity\$setupToolbar\$1", "android.view.View",
                                "it", "", "void"), 52)
            }

            @JvmStatic
            fun onClickAdvice(listener: ToolbarBackClickListener, view: View, point: JoinPoint,
                              aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onClickImpl(listener, view, joinPoint)
                // Taps are reported through trackClickExecution rather than trackMethodExecution,
                // with null as the result.
                McDTelemetryManager.getTelemetryManager()?.trackClickExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onClickImpl(listener: ToolbarBackClickListener, view: View, joinPoint: JoinPoint) {
                // The listener keeps a strong reference to the activity and lives as long as the
                // mToolBarBack view that holds it. A tap runs the activity's normal back handling.
                listener.activity.onBackPressed()
            }
        }

        override fun onClick(view: View) {
            // The tapped view is the only join point argument, matching the "android.view.View"
            // parameter in the signature.
            val point = Factory.makeJP(onClickPoint, this, this, view)
            onClickAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }
    }
}
