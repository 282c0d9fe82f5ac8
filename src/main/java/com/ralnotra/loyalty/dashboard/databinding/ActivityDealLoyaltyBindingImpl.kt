/*
 * Binds the deal-loyalty activity layout. It maps seven binding slots, two of which hold nested
 * layout bindings, and records pending work as a bitmask in mDirtyFlags. Each public entry point
 * builds an AspectJ join point from a static part prepared at class load and passes it to the
 * matching *Logged function. That function runs the *Internal body, then reports the call and its
 * boxed result to McDTelemetryManager when a manager is available. Setters and child-change
 * callbacks set bits under the instance lock, and executeBindingsInternal takes and clears them,
 * pushes the click listener to both nested bindings when needed, then runs their bindings.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Casts the slots filled by mapBindings into the superclass fields. Slot 0 is the root
 * FrameLayout, slots 2 and 3 are the nested bindings, and slots 4 to 6 match the ids in
 * sViewsWithIds. The literal 2 is the local field count, matching localFieldId 0 and 1 in
 * onFieldChangeInternal.
 */
open class ActivityDealLoyaltyBindingImpl(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>,
) : ActivityDealLoyaltyBinding(
  bindingComponent, root,
  2, bindings[6] as LottieAnimationView, bindings[4] as FrameLayout,
  bindings[1] as LinearLayout, bindings[5] as LinearLayout,
  bindings[2] as QrCodeBannerBinding, bindings[3] as StoreUnsupportedLoyaltyToastBinding,
  bindings[0] as FrameLayout) {

  /**
   * Pending-work bits: 0x1 banner child changed, 0x2 toast child changed, 0x4 click listener
   * changed, 0x10 full invalidation. It starts at -1 (every bit set) until the init block replaces
   * it with 0x10 through invalidateAll. The companion functions only touch it inside
   * synchronized(impl).
   */
  @JvmField
  var mDirtyFlags = -1L

  /**
   * Clears the tags on these two views once mapBindings has located them, and marks the root as
   * belonging to this binding. It then forces a first full pass; invalidateAll here depends on the
   * companion static parts already being set.
   */
  init {
    dashboardLayout.tag = null
    bottomFrame.tag = null
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Inflation entry point: mapBindings fills 7 slots, placing included layouts according to
   * sIncludes and id-only views according to sViewsWithIds, and the array feeds the primary
   * constructor.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
          sIncludes, sViewsWithIds))

  /**
   * The same join point object is passed both as the plain point and, after the cast, as the
   * proceeding point; the Internal body only receives the latter.
   */
  public override fun executeBindings() {
    val point = Factory.makeJP(executeBindingsStaticPart, this, this)
    executeBindingsLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /**
   * The logged path returns the Boolean boxed as Any?, and Conversions.booleanValue unboxes it; a
   * true result tells ViewDataBinding that a rebind is needed.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    val point = Factory.makeJP(onFieldChangeStaticPart, this, this,
        arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
    return Conversions.booleanValue(onFieldChangeLogged(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
  }

  /**
   * True while this binding or either nested binding has work outstanding.
   */
  override fun hasPendingBindings(): Boolean {
    val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
    return Conversions.booleanValue(hasPendingBindingsLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
  }

  /**
   * Resets the mask to full invalidation and cascades to both nested bindings before a rebind is
   * requested.
   */
  override fun invalidateAll() {
    val point = Factory.makeJP(invalidateAllStaticPart, this, this)
    invalidateAllLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /**
   * Reached for localFieldId 0; only a BR._all notification marks the banner dirty.
   */
  fun onChangeLlQrBanner(LlQrBanner: QrCodeBannerBinding?, fieldId: Int): Boolean {
    val point = Factory.makeJP(onChangeLlQrBannerStaticPart, this, this, LlQrBanner, Conversions.intObject(fieldId))
    return Conversions.booleanValue(onChangeLlQrBannerLogged(this, LlQrBanner, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
  }

  /**
   * Reached for localFieldId 1; it uses the same BR._all rule as the banner but sets bit 0x2.
   */
  fun onChangeLlStoreUnsupportedLoyaltyToast(LlStoreUnsupportedLoyaltyToast: StoreUnsupportedLoyaltyToastBinding?, fieldId: Int): Boolean {
    val point = Factory.makeJP(onChangeLlStoreUnsupportedLoyaltyToastStaticPart, this, this, LlStoreUnsupportedLoyaltyToast, Conversions.intObject(fieldId))
    return Conversions.booleanValue(onChangeLlStoreUnsupportedLoyaltyToastLogged(this, LlStoreUnsupportedLoyaltyToast, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
  }

  fun setDealLoyaltyViewModel(dealLoyaltyViewModel: DealLoyaltyViewModel?) {
    val point = Factory.makeJP(setDealLoyaltyViewModelStaticPart, this, this, dealLoyaltyViewModel)
    setDealLoyaltyViewModelLogged(this, dealLoyaltyViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /**
   * Gives this binding and both nested bindings the same lifecycle owner.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    val point = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, lifecycleOwner)
    setLifecycleOwnerLogged(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /**
   * Stores the listener and sets bit 0x4, so the next pass hands it to both nested bindings.
   */
  override fun setOnClickListener(listener: View.OnClickListener?) {
    val point = Factory.makeJP(setOnClickListenerStaticPart, this, this, listener)
    setOnClickListenerLogged(this, listener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /**
   * Returns false for variable ids this layout does not declare. Matching ids dispatch back
   * through the public setters, so one call produces a nested telemetry entry inside this one.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
    return Conversions.booleanValue(setVariableLogged(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
  }

  // Lets the static bodies below reach the superclass implementations.
  private fun superRequestRebind() {
    super.requestRebind()
  }

  private fun superSetLifecycleOwner(owner: LifecycleOwner?) {
    super.setLifecycleOwner(owner)
  }

  companion object {

    /**
     * Describes the layouts included inside slot 1; assigned once in the companion init, before
     * any constructor reads it.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts?

    @JvmField
    val sViewsWithIds: SparseIntArray?

    lateinit var invalidateAllStaticPart: JoinPoint.StaticPart

    /**
     * Each lateinit static part describes one intercepted method and is assigned in
     * initJoinPointStaticParts. Reading one before the companion init finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart

    lateinit var setVariableStaticPart: JoinPoint.StaticPart

    lateinit var setOnClickListenerStaticPart: JoinPoint.StaticPart

    lateinit var setDealLoyaltyViewModelStaticPart: JoinPoint.StaticPart

    lateinit var setLifecycleOwnerStaticPart: JoinPoint.StaticPart

    lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart

    lateinit var onChangeLlQrBannerStaticPart: JoinPoint.StaticPart

    lateinit var onChangeLlStoreUnsupportedLoyaltyToastStaticPart: JoinPoint.StaticPart

    lateinit var executeBindingsStaticPart: JoinPoint.StaticPart

    /**
     * Runs when the class loads, before any instance exists, so the static parts are ready when an
     * instance's init block calls invalidateAll.
     */
    init {
      initJoinPointStaticParts()

      // The 7 sizes the table to the total slot count. Slot 1 holds two include tags whose
      // bindings land in slots 2 and 3, inflating qr_code_banner and
      // store_unsupported_loyalty_toast in that order.
      sIncludes = ViewDataBinding.IncludedLayouts(7)
          .apply { 
            setIncludes(1, arrayOf("qr_code_banner", "store_unsupported_loyalty_toast"),
              intArrayOf(2,
              3), intArrayOf(R.layout.qr_code_banner, R.layout.store_unsupported_loyalty_toast))
          }

      // These views are found by resource id, not by binding tag: deal_loyalty_layout goes to slot
      // 4, intermediateContainer to 5 and coinExplosionView to 6, matching the casts in the
      // primary constructor.
      sViewsWithIds = SparseIntArray().apply { put(R.id.deal_loyalty_layout, 4)
            put(R.id.intermediateContainer, 5) 
            put(R.id.coinExplosionView, 6)
          }
    }

    @JvmStatic
    fun initJoinPointStaticParts() {
      // Each method signature lists modifier flags, method name, declaring type, colon-separated
      // parameter types and names, exceptions and return type. A method with no parameters passes
      // empty strings for those fields.
      val factory = Factory("ActivityDealLoyaltyBindingImpl.java", ActivityDealLoyaltyBindingImpl::class.java)
      invalidateAllStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "1",
              "invalidateAll",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "",
              "",
              "",
              "void"),
          54)

      hasPendingBindingsStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "1",
              "hasPendingBindings",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "",
              "",
              "",
              "boolean"),
          64)

      setVariableStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "1",
              "setVariable",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "int:java.lang.Object",
              "variableId:variable",
              "",
              "boolean"),
          80)

      setOnClickListenerStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "1",
              "setOnClickListener",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "android.view.View\$OnClickListener",
              "OnClickListener",
              "",
              "void"),
          94)

      setDealLoyaltyViewModelStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "1",
              "setDealLoyaltyViewModel",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel",
              "DealLoyaltyViewModel",
              "",
              "void"),
          102)

      setLifecycleOwnerStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "1",
              "setLifecycleOwner",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "androidx.lifecycle.LifecycleOwner",
              "lifecycleOwner",
              "",
              "void"),
          107)

      onFieldChangeStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "4",
              "onFieldChange",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "int:java.lang.Object:int",
              "localFieldId:object:fieldId",
              "",
              "boolean"),
          114)

      onChangeLlQrBannerStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "2",
              "onChangeLlQrBanner",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding:int",
              "LlQrBanner:fieldId",
              "",
              "boolean"),
          123)

      onChangeLlStoreUnsupportedLoyaltyToastStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "2",
              "onChangeLlStoreUnsupportedLoyaltyToast",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBinding:int",
              "LlStoreUnsupportedLoyaltyToast:fieldId",
              "",
              "boolean"),
          132)

      executeBindingsStaticPart = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "4",
              "executeBindings",
              "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl",
              "",
              "",
              "",
              "void"),
          143) 
    }

    /**
     * Takes a snapshot of the mask and clears it in one locked step. A change that arrives during
     * this pass sets a fresh bit and triggers a later pass instead of being lost. The listener is
     * read after the lock is released.
     */
    @JvmStatic
    fun executeBindingsInternal(impl: ActivityDealLoyaltyBindingImpl, point: JoinPoint) {
      var dirtyFlags: Long
      var listener: View.OnClickListener?
      synchronized(impl) {
        dirtyFlags = impl.mDirtyFlags
        impl.mDirtyFlags = 0
      }
      listener = impl.onClickListener

      // click listener changed or everything invalidated
      if (dirtyFlags and 0x14L != 0L) {
        // Example: after invalidateAll the mask is 0x10, and 0x10 and 0x14 gives 0x10, so both
        // children get the listener. A mask of 0x1 from a banner change gives 0, so this step is
        // skipped.
        impl.qrCodeBannerLayout.setViewOnClickListener(listener)
        impl.storeUnsupportedToast.setViewOnClickListener(listener)
      }
      // The children get a pass regardless of which bits were set, so a banner or toast change
      // (0x1 or 0x2), which has no step of its own above, still reaches the child binding.
      ViewDataBinding.executeBindingsOn(impl.qrCodeBannerLayout)
      ViewDataBinding.executeBindingsOn(impl.storeUnsupportedToast)
    }

    /**
     * Dispatches by local field index: 0 goes to the banner handler, 1 to the toast handler, and
     * any other index reports no change. A true result flows back to the framework through
     * onFieldChange.
     */
    @JvmStatic
    fun onFieldChangeInternal(impl: ActivityDealLoyaltyBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
      when (localFieldId) {
        0 -> {
          return impl.onChangeLlQrBanner(`object` as QrCodeBannerBinding?, fieldId)
        }
        1 -> {
          return impl.onChangeLlStoreUnsupportedLoyaltyToast(`object` as StoreUnsupportedLoyaltyToastBinding?, fieldId)
        }
      }
      return false
    }

    /**
     * Checks this binding's own mask under the lock first, then asks each nested binding outside
     * the lock. It returns as soon as it finds the first source of pending work.
     */
    @JvmStatic
    fun hasPendingBindingsInternal(impl: ActivityDealLoyaltyBindingImpl, point: JoinPoint): Boolean {
      synchronized(impl) {
        if (impl.mDirtyFlags != 0L) {
          return true
        }
      }
      if (impl.qrCodeBannerLayout.hasPendingBindings()) {
        return true
      }
      if (impl.storeUnsupportedToast.hasPendingBindings()) {
        return true
      }
      return false
    }

    /**
     * Overwrites the mask rather than ORing into it, so earlier partial bits such as 0x1 or 0x4
     * collapse into 0x10. The 0x14 test in executeBindingsInternal still covers the listener step
     * for 0x10. The children are invalidated before the rebind request, so their own pending state
     * is already set when this pass calls executeBindingsOn on them.
     */
    @JvmStatic
    fun invalidateAllInternal(impl: ActivityDealLoyaltyBindingImpl, point: JoinPoint) {
      synchronized(impl) {
        impl.mDirtyFlags = 0x10L
      }
      impl.qrCodeBannerLayout.invalidateAll()
      impl.storeUnsupportedToast.invalidateAll()
      impl.requestRebind()
    }

    /**
     * Any field id other than BR._all returns false and leaves the mask untouched. Setting 0x1 and
     * returning true lets the framework schedule a rebind for this parent.
     */
    @JvmStatic
    fun onChangeLlQrBannerInternal(impl: ActivityDealLoyaltyBindingImpl, LlQrBanner: QrCodeBannerBinding?, fieldId: Int, point: JoinPoint): Boolean {
      when (fieldId) {
        BR._all -> {
          synchronized(impl) {
            impl.mDirtyFlags = impl.mDirtyFlags or 0x1L
          }
          return true
        }
      }
      return false
    }

    /**
     * Same rule as the banner handler, but it records the change in bit 0x2.
     */
    @JvmStatic
    fun onChangeLlStoreUnsupportedLoyaltyToastInternal(impl: ActivityDealLoyaltyBindingImpl, LlStoreUnsupportedLoyaltyToast: StoreUnsupportedLoyaltyToastBinding?, fieldId: Int, point: JoinPoint): Boolean {
      when (fieldId) {
        BR._all -> {
          synchronized(impl) {
            impl.mDirtyFlags = impl.mDirtyFlags or 0x2L
          }
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun setDealLoyaltyViewModelInternal(impl: ActivityDealLoyaltyBindingImpl, dealLoyaltyViewModel: DealLoyaltyViewModel?, point: JoinPoint) {
      impl.dealLoyaltyViewModel = dealLoyaltyViewModel
    }

    /**
     * This binding's own owner is set first through the super call, then each nested binding
     * receives the same owner; a null owner is passed on the same way to all three.
     */
    @JvmStatic
    fun setLifecycleOwnerInternal(impl: ActivityDealLoyaltyBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint) {
      impl.superSetLifecycleOwner(lifecycleOwner)
      impl.qrCodeBannerLayout.setLifecycleOwner(lifecycleOwner)
      impl.storeUnsupportedToast.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The field is assigned before bit 0x4 is set, so any pass started by the rebind reads the new
     * listener. notifyPropertyChanged informs observers of this binding, and superRequestRebind
     * schedules the pass.
     */
    @JvmStatic
    fun setOnClickListenerInternal(impl: ActivityDealLoyaltyBindingImpl, listener: View.OnClickListener?, point: JoinPoint) {
      impl.onClickListener = listener
      synchronized(impl) {
        impl.mDirtyFlags = impl.mDirtyFlags or 0x4L
      }
      impl.notifyPropertyChanged(BR.onClickListener)
      impl.superRequestRebind()
    }

    /**
     * Returns true only for BR.onClickListener and BR.dealLoyaltyViewModel. A matching id with a
     * value of the wrong type fails the cast with ClassCastException instead of returning false.
     */
    @JvmStatic
    fun setVariableInternal(impl: ActivityDealLoyaltyBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean  {
      var variableSet = true
      if (BR.onClickListener == variableId) {
        impl.setOnClickListener(variable as View.OnClickListener?)
      }
      else if (BR.dealLoyaltyViewModel == variableId) {
        impl.setDealLoyaltyViewModel(variable as DealLoyaltyViewModel?)
      }
      else {
        variableSet = false
      }
      return variableSet
    }

    // Logging advice: runs the method body, then reports the join point and its result to telemetry.
    @JvmStatic
    fun executeBindingsLogged(impl: ActivityDealLoyaltyBindingImpl, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // The body runs before telemetry, so an exception from it skips the report. When no
      // telemetry manager exists the call still completes; void methods report and return null.
      executeBindingsInternal(impl, proceedingJoinPoint)
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            null)
      }
      return null
    }

    @JvmStatic
    fun onFieldChangeLogged(impl: ActivityDealLoyaltyBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // Boxes the Boolean so it fits the shared Any? return type. Both branches return the same
      // value, so whether telemetry is present never changes the result.
      var returnVal = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, `object`, fieldId, proceedingJoinPoint))
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            returnVal)
        return returnVal
      }
      return returnVal
    }

    @JvmStatic
    fun hasPendingBindingsLogged(impl: ActivityDealLoyaltyBindingImpl, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // The value reported to telemetry is the same one the caller receives from
      // hasPendingBindings.
      var returnVal = Conversions.booleanObject(hasPendingBindingsInternal(impl, proceedingJoinPoint))
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            returnVal)
        return returnVal
      }
      return returnVal
    }

    @JvmStatic
    fun invalidateAllLogged(impl: ActivityDealLoyaltyBindingImpl, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // This path also runs from the instance init block, so a new binding's first telemetry entry
      // comes from its construction.
      invalidateAllInternal(impl, proceedingJoinPoint)
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            null)
      }
      return null
    }

    @JvmStatic
    fun onChangeLlQrBannerLogged(impl: ActivityDealLoyaltyBindingImpl, LlQrBanner: QrCodeBannerBinding?, fieldId: Int, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // The value reported to telemetry is the same one onFieldChange passes back to the
      // framework.
      var returnVal = Conversions.booleanObject(onChangeLlQrBannerInternal(impl, LlQrBanner, fieldId, proceedingJoinPoint))
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            returnVal)
        return returnVal
      }
      return returnVal
    }

    @JvmStatic
    fun onChangeLlStoreUnsupportedLoyaltyToastLogged(impl: ActivityDealLoyaltyBindingImpl, LlStoreUnsupportedLoyaltyToast: StoreUnsupportedLoyaltyToastBinding?, fieldId: Int, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // Same reporting pattern as the banner handler, carrying the toast handler's result.
      var returnVal = Conversions.booleanObject(onChangeLlStoreUnsupportedLoyaltyToastInternal(impl, LlStoreUnsupportedLoyaltyToast, fieldId, proceedingJoinPoint))
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            returnVal)
        return returnVal
      }
      return returnVal
    }

    @JvmStatic
    fun setDealLoyaltyViewModelLogged(impl: ActivityDealLoyaltyBindingImpl, dealLoyaltyViewModel: DealLoyaltyViewModel?, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // Reports a null result after the view model has been assigned.
      setDealLoyaltyViewModelInternal(impl, dealLoyaltyViewModel, proceedingJoinPoint)
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            null)
      }
      return null
    }

    @JvmStatic
    fun setLifecycleOwnerLogged(impl: ActivityDealLoyaltyBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // Reports only after all three owners have been set.
      setLifecycleOwnerInternal(impl, lifecycleOwner, proceedingJoinPoint)
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            null)
      }
      return null
    }

    @JvmStatic
    fun setOnClickListenerLogged(impl: ActivityDealLoyaltyBindingImpl, listener: View.OnClickListener?, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // Reports after the rebind has been requested; the listener itself is applied later, in
      // executeBindingsInternal.
      setOnClickListenerInternal(impl, listener, proceedingJoinPoint)
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            null)
      }
      return null
    }

    @JvmStatic
    fun setVariableLogged(impl: ActivityDealLoyaltyBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?  {
      // The Boolean tells the caller whether the variable id belonged to this layout; telemetry
      // receives it before it is returned.
      var returnVal = Conversions.booleanObject(setVariableInternal(impl, variableId, variable, proceedingJoinPoint))
      val telemetry = McDTelemetryManager.getTelemetryManager()
      if(telemetry != null) {
        telemetry.logExecution(
            proceedingJoinPoint,
            0,
            0,
            returnVal)
        return returnVal
      }
      return returnVal
    }
  }
}
