/*
 * Binds the loyalty splash interrupter layout to one click-handler variable and wires its two
 * buttons so that each tap is forwarded to that handler's onButtonClick. Each binding entry point
 * here (invalidateAll, hasPendingBindings, setVariable, setListener, onFieldChange,
 * executeBindings and the click callback) builds an AspectJ join point from a static part prepared
 * in the companion. It then passes the join point to a matching companion Aspect function, which
 * does the work in an Internal helper and afterwards reports the join point and any result to the
 * telemetry manager when one is returned. The shared state is dirtyFlags, guarded by synchronizing
 * on the instance: invalidateAll sets bit 0x2, setListener adds 0x1, and executeBindings takes and
 * clears the bits.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.BR
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.generated.callback.OnClickListener
import com.ralnotra.mcduikit.widget.McDAppCompatTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so that both listener objects call back into
 * _internalCallbackOnClick, each carrying its own numeric source id.
 */
class FragmentLoyaltySplashInterrupterBindingImpl :
    FragmentLoyaltySplashInterrupterBinding,
    OnClickListener.Listener {
    // View Listeners
    val joinNowListener: View.OnClickListener
    /**
     * The constructor gives notNowListener source id 1 and joinNowListener source id 2, and
     * handleClick branches on exactly these two numbers.
     */
    val notNowListener: View.OnClickListener
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2; every later read and write happens
     * inside synchronized on the instance.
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
        bindingComponent, view, 19, includedLayouts, sViewsWithIds
    ))

    /**
     * Receives the view slots filled by mapBindings. Slots 3 to 18 come from the layout ids in
     * sViewsWithIds, while slots 0 to 2 are not in that map and are located by mapBindings through
     * view tags. The 0 passed to super is the number of observable local fields, which is why
     * onFieldChange has nothing to track.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        localFieldValues: Array<Any?>
    ) : super(
        bindingComponent, view, 0, localFieldValues[18] as ConstraintLayout?, localFieldValues[4] as ImageView?, localFieldValues[2] as McDAppCompatTextView?, localFieldValues[1] as McDAppCompatTextView?, localFieldValues[12] as ImageView?, localFieldValues[13] as LottieAnimationView?, localFieldValues[6] as ConstraintLayout?, localFieldValues[11] as ConstraintLayout?, localFieldValues[3] as Guideline?, localFieldValues[5] as NestedScrollView?, localFieldValues[9] as Guideline?, localFieldValues[10] as Guideline?, localFieldValues[0] as ConstraintLayout?, localFieldValues[17] as McDAppCompatTextView?, localFieldValues[8] as McDAppCompatTextView?, localFieldValues[14] as McDAppCompatTextView?, localFieldValues[7] as McDAppCompatTextView?, localFieldValues[16] as McDAppCompatTextView?, localFieldValues[15] as McDAppCompatTextView?
    ) {
        // These three views carried the binding tags that mapBindings used to find them, so the
        // tags are cleared once the binding holds the references.
        interrupterJoinNow.setTag(null)
        interrupterNotNow.setTag(null)
        bottomContainer.setTag(null)
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(view)
        // listeners
        notNowListener = OnClickListener(this, 1)
        // The listener objects are created here, but executeBindings attaches them to the buttons
        // only on a pass where bit 0x2 is set.
        joinNowListener = OnClickListener(this, 2)
        // Must come after both listeners exist, because the rebind it requests attaches
        // joinNowListener and notNowListener; it also replaces the initial -1 flags with 0x2.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Same pattern in every override: the join point is built from the static part registered
        // in the companion, and the companion Aspect function runs the Internal helper and then
        // reports to telemetry.
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(
            this, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // The Aspect function returns a boxed Boolean, which Conversions.booleanValue unboxes
        // here.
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
        // The int id is boxed with Conversions.intObject so it can sit in the join point's
        // argument list next to the variable.
        val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /*
    * (non-Javadoc)
    * @see com.ralnotra.mcdcoreapp.databinding.
    * FragmentLoyaltySplashInterrupterBinding
    * #setListener(com.ralnotra.mcdcoreapp.common.
    * fragment.LoyaltySplashInterrupterFragment.
    * SplashInterrupterClickHandlers)
    */
    override fun setListener(callback: LoyaltySplashInterrupterFragment.SplashInterrupterClickHandlers?) {
        // Reached directly or through setVariable with BR.listener; both paths end in
        // setListenerInternal.
        val point = Factory.makeJP(setListenerJoinPoint, this, this, callback)
        setListenerAspect(this, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /*
    * (non-Javadoc)
    * @see com.ralnotra.mcdcoreapp.generated.callback.
    * OnClickListener.Listener#_internalCallbackOnClick(int,
    * android.view.View)
    */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Each tap on either button gets its own join point, so the click is reported to telemetry
        // after the handler has run.
        val point = Factory.makeJP(
            internalCallbackOnClickJoinPoint,
            this,
            this,
            Conversions.intObject(sourceId),
            callbackArg_0
        )
        internalCallbackOnClickAspect(
            this, sourceId, callbackArg_0, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /*
    * (non-Javadoc)
    * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
    */
    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(onFieldChangeJoinPoint, this, this,
            arrayOf(Conversions.intObject(localFieldId), observable, Conversions.intObject(fieldId))
        )
        // Always false, because onFieldChangeInternal returns false for every field.
        return Conversions.booleanValue(
            onFieldChangeAspect(this, localFieldId, observable, fieldId, point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    public override fun executeBindings() {
        // Data binding calls this during the rebind that requestRebind schedules from
        // invalidateAll or setListener.
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Holds the static view map, the AspectJ static parts and the logic of every override, with
     * the instance passed in as the `this` parameter.
     */
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to slot indices in the array built by mapBindings; for example
         * R.id.header_img maps to slot 4, which the second constructor casts to ImageView.
         */
        val sViewsWithIds = SparseIntArray()

        /**
         * Null until registerJoinPoints assigns them; every override passes one of these to
         * Factory.makeJP, so they must be set before any instance is built.
         */
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        var setListenerJoinPoint: JoinPoint.StaticPart? = null
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null
        var internalCallbackOnClickJoinPoint: JoinPoint.StaticPart? = null

        fun registerJoinPoints() {
            // Each static part records the method-execution kind, method name, declaring class,
            // parameter types and names, and return type that telemetry receives with the join
            // point.
            val factory = Factory("FragmentLoyaltySplashInterrupterBindingImpl.java", FragmentLoyaltySplashInterrupterBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl", "", "", "", "void"), 81)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl", "", "", "", "boolean"), 89)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 99)
            setListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListener", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$SplashInterrupterClickHandlers", "Listener", "", "void"), 110)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 120)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl", "", "", "", "void"), 127)
            internalCallbackOnClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 144)
        }

        init {
            // Companion initializers run in textual order, so the null initializers of the join
            // point fields above have already run and are overwritten here; placing this block
            // before those declarations would let them reset the fields to null.
            registerJoinPoints()
            // These indices must match the ones the second constructor reads; a mismatch would
            // cast the wrong view or leave a field null.
            sViewsWithIds.put(R.id.parent_left_guideline, 3)
            sViewsWithIds.put(R.id.header_img, 4)
            sViewsWithIds.put(R.id.parent_scroll, 5)
            sViewsWithIds.put(R.id.loyalty_splash_header, 6)
            sViewsWithIds.put(R.id.tv_interrupter_eyebrow, 7)
            sViewsWithIds.put(R.id.tv_innterrupter_heading, 8)
            sViewsWithIds.put(R.id.title_left_alignment, 9)
            sViewsWithIds.put(R.id.title_right_alignment, 10)
            sViewsWithIds.put(R.id.loyalty_splash_m_rewards, 11)
            sViewsWithIds.put(R.id.iv_my_m_rewards, 12)
            sViewsWithIds.put(R.id.lottie_view_initial, 13)
            sViewsWithIds.put(R.id.tv_innterrupter_heading_secondary, 14)
            sViewsWithIds.put(R.id.tv_sub_header, 15)
            sViewsWithIds.put(R.id.tv_paragraph, 16)
            sViewsWithIds.put(R.id.tv_innterrupter_description, 17)
            sViewsWithIds.put(R.id.buttonLayout, 18)
        }

        @JvmStatic
        fun invalidateAllAspect(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The work runs before the telemetry report, and this function returns null, as every
            // Aspect function for a void method here does.
            invalidateAllInternal(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Skipped when getTelemetryManager returns null.
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun invalidateAllInternal(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            joinPoint: JoinPoint
        ) {
            synchronized(`this`) {
                // Assigns rather than ORs, so a pending 0x1 from setListener is dropped;
                // executeBindings acts only on 0x2, so nothing is lost.
                `this`.dirtyFlags = 0x2
            }
            // The flag is written before the rebind is requested, so the scheduled pass sees 0x2.
            `this`.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val object1 = Conversions.booleanObject(hasPendingBindingsInternal(`this`, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, object1)
            return object1
        }

        fun hasPendingBindingsInternal(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            joinPoint: JoinPoint
        ): Boolean {
            // True while any bit is set, for example 0x1 after setListener alone or 0x2 after
            // invalidateAll, and false once executeBindings has cleared them.
            synchronized(`this`) { return `this`.dirtyFlags != 0L }
        }

        @JvmStatic
        fun setVariableAspect(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val object1 = Conversions.booleanObject(setVariableInternal(`this`, variableId, variable, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, object1)
            return object1
        }

        fun setVariableInternal(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint
        ): Boolean {
            var variableSet = true
            // Only BR.listener is accepted, and its value must be a SplashInterrupterClickHandlers
            // or null or the cast throws; any other id changes nothing and returns false so data
            // binding knows the variable is not handled here.
            if (BR.listener == variableId) {
                `this`.setListener(variable  as LoyaltySplashInterrupterFragment.SplashInterrupterClickHandlers?)
            }
            else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setListenerAspect(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            callback: LoyaltySplashInterrupterFragment.SplashInterrupterClickHandlers?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setListenerInternal(`this`, callback, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun setListenerInternal(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            callback: LoyaltySplashInterrupterFragment.SplashInterrupterClickHandlers?,
            joinPoint: JoinPoint
        ) {
            // The field is written outside the lock while the flag is updated inside it; because
            // the click path reads listener at click time, a new handler takes effect on the next
            // tap.
            `this`.listener = callback
            synchronized(`this`) {
                `this`.dirtyFlags = `this`.dirtyFlags or 0x1
            }
            // Notifies observers of the listener property before scheduling the rebind.
            `this`.notifyPropertyChanged(BR.listener)
            `this`.requestRebind()
        }

        @JvmStatic
        fun executeBindingsAspect(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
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
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            joinPoint: JoinPoint
        ) {
            val dirtyFlags: Long
            // Copies and clears the flags in one locked step, so a setListener or invalidateAll
            // arriving during this pass sets fresh bits for the next pass instead of being lost.
            // Example: invalidateAll then setListener leaves 0x3, and 0x3 and 0x2 is nonzero, so
            // both listeners are attached.
            synchronized(`this`) {
                dirtyFlags = `this`.dirtyFlags
                `this`.dirtyFlags = 0
            }
            val callback = `this`.listener
            // Click listeners are attached only when bit 0x2 is set, which only invalidateAll
            // sets. Setting a new listener raises only 0x1, and that needs no rebind here because
            // the handler is read from listener at click time.
            if (dirtyFlags and 0x2.toLong() != 0L) {
                `this`.interrupterJoinNow.setOnClickListener(`this`.joinNowListener)
                `this`.interrupterNotNow.setOnClickListener(`this`.notNowListener)
            }
        }

        @JvmStatic
        fun onFieldChangeAspect(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            localFieldId: Int,
            observable: Any?,
            fieldId: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val object1 = Conversions.booleanObject(onFieldChangeInternal(`this`, localFieldId, observable, fieldId, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, object1)
            return object1
        }

        fun onFieldChangeInternal(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            localFieldId: Int,
            observable: Any?,
            fieldId: Int,
            joinPoint: JoinPoint
        ): Boolean {
            // No observable fields are registered with this binding, so no field change is ever
            // reported as needing a rebind.
            return false
        }

        @JvmStatic
        fun internalCallbackOnClickAspect(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry, so an exception thrown by onButtonClick skips the
            // report.
            handleClick(`this`, sourceId, callbackArg_0, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun handleClick(
            `this`: FragmentLoyaltySplashInterrupterBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            joinPoint: JoinPoint
        ) {
            // Both branches call the same onButtonClick, so only the passed view tells the handler
            // which button was tapped: 1 is the Not Now listener and 2 the Join Now listener. With
            // no listener set the tap does nothing, and any other id is ignored.
            if (sourceId == 1) {
                val callback = `this`.listener
                callback?.onButtonClick(callbackArg_0!!)

            }
            else if (sourceId == 2) {
                val callback = `this`.listener
                callback?.onButtonClick(callbackArg_0!!)
            }
        }
    }
}
