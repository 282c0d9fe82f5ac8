/*
 * Holds one subscription entry's title, id, description, profiling-text flag and checked state.
 * Every accessor goes through a join point whose advice reads or writes the field and then reports
 * to the telemetry manager. Each open method builds its join point, with its arguments, from a
 * static part in the companion and calls the matching advice. Getters unbox or cast the advice's
 * Any? result, and setters ignore it. Each advice calls its Body function before logging, so a
 * value is logged only after the read or write has happened. The fields are public, so code that
 * assigns them directly skips that reporting.
 */
package com.ralnotra.mcdcoreapp.subscriptions.model

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Subscription entry shown to the user; every accessor is reported to telemetry through a join point.
 */
open class SubscriptionModel {
    @JvmField
    var description: String? = null

    @JvmField
    var isChecked = false

    /**
     * Has no setter of its own; setDescription is the only accessor that changes it.
     */
    @JvmField
    var isTextAllowProfiling = false

    @JvmField
    var subscriptionId: String? = null

    @JvmField
    var title: String? = null

    /**
     * Returns the field as it stands, null if it was never set, and sends the same value to
     * telemetry as the call's result.
     */
    open fun getDescription(): String? {
        val point = Factory.makeJP(descriptionGetJoinPoint, this, this)
        return getDescriptionAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun getSubscriptionId(): String? {
        val point = Factory.makeJP(subscriptionIdGetJoinPoint, this, this)
        return getSubscriptionIdAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun getTitle(): String? {
        val point = Factory.makeJP(titleGetJoinPoint, this, this)
        return getTitleAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun isChecked(): Boolean {
        val point = Factory.makeJP(checkedGetJoinPoint, this, this)
        // The advice boxes the flag with booleanObject because it returns Any?, and booleanValue
        // turns it back into a primitive here.
        return Conversions.booleanValue(isCheckedAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun isTextAllowProfiling(): Boolean {
        val point = Factory.makeJP(textAllowProfilingGetJoinPoint, this, this)
        return Conversions.booleanValue(isTextAllowProfilingAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun setChecked(checked: Boolean) {
        // The Boolean is boxed because a join point keeps its arguments as objects.
        val point = Factory.makeJP(checkedSetJoinPoint, this, this, Conversions.booleanObject(checked))
        setCheckedAdvice(this, checked, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setDescription(description: String?, isTextAllowProfiling: Boolean) {
        // Both arguments go onto the join point in declared order, matching the
        // description:isTextAllowProfiling names in its signature.
        val point = Factory.makeJP(descriptionSetJoinPoint, this, this, description, Conversions.booleanObject(isTextAllowProfiling))
        // The advice's null result is discarded.
        setDescriptionAdvice(this, description, isTextAllowProfiling, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setSubscriptionId(subscriptionId: String?) {
        val point = Factory.makeJP(subscriptionIdSetJoinPoint, this, this, subscriptionId)
        setSubscriptionIdAdvice(this, subscriptionId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setTitle(title: String?) {
        val point = Factory.makeJP(titleSetJoinPoint, this, this, title)
        setTitleAdvice(this, title, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * One static part per traced accessor. Each is assigned in initJoinPoints and must be set
         * before its method runs, or reading it throws UninitializedPropertyAccessException.
         */
        lateinit var titleGetJoinPoint: JoinPoint.StaticPart

        lateinit var titleSetJoinPoint: JoinPoint.StaticPart

        lateinit var subscriptionIdGetJoinPoint: JoinPoint.StaticPart

        lateinit var subscriptionIdSetJoinPoint: JoinPoint.StaticPart

        lateinit var descriptionGetJoinPoint: JoinPoint.StaticPart

        lateinit var textAllowProfilingGetJoinPoint: JoinPoint.StaticPart

        lateinit var descriptionSetJoinPoint: JoinPoint.StaticPart

        lateinit var checkedGetJoinPoint: JoinPoint.StaticPart

        lateinit var checkedSetJoinPoint: JoinPoint.StaticPart

        init {
            // Runs with SubscriptionModel's static initialization, so the parts are set before any
            // instance method can run.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Calling initJoinPoints again replaces every static part with a new one from a fresh
            // factory.
            val factory = Factory("SubscriptionModel.java", SubscriptionModel::class.java)
            // Each signature gives colon-separated parameter types and names, which are empty for
            // getters, plus the return type. Together these describe the join point that telemetry
            // receives.
            titleGetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "", "", "", "java.lang.String"), 17)
            titleSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "java.lang.String", "title", "", "void"), 21)
            subscriptionIdGetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubscriptionId", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "", "", "", "java.lang.String"), 25)
            subscriptionIdSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSubscriptionId", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "java.lang.String", "subscriptionId", "", "void"), 29)
            descriptionGetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "", "", "", "java.lang.String"), 33)
            textAllowProfilingGetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTextAllowProfiling", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "", "", "", "boolean"), 37)
            descriptionSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "java.lang.String:boolean", "description:isTextAllowProfiling", "", "void"), 41)
            checkedGetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isChecked", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "", "", "", "boolean"), 46)
            checkedSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChecked", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel", "boolean", "checked", "", "void"), 50)
        }

        @JvmStatic
        fun getDescriptionBody(model: SubscriptionModel, point: JoinPoint): String? = model.description

        @JvmStatic
        fun getDescriptionAdvice(model: SubscriptionModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Reads the field through the body and then logs it. If getTelemetryManager returns
            // null, the value is returned without logging.
            val description = getDescriptionBody(model, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, description)
            return description
        }

        @JvmStatic
        fun getSubscriptionIdBody(model: SubscriptionModel, point: JoinPoint): String? = model.subscriptionId

        @JvmStatic
        fun getSubscriptionIdAdvice(model: SubscriptionModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val subscriptionId = getSubscriptionIdBody(model, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, subscriptionId)
            return subscriptionId
        }

        @JvmStatic
        fun getTitleBody(model: SubscriptionModel, point: JoinPoint): String? = model.title

        @JvmStatic
        fun getTitleAdvice(model: SubscriptionModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val title = getTitleBody(model, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, title)
            return title
        }

        @JvmStatic
        fun isCheckedBody(model: SubscriptionModel, point: JoinPoint): Boolean = model.isChecked

        @JvmStatic
        fun isCheckedAdvice(model: SubscriptionModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The boxed Boolean is both the logged result and the return value, so the logger and
            // the caller see the same object.
            val result = Conversions.booleanObject(isCheckedBody(model, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isTextAllowProfilingBody(model: SubscriptionModel, point: JoinPoint): Boolean = model.isTextAllowProfiling

        @JvmStatic
        fun isTextAllowProfilingAdvice(model: SubscriptionModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isTextAllowProfilingBody(model, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setCheckedBody(model: SubscriptionModel, isChecked: Boolean, point: JoinPoint) {
            // Plain assignment: setting the same value twice still logs both calls.
            model.isChecked = isChecked
        }

        @JvmStatic
        fun setCheckedAdvice(model: SubscriptionModel, checked: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setCheckedBody(model, checked, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // Setter advice logs null as the result because the setters return nothing.
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setDescriptionBody(model: SubscriptionModel, description: String?, isTextAllowProfiling: Boolean, point: JoinPoint) {
            // Both fields are replaced on every call. Passing null clears the description even
            // when the flag is true.
            model.description = description
            model.isTextAllowProfiling = isTextAllowProfiling
        }

        @JvmStatic
        fun setDescriptionAdvice(model: SubscriptionModel, description: String?, isTextAllowProfiling: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setDescriptionBody(model, description, isTextAllowProfiling, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setSubscriptionIdBody(model: SubscriptionModel, subscriptionId: String?, point: JoinPoint) {
            // Null is stored as given, and getSubscriptionId then returns null.
            model.subscriptionId = subscriptionId
        }

        @JvmStatic
        fun setSubscriptionIdAdvice(model: SubscriptionModel, subscriptionId: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setSubscriptionIdBody(model, subscriptionId, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setTitleBody(model: SubscriptionModel, title: String?, point: JoinPoint) {
            model.title = title
        }

        @JvmStatic
        fun setTitleAdvice(model: SubscriptionModel, title: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Any title, including null, replaces the old one before the call is logged.
            setTitleBody(model, title, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
