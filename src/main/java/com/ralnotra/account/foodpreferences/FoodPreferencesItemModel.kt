/*
 * Holds one food-preference entry in four mutable public fields (state, code, title, label) and
 * routes every accessor through AspectJ around-advice, so that each read or write is reported to
 * telemetry. Each public getter or setter builds a join point from a static part that the
 * companion prepares once. It hands that join point to a matching around method, which runs a
 * plain body function on the field. Then, only when a telemetry manager is available, the around
 * method passes the join point and the result to trackMethodExecution. Reading or writing the
 * @JvmField fields directly skips this path and reports nothing.
 */
package com.ralnotra.account.foodpreferences

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every accessor is open, so a subclass that overrides one replaces the whole telemetry path for
 * that property, not just the field access.
 */
public open class FoodPreferencesItemModel {
    /**
     * Exposed as a JVM field, so Java code can read or write it without going through getState or
     * setState; such access is not tracked. It starts as false.
     */
    @JvmField
    var state = false
    /**
     * No range is enforced: setCode stores any Int, and the field starts at 0.
     */
    @JvmField
    var code = 0
    /**
     * Stays null until setTitle is called, and setTitle accepts null.
     */
    @JvmField
    var title: String? = null
    /**
     * Stays null until setLabel is called, and setLabel accepts null.
     */
    @JvmField
    var label: String? = null

