/*
 * Holds the splash entries that Gson parses from the "Splash" key, and routes every read and write
 * of the splash property through AspectJ advice that logs the call to telemetry. Each accessor
 * builds a join point from a static part that preClinit prepares once. It hands that join point to
 * readSplashWithTelemetry or writeSplashWithTelemetry. These delegate to readSplash or writeSplash
 * on the backing field, then log through the shared telemetry manager. The list is handed over by
 * reference, so changes made to a returned list alter this object's state without any telemetry.
 */
package com.ralnotra.mcdcoreapp.common.model.splashcampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class NewSplashScreens {

    /**
     * Stays null until Gson finds a "Splash" key or the setter runs; Gson writes this field
     * directly, so parsing logs nothing.
     */
    @SerializedName("Splash")
    @Expose
    @JvmField
    var mSplash: MutableList<Splash>? = null

    open var splash: MutableList<Splash>?
        get() {
            val joinPoint = Factory.makeJP(
                Companion.getSplashJoinPoint, this,
                this
            )
            // The advice returns Any?, so the result is cast back to the nullable list; a null
            // field comes back as null, not as an empty list.
            return NewSplashScreens.readSplashWithTelemetry(
                this,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as MutableList<Splash>?
        }
        set(value) {
            // The given list, which may be null, becomes the join point's single argument.
            val joinPoint = Factory.makeJP(
                Companion.setSplashJoinPoint, this, this,
                value
            )
            NewSplashScreens.writeSplashWithTelemetry(
                this,
                value,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        }

    // Join points and advice that report each accessor call to telemetry
    companion object {
        /**
         * Both must be set before an accessor first builds a join point, or the lateinit read
         * throws.
         */
        lateinit var getSplashJoinPoint: JoinPoint.StaticPart
        lateinit var setSplashJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            // One factory produces both static parts for this class.
            val factory = Factory("NewSplashScreens.java", NewSplashScreens::class.java)
            getSplashJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getSplash",
                    "com.ralnotra.mcdcoreapp.common.model.splashcampaign.NewSplashScreens",
                    "",
                    "",
                    "",
                    "java.util.List"
                ),
                16
            )
            setSplashJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setSplash",
                    "com.ralnotra.mcdcoreapp.common.model.splashcampaign.NewSplashScreens",
                    "java.util.List",
                    "splash",
                    "",
                    "void"
                ), 20
            )
        }

        @JvmStatic
        fun readSplash(
            newSplashScreens: NewSplashScreens,
            proceedingJoinPoint: JoinPoint?
        ): MutableList<Splash>? {
            // Returns the stored list instance itself, not a copy.
            return newSplashScreens.mSplash
        }

        @JvmStatic
        fun readSplashWithTelemetry(
            newSplashScreens: NewSplashScreens,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val list = readSplash(
                newSplashScreens,
                proceedingJoinPoint
            )
            // If no manager is available, logging is skipped and the list is still returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The logged result is the same list instance the caller receives.
            telemetryManager?.logMethodExecution(
                proceedingJoinPoint,
                0,
                0,
                list
            )
            return list
        }

        @JvmStatic
        fun writeSplash(
            newSplashScreens: NewSplashScreens,
            list: MutableList<Splash>?,
            joinPoint: JoinPoint?
        ) {
            newSplashScreens.mSplash = list
        }

        @JvmStatic
        fun writeSplashWithTelemetry(
            newSplashScreens: NewSplashScreens,
            list: MutableList<Splash>?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The list is stored first and logged after, so the assignment holds even without a
            // telemetry manager.
            writeSplash(
                newSplashScreens,
                list,
                proceedingJoinPoint
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The setter has no result, so null is both logged and returned.
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
