/*
 * Binds one loyalty history row: setLoyaltyHistory stores a HistoryListModel and marks it in
 * dirtyFlags, and when the data binding framework calls executeBindings the model is turned into
 * icon, text, visibility and content description values. Each overridden ViewDataBinding method
 * builds an AspectJ join point from a static part registered in the companion. It hands that join
 * point to a matching advice function, which runs the real body and then reports the call through
 * McDTelemetryManager when a manager exists. dirtyFlags is the state shared by the setters,
 * hasPendingBindings and rebindViews. After its initial value, every read or write of it happens
 * while holding the binding instance's lock.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

public class RowLoyaltyHistoryItemBindingImpl : RowLoyaltyHistoryItemBinding {
  /**
   * Bit set of pending changes: bit 1 means a new loyaltyHistory and bit 2 means invalidateAll,
   * and rebindViews acts only when one of these two (mask 3) is set. It starts at -1, so
   * hasPendingBindings reports true until the constructor's invalidateAll narrows it to 2.
   */
  @JvmField
  public var dirtyFlags: Long = -1L

  /**
   * Root view taken from binding slot 0; rebindViews writes its content description.
   */
  @JvmField
  public val rootLayout: ConstraintLayout

  /**
   * Maps the inflated row into six view slots, then delegates to the array constructor;
   * viewsWithIds places the view with id divider in slot 5, which is handed to the superclass as a
   * plain View.
   */
  public constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 6, includes, viewsWithIds)
  )

  /**
   * Passes 0 as the local field count, so there are no observable fields for onFieldChange to
   * handle.
   */
  public constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
    component,
    view,
    0,
    bindings[1] as ImageView?,
    bindings[5] as View?,
    bindings[3] as McDAppCompatTextView?,
    bindings[2] as McDAppCompatTextView?,
    bindings[4] as McDAppCompatTextView?
  ) {
    // Clears the tags that mapBindings used to locate these views.
    iconImage.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    pointDescriptionTxt.setTag(null)
    rewardPointTxt.setTag(null)
    timeTxt.setTag(null)
    // Links the root view to this binding before the first rebind is requested.
    setRootTag(view)
    // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings binds the row even
    // if setLoyaltyHistory is never called; with no model, the icon is cleared and timeTxt is
    // hidden.
    invalidateAll()
  }

  public override fun invalidateAll() {
    // Every override below has the same shape: build a join point with this as both this and
    // target, then let the advice run the body and report it.
    val point = Factory.makeJP(invalidateAllPoint, this, this)
    invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  public override fun hasPendingBindings(): Boolean {
    val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
    // The advice returns a boxed Boolean, which Conversions.booleanValue unboxes for the caller.
    return Conversions.booleanValue(
      hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    )
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // variableId is boxed so the join point carries both arguments for telemetry.
    val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
    return Conversions.booleanValue(
      setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    )
  }

  public override fun setLoyaltyHistory(loyaltyHistory: HistoryListModel?) {
    val point = Factory.makeJP(setLoyaltyHistoryPoint, this, this, loyaltyHistory)
    setLoyaltyHistoryAdvice(this, loyaltyHistory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  protected override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    val point = Factory.makeJP(
      onFieldChangePoint,
      this,
      this,
      arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
    )
    // The result is always false, because fieldChangeNotHandled returns false for every field.
    return Conversions.booleanValue(
      onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint)
    )
  }

  /**
   * Called by the data binding framework after a rebind request; rebindViews consumes dirtyFlags
   * and writes the views.
   */
  protected override fun executeBindings() {
    val point = Factory.makeJP(executeBindingsPoint, this, this)
    executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  // Calls the superclass rebind request directly, bypassing any override.
  private fun superRequestRebind() {
    super.requestRebind()
  }

  public companion object {
    /**
     * Static part for invalidateAll; registerJoinPoints assigns this and the five below.
     */
    public lateinit var invalidateAllPoint: JoinPoint.StaticPart

    public lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart

    public lateinit var setVariablePoint: JoinPoint.StaticPart

    public lateinit var setLoyaltyHistoryPoint: JoinPoint.StaticPart

    public lateinit var onFieldChangePoint: JoinPoint.StaticPart

    public lateinit var executeBindingsPoint: JoinPoint.StaticPart

    /**
     * Runs when the companion is first initialized, so the lateinit static parts are set before
     * any instance method reads them.
     */
    init {
      registerJoinPoints()
    }

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    private val includes: ViewDataBinding.IncludedLayouts? = null

    @JvmField
    public val viewsWithIds: SparseIntArray? = SparseIntArray().apply {
      put(R.id.divider, 5)
    }

    /**
     * True when any bit is set: -1 before construction finishes, 2 after invalidateAll, 3 after a
     * model is set, and 0 once rebindViews has consumed them.
     */
    @JvmStatic
    public fun hasPendingChanges(impl: RowLoyaltyHistoryItemBindingImpl, point: JoinPoint): Boolean {
      synchronized(impl) {
        if (impl.dirtyFlags != 0L) {
          return true
        }
        return false
      }
    }

    // Runs the body, then reports the call to telemetry.
    @JvmStatic
    public fun setLoyaltyHistoryAdvice(
      impl: RowLoyaltyHistoryItemBindingImpl,
      loyaltyHistory: HistoryListModel?,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // If applyLoyaltyHistory throws, the telemetry report is skipped.
      applyLoyaltyHistory(impl, loyaltyHistory, joinPoint)
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        // Both timing arguments are 0, and the result is null because setLoyaltyHistory returns
        // nothing.
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun invalidateAllAdvice(
      impl: RowLoyaltyHistoryItemBindingImpl,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // markDirty runs before the report, so the rebind is already requested when telemetry sees
      // the call.
      markDirty(impl, joinPoint)
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun hasPendingBindingsAdvice(
      impl: RowLoyaltyHistoryItemBindingImpl,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // The Boolean is boxed once, so telemetry and the caller receive the same object.
      val result: Any? = Conversions.booleanObject(hasPendingChanges(impl, joinPoint))
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    /**
     * Replaces all pending bits with 2 instead of OR-ing them, which still leaves a bit inside the
     * mask rebindViews checks. The rebind request is made after the lock is released.
     */
    @JvmStatic
    public fun markDirty(impl: RowLoyaltyHistoryItemBindingImpl, point: JoinPoint) {
      synchronized(impl) {
        impl.dirtyFlags = 2L
      }
      impl.requestRebind()
    }

    @JvmStatic
    public fun setVariableAdvice(
      impl: RowLoyaltyHistoryItemBindingImpl,
      variableId: Int,
      variable: Any?,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // applyVariable decides whether variableId is recognised; the boxed answer is both reported
      // and returned.
      val result: Any? = Conversions.booleanObject(applyVariable(impl, variableId, variable, joinPoint))
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    public fun executeBindingsAdvice(
      impl: RowLoyaltyHistoryItemBindingImpl,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // rebindViews clears dirtyFlags and writes the views before telemetry sees the call.
      rebindViews(impl, joinPoint)
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun onFieldChangeAdvice(
      impl: RowLoyaltyHistoryItemBindingImpl,
      localFieldId: Int,
      `object`: Any?,
      fieldId: Int,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // The boxed false is reported like any other result.
      val result: Any? = Conversions.booleanObject(
        fieldChangeNotHandled(impl, localFieldId, `object`, fieldId, joinPoint)
      )
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, result)
      }
      return result
    }

    /**
     * Stores the model, ORs bit 1 into dirtyFlags under the lock, notifies observers of
     * BR.loyaltyHistory, and then requests a rebind. Example: right after construction the flags
     * are 2, so this leaves them at 3.
     */
    @JvmStatic
    public fun applyLoyaltyHistory(
      impl: RowLoyaltyHistoryItemBindingImpl,
      loyaltyHistory: HistoryListModel?,
      point: JoinPoint
    ) {
      impl.loyaltyHistory = loyaltyHistory
      synchronized(impl) {
        impl.dirtyFlags = impl.dirtyFlags or 1L
      }
      impl.notifyPropertyChanged(BR.loyaltyHistory)
      impl.superRequestRebind()
    }

    /**
     * Takes and clears the pending bits in one locked step, so a setter that runs meanwhile sets
     * fresh bits for the next pass instead of having them lost. Only when bit 1 or 2 is set does
     * this read the model and update views.
     */
    @JvmStatic
    public fun rebindViews(impl: RowLoyaltyHistoryItemBindingImpl, point: JoinPoint) {
      var flags = synchronized(impl) {
        val pendingFlags = impl.dirtyFlags
        impl.dirtyFlags = 0L
        pendingFlags
      }
      val loyaltyHistory = impl.loyaltyHistory
      val modelFlags = flags and 3L
      val pointDescription: String?
      val hasCoinImage: Boolean
      val timeVisibility: Int
      val rewardPointText: String?
      val dateTimeText: String?
      val coinImage: Int
      val pointExpiryDescriptionForAccessibility: String?
      if (modelFlags != 0L) {
        val pointText: String?
        val showDateTime: Boolean
        val itemTime: String?
        val itemDate: String?
        if (loyaltyHistory != null) {
          pointText = loyaltyHistory.pointText
          pointDescription = loyaltyHistory.pointDescription
          coinImage = loyaltyHistory.coinImage
          itemDate = loyaltyHistory.itemDate
          showDateTime = loyaltyHistory.isShowDateTime
          pointExpiryDescriptionForAccessibility = loyaltyHistory.pointExpiryDescriptionForAccessibility
          itemTime = loyaltyHistory.itemTime
        } else {
          itemTime = null
          pointText = null
          pointDescription = null
          itemDate = null
          coinImage = 0
          showDateTime = false
          pointExpiryDescriptionForAccessibility = null
        }
        if (modelFlags != 0L) {
          // Bit 32 records that showDateTime is true, and bit 16 that it is false.
          flags = flags or (if (showDateTime) 32L else 16L)
        }
        val pointTextWithSpace = pointText + " "
        // A resource id of 0 means the row has no coin icon.
        hasCoinImage = coinImage != 0
        val itemDateLine = itemDate + "\n"
        // 0 and 8 are View.VISIBLE and View.GONE, so timeTxt is hidden whenever showDateTime is
        // false.
        timeVisibility = if (showDateTime) 0 else 8
        // Bit 8 marks that a coin drawable must be loaded, and bit 4 that it must not; only bit 8
        // is read later.
        if ((flags and 3L) != 0L) {
          if (hasCoinImage) {
            flags = flags or 8L
          } else {
            flags = flags or 4L
          }
        }
        // Example: pointText "150" becomes "150 " followed by the redemption_options_points_title
        // string.
        rewardPointText = pointTextWithSpace +
          impl.rewardPointTxt.getResources().getString(R.string.redemption_options_points_title)
        // Example: itemDate "A" and itemTime "B" give "A\nB", which shows on two lines in timeTxt.
        dateTimeText = itemDateLine + itemTime
      } else {
        // These defaults are never applied to views, because the same mask is checked again before
        // any view is written.
        dateTimeText = null
        rewardPointText = null
        pointExpiryDescriptionForAccessibility = null
        pointDescription = null
        coinImage = 0
        timeVisibility = 0
        hasCoinImage = false
      }
      // The drawable is loaded only when bit 8 is set, meaning coinImage is nonzero, so
      // ContextCompat is never asked for resource 0.
      val coinDrawable: Drawable? =
        if ((8L and flags) != 0L) ContextCompat.getDrawable(impl.root.context, coinImage) else null
      val bindFlags = flags and 3L
      // A null drawable here means a row rebound with coinImage 0 loses any icon it showed before.
      val iconDrawable: Drawable? = if (bindFlags != 0L) (if (hasCoinImage) coinDrawable else null) else null
      if (bindFlags != 0L) {
        ImageViewBindingAdapter.setImageDrawable(impl.iconImage, iconDrawable)
        RewardBindingAdapter.setTextEllipsize(impl.pointDescriptionTxt, pointDescription, 25)
        TextViewBindingAdapter.setText(impl.rewardPointTxt, rewardPointText)
        TextViewBindingAdapter.setText(impl.timeTxt, dateTimeText)
        impl.timeTxt.setVisibility(timeVisibility)
        if (ViewDataBinding.getBuildSdkInt() >= 4) {
          // Sets the accessibility text on the whole row rather than on one child view.
          impl.rootLayout.setContentDescription(pointExpiryDescriptionForAccessibility)
        }
      }
    }

    /**
     * Always returns false, since with zero local fields there is nothing to react to.
     */
    @JvmStatic
    public fun fieldChangeNotHandled(
      impl: RowLoyaltyHistoryItemBindingImpl,
      localFieldId: Int,
      `object`: Any?,
      fieldId: Int,
      point: JoinPoint
    ): Boolean {
      return false
    }

    /**
     * Returns true only for BR.loyaltyHistory and routes that value through setLoyaltyHistory, so
     * it also gets its own join point and report. Any other id is ignored, and a value that is not
     * a HistoryListModel makes the cast throw.
     */
    @JvmStatic
    public fun applyVariable(
      impl: RowLoyaltyHistoryItemBindingImpl,
      variableId: Int,
      variable: Any?,
      point: JoinPoint
    ): Boolean {
      val variableSet: Boolean
      if (BR.loyaltyHistory == variableId) {
        impl.setLoyaltyHistory(variable as HistoryListModel?)
        variableSet = true
      } else {
        variableSet = false
      }
      return variableSet
    }

    /**
     * Builds one method-execution static part per wrapped method, each holding its name, declaring
     * type, parameter types and names, and return type. On each call, makeJP combines one of these
     * parts with the runtime this and arguments.
     */
    @JvmStatic
    public fun registerJoinPoints() {
      val factory0 = Factory("RowLoyaltyHistoryItemBindingImpl.java", RowLoyaltyHistoryItemBindingImpl::class.java)
      invalidateAllPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "1",  "invalidateAll",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBindingImpl",  "",  "",  "",  "void"), 51)
      hasPendingBindingsPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "1",  "hasPendingBindings",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBindingImpl",  "",  "",  "",  "boolean"), 59)
      setVariablePoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "1",  "setVariable",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBindingImpl",  "int:java.lang.Object",  "variableId:variable",  "",  "boolean"), 69)
      setLoyaltyHistoryPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "1",  "setLoyaltyHistory",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBindingImpl",  "com.ralnotra.loyalty.dashboard.model.HistoryListModel",  "LoyaltyHistory",  "",  "void"), 80)
      onFieldChangePoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "4",  "onFieldChange",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBindingImpl",  "int:java.lang.Object:int",  "localFieldId:object:fieldId",  "",  "boolean"), 90)
      executeBindingsPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "4",  "executeBindings",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBindingImpl",  "",  "",  "",  "void"), 97)
    }
  }
}
