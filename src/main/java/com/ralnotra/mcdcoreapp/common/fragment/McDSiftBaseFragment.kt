/*
 * Base fragment that reports lifecycle changes to SiftHelper for every screen extending it. Each
 * of onStart, onResume, onPause and onDestroy builds an AspectJ join point from static parts
 * prepared when the class loads and passes it to a companion helper. That helper calls a private
 * instance method of the same name, which runs the Fragment superclass step first and then the
 * Sift call, and finally logs the execution to McDTelemetryManager. Start and resume honour
 * isSiftEnabled, while pause and destroy call SiftHelper regardless of it.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class McDSiftBaseFragment : McDBaseFragment() {

  companion object {
    /**
     * preClinit sets these four static parts from the companion's init block at class load, before
     * any lifecycle callback reads them.
     */
    lateinit var onStartPoint: JoinPoint.StaticPart
    lateinit var onResumePoint: JoinPoint.StaticPart
    lateinit var onPausePoint: JoinPoint.StaticPart
    lateinit var onDestroyPoint: JoinPoint.StaticPart

    // Builds the static join points used by the telemetry advice.
    private fun preClinit() {
      val Factory = Factory("McDSiftBaseFragment.java", McDSiftBaseFragment::class.java)
      // The signatures describe no-argument void methods, matching the lifecycle overrides below.
      onStartPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onStart", "com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment", "", "", "", "void"), 14)
      onResumePoint =
          Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onResume", "com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment", "", "", "", "void"), 20)
      onPausePoint =
          Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onPause", "com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment", "", "", "", "void"), 26)
      onDestroyPoint =
          Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onDestroy", "com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment", "", "", "", "void"), 32)
    }

    @JvmStatic
    private fun startSift(mcDSiftBaseFragment: McDSiftBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      // The companion helper and the instance method share a name but differ in parameters. This
      // call resolves to the private one-argument instance method, which the companion can reach.
      mcDSiftBaseFragment.startSift(proceedingJoinPoint)
      val telemetryManager = McDTelemetryManager.getTelemetryManager()
      if (telemetryManager != null) {
        telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
      }
      return null
    }

    @JvmStatic
    private fun resumeSift(mcDSiftBaseFragment: McDSiftBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      mcDSiftBaseFragment.resumeSift(proceedingJoinPoint)
      val telemetryManager = McDTelemetryManager.getTelemetryManager()
      if (telemetryManager != null) {
        telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
      }
      return null
    }

    @JvmStatic
    private fun pauseSift(mcDSiftBaseFragment: McDSiftBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      mcDSiftBaseFragment.pauseSift(proceedingJoinPoint)
      val telemetryManager = McDTelemetryManager.getTelemetryManager()
      if (telemetryManager != null) {
        telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
      }
      return null
    }

    @JvmStatic
    private fun destroySift(mcDSiftBaseFragment: McDSiftBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      mcDSiftBaseFragment.destroySift(proceedingJoinPoint)
      val telemetryManager = McDTelemetryManager.getTelemetryManager()
      if (telemetryManager != null) {
        telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
      }
      return null
    }

    init {
      preClinit()
    }
  }

  /** A screen may turn Sift tracking off (before its view is made); on by default. */
  var isSiftEnabled: Boolean = true

  private fun startSift(joinPoint: JoinPoint) {
    // The superclass step comes first, so the Fragment is started before Sift is told. Dropping
    // this call would skip the Fragment's required super call.
    super.onStart()
    if (isSiftEnabled) {
      // javaClass.simpleName is taken from the runtime class, so each subclass reports its own
      // simple name rather than McDSiftBaseFragment.
      SiftHelper.getInstance().onStart(lifecycleActivity, javaClass.simpleName)
    }
  }

  override fun onStart() {
    // No arguments are passed; this is both the executing object and the target.
    val makeJP = Factory.makeJP(onStartPoint, this, this)
    startSift(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
  }

  private fun resumeSift(joinPoint: JoinPoint) {
    super.onResume()
    if (isSiftEnabled) {
      // Same gate as start: when isSiftEnabled is false at resume time, SiftHelper is not called.
      SiftHelper.getInstance().onResume(lifecycleActivity, javaClass.simpleName)
    }
  }

  override fun onResume() {
    val makeJP = Factory.makeJP(onResumePoint, this, this)
    resumeSift(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
  }

  private fun pauseSift(joinPoint: JoinPoint) {
    super.onPause()
    // Called without checking isSiftEnabled, so a screen with Sift turned off still reaches
    // SiftHelper.onPause.
    SiftHelper.getInstance().onPause()
  }

  override fun onPause() {
    val makeJP = Factory.makeJP(onPausePoint, this, this)
    pauseSift(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
  }

  private fun destroySift(makeJP: JoinPoint) {
    super.onDestroy()
    // Runs after the Fragment's own onDestroy and, like pause, regardless of isSiftEnabled.
    SiftHelper.getInstance().onDestroy()
  }

  override fun onDestroy() {
    val makeJP = Factory.makeJP(onDestroyPoint, this, this)
    destroySift(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
  }
}
