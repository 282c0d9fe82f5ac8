/*
 * Builds the voice survey web view URL by appending the response's value to the account base URL.
 * Each call passes through a join point, so the URL is reported to the telemetry manager when one
 * exists. The join point comes from a static part that is set up when the companion loads.
 */
package com.ralnotra.account.voicesurvey

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class ISCUrlGenerator : WebViewURLGenerator {

    override fun getWebViewUrl(response: VoiceSurveyTransactionResponse): String {
        val point = Factory.makeJP(webViewUrlPointcut, this, this, response)
        // The String cast holds because the around helper returns the body helper's String. The
        // ProceedingJoinPoint cast needs the object from makeJP to implement that interface, or it
        // throws ClassCastException.
        return getWebViewUrlAround(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    companion object {
        init { initPointcuts() }

        lateinit var webViewUrlPointcut: JoinPoint.StaticPart

        // Builds the static join point part for getWebViewUrl.
        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("ISCUrlGenerator.java", ISCUrlGenerator::class.java)
            webViewUrlPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWebViewUrl", "com.ralnotra.account.voicesurvey.ISCUrlGenerator", "com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse", "response", "", "java.lang.String"), 15)
        }

        @JvmStatic
        fun getWebViewUrlBody(generator: ISCUrlGenerator?, response: VoiceSurveyTransactionResponse, point: JoinPoint?): String {
            // No separator is added: a base of B and a value of V give BV, so any slash must
            // already be in one of them.
            return "${AccountHelper.getVoiceSurveyWebViewBaseURL()}${response.value}"
        }

        // Runs the original method body and reports its result to telemetry.
        @JvmStatic
        fun getWebViewUrlAround(generator: ISCUrlGenerator?, response: VoiceSurveyTransactionResponse, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val url = getWebViewUrlBody(generator, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the URL is still returned, only not logged.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, url)
            }
            return url
        }
    }
}
