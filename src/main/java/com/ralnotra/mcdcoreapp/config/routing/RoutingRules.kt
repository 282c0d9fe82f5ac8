/*
 * Keeps a nullable list of RoutingRule objects and reports every read and write of it to the
 * telemetry manager. Both accessors build an AspectJ join point from a companion static part,
 * touch the backing field, and then call trackMethodExecution with zeros for the two numeric
 * arguments. The getter passes the value it returns, and the setter passes null.
 */
package com.ralnotra.mcdcoreapp.config.routing

import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RoutingRules {

    var rules: List<RoutingRule>? = null
        get() {
            val jp = Factory.makeJP(getRulesJoinPoint, this, this)
            // The field is read after the join point is made, so the value sent to telemetry is
            // the same one the getter returns.
            val result = field
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp as ProceedingJoinPoint, 0, 0, result)
            return result
        }
        set(value) {
            // The new value goes into the join point's arguments, so telemetry can see what was
            // assigned; the field is written before tracking.
            val jp = Factory.makeJP(setRulesJoinPoint, this, this, value)
            field = value
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp as ProceedingJoinPoint, 0, 0, null)
        }

    companion object {

        /**
         * These stay null until initJoinPoints fills them from the companion init.
         */
        var getRulesJoinPoint: JoinPoint.StaticPart? = null
        var setRulesJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("RoutingRules.java", RoutingRules::class.java)

            getRulesJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getRules",
                    "com.ralnotra.mcdcoreapp.config.routing.RoutingRules",
                    "",
                    "",
                    "",
                    "java.util.List"
                ),
                12
            )

            setRulesJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setRules",
                    "com.ralnotra.mcdcoreapp.config.routing.RoutingRules",
                    "java.util.List",
                    "rules",
                    "",
                    "void"
                ),
                16
            )
        }

    }

}
