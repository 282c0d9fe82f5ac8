/*
 * Binds a password step of a registration screen to a RegistrationViewModel. It shows the view
 * model's password and marketingOptIn LiveData in an edit text and a checkbox, and it enables the
 * sign-up button from signUpEnabledLiveData. Two InverseBindingListener classes write user edits
 * back into the view model. Each public entry point builds an AspectJ JoinPoint from a static part
 * prepared in a companion, then calls a matching *Around function, which runs the *Body
 * implementation and reports the call to the telemetry manager when one is available. Setters and
 * LiveData callbacks OR bits into mDirtyFlags under a lock on the binding, and executeBindingsBody
 * takes and clears those bits to decide which views to refresh.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The 3 passed to the superclass is the number of observed local fields, and it matches LiveData
 * slots 0–2 used by updateLiveDataRegistration and dispatched in onFieldChangeBody. The bindings
 * array comes from mapBindings with 11 slots. Indexes 0–3 are the root and the tagged views, and
 * indexes 4–10 are the id-mapped views listed in sViewsWithIds.
 */
class FragmentRegistrationWizardPasswordBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentRegistrationWizardPasswordBinding(component, view, 3, bindings[10] as TextView?, bindings[1] as McDEditText?, bindings[7] as McDTextInputLayoutExtended?, bindings[6] as LinearLayout?, bindings[9] as LinearLayout?, bindings[8] as TextView?, bindings[5] as TextView?, bindings[3] as McDTextView?, bindings[2] as AppCompatCheckBox?, bindings[4] as TextView?),
    OnClickListener.Listener {
    /**
     * Registered as the text watcher on mcdPasswordId during the first binding pass after
     * invalidateAll, so each edit pushes the text into passwordInput.
     */
    @JvmField
    var mcdPasswordIdAttrChanged: InverseBindingListener = PasswordTextChangeListener(this)
    /**
     * Attached to the checkbox during the same first pass, so each toggle is written into
     * marketingOptIn.
     */
    @JvmField
    var checkedAttrChanged: InverseBindingListener = SubscribeCheckedChangeListener(this)
    /**
     * Dirty bits are 1 for a marketingOptIn change, 2 for a passwordInput change, 4 for a
     * signUpEnabledLiveData change, 8 for a replaced view model and 16 for a full invalidate. The
     * starting value -1 sets every bit, but the invalidateAll call in init overwrites it with 16.
     * Read and write it only while synchronized on this binding.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mboundView0: ScrollView
    /**
     * A generated callback with source id 1; it routes clicks on signUp to
     * _internalCallbackOnClick.
     */
    @JvmField
    val mCallback1: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds))

    /**
     * Tags are cleared on the views that mapBindings found by tag, so that later tag lookups do
     * not confuse them. setRootTag stores this binding on the root view.
     */
    init {
        mboundView0 = bindings[0] as ScrollView
        mboundView0.tag = null
        this.mcdPasswordId.tag = null
        this.signUp.tag = null
        this.checkBox.tag = null
        setRootTag(view)
        // The click callback is created before invalidateAll, so the first binding pass has a
        // listener to attach to signUp.
        mCallback1 = OnClickListener(this, 1)
        // Sets the flags to 16 and requests a rebind, so the first executeBindings attaches every
        // listener and reads every LiveData.
        invalidateAll()
    }

    /**
     * Entry point for the click callback. It wraps sourceId and the clicked view in a join point,
     * and the body calls the view model's onPasswordNextButtonClicked.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickJoinPoint, this, this, Conversions.intObject(sourceId), callbackArg0)
        internalCallbackOnClickAround(this, sourceId, callbackArg0, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The body reports whether any dirty bit is set. It is boxed for the around function and
     * unboxed here.
     */
    public override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    public override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs on the rebind the superclass schedules after requestRebind. The work happens in
     * executeBindingsBody.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Called by the superclass when an observed LiveData in local slot 0, 1 or 2 changes. A true
     * result tells the superclass to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Handler for slot 0 (marketingOptIn). It sets dirty bit 1 when fieldId is BR._all.
     */
    fun onChangeRegistrationViewModelMSubscribeChecked(registrationViewModelMSubscribeChecked: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeRegistrationViewModelMSubscribeCheckedJoinPoint, this, this, registrationViewModelMSubscribeChecked, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRegistrationViewModelMSubscribeCheckedAround(this, registrationViewModelMSubscribeChecked, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Handler for slot 1 (passwordInput). It sets dirty bit 2 when fieldId is BR._all.
     */
    fun onChangeRegistrationViewModelMPassword(registrationViewModelMPassword: MutableLiveData<String>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeRegistrationViewModelMPasswordJoinPoint, this, this, registrationViewModelMPassword, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRegistrationViewModelMPasswordAround(this, registrationViewModelMPassword, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Handler for slot 2 (signUpEnabledLiveData). It sets dirty bit 4 when fieldId is BR._all.
     */
    fun onChangeRegistrationViewModelMPasswordNextButtonEnabled(registrationViewModelMPasswordNextButtonEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeRegistrationViewModelMPasswordNextButtonEnabledJoinPoint, this, this, registrationViewModelMPasswordNextButtonEnabled, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRegistrationViewModelMPasswordNextButtonEnabledAround(this, registrationViewModelMPasswordNextButtonEnabled, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Stores the view model, sets dirty bit 8, notifies BR.RegistrationViewModel observers and
     * requests a rebind. On the next pass all three LiveData slots are re-registered against the
     * new model.
     */
    public override fun setRegistrationViewModel(registrationViewModel: RegistrationViewModel?) {
        val joinPoint = Factory.makeJP(setRegistrationViewModelJoinPoint, this, this, registrationViewModel)
        setRegistrationViewModelAround(this, registrationViewModel, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Generic variable setter used by data binding. It returns true only for
     * BR.RegistrationViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Lets the companion's setRegistrationViewModelBody reach the superclass's requestRebind
     * through this instance.
     */
    private fun requestRebindFromSuper() {
        super.requestRebind()
    }

    /**
     * Inverse listener for the password field. It forwards each text change from the edit text
     * into the view model's passwordInput.
     */
    class PasswordTextChangeListener(@JvmField val binding: FragmentRegistrationWizardPasswordBindingImpl) : InverseBindingListener {

        override fun onChange() {
            val joinPoint = Factory.makeJP(onChangeJoinPoint, this, this)
            onChangeAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        companion object {
            /**
             * Set by initJoinPoints when the companion is first initialized, so it is ready before
             * any onChange call.
             */
            lateinit var onChangeJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            fun initJoinPoints() {
                val factory = Factory("FragmentRegistrationWizardPasswordBindingImpl.java", PasswordTextChangeListener::class.java)
                onChangeJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl\$1", "", "", "", "void"),
                    39
                )
            }

            /**
             * Runs the body first, then logs the execution only if getTelemetryManager returns a
             * manager. It always returns null because onChange returns nothing.
             */
            fun onChangeAround(listener: PasswordTextChangeListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onChangeBody(listener, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            // Writes the typed password back into the view model.
            fun onChangeBody(listener: PasswordTextChangeListener, point: JoinPoint) {
                // Reads the current text through the adapter helper. If the view model or its
                // passwordInput is null, the text is dropped and nothing is stored.
                val text = TextViewBindingAdapter.getTextString(listener.binding.mcdPasswordId)
                val viewModel = listener.binding.viewModel
                if (viewModel != null) {
                    // Setting value here triggers the binding's own observer on slot 1. The later
                    // setText on the same field is expected to leave the view alone when the text
                    // is unchanged.
                    val password = viewModel.passwordInput
                    if (password != null) {
                        password.value = text
                    }
                }
            }
        }
    }

    /**
     * Inverse listener for the opt-in checkbox. It forwards each checked-state change into the
     * view model's marketingOptIn.
     */
    class SubscribeCheckedChangeListener(@JvmField val binding: FragmentRegistrationWizardPasswordBindingImpl) : InverseBindingListener {

        override fun onChange() {
            val joinPoint = Factory.makeJP(onChangeJoinPoint, this, this)
            onChangeAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        companion object {
            lateinit var onChangeJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            /**
             * Same join point setup as the password listener, but for this class.
             */
            fun initJoinPoints() {
                val factory = Factory("FragmentRegistrationWizardPasswordBindingImpl.java", SubscribeCheckedChangeListener::class.java)
                onChangeJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl\$2", "", "", "", "void"),
                    76
                )
            }

            fun onChangeAround(listener: SubscribeCheckedChangeListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onChangeBody(listener, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            // Writes the checkbox state back into the view model.
            fun onChangeBody(listener: SubscribeCheckedChangeListener, point: JoinPoint) {
                // The checkbox state is read at callback time. If there is no view model or no
                // marketingOptIn LiveData, the change is not stored.
                val subscribe = listener.binding.checkBox.isChecked
                val viewModel = listener.binding.viewModel
                if (viewModel != null) {
                    val subscribeChecked = viewModel.marketingOptIn
                    if (subscribeChecked != null) {
                        subscribeChecked.value = subscribe
                    }
                }
            }
        }
    }

    /**
     * Holds the static join point parts for the binding's methods, the view-id map used by
     * mapBindings, and all *Around and *Body functions that carry the actual behaviour.
     */
    companion object {
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setRegistrationViewModelJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeRegistrationViewModelMSubscribeCheckedJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeRegistrationViewModelMPasswordJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeRegistrationViewModelMPasswordNextButtonEnabledJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickJoinPoint: JoinPoint.StaticPart

        /**
         * Runs before the initializers below it, so every lateinit join point is assigned before
         * the first instance can be built.
         */
        init {
            initJoinPoints()
        }

        /**
         * No included layouts are bound by this binding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to binding slots 4–10. For example, R.id.password_input_layout lands at
         * index 7, which the primary constructor casts to McDTextInputLayoutExtended.
         */
        val sViewsWithIds: SparseIntArray?

        init {
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.title_text, 4)
            viewsWithIds.put(R.id.secondary_text, 5)
            viewsWithIds.put(R.id.password_layout, 6)
            viewsWithIds.put(R.id.password_input_layout, 7)
            viewsWithIds.put(R.id.rule_header, 8)
            viewsWithIds.put(R.id.rule_error_layout, 9)
            viewsWithIds.put(R.id.disclaimer_text, 10)
            sViewsWithIds = viewsWithIds
        }

        // Builds the static join point descriptors used for telemetry.
        fun initJoinPoints() {
            // One factory serves all ten static parts of this class. Each part pairs a method
            // signature with the kind "method-execution".
            val factory = Factory("FragmentRegistrationWizardPasswordBindingImpl.java", FragmentRegistrationWizardPasswordBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "", "", "", "void"),
                138
            )
            hasPendingBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "", "", "", "boolean"),
                146
            )
            setVariableJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                156
            )
            setRegistrationViewModelJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setRegistrationViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "com.ralnotra.account.aet.viewmodels.RegistrationViewModel", "RegistrationViewModel", "", "void"),
                167
            )
            onFieldChangeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                177
            )
            onChangeRegistrationViewModelMSubscribeCheckedJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeRegistrationViewModelMSubscribeChecked", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RegistrationViewModelMSubscribeChecked:fieldId", "", "boolean"),
                188
            )
            onChangeRegistrationViewModelMPasswordJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeRegistrationViewModelMPassword", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RegistrationViewModelMPassword:fieldId", "", "boolean"),
                197
            )
            onChangeRegistrationViewModelMPasswordNextButtonEnabledJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeRegistrationViewModelMPasswordNextButtonEnabled", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "androidx.lifecycle.LiveData:int", "RegistrationViewModelMPasswordNextButtonEnabled:fieldId", "", "boolean"),
                206
            )
            executeBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "", "", "", "void"),
                217
            )
            internalCallbackOnClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"),
                315
            )
        }

        // Each *Around function runs its body, then reports the execution to global telemetry.
        fun invalidateAllAround(impl: FragmentRegistrationWizardPasswordBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Unlike the void wrappers, this one passes the boxed result to logMethodExecution and
         * returns it for the caller to unbox.
         */
        fun hasPendingBindingsAround(impl: FragmentRegistrationWizardPasswordBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun executeBindingsAround(impl: FragmentRegistrationWizardPasswordBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onFieldChangeAround(impl: FragmentRegistrationWizardPasswordBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onChangeRegistrationViewModelMSubscribeCheckedAround(impl: FragmentRegistrationWizardPasswordBindingImpl, data: MutableLiveData<Boolean>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onChangeRegistrationViewModelMSubscribeCheckedBody(impl, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onChangeRegistrationViewModelMPasswordAround(impl: FragmentRegistrationWizardPasswordBindingImpl, data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onChangeRegistrationViewModelMPasswordBody(impl, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onChangeRegistrationViewModelMPasswordNextButtonEnabledAround(impl: FragmentRegistrationWizardPasswordBindingImpl, data: LiveData<Boolean>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onChangeRegistrationViewModelMPasswordNextButtonEnabledBody(impl, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun setRegistrationViewModelAround(impl: FragmentRegistrationWizardPasswordBindingImpl, registrationViewModel: RegistrationViewModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setRegistrationViewModelBody(impl, registrationViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun setVariableAround(impl: FragmentRegistrationWizardPasswordBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun internalCallbackOnClickAround(impl: FragmentRegistrationWizardPasswordBindingImpl, sourceId: Int, callbackArg0: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            internalCallbackOnClickBody(impl, sourceId, callbackArg0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Replacing the flags with 16, not OR-ing it in, clears any other pending bits. This is
         * harmless because 16 is included in every mask that executeBindingsBody tests.
         */
        fun invalidateAllBody(impl: FragmentRegistrationWizardPasswordBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // The lock matters because LiveData callbacks and the binding pass also touch
                // mDirtyFlags.
                impl.mDirtyFlags = 16L
            }
            impl.requestRebind()
        }

        /**
         * True whenever any bit is set. For example, after a passwordInput change the flags are 2,
         * so this returns true until executeBindingsBody clears them.
         */
        fun hasPendingBindingsBody(impl: FragmentRegistrationWizardPasswordBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                return impl.mDirtyFlags != 0L
            }
        }

        /**
         * Any other variableId returns false without touching state, which tells the caller that
         * this layout has no such variable.
         */
        fun setVariableBody(impl: FragmentRegistrationWizardPasswordBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            return if (BR.RegistrationViewModel == variableId) {
                impl.setRegistrationViewModel(variable as RegistrationViewModel?)
                true
            } else {
                false
            }
        }

        fun setRegistrationViewModelBody(impl: FragmentRegistrationWizardPasswordBindingImpl, registrationViewModel: RegistrationViewModel?, point: JoinPoint) {
            // Assigned before the flag update, so a binding pass triggered by the rebind request
            // reads the new model.
            impl.viewModel = registrationViewModel
            synchronized(impl) {
                // Bit 8 is part of masks 0x19, 0x1a and 0x1c, so a new view model refreshes the
                // checkbox, the password text and the button state together.
                impl.mDirtyFlags = impl.mDirtyFlags or 8L
            }
            impl.notifyPropertyChanged(BR.RegistrationViewModel)
            // Goes through requestRebindFromSuper so that the superclass schedules the pass that
            // re-registers the LiveData slots.
            impl.requestRebindFromSuper()
        }

        @Suppress("UNCHECKED_CAST")
        fun onFieldChangeBody(impl: FragmentRegistrationWizardPasswordBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // The slot numbers match the first argument of each updateLiveDataRegistration call in
            // executeBindingsBody. The cast relies on that pairing.
            when (localFieldId) {
                0 -> {
                    return impl.onChangeRegistrationViewModelMSubscribeChecked(`object` as MutableLiveData<Boolean>?, fieldId)
                }
                1 -> {
                    return impl.onChangeRegistrationViewModelMPassword(`object` as MutableLiveData<String>?, fieldId)
                }
                2 -> {
                    return impl.onChangeRegistrationViewModelMPasswordNextButtonEnabled(`object` as LiveData<Boolean>?, fieldId)
                }
            }
            // A slot outside 0–2 reports no change, so no rebind is scheduled.
            return false
        }

        fun onChangeRegistrationViewModelMSubscribeCheckedBody(impl: FragmentRegistrationWizardPasswordBindingImpl, data: MutableLiveData<Boolean>?, fieldId: Int, point: JoinPoint): Boolean {
            // Only a whole-object change (BR._all), which is what a LiveData value update reports,
            // marks the slot dirty. Any other fieldId returns false.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.mDirtyFlags = impl.mDirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        fun onChangeRegistrationViewModelMPasswordBody(impl: FragmentRegistrationWizardPasswordBindingImpl, data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.mDirtyFlags = impl.mDirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        fun onChangeRegistrationViewModelMPasswordNextButtonEnabledBody(impl: FragmentRegistrationWizardPasswordBindingImpl, data: LiveData<Boolean>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.mDirtyFlags = impl.mDirtyFlags or 4L
                    return true
                }
            }
            return false
        }

        /**
         * Takes a snapshot of the flags and clears them under the lock, then works from the
         * snapshot. A change that arrives during the pass sets fresh bits for the next pass
         * instead of being lost.
         */
        fun executeBindingsBody(impl: FragmentRegistrationWizardPasswordBindingImpl, point: JoinPoint) {
            val mDirtyFlags = synchronized(impl) {
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            val registrationViewModel = impl.viewModel
            val subscribeChecked: Boolean
            val password: String?
            val nextButtonEnabled: Boolean
            // 0x1f covers every dirty bit, so this branch reads the view model whenever anything
            // is pending. The else branch only supplies defaults that the later masked writes
            // never use.
            if ((mDirtyFlags and 0x1fL) != 0L) {
                // 0x19 is bits 16, 8 and 1: a full invalidate, a new view model or a
                // marketingOptIn change. For example, flags of 2 skip this, and the checkbox is
                // not touched later because the same mask gates setChecked.
                if ((mDirtyFlags and 0x19L) != 0L) {
                    val subscribeCheckedData = registrationViewModel?.marketingOptIn
                    // Re-registering slot 0 moves the observer to the current LiveData. With a
                    // null view model this passes null and the slot stops observing.
                    impl.updateLiveDataRegistration(0, subscribeCheckedData)
                    // safeUnbox turns a null LiveData or a null value into false. For example, a
                    // missing view model leaves the checkbox unchecked.
                    subscribeChecked = ViewDataBinding.safeUnbox(subscribeCheckedData?.value)
                } else {
                    subscribeChecked = false
                }
                // 0x1a is bits 16, 8 and 2. A password LiveData change (flags 2) re-registers slot
                // 1 and reads the value. With no view model, password stays null.
                if ((mDirtyFlags and 0x1aL) != 0L) {
                    val passwordData = registrationViewModel?.passwordInput
                    impl.updateLiveDataRegistration(1, passwordData)
                    password = passwordData?.value
                } else {
                    password = null
                }
                // 0x1c is bits 16, 8 and 4. A null view model or value unboxes to false, which
                // disables signUp.
                if ((mDirtyFlags and 0x1cL) != 0L) {
                    val nextButtonEnabledData = registrationViewModel?.signUpEnabledLiveData
                    impl.updateLiveDataRegistration(2, nextButtonEnabledData)
                    nextButtonEnabled = ViewDataBinding.safeUnbox(nextButtonEnabledData?.value)
                } else {
                    nextButtonEnabled = false
                }
            } else {
                password = null
                subscribeChecked = false
                nextButtonEnabled = false
            }
            // Uses the same mask as the read above, so the text is set only when password was
            // actually computed. The adapter's setText is expected to skip a value equal to the
            // current text, which keeps the cursor in place when the inverse listener causes this
            // pass.
            if ((mDirtyFlags and 0x1aL) != 0L) {
                TextViewBindingAdapter.setText(impl.mcdPasswordId, password)
            }
            // Bit 16 is set only by invalidateAll, so the text watcher, the click listener and the
            // checked listener are attached on the first pass and again only after a later
            // invalidateAll, not on every LiveData change.
            if ((mDirtyFlags and 0x10L) != 0L) {
                TextViewBindingAdapter.setTextWatcher(impl.mcdPasswordId, null, null, null, impl.mcdPasswordIdAttrChanged)
                impl.signUp.setOnClickListener(impl.mCallback1)
                CompoundButtonBindingAdapter.setListeners(impl.checkBox, null, impl.checkedAttrChanged)
            }
            // Reached for a full invalidate, a new view model or a signUpEnabledLiveData change.
            // For example, flags of 4 update only the button state.
            if ((mDirtyFlags and 0x1cL) != 0L) {
                impl.signUp.isEnabled = nextButtonEnabled
            }
            // Gated by the same mask as the subscribeChecked read, so the checkbox is only set
            // from a freshly read value.
            if ((mDirtyFlags and 0x19L) != 0L) {
                CompoundButtonBindingAdapter.setChecked(impl.checkBox, subscribeChecked)
            }
        }

        /**
         * sourceId is not checked, so any click routed here runs the same action. Nothing happens
         * when no view model is set.
         */
        fun internalCallbackOnClickBody(impl: FragmentRegistrationWizardPasswordBindingImpl, sourceId: Int, callbackArg0: View?, point: JoinPoint) {
            val registrationViewModel = impl.viewModel
            if (registrationViewModel != null) {
                registrationViewModel.onPasswordNextButtonClicked()
            }
        }
    }
}
