/*
 * Binds a thirteen-view fragment layout that has one clickable button, and sends every binding
 * call through a telemetry wrapper. Each public override builds an AspectJ join point from a
 * static part registered in the companion. It then hands that join point to the matching Around
 * function, which runs the Body function and reports the call and any result to the telemetry
 * manager. The only shared state is dirtyFlags, locked on the instance: setCallbacks and
 * invalidateAll set bits, hasPendingBindings reads them and executeBindings clears them. A click
 * reported through _internalCallbackOnClick ends in onClickBody, which forwards it to the handler
 * held in callbacks at that moment.
 */
package com.ralnotra.delivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.delivery.BR
import com.ralnotra.delivery.R
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.delivery.fragment.DownloadUberEatsFragment
import com.ralnotra.delivery.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the instance can be the target passed to
 * OnClickListener(this, 1) in the constructor.
 */
open class FragmentDownloadUberEatsBindingImpl : FragmentDownloadUberEatsBinding, OnClickListener.Listener {

    /**
     * Bit 1 marks a new callbacks value and bit 2 a full invalidation. It starts at -1, with all
     * bits set, so a pending rebind is reported before anything runs; the constructor's
     * invalidateAll then overwrites it with 2. It is read and written only inside
     * synchronized(impl).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Created once with source id 1 and attached to the button by executeBindings. onClickBody
     * ignores the source id, so every click from this listener reaches the same handler.
     */
    @JvmField
    val clickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds))

    /**
     * The slots are passed in the superclass's parameter order, not in index order. Each cast is
     * nullable, so a missing slot passes as null, but a slot holding the wrong view type throws
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent, view, 0, bindings[1] as McDTextView?, bindings[10] as Guideline?, bindings[8] as Guideline?,
        bindings[5] as Guideline?, bindings[6] as Guideline?, bindings[7] as Guideline?, bindings[9] as Guideline?,
        bindings[11] as Guideline?, bindings[12] as Guideline?, bindings[2] as ImageView?, bindings[4] as McDTextView?, bindings[3] as McDTextView?
    ) {
        this.btnDownloadUberEats.tag = null

        // Unlike the superclass arguments, this cast is non-null, so construction fails if slot 0
        // is empty.
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        setRootTag(view)
        this.clickListener = OnClickListener(this, 1)
        // Runs only after clickListener is assigned, because the rebind it requests ends in
        // executeBindings, which attaches clickListener; it also sets dirtyFlags to 2 so that
        // first pass does the attaching.
        invalidateAll()
    }

    /**
     * Boxes the source id and packs it with the view into the join point, so the telemetry log
     * records both.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAround(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always yields false, because onFieldChangeBody returns false whatever ids it is given.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangeStaticPart, this, this, arrayOf(
                Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(
            onFieldChangeAround(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * The Around function boxes the Boolean from hasPendingBindingsBody, and
     * Conversions.booleanValue unboxes it here.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setCallbacks(callbacks: DownloadUberEatsFragment.DownloadUEClickHandler?) {
        val point = Factory.makeJP(setCallbacksStaticPart, this, this, callbacks)
        setCallbacksAround(this, callbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only for BR.callbacks; any other id returns false and changes nothing. For
     * BR.callbacks, a value that is not a DownloadUEClickHandler throws ClassCastException in
     * setVariableBody.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAround(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Companion functions cannot make a super call, so this gives setCallbacksBody a way to invoke
     * the superclass requestRebind() directly.
     */
    private fun callSuperRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the static parts, the id table and the Body and Around functions; being static, each
     * of them takes the binding instance as an explicit argument.
     */
    companion object {

        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setCallbacksStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        /**
         * Runs during static initialization, before any instance exists, so every lateinit static
         * part is set before a constructor calls invalidateAll; using a part before then would
         * throw UninitializedPropertyAccessException.
         */
        init {
            registerJoinPoints()
        }

        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to slots in the bindings array. For example, R.id.textview_title goes to
         * slot 3, which the constructor passes as the last superclass argument. Slots 0 and 1 have
         * no entry.
         */
        @JvmField
        val viewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.image_view_uber_eats, 2)
            put(R.id.textview_title, 3)
            put(R.id.textview_subtitle, 4)
            put(R.id.guideline_image_start, 5)
            put(R.id.guideline_image_start2, 6)
            put(R.id.guideline_image_start3, 7)
            put(R.id.guideline_image_end, 8)
            put(R.id.guideline_image_top, 9)
            put(R.id.guideline_image_down, 10)
            put(R.id.guideline_switch_text_down, 11)
            put(R.id.guideline_textview_subtitle_top, 12)
        }

        @JvmStatic
        fun registerJoinPoints() {
            // One Factory, tied to this class, creates every static part. Each method signature
            // lists the name, the declaring type, the parameter types and names joined by colons,
            // and the return type.
            val factory = Factory("FragmentDownloadUberEatsBindingImpl.java", FragmentDownloadUberEatsBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidateAll",
                    "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl", "", "", "", "void"
                ), 68
            )
            hasPendingBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "hasPendingBindings",
                    "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl", "", "", "", "boolean"
                ), 76
            )
            setVariableStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setVariable", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"
                ), 86
            )
            setCallbacksStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setCallbacks", "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl",
                    "com.ralnotra.delivery.fragment.DownloadUberEatsFragment\$DownloadUEClickHandler", "Callbacks", "",
                    "void"
                ), 97
            )
            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl", "int:java.lang.Object:int",
                    "localFieldId:object:fieldId", "", "boolean"
                ), 107
            )
            executeBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "executeBindings",
                    "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl", "", "", "", "void"
                ), 114
            )
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "_internalCallbackOnClick",
                    "com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"
                ), 132
            )
        }

        /**
         * Overwrites dirtyFlags with 2 instead of OR-ing it in, so a pending bit 1 is dropped;
         * executeBindings acts only on bit 2. requestRebind runs after the lock is released.
         */
        @JvmStatic
        fun invalidateAllBody(impl: FragmentDownloadUberEatsBindingImpl, paramJoinPoint: JoinPoint?) {
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: FragmentDownloadUberEatsBindingImpl, paramJoinPoint: JoinPoint?): Boolean {
            synchronized(impl) {
                // True whenever any bit is set, including the initial -1.
                return if (impl.dirtyFlags != 0L) true else false
            }
        }

        @JvmStatic
        fun setVariableBody(impl: FragmentDownloadUberEatsBindingImpl, paramInt: Int, paramObject: Any?, paramJoinPoint: JoinPoint?): Boolean {
            var bool: Boolean = true
            val objectInt = paramInt

            if (BR.callbacks == objectInt) {
                impl.setCallbacks(paramObject as DownloadUberEatsFragment.DownloadUEClickHandler?)
                return bool
            }
            bool = false
            return bool
        }

        /**
         * Stores the handler before marking bit 1, so a rebind started by the request below sees
         * the new value. Null is accepted, and clicks are then ignored.
         */
        @JvmStatic
        fun setCallbacksBody(impl: FragmentDownloadUberEatsBindingImpl, paramDownloadUEClickHandler: DownloadUberEatsFragment.DownloadUEClickHandler?, paramJoinPoint: JoinPoint?) {
            impl.callbacks = paramDownloadUEClickHandler
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Tells observers of this binding that callbacks changed, before the rebind is
            // requested.
            impl.notifyPropertyChanged(BR.callbacks)
            impl.callSuperRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: FragmentDownloadUberEatsBindingImpl, paramJoinPoint: JoinPoint?) {
            val l: Long
            // Snapshot and clear happen in one locked step, so a bit set during the rest of this
            // method waits for the next pass instead of being lost.
            synchronized(impl) {
                l = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            val callbacks: DownloadUberEatsFragment.DownloadUEClickHandler? = impl.callbacks
            // Example: the constructor leaves 2 and setCallbacks makes it 2 or 1 = 3, so 3 and 2 =
            // 2 and the listener is attached. A later setCallbacks alone gives 1, so 1 and 2 = 0
            // and nothing is reattached. That is enough because onClickBody reads callbacks at
            // click time.
            val j = l and 2L
            if (j != 0L)
                impl.btnDownloadUberEats.setOnClickListener(impl.clickListener)
        }

        @JvmStatic
        fun onFieldChangeBody(impl: FragmentDownloadUberEatsBindingImpl, paramInt1: Int, paramObject: Any?, paramInt2: Int, paramJoinPoint: JoinPoint?): Boolean = false

        /**
         * Reads callbacks at the moment of the click, so the latest handler set through
         * setCallbacks is used, and with none set the click does nothing. The source id and view
         * are not consulted.
         */
        @JvmStatic
        fun onClickBody(impl: FragmentDownloadUberEatsBindingImpl, paramInt: Int, paramView: View?, paramJoinPoint: JoinPoint?) {
            val callbacks = impl.callbacks
            if (callbacks != null) {
                callbacks.onContinueClick()
            }
        }

        // Around advice: runs the method body, then reports the call and its result to telemetry.
        @JvmStatic
        fun onClickAround(
            impl: FragmentDownloadUberEatsBindingImpl,
            paramInt: Int,
            paramView: View?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // If onClickBody throws, the telemetry call is skipped and the exception propagates to
            // the caller.
            onClickBody(impl, paramInt, paramView, joinPoint)
            // getTelemetryManager can return null; the call then goes unlogged but still completes
            // normally.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAround(
            impl: FragmentDownloadUberEatsBindingImpl,
            paramInt1: Int, paramObject: Any?, paramInt2: Int,
            point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed once, and the same object is both logged and returned for
            // onFieldChange to unbox.
            val result = Conversions.booleanObject(onFieldChangeBody(impl, paramInt1, paramObject, paramInt2, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsAround(
            impl: FragmentDownloadUberEatsBindingImpl,
            point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The log entry records the same boxed pending state that hasPendingBindings returns.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllAround(
            impl: FragmentDownloadUberEatsBindingImpl,
            point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before logging, so the entry is written only after dirtyFlags is reset
            // and a rebind requested.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAround(
            impl: FragmentDownloadUberEatsBindingImpl,
            point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logging follows the whole binding pass, including any listener attachment.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCallbacksAround(
            impl: FragmentDownloadUberEatsBindingImpl,
            paramDownloadUEClickHandler: DownloadUberEatsFragment.DownloadUEClickHandler?, point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logged with a null result because setCallbacks returns nothing, and this function
            // returns null as well.
            setCallbacksBody(impl, paramDownloadUEClickHandler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAround(
            impl: FragmentDownloadUberEatsBindingImpl,
            paramInt: Int, paramObject: Any?, point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The log entry records whether the variable id was accepted, true only for
            // BR.callbacks.
            val result = Conversions.booleanObject(setVariableBody(impl, paramInt, paramObject, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
