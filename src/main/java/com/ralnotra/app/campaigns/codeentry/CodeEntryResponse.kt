/*
 * Holds an optional instant food and an optional instant prize on top of a campaign response,
 * either of which may be absent. Each public accessor and pageVariableFields builds a join point
 * from a static part prepared in the companion, runs the real lookup inside an advice method, and
 * logs the returned value to telemetry before returning it unchanged.
 */
package com.ralnotra.app.campaigns.codeentry

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse
import com.ralnotra.app.campaigns.monopoly.InstantFood
import com.ralnotra.app.campaigns.monopoly.InstantPrize
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class CodeEntryResponse : CampaignResponse() {

    /**
     * Null when the response carries no food; read directly as a Java field or through
     * getInstantFood.
     */
    @JvmField
    var instantFood: InstantFood? = null

    @JvmField
    var instantPrize: InstantPrize? = null

    /**
     * Both getters return the field as is; the join point only lets the advice log the value, so
     * the result is the same whether or not a telemetry manager exists.
     */
    fun getInstantFood(): InstantFood? {
        return getInstantFoodAroundBody1Advice(this, Factory.makeJP(tjp0, this, this) as ProceedingJoinPoint, AspectLogging.getInstance())
    }

    fun getInstantPrize(): InstantPrize? {
        return getInstantPrizeAroundBody3Advice(this, Factory.makeJP(tjp1, this, this) as ProceedingJoinPoint, AspectLogging.getInstance())
    }

    override fun pageVariableFields(): HashMap<String, String>? {
        return pageVariableFieldsAroundBody5Advice(this, Factory.makeJP(tjp2, this, this) as ProceedingJoinPoint, AspectLogging.getInstance())
    }

    // The prize's fields take precedence over the food's
    private fun pageVariableFieldsAroundBody4(`ajc$thisJoinPoint`: JoinPoint): HashMap<String, String>? {
        // Example: a prize whose pageVariableFields() is null plus food returning a map yields the
        // food's map; if both objects are null or both return null, the result is null.
        if (instantPrize != null && instantPrize!!.pageVariableFields() != null) {
            return instantPrize!!.pageVariableFields() as HashMap<String, String>?
        } else return if (instantFood != null && instantFood!!.pageVariableFields() != null) {
            instantFood!!.pageVariableFields() as HashMap<String, String>?
        } else null
    }

    // Each advice runs the original body, then reports the call to telemetry when available
    private fun pageVariableFieldsAroundBody5Advice(codeEntryResponse: CodeEntryResponse, proceedingJoinPoint: ProceedingJoinPoint,
                                                    aspectLogging: AspectLogging): HashMap<String, String>? {
        val variableFields = codeEntryResponse.pageVariableFieldsAroundBody4(proceedingJoinPoint)
        // The fields are logged before being returned, including a null result.
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, variableFields)

        return variableFields
    }

    private fun getInstantFoodAroundBody1Advice(codeEntryResponse: CodeEntryResponse, proceedingJoinPoint: ProceedingJoinPoint,
                                                aspectLogging: AspectLogging): InstantFood? {
        val mfield = codeEntryResponse.instantFood
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, mfield)

        return mfield

    }

    private fun getInstantPrizeAroundBody3Advice(codeEntryResponse: CodeEntryResponse, proceedingJoinPoint: ProceedingJoinPoint,
                                                 aspectLogging: AspectLogging): InstantPrize? {
        val mfield = codeEntryResponse.instantPrize
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, mfield)

        return mfield
    }

    companion object {

        /**
         * Each static part is set by preClinit during companion initialization, before any
         * instance method can build a join point from it.
         */
        private lateinit var tjp0: JoinPoint.StaticPart

        private lateinit var tjp1: JoinPoint.StaticPart

        private lateinit var tjp2: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("CodeEntryResponse.java", CodeEntryResponse::class.java)
            // Each signature names one accessor, its declaring class and return type, which
            // telemetry receives through the join point.
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstantFood", "com.ralnotra.app.campaigns.codeentry.CodeEntryResponse", "", "", "", "com.ralnotra.app.campaigns.monopoly.InstantFood"), 20)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstantPrize", "com.ralnotra.app.campaigns.codeentry.CodeEntryResponse", "", "", "", "com.ralnotra.app.campaigns.monopoly.InstantPrize"), 24)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pageVariableFields", "com.ralnotra.app.campaigns.codeentry.CodeEntryResponse", "", "", "", "java.util.HashMap"), 29)
        }
    }
}
