/*
 * Binds the delivery-instructions layout: a text-input layout in slot 0 and an edit text found by
 * id in slot 1. It also stores an instructionCallbacks handler that no view here reads. Each
 * overridden binding method builds an AspectJ join point and calls a static advice in the
 * companion object. That advice runs a helper, then logs through McDTelemetryManager when a
 * manager is available. The only state the methods share is dirtyFlags: invalidateAll sets it to
 * 0x2 and requests a rebind, hasPendingBindings tests it for nonzero, and executeBindings resets
 * it to zero without touching any view.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Has no primary constructor. The two-argument constructor maps views and delegates to the
 * three-argument one, which passes the slots to the base class.
 */
open class FlexDeliveryInstructionsBindingImpl : FlexDeliveryInstructionsBinding {
  @JvmField
  var dirtyFlags: Long = -1

  /**
   * Maps at most 2 views. sIncludes is null, so no included layouts are expected, and
   * sViewsWithIds places reviewAndPayDeliveryInstructionsText in slot 1.
   */
  constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(
    bindingComponent,
    root,
    2,
    sIncludes,
    sViewsWithIds
  )) {
  }

  constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>,
  ) : super(bindingComponent, root, 0,
    bindings[0] as McDTextInputLayoutExtended?,
    bindings[1] as McDEditText?) {
    // The layout's tag is cleared and setRootTag ties root to this binding before invalidateAll
    // runs, so the first rebind request finds every field assigned.
    this.instructionsLayout.setTag(null)
    this.setRootTag(root)
    this.invalidateAll()
  }

  /**
   * Only resets dirtyFlags and writes no view property. hasPendingBindings is false after any call
   * until something sets the flags again.
   */
  public override fun executeBindings() {
    val e =
      Factory.makeJP(executeBindingsPoint, this, this as Any)
    com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl.executeBindingsAdvice(
      this, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
  }

  /**
   * Sets dirtyFlags to 0x2 under the lock, then calls requestRebind outside it.
   */
  override fun invalidateAll() {
    val e =
      Factory.makeJP(invalidateAllPoint, this, this as Any)
    com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl.invalidateAllAdvice(
      this, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
  }

  /**
   * True when dirtyFlags is nonzero, for example -1 before the constructor's invalidateAll or 0x2
   * after it. The advice returns Any, hence the cast.
   */
  override fun hasPendingBindings(): Boolean {
    val e =
      Factory.makeJP(hasPendingBindingsPoint, this, this as Any)
    return com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl.hasPendingBindingsAdvice(
      this, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    ) as Boolean
  }

  /**
   * @param flexReviewAndPayClickHandler The new value of the 'InstructionCallbacks' property.
   */
  override fun setInstructionCallbacks(flexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?) {
    // Only assigns instructionCallbacks. It sets no dirty bit, sends no property notification and
    // requests no rebind, so hasPendingBindings is unchanged by this call.
    val e =
      Factory.makeJP(setInstructionCallbacksPoint, this, this as Any, flexReviewAndPayClickHandler)
    com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl.setInstructionCallbacksAdvice(
      this,
      flexReviewAndPayClickHandler, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
  }

  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    // The three arguments are packed into one array for the join point.
    val e = Factory.makeJP(onFieldChangePoint, this, this as Any, arrayOf<Any?>(
      localFieldId,
      obj,
      fieldId
    ))
    return com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl.onFieldChangeAdvice(
      this, localFieldId, obj, fieldId, e, AspectLogging.getInstance(),
      e as ProceedingJoinPoint
    ) as Boolean
  }

  /**
   * Accepts only BR.instructionCallbacks and returns true for it. Any other id returns false with
   * nothing stored. A non-null value of the wrong type throws ClassCastException in the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val e = Factory.makeJP(setVariablePoint, this, this as Any, variableId, variable)
    val handled = com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl.setVariableAdvice(
      this, variableId, variable, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
    return handled as Boolean
  }

  /**
   * Its init runs on class load, before any instance exists. The join-point parts and
   * sViewsWithIds are therefore set before mapBindings or makeJP need them.
   */
  companion object {
    lateinit var invalidateAllPoint: JoinPoint.StaticPart
    lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
    lateinit var setVariablePoint: JoinPoint.StaticPart
    lateinit var setInstructionCallbacksPoint: JoinPoint.StaticPart
    lateinit var onFieldChangePoint: JoinPoint.StaticPart
    lateinit var executeBindingsPoint: JoinPoint.StaticPart

    private val sIncludes: ViewDataBinding.IncludedLayouts?
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      initJoinPoints()
      sIncludes = null
      sViewsWithIds = SparseIntArray()
      // Slot 1 must match the McDEditText cast in the three-argument constructor.
      sViewsWithIds.put(R.id.reviewAndPayDeliveryInstructionsText, 1)
    }

    /**
     * Builds one static part per woven method from its name, owning class, parameter types and
     * names, and return type. Each lateinit property stays unset until this runs.
     */
    fun initJoinPoints() {
      val e = Factory("FlexDeliveryInstructionsBindingImpl.java", com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl::class.java)
      invalidateAllPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl", "", "", "", "void"), 41)
      hasPendingBindingsPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl", "", "", "", "boolean"), 49)
      setVariablePoint = e.makeSJP("method-execution", e.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 59)
      setInstructionCallbacksPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "setInstructionCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$FlexReviewAndPayClickHandler", "InstructionCallbacks", "", "void"), 70)
      onFieldChangePoint = e.makeSJP("method-execution", e.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75)
      executeBindingsPoint = e.makeSJP("method-execution", e.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl", "", "", "", "void"), 82)
    }

    // Around advice: each one runs the method body, then reports the call to telemetry.
    @JvmStatic
    fun setVariableAdvice(impl: FlexDeliveryInstructionsBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      // The Boolean is boxed as Any so one logMethodExecution call can record it; setVariable
      // casts it back.
      val result: Any = applyInstructionVariable(impl, variableId, variable, pjp)
      // Logging is skipped when getTelemetryManager returns null. The helper has already run
      // either way.
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun setInstructionCallbacksAdvice(impl: FlexDeliveryInstructionsBindingImpl, flexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      storeInstructionCallbacks(impl, flexReviewAndPayClickHandler, pjp)
      // Methods that return nothing log null and return null to their caller.
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun hasPendingBindingsAdvice(impl: FlexDeliveryInstructionsBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      val result: Any = isAnyDirty(impl, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun invalidateAllAdvice(impl: FlexDeliveryInstructionsBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      markAllDirty(impl, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun executeBindingsAdvice(impl: FlexDeliveryInstructionsBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      clearDirtyFlags(impl, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun onFieldChangeAdvice(impl: FlexDeliveryInstructionsBindingImpl, flag: Int, view: Any?, viewFlag: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      val result: Any = handleFieldChange(impl, flag, view, viewFlag, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun markAllDirty(impl: FlexDeliveryInstructionsBindingImpl, joinPoint: JoinPoint) {
      synchronized(impl) {
        // Plain assignment, so whatever bits were set before become exactly 0x2.
        impl.dirtyFlags = 0x2
      }
      // Called after leaving the lock, so the rebind request never runs while the instance monitor
      // is held.
      impl.requestRebind()
    }

    @JvmStatic
    fun isAnyDirty(impl: FlexDeliveryInstructionsBindingImpl, joinPoint: JoinPoint): Boolean {
      synchronized(impl) {
        if (impl.dirtyFlags != 0L) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun clearDirtyFlags(impl: FlexDeliveryInstructionsBindingImpl, joinPoint: JoinPoint) {
      synchronized(impl) {
        val dirtyFlags = impl.dirtyFlags
        // Masking with 0x0L yields 0 for any input; for example, 0x2 and 0x0 gives 0. The read and
        // write sit in one locked block.
        impl.dirtyFlags = dirtyFlags and 0x0L
      }
    }

    @JvmStatic
    fun storeInstructionCallbacks(impl: FlexDeliveryInstructionsBindingImpl, flexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?, joinPoint: JoinPoint) {
      impl.instructionCallbacks = flexReviewAndPayClickHandler
    }

    @JvmStatic
    fun applyInstructionVariable(impl: FlexDeliveryInstructionsBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
      return if (BR.instructionCallbacks == variableId) {
        // Routes through setInstructionCallbacks, so this change gets its own join point and
        // telemetry entry.
        impl.setInstructionCallbacks(variable as FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?)
        true
      } else {
        false
      }
    }

    @JvmStatic
    fun handleFieldChange(impl: FlexDeliveryInstructionsBindingImpl, flag: Int, view: Any?, viewFlag: Int, joinPoint: JoinPoint): Boolean {
      // No observable fields are registered, so every reported change is declined.
      return false
    }
  }
}
