/*
 * Stores an order code, an integer error code and a start timestamp for one error. These default
 * to null, 0 and 0L, and the setters store whatever value they are given. Each of the six public
 * methods builds an AspectJ join point from a static part prepared in the companion init and calls
 * its advice method. The advice runs the plain body and then reports the outcome to the telemetry
 * manager when one is returned. The int and long values are boxed with Conversions to pass through
 * the advice layer's Any? return and are unboxed again by the public getters. The fields are
 * public, so direct reads and writes skip telemetry.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * FOE ERROR CODE cache, kept in memory only.
 */
open class FoeErrorState {
    companion object {

        /**
         * One static part per public method, assigned only in ajc$preClinit; an accessor called
         * before that assignment would throw on the uninitialized lateinit property.
         */
        lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_1`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_2`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_3`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_4`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_5`: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, which comes before any accessor can read a
         * static part.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The signature strings must match the public methods: getErrorStartTimeStamp returns
            // long and getErrorCode returns int, and each setter lists its single parameter type
            // and name. A renamed method needs its string changed too.
            val factory = Factory("FoeErrorState.java", FoeErrorState::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrdercode", "com.ralnotra.mcdcoreapp.common.model.FoeErrorState", "", "", "", "java.lang.String"), 15)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrdercode", "com.ralnotra.mcdcoreapp.common.model.FoeErrorState", "java.lang.String", "ordercode", "", "void"), 19)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorStartTimeStamp", "com.ralnotra.mcdcoreapp.common.model.FoeErrorState", "", "", "", "long"), 23)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorCode", "com.ralnotra.mcdcoreapp.common.model.FoeErrorState", "", "", "", "int"), 27)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorCode", "com.ralnotra.mcdcoreapp.common.model.FoeErrorState", "int", "errorCode", "", "void"), 31)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorStartTimeStamp", "com.ralnotra.mcdcoreapp.common.model.FoeErrorState", "long", "errorStartTimeStamp", "", "void"), 35)
        }

        /**
         * Returns null until setOrdercode is called with a non-null value.
         */
        @JvmStatic
        fun getOrdercode_aroundBody0(state: FoeErrorState, point: JoinPoint): String? {
            return state.mOrdercode
        }

        @JvmStatic
        fun setOrdercode_aroundBody2(state: FoeErrorState, mOrdercode: String?, point: JoinPoint) {
            state.mOrdercode = mOrdercode
        }

        /**
         * Returns 0L until setErrorStartTimeStamp runs, so callers cannot tell an unset timestamp
         * from a stored zero.
         */
        @JvmStatic
        fun getErrorStartTimeStamp_aroundBody4(state: FoeErrorState, point: JoinPoint): Long {
            return state.mErrorStartTimeStamp
        }

        /**
         * Returns 0 until setErrorCode runs, so an unset code reads the same as a stored 0.
         */
        @JvmStatic
        fun getErrorCode_aroundBody6(state: FoeErrorState, point: JoinPoint): Int {
            return state.mErrorCode
        }

        @JvmStatic
        fun setErrorCode_aroundBody8(state: FoeErrorState, mErrorCode: Int, point: JoinPoint) {
            state.mErrorCode = mErrorCode
        }

        @JvmStatic
        fun setErrorStartTimeStamp_aroundBody10(state: FoeErrorState, mErrorStartTimeStamp: Long, point: JoinPoint) {
            state.mErrorStartTimeStamp = mErrorStartTimeStamp
        }

        @JvmStatic
        fun `getOrdercode_aroundBody1$advice`(state: FoeErrorState, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val ordercode = getOrdercode_aroundBody0(state, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, ordercode)
            }
            return ordercode
        }

        @JvmStatic
        fun `setOrdercode_aroundBody3$advice`(state: FoeErrorState, ordercode: String?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOrdercode_aroundBody2(state, ordercode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `getErrorStartTimeStamp_aroundBody5$advice`(state: FoeErrorState, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The long is boxed with Conversions.longObject because the advice returns Any?. The
            // same boxed object is logged and returned, and getErrorStartTimeStamp unboxes it with
            // Conversions.longValue.
            val errorStartTimeStamp = Conversions.longObject(getErrorStartTimeStamp_aroundBody4(state, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, errorStartTimeStamp)
            }
            return errorStartTimeStamp
        }

        @JvmStatic
        fun `getErrorCode_aroundBody7$advice`(state: FoeErrorState, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed with Conversions.intObject for the same reason; getErrorCode turns it back
            // into an int with Conversions.intValue.
            val errorCode = Conversions.intObject(getErrorCode_aroundBody6(state, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, errorCode)
            }
            return errorCode
        }

        @JvmStatic
        fun `setErrorCode_aroundBody9$advice`(state: FoeErrorState, errorCode: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The value is stored before logging, so it stays set if logging throws. The advice
            // logs and returns null, and setErrorCode ignores that return.
            setErrorCode_aroundBody8(state, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setErrorStartTimeStamp_aroundBody11$advice`(state: FoeErrorState, errorStartTimeStamp: Long, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The raw long is stored with no range check, so negative or zero timestamps are kept
            // as given.
            setErrorStartTimeStamp_aroundBody10(state, errorStartTimeStamp, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * Public JVM fields: writing them directly changes the state without a join point or a
     * telemetry entry.
     */
    @JvmField
    var mOrdercode: String? = null
    /**
     * 0 serves as both the default and a possible real code, because nothing marks whether
     * setErrorCode was ever called.
     */
    @JvmField
    var mErrorCode = 0
    @JvmField
    var mErrorStartTimeStamp: Long = 0L

    open fun getOrdercode(): String? {
        val makeJP = Factory.makeJP(`ajc$tjp_0`, this, this)
        return `getOrdercode_aroundBody1$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as String?
    }

    open fun setOrdercode(ordercode: String?) {
        val makeJP = Factory.makeJP(`ajc$tjp_1`, this, this, ordercode)
        `setOrdercode_aroundBody3$advice`(this, ordercode, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    open fun getErrorStartTimeStamp(): Long {
        val makeJP = Factory.makeJP(`ajc$tjp_2`, this, this)
        // The advice returns the boxed field value, so after unboxing the result equals
        // mErrorStartTimeStamp at the time of the call.
        return Conversions.longValue(`getErrorStartTimeStamp_aroundBody5$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
    }

    open fun getErrorCode(): Int {
        val makeJP = Factory.makeJP(`ajc$tjp_3`, this, this)
        return Conversions.intValue(`getErrorCode_aroundBody7$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
    }

    open fun setErrorCode(errorCode: Int) {
        // The join point receives a boxed copy of the code for telemetry, while the advice
        // receives the raw int to store.
        val makeJP = Factory.makeJP(`ajc$tjp_4`, this, this, Conversions.intObject(errorCode))
        `setErrorCode_aroundBody9$advice`(this, errorCode, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    open fun setErrorStartTimeStamp(errorStartTimeStamp: Long) {
        // The timestamp is boxed the same way for the join point, and the advice stores the
        // primitive.
        val makeJP = Factory.makeJP(`ajc$tjp_5`, this, this, Conversions.longObject(errorStartTimeStamp))
        `setErrorStartTimeStamp_aroundBody11$advice`(this, errorStartTimeStamp, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }
}
