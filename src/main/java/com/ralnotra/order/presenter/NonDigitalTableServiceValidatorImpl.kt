package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.TableService
import com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.TableServiceUtils
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Purpose - Implementation of {@link TableServiceValidator} interface defining methods to check whether Pod Table Service flow should be triggered or not.
 */
open class NonDigitalTableServiceValidatorImpl : TableServiceValidator {

    /**
     * This method verifies Pod eligibility criteria for takeout flow.
     *
     * @param restaurant Restaurant object
     * @return true if pod takeout flow is valid else false
     */
    override fun isTableServiceValidForPODTakeOutFlow(restaurant: Restaurant?): Boolean {
        // Every public check follows this pattern. It builds a join point from a static
        // descriptor, then runs the real check through the telemetry wrapper and returns the boxed
        // result as a Boolean. Nested calls between checks go back through these public methods,
        // so each nested check is reported to telemetry on its own.
        val point = Factory.makeJP(takeOutFlowPart, this, this, restaurant)
        return Conversions.booleanValue(checkTakeOutFlowWithTelemetry(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method checks the zone configuration for POD store.
     *
     * @param restaurant Restaurant object
     * @return true if the table service locator is disabled and zone definitions are enabled for the POD store.
     */
    override fun isTableServiceWithZoneNumberEnabled(restaurant: Restaurant?): Boolean {
        val point = Factory.makeJP(zoneNumberEnabledPart, this, this, restaurant)
        return Conversions.booleanValue(checkZoneNumberEnabledWithTelemetry(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method checks POD store configuration for table number display.
     *
     * @param restaurant Restaurant object
     * @return true if the table service locator is enabled and no zone definition is enabled for the POD store.
     */
    override fun isTableServiceWithLocatorNumberEnabled(restaurant: Restaurant?): Boolean {
        val point = Factory.makeJP(locatorNumberEnabledPart, this, this, restaurant)
        return Conversions.booleanValue(checkLocatorNumberEnabledWithTelemetry(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method verifies Pod eligibility criteria for eatin flow.
     * @param restaurant Restaurant object
     * @return true if pod eatin flow is valid else false
     */

    override fun isTableServiceValidForPODEatInFlow(restaurant: Restaurant?): Boolean {
        val point = Factory.makeJP(eatInFlowPart, this, this, restaurant)
        return Conversions.booleanValue(checkEatInFlowWithTelemetry(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method verifies local number value of POD Store.
     *
     * @param numberLocatorValue value of locator number to be applied
     * @param restaurant Restaurant object
     * @return true if locator number value does not exceed the configured maximum else false.
     */
    override fun isNumberLocatorValueValid(numberLocatorValue: Int, restaurant: Restaurant?): Boolean {
        // The int argument is boxed because join point arguments are objects. The boxed value is
        // only used for the telemetry report, and the check itself gets the raw int.
        val point = Factory.makeJP(numberLocatorValuePart, this, this, Conversions.intObject(numberLocatorValue), restaurant)
        return Conversions.booleanValue(checkLocatorNumberValueWithTelemetry(this, numberLocatorValue, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method checks whether the given zone is enabled in the zone definitions of the POD Store.
     *
     * @param zoneId value of Zone to be applied
     * @param restaurant Restaurant object
     * @return true if a matching zone definition is enabled else false.
     */
    override fun isZoneValid(zoneId: Int, restaurant: Restaurant?): Boolean {
        val point = Factory.makeJP(zoneValidPart, this, this, Conversions.intObject(zoneId), restaurant)
        return Conversions.booleanValue(checkZoneValidWithTelemetry(this, zoneId, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Unused; logs that it was called and always returns false.
     *
     * @param tableNumberValue value of table number to be applied
     * @param maxTableNumberValue maximum value of table number
     * @param minTableNumberValue minimum value of table number
     * @return always false.
     */
    override fun isTableNumberValueValid(tableNumberValue: Int, maxTableNumberValue: Int, minTableNumberValue: Int): Boolean {
        // With three arguments, they are passed to makeJP as a single array in declaration order.
        // That order must match the parameter names in tableNumberValuePart.
        val point = Factory.makeJP(tableNumberValuePart, this, this, arrayOf<Any?>(Conversions.intObject(tableNumberValue), Conversions.intObject(maxTableNumberValue), Conversions.intObject(minTableNumberValue)))
        return Conversions.booleanValue(unusedTableNumberValueCheckWithTelemetry(this, tableNumberValue, maxTableNumberValue, minTableNumberValue, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Unused; logs that it was called and always returns false.
     *
     * @param restaurant Restaurant object
     * @return always false.
     */
    override fun isTableServiceWithTableNumberEnabled(restaurant: Restaurant?): Boolean {
        val point = Factory.makeJP(tableNumberEnabledPart, this, this, restaurant)
        return Conversions.booleanValue(unusedTableNumberCheckWithTelemetry(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method verifies the table service configuration of POD Store.
     *
     * @param restaurant Restaurant object
     * @return true if zone number or locator number table service is enabled else false.
     */
    override fun isTableServiceEnabled(restaurant: Restaurant?): Boolean {
        val point = Factory.makeJP(tableServiceEnabledPart, this, this, restaurant)
        return Conversions.booleanValue(checkTableServiceEnabledWithTelemetry(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method verifies cart threshold value of POD Store.
     *
     * @param restaurant Restaurant object
     * @return true if cart value is not less than the minimum purchase amount else false.
     */
    fun isCartValueMeetsThreshold(restaurant: Restaurant): Boolean {
        val point = Factory.makeJP(cartThresholdPart, this, this, restaurant)
        return Conversions.booleanValue(checkCartThresholdWithTelemetry(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This method checks whether the given zone is enabled in the zone definitions.
     *
     * @param zoneDefinitionsList zone definitions of the POD Store
     * @param zoneId id of the zone to look for
     * @return true if an enabled zone definition has the given id, else false.
     */
    fun isZoneEnabled(zoneDefinitionsList: List<ZoneDefinition>, zoneId: Int): Boolean {
        val point = Factory.makeJP(zoneEnabledPart, this, this, zoneDefinitionsList, Conversions.intObject(zoneId))
        return Conversions.booleanValue(checkZoneEnabledWithTelemetry(this, zoneDefinitionsList, zoneId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * The static descriptors are lateinit. Any public method called before this companion's init
     * has run would throw UninitializedPropertyAccessException when it reads its descriptor.
     */
    companion object {
        @JvmField
        val logTag: String

        lateinit var locatorNumberEnabledPart: JoinPoint.StaticPart
        lateinit var zoneNumberEnabledPart: JoinPoint.StaticPart
        lateinit var tableNumberEnabledPart: JoinPoint.StaticPart
        lateinit var zoneValidPart: JoinPoint.StaticPart
        lateinit var numberLocatorValuePart: JoinPoint.StaticPart
        lateinit var zoneEnabledPart: JoinPoint.StaticPart
        lateinit var tableNumberValuePart: JoinPoint.StaticPart
        lateinit var takeOutFlowPart: JoinPoint.StaticPart
        lateinit var eatInFlowPart: JoinPoint.StaticPart
        lateinit var cartThresholdPart: JoinPoint.StaticPart
        lateinit var tableServiceEnabledPart: JoinPoint.StaticPart

        /**
         * initStaticParts must run in this init block so the descriptors exist before any instance
         * method runs. logTag is a val without an initializer, so it has to be assigned here.
         */
        init {
            initStaticParts()
            logTag = NonDigitalTableServiceValidatorImpl::class.java.simpleName
        }

        /**
         * Creates the join point descriptors used when reporting method executions to telemetry.
         */
        @JvmStatic
        fun initStaticParts() {
            // The file name and class given here are what the descriptors carry into telemetry
            // reports. They are not looked up again at call time.
            val factory = Factory("NonDigitalTableServiceValidatorImpl.java", NonDigitalTableServiceValidatorImpl::class.java)
            locatorNumberEnabledPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTableServiceWithLocatorNumberEnabled", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 22)
            // The result of this call is not stored in any field. No public method refers to this
            // descriptor.
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTableServiceForEatInEnabled", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "podStore", "", "boolean"), 42)
            // Telemetry for isCartValueMeetsThreshold is reported under the name and modifier
            // written here, not the Kotlin method name. Renaming the Kotlin method leaves the
            // reported name unchanged.
            cartThresholdPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isThresholdValueValidForMultipleTableService", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 131)
            // The reported signature for isTableServiceEnabled also comes only from these strings.
            // Keep them in step by hand if the method's parameters change.
            tableServiceEnabledPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isTableServiceEnabled", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 144)
            zoneNumberEnabledPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTableServiceWithZoneNumberEnabled", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 49)
            tableNumberEnabledPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTableServiceWithTableNumberEnabled", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 59)
            // Multi-parameter signatures join parameter types and names with colons, in
            // declaration order. They must line up one-to-one.
            zoneValidPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isZoneValid", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "int:com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "zoneID:podStore", "", "boolean"), 71)
            numberLocatorValuePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isNumberLocatorValueValid", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "int:com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "numberLocatorValue:podStore", "", "boolean"), 83)
            zoneEnabledPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isZoneEnabled", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "java.util.List:int", "zoneDefinitionsList:zoneID", "", "boolean"), 95)
            tableNumberValuePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isTableNumberValueValid", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "int:int:int", "tableNumberValue:maxTableNumberValue:minTableNumberValue", "", "boolean"), 106)
            takeOutFlowPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTableServiceValidForPODTakeOutFlow", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 112)
            eatInFlowPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTableServiceValidForPODEatInFlow", "com.ralnotra.order.presenter.NonDigitalTableServiceValidatorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 119)
        }

        // Runs the takeout flow check and reports the result to telemetry.
        @JvmStatic
        fun checkTakeOutFlowWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The check runs first and its result is reported afterwards. If the check throws,
            // nothing is reported and the exception propagates. Both timing arguments are zero, so
            // no duration is recorded. When no telemetry manager is available, the result is still
            // returned unchanged.
            val returnRef = Conversions.booleanObject(checkTakeOutFlow(validator, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the locator number check and reports the result to telemetry.
        @JvmStatic
        fun checkLocatorNumberEnabledWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkLocatorNumberEnabled(validator, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the unused table number check and reports the result to telemetry.
        @JvmStatic
        fun unusedTableNumberCheckWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(unusedTableNumberCheck(validator, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the zone number check and reports the result to telemetry.
        @JvmStatic
        fun checkZoneNumberEnabledWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkZoneNumberEnabled(validator, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the cart threshold check and reports the result to telemetry.
        @JvmStatic
        fun checkCartThresholdWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            restaurant: Restaurant,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkCartThreshold(validator, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the locator number value check and reports the result to telemetry.
        @JvmStatic
        fun checkLocatorNumberValueWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            numberLocatorValue: Int,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkLocatorNumberValue(validator, numberLocatorValue, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the zone check and reports the result to telemetry.
        @JvmStatic
        fun checkZoneValidWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            zoneId: Int,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkZoneValid(validator, zoneId, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the unused table number value check and reports the result to telemetry.
        @JvmStatic
        fun unusedTableNumberValueCheckWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            tableNumberValue: Int,
            maxTableNumberValue: Int,
            minTableNumberValue: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(unusedTableNumberValueCheck(validator, tableNumberValue, maxTableNumberValue, minTableNumberValue, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the eatin flow check and reports the result to telemetry.
        @JvmStatic
        fun checkEatInFlowWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkEatInFlow(validator, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the table service check and reports the result to telemetry.
        @JvmStatic
        fun checkTableServiceEnabledWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkTableServiceEnabled(validator, restaurant, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        // Runs the zone definition lookup and reports the result to telemetry.
        @JvmStatic
        fun checkZoneEnabledWithTelemetry(
            validator: NonDigitalTableServiceValidatorImpl,
            zoneDefinitionsList: List<ZoneDefinition>,
            zoneId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnRef = Conversions.booleanObject(checkZoneEnabled(validator, zoneDefinitionsList, zoneId, joinPoint))
            val mcDigitalBook: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDigitalBook != null) {
                mcDigitalBook.reportMethodExecution(joinPoint, 0L, 0L, returnRef)
            }
            return returnRef
        }

        @JvmStatic
        fun checkCartThreshold(validator: NonDigitalTableServiceValidatorImpl, restaurant: Restaurant, point: JoinPoint?): Boolean {
            // An equal value passes. For example, a cart total of 10.0 against a minimum of 10.0
            // returns true, while 9.99 returns false. The cart is read from the shared
            // OrderingManager, not from the restaurant.
            return OrderingManager.getInstance().currentCart.totalValue >= restaurant.catalog.tableService.minimumPurchaseAmount
        }

        @JvmStatic
        fun checkTakeOutFlow(validator: NonDigitalTableServiceValidatorImpl, restaurant: Restaurant?, point: JoinPoint?): Boolean {
            // The null test comes first, so the later calls only ever receive a non-null
            // restaurant. The cart threshold is checked before any configuration, and evaluation
            // stops at the first false. The eat-in check below has the same order and differs only
            // in the TableServiceUtils call.
            return restaurant != null
                    && validator.isCartValueMeetsThreshold(restaurant)
                    && TableServiceUtils.isTableServiceEnableForTakeOut(restaurant)
                    && validator.isTableServiceEnabled(restaurant)
        }

        @JvmStatic
        fun checkEatInFlow(validator: NonDigitalTableServiceValidatorImpl, restaurant: Restaurant?, point: JoinPoint?): Boolean {
            // Same order as the takeout check. A null restaurant returns false before any nested
            // check or telemetry report happens.
            return restaurant != null
                    && validator.isCartValueMeetsThreshold(restaurant)
                    && TableServiceUtils.isTableServiceForEatInEnabled(restaurant)
                    && validator.isTableServiceEnabled(restaurant)
        }

        @JvmStatic
        fun checkTableServiceEnabled(validator: NonDigitalTableServiceValidatorImpl, restaurant: Restaurant?, point: JoinPoint?): Boolean {
            // The zone mode is tried first, and the locator mode only runs when it is false. The
            // two cannot both be true: zone mode needs the locator flag off, and locator mode
            // needs it on. If the locator is on and a zone definition is enabled, both return
            // false.
            return validator.isTableServiceWithZoneNumberEnabled(restaurant) || validator.isTableServiceWithLocatorNumberEnabled(restaurant)

        }

        @JvmStatic
        fun checkZoneValid(validator: NonDigitalTableServiceValidatorImpl, zoneId: Int, restaurant: Restaurant?, point: JoinPoint?): Boolean {
            // A null restaurant is invalid for every zone id.
            if (restaurant == null) {
                return false
            }
            val zoneDefinitionsList = restaurant.catalog.tableService.zoneDefinitions
            // A null or empty definition list returns false without calling isZoneEnabled, so no
            // zone-lookup telemetry is reported in that case.
            return if (zoneDefinitionsList == null || zoneDefinitionsList.isEmpty()) {
                false
            } else validator.isZoneEnabled(zoneDefinitionsList, zoneId)

        }

        @JvmStatic
        fun unusedTableNumberValueCheck(validator: NonDigitalTableServiceValidatorImpl, tableNumberValue: Int, maxTableNumberValue: Int, minTableNumberValue: Int, point: JoinPoint?): Boolean {
            // Every argument is ignored. Each call logs at error level and returns false.
            McDLog.error(logTag, "Un-used Method")
            return false
        }

        @JvmStatic
        fun checkLocatorNumberValue(validator: NonDigitalTableServiceValidatorImpl, numberLocatorValue: Int, restaurant: Restaurant?, point: JoinPoint?): Boolean {
            if (restaurant == null) {
                return false
            }
            // The maximum is inclusive, and there is no lower bound. With a maximum of 50, values
            // 50, 0 and -3 pass, and 51 fails.
            return if (numberLocatorValue <= restaurant.catalog.tableService.tableServiceLocatorMaxNumberValue) true else false
        }

        @JvmStatic
        fun checkLocatorNumberEnabled(validator: NonDigitalTableServiceValidatorImpl, restaurant: Restaurant?, point: JoinPoint?): Boolean {
            if (restaurant == null) {
                return false
            }
            val tableService: TableService? = restaurant.catalog.tableService
            // Locator mode needs the locator flag on and no enabled zone definition. A null
            // definition list counts as "none enabled". A null tableService gives false.
            return if (tableService != null && tableService.isTableServiceLocatorEnabled) {
                tableService.zoneDefinitions == null || !TableServiceUtils.isZoneDefinitionEnabled(tableService.zoneDefinitions)
            } else false
        }

        @JvmStatic
        fun checkZoneEnabled(validator: NonDigitalTableServiceValidatorImpl, zoneDefinitionsList: List<ZoneDefinition>, zoneId: Int, point: JoinPoint?): Boolean {
            for (zoneDefinition in zoneDefinitionsList) {
                // The first enabled definition with a matching id returns true. A disabled
                // definition with the same id is skipped, so duplicate ids only need one enabled
                // entry. An empty list falls through to false.
                if (zoneDefinition.isEnable && zoneId == zoneDefinition.getZoneId()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun unusedTableNumberCheck(validator: NonDigitalTableServiceValidatorImpl, restaurant: Restaurant?, point: JoinPoint?) : Boolean  {
            // The restaurant is ignored. Each call logs at error level and returns false.
            McDLog.error(logTag, "Un-used Method")
            return false
        }

        @JvmStatic
        fun checkZoneNumberEnabled(validator: NonDigitalTableServiceValidatorImpl, restaurant: Restaurant?, point: JoinPoint?): Boolean {
            if (restaurant == null) {
                return false
            }
            val tableService: TableService? = restaurant.catalog.tableService
            // Zone mode needs the locator flag off. When the locator is enabled, zone definitions
            // are not consulted at all, so the locator takes priority. With the flag off, the
            // result depends only on whether a zone definition is enabled.
            return if (tableService != null && !tableService.isTableServiceLocatorEnabled) {
                TableServiceUtils.isZoneDefinitionEnabled(tableService.zoneDefinitions)
            } else false
        }
    }
}
