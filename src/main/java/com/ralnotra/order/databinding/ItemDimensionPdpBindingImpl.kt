/*
 * Binds one dimension choice row of a product detail screen: a circle with the abbreviation text,
 * a name label, an icon and an accessibility container under a ConstraintLayout root. Every
 * setter, the click callback and the binding lifecycle methods build an AspectJ join point and
 * hand it to a static around function in the companion. That function does the real work in an
 * apply function and then reports the call to the telemetry manager when one is returned. Six of
 * the ten setters store a value, OR a bit into dirtyFlags under the binding's lock and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * mask overlaps them, while two observable booleans feed bits 0x1 and 0x2 through onFieldChange.
 */
package com.ralnotra.order.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each public entry point pairs with an around function and an apply function in the companion,
 * plus a JoinPoint.StaticPart built in initStaticParts. Keep all of them in step when adding one:
 * makeJP reads the lateinit property, and reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class ItemDimensionPdpBindingImpl : ItemDimensionPdpBinding, OnClickListener.Listener {
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val clickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, ItemDimensionPdpBindingImpl.sIncludes, ItemDimensionPdpBindingImpl.sViewsWithIds)
    )

    /**
     * mapBindings collects the layout's five views into os, with the root at index 0 and the four
     * children at 1 to 4. The 2 passed up matches the two local field slots, 0 and 1, that
     * onFieldChange dispatches on.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : super(
        bindingComponent,
        root,
        2,
        os[1] as McDTextView,
        os[2] as McDTextView,
        os[4] as McDTextView,
        os[3] as ImageView
    ) {
        // The tags mapBindings matched on are cleared once the views have been found, for each
        // child and for the root.
        this.dimensionAccesibiltyLayout.setTag(null)
        this.dimensionCircle.setTag(null)
        this.dimensionName.setTag(null)
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.dimensionIcon.setTag(null)
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root)
        // Source id 1 comes back as sourceId on each click. applyInternalCallbackOnClick does not
        // branch on it, so every click of this listener reaches the same handler.
        clickListener = OnClickListener(this, 1)
        // Replaces the bits with 0x800 and requests a rebind, so the first executeBindings pass
        // updates every view and attaches the click listener even though no setter has run yet.
        invalidateAll()
    }

    /**
     * Called through clickListener when the root is clicked. The source id is boxed into the join
     * point, and the handler then asks the view model to handle the stored position.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg0)
        aroundInternalCallbackOnClick(
            this,
            sourceId,
            callbackArg0,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Runs the pass that turns the pending dirty bits into view updates. All of that work is in
     * applyBindings, and the around function logs it afterwards.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        aroundExecuteBindings(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The around function returns a boxed Boolean from isDirty, which is unboxed here. The answer
     * is true whenever any bit is set, including bits that no view mask reads.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(
            aroundHasPendingBindings(
                this,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * The around function assigns 0x800 instead of ORing it. That is enough, because every
     * view-update mask in applyBindings contains 0x800.
     */
    override fun invalidateAll() {
        val joinPointVar = Factory.makeJP(invalidateAllPoint, this, this)
        aroundInvalidateAll(this, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint)
    }

    /**
     * Sets bit 0x4. The position feeds selection, text size, the focus background and the content
     * description, and it is also what a click reports to the view model.
     */
    override fun setPosition(integer: Int?) {
        val joinPointVar =
            Factory.makeJP(setPositionPoint, this, this, integer)
        aroundSetPosition(
            this,
            integer,
            joinPointVar,
            AspectLogging.aspectOf(),
            joinPointVar as ProceedingJoinPoint
        )
    }

    /**
     * Sets bit 0x8. Of the view masks, only 0xE0C contains it, so this recomputes just the
     * accessibility layout's content description.
     */
    override fun setAccesibilityView(accesibilityView: View?) {
        val joinPointVar =
            Factory.makeJP(setAccesibilityViewPoint, this, this, accesibilityView)
        aroundSetAccesibilityView(
            this,
            accesibilityView,
            joinPointVar,
            AspectLogging.aspectOf(),
            joinPointVar as ProceedingJoinPoint
        )
    }

    /**
     * Only stores the view: no dirty bit is set, no rebind is requested, and applyBindings does
     * not read this field.
     */
    override fun setAccesibilityNameView(accesibilityNameView: View?) {
        val joinPointVar =
            Factory.makeJP(setAccesibilityNameViewPoint, this, this, accesibilityNameView)
        aroundSetAccesibilityNameView(
            this,
            accesibilityNameView,
            joinPointVar,
            AspectLogging.aspectOf(),
            joinPointVar as ProceedingJoinPoint
        )
    }

    /**
     * Sets bit 0x20, which is in only one view mask, 0x820, so this changes only the circle's
     * text.
     */
    override fun setDimensionAbbreviation(dimensionAbbreviation: String?) {
        val joinPointVar = Factory.makeJP(setDimensionAbbreviationPoint, this, this, dimensionAbbreviation)
        aroundSetDimensionAbbreviation(this, dimensionAbbreviation, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint)
    }

    /**
     * Like setAccesibilityNameView, this only stores the view, with no dirty bit and no rebind
     * request.
     */
    override fun setAccesibilityAbbreviationView(accesibilityAbbreviationView: View?) {
        val joinPointVar =
            Factory.makeJP(setAccesibilityAbbreviationViewPoint, this, this, accesibilityAbbreviationView)
        aroundSetAccesibilityAbbreviationView(
            this,
            accesibilityAbbreviationView,
            joinPointVar,
            AspectLogging.aspectOf(),
            joinPointVar as ProceedingJoinPoint
        )
    }

    /**
     * Stores the observable without setting a dirty bit or requesting a rebind. Changes to it
     * arrive as local field 0 in onFieldChange.
     */
    fun setIsItemFocused(itemFocused: ObservableBoolean?) {
        val joinPointVar = Factory.makeJP(setIsItemFocusedPoint, this, this, itemFocused)
        aroundSetIsItemFocused(this, itemFocused, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint)
    }

    /**
     * Stores the fragment only, with no dirty bit and no rebind request.
     */
    fun setPdpFragment(pdpFragment: OrderPDPFragment?) {
        val joinPointVar = Factory.makeJP(setPdpFragmentPoint, this, this, pdpFragment)
        aroundSetPdpFragment(this, pdpFragment, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint)
    }

    /**
     * Sets bit 0x100. The value is stored in dimensionLabel, which applyBindings reads for the
     * name text under mask 0x900.
     */
    override fun setDimensionName(dimensionName: String?) {
        val joinPointVar = Factory.makeJP(setDimensionNamePoint, this, this, dimensionName)
        aroundSetDimensionName(this, dimensionName, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint)
    }

    /**
     * Sets bit 0x200. The view model supplies selection, focus, the content description and click
     * handling, so this bit is in every view mask except 0x820, 0x900 and 0xC00.
     */
    override fun setPdpViewModel(pdpViewModel: OrderPDPViewModel?) {
        val joinPointVar = Factory.makeJP(setPdpViewModelPoint, this, this, pdpViewModel)
        aroundSetPdpViewModel(this, pdpViewModel, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint)
    }

    /**
     * Sets bit 0x400, which drives alpha and icon visibility (0xC00), the content description
     * (0xE0C) and the name's focused style (0xE04). It does not affect the circle's text size or
     * background, because 0xA04 and 0xA06 leave it out.
     */
    override fun setIsDimensionProductOutage(isDimensionProductOutage: Boolean?) {
        val joinPointVar = Factory.makeJP(setIsDimensionProductOutagePoint, this, this, isDimensionProductOutage)
        aroundSetIsDimensionProductOutage(this, isDimensionProductOutage, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint)
    }

    /**
     * Called when a registered observable changes. localFieldId is the registration slot, and a
     * true result means a bit was set and a rebind should follow. The three arguments are packed
     * into one array for the join point.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPointVar =
            Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
            aroundOnFieldChange(
                this,
                localFieldId,
                obj,
                fieldId,
                joinPointVar,
                AspectLogging.aspectOf(),
                joinPointVar as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for slot 0. It marks bit 0x1 only for a BR._all notification.
     */
    fun onChangeIsItemFocused(isItemFocused: ObservableBoolean?, fieldId: Int): Boolean {
        val joinPointVar = Factory.makeJP(onChangeIsItemFocusedPoint, this, this, isItemFocused, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeIsItemFocused(this, isItemFocused, fieldId, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint))
    }

    /**
     * Handler for slot 1, the observable that applyBindings registers from isDimensionFocused. It
     * marks bit 0x2 only for BR._all.
     */
    fun onChangePdpViewModelIsDimensionFocusedPosition(pdpViewModelIsDimensionFocusedPosition: ObservableBoolean?, fieldId: Int): Boolean {
        val joinPointVar = Factory.makeJP(onChangePdpViewModelFocusPoint, this, this, pdpViewModelIsDimensionFocusedPosition, Conversions.intObject(
            fieldId
        )
        )
        return Conversions.booleanValue(aroundOnChangePdpViewModelFocus(this, pdpViewModelIsDimensionFocusedPosition, fieldId, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint))
    }

    /**
     * Routes a BR variable id to the matching setter with a cast. A value of the wrong type throws
     * ClassCastException, and an id matching none of the ten returns false with nothing changed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPointVar = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(aroundSetVariable(this, variableId, variable, joinPointVar, AspectLogging.aspectOf(), joinPointVar as ProceedingJoinPoint))
    }

    /**
     * Member wrapper the companion setters use to reach the inherited requestRebind.
     * applyInvalidateAll calls requestRebind directly instead.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * No included layouts and no id-only views, so mapBindings receives null for both.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null
        /**
         * Each static part is filled once by initStaticParts from the companion init. Instance
         * methods only ever read them through makeJP.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setPositionPoint: JoinPoint.StaticPart
        lateinit var setAccesibilityViewPoint: JoinPoint.StaticPart
        lateinit var setAccesibilityNameViewPoint: JoinPoint.StaticPart
        lateinit var setDimensionAbbreviationPoint: JoinPoint.StaticPart
        lateinit var setAccesibilityAbbreviationViewPoint: JoinPoint.StaticPart
        lateinit var setIsItemFocusedPoint: JoinPoint.StaticPart
        lateinit var setPdpFragmentPoint: JoinPoint.StaticPart
        lateinit var setDimensionNamePoint: JoinPoint.StaticPart
        lateinit var setPdpViewModelPoint: JoinPoint.StaticPart
        lateinit var setIsDimensionProductOutagePoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangeIsItemFocusedPoint: JoinPoint.StaticPart
        lateinit var onChangePdpViewModelFocusPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPoint: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Builds the AspectJ static join point descriptions for every woven method
        @JvmStatic
        fun initStaticParts() {
            // Each signature gives the method name, the declaring type, the parameter types and
            // names joined by colons, and the return type. This is the description
            // logMethodExecution receives through the join point, and it does not alter binding
            // behaviour.
            val factory = Factory("ItemDimensionPdpBindingImpl.java", ItemDimensionPdpBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl", "", "",
                    "", "void"), 52)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl", "",
                    "", "", "boolean"), 60)
            setDimensionNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDimensionName", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "java.lang.String", "DimensionName", "", "void"), 144)
            setPdpViewModelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPdpViewModel", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "PdpViewModel", "", "void"), 152)
            setIsDimensionProductOutagePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsDimensionProductOutage",
                    "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl", "java.lang.Boolean",
                    "IsDimensionProductOutage", "", "void"), 160)
            // The parameter list is a single colon-separated string, matching the three values
            // that onFieldChange packs into an array for makeJP.
            onFieldChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 170)
            onChangeIsItemFocusedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeIsItemFocused", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "androidx.databinding.ObservableBoolean:int", "IsItemFocused:fieldId", "", "boolean"), 179)
            // The signature keeps the full onChangePdpViewModelIsDimensionFocusedPosition name
            // even though the property holding it is shorter, so telemetry reports the method's
            // real name.
            onChangePdpViewModelFocusPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangePdpViewModelIsDimensionFocusedPosition",
                    "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "androidx.databinding.ObservableBoolean:int", "PdpViewModelIsDimensionFocusedPosition:fieldId", "",
                    "boolean"), 188)
            executeBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl", "", "",
                    "", "void"), 199)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"), 395)
            // setVariable gets its own part, separate from the setters it calls. One setVariable
            // call therefore logs twice: once for itself and once for the setter it dispatches to.
            setVariablePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 70)
            setPositionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPosition", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "java.lang.Integer", "Position", "", "void"), 108)
            setAccesibilityViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccesibilityView", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "android.view.View", "AccesibilityView", "", "void"), 116)
            setAccesibilityNameViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccesibilityNameView", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "android.view.View", "AccesibilityNameView", "", "void"), 124)
            setDimensionAbbreviationPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDimensionAbbreviation",
                    "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl", "java.lang.String",
                    "DimensionAbbreviation", "", "void"), 127)
            setAccesibilityAbbreviationViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccesibilityAbbreviationView",
                    "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl", "android.view.View",
                    "AccesibilityAbbreviationView", "", "void"), 135)
            setIsItemFocusedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsItemFocused", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "androidx.databinding.ObservableBoolean", "IsItemFocused", "", "void"), 138)
            setPdpFragmentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPdpFragment", "com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment", "PdpFragment", "", "void"), 141)
        }

        // Aspect Functions
        @JvmStatic
        fun aroundInvalidateAll(bindingImpl: ItemDimensionPdpBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Every around function has this shape: run the apply function with the proceeding
            // join point, then log through the telemetry manager only when getTelemetryManager
            // returns one. Void methods return null, and boolean methods return the boxed result.
            applyInvalidateAll(bindingImpl, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyInvalidateAll(bindingImpl: ItemDimensionPdpBindingImpl, joinPoint: JoinPoint) {
            // Assignment, not OR: earlier bits are dropped because 0x800 already covers every view
            // update.
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = 0x800L
            }
            // The rebind is requested outside the lock, after the flags are written.
            bindingImpl.requestRebind()
        }

        @JvmStatic
        fun aroundHasPendingBindings(bindingImpl: ItemDimensionPdpBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once and the same object is both logged and returned, so
            // telemetry sees exactly what the caller gets.
            val res = Conversions.booleanObject(isDirty(bindingImpl, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, res)
            return res
        }

        @JvmStatic
        fun isDirty(bindingImpl: ItemDimensionPdpBindingImpl, joinPointVar: JoinPoint): Boolean {
            synchronized(bindingImpl) {
                // A zero value means applyBindings has cleared the bits and no setter or
                // observable change has arrived since.
                return bindingImpl.dirtyFlags != 0x0L
            }
        }

        @JvmStatic
        fun aroundSetVariable(bindingImpl: ItemDimensionPdpBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val res = Conversions.booleanObject(applyVariable(bindingImpl, variableId, variable, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, res)
            return res
        }

        @JvmStatic
        fun applyVariable(bindingImpl: ItemDimensionPdpBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            // The ids are compared one by one. The last branch inverts the test, so only an
            // unmatched id returns false, and every matched id falls through to the shared return
            // true.
            if (BR.position == variableId) {
                bindingImpl.setPosition(variable as Int?)
            } else if (BR.accesibilityView == variableId) {
                bindingImpl.setAccesibilityView(variable as View?)
            } else if (BR.accesibilityNameView == variableId) {
                bindingImpl.setAccesibilityNameView(variable as View?)
            } else if (BR.dimensionAbbreviation == variableId) {
                bindingImpl.setDimensionAbbreviation(variable as String?)
            } else if (BR.accesibilityAbbreviationView == variableId) {
                bindingImpl.setAccesibilityAbbreviationView(variable as View?)
            } else if (BR.isItemFocused == variableId) {
                bindingImpl.setIsItemFocused(variable as ObservableBoolean?)
            } else if (BR.pdpFragment == variableId) {
                bindingImpl.setPdpFragment(variable as OrderPDPFragment?)
            } else if (BR.dimensionName == variableId) {
                bindingImpl.setDimensionName(variable as String?)
            } else if (BR.pdpViewModel == variableId) {
                bindingImpl.setPdpViewModel(variable as OrderPDPViewModel?)
            } else {
                if (BR.isDimensionProductOutage != variableId) {
                    return false
                }
                // A null Boolean is accepted here and is treated as false later when applyBindings
                // unboxes it.
                bindingImpl.setIsDimensionProductOutage(variable as Boolean?)
            }
            return true
        }

        @JvmStatic
        fun aroundSetIsDimensionProductOutage(bindingImpl: ItemDimensionPdpBindingImpl, isDimensionProductOutage: Boolean?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyIsDimensionProductOutage(bindingImpl, isDimensionProductOutage, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyIsDimensionProductOutage(bindingImpl: ItemDimensionPdpBindingImpl, isDimensionProductOutage: Boolean?, joinPoint: JoinPoint) {
            // The field is written before the bit is set. A pass that sees the bit therefore reads
            // the new value, and a pass that snapshotted earlier leaves the bit pending for the
            // next one.
            bindingImpl.isDimensionProductOutage = isDimensionProductOutage
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x400L
            }
            // notifyPropertyChanged informs property listeners, and superRequestRebind then
            // schedules executeBindings. Every setter that marks a bit repeats this sequence.
            bindingImpl.notifyPropertyChanged(BR.isDimensionProductOutage)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun aroundSetPosition(bindingImpl: ItemDimensionPdpBindingImpl, position: Int?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyPosition(bindingImpl, position, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyPosition(bindingImpl: ItemDimensionPdpBindingImpl, position: Int?, joinPoint: JoinPoint) {
            // Same order as the other marking setters: field first, then bit 0x4 under the lock,
            // then notification and rebind.
            bindingImpl.position = position
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x4L
            }
            bindingImpl.notifyPropertyChanged(BR.position)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun aroundSetDimensionAbbreviation(bindingImpl: ItemDimensionPdpBindingImpl, dimensionAbbreviation: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyDimensionAbbreviation(bindingImpl, dimensionAbbreviation, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyDimensionAbbreviation(bindingImpl: ItemDimensionPdpBindingImpl, dimensionAbbreviation: String?, joinPoint: JoinPoint) {
            // Field, then bit 0x20, then notification and rebind.
            bindingImpl.dimensionAbbreviation = dimensionAbbreviation
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x20L
            }
            bindingImpl.notifyPropertyChanged(BR.dimensionAbbreviation)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun aroundSetDimensionName(bindingImpl: ItemDimensionPdpBindingImpl, dimensionName: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyDimensionName(bindingImpl, dimensionName, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyDimensionName(bindingImpl: ItemDimensionPdpBindingImpl, dimensionName: String?, joinPoint: JoinPoint) {
            // The name lands in dimensionLabel, not in a field called dimensionName, while the
            // notification still uses BR.dimensionName.
            bindingImpl.dimensionLabel = dimensionName
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x100L
            }
            bindingImpl.notifyPropertyChanged(BR.dimensionName)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun aroundSetPdpViewModel(bindingImpl: ItemDimensionPdpBindingImpl, pdpViewModel: OrderPDPViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyPdpViewModel(bindingImpl, pdpViewModel, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyPdpViewModel(bindingImpl: ItemDimensionPdpBindingImpl, pdpViewModel: OrderPDPViewModel?, joinPoint: JoinPoint) {
            // Replacing the view model marks bit 0x200. On the next pass, applyBindings
            // re-registers slot 1 with the new model's focus observable.
            bindingImpl.pdpViewModel = pdpViewModel
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x200L
            }
            bindingImpl.notifyPropertyChanged(BR.pdpViewModel)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun aroundSetAccesibilityView(bindingImpl: ItemDimensionPdpBindingImpl, accesibilityView: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyAccesibilityView(bindingImpl, accesibilityView, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyAccesibilityView(bindingImpl: ItemDimensionPdpBindingImpl, accesibilityView: View?, joinPoint: JoinPoint) {
            // The view is read only for getAccessibilityFocusMsgForDimension, under mask 0xE0C.
            bindingImpl.accesibilityView = accesibilityView
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x8L
            }
            bindingImpl.notifyPropertyChanged(BR.accesibilityView)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun aroundSetAccesibilityAbbreviationView(bindingImpl: ItemDimensionPdpBindingImpl, accesibilityAbbreviationView: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyAccesibilityAbbreviationView(bindingImpl, accesibilityAbbreviationView, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyAccesibilityAbbreviationView(bindingImpl: ItemDimensionPdpBindingImpl, accesibilityAbbreviationView: View?, joinPoint: JoinPoint) {
            // No bit and no rebind: the value is only kept on the binding.
            bindingImpl.accesibilityAbbreviationView = accesibilityAbbreviationView
        }

        @JvmStatic
        fun aroundSetAccesibilityNameView(bindingImpl: ItemDimensionPdpBindingImpl, accesibilityNameView: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyAccesibilityNameView(bindingImpl, accesibilityNameView, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyAccesibilityNameView(bindingImpl: ItemDimensionPdpBindingImpl, accesibilityNameView: View?, joinPoint: JoinPoint) {
            bindingImpl.accesibilityNameView = accesibilityNameView
        }

        @JvmStatic
        fun aroundSetIsItemFocused(bindingImpl: ItemDimensionPdpBindingImpl, itemFocused: ObservableBoolean?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyIsItemFocused(bindingImpl, itemFocused, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyIsItemFocused(bindingImpl: ItemDimensionPdpBindingImpl, itemFocused: ObservableBoolean?, joinPoint: JoinPoint) {
            // No updateRegistration call is made here, and no bit is marked.
            bindingImpl.isItemFocused = itemFocused
        }

        @JvmStatic
        fun aroundSetPdpFragment(bindingImpl: ItemDimensionPdpBindingImpl, pdpFragment: OrderPDPFragment?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyPdpFragment(bindingImpl, pdpFragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyPdpFragment(bindingImpl: ItemDimensionPdpBindingImpl, pdpFragment: OrderPDPFragment?, joinPoint: JoinPoint) {
            // Kept on the binding only, with no bit and no rebind.
            bindingImpl.pdpFragment = pdpFragment
        }

        @JvmStatic
        fun aroundOnFieldChange(bindingImpl: ItemDimensionPdpBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The boolean from the slot handler is boxed, logged and returned to onFieldChange,
            // which unboxes it.
            val res = Conversions.booleanObject(onFieldChangeInternal(bindingImpl, localFieldId, obj, fieldId, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, res)
            return res
        }

        @JvmStatic
        fun onFieldChangeInternal(bindingImpl: ItemDimensionPdpBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPointVar: JoinPoint): Boolean {
            val result: Boolean
            // Slot 0 holds the isItemFocused observable, and slot 1 holds the one registered in
            // applyBindings with updateRegistration(1, ...). Any other slot returns false, so no
            // rebind follows.
            when (localFieldId) {
                0 -> result = bindingImpl.onChangeIsItemFocused(obj as ObservableBoolean?, fieldId)
                1 -> result = bindingImpl.onChangePdpViewModelIsDimensionFocusedPosition(obj as ObservableBoolean?, fieldId)
                else -> result = false
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeIsItemFocused(bindingImpl: ItemDimensionPdpBindingImpl, isItemFocused: ObservableBoolean?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val res = Conversions.booleanObject(applyIsItemFocusedChange(bindingImpl, isItemFocused, fieldId, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, res)
            return res
        }

        @JvmStatic
        fun applyIsItemFocusedChange(bindingImpl: ItemDimensionPdpBindingImpl, isItemFocused: ObservableBoolean?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // BR._all is the id an observable sends when its whole value changes, such as
            // ObservableBoolean.set. Any other field id returns false and does not request a
            // rebind.
            return if (fieldId == BR._all) {
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x1L
                }
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun aroundOnChangePdpViewModelFocus(bindingImpl: ItemDimensionPdpBindingImpl, pdpViewModelIsDimensionFocusedPosition: ObservableBoolean?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val res = Conversions.booleanObject(applyPdpViewModelFocusChange(bindingImpl, pdpViewModelIsDimensionFocusedPosition, fieldId, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, res)
            return res
        }

        @JvmStatic
        fun applyPdpViewModelFocusChange(bindingImpl: ItemDimensionPdpBindingImpl, pdpViewModelIsDimensionFocusedPosition: ObservableBoolean?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // Bit 0x2 is in only 0xE0E and 0xA06. For example, a pass with dirty 0x2 enters the
            // 0xE0E block, skips the 0xE0C work, matches 0xA06, re-reads the observable and sets
            // only the circle background.
            return if (fieldId == BR._all) {
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x2L
                }
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun aroundInternalCallbackOnClick(bindingImpl: ItemDimensionPdpBindingImpl, sourceId: Int, callbackArg0: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyInternalCallbackOnClick(bindingImpl, sourceId, callbackArg0, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyInternalCallbackOnClick(bindingImpl: ItemDimensionPdpBindingImpl, sourceId: Int, callbackArg0: View?, joinPoint: JoinPoint) {
            // Position and view model are read at click time, so a click right after setPosition
            // reports the new position even before a rebind. Nothing happens when no view model is
            // set.
            val position = bindingImpl.position
            val viewModel = bindingImpl.pdpViewModel
            viewModel?.onDimensionItemClicked(position)
        }

        @JvmStatic
        fun aroundExecuteBindings(bindingImpl: ItemDimensionPdpBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Every view update happens inside applyBindings, and the telemetry call comes after
            // all views are updated.
            applyBindings(bindingImpl, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        // Dirty bits: 0x1 isItemFocused, 0x2 view model focus observable, 0x4 position, 0x8 accesibilityView,
        // 0x20 dimensionAbbreviation, 0x100 dimensionName, 0x200 pdpViewModel, 0x400 outage, 0x800 full rebind
        @JvmStatic
        fun applyBindings(bindingImpl: ItemDimensionPdpBindingImpl, joinPoint: JoinPoint) {
            var dirtyFlag: Long
            // Snapshot and clear under the lock. Bits added by setters after this point stay in
            // the field for the next pass, and the rest of the function works only on the local
            // copy.
            synchronized(bindingImpl) {
                dirtyFlag = bindingImpl.dirtyFlags
                bindingImpl.dirtyFlags = 0L
            }
            // Each field is read once, after the snapshot, so all views in this pass use the same
            // values.
            val position = bindingImpl.position
            val accesibilityView = bindingImpl.accesibilityView
            val dimensionAbbreviation = bindingImpl.dimensionAbbreviation
            val dimensionName = bindingImpl.dimensionLabel
            val pdpViewModel = bindingImpl.pdpViewModel
            val isDimensionProductOutage = bindingImpl.isDimensionProductOutage
            var alpha = 0.0f
            val positionValue: Int
            val isDimensionSelected: Boolean
            val textSize: Float
            val circleBackground: Drawable?
            if (dirtyFlag and 0xE0EL != 0x0L) {
                // 0xE0E is 0x800|0x400|0x200|0x8|0x4|0x2, every bit that feeds selection, text
                // size, background or content description. 0xE0C drops 0x2, so a pass where only
                // the focus observable changed skips the position and selection work.
                if (dirtyFlag and 0xE0CL != 0x0L) {
                    // safeUnbox turns a null position into 0, so an unset position is treated as
                    // index 0 for isSelected and the content description.
                    positionValue = ViewDataBinding.safeUnbox(position)
                    if (dirtyFlag and 0xE04L != 0x0L) {
                        // 0xE04 is 0x800|0x400|0x200|0x4. Without a view model, nothing is
                        // selected.
                        isDimensionSelected = if (pdpViewModel != null) {
                            pdpViewModel.isSelected(positionValue)
                        } else {
                            false
                        }
                        if (dirtyFlag and 0xA04L != 0x0L) {
                            // The bits ORed into the local copy from 0x1000 upward only record
                            // which branch was taken. Of them, only 0x8000 is read again, by
                            // nameFocused.
                            dirtyFlag = dirtyFlag or (if (isDimensionSelected) 0x2000L else 0x1000L)
                        }
                        if (dirtyFlag and 0xE04L != 0x0L) {
                            dirtyFlag = dirtyFlag or (if (isDimensionSelected) 0x8000L else 0x4000L)
                        }
                        // Text size comes from dimension resources: font_24 when selected,
                        // otherwise font_18. It is computed only under 0xA04 (0x800|0x200|0x4), so
                        // an outage-only pass leaves the size untouched.
                        textSize = if (dirtyFlag and 0xA04L != 0x0L) {
                            bindingImpl.dimensionCircle.resources
                                .getDimension(if (isDimensionSelected) R.dimen.font_24 else R.dimen.font_18)
                        } else {
                            0.0f
                        }
                    } else {
                        // These zero defaults never reach a view. Each update below is guarded by
                        // a mask that falls inside the one whose work was skipped, for example
                        // 0xA04 inside 0xE04.
                        isDimensionSelected = false
                        textSize = 0.0f
                    }
                } else {
                    positionValue = 0
                    isDimensionSelected = false
                    textSize = 0.0f
                }
                // 0xA06 is 0x800|0x200|0x4|0x2: the background depends on the view model, the
                // position and the focus observable, but not on outage or the accessibility view.
                val focusDirty = dirtyFlag and 0xA06L
                if (focusDirty != 0x0L) {
                    // The boxed position is passed rather than positionValue, so the view model
                    // receives null when no position has been set.
                    val dimensionFocused = pdpViewModel?.isDimensionFocused(position)
                    // Registering slot 1 replaces any observable held from an earlier pass, and a
                    // null value drops the registration. Only the current view model's observable
                    // can then reach onChangePdpViewModelIsDimensionFocusedPosition.
                    bindingImpl.updateRegistration(1, dimensionFocused)
                    // A missing view model or observable reads as not focused.
                    val focused = dimensionFocused?.get() ?: false
                    if (focusDirty != 0x0L) {
                        dirtyFlag = dirtyFlag or (if (focused) 0x80000L else 0x40000L)
                    }
                    // Focused picks dimension_pdp_enable, and not focused picks
                    // dimension_pdp_disable.
                    circleBackground = ViewDataBinding.getDrawableFromResource(
                        bindingImpl.dimensionCircle,
                        if (focused) R.drawable.dimension_pdp_enable else R.drawable.dimension_pdp_disable
                    )
                } else {
                    circleBackground = null
                }
            } else {
                // With none of the 0xE0E bits set, such as a pass marked only by abbreviation or
                // name, no view model call is made at all.
                circleBackground = null
                positionValue = 0
                isDimensionSelected = false
                textSize = 0.0f
            }
            val isOutage: Boolean
            val iconVisibility: Int
            val contentDescription: String?
            if (dirtyFlag and 0xE0CL != 0x0L) {
                // 0xE0C lies inside 0xE0E, so positionValue was set by the block above. A null
                // outage value unboxes to false.
                isOutage = ViewDataBinding.safeUnbox(isDimensionProductOutage)
                // 0xC00 is 0x800|0x400, the only bits that change alpha or icon visibility.
                if (dirtyFlag and 0xC00L != 0x0L) {
                    dirtyFlag = if (isOutage) {
                        dirtyFlag or 0x20000L or 0x200000L
                    } else {
                        dirtyFlag or 0x10000L or 0x100000L
                    }
                }
                if (dirtyFlag and 0xC00L != 0x0L) {
                    // Outage true gives alpha 0.4 and visibility 0 (View.VISIBLE), while outage
                    // false gives alpha 1.0 and 8 (View.GONE). The icon therefore shows only
                    // during an outage, over a dimmed circle.
                    alpha = if (isOutage) 0.4f else 1.0f
                    iconVisibility = if (!isOutage) 8 else 0
                } else {
                    // This default is not applied, because the visibility update below is also
                    // guarded by 0xC00.
                    iconVisibility = 0
                }
                // A null view model gives a null description, and that null is then set on the
                // layout.
                contentDescription = pdpViewModel?.getAccessibilityFocusMsgForDimension(positionValue, accesibilityView, isOutage)
            } else {
                contentDescription = null
                alpha = 0.0f
                isOutage = false
                iconVisibility = 0
            }
            // 0x820 is a full rebind or an abbreviation change, 0x900 a full rebind or a name
            // change, and 0xE04 a full rebind, outage, view model or position.
            val abbreviationDirty = dirtyFlag and 0x820L
            val nameDirty = dirtyFlag and 0x900L
            val selectedDirty = dirtyFlag and 0xE04L
            // True only when the item is selected and not in outage. Selected with outage false
            // gives true, and selected with outage true gives false. Bit 0x8000 is always set when
            // the item is selected in this pass, so it does not change the outcome.
            val nameFocused = if (selectedDirty != 0x0L) {
                ViewDataBinding.safeUnbox(
                    if (isDimensionSelected) (if (dirtyFlag and 0x8000L != 0x0L) !isOutage else false) else false
                )
            } else {
                false
            }
            // The content description is set on every 0xE0C pass, even when it is null.
            if (dirtyFlag and 0xE0CL != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4) {
                bindingImpl.dimensionAccesibiltyLayout.setContentDescription(contentDescription)
            }
            if (dirtyFlag and 0xC00L != 0x0L) {
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    // Alpha and icon visibility change together, both driven by isOutage.
                    bindingImpl.dimensionCircle.alpha = alpha
                }
                bindingImpl.dimensionIcon.visibility = iconVisibility
            }
            // The background is replaced on every 0xA06 pass, whether the focus state changed or
            // not.
            if (dirtyFlag and 0xA06L != 0x0L) {
                ViewBindingAdapter.setBackground(bindingImpl.dimensionCircle, circleBackground)
            }
            if (abbreviationDirty != 0x0L) {
                // The abbreviation is written to the circle itself, which is a McDTextView.
                TextViewBindingAdapter.setText(bindingImpl.dimensionCircle, dimensionAbbreviation)
            }
            if (dirtyFlag and 0xA04L != 0x0L) {
                // Size and style both follow isDimensionSelected, so a selected circle gets
                // font_24 and the focused style from OrderPLPFragment.setFocusedStyle.
                TextViewBindingAdapter.setTextSize(bindingImpl.dimensionCircle, textSize)
                OrderPLPFragment.setFocusedStyle(bindingImpl.dimensionCircle, isDimensionSelected)
            }
            if (nameDirty != 0x0L) {
                // The text comes from dimensionLabel, read after the snapshot.
                TextViewBindingAdapter.setText(bindingImpl.dimensionName, dimensionName)
            }
            if (selectedDirty != 0x0L) {
                // The name label takes the focused style only when selected and not in outage, so
                // an outage item can be selected while its name stays unstyled.
                OrderPLPFragment.setFocusedStyle(bindingImpl.dimensionName, nameFocused)
            }
            if (dirtyFlag and 0x800L != 0x0L) {
                // Attached only on a full rebind. The listener never changes, so the single
                // attachment after invalidateAll stays in place.
                bindingImpl.rootLayout.setOnClickListener(bindingImpl.clickListener)
            }
        }
    }
}
