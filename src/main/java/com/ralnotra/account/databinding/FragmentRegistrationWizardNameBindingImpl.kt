/*
 * Binds the name step of a registration form to a RegistrationViewModel: three text fields in both
 * directions, a next button's enabled state, two click targets, and three included error-view
 * bindings. Each public entry point builds an AspectJ join point and calls a static Advice method,
 * which runs the matching Body method and then logs through the telemetry manager if one exists.
 * Work is tracked in dirtyFlags, a bit set guarded by synchronizing on the binding. Change
 * callbacks and setters OR bits in, and executeBindingsBody takes and clears them, then updates
 * only the views whose bits were set.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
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
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Slots in bindings follow mapBindings: 0 and 1 are the root ScrollView and ConstraintLayout, 7 to
 * 9 the included error layouts, and 10 to 13 the views in viewIdMap. The 7 passed to the
 * superclass matches the seven local field ids, 0 to 6, that dispatchFieldChange routes. The class
 * implements OnClickListener.Listener so that its click callbacks, created with numeric source
 * ids, arrive in _internalCallbackOnClick.
 */
class FragmentRegistrationWizardNameBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentRegistrationWizardNameBinding(bindingComponent, root, 7, bindings[7] as RegistrationErrorViewSignupBinding?, bindings[8] as RegistrationErrorViewSignupBinding?, bindings[9] as RegistrationErrorViewSignupBinding?, bindings[2] as McDEditText?, bindings[11] as TextInputLayout?, bindings[3] as McDEditText?, bindings[12] as TextInputLayout?, bindings[6] as McDTextView?, bindings[5] as TextView?, bindings[10] as TextView?, bindings[4] as McDEditText?, bindings[13] as TextInputLayout?), OnClickListener.Listener {

    /**
     * Locates the 14 views under root using the companion's includedLayouts and viewIdMap, then
     * delegates to the primary constructor. Both maps are filled during companion initialization,
     * which completes before any instance can be built.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap))

    /**
     * The three inverse listeners are property initializers, so they exist before the init block
     * runs. They are attached to the fields only by executeBindingsBody, and only when the 0x100
     * bit is set.
     */
    @JvmField
    var firstNameListener: InverseBindingListener = FirstNameChangeListener(this)

    @JvmField
    var lastNameListener: InverseBindingListener = LastNameChangeListener(this)

    @JvmField
    val mboundView0: ScrollView

    /**
     * Slot 1 is the layout that includedLayouts names as the parent of the three error views.
     */
    @JvmField
    val mboundView1: ConstraintLayout

    @JvmField
    var zipcodeListener: InverseBindingListener = ZipCodeChangeListener(this)

    /**
     * Pending work bits, read and written only while synchronized on the binding. 0x1, 0x2, 0x10
     * and 0x40 mark the zip code, last name, next-enabled and first name LiveData. 0x4, 0x8 and
     * 0x20 mark the three error bindings, 0x80 a new view model, and 0x100 a full invalidation.
     * The value starts as -1, every bit set, until init calls invalidateAll, which replaces it
     * with 0x100.
     */
    @JvmField
    var dirtyFlags = -1L

    /**
     * Built in init with source ids 1 and 2. onClickBody switches on those same ids, so an id here
     * and its branch there must change together.
     */
    @JvmField
    val privacyLinkListener: View.OnClickListener?

    @JvmField
    val nextNameListener: View.OnClickListener?

    init {
        // Clears the tags of the bound views once mapBindings has located them.
        firstNameInput.setTag(null)
        lastNameInput.setTag(null)
        mboundView0 = bindings[0] as ScrollView
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.setTag(null)
        nextNameFragment.setTag(null)
        privacyLink.setTag(null)
        zipcodeInput.setTag(null)
        setRootTag(root)
        // Both click listeners must be assigned before invalidateAll below, because the rebind it
        // requests installs them on their views.
        privacyLinkListener = OnClickListener(this, 1)
        nextNameListener = OnClickListener(this, 2)
        // Sets only the 0x100 bit and requests a rebind, so the first executeBindings pass
        // attaches every watcher and listener and pushes all view-model values.
        invalidateAll()
    }

