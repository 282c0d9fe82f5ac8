/*
 * Binds a delivery-address layout. It maps views found in the inflated tree to fields, attaches
 * one click listener to the edit-address view, and forwards clicks to a
 * FlexReviewAndPayClickHandler held in addressCallbacks. Each overridden binding method builds an
 * AspectJ join point and hands off to a static advice in the companion object. That advice runs a
 * helper that does the real work, then logs the call through McDTelemetryManager when a manager is
 * available. The helpers share dirtyFlags under the instance lock: invalidateAll sets a bit,
 * executeBindings takes and clears the flags, and the listener is attached only when the
 * invalidate bit was taken.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * bindings holds views by slot. Slot 0 is the root ConstraintLayout and slots 2 to 9 come from the
 * ids in sViewsWithIds. Slot 1 is not in that table, so mapBindings has to fill it some other way.
 */
open class FlexDeliveryAddressLayoutBindingImpl(
  bindingComponent: DataBindingComponent?,
  root: View?,
  bindings: Array<Any?>,
) : FlexDeliveryAddressLayoutBinding(bindingComponent, root, 0,
  bindings[7] as McDTextView?,
  bindings[1] as McDTextView?,
  bindings[3] as Guideline?,
  bindings[4] as Guideline?,
  bindings[6] as Guideline?,
  bindings[5] as Guideline?,
  bindings[2] as Guideline?,
  bindings[8] as McDTextView?,
  bindings[9] as McDTextView?), OnClickListener.Listener {
  @JvmField
  var dirtyFlags: Long = -0x1L
  @JvmField
  val rootLayout: ConstraintLayout
  @JvmField
  val clickListener: View.OnClickListener?

  constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(
    bindingComponent,
    root,
    10,
    sIncludes,
    sViewsWithIds
  ))

  /**
   * Order matters here. clickListener must be assigned before invalidateAll, because that call
   * already goes through the advice and requestRebind, and a later executeBindings attaches the
   * listener.
   */
  init {
    this.editAddress.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    this.setRootTag(root)

    // listeners
    this.clickListener = OnClickListener(this, 1)
    // Invalidate all to get data for variables with default values.
    this.invalidateAll()
  }

  /**
   * Goes through invalidateAllAdvice to markAllDirty. That helper sets dirtyFlags to exactly 0x2,
   * dropping a pending 0x1, and requests a rebind.
   */
  override fun invalidateAll() {
    val e =
      Factory.makeJP(invalidateAllPoint, this, this as Any)
    com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl.invalidateAllAdvice(this,
      e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
  }

  /**
   * True while any bit is set. For example, after setAddressCallbacks alone the flags are 0x1, so
   * this stays true until executeBindings clears them. The advice returns Any, hence the cast.
   */
  override fun hasPendingBindings(): Boolean {
    val e =
      Factory.makeJP(hasPendingBindingsPoint, this, this as Any)
    return com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl.hasPendingBindingsAdvice(
      this, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    ) as Boolean
  }

  /**
   * Takes and clears the flags, then reattaches clickListener only if 0x2 was among them. A value
   * of 0x1 alone changes no view.
   */
  public override fun executeBindings() {
    val e =
      Factory.makeJP(executeBindingsPoint, this, this as Any)
    com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl.executeBindingsAdvice(this,
      e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
  }

  /**
   * @param flexReviewAndPayClickHandler The new value of the 'AddressCallbacks' property.
   */
  override fun setAddressCallbacks(flexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?) {
    // Stores the handler, ORs in 0x1, notifies observers of BR.addressCallbacks and requests a
    // rebind through the base class. Null is accepted, and later clicks then do nothing.
    val e =
      Factory.makeJP(setAddressCallbacksPoint, this, this as Any, flexReviewAndPayClickHandler)
    com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl.setAddressCallbacksAdvice(
      this, flexReviewAndPayClickHandler, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
  }

  /**
   * Returns true only for BR.addressCallbacks; any other id is ignored and gives false. A non-null
   * value of another type makes the cast in applyAddressVariable throw ClassCastException.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val e = Factory.makeJP(setVariablePoint, this, this as Any, variableId, variable)
    val handled = com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl.setVariableAdvice(
      this, variableId, variable, e, AspectLogging.getInstance(), e as ProceedingJoinPoint
    )
    return handled as Boolean
  }

  /**
   * Always false, because handleFieldChange accepts no change. The three arguments are packed into
   * one array for the join point.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    val e = Factory.makeJP(onFieldChangePoint, this, this as Any, arrayOf<Any?>(
      localFieldId,
      obj,
      fieldId
    ))
    return com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl.onFieldChangeAdvice(
      this, localFieldId, obj, fieldId, e, AspectLogging.getInstance(),
      e as ProceedingJoinPoint
    ) as Boolean
  }

  /**
   * Entry point for clicks. onClickAdvice returns null, which is discarded here.
   */
  final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    val e = Factory.makeJP(onClickPoint, this, this, sourceId, callbackArg_0)
    val unused =
      onClickAdvice(this, sourceId, callbackArg_0, e, AspectLogging.getInstance(), e as ProceedingJoinPoint)
  }

  // Non-virtual call to the base class rebind, used by the static setter body.
  private fun superRequestRebind() {
    super.requestRebind()
  }

  /**
   * Its init runs once when the class loads, before any constructor. The lateinit join-point parts
   * and sViewsWithIds are therefore ready when the secondary constructor calls mapBindings and
   * each method calls Factory.makeJP.
   */
  companion object {
    lateinit var invalidateAllPoint: JoinPoint.StaticPart
    lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
    lateinit var setVariablePoint: JoinPoint.StaticPart
    lateinit var setAddressCallbacksPoint: JoinPoint.StaticPart
    lateinit var onFieldChangePoint: JoinPoint.StaticPart
    lateinit var executeBindingsPoint: JoinPoint.StaticPart
    lateinit var onClickPoint: JoinPoint.StaticPart

    private val sIncludes: ViewDataBinding.IncludedLayouts?
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      initJoinPoints()
      sIncludes = null
      sViewsWithIds = SparseIntArray()
      // Maps each layout id to its slot in bindings. Each slot must match the index cast for that
      // view in the primary constructor.
      sViewsWithIds.put(R.id.guideline_title_top, 2)
      sViewsWithIds.put(R.id.guideline_screen_left, 3)
      sViewsWithIds.put(R.id.guideline_screen_right, 4)
      sViewsWithIds.put(R.id.guideline_screen_right_address_heading, 5)
      sViewsWithIds.put(R.id.guideline_screen_right_address, 6)
      sViewsWithIds.put(R.id.deliveryTxt, 7)
      sViewsWithIds.put(R.id.tvAddress, 8)
      sViewsWithIds.put(R.id.tvDeliveryMessage, 9)
    }

    /**
     * Builds one static part per woven method from its name, owning class, parameter types and
     * names, and return type. Reading a part before this runs throws
     * UninitializedPropertyAccessException.
     */
    fun initJoinPoints() {
      val e = Factory("FlexDeliveryAddressLayoutBindingImpl.java", com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl::class.java)
      invalidateAllPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl", "", "", "", "void"), 62)
      hasPendingBindingsPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl", "", "", "", "boolean"), 70)
      setVariablePoint = e.makeSJP("method-execution", e.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 80)
      setAddressCallbacksPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "setAddressCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$FlexReviewAndPayClickHandler", "AddressCallbacks", "", "void"), 91)
      onFieldChangePoint = e.makeSJP("method-execution", e.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 101)
      executeBindingsPoint = e.makeSJP("method-execution", e.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl", "", "", "", "void"), 108)
      onClickPoint = e.makeSJP("method-execution", e.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 126)
    }

    // Around advice: each one runs the method body, then reports the call to telemetry.
    @JvmStatic
    fun setVariableAdvice(impl: FlexDeliveryAddressLayoutBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      // The Boolean is boxed as Any so one logMethodExecution call can record it; setVariable
      // casts it back.
      val result: Any = applyAddressVariable(impl, variableId, variable, pjp)
      // Logging is skipped when getTelemetryManager returns null. The body has already run either
      // way.
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun setAddressCallbacksAdvice(impl: FlexDeliveryAddressLayoutBindingImpl, flexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      storeAddressCallbacks(impl, flexReviewAndPayClickHandler, pjp)
      // Methods that return nothing log null as the result and return null to their caller.
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun hasPendingBindingsAdvice(impl: FlexDeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      val result: Any = isAnyDirty(impl, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun invalidateAllAdvice(impl: FlexDeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      markAllDirty(impl, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun executeBindingsAdvice(impl: FlexDeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      applyBindings(impl, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun onClickAdvice(impl: FlexDeliveryAddressLayoutBindingImpl, flag: Int, view: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      handleEditAddressClick(impl, flag, view, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun onFieldChangeAdvice(impl: FlexDeliveryAddressLayoutBindingImpl, flag: Int, view: Any?, viewFlag: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
      val result: Any = handleFieldChange(impl, flag, view, viewFlag, pjp)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun markAllDirty(impl: FlexDeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint) {
      synchronized(impl) {
        impl.dirtyFlags = 0x2L
      }
      // Called after the lock is released, so the rebind request never runs while this thread
      // holds the instance monitor.
      impl.requestRebind()
    }

    @JvmStatic
    fun isAnyDirty(impl: FlexDeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint): Boolean {
      synchronized(impl) {
        if (impl.dirtyFlags != 0L) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun applyAddressVariable(impl: FlexDeliveryAddressLayoutBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
      return if (BR.addressCallbacks == variableId) {
        // Routes through setAddressCallbacks, so this change gets its own join point and telemetry
        // entry.
        impl.setAddressCallbacks(variable as FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?)
        true
      } else {
        false
      }
    }

    @JvmStatic
    fun storeAddressCallbacks(impl: FlexDeliveryAddressLayoutBindingImpl, flexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?, joinPoint: JoinPoint) {
      // The field is set before the flag and the rebind request, so a rebind that follows sees the
      // new handler.
      impl.addressCallbacks = flexReviewAndPayClickHandler
      synchronized(impl) {
        // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 or 0x1 gives 0x3, so the
        // next executeBindings still attaches the listener.
        impl.dirtyFlags = impl.dirtyFlags or 0x1L
      }
      impl.notifyPropertyChanged(BR.addressCallbacks)
      impl.superRequestRebind()
    }

    @JvmStatic
    fun applyBindings(impl: FlexDeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint) {
      // Reading and resetting happen in one locked block. A flag set by another thread after this
      // point stays pending for the next pass instead of being lost.
      val dirtyFlags: Long = synchronized(impl) {
        val flags = impl.dirtyFlags
        impl.dirtyFlags = 0x0L
        flags
      }
      val addressCallbacks = impl.addressCallbacks
      // Only a full invalidation attaches the listener. The handler is read at click time in
      // handleEditAddressClick, so replacing it needs no new listener.
      if ((dirtyFlags and 0x2L) != 0L) {
        impl.editAddress.setOnClickListener(impl.clickListener)
      }
    }

    @JvmStatic
    fun handleEditAddressClick(impl: FlexDeliveryAddressLayoutBindingImpl, sourceId: Int, view: View?, joinPoint: JoinPoint) {
      // sourceId and view are not consulted; every click through this binding goes to
      // onEditAddressClick.
      val addressCallbacks = impl.addressCallbacks
      if (addressCallbacks != null) {
        addressCallbacks.onEditAddressClick()
      }
    }

    @JvmStatic
    fun handleFieldChange(impl: FlexDeliveryAddressLayoutBindingImpl, flag: Int, view: Any?, viewFlag: Int, joinPoint: JoinPoint): Boolean {
      return false
    }
  }
}
