/*
 * Reads the voucher code settings from the app configuration: the first character, the code
 * length, the separator, the chunk size, and a total length that also counts the separators. Each
 * public getter builds a join point from a static part that the companion's init fills in and
 * passes it to a matching Around function. That function runs the Body function that reads the
 * configuration, then reports the result to the telemetry manager when one is available. Int
 * results are boxed with Conversions.intObject in the Around step and unboxed with
 * Conversions.intValue in the getter. The length with separators is built from three of the other
 * getters, so each of those reads is reported as well.
 */
package com.ralnotra.offer.voucher

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class VoucherHelper {

    companion object {
        /**
         * Each of these five fields holds the static part that one getter hands to Factory.makeJP,
         * so the join point carries that getter's signature.
         */
        @JvmField
        var firstCharPart: JoinPoint.StaticPart? = null

        @JvmField
        var maxLengthPart: JoinPoint.StaticPart? = null

        @JvmField
        var maxLengthWithSeparatorsPart: JoinPoint.StaticPart? = null

        @JvmField
        var separatorPart: JoinPoint.StaticPart? = null

        @JvmField
        var chunkSizePart: JoinPoint.StaticPart? = null

        init {
            // Runs when the class is initialized, so the static parts are set before any getter
            // can read them.
            initStaticParts()
        }

        // Registers the join points woven around the voucher configuration getters.
        @JvmStatic
        fun initStaticParts() {
            // The strings passed to makeMethodSig give, in order, the modifiers, method name,
            // declaring type, parameter types, parameter names, exception types and return type.
            val factory = Factory("VoucherHelper.java", VoucherHelper::class.java)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isScanningEnabled", "com.ralnotra.offer.voucher.VoucherHelper", "", "", "", "boolean"),
                    26)
            firstCharPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getVoucherFirstChar", "com.ralnotra.offer.voucher.VoucherHelper", "", "", "",
                    "java.lang.String"), 34)
            maxLengthPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getVoucherCodeMaxLength", "com.ralnotra.offer.voucher.VoucherHelper", "", "", "",
                    "int"), 42)
            maxLengthWithSeparatorsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getVoucherCodeMaxLengthIncludingSeparators",
                    "com.ralnotra.offer.voucher.VoucherHelper", "", "", "", "int"), 49)
            separatorPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getVoucherCodeSeparator", "com.ralnotra.offer.voucher.VoucherHelper", "", "", "",
                    "java.lang.String"), 69)
            chunkSizePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getVoucherCodeChunkSize", "com.ralnotra.offer.voucher.VoucherHelper", "", "", "",
                    "int"), 77)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "hasFlash", "com.ralnotra.offer.voucher.VoucherHelper", "", "", "", "boolean"), 85)
        }

        @JvmStatic
        fun getVoucherCodeChunkSize(): Int {
            // A static method has no this or target, so both are null and the join point carries
            // only the static part.
            val point = Factory.makeJP(chunkSizePart, null, null)
            // The same join point is passed both as the plain and as the proceeding join point,
            // and the boxed Integer that comes back is unboxed here.
            return Conversions.intValue(chunkSizeAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun getVoucherCodeMaxLength(): Int {
            val point = Factory.makeJP(maxLengthPart, null, null)
            return Conversions.intValue(maxLengthAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun getVoucherCodeMaxLengthIncludingSeparators(): Int {
            val point = Factory.makeJP(maxLengthWithSeparatorsPart, null, null)
            return Conversions.intValue(maxLengthWithSeparatorsAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun getVoucherCodeSeparator(): String? {
            val point = Factory.makeJP(separatorPart, null, null)
            // The value is whatever sits under the separator key, or null.
            return separatorAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        @JvmStatic
        fun getVoucherFirstChar(): String? {
            val point = Factory.makeJP(firstCharPart, null, null)
            return firstCharAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        @JvmStatic
        fun chunkSizeAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed because every Around function returns Any?, and the telemetry
            // manager receives the boxed value.
            val result: Any? = Conversions.intObject(chunkSizeBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reporting is skipped when no telemetry manager is available, but the result is
            // returned either way. Both long arguments are passed as zero.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun maxLengthWithSeparatorsAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result is the length after separators are added. The three getters this body
            // calls have each been reported before this result is.
            val result: Any? = Conversions.intObject(maxLengthWithSeparatorsBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun maxLengthAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(maxLengthBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun separatorAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // A String needs no boxing, so the body's result is reported and returned as it is,
            // null included.
            val result = separatorBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun firstCharAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = firstCharBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun chunkSizeBody(point: JoinPoint?): Int {
            // Read under the voucherCodeChunkSize key. It feeds both its own getter and the
            // separator calculation.
            return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.monopoly.voucherCodeChunkSize")
        }

        // Adds the length of one separator for every chunk boundary in the code.
        @JvmStatic
        fun maxLengthWithSeparatorsBody(point: JoinPoint?): Int {
            // Uses the public getters rather than the Body functions, so each of these three reads
            // goes through its own Around function and is logged on its own.
            var maxLength = getVoucherCodeMaxLength()
            val chunkSize = getVoucherCodeChunkSize()
            val separator = getVoucherCodeSeparator()
            // With no separator, an empty one, or a chunk size of zero or less, the plain maximum
            // length is returned unchanged. The chunkSize check also keeps the division below from
            // dividing by zero.
            if (!AppCoreUtils.isNullOrEmpty(separator) && chunkSize > 0) {
                val length = separator!!.length
                // For 16 characters in chunks of 4, separatorCount = 16 / 4 - 1 = 3. Three separators then give
                // 16 + 3 = 19 with a one-character separator.
                val separatorCount = maxLength / chunkSize - 1
                // A partial last chunk adds one more boundary. For 10 characters in chunks of 4, separatorCount
                // = 1, and 10 % 4 = 2 raises it to 2, giving 12.
                maxLength += (if (maxLength % chunkSize > 0) separatorCount + 1 else separatorCount) * length
            }
            // When the code is shorter than one chunk, for example 3 characters in chunks of 4,
            // separatorCount is -1 and the remainder lifts it to 0, so 3 comes back. A
            // two-character separator on 16 characters in chunks of 4 gives 16 + 3 * 2 = 22.
            return maxLength
        }

        @JvmStatic
        fun maxLengthBody(point: JoinPoint?): Int {
            // Read under the voucherCodeLength key, and it is the base of the length with
            // separators.
            return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.monopoly.voucherCodeLength")
        }

        @JvmStatic
        fun separatorBody(point: JoinPoint?): String? {
            // The cast throws if the configured value is present but is not a String.
            return AppConfigurationManager.getConfiguration().getValueForKey("user_interface.monopoly.voucherCodeSeparator") as String?
        }

        @JvmStatic
        fun firstCharBody(point: JoinPoint?): String? {
            // Read under the firstCharacterForVoucher key, with the same String cast as the
            // separator.
            return AppConfigurationManager.getConfiguration().getValueForKey("user_interface.monopoly.firstCharacterForVoucher") as String?
        }
    }
}
