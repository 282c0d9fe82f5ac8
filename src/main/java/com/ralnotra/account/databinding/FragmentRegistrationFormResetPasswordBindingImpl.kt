/*
 * Binds a password-reset form to a ResetPasswordViewModel. Its three String LiveData fields fill
 * three McDEditText inputs, edits flow back through three inverse listeners, a Boolean LiveData
 * enables the reset button, and two click callbacks call the view model. Change notices from
 * observed LiveData and the two included error-view bindings only set bits in mDirtyFlags and
 * return true. executeBindings later takes and clears those bits under a lock on the instance and
 * updates only the views whose masks match. Each instance method except the two private super
 * helpers builds an AspectJ join point and hands it to a static *Around function, which runs the
 * matching *Body and then calls trackExecution when a telemetry manager is available.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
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
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel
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
 * The superclass receives views from the 19-slot array by index. Slots 0–8 are views and included
 * layouts that carry bound expressions, and slots 9–18 come from sViewsWithIds. The 6 passed on is
 * the number of observable fields, which onFieldChangeBody addresses as localFieldId 0–5.
 */
public class FragmentRegistrationFormResetPasswordBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRegistrationFormResetPasswordBinding(
        bindingComponent, root, 6, bindings[4] as McDEditText?, bindings[17] as TextInputLayout?,
        bindings[8] as RegistrationErrorViewBinding?, bindings[7] as RegistrationErrorViewBinding?,
        bindings[3] as McDEditText?, bindings[14] as McDTextInputLayoutExtended?,
        bindings[13] as LinearLayout?, bindings[5] as TextView?, bindings[6] as McDTextView?,
        bindings[9] as ScrollView?, bindings[16] as LinearLayout?, bindings[15] as TextView?,
        bindings[11] as TextView?, bindings[18] as View?, bindings[10] as TextView?,
        bindings[2] as McDEditText?, bindings[12] as TextInputLayout?),
    OnClickListener.Listener {

  /**
   * mapBindings walks the inflated tree under root and fills a 19-entry array from view tags,
   * sIncludes and sViewsWithIds. The slot numbers it produces must match the indexes the primary
   * constructor and init read.
   */
  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

  /**
   * Copies the confirm-password input's text into the view model when that text changes. It is
   * attached as a text watcher only in an executeBindings pass that has the 0x80 bit set.
   */
  @JvmField
  public var confirmPasswordListener: InverseBindingListener =
      FragmentRegistrationFormResetPasswordBindingImpl1(this)

  /**
   * Copies the text of mcdPasswordId into the view model's mPassword. It is attached together with
   * the other watchers when the 0x80 bit is set.
   */
  @JvmField
  public var passwordListener: InverseBindingListener =
      FragmentRegistrationFormResetPasswordBindingImpl2(this)

  /**
   * Copies the verification-code input's text into mVerificationCode. Like the other two
   * listeners, it is created once per binding instance.
   */
  @JvmField
  public var verificationCodeListener: InverseBindingListener =
      FragmentRegistrationFormResetPasswordBindingImpl3(this)

  // Bits: 0x1 errorVerificationCode, 0x2 verification code, 0x4 password, 0x8 confirm password,
  // 0x10 button enabled, 0x20 errorConfirmPassword, 0x40 view model, 0x80 invalidate all
  @JvmField
  public var mDirtyFlags: Long = -1L

  /**
   * Slot 0 of the bindings array. It holds no bound value, and only its tag is cleared in init.
   */
  @JvmField
  public val mboundView0: ConstraintLayout

  /**
   * Slot 1, the parent view that sIncludes names as holding the two included
   * registration_error_view layouts.
   */
  @JvmField
  public val mboundView1: ConstraintLayout

  /**
   * These are click callbacks with source ids 1 and 2, created in init and attached to
   * requestCodeLink and resetPassword in the 0x80 pass of executeBindings.
   * _internalCallbackOnClick routes each id to a different view-model call.
   */
  @JvmField
  public val mRequestCodeCallback: View.OnClickListener?

  @JvmField
  public val mResetPasswordCallback: View.OnClickListener?

  init {
    // mapBindings has already used the tags on these bound views to place them in the array, so
    // they are cleared here.
    this.confirmPasswordInput.setTag(null)
    this.mboundView0 = bindings[0] as ConstraintLayout
    this.mboundView0.setTag(null)
    this.mboundView1 = bindings[1] as ConstraintLayout
    this.mboundView1.setTag(null)
    this.mcdPasswordId.setTag(null)
    this.requestCodeLink.setTag(null)
    this.resetPassword.setTag(null)
    this.verificationCodeInput.setTag(null)
    // setRootTag stores this binding on the root view so the data binding library can find the
    // binding from the view.
    setRootTag(root)
    // listeners
    this.mRequestCodeCallback = OnClickListener(this, 1)
    // The ids 1 and 2 given here are the only values onClickBody acts on. Changing one means
    // changing its branch there too.
    this.mResetPasswordCallback = OnClickListener(this, 2)
    // Replaces the initial -1 flags with 0x80 and requests a rebind. The first executeBindings
    // pass therefore attaches every watcher and click listener and pushes all view-model values.
    invalidateAll()
  }

  /**
   * Shared entry point for both click callbacks. onClickAround logs the click around onClickBody,
   * which picks the view-model call by sourceId.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    // Each wrapped method packs its arguments, with ints boxed through Conversions, into a join
    // point built from its static part. The same object is passed to the *Around function both as
    // the JoinPoint and cast as a ProceedingJoinPoint.
    val joinPoint = Factory.makeJP(onClickStaticPart, this, this, Conversions.intObject(sourceId),
        callbackArg_0)
    onClickAround(this, sourceId, callbackArg_0, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint)
  }

  /**
   * Handler for local field 0, the included verification-code error view. It marks bit 0x1 only
   * for a BR._all change.
   */
  public fun onChangeErrorVerificationCode(errorVerificationCode: RegistrationErrorViewBinding?,
      fieldId: Int): Boolean {
    val joinPoint = Factory.makeJP(onChangeErrorVerificationCodeStaticPart, this, this,
        errorVerificationCode, Conversions.intObject(fieldId))
    // The *Around function returns a boxed Boolean, and booleanValue unboxes it back for the
    // caller.
    return Conversions.booleanValue(onChangeErrorVerificationCodeAround(this, errorVerificationCode,
        fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * Handler for local field 1, the view model's verification-code LiveData, which
   * executeBindingsBody registers under id 1.
   */
  public fun onChangeResetPasswordViewModelMVerificationCode(
      ResetPasswordViewModelMVerificationCode: MutableLiveData<String>?, fieldId: Int): Boolean {
    val joinPoint = Factory.makeJP(onChangeVerificationCodeStaticPart, this, this,
        ResetPasswordViewModelMVerificationCode, Conversions.intObject(fieldId))
    return Conversions.booleanValue(onChangeVerificationCodeAround(this,
        ResetPasswordViewModelMVerificationCode, fieldId, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint))
  }

  /**
   * Reports true while any dirty bit is set or while either included error binding still has
   * pending work.
   */
  public override fun hasPendingBindings(): Boolean {
    val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
    return Conversions.booleanValue(hasPendingBindingsAround(this, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint))
  }

  /**
   * Resets this binding's flags to 0x80, invalidates both included bindings and schedules a
   * rebind. See invalidateAllBody.
   */
  public override fun invalidateAll() {
    val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
    invalidateAllAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Applies pending changes to the views. The data binding library calls it after a rebind
   * request, and it consumes all dirty bits in one locked step.
   */
  public override fun executeBindings() {
    val joinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
    executeBindingsAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Handler for local field 2, the mPassword LiveData. It sets bit 0x4.
   */
  public fun onChangeResetPasswordViewModelMPassword(
      ResetPasswordViewModelMPassword: MutableLiveData<String>?, fieldId: Int): Boolean {
    val joinPoint = Factory.makeJP(onChangePasswordStaticPart, this, this,
        ResetPasswordViewModelMPassword, Conversions.intObject(fieldId))
    return Conversions.booleanValue(onChangePasswordAround(this, ResetPasswordViewModelMPassword,
        fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * Handler for local field 5, the included confirm-password error view. It sets bit 0x20.
   */
  public fun onChangeErrorConfirmPassword(errorConfirmPassword: RegistrationErrorViewBinding?,
      fieldId: Int): Boolean {
    val joinPoint = Factory.makeJP(onChangeErrorConfirmPasswordStaticPart, this, this,
        errorConfirmPassword, Conversions.intObject(fieldId))
    return Conversions.booleanValue(onChangeErrorConfirmPasswordAround(this, errorConfirmPassword,
        fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * Routes a change notice by localFieldId to one of the six onChange* handlers. Unknown ids yield
   * false, so no rebind follows.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    val joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
        arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
    return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId,
        joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * Handler for local field 3, the mConfirmPassword LiveData. It sets bit 0x8.
   */
  public fun onChangeResetPasswordViewModelMConfirmPassword(
    ResetPasswordViewModelMConfirmPassword: MutableLiveData<String>?, fieldId: Int): Boolean {
    val joinPoint = Factory.makeJP(onChangeConfirmPasswordStaticPart, this, this,
        ResetPasswordViewModelMConfirmPassword, Conversions.intObject(fieldId))
    return Conversions.booleanValue(onChangeConfirmPasswordAround(this,
        ResetPasswordViewModelMConfirmPassword, fieldId, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint))
  }

  /**
   * Handler for local field 4, the LiveData that enables the reset button. It sets bit 0x10.
   */
  public fun onChangeResetPasswordViewModelMResetPasswordButtonEnabled(
    ResetPasswordViewModelMResetPasswordButtonEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
    val joinPoint = Factory.makeJP(onChangeButtonEnabledStaticPart, this, this,
        ResetPasswordViewModelMResetPasswordButtonEnabled, Conversions.intObject(fieldId))
    return Conversions.booleanValue(onChangeButtonEnabledAround(this,
        ResetPasswordViewModelMResetPasswordButtonEnabled, fieldId, joinPoint,
        AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * Passes the owner to this binding and to both included bindings, so the LiveData observed by
   * all three follows that owner's lifecycle.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    val joinPoint = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, lifecycleOwner)
    setLifecycleOwnerAround(this, lifecycleOwner, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint)
  }

  /**
   * Stores the view model and marks bit 0x40 so that the next pass re-reads and re-observes all
   * four of its LiveData fields.
   */
  public override fun setResetPasswordViewModel(ResetPasswordViewModel: ResetPasswordViewModel?) {
    val joinPoint = Factory.makeJP(setResetPasswordViewModelStaticPart, this, this,
        ResetPasswordViewModel)
    setResetPasswordViewModelAround(this, ResetPasswordViewModel, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint)
  }

  /**
   * Generic setter used by the data binding library. Only BR.resetPasswordViewModel is accepted.
   */
  public override fun setVariable(variableId: Int, `variable`: Any?): Boolean {
    val joinPoint = Factory.makeJP(setVariableStaticPart, this, this,
        Conversions.intObject(variableId), `variable`)
    return Conversions.booleanValue(setVariableAround(this, variableId, `variable`, joinPoint,
        AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * The static body functions in the companion cannot call super on impl. This helper gives them
   * the base-class requestRebind.
   */
  private fun superRequestRebind() {
    super.requestRebind()
  }

  /**
   * Calls the base setLifecycleOwner directly. Calling impl.setLifecycleOwner from
   * setLifecycleOwnerBody would re-enter the override and recurse through its join point.
   */
  private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Holds the shared join-point static parts, the layout tables mapBindings needs, and the static
   * *Around and *Body functions that do the instance methods' work.
   */
  companion object {
    /**
     * Each static part describes one wrapped method. initStaticParts fills them once, and every
     * instance shares them, so they must be set before any join point is built.
     */
    @JvmField
    public var invalidateAllStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var setVariableStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var setResetPasswordViewModelStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var setLifecycleOwnerStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onChangeErrorVerificationCodeStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onChangeVerificationCodeStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onChangePasswordStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onChangeConfirmPasswordStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onChangeButtonEnabledStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onChangeErrorConfirmPasswordStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var executeBindingsStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    public var onClickStaticPart: JoinPoint.StaticPart? = null

    /**
     * Tells mapBindings that slot 1 contains two registration_error_view includes, which are
     * placed in slots 7 and 8 as child bindings.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts
    /**
     * Maps view ids that carry no bound expression to slots 9–18, so mapBindings can place them
     * without tags.
     */
    @JvmField
    public val sViewsWithIds: SparseIntArray

    /**
     * initStaticParts runs first, so no wrapped method can build a join point with a null static
     * part.
     */
    init {
      initStaticParts()
      // 19 is the total slot count, the same number the secondary constructor passes to
      // mapBindings.
      sIncludes = ViewDataBinding.IncludedLayouts(19)
      sIncludes.setIncludes(1, arrayOf("registration_error_view", "registration_error_view"),
          intArrayOf(7, 8),
          intArrayOf(R.layout.registration_error_view, R.layout.registration_error_view))
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.reset_password_scrollview, 9)
      sViewsWithIds.put(R.id.title_text, 10)
      sViewsWithIds.put(R.id.secondary_text, 11)
      sViewsWithIds.put(R.id.verification_code_input_layout, 12)
      sViewsWithIds.put(R.id.password_layout, 13)
      sViewsWithIds.put(R.id.password_input_layout, 14)
      sViewsWithIds.put(R.id.rule_header, 15)
      sViewsWithIds.put(R.id.rule_error_layout, 16)
      sViewsWithIds.put(R.id.confirm_password_input_layout, 17)
      sViewsWithIds.put(R.id.space, 18)
    }

    /**
     * Builds one method-execution static part per wrapped method from a single Factory. The method
     * names, parameter types and declaring type strings must stay in step with the methods above,
     * or the recorded signatures will not match them.
     */
    @JvmStatic
    public fun initStaticParts() {
      val factory = Factory("FragmentRegistrationFormResetPasswordBindingImpl.java",
          FragmentRegistrationFormResetPasswordBindingImpl::class.java)
      invalidateAllStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "invalidateAll",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "", "", "", "void"), 199)
      hasPendingBindingsStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "hasPendingBindings",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "", "", "", "boolean"), 209)
      onChangeButtonEnabledStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "onChangeResetPasswordViewModelMResetPasswordButtonEnabled",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "androidx.lifecycle.LiveData:int", "ResetPasswordViewModelMResetPasswordButtonEnabled:fieldId",
              "", "boolean"), 306)
      onChangeErrorConfirmPasswordStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "onChangeErrorConfirmPassword",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "com.ralnotra.account.databinding.RegistrationErrorViewBinding:int", "ErrorConfirmPassword:fieldId",
              "", "boolean"), 315)
      executeBindingsStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "executeBindings",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "", "", "", "void"), 326)
      onClickStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "_internalCallbackOnClick",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 442)
      setVariableStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setVariable",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "int:java.lang.Object", "variableId:variable", "", "boolean"), 225)
      setResetPasswordViewModelStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setResetPasswordViewModel",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel",
              "ResetPasswordViewModel", "", "void"), 236)
      setLifecycleOwnerStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setLifecycleOwner",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 246)
      onFieldChangeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "onFieldChange",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 253)
      onChangeErrorVerificationCodeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "onChangeErrorVerificationCode",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "com.ralnotra.account.databinding.RegistrationErrorViewBinding:int",
              "ErrorVerificationCode:fieldId", "", "boolean"), 270)
      onChangeVerificationCodeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "onChangeResetPasswordViewModelMVerificationCode",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "androidx.lifecycle.MutableLiveData:int", "ResetPasswordViewModelMVerificationCode:fieldId",
              "", "boolean"), 279)
      onChangePasswordStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "onChangeResetPasswordViewModelMPassword",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "androidx.lifecycle.MutableLiveData:int", "ResetPasswordViewModelMPassword:fieldId",
              "", "boolean"), 288)
      onChangeConfirmPasswordStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "onChangeResetPasswordViewModelMConfirmPassword",
              "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl",
              "androidx.lifecycle.MutableLiveData:int", "ResetPasswordViewModelMConfirmPassword:fieldId",
              "", "boolean"), 297)
    }

    // The *Around functions run the matching *Body and report the execution to telemetry.
    @JvmStatic
    public fun invalidateAllAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // Runs the body before reporting. If the body throws, nothing is tracked. A void method
      // reports null as its result.
      invalidateAllBody(impl, joinPoint)
      // getTelemetryManager can return null, and then the execution is simply not reported.
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun hasPendingBindingsAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // The Boolean is boxed once so that the same object can go to trackExecution and back to
      // hasPendingBindings.
      val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun onChangeVerificationCodeAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // The body's Boolean decides whether the base class schedules a rebind, and the same value
      // is reported.
      val result = Conversions.booleanObject(onChangeVerificationCodeBody(impl, data, fieldId, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun onChangeErrorVerificationCodeAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        errorVerificationCode: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint?,
        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // Same pattern as the other change handlers: body result first, then an optional report.
      val result = Conversions.booleanObject(
          onChangeErrorVerificationCodeBody(impl, errorVerificationCode, fieldId, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun invalidateAllBody(impl: FragmentRegistrationFormResetPasswordBindingImpl, point: JoinPoint?) {
      // Assigns rather than ORs, so earlier pending bits are dropped. This loses nothing, because
      // 0x80 is part of every mask executeBindingsBody tests.
      synchronized(impl) {
        impl.mDirtyFlags = 0x80L
      }
      // Included bindings keep their own dirty state, so they are invalidated separately before
      // this binding requests its rebind.
      impl.confirmPasswordError.invalidateAll()
      impl.verificationCodeError.invalidateAll()
      impl.requestRebind()
    }

    @JvmStatic
    public fun onChangePasswordAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // Reports the password-change handler's result after computing it.
      val result = Conversions.booleanObject(onChangePasswordBody(impl, data, fieldId, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun onClickAround(impl: FragmentRegistrationFormResetPasswordBindingImpl, sourceId: Int,
        callbackArg_0: View?, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // The click is dispatched before it is reported, and the reported result is null.
      onClickBody(impl, sourceId, callbackArg_0, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun hasPendingBindingsBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        point: JoinPoint?): Boolean {
      // Flags are read under the instance lock, the same lock every writer of mDirtyFlags takes.
      synchronized(impl) {
        if (impl.mDirtyFlags != 0L) {
          return true
        }
      }
      // Included bindings are only checked once this binding's own flags are zero.
      if (impl.confirmPasswordError.hasPendingBindings()) {
        return true
      }
      if (impl.verificationCodeError.hasPendingBindings()) {
        return true
      }
      return false
    }

    @JvmStatic
    public fun executeBindingsAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // Views are updated before the execution is reported.
      executeBindingsBody(impl, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun onChangeErrorConfirmPasswordAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        errorConfirmPassword: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint?,
        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // Reports whether the confirm-password error view's change was accepted.
      val result = Conversions.booleanObject(
          onChangeErrorConfirmPasswordBody(impl, errorConfirmPassword, fieldId, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun onChangeVerificationCodeBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint?): Boolean {
      // LiveData value changes arrive with BR._all. Only those mark bit 0x2 and return true so
      // that the base class schedules a rebind. Any other field id is ignored.
      if (fieldId == BR._all) {
        synchronized(impl) {
          impl.mDirtyFlags = impl.mDirtyFlags or 0x2L
        }
        return true
      }
      return false
    }

    @JvmStatic
    public fun onChangeConfirmPasswordAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // Reports the confirm-password handler's result after it runs.
      val result = Conversions.booleanObject(onChangeConfirmPasswordBody(impl, data, fieldId, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun onChangeButtonEnabledAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: LiveData<Boolean>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // Reports the button-enabled handler's result after it runs.
      val result = Conversions.booleanObject(onChangeButtonEnabledBody(impl, data, fieldId, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun onChangeErrorVerificationCodeBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        errorVerificationCode: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint?): Boolean {
      // A whole-object change on the included error binding marks bit 0x1. No mask in
      // executeBindingsBody reads that bit alone, and the included view is executed on every pass
      // anyway.
      if (fieldId == BR._all) {
        synchronized(impl) {
          impl.mDirtyFlags = impl.mDirtyFlags or 0x1L
        }
        return true
      }
      return false
    }

    @JvmStatic
    public fun onFieldChangeAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // Reports the routed handler's result for any localFieldId.
      val result = Conversions.booleanObject(
          onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun setLifecycleOwnerAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        lifecycleOwner: LifecycleOwner?, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // Applies the owner to all three bindings before reporting.
      setLifecycleOwnerBody(impl, lifecycleOwner, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun onChangePasswordBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint?): Boolean {
      // Marks bit 0x4, which selects the password block in executeBindingsBody.
      if (fieldId == BR._all) {
        synchronized(impl) {
          impl.mDirtyFlags = impl.mDirtyFlags or 0x4L
        }
        return true
      }
      return false
    }

    @JvmStatic
    public fun setResetPasswordViewModelAround(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        resetPasswordViewModel: ResetPasswordViewModel?, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // The view model is stored and the rebind requested before the report.
      setResetPasswordViewModelBody(impl, resetPasswordViewModel, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun setVariableAround(impl: FragmentRegistrationFormResetPasswordBindingImpl, variableId: Int,
        `variable`: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // Reports whether the variable id was accepted.
      val result = Conversions.booleanObject(setVariableBody(impl, variableId, `variable`, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun setVariableBody(impl: FragmentRegistrationFormResetPasswordBindingImpl, variableId: Int,
        `variable`: Any?, point: JoinPoint?): Boolean {
      val result: Boolean
      // Any id other than the view model's returns false, which tells the caller the variable is
      // not part of this layout.
      if (BR.resetPasswordViewModel == variableId) {
        // Goes through the public setter, so one setVariable call is tracked twice: once here and
        // once under setResetPasswordViewModel's join point.
        impl.setResetPasswordViewModel(`variable` as ResetPasswordViewModel?)
        result = true
      } else {
        result = false
      }
      return result
    }

    @JvmStatic
    public fun setResetPasswordViewModelBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        resetPasswordViewModel: ResetPasswordViewModel?, point: JoinPoint?) {
      // The field is written before the dirty bit is set, so the pass triggered below reads the
      // new model.
      impl.resetPasswordViewModel = resetPasswordViewModel
      synchronized(impl) {
        // 0x40 is part of masks 194, 196, 200 and 208, so every LiveData read and view update in
        // executeBindingsBody runs for a new model.
        impl.mDirtyFlags = impl.mDirtyFlags or 0x40L
      }
      // Tells observers of this binding that the resetPasswordViewModel variable changed.
      impl.notifyPropertyChanged(BR.resetPasswordViewModel)
      impl.superRequestRebind()
    }

    @JvmStatic
    public fun setLifecycleOwnerBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        lifecycleOwner: LifecycleOwner?, point: JoinPoint?) {
      // The base binding gets the owner first, then each included binding.
      impl.superSetLifecycleOwner(lifecycleOwner)
      impl.confirmPasswordError.setLifecycleOwner(lifecycleOwner)
      impl.verificationCodeError.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    public fun onFieldChangeBody(impl: FragmentRegistrationFormResetPasswordBindingImpl, localFieldId: Int,
        `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
      // Ids 1–4 match the ids passed to updateLiveDataRegistration, and 0 and 5 are the included
      // error views. The unchecked casts rely on each id only ever carrying the type listed here.
      when (localFieldId) {
        0 -> return impl.onChangeErrorVerificationCode(`object` as RegistrationErrorViewBinding?, fieldId)
        1 -> return impl.onChangeResetPasswordViewModelMVerificationCode(
            `object` as MutableLiveData<String>?, fieldId)
        2 -> return impl.onChangeResetPasswordViewModelMPassword(`object` as MutableLiveData<String>?, fieldId)
        3 -> return impl.onChangeResetPasswordViewModelMConfirmPassword(
            `object` as MutableLiveData<String>?, fieldId)
        4 -> return impl.onChangeResetPasswordViewModelMResetPasswordButtonEnabled(
            `object` as LiveData<Boolean>?, fieldId)
        5 -> return impl.onChangeErrorConfirmPassword(`object` as RegistrationErrorViewBinding?, fieldId)
      }
      return false
    }

    @JvmStatic
    public fun onChangeConfirmPasswordBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: MutableLiveData<String>?, fieldId: Int, point: JoinPoint?): Boolean {
      // Marks bit 0x8, which selects the confirm-password block.
      if (fieldId == BR._all) {
        synchronized(impl) {
          impl.mDirtyFlags = impl.mDirtyFlags or 0x8L
        }
        return true
      }
      return false
    }

    @JvmStatic
    public fun onChangeButtonEnabledBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        data: LiveData<Boolean>?, fieldId: Int, point: JoinPoint?): Boolean {
      // Marks bit 0x10, which selects the button-enabled block.
      if (fieldId == BR._all) {
        synchronized(impl) {
          impl.mDirtyFlags = impl.mDirtyFlags or 0x10L
        }
        return true
      }
      return false
    }

    @JvmStatic
    public fun onChangeErrorConfirmPasswordBody(impl: FragmentRegistrationFormResetPasswordBindingImpl,
        errorConfirmPassword: RegistrationErrorViewBinding?, fieldId: Int, point: JoinPoint?): Boolean {
      // Marks bit 0x20. It feeds no mask in executeBindingsBody and only makes hasPendingBindings
      // report true until the next pass.
      if (fieldId == BR._all) {
        synchronized(impl) {
          impl.mDirtyFlags = impl.mDirtyFlags or 0x20L
        }
        return true
      }
      return false
    }

    @JvmStatic
    public fun executeBindingsBody(impl: FragmentRegistrationFormResetPasswordBindingImpl, point: JoinPoint?) {
      // These defaults stay in place when the view model or one of its LiveData fields is null.
      // The affected inputs then receive null text and the button receives false.
      var ResetPasswordViewModelMVerificationCodeGet: String? = null
      var ResetPasswordViewModelMPasswordGet: String? = null
      var ResetPasswordViewModelMConfirmPasswordGet: String? = null
      var ResetPasswordViewModelMResetPasswordButtonEnabledValue: Boolean = false
      // Flags are copied and zeroed in one locked step. A change arriving while views are being
      // updated sets a new bit and leads to another pass instead of being lost.
      val dirtyFlags: Long = synchronized(impl) {
        val flags = impl.mDirtyFlags
        impl.mDirtyFlags = 0L
        flags
      }
      val RPVM_Value = impl.resetPasswordViewModel
      // 222 covers every bit except 0x1 and 0x20, so changes coming only from the included error
      // views skip reading the view model.
      if (dirtyFlags and 222L != 0L) {
        // 194 is 0x80, 0x40 and 0x2: a full invalidate, a new model, or a verification-code
        // change. For example, after setResetPasswordViewModel the flags are 0x40, so all four
        // read blocks run, while the 0x80 listener block further down does not.
        if (dirtyFlags and 194L != 0L) {
          val RPVM_MVerificationCode = RPVM_Value?.mVerificationCode
          // Re-registering under local field 1 moves observation to the current model's LiveData.
          // A null model or field stops the observation.
          impl.updateLiveDataRegistration(1, RPVM_MVerificationCode)
          if (RPVM_MVerificationCode != null) {
            ResetPasswordViewModelMVerificationCodeGet = RPVM_MVerificationCode.getValue()
          }
        }
        // 196 is 0x80, 0x40 and 0x4 (password).
        if (dirtyFlags and 196L != 0L) {
          val RPVM_MPassword = RPVM_Value?.mPassword
          impl.updateLiveDataRegistration(2, RPVM_MPassword)
          if (RPVM_MPassword != null) {
            ResetPasswordViewModelMPasswordGet = RPVM_MPassword.getValue()
          }
        }
        // 200 is 0x80, 0x40 and 0x8 (confirm password).
        if (dirtyFlags and 200L != 0L) {
          val RPVM_MConfirmPassword = RPVM_Value?.mConfirmPassword
          impl.updateLiveDataRegistration(3, RPVM_MConfirmPassword)
          if (RPVM_MConfirmPassword != null) {
            ResetPasswordViewModelMConfirmPasswordGet = RPVM_MConfirmPassword.getValue()
          }
        }
        // 208 is 0x80, 0x40 and 0x10 (button enabled).
        if (dirtyFlags and 208L != 0L) {
          val RPVM_MResetPasswordButtonEnabled = RPVM_Value?.mResetPasswordButtonEnabled
          impl.updateLiveDataRegistration(4, RPVM_MResetPasswordButtonEnabled)
          // safeUnbox turns a missing or null Boolean into false, so the button is disabled until
          // the LiveData holds true.
          ResetPasswordViewModelMResetPasswordButtonEnabledValue = ViewDataBinding.safeUnbox(
              RPVM_MResetPasswordButtonEnabled?.getValue())
        }
      }
      // View updates repeat the read masks, so each input is only written when its value was
      // re-read above.
      if (dirtyFlags and 200L != 0L) {
        // TextViewBindingAdapter.setText returns early when the text has not changed. An edit
        // written back by an inverse listener therefore does not reset the input it came from.
        TextViewBindingAdapter.setText(impl.confirmPasswordInput,
            ResetPasswordViewModelMConfirmPasswordGet)
      }
      // Runs only after invalidateAll, so watchers and click listeners are attached on the first
      // pass rather than on every change.
      if (dirtyFlags and 128L != 0L) {
        // With the before, on and after callbacks null, the watcher only calls the inverse
        // listener when the text changes.
        TextViewBindingAdapter.setTextWatcher(impl.confirmPasswordInput, null, null, null,
            impl.confirmPasswordListener)
        TextViewBindingAdapter.setTextWatcher(impl.mcdPasswordId, null, null, null, impl.passwordListener)
        impl.requestCodeLink.setOnClickListener(impl.mRequestCodeCallback)
        impl.resetPassword.setOnClickListener(impl.mResetPasswordCallback)
        TextViewBindingAdapter.setTextWatcher(impl.verificationCodeInput, null, null, null,
            impl.verificationCodeListener)
      }
      if (dirtyFlags and 196L != 0L) {
        TextViewBindingAdapter.setText(impl.mcdPasswordId, ResetPasswordViewModelMPasswordGet)
      }
      // Enables or disables the reset button from the value read under mask 208.
      if (dirtyFlags and 208L != 0L) {
        impl.resetPassword.setEnabled(ResetPasswordViewModelMResetPasswordButtonEnabledValue)
      }
      // Writes the verification-code text read under mask 194.
      if (dirtyFlags and 194L != 0L) {
        TextViewBindingAdapter.setText(impl.verificationCodeInput,
            ResetPasswordViewModelMVerificationCodeGet)
      }
      // Included error bindings are executed on every pass, whatever the dirty flags hold.
      ViewDataBinding.executeBindingsOn(impl.confirmPasswordError)
      ViewDataBinding.executeBindingsOn(impl.verificationCodeError)
    }

    @JvmStatic
    public fun onClickBody(impl: FragmentRegistrationFormResetPasswordBindingImpl, sourceId: Int,
        callbackArg_0: View?, point: JoinPoint?) {
      // Source id 1 asks the view model for a code and id 2 submits the reset. Any other id, or a
      // null view model, does nothing.
      var viewModel: ResetPasswordViewModel?
      if (sourceId == 1) {
        viewModel = impl.resetPasswordViewModel
        viewModel?.onRequestCodeClicked()
        return
      }
      if (sourceId == 2) {
        viewModel = impl.resetPasswordViewModel
        viewModel?.onResetPasswordClicked()
      }
    }
  }
}
