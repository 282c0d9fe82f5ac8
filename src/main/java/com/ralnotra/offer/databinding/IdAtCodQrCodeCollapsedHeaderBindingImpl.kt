/*
 * Binds the collapsed QR-code header layout, a card holding divider, title, subtitle and
 * subtitle_info views, to an optional IDAtCODQRCodeViewModel. The constructor maps five views into
 * an array, passes them to the base binding and invalidates everything. Every entry point,
 * including the view-model setter, wraps its work in an AspectJ join point and an Around method,
 * which runs the Body method and then reports to the telemetry manager when there is one.
 * setVariable routes the view-model id to the setter. mDirtyFlags, locked on the instance, tracks
 * pending work, but executeBindings here only clears it and writes to no view.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEllipsizeTextView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Internal implementation class for IdAtCodQrCodeCollapsedHeaderBinding
 */
open class IdAtCodQrCodeCollapsedHeaderBindingImpl : IdAtCodQrCodeCollapsedHeaderBinding {

    /**
     * The array has five slots. Slot 0 has no entry in sViewsWithIds and is cast to CardView;
     * slots 1 to 4 are placed by id. The companion's initializers have already run when the class
     * was initialized.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds))

    /**
     * The slots are not passed in index order (0, 1, 3, 4, then 2), so each cast must be checked
     * against the base-class parameter it feeds. mDirtyFlags is -1 after the super call until
     * invalidateAll in this body sets it to 2.
     */
    constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(component, root, 0, bindings[0] as CardView?, bindings[1] as View?, bindings[3] as McDTextView?, bindings[4] as McDEllipsizeTextView?, bindings[2] as McDTextView?) {
        // Only cardContainer's tag is reset to null before setRootTag ties the root view to this
        // binding.
        this.cardContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any pass can
     * read it. The Body methods touch it only while holding the instance lock.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Like every override here, this builds a join point for the call and passes it to an Around
     * method, which does the work and reports it.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // The Around method returns a boxed Boolean, which is unboxed here for the caller.
        return Conversions.booleanValue(hasPendingBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // setVariable with the view-model id reaches setIdAtCODViewModel, which builds its own
        // join point. One call therefore produces two reports: the setter's first, then
        // setVariable's.
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        // The three arguments are packed into one array for the join point, and the boxed result
        // is unboxed on return.
        val result = Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        return result
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Public setter with its own join point, so telemetry records it whether it is called directly
     * or through setVariable.
     */
    fun setIdAtCODViewModel(viewModel: IDAtCODQRCodeViewModel?) {
        val point = Factory.makeJP(setViewModelPoint, this, this, viewModel)
        setIdAtCODViewModelAround(this, viewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Class-level state shared by every instance: the id-to-slot map and six join-point static
     * parts. Initializers and init run in declaration order, so the map exists before init fills
     * it.
     */
    companion object {
        private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        @JvmField val sViewsWithIds : SparseIntArray? = SparseIntArray()
        @JvmStatic lateinit var invalidateAllPoint : JoinPoint.StaticPart
        @JvmStatic lateinit var hasPendingBindingsPoint : JoinPoint.StaticPart
        @JvmStatic lateinit var setVariablePoint : JoinPoint.StaticPart
        /**
         * This lateinit part belongs to setIdAtCODViewModel, the one wrapped method this class
         * adds. Like the other parts, reading it before initJoinPoints has run throws.
         */
        @JvmStatic lateinit var setViewModelPoint : JoinPoint.StaticPart
        @JvmStatic lateinit var onFieldChangePoint : JoinPoint.StaticPart
        @JvmStatic lateinit var executeBindingsPoint : JoinPoint.StaticPart

        init {
            initJoinPoints()
            // Slots 1 to 4 are mapped by id. Together with slot 0 they fill the five-entry array
            // that the constructor casts.
            sViewsWithIds!!.put(R.id.divider, 1)
            sViewsWithIds!!.put(R.id.title, 2)
            sViewsWithIds!!.put(R.id.subtitle, 3)
            sViewsWithIds!!.put(R.id.subtitle_info, 4)
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each static part records a method-execution signature from literal strings: name,
            // declaring class, parameter types and names, and return type. Renaming a method or
            // parameter leaves these strings stale.
            val factory: Factory = Factory("IdAtCodQrCodeCollapsedHeaderBindingImpl.java", IdAtCodQrCodeCollapsedHeaderBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBindingImpl", "", "", "", "void"), 47)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBindingImpl", "", "", "", "boolean"), 55)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 65)
            setViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdAtCODViewModel", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBindingImpl", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel", "IdAtCODViewModel", "", "void"), 76)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 81)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBindingImpl", "", "", "", "void"), 88)
        }

        // Logging advice woven around each method: runs the body, then reports the call to telemetry
        @JvmStatic
        fun invalidateAllAround(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so an exception from it skips the report. When no telemetry
            // manager exists, the body still runs and only reporting is skipped.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAround(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed so it can go to trackExecution and back through the Object-typed
            // wrapper shape.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, point: JoinPoint?) {
            // This write uses the same lock as the snapshot in executeBindingsBody, so a pass
            // running concurrently cannot erase it.
            synchronized(impl) {
                // The value 2 is non-zero, so hasPendingBindings reports true until the next pass
                // clears it. executeBindingsBody tests no bit, so here the value matters only for
                // being non-zero.
                impl.mDirtyFlags = 2L
            }
            // The rebind is requested after the flag is set and outside the lock.
            impl.requestRebind()
        }

        @JvmStatic
        fun executeBindingsAround(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, point: JoinPoint?): Boolean {
            return synchronized(impl) {
                // For example, the flags are 2 after invalidateAll and this returns true; after a
                // pass has cleared them to 0 it returns false.
                impl.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun onFieldChangeAround(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // onFieldChangeBody's false is boxed, reported to telemetry and returned.
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setIdAtCODViewModelAround(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, viewModel: IDAtCODQRCodeViewModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The setter runs first, then the call is reported with a null result because the
            // setter returns nothing.
            setIdAtCODViewModelBody(impl, viewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAround(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body's true or false is reported unchanged and then returned to setVariable for
            // unboxing.
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            var variableSet: Boolean
            // Only BR.idAtCODViewModel is accepted. A non-null value of another type fails the
            // cast with ClassCastException, and null clears the view model. Any other id returns
            // false, telling the caller this binding does not declare that variable.
            if (BR.idAtCODViewModel == variableId) {
                impl.setIdAtCODViewModel(variable as IDAtCODQRCodeViewModel?)
                variableSet = true
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setIdAtCODViewModelBody(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, viewModel: IDAtCODQRCodeViewModel?, point: JoinPoint?) {
            // Only the reference is stored. No dirty bit is set and no rebind is requested, and
            // executeBindingsBody reads no expression from it.
            impl.mIdAtCODViewModel = viewModel
        }

        @JvmStatic
        fun executeBindingsBody(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, point: JoinPoint?) {
            // The flags are read and zeroed in one locked step. The snapshot is never read
            // afterwards, because no bit here drives a view update.
            var dirtyFlags: Long = 0
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0
            }
            // this layout has no bound expressions; only the dirty flags are cleared
        }

        @JvmStatic
        fun onFieldChangeBody(impl: IdAtCodQrCodeCollapsedHeaderBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // This layout tracks no observable fields, so every change reports false and requests
            // no rebind.
            return false
        }
    }
}
