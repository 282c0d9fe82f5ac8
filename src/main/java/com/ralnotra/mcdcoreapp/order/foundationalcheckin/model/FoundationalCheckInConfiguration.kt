/*
 * Keeps a set of nullable check-in settings, plus a list of nested interval entries, and routes
 * every property read and write through AspectJ join-point objects so each access is offered to
 * telemetry. A property accessor builds a runtime join point and calls a matching companion
 * "Advice" function. That function calls a "Body" function that reads or writes the public backing
 * field. It then passes the join point and the result to trackExecution on
 * McDTelemetryManager.getTelemetryManager(), when that call returns a manager. The static
 * descriptors behind those join points are built once in each companion's init block, which runs
 * when its class is initialized and so before any accessor can run. The nested interval class
 * repeats the same pattern with its own descriptors.
 */
package com.ralnotra.mcdcoreapp.order.foundationalcheckin.model

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Mutable holder with only the default constructor. Every scalar setting starts null and the
 * interval list starts as an empty list, so readers must treat null as "not set" for each scalar.
 * There is no equality, copy or validation logic, so two instances with the same values are still
 * distinct objects.
 */
class FoundationalCheckInConfiguration {

    @JvmField var mProximityDistance: Double? = null
    /**
     * Both accessors build a fresh join point on every call, so each access allocates and then
     * goes through the companion advice. The value itself lives only in mProximityDistance.
     */
    var proximityDistance: Double?
        get() {
            // Factory.makeJP pairs the static descriptor built in initJoinPoints with this
            // instance as both the executing object and the target. No argument is attached
            // because a getter takes none.
            val point = Factory.makeJP(getProximityDistanceTjp, this, this)
            // The same join point is passed twice, once as JoinPoint and once cast to
            // ProceedingJoinPoint. That cast throws ClassCastException if the runtime object does
            // not implement the interface. The advice returns Any?, so the cast to Double?
            // restores the property type, and a null field comes back as null.
            return getProximityDistanceAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }
        set(proximityDistance) {
            // The setter's join point carries the new value as its only argument, so whatever
            // receives proceedingJoinPoint can see what is being written.
            val point = Factory.makeJP(setProximityDistanceTjp, this, this, proximityDistance)
            // The advice writes the field first and reports afterwards. If the telemetry call
            // throws, the new value has already been stored when the exception reaches this
            // caller. The advice's null return is ignored here.
            setProximityDistanceAdvice(this, proximityDistance, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * No range check happens on any path into this field, so negative, zero, NaN or infinite
     * values are stored exactly as given.
     */
    @JvmField var mStoreOuterRadius: Double? = null
    var storeOuterRadius: Double?
        get() {
            // Each property has its own pair of static descriptors. Passing another property's
            // descriptor here would make telemetry report the wrong method signature while still
            // reading the right field.
            val point = Factory.makeJP(getStoreOuterRadiusTjp, this, this)
            return getStoreOuterRadiusAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }
        set(storeOuterRadius) {
            val point = Factory.makeJP(setStoreOuterRadiusTjp, this, this, storeOuterRadius)
            // Trace: storeOuterRadius = 1.5 calls setStoreOuterRadiusAdvice, which stores 1.5 in
            // mStoreOuterRadius and then reports with a null result. A later read returns 1.5 and
            // reports 1.5 as the result.
            setStoreOuterRadiusAdvice(this, storeOuterRadius, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Held as Long? rather than Double?, so the getter casts to Long? and the descriptors name
     * java.lang.Long. Changing the type means updating the field, the property, the advice, the
     * body and both descriptors together.
     */
    @JvmField var mLocationSearchWindow: Long? = null
    var locationSearchWindow: Long?
        get() {
            val point = Factory.makeJP(getLocationSearchWindowTjp, this, this)
            // The advice returns the boxed Long, or null when the field was never set. The cast
            // fails only if the advice returned some other type, which the body does not do.
            return getLocationSearchWindowAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Long?
        }
        set(locationSearchWindow) {
            val point = Factory.makeJP(setLocationSearchWindowTjp, this, this, locationSearchWindow)
            setLocationSearchWindowAdvice(this, locationSearchWindow, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Double? like the radius settings. Writing null through the setter clears it back to the
     * initial state.
     */
    @JvmField var mDesiredAccuracy: Double? = null
    var desiredAccuracy: Double?
        get() {
            val point = Factory.makeJP(getDesiredAccuracyTjp, this, this)
            // Reading is a plain field load inside getDesiredAccuracyBody. The telemetry report
            // comes only after the value is in hand.
            return getDesiredAccuracyAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }
        set(desiredAccuracy) {
            val point = Factory.makeJP(setDesiredAccuracyTjp, this, this, desiredAccuracy)
            setDesiredAccuracyAdvice(this, desiredAccuracy, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Second Long? setting. Its getter and setter descriptors name java.lang.Long, matching the
     * field type.
     */
    @JvmField var mMaxLocationAge: Long? = null
    var maxLocationAge: Long?
        get() {
            val point = Factory.makeJP(getMaxLocationAgeTjp, this, this)
            // A null result here means the setting was never written or was cleared with null,
            // because nothing else assigns mMaxLocationAge.
            return getMaxLocationAgeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Long?
        }
        set(maxLocationAge) {
            val point = Factory.makeJP(setMaxLocationAgeTjp, this, this, maxLocationAge)
            setMaxLocationAgeAdvice(this, maxLocationAge, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Double? setting with the same get/set path as the others. The stored value is not converted
     * or scaled anywhere in this class.
     */
    @JvmField var mCheckInTrackingTimeOut: Double? = null
    var checkInTrackingTimeOut: Double?
        get() {
            val point = Factory.makeJP(getCheckInTrackingTimeOutTjp, this, this)
            // The advice's Any? result is cast to Double?. The advice returns the field unchanged,
            // so 2.5 written earlier comes back as 2.5.
            return getCheckInTrackingTimeOutAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }
        set(checkInTrackingTimeOut) {
            val point = Factory.makeJP(setCheckInTrackingTimeOutTjp, this, this, checkInTrackingTimeOut)
            setCheckInTrackingTimeOutAdvice(this, checkInTrackingTimeOut, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Held as Double, so a count written as 3.0 stays 3.0. Nothing here rounds it or checks that
     * it is a whole number.
     */
    @JvmField var mTrackedStoresCount: Double? = null
    var trackedStoresCount: Double?
        get() {
            val point = Factory.makeJP(getTrackedStoresCountTjp, this, this)
            // The cast to Double? matches the Double? that getTrackedStoresCountBody returns, so
            // it cannot fail for values stored through this class.
            return getTrackedStoresCountAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }
        set(trackedStoresCount) {
            val point = Factory.makeJP(setTrackedStoresCountTjp, this, this, trackedStoresCount)
            setTrackedStoresCountAdvice(this, trackedStoresCount, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Double? setting, stored and returned without change.
     */
    @JvmField var mTrackedStoresBoundaryRadius: Double? = null
    var trackedStoresBoundaryRadius: Double?
        get() {
            val point = Factory.makeJP(getTrackedStoresBoundaryRadiusTjp, this, this)
            // Each read reports the current value to telemetry, so reading it in a loop produces
            // one report per iteration.
            return getTrackedStoresBoundaryRadiusAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }
        set(trackedStoresBoundaryRadius) {
            val point = Factory.makeJP(setTrackedStoresBoundaryRadiusTjp, this, this, trackedStoresBoundaryRadius)
            setTrackedStoresBoundaryRadiusAdvice(this, trackedStoresBoundaryRadius, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }


    /**
     * Three-state Boolean?: null means never set and is distinct from false. The getter returns
     * that null unchanged.
     */
    @JvmField var mTrackStoresNearOriginOfOrder: Boolean? = null
    var trackStoresNearOriginOfOrder: Boolean?
        get() {
            val point = Factory.makeJP(getTrackStoresNearOriginOfOrderTjp, this, this)
            // The cast to Boolean? keeps null. Callers that need a plain Boolean must choose their
            // own default.
            return getTrackStoresNearOriginOfOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean?
        }
        set(trackStoresNearOriginOfOrder) {
            val point = Factory.makeJP(setTrackStoresNearOriginOfOrderTjp, this, this, trackStoresNearOriginOfOrder)
            // Writing false stores false, not null, and telemetry sees the setter join point
            // carrying that false argument.
            setTrackStoresNearOriginOfOrderAdvice(this, trackStoresNearOriginOfOrder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Three-state flag like mTrackStoresNearOriginOfOrder, but separate. Setting one never changes
     * the other.
     */
    @JvmField var mTrackStoresNearDestinationOfOrder: Boolean? = null
    var trackStoresNearDestinationOfOrder: Boolean?
        get() {
            val point = Factory.makeJP(getTrackStoresNearDestinationOfOrderTjp, this, this)
            // Returns the stored flag after reporting it, or null when it was never written.
            return getTrackStoresNearDestinationOfOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean?
        }
        set(trackStoresNearDestinationOfOrder) {
            val point = Factory.makeJP(setTrackStoresNearDestinationOfOrderTjp, this, this, trackStoresNearDestinationOfOrder)
            setTrackStoresNearDestinationOfOrderAdvice(this, trackStoresNearDestinationOfOrder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Double? setting, stored as given with no unit conversion in this class.
     */
    @JvmField var mDelayInNotification: Double? = null
    var delayInNotification: Double?
        get() {
            val point = Factory.makeJP(getDelayInNotificationTjp, this, this)
            // The advice hands back the raw field through Any?, and this cast restores Double?.
            return getDelayInNotificationAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }
        set(delayInNotification) {
            val point = Factory.makeJP(setDelayInNotificationTjp, this, this, delayInNotification)
            setDelayInNotificationAdvice(this, delayInNotification, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * The only field that does not start null: it starts as an empty ArrayList. The setter still
     * accepts null, so after trackingInterval = null the getter returns null rather than an empty
     * list. The setter assigns the caller's list by reference, so later changes the caller makes
     * to a mutable list show through the getter.
     */
    @JvmField var mTrackingInterval: List<FoundationalCheckInTrackingInterval>? = ArrayList()
    var trackingInterval: List<FoundationalCheckInTrackingInterval>?
        get() {
            // Same join-point pattern as the scalar settings, with the list object itself reported
            // as the result.
            val point = Factory.makeJP(getTrackingIntervalTjp, this, this)
            // At run time the cast checks only that the value is a List. Element types are erased,
            // so the list's contents are not checked, which is why the warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            return getTrackingIntervalAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<FoundationalCheckInTrackingInterval>?
        }
        set(trackingInterval) {
            // The join point carries the list reference as its argument, not a snapshot of its
            // elements.
            val point = Factory.makeJP(setTrackingIntervalTjp, this, this, trackingInterval)
            // After this call mTrackingInterval is the same list object that was passed in, or
            // null.
            setTrackingIntervalAdvice(this, trackingInterval, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * Element type of the interval list. Its five settings use the same join-point and telemetry
     * path as the outer class, driven by the descriptors in its own companion.
     */
    class FoundationalCheckInTrackingInterval {
        /**
         * Public backing field. Direct access skips telemetry, as with the outer class's fields.
         */
        @JvmField var mDistanceFrom: Double? = null
        var distanceFrom: Double?
            get() {
                val point = Factory.makeJP(getDistanceFromTjp, this, this)
                // The cast to Double? restores the type lost by the advice's Any? return.
                return getDistanceFromAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
            }
            set(distanceFrom) {
                val point = Factory.makeJP(setDistanceFromTjp, this, this, distanceFrom)
                // The write happens inside setDistanceFromBody before telemetry is called, so it
                // stays in place even if reporting throws.
                setDistanceFromAdvice(this, distanceFrom, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }

        /**
         * Double? boundary value, stored separately from mDistanceFrom. Nothing here checks that
         * one is smaller than the other.
         */
        @JvmField var mDistanceTo: Double? = null
        var distanceTo: Double?
            get() {
                val point = Factory.makeJP(getDistanceToTjp, this, this)
                // Returns null unless a value was written through the setter or directly into
                // mDistanceTo.
                return getDistanceToAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
            }
            set(distanceTo) {
                val point = Factory.makeJP(setDistanceToTjp, this, this, distanceTo)
                setDistanceToAdvice(this, distanceTo, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }

        /**
         * Double? setting with no default. The no-arg and two-argument constructors both leave it
         * null.
         */
        @JvmField var mIntervalOn: Double? = null
        var intervalOn: Double?
            get() {
                val point = Factory.makeJP(getIntervalOnTjp, this, this)
                // Goes through getIntervalOnAdvice, which reports the read value before returning
                // it.
                return getIntervalOnAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
            }
            set(intervalOn) {
                val point = Factory.makeJP(setIntervalOnTjp, this, this, intervalOn)
                setIntervalOnAdvice(this, intervalOn, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }

        /**
         * One of the two fields the two-argument constructor fills directly.
         */
        @JvmField var mIntervalOff: Double? = null
        var intervalOff: Double?
            get() {
                val point = Factory.makeJP(getIntervalOffTjp, this, this)
                // The value returned is whatever the constructor or a later setter call stored.
                return getIntervalOffAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
            }
            set(intervalOff) {
                val point = Factory.makeJP(setIntervalOffTjp, this, this, intervalOff)
                setIntervalOffAdvice(this, intervalOff, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }

        /**
         * Free-form String? with no format check. The property name starts with capitals, so
         * Kotlin callers use interval.GPSAccuracyDesired.
         */
        @JvmField var mGPSAccuracyDesired: String? = null
        var GPSAccuracyDesired: String?
            get() {
                val point = Factory.makeJP(getGPSAccuracyDesiredTjp, this, this)
                // The cast to String? matches the field type returned by the body.
                return getGPSAccuracyDesiredAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
            }
            set(GPSAccuracyDesired) {
                // The join point carries the new string, or null, as its only argument.
                val point = Factory.makeJP(setGPSAccuracyDesiredTjp, this, this, GPSAccuracyDesired)
                setGPSAccuracyDesiredAdvice(this, GPSAccuracyDesired, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }

        /**
         * Writes the two backing fields directly rather than through the properties, so building
         * an interval this way sends no telemetry. mDistanceFrom, mDistanceTo and mIntervalOn stay
         * null.
         */
        constructor(GPSAccuracyDesired: String?, intervalOff: Double?) {
            this.mGPSAccuracyDesired = GPSAccuracyDesired
            this.mIntervalOff = intervalOff
        }

        /**
         * Leaves all five fields null.
         */
        constructor()

        /**
         * Runs when the nested class is initialized, which happens before any of its instance
         * accessors or constructors can run, so the descriptors are ready by first use.
         */
        companion object {

            // Assigned only by initJoinPoints. Reading one before that assignment would throw
            // UninitializedPropertyAccessException, and the init block rules that out.
            private lateinit var getDistanceFromTjp: JoinPoint.StaticPart
            private lateinit var setDistanceFromTjp: JoinPoint.StaticPart
            private lateinit var getDistanceToTjp: JoinPoint.StaticPart
            private lateinit var setDistanceToTjp: JoinPoint.StaticPart
            private lateinit var getIntervalOnTjp: JoinPoint.StaticPart
            private lateinit var setIntervalOnTjp: JoinPoint.StaticPart
            private lateinit var getIntervalOffTjp: JoinPoint.StaticPart
            private lateinit var setIntervalOffTjp: JoinPoint.StaticPart
            private lateinit var getGPSAccuracyDesiredTjp: JoinPoint.StaticPart
            private lateinit var setGPSAccuracyDesiredTjp: JoinPoint.StaticPart

            init {
                // Must run before any accessor builds a join point, because Factory.makeJP needs
                // these static parts.
                initJoinPoints()
            }

            // Builds the static join-point descriptors passed to the telemetry advice of each accessor.
            private fun initJoinPoints() {
                // Bound to the nested class, so the descriptors built here belong to the nested
                // type and not to the outer class. The first argument is the source name recorded
                // in each descriptor.
                val factory = Factory("FoundationalCheckInConfiguration.java", FoundationalCheckInTrackingInterval::class.java)
                // makeSJP pairs the "method-execution" kind with a method signature built from
                // modifiers, name, declaring type, parameter types, parameter names, exception
                // types and return type. Getters pass empty parameter and exception strings.
                getDistanceFromTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDistanceFrom", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "", "", "", "java.lang.Double"), 153)
                // Setter descriptors name one parameter type and one parameter name, and return
                // type void.
                setDistanceFromTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDistanceFrom", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "java.lang.Double", "distanceFrom", "", "void"), 157)
                getDistanceToTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDistanceTo", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "", "", "", "java.lang.Double"), 161)
                setDistanceToTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDistanceTo", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "java.lang.Double", "distanceTo", "", "void"), 165)
                getIntervalOnTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntervalOn", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "", "", "", "java.lang.Double"), 169)
                setIntervalOnTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntervalOn", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "java.lang.Double", "intervalOn", "", "void"), 173)
                getIntervalOffTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntervalOff", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "", "", "", "java.lang.Double"), 177)
                setIntervalOffTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntervalOff", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "java.lang.Double", "intervalOff", "", "void"), 181)
                getGPSAccuracyDesiredTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGPSAccuracyDesired", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "", "", "", "java.lang.String"), 185)
                // The parameter name string here is only descriptor metadata. It does not change
                // which field the setter writes.
                setGPSAccuracyDesiredTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGPSAccuracyDesired", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval", "java.lang.String", "gpsAccuracyDesired", "", "void"), 189)
            }

            // Getter advice: runs the body, then reports the join point with the read value as the
            // result. When getTelemetryManager() returns null, the safe call skips reporting and
            // the value is still returned.
            fun getDistanceFromAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                val result = getDistanceFromBody(`this`, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
                return result
            }

            // Plain field read, the only place that actually loads mDistanceFrom on the property
            // path.
            fun getDistanceFromBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint): Double? {
                return `this`.mDistanceFrom
            }

            // Setter advice always returns null and reports null as the result, since a setter
            // produces no value.
            fun setDistanceFromAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, distanceFrom: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                setDistanceFromBody(`this`, distanceFrom, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
                return null
            }

            // Plain field write. Calling this directly changes the field without any telemetry
            // report.
            fun setDistanceFromBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, distanceFrom: Double?, joinPoint: JoinPoint) {
                `this`.mDistanceFrom = distanceFrom
            }

            // Trace: with mDistanceTo = 200.0 the body returns 200.0, telemetry receives 200.0 as
            // the result, and the same 200.0 goes back to the property getter.
            fun getDistanceToAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                val result = getDistanceToBody(`this`, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
                return result
            }

            // Returns the field as stored. Null is passed through.
            fun getDistanceToBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint): Double? {
                return `this`.mDistanceTo
            }

            // Write first, report second: the order means a telemetry failure cannot prevent the
            // assignment.
            fun setDistanceToAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, distanceTo: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                setDistanceToBody(`this`, distanceTo, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
                return null
            }

            // Direct assignment with no comparison against the old value, so writing the same
            // value again still counts as a write and is still reported.
            fun setDistanceToBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, distanceTo: Double?, joinPoint: JoinPoint) {
                `this`.mDistanceTo = distanceTo
            }

            // Same flow as the other getter advice. The value is reported even when it is null.
            fun getIntervalOnAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                val result = getIntervalOnBody(`this`, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
                return result
            }

            // Field read for intervalOn.
            fun getIntervalOnBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint): Double? {
                return `this`.mIntervalOn
            }

            // Returns null to match the setter's lack of a value. The property setter ignores this
            // return.
            fun setIntervalOnAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, intervalOn: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                setIntervalOnBody(`this`, intervalOn, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
                return null
            }

            // Field write for intervalOn. Null clears the value.
            fun setIntervalOnBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, intervalOn: Double?, joinPoint: JoinPoint) {
                `this`.mIntervalOn = intervalOn
            }

            // Reports whatever mIntervalOff holds, including a value set through the constructor.
            fun getIntervalOffAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                val result = getIntervalOffBody(`this`, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
                return result
            }

            // Field read for intervalOff.
            fun getIntervalOffBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint): Double? {
                return `this`.mIntervalOff
            }

            // Setter advice for intervalOff: body first, then report with a null result.
            fun setIntervalOffAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, intervalOff: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                setIntervalOffBody(`this`, intervalOff, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
                return null
            }

            // Overwrites any value the two-argument constructor stored.
            fun setIntervalOffBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, intervalOff: Double?, joinPoint: JoinPoint) {
                `this`.mIntervalOff = intervalOff
            }

            // String result reported as is. An empty string is stored and reported like any other
            // value.
            fun getGPSAccuracyDesiredAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                val result = getGPSAccuracyDesiredBody(`this`, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
                return result
            }

            // Field read for GPSAccuracyDesired.
            fun getGPSAccuracyDesiredBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, joinPoint: JoinPoint): String? {
                return `this`.mGPSAccuracyDesired
            }

            // Same write-then-report order as the other setter advice.
            fun setGPSAccuracyDesiredAdvice(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, GPSAccuracyDesired: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                setGPSAccuracyDesiredBody(`this`, GPSAccuracyDesired, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
                return null
            }

            // Field write for GPSAccuracyDesired.
            fun setGPSAccuracyDesiredBody(`this`: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval, GPSAccuracyDesired: String?, joinPoint: JoinPoint) {
                `this`.mGPSAccuracyDesired = GPSAccuracyDesired
            }
        }
    }

    /**
     * Initialized together with the outer class, so initJoinPoints finishes before any instance
     * accessor or getMillisecondsInSecond runs.
     */
    companion object {

        /**
         * Each get/set pair below is assigned once in initJoinPoints and only read afterwards,
         * when accessors build runtime join points.
         */
        private lateinit var getProximityDistanceTjp: JoinPoint.StaticPart
        private lateinit var setProximityDistanceTjp: JoinPoint.StaticPart

        private lateinit var getStoreOuterRadiusTjp: JoinPoint.StaticPart
        private lateinit var setStoreOuterRadiusTjp: JoinPoint.StaticPart

        private lateinit var getLocationSearchWindowTjp: JoinPoint.StaticPart
        private lateinit var setLocationSearchWindowTjp: JoinPoint.StaticPart

        private lateinit var getDesiredAccuracyTjp: JoinPoint.StaticPart
        private lateinit var setDesiredAccuracyTjp: JoinPoint.StaticPart

        private lateinit var getMaxLocationAgeTjp: JoinPoint.StaticPart
        private lateinit var setMaxLocationAgeTjp: JoinPoint.StaticPart

        private lateinit var getCheckInTrackingTimeOutTjp: JoinPoint.StaticPart
        private lateinit var setCheckInTrackingTimeOutTjp: JoinPoint.StaticPart

        private lateinit var getTrackedStoresCountTjp: JoinPoint.StaticPart
        private lateinit var setTrackedStoresCountTjp: JoinPoint.StaticPart

        private lateinit var getTrackedStoresBoundaryRadiusTjp: JoinPoint.StaticPart
        private lateinit var setTrackedStoresBoundaryRadiusTjp: JoinPoint.StaticPart

        private lateinit var getTrackStoresNearOriginOfOrderTjp: JoinPoint.StaticPart
        private lateinit var setTrackStoresNearOriginOfOrderTjp: JoinPoint.StaticPart

        private lateinit var getTrackStoresNearDestinationOfOrderTjp: JoinPoint.StaticPart
        private lateinit var setTrackStoresNearDestinationOfOrderTjp: JoinPoint.StaticPart

        private lateinit var getDelayInNotificationTjp: JoinPoint.StaticPart
        private lateinit var setDelayInNotificationTjp: JoinPoint.StaticPart

        private lateinit var getTrackingIntervalTjp: JoinPoint.StaticPart
        private lateinit var setTrackingIntervalTjp: JoinPoint.StaticPart
        /**
         * The only descriptor here not tied to a property. It backs the static
         * getMillisecondsInSecond.
         */
        private lateinit var getMillisecondsInSecondTjp: JoinPoint.StaticPart

        /**
         * Compile-time constant: Kotlin inlines its uses, so reading it never goes through
         * getMillisecondsInSecond and never reaches telemetry. It and the literal in
         * getMillisecondsInSecondBody are separate, so changing one leaves the other at 1000.
         */
        const val MILLISECONDS_IN_SECOND: Long = 1000L

        init {
            // Fills every lateinit descriptor in this companion before any of them can be read.
            initJoinPoints()
        }

        // Builds the static join-point descriptors passed to the telemetry advice of each accessor.
        private fun initJoinPoints() {
            // Bound to the outer class, unlike the nested companion's factory, so these signatures
            // name the outer type as their declaring type.
            val factory = Factory("FoundationalCheckInConfiguration.java", FoundationalCheckInConfiguration::class.java)
            getProximityDistanceTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProximityDistance", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Double"), 31)
            setProximityDistanceTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProximityDistance", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Double", "proximityDistance", "", "void"), 35)
            // Built before its matching getter. The order inside this function does not matter,
            // because each assignment is independent and all of them finish before the init block
            // returns.
            setStoreOuterRadiusTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStoreOuterRadius", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Double", "storeOuterRadius", "", "void"), 43)
            getStoreOuterRadiusTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreOuterRadius", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Double"), 39)
            getLocationSearchWindowTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationSearchWindow", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Long"), 47)
            setLocationSearchWindowTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocationSearchWindow", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Long", "locationSearchWindow", "", "void"), 51)
            getDesiredAccuracyTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDesiredAccuracy", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Double"), 55)
            setDesiredAccuracyTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDesiredAccuracy", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Double", "desiredAccuracy", "", "void"), 59)
            getMaxLocationAgeTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxLocationAge", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Long"), 63)
            setMaxLocationAgeTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMaxLocationAge", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Long", "maxLocationAge", "", "void"), 67)
            getCheckInTrackingTimeOutTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckInTrackingTimeOut", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Double"), 71)
            setCheckInTrackingTimeOutTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckInTrackingTimeOut", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Double", "checkInTrackingTimeOut", "", "void"), 75)
            getTrackedStoresCountTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackedStoresCount", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Double"), 79)
            setTrackedStoresCountTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTrackedStoresCount", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Double", "trackedStoresCount", "", "void"), 83)
            getTrackedStoresBoundaryRadiusTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackedStoresBoundaryRadius", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Double"), 87)
            setTrackedStoresBoundaryRadiusTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTrackedStoresBoundaryRadius", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Double", "trackedStoresBoundaryRadius", "", "void"), 91)
            getTrackStoresNearOriginOfOrderTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackStoresNearOriginOfOrder", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Boolean"), 95)
            setTrackStoresNearOriginOfOrderTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTrackStoresNearOriginOfOrder", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Boolean", "trackStoresNearOriginOfOrder", "", "void"), 99)
            getTrackStoresNearDestinationOfOrderTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackStoresNearDestinationOfOrder", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Boolean"), 103)
            setTrackStoresNearDestinationOfOrderTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTrackStoresNearDestinationOfOrder", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Boolean", "trackStoresNearDestinationOfOrder", "", "void"), 107)
            getDelayInNotificationTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDelayInNotification", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.lang.Double"), 111)
            setDelayInNotificationTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDelayInNotification", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.lang.Double", "delayInNotification", "", "void"), 115)
            // The signature's return and parameter types name only java.util.List, so the element
            // type is not recorded in the descriptor.
            getTrackingIntervalTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackingInterval", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "java.util.List"), 119)
            setTrackingIntervalTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTrackingInterval", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "java.util.List", "trackingInterval", "", "void"), 124)
            // Descriptor for the static method. It uses a different modifier string from the
            // instance accessors and has no instance behind it at run time.
            getMillisecondsInSecondTjp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMillisecondsInSecond", "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration", "", "", "", "long"), 128)
        }

        /**
         * Reads mProximityDistance through the body, reports it, and returns it as Any? for the
         * getter to cast.
         */
        fun getProximityDistanceAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getProximityDistanceBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Field read. This is the only code on the property path that loads mProximityDistance.
         */
        fun getProximityDistanceBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Double? {
            return `this`.mProximityDistance
        }

        /**
         * Stores the value, then reports with a null result. The null return is ignored by the
         * property setter.
         */
        fun setProximityDistanceAdvice(`this`: FoundationalCheckInConfiguration, proximityDistance: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setProximityDistanceBody(`this`, proximityDistance, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Field write. Calling it directly bypasses telemetry.
         */
        fun setProximityDistanceBody(`this`: FoundationalCheckInConfiguration, proximityDistance: Double?, joinPoint: JoinPoint) {
            `this`.mProximityDistance = proximityDistance
        }

        /**
         * Trace: after storeOuterRadius = 1.5, this returns 1.5 and passes 1.5 to trackExecution
         * as the result.
         */
        fun getStoreOuterRadiusAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getStoreOuterRadiusBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getStoreOuterRadiusBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Double? {
            return `this`.mStoreOuterRadius
        }

        /**
         * Same write-then-report order: the assignment is done before telemetry is touched.
         */
        fun setStoreOuterRadiusAdvice(`this`: FoundationalCheckInConfiguration, storeOuterRadius: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setStoreOuterRadiusBody(`this`, storeOuterRadius, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setStoreOuterRadiusBody(`this`: FoundationalCheckInConfiguration, storeOuterRadius: Double?, joinPoint: JoinPoint) {
            `this`.mStoreOuterRadius = storeOuterRadius
        }

        /**
         * Returns a boxed Long, or null, that the property getter casts back to Long?.
         */
        fun getLocationSearchWindowAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getLocationSearchWindowBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Field read for the Long setting.
         */
        fun getLocationSearchWindowBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Long? {
            return `this`.mLocationSearchWindow
        }

        /**
         * Setter advice for the Long setting. Null is stored like any other value.
         */
        fun setLocationSearchWindowAdvice(`this`: FoundationalCheckInConfiguration, locationSearchWindow: Long?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setLocationSearchWindowBody(`this`, locationSearchWindow, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setLocationSearchWindowBody(`this`: FoundationalCheckInConfiguration, locationSearchWindow: Long?, joinPoint: JoinPoint) {
            `this`.mLocationSearchWindow = locationSearchWindow
        }

        /**
         * Getter advice. With no telemetry manager, it only reads and returns.
         */
        fun getDesiredAccuracyAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getDesiredAccuracyBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getDesiredAccuracyBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Double? {
            return `this`.mDesiredAccuracy
        }

        /**
         * Stores desiredAccuracy, then reports.
         */
        fun setDesiredAccuracyAdvice(`this`: FoundationalCheckInConfiguration, desiredAccuracy: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setDesiredAccuracyBody(`this`, desiredAccuracy, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setDesiredAccuracyBody(`this`: FoundationalCheckInConfiguration, desiredAccuracy: Double?, joinPoint: JoinPoint) {
            `this`.mDesiredAccuracy = desiredAccuracy
        }

        /**
         * Returns the stored Long after reporting it.
         */
        fun getMaxLocationAgeAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getMaxLocationAgeBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getMaxLocationAgeBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Long? {
            return `this`.mMaxLocationAge
        }

        /**
         * Write then report. A later read sees the new value whether or not telemetry ran.
         */
        fun setMaxLocationAgeAdvice(`this`: FoundationalCheckInConfiguration, maxLocationAge: Long?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setMaxLocationAgeBody(`this`, maxLocationAge, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setMaxLocationAgeBody(`this`: FoundationalCheckInConfiguration, maxLocationAge: Long?, joinPoint: JoinPoint) {
            `this`.mMaxLocationAge = maxLocationAge
        }

        /**
         * Reports and returns the Double setting.
         */
        fun getCheckInTrackingTimeOutAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getCheckInTrackingTimeOutBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getCheckInTrackingTimeOutBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Double? {
            return `this`.mCheckInTrackingTimeOut
        }

        /**
         * Setter advice for checkInTrackingTimeOut: body first, report second, null returned.
         */
        fun setCheckInTrackingTimeOutAdvice(`this`: FoundationalCheckInConfiguration, checkInTrackingTimeOut: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setCheckInTrackingTimeOutBody(`this`, checkInTrackingTimeOut, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setCheckInTrackingTimeOutBody(`this`: FoundationalCheckInConfiguration, checkInTrackingTimeOut: Double?, joinPoint: JoinPoint) {
            `this`.mCheckInTrackingTimeOut = checkInTrackingTimeOut
        }

        /**
         * Reports the Double count, for example 3.0, and returns it unchanged.
         */
        fun getTrackedStoresCountAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getTrackedStoresCountBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getTrackedStoresCountBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Double? {
            return `this`.mTrackedStoresCount
        }

        /**
         * Stores the count exactly as given. A value such as 2.7 is kept, not rounded.
         */
        fun setTrackedStoresCountAdvice(`this`: FoundationalCheckInConfiguration, trackedStoresCount: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setTrackedStoresCountBody(`this`, trackedStoresCount, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setTrackedStoresCountBody(`this`: FoundationalCheckInConfiguration, trackedStoresCount: Double?, joinPoint: JoinPoint) {
            `this`.mTrackedStoresCount = trackedStoresCount
        }

        /**
         * Getter advice for trackedStoresBoundaryRadius.
         */
        fun getTrackedStoresBoundaryRadiusAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getTrackedStoresBoundaryRadiusBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getTrackedStoresBoundaryRadiusBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Double? {
            return `this`.mTrackedStoresBoundaryRadius
        }

        /**
         * Setter advice for trackedStoresBoundaryRadius. The value is written before the report.
         */
        fun setTrackedStoresBoundaryRadiusAdvice(`this`: FoundationalCheckInConfiguration, trackedStoresBoundaryRadius: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setTrackedStoresBoundaryRadiusBody(`this`, trackedStoresBoundaryRadius, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setTrackedStoresBoundaryRadiusBody(`this`: FoundationalCheckInConfiguration, trackedStoresBoundaryRadius: Double?, joinPoint: JoinPoint) {
            `this`.mTrackedStoresBoundaryRadius = trackedStoresBoundaryRadius
        }

        /**
         * Reports true, false or null and returns it unchanged.
         */
        fun getTrackStoresNearOriginOfOrderAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getTrackStoresNearOriginOfOrderBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getTrackStoresNearOriginOfOrderBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Boolean? {
            return `this`.mTrackStoresNearOriginOfOrder
        }

        /**
         * Stores the flag, then reports. It never touches the destination flag.
         */
        fun setTrackStoresNearOriginOfOrderAdvice(`this`: FoundationalCheckInConfiguration, trackStoresNearOriginOfOrder: Boolean?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setTrackStoresNearOriginOfOrderBody(`this`, trackStoresNearOriginOfOrder, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setTrackStoresNearOriginOfOrderBody(`this`: FoundationalCheckInConfiguration, trackStoresNearOriginOfOrder: Boolean?, joinPoint: JoinPoint) {
            `this`.mTrackStoresNearOriginOfOrder = trackStoresNearOriginOfOrder
        }

        /**
         * Getter advice for the destination flag. It is independent of the origin flag's advice.
         */
        fun getTrackStoresNearDestinationOfOrderAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getTrackStoresNearDestinationOfOrderBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getTrackStoresNearDestinationOfOrderBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Boolean? {
            return `this`.mTrackStoresNearDestinationOfOrder
        }

        /**
         * Setter advice for the destination flag.
         */
        fun setTrackStoresNearDestinationOfOrderAdvice(`this`: FoundationalCheckInConfiguration, trackStoresNearDestinationOfOrder: Boolean?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setTrackStoresNearDestinationOfOrderBody(`this`, trackStoresNearDestinationOfOrder, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setTrackStoresNearDestinationOfOrderBody(`this`: FoundationalCheckInConfiguration, trackStoresNearDestinationOfOrder: Boolean?, joinPoint: JoinPoint) {
            `this`.mTrackStoresNearDestinationOfOrder = trackStoresNearDestinationOfOrder
        }

        /**
         * Getter advice for delayInNotification.
         */
        fun getDelayInNotificationAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getDelayInNotificationBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        fun getDelayInNotificationBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): Double? {
            return `this`.mDelayInNotification
        }

        /**
         * Setter advice for delayInNotification. Null clears the setting.
         */
        fun setDelayInNotificationAdvice(`this`: FoundationalCheckInConfiguration, delayInNotification: Double?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setDelayInNotificationBody(`this`, delayInNotification, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setDelayInNotificationBody(`this`: FoundationalCheckInConfiguration, delayInNotification: Double?, joinPoint: JoinPoint) {
            `this`.mDelayInNotification = delayInNotification
        }

        /**
         * Reports the list reference itself. If the list is changed later, what telemetry holds
         * may show the change, because no copy is made here.
         */
        fun getTrackingIntervalAdvice(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getTrackingIntervalBody(`this`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Returns the field: the initial empty ArrayList, a caller-supplied list, or null.
         */
        fun getTrackingIntervalBody(`this`: FoundationalCheckInConfiguration, joinPoint: JoinPoint): List<FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval>? {
            return `this`.mTrackingInterval
        }

        /**
         * Replaces the whole list reference, then reports with a null result.
         */
        fun setTrackingIntervalAdvice(`this`: FoundationalCheckInConfiguration, trackingInterval: List<FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setTrackingIntervalBody(`this`, trackingInterval, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Plain reference assignment. The previous list is no longer reachable through this
         * instance.
         */
        fun setTrackingIntervalBody(`this`: FoundationalCheckInConfiguration, trackingInterval: List<FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval>?, joinPoint: JoinPoint) {
            `this`.mTrackingInterval = trackingInterval
        }

        @JvmStatic
        fun getMillisecondsInSecond(): Long {
            // Both this and target are null because the function runs on the companion with no
            // receiver instance.
            val point = Factory.makeJP(getMillisecondsInSecondTjp, null, null)
            // Trace: the body returns 1000, the advice boxes it with Conversions.longObject into a
            // Long of 1000 and reports it, and Conversions.longValue unboxes it here back to
            // 1000L.
            return Conversions.longValue(getMillisecondsInSecondAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }

        /**
         * Mirrors the instance getter advice but takes no receiver, since the body needs no
         * instance.
         */
        fun getMillisecondsInSecondAdvice(joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Boxing is needed because the advice returns Any? and the body returns a primitive
            // Long.
            val result = Conversions.longObject(getMillisecondsInSecondBody(proceedingJoinPoint))
            // Reports the boxed 1000 as the result. This is skipped when no telemetry manager is
            // returned.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Fixed body with no state, so every call returns the same value.
         */
        fun getMillisecondsInSecondBody(joinPoint: JoinPoint): Long {
            return 1000
        }
    }
}
