/*
 * Binds a two-button error layout: it wires the close and got-it buttons to one
 * ErrorStateClickListener and keeps pending view updates in a dirty-flag word. Each overridden
 * binding method builds an AspectJ join point and hands off to a static around helper in the
 * companion. That helper runs the body, then logs the join point and its result when
 * McDTelemetryManager returns a manager. Companion setup runs first, filling the join-point
 * statics and the id-to-index map used by the secondary constructor. Clicks flow from the two
 * callback objects into internalCallbackOnClick, which forwards to whatever listener is stored at
 * click time.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each slot of bindings holds the view mapped to that index. Slot 0 is taken as the root
 * ConstraintLayout in init, and slots 3 to 11 follow the ids registered in sViewsWithIds.
 */
class PlaceorderTimeoutErrorBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
  : PlaceorderTimeoutErrorBinding(bindingComponent, root, 0, bindings[2] as McDTextView?, bindings[1] as McDTextView?, bindings[8] as Guideline?, bindings[5] as Guideline?, bindings[4] as Guideline?, bindings[11] as McDTextView?, bindings[10] as McDTextView?, bindings[7] as Guideline?, bindings[9] as Guideline?, bindings[6] as Guideline?, bindings[3] as Space?), OnClickListener.Listener  {
  /**
   * Bit 0x1 marks a changed listener and bit 0x2 requests a full pass that reattaches the click
   * listeners. The starting -1 sets every bit, but init replaces it with 2 through invalidateAll.
   */
  var mDirtyFlags = -1L
  /**
   * Root view taken from slot 0 of the bindings array.
   */
  val mboundView0: ConstraintLayout
  /**
   * Carries source id 2, which internalCallbackOnClick maps to onCrossClick; executeBindings
   * attaches it to btnClose, while mCallback7 with id 1 goes to btnGotIt and onOkClick.
   */
  val mCallback8: View.OnClickListener?
  val mCallback7: View.OnClickListener?

  constructor(bindingComponent: DataBindingComponent?, root: View)
    : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))
  
  /**
   * mboundView0 and both callbacks must be assigned before invalidateAll, because the rebind it
   * requests reads the callbacks when executeBindings runs.
   */
  init { 
    this.btnClose.tag = null
    this.btnGotIt.tag = null
    this.mboundView0 = bindings[0] as ConstraintLayout
    this.mboundView0.tag = null
      // Attaches this binding to the root view so the binding can be looked up from that view
      // later.
      setRootTag(root)
      mCallback8 = OnClickListener(this, 2)
    mCallback7 = OnClickListener(this, 1)
    // Sets the dirty flags to 2 and requests a rebind, so the next pass attaches both button
    // listeners.
    invalidateAll() 
  }

/**
 * The around helper returns the result boxed, and it is unboxed here. The result is true whenever
 * any dirty bit is set.
 */
