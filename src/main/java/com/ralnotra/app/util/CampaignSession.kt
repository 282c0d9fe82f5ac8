/*
 * Keeps one shared CampaignSession whose Bundle records, per identifier, whether the code-entry
 * terms checkbox was ticked. Each public method builds an AspectJ join point from a descriptor
 * prepared during the companion's static initialisation. It then hands that join point to an
 * Advice function, which runs the matching Body function first and then reports the result to
 * McDTelemetryManager when a manager is available. Callers reach the shared state through
 * getInstance, which creates the session on first use, and then read or write flags with
 * isCodeEntryTnCChecked and setCodeEntryTnCChecked.
 */
package com.ralnotra.app.util

import android.os.Bundle
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CampaignSession {
    /**
     * Holds the checkbox flags as booleans keyed by CODE_ENTRY_TNC followed by the identifier.
     */
    @JvmField
    var props: Bundle

    init {
        props = Bundle()
    }

    companion object {

        /**
         * Public and mutable, so outside code can replace or clear it; getInstance only builds a
         * new session while this is null.
         */
        @JvmField
        var instance: CampaignSession? = null

        /**
         * Prefix of every flag key; because it is a var, assigning it changes the keys that later
         * reads use, and flags stored under the old prefix are no longer found.
         */
        @JvmField
        var CODE_ENTRY_TNC = "CODE_ENTRY_TNC"
        private var tjp0: JoinPoint.StaticPart? = null
        private var tjp1: JoinPoint.StaticPart? = null
        private var tjp2: JoinPoint.StaticPart? = null

        /**
         * Must stay after the three tjp declarations: companion properties and init blocks run in
         * source order, so moving it earlier would let the null initialisers overwrite what
         * preClinit assigned.
         */
        init {
            preClinit()
        }

        // Builds the join point descriptors that are reported to telemetry.
        private fun preClinit() {
            val factory = Factory("CampaignSession.java", CampaignSession::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.app.util.CampaignSession", "", "", "", "com.ralnotra.app.util.CampaignSession"), 19)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCodeEntryTnCChecked", "com.ralnotra.app.util.CampaignSession", "java.lang.String", "identifier", "", "boolean"), 26)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCodeEntryTnCChecked", "com.ralnotra.app.util.CampaignSession", "boolean:java.lang.String", "isChecked:identifier", "", "void"), 30)
        }

        /**
         * The join point gets null for both this and target because the call is static and takes
         * no arguments.
         */
        @JvmStatic
        fun getInstance(): CampaignSession {
            val joinPoint = Factory.makeJP(tjp0, null, null)
            return getInstanceAdvice(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        // Runs the body and reports the result to telemetry.
        private fun getInstanceAdvice(joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): CampaignSession {
            val result = getInstanceBody(processingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            // Telemetry is optional; with no manager the result is still returned, just not
            // reported, and an exception from the body skips the report entirely.
            if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * First call stores a new session and later calls return that same object until instance
         * is set back to null.
         */
        private fun getInstanceBody(joinPoint: JoinPoint): CampaignSession {
            if (instance == null) {
                instance = CampaignSession()
            }
            return instance!!
        }

        private fun isCodeEntryTnCCheckedAdvice(campaignSession: CampaignSession, identifier: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): Boolean {
            val result = isCodeEntryTnCCheckedBody(campaignSession, identifier, processingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, Conversions.booleanObject(result))
            return result
        }

        private fun isCodeEntryTnCCheckedBody(campaignSession: CampaignSession, identifier: String?, joinPoint: JoinPoint): Boolean {
            // Bundle.getBoolean gives false for a missing key, so an identifier never set reads as
            // unchecked; a null identifier is formatted as the text null, giving the key
            // CODE_ENTRY_TNCnull.
            return campaignSession.props.getBoolean("$CODE_ENTRY_TNC$identifier")
        }

        private fun setCodeEntryTnCCheckedAdvice(campaignSession: CampaignSession, isChecked: Boolean, identifier: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint) {
            setCodeEntryTnCCheckedBody(campaignSession, isChecked, identifier, processingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, null)
        }

        private fun setCodeEntryTnCCheckedBody(campaignSession: CampaignSession, isChecked: Boolean, identifier: String?, joinPoint: JoinPoint) {
            // Overwrites any earlier value for the same identifier; for example, identifier form7
            // writes key CODE_ENTRY_TNCform7.
            campaignSession.props.putBoolean("$CODE_ENTRY_TNC$identifier", isChecked)
        }
    }

    fun isCodeEntryTnCChecked(identifier: String?): Boolean {
        // This session is passed as both the executing object and the target, with identifier as
        // the only join point argument.
        val joinPoint = Factory.makeJP(tjp1, this, this, identifier)
        return isCodeEntryTnCCheckedAdvice(this, identifier, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun setCodeEntryTnCChecked(isChecked: Boolean, identifier: String?) {
        // The boolean is boxed with Conversions.booleanObject because join point arguments are
        // objects.
        val joinPoint = Factory.makeJP(tjp2, this, this, Conversions.booleanObject(isChecked), identifier)
        setCodeEntryTnCCheckedAdvice(this, isChecked, identifier, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
