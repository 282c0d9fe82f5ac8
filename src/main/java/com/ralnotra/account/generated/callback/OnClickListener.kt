/*
 * Forwards a view click to a Listener together with a fixed position, and reports each click to
 * telemetry through AspectJ join points. onClick builds a runtime join point from the static one
 * prepared in the companion, runs the listener call inside onClick_aroundBody1_advice, and only
 * then asks McDTelemetryManager for a GTManager to log the click. The static join point is a
 * lateinit set by preClinit, so it must exist before the first click arrives.
 */
package com.ralnotra.account.generated.callback

import android.view.View
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * One Listener can back many views, and each wrapper carries its own position so the callback can
 * tell the clicks apart.
 */
class OnClickListener(clickListener: Listener, position: Int) : View.OnClickListener {
    @JvmField
    val mPosition: Int
    @JvmField
    val mClickListener: Listener

    init {
        this.mPosition = position
        this.mClickListener = clickListener
    }

    override fun onClick(view: View?) {
        val point = Factory.makeJP(onClickJoinPoint, this, this, view)
        // The cast relies on Factory.makeJP returning an object that also implements
        // ProceedingJoinPoint; otherwise this line throws ClassCastException before the listener
        // runs.
        onClick_aroundBody1_advice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    interface Listener {
        fun _internalCallbackOnClick(position: Int, view: View?)
    }

    companion object {

        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Builds the static join point reported to telemetry for onClick
        fun preClinit() {
            val factory = Factory("OnClickListener.java", OnClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11)
        }

        fun onClick_aroundBody0(listener: OnClickListener, view: View?, point: JoinPoint) {
            listener.mClickListener._internalCallbackOnClick(listener.mPosition, view)
        }

        // Runs the click and then reports its execution to telemetry
        fun onClick_aroundBody1_advice(listener: OnClickListener, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClick_aroundBody0(listener, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
