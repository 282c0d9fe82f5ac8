/*
 * Resolves the table-service validator from a class name kept in app configuration under the
 * ordering table-service key. Each public method builds an AspectJ join point from a static part
 * that initStaticParts prepares. It passes that point to an Advice method, which runs the Body,
 * reports the result to the telemetry manager when one exists, and returns it.
 * getTableServiceProvider gets the class name through getTableServiceProviderClassName, so one
 * provider lookup produces two telemetry records.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.presenter.TableServiceValidator
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TableServiceManager {

	init {
		McDLog.debug("TableServiceManager", "Un-used Method")
	}

	companion object {
		/**
		 * These static parts are filled by the companion's init block, and the public methods hand
		 * them to Factory.makeJP expecting them to be set already.
		 */
		@JvmField
		var getTableServiceProviderStaticPart: JoinPoint.StaticPart? = null
		@JvmField
		var getTableServiceProviderClassNameStaticPart: JoinPoint.StaticPart? = null

		init {
			initStaticParts()
		}

		// Registers the join points through which each call's result is reported to telemetry.
		@JvmStatic
		fun initStaticParts() {
			val factory = Factory("TableServiceManager.java", TableServiceManager::class.java)
			getTableServiceProviderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTableServiceProvider", "com.ralnotra.order.util.TableServiceManager", "", "", "", "com.ralnotra.order.presenter.TableServiceValidator"), 24)
			getTableServiceProviderClassNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTableServiceProviderClassName", "com.ralnotra.order.util.TableServiceManager", "", "", "", "java.lang.String"), 34)
		}

		@JvmStatic
		fun getTableServiceProvider(): TableServiceValidator? {
			// No this or target object is passed because the method is static, so the join point
			// carries only the static part.
			val point = Factory.makeJP(getTableServiceProviderStaticPart, null as Any?, null as Any?)
			return getTableServiceProviderAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as TableServiceValidator?
		}

		@JvmStatic
		fun getTableServiceProviderClassName(): String? {
			val point = Factory.makeJP(getTableServiceProviderClassNameStaticPart, null as Any?, null as Any?)
			return getTableServiceProviderClassNameAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
		}

		/**
		 * The configured string is returned as is, with no default applied here, so whatever
		 * configuration yields for the key reaches the class lookup.
		 */
		fun getTableServiceProviderClassNameBody(point: JoinPoint): String? {
			return AppConfigurationManager.getConfiguration().getStringForKey("modules.ordering.table_service.tableServiceProvider")
		}

		fun getTableServiceProviderClassNameAdvice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
			val body = getTableServiceProviderClassNameBody(joinPoint)
			val telemetryManager = McDTelemetryManager.getTelemetryManager()
			// When there is no telemetry manager, logging is skipped but the same value is still
			// returned, so callers see no difference.
			if (telemetryManager != null) {
				telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
			}
			return body
		}

		fun getTableServiceProviderBody(point: JoinPoint): TableServiceValidator? {
			// The class name goes to AppCoreUtils.getClassInstance and the result is cast. A null
			// result passes through, but an object that is not a TableServiceValidator makes the
			// cast throw ClassCastException.
			return AppCoreUtils.getClassInstance(getTableServiceProviderClassName()) as TableServiceValidator?
		}

		fun getTableServiceProviderAdvice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
			val body = getTableServiceProviderBody(joinPoint)
			val telemetryManager = McDTelemetryManager.getTelemetryManager()
			if (telemetryManager != null) {
				telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
			}
			return body
		}
	}
}
