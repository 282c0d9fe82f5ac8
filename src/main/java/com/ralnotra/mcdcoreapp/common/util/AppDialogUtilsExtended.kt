/*
 * Manages one app-wide progress dialog that many callers share through static reference counts.
 * Each start call increments sIndicatorCount, and only the first one builds and shows a
 * McDProgressDialog, which is kept in mcDProgressArray. Each stop call decrements the count, and
 * only the call that ends the last start dismisses the dialog. Delayed starts post the real start
 * to a Handler after a delay (500 ms by default) and are tracked by a separate
 * sDelayIndicatorCount, so short operations can finish before any dialog appears. Stopping a
 * delayed indicator keeps a shown dialog up for a configured minimum time and reports timing
 * through BreadcrumbUtils.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Handler
import android.util.SparseArray
import android.widget.TextView
import androidx.annotation.StringRes
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.view.McDProgressDialog
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

open class AppDialogUtilsExtended @JvmOverloads constructor() {
    companion object {

        /**
         * Runs the pending delayed start and the minimum-time stop. It is created by the delayed
         * start methods on the calling thread's looper and set to null by clearDelayTimers.
         */
        @JvmField
        var mIndicatorHandler: Handler? = null
        /**
         * Time at which a delayed callback actually began showing the dialog. A value of 0 means
         * it has not been shown, and stopDelayActivityIndicator uses this to choose between the
         * minimum-time path and the immediate path.
         */
        @JvmField
        var sDelayIndicatorStartedAt: Long = 0
        /**
         * Time at which the first delayed start was requested. A value above 0 marks a delayed
         * request in progress for stopAllDelayComponents.
         */
        @JvmField
        var sDelayIndicatorStartedPerf: Long = 0
        /**
         * Reference count of start calls. The dialog is attached when the count goes from 0 to 1
         * and detached when it goes from 1 to 0.
         */
        @JvmField
        var sIndicatorCount = 0
        @JvmField
        var sDelayIndicatorCount = 0
        /**
         * Holds the flag from the most recent start call and is reset to true by every stop.
         */
        @JvmField
        var mIsCancelable = true
        /**
         * Holds the dialog that is showing. The attach methods detach first, so after an attach it
         * holds at most one entry.
         */
        @JvmField
        val mcDProgressArray = SparseArray<McDProgressDialog>(1)

        /**
         * Resolves the string only while the activity is alive, then falls through to the overload
         * that defaults cancelable to true.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivityIndicator(
                activity: Activity,
                @StringRes msgResId: Int
        ) {
            if (AppCoreUtils.isActivityAlive(activity)) {
                startActivityIndicator(activity, activity.getString(msgResId))
            }
        }

        @JvmStatic
        @JvmOverloads
        fun startActivityIndicator(
                activity: Activity,
                message: String
        ) {
            startActivityIndicator(activity, message, true)
        }

        /**
         * Uses the message as both identifier and text with no header, and enables the header
         * message only when the message is non-empty.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivityIndicator(
                activity: Activity,
                message: String,
                cancelable: Boolean
        ) {
            startActivityIndicator(activity, message, cancelable, null, message, AppCoreUtils.isNotEmpty(message))
        }

        /**
         * The method `startActivityIndicator` shows the progress dialog unless one is already showing.
         *
         * @param activity -> Activity
         * @param identifier -> Caller id
         * @param cancelable -> toggle value, if the progress can be canceled
         * @param message -> string to be shown on the progress dialog
         */
        @JvmStatic
        @JvmOverloads
        fun startActivityIndicator(
                activity: Activity,
                identifier: String,
                cancelable: Boolean,
                header: String?,
                message: String?,
                shouldShowHeaderMessage: Boolean
        ) {
            if (AppCoreUtils.isActivityAlive(activity)) {
                mIsCancelable = cancelable
                // Only the first of nested starts creates a dialog. For example, two starts
                // followed by one stop leave the dialog up.
                if (sIndicatorCount == 0) {
                    attachIndicator(activity, identifier, cancelable, header, message, shouldShowHeaderMessage)
                }
                // Counted even when attachIndicator could not show the dialog, so the matching
                // stop calls still balance.
                sIndicatorCount++
            }
        }

        @JvmStatic
        @JvmOverloads
        fun isCancelable(): Boolean {
            return mIsCancelable
        }

        @JvmStatic
        @JvmOverloads
        fun stopActivityIndicator() {
            mIsCancelable = true
            // Dismisses only when this call ends the last outstanding start. With a count of 3,
            // the count drops to 2 and the dialog stays.
            if (sIndicatorCount == 1) {
                detachIndicator()
            }
            // Clamped at zero so that extra stop calls cannot push the count negative and make a
            // later start skip attaching.
            sIndicatorCount = Math.max(0, sIndicatorCount - 1)
        }

        /**
         * Resets everything regardless of the counts. Queued delayed starts are removed before the
         * dismiss, so a pending callback cannot reopen the dialog afterwards.
         */
        @JvmStatic
        @JvmOverloads
        fun stopAllActivityIndicators() {
            mIsCancelable = true
            sIndicatorCount = 0
            clearDelayTimers()
            detachIndicator()
        }

        @JvmStatic
        @JvmOverloads
        fun stopAllDelayComponents() {
            // Reports only when a delayed request is pending. The second value is how long the
            // dialog was actually visible: a request made 800 ms ago and shown 300 ms ago reports
            // (800, 300), or (800, 0) if it never appeared.
            if (sDelayIndicatorStartedPerf > 0) {
                BreadcrumbUtils.trackJumpingFries(
                        System.currentTimeMillis() - sDelayIndicatorStartedPerf,
                        if (sDelayIndicatorStartedAt > 0) System.currentTimeMillis() - sDelayIndicatorStartedAt else 0
                )
            }
            stopAllActivityIndicators()
        }

        @JvmStatic
        @JvmOverloads
        fun clearDelayTimers() {
            // Removes every queued callback, including a posted minimum-time stop, before the
            // delay bookkeeping is zeroed.
            if (mIndicatorHandler != null) {
                mIndicatorHandler!!.removeCallbacksAndMessages(null)
            }
            sDelayIndicatorStartedAt = 0
            sDelayIndicatorCount = 0
            // Dropping the handler means the next delayed start creates a new one.
            mIndicatorHandler = null
            sDelayIndicatorStartedPerf = 0
        }

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun detachIndicator() {
            // Each entry is removed from the array before it is hidden, so the array ends up empty
            // even if hiding a dialog fails.
            while (mcDProgressArray.size() > 0) {
                val mcDProgressDialog = mcDProgressArray.valueAt(0)
                mcDProgressArray.removeAt(0)
                hideAlertDialog(mcDProgressDialog)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun attachIndicator(
                activity: Activity,
                identifier: String,
                cancelable: Boolean,
                header: String?,
                message: String?,
                shouldShowHeaderMessage: Boolean
        ) {
            if (AppCoreUtils.isActivityAlive(activity)) {
                // Dismisses any leftover dialog first so that only one is ever kept.
                detachIndicator()
                val mcDProgressDialog = McDProgressDialog(
                        activity, R.style.McDProgressDialogTheme
                )
                mcDProgressDialog.setIndeterminate(true)
                mcDProgressDialog.setMessage(message)
                mcDProgressDialog.setCancelable(cancelable)
                mcDProgressDialog.setCanceledOnTouchOutside(false)
                mcDProgressDialog.setHeader(header)
                mcDProgressDialog.setShouldShowHeaderMessage(shouldShowHeaderMessage)
                mcDProgressDialog.setIdentifier(identifier)
                // The cancel listener is set only after a successful show. A cancel clears all
                // counts and timers rather than doing a single counted stop.
                if (displayDialog(mcDProgressDialog)) {
                    mcDProgressDialog.setOnCancelListener { dialog ->
                        stopAllActivityIndicators()
                    }
                    McDLog.debug("AppDialogUtilsIndicator", identifier)
                    // Keyed by the current size, which is 0 after the detach above. A dialog that
                    // failed to show is never stored.
                    mcDProgressArray.put(mcDProgressArray.size(), mcDProgressDialog)
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun displayDialog(dialog: AlertDialog): Boolean {
            // Returns true only if the show and the font setup both succeed. If loading the font
            // throws after the show, the result falls back to isShowing, so a visible dialog
            // without the font still counts as displayed.
            try {
                dialog.show()
                val textView = dialog.findViewById(android.R.id.message) as TextView?
                val tf =
                    Typeface.createFromAsset(ApplicationContext.getAppContext().assets, "fonts/" + McDUtils.getString(R.string.mcd_font_regular))
                textView?.typeface = tf
                return true
            } catch (exception: Exception) {
                McDLog.error("AppDialogUtilsIndicator", exception.localizedMessage, exception)
                PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
            }
            return dialog.isShowing
        }

        @JvmStatic
        @JvmOverloads
        fun isActivityIndicatorShowing(): Boolean {
            // Based on the stored dialogs rather than sIndicatorCount, so this is false while a
            // delayed start is still waiting or when showing failed.
            return mcDProgressArray.size() > 0
        }

        @JvmStatic
        @JvmOverloads
        fun hideAlertDialog(dialog: AlertDialog?) {
            // Errors from dismiss are logged and reported instead of being thrown to the caller.
            try {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                McDLog.error("AppDialogUtilsIndicator", e.localizedMessage, e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun delayStartActivityIndicator(activity: Activity, @StringRes msgResId: Int) {
            // Resolves the resource three times to fill the identifier, the message and the header
            // flag. A delay of 0 selects the 500 ms default.
            delayStartActivityIndicator(activity, activity.getString(msgResId),
                    true, null, activity.getString(msgResId), AppCoreUtils.isNotEmpty(activity.getString(msgResId)), 0)
        }

        @JvmStatic
        @JvmOverloads
        fun delayStartActivityIndicator(activity: Activity, message: String) {
            delayStartActivityIndicator(activity, message, true, null, message, AppCoreUtils.isNotEmpty(message), 0)
        }

        @JvmStatic
        @JvmOverloads
        fun delayStartActivityIndicator(
                activity: Activity,
                message: String,
                cancelable: Boolean
        ) {
            delayStartActivityIndicator(activity, message, cancelable, null, message, AppCoreUtils.isNotEmpty(message), 0)
        }

        @JvmStatic
        @JvmOverloads
        fun delayStartActivityIndicator(
                activity: Activity,
                message: String,
                delay: Long
        ) {
            delayStartActivityIndicator(activity, message, true, null, message, AppCoreUtils.isNotEmpty(message), delay)
        }

        @JvmStatic
        @JvmOverloads
        fun delayStartActivityIndicator(
                activity: Activity,
                identifier: String,
                cancelable: Boolean,
                header: String?,
                message: String?,
                shouldShowHeaderMessage: Boolean,
                delayTime: Long
        ) {
            if (AppCoreUtils.isActivityAlive(activity)) {
                mIsCancelable = cancelable
                // Only the first outstanding delayed request arms a timer. Nested requests only
                // raise the count.
                if (sDelayIndicatorCount == 0) {
                    clearDelayTimers()
                    sDelayIndicatorStartedPerf = System.currentTimeMillis()
                    // clearDelayTimers has just set the handler to null, so a new Handler is
                    // created here each time.
                    if (mIndicatorHandler == null) {
                        mIndicatorHandler = Handler()
                    }
                    mIndicatorHandler!!.removeCallbacksAndMessages(null)
                    mIndicatorHandler!!.postDelayed(
                            {
                                // If the activity died while waiting, the callback gives back its
                                // delayed count instead of showing. Otherwise it records when
                                // showing began and makes a normal counted start.
                                if (!AppCoreUtils.isActivityAlive(activity)) {
                                    sDelayIndicatorCount--
                                } else {
                                    sDelayIndicatorStartedAt = System.currentTimeMillis()
                                    startActivityIndicator(activity, identifier, cancelable, header, message, shouldShowHeaderMessage)
                                }
                            },
                            if (delayTime > 0) delayTime else 500L
                    )
                }
                sDelayIndicatorCount++
            }
        }

        /**
         * Follows the same flow as delayStartActivityIndicator but uses a fixed 500 ms delay and
         * the spinner dialog.
         */
        @JvmStatic
        @JvmOverloads
        fun delayStartActivitySpinnerIndicator(
                activity: Activity,
                identifier: String,
                cancelable: Boolean
        ) {
            if (AppCoreUtils.isActivityAlive(activity)) {
                mIsCancelable = cancelable
                if (sDelayIndicatorCount == 0) {
                    clearDelayTimers()
                    sDelayIndicatorStartedPerf = System.currentTimeMillis()
                    if (mIndicatorHandler == null) {
                        mIndicatorHandler = Handler()
                    }
                    mIndicatorHandler!!.removeCallbacksAndMessages(null)
                    mIndicatorHandler!!.postDelayed(
                            {
                                if (!AppCoreUtils.isActivityAlive(activity)) {
                                    sDelayIndicatorCount--
                                } else {
                                    sDelayIndicatorStartedAt = System.currentTimeMillis()
                                    startActivitySpinnerIndicator(activity, identifier, cancelable)
                                }
                            }, 500
                    )
                }
                sDelayIndicatorCount++
            }
        }

        @JvmStatic
        @JvmOverloads
        fun stopDelayActivityIndicator() {
            // A count of 1 means this stop ends the last delayed request.
            if (sDelayIndicatorCount == 1) {
                val duration = System.currentTimeMillis() - sDelayIndicatorStartedPerf
                val minDuration =
                    AppConfigurationManager.getConfiguration().getLongForKey("user_interface.lazyJumpingFriesMinTime")
                // A nonzero start time means the dialog was shown, so it stays up for the rest of
                // minDuration. With a minimum of 1000 ms, a dialog shown for 300 ms is stopped 700
                // ms later, while one shown for 1500 ms is stopped with no delay.
                if (sDelayIndicatorStartedAt != 0L) {
                    val delayDuration = System.currentTimeMillis() - sDelayIndicatorStartedAt
                    // keep the indicator visible for at least the configured minimum time
                    var timerDelay: Long = 0
                    if (delayDuration < minDuration) {
                        timerDelay = (minDuration - delayDuration)
                    }
                    // Runs on the handler the delayed start created. It clears every indicator and
                    // reports the total wait and the visible time.
                    mIndicatorHandler!!.postDelayed(
                            {
                                val shownDuration = System.currentTimeMillis() - sDelayIndicatorStartedAt
                                stopAllActivityIndicators()
                                BreadcrumbUtils.trackJumpingFries(duration, shownDuration)
                            }, timerDelay
                    )
                } else {
                    // The dialog never appeared, so the wait is reported with 0 visible time and
                    // clearDelayTimers removes the pending start, which means no dialog is shown
                    // at all.
                    BreadcrumbUtils.trackJumpingFries(duration, 0)
                    clearDelayTimers()
                }
            } else if (sDelayIndicatorCount == 0) {
                stopActivityIndicator()
            }
            // Clamped at zero because a callback for a dead activity may already have decremented
            // the count.
            sDelayIndicatorCount = Math.max(0, sDelayIndicatorCount - 1)
        }

        @JvmStatic
        @JvmOverloads
        fun startActivitySpinnerIndicator(
                activity: Activity,
                identifier: String,
                cancelable: Boolean
        ) {
            if (AppCoreUtils.isActivityAlive(activity)) {
                mIsCancelable = cancelable
                // Counted the same way as startActivityIndicator, but the first start attaches the
                // spinner variant.
                if (sIndicatorCount == 0) {
                    attachSpinnerIndicator(activity, identifier, cancelable)
                }
                sIndicatorCount++
            }
        }

        @JvmStatic
        @JvmOverloads
        fun attachSpinnerIndicator(
                activity: Activity,
                identifier: String,
                cancelable: Boolean
        ) {
            // Matches attachIndicator except that it sets no message or header and switches the
            // dialog to the spinner animation.
            if (AppCoreUtils.isActivityAlive(activity)) {
                detachIndicator()
                val mcDProgressDialog = McDProgressDialog(
                        activity, R.style.McDProgressDialogTheme
                )
                mcDProgressDialog.setIndeterminate(true)
                mcDProgressDialog.setCancelable(cancelable)
                mcDProgressDialog.setCanceledOnTouchOutside(false)
                mcDProgressDialog.setIdentifier(identifier)
                mcDProgressDialog.setIsSpinnerAnimation()
                if (displayDialog(mcDProgressDialog)) {
                    mcDProgressDialog.setOnCancelListener { dialog ->
                        stopAllActivityIndicators()
                    }
                    McDLog.debug("AppDialogUtilsIndicator", identifier)
                    mcDProgressArray.put(mcDProgressArray.size(), mcDProgressDialog)
                }
            }
        }
    }
}
