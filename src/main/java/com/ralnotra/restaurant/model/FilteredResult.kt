/*
 * Holds a possibly null list of restaurant filter models and a flag, and sends every call to its
 * four public get/set methods through a telemetry step. Each public method builds a join point
 * from one of four static descriptors that the companion prepares once. It then calls a matching
 * `$advice` helper. That helper does the plain field read or write through an `_aroundBody`
 * helper, then passes the join point and the result to the telemetry manager if one is available.
 * Reading or writing the @JvmField properties directly skips this path and logs nothing.
 */
package com.ralnotra.restaurant.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Both constructor arguments are copied into the fields by the init block at the end of the class.
 * A null list stays null and is not replaced by an empty list.
 */
open class FilteredResult(filteredList: List<RestaurantFilterModel>?, isFilterApplied: Boolean) {
    /**
     * May be null. getFilteredList returns this exact reference, so callers must handle null and
     * share any changes made through the list.
     */
    @JvmField
    var filteredList: List<RestaurantFilterModel>?
    @JvmField
    var isFilterApplied = false

    /**
     * Holds one static descriptor per public accessor: `ajc$tjp_0` isFilterApplied, `ajc$tjp_1`
     * setFilterApplied, `ajc$tjp_2` getFilteredList, `ajc$tjp_3` setFilteredList. Each stays null
     * until `ajc$preClinit` runs.
     */
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        /**
         * Runs once when the class is initialised, so all four descriptors are set before any
         * instance method builds a join point from them.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptors used to log each accessor call.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("FilteredResult.java", FilteredResult::class.java)
            // The makeMethodSig arguments are, in order: modifiers, method name, declaring type,
            // parameter types, parameter names, exception types and return type. Empty strings
            // here mean no parameters and no declared exceptions.
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isFilterApplied",
                    "com.ralnotra.restaurant.model.FilteredResult",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                17
            )
            `ajc$tjp_1` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setFilterApplied",
                    "com.ralnotra.restaurant.model.FilteredResult",
                    "boolean",
                    "filterApplied",
                    "",
                    "void"
                ),
                21
            )
            `ajc$tjp_2` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getFilteredList",
                    "com.ralnotra.restaurant.model.FilteredResult",
                    "",
                    "",
                    "",
                    "java.util.List"
                ),
                25
            )
            `ajc$tjp_3` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setFilteredList",
                    "com.ralnotra.restaurant.model.FilteredResult",
                    "java.util.List",
                    "filteredList",
                    "",
                    "void"
                ),
                29
            )
        }

        @JvmStatic
        fun `getFilteredList_aroundBody4`(result: FilteredResult, point: JoinPoint?): List<RestaurantFilterModel>? {
            return result.filteredList
        }

        @JvmStatic
        fun `getFilteredList_aroundBody5$advice`(
            result: FilteredResult,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The plain read runs first, and its value is logged as the call's result. Both long
            // arguments to logExecution are 0L on this path.
            val filteredList = `getFilteredList_aroundBody4`(result, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // If there is no telemetry manager, the list is still returned unchanged; only the log
            // entry is skipped.
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, filteredList)
            }
            return filteredList
        }

        @JvmStatic
        fun `isFilterApplied_aroundBody0`(result: FilteredResult, point: JoinPoint?): Boolean {
            return result.isFilterApplied
        }

        @JvmStatic
        fun `isFilterApplied_aroundBody1$advice`(
            result: FilteredResult,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boolean is boxed because the advice returns Any?. isFilterApplied unboxes it
            // again with Conversions.booleanValue.
            val filterApplied = Conversions.booleanObject(`isFilterApplied_aroundBody0`(result, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, filterApplied)
            }
            return filterApplied
        }

        @JvmStatic
        fun `setFilterApplied_aroundBody2`(result: FilteredResult, isFilterApplied: Boolean, point: JoinPoint?) {
            result.isFilterApplied = isFilterApplied
        }

        @JvmStatic
        fun `setFilterApplied_aroundBody3$advice`(
            result: FilteredResult,
            filterApplied: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The write happens before logging, so if it throws, nothing is logged. Setters log
            // null as the result and return null.
            `setFilterApplied_aroundBody2`(result, filterApplied, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setFilteredList_aroundBody6`(
            result: FilteredResult,
            filteredList: List<RestaurantFilterModel>?,
            point: JoinPoint?
        ) {
            result.filteredList = filteredList
        }

        @JvmStatic
        fun `setFilteredList_aroundBody7$advice`(
            result: FilteredResult,
            list: List<RestaurantFilterModel>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A null list is stored as given, and the log entry still records a null result.
            `setFilteredList_aroundBody6`(result, list, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    open fun getFilteredList(): List<RestaurantFilterModel>? {
        // The current object is passed as both the executing object and the target, and there are
        // no arguments. The cast below throws ClassCastException if the object returned by makeJP
        // does not also implement ProceedingJoinPoint.
        val point = Factory.makeJP(`ajc$tjp_2`, this, this)
        // The Any? from the advice is the same list reference that was stored, cast back without
        // any element checks.
        @Suppress("UNCHECKED_CAST")
        return `getFilteredList_aroundBody5$advice`(
            this,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as List<RestaurantFilterModel>?
    }

    /**
     * @return the isFilterApplied
     */
    open fun isFilterApplied(): Boolean {
        // Getters pass no arguments to makeJP, so the join point carries an empty argument array.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return Conversions.booleanValue(
            `isFilterApplied_aroundBody1$advice`(
                this,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * @param filterApplied the isFilterApplied to set
     */
    open fun setFilterApplied(filterApplied: Boolean) {
        // The flag is boxed so the join point can carry it as its single argument.
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, Conversions.booleanObject(filterApplied))
        `setFilterApplied_aroundBody3$advice`(
            this,
            filterApplied,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * @param filteredList the filteredList to set
     */
    open fun setFilteredList(filteredList: List<RestaurantFilterModel>?) {
        // The list reference itself becomes the join point's argument, so the telemetry call sees
        // the same object that is then stored.
        val point = Factory.makeJP(`ajc$tjp_3`, this, this, filteredList)
        `setFilteredList_aroundBody7$advice`(
            this,
            filteredList,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * The property initializer sets isFilterApplied to false first. This block then overwrites it,
     * so the constructor argument always wins. It also gives filteredList its only initial value.
     */
    init {
        this.filteredList = filteredList
        this.isFilterApplied = isFilterApplied
    }
}
