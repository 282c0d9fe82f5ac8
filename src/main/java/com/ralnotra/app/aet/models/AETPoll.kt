/*
 * Holds one poll's data as a serializable bean: an id, start and end date strings, open, closed
 * and winner sub-models, and a replay flag. Each getter and setter builds an AspectJ join point
 * from a static part prepared in the companion initializer, touches the logging aspect singleton,
 * reads or writes its field, and then passes the join point and result to recordExecution.
 * recordExecution forwards them to the global telemetry manager when one exists. The static parts
 * are set when the class loads, before any accessor can use them.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Only the seven instance fields are serialized, because the companion's static parts are static
 * rather than per-instance state.
 */
class AETPoll : Serializable {

    @JvmField
    var pollID: String? = null

    @JvmField
    var startDate: String? = null

    @JvmField
    var endDate: String? = null

    @JvmField
    var pollOpen: AETPollModel? = null

    @JvmField
    var pollClosed: AETPollClosedModel? = null

    /**
     * Starts as false on a new poll, while every other field starts as null.
     */
    @JvmField
    var replayable: Boolean = false

    @JvmField
    var pollWinner: AETPollWinnerModel? = null

    /**
     * Leaves every field at its default, so a poll is filled in after creation through the setters
     * or by writing the fields directly.
     */
    constructor()

    fun getPollID(): String? {
        // A getter's join point has this as both the executing object and the target, and it
        // carries no arguments.
        val point = Factory.makeJP(tjp0, this, this)
        // The logging aspect is resolved before the logged body runs
        AspectLogging.getInstance()
        val result = pollID
        // The value is read before tracking, so telemetry receives exactly the value that is
        // returned.
        recordExecution(point as ProceedingJoinPoint, result)
        return result
    }

    fun setPollID(pollID: String?) {
        // The new value is the join point's single argument, so telemetry can see what was
        // assigned.
        val point = Factory.makeJP(tjp1, this, this, pollID)
        AspectLogging.getInstance()
        this.pollID = pollID
        // Setters report null as the result because they return nothing. The field is already
        // updated by the time tracking runs.
        recordExecution(point as ProceedingJoinPoint, null)
    }

    fun getStartDate(): String? {
        val point = Factory.makeJP(tjp2, this, this)
        AspectLogging.getInstance()
        val result = startDate
        recordExecution(point as ProceedingJoinPoint, result)
        return result
    }

    fun setStartDate(startDate: String?) {
        val point = Factory.makeJP(tjp3, this, this, startDate)
        AspectLogging.getInstance()
        this.startDate = startDate
        recordExecution(point as ProceedingJoinPoint, null)
    }

    fun getEndDate(): String? {
        val point = Factory.makeJP(tjp4, this, this)
        AspectLogging.getInstance()
        val result = endDate
        recordExecution(point as ProceedingJoinPoint, result)
        return result
    }

    fun setEndDate(endDate: String?) {
        val point = Factory.makeJP(tjp5, this, this, endDate)
        AspectLogging.getInstance()
        this.endDate = endDate
        recordExecution(point as ProceedingJoinPoint, null)
    }

    fun getPollOpen(): AETPollModel? {
        val point = Factory.makeJP(tjp6, this, this)
        AspectLogging.getInstance()
        val result = pollOpen
        recordExecution(point as ProceedingJoinPoint, result)
        return result
    }

    fun setPollOpen(pollOpen: AETPollModel?) {
        val point = Factory.makeJP(tjp7, this, this, pollOpen)
        AspectLogging.getInstance()
        this.pollOpen = pollOpen
        recordExecution(point as ProceedingJoinPoint, null)
    }

    fun getPollClosed(): AETPollClosedModel? {
        val point = Factory.makeJP(tjp8, this, this)
        AspectLogging.getInstance()
        val result = pollClosed
        recordExecution(point as ProceedingJoinPoint, result)
        return result
    }

    fun setPollClosed(pollClosed: AETPollClosedModel?) {
        val point = Factory.makeJP(tjp9, this, this, pollClosed)
        AspectLogging.getInstance()
        this.pollClosed = pollClosed
        recordExecution(point as ProceedingJoinPoint, null)
    }

    fun getReplayable(): Boolean {
        val point = Factory.makeJP(tjp10, this, this)
        AspectLogging.getInstance()
        // The flag is boxed because recordExecution takes Any?, then unboxed on return so callers
        // still get a primitive.
        val result = Conversions.booleanObject(replayable)
        recordExecution(point as ProceedingJoinPoint, result)
        return Conversions.booleanValue(result)
    }

