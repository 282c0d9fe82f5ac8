/*
 * Tracks activity lifecycle state for the whole app and reacts to it. It counts live activities,
 * records which activity class is resumed, started and finishing, relaunches the splash screen
 * after a restart or memory state change, and shows profile sticky messages on resumed
 * BaseActivity screens. Each lifecycle callback and helper builds an AspectJ join point from a
 * static part prepared once in the companion's init. It hands that join point to a private
 * companion wrapper, which runs a matching body function and then reports the call to the
 * telemetry manager when one exists. All tracking state lives in the companion, so every instance
 * shares it and the static query methods read it. Sticky messages flow from StickyMessageManager
 * to a StickyMessageObserver that is subscribed on resume and disposed on pause; a profile error
 * message installs a click handler that opens the account screen.
 */
package com.ralnotra.mcdcoreapp.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.stickymessage.StickyMessageManager
import com.ralnotra.androidsdk.stickymessage.model.Message
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.config.AppCoreConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Receives activity lifecycle events and forwards each one to a companion handler, passing this
 * instance as backs so that handlers can reach instance members such as stickyObserver,
 * overrideViewFlow and launchAccount.
 */
open class McDActivityCallBacks : Application.ActivityLifecycleCallbacks {
    /**
     * Holds the observer currently subscribed to sticky messages for the resumed BaseActivity.
     * createStickyMessageObserverBody sets it, and handleActivityPausedBody disposes it and sets
     * it back to null. The setter is private to the class, but the companion handlers can still
     * assign it because they are nested inside the class.
     */
    var stickyObserver: McDObserver<Message>? = null
        private set

