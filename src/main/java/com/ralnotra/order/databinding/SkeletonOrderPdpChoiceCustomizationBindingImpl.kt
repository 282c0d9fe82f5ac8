/*
 * Binds a skeleton placeholder screen and pushes the OrderPDPViewModel's immersive top margin onto
 * its root. The root ConstraintLayout holds eight included copies of one small-grid layout, five
 * ShimmerFrameLayouts and one plain View. All state flows through one dirtyFlags bitmask: setters
 * and observer callbacks OR bits into it under a lock, and executeBindings takes and clears it,
 * acts on the margin and view-model bits, then runs every grid's bindings. Each overridden binding
 * method passes through an AspectJ join-point wrapper and a companion advice that calls the
 * matching ...Internal method and reports the result to telemetry when a manager exists. The
 * companion's static parts and include tables are set up before any instance is built.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Bit layout used throughout: 0x1 grid 8, 0x2 grid 6, 0x4 grid 7, 0x8 grid 1, 0x10 grid 4, 0x20
 * grid 5, 0x40 grid 2, 0x80 grid 3, 0x100 the top-margin LiveData, 0x200 the view model, 0x400 a
 * full invalidation. executeBindings tests only the 0x100, 0x200 and 0x400 bits directly. Any set
 * bit, the grid bits included, keeps hasPendingBindings true until the next pass clears the mask.
 */
class SkeletonOrderPdpChoiceCustomizationBindingImpl : SkeletonOrderPdpChoiceCustomizationBinding {

    /**
     * Pending-change bitmask; in this class every write to it happens inside synchronized(this).
     * It starts at -1, with every bit set, but the constructor's invalidateAll call replaces it
     * with 0x400 before the constructor returns.
     */
    @JvmField
    var dirtyFlags: Long = -1
    /**
     * The root layout from binding slot 0; executeBindings hands it to bindFloatValue together
     * with the top margin.
     */
    @JvmField
    val _boundView: ConstraintLayout

    /**
     * Entry constructor. It maps the root's view tree into a 15-slot array laid out by sIncludes
     * (slots 1–8 for the included grids) and sViewsWithIds (slots 9–14), then passes the array to
     * the second constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

    /**
     * Unpacks the mapped slots: 1–8 become the eight grid bindings given to the superclass, 9 and
     * 11–14 ShimmerFrameLayouts, and 10 a plain View. The 9 passed to super matches the nine
     * observed slots, 0 to 8, that onFieldChangeInternal dispatches on. A slot holding the wrong
     * type makes its cast throw ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 9, bindings[1] as SkeletonOrderPdpSmallGridBinding?, bindings[2] as SkeletonOrderPdpSmallGridBinding?, bindings[3] as SkeletonOrderPdpSmallGridBinding?, bindings[4] as SkeletonOrderPdpSmallGridBinding?, bindings[5] as SkeletonOrderPdpSmallGridBinding?, bindings[6] as SkeletonOrderPdpSmallGridBinding?, bindings[7] as SkeletonOrderPdpSmallGridBinding?, bindings[8] as SkeletonOrderPdpSmallGridBinding?, bindings[9] as ShimmerFrameLayout?, bindings[10] as View?, bindings[11] as ShimmerFrameLayout?, bindings[12] as ShimmerFrameLayout?, bindings[13] as ShimmerFrameLayout?, bindings[14] as ShimmerFrameLayout?) {
        // Slot 0 is the root itself; a root that is not a ConstraintLayout fails this cast.
        this._boundView = bindings[0] as ConstraintLayout
        // Mapping is finished, so the layout tag on the root is cleared; setRootTag then attaches
        // this binding to the root view so it can be looked up from that view.
        this._boundView.setTag(null)
        setRootTag(root)
        // Starts from a full invalidation: dirtyFlags becomes 0x400 and every grid is invalidated.
        // The first executeBindings pass therefore applies the margin and hands the view model to
        // all grids.
        invalidateAll()
    }

    /**
     * Each override below only forwards to its ...AspectJ wrapper, so the traced path is the
     * single route into the logic; behavior changes belong in the matching ...Internal method.
     */
    override fun hasPendingBindings(): Boolean = hasPendingBindingsAspectJ()

    /**
     * Also called once from the constructor; invalidateAllInternal shows what it resets.
     */
    override fun invalidateAll() = invalidateAllAspectJ()

