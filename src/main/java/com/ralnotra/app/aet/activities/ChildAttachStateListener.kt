/*
 * Reacts to RecyclerView children attaching to and detaching from the window, wrapping each
 * callback in a join point built by hand so the telemetry manager can record it. Each override
 * makes a fresh join point from a static part held in the companion and passes it to the matching
 * around method. That method runs the body first, then calls recordExecution if a GTManager is
 * available. On detach, the child's selected_border image is hidden; on attach, the body does
 * nothing. The companion's init fills both static parts when the companion loads, so they are set
 * before any listener instance exists.
 */
package com.ralnotra.app.aet.activities

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ChildAttachStateListener(val activity: AETPhotoShareActivity) :
    RecyclerView.OnChildAttachStateChangeListener {
    companion object {
        /**
         * Static join-point parts shared by every listener instance; they stay null until
         * initJoinPoints runs, and Factory.makeJP receives whatever is stored here.
         */
        var attachedPoint: JoinPoint.StaticPart? = null
        var detachedPoint: JoinPoint.StaticPart? = null

        /**
         * Builds one Factory tied to this class and registers two method-execution signatures, one
         * per callback, each taking a single View named view and returning void; calling it again
         * replaces both parts with new objects.
         */
        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", ChildAttachStateListener::class.java)
            attachedPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onChildViewAttachedToWindow",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}14",
                    "android.view.View", "view", "", "void"
                ),
                485
            )
            detachedPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onChildViewDetachedFromWindow",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}14",
                    "android.view.View", "view", "", "void"
                ),
                489
            )
        }

        // Logging advice: runs the detach body, then reports the join point to telemetry.
        fun aroundOnChildDetached(
            listener: ChildAttachStateListener,
            view: View,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry, so an exception from the border lookup or cast
            // propagates and recordExecution is never reached.
            hideSelectedBorder(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            // Telemetry is optional: with no manager the callback has already done its work and
            // nothing is recorded.
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        // Logging advice: runs the attach body, then reports the join point to telemetry.
        fun aroundOnChildAttached(
            listener: ChildAttachStateListener,
            view: View,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The attach body is empty, so on attach this around method only reports the join
            // point.
            onChildAttachedBody(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        fun onChildAttachedBody(
            listener: ChildAttachStateListener, view: View?, joinPoint: JoinPoint?
        ) {

        }

        /**
         * Looks up R.id.selected_border inside the detaching child and sets it INVISIBLE, which
         * keeps its layout space; the cast throws if the child has no such view or it is not an
         * ImageView.
         */
        fun hideSelectedBorder(
            listener: ChildAttachStateListener,
            view: View,
            joinPoint: JoinPoint?
        ) {
            val border = view.findViewById<View>(R.id.selected_border) as ImageView
            border.setVisibility(View.INVISIBLE)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // A fresh join point per call carries this listener as both this and target, and the
        // attached view as its only argument.
        val point = Factory.makeJP(attachedPoint, this, this, view)
        aroundOnChildAttached(
            this,
            view,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Same wrapping as attach but with detachedPoint, so telemetry sees the two callbacks as
        // separate signatures.
        val point = Factory.makeJP(detachedPoint, this, this, view)
        aroundOnChildDetached(
            this,
            view,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
}
