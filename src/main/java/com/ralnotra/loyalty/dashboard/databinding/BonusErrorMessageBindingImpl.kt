/*
 * Binds the bonus error layout, where a text view shows a delivery or a pickup no-bonus-data
 * message chosen by the bound BonusViewModel's isDeliverySelected(). Each public binding method
 * wraps its call in an AspectJ join point and forwards it to a static *Aspect helper in the
 * companion. That helper runs a body helper, then passes the join point and any result to the
 * global telemetry manager when one exists. The body helpers share the dirtyFlags bit mask and
 * guard it by synchronizing on the binding: setters and invalidateAll set bits and request a
 * rebind, and bindViews snapshots and clears the mask before writing the text.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class BonusErrorMessageBindingImpl : BonusErrorMessageBinding {

    /**
     * The top-level ConstraintLayout taken from binding slot 0; the constructor clears its tag
     * after mapping.
     */
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Bit mask of pending work: bit 1 marks a new view model and bit 2 a full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first bindViews
     * clears it.
     */
    @JvmField
    var dirtyFlags: Long = -1

    override fun invalidateAll() {
        // The join point carries no arguments because the method takes none; the real work happens
        // in markAllDirty.
        val thisJoinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, thisJoinPoint,
                AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint
        )
    }

    override fun hasPendingBindings(): Boolean {
        val thisJoinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // Unboxes the Any? returned by the aspect helper, which is the boxed result of
        // checkPendingBindings.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, thisJoinPoint,
                AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint
        ))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Arguments are boxed into the join point array so telemetry can record them, and the ints
        // need Conversions.intObject.
        val thisJoinPoint = Factory.makeJP(onFieldChangePoint, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        // This always ends up false, because handleFieldChange ignores its inputs.
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, thisJoinPoint,
                AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint
        ))
    }

    override fun setBonusViewModel(viewModel: BonusViewModel?) {
        // applyVariable also calls this method, so a setVariable call with the view model id
        // records two join points, the inner one first.
        val thisJoinPoint = Factory.makeJP(setBonusViewModelPoint, this, this, viewModel)
        setBonusViewModelAspect(this, viewModel, thisJoinPoint,
                AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint
        )
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The variable id is boxed alongside the value so the join point holds both arguments.
        val thisJoinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, thisJoinPoint,
                AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint
        ))
    }

    public override fun executeBindings() {
        val thisJoinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        // The framework calls this when a requested rebind runs; the text is written by bindViews.
        executeBindingsAspect(this, thisJoinPoint,
                AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * mapBindings fills 5 slots from root: slot 0 is the root and slot 1 the bound text view,
     * while slots 2 to 4 come from sViewsWithIds. No included layouts are declared.
     */
    constructor(bindingComponent: DataBindingComponent?,
                root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * Slot order must match these casts: 1 is the error text view, 2 the icon, and 3 and 4 the
     * guidelines. A local field count of 0 means no observable fields are tracked.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
            , bindings[1] as McDAppCompatTextView
            , bindings[3] as Guideline
            , bindings[4] as Guideline
            , bindings[2] as ImageView
    ) {
        // Clears the tags that mapBindings used to find the bound views, once they are held as
        // fields.
        bonusError.setTag(null);
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root)
        // Marks everything dirty and requests a rebind so the first pass fills the text even
        // before a view model is set. With a null model, the pickup message is shown.
        invalidateAll()
    }

    /**
     * Gives the companion helpers, which receive the binding as a parameter, a path to the
     * superclass requestRebind; applyBonusViewModel uses it.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setBonusViewModelPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        /**
         * Companion initializers run in textual order, so the join points exist before
         * sViewsWithIds is built. Both are ready before any constructor can call invalidateAll.
         */
        init {
            initJoinPoints()
        }

        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Values are slot indices for mapBindings and must agree with the casts in the
            // secondary constructor.
            sViewsWithIds.put(R.id.img_error_icon, 2)
            sViewsWithIds.put(R.id.guideline_error_icon_start, 3)
            sViewsWithIds.put(R.id.guideline_error_text_end, 4)
        }

        @JvmStatic
        fun initJoinPoints() {
            // The local named Factory shadows the class name, so the calls below go to this
            // instance. Each static part records a method's name, parameter types and names, and
            // return type.
            val Factory = Factory(
                "BonusErrorMessageBindingImpl.java",
                BonusErrorMessageBindingImpl::class.java
            )
            invalidateAllPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "invalidateAll",
                "com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBindingImpl", "", "", "", "void"), 49)
            hasPendingBindingsPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "hasPendingBindings",
                "com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBindingImpl", "", "", "", "boolean"), 57)
            setVariablePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setVariable",
                "com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 67)
            setBonusViewModelPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setBonusViewModel",
                "com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBindingImpl", "com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel", "BonusViewModel", "", "void"), 78)
            onFieldChangePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "onFieldChange",
                "com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 88)
            executeBindingsPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "executeBindings",
                "com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBindingImpl", "", "", "", "void"), 95)
        }

        // Each *Aspect helper runs the body, then reports the call and its result to telemetry.
        @JvmStatic
        fun invalidateAllAspect(impl: BonusErrorMessageBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first and telemetry comes after, so nothing is logged if the body
            // throws.
            markAllDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: BonusErrorMessageBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed so that one Any? value goes both to telemetry and back to
            // hasPendingBindings.
            val result: Any? = Conversions.booleanObject(checkPendingBindings(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: BonusErrorMessageBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result logged is the boxed false from handleFieldChange.
            val result: Any? = Conversions.booleanObject(handleFieldChange(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setBonusViewModelAspect(impl: BonusErrorMessageBindingImpl, viewModel: BonusViewModel?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Void method, so null is logged as the result and returned.
            applyBonusViewModel(impl, viewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAspect(impl: BonusErrorMessageBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The logged result tells whether the variable id was recognised.
            val result: Any? = Conversions.booleanObject(applyVariable(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAspect(impl: BonusErrorMessageBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is reported only after the views have been written.
            bindViews(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markAllDirty(impl: BonusErrorMessageBindingImpl, point: JoinPoint?) {
            // This overwrites rather than ORs, so a pending bit 1 is dropped. bindViews tests bit
            // 2 under the same mask 3, so the text still refreshes.
            synchronized(impl) {
                impl.dirtyFlags = 2
            }
            // The rebind is requested after the lock is released.
            impl.requestRebind()
        }

        @JvmStatic
        fun checkPendingBindings(impl: BonusErrorMessageBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any nonzero value counts, including the initial -1.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun handleFieldChange(impl: BonusErrorMessageBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                              point: JoinPoint?): Boolean {
            // With no observable fields registered, a field change never asks for a rebind.
            return false
        }

        @JvmStatic
        fun applyBonusViewModel(impl: BonusErrorMessageBindingImpl, viewModel: BonusViewModel?, point: JoinPoint?) {
            // The model is stored before the flag is set, so a bindViews that sees bit 1 also
            // reads this model.
            impl.bonusViewModel = viewModel
            synchronized(impl) {
                // OR keeps an invalidation already pending; for example, 2 or 1 gives 3.
                impl.dirtyFlags = impl.dirtyFlags or 1
            }
            // Notifies observers of the binding itself that its bonusViewModel property changed.
            impl.notifyPropertyChanged(BR.bonusViewModel)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun applyVariable(impl: BonusErrorMessageBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            var variableSet = true
            // Only the bonusViewModel id is accepted. A value of another type fails the cast with
            // ClassCastException, while null passes and clears the model.
            if (BR.bonusViewModel == variableId) {
                impl.setBonusViewModel(variable as BonusViewModel?)
            } else {
                // false tells the caller that this layout does not declare the id.
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun bindViews(impl: BonusErrorMessageBindingImpl, point: JoinPoint?) {
            var dirtyFlagsLocal: Long
            // Snapshot and clear happen together under the lock. A setter that runs during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            synchronized(impl) {
                dirtyFlagsLocal = impl.dirtyFlags
                impl.dirtyFlags = 0
            }
            // The model is read after the snapshot, so any model stored before the flags were
            // taken is the one bound.
            val _bonusViewModel = impl.bonusViewModel
            var bonusViewModelIsDeliverySelected = false
            var androidxDatabindingViewDataBindingSafeUnboxBonusViewModelIsIsDeliverySelected: String? = null

            // Mask 3 covers bits 1 and 2. After the constructor the flags are 2, and 2 and 3 gives
            // 2, so the text is computed; with flags at 0 the text is skipped.
            if (dirtyFlagsLocal and 3 != 0L) {

                if (_bonusViewModel != null) {
                    // A null model leaves the flag false, so the pickup message is chosen.
                    bonusViewModelIsDeliverySelected = _bonusViewModel.isDeliverySelected()
                }

                if (dirtyFlagsLocal and 3 != 0L) {
                    if (bonusViewModelIsDeliverySelected) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 8
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 4
                    }
                }

                if (bonusViewModelIsDeliverySelected) {
                    // The string comes from the text view's own Resources, so it follows that
                    // view's configuration.
                    androidxDatabindingViewDataBindingSafeUnboxBonusViewModelIsIsDeliverySelected =
                        impl.bonusError.resources.getString(R.string.loyalty_no_delivery_bonus_data_message)
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxBonusViewModelIsIsDeliverySelected =
                        impl.bonusError.resources.getString(R.string.loyalty_no_pickup_bonus_data_message)
                }
            }

            if (dirtyFlagsLocal and 3 != 0L) {
                // The text is set only when it was recomputed above; otherwise the view keeps its
                // current text.
                TextViewBindingAdapter.setText(impl.bonusError, androidxDatabindingViewDataBindingSafeUnboxBonusViewModelIsIsDeliverySelected)
            }

        }
    }
}
