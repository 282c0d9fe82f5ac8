/*
 * Holds the impressions count that Gson reads from the "numberOfImpressions" key, and reports
 * every read and write of the property to telemetry through AspectJ join points. Each accessor
 * builds a join point from a static part made once in the companion. It then passes that join
 * point to the matching WithTelemetry advice. The advice reads or writes the backing field through
 * the plain helper, then logs the call through the shared telemetry manager. preClinit must set
 * the static parts before any accessor runs, and the companion's init block does this on first
 * use.
 */
package com.ralnotra.mcdcoreapp.common.model.splashcampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ImppressionsCriteria {

    /**
     * Public JVM field, so Gson sets it directly by reflection and parsing triggers no telemetry;
     * if the key is absent, the initializer leaves it at 0.
     */
    @Expose
    @SerializedName("numberOfImpressions")
    @JvmField
    var mNumberOfImpressions = 0

    open var numberOfImpressions: Int
        get() {
            // A new join point is built on every call, with this as both the executing object and
            // the target.
            val joinPoint = Factory.makeJP(
                Companion.getNumberOfImpressionsJoinPoint, this, this
            )
            // The advice returns a boxed Any?, so it is unboxed back to Int: a stored 5 comes back
            // as Integer 5 and the getter yields 5.
            return Conversions.intValue(
                ImppressionsCriteria.readNumberOfImpressionsWithTelemetry(
                    this,
                    joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint
                )
            )
        }
        set(numberOfImpressions) {
            // The new value is boxed and recorded as the join point's only argument.
            val joinPoint = Factory.makeJP(
                Companion.setNumberOfImpressionsJoinPoint, this, this, Conversions.intObject(
                    numberOfImpressions
                )
            )
            ImppressionsCriteria.writeNumberOfImpressionsWithTelemetry(
                this,
                numberOfImpressions,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        }

    // Join points and advice that report each accessor call to telemetry
    companion object {
        /**
         * Lateinit, so building a join point before preClinit has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var getNumberOfImpressionsJoinPoint: JoinPoint.StaticPart
        lateinit var setNumberOfImpressionsJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("ImppressionsCriteria.java", ImppressionsCriteria::class.java)
            // Each static part carries the getter or setter signature that the per-call join
            // points refer to.
            getNumberOfImpressionsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getNumberOfImpressions",
                    "com.ralnotra.mcdcoreapp.common.model.splashcampaign.ImppressionsCriteria",
                    "",
                    "",
                    "",
                    "int"
                ),
                14
            )
            setNumberOfImpressionsJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setNumberOfImpressions",
                    "com.ralnotra.mcdcoreapp.common.model.splashcampaign.ImppressionsCriteria",
                    "int",
                    "numberOfImpressions",
                    "",
                    "void"
                ), 18
            )
        }

        /**
         * Plain field read with no logging; this is the step the telemetry advice wraps.
         */
        @JvmStatic
        fun readNumberOfImpressions(
            imppressionsCriteria: ImppressionsCriteria,
            proceedingJoinPoint: JoinPoint?
        ): Int {
            return imppressionsCriteria.mNumberOfImpressions
        }

        @JvmStatic
        fun readNumberOfImpressionsWithTelemetry(
            imppressionsCriteria: ImppressionsCriteria,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The value is read and boxed before logging, so the logged result is the same object
            // the getter unboxes.
            val numberOfImpressions =
                Conversions.intObject(
                    readNumberOfImpressions(
                        imppressionsCriteria,
                        proceedingJoinPoint
                    )
                )
            // If no telemetry manager is available, nothing is logged but the value is still
            // returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(
                proceedingJoinPoint,
                0,
                0,
                numberOfImpressions
            )
            return numberOfImpressions
        }

        @JvmStatic
        fun writeNumberOfImpressions(
            imppressionsCriteria: ImppressionsCriteria,
            numberOfImpressions: Int,
            joinPoint: JoinPoint?
        ) {
            imppressionsCriteria.mNumberOfImpressions = numberOfImpressions
        }

        @JvmStatic
        fun writeNumberOfImpressionsWithTelemetry(
            imppressionsCriteria: ImppressionsCriteria,
            numberOfImpressions: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The field is written before logging, so the new count is stored even when no manager
            // is available.
            writeNumberOfImpressions(
                imppressionsCriteria,
                numberOfImpressions,
                proceedingJoinPoint
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A setter has no result, so null is both logged and returned.
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

    }
}
