/*
 * Acts as a Gson deserializer that reads a JSON string as a date in the day.month.year hour:minute
 * pattern, interpreted in the Europe/Berlin zone. Text that does not parse yields null instead of
 * an exception. Each call builds an AspectJ join point, runs the plain parsing body through an
 * advice function, passes the date or null to the telemetry manager when one exists, and returns
 * it. One SimpleDateFormat, created in the constructor, serves every call on an instance.
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Campaign Date Deserializer. Parses dates in the "dd.MM.yyyy HH:mm" format in Berlin time.
 */
open class CampaignDateDeserializer : JsonDeserializer<Date> {
    /**
     * Shared by all deserialize calls on this instance; its time zone is set to TIME_ZONE again
     * before every parse.
     */
    @JvmField
    val dateFormat: DateFormat

    init {
        // The pattern is purely numeric, with two-digit day and month, a four-digit year and a
        // 24-hour clock.
        dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement,
                             type: Type?, jsonDeserializationContext: JsonDeserializationContext?): Date? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, arrayOf<Any?>(jsonElement, type, jsonDeserializationContext))
        return `deserialize_aroundBody1$advice`(this, jsonElement, type, jsonDeserializationContext, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Date?
    }

    companion object {
        @JvmField
        val TIME_ZONE: TimeZone = TimeZone.getTimeZone("Europe/Berlin")
        @JvmField
        val TAG: String = CampaignDateDeserializer::class.java.simpleName

        // Join point setup and advice body that report each method execution to telemetry
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("CampaignDateDeserializer.java", CampaignDateDeserializer::class.java)
            // The parameter and exception lists are colon-separated, in declaration order.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deserialize", "com.ralnotra.app.campaigns.data.CampaignDateDeserializer", "com.google.gson.JsonElement:java.lang.reflect.Type:com.google.gson.JsonDeserializationContext", "jsonElement:type:jsonDeserializationContext", "com.google.gson.JsonParseException", "java.util.Date"), 26)
        }

        @JvmStatic
        fun deserialize_aroundBody0(deserializer: CampaignDateDeserializer, jsonElement: JsonElement, type: Type?, jsonDeserializationContext: JsonDeserializationContext?, point: JoinPoint?): Date? {
            // asString needs a JSON primitive; an object or array element throws here, outside the
            // try block, so that exception reaches the caller.
            val dateString = jsonElement.asString

            try {
                // Setting the zone right before parsing makes the text read as Berlin wall-clock
                // time, whatever the device's default zone.
                deserializer.dateFormat.timeZone = TIME_ZONE
                // DateFormat.parse(String) needs only a valid date at the start of the text and
                // ignores anything after it; by default it is lenient, so an out-of-range day
                // rolls over into the next month instead of failing.
                return deserializer.dateFormat.parse(dateString)
            } catch (e: ParseException) {
                StringBuilder().append("invalid date format: ").append(dateString)
                // Unparseable text gives null, so the caller gets a null date rather than a parse
                // exception.
                return null
            } catch (e: NullPointerException) {
                StringBuilder().append("invalid date format: ").append(dateString)
                return null
            }
        }

        @JvmStatic
        fun `deserialize_aroundBody1$advice`(deserializer: CampaignDateDeserializer, jsonElement: JsonElement, type: Type?, jsonDeserializationContext: JsonDeserializationContext?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val date = deserialize_aroundBody0(deserializer, jsonElement, type, jsonDeserializationContext, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager exists, the parsed date or null is returned without being
            // logged.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, date)
            }
            return date
        }
    }
}
