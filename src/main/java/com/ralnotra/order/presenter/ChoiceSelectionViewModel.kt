/*
 * Holds a back-pressed flag, a previous nested-choice flag, a previous selected choice index and a
 * saved back stack of CartProduct pairs. Two copy functions move entries between the saved stack
 * and a caller's current stack. Every public accessor and copy function builds an AspectJ join
 * point from a static part that the companion prepares once. It then calls the matching around
 * function, which does the plain read, write or copy and reports the execution to the global
 * telemetry manager when one exists. A save followed by a restore keeps the order of the saved
 * entries, drops the bottom entry and keeps the caller's top entry on top. A restore only brings
 * entries back after a save has filled prevBackStack.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Deque
import java.util.LinkedList

/**
 * Has no constructor parameters; all state starts at false, 0 or an empty deque and changes
 * through the setters, the copy functions or direct writes to the public fields.
 */
class ChoiceSelectionViewModel {
    @JvmField
    var backPressed: Boolean = false
    /**
     * A LinkedList used as a Deque: push and pop work on the head and iteration runs head to tail,
     * which the copy functions use to flip order. It holds the same Pair references as the stack
     * it was filled from.
     */
    @JvmField
    var prevBackStack: Deque<Pair<CartProduct, CartProduct>> = LinkedList()
    @JvmField
    var prevNestedChoice: Boolean = false
    /**
     * Starts at 0 and is not range-checked when stored.
     */
    @JvmField
    var prevSelectedChoiceIndex: Int = 0

