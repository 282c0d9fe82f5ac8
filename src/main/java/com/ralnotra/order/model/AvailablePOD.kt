/*
 * Holds the state of one pod offered as an ordering option: its number, open flag, title,
 * description, image resource, and three UI flags for disabled, selected and unavailable-title
 * visibility. Each getter and setter builds an AspectJ join point from a static part prepared once
 * in the companion. It then hands that join point to a matching advice function, which does the
 * plain field read or write and reports the call to the global telemetry manager before returning.
 * The fields are also public to Java through @JvmField, so code that touches them directly
 * bypasses every telemetry report.
 */
package com.ralnotra.order.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.io.Serializable

/**
 * Java serialization covers only the instance fields. The join point static parts live in the
 * companion as static state and are built by its initializer, not carried with a serialized pod.
 */
open class AvailablePOD : Serializable {

    @JvmField
    var podNumber = 0
    @JvmField
    var isOpen = false
    @JvmField
    var title: String? = null
    @JvmField
    var description: String? = null
    /**
     * Starts false on every instance because the constructor does not take it. Only setPodDisabled
     * or a direct field write changes it.
     */
    @JvmField
    var isPodDisabled = false
    /**
     * Independent of isPodDisabled: setting one flag leaves the other unchanged, so keeping them
     * consistent is up to the callers.
     */
    @JvmField
    var isPodSelected = false
    @JvmField
    var imageRes = 0

    /**
     * Starts false like the other two UI flags, so a new pod does not show the unavailable title
     * until setCurrentUnavailableTitleVisible(true) is called.
     */
    @JvmField
    var isCurrentUnavailableTitleVisible = false

    /**
     * This is the only constructor. It sets the five display values and leaves the disabled,
     * selected and unavailable-title flags at false, so a fresh pod starts enabled and unselected.
     * It assigns the fields directly, so construction produces no telemetry, unlike calls to the
     * setters.
     */
    constructor(podNumber: Int, isOpen: Boolean, title: String?, description: String?, imageRes: Int) {
        this.podNumber = podNumber
        this.isOpen = isOpen
        this.title = title
        this.description = description
        this.imageRes = imageRes
    }

