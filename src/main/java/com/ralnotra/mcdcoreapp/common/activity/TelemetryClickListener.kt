/*
 * Records clicks on a view as telemetry interactions without doing anything else. onClick builds a
 * join point from the companion's static part, with the clicked view as its argument. The around
 * method runs the empty body and then reports the interaction.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TelemetryClickListener(val activity: McDBaseActivityExtended) : View.OnClickListener {

    companion object {
        /**
         * Set once by createStaticParts when the companion initializes, and shared by every
         * listener. Reading it earlier throws.
         */
        lateinit var clickJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory = Factory("McDBaseActivityExtended.java", TelemetryClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                    "onClick", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$1",
                    "android.view.View", "v", "", "void"), 163)
        }

        init {
            createStaticParts()
        }

        @JvmStatic
        fun onClickAround(SStubThis: TelemetryClickListener, v: View, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(SStubThis = SStubThis, v = v, stubJoinPoint = joinPoint)
            // Because the body does nothing, this runs on every click. It is skipped only when
            // there is no telemetry manager.
            McDTelemetryManager.getTelemetryManager()?.trackInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(SStubThis: TelemetryClickListener, v: View, stubJoinPoint: JoinPoint) {
            // The click has no action of its own; it is only recorded for telemetry.
        }
    }

    override fun onClick(v: View) {
        val sStubThat = this
        // Accessing clickJoinPoint here triggers the companion's init, so the static part is set
        // before makeJP uses it.
        val sStubJoinPoint = Factory.makeJP(clickJoinPoint, sStubThat, sStubThat, v)
        val sStubAspectLogging = AspectLogging.getInstance()
        onClickAround(SStubThis = sStubThat, v = v, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

}
