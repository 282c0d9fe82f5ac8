/*
 * Gives CaliforniaPrivacyActivity a file-level log tag, its simple class name, read through
 * getTag(), which routes the lookup through a join point and reports it to the telemetry manager
 * when one exists.
 */
@file:JvmName("CaliforniaPrivacyActivityKt")

package com.ralnotra.order.activity

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Built once at file initialization; it is declared before TAG, so in initializer order preClinit
 * runs first.
 */
private val tagJoinPoint: JoinPoint.StaticPart = preClinit()

/**
 * LOG TAG
 */
private val TAG: String = CaliforniaPrivacyActivity::class.java.simpleName

internal fun getTag(): String {
  // A top-level function has no receiver, so both the this and target slots of the join point are
  // null.
  val point = Factory.makeJP(tagJoinPoint, null, null)
  return getTagAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
}

private fun getTagAround(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
  val tag = getTagBody(joinPoint)
  val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
  manager?.trackMethodExecution(joinPoint, 0L, 0L, tag)
  return tag
}

internal fun getTagBody(point: JoinPoint) =
    TAG

/**
 * Builds the static join point descriptor for the tag accessor.
 */
private fun preClinit(): JoinPoint.StaticPart {
  // Class.forName must name the class set by @file:JvmName; a mismatch throws at file
  // initialization.
  val factory = Factory("CaliforniaPrivacyActivity.kt",
      Class.forName("com.ralnotra.order.activity.CaliforniaPrivacyActivityKt"))
  return factory.makeSJP("method-execution",
      factory.makeMethodSig("1019", "access\$getTAG\$p",
          "com.ralnotra.order.activity.CaliforniaPrivacyActivityKt", "", "",
          "", "java.lang.String"), 1)
}
