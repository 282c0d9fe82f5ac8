/*
 * Defines the contract the woven advice calls. initialize prepares the implementation with the
 * app's subscriber, data source and version, and setExclusionStrategy hands over serialization
 * rules. logJoinPoint is the only abstract logging method. Every other method is a default that
 * forwards its four arguments unchanged and in order to logJoinPoint, so an implementation writes
 * logging once and each alias an advice uses ends there. No alias checks its arguments: a null
 * join point, or an endTime earlier than startTime, reaches logJoinPoint as given.
 */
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
    /**
     * GTManagerImpl stores the subscriber and data source in ConfigManager, then loads the
     * tracking config from its database or an asset. From then on, logJoinPoint tracks only while
     * that config switches tracking on.
     */
    fun initialize(subscriber: GTSubscriber, context: Context, dataSource: GTDataSource, appVersion: String)

    /**
     * GTManagerImpl writes the strategy, null included, straight into GTMethodTracker, replacing
     * any earlier one. No other tracker receives it.
     */
    fun setExclusionStrategy(exclusionStrategy: ExclusionStrategy?)

    /**
     * Receives the join point, the times the advice took before and after it, and the value it
     * returned. GTManagerImpl routes it by method name to the click, life-cycle or method tracker,
     * and catches any error those trackers raise.
     */
    fun logJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?)

    // The names the advice of the different modules call it by: all hand the join point on alike.
    fun logExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * Example: logMethodExecution(jp, 100L, 250L, r) becomes logJoinPoint(jp, 100L, 250L, r).
     * Nothing is rounded, reordered or wrapped on the way.
     */
    fun logMethodExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackMethodExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * Despite the name, a call join point is handled no differently. GTManagerImpl picks click,
     * life-cycle or method tracking from the signature's method name, never from which alias the
     * advice used.
     */
    fun logMethodCall(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackMethodCall(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logAspect(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logCallback(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logCallbackEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logCallbackExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logChange(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * Naming a click does not make the event a click. GTManagerImpl sends it to the click tracker
     * only when the method name starts with onClick, ends with Click or equals
     * onNavigationItemSelected; otherwise it is tracked as a method.
     */
    fun logClick(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logClickEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logClickExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logClickJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * No duration is worked out here. Both times go on unchanged, and any arithmetic on them
     * happens past logJoinPoint.
     */
    fun logDuration(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logExecutionEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logInteraction(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * Whatever alias is used, GTManagerImpl drops a join point whose signature is not a
     * MethodSignature, because it reads the method name from that signature before routing.
     */
    fun logLambdaExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logMethodEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logMethodResult(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logTrace(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logUserAction(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logUserEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logUserInteraction(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun logViewCallback(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * GTManagerImpl drops a null join point before routing, and does the same for every call while
     * the loaded config has tracking off.
     */
    fun record(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordCall(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordClick(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordMethodExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * An implementation that overrode an alias would cut that alias's advice off from
     * logJoinPoint. GTManagerImpl overrides none of these defaults.
     */
    fun recordObserverCallback(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordResult(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordTrace(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordUiCallback(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun recordViewCall(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun track(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackCall(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackCallbackEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackClick(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackClickEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackClickExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackClickJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackInteraction(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * As with logDuration, only the two raw times are passed on.
     */
    fun trackInteractionTime(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackLambdaExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackMethodExecutionTime(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackMethodResult(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackObserverEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackStaticMethodExecution(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackUiAction(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    fun trackUiEvent(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
    /**
     * A further alias needs only one more forwarding default like these; implementations stay
     * unchanged.
     */
    fun trackUserInteraction(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) = logJoinPoint(joinPoint, startTime, endTime, result)
}