override  fun hasPendingBindings(): Boolean {
    val thisJoinPoint = Factory.makeJP(PlaceorderTimeoutErrorBindingImpl.hasPendingBindingsJoinPoint, this as Any, this as Any)
    return Conversions.booleanValue(aroundHasPendingBindings(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
  }

/**
 * aroundInvalidateAll resets the flags to 2 and requests a rebind, and only then logs.
 */
override fun invalidateAll() { 
    val thisJoinPoint = Factory.makeJP(PlaceorderTimeoutErrorBindingImpl.invalidateAllJoinPoint, this as Any, this as Any)
    aroundInvalidateAll(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
}

  /**
   * executeBindingsInternal does the real work; this wrapper adds the join point and the telemetry
   * step.
   */
  public override fun executeBindings() {
    val thisJoinPoint = Factory.makeJP(PlaceorderTimeoutErrorBindingImpl.executeBindingsJoinPoint, this as Any, this as Any)
    aroundExecuteBindings(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
  }

  /**
   * A null listener is accepted. With null stored, both buttons do nothing when clicked.
   */
  override fun setErrorStateClickListener(listener: ErrorStateClickListener?) {
    val thisJoinPoint = Factory.makeJP(PlaceorderTimeoutErrorBindingImpl.setErrorStateClickListenerJoinPoint, this as Any, this as Any, listener)
    aroundSetErrorStateClickListener(this, listener, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
  }

  /**
   * Returns true only for BR.ErrorStateClickListener. Any other id leaves the binding untouched
   * and returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val thisJoinPoint = Factory.makeJP(PlaceorderTimeoutErrorBindingImpl.setVariableJoinPoint, this as Any, this as Any, Conversions.intObject(variableId), variable)
    return Conversions.booleanValue(aroundSetVariable(this, variableId, variable, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
  }

  /**
   * No observable fields are watched here, so the helper always answers false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    val thisJoinPoint = Factory.makeJP(PlaceorderTimeoutErrorBindingImpl.onFieldChangeJoinPoint, this as Any, this as Any, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
    return Conversions.booleanValue(aroundOnFieldChange(this, localFieldId, `object`, fieldId, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
  }

  /**
   * Shared entry for both callback objects; sourceId is the id each was created with, 1 or 2.
   */
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    val thisJoinPoint = Factory.makeJP(PlaceorderTimeoutErrorBindingImpl.internalCallbackOnClickJoinPoint, this as Any, this as Any, Conversions.intObject(sourceId), callbackArg_0)
    aroundInternalCallbackOnClick(this, sourceId, callbackArg_0, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
  }

  // Lets the static helpers call the superclass implementation directly.
  private fun superRequestRebind() {
    super.requestRebind()
  }

  /**
   * This init runs once, when the class is first used and before any instance exists. It fills the
   * join-point statics that every wrapper passes to Factory.makeJP.
   */
  companion object Static {
    @JvmField var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var setVariableJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var setErrorStateClickListenerJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var executeBindingsJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var internalCallbackOnClickJoinPoint: JoinPoint.StaticPart? = null

    /**
     * Null means there are no included sub-layouts for mapBindings to resolve.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts?
      = null

    /**
     * Maps each view id to its slot in the bindings array so that mapBindings can place these
     * views. Slots 3 to 11 match the casts in the class header.
     */
    @JvmField val sViewsWithIds: SparseIntArray
      = SparseIntArray()

    init {
        // Must run before any wrapper call, since every join-point field starts null.
        initJoinPointFactory()
      sViewsWithIds.put(R.id.space, 3)
        sViewsWithIds.put(R.id.display_img_top, 4)
        sViewsWithIds.put(R.id.cross_top, 5)
        sViewsWithIds.put(R.id.error_title_top, 6)
        sViewsWithIds.put(R.id.error_title_left, 7)
        sViewsWithIds.put(R.id.cross_left, 8)
        sViewsWithIds.put(R.id.error_title_right, 9)
        sViewsWithIds.put(R.id.error_title, 10)
        sViewsWithIds.put(R.id.error_description, 11)
    }

    /**
     * Builds one static join-point description per intercepted method for the telemetry log. Each
     * records the method's modifiers, name, owner class, parameter types and names, and return
     * type.
     */
    @JvmStatic
    fun initJoinPointFactory() {
        val factory = Factory("PlaceorderTimeoutErrorBindingImpl.java", PlaceorderTimeoutErrorBindingImpl::class.java)
        invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl", "", "", "", "void"), 69)
        hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl", "", "", "", "boolean"), 77)
        setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 87)
        setErrorStateClickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorStateClickListener", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl", "com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener", "ErrorStateClickListener", "", "void"), 98)
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 108)
        executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl", "", "", "", "void"), 115)
        internalCallbackOnClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 132)
    }

        // Each around helper runs the body and reports the execution to the telemetry manager.
        @JvmStatic
        fun aroundInvalidateAll(binding: PlaceorderTimeoutErrorBindingImpl, joinPoint: JoinPoint, aspectFactory: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
                // The body runs before the manager check. The flags are therefore reset and the
                // rebind requested even when no telemetry manager exists.
                invalidateAllBindings(binding, thisJoinPoint)
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
                }
                return null
        }
        @JvmStatic
        fun aroundHasPendingBindings(binding: PlaceorderTimeoutErrorBindingImpl, joinPoint: JoinPoint, aspectFactory: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
                // Boxes the Boolean so that one log call and an Any? return serve every helper;
                // the wrapper unboxes it again.
                val result = Conversions.booleanObject(hasPendingBindingsInternal(binding, thisJoinPoint))
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, result)
                }
                return result
        }
        @JvmStatic
        fun aroundSetVariable(binding: PlaceorderTimeoutErrorBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectFactory: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
                // For example, BR.ErrorStateClickListener yields a logged and returned boxed true,
                // and any other id yields a boxed false.
                val result = Conversions.booleanObject(setVariableInternal(binding, variableId, variable, thisJoinPoint))
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, result)
                }
                return result
        }
        @JvmStatic
        fun aroundSetErrorStateClickListener(binding: PlaceorderTimeoutErrorBindingImpl, listener: ErrorStateClickListener?, joinPoint: JoinPoint, aspectFactory: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
                setErrorStateClickListenerInternal(binding, listener, thisJoinPoint)
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
                }
                return null
        }
        @JvmStatic
        fun aroundOnFieldChange(binding: PlaceorderTimeoutErrorBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectFactory: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
                val result = Conversions.booleanObject(onFieldChangeInternal(binding, localFieldId, `object`, fieldId, thisJoinPoint))
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, result)
                }
                return result
        }
        @JvmStatic
        fun aroundExecuteBindings(binding: PlaceorderTimeoutErrorBindingImpl, joinPoint: JoinPoint, aspectFactory: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
                executeBindingsInternal(binding, thisJoinPoint)
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
                }
                return null
        }
        /**
         * The listener callback finishes before the log call runs, so an exception thrown by the
         * listener skips logging.
         */
        @JvmStatic
        fun aroundInternalCallbackOnClick(binding: PlaceorderTimeoutErrorBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint, aspectFactory: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
                internalCallbackOnClick(binding, sourceId, callbackArg_0, thisJoinPoint)
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
                }
                return null
        }
        @JvmStatic
        fun invalidateAllBindings(binding: PlaceorderTimeoutErrorBindingImpl, joinPoint: JoinPoint) {
            // Locks on the binding so this write cannot interleave with the snapshot-and-clear in
            // executeBindingsInternal.
            synchronized(binding) {
                // Assignment replaces any pending bits with 0x2 alone, which is the bit
                // executeBindingsInternal tests before reattaching the click listeners.
                binding.mDirtyFlags = 2L
            }
          binding.requestRebind()
        }
        @JvmStatic
        fun hasPendingBindingsInternal(bind: PlaceorderTimeoutErrorBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(bind) {
                // Any nonzero value, including the starting -1, counts as pending.
                return if(     bind.mDirtyFlags != 0L )          {
                    true
                }      else {
                    false
                }
            }
        }
        @JvmStatic
        fun setVariableInternal(bind: PlaceorderTimeoutErrorBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var variableSet = true
            when (variableId) {
                BR.ErrorStateClickListener -> {
                    // The cast accepts null. A value of another type throws ClassCastException
                    // before anything is stored.
                    bind.setErrorStateClickListener(variable as ErrorStateClickListener?)
                }
                else -> {
                    variableSet = false
                }
            }
            return variableSet
        }
        @JvmStatic
        fun setErrorStateClickListenerInternal(bind: PlaceorderTimeoutErrorBindingImpl, listener: ErrorStateClickListener?, joinPoint: JoinPoint) {
            // The click callbacks read this field at click time, so a new listener takes effect
            // without the button listeners being reattached.
            bind.mErrorStateClickListener = listener
            synchronized(bind) { 
                // For example, flags 0 become 1, and hasPendingBindings then reports true.
                bind.mDirtyFlags = bind.mDirtyFlags or 1L
            }
            // Tells observers of the BR.ErrorStateClickListener property that it changed.
            bind.notifyPropertyChanged(BR.ErrorStateClickListener)

          // Reaches the superclass requestRebind through the private bridge, since this static
          // helper cannot call super itself.
          bind.superRequestRebind()
        }
        @JvmStatic
        fun onFieldChangeInternal(bind: PlaceorderTimeoutErrorBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {

        return false 
        }
        @JvmStatic
        fun executeBindingsInternal(bind: PlaceorderTimeoutErrorBindingImpl, joinPoint: JoinPoint) {
            var dirtyFlagsLocal: Long
            // Snapshot and clear happen under one lock. A flag that another thread sets afterwards
            // stays in place for the next pass.
            synchronized( bind) {
                // localize variables for thread safety
                dirtyFlagsLocal = bind.mDirtyFlags
                bind.mDirtyFlags = 0
            }
            val localField = bind.mErrorStateClickListener

            // Only bit 0x2 reattaches the listeners. With flags 2, after invalidateAll, both are
            // set. With flags 1, after only a listener change, 1 and 2 is 0 and the views are left
            // alone.
            if ((dirtyFlagsLocal and 0x2L) != 0L) {

                bind.btnClose.setOnClickListener(bind.mCallback8)
                bind.btnGotIt.setOnClickListener(bind.mCallback7)
            }

        }
        @JvmStatic
        fun internalCallbackOnClick(bind: PlaceorderTimeoutErrorBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint) {
            // Any source id other than 1 or 2 falls through with no action.
            when (sourceId) {
                // Source 1 comes from mCallback7 on btnGotIt.
                1 -> {
                    val listener = bind.mErrorStateClickListener
                    if (listener != null) {
                        listener.onOkClick()

                    }
                }
                // Source 2 comes from mCallback8 on btnClose. A null listener makes the click a
                // no-op.
                2 -> {
                    val listener = bind.mErrorStateClickListener
                    if (listener != null) {
                        listener.onCrossClick()

                    }
                }
            }
        }

    }
}
