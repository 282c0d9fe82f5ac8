/*
 * Binds a header section made of buttons, two LinearLayouts, text views and a plain View, all
 * found by id. It also holds an IDAtCODQRCodeFragment variable, set through setVariable or
 * setFragment. Each public binding method wraps its work in an AspectJ join point and passes it to
 * a companion Around function, which runs the AspectInternal body and then logs the join point and
 * result when a telemetry manager exists. mDirtyFlags, guarded by the instance lock, is set to 0x2
 * by invalidateAll and cleared by executeBindings. No view values are written and no fields are
 * observed.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.fragment.IDAtCODQRCodeFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class EarnHeaderSectionBindingImpl : EarnHeaderSectionBinding {

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll sets 0x2; the first executeBindings brings it to 0.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Resolves 9 slots: slot 0 is the root ConstraintLayout and slots 1 to 8 come from
     * sViewsWithIds. There are no included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Casts each slot to the type the base constructor expects, in the base's parameter order
     * rather than slot order. The 0 passed on agrees with onFieldChange never reporting a change.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[1] as Button?, bindings[8] as View?, bindings[6] as McDTextView?, bindings[7] as McDAppCompatTextView?, bindings[3] as Button?, bindings[2] as LinearLayout?, bindings[4] as LinearLayout?, bindings[5] as McDTextView?, bindings[0] as ConstraintLayout?) {
        linearLayout2.tag = null
        // setRootTag registers this binding on root so it can be found from the view.
        // invalidateAll then marks it dirty and requests the first rebind.
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Open, so a subclass can override it. setVariable goes through this method, so an override
     * also sees fragments set by variable id.
     */
    open fun setFragment(Fragment: IDAtCODQRCodeFragment?) {
        // The fragment becomes the join point's single argument, which makes it visible to
        // telemetry.
        val point: JoinPoint = Factory.makeJP(setFragmentJoinPoint, this, this, Fragment)
        setFragmentAround(this, Fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point: JoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        /**
         * Shared descriptors for the six logged methods, assigned once by initStaticParts from the
         * init block.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        /**
         * With no included layouts, mapBindings resolves views only by id.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.btnAddReward, 1)
            put(R.id.pay_with_pass_container, 2)
            put(R.id.pay_with_pass_btn, 3)
            put(R.id.privacy_link_layout, 4)
            put(R.id.privacy_statement_link, 5)
            put(R.id.california_privacy_notice_link, 6)
            put(R.id.headingText, 7)
            put(R.id.bubbleFadeUI, 8)
        }

        // Builds the AspectJ static join point descriptors for the logged methods
        @JvmStatic
        fun initStaticParts() {
            // Same descriptor layout as the other binding: kind, modifier string, name, declaring
            // class, parameter types and names, and return type. setFragment's descriptor lists
            // one parameter named Fragment.
            val factory = Factory("EarnHeaderSectionBindingImpl.java", EarnHeaderSectionBindingImpl::class.java)
            invalidateAllJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","invalidateAll","com.ralnotra.offer.databinding.EarnHeaderSectionBindingImpl","","","","void"),55)
            hasPendingBindingsJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","hasPendingBindings","com.ralnotra.offer.databinding.EarnHeaderSectionBindingImpl","","","","boolean"),63)
            setVariableJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","setVariable","com.ralnotra.offer.databinding.EarnHeaderSectionBindingImpl","int:java.lang.Object","variableId:variable","","boolean"),73)
            setFragmentJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","setFragment","com.ralnotra.offer.databinding.EarnHeaderSectionBindingImpl","com.ralnotra.offer.fragment.IDAtCODQRCodeFragment","Fragment","","void"),84)
            onFieldChangeJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("4","onFieldChange","com.ralnotra.offer.databinding.EarnHeaderSectionBindingImpl","int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"),89)
            executeBindingsJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("4","executeBindings","com.ralnotra.offer.databinding.EarnHeaderSectionBindingImpl","","","","void"),96)
        }

        // Runs the method body, then reports the join point to telemetry
        @JvmStatic
        fun invalidateAllAround(impl: EarnHeaderSectionBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first and the log follows, so an exception from the body skips
            // logging. Void methods log a null result.
            invalidateAllAspectInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAround(impl: EarnHeaderSectionBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Boolean so the same object is both logged and returned; the caller unboxes
            // it.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsAspectInternal(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAround(impl: EarnHeaderSectionBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsAspectInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAround(impl: EarnHeaderSectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeAspectInternal(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setFragmentAround(impl: EarnHeaderSectionBindingImpl, Fragment: IDAtCODQRCodeFragment?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Reached from setFragment, and through it from setVariable. A
            // setVariable(BR.Fragment, ...) call therefore produces two log entries, with
            // setFragment's logged first.
            setFragmentAspectInternal(impl, Fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAround(impl: EarnHeaderSectionBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableAspectInternal(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllAspectInternal(impl: EarnHeaderSectionBindingImpl, aspectJoinpoint: JoinPoint) {
            synchronized(impl) {
                // Replaces the flags with 0x2 instead of ORing. There is no included binding to
                // invalidate, so only requestRebind follows.
                impl.mDirtyFlags = 0x2L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspectInternal(impl: EarnHeaderSectionBindingImpl, aspectJoinpoint: JoinPoint): Boolean {
            // True while any flag bit is set: -1 inside the constructor before invalidateAll, 0x2
            // after it, and 0 after executeBindings.
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun setVariableAspectInternal(impl: EarnHeaderSectionBindingImpl, variableId: Int, variable: Any?, aspectJoinpoint: JoinPoint): Boolean {
            val z: Boolean
            // Only BR.Fragment is accepted: the value is cast, passed to setFragment, and true is
            // returned. Any other id returns false and changes nothing. The cast throws if the
            // value is neither an IDAtCODQRCodeFragment nor null.
            if (BR.Fragment == variableId) {
                impl.setFragment(variable as IDAtCODQRCodeFragment?)
                z = true
            } else {
                z = false
            }
            return z
        }

        @JvmStatic
        fun setFragmentAspectInternal(impl: EarnHeaderSectionBindingImpl, Fragment: IDAtCODQRCodeFragment?, aspectJoinpoint: JoinPoint) {
            // Only stores the reference; mDirtyFlags is left unchanged and no rebind is requested.
            impl.mFragment = Fragment
        }

        @JvmStatic
        fun executeBindingsAspectInternal(impl: EarnHeaderSectionBindingImpl, aspectJoinpoint: JoinPoint) {
            // Clears all flags under the lock; no views are updated here.
            synchronized(impl) {
                val dirtyFlags: Long = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun onFieldChangeAspectInternal(impl: EarnHeaderSectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, aspectJoinpoint: JoinPoint): Boolean {
            // No fields are observed, so every change notification returns false.
            return false
        }
    }
}