    /**
     * Called by the binding observers with the slot that changed (0–8) and the changed property
     * id. The Boolean result says whether a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = onFieldChangeAspectJ(localFieldId, obj, fieldId)

    /**
     * LiveData observation through updateLiveDataRegistration needs a lifecycle owner, so the
     * margin only follows LiveData updates once an owner is set here.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = setLifecycleOwnerAspectJ(lifecycleOwner)

    /**
     * Generic setter keyed by a BR id; only BR.pdpViewModel is accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = setVariableAspectJ(variableId, variable)

    /**
     * Typed setter for the view model; it marks bit 0x200 and schedules a rebind.
     */
    override fun setRootPdpViewModel(RootPdpViewModel: OrderPDPViewModel?) = setRootPdpViewModelAspectJ(RootPdpViewModel)

    /**
     * These nine private handlers are what onFieldChangeInternal calls for each slot. Each goes
     * through its own traced wrapper to an ...Internal method that sets one dirty bit.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid8(SkeletonOrderPdpSmallGrid8: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid8AspectJ(SkeletonOrderPdpSmallGrid8, fieldId)

    private fun onChangeSkeletonOrderPdpSmallGrid6(SkeletonOrderPdpSmallGrid6: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid6AspectJ(SkeletonOrderPdpSmallGrid6, fieldId)

    private fun onChangeSkeletonOrderPdpSmallGrid7(SkeletonOrderPdpSmallGrid7: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid7AspectJ(SkeletonOrderPdpSmallGrid7, fieldId)

    private fun onChangeSkeletonOrderPdpSmallGrid1(SkeletonOrderPdpSmallGrid1: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid1AspectJ(SkeletonOrderPdpSmallGrid1, fieldId)

    private fun onChangeSkeletonOrderPdpSmallGrid4(SkeletonOrderPdpSmallGrid4: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid4AspectJ(SkeletonOrderPdpSmallGrid4, fieldId)

    private fun onChangeSkeletonOrderPdpSmallGrid5(SkeletonOrderPdpSmallGrid5: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid5AspectJ(SkeletonOrderPdpSmallGrid5, fieldId)

    private fun onChangeSkeletonOrderPdpSmallGrid2(SkeletonOrderPdpSmallGrid2: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid2AspectJ(SkeletonOrderPdpSmallGrid2, fieldId)

    private fun onChangeSkeletonOrderPdpSmallGrid3(SkeletonOrderPdpSmallGrid3: SkeletonOrderPdpSmallGridBinding?, fieldId: Int): Boolean = onChangeSkeletonOrderPdpSmallGrid3AspectJ(SkeletonOrderPdpSmallGrid3, fieldId)

    /**
     * Handler for slot 8, the LiveData returned by getTopMarginDataForImmersive; it sets bit
     * 0x100.
     */
    private fun onChangeRootPdpViewModelGetTopMarginDataForImmersive(RootPdpViewModelGetTopMarginDataForImmersive: MutableLiveData<Int>?, fieldId: Int): Boolean = onChangeRootPdpViewModelGetTopMarginDataForImmersiveAspectJ(RootPdpViewModelGetTopMarginDataForImmersive, fieldId)


