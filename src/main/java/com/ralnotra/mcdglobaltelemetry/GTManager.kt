package com.ralnotra.mcdglobaltelemetry

import android.content.Context
import com.google.gson.ExclusionStrategy
import com.ralnotra.mcdglobaltelemetry.model.GTDataSource
import org.aspectj.lang.JoinPoint

/**
 * Entry point of the telemetry: the woven advice hands each join point to it with the time it
 * started and ended and the value it returned.
 */
interface GTManager {
    fun initialize(subscriber: GTSubscriber, context: Context, dataSource: GTDataSource, appVersion: String)

    fun setExclusionStrategy(exclusionStrategy: ExclusionStrategy?)

    fun logJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?)

    // The names the advice of the different modules call it by.
    fun logExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logMethodExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackMethodExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logMethodCall(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackMethodCall(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
}
