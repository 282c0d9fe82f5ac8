/*
 * Binds a placeholder layout made of shimmer frames, whose root holds four included category
 * placeholder bindings and six directly mapped views, and keeps those child bindings in step with
 * this parent. Each public binding method builds an AspectJ join point from a static part prepared
 * once in the companion. It passes that join point to a static ...Aspect function, which runs the
 * matching ...Core body and then reports the join point and any boxed result to the telemetry
 * manager when one exists. Every access to the mDirtyFlags bit mask in this file holds the
 * binding's own monitor: change callbacks OR a bit into it, invalidateAll replaces it, and
 * executeBindings clears it and forwards the work to the four placeholders. The companion fills
 * its static parts and layout tables when the class loads, before any constructor can read them.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The parent binding for the skeleton layout; the view and child-binding properties it reads, such
 * as skeletonRoot and categoryPlaceholderOne to Four, come from PdpEvmSkeletonBinding.
 */
public class PdpEvmSkeletonBindingImpl : PdpEvmSkeletonBinding {

    /**
     * Pending-work bit mask: 0x1, 0x2, 0x4 and 0x8 are set by the four small-grid change
     * callbacks, and 0x40 is set by invalidateAll. It starts as -1, which has every bit set, and
     * the constructor's invalidateAll call replaces it with 0x40.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Collects the 11 binding slots from the inflated root, using the companion's include table
     * for slots 1 to 4 and viewsWithIds for slots 5 to 10, then delegates to the array
     * constructor.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
            root, ViewDataBinding.mapBindings(bindingComponent, root, 11, included, viewsWithIds)) {
    }

    /**
     * Casts each slot to its declared type in fixed order, so the slot numbers in included and
     * viewsWithIds must stay in step with these indexes. The 4 passed to the superclass is the
     * count of observed local fields, matching localFieldId values 0 to 3 in onFieldChangeCore.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4, bindings[0] as ConstraintLayout, bindings[1] as PdpEvmCategoryPlaceHolderSkeletonBinding, bindings[2] as PdpEvmCategoryPlaceHolderSkeletonBinding, bindings[3] as PdpEvmCategoryPlaceHolderSkeletonBinding, bindings[4] as PdpEvmCategoryPlaceHolderSkeletonBinding, bindings[5] as ShimmerFrameLayout, bindings[6] as View, bindings[7] as ShimmerFrameLayout, bindings[8] as ShimmerFrameLayout, bindings[9] as ShimmerFrameLayout, bindings[10] as ShimmerFrameLayout) {
        // Clears the tag on the root ConstraintLayout before setRootTag registers this binding on
        // the root view.
        this.skeletonRoot.tag = null
        setRootTag(root)
        // Marks everything dirty so the first executeBindings pass also runs the four included
        // bindings.
        invalidateAll()
    }

    /**
     * Goes through invalidateAllAspect, so the real work in invalidateAllCore is followed by a
     * telemetry report with a null result.
     */
    public override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPart, this, this)
        PdpEvmSkeletonBindingImpl.invalidateAllAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The boolean comes back boxed from the aspect function, and Conversions.booleanValue unboxes
     * it for the caller.
     */
    public override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(PdpEvmSkeletonBindingImpl.hasPendingBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Returns true only for the two variable ids handled in setVariableCore. Those paths call the
     * public setters, so one setVariable call produces two telemetry reports: one for the setter
     * and one for setVariable itself.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(PdpEvmSkeletonBindingImpl.setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Only stores the fragment reference (see setRootMealFragmentCore); nothing here marks the
     * binding dirty.
     */
    public override fun setRootMealFragment(RootMealFragment: OrderPDPMealFragment?) {
        val joinPoint = Factory.makeJP(setRootMealFragmentPart, this, this, RootMealFragment)
        PdpEvmSkeletonBindingImpl.setRootMealFragmentAspect(this, RootMealFragment, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Only stores the view model reference (see setRootMealViewModelCore); nothing here marks the
     * binding dirty.
     */
    public override fun setRootMealViewModel(RootMealViewModel: OrderPDPMealViewModel?) {
        val joinPoint = Factory.makeJP(setRootMealViewModelPart, this, this, RootMealViewModel)
        PdpEvmSkeletonBindingImpl.setRootMealViewModelAspect(this, RootMealViewModel, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Routes through setLifecycleOwnerCore, which sets the owner on this binding and then on each
     * of the four placeholders.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val joinPoint = Factory.makeJP(setLifecycleOwnerPart, this, this, lifecycleOwner)
        PdpEvmSkeletonBindingImpl.setLifecycleOwnerAspect(this, lifecycleOwner, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The three arguments are boxed into an array because this makeJP call takes them as one
     * Object array rather than as separate parameters.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(PdpEvmSkeletonBindingImpl.onFieldChangeAspect(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Called from onFieldChangeCore for localFieldId 0, and sets bit 0x1 when the whole child
     * binding changed.
     */
    fun onChangeSkeletonOrderPdpSmallGrid1(skeletonOrderPdpSmallGrid1: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(smallGrid1ChangePart, this, this, skeletonOrderPdpSmallGrid1, Conversions.intObject(fieldId))
        return Conversions.booleanValue(PdpEvmSkeletonBindingImpl.onChangeSkeletonOrderPdpSmallGrid1Aspect(this, skeletonOrderPdpSmallGrid1, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeSkeletonOrderPdpSmallGrid4(skeletonOrderPdpSmallGrid4: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(smallGrid4ChangePart, this, this, skeletonOrderPdpSmallGrid4, Conversions.intObject(fieldId))
        return Conversions.booleanValue(PdpEvmSkeletonBindingImpl.onChangeSkeletonOrderPdpSmallGrid4Aspect(this, skeletonOrderPdpSmallGrid4, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeSkeletonOrderPdpSmallGrid2(skeletonOrderPdpSmallGrid2: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(smallGrid2ChangePart, this, this, skeletonOrderPdpSmallGrid2, Conversions.intObject(fieldId))
        return Conversions.booleanValue(PdpEvmSkeletonBindingImpl.onChangeSkeletonOrderPdpSmallGrid2Aspect(this, skeletonOrderPdpSmallGrid2, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeSkeletonOrderPdpSmallGrid3(skeletonOrderPdpSmallGrid3: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(smallGrid3ChangePart, this, this, skeletonOrderPdpSmallGrid3, Conversions.intObject(fieldId))
        return Conversions.booleanValue(PdpEvmSkeletonBindingImpl.onChangeSkeletonOrderPdpSmallGrid3Aspect(this, skeletonOrderPdpSmallGrid3, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Runs executeBindingsCore through the aspect wrapper. Each call clears mDirtyFlags and
     * executes all four child bindings.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPart, this, this)
        PdpEvmSkeletonBindingImpl.executeBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Lets the static advice code reach the inherited implementation without re-entering the override.
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The explicit super call keeps setLifecycleOwnerCore from calling the overridden
        // setLifecycleOwner, which would build a new join point and recurse without end.
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Holds the shared static state and all the Aspect and Core bodies. The bodies take the
     * binding as temp, so they can reach its instance members.
     */
    companion object {

        /**
         * Each StaticPart names the method signature for one join point. They are lateinit, so an
         * instance method called before initStaticParts has run would throw.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setRootMealFragmentPart: JoinPoint.StaticPart
        lateinit var setRootMealViewModelPart: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var smallGrid1ChangePart: JoinPoint.StaticPart
        lateinit var smallGrid4ChangePart: JoinPoint.StaticPart
        lateinit var smallGrid2ChangePart: JoinPoint.StaticPart
        lateinit var smallGrid3ChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart

        /**
         * Describes the four includes placed inside the root at slot 0; mapBindings reads it in
         * the first constructor.
         */
        private val included: ViewDataBinding.IncludedLayouts
        /**
         * Maps view ids to binding slots 5 to 10, which the array constructor casts to a
         * ShimmerFrameLayout or a plain View.
         */
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // Runs first so every join point static part exists before any instance method can use
            // it.
            initStaticParts()
            // Sized to 11 so it matches the binding array length that mapBindings is given in the
            // first constructor.
            included = ViewDataBinding.IncludedLayouts(11)
            // Places four copies of the same placeholder layout in slots 1, 2, 3 and 4 of the
            // layout at slot 0. The three arrays line up by position, so changing one means
            // changing the others too.
            included.setIncludes(0, arrayOf("pdp_evm_category_place_holder_skeleton", "pdp_evm_category_place_holder_skeleton", "pdp_evm_category_place_holder_skeleton", "pdp_evm_category_place_holder_skeleton"), intArrayOf(1, 2, 3, 4), intArrayOf(R.layout.pdp_evm_category_place_holder_skeleton, R.layout.pdp_evm_category_place_holder_skeleton, R.layout.pdp_evm_category_place_holder_skeleton, R.layout.pdp_evm_category_place_holder_skeleton))
            // The six ids map to slots 5 to 10 in order. Slot 6 holds the only entry that the
            // constructor casts to a plain View instead of a ShimmerFrameLayout.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.skeletonOvalView, 5)
            viewsWithIds.put(R.id.skeletonOvalViewplaceholder, 6)
            viewsWithIds.put(R.id.skeletonRectView1, 7)
            viewsWithIds.put(R.id.skeletonRectView2, 8)
            viewsWithIds.put(R.id.skeletonRectView3, 9)
            viewsWithIds.put(R.id.skeletonRectView4, 10)
        }

        /**
         * Builds one static part per intercepted method. The first argument of makeMethodSig is a
         * Java modifier mask string: 1 for public, 2 for private, 4 for protected.
         */
        @JvmStatic
        fun initStaticParts() {
            // All static parts share this one Factory, which records the source name and owning
            // class for each signature it builds.
            val factory = Factory("PdpEvmSkeletonBindingImpl.java", PdpEvmSkeletonBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "", "", "", "void"), 62)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "", "", "", "boolean"), 74)
            smallGrid3ChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid3", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding:int", "SkeletonOrderPdpSmallGrid3:fieldId", "", "boolean"), 167)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "", "", "", "void"), 178)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 96)
            setRootMealFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealFragment", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment", "RootMealFragment", "", "void"), 110)
            setRootMealViewModelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealViewModel", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel", "RootMealViewModel", "", "void"), 113)
            setLifecycleOwnerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 118)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 127)
            smallGrid1ChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid1", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding:int", "SkeletonOrderPdpSmallGrid1:fieldId", "", "boolean"), 140)
            smallGrid4ChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid4", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding:int", "SkeletonOrderPdpSmallGrid4:fieldId", "", "boolean"), 149)
            smallGrid2ChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSkeletonOrderPdpSmallGrid2", "com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBinding:int", "SkeletonOrderPdpSmallGrid2:fieldId", "", "boolean"), 158)
        }

        /**
         * Runs the core first and reports afterwards. If invalidateAllCore throws, no telemetry
         * call is made.
         */
        @JvmStatic
        fun invalidateAllAspect(temp: PdpEvmSkeletonBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            invalidateAllCore(temp, result)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // The safe call skips reporting when getTelemetryManager returns null; the
            // invalidation itself has already happened.
            telemetryManager?.logExecution(result, 0L, 0L, null)
            return null
        }

        /**
         * Assigns 0x40 outright instead of ORing it in, so any pending grid bits are dropped. For
         * example, flags 0x5 become 0x40. It then invalidates each placeholder and asks for a
         * rebind.
         */
        @JvmStatic
        fun invalidateAllCore(temp: PdpEvmSkeletonBindingImpl, joinPoint: JoinPoint) {
            synchronized(temp) {
                temp.mDirtyFlags = 0x40L
            }
            temp.categoryPlaceholderOne.invalidateAll()
            temp.categoryPlaceholderTwo.invalidateAll()
            temp.categoryPlaceholderThree.invalidateAll()
            temp.categoryPlaceholderFour.invalidateAll()
            // Schedules a later executeBindings pass rather than binding straight away.
            temp.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(temp: PdpEvmSkeletonBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            // Boxes the core's answer so that the same object is both logged and returned.
            val jpResult = Conversions.booleanObject(hasPendingBindingsCore(temp, result))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, jpResult)
            return jpResult
        }

        /**
         * Returns true as soon as this binding's own flags are non-zero or any placeholder reports
         * pending work, checked in the order One, Two, Three, Four.
         */
        @JvmStatic
        fun hasPendingBindingsCore(temp: PdpEvmSkeletonBindingImpl, joinPoint: JoinPoint): Boolean {
            // Only the read of this binding's own flags holds the lock; the child checks run
            // outside it.
            synchronized(temp) {
                if (temp.mDirtyFlags != 0L) {
                    return true
                }
            }
            // Reached only when this binding's own flags are zero, for example right after
            // executeBindingsCore has cleared them.
            if (temp.categoryPlaceholderOne.hasPendingBindings()) {
                return true
            }
            if (temp.categoryPlaceholderTwo.hasPendingBindings()) {
                return true
            }
            if (temp.categoryPlaceholderThree.hasPendingBindings()) {
                return true
            }
            return if (temp.categoryPlaceholderFour.hasPendingBindings()) {
                true
            } else false
        }

        /**
         * Boxes the core's boolean so the telemetry call receives the same value the caller later
         * unboxes.
         */
        @JvmStatic
        fun setVariableAspect(temp: PdpEvmSkeletonBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            val jpResult = Conversions.booleanObject(setVariableCore(temp, variableId, variable, result))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, jpResult)
            return jpResult
        }

        /**
         * Dispatches on the generated BR ids. Any id other than RootMealFragment or
         * RootMealViewModel leaves the binding unchanged and returns false.
         */
        @JvmStatic
        fun setVariableCore(temp: PdpEvmSkeletonBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var variableSet = true
            if (BR.RootMealFragment == variableId) {
                // A value of the wrong type makes this cast throw ClassCastException. A null value
                // passes the cast and clears the field.
                temp.setRootMealFragment(variable as OrderPDPMealFragment?)
            } else if (BR.RootMealViewModel == variableId) {
                temp.setRootMealViewModel(variable as OrderPDPMealViewModel?)
            } else {
                // Reporting false tells the data binding framework that this binding has no
                // variable with this id.
                variableSet = false
            }
            return variableSet
        }

        /**
         * Void wrapper: the setter is reported with a null result after the field is stored.
         */
        @JvmStatic
        fun setRootMealFragmentAspect(temp: PdpEvmSkeletonBindingImpl, rootMealFragment: OrderPDPMealFragment?, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            setRootMealFragmentCore(temp, rootMealFragment, result)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, null)
            return null
        }

        /**
         * Writes only the inherited field. No dirty bit is set and no rebind is requested.
         */
        @JvmStatic
        fun setRootMealFragmentCore(temp: PdpEvmSkeletonBindingImpl, rootMealFragment: OrderPDPMealFragment?, joinPoint: JoinPoint) {
            temp.mMealFragment = rootMealFragment
        }

        /**
         * Same wrapper shape as the fragment setter, with a null result reported after the store.
         */
        @JvmStatic
        fun setRootMealViewModelAspect(temp: PdpEvmSkeletonBindingImpl, rootMealViewModel: OrderPDPMealViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            setRootMealViewModelCore(temp, rootMealViewModel, result)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, null)
            return null
        }

        /**
         * Writes only the inherited field. No dirty bit is set and no rebind is requested.
         */
        @JvmStatic
        fun setRootMealViewModelCore(temp: PdpEvmSkeletonBindingImpl, rootMealViewModel: OrderPDPMealViewModel?, joinPoint: JoinPoint) {
            temp.mMealViewModel = rootMealViewModel
        }

        /**
         * The core runs before the report, so a failure in any child setter also skips the
         * telemetry call.
         */
        @JvmStatic
        fun setLifecycleOwnerAspect(temp: PdpEvmSkeletonBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            setLifecycleOwnerCore(temp, lifecycleOwner, result)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setLifecycleOwnerCore(temp: PdpEvmSkeletonBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint) {
            // Sets the owner on this binding before passing it to the four placeholders.
            temp.superSetLifecycleOwner(lifecycleOwner)
            // Each placeholder gets the same owner, and a null owner is passed to each of them in
            // the same way.
            temp.categoryPlaceholderOne.setLifecycleOwner(lifecycleOwner)
            temp.categoryPlaceholderTwo.setLifecycleOwner(lifecycleOwner)
            temp.categoryPlaceholderThree.setLifecycleOwner(lifecycleOwner)
            temp.categoryPlaceholderFour.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * Boxes the core's answer so the same object is both logged and returned.
         */
        @JvmStatic
        fun onFieldChangeAspect(temp: PdpEvmSkeletonBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            val jpResult = Conversions.booleanObject(onFieldChangeCore(temp, localFieldId, `object`, fieldId, result))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, jpResult)
            return jpResult
        }

        /**
         * Maps each local field id to its callback. The order is not numeric: 0 goes to grid 1, 1
         * to grid 4, 2 to grid 2 and 3 to grid 3, each with its own dirty bit.
         */
        @JvmStatic
        fun onFieldChangeCore(temp: PdpEvmSkeletonBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            when (localFieldId) {
                0 -> {
                    // The cast to PdpEvmCategoryPlaceHolderSkeletonBinding? lets a null object
                    // through, and the callback never reads it.
                    return temp.onChangeSkeletonOrderPdpSmallGrid1(`object` as PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId)
                }
                1 -> {
                    return temp.onChangeSkeletonOrderPdpSmallGrid4(`object` as PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId)
                }
                2 -> {
                    return temp.onChangeSkeletonOrderPdpSmallGrid2(`object` as PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId)
                }
                3 -> {
                    return temp.onChangeSkeletonOrderPdpSmallGrid3(`object` as PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId)
                }
            }
            // Any id outside 0 to 3 reports no change and leaves the flags as they are.
            return false
        }

        /**
         * Wrapper for the grid 1 callback; it logs the boxed boolean and returns it.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid1Aspect(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid1: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            val jpResult = Conversions.booleanObject(onChangeSkeletonOrderPdpSmallGrid1Core(temp, skeletonOrderPdpSmallGrid1, fieldId, result))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, jpResult)
            return jpResult
        }

        /**
         * Reacts only to a whole-binding change (BR._all); any other field id returns false and
         * leaves the flags alone.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid1Core(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid1: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(temp) {
                    // ORs in 0x1 so bits already set are kept. For example, flags 0x40 become
                    // 0x41.
                    temp.mDirtyFlags = temp.mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }

        /**
         * Wrapper for the grid 4 callback; it logs the boxed boolean and returns it.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid4Aspect(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid4: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            val jpResult = Conversions.booleanObject(onChangeSkeletonOrderPdpSmallGrid4Core(temp, skeletonOrderPdpSmallGrid4, fieldId, result))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, jpResult)
            return jpResult
        }

        /**
         * Like the grid 1 callback, but sets bit 0x2. For example, flags 0x41 become 0x43.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid4Core(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid4: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(temp) {
                    temp.mDirtyFlags = temp.mDirtyFlags or 0x2L
                }
                return true
            }
            return false
        }

        /**
         * Wrapper for the grid 2 callback; it logs the boxed boolean and returns it.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid2Aspect(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid2: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            val jpResult = Conversions.booleanObject(onChangeSkeletonOrderPdpSmallGrid2Core(temp, skeletonOrderPdpSmallGrid2, fieldId, result))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, jpResult)
            return jpResult
        }

        /**
         * Like the other grid callbacks, but sets bit 0x4 and reacts only to BR._all.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid2Core(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid2: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(temp) {
                    temp.mDirtyFlags = temp.mDirtyFlags or 0x4L
                }
                return true
            }
            return false
        }

        /**
         * Wrapper for the grid 3 callback; it logs the boxed boolean and returns it.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid3Aspect(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid3: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            val jpResult = Conversions.booleanObject(onChangeSkeletonOrderPdpSmallGrid3Core(temp, skeletonOrderPdpSmallGrid3, fieldId, result))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, jpResult)
            return jpResult
        }

        /**
         * Like the other grid callbacks, but sets bit 0x8. When all four have fired after
         * invalidateAll, the flags read 0x4F.
         */
        @JvmStatic
        fun onChangeSkeletonOrderPdpSmallGrid3Core(temp: PdpEvmSkeletonBindingImpl, skeletonOrderPdpSmallGrid3: PdpEvmCategoryPlaceHolderSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(temp) {
                    temp.mDirtyFlags = temp.mDirtyFlags or 0x8L
                }
                return true
            }
            return false
        }

        /**
         * Void wrapper: the binding pass runs first, then the telemetry call gets a null result.
         */
        @JvmStatic
        fun executeBindingsAspect(temp: PdpEvmSkeletonBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, result: ProceedingJoinPoint): Any? {
            executeBindingsCore(temp, result)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(result, 0L, 0L, null)
            return null
        }

        /**
         * Clears this binding's flags and then executes all four placeholders, whichever bits were
         * set. No views in this layout are assigned values here.
         */
        @JvmStatic
        fun executeBindingsCore(temp: PdpEvmSkeletonBindingImpl, joinPoint: JoinPoint) {
            // Taking the lock makes the clear atomic with respect to the change callbacks. A bit
            // ORed in after this block survives until the next pass.
            synchronized(temp) {
                val dirtyFlags = temp.mDirtyFlags
                temp.mDirtyFlags = 0L
            }
            // The children run outside the lock, one after another in the order One, Two, Three,
            // Four.
            ViewDataBinding.executeBindingsOn(temp.categoryPlaceholderOne)
            ViewDataBinding.executeBindingsOn(temp.categoryPlaceholderTwo)
            ViewDataBinding.executeBindingsOn(temp.categoryPlaceholderThree)
            ViewDataBinding.executeBindingsOn(temp.categoryPlaceholderFour)
        }
    }
}
