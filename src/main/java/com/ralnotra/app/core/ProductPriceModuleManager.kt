/*
 * Chooses the product price interactor, either from a class name stored in the app configuration
 * or the default ProductPriceProvider, and reports each step to telemetry. Both getters build a
 * join point from a companion static part and call an around function that does the work, logs the
 * result if a telemetry manager exists, and returns it. Because createProductPriceProvider calls
 * getPriceProviderClassName, one provider lookup logs the class name first and the interactor
 * second. All the logic is static; the constructor only writes a debug log line.
 */
package com.ralnotra.app.core

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.ProductPriceProvider

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class ProductPriceModuleManager {

    init {
        McDLog.debug("PriceModuleManager", "Un-used Method")
    }

    companion object {
        // Join point metadata passed to the telemetry advice
        @JvmField
        var productPriceProviderStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var priceProviderClassNameStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("ProductPriceModuleManager.java", ProductPriceModuleManager::class.java)
            productPriceProviderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getProductPriceProvider", "com.ralnotra.app.core.ProductPriceModuleManager", "", "", "", "com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor"), 29)
            priceProviderClassNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getPriceProviderClassName", "com.ralnotra.app.core.ProductPriceModuleManager", "", "", "", "java.lang.String"), 42)
        }

        /**
         * The name is handed to createProductPriceProvider unchanged, with no trimming or
         * checking.
         */
        @JvmStatic
        fun getPriceProviderClassName(): String? {
            val jointPointObj = Factory.makeJP(priceProviderClassNameStaticPart, null, null)
            return aroundGetPriceProviderClassName(jointPointObj, AspectLogging.getInstance(), jointPointObj as ProceedingJoinPoint) as String?
        }

        @JvmStatic
        fun getProductPriceProvider(): ProductPriceInteractor? {
            val jointPointObj = Factory.makeJP(productPriceProviderStaticPart, null, null)
            return aroundGetProductPriceProvider(jointPointObj, AspectLogging.getInstance(), jointPointObj as ProceedingJoinPoint) as ProductPriceInteractor?
        }

        /**
         * Logs the class name itself, null included, so telemetry shows whether a provider was
         * configured.
         */
        @JvmStatic
        fun aroundGetPriceProviderClassName(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val className = readPriceProviderClassName(joinPoint)
            val gtelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtelManager != null) {
                gtelManager.logExecution(joinPoint, 0L, 0L, className)
            }
            return className
        }

        /**
         * createProductPriceProvider never returns null, so the nullable return type of
         * getProductPriceProvider never actually carries null.
         */
        @JvmStatic
        fun aroundGetProductPriceProvider(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val interactor = createProductPriceProvider(joinPoint)
            val gtelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtelManager != null) {
                gtelManager.logExecution(joinPoint, 0L, 0L, interactor)
            }
            return interactor
        }

        /**
         * If getValueForKey returns null the result is null; a non-String value makes the String?
         * cast throw ClassCastException.
         */
        @JvmStatic
        fun readPriceProviderClassName(point: JoinPoint?): String? {
            return AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.order.productPriceProvider") as String?
        }

        // Falls back to the default provider when no class is configured or it cannot be instantiated
        @JvmStatic
        fun createProductPriceProvider(point: JoinPoint?): ProductPriceInteractor {
            // Uses the public getter rather than readPriceProviderClassName, so the name lookup
            // gets its own telemetry record.
            val className = getPriceProviderClassName()
            // Example: when the key holds a class name, that name goes to
            // AppCoreUtils.getClassInstance and the result is cast to ProductPriceInteractor; when
            // there is no name, a ProductPriceProvider is built directly.
            val classInstance: ProductPriceInteractor? = if (className != null) {
                AppCoreUtils.getClassInstance(className) as ProductPriceInteractor?
            } else {
                ProductPriceProvider()
            }
            // This final check covers a null from getClassInstance, so the non-null return type
            // holds on every path.
            return classInstance ?: ProductPriceProvider()
        }
    }
}
