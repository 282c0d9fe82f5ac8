package com.ralnotra.app.formatter

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.AddressFormatterInteractor
import com.ralnotra.restaurant.formatter.BaseAddressFormatter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This class will provide the appropriate implementation of the AddressFormatterInteractor based on the
 * formatter set in server config.
 */
class AddressFormatterHelper {
    /**
     * a join point is a well-defined point in the program flow.
     */
    companion object {
        /**
         * formatterImplJoinPoint - static part of the join point for getFormatterImpl.
         */
        lateinit var formatterImplJoinPoint: JoinPoint.StaticPart
        /**
         * formatterClassJoinPoint - static part of the join point for getFormatterClass.
         */
        lateinit var formatterClassJoinPoint: JoinPoint.StaticPart

        /**
         * Runs the wrapped method body and reports the call and its result to telemetry.
         */
        fun aroundGetFormatterImpl(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The result is never null, so the cast in getFormatterImpl always succeeds.
            val result = createFormatter(proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        @JvmStatic
        fun getFormatterImpl(): AddressFormatterInteractor {
            // Both the target and this are null here because the wrapped method belongs to the
            // companion object, not an instance.
            val point = Factory.makeJP(formatterImplJoinPoint, null, null)
            return aroundGetFormatterImpl(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AddressFormatterInteractor
        }

        /**
         * This method will create an instance of AddressFormatterInteractor based on the classname
         * provided in the server config.
         * A default implementation will be instantiated if no such formatter class is configured in server config
         */
        fun createFormatter(point: JoinPoint): AddressFormatterInteractor {
            var instance: AddressFormatterInteractor? = null
            val className = getFormatterClass()
            // The configured name is passed as is; an empty string is not treated as missing and
            // still goes through getClassInstance.
            instance = if (className != null) {
                // If the configured class does not implement AddressFormatterInteractor, this cast
                // throws rather than falling back to the default.
                AppCoreUtils.getClassInstance(className) as AddressFormatterInteractor?
            } else {
                BaseAddressFormatter()
            }
            // A null from getClassInstance also falls back to BaseAddressFormatter, so callers
            // never receive null.
            return instance ?: BaseAddressFormatter()
        }

        fun aroundGetFormatterClass(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = fetchFormatterClass(proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        @JvmStatic
        fun getFormatterClass(): String? {
            val point = Factory.makeJP(formatterClassJoinPoint, null, null)
            return aroundGetFormatterClass(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

        fun fetchFormatterClass(point: JoinPoint): String? {
            return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.formatter") as String?
        }

        /**
         * Initializes the join points for each of the methods with their signature details
         */
        init {
            val factory = Factory("AddressFormatterHelper.java", AddressFormatterHelper::class.java)
            // The modifier codes "9" and "a" are hexadecimal JVM modifier flags, matching the
            // static signatures of these methods.
            formatterImplJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormatterImpl", "com.ralnotra.app.formatter.AddressFormatterHelper", "", "", "", "com.ralnotra.mcdcoreapp.helper.interfaces.AddressFormatterInteractor"), 28)
            formatterClassJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getFormatterClass", "com.ralnotra.app.formatter.AddressFormatterHelper", "", "", "", "java.lang.String"), 41)
        }
    }

    init {
        // Every instance logs this message when constructed; the class is used only through its
        // companion object.
        McDLog.debug("AddressFormatterHelper", "Un-used Method")
    }

}