    fun setReplayable(replayable: Boolean) {
        // The argument is boxed in the same way, because the join point stores its arguments as
        // objects.
        val point = Factory.makeJP(tjp11, this, this, Conversions.booleanObject(replayable))
        AspectLogging.getInstance()
        this.replayable = replayable
        recordExecution(point as ProceedingJoinPoint, null)
    }

    fun getPollWinner(): AETPollWinnerModel? {
        val point = Factory.makeJP(tjp12, this, this)
        AspectLogging.getInstance()
        val result = pollWinner
        recordExecution(point as ProceedingJoinPoint, result)
        return result
    }

    fun setPollWinner(pollWinner: AETPollWinnerModel?) {
        val point = Factory.makeJP(tjp13, this, this, pollWinner)
        AspectLogging.getInstance()
        this.pollWinner = pollWinner
        recordExecution(point as ProceedingJoinPoint, null)
    }

    companion object {
        /**
         * Each static part describes one accessor's signature. The numbering does not follow the
         * order in which the methods are declared, so check the init block to see which accessor
         * uses which part.
         */
        lateinit var tjp0: JoinPoint.StaticPart

        lateinit var tjp1: JoinPoint.StaticPart

        lateinit var tjp10: JoinPoint.StaticPart

        lateinit var tjp11: JoinPoint.StaticPart

        lateinit var tjp12: JoinPoint.StaticPart

        lateinit var tjp13: JoinPoint.StaticPart

        lateinit var tjp2: JoinPoint.StaticPart

        lateinit var tjp3: JoinPoint.StaticPart

        lateinit var tjp4: JoinPoint.StaticPart

        lateinit var tjp5: JoinPoint.StaticPart

        lateinit var tjp6: JoinPoint.StaticPart

        lateinit var tjp7: JoinPoint.StaticPart

        lateinit var tjp8: JoinPoint.StaticPart

        lateinit var tjp9: JoinPoint.StaticPart

        init {
            // For each makeMethodSig call, the arguments are the modifiers, method name, declaring
            // type, parameter types, parameter names, exceptions and return type.
            val gtConverter = Factory("AETPoll.java", com.ralnotra.app.aet.models.AETPoll::class.java)
            val gtIndex = "method-execution"
            val gtString = "1"
            var length = "com.ralnotra.app.aet.models.AETPoll"
            // Getter signatures have an empty parameter list and a return type, and setter
            // signatures name one parameter and return void. If an accessor is renamed or retyped,
            // telemetry keeps describing the old signature until the matching line here is
            // changed.
            tjp0 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "getPollID", length, "", "", "", "java.lang.String"), 19)
            tjp1 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "setPollID", length, "java.lang.String", "pollID", "", "void"), 23)
            tjp10 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "getReplayable", length, "", "", "", "boolean"), 59)
            tjp11 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "setReplayable", length, "boolean", "replayable", "", "void"), 63)
            tjp12 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "getPollWinner", length, "", "", "", "com.ralnotra.app.aet.models.AETPollWinnerModel"), 67)
            tjp13 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "setPollWinner", length, "com.ralnotra.app.aet.models.AETPollWinnerModel", "pollWinner", "", "void"), 71)
            tjp2 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "getStartDate", length, "", "", "", "java.lang.String"), 27)
            tjp3 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "setStartDate", length, "java.lang.String", "startDate", "", "void"), 31)
            tjp4 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "getEndDate", length, "", "", "", "java.lang.String"), 35)
            tjp5 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "setEndDate", length, "java.lang.String", "endDate", "", "void"), 39)
            tjp6 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "getPollOpen", length, "", "", "", "com.ralnotra.app.aet.models.AETPollModel"), 43)
            tjp7 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "setPollOpen", length, "com.ralnotra.app.aet.models.AETPollModel", "pollOpen", "", "void"), 47)
            tjp8 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "getPollClosed", length, "", "", "", "com.ralnotra.app.aet.models.AETPollClosedModel"), 51)
            tjp9 = gtConverter.makeSJP(gtIndex, gtConverter.makeMethodSig(gtString, "setPollClosed", length, "com.ralnotra.app.aet.models.AETPollClosedModel", "pollClosed", "", "void"), 55)
        }

        // Reports an accessor call and its result to telemetry, if a manager is available
        private fun recordExecution(joinPoint: ProceedingJoinPoint, result: Any?) {
            // When there is no manager, tracking does nothing and the accessors still work. Both
            // long arguments are always zero here, so no timing values are passed on.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
        }
    }
}
