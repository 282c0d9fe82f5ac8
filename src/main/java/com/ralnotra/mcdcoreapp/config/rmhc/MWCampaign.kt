/*
 * Holds a campaign's start and end dates as raw strings, filled by Gson from the "startDate" and
 * "endDate" keys, and reports each call to its public getters and setters to telemetry. Each
 * accessor builds an AspectJ JoinPoint from a static part kept in the companion, then calls a
 * matching advice function. The advice runs a plain body function that reads or writes the field
 * and, when a telemetry manager is available, passes the join point and the result to
 * trackExecution. Code that touches the fields directly, Gson included, skips this path and is
 * never tracked.
 */
package com.ralnotra.mcdcoreapp.config.rmhc

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Dates are never parsed or checked, so any string, including null, is stored and returned
 * unchanged.
 */
open class MWCampaign : Serializable {
    @JvmField
    @SerializedName("startDate")
    var startDate: String? = null

    @JvmField
    @SerializedName("endDate")
    var endDate: String? = null

    open fun getStartDate(): String? {
        // The cast on the next line needs makeJP to return an object that is also a
        // ProceedingJoinPoint; that one object is passed both as the plain and as the proceeding
        // join point.
        val point: JoinPoint = Factory.makeJP(getStartDatePoint, this, this)
        // The advice returns Any?, so its result is cast back to String?; a null date stays null.
        return getStartDateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun setStartDate(startDate: String?) {
        // The new value is also stored among the join point's arguments, while the advice itself
        // reports a null result.
        val point: JoinPoint = Factory.makeJP(setStartDatePoint, this, this, startDate)
        // The advice's null return is discarded.
        setStartDateAdvice(this, startDate, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getEndDate(): String? {
        val point: JoinPoint = Factory.makeJP(getEndDatePoint, this, this)
        return getEndDateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun setEndDate(endDate: String?) {
        val point: JoinPoint = Factory.makeJP(setEndDatePoint, this, this, endDate)
        setEndDateAdvice(this, endDate, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Static join point descriptions, built once when the class is loaded
        lateinit var getStartDatePoint: JoinPoint.StaticPart

        lateinit var setStartDatePoint: JoinPoint.StaticPart

        lateinit var getEndDatePoint: JoinPoint.StaticPart

        lateinit var setEndDatePoint: JoinPoint.StaticPart

        /**
         * Every accessor reads these lateinit fields, so one that ran before initStaticParts would
         * throw UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun getStartDateBody(campaign: MWCampaign, point: JoinPoint?): String? {
            // Reads the backing field directly rather than through getStartDate, so the advice
            // never re-enters itself.
            return campaign.startDate
        }

        // Runs the original body, then reports the call and its result to telemetry
        @JvmStatic
        fun getStartDateAdvice(campaign: MWCampaign, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val psession: String? = getStartDateBody(campaign, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the call simply goes untracked and the date is still
            // returned; if trackExecution throws, the exception propagates and the caller gets no
            // date.
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, psession)
            }

            return psession
        }

        @JvmStatic
        fun getEndDateBody(campaign: MWCampaign, point: JoinPoint?): String? {
            return campaign.endDate
        }

        @JvmStatic
        fun getEndDateAdvice(campaign: MWCampaign, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val psession: String? = getEndDateBody(campaign, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, psession)
            }

            return psession
        }

        @JvmStatic
        fun setStartDateBody(campaign: MWCampaign, startDate: String?, point: JoinPoint?) {
            campaign.startDate = startDate
        }

        @JvmStatic
        fun setStartDateAdvice(campaign: MWCampaign, startDate: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The field is written before tracking, so a failure inside trackExecution still
            // leaves the new date stored.
            setStartDateBody(campaign, startDate, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        fun setEndDateBody(campaign: MWCampaign, endDate: String?, point: JoinPoint?) {
            campaign.endDate = endDate
        }

        @JvmStatic
        fun setEndDateAdvice(campaign: MWCampaign, endDate: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setEndDateBody(campaign, endDate, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        fun initStaticParts() {
            // Builds one static part per accessor from the kind "method-execution" and a signature
            // giving the method name, declaring type, parameter type and name, and return type;
            // calling it again replaces each stored part with a new object.
            val psession: Factory = Factory("MWCampaign.java", MWCampaign::class.java)
            getStartDatePoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "getStartDate", "com.ralnotra.mcdcoreapp.config.rmhc.MWCampaign", "", "", "", "java.lang.String"), 19)
            setStartDatePoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "setStartDate", "com.ralnotra.mcdcoreapp.config.rmhc.MWCampaign", "java.lang.String", "startDate", "", "void"), 23)
            getEndDatePoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "getEndDate", "com.ralnotra.mcdcoreapp.config.rmhc.MWCampaign", "", "", "", "java.lang.String"), 27)
            setEndDatePoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "setEndDate", "com.ralnotra.mcdcoreapp.config.rmhc.MWCampaign", "java.lang.String", "endDate", "", "void"), 31)
        }
    }
}