    companion object {
        /**
         * Static parts for the eight logged methods; initJoinPoints sets them from the companion's
         * init before any instance method reads them.
         */
        lateinit var getPrevSelectedChoiceIndexPoint: JoinPoint.StaticPart
        lateinit var setPrevSelectedChoiceIndexPoint: JoinPoint.StaticPart
        lateinit var isBackPressedPoint: JoinPoint.StaticPart
        lateinit var setBackPressedPoint: JoinPoint.StaticPart
        lateinit var isPrevNestedChoicePoint: JoinPoint.StaticPart
        lateinit var setPrevNestedChoicePoint: JoinPoint.StaticPart
        lateinit var copyCurrentBackStackPoint: JoinPoint.StaticPart
        lateinit var copyPrevBackStackPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // Each signature records the method name, its parameter type and name if it has one,
            // and its return type, so a join point identifies the call on its own.
            val factory = Factory("ChoiceSelectionViewModel.java", ChoiceSelectionViewModel::class.java)
            getPrevSelectedChoiceIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPrevSelectedChoiceIndex", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "", "", "", "int"), 32)
            setPrevSelectedChoiceIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setPrevSelectedChoiceIndex", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "int", "prevSelectedChoiceIndex", "", "void"), 36)
            isBackPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isBackPressed", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "", "", "", "boolean"), 40)
            setBackPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setBackPressed", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "boolean", "backPressed", "", "void"), 44)
            isPrevNestedChoicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isPrevNestedChoice", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "", "", "", "boolean"), 48)
            setPrevNestedChoicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setPrevNestedChoice", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "boolean", "prevNestedChoice", "", "void"), 52)
            copyCurrentBackStackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "copyCurrentBackStackToPrevBackStack", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "java.util.Deque", "currentBackStack", "", "void"), 57)
            copyPrevBackStackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "copyPrevBackStackToCurrentBackStack", "com.ralnotra.order.presenter.ChoiceSelectionViewModel", "java.util.Deque", "currentBackStack", "", "void"), 66)
        }

        init {
            initJoinPoints()
        }

        // Stores the current back stack (in reversed order) without its last entry.
        @JvmStatic
        fun doCopyCurrentBackStackToPrevBackStack(model: ChoiceSelectionViewModel, currentBackStack: Deque<Pair<CartProduct, CartProduct>>, point: JoinPoint) {
            // Clearing first makes the saved stack reflect only this call's input, rather than a
            // merge with an earlier save.
            model.prevBackStack.clear()
            val iterator = currentBackStack.iterator()
            // Iteration runs from the top of currentBackStack down while push adds at the head, so
            // the order flips: [A, B, C] with A on top becomes [C, B, A].
            while (iterator.hasNext()) {
                model.prevBackStack.push(iterator.next())
            }
            // Removing the head of the flipped copy drops the original bottom entry, here C, and
            // leaves [B, A]. With an empty currentBackStack this pop on an empty deque throws
            // NoSuchElementException.
            model.prevBackStack.pop()
        }

        // Replaces the current back stack with the stored one, keeping the current top entry on top.
        @JvmStatic
        fun doCopyPrevBackStackToCurrentBackStack(model: ChoiceSelectionViewModel, currentBackStack: Deque<Pair<CartProduct, CartProduct>>, point: JoinPoint) {
            // The top entry is taken off before clearing so that it survives the replacement; this
            // pop also throws NoSuchElementException when currentBackStack is empty.
            val pop = currentBackStack.pop()
            currentBackStack.clear()
            val iterator = model.prevBackStack.iterator()
            while (iterator.hasNext()) {
                // Pushing the saved entries head first flips them back, so saved [B, A] becomes
                // [A, B], the order they had before the save.
                currentBackStack.push(iterator.next())
            }
            // The entry taken off earlier goes back on top, so a current stack topped by X ends as
            // [X, A, B]. prevBackStack is left untouched, so the same saved state can be restored
            // again.
            currentBackStack.push(pop)
        }

        /**
         * The read and write helpers below do the plain field access that the around functions
         * wrap with a telemetry report.
         */
        @JvmStatic
        fun readPrevNestedChoice(model: ChoiceSelectionViewModel, point: JoinPoint): Boolean {
            return model.prevNestedChoice
        }

        @JvmStatic
        fun readPrevSelectedChoiceIndex(model: ChoiceSelectionViewModel, point: JoinPoint): Int {
            return model.prevSelectedChoiceIndex
        }

        @JvmStatic
        fun readBackPressed(model: ChoiceSelectionViewModel, point: JoinPoint): Boolean {
            return model.backPressed
        }

        @JvmStatic
        fun writePrevNestedChoice(model: ChoiceSelectionViewModel, value: Boolean, point: JoinPoint) {
            model.prevNestedChoice = value
        }

        @JvmStatic
        fun writePrevSelectedChoiceIndex(model: ChoiceSelectionViewModel, value: Int, point: JoinPoint) {
            model.prevSelectedChoiceIndex = value
        }

        @JvmStatic
        fun writeBackPressed(model: ChoiceSelectionViewModel, value: Boolean, point: JoinPoint) {
            model.backPressed = value
        }

        // The around functions run the method body and report its execution to the global telemetry.
        @JvmStatic
        fun aroundCopyCurrentBackStackToPrevBackStack(model: ChoiceSelectionViewModel, currentBackStack: Deque<Pair<CartProduct, CartProduct>>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            doCopyCurrentBackStackToPrevBackStack(model, currentBackStack, joinPoint)
            // When getTelemetryManager returns null the copy has still happened; only the report
            // is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // Void methods log and return null, and the public copy function ignores this return
            // value.
            return null
        }

        @JvmStatic
        fun aroundCopyPrevBackStackToCurrentBackStack(model: ChoiceSelectionViewModel, currentBackStack: Deque<Pair<CartProduct, CartProduct>>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            doCopyPrevBackStackToCurrentBackStack(model, currentBackStack, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Getter wrappers box the field value to fit the Any return and the telemetry result, and
         * the public getter unboxes it again.
         */
        @JvmStatic
        fun aroundIsPrevNestedChoice(model: ChoiceSelectionViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(readPrevNestedChoice(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundGetPrevSelectedChoiceIndex(model: ChoiceSelectionViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.intObject(readPrevSelectedChoiceIndex(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundIsBackPressed(model: ChoiceSelectionViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(readBackPressed(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Setter wrappers store the value before logging a null result, so the write takes effect
         * whether or not a telemetry manager exists.
         */
        @JvmStatic
        fun aroundSetBackPressed(model: ChoiceSelectionViewModel, backPressed: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            writeBackPressed(model, backPressed, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetPrevNestedChoice(model: ChoiceSelectionViewModel, prevNestedChoice: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            writePrevNestedChoice(model, prevNestedChoice, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetPrevSelectedChoiceIndex(model: ChoiceSelectionViewModel, prevSelectedChoiceIndex: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            writePrevSelectedChoiceIndex(model, prevSelectedChoiceIndex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * currentBackStack must be non-empty, as traced in doCopyCurrentBackStackToPrevBackStack; this
     * function only reads it.
     */
    fun copyCurrentBackStackToPrevBackStack(currentBackStack: Deque<Pair<CartProduct, CartProduct>>) {
        // The join point records this instance and currentBackStack before the copy runs.
        val point = Factory.makeJP(copyCurrentBackStackPoint, this, this, currentBackStack)
        aroundCopyCurrentBackStackToPrevBackStack(this, currentBackStack, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Changes the caller's deque in place, and the deque must be non-empty because its top entry
     * is popped first.
     */
    fun copyPrevBackStackToCurrentBackStack(currentBackStack: Deque<Pair<CartProduct, CartProduct>>) {
        val point = Factory.makeJP(copyPrevBackStackPoint, this, this, currentBackStack)
        aroundCopyPrevBackStackToCurrentBackStack(this, currentBackStack, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Reading prevNestedChoice directly gives the same value, but without a telemetry report.
     */
    fun isPrevNestedChoice(): Boolean {
        val point = Factory.makeJP(isPrevNestedChoicePoint, this, this)
        return Conversions.booleanValue(aroundIsPrevNestedChoice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Reading prevSelectedChoiceIndex directly gives the same value, but without a telemetry
     * report.
     */
    fun getPrevSelectedChoiceIndex(): Int {
        val point = Factory.makeJP(getPrevSelectedChoiceIndexPoint, this, this)
        return Conversions.intValue(aroundGetPrevSelectedChoiceIndex(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun setBackPressed(backPressed: Boolean) {
        // The Boolean is boxed for the join point's argument list, while the around function
        // receives the primitive value to store.
        val point = Factory.makeJP(setBackPressedPoint, this, this, Conversions.booleanObject(backPressed))
        aroundSetBackPressed(this, backPressed, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Reading backPressed directly gives the same value, but without a telemetry report.
     */
    fun isBackPressed(): Boolean {
        val point = Factory.makeJP(isBackPressedPoint, this, this)
        return Conversions.booleanValue(aroundIsBackPressed(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Same boxing as setBackPressed, storing into prevNestedChoice.
     */
    fun setPrevNestedChoice(prevNestedChoice: Boolean) {
        val point = Factory.makeJP(setPrevNestedChoicePoint, this, this, Conversions.booleanObject(prevNestedChoice))
        aroundSetPrevNestedChoice(this, prevNestedChoice, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setPrevSelectedChoiceIndex(prevSelectedChoiceIndex: Int) {
        // Any Int is accepted, including a negative one, and is stored as it is.
        val point = Factory.makeJP(setPrevSelectedChoiceIndexPoint, this, this, Conversions.intObject(prevSelectedChoiceIndex))
        aroundSetPrevSelectedChoiceIndex(this, prevSelectedChoiceIndex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
