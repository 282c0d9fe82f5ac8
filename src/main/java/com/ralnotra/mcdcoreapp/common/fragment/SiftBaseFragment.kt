/*
 * Routes onStart, onResume, onPause and onDestroy through a join point and an advice method. Each
 * override builds a join point from a static part prepared in the companion. The advice calls the
 * matching handle method and then logs the execution to telemetry when a manager exists. Each
 * handle method calls the Fragment superclass first and only then notifies SiftHelper, so Sift is
 * told after the framework has finished its own step. Start and resume pass the host activity and
 * the runtime subclass's simple name; pause and destroy pass nothing.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import androidx.fragment.app.Fragment
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Forwards the fragment's lifecycle events to SiftHelper.
 */
@Instrumented
open class SiftBaseFragment : Fragment(), TraceFieldInterface {
    companion object {
        /**
         * All four static parts are assigned together by ajc$preClinit before any lifecycle
         * override can read them.
         */
        lateinit var onStartStaticPart: JoinPoint.StaticPart
        lateinit var onResumeStaticPart: JoinPoint.StaticPart
        lateinit var onPauseStaticPart: JoinPoint.StaticPart
        lateinit var onDestroyStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun onStartAdvice(fragment: SiftBaseFragment, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is logged only after the handler returns; an exception from the superclass
            // or SiftHelper skips it.
            fragment.handleStart(processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("SiftBaseFragment.java", SiftBaseFragment::class.java)
            onStartStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment", "", "", "", "void"), 16)
            onResumeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment", "", "", "", "void"), 22)
            onPauseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment", "", "", "", "void"), 28)
            onDestroyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment", "", "", "", "void"), 34)
        }

        @JvmStatic
        fun onResumeAdvice(fragment: SiftBaseFragment, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            fragment.handleResume(processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onPauseAdvice(fragment: SiftBaseFragment, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            fragment.handlePause(processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onDestroyAdvice(fragment: SiftBaseFragment, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            fragment.handleDestroy(processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        init {
            // Runs when the companion is first initialised, which happens on the first read of a
            // static part, so the overrides never see an unassigned lateinit field.
            `ajc$preClinit`()
        }
    }

    override fun onDestroy() {
        // The join point carries this fragment as both the executing object and the target, with
        // no arguments.
        val point = Factory.makeJP(onDestroyStaticPart, this, this)
        onDestroyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onPause() {
        val point = Factory.makeJP(onPauseStaticPart, this, this)
        onPauseAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResume() {
        val point = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onStart() {
        val point = Factory.makeJP(onStartStaticPart, this, this)
        onStartAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Required by TraceFieldInterface; no trace is kept here.
    override fun _nr_setTrace(trace: Trace?) {
    }

    fun handleStart(processingJoinPoint: JoinPoint) {
        // The onStart override does not call super itself, so this call is what satisfies
        // Fragment's required super call; without it Fragment throws.
        super.onStart()
        // requireActivity throws if the fragment is detached; getSimpleName uses the runtime
        // class, so a subclass named HomeFragment reports "HomeFragment", not SiftBaseFragment.
        SiftHelper.getInstance().onStart(requireActivity(), javaClass.getSimpleName())
    }

    fun handleResume(processingJoinPoint: JoinPoint) {
        super.onResume()
        SiftHelper.getInstance().onResume(requireActivity(), javaClass.getSimpleName())
    }

    fun handlePause(processingJoinPoint: JoinPoint) {
        super.onPause()
        // Unlike start and resume, pause and destroy give SiftHelper no activity or screen name.
        SiftHelper.getInstance().onPause()
    }

    fun handleDestroy(processingJoinPoint: JoinPoint) {
        super.onDestroy()
        SiftHelper.getInstance().onDestroy()
    }
}