    open fun getTitle(): String? {
        // makeJP pairs the static part for getTitle with this object as both the executing this
        // and the target, with no arguments because a getter takes none. The static part is read
        // on every call, so the companion initializer must already have set it.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        // The advice returns Any?, so the result is cast back to String?, and a null title passes
        // through the cast unchanged. Casting point to ProceedingJoinPoint relies on the object
        // from makeJP also implementing that interface.
        return `getTitle_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun getDescription(): String? {
        val point = Factory.makeJP(`ajc$tjp_2`, this, this)
        // Follows the same path as getTitle: the advice reads description, reports it as the
        // call's result and returns it, and the cast restores the String? type.
        return `getDescription_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun getImageRes(): Int {
        val point = Factory.makeJP(`ajc$tjp_4`, this, this)
        // The advice boxes the Int through Conversions.intObject so it fits Any?, and intValue
        // unboxes it here. For example, with imageRes 0 the advice tracks an Integer 0 and this
        // returns 0.
        return Conversions.intValue(`getImageRes_aroundBody9$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * This is the one accessor not declared open, so subclasses cannot override it. Its static
     * part records different modifiers from the rest.
     */
    fun getPodNumber(): Int {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this)
        return Conversions.intValue(`getPodNumber_aroundBody13$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun getIsOpen(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this)
        // Conversions.booleanValue unboxes the Boolean the advice returns. For example, with
        // isOpen true the advice tracks Boolean.TRUE and this returns true.
        return Conversions.booleanValue(`getIsOpen_aroundBody15$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Java callers can also read the public field of the same name directly, which skips the
     * tracking this method does.
     */
    open fun isPodDisabled(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_10`, this, this)
        return Conversions.booleanValue(`isPodDisabled_aroundBody21$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun setPodDisabled(podDisabled: Boolean) {
        // Setters also pass their argument to makeJP, boxed by Conversions.booleanObject, so the
        // join point carries the new value for the telemetry manager. The advice still receives
        // the unboxed value for the actual write.
        val point = Factory.makeJP(`ajc$tjp_11`, this, this, Conversions.booleanObject(podDisabled))
        `setPodDisabled_aroundBody23$advice`(this, podDisabled, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun isPodSelected(): Boolean {
        // The result is reported through the advice and unboxed here. It reads the selection flag
        // only and does not consider whether the pod is disabled.
        val point = Factory.makeJP(`ajc$tjp_12`, this, this)
        return Conversions.booleanValue(`isPodSelected_aroundBody25$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun setPodSelected(podSelected: Boolean) {
        // Changes only the selection flag, so selecting a disabled pod leaves isPodDisabled as it
        // was.
        val point = Factory.makeJP(`ajc$tjp_13`, this, this, Conversions.booleanObject(podSelected))
        `setPodSelected_aroundBody27$advice`(this, podSelected, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun isCurrentUnavailableTitleVisible(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_14`, this, this)
        // Reports and returns the flag the constructor leaves at false until a setter changes it.
        return Conversions.booleanValue(`isCurrentUnavailableTitleVisible_aroundBody29$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun setCurrentUnavailableTitleVisible(currentUnavailableTitleVisible: Boolean) {
        // The boolean is boxed for the join point while the advice writes the unboxed value, so
        // the stored flag and the reported argument always agree.
        val point = Factory.makeJP(`ajc$tjp_15`, this, this, Conversions.booleanObject(currentUnavailableTitleVisible))
        `setCurrentUnavailableTitleVisible_aroundBody31$advice`(this, currentUnavailableTitleVisible, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setTitle(title: String?) {
        // The title needs no boxing since String is already an object. A null title is stored as
        // null and recorded as a null join point argument.
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, title)
        `setTitle_aroundBody3$advice`(this, title, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setDescription(description: String?) {
        val point = Factory.makeJP(`ajc$tjp_3`, this, this, description)
        // The new description becomes the join point's single argument. It is stored as given,
        // including null, with no trimming or checks.
        `setDescription_aroundBody7$advice`(this, description, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setImageRes(imageRes: Int) {
        // Conversions.intObject boxes the new resource id for the join point arguments; for
        // example, 0 becomes Integer 0.
        val point = Factory.makeJP(`ajc$tjp_5`, this, this, Conversions.intObject(imageRes))
        `setImageRes_aroundBody11$advice`(this, imageRes, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setPodNumber(podNumber: Int) {
        // Writes the pod number through the advice even though getPodNumber is final, so this
        // setter can still be overridden in a subclass.
        val point = Factory.makeJP(`ajc$tjp_8`, this, this, Conversions.intObject(podNumber))
        `setPodNumber_aroundBody17$advice`(this, podNumber, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setIsOpen(open: Boolean) {
        // The parameter is named open, the same name recorded for it in the static part built in
        // ajc$preClinit, so the reported argument name matches this signature.
        val point = Factory.makeJP(`ajc$tjp_9`, this, this, Conversions.booleanObject(open))
        `setIsOpen_aroundBody19$advice`(this, open, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Join points for the telemetry aspect; every accessor above is routed through its advice below.
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_9`: JoinPoint.StaticPart? = null

        init {
            // Kotlin runs this block when the class is initialized, so all sixteen static parts
            // are set before any instance can call an accessor.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory receives the declaring class and a file name. Each makeMethodSig call
            // then lists modifiers, method name, declaring type, parameter types, parameter names,
            // thrown exceptions and return type, with empty strings where there are none.
            val factory = Factory("AvailablePOD.java", AvailablePOD::class.java)
            // Assignments run in the string order of their names (0, 1, 10 to 15, then 2 to 9).
            // The order does not matter, but each index must match the one its accessor passes to
            // makeJP, or telemetry would attribute calls to the wrong method.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.ralnotra.order.model.AvailablePOD", "", "", "", "java.lang.String"), 43)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.ralnotra.order.model.AvailablePOD", "java.lang.String", "title", "", "void"), 51)
            `ajc$tjp_10` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPodDisabled", "com.ralnotra.order.model.AvailablePOD", "", "", "", "boolean"), 123)
            `ajc$tjp_11` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPodDisabled", "com.ralnotra.order.model.AvailablePOD", "boolean", "podDisabled", "", "void"), 131)
            `ajc$tjp_12` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPodSelected", "com.ralnotra.order.model.AvailablePOD", "", "", "", "boolean"), 139)
            `ajc$tjp_13` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPodSelected", "com.ralnotra.order.model.AvailablePOD", "boolean", "podSelected", "", "void"), 147)
            `ajc$tjp_14` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCurrentUnavailableTitleVisible", "com.ralnotra.order.model.AvailablePOD", "", "", "", "boolean"), 156)
            `ajc$tjp_15` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentUnavailableTitleVisible", "com.ralnotra.order.model.AvailablePOD", "boolean", "currentUnavailableTitleVisible", "", "void"), 165)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.ralnotra.order.model.AvailablePOD", "", "", "", "java.lang.String"), 59)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.ralnotra.order.model.AvailablePOD", "java.lang.String", "description", "", "void"), 67)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImageRes", "com.ralnotra.order.model.AvailablePOD", "", "", "", "int"), 75)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImageRes", "com.ralnotra.order.model.AvailablePOD", "int", "imageRes", "", "void"), 83)
            // Modifiers "11" are parsed by makeMethodSig as hexadecimal 0x11, which is public (1)
            // plus final (16). This matches getPodNumber being the one accessor not open; the
            // others record "1", public only.
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getPodNumber", "com.ralnotra.order.model.AvailablePOD", "", "", "", "int"), 91)
            `ajc$tjp_7` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsOpen", "com.ralnotra.order.model.AvailablePOD", "", "", "", "boolean"), 99)
            `ajc$tjp_8` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPodNumber", "com.ralnotra.order.model.AvailablePOD", "int", "podNumber", "", "void"), 107)
            `ajc$tjp_9` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsOpen", "com.ralnotra.order.model.AvailablePOD", "boolean", "open", "", "void"), 115)
        }

        @JvmStatic
        fun getDescription_aroundBody4(pod: AvailablePOD, point: JoinPoint?): String? {
            return pod.description
        }

        @JvmStatic
        fun `getDescription_aroundBody5$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The field is read first and the telemetry call follows, so the value reported is
            // exactly the value returned.
            val description = getDescription_aroundBody4(pod, joinPoint)
            // getTelemetryManager may return null. In that case the ?. call skips tracking and the
            // getter still returns the field; both timing arguments are passed as 0L whenever
            // tracking runs.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, description)
            return description
        }

        @JvmStatic
        fun getImageRes_aroundBody8(pod: AvailablePOD, point: JoinPoint?): Int {
            return pod.imageRes
        }

        @JvmStatic
        fun `getImageRes_aroundBody9$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxing happens here rather than in getImageRes, so the tracked object and the
            // returned object are the same Integer.
            val imageRes = Conversions.intObject(getImageRes_aroundBody8(pod, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, imageRes)
            return imageRes
        }

        @JvmStatic
        fun getIsOpen_aroundBody14(pod: AvailablePOD, point: JoinPoint?): Boolean {
            return pod.isOpen
        }

        @JvmStatic
        fun `getIsOpen_aroundBody15$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed before tracking, so the manager receives an object, and
            // getIsOpen unboxes the same object for its caller.
            val isOpen = Conversions.booleanObject(getIsOpen_aroundBody14(pod, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, isOpen)
            return isOpen
        }

        @JvmStatic
        fun getPodNumber_aroundBody12(pod: AvailablePOD, point: JoinPoint?): Int {
            return pod.podNumber
        }

        @JvmStatic
        fun `getPodNumber_aroundBody13$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // For example, podNumber 3 is boxed to Integer 3, tracked, returned, and unboxed back
            // to 3 by getPodNumber.
            val podNumber = Conversions.intObject(getPodNumber_aroundBody12(pod, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, podNumber)
            return podNumber
        }

        @JvmStatic
        fun getTitle_aroundBody0(pod: AvailablePOD, point: JoinPoint?): String? {
            return pod.title
        }

        @JvmStatic
        fun `getTitle_aroundBody1$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val title = getTitle_aroundBody0(pod, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null title is reported as a null result, the same result every setter reports.
            // Telemetry can tell the two apart only by the join point's signature.
            manager?.trackMethodExecution(joinPoint, 0L, 0L, title)
            return title
        }

        @JvmStatic
        fun isCurrentUnavailableTitleVisible_aroundBody28(pod: AvailablePOD, point: JoinPoint?): Boolean {
            return pod.isCurrentUnavailableTitleVisible
        }

        @JvmStatic
        fun `isCurrentUnavailableTitleVisible_aroundBody29$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The unavailable-title flag is boxed once and that object serves both as the tracked
            // result and as the return value.
            val visible = Conversions.booleanObject(isCurrentUnavailableTitleVisible_aroundBody28(pod, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, visible)
            return visible
        }

        @JvmStatic
        fun isPodDisabled_aroundBody20(pod: AvailablePOD, point: JoinPoint?): Boolean {
            return pod.isPodDisabled
        }

        @JvmStatic
        fun `isPodDisabled_aroundBody21$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reports the disabled flag as the call's result; a missing manager only skips the
            // report.
            val disabled = Conversions.booleanObject(isPodDisabled_aroundBody20(pod, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, disabled)
            return disabled
        }

        @JvmStatic
        fun isPodSelected_aroundBody24(pod: AvailablePOD, point: JoinPoint?): Boolean {
            return pod.isPodSelected
        }

        @JvmStatic
        fun `isPodSelected_aroundBody25$advice`(pod: AvailablePOD, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same pattern as the other boolean getters: read, box, report if a manager exists,
            // and return the boxed value.
            val selected = Conversions.booleanObject(isPodSelected_aroundBody24(pod, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, selected)
            return selected
        }

        @JvmStatic
        fun setCurrentUnavailableTitleVisible_aroundBody30(pod: AvailablePOD, isCurrentUnavailableTitleVisible: Boolean, point: JoinPoint?) {
            pod.isCurrentUnavailableTitleVisible = isCurrentUnavailableTitleVisible
        }

        @JvmStatic
        fun `setCurrentUnavailableTitleVisible_aroundBody31$advice`(pod: AvailablePOD, visible: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Setter advice writes first and reports afterward, so the field already holds the new
            // value when the manager is called. If the tracking call throws, the write has still
            // happened.
            setCurrentUnavailableTitleVisible_aroundBody30(pod, visible, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            // Returns null because the wrapped method is void, and
            // setCurrentUnavailableTitleVisible discards this value.
            return null
        }

        @JvmStatic
        fun setDescription_aroundBody6(pod: AvailablePOD, description: String?, point: JoinPoint?) {
            pod.description = description
        }

        @JvmStatic
        fun `setDescription_aroundBody7$advice`(pod: AvailablePOD, description: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The description is stored before tracking, and the new value reaches telemetry only
            // through the join point's argument.
            setDescription_aroundBody6(pod, description, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setImageRes_aroundBody10(pod: AvailablePOD, imageRes: Int, point: JoinPoint?) {
            pod.imageRes = imageRes
        }

        @JvmStatic
        fun `setImageRes_aroundBody11$advice`(pod: AvailablePOD, imageRes: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Stores the new resource id, then reports the call with a null result.
            setImageRes_aroundBody10(pod, imageRes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setIsOpen_aroundBody18(pod: AvailablePOD, isOpen: Boolean, point: JoinPoint?) {
            pod.isOpen = isOpen
        }

        @JvmStatic
        fun `setIsOpen_aroundBody19$advice`(pod: AvailablePOD, open: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The open flag changes before the report, so a reader on the same thread sees the new
            // value even while tracking runs.
            setIsOpen_aroundBody18(pod, open, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setPodDisabled_aroundBody22(pod: AvailablePOD, isPodDisabled: Boolean, point: JoinPoint?) {
            pod.isPodDisabled = isPodDisabled
        }

        @JvmStatic
        fun `setPodDisabled_aroundBody23$advice`(pod: AvailablePOD, podDisabled: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Writes the disabled flag through the plain body, then reports with a null result,
            // like every setter here.
            setPodDisabled_aroundBody22(pod, podDisabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setPodNumber_aroundBody16(pod: AvailablePOD, podNumber: Int, point: JoinPoint?) {
            pod.podNumber = podNumber
        }

        @JvmStatic
        fun `setPodNumber_aroundBody17$advice`(pod: AvailablePOD, podNumber: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Stores the pod number first; any int is accepted, including 0 or negative values,
            // since no range is checked.
            setPodNumber_aroundBody16(pod, podNumber, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setPodSelected_aroundBody26(pod: AvailablePOD, isPodSelected: Boolean, point: JoinPoint?) {
            pod.isPodSelected = isPodSelected
        }

        @JvmStatic
        fun `setPodSelected_aroundBody27$advice`(pod: AvailablePOD, podSelected: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Writes the selection flag, then reports; the disabled flag is untouched.
            setPodSelected_aroundBody26(pod, podSelected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setTitle_aroundBody2(pod: AvailablePOD, title: String?, point: JoinPoint?) {
            pod.title = title
        }

        @JvmStatic
        fun `setTitle_aroundBody3$advice`(pod: AvailablePOD, title: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // As with every setter, the result passed to trackMethodExecution is null, and the new
            // title reaches telemetry only as the join point argument set in setTitle.
            setTitle_aroundBody2(pod, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
