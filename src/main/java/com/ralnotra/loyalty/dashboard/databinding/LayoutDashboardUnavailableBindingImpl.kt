/*
 * Binds a layout that shows an error heading and an error description in two text views, and
 * writes each text only when its dirty bit says it changed. A setter stores a string, sets a bit
 * in dirtyFlags under the binding's lock and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and pushes the stored strings into the views. Every public
 * binding method first builds an AspectJ join point from a static part prepared in the companion
 * initializer. It then calls a companion *Aspect function, which does the work through an
 * *Internal function and reports the join point to the telemetry manager when one exists.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LayoutDashboardUnavailableBindingImpl : LayoutDashboardUnavailableBinding {
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Bit set of pending view updates, where 0 means nothing is left to rebind. The companion
     * functions read and write it only inside synchronized(binding) blocks; the bit meanings are
     * listed in executeBindingsInternal.
     */
    @JvmField
    var dirtyFlags: Long

    /**
     * Maps the inflated tree into a nine-slot array. Slot 0 is the root ConstraintLayout, slots 3
     * to 8 are the guidelines found by id through sViewsWithIds, and the two text views fill slots
     * 1 and 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
            root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Casts each slot to its view type and hands the views to the superclass with zero observable
     * local fields. A layout whose slots hold other view types fails here with ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View,
                        bindings: Array<Any>) : super(bindingComponent, root, 0, bindings[2] as McDAppCompatTextView,
            bindings[1] as McDAppCompatTextView, bindings[4] as Guideline, bindings[3] as Guideline,
            bindings[5] as Guideline, bindings[7] as Guideline, bindings[8] as Guideline,
            bindings[6] as Guideline) {
        // Starts with every bit set, but invalidateAll below replaces this with the full-rebind
        // bit and requests the first rebind, so bindings are pending from construction on.
        this.dirtyFlags = -1
        // Clears the tags that data binding read while mapping the views; setRootTag then links
        // the root view back to this binding.
        this.emptyDescriptionTxt.setTag(null)
        this.emptyHeadingTxt.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True while any dirty bit is set. The answer comes from isDirty, is boxed through the aspect
     * and is unboxed here.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Runs the pending view updates through executeBindingsAspect; the telemetry entry is logged
     * only after the views have been updated.
     */
    override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare, so
     * the caller can tell the variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setErrorDescription(errorDescription: String?) {
        val point = Factory.makeJP(setErrorDescriptionStaticPart, this, this, errorDescription)
        setErrorDescriptionAspect(this, errorDescription, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always answers false, because this binding observes no local fields.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setErrorHeading(errorHeading: String?) {
        val point = Factory.makeJP(setErrorHeadingStaticPart, this, this, errorHeading)
        setErrorHeadingAspect(this, errorHeading, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Holds the shared join point static parts and the id-to-slot map. Its init block runs when
     * the class is initialized, before any instance method can build a join point.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        @JvmStatic
        fun hasPendingBindingsAspect(binding: LayoutDashboardUnavailableBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(isDirty(binding, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, `object`)
            return `object`
        }

        @JvmStatic
        fun isDirty(binding: LayoutDashboardUnavailableBindingImpl, point: JoinPoint): Boolean {
            // The lock keeps a setter on another thread from changing the flags in the middle of
            // the read.
            synchronized(binding) {
                return binding.dirtyFlags != 0.toLong()
            }
        }

        @JvmStatic
        fun executeBindingsAspect(binding: LayoutDashboardUnavailableBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAspect(binding: LayoutDashboardUnavailableBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val onFieldChange = Conversions.booleanObject(unhandledFieldChange(binding, localFieldId, `object`, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, onFieldChange)
            return onFieldChange
        }

        /**
         * No observable fields are registered, since localFieldCount is 0, so there is never a
         * change to handle.
         */
        @JvmStatic
        fun unhandledFieldChange(binding: LayoutDashboardUnavailableBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        fun invalidateAllAspect(binding: LayoutDashboardUnavailableBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Assigns the flags rather than ORing into them, so any pending 0x1 or 0x2 bit is replaced
         * by 0x4. Nothing is lost, because 0x4 passes both masks in executeBindingsInternal.
         * requestRebind is called after the lock is released.
         */
        @JvmStatic
        fun markAllDirty(binding: LayoutDashboardUnavailableBindingImpl, point: JoinPoint) {
            synchronized(binding) {
                binding.dirtyFlags = 0x4L
            }
            binding.requestRebind()
        }

        @JvmStatic
        fun setVariableAspect(binding: LayoutDashboardUnavailableBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val variableSet = Conversions.booleanObject(setVariableInternal(binding, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, variableSet)
            return variableSet
        }

        /**
         * Example: setVariable(BR.errorHeading, "Oops") calls setErrorHeading and returns true,
         * while an unknown id returns false and changes nothing. A non-null value that is not a
         * String throws ClassCastException at the cast.
         */
        @JvmStatic
        fun setVariableInternal(binding: LayoutDashboardUnavailableBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            var variableSet = true
            if (BR.errorHeading == variableId) {
                binding.setErrorHeading(variable as String?)
            } else if (BR.errorDescription == variableId) {
                binding.setErrorDescription(variable as String?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setErrorHeadingAspect(binding: LayoutDashboardUnavailableBindingImpl, errorHeading: String?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setErrorHeadingInternal(binding, errorHeading, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Writes the value before setting bit 0x1, so a rebind that sees the bit also reads the
         * new heading. notifyPropertyChanged informs observers of BR.errorHeading, and
         * requestRebind schedules executeBindings.
         */
        @JvmStatic
        fun setErrorHeadingInternal(binding: LayoutDashboardUnavailableBindingImpl, errorHeading: String?, point: JoinPoint) {
            binding.mErrorHeading = errorHeading
            synchronized(binding)
            {
                binding.dirtyFlags = binding.dirtyFlags or 0x1L
            }
            binding.notifyPropertyChanged(BR.errorHeading)
            binding.requestRebind()
        }

        @JvmStatic
        fun setErrorDescriptionAspect(binding: LayoutDashboardUnavailableBindingImpl, errorDescription: String?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setErrorDescriptionInternal(binding, errorDescription, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Follows the same steps as the heading setter, using bit 0x2 and BR.errorDescription.
         */
        @JvmStatic
        fun setErrorDescriptionInternal(binding: LayoutDashboardUnavailableBindingImpl, errorDescription: String?, point: JoinPoint) {
            binding.mErrorDescription = errorDescription
            synchronized(binding)
            {
                binding.dirtyFlags = binding.dirtyFlags or 0x2L
            }
            binding.notifyPropertyChanged(BR.errorDescription)
            binding.requestRebind()
        }

        /**
         * Builds the static parts that each public method passes to Factory.makeJP: method name,
         * declaring type, parameter types and names, and return type. A public method called
         * before this runs would read an uninitialized lateinit property.
         */
        fun initJoinPoints() {
            val factory = Factory("LayoutDashboardUnavailableBindingImpl.java",
                    LayoutDashboardUnavailableBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl", "", "", "", "void"), 57)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl", "", "", "", "boolean"), 65)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 75)
            setErrorHeadingStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorHeading", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl", "java.lang.String", "ErrorHeading", "", "void"), 89)
            setErrorDescriptionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorDescription", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl", "java.lang.String", "ErrorDescription", "", "void"), 97)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 107)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl", "", "", "", "void"), 114)
        }

        init {
            initJoinPoints()
            sIncludes = null
            // Slots 3 to 8 of the mapBindings array come from these ids; slots 1 and 2 are not
            // listed here.
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(R.id.mcfry_top_guideline, 3)
            sparseIntArray.put(R.id.mcfry_bottom_guideline, 4)
            sparseIntArray.put(R.id.srytext_bottom_guideline, 5)
            sparseIntArray.put(R.id.unavailable_text_top_guideline, 6)
            sparseIntArray.put(R.id.text_left_margin_guideline, 7)
            sparseIntArray.put(R.id.text_right_margin_guideline, 8)
            sViewsWithIds = sparseIntArray
        }

        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setErrorHeadingStaticPart: JoinPoint.StaticPart
        lateinit var setErrorDescriptionStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart

        /**
         * Reads and clears the flags in one locked step. A setter that runs after the snapshot
         * sets a fresh bit and triggers another pass, so its change is not lost.
         */
        @JvmStatic
        fun executeBindingsInternal(binding: LayoutDashboardUnavailableBindingImpl, point: JoinPoint) {
            val dirtyFlags: Long
            synchronized(binding) {
                dirtyFlags = binding.dirtyFlags
                binding.dirtyFlags = 0
            }
            // Both strings are read after the lock is released.
            val errorHeading = binding.mErrorHeading
            val errorDescription = binding.mErrorDescription
            // Dirty bits: 0x1 heading, 0x2 description, 0x4 full rebind
            if (dirtyFlags and 6 != 0L) {
                // Example: if only setErrorHeading ran since the last pass, the flags are 0x1.
                // Since 0x1 and 6 is 0, the description view is left alone; since 0x1 and 5 is 1,
                // the heading is written. After invalidateAll the flags are 0x4, which passes both
                // masks.
                TextViewBindingAdapter.setText(binding.emptyDescriptionTxt, errorDescription)
            }
            // Mask 5 admits the heading bit and the full-rebind bit.
            if (dirtyFlags and 5 != 0L) {
                TextViewBindingAdapter.setText(binding.emptyHeadingTxt, errorHeading)
            }
        }
    }
}
