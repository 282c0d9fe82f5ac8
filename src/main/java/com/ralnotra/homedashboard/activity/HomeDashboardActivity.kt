package com.ralnotra.homedashboard.activity

import android.content.BroadcastReceiver
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.HomeDashboardFragment
import com.ralnotra.homedashboard.presenter.HomeStatePresenter
import com.ralnotra.homedashboard.viewmodel.HomeDashboardDayPartUpdateViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.aet.fragment.LoyaltyOptInParentFragment
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

/**
 * Activity hosting the home dashboard; it implements the permission, drive alert, retry, splash
 * campaign, loyalty splash, coach mark and opt-in sheet callbacks so those screens can call back
 * into one owner.
 */
open class HomeDashboardActivity: McDBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback, DriveAlertDialogCallback, OnRetryStatusListener,
SplashCampaignActionListener, LoyaltySplashInterrupterListener,
LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {
    @JvmField var isDealsOptInPending: Boolean = false
    @JvmField var isPrivacyPolicyPending: Boolean = false
    @JvmField var isDataConsentShowing: Boolean = false
    /**
     * Nullable references stay null until the activity sets them, so every use must guard against
     * null before the dashboard is built or after it is torn down.
     */
    @JvmField var homeStatePresenter: HomeStatePresenter? = null
    @JvmField var splashInterrupterFragment: LoyaltySplashInterrupterFragment? = null
    @JvmField var optInParentFragment: LoyaltyOptInParentFragment? = null
    /**
     * isInOptInFlow and isOptInParentActive are separate flags, so one may be true while the other
     * is false; check the one that matches the question being asked.
     */
    @JvmField var isInOptInFlow: Boolean = false
    @JvmField var isOptInParentActive: Boolean = false
    @JvmField var isLoyaltyEnabled: Boolean = false
    @JvmField var campaignSplash: Splash? = null
    @JvmField var webFragment: McDWebFragmentHideHeaderFooter? = null
    @JvmField var isCoachMarkStarted: Boolean = false
    @JvmField var loyaltyOptInSheet: LoyaltyOptInSheetContract? = null
    @JvmField var userLoggedInReceiver: OnUserLoggedInReceiver? = null
    @JvmField var isFragmentScrollStarted: Boolean = false
    @JvmField var stateViewModel: HomeDashboardStateViewModel? = null
    @JvmField var dayPartUpdateViewModel: HomeDashboardDayPartUpdateViewModel? = null
    @JvmField var dashboardFragment: HomeDashboardFragment? = null
    @JvmField var bottomBagLayout: LinearLayout? = null
    @JvmField var fadeLayout: LinearLayout? = null
    @JvmField var animatedLayout: LinearLayout? = null
    @JvmField var basketLayout: LinearLayout? = null
    @JvmField var bottomNavigationLayout: LinearLayout? = null
    @JvmField var broadcastReceiver: BroadcastReceiver? = null
    @JvmField var connectivityReceiver: BroadcastReceiver? = null
    @JvmField var externalUrl: String? = null
    @JvmField var dayPartSelectionPending: Boolean = false
    @JvmField var hasStarted: Boolean = false
    @JvmField var dayPartRefreshNeeded: Boolean = false
    @JvmField var isBasketLoading: Boolean = false
    /**
     * A value of 0L means no campaign start time has been recorded yet.
     */
    @JvmField var campaignStartTime: Long = 0L
    @JvmField var dashboardState: HomeDashboardState? = null
    /**
     * Starts at 0, so the first campaign splash is at index 0.
     */
    @JvmField var campaignSplashIndex: Int = 0
    @JvmField var campaignTitle: String? = null
    @JvmField var basketReceiver: BroadcastReceiver? = null
    @JvmField var isHomeVisible: Boolean = false
    /**
     * -1 means no campaign splash key has been chosen; any real key compares unequal to it.
     */
    @JvmField var campaignSplashKey: Int = -1
    /**
     * One shared container for Rx subscriptions; clearing or disposing it ends every subscription
     * added here at once, so add new subscriptions here to tie them to the same lifetime.
     */
    @JvmField var disposables: CompositeDisposable = CompositeDisposable()
    @JvmField var fromBottomNav: Boolean = false
    @JvmField var isSplashScreenDisplayed: Boolean = false
    @JvmField var isPermissionDialogShowing: Boolean = false

    /**
     * The static part fields must be filled before any advice runs, because each join point passed
     * to the advice refers to one of them.
     */
    companion object {
        // Join point static parts, filled in by ajc$preClinit
        @JvmField var staticPart0: JoinPoint.StaticPart? = null
        /**
         * Each static part describes one woven join point; the number in the name is its slot, and
         * the slots must keep the order in which the init block assigns them.
         */
        @JvmField var staticPart1: JoinPoint.StaticPart? = null
        @JvmField var staticPart2: JoinPoint.StaticPart? = null
        @JvmField var staticPart3: JoinPoint.StaticPart? = null
        @JvmField var staticPart4: JoinPoint.StaticPart? = null
        @JvmField var staticPart5: JoinPoint.StaticPart? = null
        @JvmField var staticPart6: JoinPoint.StaticPart? = null
        @JvmField var staticPart7: JoinPoint.StaticPart? = null
        @JvmField var staticPart8: JoinPoint.StaticPart? = null
        @JvmField var staticPart9: JoinPoint.StaticPart? = null
        @JvmField var staticPart10: JoinPoint.StaticPart? = null
        @JvmField var staticPart11: JoinPoint.StaticPart? = null
        @JvmField var staticPart12: JoinPoint.StaticPart? = null
        @JvmField var staticPart13: JoinPoint.StaticPart? = null
        @JvmField var staticPart14: JoinPoint.StaticPart? = null
        @JvmField var staticPart15: JoinPoint.StaticPart? = null
        @JvmField var staticPart16: JoinPoint.StaticPart? = null
        @JvmField var staticPart17: JoinPoint.StaticPart? = null
        @JvmField var staticPart18: JoinPoint.StaticPart? = null
        @JvmField var staticPart19: JoinPoint.StaticPart? = null
        @JvmField var staticPart20: JoinPoint.StaticPart? = null
        @JvmField var staticPart21: JoinPoint.StaticPart? = null
        @JvmField var staticPart22: JoinPoint.StaticPart? = null
        @JvmField var staticPart23: JoinPoint.StaticPart? = null
        @JvmField var staticPart24: JoinPoint.StaticPart? = null
        @JvmField var staticPart25: JoinPoint.StaticPart? = null
        @JvmField var staticPart26: JoinPoint.StaticPart? = null
        @JvmField var staticPart27: JoinPoint.StaticPart? = null
        @JvmField var staticPart28: JoinPoint.StaticPart? = null
        @JvmField var staticPart29: JoinPoint.StaticPart? = null
        @JvmField var staticPart30: JoinPoint.StaticPart? = null
        @JvmField var staticPart31: JoinPoint.StaticPart? = null
        @JvmField var staticPart32: JoinPoint.StaticPart? = null
        @JvmField var staticPart33: JoinPoint.StaticPart? = null
        @JvmField var staticPart34: JoinPoint.StaticPart? = null
        @JvmField var staticPart35: JoinPoint.StaticPart? = null
        @JvmField var staticPart36: JoinPoint.StaticPart? = null
        @JvmField var staticPart37: JoinPoint.StaticPart? = null
        @JvmField var staticPart38: JoinPoint.StaticPart? = null
        @JvmField var staticPart39: JoinPoint.StaticPart? = null
        @JvmField var staticPart40: JoinPoint.StaticPart? = null
        @JvmField var staticPart41: JoinPoint.StaticPart? = null
        @JvmField var staticPart42: JoinPoint.StaticPart? = null
        @JvmField var staticPart43: JoinPoint.StaticPart? = null
        @JvmField var staticPart44: JoinPoint.StaticPart? = null
        @JvmField var staticPart45: JoinPoint.StaticPart? = null
        @JvmField var staticPart46: JoinPoint.StaticPart? = null
        @JvmField var staticPart47: JoinPoint.StaticPart? = null
        @JvmField var staticPart48: JoinPoint.StaticPart? = null
        @JvmField var staticPart49: JoinPoint.StaticPart? = null
        @JvmField var staticPart50: JoinPoint.StaticPart? = null
        @JvmField var staticPart51: JoinPoint.StaticPart? = null
        @JvmField var staticPart52: JoinPoint.StaticPart? = null
        @JvmField var staticPart53: JoinPoint.StaticPart? = null
        @JvmField var staticPart54: JoinPoint.StaticPart? = null
        @JvmField var staticPart55: JoinPoint.StaticPart? = null
        @JvmField var staticPart56: JoinPoint.StaticPart? = null
        @JvmField var staticPart57: JoinPoint.StaticPart? = null
        @JvmField var staticPart58: JoinPoint.StaticPart? = null
        @JvmField var staticPart59: JoinPoint.StaticPart? = null
        @JvmField var staticPart60: JoinPoint.StaticPart? = null
        @JvmField var staticPart61: JoinPoint.StaticPart? = null
        @JvmField var staticPart62: JoinPoint.StaticPart? = null
        @JvmField var staticPart63: JoinPoint.StaticPart? = null
        @JvmField var staticPart64: JoinPoint.StaticPart? = null
        @JvmField var staticPart65: JoinPoint.StaticPart? = null
        @JvmField var staticPart66: JoinPoint.StaticPart? = null
        @JvmField var staticPart67: JoinPoint.StaticPart? = null
        @JvmField var staticPart68: JoinPoint.StaticPart? = null
        @JvmField var staticPart69: JoinPoint.StaticPart? = null
        @JvmField var staticPart70: JoinPoint.StaticPart? = null
        @JvmField var staticPart71: JoinPoint.StaticPart? = null
        @JvmField var staticPart72: JoinPoint.StaticPart? = null
        @JvmField var staticPart73: JoinPoint.StaticPart? = null
        @JvmField var staticPart74: JoinPoint.StaticPart? = null
        @JvmField var staticPart75: JoinPoint.StaticPart? = null
        @JvmField var staticPart76: JoinPoint.StaticPart? = null
        @JvmField var staticPart77: JoinPoint.StaticPart? = null
        @JvmField var staticPart78: JoinPoint.StaticPart? = null
        @JvmField var staticPart79: JoinPoint.StaticPart? = null
        @JvmField var staticPart80: JoinPoint.StaticPart? = null
        @JvmField var staticPart81: JoinPoint.StaticPart? = null
        @JvmField var staticPart82: JoinPoint.StaticPart? = null
        @JvmField var staticPart83: JoinPoint.StaticPart? = null
        @JvmField var staticPart84: JoinPoint.StaticPart? = null
        @JvmField var staticPart85: JoinPoint.StaticPart? = null
        @JvmField var staticPart86: JoinPoint.StaticPart? = null
        @JvmField var staticPart87: JoinPoint.StaticPart? = null
        @JvmField var staticPart88: JoinPoint.StaticPart? = null
        @JvmField var staticPart89: JoinPoint.StaticPart? = null
        @JvmField var staticPart90: JoinPoint.StaticPart? = null
        @JvmField var staticPart91: JoinPoint.StaticPart? = null
        @JvmField var staticPart92: JoinPoint.StaticPart? = null
        @JvmField var staticPart93: JoinPoint.StaticPart? = null
        @JvmField var staticPart94: JoinPoint.StaticPart? = null
        @JvmField var staticPart95: JoinPoint.StaticPart? = null
        @JvmField var staticPart96: JoinPoint.StaticPart? = null
        @JvmField var staticPart97: JoinPoint.StaticPart? = null
        @JvmField var staticPart98: JoinPoint.StaticPart? = null
        @JvmField var staticPart99: JoinPoint.StaticPart? = null
        @JvmField var staticPart100: JoinPoint.StaticPart? = null
        @JvmField var staticPart101: JoinPoint.StaticPart? = null
        @JvmField var staticPart102: JoinPoint.StaticPart? = null
        @JvmField var staticPart103: JoinPoint.StaticPart? = null
        @JvmField var staticPart104: JoinPoint.StaticPart? = null
        @JvmField var staticPart105: JoinPoint.StaticPart? = null
        @JvmField var staticPart106: JoinPoint.StaticPart? = null
        @JvmField var staticPart107: JoinPoint.StaticPart? = null
        @JvmField var staticPart108: JoinPoint.StaticPart? = null
        @JvmField var staticPart109: JoinPoint.StaticPart? = null
        @JvmField var staticPart110: JoinPoint.StaticPart? = null
        @JvmField var staticPart111: JoinPoint.StaticPart? = null
        @JvmField var staticPart112: JoinPoint.StaticPart? = null
        @JvmField var staticPart113: JoinPoint.StaticPart? = null
        @JvmField var staticPart114: JoinPoint.StaticPart? = null
        @JvmField var staticPart115: JoinPoint.StaticPart? = null
        @JvmField var staticPart116: JoinPoint.StaticPart? = null
        @JvmField var staticPart117: JoinPoint.StaticPart? = null
        @JvmField var staticPart118: JoinPoint.StaticPart? = null
        @JvmField var staticPart119: JoinPoint.StaticPart? = null
        @JvmField var staticPart120: JoinPoint.StaticPart? = null
        @JvmField var staticPart121: JoinPoint.StaticPart? = null
        @JvmField var staticPart122: JoinPoint.StaticPart? = null
        @JvmField var staticPart123: JoinPoint.StaticPart? = null
        @JvmField var staticPart124: JoinPoint.StaticPart? = null
        @JvmField var staticPart125: JoinPoint.StaticPart? = null
        @JvmField var staticPart126: JoinPoint.StaticPart? = null
        @JvmField var staticPart127: JoinPoint.StaticPart? = null
        @JvmField var staticPart128: JoinPoint.StaticPart? = null
        @JvmField var staticPart129: JoinPoint.StaticPart? = null
        @JvmField var staticPart130: JoinPoint.StaticPart? = null
        @JvmField var staticPart131: JoinPoint.StaticPart? = null
        @JvmField var staticPart132: JoinPoint.StaticPart? = null
        @JvmField var staticPart133: JoinPoint.StaticPart? = null
        @JvmField var staticPart134: JoinPoint.StaticPart? = null
        @JvmField var staticPart135: JoinPoint.StaticPart? = null
        @JvmField var staticPart136: JoinPoint.StaticPart? = null
        @JvmField var staticPart137: JoinPoint.StaticPart? = null
        @JvmField var staticPart138: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion is loaded, so every static part is set before the first
         * advice call can read it.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Simple class name, used as a log tag; a subclass still gets this class's name, since it
         * is read from HomeDashboardActivity directly.
         */
        @JvmField val TAG: String = HomeDashboardActivity::class.java.simpleName

        // Each advice runs the woven method body and then reports the call to global telemetry.
        @JvmStatic
        fun aroundBody1Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The method body runs first and telemetry is reported only after it returns; if the
            // body throws, trackExecution is never reached and nothing is reported for that call.
            aroundBody1(activity, joinPoint)
            // The telemetry manager may be null, in which case the call is silently not tracked
            // and the body's work still stands.
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            // Both timing arguments are 0L, so no duration is reported; null is passed because
            // this woven method returns nothing.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            // Returning null matches a void method, whose result the caller ignores.
            return null
        }

        @JvmStatic
        fun aroundBody2Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody2(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody3Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody3(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody4Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody4(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody5Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody5(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody6Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody6(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody7Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // This body returns a primitive; Conversions boxes it so it can travel as Any? and be
            // handed both to telemetry and back to the caller.
            val result: Any? = Conversions.a(aroundBody7(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            // Unlike the void bodies, the boxed result is passed to telemetry here, so the report
            // carries the value the method returned.
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            // The same boxed value goes back to the caller, who unboxes it; changing what is
            // returned here changes what the original method appears to return.
            return result
        }

        @JvmStatic
        fun aroundBody8Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody8(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody9Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Same boxing pattern as the body above: the primitive result is wrapped once and
            // reused for telemetry and the return value.
            val result: Any? = Conversions.a(aroundBody9(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundBody10Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody10(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody11Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Boxed result shared between telemetry and the caller, as in the other
            // value-returning advice.
            val result: Any? = Conversions.a(aroundBody11(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundBody12Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody12(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody13Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Boxed once here; telemetry and the caller then see the same object.
            val result: Any? = Conversions.a(aroundBody13(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundBody14Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody14(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody15Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Value-returning body: the result is boxed, reported, then returned, so the report
            // never differs from what the caller gets.
            val result: Any? = Conversions.a(aroundBody15(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundBody16Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody16(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody17Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody17(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody18Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody18(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody19Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody19(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody20Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody20(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody21Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody21(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody22Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody22(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody23Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody23(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody24Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody24(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody25Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody25(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody26Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody26(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody27Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody27(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody28Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody28(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundBody29Advice(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            aroundBody29(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
