/*
 * Reduces every data-binding list change callback to one abstract call, handleRangeChange(sender,
 * start, count), and reports each callback to telemetry. The callbacks covered are a whole-list
 * change and a range changed, inserted, moved or removed. Each override builds an AspectJ join
 * point from its static descriptor and passes it to an aspect* wrapper. The wrapper calls the
 * matching invoke* method, which shapes the arguments for handleRangeChange. After the handler
 * returns, the wrapper records the execution with a null result when a telemetry manager exists.
 * The descriptors are created once in the companion's init block and read on every callback.
 */
package com.ralnotra.mcdcoreapp.listeners

import androidx.databinding.ObservableList
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The list type is a star projection, so one subclass can listen to an ObservableList of any
 * element type.
 */
abstract class ObservableMcdListChangeListener : ObservableList.OnListChangedCallback<ObservableList<*>>() {

    companion object {

        /**
         * One descriptor for each callback; all are filled by initStaticParts and read on every
         * notification.
         */
        lateinit var onChangedPart: JoinPoint.StaticPart
        lateinit var itemRangeChangedPart: JoinPoint.StaticPart
        lateinit var itemRangeInsertedPart: JoinPoint.StaticPart
        lateinit var itemRangeMovedPart: JoinPoint.StaticPart
        lateinit var itemRangeRemovedPart: JoinPoint.StaticPart

        // Builds the join point descriptors that are reported to telemetry
        @JvmStatic
        fun initStaticParts() {
            // Every descriptor built here carries this file name and class for telemetry.
            val factory =
                Factory("ObservableMcdListChangeListener.java", ObservableMcdListChangeListener::class.java)
            onChangedPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onChanged",
                    "com.ralnotra.mcdcoreapp.listeners.ObservableMcdListChangeListener",
                    "androidx.databinding.ObservableList",
                    "sender",
                    "",
                    "void"
                ), 15
            )
            itemRangeChangedPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onItemRangeChanged",
                    "com.ralnotra.mcdcoreapp.listeners.ObservableMcdListChangeListener",
                    "androidx.databinding.ObservableList:int:int",
                    "sender:positionStart:itemCount",
                    "",
                    "void"
                ), 20
            )
            itemRangeInsertedPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onItemRangeInserted",
                    "com.ralnotra.mcdcoreapp.listeners.ObservableMcdListChangeListener",
                    "androidx.databinding.ObservableList:int:int",
                    "sender:positionStart:itemCount",
                    "",
                    "void"
                ), 25
            )
            // The only descriptor with four parameters, so its colon-separated types and names
            // each hold four entries, in the same order.
            itemRangeMovedPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onItemRangeMoved",
                    "com.ralnotra.mcdcoreapp.listeners.ObservableMcdListChangeListener",
                    "androidx.databinding.ObservableList:int:int:int",
                    "sender:fromPosition:toPosition:itemCount",
                    "",
                    "void"
                ), 31
            )
            itemRangeRemovedPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onItemRangeRemoved",
                    "com.ralnotra.mcdcoreapp.listeners.ObservableMcdListChangeListener",
                    "androidx.databinding.ObservableList:int:int",
                    "sender:positionStart:itemCount",
                    "",
                    "void"
                ), 36
            )
        }

        /**
         * Maps a whole-list change to a range that starts at 0 and covers the current size. For a
         * list of 5 items, the handler receives (sender, 0, 5).
         */
        @JvmStatic
        fun invokeChanged(
            _this: ObservableMcdListChangeListener,
            sender: ObservableList<*>?,
            joinPoint: JoinPoint?
        ) {
            // A null sender throws NullPointerException here, before the handler runs.
            _this.handleRangeChange(sender, 0, sender!!.size)
        }

        /**
         * Reports the moved block at its old position, and toPosition is not passed on. Moving 2
         * items from 3 to 7 gives handleRangeChange(sender, 3, 2).
         */
        @JvmStatic
        fun invokeItemRangeMoved(
            _this: ObservableMcdListChangeListener,
            sender: ObservableList<*>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int,
            joinPoint: JoinPoint?
        ) {
            _this.handleRangeChange(sender, fromPosition, itemCount)
        }

        /**
         * Passes the changed range through unchanged; for example, 2 items changed from position 4
         * give (sender, 4, 2).
         */
        @JvmStatic
        fun invokeItemRangeChanged(
            _this: ObservableMcdListChangeListener,
            sender: ObservableList<*>?,
            positionStart: Int,
            itemCount: Int,
            joinPoint: JoinPoint?
        ) {
            _this.handleRangeChange(sender, positionStart, itemCount)
        }

        /**
         * positionStart is where the first new item now sits, so for an ObservableArrayList the
         * range lies inside the list at call time.
         */
        @JvmStatic
        fun invokeItemRangeInserted(
            _this: ObservableMcdListChangeListener,
            sender: ObservableList<*>?,
            positionStart: Int,
            itemCount: Int,
            joinPoint: JoinPoint?
        ) {
            _this.handleRangeChange(sender, positionStart, itemCount)
        }

        /**
         * For an ObservableArrayList the items are already removed, so positionStart + itemCount
         * can exceed the sender's current size.
         */
        @JvmStatic
        fun invokeItemRangeRemoved(
            _this: ObservableMcdListChangeListener,
            sender: ObservableList<*>?,
            positionStart: Int,
            itemCount: Int,
            joinPoint: JoinPoint?
        ) {
            _this.handleRangeChange(sender, positionStart, itemCount)
        }

        /**
         * Runs when the companion initializes, so the descriptors exist before the first callback
         * can read them.
         */
        init { initStaticParts() }

        @JvmStatic
        fun aspectChanged(_this: ObservableMcdListChangeListener?, sender: ObservableList<*>?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // A null listener throws here. The handler runs before telemetry, so a handler
            // exception skips the record for this callback.
            invokeChanged(_this!!, sender, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            // These callbacks return nothing, so null is recorded as the result.
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aspectItemRangeChanged(_this: ObservableMcdListChangeListener?, sender: ObservableList<*>?, positionStart: Int, itemCount: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Same order as aspectChanged: handler first, then telemetry if a manager is present.
            invokeItemRangeChanged(_this!!, sender, positionStart, itemCount, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aspectItemRangeInserted(_this: ObservableMcdListChangeListener?, sender: ObservableList<*>?, positionStart: Int, itemCount: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The inserted range goes to the handler before the telemetry record is written.
            invokeItemRangeInserted(_this!!, sender, positionStart, itemCount, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aspectItemRangeMoved(_this: ObservableMcdListChangeListener?, sender: ObservableList<*>?, fromPosition: Int, toPosition: Int, itemCount: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // fromPosition, toPosition and itemCount are all recorded in the join point's
            // arguments, even though the handler receives only fromPosition and itemCount.
            invokeItemRangeMoved(_this!!, sender, fromPosition, toPosition, itemCount, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aspectItemRangeRemoved(_this: ObservableMcdListChangeListener?, sender: ObservableList<*>?, positionStart: Int, itemCount: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Removal is reported to the handler before telemetry, like the other callbacks.
            invokeItemRangeRemoved(_this!!, sender, positionStart, itemCount, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }

    override fun onChanged(sender: ObservableList<*>?) {
        // With a single argument, sender goes to makeJP directly rather than in an array.
        val proceedingJoinPoint = Factory.makeJP(onChangedPart, this, this, sender) as ProceedingJoinPoint
        aspectChanged(this, sender, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    override fun onItemRangeChanged(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
        // The int arguments are boxed with Conversions.intObject into an array, so the join point
        // holds all three values in their declared order.
        val proceedingJoinPoint = Factory.makeJP(itemRangeChangedPart, this, this, arrayOf(sender, Conversions.intObject(positionStart), Conversions.intObject(itemCount))) as ProceedingJoinPoint
        aspectItemRangeChanged(this, sender, positionStart, itemCount, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    override fun onItemRangeInserted(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
        val proceedingJoinPoint = Factory.makeJP(itemRangeInsertedPart, this, this, arrayOf(sender, Conversions.intObject(positionStart), Conversions.intObject(itemCount))) as ProceedingJoinPoint
        aspectItemRangeInserted(this, sender, positionStart, itemCount, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    override fun onItemRangeMoved(sender: ObservableList<*>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Four arguments are boxed here, in the same order as the descriptor's parameter list.
        val proceedingJoinPoint = Factory.makeJP(itemRangeMovedPart, this, this, arrayOf(sender, Conversions.intObject(fromPosition), Conversions.intObject(toPosition), Conversions.intObject(itemCount))) as ProceedingJoinPoint
        aspectItemRangeMoved(this, sender, fromPosition, toPosition, itemCount, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    override fun onItemRangeRemoved(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
        val proceedingJoinPoint = Factory.makeJP(itemRangeRemovedPart, this, this, arrayOf(sender, Conversions.intObject(positionStart), Conversions.intObject(itemCount))) as ProceedingJoinPoint
        aspectItemRangeRemoved(this, sender, positionStart, itemCount, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    /**
     * Receives every change as a start index and item count. For a whole-list change the start is
     * 0 and the count is the list size.
     */
    abstract fun handleRangeChange(sender: ObservableList<*>?, positionStart: Int, itemCount: Int)
}
