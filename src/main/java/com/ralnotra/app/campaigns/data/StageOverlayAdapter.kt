/*
 * Turns a JSON stage overlay into one of three concrete overlay types, chosen by its "type"
 * member, and reports the result to telemetry. deserialize builds a join point that carries its
 * three arguments, runs deserializeBody, and passes that result through logResult, which returns
 * it unchanged. Parsing uses the shared gson in the companion object instead of the context
 * argument.
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.repository.parser.CampaignParser
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

@Instrumented
class StageOverlayAdapter : JsonDeserializer<StageOverlay> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): StageOverlay? {
        val point = Factory.makeJP(deserializeJoinPoint, this, this, arrayOf<Any?>(json, typeOfT, context))
        // deserializeBody runs first because it is an argument, so a JsonParseException from it
        // propagates before anything is reported; a null result is still reported.
        return logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, deserializeBody(json, typeOfT, context)) as StageOverlay?
    }

    // Picks the overlay class from the "type" member; unknown types give null.
    private fun deserializeBody(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): StageOverlay? {
        // Arrays, primitives and JSON null skip straight to the null return.
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            // The match against the enum names is exact and case-sensitive, and any other or
            // missing value falls through to null; for example {"type":"countdown"} selects
            // CampaignCountDown.
            val type = GsonInstrumentation.fromJson(gson, jsonObject.get("type"), String::class.java) as String?
            if (CampaignPageItemType.shakeSurprise.name == type) {
                // The whole object, including its "type" member, is parsed into the chosen class.
                return GsonInstrumentation.fromJson(gson, jsonObject, ShakeSurprise::class.java) as StageOverlay?
            }
            if (CampaignPageItemType.countdown.name == type) {
                return GsonInstrumentation.fromJson(gson, jsonObject, CampaignCountDown::class.java) as StageOverlay?
            }
            if (CampaignPageItemType.jackpotCountdown.name == type) {
                return GsonInstrumentation.fromJson(gson, jsonObject, MonopolyJackpotCountdown::class.java) as StageOverlay?
            }
        }
        return null
    }

    companion object {
        private lateinit var deserializeJoinPoint: JoinPoint.StaticPart
        /**
         * Public and mutable, so assigning a different Gson changes parsing for every adapter
         * instance.
         */
        @JvmField
        var gson: Gson = CampaignParser.INSTANCE

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("StageOverlayAdapter.java", StageOverlayAdapter::class.java)
            // The parameter type and parameter name lists are colon-separated in declaration order
            // and match deserialize's signature.
            deserializeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deserialize", "com.ralnotra.app.campaigns.data.StageOverlayAdapter", "com.google.gson.JsonElement:java.lang.reflect.Type:com.google.gson.JsonDeserializationContext", "json:typeOfT:context", "com.google.gson.JsonParseException", "com.ralnotra.app.campaigns.data.StageOverlay"), 23)
        }

        // Reports the method's result to the telemetry manager, if there is one.
        private fun logResult(logging: AspectLogging, joinPoint: ProceedingJoinPoint, result: Any?): Any? {
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }
    }
}
