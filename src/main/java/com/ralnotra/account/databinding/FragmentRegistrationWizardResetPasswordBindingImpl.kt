/*
 * Binds the reset-password wizard screen to a ResetPasswordViewModel. Values flow from the view
 * model's verification code, password, confirm-password and button-enabled LiveData into three
 * edit fields and the reset button, and edits flow back through three text-watcher listeners. Two
 * clicks are routed to the view model. Every overridden data-binding entry point builds an AspectJ
 * join point, does its real work in a helper, then reports the join point to the telemetry manager
 * if one is returned. Changes are recorded as bits in dirtyFlags under a lock on this, and
 * runExecuteBindings takes the bits and updates only the views they select, then runs the two
 * included error-view bindings.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Receives the 17 views located by mapBindings as one array and hands the typed ones to the base
 * binding by index. The 6 is the number of observed local fields, matching field indices 0 to 5 in
 * dispatchFieldChange. Indices 7 and 8 hold the two included error-view bindings, 9 to 16 come
 * from viewIds, and 0 and 1 are kept here as scrollView and constraintLayout.
 */
class FragmentRegistrationWizardResetPasswordBindingImpl(@Nullable bindingComponent: DataBindingComponent?,
                                                         @NonNull view: View,
                                                         os: Array<Any?>): FragmentRegistrationWizardResetPasswordBinding(bindingComponent, view, 6,
    os[4] as McDEditText?,
    os[16] as TextInputLayout?, os[8] as RegistrationErrorViewBinding?,
    os[7] as RegistrationErrorViewBinding?,
    os[3] as McDEditText?,
    os[13] as McDTextInputLayoutExtended?,
    os[12] as LinearLayout?,
    os[5] as TextView?,
    os[6] as McDTextView?,
    os[15] as LinearLayout?,
    os[14] as TextView?,
    os[10] as TextView?,
    os[9] as TextView?,
    os[2] as McDEditText?,
    os[11] as TextInputLayout?), OnClickListener.Listener {

    /**
     * Locates all 17 views under the root, using includedLayouts to attach the two error-view
     * bindings and viewIds for views found by id, then delegates to the primary constructor with
     * the resulting array.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewIds)
    )

    // One bit per observed field; 0x80 requests a full rebind
    var dirtyFlags = -1L
    /**
     * Layout root at index 0; it is not passed to the base binding, so it is held here.
     */
    val scrollView: ScrollView
    /**
     * View at index 1, which includedLayouts names as the parent of the two included error views.
     */
    val constraintLayout: ConstraintLayout

    /**
     * Id 1 is the value handleClick maps to onRequestCodeClicked; the listener is attached to
     * requestCodeLink only on a pass where bit 0x80 is set.
     */
    val requestCodeClickListener: View.OnClickListener = OnClickListener(this, 1)
    /**
     * Id 2 is the value handleClick maps to onResetPasswordClicked; it is attached to
     * resetPassword together with the other listeners under bit 0x80.
     */
    val resetPasswordClickListener: View.OnClickListener = OnClickListener(this, 2)

    // Two-way binding: edited text is written back into the view model
    val confirmPasswordListener = object : androidx.databinding.InverseBindingListener {
        // Fires on each text change in confirmPasswordInput once runExecuteBindings has installed
        // this watcher.
        override fun onChange() {
            val point = Factory.makeJP(pointConfirmPasswordChange, this, this)
            onChangeAspect(point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        // The store step runs before tracking, so an exception in storeConfirmPassword skips
        // telemetry. The logging argument is not used, and null is returned because onChange has
        // no result.
        fun onChangeAspect(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            //Join point interception logic is added here
            storeConfirmPassword(joinPoint)
            // The safe call skips tracking when no telemetry manager is returned; both time
            // arguments are fixed at 0.
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Copies the field's current text into mConfirmPassword, and a null view model drops the
        // edit. That LiveData is registered as field 3, so the set marks bit 0x8 and the next pass
        // writes the text back. TextViewBindingAdapter.setText leaves the field alone when its
        // text already matches, which stops this from looping.
        fun storeConfirmPassword(point: JoinPoint) {
            val confirmPassword = TextViewBindingAdapter.getTextString(confirmPasswordInput)
            // Reads the outer binding's viewModel once into a local, so the null check and the
            // write use the same value.
            val viewModel = viewModel
            viewModel?.mConfirmPassword?.setValue(confirmPassword)
        }
    }

    val passwordListener = object : InverseBindingListener {
        // Fires on each text change in mcdPasswordId; it follows the same join-point wrapping as
        // the confirm-password listener.
        override fun onChange() {
            val point = Factory.makeJP(pointPasswordChange, this, this)
            onChangeAspect(point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onChangeAspect(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            //Join point interception logic is added here
            storePassword(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Copies the password field's text into mPassword, which is observed as field 2 (bit 0x4),
        // so the value returns to the same field on the next pass unchanged.
        fun storePassword(point: JoinPoint) {
            val password = TextViewBindingAdapter.getTextString(mcdPasswordId)
            val viewModel = viewModel
            viewModel?.mPassword?.setValue(password)
        }
    }

    val verificationCodeListener = object : InverseBindingListener {
        // Fires on each text change in verificationCodeInput through the watcher installed under
        // bit 0x80.
        override fun onChange() {
            val point = Factory.makeJP(pointVerificationCodeChange, this, this)
            onChangeAspect(point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onChangeAspect(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            //Join point interception logic is added here
            storeVerificationCode(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Copies the verification code text into mVerificationCode, which is observed as field 1
        // (bit 0x2); a null view model drops the edit.
        fun storeVerificationCode(point: JoinPoint) {
            val verificationCode = TextViewBindingAdapter.getTextString(verificationCodeInput)
            val viewModel = viewModel
            viewModel?.mVerificationCode?.setValue(verificationCode)
        }
    }

    /**
     * Runs after the property initializers above, so the listeners and dirtyFlags already exist.
     * mapBindings finds views by their layout tags, and once found those tags are reset to null
     * here.
     */
    init {
        confirmPasswordInput.setTag(null)
        // Indices 0 and 1 are cast without a null check, so the layout must supply both views.
        scrollView = os[0] as ScrollView
        scrollView.setTag(null)
        constraintLayout = os[1] as ConstraintLayout
        constraintLayout.setTag(null)
        mcdPasswordId.setTag(null)
        requestCodeLink.setTag(null)
        resetPassword.setTag(null)
        verificationCodeInput.setTag(null)
        // Links the root view to this binding so the binding can be retrieved from that view.
        setRootTag(view)
        // Comes last because markAllDirty uses the included error bindings the base has already
        // received from os[7] and os[8]. It replaces the starting -1 in dirtyFlags with 0x80, so
        // the first executeBindings applies every value and attaches every listener.
        invalidateAll()
    }

    /**
     * Each overridden entry point has this shape: build a join point from its companion static
     * part, this object and any arguments, cast it to ProceedingJoinPoint, and pass it to a
     * matching Aspect method that does the work and reports telemetry.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(pointInvalidateAll, this, this)
        invalidateAllAspect(point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

    /**
     * markAllDirty runs before tracking, and null goes to telemetry because invalidateAll has no
     * result.
     */
    fun invalidateAllAspect(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

        //Join point interception logic is added here
        markAllDirty(joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * True when this binding or either included error view has unapplied changes; the aspect
     * method returns Any?, so the result is cast back to Boolean.
     */
    override fun hasPendingBindings(): Boolean {

        val point = Factory.makeJP(pointHasPendingBindings, this, this)
        return hasPendingBindingsAspect(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean

    }

    /**
     * Unlike the void entry points, the computed result is both passed to trackMethodExecution and
     * returned.
     */
    fun hasPendingBindingsAspect(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

        //Join point interception logic is added here
        val result = hasDirtyFlags(joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Called by the data-binding runtime when an observed source changes. field is the local index
     * 0 to 5, the object is the changed source, and fieldId is the changed property. Returning
     * true asks the runtime for a rebind.
     */
    public override fun onFieldChange(field: Int, `object`: Any?, fieldId: Int): Boolean {

        val point = Factory.makeJP(pointOnFieldChange, this, this, arrayOf<Any?>(field, `object`, fieldId))
        return onFieldChangeAspect(field, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    fun onFieldChangeAspect(field: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

        //Join point interception logic is added here
        val result = dispatchFieldChange(field, `object`, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * The owner is spread to the included bindings too, so their LiveData observers follow the
     * same lifecycle.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {

        val point = Factory.makeJP(pointSetLifecycleOwner, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(lifecycleOwner, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

    fun setLifecycleOwnerAspect(lifecycleOwner: LifecycleOwner?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

        //Join point interception logic is added here
        bindLifecycleOwner(lifecycleOwner, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Reached directly or through setVariable; the work is done in bindViewModel.
     */
    override fun setResetPasswordViewModel(@Nullable resetPasswordViewModel: ResetPasswordViewModel?) {

        val point = Factory.makeJP(pointSetResetPasswordViewModel, this, this, resetPasswordViewModel)
        setResetPasswordViewModelAspect(resetPasswordViewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

    fun setResetPasswordViewModelAspect(resetPasswordViewModel: ResetPasswordViewModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

        //Join point interception logic is added here
        bindViewModel(resetPasswordViewModel, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Returns true only for BR.resetPasswordViewModel; any other variable id returns false with no
     * change.
     */
    override fun setVariable(variableId: Int, @Nullable `object`: Any?): Boolean {

        val point = Factory.makeJP(pointSetVariable, this, this, variableId, `object`)
        return setVariableAspect(variableId, `object`, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean

    }

    fun setVariableAspect(variableId: Int, `object`: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        val result = applyViewModelVariable(variableId, `object`, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Entry for both click listeners; sourceId is the 1 or 2 given to OnClickListener in the field
     * initializers.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {

        val point = Factory.makeJP(pointInternalCallbackOnClick, this, this, sourceId, callbackArg_0)
        onClickAspect(sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

    fun onClickAspect(sourceId: Int, callbackArg_0: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        handleClick(sourceId, callbackArg_0, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Handler for field 0, the first included error binding. Like every onChange handler here, it
     * marks its bit only when fieldId is BR._all, so a change to a single property of that binding
     * returns false.
     */
    fun onChangeErrorVerificationCode(
        ErrorVerificationCode: RegistrationErrorViewBinding?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(pointOnChangeErrorVerificationCode, this, this, ErrorVerificationCode, fieldId)
        return onChangeErrorVerificationCodeAspect(ErrorVerificationCode, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    fun onChangeErrorVerificationCodeAspect(ErrorVerificationCode: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        val result = updateErrorVerificationCodeFlag(ErrorVerificationCode, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Handler for field 1, mVerificationCode; LiveData changes arrive with fieldId BR._all and set
     * bit 0x2.
     */
    fun onChangeVerificationCode(
        ResetPasswordViewModelVerificationCode: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {

        val point = Factory.makeJP(pointOnChangeVerificationCode, this, this, ResetPasswordViewModelVerificationCode, fieldId)
        return onChangeVerificationCodeAspect(ResetPasswordViewModelVerificationCode, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean

    }

    fun onChangeVerificationCodeAspect(ResetPasswordViewModelVerificationCode: MutableLiveData<String>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        val result = updateVerificationCodeFlag(ResetPasswordViewModelVerificationCode, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Handler for field 2, mPassword, which maps to bit 0x4 and re-applies the password field.
     */
    fun onChangePassword(ResetPasswordViewModelPassword: MutableLiveData<String>?, fieldId: Int): Boolean {

        val point = Factory.makeJP(pointOnChangePassword, this, this, ResetPasswordViewModelPassword, fieldId)
        return onChangePasswordAspect(ResetPasswordViewModelPassword, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean

    }

    fun onChangePasswordAspect(ResetPasswordViewModelPassword: MutableLiveData<String>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        val result = updatePasswordFlag(ResetPasswordViewModelPassword, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Handler for field 3, mConfirmPassword, which maps to bit 0x8 and re-applies the
     * confirm-password field.
     */
    fun onChangeConfirmPassword(
        ResetPasswordViewModelConfirmPassword: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(pointOnChangeConfirmPassword, this, this, ResetPasswordViewModelConfirmPassword, fieldId)
        return onChangeConfirmPasswordAspect(ResetPasswordViewModelConfirmPassword, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    fun onChangeConfirmPasswordAspect(ResetPasswordViewModelConfirmPassword: MutableLiveData<String>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        val result = updateConfirmPasswordFlag(ResetPasswordViewModelConfirmPassword, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Handler for field 4, the button-enabled LiveData, which maps to bit 0x10 and re-applies
     * resetPassword's enabled state.
     */
    fun onChangeResetButtonEnabled(
        ResetPasswordViewModelResetPasswordButtonEnabled: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(pointOnChangeResetButtonEnabled, this, this, ResetPasswordViewModelResetPasswordButtonEnabled, fieldId)
        return onChangeResetButtonEnabledAspect(ResetPasswordViewModelResetPasswordButtonEnabled, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean

    }

    fun onChangeResetButtonEnabledAspect(ResetPasswordViewModelResetPasswordButtonEnabled: LiveData<Boolean>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        val result = updateResetButtonEnabledFlag(ResetPasswordViewModelResetPasswordButtonEnabled, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Handler for field 5, the second included error binding, which maps to bit 0x20.
     */
    fun onChangeErrorConfirmPassword(
        ErrorConfirmPassword: RegistrationErrorViewBinding?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(pointOnChangeErrorConfirmPassword, this, this, ErrorConfirmPassword, fieldId)
        return onChangeErrorConfirmPasswordAspect(ErrorConfirmPassword, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    fun onChangeErrorConfirmPasswordAspect(ErrorConfirmPassword: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        //Join point interception logic is added here
        val result = updateErrorConfirmPasswordFlag(ErrorConfirmPassword, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Replaces all pending bits with 0x80 rather than or-ing them in. That is enough because 0x80
     * is part of every mask runExecuteBindings tests. The included bindings are invalidated
     * outside the lock, and requestRebind then schedules executeBindings.
     */
    fun markAllDirty(point: JoinPoint) {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        this.secondErrorView.invalidateAll()
        this.firstErrorView.invalidateAll()
        requestRebind()
    }

    /**
     * Checks the local bits under the lock, then each included binding outside it. It returns
     * false only when all three report nothing pending.
     */
    fun hasDirtyFlags(point: JoinPoint): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.secondErrorView.hasPendingBindings()) {
            return true
        }
        return if (this.firstErrorView.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Called by the runtime to apply pending changes; the work goes through the aspect wrapper to
     * runExecuteBindings.
     */
    public override fun executeBindings() {

        val point = Factory.makeJP(pointExecuteBindings, this, this)
        executeBindingsAspect(point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

    fun executeBindingsAspect(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

        //Join point interception logic is added here
        runExecuteBindings(joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * The base call comes first, then each included binding gets the same owner, including null.
     */
    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner?, point: JoinPoint) {
        super.setLifecycleOwner(lifecycleOwner)
        secondErrorView.setLifecycleOwner(lifecycleOwner)
        firstErrorView.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the model in the base property, sets bit 0x40 under the lock, announces
     * BR.resetPasswordViewModel and schedules a rebind. Bit 0x40 is in all four field masks, so
     * every LiveData is re-read and re-registered. Passing null also sets 0x40, which unregisters
     * the sources and writes null text and a disabled button on the next pass.
     */
    fun bindViewModel(viewModel: ResetPasswordViewModel?, point: JoinPoint) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.resetPasswordViewModel)
        super.requestRebind()
    }

    /**
     * Example: applyViewModelVariable(BR.resetPasswordViewModel, vm) calls
     * setResetPasswordViewModel(vm) and returns true, while any other id returns false. A non-null
     * value of another type fails the cast with ClassCastException.
     */
    fun applyViewModelVariable(viewModelId: Int, viewModel: Any?, point: JoinPoint): Boolean {
        when (viewModelId) {
            BR.resetPasswordViewModel -> {
                setResetPasswordViewModel(viewModel as ResetPasswordViewModel?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Maps a local field index to its handler. 0 and 5 are the included error bindings, 1 to 3 are
     * the text LiveData and 4 is the button LiveData. Indices 1 to 4 match those given to
     * updateLiveDataRegistration, and unknown indices return false.
     */
    fun dispatchFieldChange(field: Int, binding: Any?, fieldId: Int, point: JoinPoint): Boolean {

        return when (field) {
            0 -> onChangeErrorVerificationCode(binding as RegistrationErrorViewBinding?, fieldId)
            1 -> onChangeVerificationCode(binding as MutableLiveData<String>?, fieldId)
            2 -> onChangePassword(binding as MutableLiveData<String>?, fieldId)
            3 -> onChangeConfirmPassword(binding as MutableLiveData<String>?, fieldId)
            4 -> onChangeResetButtonEnabled(binding as LiveData<Boolean>?, fieldId)
            5 -> onChangeErrorConfirmPassword(binding as RegistrationErrorViewBinding?, fieldId)
            else -> false
        }
    }

    /**
     * Sets bit 0x1 for field 0 under the lock; any other fieldId leaves the flags unchanged and
     * returns false.
     */
    fun updateErrorVerificationCodeFlag(errorVerificationCode: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x2 for field 1, which selects the 0xc2 blocks in runExecuteBindings.
     */
    fun updateVerificationCodeFlag(verificationCode: MutableLiveData<String>?, fieldId: Int, point: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x4 for field 2, which selects the 0xc4 blocks.
     */
    fun updatePasswordFlag(password: MutableLiveData<String>?, fieldId: Int, point: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x8 for field 3, which selects the 0xc8 blocks.
     */
    fun updateConfirmPasswordFlag(confirmPassword: MutableLiveData<String>?, fieldId: Int, point: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x10 for field 4, which selects the 0xd0 blocks.
     */
    fun updateResetButtonEnabledFlag(resetButtonEnabled: LiveData<Boolean>?, fieldId: Int, point: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x20 for field 5; no local mask in runExecuteBindings contains it.
     */
    fun updateErrorConfirmPasswordFlag(errorConfirmPassword: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Example: callbackId 1 calls onRequestCodeClicked and 2 calls onResetPasswordClicked. Other
     * ids, or a null view model, do nothing, and the clicked view is not used.
     */
    fun handleClick(callbackId: Int, viewModelArg: View?, point: JoinPoint) {
        val viewModel = viewModel
        if (callbackId == 1) {
            viewModel?.onRequestCodeClicked()
        } else if (callbackId == 2) {
            viewModel?.onResetPasswordClicked()
        }
    }

    /**
     * Each field mask is 0x80 | 0x40 | that field's bit. For example, 0xc4 = 0x80 + 0x40 + 0x4, so
     * the password is re-read on a full rebind, on a new view model, or when mPassword changes.
     * 0xde is the union of the four field masks, so the read phase is skipped when only 0x1 or
     * 0x20 is set.
     */
    fun runExecuteBindings(point: JoinPoint) {
        // These defaults apply only when a read block is skipped. Each value is written to its
        // view under the same mask that reads it, so a default never overwrites a field that was
        // not selected.
        var verificationCode: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        var resetPasswordButtonEnabled = false

        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        val localDirtyFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            return@synchronized flags
        }
        val viewModel = viewModel

        if (localDirtyFlags and 0xdeL != 0L) {
            // Observe live data if needed (hook point)
            if (localDirtyFlags and 0xc2L != 0L) {
                // Observes mVerificationCode as local field 1 with the current lifecycle owner,
                // replacing any earlier source. With a null view model the source is unregistered
                // and the value stays null.
                val verificationLive = viewModel?.mVerificationCode
                updateLiveDataRegistration(1, verificationLive)
                verificationCode = verificationLive?.value
            }
            if (localDirtyFlags and 0xc4L != 0L) {
                val passwordLive = viewModel?.mPassword
                // Registers mPassword as field 2, so its changes come back through
                // dispatchFieldChange case 2.
                updateLiveDataRegistration(2, passwordLive)
                password  = passwordLive?.value
            }
            if (localDirtyFlags and 0xc8L != 0L) {
                val confirmLive = viewModel?.mConfirmPassword
                // Registers mConfirmPassword as field 3, pairing with dispatchFieldChange case 3.
                updateLiveDataRegistration(3, confirmLive)
                confirmPassword  = confirmLive?.value
            }

            if (localDirtyFlags and 0xd0L != 0L) {

                // Observe live data if needed (hook point)
                val buttonLive = viewModel?.mResetPasswordButtonEnabled
                // Registers the button-enabled LiveData as field 4.
                updateLiveDataRegistration(4, buttonLive)
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // view model reports true.
                resetPasswordButtonEnabled  = ViewDataBinding.safeUnbox(buttonLive?.value)
            }
        }

            if (localDirtyFlags and 0xc8L != 0L) {
                // Under the same mask as the read, so only a new view model, a full rebind or a
                // confirm-password change rewrites this field.
                TextViewBindingAdapter.setText(confirmPasswordInput, confirmPassword as CharSequence?)
            }
            // Watchers and click listeners are attached only on a full rebind, which follows
            // invalidateAll, not on every pass. setTextWatcher replaces the watcher previously set
            // on that view, so repeated full rebinds do not stack watchers.
            if (localDirtyFlags and 0x80L != 0L) {
                // initialize the callbacks
                TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, confirmPasswordListener)
                TextViewBindingAdapter.setTextWatcher(mcdPasswordId, null, null, null, passwordListener)
                requestCodeLink.setOnClickListener(requestCodeClickListener)
                resetPassword.setOnClickListener(resetPasswordClickListener)
                TextViewBindingAdapter.setTextWatcher(verificationCodeInput, null, null, null, verificationCodeListener)
            }
            if (localDirtyFlags and 0xc4L != 0L) {
                TextViewBindingAdapter.setText(mcdPasswordId, password as CharSequence?)
            }
            if (localDirtyFlags and 0xd0L != 0L) {
                // Applies bit 0x10's value; on a full rebind with no view model this disables the
                // button.
                resetPassword.setEnabled(resetPasswordButtonEnabled)
            }
            if (localDirtyFlags and 0xc2L != 0L) {
                TextViewBindingAdapter.setText(verificationCodeInput, verificationCode as CharSequence?)
            }
            // The included error bindings run on every pass, whatever the local bits, after this
            // binding's own views are set.
            ViewDataBinding.executeBindingsOn(secondErrorView)
            ViewDataBinding.executeBindingsOn(firstErrorView)
        }

    /**
     * Holds the join-point static parts used by every entry point, plus the layout data the
     * secondary constructor passes to mapBindings.
     */
    companion object {

        lateinit var pointInvalidateAll: JoinPoint.StaticPart

        lateinit var pointHasPendingBindings: JoinPoint.StaticPart

        lateinit var pointOnChangeResetButtonEnabled: JoinPoint.StaticPart

        lateinit var pointOnChangeErrorConfirmPassword: JoinPoint.StaticPart

        lateinit var pointExecuteBindings: JoinPoint.StaticPart

        lateinit var pointInternalCallbackOnClick: JoinPoint.StaticPart

        lateinit var pointSetVariable: JoinPoint.StaticPart

        lateinit var pointSetResetPasswordViewModel: JoinPoint.StaticPart

        lateinit var pointSetLifecycleOwner: JoinPoint.StaticPart

        lateinit var pointOnFieldChange: JoinPoint.StaticPart

        lateinit var pointOnChangeErrorVerificationCode: JoinPoint.StaticPart

        lateinit var pointOnChangeVerificationCode: JoinPoint.StaticPart

        lateinit var pointOnChangePassword: JoinPoint.StaticPart

        lateinit var pointOnChangeConfirmPassword: JoinPoint.StaticPart

        lateinit var pointConfirmPasswordChange: JoinPoint.StaticPart

        lateinit var pointPasswordChange: JoinPoint.StaticPart

        lateinit var pointVerificationCodeChange: JoinPoint.StaticPart


        /**
         * Companion initialisation finishes before any instance is built. So every lateinit static
         * part is set before an init block's invalidateAll or any later entry point reads it.
         */
        init {
            initStaticParts()
        }

        /**
         * Describes the two error-view includes so mapBindings can create their bindings at
         * indices 7 and 8.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        val viewIds: SparseIntArray?

        init {
            // Sized 17 to match the view count given to mapBindings. setIncludes(1, ...) declares
            // two registration_error_view includes inside the view at index 1, bound into array
            // slots 7 and 8.
            val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)
            includes.setIncludes(1, arrayOf("registration_error_view", "registration_error_view"), intArrayOf(7, 8), intArrayOf(
                R.layout.registration_error_view, R.layout.registration_error_view
            ))
            includedLayouts = includes
            // Views with no binding expression are found by id and stored at these array slots.
            // For example, R.id.title_text lands at index 9, which the primary constructor passes
            // on as a TextView.
            viewIds = SparseIntArray()
            viewIds.put(R.id.title_text, 9)
            viewIds.put(R.id.secondary_text, 10)
            viewIds.put(R.id.verification_code_input_layout, 11)
            viewIds.put(R.id.password_layout, 12)
            viewIds.put(R.id.password_input_layout, 13)
            viewIds.put(R.id.rule_header, 14)
            viewIds.put(R.id.rule_error_layout, 15)
            viewIds.put(R.id.confirm_password_input_layout, 16)
        }

        /**
         * Builds one static part per wrapped method, each pairing a method signature with the
         * entry point that reads it. The signature strings, not the Kotlin method names, describe
         * each join point; for example, pointOnChangePassword carries
         * onChangeResetPasswordViewModelMPassword.
         */
        fun initStaticParts() {
            val factory = Factory(
                "FragmentRegistrationWizardResetPasswordBindingImpl.java",
                FragmentRegistrationWizardResetPasswordBindingImpl::class.java
            )
            pointInvalidateAll = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "", "", "", "void"),
                195
            )
            pointHasPendingBindings = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "", "", "", "boolean"), 205)
            pointOnChangeResetButtonEnabled = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeResetPasswordViewModelMResetPasswordButtonEnabled", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "androidx.lifecycle.LiveData:int",
                    "ResetPasswordViewModelMResetPasswordButtonEnabled:fieldId", "", "boolean"),
                302
            )
            pointOnChangeErrorConfirmPassword = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeErrorConfirmPassword", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewBinding:int",
                    "ErrorConfirmPassword:fieldId", "", "boolean"),
                311
            )
            pointExecuteBindings = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "", "", "", "void"),
                322
            )
            pointInternalCallbackOnClick = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"),
                438
            )
            pointSetVariable = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                221
            )
            pointSetResetPasswordViewModel = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setResetPasswordViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel", "ResetPasswordViewModel", "", "void"),
                232
            )
            pointSetLifecycleOwner = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"),
                242
            )
            pointOnFieldChange = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                249
            )
            pointOnChangeErrorVerificationCode = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeErrorVerificationCode", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewBinding:int",
                    "ErrorVerificationCode:fieldId", "", "boolean"),
                266
            )
            pointOnChangeVerificationCode = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeResetPasswordViewModelMVerificationCode", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                    "ResetPasswordViewModelMVerificationCode:fieldId", "", "boolean"),
                275
            )
            pointOnChangePassword = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeResetPasswordViewModelMPassword", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                    "ResetPasswordViewModelMPassword:fieldId", "", "boolean"),
                284
            )
            pointOnChangeConfirmPassword = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeResetPasswordViewModelMConfirmPassword", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                    "ResetPasswordViewModelMConfirmPassword:fieldId", "", "boolean"),
                293
            )
            // The three listener objects use signatures on nested classes $1, $2 and $3, in the
            // order confirm password, password, verification code, matching the field order above.
            pointConfirmPasswordChange = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl\$1", "", "", "", "void"),
                49
            )
            pointPasswordChange = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl\$2", "", "", "", "void"),
                86
            )
            pointVerificationCodeChange = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl\$3", "", "", "", "void"),
                123
            )
        }
    }
}
