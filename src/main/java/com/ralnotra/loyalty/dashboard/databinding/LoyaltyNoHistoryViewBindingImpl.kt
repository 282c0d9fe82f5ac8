/*
 * Binds four values onto the text views of an empty-history layout: an error heading, an error
 * description, a points disclaimer text and a show-disclaimer flag. Each public override builds an
 * AspectJ join point from a static part made in the companion and passes it to a matching *Aspect
 * function. That function runs the *Body function, then logs the call to the telemetry manager if
 * one exists. Setters store a value, set one bit in dirtyFlags and request a rebind.
 * executeBindingsBody later takes and clears those bits under the binding's lock and updates only
 * the views whose bits are set.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyNoHistoryViewBindingImpl : LoyaltyNoHistoryViewBinding {

    /**
     * Bit set of pending updates: 0x1 heading, 0x2 disclaimer text, 0x4 disclaimer flag, 0x8
     * description, 0x10 everything. Starting at -1 sets every bit, so hasPendingBindings reports
     * true even before the constructor's invalidateAll replaces the value with 0x10. It is read
     * and written only while holding the binding's monitor.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * The view at index 0 of the mapped bindings, which is the layout's root.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Collects four views under root and hands the array on; the other constructor reads index 0
     * as the root, 1 as the heading, 2 as the description and 3 as the disclaimer. viewIds is null
     * here, so only tagged views are placed in the array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds))

    /**
     * Passes 0 as the observable-field count and clears the binding tags on each view. It then
     * marks the root as belonging to this binding and calls invalidateAll, so the first
     * executeBindings fills every view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[2] as McDAppCompatTextView?, bindings[1] as McDAppCompatTextView?, bindings[3] as McDTextView?) {
        this.emptyDescriptionTxt.setTag(null)
        this.emptyHeadingTxt.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.pointsDisclaimer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    companion object {

        /**
         * Static join-point descriptors, one per wrapped method. initJoinPoints fills them when
         * the companion is initialised, which happens before any instance can build a join point
         * from them.
         */
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null
        @JvmField
        var setErrorHeadingPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setPointsDisclaimerTextPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setShowPointsDisclaimerPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setErrorDescriptionPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null

        /**
         * The layout has no included layouts and no id-only views, so mapBindings gets null for
         * both.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewIds: SparseIntArray? = null

        init {
            initJoinPoints()
        }

        /**
         * Creates each static part from a Factory tied to this class. Each one describes the
         * method's name, declaring type, parameter types and names, and return type.
         */
        fun initJoinPoints() {
            val factory = Factory("LoyaltyNoHistoryViewBindingImpl.java", LoyaltyNoHistoryViewBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "", "", "", "void"), 47)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "", "", "", "boolean"), 55)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 65)
            setErrorHeadingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorHeading", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "java.lang.String", "ErrorHeading", "", "void"), 85)
            setPointsDisclaimerTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPointsDisclaimerText", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "java.lang.String", "PointsDisclaimerText", "", "void"), 93)
            setShowPointsDisclaimerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowPointsDisclaimer", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "java.lang.Boolean", "ShowPointsDisclaimer", "", "void"), 101)
            setErrorDescriptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorDescription", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "java.lang.String", "ErrorDescription", "", "void"), 109)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 119)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl", "", "", "", "void"), 126)
        }

        /**
         * Runs the real body first, then logs the execution through the telemetry manager only if
         * getTelemetryManager returns one. Both timing arguments are zero, and void methods report
         * a null result.
         */
        @JvmStatic
        fun invalidateAllAspect(binding: LoyaltyNoHistoryViewBindingImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            invalidateAllBody(binding, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binding: LoyaltyNoHistoryViewBindingImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // The Boolean from the body is boxed so it can pass through the Any? return and the
            // telemetry log; the caller unboxes it again with Conversions.booleanValue.
            val returnValue = Conversions.booleanObject(hasPendingBindingsBody(binding, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun setVariableAspect(binding: LoyaltyNoHistoryViewBindingImpl, variableId: Int, value: Any?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(setVariableBody(binding, variableId, value, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun setErrorHeadingAspect(binding: LoyaltyNoHistoryViewBindingImpl, errorHeading: String?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setErrorHeadingBody(binding, errorHeading, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setPointsDisclaimerTextAspect(binding: LoyaltyNoHistoryViewBindingImpl, pointsDisclaimerText: String?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setPointsDisclaimerTextBody(binding, pointsDisclaimerText, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setShowPointsDisclaimerAspect(binding: LoyaltyNoHistoryViewBindingImpl, showPointsDisclaimer: Boolean?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setShowPointsDisclaimerBody(binding, showPointsDisclaimer, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setErrorDescriptionAspect(binding: LoyaltyNoHistoryViewBindingImpl, errorDescription: String?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setErrorDescriptionBody(binding, errorDescription, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAspect(binding: LoyaltyNoHistoryViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(onFieldChangeBody(binding, localFieldId, obj, fieldId, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun executeBindingsAspect(binding: LoyaltyNoHistoryViewBindingImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            executeBindingsBody(binding, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * Overwrites the flags with 0x10 instead of ORing it in. 0x10 is the bit that every view
         * mask in executeBindingsBody includes, so the next pass refreshes all four views;
         * requestRebind then schedules that pass.
         */
        @JvmStatic
        fun invalidateAllBody(binding: LoyaltyNoHistoryViewBindingImpl, pjp: JoinPoint) {
            synchronized(binding) {
                binding.dirtyFlags = 0x10L
            }
            binding.requestRebind()
        }

        /**
         * Routes a generic variable by its BR id to the typed setter, which goes through its own
         * wrapper and is logged separately. An unknown id returns false, so the caller can tell
         * the variable does not belong to this layout. A value of the wrong type makes the cast
         * throw ClassCastException, while null is accepted for every variable.
         */
        @JvmStatic
        fun setVariableBody(binding: LoyaltyNoHistoryViewBindingImpl, variableId: Int, value: Any?, pjp: JoinPoint): Boolean {
            val variableSet = true
            if (BR.errorHeading == variableId) {
                binding.setErrorHeading(value as String?)
            } else if (BR.pointsDisclaimerText == variableId) {
                binding.setPointsDisclaimerText(value as String?)
            } else if (BR.showPointsDisclaimer == variableId) {
                binding.setShowPointsDisclaimer(value as Boolean?)
            } else if (BR.errorDescription == variableId) {
                binding.setErrorDescription(value as String?)
            } else {
                return false
            }
            return variableSet
        }

        /**
         * Reads the flags under the same lock that the setters and executeBindingsBody use. Any
         * nonzero value means an update is waiting, including the initial -1.
         */
        @JvmStatic
        fun hasPendingBindingsBody(binding: LoyaltyNoHistoryViewBindingImpl, pjp: JoinPoint): Boolean {
            synchronized(binding) {
                if (binding.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        /**
         * All four setters work in the same order: store the value, OR in their own bit under the
         * lock, notify observers of the BR property, then request a rebind. Setting the bit under
         * the lock keeps it from being lost while executeBindingsBody is clearing the flags.
         */
        @JvmStatic
        fun setErrorHeadingBody(binding: LoyaltyNoHistoryViewBindingImpl, errorHeading: String?, pjp: JoinPoint) {
            binding.mErrorHeading = errorHeading
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 0x1L
            }
            binding.notifyPropertyChanged(BR.errorHeading)
            binding.superRequestRebind()
        }

        @JvmStatic
        fun setPointsDisclaimerTextBody(binding: LoyaltyNoHistoryViewBindingImpl, PointsDisclaimerText: String?, pjp: JoinPoint) {
            binding.mPointsDisclaimerText = PointsDisclaimerText
            synchronized(binding) {
                // executeBindingsBody tests 0x2, together with 0x10, before it sets the disclaimer
                // text.
                binding.dirtyFlags = binding.dirtyFlags or 0x2L
            }
            binding.notifyPropertyChanged(BR.pointsDisclaimerText)
            binding.superRequestRebind()
        }

        @JvmStatic
        fun setShowPointsDisclaimerBody(binding: LoyaltyNoHistoryViewBindingImpl, showPointsDisclaimer: Boolean?, pjp: JoinPoint) {
            binding.mShowPointsDisclaimer = showPointsDisclaimer
            synchronized(binding) {
                // executeBindingsBody tests 0x4, together with 0x10, before it recomputes and
                // applies the disclaimer's visibility.
                binding.dirtyFlags = binding.dirtyFlags or 0x4L
            }
            binding.notifyPropertyChanged(BR.showPointsDisclaimer)
            binding.superRequestRebind()
        }

        @JvmStatic
        fun setErrorDescriptionBody(binding: LoyaltyNoHistoryViewBindingImpl, errorDescription: String?, pjp: JoinPoint) {
            binding.mErrorDescription = errorDescription
            synchronized(binding) {
                // executeBindingsBody tests 0x8, together with 0x10, before it sets the
                // description text.
                binding.dirtyFlags = binding.dirtyFlags or 0x8L
            }
            binding.notifyPropertyChanged(BR.errorDescription)
            binding.superRequestRebind()
        }

        /**
         * The superclass was given an observable-field count of 0, so there is never a field
         * change to act on and false is returned.
         */
        @JvmStatic
        fun onFieldChangeBody(binding: LoyaltyNoHistoryViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, pjp: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        fun executeBindingsBody(binding: LoyaltyNoHistoryViewBindingImpl, pjp: JoinPoint) {
            // Snapshots the flags and clears them in one locked step. A setter that runs after
            // this sets its bit again and asks for another pass, so its value is not skipped.
            var dirtyFlags: Long = synchronized(binding) {
                val flags = binding.dirtyFlags
                binding.dirtyFlags = 0L
                flags
            }
            // The values are read after the flags are cleared, so each value is at least as new as
            // the bits this pass consumed.
            val errorHeading = binding.mErrorHeading
            val pointsDisclaimerText = binding.mPointsDisclaimerText
            val showPointsDisclaimer = binding.mShowPointsDisclaimer
            val errorDescription = binding.mErrorDescription
            // This default is used only when neither 0x4 nor 0x10 is set, and in that case the
            // visibility is not applied at all.
            var viewVisibility = View.VISIBLE

            // 0x14 is the show-disclaimer bit 0x4 plus the full-refresh bit 0x10. safeUnbox turns
            // null into false, so a null or false flag hides the disclaimer with GONE and only
            // true keeps it VISIBLE. Example: after setShowPointsDisclaimer(null) the flags are
            // 0x4, 0x4 and 0x14 is nonzero, and the view becomes GONE.
            val showPointsDisclaimerDirty = dirtyFlags and 0x14L
            if (showPointsDisclaimerDirty != 0L) {
                val isShown = ViewDataBinding.safeUnbox(showPointsDisclaimer)
                if (showPointsDisclaimerDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (isShown) 64L else 32L)
                }
                if (!isShown) {
                    viewVisibility = View.GONE
                }
            }

            // 0x18 is the description bit 0x8 plus 0x10. The same text is also set as the content
            // description, behind the SDK check.
            if ((dirtyFlags and 0x18L) != 0L) {
                TextViewBindingAdapter.setText(binding.emptyDescriptionTxt, errorDescription)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    binding.emptyDescriptionTxt.setContentDescription(errorDescription)
                }
            }

            // 0x11 is the heading bit 0x1 plus 0x10. Example: after only setErrorHeading the flags
            // are 0x1. That value misses 0x18, 0x12 and 0x14, so only the heading is updated.
            if ((dirtyFlags and 0x11L) != 0L) {
                TextViewBindingAdapter.setText(binding.emptyHeadingTxt, errorHeading)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    binding.emptyHeadingTxt.setContentDescription(errorHeading)
                }
            }

            // 0x12 is the disclaimer-text bit 0x2 plus 0x10. Unlike the other two texts, no
            // content description is set here.
            if ((dirtyFlags and 0x12L) != 0L) {
                TextViewBindingAdapter.setText(binding.pointsDisclaimer, pointsDisclaimerText)
            }

            // Uses the same 0x14 mask that computed viewVisibility above, so the value applied is
            // always the one derived from the current flag.
            if ((dirtyFlags and 0x14L) != 0L) {
                binding.pointsDisclaimer.setVisibility(viewVisibility)
            }
        }
    }

    /**
     * Each public override wraps its call in a join point built from the matching static part,
     * with this as both this and target and the arguments attached. It then forwards to the
     * companion's *Aspect function. The cast works because the join point made by Factory.makeJP
     * is also a ProceedingJoinPoint.
     */
    public override fun setErrorHeading(ErrorHeading: String?) {
        val point = Factory.makeJP(setErrorHeadingPoint, this, this, ErrorHeading)
        setErrorHeadingAspect(this, ErrorHeading, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // Unboxes the Boolean that the wrapper returned back into a primitive.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun setPointsDisclaimerText(PointsDisclaimerText: String?) {
        val point = Factory.makeJP(setPointsDisclaimerTextPoint, this, this, PointsDisclaimerText)
        setPointsDisclaimerTextAspect(this, PointsDisclaimerText, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setShowPointsDisclaimer(ShowPointsDisclaimer: Boolean?) {
        val point = Factory.makeJP(setShowPointsDisclaimerPoint, this, this, ShowPointsDisclaimer)
        setShowPointsDisclaimerAspect(this, ShowPointsDisclaimer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setErrorDescription(ErrorDescription: String?) {
        val point = Factory.makeJP(setErrorDescriptionPoint, this, this, ErrorDescription)
        setErrorDescriptionAspect(this, ErrorDescription, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // With three arguments the join point is built from an explicit array, and the two Ints
        // are boxed through Conversions.intObject.
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Lets the static setter bodies reach the superclass implementation.
    private fun superRequestRebind() {
        super.requestRebind()
    }
}