    companion object {

        /**
         * These static join point parts have one entry per traced method. initJoinPoints assigns
         * them once and every later call reuses them. Reading one before the companion init has
         * run throws UninitializedPropertyAccessException.
         */
        private lateinit var isInBackgroundPoint: JoinPoint.StaticPart

        private lateinit var isInForegroundPoint: JoinPoint.StaticPart

        private lateinit var launchActivityPoint: JoinPoint.StaticPart

        private lateinit var setFinishActivityPoint: JoinPoint.StaticPart

        private lateinit var setStartedActivityPoint: JoinPoint.StaticPart

        private lateinit var onActivityStartedPoint: JoinPoint.StaticPart

        private lateinit var onActivityResumedPoint: JoinPoint.StaticPart

        private lateinit var setActivityDataPoint: JoinPoint.StaticPart

        private lateinit var onActivityPausedPoint: JoinPoint.StaticPart

        private lateinit var clearActivityDataPoint: JoinPoint.StaticPart

        private lateinit var onActivityStoppedPoint: JoinPoint.StaticPart

        private lateinit var setStartActivityNullPoint: JoinPoint.StaticPart

        private lateinit var isStartedPoint: JoinPoint.StaticPart

        private lateinit var setFinishActivityNullPoint: JoinPoint.StaticPart

        private lateinit var onActivitySaveInstanceStatePoint: JoinPoint.StaticPart

        private lateinit var onActivityDestroyedPoint: JoinPoint.StaticPart

        private lateinit var accessLaunchAccountPoint: JoinPoint.StaticPart

        private lateinit var setIsStartedPoint: JoinPoint.StaticPart

        private lateinit var onActivityCreatedPoint: JoinPoint.StaticPart

        private lateinit var getStickyMessageObserverPoint: JoinPoint.StaticPart

        private lateinit var launchAccountPoint: JoinPoint.StaticPart

        private lateinit var overrideViewFlowPoint: JoinPoint.StaticPart

        // True while an activity is resumed, false once that activity is paused
        private var activityVisible: Boolean = false
        /**
         * True from an activity's create or start callback until the activity whose class was last
         * recorded as started is stopped.
         */
        private var started: Boolean = false
        /**
         * Class of the most recently resumed activity. clearActivityDataBody drops visibility only
         * when the paused activity has this exact class, so the match is by class and not by
         * instance.
         */
        private var launchedActivityClass: Class<out Activity>? = null
        /**
         * Class of the most recently created or started activity. handleActivityStoppedBody
         * compares it with the stopped activity before clearing started.
         */
        private var startedActivityClass: Class<out Activity>? = null
        /**
         * Class of the activity that triggered a splash relaunch. While it is set, start and
         * resume callbacks for that class skip the view flow check, and resume also skips the
         * sticky message subscription. The stop callback of that class clears it.
         */
        private var finishActivityClass: Class<out Activity>? = null

        /**
         * Companion initializers run in declaration order, so the fields above are set before this
         * block and logTag only after it. initJoinPoints must therefore not read logTag.
         */
        init {
            initJoinPoints()
        }

        /**
         * Used only by handleSaveInstanceStateBody for its debug line.
         */
        private val logTag = McDActivityCallBacks::class.java.simpleName

        /**
         * Returns activityVisible by way of the telemetry wrapper. The body's Boolean is boxed for
         * logging and then unboxed again here, so callers get the plain flag.
         */
        @JvmStatic
        fun isInForeground(): Boolean {
            val makeJP = Factory.makeJP(isInForegroundPoint, null, null)
            return Conversions.booleanValue(isInForegroundLogged(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        /**
         * Always the negation of isInForeground. For example, after onActivityResumed(A) it
         * returns false, and after onActivityPaused(A) it returns true.
         */
        @JvmStatic
        fun isInBackground(): Boolean {
            val makeJP = Factory.makeJP(isInBackgroundPoint, null, null)
            return Conversions.booleanValue(isInBackgroundLogged(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        /**
         * Reads the started flag kept by the create, start and stop handlers.
         */
        @JvmStatic
        fun isStarted(): Boolean {
            val makeJP = Factory.makeJP(isStartedPoint, null, null)
            return Conversions.booleanValue(isStartedLogged(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        /**
         * Boxes the argument into the join point's arguments so that the telemetry record carries
         * the new value. This is called with true on create and start, and with false on stop.
         */
        @JvmStatic
        fun setIsStarted(activityStarted: Boolean) {
            val makeJP = Factory.makeJP(setIsStartedPoint, null, null, Conversions.booleanObject(activityStarted))
            setIsStartedLogged(activityStarted, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Called first in every resume, before any finishing-class check, so visibility is
         * recorded even for an activity about to be replaced by the splash screen.
         */
        @JvmStatic
        fun setActivityData(activity: Activity) {
            val makeJP = Factory.makeJP(setActivityDataPoint, null, null, activity)
            setActivityDataLogged(activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Called on every pause, after the sticky observer has been released.
         */
        @JvmStatic
        fun clearActivityData(activity: Activity) {
            val makeJP = Factory.makeJP(clearActivityDataPoint, null, null, activity)
            clearActivityDataLogged(activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Called only from relaunchSplashBody, before the splash activity is started.
         */
        @JvmStatic
        fun setFinishActivity(activity: Activity) {
            val makeJP = Factory.makeJP(setFinishActivityPoint, null, null, activity)
            setFinishActivityLogged(activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Called from both the create and start handlers, so a later started activity overwrites
         * the class recorded by an earlier one.
         */
        @JvmStatic
        fun setStartedActivity(activity: Activity) {
            val makeJP = Factory.makeJP(setStartedActivityPoint, null, null, activity)
            setStartedActivityLogged(activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Called from the stop handler only when the stopped class matches the recorded started
         * class.
         */
        @JvmStatic
        fun setStartActivityNull() {
            val makeJP = Factory.makeJP(setStartActivityNullPoint, null, null)
            setStartActivityNullLogged(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Called from the stop handler when the finishing class itself stops.
         */
        @JvmStatic
        fun setFinishActivityNull() {
            val makeJP = Factory.makeJP(setFinishActivityNullPoint, null, null)
            setFinishActivityNullLogged(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Lets StickyMessageObserver reach this class's launchAccount for a given callbacks
         * instance. It goes through its own join point so the hop is logged separately from
         * launchAccount.
         */
        @JvmStatic
        fun accessLaunchAccount(backs: McDActivityCallBacks, activity: BaseActivity) {
            val makeJP = Factory.makeJP(accessLaunchAccountPoint, null, null, backs, activity)
            accessLaunchAccountLogged(backs, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Every wrapper below follows this pattern. It runs the body with the proceeding join
         * point, then asks McDTelemetryManager for a manager. Only when one is returned does it
         * log the execution, with both timing arguments set to 0 and the body's result (null for
         * bodies that return nothing). With no manager, the body still runs and nothing is logged.
         */
        private fun isInForegroundLogged(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isInForegroundBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun isInForegroundBody(point: JoinPoint): Boolean {
            return activityVisible
        }

        private fun isInBackgroundLogged(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isInBackgroundBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Because it is derived from activityVisible, there is no separate background flag to keep
         * in step.
         */
        private fun isInBackgroundBody(point: JoinPoint): Boolean {
            return !activityVisible
        }

        private fun isStartedLogged(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isStartedBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun isStartedBody(point: JoinPoint): Boolean {
            return started
        }

        /**
         * Returns null because the body returns nothing, matching the null result passed to
         * telemetry.
         */
        private fun setIsStartedLogged(value: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setIsStartedBody(value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun setIsStartedBody(value: Boolean, point: JoinPoint) {
            started = value
        }

        private fun setActivityDataLogged(activity: Activity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setActivityDataBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Overwrites the previous class on every resume, so the field always names the latest
         * resumed screen.
         */
        private fun setActivityDataBody(activity: Activity, point: JoinPoint) {
            launchedActivityClass = activity.javaClass
            activityVisible = true
        }

        private fun clearActivityDataLogged(activity: Activity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            clearActivityDataBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Worked example: A resumes, so launchedActivityClass is A and visible is true. When A
         * pauses, the classes match, so visible becomes false and the class becomes null. If
         * instead B had resumed before A's pause arrived, the class would be B, A would not match,
         * and visible would stay true.
         */
        private fun clearActivityDataBody(activity: Activity, point: JoinPoint) {
            if (launchedActivityClass == activity.javaClass) {
                activityVisible = false
                launchedActivityClass = null
            }
        }

        private fun setFinishActivityLogged(activity: Activity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setFinishActivityBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores only the class. Any later instance of the same class is treated as finishing
         * until the stop handler clears it.
         */
        private fun setFinishActivityBody(activity: Activity, point: JoinPoint) {
            finishActivityClass = activity.javaClass
        }

        private fun setStartedActivityLogged(activity: Activity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setStartedActivityBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun setStartedActivityBody(activity: Activity, point: JoinPoint) {
            startedActivityClass = activity.javaClass
        }

        private fun setStartActivityNullLogged(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setStartActivityNullBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun setStartActivityNullBody(point: JoinPoint) {
            startedActivityClass = null
        }

        private fun setFinishActivityNullLogged(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setFinishActivityNullBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun setFinishActivityNullBody(point: JoinPoint) {
            finishActivityClass = null
        }

        private fun accessLaunchAccountLogged(backs: McDActivityCallBacks, activity: BaseActivity, point: JoinPoint,
                                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            accessLaunchAccountBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Delegates to the instance method on the callbacks object that owns the observer, so the
         * account launch gets its own join point and telemetry entry.
         */
        private fun accessLaunchAccountBody(backs: McDActivityCallBacks, activity: BaseActivity, point: JoinPoint) {
            backs.launchAccount(activity)
        }

        private fun handleActivityCreated(backs: McDActivityCallBacks, activity: Activity, bundle: Bundle?, point: JoinPoint,
                                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityCreatedBody(backs, activity, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Uses sharedInstance with !!, so AppCoreConfig.sharedInstance must be set before any
         * activity is created, or this throws. The view flow check runs before the started
         * bookkeeping. If it relaunches the splash screen, finishActivityClass is already set for
         * this class when its start and resume callbacks arrive, so those callbacks skip the
         * check.
         */
        private fun handleActivityCreatedBody(backs: McDActivityCallBacks, activity: Activity, bundle: Bundle?, point: JoinPoint) {
            AppCoreConfig.sharedInstance!!.activityCount = AppCoreConfig.sharedInstance!!.activityCount + 1
            backs.overrideViewFlow(activity)
            setStartedActivity(activity)
            setIsStarted(true)
        }

        private fun handleActivityStarted(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint,
                                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityStartedBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The started bookkeeping runs even for the finishing class, so isStarted stays accurate
         * while the splash screen is launched. Only the view flow check is skipped.
         */
        private fun handleActivityStartedBody(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint) {
            setStartedActivity(activity)
            setIsStarted(true)
            if (finishActivityClass == activity.javaClass) {
                return
            }
            backs.overrideViewFlow(activity)
        }

        private fun handleActivityResumed(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint,
                                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityResumedBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The early return for the finishing class stops a second relaunch and a sticky
         * subscription on a screen that is being replaced.
         */
        private fun handleActivityResumedBody(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint) {
            setActivityData(activity)
            if (finishActivityClass == activity.javaClass) {
                return
            }
            // Sticky messages are shown only on BaseActivity screens, only after the SDK reports
            // it is initialized, and only when the sticky message manager is enabled.
            if (activity is BaseActivity && SDKManager.isInitialized()) {
                val manager = StickyMessageManager.getInstance()
                if (manager.isEnabled()) {
                    // Each qualifying resume creates a fresh observer through
                    // getStickyMessageObserver, which also records it in stickyObserver for the
                    // pause handler. Deliveries are moved to the main thread so that onResponse
                    // can touch the activity's views.
                    manager.getMessages().observeOn(AndroidSchedulers.mainThread()).subscribe(backs.getStickyMessageObserver(activity))
                }
            }
            // Runs after the subscription, so a relaunch triggered here happens with the observer
            // already recorded; the pause of this activity then disposes it.
            backs.overrideViewFlow(activity)
        }

        private fun handleActivityPaused(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint,
                                         logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityPausedBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Disposes the subscription before clearing visibility, so no message is delivered to the
         * activity once it is paused. An observer that is already disposed is left in the field as
         * it is.
         */
        private fun handleActivityPausedBody(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint) {
            val observer: DisposableObserver<*>? = backs.stickyObserver
            if (observer != null && !observer.isDisposed) {
                backs.stickyObserver?.dispose()
                backs.stickyObserver = null
            }
            clearActivityData(activity)
        }

        private fun handleActivityStopped(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint,
                                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityStoppedBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Worked example: A starts, so the started class is A, and then B starts, so it becomes B.
         * When A stops, A does not match B, so started stays true. When B stops, started becomes
         * false and the class becomes null.
         */
        private fun handleActivityStoppedBody(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint) {
            if (startedActivityClass == activity.javaClass) {
                setIsStarted(false)
                setStartActivityNull()
            }
            // Clearing the finishing class here means a later start of that class runs the view
            // flow check again.
            if (finishActivityClass == activity.javaClass) {
                setFinishActivityNull()
            }
        }

        private fun handleSaveInstanceState(backs: McDActivityCallBacks, activity: Activity, bundle: Bundle?, point: JoinPoint,
                                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSaveInstanceStateBody(backs, activity, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The bundle and the activity are ignored. The only effect is a debug log line, plus the
         * telemetry record from the wrapper.
         */
        private fun handleSaveInstanceStateBody(backs: McDActivityCallBacks, activity: Activity, bundle: Bundle?, point: JoinPoint) {
            McDLog.debug(logTag, "Lifecycle method is not used")
        }

        private fun handleActivityDestroyed(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint,
                                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityDestroyedBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Pairs with the increment in handleActivityCreatedBody and uses the same !! access to
         * sharedInstance.
         */
        private fun handleActivityDestroyedBody(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint) {
            AppCoreConfig.sharedInstance!!.activityCount = AppCoreConfig.sharedInstance!!.activityCount - 1
        }

        private fun createStickyMessageObserver(backs: McDActivityCallBacks, activity: BaseActivity, point: JoinPoint,
                                                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val observer = createStickyMessageObserverBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        /**
         * Replaces any earlier reference in backs.stickyObserver with the new observer, so the
         * pause handler disposes the most recently subscribed one.
         */
        private fun createStickyMessageObserverBody(backs: McDActivityCallBacks, activity: BaseActivity, point: JoinPoint): McDObserver<Message> {
            val observer = StickyMessageObserver(backs, activity)
            backs.stickyObserver = observer
            return observer
        }

        private fun launchAccount(backs: McDActivityCallBacks, activity: BaseActivity, point: JoinPoint,
                                  logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchAccountBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Builds an empty Intent, lets the activity adapt it for fragment hosting, and marks it
         * with EXTRA_FROM_PROFILE_ERROR set to true so the account screen can tell it was opened
         * from a profile error message.
         */
        private fun launchAccountBody(backs: McDActivityCallBacks, activity: BaseActivity, point: JoinPoint) {
            val intent = Intent()
            val selectedAnimation = AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT
            val fragmentIntent = activity.modifyIntentForFragment(intent)
            fragmentIntent.putExtra("EXTRA_FROM_PROFILE_ERROR", true)
            // Launches the "ACCOUNT" destination through the account profile interactor, passing
            // the calling activity, -1 and the slide-in-right, slide-out-left animation.
            DataSourceHelper.getAccountProfileInteractor().launch("ACCOUNT", fragmentIntent, activity, -1, selectedAnimation)
        }

        private fun handleAppRestart(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint,
                                     logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleAppRestartBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // After a restart or a memory state change, any screen other than splash or deep link routing relaunches the splash screen
        private fun handleAppRestartBody(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint) {
            // Both flags default to false when absent, so a missing key counts as no restart and
            // no memory state change.
            val appRestarted = LocalCacheManager.getInstance().getBoolean("APP_RESTARTED", false)
            val memoryStateChanged = LocalCacheManager.getInstance().getBoolean("MEMORY_STATE_CHANGE", false)
            // Compares the activity's localClassName with the fully qualified names of
            // SplashActivity and DeepLinkRouter, ignoring case.
            val isSplash = activity.localClassName.equals(SplashActivity::class.java.name, ignoreCase = true)
            val isDeepLinkRouter = activity.localClassName.equals(DeepLinkRouter::class.java.name, ignoreCase = true)
            // && binds tighter than ||, so this branch is taken when neither flag is set, or when
            // the activity is the splash or deep link router screen whatever the flags. Example:
            // with APP_RESTARTED true on SplashActivity, this branch runs. With
            // MEMORY_STATE_CHANGE true on any other screen, the else branch runs.
            if (!appRestarted && !memoryStateChanged || isSplash || isDeepLinkRouter) {
                // In this branch only APP_RESTARTED is reset. A pending MEMORY_STATE_CHANGE stays
                // set for a later non-splash screen.
                if (appRestarted) {
                    LocalCacheManager.getInstance().putBoolean("APP_RESTARTED", false)
                }
            } else {
                // Both flags are reset before the relaunch, so the next create, start or resume
                // callback does not relaunch the splash screen again.
                LocalCacheManager.getInstance().putBoolean("MEMORY_STATE_CHANGE", false)
                LocalCacheManager.getInstance().putBoolean("APP_RESTARTED", false)
                // An activity whose simple name is exactly ThreeDsHandlerActivity still has both
                // flags cleared but is not replaced by the splash screen.
                if (!activity.javaClass.simpleName.equals("ThreeDsHandlerActivity")) {
                    backs.launchActivity(activity)
                }
            }
        }

        private fun relaunchSplash(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint,
                                   logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            relaunchSplashBody(backs, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Marks this class as finishing before starting the splash screen, so the start and resume
         * callbacks that follow for it skip the view flow check and the sticky subscription.
         */
        private fun relaunchSplashBody(backs: McDActivityCallBacks, activity: Activity, point: JoinPoint) {
            setFinishActivity(activity)
            val applicationContext: Context = activity.applicationContext
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP clears
            // activities above an existing splash instance in its task.
            applicationContext.startActivity(Intent(applicationContext, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }

        /**
         * Each static part pairs the "method-execution" kind with a method signature built by a
         * factory tied to this class. The join points made from these parts are what the wrappers
         * pass to telemetry, so a signature here names the call that gets logged.
         */
        private fun initJoinPoints() {
            val factory = Factory("McDActivityCallBacks.java",
                    McDActivityCallBacks::class.java)
            isInForegroundPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isInForeground", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "", "",
                            "", "boolean"), 51)
            isInBackgroundPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isInBackground", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "", "",
                            "", "boolean"), 55)
            launchActivityPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchActivity", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "",
                            "void"), 167)
            setFinishActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setFinishActivity", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 178)
            setStartedActivityPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "setStartedActivity", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 186)
            onActivityStartedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityStarted", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks",
                            "android.app.Activity", "activity", "", "void"), 191)
            onActivityResumedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityResumed", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 203)
            setActivityDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "setActivityData", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 229)
            onActivityPausedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityPaused", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 235)
            clearActivityDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "clearActivityData", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 247)
            onActivityStoppedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityStopped", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 255)
            setStartActivityNullPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "setStartActivityNull", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "", "", "", "void"), 270)
            isStartedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isStarted", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "", "", "", "boolean"), 59)
            setFinishActivityNullPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "setFinishActivityNull", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "", "", "", "void"), 277)
            onActivitySaveInstanceStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivitySaveInstanceState", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity:android.os.Bundle", "activity:outState", "", "void"), 282)
            onActivityDestroyedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityDestroyed", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 287)
            accessLaunchAccountPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks:com.ralnotra.mcdcoreapp.common.activity.BaseActivity", "x0:x1", "", "void"), 36)
            setIsStartedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setIsStarted", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "boolean", "activityStarted", "", "void"), 63)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isAppAlive", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "", "", "", "boolean"), 71)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getVisibleActivity", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "", "", "", "java.lang.Class"), 78)
            onActivityCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity:android.os.Bundle", "activity:savedInstanceState", "", "void"), 83)
            getStickyMessageObserverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStickyMessageObserver", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity", "activity", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 91)
            launchAccountPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchAccount", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity", "activity", "", "void"), 125)
            overrideViewFlowPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "overrideViewFlow", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks", "android.app.Activity", "activity", "", "void"), 143)
        }
    }

    /**
     * Passes this as both the executing object and the target of the join point, along with the
     * activity and the bundle as arguments.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val makeJP = Factory.makeJP(onActivityCreatedPoint, this, this, activity, savedInstanceState)
        handleActivityCreated(this, activity, savedInstanceState, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Forwards to the start handler, which records the started class and may run the view flow
     * check.
     */
    override fun onActivityStarted(activity: Activity) {
        val makeJP = Factory.makeJP(onActivityStartedPoint, this, this, activity)
        handleActivityStarted(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Forwards to the resume handler, which records visibility, may subscribe to sticky messages
     * and runs the view flow check.
     */
    override fun onActivityResumed(activity: Activity) {
        val makeJP = Factory.makeJP(onActivityResumedPoint, this, this, activity)
        handleActivityResumed(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Forwards to the pause handler, which disposes the sticky observer and clears visibility.
     */
    override fun onActivityPaused(activity: Activity) {
        val makeJP = Factory.makeJP(onActivityPausedPoint, this, this, activity)
        handleActivityPaused(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Forwards to the stop handler, which may clear the started state and the finishing class.
     */
    override fun onActivityStopped(activity: Activity) {
        val makeJP = Factory.makeJP(onActivityStoppedPoint, this, this, activity)
        handleActivityStopped(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Forwards to a handler that only logs at debug level.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        val makeJP = Factory.makeJP(onActivitySaveInstanceStatePoint, this, this, activity, outState)
        handleSaveInstanceState(this, activity, outState, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Forwards to the destroy handler, which decrements the activity count.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val makeJP = Factory.makeJP(onActivityDestroyedPoint, this, this, activity)
        handleActivityDestroyed(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * The wrapper returns Any?, but its value is always the McDObserver made by
     * createStickyMessageObserverBody, so the unchecked cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    fun getStickyMessageObserver(activity: BaseActivity): McDObserver<Message> {
        val makeJP = Factory.makeJP(getStickyMessageObserverPoint, this, this, activity)
        return createStickyMessageObserver(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as McDObserver<Message>
    }

    /**
     * Reached from a sticky message click through accessLaunchAccount. The work is done by the
     * companion's launchAccountBody.
     */
    fun launchAccount(activity: BaseActivity) {
        val makeJP = Factory.makeJP(launchAccountPoint, this, this, activity)
        launchAccount(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Called from the create, start and resume handlers. The start and resume handlers skip it for
     * the finishing class, and it may relaunch the splash screen through handleAppRestartBody.
     */
    fun overrideViewFlow(activity: Activity) {
        val makeJP = Factory.makeJP(overrideViewFlowPoint, this, this, activity)
        handleAppRestart(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Called only from handleAppRestartBody here. It marks the activity as finishing and starts
     * the splash screen.
     */
    fun launchActivity(activity: Activity) {
        val makeJP = Factory.makeJP(launchActivityPoint, this, this, activity)
        relaunchSplash(this, activity, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    // Shows profile related sticky messages on the observed activity
    class StickyMessageObserver(
            @JvmField val callBacks: McDActivityCallBacks,
            @JvmField val activity: BaseActivity
    ) : McDObserver<Message>() {

        /**
         * Holds the static join point parts and handlers for the observer's response, error and
         * click paths, with the same wrapper-then-telemetry pattern as the outer companion.
         */
        companion object {

            private lateinit var onResponsePoint: JoinPoint.StaticPart

            private lateinit var onErrorPoint: JoinPoint.StaticPart

            private lateinit var notificationClickPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            /**
             * The factory is tied to StickyMessageObserver, while the signatures name the
             * declaring type as shown, so telemetry records these calls under that name.
             */
            private fun initJoinPoints() {
                val factory = Factory("McDActivityCallBacks.java", StickyMessageObserver::class.java)
                onResponsePoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks\$1", "com.ralnotra.androidsdk.stickymessage.model.Message", "response", "", "void"), 95)
                onErrorPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 118)
                notificationClickPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1002", "lambda\$onResponse\$0", "com.ralnotra.mcdcoreapp.core.McDActivityCallBacks\$1", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity:android.view.View", "activity:notificationLayout", "", "void"), 102)
            }

            /**
             * Errors from the message stream are only logged. Nothing is shown to the user and the
             * observer is not disposed here.
             */
            private fun handleError(observer: StickyMessageObserver, e: McDException, point: JoinPoint,
                                    logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                handleErrorBody(observer, e, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            private fun handleErrorBody(observer: StickyMessageObserver, e: McDException, point: JoinPoint) {
                McDLog.error(e)
            }

            private fun handleResponse(observer: StickyMessageObserver, message: Message?, point: JoinPoint,
                                       logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                handleResponseBody(observer, message, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            /**
             * A null message is ignored. For a non-null one, the topic decides what is shown.
             * Example: topic "profile_error" with action OPEN_PROFILE shows a warning and installs
             * the click handler. Topic "profile_success" shows a success notice. Any other topic
             * shows nothing but is still marked as shown.
             */
            private fun handleResponseBody(observer: StickyMessageObserver, message: Message?, point: JoinPoint) {
                if (message != null) {
                    // Both the OPEN_PROFILE action and the "profile_error" topic are required. A
                    // profile error with another or missing action falls through to the success
                    // check and then shows nothing.
                    if (message.ctaAction != null && message.ctaAction.equals("android.intent.action.OPEN_PROFILE")
                            && message.topic.equals("profile_error")) {
                        observer.activity.showErrorNotification(message.description, true, true, AlertType.WARNING)
                        val activity = observer.activity
                        // The listener captures this observer and activity, so a later click opens
                        // the account screen through this observer's callbacks instance, even
                        // after stickyObserver has been replaced.
                        activity.setNotificationClickListener { view -> observer.onNotificationClick(activity, view) }
                    } else if (message.topic.equals("profile_success")) {
                        observer.activity.showErrorNotification(message.description, false, false, AlertType.SUCCESS)
                    }
                    // Marks every non-null message as shown, including ones that displayed
                    // nothing, but only while the manager exists and is enabled.
                    if (StickyMessageManager.getInstance() != null && StickyMessageManager.getInstance().isEnabled()) {
                        StickyMessageManager.getInstance().markAsShown(message)
                    }
                }
            }

            /**
             * Uses logLambdaExecution instead of logMethodExecution, so telemetry records clicks
             * as lambda runs.
             */
            private fun handleNotificationClick(observer: StickyMessageObserver, activity: BaseActivity, view: View, point: JoinPoint,
                                                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                handleNotificationClickBody(observer, activity, view, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logLambdaExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            /**
             * The view is not used; the click only opens the account screen for the captured
             * activity.
             */
            private fun handleNotificationClickBody(observer: StickyMessageObserver, activity: BaseActivity, view: View, point: JoinPoint) {
                accessLaunchAccount(observer.callBacks, activity)
            }
        }

        /**
         * Entry point for the notification click listener set in handleResponseBody.
         */
        fun onNotificationClick(activity: BaseActivity, view: View) {
            val makeJP = Factory.makeJP(notificationClickPoint, this, this, activity, view)
            handleNotificationClick(this, activity, view, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Routes stream errors through the traced error handler.
         */
        override fun onError(e: McDException) {
            val makeJP = Factory.makeJP(onErrorPoint, this, this, e)
            handleError(this, e, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        /**
         * Routes each delivered message through the traced response handler on the main thread
         * chosen at subscription.
         */
        override fun onResponse(message: Message) {
            val makeJP = Factory.makeJP(onResponsePoint, this, this, message)
            handleResponse(this, message, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }
    }

}
