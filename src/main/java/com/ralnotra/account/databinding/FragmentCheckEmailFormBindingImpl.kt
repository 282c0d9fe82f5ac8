/*
 * Binds the check-email form layout: a click on one text view is wired to the view model's
 * open-mail action, and pending work is tracked with a bit mask. Every binding entry point builds
 * an AspectJ join point and calls a companion Traced helper. That helper runs the real body in an
 * Impl helper and reports the call to global telemetry. The entry points are setVariable, the view
 * model setter, invalidateAll, hasPendingBindings, executeBindings, onFieldChange and the click
 * callback. Setters and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask under the instance lock and applies only what its bits call for.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The primary constructor takes the view array from mapBindings. Slot 0 is the root and slot 1 is
 * the text view passed first to the base class. Slots 2 to 4 hold the ConstraintLayout and two
 * TextViews, matching the indices put into viewsWithIds.
 */
open class FragmentCheckEmailFormBindingImpl constructor(component: DataBindingComponent?, view: View, objs: Array<Any>) :
    FragmentCheckEmailFormBinding(component, view, 0, objs[1] as McDTextView, objs[2] as ConstraintLayout, objs[4] as TextView, objs[3] as TextView), OnClickListener.Listener {
    /**
     * Root of the layout, taken from slot 0; its tag is cleared in init.
     */
    @JvmField
    val rootLayout: RelativeLayout

    /**
     * Click callback created once in init with source id 1 and installed by executeBindings.
     * Clicks return to this binding through _internalCallbackOnClick.
     */
    @JvmField
    val onClickCallback: android.view.View.OnClickListener?

    @JvmField
    var dirtyFlags: Long = -1L
    companion object {

        /**
         * No included layouts, so mapBindings is given null for them.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewsWithIds: SparseIntArray
        /**
         * Static parts for each traced entry point, set by initJoinPoints in the companion init.
         * Any entry point reached before that would throw UninitializedPropertyAccessException.
         */
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setViewModelPoint: JoinPoint.StaticPart

        /**
         * The source id and view are ignored, so every click routed here triggers
         * onOpenMailClicked. If no view model is set, the click does nothing.
         */
        @JvmStatic
        fun  dispatchClick(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            i: Int,
            view: View?,
            joinPoint: JoinPoint?
        ){
           aspectOf.viewModel?.onOpenMailClicked()
        }


        /**
         * The mask uses two bits: 1 is set when the view model changes, and 2 is set by
         * invalidateAll. It is read and zeroed in one locked block, so a bit set by another thread
         * after the snapshot survives for the next pass. Only bit 2 leads to work. After
         * construction the mask is 2, and 2 and 2 is nonzero, so the click listener is installed.
         * After a view model change alone the mask is 1, and 1 and 2 is 0, so the pass only clears
         * it.
         */
        @JvmStatic
        fun  executeBindingsImpl(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            joinPoint: JoinPoint?
        ){
            val dirty: Long = synchronized(aspectOf) {
                val flags = aspectOf.dirtyFlags
                aspectOf.dirtyFlags = 0L
                flags
            }
            val supportMethodSignature: CheckEmailViewModel? = aspectOf.viewModel
            if ((dirty and 2L) != 0L) {
                // The callback reads the view model at click time, so it need not be reinstalled
                // when the view model changes.
                aspectOf.next.setOnClickListener(aspectOf.onClickCallback)
            }
        }

        @JvmStatic
        fun  hasPendingBindingsImpl(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            joinPoint: JoinPoint?
        ): Boolean {
            // Read under the same lock as the writers, so a concurrent setter's bit is seen. Any
            // nonzero mask counts as pending, such as 1 after a view model change.
            synchronized(aspectOf) {
                if (aspectOf.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        /**
         * Overwrites the mask with 2 rather than adding to it, so a pending bit 1 is dropped. Bit
         * 2 alone is enough for executeBindings to do all of its work. The rebind request is made
         * outside the lock.
         */
        @JvmStatic
        fun  invalidateAllFlags(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            joinPoint: JoinPoint?
        ){
            synchronized(aspectOf) {
                aspectOf.dirtyFlags = 2L
            }
            aspectOf.requestRebind()
        }

        /**
         * This binding registers no observable fields, so every field change is reported as
         * unhandled.
         */
        @JvmStatic
        fun  onFieldChangeImpl(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            return false
        }

        /**
         * Stores the view model before setting bit 1. It then notifies observers of the
         * checkEmailViewModel property and asks for a rebind through the non-virtual super call.
         */
        @JvmStatic
        fun  setModelInternal(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            checkEmailViewModel: CheckEmailViewModel?,
            joinPoint: JoinPoint?
        ){
            aspectOf.viewModel = checkEmailViewModel
            synchronized(aspectOf) {
                aspectOf.dirtyFlags = aspectOf.dirtyFlags or 1L
            }
            aspectOf.notifyPropertyChanged(BR.checkEmailViewModel)
            aspectOf.superRequestRebind()
        }

        /**
         * Only the checkEmailViewModel id is accepted, and a value of another type throws
         * ClassCastException in the cast. Any other id returns false, telling the caller this
         * layout has no such variable.
         */
        @JvmStatic
        fun  setVariableImpl(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            i: Int,
            obj: Any?,
            joinPoint: JoinPoint?
        ): Boolean {
            if (BR.checkEmailViewModel == i) {
                aspectOf.setViewModel(obj as CheckEmailViewModel?)
                return true
            }
            return false
        }

        @JvmStatic
        fun initJoinPoints() {
            // Describes each overridden entry point for telemetry. Each static part is stored so
            // that the matching method can build its runtime join point from it.
            val factory = Factory("FragmentCheckEmailFormBindingImpl.java", FragmentCheckEmailFormBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl", "", "", "", "void"),
                52
            )
            hasPendingBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl", "", "", "", "boolean"),
                60
            )
            setVariablePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                70
            )
            setViewModelPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setCheckEmailViewModel",
                    "com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl",
                    "com.ralnotra.account.aet.viewmodels.CheckEmailViewModel",
                    "CheckEmailViewModel",
                    "",
                    "void"
                ),
                81
            )
            onFieldChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                91
            )
            executeBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl", "", "", "", "void"),
                98
            )
            // Static part for the click dispatcher, read by _internalCallbackOnClick.
            onClickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                116
            )
        }


        // Each *Traced helper runs the woven body and reports its execution to global telemetry
        @JvmStatic
        fun  onFieldChangeTraced(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // The Boolean result is boxed so it can be both recorded and returned as Any; the
            // calling override unboxes it.
            val result = Conversions.booleanObject(onFieldChangeImpl(aspectOf, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun  invalidateAllTraced(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Entry points with no result record null as their value and return null.
            invalidateAllFlags(aspectOf, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun  hasPendingBindingsTraced(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val result = Conversions.booleanObject(hasPendingBindingsImpl(aspectOf, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun  dispatchClickTraced(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            i: Int,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            dispatchClick(aspectOf, i, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun  executeBindingsTraced(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsImpl(aspectOf, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun  setViewModelTraced(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            checkEmailViewModel: CheckEmailViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setModelInternal(aspectOf, checkEmailViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun  setVariableTraced(
            aspectOf: FragmentCheckEmailFormBindingImpl,
            i: Int,
            obj: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val result = Conversions.booleanObject(setVariableImpl(aspectOf, i, obj, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Runs when the companion loads, which the secondary constructor forces by reading
         * includedLayouts and viewsWithIds. So the id map and the join point statics exist before
         * the first instance is built.
         */
        init {
            includedLayouts = null
            val sparseIntArray = SparseIntArray()
            viewsWithIds = sparseIntArray
            // Each id maps to the objs slot from which the primary constructor reads that view.
            sparseIntArray.put(R.id.open_mail_text_and_picture_layout, 2)
            sparseIntArray.put(R.id.title_text, 3)
            sparseIntArray.put(R.id.secondary_text, 4)
            initJoinPoints()
        }

    }

    /**
     * invalidateAll runs last, replacing the initial all-ones mask with 2. The first binding pass
     * therefore installs onClickCallback, which is assigned just before.
     */
    init {
        rootLayout = objs[0] as RelativeLayout
        rootLayout.setTag(null)
        // Clears the tags the bound views carried for mapping once they have been captured.
        next.setTag(null)
        setRootTag(view)
        onClickCallback = OnClickListener(
            this,
            1
        )
        invalidateAll()
    }

    /**
     * Builds the binding from an inflated view: mapBindings fills a 5-slot array, placing the
     * views listed in viewsWithIds at their given indices.
     */
    constructor(component: DataBindingComponent?, view: View)
            : this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewsWithIds))

    /**
     * Wraps the call in a join point carrying this binding as this and target and the view model
     * as its argument, then hands off to setViewModelTraced.
     */
    open fun setViewModel(checkEmailViewModel: CheckEmailViewModel?) {
        val makeJP: JoinPoint = Factory.makeJP(
            setViewModelPoint,
            this,
            this,
            checkEmailViewModel
        )
        setViewModelTraced(this, checkEmailViewModel, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Entry from onClickCallback. The int source id is boxed for the join point, but the handler
     * ignores it.
     */
    final override fun _internalCallbackOnClick(i: Int, view: View?) {
        val joinPointmake: JoinPoint = Factory.makeJP(
            onClickPoint,
            this,
            this,
            Conversions.intObject(i),
            view
        )
        dispatchClickTraced(
            this,
            i,
            view,
            joinPointmake,
            AspectLogging.aspectOf(),
            joinPointmake as ProceedingJoinPoint
        )
    }

    /**
     * Wraps the binding pass in a join point with no arguments before running it through the
     * traced helper.
     */
    public override fun executeBindings() {
        val joinPointMake: JoinPoint = Factory.makeJP(
            executeBindingsPoint,
            this,
            this
        )
        executeBindingsTraced(
            this,
            joinPointMake,
            AspectLogging.aspectOf(),
            joinPointMake as ProceedingJoinPoint
        )
    }

    /**
     * The traced helper returns a boxed Boolean, which is unboxed here.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPointMake: JoinPoint = Factory.makeJP(
            hasPendingBindingsPoint,
            this,
            this
        )
        return Conversions.booleanValue(hasPendingBindingsTraced(
            this,
            joinPointMake,
            AspectLogging.aspectOf(),
            joinPointMake as ProceedingJoinPoint
        ))
    }

    override fun invalidateAll() {
        val joinPointMake: JoinPoint = Factory.makeJP(
            FragmentCheckEmailFormBindingImpl.invalidateAllPoint,
            this,
            this
        )
        invalidateAllTraced(
            this,
            joinPointMake,
            AspectLogging.aspectOf(),
            joinPointMake as ProceedingJoinPoint)
    }

    /**
     * Arguments are passed to the join point as one array, with both ints boxed.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPointMake: JoinPoint = Factory.makeJP(
            onFieldChangePoint,
            this,
            this,
            arrayOf(
                Conversions.intObject(localFieldId),
                obj,
                Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(onFieldChangeTraced(
            this,
            localFieldId,
            obj,
            fieldId,
            joinPointMake,
            AspectLogging.aspectOf(),
            joinPointMake as ProceedingJoinPoint
        ))
    }

    /**
     * Boxes the variable id for the join point; the result from setVariableTraced is unboxed
     * before returning.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        val joinPointMake: JoinPoint = Factory.makeJP(
            setVariablePoint,
            this,
            this,
            Conversions.intObject(i),
            obj
        )
        return Conversions.booleanValue(setVariableTraced(
            this,
            i,
            obj,
            joinPointMake,
            AspectLogging.aspectOf(),
            joinPointMake as ProceedingJoinPoint
        ))
    }

    // Non-virtual rebind request used by the view model setter
    private fun superRequestRebind() {
        super.requestRebind()
    }
}
