/*
 * Holds one FilterStore value and tells a listener whenever it is replaced through the `value`
 * property. Setting `value` builds a join point, stores the new value, calls the listener with it,
 * and then reports to the telemetry manager. Reading `value` returns the stored value and reports
 * it in the same way. Writing the filterStore field directly neither notifies the listener nor
 * logs.
 */
package com.ralnotra.restaurant.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.listener.OnFilterDataChangeListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The listener may be null at construction, but it must be set before the first write to value,
 * because the write path dereferences it with !!.
 */
open class MutableFilterStore(@JvmField var onFilterDataChangeListener: OnFilterDataChangeListener?) {
    /**
     * The backing value for the `value` property. Assigning it directly skips both the listener
     * and telemetry.
     */
    @JvmField
    var filterStore: FilterStore? = null

    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptors used to log each accessor call.
        @JvmStatic
        fun `ajc$preClinit`()
        {
            val factory = Factory("MutableFilterStore.java", MutableFilterStore::class.java)
            // `ajc$tjp_0` describes the setter and `ajc$tjp_1` the getter. This is the reverse of
            // the property's get-then-set order in the code.
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setValue",
                            "com.ralnotra.restaurant.model.MutableFilterStore",
                            "com.ralnotra.restaurant.model.FilterStore", "filterStore", "", "void"), 15)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValue",
                            "com.ralnotra.restaurant.model.MutableFilterStore", "",
                            "", "", "com.ralnotra.restaurant.model.FilterStore"), 20)
        }

        @JvmStatic
        fun `getValue_aroundBody2`(mutableFilterStore: MutableFilterStore, point: JoinPoint?): FilterStore? {
            return mutableFilterStore.filterStore
        }

        @JvmStatic
        fun `getValue_aroundBody3$advice`(mutableFilterStore: MutableFilterStore, point: JoinPoint?, logging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any?
        {
            // The stored value, which may be null, is logged as the result and then returned
            // unchanged.
            val filterStore = `getValue_aroundBody2`(mutableFilterStore, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, filterStore)
            return filterStore
        }

        // Stores the new value and notifies the listener about it.
        @JvmStatic
        fun `setValue_aroundBody0`(mutableFilterStore: MutableFilterStore, filterStore: FilterStore?, point: JoinPoint?) {
            mutableFilterStore.filterStore = filterStore
            // Every write notifies the listener, even when the value is unchanged or null. If the
            // listener is null, this throws NullPointerException after the field has already
            // changed, so the new value stays but no telemetry entry is written.
            mutableFilterStore.onFilterDataChangeListener!!.onFilterDataChange(filterStore)
        }

        @JvmStatic
        fun `setValue_aroundBody1$advice`(mutableFilterStore: MutableFilterStore, filterStore: FilterStore?, point: JoinPoint?, logging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logging happens only after the listener returns, so an exception from the listener
            // also skips logging.
            `setValue_aroundBody0`(mutableFilterStore, filterStore, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }

    /**
     * Reads and writes both build a fresh join point, so each access produces its own log entry.
     */
    open var value: FilterStore?
        get() {
            val point = Factory.makeJP(`ajc$tjp_1`, this, this)
            return `getValue_aroundBody3$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as FilterStore?
        }
        set(filterStore) {
            // The new FilterStore becomes the join point's single argument before it is stored and
            // passed to the listener.
            val point = Factory.makeJP(`ajc$tjp_0`, this, this, filterStore)
            `setValue_aroundBody1$advice`(this, filterStore, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }
}