    /**
     * Traced path for executeBindings. makeJP records the static part with this as both the
     * executing object and the target, and no arguments. The wrapper drops the advice's result,
     * which is always null for this method.
     */
    private fun executeBindingsAspectJ() {
        // executeBindingsStaticPart is lateinit; the companion init assigns it before any instance
        // exists.
        val joinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Wraps the grid-2 check. The grid binding and the boxed fieldId become the join point's
     * arguments, and the advice's boxed Boolean is unboxed with Conversions.booleanValue on
     * return. The wrappers for grids 3–8 and 1 below have the same shape.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid2AspectJ(SkeletonOrderPdpSmallGrid2: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid2StaticPart, this, this, SkeletonOrderPdpSmallGrid2, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid2Advice(this, SkeletonOrderPdpSmallGrid2, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Grid 3 wrapper, reached from slot 7; the result is true only when the grid reported BR._all.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid3AspectJ(SkeletonOrderPdpSmallGrid3: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid3StaticPart, this, this, SkeletonOrderPdpSmallGrid3, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid3Advice(this, SkeletonOrderPdpSmallGrid3, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Grid 4 wrapper, reached from slot 4.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid4AspectJ(SkeletonOrderPdpSmallGrid4: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid4StaticPart, this, this, SkeletonOrderPdpSmallGrid4, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid4Advice(this, SkeletonOrderPdpSmallGrid4, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Grid 5 wrapper, reached from slot 5.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid5AspectJ(SkeletonOrderPdpSmallGrid5: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid5StaticPart, this, this, SkeletonOrderPdpSmallGrid5, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid5Advice(this, SkeletonOrderPdpSmallGrid5, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Traced hasPendingBindings; no arguments go into the join point, and the unboxed result is
     * what the caller receives.
     */
    private fun hasPendingBindingsAspectJ(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Traced invalidateAll. The constructor calls it, so this wrapper, its static part and
     * AspectLogging.getInstance() all run during construction.
     */
    private fun invalidateAllAspectJ() {
        val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Grid 8 wrapper, reached from slot 0.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid8AspectJ(SkeletonOrderPdpSmallGrid8: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid8StaticPart, this, this, SkeletonOrderPdpSmallGrid8, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid8Advice(this, SkeletonOrderPdpSmallGrid8, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Grid 6 wrapper, reached from slot 1.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid6AspectJ(SkeletonOrderPdpSmallGrid6: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid6StaticPart, this, this, SkeletonOrderPdpSmallGrid6, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid6Advice(this, SkeletonOrderPdpSmallGrid6, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Grid 7 wrapper, reached from slot 2.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid7AspectJ(SkeletonOrderPdpSmallGrid7: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid7StaticPart, this, this, SkeletonOrderPdpSmallGrid7, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid7Advice(this, SkeletonOrderPdpSmallGrid7, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Grid 1 wrapper, reached from slot 3.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid1AspectJ(SkeletonOrderPdpSmallGrid1: SkeletonOrderPdpSmallGridBinding?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeSkeletonOrderPdpSmallGrid1StaticPart, this, this, SkeletonOrderPdpSmallGrid1, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeSkeletonOrderPdpSmallGrid1Advice(this, SkeletonOrderPdpSmallGrid1, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Wrapper for the margin LiveData in slot 8; the join point carries the LiveData instance and
     * the boxed field id.
     */
    private fun onChangeRootPdpViewModelGetTopMarginDataForImmersiveAspectJ(RootPdpViewModelGetTopMarginDataForImmersive: MutableLiveData<Int>?, localVarId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeRootPdpViewModelGetTopMarginDataForImmersiveStaticPart, this, this, RootPdpViewModelGetTopMarginDataForImmersive, Conversions.intObject( localVarId))
        return Conversions.booleanValue(onChangeRootPdpViewModelGetTopMarginDataForImmersiveAdvice(this, RootPdpViewModelGetTopMarginDataForImmersive, localVarId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Here the three arguments go into makeJP as one Object array, with both ints boxed through
     * Conversions.intObject.
     */
    private fun onFieldChangeAspectJ(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject( localFieldId), obj, Conversions.intObject( fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Traced setLifecycleOwner; the owner, which may be null, is the only join-point argument.
     */
    private fun setLifecycleOwnerAspectJ(LifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        val joinPoint = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, LifecycleOwner)
        setLifecycleOwnerAdvice(this, LifecycleOwner, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Traced view-model setter. A null model is allowed and reaches the grids on the next pass.
     */
    private fun setRootPdpViewModelAspectJ(RootPdpViewModel: OrderPDPViewModel?) {
        val joinPoint = Factory.makeJP(setRootPdpViewModelStaticPart, this, this, RootPdpViewModel)
        setRootPdpViewModelAdvice(this, RootPdpViewModel, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Traced setVariable; the variable id is boxed so it can sit in the join point next to the
     * untyped variable.
     */
    private fun setVariableAspectJ(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject( variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Full reset. Assigning the mask rather than OR-ing it drops any pending grid or margin bits.
     * That is harmless, because 0x400 falls inside both masks that executeBindings checks (0x700
     * and 0x600), so the next pass refreshes the margin and the grids' model anyway.
     */
    private fun invalidateAllInternal(fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint) {
        // Only the flag write is locked; the grid calls after it run outside the lock.
        synchronized(this) {
            dirtyFlags = 0x400L
        }
        // Grids are invalidated in order 1 to 8; each child keeps its own dirty state, which this
        // binding's flags do not track.
        firstGrid.invalidateAll()
        secondGrid.invalidateAll()
        thirdGrid.invalidateAll()
        fourthGrid.invalidateAll()
        fifthGrid.invalidateAll()
        sixthGrid.invalidateAll()
        seventhGrid.invalidateAll()
        eighthGrid.invalidateAll()
        // requestRebind schedules an executeBindings pass rather than running one immediately.
        requestRebind()
    }

    /**
     * Returns true when this binding or any grid has work waiting. Its own flags are checked
     * first, under the lock. The grids are then asked one by one, 1 to 8, and the first true ends
     * the search.
     */
    private fun hasPendingBindingsInternal(fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (firstGrid.hasPendingBindings()) {
            return true
        }
        if (secondGrid.hasPendingBindings()) {
            return true
        }
        if (thirdGrid.hasPendingBindings()) {
            return true
        }
        if (fourthGrid.hasPendingBindings()) {
            return true
        }
        if (fifthGrid.hasPendingBindings()) {
            return true
        }
        if (sixthGrid.hasPendingBindings()) {
            return true
        }
        if (seventhGrid.hasPendingBindings()) {
            return true
        }
        if (eighthGrid.hasPendingBindings()) {
            return true
        }
        // Reached only when dirtyFlags is 0 and none of the eight grids reports pending work.
        return false
    }

    /**
     * Maps an observed slot to its handler. Slots 0–7 hold the grids in the order 8, 6, 7, 1, 4,
     * 5, 2, 3, and slot 8 holds the margin LiveData. Any other id returns false, so no bit is set
     * and no rebind follows. The casts assume the slot id matches the object's type; a mismatch
     * throws, and the MutableLiveData<Int> cast does not check its type argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onFieldChangeInternal(localFieldId: Int, obj: Any?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        when (localFieldId) {
            0 -> return onChangeSkeletonOrderPdpSmallGrid8(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            1 -> return onChangeSkeletonOrderPdpSmallGrid6(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            2 -> return onChangeSkeletonOrderPdpSmallGrid7(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            3 -> return onChangeSkeletonOrderPdpSmallGrid1(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            4 -> return onChangeSkeletonOrderPdpSmallGrid4(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            5 -> return onChangeSkeletonOrderPdpSmallGrid5(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            6 -> return onChangeSkeletonOrderPdpSmallGrid2(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            7 -> return onChangeSkeletonOrderPdpSmallGrid3(obj as SkeletonOrderPdpSmallGridBinding?, fieldId)
            // Slot 8 is the one that updateLiveDataRegistration fills in executeBindingsInternal.
            8 -> return onChangeRootPdpViewModelGetTopMarginDataForImmersive(obj as MutableLiveData<Int>?, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) of grid 8 counts; any specific property id returns
     * false and leaves dirtyFlags untouched. When it counts, bit 0x1 is OR-ed in and true signals
     * that a rebind is needed.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid8Internal(SkeletonOrderPdpSmallGrid8: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Same rule for grid 6 with bit 0x2; for example, flags of 0x1 become 0x3.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid6Internal(SkeletonOrderPdpSmallGrid6: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Same rule for grid 7 with bit 0x4.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid7Internal(SkeletonOrderPdpSmallGrid7: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Same rule for grid 1 with bit 0x8.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid1Internal(SkeletonOrderPdpSmallGrid1: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Same rule for grid 4 with bit 0x10.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid4Internal(SkeletonOrderPdpSmallGrid4: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Same rule for grid 5 with bit 0x20.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid5Internal(SkeletonOrderPdpSmallGrid5: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Same rule for grid 2 with bit 0x40.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid2Internal(SkeletonOrderPdpSmallGrid2: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Same rule for grid 3 with bit 0x80.
     */
    private fun onChangeSkeletonOrderPdpSmallGrid3Internal(SkeletonOrderPdpSmallGrid3: SkeletonOrderPdpSmallGridBinding?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Margin LiveData: only BR._all sets bit 0x100, after which the next pass re-reads the
     * LiveData value.
     */
    private fun onChangeRootPdpViewModelGetTopMarginDataForImmersiveInternal(RootPdpViewModelGetTopMarginDataForImmersive: MutableLiveData<Int>?, fieldId: Int, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * One binding pass. The flags are copied and zeroed under the lock, so changes that arrive
     * during the pass set fresh bits for the next pass instead of being lost. 0x100 alone
     * refreshes only the margin. 0x200 or 0x400 refreshes the margin and also hands the model to
     * all grids. Grid bits alone skip both and only run the grids' own bindings.
     */
    private fun executeBindingsInternal(fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint) {
        val flags: Long = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        // The model is read once, after the lock. A setRootPdpViewModel call during the pass sets
        // 0x200 again and is handled on the next pass.
        val model = mPdpViewModel
        // Default margin: with no model, no LiveData or a null value, the margin stays 0.
        var topMargin = 0
        // Bits for the view model and its top margin live data
        val topMarginFlags = 0x700L and flags
        // For example, after setRootPdpViewModel the flags are 0x200, and 0x700 and 0x200 is
        // 0x200, so this branch runs. Flags of 0x8 from grid 1 give 0 and skip it.
        if (topMarginFlags != 0L) {
            // getTopMarginDataForImmersive is called again on each qualifying pass, so if the
            // model returns a different LiveData, that one is registered below.
            val data: LiveData<Int>? = if (model != null) model.getTopMarginDataForImmersive() else null
            // Registers, or replaces, the observed LiveData in slot 8, the slot
            // onFieldChangeInternal routes to the margin handler; passing null drops the previous
            // registration.
            updateLiveDataRegistration(8, data)
            // safeUnbox turns a null value into 0, so a LiveData that holds no value yet gives a
            // margin of 0.
            topMargin = ViewDataBinding.safeUnbox(data?.value)
        }
        if (topMarginFlags != 0L) {
            // Passes the root and the margin as a Float to OrderPDPViewModel.bindFloatValue; a
            // LiveData value of 48 becomes 48.0f. This runs whenever the margin was re-read, even
            // when the value did not change.
            OrderPDPViewModel.bindFloatValue(_boundView, topMargin.toFloat())
        }
        // 0x600 covers only the model bit and the invalidate bit, so a margin-only change (0x100)
        // does not hand the model to the grids again.
        if ((flags and 0x600L) != 0L) {
            // Every grid gets the model before its bindings run below, so all grids bind against
            // the same model in this pass.
            firstGrid.setRootPdpViewModel(model)
            secondGrid.setRootPdpViewModel(model)
            thirdGrid.setRootPdpViewModel(model)
            fourthGrid.setRootPdpViewModel(model)
            fifthGrid.setRootPdpViewModel(model)
            sixthGrid.setRootPdpViewModel(model)
            seventhGrid.setRootPdpViewModel(model)
            eighthGrid.setRootPdpViewModel(model)
        }
        // Each grid's bindings are executed at the end of every pass, whatever the flags were.
        ViewDataBinding.executeBindingsOn(firstGrid)
        ViewDataBinding.executeBindingsOn(secondGrid)
        ViewDataBinding.executeBindingsOn(thirdGrid)
        ViewDataBinding.executeBindingsOn(fourthGrid)
        ViewDataBinding.executeBindingsOn(fifthGrid)
        ViewDataBinding.executeBindingsOn(sixthGrid)
        ViewDataBinding.executeBindingsOn(seventhGrid)
        ViewDataBinding.executeBindingsOn(eighthGrid)
    }

    /**
     * The superclass is updated first, so this binding's own LiveData observation uses the new
     * owner. Each grid then receives the same owner, in order 1 to 8, and a null owner is passed
     * on unchanged.
     */
    private fun setLifecycleOwnerInternal(LifecycleOwner: androidx.lifecycle.LifecycleOwner?, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint) {
        super.setLifecycleOwner(LifecycleOwner)
        firstGrid.setLifecycleOwner(LifecycleOwner)
        secondGrid.setLifecycleOwner(LifecycleOwner)
        thirdGrid.setLifecycleOwner(LifecycleOwner)
        fourthGrid.setLifecycleOwner(LifecycleOwner)
        fifthGrid.setLifecycleOwner(LifecycleOwner)
        sixthGrid.setLifecycleOwner(LifecycleOwner)
        seventhGrid.setLifecycleOwner(LifecycleOwner)
        eighthGrid.setLifecycleOwner(LifecycleOwner)
    }

    /**
     * Stores the model, marks bit 0x200, notifies the BR.pdpViewModel property and schedules a
     * rebind. Setting the same model again still marks the bit and triggers a pass, because no
     * equality check is made.
     */
    private fun setRootPdpViewModelInternal(RootPdpViewModel: OrderPDPViewModel?, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint) {
        // The field write happens outside the lock; executeBindingsInternal reads mPdpViewModel
        // after its own locked section.
        this.mPdpViewModel = RootPdpViewModel
        synchronized(this) {
            // The OR keeps bits that are already pending; for example, 0x100 becomes 0x300.
            dirtyFlags = dirtyFlags or 0x200

        }
        // Tells observers of this binding that its pdpViewModel property has changed.
        notifyPropertyChanged(BR.pdpViewModel)
        // Schedules the pass that consumes bit 0x200.
        super.requestRebind()
    }

    /**
     * Returns true only for BR.pdpViewModel. Any other id leaves all state untouched and returns
     * false, meaning this layout has no such variable.
     */
    private fun setVariableInternal(variableId: Int, variable: Any?, fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint): Boolean {
        var variableSet = true
        if (BR.pdpViewModel == variableId) {
            // A variable that is neither an OrderPDPViewModel nor null makes this cast throw
            // ClassCastException; null is accepted and clears the model.
            setRootPdpViewModel(variable as OrderPDPViewModel?)

        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * State shared by every instance: the join-point static parts, the include and id tables used
     * by mapBindings, and the advice functions the wrappers call.
     */
    companion object {

        // Static parts of the join points for the traced binding methods
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        /**
         * Like the other static parts, assigned once in initJoinPointStaticParts; reading one
         * before that throws UninitializedPropertyAccessException.
         */
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setRootPdpViewModelStaticPart: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid8StaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid6StaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid7StaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid1StaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid4StaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid5StaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid2StaticPart: JoinPoint.StaticPart
        lateinit var onChangeSkeletonOrderPdpSmallGrid3StaticPart: JoinPoint.StaticPart
        lateinit var onChangeRootPdpViewModelGetTopMarginDataForImmersiveStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart

        /**
         * Describes the eight layouts included under slot 0; assigned once in init.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Runs before the tables are built, so every static part exists before the first
            // constructor creates a join point.
            initJoinPointStaticParts()
            // 15 matches the slot count passed to mapBindings in the entry constructor.
            sIncludes = ViewDataBinding.IncludedLayouts(15)
            // All eight includes inside slot 0 use the skeleton_order_pdp_small_grid layout and
            // fill slots 1 to 8 in order; the second constructor casts those slots to
            // SkeletonOrderPdpSmallGridBinding.
            sIncludes.setIncludes(0, arrayOf("skeleton_order_pdp_small_grid", "skeleton_order_pdp_small_grid", "skeleton_order_pdp_small_grid", "skeleton_order_pdp_small_grid", "skeleton_order_pdp_small_grid", "skeleton_order_pdp_small_grid", "skeleton_order_pdp_small_grid", "skeleton_order_pdp_small_grid")
                    , intArrayOf(1, 2, 3, 4, 5, 6, 7, 8), intArrayOf(R.layout.skeleton_order_pdp_small_grid, R.layout.skeleton_order_pdp_small_grid, R.layout.skeleton_order_pdp_small_grid, R.layout.skeleton_order_pdp_small_grid, R.layout.skeleton_order_pdp_small_grid, R.layout.skeleton_order_pdp_small_grid, R.layout.skeleton_order_pdp_small_grid, R.layout.skeleton_order_pdp_small_grid))
            sViewsWithIds = SparseIntArray()
            // Ids for the views outside the includes: the oval view goes to slot 9, its
            // placeholder to 10, and the four rect views to 11 through 14.
            sViewsWithIds.put(R.id.skeletonOvalView, 9)
            sViewsWithIds.put(R.id.skeletonOvalViewplaceholder, 10)
            sViewsWithIds.put(R.id.skeletonRectView1, 11)
            sViewsWithIds.put(R.id.skeletonRectView2, 12)
            sViewsWithIds.put(R.id.skeletonRectView3, 13)
            sViewsWithIds.put(R.id.skeletonRectView4, 14)
        }

        // Each advice runs the original body, then reports the join point and its result to telemetry
        private fun executeBindingsAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                          fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                          aspectLogging: AspectLogging, 
                                          joinPoint: ProceedingJoinPoint): Any? {

            // The pass runs to completion before telemetry is touched, so an exception from it
            // skips the tracking call.
            businessLogicClassName.executeBindingsInternal(joinPoint)
                                       
            // getTelemetryManager may return null; the ?. call then skips tracking and nothing is
            // recorded.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The two numeric arguments are passed as 0L, and the result as null because
            // executeBindings returns nothing.
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            // The wrapper discards this null.
            return null
        }

        /**
         * Grid 2 advice. It computes the result first, boxes it with Conversions.booleanObject,
         * hands that same object to telemetry and returns it for the wrapper to unbox.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid2Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid2: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid2Internal(SkeletonOrderPdpSmallGrid2, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            // Returned unchanged whether or not a telemetry manager was available.
            return value
        }

        /**
         * Grid 3 advice; same order, with the result tracked and then returned.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid3Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid3: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid3Internal(SkeletonOrderPdpSmallGrid3, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Grid 4 advice; bit 0x10 has already been set by the time tracking runs.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid4Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid4: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid4Internal(SkeletonOrderPdpSmallGrid4, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Grid 5 advice; bit 0x20 has already been set by the time tracking runs.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid5Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid5: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid5Internal(SkeletonOrderPdpSmallGrid5, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * hasPendingBindings advice; when a manager exists, every query, repeated polling
         * included, produces one telemetry record.
         */
        private fun hasPendingBindingsAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                             aspectLogging: AspectLogging, 
                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.hasPendingBindingsInternal(joinPoint))
                                                        
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * invalidateAll advice: the reset and all eight child invalidations finish before
         * tracking, and null is recorded as the result.
         */
        private fun invalidateAllAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                        fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                        aspectLogging: AspectLogging, 
                                        joinPoint: ProceedingJoinPoint): Any? {

            businessLogicClassName.invalidateAllInternal(joinPoint)
                                      
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Grid 8 advice, for slot 0; the recorded value is true only for BR._all.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid8Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid8: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid8Internal(SkeletonOrderPdpSmallGrid8, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Grid 6 advice, for slot 1.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid6Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid6: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid6Internal(SkeletonOrderPdpSmallGrid6, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Grid 7 advice, for slot 2.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid7Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid7: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid7Internal(SkeletonOrderPdpSmallGrid7, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Grid 1 advice, for slot 3.
         */
        private fun onChangeSkeletonOrderPdpSmallGrid1Advice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                             SkeletonOrderPdpSmallGrid1: SkeletonOrderPdpSmallGridBinding?, 
                                                             fieldId: Int, 
                                                             fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                             aspectLogging: AspectLogging, 
                                                             joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeSkeletonOrderPdpSmallGrid1Internal(SkeletonOrderPdpSmallGrid1, 
                                                                                                                    fieldId, 
                                                                                                                    joinPoint))
                                                                       
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Margin advice; it records whether the LiveData change set bit 0x100.
         */
        private fun onChangeRootPdpViewModelGetTopMarginDataForImmersiveAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                                                               RootPdpViewModelGetTopMarginDataForImmersive: MutableLiveData<Int>?, 
                                                                               fieldId: Int, 
                                                                               fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                                                               aspectLogging: AspectLogging, 
                                                                               joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onChangeRootPdpViewModelGetTopMarginDataForImmersiveInternal(RootPdpViewModelGetTopMarginDataForImmersive, 
                                                                                                                                      fieldId, 
                                                                                                                                      joinPoint))
                                                                                         
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Dispatch advice. The nested handler it reaches is traced on its own, so when a manager
         * exists a single field change yields two records, the handler's first and this one
         * second.
         */
        private fun onFieldChangeAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                        localFieldId: Int, 
                                        obj: Any?, 
                                        fieldId: Int, 
                                        fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                        aspectLogging: AspectLogging, 
                                        joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.onFieldChangeInternal(localFieldId, 
                                                                                               obj, 
                                                                                               fieldId, 
                                                                                               joinPoint))
                                                   
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Lifecycle advice; the owner is set on this binding and all grids before tracking, with a
         * null result.
         */
        private fun setLifecycleOwnerAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                            LifecycleOwner: androidx.lifecycle.LifecycleOwner?, 
                                            fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                            aspectLogging: AspectLogging, 
                                            joinPoint: ProceedingJoinPoint): Any? {

            businessLogicClassName.setLifecycleOwnerInternal(LifecycleOwner, 
                                                             joinPoint)
                                          
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * View-model advice; the setter's rebind request is made before tracking.
         */
        private fun setRootPdpViewModelAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                              RootPdpViewModel: OrderPDPViewModel?, 
                                              fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                              aspectLogging: AspectLogging, 
                                              joinPoint: ProceedingJoinPoint): Any? {

            businessLogicClassName.setRootPdpViewModelInternal(RootPdpViewModel, 
                                                               joinPoint)
                                            
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * setVariable advice. For BR.pdpViewModel the nested setRootPdpViewModel call is traced
         * separately, so its record comes before this one.
         */
        private fun setVariableAdvice(businessLogicClassName: SkeletonOrderPdpChoiceCustomizationBindingImpl, 
                                      variableId: Int, 
                                      variable: Any?, 
                                      fabricatedAdviceJoinPoint: org.aspectj.lang.JoinPoint, 
                                      aspectLogging: AspectLogging, 
                                      joinPoint: ProceedingJoinPoint): Any? {

            val value = Conversions.booleanObject(businessLogicClassName.setVariableInternal(variableId, 
                                                                                             variable, 
                                                                                             joinPoint))
                                                 
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Builds one static part per traced method, each of kind "method-execution". Its signature
         * holds modifiers, name, declaring type, parameter types and names joined by ':', an empty
         * exception list and the return type. The companion init calls it before anything else,
         * because every wrapper reads these parts.
         */
        fun initJoinPointStaticParts() {
            // The Factory attaches this file name and class to every signature it builds.
            val factory = Factory("SkeletonOrderPdpChoiceCustomizationBindingImpl.java", SkeletonOrderPdpChoiceCustomizationBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "", "", "", "void"), 72)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "", "", "", "boolean"), 88)
            // Parameter lists use ':' between entries: types
            // "…SkeletonOrderPdpSmallGridBinding:int" pair with names
            // "SkeletonOrderPdpSmallGrid4:fieldId".
            onChangeSkeletonOrderPdpSmallGrid4StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid4", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid4:fieldId", "", "boolean"), 215)
            onChangeSkeletonOrderPdpSmallGrid5StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid5", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid5:fieldId", "", "boolean"), 224)
            onChangeSkeletonOrderPdpSmallGrid2StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid2", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid2:fieldId", "", "boolean"), 233)
            onChangeSkeletonOrderPdpSmallGrid3StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid3", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid3:fieldId", "", "boolean"), 242)
            // The margin handler's parameter type is recorded as the raw MutableLiveData, without
            // its Int argument.
            onChangeRootPdpViewModelGetTopMarginDataForImmersiveStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRootPdpViewModelGetTopMarginDataForImmersive", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RootPdpViewModelGetTopMarginDataForImmersive:fieldId", "", "boolean"), 251)
            // executeBindings takes no parameters, so its type and name strings are empty, and its
            // return type is void.
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "", "", "", "void"), 262)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 122)
            setRootPdpViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootPdpViewModel", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "RootPdpViewModel", "", "void"), 133)
            setLifecycleOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 143)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 156)
            onChangeSkeletonOrderPdpSmallGrid8StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid8", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid8:fieldId", "", "boolean"), 179)
            onChangeSkeletonOrderPdpSmallGrid6StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid6", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid6:fieldId", "", "boolean"), 188)
            onChangeSkeletonOrderPdpSmallGrid7StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid7", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid7:fieldId", "", "boolean"), 197)
            onChangeSkeletonOrderPdpSmallGrid1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid1", "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBinding:int", "SkeletonOrderPdpSmallGrid1:fieldId", "", "boolean"), 206)
        }
    }

    /**
     * The binding framework calls this entry point for each pass; it goes through the traced
     * wrapper to executeBindingsInternal.
     */
    override fun executeBindings() {
        executeBindingsAspectJ()
    }

}
