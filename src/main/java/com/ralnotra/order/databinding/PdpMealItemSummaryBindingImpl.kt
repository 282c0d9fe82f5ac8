/*
 * Binds one meal item summary row. It holds the row's variables, marks a dirty bit when one
 * changes and asks for a rebind, and on the next binding pass updates only the views whose inputs
 * changed: the product image, the outage styling and the visibility of the customize button. Each
 * method except the constructors and superRequestRebind builds an AspectJ join point and passes it
 * to a companion advice function. The advice runs the matching body function and then logs the
 * join point to the telemetry manager. mDirtyFlags is the shared state: setters OR bits into it
 * and executeBindingsBody takes and clears it, always under the instance lock. Clicks on the two
 * buttons come back through _internalCallbackOnClick and are forwarded to the root fragment.
 */
package com.ralnotra.order.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.model.SummaryModel
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so that mCallback1 and mCallback2, created with source ids 1
 * and 2, report their clicks back into _internalCallbackOnClick.
 */
class PdpMealItemSummaryBindingImpl : PdpMealItemSummaryBinding, OnClickListener.Listener {
    // Bits: 0x1 rootMealFragment, 0x2 product, 0x4 pdpMealViewModel, 0x8 choiceIndex, 0x10 choiceType,
    // 0x80 isProductOutage, 0x100 summaryModel, 0x200 showCustomize, 0x400 initial binding pending
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Both listeners are created once in the constructor. executeBindingsBody attaches mCallback1
     * to customize and mCallback2 to changeCTA, and only on the initial pass, because neither
     * listener ever changes.
     */
    @JvmField
    val mCallback1: View.OnClickListener?
    @JvmField
    val mCallback2: View.OnClickListener?

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Reads onItemClickStaticPart, which must already be set by initStaticParts; the
        // companion's init block sets it before any instance can exist.
        val makeJP = Factory.makeJP(onItemClickStaticPart, this, this, sourceId, view)
        // The same join point object is passed both as the plain join point and as the proceeding
        // join point. The advice runs onItemClickBody and then logs.
        onItemClickAdvice(this, sourceId, view, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Asks data binding to map the layout's 21 views into an array. sIncludes is null because the
     * layout includes no other bindings. sViewsWithIds supplies slots 5 to 20 by view id; slots 0
     * to 4 are not in that map.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds)
    )

    /**
     * Each cast must match the view type found at that slot of os, or construction throws
     * ClassCastException. The third super argument, 0, is the number of observable fields this
     * binding tracks.
     */
    constructor(
        bindingComponent: DataBindingComponent?, view: View,
        os: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        0,
        os.get(9) as McDTextView,
        os.get(3) as McDTextView,
        os.get(17) as Group,
        os.get(14) as ImageView,
        os.get(15) as McDTextView,
        os.get(2) as McDTextView,
        os.get(13)  as McDTextView,
        os.get(16) as McDTextView,
        os.get(10) as McDTextView,
        os.get(18) as Barrier,
        os.get(0) as ConstraintLayout,
        os.get(6) as ImageView,
        os.get(5) as ImageView,
        os.get(4) as Group,
        os.get(1) as ImageView,
        os.get(8) as McDTextView,
        os.get(7) as McDTextView,
        os.get(20) as View,
        os.get(19) as View,
        os.get(12) as McDTextView,
        os.get(11) as McDTextView
    ) {
        // Clears the tags of these five views once the bindings have been mapped.
        this.changeCTA.tag = null
        this.customize.tag = null
        this.mealItemSummaryLayout.tag = null
        this.productOutageGroup.tag = null
        this.productImage.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // The listeners are created before invalidateAll so that any binding pass it triggers
        // finds them already set.
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = OnClickListener(this, 2)
        // Sets mDirtyFlags to 0x400, so the first executeBindings applies every view property,
        // click listeners included. Until that pass runs, hasPendingBindings returns true.
        invalidateAll()
    }

    /**
     * Goes through setVariableBody, which routes by BR id to the typed setter. The Boolean result
     * says whether the id belongs to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val makeJP = Factory.makeJP(setVariableStaticPart, this, this, variableId, variable)
        return setVariableAdvice(this, variableId, variable, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint) as Boolean
    }

    /**
     * Always yields false through onFieldChangeBody.
     */
    public override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        val makeJP = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(localFieldId, variable, fieldId))
        return onFieldChangeAdvice(this, localFieldId, variable, fieldId, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint) as Boolean
    }

    /**
     * Only stores the view. It sets no dirty bit and requests no rebind, so no view changes
     * because of it.
     */
    fun setAccesibilityView(view: View?) {
        val makeJP = Factory.makeJP(setAccesibilityViewStaticPart, this, this, view)
        setAccesibilityViewAdvice(this, view, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Returns true while any dirty bit is set. For example, it is true with 0x400 right after
     * construction, or with 0x2 after setProduct, until executeBindingsBody clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        val makeJP = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return hasPendingBindingsAdvice(this, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint) as Boolean
    }

    /**
     * Replaces the dirty flags with 0x400 rather than ORing into them. Since 0x400 is in every
     * mask used by executeBindingsBody (0x406, 0x480, 0x684), the next pass recomputes all the
     * views.
     */
    override fun invalidateAll() {
        val makeJP = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * The body takes and clears the dirty flags and then writes only the views whose mask matched.
     */
    public override fun executeBindings() {
        val makeJP = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x8. No view mask in executeBindingsBody contains 0x8, so the value matters only when
     * the change button is clicked.
     */
    override fun setChoiceIndex(choiceIndex: Int?) {
        val makeJP = Factory.makeJP(setChoiceIndexStaticPart, this, this, choiceIndex)
        setChoiceIndexAdvice(this, choiceIndex, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Stores the value only, with no dirty bit, no property notification and no rebind.
     */
    override fun setPosition(position: Int?) {
        val makeJP = Factory.makeJP(setPositionStaticPart, this, this, position)
        setPositionAdvice(this, position, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x10. Like choiceIndex, this bit is in no view mask, and the value is read only by the
     * change click handler.
     */
    override fun setChoiceType(choiceType: String?) {
        val makeJP = Factory.makeJP(setChoiceTypeStaticPart, this, this, choiceType)
        setChoiceTypeAdvice(this, choiceType, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x80, which is in both 0x480 and 0x684, so the outage styling and the customize
     * visibility are both recomputed.
     */
    override fun setIsProductOutage(isProductOutage: Boolean?) {
        val makeJP = Factory.makeJP(setIsProductOutageStaticPart, this, this, isProductOutage)
        setIsProductOutageAdvice(this, isProductOutage, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x200, which is only in 0x684, so only the customize visibility is recomputed.
     */
    override fun setShowCustomize(showCustomize: Boolean?) {
        val makeJP = Factory.makeJP(setShowCustomizeStaticPart, this, this, showCustomize)
        setShowCustomizeAdvice(this, showCustomize, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x4, which is in both 0x406 and 0x684, so both the product image and the customize
     * visibility are recomputed.
     */
    override fun setPdpMealViewModel(pdpMealViewModel: OrderPDPMealViewModel?) {
        val makeJP = Factory.makeJP(setPdpMealViewModelStaticPart, this, this, pdpMealViewModel)
        setPdpMealViewModelAdvice(this, pdpMealViewModel, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x2, which is only in 0x406, so only the product image is reloaded. The click handlers
     * also read the product.
     */
    override fun setProduct(product: CartProduct?) {
        val makeJP = Factory.makeJP(setProductStaticPart, this, this, product)
        setProductAdvice(this, product, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x1, which no view mask contains. The fragment is used only as the target of the click
     * handlers.
     */
    override fun setRootMealFragment(rootMealFragment: OrderPDPMealFragment?) {
        val makeJP = Factory.makeJP(setRootMealFragmentStaticPart, this, this, rootMealFragment)
        setRootMealFragmentAdvice(this, rootMealFragment, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Marks 0x100, which no view mask contains. The summary model is read only by the change click
     * handler.
     */
    override fun setSummaryModel(summaryModel: SummaryModel?) {
        val makeJP = Factory.makeJP(setSummaryModelStaticPart, this, this, summaryModel)
        setSummaryModelAdvice(this, summaryModel, makeJP, AspectLogging.aspectOf()(), makeJP as ProceedingJoinPoint)
    }

    // Lets the companion's setter bodies call the superclass requestRebind()
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the join point static parts, the view id map, and the advice and body functions. Each
     * advice and body function takes the binding instance as its first argument.
     */
    companion object {
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setRootMealFragmentStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setProductStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setPdpMealViewModelStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setChoiceIndexStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setChoiceTypeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setPositionStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setAccesibilityViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setIsProductOutageStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setSummaryModelStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setShowCustomizeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onItemClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * This block must stay after the static part fields above. Companion initializers run in
         * text order, so those null initializers would otherwise overwrite what initStaticParts
         * sets.
         */
        init {
            initStaticParts()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the array that mapBindings returns, which is the os
         * index the constructor casts. For example, productName maps to slot 8 and calorie to slot
         * 9, and both are cast to McDTextView.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.product_fav_icon, 5)
            put(R.id.outage_error_icon, 6)
            put(R.id.product_outage_label, 7)
            put(R.id.productName, 8)
            put(R.id.calorie, 9)
            put(R.id.deposit_info, 10)
            put(R.id.upcharge, 11)
            put(R.id.sugar_tax, 12)
            put(R.id.customized_text, 13)
            put(R.id.customization_outage_error_icon, 14)
            put(R.id.customization_outage_label, 15)
            put(R.id.customized_text_outage, 16)
            put(R.id.customization_group_outage, 17)
            put(R.id.divider_barrier, 18)
            put(R.id.seperator_view_bottom, 19)
            put(R.id.seperator_view, 20)
        }

        /**
         * Creates one static part per advised method. Each static part records the signature that
         * telemetry sees in the join point. It is called once, from the companion's init block.
         */
        fun initStaticParts() {
            val factory =
                Factory("PdpMealItemSummaryBindingImpl.java", PdpMealItemSummaryBindingImpl::class.java)
            // makeMethodSig takes the modifiers, the method name, the declaring type, the
            // parameter types, the parameter names, the exception types (empty here) and the
            // return type, each as a string.
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "invalidateAll",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "",
                "",
                "",
                "void"
            ), 85)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "hasPendingBindings",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "",
                "",
                "",
                "boolean"
            ), 93)
            setIsProductOutageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setIsProductOutage",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "java.lang.Boolean",
                "IsProductOutage",
                "",
                "void"
            ), 187)
            setSummaryModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setSummaryModel",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "com.ralnotra.pdpredesign.presentation.model.SummaryModel",
                "SummaryModel",
                "",
                "void"
            ), 195)
            setShowCustomizeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setShowCustomize",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "java.lang.Boolean",
                "ShowCustomize",
                "",
                "void"
            ), 203)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "onFieldChange",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "int:java.lang.Object:int",
                "localFieldId:object:fieldId",
                "",
                "boolean"
            ), 213)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "executeBindings",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "",
                "",
                "",
                "void"
            ), 220)
            // This static part is stored as onItemClickStaticPart but describes
            // _internalCallbackOnClick, with the parameters sourceId and callbackArg_0.
            onItemClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "11",
                "_internalCallbackOnClick",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "int:android.view.View",
                "sourceId:callbackArg_0",
                "",
                "void"
            ), 401)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setVariable",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "int:java.lang.Object",
                "variableId:variable",
                "",
                "boolean"
            ), 103)
            setRootMealFragmentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setRootMealFragment",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment",
                "RootMealFragment",
                "",
                "void"
            ), 141)
            setProductStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setProduct",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                "Product",
                "",
                "void"
            ), 149)
            setPdpMealViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setPdpMealViewModel",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel",
                "PdpMealViewModel",
                "",
                "void"
            ), 157)
            setChoiceIndexStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setChoiceIndex",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "java.lang.Integer",
                "ChoiceIndex",
                "",
                "void"
            ), 165)
            setChoiceTypeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setChoiceType",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "java.lang.String",
                "ChoiceType",
                "",
                "void"
            ), 173)
            setPositionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setPosition",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "java.lang.Integer",
                "Position",
                "",
                "void"
            ), 181)
            setAccesibilityViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setAccesibilityView",
                "com.ralnotra.order.databinding.PdpMealItemSummaryBindingImpl",
                "android.view.View",
                "AccesibilityView",
                "",
                "void"
            ), 184)
        }

        // Runs the body, then reports the join point to telemetry
        fun hasPendingBindingsAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // If the body throws, the exception propagates and nothing is logged. This holds for
            // every advice function here.
            val retVal: Any = hasPendingBindingsBody(pdpMealItemSummaryBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Skipped when no telemetry manager is available. The two long arguments are passed as
            // 0, and the body's result is logged as the return value.
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, retVal)
            return retVal
        }

        /**
         * Logs a null result because invalidateAll returns nothing. Every advice function for a
         * Unit method below has this same shape.
         */
        fun invalidateAllAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllBody(pdpMealItemSummaryBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setPositionAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            num: Int?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setPositionBody(pdpMealItemSummaryBindingImpl, num, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun invalidateAllBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            makeJP: JoinPoint
        ) {
            // The assignment is made under the instance lock, like every other write to
            // mDirtyFlags in this class.
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = 1024L
            }
            // Called outside the lock. It asks the data binding framework to schedule a binding
            // pass rather than running one here.
            pdpMealItemSummaryBindingImpl.requestRebind()
        }

        fun setShowCustomizeAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            bool: Boolean?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setShowCustomizeBody(pdpMealItemSummaryBindingImpl, bool, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs on each click of either button, with the sourceId given to that button's listener.
         */
        fun onItemClickAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            sourceId: Int,
            view: View?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            onItemClickBody(pdpMealItemSummaryBindingImpl, sourceId, view, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun hasPendingBindingsBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            makeJP: JoinPoint
        ): Boolean {
            // Reading under the lock pairs with executeBindingsBody, which clears the flags under
            // the same lock.
            synchronized(pdpMealItemSummaryBindingImpl) {
                return pdpMealItemSummaryBindingImpl.mDirtyFlags != 0L
            }
        }

        fun executeBindingsAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(pdpMealItemSummaryBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun onFieldChangeAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            localFieldId: Int,
            variable: Any?,
            fieldId: Int,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val retVal: Any = onFieldChangeBody(pdpMealItemSummaryBindingImpl, localFieldId, variable, fieldId, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, retVal)
            return retVal
        }

        fun setPositionBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            num: Int?,
            makeJP: JoinPoint
        ) {
            pdpMealItemSummaryBindingImpl.position = num
        }

        fun setAccesibilityViewAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            view: View?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setAccesibilityViewBody(pdpMealItemSummaryBindingImpl, view, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setShowCustomizeBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            bool: Boolean?,
            makeJP: JoinPoint
        ) {
            // The value is stored before its bit is set, so any pass that sees 0x200 also sees the
            // new value. The other setter bodies below follow the same order.
            pdpMealItemSummaryBindingImpl.showCustomize = bool
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 0x200L
            }
            // Notifies listeners of BR.showCustomize. superRequestRebind then schedules the pass
            // that reads the new bit.
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.showCustomize)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        fun setChoiceIndexAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            num: Int?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setChoiceIndexBody(pdpMealItemSummaryBindingImpl, num, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setChoiceTypeAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            str: String?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setChoiceTypeBody(pdpMealItemSummaryBindingImpl, str, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setIsProductOutageAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            bool: Boolean?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setIsProductOutageBody(pdpMealItemSummaryBindingImpl, bool, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setPdpMealViewModelAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            orderPDPMealViewModel: OrderPDPMealViewModel?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setPdpMealViewModelBody(pdpMealItemSummaryBindingImpl, orderPDPMealViewModel, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setProductAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            cartProduct: CartProduct?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setProductBody(pdpMealItemSummaryBindingImpl, cartProduct, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setRootMealFragmentAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            orderPDPMealFragment: OrderPDPMealFragment?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setRootMealFragmentBody(pdpMealItemSummaryBindingImpl, orderPDPMealFragment, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setSummaryModelAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            summaryModel: SummaryModel?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setSummaryModelBody(pdpMealItemSummaryBindingImpl, summaryModel, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun setVariableAdvice(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            variableId: Int,
            variable: Any?,
            makeJP: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val retVal: Any = setVariableBody(pdpMealItemSummaryBindingImpl, variableId, variable, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, retVal)
            return retVal
        }

        /**
         * A value of the wrong type for its id throws ClassCastException at the cast. Null passes
         * every cast, since every target type is nullable.
         */
        fun setVariableBody(
            bindingImpl: PdpMealItemSummaryBindingImpl,
            variableId: Int,
            variable: Any?,
            makeJP: JoinPoint
        ): Boolean {
            // Each branch goes through the public setter, so the setter's own advice also runs and
            // logs, nested inside this call's advice.
            if (BR.rootMealFragment == variableId) {
                bindingImpl.setRootMealFragment(variable as OrderPDPMealFragment?)
            } else if (BR.product == variableId) {
                bindingImpl.setProduct(variable as CartProduct?)
            } else if (BR.pdpMealViewModel == variableId) {
                bindingImpl.setPdpMealViewModel(variable as OrderPDPMealViewModel?)
            } else if (BR.choiceIndex == variableId) {
                bindingImpl.setChoiceIndex(variable as Int?)
            } else if (BR.choiceType == variableId) {
                bindingImpl.setChoiceType(variable as String?)
            } else if (BR.position == variableId) {
                bindingImpl.setPosition(variable as Int?)
            } else if (BR.accesibilityView == variableId) {
                bindingImpl.setAccesibilityView(variable as View?)
            } else if (BR.isProductOutage == variableId) {
                bindingImpl.setIsProductOutage(variable as Boolean?)
            } else if (BR.summaryModel == variableId) {
                bindingImpl.setSummaryModel(variable as SummaryModel?)
            } else {
                // An unknown id returns false and leaves all state unchanged.
                if (BR.showCustomize != variableId) {
                    return false
                }
                bindingImpl.setShowCustomize(variable as Boolean?)
            }
            return true
        }

        fun setRootMealFragmentBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            orderPDPMealFragment: OrderPDPMealFragment?,
            makeJP: JoinPoint
        ) {
            // Store the value, OR the bit in under the lock, notify the BR property, request a
            // rebind; the other setter bodies with a dirty bit do the same.
            pdpMealItemSummaryBindingImpl.rootMealFragment = orderPDPMealFragment
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 1L
            }
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.rootMealFragment)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        fun setProductBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            cartProduct: CartProduct?,
            makeJP: JoinPoint
        ) {
            pdpMealItemSummaryBindingImpl.product = cartProduct
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 2L
            }
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.product)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        fun setPdpMealViewModelBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            orderPDPMealViewModel: OrderPDPMealViewModel?,
            makeJP: JoinPoint
        ) {
            pdpMealItemSummaryBindingImpl.pdpMealViewModel = orderPDPMealViewModel
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 4L
            }
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.pdpMealViewModel)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        fun setChoiceIndexBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            num: Int?,
            makeJP: JoinPoint
        ) {
            pdpMealItemSummaryBindingImpl.choiceIndex = num
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 8L
            }
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.choiceIndex)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        fun setChoiceTypeBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            str: String?,
            makeJP: JoinPoint
        ) {
            pdpMealItemSummaryBindingImpl.choiceType = str
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 0x10L
            }
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.choiceType)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        fun setAccesibilityViewBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            view: View?,
            makeJP: JoinPoint
        ) {
            // Unlike the setters that mark a dirty bit, this body stores the value and nothing
            // more.
            pdpMealItemSummaryBindingImpl.accessibilityView = view
        }

        fun setIsProductOutageBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            bool: Boolean?,
            makeJP: JoinPoint
        ) {
            pdpMealItemSummaryBindingImpl.isProductOutage = bool
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 0x80L
            }
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.isProductOutage)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        fun setSummaryModelBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            summaryModel: SummaryModel?,
            makeJP: JoinPoint
        ) {
            pdpMealItemSummaryBindingImpl.summaryModel = summaryModel
            synchronized(pdpMealItemSummaryBindingImpl) {
                pdpMealItemSummaryBindingImpl.mDirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags or 0x100L
            }
            pdpMealItemSummaryBindingImpl.notifyPropertyChanged(BR.summaryModel)
            pdpMealItemSummaryBindingImpl.superRequestRebind()
        }

        /**
         * Works in two stages. First it computes the new view values from the snapshot of dirty
         * bits; then it writes each group of views only if its mask matched. 0x406 selects the
         * image, 0x480 the outage styling and 0x684 the customize visibility.
         */
        fun executeBindingsBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            makeJP: JoinPoint
        ) {
            var dirtyFlags: Long
            // Takes and clears the flags in one locked step. A setter that runs during this pass
            // therefore sets its bit afresh and causes another pass instead of being lost.
            synchronized(pdpMealItemSummaryBindingImpl) {
                dirtyFlags = pdpMealItemSummaryBindingImpl.mDirtyFlags
                pdpMealItemSummaryBindingImpl.mDirtyFlags = 0L
            }
            // Each variable is read once into a local, so the whole pass works from one set of
            // values.
            val orderPDPMealFragment = pdpMealItemSummaryBindingImpl.rootMealFragment
            var productImageAlpha = 0.0f
            val cartProduct = pdpMealItemSummaryBindingImpl.product
            val orderPDPMealViewModel = pdpMealItemSummaryBindingImpl.pdpMealViewModel
            val num = pdpMealItemSummaryBindingImpl.choiceIndex
            val str = pdpMealItemSummaryBindingImpl.choiceType
            val isProductOutage = pdpMealItemSummaryBindingImpl.isProductOutage
            val summaryModel = pdpMealItemSummaryBindingImpl.summaryModel
            val showCustomize = pdpMealItemSummaryBindingImpl.showCustomize
            var changeBackground: Drawable? = null
            // 0x406 matches on the initial pass, after setPdpMealViewModel or after setProduct.
            // For example, dirty 0x2 with a view model set gives getImageUrl(product). With a null
            // view model the url is null, yet loadImage below still runs with it.
            val imageUrl = if (dirtyFlags and 0x406L != 0L && orderPDPMealViewModel != null) {
                orderPDPMealViewModel.getImageUrl(cartProduct)
            } else {
                null
            }
            // 8 is View.GONE; the 0 used below is View.VISIBLE.
            val hiddenVisibility = 8
            // 0x480 matches on the initial pass or after setIsProductOutage.
            val outageFlags = dirtyFlags and 0x480L
            val outageGroupVisibility: Int
            if (outageFlags != 0L) {
                // safeUnbox turns a null isProductOutage into false, so a missing value styles the
                // row as not in outage.
                val productOutage = ViewDataBinding.safeUnbox(isProductOutage)
                if (outageFlags != 0L) {
                    // These extra bits go only into the local copy and are never stored back into
                    // mDirtyFlags.
                    dirtyFlags = if (productOutage) {
                        dirtyFlags or 0x1000L or 0x40000L or 0x100000L
                    } else {
                        dirtyFlags or 0x800L or 0x20000L or 0x80000L
                    }
                }
                // Example: isProductOutage = true gives alpha 0.4, the outage group VISIBLE (0)
                // and the yellow border drawable. False gives alpha 1.0, GONE (8) and the plain
                // border.
                productImageAlpha = if (productOutage) 0.4f else 1.0f
                outageGroupVisibility = if (productOutage) 0 else 8
                val changeCTA: McDTextView
                val backgroundRes: Int
                if (productOutage) {
                    changeCTA = pdpMealItemSummaryBindingImpl.changeCTA
                    backgroundRes = R.drawable.border_evm_pdp_change_yellow
                } else {
                    changeCTA = pdpMealItemSummaryBindingImpl.changeCTA
                    backgroundRes = R.drawable.border_evm_pdp_change
                }
                // Resolves the drawable through changeCTA's context.
                changeBackground = ViewDataBinding.getDrawableFromResource(changeCTA, backgroundRes)
            } else {
                // This value is never written to a view, because the write at the end is guarded
                // by the same 0x480 mask.
                outageGroupVisibility = 0
            }
            // 0x684 matches on the initial pass or after setting the view model, isProductOutage
            // or showCustomize, which are the three inputs of the customize visibility.
            val showCustomizeFlags = dirtyFlags and 0x684L
            val showCustomizeValue: Boolean
            if (showCustomizeFlags != 0L) {
                // A null showCustomize counts as false.
                showCustomizeValue = ViewDataBinding.safeUnbox(showCustomize)
                if (showCustomizeFlags != 0L) {
                    dirtyFlags = if (showCustomizeValue) {
                        dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags or 0x200000L
                    }
                }
            } else {
                showCustomizeValue = false
            }
            var customizeAllowed: Boolean
            // Bit 0x400000 was set just above only when showCustomize is true, so the outage state
            // is consulted only in that case.
            if (dirtyFlags and 0x400000L != 0L) {
                val productOutage = ViewDataBinding.safeUnbox(isProductOutage)
                if (dirtyFlags and 0x480L != 0L) {
                    dirtyFlags = if (productOutage) {
                        dirtyFlags or 0x1000L or 0x40000L or 0x100000L
                    } else {
                        dirtyFlags or 0x800L or 0x20000L or 0x80000L
                    }
                }
                // Customize is allowed only while the product is not in outage.
                customizeAllowed = !productOutage
            } else {
                customizeAllowed = false
            }
            val allowedFlags = dirtyFlags and 0x684L
            if (allowedFlags != 0L) {
                // Forces false when showCustomize is false, the path on which 0x400000 was never
                // set.
                if (!showCustomizeValue) {
                    customizeAllowed = false
                }
                if (allowedFlags != 0L) {
                    dirtyFlags = if (customizeAllowed) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
            } else {
                customizeAllowed = false
            }
            var customizeVisible: Boolean
            // The view model is asked only when customize is allowed. A null view model counts as
            // customization being available.
            if (dirtyFlags and 0x10000L != 0L) {
                customizeVisible = !(if (orderPDPMealViewModel != null) orderPDPMealViewModel.isCustomizationUnavailable() else false)
            } else {
                customizeVisible = false
            }
            val visibilityFlags = dirtyFlags and 0x684L
            val customizeVisibility: Int
            if (visibilityFlags != 0L) {
                // Example: showCustomize = true, isProductOutage = false and
                // isCustomizationUnavailable() = false give VISIBLE (0). Flipping any one of the
                // three gives GONE (8).
                if (!customizeAllowed) {
                    customizeVisible = false
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags = if (customizeVisible) {
                        dirtyFlags or 16384L
                    } else {
                        dirtyFlags or 8192L
                    }
                }
                customizeVisibility = if (customizeVisible) 0 else hiddenVisibility
            } else {
                customizeVisibility = 0
            }
            // The outage styling is written only when 0x480 matched, which is exactly when its
            // values were computed above.
            if (dirtyFlags and 0x480L != 0L) {
                ViewBindingAdapter.setBackground(pdpMealItemSummaryBindingImpl.changeCTA, changeBackground)
                pdpMealItemSummaryBindingImpl.productOutageGroup.setVisibility(outageGroupVisibility)
                // View.setAlpha exists from API level 11, hence this check.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    pdpMealItemSummaryBindingImpl.productImage.setAlpha(productImageAlpha)
                }
            }
            // Only the initial pass, with 0x400 set, attaches the listeners; later passes leave
            // them in place.
            if (0x400L and dirtyFlags != 0L) {
                pdpMealItemSummaryBindingImpl.changeCTA.setOnClickListener(pdpMealItemSummaryBindingImpl.mCallback2)
                pdpMealItemSummaryBindingImpl.customize.setOnClickListener(pdpMealItemSummaryBindingImpl.mCallback1)
            }
            // Applies the visibility that was computed from all three inputs.
            if (dirtyFlags and 0x684L != 0L) {
                pdpMealItemSummaryBindingImpl.customize.setVisibility(customizeVisibility)
            }
            // Runs whenever 0x406 matched, even when the url is null.
            if (dirtyFlags and 0x406L != 0L) {
                OrderPDPMealViewModel.loadImage(pdpMealItemSummaryBindingImpl.productImage, imageUrl)
            }
        }

        // Source 1 is the customize button, source 2 the change button
        fun onItemClickBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            sourceId: Int,
            view: View?,
            makeJP: JoinPoint
        ) {
            // Customize click: asks the root fragment to customize the current product. With no
            // fragment set, the click does nothing.
            if (sourceId == 1) {
                val cartProduct = pdpMealItemSummaryBindingImpl.product
                val orderPDPMealFragment = pdpMealItemSummaryBindingImpl.rootMealFragment
                orderPDPMealFragment?.onCustomizeClicked(cartProduct)
            } else if (sourceId == 2) {
                // Change click: the summary model decides which fragment callback runs. With a
                // null summary model the click does nothing.
                val orderPDPMealFragment = pdpMealItemSummaryBindingImpl.rootMealFragment
                val choiceIndex = pdpMealItemSummaryBindingImpl.choiceIndex
                val cartProduct = pdpMealItemSummaryBindingImpl.product
                val summaryModel = pdpMealItemSummaryBindingImpl.summaryModel
                val choiceType = pdpMealItemSummaryBindingImpl.choiceType
                if (summaryModel != null) {
                    if (summaryModel.isChoice) {
                        // A choice row passes its choice index, choice type, product and the
                        // summary's baseProductIndex. When a fragment is set, a null choiceIndex
                        // throws NullPointerException at the !!.
                        orderPDPMealFragment?.onChangeChoiceClicked(choiceIndex!!, choiceType, cartProduct, summaryModel.baseProductIndex)
                    } else {
                        // A row that is not a choice passes the clicked view to onChangeClicked.
                        orderPDPMealFragment?.onChangeClicked(view)
                    }
                }
            }
        }

        fun onFieldChangeBody(
            pdpMealItemSummaryBindingImpl: PdpMealItemSummaryBindingImpl,
            localFieldId: Int,
            variable: Any?,
            fieldId: Int,
            makeJP: JoinPoint
        ): Boolean {
            // Reports no handled change for any field or id.
            return false
        }
    }
}
