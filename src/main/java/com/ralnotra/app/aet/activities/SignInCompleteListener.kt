/*
 * Acts on the result of a Firebase authentication task started from the poll activity. onComplete
 * wraps the task in a join point and hands it to the advice method. The advice method runs the
 * handler and then logs the callback to the telemetry manager if one is available. On success, the
 * anonymous flag decides between recording the vote directly and telling the activity that sign-in
 * finished. A failed task leads only to the log.
 */
package com.ralnotra.app.aet.activities

import androidx.annotation.NonNull
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.ralnotra.app.aet.util.AETPollIncrementManager
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The anonymous flag is fixed at construction and decides what a successful sign-in leads to.
 */
internal class SignInCompleteListener(
    private val activity: AETPollActivity,
    private val anonymous: Boolean
) : OnCompleteListener<AuthResult> {

    override fun onComplete(@NonNull task: Task<AuthResult>) {
        // The join point carries this listener as this and target and the completed task as
        // argument.
        val joinPoint = Factory.makeJP(completePoint, this, this, task)
        onCompleteAdvice(task, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Runs the completion handler, then reports the join point to telemetry when available.
    private fun onCompleteAdvice(
        task: Task<AuthResult>,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        onCompleteImpl(task, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logCallback(proceedingJoinPoint, 0L, 0L, null)
        }

        return null
    }

    private fun onCompleteImpl(task: Task<AuthResult>, joinPoint: JoinPoint) {
        // A failed task gets no further handling from this listener.
        if (task.isSuccessful) {
            if (anonymous) {
                // The vote number is one more than the zero-based selected index; for example,
                // index 0 records vote 1 and index 2 records vote 3. The poll ID must be non-null
                // or the !! throws.
                AETPollIncrementManager.incrementVote(
                    AETPollActivity.getSelectedIndex(activity) + 1,
                    AETPollActivity.getPollModel(activity).getPollID()!!
                )
            } else {
                // A non-anonymous sign-in hands control back to the activity instead of counting
                // the vote here.
                AETPollActivity.onSignInComplete(activity)
            }
        }
    }

    companion object {
        private lateinit var completePoint: JoinPoint.StaticPart

        init {
            // Runs at class load so the lateinit static part is ready before any task completes.
            initCompletePoint()
        }

        private fun initCompletePoint() {
            val factory = Factory("AETPollActivity.java", SignInCompleteListener::class.java)
            completePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onComplete", "com.ralnotra.app.aet.activities.AETPollActivity$14", "com.google.android.gms.tasks.Task", "task", "", "void"),
                1271
            )
        }
    }
}
