/*
 * Handles a click that copies a formatted hashtag to the system clipboard, closes the given dialog
 * and tells the activity the copy happened. The companion builds the static part when it loads.
 * Each onClick wraps the call in a fresh join point, and aroundOnClick runs the copy before
 * reporting the click through recordClick when a telemetry manager exists.
 */
package com.ralnotra.app.aet.activities

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CopyHashtagClickListener(val activity: AETPhotoShareActivity, val dialog: Dialog) : View.OnClickListener {
    companion object {
        var clickPoint: JoinPoint.StaticPart? = null

        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", CopyHashtagClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}15", "android.view.View", "v", "", "void"), 850)
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(listener: CopyHashtagClickListener, view: View?, point: JoinPoint?, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            copyHashtagAndDismiss(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun copyHashtagAndDismiss(listener: CopyHashtagClickListener, view: View?, joinPoint: JoinPoint?) {
            val clipboard: ClipboardManager = listener.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The text comes from the presenter's share model, passed through the activity's
            // formatHashtag with hashtagLocale before it goes on the clip.
            val clip: ClipData = ClipData.newPlainText("label", listener.activity.formatHashtag(listener.activity.presenter.getShareModel().getHashtagCopy(), listener.activity.hashtagLocale))
            clipboard.setPrimaryClip(clip)
            // The clip is set before the dialog closes, and onHashtagCopied runs only after both;
            // cancel, unlike dismiss, also fires any cancel listener set on the dialog.
            listener.dialog.cancel()
            listener.activity.onHashtagCopied()
        }

        init {
            initJoinPoints()
        }
    }

    /**
     * view may be null and is only stored in the join point; the copy never reads it.
     */
    override fun onClick(view: View?) {
        val point = Factory.makeJP(clickPoint, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