    /**
     * Single entry point for both click listeners. The source id is boxed and passed with the view
     * into the join point's arguments, and then onClickAdvice runs onClickBody.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Called when a scheduled rebind runs. The actual view updates happen in executeBindingsBody.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Each onChange method from here down is reached from dispatchFieldChange for one local field
     * id. It unboxes the Boolean that its advice returns, and true means a dirty bit was set.
     */
    fun onChangeViewModelZipCode(viewModelZipCode: MutableLiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeViewModelZipCodePoint, this, this, viewModelZipCode, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeViewModelZipCodeAdvice(this, viewModelZipCode, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun onChangeViewModelLastName(viewModelLastName: MutableLiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeViewModelLastNamePoint, this, this, viewModelLastName, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeViewModelLastNameAdvice(this, viewModelLastName, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun onChangeErrorFirstName(ErrorFirstName: RegistrationErrorViewSignupBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeErrorFirstNamePoint, this, this, ErrorFirstName, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeErrorFirstNameAdvice(this, ErrorFirstName, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun onChangeErrorZipCode(ErrorZipCode: RegistrationErrorViewSignupBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeErrorZipCodePoint, this, this, ErrorZipCode, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeErrorZipCodeAdvice(this, ErrorZipCode, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun onChangeViewModelNameNextButtonEnabled(viewModelNameNextButtonEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeViewModelNameNextButtonEnabledPoint, this, this, viewModelNameNextButtonEnabled, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeViewModelNameNextButtonEnabledAdvice(this, viewModelNameNextButtonEnabled, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun onChangeErrorLastName(ErrorLastName: RegistrationErrorViewSignupBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeErrorLastNamePoint, this, this, ErrorLastName, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeErrorLastNameAdvice(this, ErrorLastName, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun onChangeViewModelFirstName(viewModelFirstName: MutableLiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeViewModelFirstNamePoint, this, this, viewModelFirstName, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeViewModelFirstNameAdvice(this, viewModelFirstName, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * LiveData values are observed only once an owner is set. setLifecycleOwnerBody passes the
     * owner to the superclass and to all three included bindings.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAdvice(this, lifecycleOwner, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Called when an observed field reports a change. localFieldId selects the handler in
     * dispatchFieldChange, and the three arguments travel to the join point as a single array.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Resets the binding to a full refresh through invalidateAllBody.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true while this binding or any included binding still has work.
     * hasPendingBindingsBody holds the logic.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Runs setRegistrationViewModelBody, which flags 0x80 so the next pass re-reads all four
     * LiveData from the new model.
     */
    override fun setViewModel(registrationViewModel: RegistrationViewModel?) {
        val point = Factory.makeJP(setRegistrationViewModelPoint, this, this, registrationViewModel)
        setRegistrationViewModelAdvice(this, registrationViewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Generic setter keyed by a BR id. setVariableBody accepts only BR.registrationViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    // Give the static bodies access to the superclass implementations
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Calling objs.setLifecycleOwner from the static body would re-enter this class's override and
     * recurse through the advice. The body uses this wrapper to reach the superclass version
     * instead.
     */
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * Static join point descriptors, one per wrapped method. Each is lateinit and is assigned
         * by ajc$preClinit during companion initialization, before any instance method can read
         * it.
         */
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart

        lateinit var invalidateAllPoint: JoinPoint.StaticPart

        /**
         * Describes the three layouts included under view index 1. The secondary constructor's
         * mapBindings call reads it.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts

        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        /**
         * Maps ids of views that have no binding expressions to their slots, 10 to 13, in the
         * bindings array.
         */
        @JvmField
        val viewIdMap: SparseIntArray

        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart

        lateinit var onClickPoint: JoinPoint.StaticPart

        lateinit var setVariablePoint: JoinPoint.StaticPart

        lateinit var onFieldChangePoint: JoinPoint.StaticPart

        lateinit var setRegistrationViewModelPoint: JoinPoint.StaticPart

        lateinit var onChangeViewModelZipCodePoint: JoinPoint.StaticPart

        lateinit var onChangeViewModelLastNamePoint: JoinPoint.StaticPart

        lateinit var onChangeErrorFirstNamePoint: JoinPoint.StaticPart

        lateinit var onChangeErrorZipCodePoint: JoinPoint.StaticPart

        lateinit var onChangeViewModelNameNextButtonEnabledPoint: JoinPoint.StaticPart

        lateinit var onChangeErrorLastNamePoint: JoinPoint.StaticPart

        lateinit var onChangeViewModelFirstNamePoint: JoinPoint.StaticPart

        init {
            // Runs first so that every join point descriptor is ready. includedLayouts and
            // viewIdMap are filled after it, and both must be complete before the first
            // constructor call uses them.
            `ajc$preClinit`()
            includedLayouts = ViewDataBinding.IncludedLayouts(14)
            // Index 1, the ConstraintLayout, includes three copies of
            // registration_error_view_signup, which land in slots 7, 8 and 9 of the bindings
            // array.
            includedLayouts.setIncludes(1, arrayOf<String>("registration_error_view_signup", "registration_error_view_signup", "registration_error_view_signup"), intArrayOf(7, 8, 9), intArrayOf(R.layout.registration_error_view_signup, R.layout.registration_error_view_signup, R.layout.registration_error_view_signup))
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.title_text, 10)
            viewIdMap.put(R.id.first_name_input_layout, 11)
            viewIdMap.put(R.id.last_name_input_layout, 12)
            viewIdMap.put(R.id.zipcode_input_layout, 13)
        }

        // Builds the AspectJ join point descriptors for the woven methods
        @JvmStatic
        fun `ajc$preClinit`() {
            // Every descriptor below comes from this one factory, so all of them share the same
            // source name and declaring class.
            val `ajc$fact` = Factory("FragmentRegistrationWizardNameBindingImpl.java", FragmentRegistrationWizardNameBindingImpl::class.java)
            invalidateAllPoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "", "", "", "void"), 189)
            hasPendingBindingsPoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "", "", "", "boolean"), 200)
            onChangeViewModelNameNextButtonEnabledPoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("2", "onChangeRegistrationViewModelMNameNextButtonEnabled", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "androidx.lifecycle.LiveData:int", "RegistrationViewModelMNameNextButtonEnabled:fieldId", "", "boolean"), 303)
            onChangeErrorLastNamePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("2", "onChangeErrorLastName", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int", "ErrorLastName:fieldId", "", "boolean"), 312)
            onChangeViewModelFirstNamePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("2", "onChangeRegistrationViewModelMFirstName", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RegistrationViewModelMFirstName:fieldId", "", "boolean"), 321)
            executeBindingsPoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "", "", "", "void"), 332)
            onClickPoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 449)
            setVariablePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 219)
            setRegistrationViewModelPoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("1", "setRegistrationViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "com.ralnotra.account.aet.viewmodels.RegistrationViewModel", "RegistrationViewModel", "", "void"), 230)
            setLifecycleOwnerPoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 240)
            onFieldChangePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 248)
            onChangeViewModelZipCodePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("2", "onChangeRegistrationViewModelMZipCode", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RegistrationViewModelMZipCode:fieldId", "", "boolean"), 267)
            onChangeViewModelLastNamePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("2", "onChangeRegistrationViewModelMLastName", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RegistrationViewModelMLastName:fieldId", "", "boolean"), 276)
            onChangeErrorFirstNamePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("2", "onChangeErrorFirstName", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int", "ErrorFirstName:fieldId", "", "boolean"), 285)
            onChangeErrorZipCodePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("2", "onChangeErrorZipCode", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int", "ErrorZipCode:fieldId", "", "boolean"), 294)
        }

        @JvmStatic
        fun invalidateAllAdvice(objs: FragmentRegistrationWizardNameBindingImpl, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result = null
            // Every Advice method here follows the same pattern. It runs the Body with the
            // proceeding join point, then fetches the telemetry manager. With no manager it
            // returns the result unlogged; with one it logs the execution and the result. Void
            // bodies report a null result.
            invalidateAllBody(objs, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // The manager is looked up on every call rather than cached, so logging starts as soon
            // as one becomes available.
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(objs: FragmentRegistrationWizardNameBindingImpl, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // A Boolean body's result is boxed so it can be logged and returned as Any?. The
            // caller turns it back into a primitive with Conversions.booleanValue.
            var result: Any? = Conversions.booleanObject(hasPendingBindingsBody(objs, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(objs: FragmentRegistrationWizardNameBindingImpl, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result = null
            // If the body throws, the exception propagates before the telemetry lookup, so a
            // failed pass is never logged.
            executeBindingsBody(objs, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onChangeErrorFirstNameAdvice(objs: FragmentRegistrationWizardNameBindingImpl, data: RegistrationErrorViewSignupBinding?, rid: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onChangeErrorFirstNameBody(objs, data, rid, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onChangeViewModelFirstNameAdvice(objs: FragmentRegistrationWizardNameBindingImpl, data: MutableLiveData<String>?, rid: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onChangeViewModelFirstNameBody(objs, data, rid, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onChangeViewModelNameNextButtonEnabledAdvice(objs: FragmentRegistrationWizardNameBindingImpl, data: LiveData<Boolean>?, rid: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onChangeViewModelNameNextButtonEnabledBody(objs, data, rid, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onChangeViewModelZipCodeAdvice(objs: FragmentRegistrationWizardNameBindingImpl, data: MutableLiveData<String>?, rid: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onChangeViewModelZipCodeBody(objs, data, rid, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onChangeViewModelLastNameAdvice(objs: FragmentRegistrationWizardNameBindingImpl, data: MutableLiveData<String>?, rid: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onChangeViewModelLastNameBody(objs, data, rid, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onChangeErrorZipCodeAdvice(objs: FragmentRegistrationWizardNameBindingImpl, data: RegistrationErrorViewSignupBinding?, rid: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onChangeErrorZipCodeBody(objs, data, rid, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onChangeErrorLastNameAdvice(objs: FragmentRegistrationWizardNameBindingImpl, data: RegistrationErrorViewSignupBinding?, rid: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onChangeErrorLastNameBody(objs, data, rid, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onFieldChangeAdvice(objs: FragmentRegistrationWizardNameBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // The dispatch calls another wrapped onChange method, which builds its own join point.
            // When a manager exists, one field change therefore produces two nested logged
            // executions.
            var result: Any? = Conversions.booleanObject(dispatchFieldChange(objs, localFieldId, `object`, fieldId, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun setLifecycleOwnerAdvice(objs: FragmentRegistrationWizardNameBindingImpl, lifecycleOwner: LifecycleOwner?, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result = null
            setLifecycleOwnerBody(objs, lifecycleOwner, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setRegistrationViewModelAdvice(objs: FragmentRegistrationWizardNameBindingImpl, registrationViewModel: RegistrationViewModel?, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result = null
            // The body sets the view model, its dirty bit and the rebind request before telemetry
            // is consulted.
            setRegistrationViewModelBody(objs, registrationViewModel, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setVariableAdvice(objs: FragmentRegistrationWizardNameBindingImpl, variableId: Int, variable: Any?, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(setVariableBody(objs, variableId, variable, pjp))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun onClickAdvice(objs: FragmentRegistrationWizardNameBindingImpl, sourceId: Int, callbackArg_0: View?, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result = null
            // Clicks are handled before logging, so a missing telemetry manager never blocks them.
            onClickBody(objs, sourceId, callbackArg_0, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }


        @JvmStatic
        fun invalidateAllBody(objs: FragmentRegistrationWizardNameBindingImpl, jp: JoinPoint) {
            synchronized(objs) {
                // The flags are replaced, not ORed, so earlier bits are dropped. 0x100 alone is
                // enough because every mask tested in executeBindingsBody contains it.
                objs.dirtyFlags = 0x100L
            }
            // The included error bindings are invalidated too, so their next pass is also a full
            // one.
            objs.firstErrorView.invalidateAll()
            objs.secondErrorView.invalidateAll()
            objs.thirdErrorView.invalidateAll()
            // The flag is written before this request, so the pass it schedules sees 0x100.
            objs.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(objs: FragmentRegistrationWizardNameBindingImpl, jp: JoinPoint): Boolean {
            synchronized(objs) {
                // This binding's own bits are checked first, under the lock. The included bindings
                // are asked outside the lock, and any one of them being pending makes the answer
                // true.
                if (objs.dirtyFlags != 0L) {
                    return true
                }
            }
            if (objs.firstErrorView.hasPendingBindings()) {
                return true
            }
            if (objs.secondErrorView.hasPendingBindings()) {
                return true
            }
            if (objs.thirdErrorView.hasPendingBindings()) {
                return true
            }
            return false
        }

        @JvmStatic
        fun executeBindingsBody(objs: FragmentRegistrationWizardNameBindingImpl, jp: JoinPoint) {
            var dirtyFlags: Long = 0L
            // Snapshot and clear happen together under the lock. Bits set by callbacks while this
            // pass runs survive for the next pass instead of being wiped.
            synchronized(objs) {
                dirtyFlags = objs.dirtyFlags
                objs.dirtyFlags = 0L
            }
            var viewModelFirstName: String? = null
            var viewModelLastName: String? = null
            var viewModelNameNextButtonEnabled: Boolean = false
            var viewModelZipCode: String? = null
            val viewModel: RegistrationViewModel? = objs.viewModel
            // 0x1d3 is the union of the four read masks below (0x100, 0x80, 0x40, 0x10, 0x2 and
            // 0x1). The whole block is skipped when only 0x4, 0x8 or 0x20 is set.
            if (dirtyFlags and 0x1d3L != 0L) {
                // Each read mask is 0x180 plus one LiveData bit. A new view model or a full
                // invalidation re-reads all four values, while a single change re-reads only its
                // own. For example, after only the zip code changes, dirtyFlags is 0x1: it matches
                // 0x1d3 and 0x181 but not 0x182, 0x190 or 0x1c0, so only the zip text is pushed.
                if (dirtyFlags and 0x181L != 0L) {
                    val zipCodeData = viewModel?.zipCodeInput
                    // Registers the observer under local field id 0, the id that
                    // dispatchFieldChange routes to onChangeViewModelZipCode. The ids passed here
                    // and the branches there must stay in step.
                    objs.updateLiveDataRegistration(0, zipCodeData)
                    viewModelZipCode = zipCodeData?.value
                }
                if (dirtyFlags and 0x182L != 0L) {
                    val lastNameData = viewModel?.lastNameInput
                    objs.updateLiveDataRegistration(1, lastNameData)
                    viewModelLastName = lastNameData?.value
                }
                if (dirtyFlags and 0x190L != 0L) {
                    val nameNextButtonEnabledData = viewModel?.nameNextEnabledLiveData
                    objs.updateLiveDataRegistration(4, nameNextButtonEnabledData)
                    // safeUnbox turns a null value, including one caused by a missing view model,
                    // into false, which leaves the next button disabled.
                    viewModelNameNextButtonEnabled = ViewDataBinding.safeUnbox(nameNextButtonEnabledData?.value)
                }
                if (dirtyFlags and 0x1c0L != 0L) {
                    val firstNameData = viewModel?.firstNameInput
                    objs.updateLiveDataRegistration(6, firstNameData)
                    viewModelFirstName = firstNameData?.value
                }
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                // Uses the value read under the same mask above. A null view model pushes null
                // text into the field.
                TextViewBindingAdapter.setText(objs.firstNameInput, viewModelFirstName)
            }
            // 0x100 is only set by invalidateAll: attach the text watchers and click listeners once
            if (dirtyFlags and 0x100L != 0L) {
                // Passing the inverse listener as the text-change listener is what makes the field
                // two-way. Each edit reaches the matching ChangeListener, which writes the text
                // back to the view model's LiveData.
                TextViewBindingAdapter.setTextWatcher(objs.firstNameInput, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, objs.firstNameListener)
                TextViewBindingAdapter.setTextWatcher(objs.lastNameInput, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, objs.lastNameListener)
                objs.nextNameFragment.setOnClickListener(objs.nextNameListener)
                objs.privacyLink.setOnClickListener(objs.privacyLinkListener)
                TextViewBindingAdapter.setTextWatcher(objs.zipcodeInput, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, objs.zipcodeListener)
            }
            // Each view update uses the same mask as its read above, so the pushed value is always
            // the one just read.
            if (dirtyFlags and 0x182L != 0L) {
                TextViewBindingAdapter.setText(objs.lastNameInput, viewModelLastName)
            }
            if (dirtyFlags and 0x190L != 0L) {
                // The button's enabled state follows the LiveData and becomes false whenever the
                // value or the view model is missing.
                objs.nextNameFragment.setEnabled(viewModelNameNextButtonEnabled)
            }
            if (dirtyFlags and 0x181L != 0L) {
                TextViewBindingAdapter.setText(objs.zipcodeInput, viewModelZipCode)
            }
            // The included bindings are driven on every pass, and each one checks its own pending
            // state.
            ViewDataBinding.executeBindingsOn(objs.firstErrorView)
            ViewDataBinding.executeBindingsOn(objs.secondErrorView)
            ViewDataBinding.executeBindingsOn(objs.thirdErrorView)
        }

        @JvmStatic
        fun onChangeErrorFirstNameBody(objs: FragmentRegistrationWizardNameBindingImpl, data: RegistrationErrorViewSignupBinding?, rid: Int, jp: JoinPoint): Boolean {
            // Only BR._all counts as a change. Any other field id sets nothing and returns false.
            // A true result makes ViewDataBinding schedule a rebind.
            if (rid == BR._all) {
                synchronized(objs) {
                    objs.dirtyFlags = objs.dirtyFlags or 0x4L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onChangeViewModelFirstNameBody(objs: FragmentRegistrationWizardNameBindingImpl, data: MutableLiveData<String>?, rid: Int, jp: JoinPoint): Boolean {
            if (rid == BR._all) {
                synchronized(objs) {
                    // ORing keeps bits that are already pending. For example, a first name change
                    // (0x40) that arrives while a zip change (0x1) waits leaves 0x41, and the next
                    // pass refreshes both fields.
                    objs.dirtyFlags = objs.dirtyFlags or 0x40L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onChangeViewModelNameNextButtonEnabledBody(objs: FragmentRegistrationWizardNameBindingImpl, data: LiveData<Boolean>?, rid: Int, jp: JoinPoint): Boolean {
            if (rid == BR._all) {
                synchronized(objs) {
                    // Bit 0x10 falls inside mask 0x190, so the next pass re-reads the enabled flag
                    // and reapplies it to the button.
                    objs.dirtyFlags = objs.dirtyFlags or 0x10L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onChangeViewModelZipCodeBody(objs: FragmentRegistrationWizardNameBindingImpl, data: MutableLiveData<String>?, rid: Int, jp: JoinPoint): Boolean {
            if (rid == BR._all) {
                synchronized(objs) {
                    // Bit 0x1 falls only inside masks 0x1d3 and 0x181, so the next pass touches
                    // nothing but the zip code field.
                    objs.dirtyFlags = objs.dirtyFlags or 0x1L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onChangeViewModelLastNameBody(objs: FragmentRegistrationWizardNameBindingImpl, data: MutableLiveData<String>?, rid: Int, jp: JoinPoint): Boolean {
            if (rid == BR._all) {
                synchronized(objs) {
                    // Bit 0x2 falls only inside masks 0x1d3 and 0x182, so the next pass refreshes
                    // only the last name field.
                    objs.dirtyFlags = objs.dirtyFlags or 0x2L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onChangeErrorZipCodeBody(objs: FragmentRegistrationWizardNameBindingImpl, data: RegistrationErrorViewSignupBinding?, rid: Int, jp: JoinPoint): Boolean {
            if (rid == BR._all) {
                synchronized(objs) {
                    // Bit 0x8 is recorded here and keeps hasPendingBindings true until the next
                    // pass clears it.
                    objs.dirtyFlags = objs.dirtyFlags or 0x8L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onChangeErrorLastNameBody(objs: FragmentRegistrationWizardNameBindingImpl, data: RegistrationErrorViewSignupBinding?, rid: Int, jp: JoinPoint): Boolean {
            if (rid == BR._all) {
                synchronized(objs) {
                    objs.dirtyFlags = objs.dirtyFlags or 0x20L
                }
                return true
            }
            return false
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchFieldChange(objs: FragmentRegistrationWizardNameBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jp: JoinPoint): Boolean {
            // Ids 0, 1, 4 and 6 match the updateLiveDataRegistration calls in executeBindingsBody,
            // and 2, 3 and 5 route to the error bindings. Each branch casts the object to its
            // expected type. An id outside 0 to 6 is ignored and returns false.
            when (localFieldId) {
                0 -> {
                    return objs.onChangeViewModelZipCode(`object` as MutableLiveData<String>?, fieldId)
                }
                1 -> {
                    return objs.onChangeViewModelLastName(`object` as MutableLiveData<String>?, fieldId)
                }
                2 -> {
                    return objs.onChangeErrorFirstName(`object` as RegistrationErrorViewSignupBinding?, fieldId)
                }
                3 -> {
                    return objs.onChangeErrorZipCode(`object` as RegistrationErrorViewSignupBinding?, fieldId)
                }
                4 -> {
                    return objs.onChangeViewModelNameNextButtonEnabled(`object` as LiveData<Boolean>?, fieldId)
                }
                5 -> {
                    return objs.onChangeErrorLastName(`object` as RegistrationErrorViewSignupBinding?, fieldId)
                }
                6 -> {
                    return objs.onChangeViewModelFirstName(`object` as MutableLiveData<String>?, fieldId)
                }
                else -> {
                    return false
                }
            }
        }

        @JvmStatic
        fun setVariableBody(objs: FragmentRegistrationWizardNameBindingImpl, variableId: Int, variable: Any?, jp: JoinPoint): Boolean {
            var variableSet = true
            // Only BR.registrationViewModel is accepted. It is forwarded to setViewModel, so it is
            // wrapped and logged like a direct call. Any other id returns false and changes
            // nothing.
            if (BR.registrationViewModel == variableId) {
                objs.setViewModel(variable as RegistrationViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setRegistrationViewModelBody(objs: FragmentRegistrationWizardNameBindingImpl, registrationViewModel: RegistrationViewModel?, jp: JoinPoint) {
            // The field is written before the bit and the rebind request, so the pass that runs
            // reads the new model. A null model is allowed: the next pass passes null for all four
            // LiveData slots and pushes null text into the fields.
            objs.viewModel = registrationViewModel
            synchronized(objs) {
                objs.dirtyFlags = objs.dirtyFlags or 0x80L
            }
            // Lets observers of this binding's registrationViewModel property hear that the model
            // changed.
            objs.notifyPropertyChanged(BR.registrationViewModel)
            objs.superRequestRebind()
        }

        @JvmStatic
        fun setLifecycleOwnerBody(objs: FragmentRegistrationWizardNameBindingImpl, lifecycleOwner: LifecycleOwner?, jp: JoinPoint) {
            // The superclass receives the owner first. The three included bindings get the same
            // owner, so their LiveData follow the same lifecycle.
            objs.superSetLifecycleOwner(lifecycleOwner)
            objs.firstErrorView.setLifecycleOwner(lifecycleOwner)
            objs.secondErrorView.setLifecycleOwner(lifecycleOwner)
            objs.thirdErrorView.setLifecycleOwner(lifecycleOwner)
        }

        @JvmStatic
        fun onClickBody(objs: FragmentRegistrationWizardNameBindingImpl, sourceId: Int, callbackArg_0: View?, jp: JoinPoint) {
            // Ids 1 and 2 come from the listeners built in init. When the view model is null the
            // click does nothing, and any other id is ignored.
            when (sourceId) {
                1 -> {
                    val viewModel: RegistrationViewModel? = objs.viewModel
                    viewModel?.onPrivacyLinkClicked()
                }
                2 -> {
                    val viewModel2: RegistrationViewModel? = objs.viewModel
                    viewModel2?.onNameNextButtonClicked()
                }
            }
        }
    }
}
