/*
 * Binds the fragment layout for link-payment onboarding and forwards clicks on five views to a
 * ButtonClickHandlers listener. Every public override builds an AspectJ join point and calls an
 * Advice helper. That helper runs the matching Body helper, then logs through GTManager when
 * McDTelemetryManager supplies one. mDirtyFlags uses two bits: 1 means the listener was set, and 2
 * means a full invalidate. executeBindingsBody takes both bits out under the binding's lock and
 * attaches the five click listeners only when bit 2 is set. A click goes through an
 * OnClickListener made with an id from 1 to 5, reaches _internalCallbackOnClick, and is sent to
 * the handler stored at that moment.
 */
package com.ralnotra.payments.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.payments.BR
import com.ralnotra.payments.R
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.generated.callback.OnClickListener
import com.ralnotra.payments.ui.fragment.LinkPaymentOnBoardingFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the five OnClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
open class FragmentLinkPaymentOnBoardingBindingImpl : FragmentLinkPaymentOnBoardingBinding, OnClickListener.Listener {
    /**
     * Pending-work bits, guarded by synchronizing on the binding. The starting value of -1 counts
     * as pending for hasPendingBindings and has bit 2 set. invalidateAll later writes 2, and
     * setListener ORs in 1.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Each of these five listeners wraps this binding with a fixed source id: main button 1,
     * privacy policy 2, California notice 3, maybe later 4, add payment 5.
     * _internalCallbackOnClick receives that id to tell them apart.
     */
    @JvmField
    val mMaybeLaterClickListener: View.OnClickListener?
    @JvmField
    val mPrivacyPolicyClickListener: View.OnClickListener?
    @JvmField
    val mAddPaymentCtaClickListener: View.OnClickListener?
    @JvmField
    val mCaliforniaNoticeClickListener: View.OnClickListener?
    @JvmField
    val mMainButtonClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds))

    /**
     * mapBindings fills 27 slots. sViewsWithIds covers slots 6 to 26, so slots 0 to 5 are found by
     * other means. Each cast here must match the slot numbering, or construction throws or fields
     * get the wrong views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root,
        0, bindings[5] as McDAppCompatTextView?, bindings[26] as ConstraintLayout?, bindings[12] as Guideline?,
        bindings[3] as McDTextView?, bindings[15] as ImageView?, bindings[1] as ImageView?, bindings[10] as Guideline?,
        bindings[14] as Guideline?, bindings[9] as Guideline?, bindings[13] as Guideline?, bindings[11] as Guideline?,
        bindings[22] as Guideline?, bindings[7] as Guideline?, bindings[8] as Guideline?, bindings[6] as Guideline?,
        bindings[21] as Guideline?, bindings[17] as McDAppCompatTextView?, bindings[18] as ImageView?,
        bindings[4] as McDAppCompatTextView?, bindings[19] as NestedScrollView?, bindings[25] as LinearLayout?,
        bindings[2] as McDTextView?, bindings[0] as ConstraintLayout?, bindings[16] as McDAppCompatTextView?,
        bindings[24] as McDAppCompatTextView?, bindings[20] as ConstraintLayout?, bindings[23] as McDAppCompatTextView?) {
        // The six views whose tags are cleared are the five click targets plus rootLayout.
        this.addPaymentCta.setTag(null)
        this.californiaNoticePolicyLink.setTag(null)
        this.logoImage.setTag(null)
        this.maybeLaterCta.setTag(null)
        this.privacyPolicyLink.setTag(null)
        this.rootLayout.setTag(null)
        setRootTag(root)
        // listeners
        mMaybeLaterClickListener = OnClickListener(this, 4)
        mPrivacyPolicyClickListener = OnClickListener(this, 2)
        mAddPaymentCtaClickListener = OnClickListener(this, 5)
        mCaliforniaNoticeClickListener = OnClickListener(this, 3)
        mMainButtonClickListener = OnClickListener(this, 1)
        // Runs after the five listener fields are assigned, so they are set before any rebind
        // reads them. It writes bit 2 and requests a rebind.
        invalidateAll()
    }

    /**
     * Final, and the only entry the OnClickListener instances use. sourceId is the id each one was
     * built with.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val point = Factory.makeJP(internalCallbackOnClickPart, this, this, Conversions.intObject(sourceId), view)
        internalCallbackOnClickAdvice(this, sourceId, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The arguments are boxed into an array for the join point, and the boxed Boolean from the
     * advice is unwrapped here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Logged through the wrapper like the others. The answer comes from hasPendingBindingsBody.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The base class calls this when a rebind is due. Listener wiring happens only on passes where
     * bit 2 is set.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Can be called directly or through setVariable with BR.listener. Either way the handler is
     * stored and a rebind is scheduled.
     */
    override fun setListener(listener: LinkPaymentOnBoardingFragment.ButtonClickHandlers?) {
        val point = Factory.makeJP(setListenerPart, this, this, listener)
        setListenerAdvice(this, listener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Only BR.listener is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Lets the static companion helper reach the base class's requestRebind, because it has no
     * super of its own.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * The init blocks run in order on first use of the companion, so the join-point parts and
     * sViewsWithIds are ready before any wrapper runs.
     */
    companion object {
        // Static parts of the join points used by the telemetry advice
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setListenerPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        /**
         * There are no included layouts, so mapBindings receives null.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Gives slots 6 to 26 to their layout ids; each must agree with the constructor's cast.
         * For example, buttonLayout goes to slot 26, which is cast to ConstraintLayout.
         */
        init {
            sViewsWithIds.put(R.id.guideline_tag_top, 6)
            sViewsWithIds.put(R.id.guideline_cross_left, 7)
            sViewsWithIds.put(R.id.guideline_cross_right, 8)
            sViewsWithIds.put(R.id.guide_arrow_left, 9)
            sViewsWithIds.put(R.id.guide_arch_left, 10)
            sViewsWithIds.put(R.id.guide_cross_top, 11)
            sViewsWithIds.put(R.id.ca_market_image_guideline, 12)
            sViewsWithIds.put(R.id.guide_arrow_top, 13)
            sViewsWithIds.put(R.id.guide_arch_top, 14)
            sViewsWithIds.put(R.id.coachmark_image, 15)
            sViewsWithIds.put(R.id.subheader, 16)
            sViewsWithIds.put(R.id.header, 17)
            sViewsWithIds.put(R.id.img_splash_linked_pay, 18)
            sViewsWithIds.put(R.id.parent_scroll, 19)
            sViewsWithIds.put(R.id.takeover_prompt_layout, 20)
            sViewsWithIds.put(R.id.guideline_text_left, 21)
            sViewsWithIds.put(R.id.guide_text_right, 22)
            sViewsWithIds.put(R.id.title_takeover_prompt, 23)
            sViewsWithIds.put(R.id.takeover_prompt_description, 24)
            sViewsWithIds.put(R.id.privacy_link_layout, 25)
            sViewsWithIds.put(R.id.buttonLayout, 26)
        }

        /**
         * Body first, then logging, so an exception from the body skips logging. The two long
         * arguments are 0 and the result is null.
         */
        @JvmStatic
        fun invalidateAllAdvice(impl: FragmentLinkPaymentOnBoardingBindingImpl, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * One static part per wrapped method, built from the name, declaring type, parameter types
         * and names, and return type. setListener's single parameter is recorded under the name
         * "Listener".
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("FragmentLinkPaymentOnBoardingBindingImpl.java",
                FragmentLinkPaymentOnBoardingBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl", "", "", "", "void"), 106)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl", "", "", "", "boolean"),
                114)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 124)
            setListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setListener",
                    "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl",
                    "com.ralnotra.payments.ui.fragment.LinkPaymentOnBoardingFragment\$ButtonClickHandlers", "Listener", "",
                    "void"), 135)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 145)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl", "", "", "", "void"), 152)
            internalCallbackOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"), 172)
        }

        /**
         * The body's result is boxed once, so the logged value and the returned value are the same
         * object.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(impl: FragmentLinkPaymentOnBoardingBindingImpl, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Overwrites the flags with 2 instead of ORing, which drops a pending bit 1.
         * executeBindingsBody acts only on bit 2, so nothing it does is lost. The rebind is
         * requested outside the lock.
         */
        @JvmStatic
        fun invalidateAllBody(impl: FragmentLinkPaymentOnBoardingBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                impl.mDirtyFlags = 2L
            }
            impl.requestRebind()
        }

        /**
         * True for any set bit. For example, after setListener alone the flags are 1, so this
         * returns true.
         */
        @JvmStatic
        fun hasPendingBindingsBody(impl: FragmentLinkPaymentOnBoardingBindingImpl, point: JoinPoint?): Boolean {
            return synchronized(impl) {
                impl.mDirtyFlags != 0L
            }
        }

        /**
         * Dispatch comes before logging, so an exception thrown by a handler prevents the click
         * from being logged.
         */
        @JvmStatic
        fun internalCallbackOnClickAdvice(impl: FragmentLinkPaymentOnBoardingBindingImpl, sourceId: Int, view: View?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            internalCallbackOnClickBody(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: FragmentLinkPaymentOnBoardingBindingImpl, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: FragmentLinkPaymentOnBoardingBindingImpl, localFieldId: Int, `object`: Any?,
            fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * setListener returns nothing, so null is both logged and returned.
         */
        @JvmStatic
        fun setListenerAdvice(impl: FragmentLinkPaymentOnBoardingBindingImpl,
            listener: LinkPaymentOnBoardingFragment.ButtonClickHandlers?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            setListenerBody(impl, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(impl: FragmentLinkPaymentOnBoardingBindingImpl, variableId: Int, variable: Any?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The value for BR.listener is cast to ButtonClickHandlers?. Null passes the cast and
         * clears the handler; an object of another type throws ClassCastException. Other ids leave
         * the binding unchanged.
         */
        @JvmStatic
        fun setVariableBody(impl: FragmentLinkPaymentOnBoardingBindingImpl, variableId: Int, variable: Any?,
            point: JoinPoint?): Boolean {
            val variableSet: Boolean
            if (BR.listener == variableId) {
                impl.setListener(variable as LinkPaymentOnBoardingFragment.ButtonClickHandlers?)
                variableSet = true
            } else {
                variableSet = false
            }
            return variableSet
        }

        /**
         * Stores the handler before setting bit 1 under the lock, then notifies BR.listener
         * observers and schedules a rebind. Clicks read impl.listener when they happen, so the new
         * handler applies even before that rebind runs.
         */
        @JvmStatic
        fun setListenerBody(impl: FragmentLinkPaymentOnBoardingBindingImpl,
            listener: LinkPaymentOnBoardingFragment.ButtonClickHandlers?, point: JoinPoint?) {
            impl.listener = listener
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 1L
            }
            impl.notifyPropertyChanged(BR.listener)
            impl.superRequestRebind()
        }

        /**
         * Reads and clears the flags in one locked block, so a concurrent setListener falls either
         * into this pass or into the next one.
         */
        @JvmStatic
        fun executeBindingsBody(impl: FragmentLinkPaymentOnBoardingBindingImpl, point: JoinPoint?) {
            val dirtyFlags = synchronized(impl) {
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            val listener = impl.listener
            // Example: after invalidateAll and then setListener, the flags are 2 or 1 = 3, so the
            // listeners are attached. With flags of 1 alone nothing is rewired, since the existing
            // listeners already forward to whichever handler is current.
            if ((dirtyFlags and 2L) != 0L) {
                impl.addPaymentCta.setOnClickListener(impl.mAddPaymentCtaClickListener)
                impl.californiaNoticePolicyLink.setOnClickListener(impl.mCaliforniaNoticeClickListener)
                impl.logoImage.setOnClickListener(impl.mMainButtonClickListener)
                impl.maybeLaterCta.setOnClickListener(impl.mMaybeLaterClickListener)
                impl.privacyPolicyLink.setOnClickListener(impl.mPrivacyPolicyClickListener)
            }
        }

        /**
         * Every id from 1 to 5 does the same thing: it calls onButtonClick on the current handler
         * with the clicked view. The handler must tell the buttons apart by the view. A null
         * handler or an unknown id does nothing.
         */
        @JvmStatic
        fun internalCallbackOnClickBody(impl: FragmentLinkPaymentOnBoardingBindingImpl, sourceId: Int, view: View?,
            point: JoinPoint?) {
            when (sourceId) {
                1 -> {
                    val listener = impl.listener
                    if (listener != null) {
                        listener.onButtonClick(view)
                    }
                }
                2 -> {
                    val listener = impl.listener
                    if (listener != null) {
                        listener.onButtonClick(view)
                    }
                }
                3 -> {
                    val listener = impl.listener
                    if (listener != null) {
                        listener.onButtonClick(view)
                    }
                }
                4 -> {
                    val listener = impl.listener
                    if (listener != null) {
                        listener.onButtonClick(view)
                    }
                }
                5 -> {
                    val listener = impl.listener
                    if (listener != null) {
                        listener.onButtonClick(view)
                    }
                }
            }
        }

        /**
         * Always false, because no observed fields exist and nothing here triggers a rebind.
         */
        @JvmStatic
        fun onFieldChangeBody(impl: FragmentLinkPaymentOnBoardingBindingImpl, localFieldId: Int, `object`: Any?,
            fieldId: Int, point: JoinPoint?): Boolean {
            return false
        }
    }
}
