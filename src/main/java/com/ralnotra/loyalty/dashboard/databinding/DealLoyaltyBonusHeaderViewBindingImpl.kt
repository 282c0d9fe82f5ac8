/*
 * Implements the bonus header binding for a layout that has no bound variables. It maps the
 * inflated views into the parent's fields and keeps a dirty-flag word that decides whether
 * bindings are pending. Each overridden ViewDataBinding method builds a join point from a stored
 * descriptor, then calls a Telemetry helper; that helper runs the matching Internal function and
 * logs to the telemetry manager when one exists. mDirtyFlags is the shared state, and after
 * construction it is read and written only while the binding's monitor is held. The constructor
 * calls invalidateAll last, after the fields and root tag are in place.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class DealLoyaltyBonusHeaderViewBindingImpl : DealLoyaltyBonusHeaderViewBinding {
  companion object {
    @JvmField
    val viewIdsArray: SparseIntArray

    /**
     * Passed to mapBindings as null, so no included layouts are resolved when the views are
     * mapped.
     */
    private val includedLayouts: ViewDataBinding.IncludedLayouts?

    lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart

    lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart

    lateinit var setVariableJoinPoint: JoinPoint.StaticPart

    lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart

    lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

    /**
     * Runs the bindings before logging. It returns null, and null is also the logged result,
     * because executeBindings has no value to report.
     */
    @JvmStatic
    fun executeBindingsTelemetry(binding: DealLoyaltyBonusHeaderViewBindingImpl, point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      executeBindingsInternal(binding, joinPoint)
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, null)
      return null
    }

    /**
     * Same pattern for invalidateAll: the flag reset and the rebind request finish before the
     * telemetry call.
     */
    @JvmStatic
    fun invalidateAllTelemetry(binding: DealLoyaltyBonusHeaderViewBindingImpl, point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      invalidateAllInternal(binding, joinPoint)
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun hasPendingBindingsTelemetry(binding: DealLoyaltyBonusHeaderViewBindingImpl, point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      // The Boolean is boxed so it can travel through Any? and be logged; hasPendingBindings
      // unboxes it again with Conversions.booleanValue.
      val result: Any? = Conversions.booleanObject(hasPendingBindingsInternal(binding, joinPoint))
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun setVariableTelemetry(binding: DealLoyaltyBonusHeaderViewBindingImpl,
        variableId: Int,
        variable: Any?,
        point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      // setVariableInternal returns true for every id and value, so the logged and returned result
      // is always a boxed true.
      val result: Any? = Conversions.booleanObject(setVariableInternal(binding, variableId, variable, joinPoint))
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun onFieldChangeTelemetry(binding: DealLoyaltyBonusHeaderViewBindingImpl,
        localFieldId: Int,
        objectReference: Any?,
        fieldId: Int,
        point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      // The boxed result is always false, because onFieldChangeInternal returns false for every
      // change.
      val result: Any? = Conversions.booleanObject(onFieldChangeInternal(binding, localFieldId, objectReference, fieldId, joinPoint))
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun invalidateAllInternal(binding: DealLoyaltyBonusHeaderViewBindingImpl, point: JoinPoint) {
      // Replaces the whole word with the single bit 1, which also overwrites the all-bits value
      // set at construction. The lock keeps this write from interleaving with
      // executeBindingsInternal clearing the flags.
      synchronized(binding) {
        binding.mDirtyFlags = 0x1L
      }
      // Called after the lock is released; requestRebind asks ViewDataBinding to schedule a pass
      // that later reaches executeBindings.
      binding.requestRebind()
    }

    @JvmStatic
    fun hasPendingBindingsInternal(binding: DealLoyaltyBonusHeaderViewBindingImpl,
        point: JoinPoint): Boolean {
      synchronized(binding) {
        // Any nonzero value counts as pending. The flags hold -1 right after construction, 1 after
        // invalidateAll, and 0 after executeBindings.
        if (binding.mDirtyFlags != 0x0L) {
          return true
        }
        return false
      }
    }

    @JvmStatic
    fun executeBindingsInternal(binding: DealLoyaltyBonusHeaderViewBindingImpl,
        point: JoinPoint) {
      var dirtyFlags: Long
      // Reads and clears the flags in one locked step. An invalidateAll that races with this
      // either lands before and is consumed, or lands after and stays pending. No view is written
      // here.
      synchronized(binding) {
        dirtyFlags = binding.mDirtyFlags
        binding.mDirtyFlags = 0x0L
      }
    }

    @JvmStatic
    fun setVariableInternal(binding: DealLoyaltyBonusHeaderViewBindingImpl,
        variableId: Int,
        variable: Any?,
        point: JoinPoint): Boolean {
      // Accepts any variable id and value by returning true, and stores nothing on the binding.
      return true
    }

    @JvmStatic
    fun onFieldChangeInternal(binding: DealLoyaltyBonusHeaderViewBindingImpl,
        localFieldId: Int,
        objectReference: Any?,
        fieldId: Int,
        point: JoinPoint): Boolean {
      // Returns false for every field change, so a field change never makes this binding request a
      // rebind.
      return false
    }

    // Join point descriptors used by the logging aspect, then the view id table
    init {
      val factory: Factory = Factory("DealLoyaltyBonusHeaderViewBindingImpl.java",
          DealLoyaltyBonusHeaderViewBindingImpl::class.java)
      // Each overridden method passes one of these descriptors to Factory.makeJP, so they must be
      // set before the constructor's invalidateAll call uses invalidateAllJoinPoint.
      invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBindingImpl", "", "", "",
          "void"), 49)
      hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBindingImpl", "", "", "",
          "boolean"), 57)
      setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBindingImpl",
          "int:java.lang.Object", "variableId:variable", "", "boolean"), 67)
      onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBindingImpl",
          "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73)
      executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBindingImpl", "", "", "",
          "void"), 80)
      // includedLayouts and viewIdsArray are both read by the first constructor's mapBindings
      // call, so they must be assigned before any instance is built.
      includedLayouts = null
      viewIdsArray = SparseIntArray()
      // For example, the view whose id is R.id.section_title_text is stored in bindings[3], and
      // the constructor then passes it to the parent as sectionTitleText.
      viewIdsArray.put(R.id.guideline_tab_start, 1)
      viewIdsArray.put(R.id.guideline_tab_end, 2)
      viewIdsArray.put(R.id.section_title_text, 3)
      viewIdsArray.put(R.id.section_header_desc_text, 4)
      viewIdsArray.put(R.id.bottom_space_view, 5)
    }
  }

  @JvmField
  var mDirtyFlags: Long = -0x1L

  /**
   * mapBindings walks the inflated tree and fills a six-element array: the root goes in index 0,
   * and the child views go in the slots that viewIdsArray gives them. The result is handed to the
   * array constructor.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsArray))

  /**
   * The index order differs from the parent's parameter order: 5 is the bottom spacer, 2 and 1 are
   * the end and start guidelines, 0 is the root, 4 is the description text and 3 is the title. If
   * a view is missing or has another type, its cast fails.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[5] as View, bindings[2] as Guideline, bindings[1] as Guideline, bindings[0] as ConstraintLayout, bindings[4] as McDTextView, bindings[3] as McDTextView) {
    // The root's tag is cleared before setRootTag tags the root with this binding; invalidateAll
    // runs only after both steps.
    this.rootLayout.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override public fun hasPendingBindings(): Boolean {
    val joinPoint: JoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
    // Unboxes the Boolean that the telemetry helper returned.
    return Conversions.booleanValue(hasPendingBindingsTelemetry(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  override public fun invalidateAll() {
    val joinPoint: JoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
    invalidateAllTelemetry(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  override public fun setVariable(variableId: Int, variable: Any?): Boolean {
    val joinPoint: JoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId),
        variable)
    // Always returns true, because setVariableInternal accepts every variable.
    return Conversions.booleanValue(setVariableTelemetry(this, variableId, variable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  override public fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    // The values are boxed into the array in the order given by the signature string
    // localFieldId:object:fieldId.
    val joinPoint: JoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
        arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
    return Conversions.booleanValue(onFieldChangeTelemetry(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  override public fun executeBindings() {
    val joinPoint: JoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
    // The helper's null return is discarded, because executeBindings returns nothing.
    executeBindingsTelemetry(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }
}
