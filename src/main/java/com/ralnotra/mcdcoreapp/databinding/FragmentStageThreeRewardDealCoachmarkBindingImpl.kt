/*
 * Binds the stage-three reward deal coachmark layout, which declares no variables or observable
 * fields: the binding only maps its 21 views and keeps the binding lifecycle running. Each
 * overridden binding method builds an AspectJ join point from a static part set up in the
 * companion and passes it to an Aspect function. That function does the work in an Internal helper
 * and then reports the join point, with any Boolean result, to the telemetry manager if one
 * exists. The only mutable state is dirtyFlags: invalidateAll sets it to 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.legacy.widget.Space

import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class FragmentStageThreeRewardDealCoachmarkBindingImpl : FragmentStageThreeRewardDealCoachmarkBinding  {
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll sets it
     * to 0x1, the only bit this class uses; reads and writes are synchronized on the instance.
     */
    var dirtyFlags = -0x1L

    /**
     * New constructor.
     *
     * @param bindingComponent
     * the databinding component
     * @param view
     * the root view
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(
        bindingComponent, view, 21, includedLayouts, sViewsWithIds
    ))

    /**
     * Slots 1 to 20 come from sViewsWithIds; slot 0, the root ConstraintLayout, is not in that map
     * and is located by mapBindings through its tag. The 0 given to super means no observable
     * fields are tracked.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        localFieldValues: Array<Any?>
    ) : super(
        bindingComponent, view, 0, localFieldValues[19] as Space?, localFieldValues[20] as LottieAnimationView?, localFieldValues[18] as McDTextView?, localFieldValues[13] as View?, localFieldValues[14] as ImageView?, localFieldValues[0] as ConstraintLayout?, localFieldValues[8] as Guideline?, localFieldValues[9] as Guideline?, localFieldValues[11] as Guideline?, localFieldValues[5] as Guideline?, localFieldValues[6] as Guideline?, localFieldValues[12] as Guideline?, localFieldValues[3] as Guideline?, localFieldValues[4] as Guideline?, localFieldValues[2] as Guideline?, localFieldValues[1] as Guideline?, localFieldValues[7] as Guideline?, localFieldValues[10] as Guideline?, localFieldValues[16] as Space?, localFieldValues[15] as LottieAnimationView?, localFieldValues[17] as McDAppCompatTextView?
    ) {
        // Clears the tag that mapBindings used to find the root layout, then tags the root view
        // with this binding so the binding can be looked up from it.
        coachMarkRoot.setTag(null)
        setRootTag(view)
        // Needs invalidateAllJoinPoint, which the companion init has already filled when the class
        // was loaded.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Same pattern as every override here: a join point from the companion's static part, then
        // the matching Aspect function, which runs the Internal helper and reports to telemetry.
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(
            this, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // Unboxes the Boolean that hasPendingBindingsAspect returns.
        return Conversions.booleanValue(
            hasPendingBindingsAspect(
                this, point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    /*
    * (non-Javadoc)
    * @see androidx.databinding.ViewDataBinding#setVariable(int,
    * java.lang.Object)
    */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The int id is boxed so the join point can carry it as an argument with the variable.
        val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(onFieldChangeJoinPoint, this, this,
            arrayOf(Conversions.intObject(localFieldId), observable, Conversions.intObject(fieldId))
        )
        // Always false, since onFieldChangeInternal returns false for every field.
        return Conversions.booleanValue(
            onFieldChangeAspect(this, localFieldId, observable, fieldId, point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    public override fun executeBindings() {
        // Reached through data binding's rebind after requestRebind; its only effect is resetting
        // dirtyFlags to 0.
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Holds the view map, the AspectJ static parts and the body of every override, with the
     * instance passed in as `this`.
     */
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * R.id.coach_mark_arrow, for instance, maps to slot 20, which the constructor casts to
         * LottieAnimationView; changing an index here requires the same change in the
         * constructor's casts.
         */
        val sViewsWithIds = SparseIntArray()

        /**
         * Null until registerJoinPoints assigns them; the overrides pass them to Factory.makeJP.
         */
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null

        fun registerJoinPoints() {
            // Builds one method-execution static part per overridden method, recording name,
            // declaring class, parameter types and names, and return type.
            val factory = Factory("FragmentStageThreeRewardDealCoachmarkBindingImpl.java", FragmentStageThreeRewardDealCoachmarkBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBindingImpl", "", "", "", "void"), 79)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBindingImpl", "", "", "", "boolean"), 87)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 97)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 103)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBindingImpl", "", "", "", "void"), 110)
        }

        init {
            // The join point fields above are initialized to null first, because companion
            // initializers run in textual order, and then replaced here before any instance
            // exists.
            registerJoinPoints()
            sViewsWithIds.put(R.id.guideline_tag_top, 1)
            sViewsWithIds.put(R.id.guideline_tag_bottom, 2)
            sViewsWithIds.put(R.id.guideline_cross_left, 3)
            sViewsWithIds.put(R.id.guideline_cross_right, 4)
            sViewsWithIds.put(R.id.guide_title_left, 5)
            sViewsWithIds.put(R.id.guide_title_right, 6)
            sViewsWithIds.put(R.id.mobile_scan_left, 7)
            sViewsWithIds.put(R.id.guide_arrow_left, 8)
            sViewsWithIds.put(R.id.guide_arrow_right, 9)
            sViewsWithIds.put(R.id.mobile_scan_right, 10)
            sViewsWithIds.put(R.id.guide_cross_top, 11)
            sViewsWithIds.put(R.id.guide_title_top, 12)
            sViewsWithIds.put(R.id.coachmark_close, 13)
            sViewsWithIds.put(R.id.cross_coachmark, 14)
            sViewsWithIds.put(R.id.tag_anim, 15)
            sViewsWithIds.put(R.id.sub_title_space, 16)
            sViewsWithIds.put(R.id.title_coach_mark, 17)
            sViewsWithIds.put(R.id.coach_mark_subtitle, 18)
            sViewsWithIds.put(R.id.arrow_space, 19)
            sViewsWithIds.put(R.id.coach_mark_arrow, 20)
        }

        @JvmStatic
        fun invalidateAllAspect(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The reset runs before the telemetry report, and the function always returns null.
            invalidateAllInternal(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Skipped when getTelemetryManager returns null.
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun invalidateAllInternal(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            joinPoint: JoinPoint
        ) {
            synchronized(`this`) {
                // Assigns rather than ORs; with 0x1 as the sole flag, any nonzero value means one
                // pass is pending.
                `this`.dirtyFlags = 0x1
            }
            // Schedules the rebind that ends in executeBindings, where the flag is cleared.
            `this`.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val object1 =
                Conversions.booleanObject(hasPendingBindingsInternal(`this`, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, object1)
            return object1
        }

        fun hasPendingBindingsInternal(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            joinPoint: JoinPoint
        ): Boolean {
            // True from construction until a rebind runs, then false until invalidateAll is called
            // again.
            synchronized(`this`) { return `this`.dirtyFlags != 0L }
        }

        @JvmStatic
        fun setVariableAspect(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val object1 =
                Conversions.booleanObject(setVariableInternal(`this`, variableId, variable, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Telemetry receives the same boxed Boolean that is returned to setVariable.
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, object1)
            return object1
        }

        fun setVariableInternal(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint
        ): Boolean {
            val variableSet = true
            return variableSet
        }

        @JvmStatic
        fun executeBindingsAspect(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsInternal(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun executeBindingsInternal(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            joinPoint: JoinPoint
        ) {
            val dirtyFlags: Long
            // Reads and clears under the lock, so an invalidateAll racing with this pass leaves
            // 0x1 set for another pass; no view is updated here.
            synchronized(`this`) {
                dirtyFlags = `this`.dirtyFlags
                `this`.dirtyFlags = 0
            }
        }

        @JvmStatic
        fun onFieldChangeAspect(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            localFieldId: Int,
            observable: Any?,
            fieldId: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val object1 =
                Conversions.booleanObject(onFieldChangeInternal(`this`, localFieldId, observable, fieldId, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Telemetry receives the boxed false that onFieldChange then unboxes.
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, object1)
            return object1
        }

        fun onFieldChangeInternal(
            `this`: FragmentStageThreeRewardDealCoachmarkBindingImpl,
            localFieldId: Int,
            observable: Any?,
            fieldId: Int,
            joinPoint: JoinPoint
        ): Boolean {
            // No observable fields are registered, because 0 was passed to super, so nothing here
            // triggers a rebind.
            return false
        }
    }
}
