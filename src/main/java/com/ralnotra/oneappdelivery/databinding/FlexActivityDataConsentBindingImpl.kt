/*
 * Binds the data consent screen's layout to a click handler object and sends each click on its
 * seven tappable views to a matching handler method. Each overridden binding method builds an
 * AspectJ join point and passes it to a companion around function. That function runs the real
 * body, then reports the execution to the telemetry manager when one is available. State is shared
 * through the dirtyFlags bit set under the instance lock: invalidateAll and setCallbacks set bits
 * and request a rebind, hasPendingBindings tests them, and executeBindings clears them and
 * attaches the click listeners.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.FlexDataConsentActivity
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Also serves as the listener behind the numbered click listeners it creates, so every click
 * returns through _internalCallbackOnClick carrying the number that listener was built with.
 */
class FlexActivityDataConsentBindingImpl : FlexActivityDataConsentBinding, OnClickListener.Listener {

    companion object {
        /**
         * Null because the layout has no included sub-layouts; it is passed to mapBindings
         * together with sViewsWithIds.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        val sViewsWithIds: SparseIntArray
        /**
         * Filled once by initJoinPoints from the companion init block. An instance cannot read one
         * too early, because the companion is initialized before the first constructor runs, and
         * that constructor already calls invalidateAll.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setCallbacksPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPoint: JoinPoint.StaticPart

        // Static join point descriptions of the methods that are logged
        private fun initJoinPoints() {
            // One factory describes all seven join points. Each static part pairs the kind
            // "method-execution" with a signature built from modifiers, method name, declaring
            // type, parameter types, parameter names, exceptions and return type.
            val factory = Factory("FlexActivityDataConsentBindingImpl.java", FlexActivityDataConsentBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl", "", "", "", "void"), 110)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl", "", "", "", "boolean"), 118)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 128)
            setCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl", "com.ralnotra.oneappdelivery.activity.FlexDataConsentActivity\$FlexDataConsentClickHandler", "Callbacks", "", "void"), 139)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 149)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl", "", "", "", "void"), 156)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 178)
        }

        // Runs the method body, then reports the join point to telemetry
        @JvmStatic
        fun aroundInvalidateAll(instance: FlexActivityDataConsentBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so its effects are in place before tracking. The telemetry
            // manager is reached with a safe call, so when none is available the body still runs
            // and tracking is skipped.
            invalidateAllFields(instance, proceedingJoinPoint)
            // Passes a null result because invalidateAll returns nothing; the value-returning
            // wrappers pass their boxed result instead.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun invalidateAllFields(instance: FlexActivityDataConsentBindingImpl, joinPoint: JoinPoint) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2. Replacing a
            // pending 0x1 loses nothing, because executeBindings acts only on 0x2.
            synchronized(instance) {
                instance.dirtyFlags = 0x2
            }
            // Called outside the lock; this rebind is what later runs executeBindings and attaches
            // the listeners.
            instance.requestRebind()
        }

        @JvmStatic
        fun aroundHasPendingBindings(instance: FlexActivityDataConsentBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed so it can travel as the around result and be logged;
            // hasPendingBindings unboxes it again with booleanValue.
            val returnValue = Conversions.booleanObject(hasPendingBindingsBody(instance, proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, returnValue)
            return returnValue
        }

        @JvmStatic
        fun hasPendingBindingsBody(instance: FlexActivityDataConsentBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(instance) {
                // Any set bit counts, including the -1 start value and the 0x1 left by
                // setCallbacks. So this returns true until executeBindings clears the flags.
                if (instance.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun aroundDispatchClick(instance: FlexActivityDataConsentBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            dispatchClickBody(instance, sourceId, callbackArg_0, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun dispatchClickBody(instance: FlexActivityDataConsentBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint) {
            // sourceId is the number each OnClickListener got in the constructor: 1 and 2 are the
            // two icons, 3 the privacy notice text, 4 terms and conditions, 5 privacy policy, 6
            // deny and 7 allow. Any other id matches no branch and does nothing.
            when (sourceId) {
                1 -> {
                    // callbacks is read at click time, not captured when the listener was
                    // attached, so a handler set later still receives clicks. While it is null,
                    // the click is dropped silently.
                    val callbacks_1: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
                    val callbacksJavaNull_1 = callbacks_1 != null
                    if (callbacksJavaNull_1) {
                        // Ids 1 and 2 both end in the same onIconClicked call, so the handler
                        // cannot tell which icon was tapped.
                        callbacks_1!!.onIconClicked()
                    }
                }
                2 -> {
                    val callbacks_2: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
                    val callbacksJavaNull_2 = callbacks_2 != null
                    if (callbacksJavaNull_2) {
                        callbacks_2!!.onIconClicked()
                    }
                }
                3 -> {
                    val callbacks_3: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
                    val callbacksJavaNull_3 = callbacks_3 != null
                    if (callbacksJavaNull_3) {
                        callbacks_3!!.onUberPrivacyNoticeClicked()
                    }
                }
                4 -> {
                    val callbacks_4: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
                    val callbacksJavaNull_4 = callbacks_4 != null
                    if (callbacksJavaNull_4) {
                        callbacks_4!!.onTermConditionClicked()
                    }
                }
                5 -> {
                    val callbacks_5: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
                    val callbacksJavaNull_5 = callbacks_5 != null
                    if (callbacksJavaNull_5) {
                        callbacks_5!!.onPrivacyPolicyClicked()
                    }
                }
                6 -> {
                    val callbacks_6: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
                    val callbacksJavaNull_6 = callbacks_6 != null
                    if (callbacksJavaNull_6) {
                        callbacks_6!!.onDenyClicked()
                    }
                }
                7 -> {
                    val callbacks_7: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
                    val callbacksJavaNull_7 = callbacks_7 != null
                    if (callbacksJavaNull_7) {
                        callbacks_7!!.onAllowClicked()
                    }
                }
            }
        }

        @JvmStatic
        fun aroundExecuteBindings(instance: FlexActivityDataConsentBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(instance, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun executeBindingsBody(instance: FlexActivityDataConsentBindingImpl, joinPoint: JoinPoint) {
            val dirtyFlags: Long
            // Flags are copied and reset in one locked step. A setCallbacks or invalidateAll that
            // arrives while the views are being updated therefore sets fresh bits for the next
            // pass instead of being wiped.
            synchronized(instance) {
                dirtyFlags = instance.dirtyFlags
                instance.dirtyFlags = 0
            }
            val callbacks: FlexDataConsentActivity.FlexDataConsentClickHandler? = instance.callbacks
            // Only the invalidate-all bit attaches listeners; a lone 0x1 from setCallbacks leaves
            // them as they are. That is enough, because each listener looks up callbacks when
            // clicked. Example: the start value -1 has bit 0x2 set, so the first pass attaches all
            // seven.
            if (dirtyFlags and 0x2 != 0L) {
                instance.allow.setOnClickListener(instance.allowClickListener)
                instance.deny.setOnClickListener(instance.denyClickListener)
                instance.iconOne.setOnClickListener(instance.iconOneClickListener)
                instance.iconTwo.setOnClickListener(instance.iconTwoClickListener)
                instance.tvPrivacyPolicy.setOnClickListener(instance.privacyPolicyClickListener)
                instance.tvTermCondition.setOnClickListener(instance.termConditionClickListener)
                instance.tvUberPrivacyNotice.setOnClickListener(instance.uberPrivacyNoticeClickListener)
            }
        }

        @JvmStatic
        fun aroundSetCallbacks(instance: FlexActivityDataConsentBindingImpl, callbacks: FlexDataConsentActivity.FlexDataConsentClickHandler?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setCallbacksBody(instance, callbacks, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setCallbacksBody(instance: FlexActivityDataConsentBindingImpl, callbacks: FlexDataConsentActivity.FlexDataConsentClickHandler?, joinPoint: JoinPoint) {
            // The field is written before the dirty bit and the notification, so anything reacting
            // to BR.callbacks or to the rebind already sees the new handler. Passing null turns
            // off all click handling.
            instance.callbacks = callbacks
            synchronized(instance) {
                // OR keeps a pending 0x2 from invalidateAll, e.g. 0x2 becomes 0x3, so the listener
                // attachment still happens on the next pass.
                instance.dirtyFlags = instance.dirtyFlags or 0x1
            }
            instance.notifyPropertyChanged(BR.callbacks)
            instance.requestRebind()
        }

        @JvmStatic
        fun aroundOnFieldChange(instance: FlexActivityDataConsentBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(onFieldChangeBody(instance, localFieldId, `object`, fieldId, proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, returnValue)
            return returnValue
        }

        @JvmStatic
        fun onFieldChangeBody(instance: FlexActivityDataConsentBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // No observable fields are bound, since the super constructor receives 0 as the field
            // count. So no change is ever handled and false is returned.
            return false
        }

        @JvmStatic
        fun aroundSetVariable(instance: FlexActivityDataConsentBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(setVariableBody(instance, variableId, variable, proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, returnValue)
            return returnValue
        }

        @JvmStatic
        fun setVariableBody(instance: FlexActivityDataConsentBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            // Only BR.callbacks is accepted, and it goes through the public setCallbacks, so that
            // call is tracked as well. Any other id returns false to show the variable does not
            // belong to this binding. A non-null value of another type makes the cast throw
            // ClassCastException.
            var variableSet = true
            if (BR.callbacks == variableId) {
                instance.setCallbacks(variable as FlexDataConsentActivity.FlexDataConsentClickHandler?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        init {
            // Runs first so the lateinit join point parts exist before any instance method builds
            // a join point.
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Views without binding logic are stored at slots 8 to 25 of the 26-slot bindings
            // array. Slots 0 to 7 hold the eight views whose tags the constructor clears, and the
            // constructor casts each slot to its view type in the order the parent binding
            // expects.
            sViewsWithIds.put(R.id.guideline_screen_extreme_left, 8)
            sViewsWithIds.put(R.id.guideline_screen_left, 9)
            sViewsWithIds.put(R.id.guideline_screen_right, 10)
            sViewsWithIds.put(R.id.guideline_screen_top, 11)
            sViewsWithIds.put(R.id.space_heading_section1, 12)
            sViewsWithIds.put(R.id.tv_data_consent_heading, 13)
            sViewsWithIds.put(R.id.space_for_logo, 14)
            sViewsWithIds.put(R.id.ll_logo, 15)
            sViewsWithIds.put(R.id.img_divider, 16)
            sViewsWithIds.put(R.id.iv_mcd_logo, 17)
            sViewsWithIds.put(R.id.iv_uber_eats_logo, 18)
            sViewsWithIds.put(R.id.space_agreement_text, 19)
            sViewsWithIds.put(R.id.tv_agreement_text, 20)
            sViewsWithIds.put(R.id.space_links, 21)
            sViewsWithIds.put(R.id.ll_links, 22)
            sViewsWithIds.put(R.id.view_link_separator, 23)
            sViewsWithIds.put(R.id.order_button_layout, 24)
            sViewsWithIds.put(R.id.view_button_separator, 25)
        }
    }

    /**
     * Starts at -1, so every bit is set and the binding reports pending work before the first
     * executeBindings. Bit 0x1 marks a changed callbacks value and bit 0x2 a full invalidation.
     * After construction, both are read and written only under the instance lock.
     */
    var dirtyFlags: Long = -1L
    /**
     * Holds one listener per clickable view. Each is created in the constructor with its own
     * source number and attached in executeBindings, and all are non-null once the constructor
     * finishes.
     */
    val allowClickListener: View.OnClickListener?
    val denyClickListener: View.OnClickListener?
    val iconOneClickListener: View.OnClickListener?
    val iconTwoClickListener: View.OnClickListener?
    val privacyPolicyClickListener: View.OnClickListener?
    val termConditionClickListener: View.OnClickListener?
    val uberPrivacyNoticeClickListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds))

    /**
     * mapBindings fills the array according to the slot table. Each cast allows null, so a slot
     * left empty arrives as null instead of failing here.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 0, bindings[7] as McDTextView?, bindings[0] as ConstraintLayout?, bindings[6] as McDTextView?, bindings[8] as Guideline?, bindings[9] as Guideline?, bindings[10] as Guideline?, bindings[11] as Guideline?, bindings[16] as View?, bindings[2] as AppCompatImageView?, bindings[1] as AppCompatImageView?, bindings[17] as AppCompatImageView?, bindings[18] as AppCompatImageView?, bindings[22] as LinearLayout?, bindings[15] as RelativeLayout?, bindings[24] as LinearLayout?, bindings[19] as Space?, bindings[14] as Space?, bindings[12] as Space?, bindings[21] as Space?, bindings[20] as McDTextView?, bindings[13] as McDTextView?, bindings[5] as McDTextView?, bindings[4] as McDTextView?, bindings[3] as McDTextView?, bindings[25] as View?, bindings[23] as View?) {
        // These views were tagged so mapBindings could find them; once they sit in fields, the
        // tags are cleared.
        this.allow.setTag(null)
        this.consentRootLayout.setTag(null)
        this.deny.setTag(null)
        this.iconOne.setTag(null)
        this.iconTwo.setTag(null)
        this.tvPrivacyPolicy.setTag(null)
        this.tvTermCondition.setTag(null)
        this.tvUberPrivacyNotice.setTag(null)
        // Tags the root view with this binding.
        setRootTag(view)
        // Each listener calls back into _internalCallbackOnClick with the number given here. These
        // numbers must match the branches of dispatchClickBody: e.g. 7, used for allow, reaches
        // onAllowClicked.
        allowClickListener = OnClickListener(this, 7)
        privacyPolicyClickListener = OnClickListener(this, 5)
        uberPrivacyNoticeClickListener = OnClickListener(this, 3)
        iconOneClickListener = OnClickListener(this, 2)
        denyClickListener = OnClickListener(this, 6)
        termConditionClickListener = OnClickListener(this, 4)
        iconTwoClickListener = OnClickListener(this, 1)
        // Must come after the listeners are assigned. It sets bit 0x2 and requests a rebind, and
        // the resulting executeBindings attaches these listener fields to their views.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The join point records this instance as both this and target, plus the boxed source id
        // and the clicked view. It is cast to ProceedingJoinPoint for the around function, which
        // passes it on to the body and to telemetry.
        val point = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        aroundDispatchClick(this@FlexActivityDataConsentBindingImpl, sourceId, callbackArg_0,
                           point, AspectLogging.getInstance(), (point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        // Follows the same join point pattern as the other overrides, with the boolean unboxed on
        // the way back.
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(aroundHasPendingBindings(this@FlexActivityDataConsentBindingImpl, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        aroundInvalidateAll(this@FlexActivityDataConsentBindingImpl, point, AspectLogging.getInstance(),
                           point as ProceedingJoinPoint)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // All three arguments are recorded on the join point, two of them boxed; the result is
        // always false because onFieldChangeBody handles no fields.
        val point = Factory.makeJP(onFieldChangePoint, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(aroundOnFieldChange(this@FlexActivityDataConsentBindingImpl, localFieldId, `object`, fieldId, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun executeBindings() {
        // Reached through the rebind requested by invalidateAll or setCallbacks; telemetry is
        // reported after the listeners are attached.
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        aroundExecuteBindings(this@FlexActivityDataConsentBindingImpl, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setCallbacks(callbacks: FlexDataConsentActivity.FlexDataConsentClickHandler?) {
        // Both the public setter and setVariable with BR.callbacks end here, so either way of
        // setting the handler is tracked.
        val point = Factory.makeJP(setCallbacksPoint, this, this, callbacks)
        aroundSetCallbacks(this@FlexActivityDataConsentBindingImpl, callbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns true only for BR.callbacks.
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(aroundSetVariable(this@FlexActivityDataConsentBindingImpl, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
}
