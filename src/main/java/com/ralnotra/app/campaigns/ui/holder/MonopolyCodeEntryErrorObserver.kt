/*
 * Reacts to an error event from the code-entry campaign by asking the holder to show it, unless an
 * error is already on screen. onEvent wraps the Throwable in a join point and passes it to the
 * advice, which runs the body. When a manager is available, the advice then logs a null result to
 * telemetry.
 */
package com.ralnotra.app.campaigns.ui.holder

import androidx.annotation.NonNull
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.CampaignEventObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class MonopolyCodeEntryErrorObserver(val holder: MonopolyCodeEntryViewHolder) : CampaignEventObserver<Throwable>() {
    public override fun onEvent(@NonNull error: Throwable) {
        val point: JoinPoint = Factory.makeJP(onEventStaticPart, this, this, error)
        onEventAdvice(this, error, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onEventStaticPart: JoinPoint.StaticPart

        /**
         * Sets the static part once, before onEvent can build a join point from it.
         */
        init {
            initStaticParts()
        }

        fun onEventBody(observer: MonopolyCodeEntryErrorObserver, error: Throwable, thisJoinPoint: JoinPoint) {
            // This check stops a second error event from replacing or re-showing an error that is
            // still displayed.
            if (!observer.holder.isErrorShown) {
                observer.holder.showError(error)
            }
        }

        fun initStaticParts() {
            val factory: Factory = Factory("MonopolyCodeEntryViewHolder.java", MonopolyCodeEntryErrorObserver::class.java)
            onEventStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEvent", "com.ralnotra.app.campaigns.ui.holder.MonopolyCodeEntryViewHolder\$1", "java.lang.Throwable", "error", "", "void"), 446)
        }

        // Runs the observer body, then reports the execution to the global telemetry manager if there is one.
        fun onEventAdvice(observer: MonopolyCodeEntryErrorObserver, error: Throwable, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body returns no value, so null is both logged and returned.
            onEventBody(observer, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
