/*
 * Holds routing rules in a name-keyed map inside one shared RoutingConfig. Each public entry point
 * (getInstance, loadRules, getRoutingRule) builds an AspectJ join point from a static descriptor.
 * It then calls a matching trace helper, which does the work through getOrCreateInstance,
 * populateRules or findRule and reports the result to the telemetry manager if one exists. The
 * descriptors are lateinit and are set when the companion initializer runs ajc$preClinit, so that
 * must finish before any entry point is used.
 */
package com.ralnotra.mcdcoreapp.config

import androidx.annotation.NonNull
import androidx.collection.ArrayMap
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.routing.RoutingRule
import com.ralnotra.mcdcoreapp.config.routing.RoutingRules
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RoutingConfig {
    @JvmField
    val routingRules: ArrayMap<String, RoutingRule> = ArrayMap()

    fun getRoutingRule(key: String?): RoutingRule? {
        // The join point records this instance as both this and target, with the key as its only
        // argument.
        val point = Factory.makeJP(RoutingConfig.getRoutingRuleJoinPoint, this@RoutingConfig, this@RoutingConfig, key)
        return traceRoutingRule(this@RoutingConfig, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as RoutingRule?
    }

    fun loadRules(routingRules: RoutingRules?) {
        val point = Factory.makeJP(RoutingConfig.loadRulesJoinPoint, this@RoutingConfig, this@RoutingConfig, routingRules)
        traceLoadRules(this@RoutingConfig, routingRules, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var sharedInstance: RoutingConfig? = null

        lateinit var getInstanceJoinPoint: JoinPoint.StaticPart

        lateinit var loadRulesJoinPoint: JoinPoint.StaticPart

        lateinit var getRoutingRuleJoinPoint: JoinPoint.StaticPart

        init {
            // Assigns all three join point descriptors; without this, each entry point would fail
            // on an unset lateinit property.
            `ajc$preClinit`()
        }

        @NonNull
        @JvmStatic
        fun getInstance(): RoutingConfig {
            val point = Factory.makeJP(getInstanceJoinPoint, null, null)
            return traceInstance(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as RoutingConfig
        }

        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(point: JoinPoint): RoutingConfig? {
            if (sharedInstance == null) {
                sharedInstance = RoutingConfig()
            }
            return sharedInstance
        }

        // Runs the instance lookup and reports the call to telemetry.
        @JvmStatic
        fun traceInstance(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val `object` = getOrCreateInstance(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, `object`)
            return `object`
        }

        // Runs the rule lookup and reports the call to telemetry.
        @JvmStatic
        fun traceRoutingRule(config: RoutingConfig, key: String?, point: JoinPoint, logging: AspectLogging,
                             proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val rule = findRule(config, key, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, rule)
            return rule
        }

        // Loads the rules and reports the call to telemetry.
        @JvmStatic
        fun traceLoadRules(config: RoutingConfig, rules: RoutingRules?, point: JoinPoint, logging: AspectLogging,
                           proceedingJoinPoint: ProceedingJoinPoint): Any? {
            populateRules(config, rules, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // loadRules has no result, so null is both tracked and returned.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        // Replaces the stored rules, keyed by name, when a non-empty set is given.
        @JvmStatic
        fun populateRules(config: RoutingConfig, routingRules: RoutingRules?, point: JoinPoint) {
            // A null set or an empty rule list leaves the current rules untouched instead of
            // clearing them.
            if (routingRules != null && !AppCoreUtils.isEmpty(routingRules.rules)) {
                // Clearing first makes a load a full replacement, so rules missing from the new
                // set stop being found.
                config.routingRules.clear()
                for (rule in routingRules.rules!!) {
                    // When two rules share a name the later one wins: rules named A, B, A leave
                    // two entries, with A mapped to the third rule.
                    config.routingRules.put(rule.name, rule)
                }
            }
        }

        @JvmStatic
        fun findRule(config: RoutingConfig, key: String?, point: JoinPoint): RoutingRule? {
            // Returns null when nothing is stored under the key, which includes every lookup
            // before a non-empty load.
            return config.routingRules.get(key)
        }

        // Builds the join point descriptors used by the logging aspect.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Each signature gives the method's name, declaring type, parameter types and names,
            // and return type for the join points that the entry points create.
            val factory = Factory("RoutingConfig.java", RoutingConfig::class.java)
            getInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.mcdcoreapp.config.RoutingConfig", "", "", "", "com.ralnotra.mcdcoreapp.config.RoutingConfig"), 28)
            loadRulesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadRules", "com.ralnotra.mcdcoreapp.config.RoutingConfig", "com.ralnotra.mcdcoreapp.config.routing.RoutingRules", "rules", "", "void"), 40)
            getRoutingRuleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoutingRule", "com.ralnotra.mcdcoreapp.config.RoutingConfig", "java.lang.String", "key", "", "com.ralnotra.mcdcoreapp.config.routing.RoutingRule"), 55)
        }
    }
}