    public open fun getState(): Boolean {
        // The join point names this object as both the executing object and the target and carries
        // no arguments. aroundGetState returns Any?, so Conversions.booleanValue unboxes the
        // result back to a Boolean.
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.stateGetPoint, this as Any, this)
        return Conversions.booleanValue(FoodPreferencesItemModel.aroundGetState(this, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }

    public open fun getCode(): Int {
        // For example, if code is 5, aroundGetCode boxes it to an Integer 5, reports that, and
        // returns it, and intValue turns it back into 5.
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.codeGetPoint, this as Any, this)
        return Conversions.intValue(FoodPreferencesItemModel.aroundGetCode(this, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }

    public open fun getTitle(): String? {
        // The around method returns Any?, so the cast restores the type; a null title passes
        // through as null.
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.titleGetPoint, this as Any, this)
        return FoodPreferencesItemModel.aroundGetTitle(this, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint) as String?
    }

    public open fun setLabel(label: String?) {
        // The new label is the join point's only argument, so telemetry can see the value being
        // written. The null that aroundSetLabel returns is discarded.
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.labelSetPoint, this as Any, this, label)
        FoodPreferencesItemModel.aroundSetLabel(this, label, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    public open fun setState(state: Boolean) {
        // Join point arguments are objects, so state is boxed here before it is recorded.
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.stateSetPoint, this as Any, this, Conversions.booleanObject(state))
        FoodPreferencesItemModel.aroundSetState(this, state, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    public open fun getLabel(): String? {
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.labelGetPoint, this as Any, this)
        return FoodPreferencesItemModel.aroundGetLabel(this, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint) as String?
    }

    public open fun setCode(code: Int) {
        // For example, setCode(7) records a boxed 7 as the argument, aroundSetCode stores 7 in the
        // field, and then it reports a null result.
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.codeSetPoint, this as Any, this, Conversions.intObject(code))
        FoodPreferencesItemModel.aroundSetCode(this, code, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    public open fun setTitle(title: String?) {
        // The title passes both into the join point arguments and straight to aroundSetTitle,
        // which does the actual assignment.
        val makeJP = Factory.makeJP(FoodPreferencesItemModel.titleSetPoint, this as Any, this, title)
        FoodPreferencesItemModel.aroundSetTitle(this, title, makeJP,
                AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    // Woven AspectJ join points: every accessor runs its body and reports the call to telemetry.
    companion object {
        /**
         * The static parts stay null until initJoinPoints assigns them; each accessor passes its
         * static part to Factory.makeJP.
         */
        @JvmField
        var stateGetPoint: JoinPoint.StaticPart? = null
        @JvmField
        var stateSetPoint: JoinPoint.StaticPart? = null
        @JvmField
        var codeGetPoint: JoinPoint.StaticPart? = null
        @JvmField
        var codeSetPoint: JoinPoint.StaticPart? = null
        @JvmField
        var titleGetPoint: JoinPoint.StaticPart? = null
        @JvmField
        var titleSetPoint: JoinPoint.StaticPart? = null
        @JvmField
        var labelGetPoint: JoinPoint.StaticPart? = null
        @JvmField
        var labelSetPoint: JoinPoint.StaticPart? = null

        /**
         * The companion initialises before any accessor can read one of these fields, so the
         * static parts are already set on the first call.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory is bound to this class; each makeSJP call pairs the kind
            // "method-execution" with one accessor's method signature.
            val factory = Factory("FoodPreferencesItemModel.java", FoodPreferencesItemModel::class.java)
            stateGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "", "", "", "boolean"), 16)
            stateSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setState", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "boolean", "state", "", "void"), 20)
            labelGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLabel", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "", "", "", "java.lang.String"), 56)
            labelSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLabel", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "java.lang.String", "mLabel", "", "void"), 60)
            codeGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCode", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "", "", "", "int"), 24)
            codeSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCode", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "int", "code", "", "void"), 28)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "", "", "", "java.lang.String"), 32)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "java.lang.String", "name", "", "void"), 36)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "", "", "", "java.lang.String"), 40)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "java.lang.String", "description", "", "void"), 44)
            titleGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "", "", "", "java.lang.String"), 48)
            titleSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.ralnotra.account.foodpreferences.FoodPreferencesItemModel", "java.lang.String", "title", "", "void"), 52)
        }

        /**
         * Reads the field with no telemetry; aroundGetState adds the reporting around this call.
         */
        @JvmStatic
        fun getStateBody(model: FoodPreferencesItemModel, point: JoinPoint?): Boolean {
            return model.state
        }

        /**
         * The body runs first and telemetry second, so the title is returned whether or not a
         * manager exists. If trackMethodExecution throws, the exception reaches the caller instead
         * of the title.
         */
        @JvmStatic
        fun aroundGetTitle(model: FoodPreferencesItemModel, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val title = getTitleBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, title)
            }
            return title
        }

        @JvmStatic
        fun aroundGetLabel(model: FoodPreferencesItemModel, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The same label reference is both reported and returned, so telemetry sees exactly
            // what the caller receives.
            val label = getLabelBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, label)
            }
            return label
        }

        @JvmStatic
        fun aroundGetState(model: FoodPreferencesItemModel, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The state is boxed once, so the object sent to telemetry is the one getState later
            // unboxes.
            val result: Any? = Conversions.booleanObject(getStateBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getTitleBody(model: FoodPreferencesItemModel, point: JoinPoint?): String? {
            return model.title
        }

        @JvmStatic
        fun setStateBody(model: FoodPreferencesItemModel, state: Boolean, point: JoinPoint?) {
            model.state = state
        }

        /**
         * The field is assigned before tracking, so an exception from telemetry still leaves the
         * new title in place. The result is reported as null because a setter produces no value.
         */
        @JvmStatic
        fun aroundSetTitle(model: FoodPreferencesItemModel, title: String?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            setTitleBody(model, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Reads the field with no telemetry; aroundGetCode adds the reporting around this call.
         */
        @JvmStatic
        fun getCodeBody(model: FoodPreferencesItemModel, point: JoinPoint?): Int {
            return model.code
        }

        /**
         * It mirrors aroundGetState but boxes with intObject. With a missing manager, the boxed
         * code is still returned unchanged.
         */
        @JvmStatic
        fun aroundGetCode(model: FoodPreferencesItemModel, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getCodeBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setTitleBody(model: FoodPreferencesItemModel, title: String?, point: JoinPoint?) {
            model.title = title
        }

        @JvmStatic
        fun getLabelBody(model: FoodPreferencesItemModel, point: JoinPoint?): String? {
            return model.label
        }

        @JvmStatic
        fun setCodeBody(model: FoodPreferencesItemModel, code: Int, point: JoinPoint?) {
            model.code = code
        }

        /**
         * The code is written before the manager is looked up, so the new value holds even when no
         * telemetry manager is available.
         */
        @JvmStatic
        fun aroundSetCode(model: FoodPreferencesItemModel, code: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            setCodeBody(model, code, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * It follows the same order as aroundSetTitle: assign, then report a null result only if a
         * manager exists, then return null.
         */
        @JvmStatic
        fun aroundSetLabel(model: FoodPreferencesItemModel, label: String?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            setLabelBody(model, label, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * setStateBody runs before the telemetry lookup, so a later getState sees the new value
         * even if tracking fails.
         */
        @JvmStatic
        fun aroundSetState(model: FoodPreferencesItemModel, state: Boolean, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            setStateBody(model, state, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * It is the only code on the setLabel path that writes the label field.
         */
        @JvmStatic
        fun setLabelBody(model: FoodPreferencesItemModel, label: String?, point: JoinPoint?) {
            model.label = label
        }
    }
}
