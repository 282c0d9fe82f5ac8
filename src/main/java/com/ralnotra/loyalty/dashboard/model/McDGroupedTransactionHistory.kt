/*
 * Holds two nullable lists of grouped history, one of McDExpirationGroupedHistory and one of
 * McDExpiredGroupedHistory, and sends every get and set through a telemetry wrapper. Each accessor
 * builds a join point from a static part prepared once in the companion. It then calls a private
 * advice function, which does the real field read or write first and afterwards passes the outcome
 * to the telemetry manager when one is available. Reads and writes made straight on the public
 * fields skip this path and are never logged.
 */
package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Model class that holds all transaction history groups - expiring and expired
 */
class McDGroupedTransactionHistory {
    @JvmField
    var mMcDExpirationGroupedHistoryList: List<McDExpirationGroupedHistory>? = null

    @JvmField
    var mMcDExpiredGroupedHistoryList: List<McDExpiredGroupedHistory>? = null

    @Suppress("UNCHECKED_CAST")
    fun getMcDExpirationGroupedHistoryList(): List<McDExpirationGroupedHistory>? {
        // The join point records this instance as both this and target, with no arguments, to
        // match the no-argument getter.
        val jp: JoinPoint = Factory.makeJP(expirationGetterPoint, this, this)
        // The cast relies on makeJP returning an object that also implements ProceedingJoinPoint,
        // or it throws ClassCastException; the advice returns Any?, and the unchecked cast back to
        // the list holds because the advice only returns the field's value.
        return expirationGetterAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as List<McDExpirationGroupedHistory>?
    }

    fun setMcDExpirationGroupedHistoryList(mcDExpirationGroupedHistoryList: List<McDExpirationGroupedHistory>?) {
        // Unlike the getter, the join point also carries the new list as its single argument, null
        // included.
        val jp: JoinPoint = Factory.makeJP(expirationSetterPoint, this, this, mcDExpirationGroupedHistoryList)
        expirationSetterAdvice(this, mcDExpirationGroupedHistoryList, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    @Suppress("UNCHECKED_CAST")
    fun getMcDExpiredGroupedHistoryList(): List<McDExpiredGroupedHistory>? {
        val jp: JoinPoint = Factory.makeJP(expiredGetterPoint, this, this)
        return expiredGetterAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as List<McDExpiredGroupedHistory>?
    }

    fun setMcDExpiredGroupedHistoryList(mcDExpiredGroupedHistoryList: List<McDExpiredGroupedHistory>?) {
        val jp: JoinPoint = Factory.makeJP(expiredSetterPoint, this, this, mcDExpiredGroupedHistoryList)
        expiredSetterAdvice(this, mcDExpiredGroupedHistoryList, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Reading any of these before preClinit has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var expirationGetterPoint: JoinPoint.StaticPart
        lateinit var expiredGetterPoint: JoinPoint.StaticPart
        lateinit var expirationSetterPoint: JoinPoint.StaticPart
        lateinit var expiredSetterPoint: JoinPoint.StaticPart

        /**
         * Runs during class initialization of McDGroupedTransactionHistory, before any instance
         * accessor can be called, so the lateinit parts are set by the time makeJP reads them.
         */
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory: Factory = Factory("McDGroupedTransactionHistory.java", McDGroupedTransactionHistory::class.java)
            // Each signature names the accessor, declaring class, parameter type and name, and
            // return type; rename or retype an accessor and its string here must change too, or
            // the recorded signature describes a different method.
            expirationGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMcDExpirationGroupedHistoryList", "com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory", "", "", "", "java.util.List"), 20)
            expirationSetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMcDExpirationGroupedHistoryList", "com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory", "java.util.List", "mcDExpirationGroupedHistoryList", "", "void"), 25)
            expiredGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMcDExpiredGroupedHistoryList", "com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory", "", "", "", "java.util.List"), 29)
            expiredSetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMcDExpiredGroupedHistoryList", "com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory", "java.util.List", "mcDExpiredGroupedHistoryList", "", "void"), 34)
        }

        /**
         * Reads the field first, then looks up the manager on every call; when getTelemetryManager
         * returns null the read still returns normally and nothing is logged, and a null list is
         * logged and returned as null.
         */
        private fun expirationGetterAdvice(history: McDGroupedTransactionHistory, joinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: List<McDExpirationGroupedHistory>? = expirationGetterBody(history, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, result)
            }
            return result
        }

        private fun expirationGetterBody(history: McDGroupedTransactionHistory, joinPoint: JoinPoint): List<McDExpirationGroupedHistory>? {
            return history.mMcDExpirationGroupedHistoryList
        }

        private fun expiredGetterAdvice(history: McDGroupedTransactionHistory, joinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: List<McDExpiredGroupedHistory>? = expiredGetterBody(history, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, result)
            }
            return result
        }

        private fun expiredGetterBody(history: McDGroupedTransactionHistory, joinPoint: JoinPoint): List<McDExpiredGroupedHistory>? {
            return history.mMcDExpiredGroupedHistoryList
        }

        /**
         * Assigns the new list before logging, so the field is already updated even if the logging
         * call throws; the logged result is null because a setter returns nothing.
         */
        private fun expirationSetterAdvice(history: McDGroupedTransactionHistory, expirationGroupedHistoryList: List<McDExpirationGroupedHistory>?, thisJoinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            expirationSetterBody(history, expirationGroupedHistoryList, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, null)
            }
            return null
        }

        private fun expirationSetterBody(history: McDGroupedTransactionHistory, expirationGroupedHistoryList: List<McDExpirationGroupedHistory>?, thisJoinPoint: JoinPoint) {
            history.mMcDExpirationGroupedHistoryList = expirationGroupedHistoryList
        }

        private fun expiredSetterAdvice(history: McDGroupedTransactionHistory, expiredGroupedHistoryList: List<McDExpiredGroupedHistory>?, thisJoinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            expiredSetterBody(history, expiredGroupedHistoryList, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, null)
            }
            return null
        }

        private fun expiredSetterBody(history: McDGroupedTransactionHistory, expiredGroupedHistoryList: List<McDExpiredGroupedHistory>?, thisJoinPoint: JoinPoint) {
            history.mMcDExpiredGroupedHistoryList = expiredGroupedHistoryList
        }
    }
}
