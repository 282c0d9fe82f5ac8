/*
 * Decides whether table service applies to a restaurant for eat-in or take-out, whether any zone
 * definition is enabled, and which id identifies a basket's table service. Each public member
 * builds an AspectJ join point from a static part set in the object's init block and passes it to
 * its Advice method. The Advice method runs the Body, reports the result to the telemetry manager
 * if one exists, and returns it as Any for the public member to cast back. Bodies call each
 * other's public members, so one check can emit several telemetry records. Configuration and the
 * TableServiceManager validator are read again on every call and never cached.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

object TableServiceUtils {

	/**
	 * Every public member needs its static part set before it runs, and the object's init block
	 * does this on first access to the object.
	 */
	@JvmField
	var isZoneDefinitionEnabledStaticPart: JoinPoint.StaticPart? = null
	@JvmField
	var isTableServiceEnableForTakeOutStaticPart: JoinPoint.StaticPart? = null
	@JvmField
	var getSessionApiResponseFlagStaticPart: JoinPoint.StaticPart? = null
	@JvmField
	var isTableServiceForEatInEnabledStaticPart: JoinPoint.StaticPart? = null
	@JvmField
	var isTableServiceNotNullStaticPart: JoinPoint.StaticPart? = null
	@JvmField
	var getTableServiceIdStaticPart: JoinPoint.StaticPart? = null

	init {
		initStaticParts()
	}

	// Registers the join points through which each call's result is reported to telemetry.
	@JvmStatic
	fun initStaticParts() {
		val factory = Factory("TableServiceUtils.java", TableServiceUtils::class.java)
		isZoneDefinitionEnabledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isZoneDefinitionEnabled", "com.ralnotra.order.util.TableServiceUtils", "java.util.List", "zoneDefinitions", "", "boolean"), 33)
		isTableServiceEnableForTakeOutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isTableServiceEnableForTakeOut", "com.ralnotra.order.util.TableServiceUtils", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "podStore", "", "boolean"), 53)
		getSessionApiResponseFlagStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSessionApiResponseFlag", "com.ralnotra.order.util.TableServiceUtils", "", "", "", "boolean"), 71)
		isTableServiceForEatInEnabledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isTableServiceForEatInEnabled", "com.ralnotra.order.util.TableServiceUtils", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "podStore", "", "boolean"), 82)
		isTableServiceNotNullStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isTableServiceNotNull", "com.ralnotra.order.util.TableServiceUtils", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "podStore", "", "boolean"), 98)
		getTableServiceIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTableServiceId", "com.ralnotra.order.util.TableServiceUtils", "com.ralnotra.androidsdk.ordering.network.model.basket.TableService", "tableService", "", "int"), 108)
	}

	/**
	 * The configured table locator switch is read again on each access. The take-out and eat-in
	 * checks evaluate it last, so it is read only after every restaurant condition has passed.
	 */
	@JvmStatic
	val sessionApiResponseFlag: Boolean
		get() {
			val point = Factory.makeJP(getSessionApiResponseFlagStaticPart, null as Any?, null as Any?)
			// The Advice returns Any, so this cast unboxes it, and the Body always produces a
			// Boolean, so the cast matches.
			return getSessionApiResponseFlagAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
		}

	fun getSessionApiResponseFlagBody(point: JoinPoint): Boolean {
		return AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.enableTableServiceTableLocator")
	}

	fun getSessionApiResponseFlagAdvice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
		val body = getSessionApiResponseFlagBody(joinPoint)
		val telemetryManager = McDTelemetryManager.getTelemetryManager()
		if (telemetryManager != null) {
			telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
		}
		return body
	}

	@JvmStatic
	fun getTableServiceId(tableService: TableService?): Int {
		// The table service is included in the join point's arguments, unlike the parameterless
		// members.
		val point = Factory.makeJP(getTableServiceIdStaticPart, null as Any?, null as Any?, tableService)
		return getTableServiceIdAdvice(tableService, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
	}

	/**
	 * The provider's modes are checked in a fixed order (locator, table number, zone), and the
	 * first one enabled for the current restaurant picks the field. With both locator and table
	 * number enabled the result is tableTagId, and with only zone enabled it is tableServiceId.
	 * With no mode enabled the result is 0 and tableService is never read. A null provider, or a
	 * null tableService in an enabled branch, throws NullPointerException.
	 */
	fun getTableServiceIdBody(tableService: TableService?, point: JoinPoint): Int {
		val tableServiceProvider = TableServiceManager.getTableServiceProvider()!!
		val currentRestaurant = StoreHelper.getCurrentRestaurant()
		return if (tableServiceProvider.isTableServiceWithLocatorNumberEnabled(currentRestaurant)) {
			tableService!!.tableTagId
		} else if (tableServiceProvider.isTableServiceWithTableNumberEnabled(currentRestaurant)) {
			tableService!!.tableServiceId
		} else if (tableServiceProvider.isTableServiceWithZoneNumberEnabled(currentRestaurant)) {
			tableService!!.tableServiceId
		} else {
			0
		}
	}

	fun getTableServiceIdAdvice(tableService: TableService?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
		val body = getTableServiceIdBody(tableService, joinPoint)
		val telemetryManager = McDTelemetryManager.getTelemetryManager()
		if (telemetryManager != null) {
			telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
		}
		return body
	}

	@JvmStatic
	fun isTableServiceEnableForTakeOut(podStore: Restaurant): Boolean {
		val point = Factory.makeJP(isTableServiceEnableForTakeOutStaticPart, null as Any?, null as Any?, podStore)
		return isTableServiceEnableForTakeOutAdvice(podStore, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
	}

	/**
	 * This needs four things: a takeout setting equal to ALWAYS ignoring case, POS table service
	 * enabled, an existing table service, and the locator flag on. A missing table service leaves
	 * the setting null, so alwaysEnabled is false. For example, "always" with both flags true
	 * gives true, while null or any other text gives false.
	 */
	fun isTableServiceEnableForTakeOutBody(podStore: Restaurant, point: JoinPoint): Boolean {
		val `override` = if (isTableServiceNotNull(podStore)) podStore.getCatalog().getTableService().getEnableTableServiceTakeout() else null
		val alwaysEnabled = `override` != null && `override`.equals("ALWAYS", ignoreCase = true)
		// isTableServiceNotNull runs a second time here and logs again. It has to come first so
		// that && stops before the catalog getters are reached on a missing table service.
		return isTableServiceNotNull(podStore) && podStore.getCatalog().getTableService().isEnablePOSTableService && alwaysEnabled && sessionApiResponseFlag
	}

	fun isTableServiceEnableForTakeOutAdvice(podStore: Restaurant, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
		val body = isTableServiceEnableForTakeOutBody(podStore, joinPoint)
		val telemetryManager = McDTelemetryManager.getTelemetryManager()
		if (telemetryManager != null) {
			telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
		}
		return body
	}

	@JvmStatic
	fun isTableServiceForEatInEnabled(podStore: Restaurant): Boolean {
		val point = Factory.makeJP(isTableServiceForEatInEnabledStaticPart, null as Any?, null as Any?, podStore)
		return isTableServiceForEatInEnabledAdvice(podStore, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
	}

	/**
	 * Unlike take-out, this needs the map flag instead of the POS flag. Kotlin's String?.equals is
	 * null-safe, so a missing eat-in setting gives false rather than throwing. The chained getters
	 * are reached only after isTableServiceNotNull has returned true.
	 */
	fun isTableServiceForEatInEnabledBody(podStore: Restaurant, point: JoinPoint): Boolean {
		return isTableServiceNotNull(podStore)
				&& podStore.getCatalog().getTableService().getEnableTableServiceEatin().equals("ALWAYS", ignoreCase = true)
				&& podStore.getCatalog().getTableService().isTableServiceEnableMap
				&& sessionApiResponseFlag
	}

	fun isTableServiceForEatInEnabledAdvice(podStore: Restaurant, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
		val body = isTableServiceForEatInEnabledBody(podStore, joinPoint)
		val telemetryManager = McDTelemetryManager.getTelemetryManager()
		if (telemetryManager != null) {
			telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
		}
		return body
	}

	@JvmStatic
	fun isTableServiceNotNull(podStore: Restaurant): Boolean {
		val point = Factory.makeJP(isTableServiceNotNullStaticPart, null as Any?, null as Any?, podStore)
		return isTableServiceNotNullAdvice(podStore, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
	}

	/**
	 * Only the catalog and its table service are checked here, since podStore is non-null by its
	 * Kotlin type.
	 */
	fun isTableServiceNotNullBody(podStore: Restaurant, point: JoinPoint): Boolean {
		return podStore.getCatalog() != null && podStore.getCatalog().getTableService() != null
	}

	fun isTableServiceNotNullAdvice(podStore: Restaurant, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
		val body = isTableServiceNotNullBody(podStore, joinPoint)
		val telemetryManager = McDTelemetryManager.getTelemetryManager()
		if (telemetryManager != null) {
			telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
		}
		return body
	}

	@JvmStatic
	fun isZoneDefinitionEnabled(list: List<ZoneDefinition>?): Boolean {
		val point = Factory.makeJP(isZoneDefinitionEnabledStaticPart, null as Any?, null as Any?, list)
		return isZoneDefinitionEnabledAdvice(list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
	}

	/**
	 * Returns true at the first enabled entry and stops scanning. A null list, an empty list or a
	 * list with no enabled entry gives false. For example, [disabled, enabled, disabled] returns
	 * true on the second element.
	 */
	fun isZoneDefinitionEnabledBody(list: List<ZoneDefinition>?, point: JoinPoint): Boolean {
		if (list != null) {
			for (zoneDefinition in list) {
				if (zoneDefinition.isEnable) {
					return true
				}
			}
		}
		return false
	}

	fun isZoneDefinitionEnabledAdvice(list: List<ZoneDefinition>?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
		val body = isZoneDefinitionEnabledBody(list, joinPoint)
		val telemetryManager = McDTelemetryManager.getTelemetryManager()
		if (telemetryManager != null) {
			telemetryManager.logMethodExecution(joinPoint, 0, 0, body)
		}
		return body
	}
}
