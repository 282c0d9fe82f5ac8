/*
 * Binds the product-detail layout to an OrderPDPViewModel, an OrderPDPFragment and a CartProduct.
 * It shows or hides the disclaimers, the quantity text, the customization label, two included
 * bottom layouts and two loading skeletons, driven by the view model's LiveData and
 * ObservableField values. Each public binding entry point builds an AspectJ join point and hands
 * off to a companion advice function, which runs the real body and then reports the join point and
 * result to the telemetry manager when one is available. Setters and change callbacks OR bits into
 * the shared mDirtyFlags under a lock on the binding; executeBindings then snapshots and clears
 * those bits, updates only the views whose masks they hit, and finally runs the four included
 * bindings.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDExpandableListView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragmentExtended
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * A data binding for the product-detail fragment that also serves as the listener for generated
 * click callbacks. Its ViewDataBinding base supplies the typed view fields, observer registration
 * and rebind scheduling, and the companion functions below call into all of these.
 */
class FragmentOrderPdpBindingImpl : FragmentOrderPdpBinding, OnClickListener.Listener {

    /**
     * Bit set of pending updates, read and written only inside synchronized(impl) blocks in the
     * companion. Bits 0x1 to 0x800 match local field ids 0 to 11 (bit = 1 shl id), 0x2000 marks a
     * new fragment, 0x4000 a new view model and 0x8000 a full invalidation. The constructor's
     * invalidateAll replaces the starting value of -1 with 0x8000.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Root ConstraintLayout taken from slot 0 of the mapped bindings array; the constructor clears
     * its tag once mapping has located it.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Created once in the constructor with source id 1. executeBindingsBody attaches it to
     * nutritionIngredient only on a full invalidation (bit 0x8000), and its clicks come back
     * through _internalCallbackOnClick.
     */
    @JvmField
    val nutritionIngredientClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            42,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Receives the 42-slot array from mapBindings and passes 12 to the base as the number of
     * observed local fields, which are ids 0 to 11 in dispatchFieldChange. Slots 6 to 9 hold the
     * included layouts' bindings as described by sIncludes, and slots 10 to 41 hold the views
     * located through sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        12,
        bindings[7] as OrderPdpEditBottomLayoutBinding?,
        bindings[6] as OrderPdpButtonLayoutBinding?,
        bindings[9] as SkeletonOrderPdpChoiceCustomizationBinding?,
        bindings[26] as Barrier?,
        bindings[28] as McDTextView?,
        bindings[29] as Barrier?,
        bindings[30] as McDExpandableListView?,
        bindings[2] as McDTextView?,
        bindings[15] as McDTextView?,
        bindings[31] as Barrier?,
        bindings[40] as Group?,
        bindings[13] as McDTextView?,
        bindings[32] as McDTextView?,
        bindings[33] as McDTextView?,
        bindings[18] as McDTextView?,
        bindings[41] as Group?,
        bindings[16] as McDTextView?,
        bindings[1] as McDTextView?,
        bindings[34] as McDExpandableListView?,
        bindings[8] as SkeletonOrderPdpDefaultBinding?,
        bindings[20] as RecyclerView?,
        bindings[39] as Barrier?,
        bindings[36] as LinearLayout?,
        bindings[19] as Barrier?,
        bindings[11] as ConstraintLayout?,
        bindings[14] as Space?,
        bindings[17] as Space?,
        bindings[23] as ImageView?,
        bindings[3] as McDTextView?,
        bindings[35] as Barrier?,
        bindings[25] as ImageView?,
        bindings[10] as ScrollView?,
        bindings[12] as LinearLayout?,
        bindings[24] as McDTextView?,
        bindings[21] as Barrier?,
        bindings[22] as LinearLayout?,
        bindings[27] as McDTextView?,
        bindings[5] as McDTextView?,
        bindings[37] as Barrier?,
        bindings[4] as McDTextView?,
        bindings[38] as Barrier?
    ) {
        // The five views that executeBindingsBody writes, plus the root, have their tags cleared
        // now that mapBindings has found them.
        this.choiceSubheaderName.setTag(null)
        this.customizeIngredients.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.nutritionIngredient.setTag(null)
        this.showTaxDisclaimer.setTag(null)
        this.sugarDisclaimerTextview.setTag(null)
        // Associates the root view with this binding so the binding can be looked up from that
        // view later.
        setRootTag(root)
        // Source id 1 is what _internalCallbackOnClick receives. handleClick does not branch on
        // the id, so every click routed through this listener ends in onNutritionClick.
        this.nutritionIngredientClickListener = OnClickListener(this, 1)
        // This call must follow the listener assignment. It sets mDirtyFlags to 0x8000 and
        // requests a rebind, and the first executeBindingsBody pass is the one that attaches
        // nutritionIngredientClickListener.
        invalidateAll()
    }

    /**
     * Click entry point. It packs the boxed source id and the view into a join point, and
     * onClickAdvice then runs handleClick and logs the join point.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val point = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), view)
        onClickAdvice(this, sourceId, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Observer callback for local field 9. The advice path ends in markSugarDisclaimerDirty, which
     * sets bit 0x200 and returns true only when fieldId is BR._all.
     */
    fun onChangeSugarDisclaimer(viewModelGetSugarDisclaimer: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            sugarDisclaimerChangePoint, this, this, viewModelGetSugarDisclaimer,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeSugarDisclaimerAdvice(
                this,
                viewModelGetSugarDisclaimer,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Observer callback for local field 3. It reaches markTaxDisclaimerDirty, which sets bit 0x8
     * only for a BR._all notification.
     */
    fun onChangeTaxDisclaimer(viewModelGetTaxDisclaimer: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            taxDisclaimerChangePoint, this, this, viewModelGetTaxDisclaimer,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeTaxDisclaimerAdvice(
                this,
                viewModelGetTaxDisclaimer,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Observer callback for local field 1. It reaches markIsLoadingDirty, which sets bit 0x2 only
     * for a BR._all notification.
     */
    fun onChangeIsLoading(viewModelIsLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(isLoadingChangePoint, this, this, viewModelIsLoading, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeIsLoadingAdvice(
                this,
                viewModelIsLoading,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Observer callback for local field 8. It reaches markShowCustomizationIngredientDirty, which
     * sets bit 0x100 only for a BR._all notification.
     */
    fun onChangeShowCustomizationIngredient(viewModelShowCustomizationIngredient: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            showCustomizationIngredientChangePoint, this, this,
            viewModelShowCustomizationIngredient, Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeShowCustomizationIngredientAdvice(
                this,
                viewModelShowCustomizationIngredient,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * True when this binding's own flags are non-zero or any of the four included bindings still
     * has pending work. The advice boxes the Boolean and this method unboxes it again.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Resets the flags to a full invalidation, invalidates the four included bindings and requests
     * a rebind, all inside resetAndInvalidateAll.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Applies the pending flags to the views through executeBindingsBody, wrapped in the telemetry
     * advice.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Observer callback for local field 7. It reaches markSugarTaxDisclaimerDirty, which sets bit
     * 0x80 only for a BR._all notification.
     */
    fun onChangeSugarTaxDisclaimer(viewModelGetSugarTaxDisclaimer: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            sugarTaxDisclaimerChangePoint, this, this, viewModelGetSugarTaxDisclaimer,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeSugarTaxDisclaimerAdvice(
                this,
                viewModelGetSugarTaxDisclaimer,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Observer callback for local field 0, the in-stock LiveData. It reaches
     * markShowDefaultShimmerDirty, which sets bit 0x1 only for a BR._all notification.
     */
    fun onChangeShowDefaultShimmer(viewModelGetShowDefaultShimmer: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            showDefaultShimmerChangePoint, this, this, viewModelGetShowDefaultShimmer,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeShowDefaultShimmerAdvice(
                this,
                viewModelGetShowDefaultShimmer,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Callback for local field 4, the included edit bottom layout. It sets bit 0x10 only for a
     * BR._all notification.
     */
    fun onChangeBottomEditLayout(bottomEditLayout: OrderPdpEditBottomLayoutBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            bottomEditLayoutChangePoint, this, this, bottomEditLayout,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeBottomEditLayoutAdvice(
                this,
                bottomEditLayout,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * The base class calls this when a registered observable changes. The local field id selects
     * one of the twelve handlers in dispatchFieldChange, and the result reports whether any dirty
     * bit was set.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePoint, this, this, arrayOf(
                Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(
                this,
                localFieldId,
                `object`,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Callback for local field 2, the included button layout. It sets bit 0x4 only for a BR._all
     * notification.
     */
    fun onChangeBottomLayout(bottomLayout: OrderPdpButtonLayoutBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(bottomLayoutChangePoint, this, this, bottomLayout, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeBottomLayoutAdvice(
                this,
                bottomLayout,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Callback for local field 6, the included choice-customization skeleton. It sets bit 0x40
     * only for a BR._all notification.
     */
    fun onChangeChoiceCustomizationShimmer(
        choiceCustomizationShimmer: SkeletonOrderPdpChoiceCustomizationBinding?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(
            choiceCustomizationShimmerChangePoint, this, this, choiceCustomizationShimmer,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeChoiceCustomizationShimmerAdvice(
                this,
                choiceCustomizationShimmer,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Callback for local field 11, the included default skeleton. It sets bit 0x800 only for a
     * BR._all notification.
     */
    fun onChangeDefaultShimmer(defaultShimmer: SkeletonOrderPdpDefaultBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            defaultShimmerChangePoint, this, this, defaultShimmer,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeDefaultShimmerAdvice(
                this,
                defaultShimmer,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Observer callback for local field 5, the choiceLabel ObservableField. It sets bit 0x20 only
     * for a BR._all notification.
     */
    fun onChangeChoiceQuantity(viewModelGetChoiceQuantity: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            choiceQuantityChangePoint, this, this, viewModelGetChoiceQuantity,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeChoiceQuantityAdvice(
                this,
                viewModelGetChoiceQuantity,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Observer callback for local field 10, the edit-mode LiveData. It sets bit 0x400 only for a
     * BR._all notification.
     */
    fun onChangeIsUserInEditMode(viewModelGetIsUserInEditMode: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            isUserInEditModeChangePoint, this, this, viewModelGetIsUserInEditMode,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeIsUserInEditModeAdvice(
                this,
                viewModelGetIsUserInEditMode,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Stores the product through assignCartProduct. executeBindingsBody never reads cartProduct,
     * so setting it changes no view.
     */
    override fun setCartProduct(cartProduct: CartProduct?) {
        val point = Factory.makeJP(setCartProductPoint, this, this, cartProduct)
        setCartProductAdvice(this, cartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Hands the owner to the base class and to all four included bindings through
     * bindLifecycleOwner. LiveData registrations use this owner for observation.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAdvice(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the fragment, sets bit 0x2000, notifies BR.pdpFragment and requests a rebind, all
     * through assignPdpFragment.
     */
    override fun setPdpFragment(pdpFragment: OrderPDPFragment?) {
        val point = Factory.makeJP(setPdpFragmentPoint, this, this, pdpFragment)
        setPdpFragmentAdvice(this, pdpFragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the view model, sets bit 0x4000, notifies BR.pdpViewModel and requests a rebind, all
     * through assignPdpViewModel.
     */
    override fun setPdpViewModel(pdpViewModel: OrderPDPViewModel?) {
        val point = Factory.makeJP(setPdpViewModelPoint, this, this, pdpViewModel)
        setPdpViewModelAdvice(this, pdpViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Generic setter keyed by a BR variable id. It returns false for any id other than
     * cartProduct, pdpFragment and pdpViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    // Gives the static bodies access to the superclass implementation.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Calls ViewDataBinding's setLifecycleOwner directly. bindLifecycleOwner cannot call
     * impl.setLifecycleOwner here, because that would re-enter this override and its advice
     * without end.
     */
    private fun superSetLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
    }

    /**
     * Holds the join-point static parts, the include and id tables that mapBindings uses, and the
     * advice and body functions that every instance method delegates to.
     */
    companion object {
        /**
         * The init block below assigns each StaticPart once, and every join point of the matching
         * method reuses it.
         */
        lateinit var choiceQuantityChangePoint: JoinPoint.StaticPart
        lateinit var choiceCustomizationShimmerChangePoint: JoinPoint.StaticPart
        lateinit var sugarTaxDisclaimerChangePoint: JoinPoint.StaticPart
        lateinit var showCustomizationIngredientChangePoint: JoinPoint.StaticPart
        lateinit var sugarDisclaimerChangePoint: JoinPoint.StaticPart
        lateinit var isUserInEditModeChangePoint: JoinPoint.StaticPart
        lateinit var defaultShimmerChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setCartProductPoint: JoinPoint.StaticPart
        lateinit var setPdpFragmentPoint: JoinPoint.StaticPart
        lateinit var setPdpViewModelPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var showDefaultShimmerChangePoint: JoinPoint.StaticPart
        lateinit var isLoadingChangePoint: JoinPoint.StaticPart
        lateinit var bottomLayoutChangePoint: JoinPoint.StaticPart
        lateinit var taxDisclaimerChangePoint: JoinPoint.StaticPart
        lateinit var bottomEditLayoutChangePoint: JoinPoint.StaticPart

        /**
         * Describes the four included layouts that sit under root slot 0, for use by mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // Every makeSJP below records a method-execution signature (modifiers, name, declaring
            // type, parameter types and names, exceptions, return type). Telemetry later receives
            // that signature inside each join point built from it.
            val factory: Factory = Factory("FragmentOrderPdpBindingImpl.java", FragmentOrderPdpBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                129
            )
            hasPendingBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                141
            )
            bottomLayoutChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeBottomLayout",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBinding:int",
                    "BottomLayout:fieldId",
                    "",
                    "boolean"
                ),
                257
            )
            taxDisclaimerChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelGetTaxDisclaimer",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpViewModelGetTaxDisclaimer:fieldId",
                    "",
                    "boolean"
                ),
                266
            )
            bottomEditLayoutChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeBottomEditLayout",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBinding:int",
                    "BottomEditLayout:fieldId",
                    "",
                    "boolean"
                ),
                275
            )
            choiceQuantityChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelGetChoiceQuantity",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PdpViewModelGetChoiceQuantity:fieldId",
                    "",
                    "boolean"
                ),
                284
            )
            choiceCustomizationShimmerChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeChoiceCustomizationShimmer",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBinding:int",
                    "ChoiceCustomizationShimmer:fieldId",
                    "",
                    "boolean"
                ),
                293
            )
            sugarTaxDisclaimerChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelGetSugarTaxDisclaimer",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpViewModelGetSugarTaxDisclaimer:fieldId",
                    "",
                    "boolean"
                ),
                302
            )
            showCustomizationIngredientChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelShowCustomizationIngredient",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpViewModelShowCustomizationIngredient:fieldId",
                    "",
                    "boolean"
                ),
                311
            )
            sugarDisclaimerChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelGetSugarDisclaimer",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PdpViewModelGetSugarDisclaimer:fieldId",
                    "",
                    "boolean"
                ),
                320
            )
            isUserInEditModeChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelGetIsUserInEditMode",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpViewModelGetIsUserInEditMode:fieldId",
                    "",
                    "boolean"
                ),
                329
            )
            defaultShimmerChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeDefaultShimmer",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBinding:int",
                    "DefaultShimmer:fieldId",
                    "",
                    "boolean"
                ),
                338
            )
            setVariablePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                163
            )
            executeBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                349
            )
            onClickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                705
            )
            setCartProductPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setCartProduct",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                    "CartProduct",
                    "",
                    "void"
                ),
                180
            )
            setPdpFragmentPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setPdpFragment",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment",
                    "PdpFragment",
                    "",
                    "void"
                ),
                183
            )
            setPdpViewModelPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setPdpViewModel",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel",
                    "PdpViewModel",
                    "",
                    "void"
                ),
                191
            )
            setLifecycleOwnerPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setLifecycleOwner",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.lifecycle.LifecycleOwner",
                    "lifecycleOwner",
                    "",
                    "void"
                ),
                201
            )
            onFieldChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                210
            )
            showDefaultShimmerChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelShowDefaultShimmer",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpViewModelShowDefaultShimmer:fieldId",
                    "",
                    "boolean"
                ),
                239
            )
            isLoadingChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpViewModelIsLoading",
                    "com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpViewModelIsLoading:fieldId",
                    "",
                    "boolean"
                ),
                248
            )
            // Sized to the same 42 slots that the constructor passes to mapBindings; index 0 is
            // the root layout that contains the includes.
            val includes = ViewDataBinding.IncludedLayouts(42)
            // The three arrays are parallel: entry i gives a layout tag, its slot in the bindings
            // array and its layout resource. For example, order_pdp_button_layout goes to slot 6,
            // which the constructor casts to OrderPdpButtonLayoutBinding.
            includes.setIncludes(
                0,
                arrayOf(
                    "order_pdp_button_layout",
                    "order_pdp_edit_bottom_layout",
                    "skeleton_order_pdp_default",
                    "skeleton_order_pdp_choice_customization"
                ),
                intArrayOf(
                    6,
                    7,
                    8,
                    9
                ),
                intArrayOf(
                    R.layout.order_pdp_button_layout,
                    R.layout.order_pdp_edit_bottom_layout,
                    R.layout.skeleton_order_pdp_default,
                    R.layout.skeleton_order_pdp_choice_customization
                )
            )
            sIncludes = includes
            // Maps view ids to slots 10 to 41 of the bindings array. Each slot number must match
            // the index the constructor casts; for example, customization_group at 40 is cast to
            // Group and customization_outage_group at 41 also to Group.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.product_details_scroll, 10)
                put(R.id.main_content_pdp, 11)
                put(R.id.product_information, 12)
                put(R.id.customization_header, 13)
                put(R.id.marginSpacer, 14)
                put(R.id.customization_detail, 15)
                put(R.id.customization_outage_layout, 16)
                put(R.id.marginSpacerOutage, 17)
                put(R.id.customization_outage_detail, 18)
                put(R.id.divider_barrier, 19)
                put(R.id.dimension_recycler_view, 20)
                put(R.id.quantity_barrier, 21)
                put(R.id.quantity_container, 22)
                put(R.id.minus, 23)
                put(R.id.quantity, 24)
                put(R.id.plus, 25)
                put(R.id.choice_divider_barrier, 26)
                put(R.id.show_nutrition_discalimer_for_product, 27)
                put(R.id.choice_header_name, 28)
                put(R.id.choice_list_divider_barrier, 29)
                put(R.id.choice_pdp_list_exp, 30)
                put(R.id.customization_divider_barrier, 31)
                put(R.id.customization_header_type, 32)
                put(R.id.customization_header_type_with_choice, 33)
                put(R.id.customize_pdp_list_exp, 34)
                put(R.id.nutrition_ingredients_divider_barrier, 35)
                put(R.id.disclaimer_container, 36)
                put(R.id.sugar_disclaimer_bottom_divider_barrier, 37)
                put(R.id.tax_disclaimer_bottom_divider_barrier, 38)
                put(R.id.disclaimer_bottom_divider_barrier, 39)
                put(R.id.customization_group, 40)
                put(R.id.customization_outage_group, 41)
            }
        }

        /**
         * Advice for clicks. It runs handleClick, then logs the join point with a null result and
         * returns null, because a click produces no value.
         */
        fun onClickAdvice(
            impl: FragmentOrderPdpBindingImpl,
            sourceId: Int,
            view: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleClick(impl, sourceId, view, joinPoint)
            // getTelemetryManager can return null; in that case the safe call skips logging and
            // only the body has run. The two zero longs and the result are passed as given, and
            // every advice below follows this pattern.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice for invalidateAll. It runs resetAndInvalidateAll before logging, so the flags are
         * already reset by the time telemetry sees the call.
         */
        fun invalidateAllAdvice(
            impl: FragmentOrderPdpBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            resetAndInvalidateAll(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Boxes the result of markIsLoadingDirty so the same object is both logged and returned.
         * The caller unboxes it with Conversions.booleanValue.
         */
        fun onChangeIsLoadingAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelIsLoading: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(markIsLoadingDirty(impl, viewModelIsLoading, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        fun onChangeShowCustomizationIngredientAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelShowCustomizationIngredient: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markShowCustomizationIngredientDirty(impl, viewModelShowCustomizationIngredient, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for executeBindings. The views are updated first and logging happens afterwards.
         */
        fun executeBindingsAdvice(
            impl: FragmentOrderPdpBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangeShowDefaultShimmerAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelShowDefaultShimmer: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markShowDefaultShimmerDirty(impl, viewModelShowDefaultShimmer, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for hasPendingBindings. It logs the boxed check result and returns that same
         * result.
         */
        fun hasPendingBindingsAdvice(
            impl: FragmentOrderPdpBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(hasPendingBindingsCheck(impl, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        fun onChangeTaxDisclaimerAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetTaxDisclaimer: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markTaxDisclaimerDirty(impl, viewModelGetTaxDisclaimer, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Only a whole-object notification (BR._all) marks bit 0x2; notifications for a specific
         * property id return false and change nothing. Bit 0x2 belongs to mask 0xc003, so it
         * causes both skeleton visibilities to be recomputed.
         */
        fun markIsLoadingDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelIsLoading: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                // The lock on the binding keeps this OR from interleaving with
                // executeBindingsBody's read-and-clear, so the bit cannot be lost.
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 2L }
                true
            }
        }

        /**
         * Bit 0x100 belongs to mask 0xc100, which re-reads customizeVisibleLiveData and rewrites
         * customizeIngredients' visibility.
         */
        fun markShowCustomizationIngredientDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelShowCustomizationIngredient: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x100L }
                true
            }
        }

        /**
         * Bit 0x1 belongs to mask 0xc003, which re-reads getInStock and recomputes which skeleton
         * is shown.
         */
        fun markShowDefaultShimmerDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelShowDefaultShimmer: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 1L }
                true
            }
        }

        /**
         * Advice for the edit-bottom-layout callback. It logs and returns the boxed result of
         * markBottomEditLayoutDirty.
         */
        fun onChangeBottomEditLayoutAdvice(
            impl: FragmentOrderPdpBindingImpl,
            binding: OrderPdpEditBottomLayoutBinding?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(markBottomEditLayoutDirty(impl, binding, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for onFieldChange. It logs the boxed result of dispatchFieldChange, so telemetry
         * also sees changes that did not mark anything (false).
         */
        fun onFieldChangeAdvice(
            impl: FragmentOrderPdpBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                dispatchFieldChange(impl, localFieldId, `object`, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Checks this binding's own flags under the lock first, then asks each included binding in
         * turn and stops at the first one with pending work. It returns false only when all five
         * are clean.
         */
        fun hasPendingBindingsCheck(impl: FragmentOrderPdpBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
            }
            if (impl.buttonLayout.hasPendingBindings()) {
                return true
            }
            if (impl.editBottomLayout.hasPendingBindings()) {
                return true
            }
            if (impl.defaultSkeleton.hasPendingBindings()) {
                return true
            }
            if (impl.choiceCustomizationSkeleton.hasPendingBindings()) {
                return true
            }
            return false
        }

        /**
         * Advice for the sugar-tax callback. It logs and returns the boxed result of
         * markSugarTaxDisclaimerDirty.
         */
        fun onChangeSugarTaxDisclaimerAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetSugarTaxDisclaimer: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markSugarTaxDisclaimerDirty(impl, viewModelGetSugarTaxDisclaimer, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Bit 0x8 belongs to mask 0xc008, which re-reads taxDisclaimerLive and sets
         * showTaxDisclaimer's visibility.
         */
        fun markTaxDisclaimerDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetTaxDisclaimer: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 8L }
                true
            }
        }

        fun onClickAdviceTarget(): Unit = Unit

        /**
         * Advice for the button-layout callback. It logs and returns the boxed result of
         * markBottomLayoutDirty.
         */
        fun onChangeBottomLayoutAdvice(
            impl: FragmentOrderPdpBindingImpl,
            bottomLayout: OrderPdpButtonLayoutBinding?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(markBottomLayoutDirty(impl, bottomLayout, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for the choice-customization skeleton callback. It logs and returns the boxed
         * result of markChoiceCustomizationShimmerDirty.
         */
        fun onChangeChoiceCustomizationShimmerAdvice(
            impl: FragmentOrderPdpBindingImpl,
            choiceCustomizationShimmer: SkeletonOrderPdpChoiceCustomizationBinding?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markChoiceCustomizationShimmerDirty(impl, choiceCustomizationShimmer, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for the sugar-disclaimer callback. It logs and returns the boxed result of
         * markSugarDisclaimerDirty.
         */
        fun onChangeSugarDisclaimerAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetSugarDisclaimer: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markSugarDisclaimerDirty(impl, viewModelGetSugarDisclaimer, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        fun resetAndInvalidateAll(impl: FragmentOrderPdpBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
                // 0x8000 is part of every mask that guards a view write in executeBindingsBody
                // (0xc003, 0xc008, 0xc020, 0xc080, 0xc100, 0xc200, 0xc400, 0xc000, 0xa000,
                // 0x8000).
                impl.mDirtyFlags = 32768L
            }
            // The included bindings are invalidated too, so their own pending state is set;
            // executeBindingsBody later runs them through executeBindingsOn.
            impl.buttonLayout.invalidateAll()
            impl.editBottomLayout.invalidateAll()
            impl.defaultSkeleton.invalidateAll()
            impl.choiceCustomizationSkeleton.invalidateAll()
            // Schedules a rebind so that executeBindings runs later instead of inside this call.
            impl.requestRebind()
        }

        /**
         * Advice for the default-skeleton callback. It logs and returns the boxed result of
         * markDefaultShimmerDirty.
         */
        fun onChangeDefaultShimmerAdvice(
            impl: FragmentOrderPdpBindingImpl,
            defaultShimmer: SkeletonOrderPdpDefaultBinding?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(markDefaultShimmerDirty(impl, defaultShimmer, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for the choice-quantity callback. It logs and returns the boxed result of
         * markChoiceQuantityDirty.
         */
        fun onChangeChoiceQuantityAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetChoiceQuantity: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markChoiceQuantityDirty(impl, viewModelGetChoiceQuantity, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for the edit-mode callback. It logs and returns the boxed result of
         * markIsUserInEditModeDirty.
         */
        fun onChangeIsUserInEditModeAdvice(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetIsUserInEditMode: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(
                markIsUserInEditModeDirty(impl, viewModelGetIsUserInEditMode, fieldId, joinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Advice for setCartProduct. It stores the product, then logs with a null result.
         */
        fun setCartProductAdvice(
            impl: FragmentOrderPdpBindingImpl,
            cartProduct: CartProduct?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignCartProduct(impl, cartProduct, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice for setLifecycleOwner. The owner is applied to this binding and the included
         * bindings before logging.
         */
        fun setLifecycleOwnerAdvice(
            impl: FragmentOrderPdpBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            bindLifecycleOwner(impl, lifecycleOwner, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice for setPdpFragment. By the time this logs, the fragment is stored and a rebind
         * has been requested.
         */
        fun setPdpFragmentAdvice(
            impl: FragmentOrderPdpBindingImpl,
            pdpFragment: OrderPDPFragment?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignPdpFragment(impl, pdpFragment, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice for setPdpViewModel. By the time this logs, the view model is stored and a rebind
         * has been requested.
         */
        fun setPdpViewModelAdvice(
            impl: FragmentOrderPdpBindingImpl,
            pdpViewModel: OrderPDPViewModel?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignPdpViewModel(impl, pdpViewModel, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice for setVariable. It logs whether the variable id was recognised.
         */
        fun setVariableAdvice(
            impl: FragmentOrderPdpBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val value: Any = Conversions.booleanObject(dispatchVariable(impl, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Checks the ids in the order cartProduct, pdpFragment, pdpViewModel and calls the
         * matching typed setter, so a value set this way still passes through that setter's advice
         * and dirty marking. A value of the wrong type fails its cast with ClassCastException.
         */
        fun dispatchVariable(
            impl: FragmentOrderPdpBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint
        ): Boolean {
            if (BR.cartProduct == variableId) {
                impl.setCartProduct(variable as CartProduct?)
            } else if (BR.pdpFragment == variableId) {
                impl.setPdpFragment(variable as OrderPDPFragment?)
            } else {
                // Any id other than the three handled ids returns false without touching the
                // binding.
                if (BR.pdpViewModel != variableId) {
                    return false
                }
                impl.setPdpViewModel(variable as OrderPDPViewModel?)
            }
            return true
        }

        fun assignCartProduct(impl: FragmentOrderPdpBindingImpl, cartProduct: CartProduct?, point: JoinPoint) {
            impl.cartProduct = cartProduct
        }

        /**
         * The field is stored before the bit is set, so any pass that sees bit 0x2000 also reads
         * the new fragment. Bit 0x2000 belongs to mask 0xa000, which passes the fragment to both
         * bottom layouts.
         */
        fun assignPdpFragment(impl: FragmentOrderPdpBindingImpl, fragment: OrderPDPFragment?, point: JoinPoint) {
            impl.pdpFragment = fragment
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 0x2000L
            }
            // Lets listeners observing this binding hear that BR.pdpFragment changed.
            impl.notifyPropertyChanged(BR.pdpFragment)
            impl.superRequestRebind()
        }

        /**
         * Bit 0x4000 belongs to 0xc7ab and to every view-model mask, so a new view model re-reads
         * every LiveData and ObservableField, re-registers each observer, and is pushed into all
         * four included bindings through mask 0xc000.
         */
        fun assignPdpViewModel(impl: FragmentOrderPdpBindingImpl, model: OrderPDPViewModel?, point: JoinPoint) {
            impl.pdpViewModel = model
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 0x4000L
            }
            impl.notifyPropertyChanged(BR.pdpViewModel)
            impl.superRequestRebind()
        }

        /**
         * This binding and the four included bindings all receive the same owner, so their
         * LiveData observers share one lifecycle.
         */
        fun bindLifecycleOwner(impl: FragmentOrderPdpBindingImpl, owner: LifecycleOwner?, point: JoinPoint) {
            impl.superSetLifecycleOwner(owner)
            impl.buttonLayout.setLifecycleOwner(owner)
            impl.editBottomLayout.setLifecycleOwner(owner)
            impl.defaultSkeleton.setLifecycleOwner(owner)
            impl.choiceCustomizationSkeleton.setLifecycleOwner(owner)
        }

        /**
         * Routes an observer notification by local field id to its typed onChange method, which
         * goes through that method's own advice before the matching mark function runs.
         */
        fun dispatchFieldChange(
            impl: FragmentOrderPdpBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            // Ids 0, 1, 3, 5, 7, 8, 9 and 10 are the registrations made in executeBindingsBody;
            // ids 2, 4, 6 and 11 go to the included-binding handlers. Any other id returns false.
            return when (localFieldId) {
                0 -> impl.onChangeShowDefaultShimmer(`object` as MutableLiveData<Boolean>?, fieldId)
                1 -> impl.onChangeIsLoading(`object` as MutableLiveData<Boolean>?, fieldId)
                2 -> impl.onChangeBottomLayout(`object` as OrderPdpButtonLayoutBinding?, fieldId)
                3 -> impl.onChangeTaxDisclaimer(`object` as MutableLiveData<Boolean>?, fieldId)
                4 -> impl.onChangeBottomEditLayout(`object` as OrderPdpEditBottomLayoutBinding?, fieldId)
                5 -> impl.onChangeChoiceQuantity(`object` as ObservableField<String>?, fieldId)
                6 -> impl.onChangeChoiceCustomizationShimmer(`object` as SkeletonOrderPdpChoiceCustomizationBinding?, fieldId)
                7 -> impl.onChangeSugarTaxDisclaimer(`object` as MutableLiveData<Boolean>?, fieldId)
                8 -> impl.onChangeShowCustomizationIngredient(`object` as MutableLiveData<Boolean>?, fieldId)
                9 -> impl.onChangeSugarDisclaimer(`object` as ObservableField<String>?, fieldId)
                10 -> impl.onChangeIsUserInEditMode(`object` as MutableLiveData<Boolean>?, fieldId)
                11 -> impl.onChangeDefaultShimmer(`object` as SkeletonOrderPdpDefaultBinding?, fieldId)
                else -> false
            }
        }

        /**
         * No mask in executeBindingsBody tests bit 0x4. The bit only keeps hasPendingBindingsCheck
         * returning true until the next pass clears the flags.
         */
        fun markBottomLayoutDirty(
            impl: FragmentOrderPdpBindingImpl,
            bottomLayout: OrderPdpButtonLayoutBinding?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 4L }
                true
            }
        }

        /**
         * No mask in executeBindingsBody tests bit 0x10. It only keeps this binding reporting
         * pending work until the next pass.
         */
        fun markBottomEditLayoutDirty(
            impl: FragmentOrderPdpBindingImpl,
            bottomEditLayout: OrderPdpEditBottomLayoutBinding?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x10L }
                true
            }
        }

        /**
         * Bit 0x20 belongs to mask 0xc020, which re-reads choiceLabel and sets the text of
         * choiceSubheaderName.
         */
        fun markChoiceQuantityDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetChoiceQuantity: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x20L }
                true
            }
        }

        /**
         * No mask in executeBindingsBody tests bit 0x40. It only keeps this binding reporting
         * pending work until the next pass.
         */
        fun markChoiceCustomizationShimmerDirty(
            impl: FragmentOrderPdpBindingImpl,
            choiceCustomizationShimmer: SkeletonOrderPdpChoiceCustomizationBinding?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x40L }
                true
            }
        }

        /**
         * Bit 0x80 belongs to mask 0xc080, which re-reads hasPromoLiveData and sets
         * sugarDisclaimerTextview's visibility.
         */
        fun markSugarTaxDisclaimerDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetSugarTaxDisclaimer: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x80L }
                true
            }
        }

        /**
         * Bit 0x200 belongs to mask 0xc200, which re-reads energyAndSugarDisclaimerField and sets
         * sugarDisclaimerTextview's text.
         */
        fun markSugarDisclaimerDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetSugarDisclaimer: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x200L }
                true
            }
        }

        /**
         * Bit 0x400 belongs to mask 0xc400, which re-reads getIsUserInEditMode and swaps the
         * visibility of the two bottom layouts.
         */
        fun markIsUserInEditModeDirty(
            impl: FragmentOrderPdpBindingImpl,
            viewModelGetIsUserInEditMode: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x400L }
                true
            }
        }

        /**
         * No mask in executeBindingsBody tests bit 0x800. It only keeps this binding reporting
         * pending work until the next pass.
         */
        fun markDefaultShimmerDirty(
            impl: FragmentOrderPdpBindingImpl,
            defaultShimmer: SkeletonOrderPdpDefaultBinding?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x800L }
                true
            }
        }

        /**
         * Works in two phases. First it computes a value for each group whose mask hits the
         * snapshot, re-registering the observed LiveData or ObservableField under its local field
         * id. Then it writes only the views whose mask hits. A group left unchanged keeps its
         * default (0, false or null), and that default is never written, because each group's
         * write mask equals its read mask.
         */
        fun executeBindingsBody(impl: FragmentOrderPdpBindingImpl, point: JoinPoint) {
            // Snapshot and clear happen under the lock, so a change that arrives while this pass
            // runs sets fresh bits for the next pass instead of being erased.
            var dirtyFlags: Long = synchronized(impl) {
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            // Both references are read after the snapshot, so a setter that raced this pass has
            // its bit left set and is applied again next time.
            val fragment: OrderPDPFragment? = impl.pdpFragment
            val pdpViewModel: OrderPDPViewModel? = impl.pdpViewModel
            val showDefaultShimmer: Boolean
            val hideDefaultShimmer: Boolean
            val taxDisclaimerVisibility: Int
            val choiceQuantity: String?
            val sugarTaxDisclaimerVisibility: Int
            val customizeIngredientsVisibility: Int
            val sugarDisclaimer: String?
            val editBottomLayoutVisibility: Int
            val buttonLayoutVisibility: Int
            // 0xc7ab is the union of every view-model bit (0x1, 0x2, 0x8, 0x20, 0x80, 0x100,
            // 0x200, 0x400) plus 0x4000 and 0x8000. When none of these is set, every computed
            // value keeps its default.
            if ((0xc7abL and dirtyFlags) != 0L) {
                // In-stock (0x1), loading (0x2), a new view model or a full invalidation each
                // cause the choice between the two skeletons to be recomputed.
                val shimmerMask = dirtyFlags and 0xc003L
                if (shimmerMask != 0L) {
                    // A null view model gives null data. Registering null under id 0 drops any
                    // earlier observer there, and safeUnbox turns a null value into false.
                    val data: LiveData<Boolean>? = pdpViewModel?.getInStock()
                    impl.updateLiveDataRegistration(0, data)
                    showDefaultShimmer = ViewDataBinding.safeUnbox(data?.value)
                    if (shimmerMask != 0L) {
                        // The derived bits (0x800000 when in stock, 0x400000 otherwise) live only
                        // in this local copy. Of all the derived bits set in this function, only
                        // 0x800000 and 0x20000 are tested again, by the isLoading block.
                        dirtyFlags = dirtyFlags or if (showDefaultShimmer) 8388608L else 4194304L
                    }
                    // hide is the complement of show, so exactly one of 0x20000 and 0x800000 ends
                    // up set. The isLoading block below therefore runs whenever this branch did.
                    hideDefaultShimmer = !showDefaultShimmer
                    if ((dirtyFlags and 0xc003L) != 0L) {
                        dirtyFlags = dirtyFlags or if (hideDefaultShimmer) 131072L else 65536L
                    }
                } else {
                    showDefaultShimmer = false
                    hideDefaultShimmer = false
                }
                // Tax disclaimer group: local field 3, read from taxDisclaimerLive.
                val taxMask = dirtyFlags and 0xc008L
                if (taxMask != 0L) {
                    val data: LiveData<Boolean>? = pdpViewModel?.taxDisclaimerLive
                    impl.updateLiveDataRegistration(3, data)
                    val visible = ViewDataBinding.safeUnbox(data?.value)
                    if (taxMask != 0L) {
                        dirtyFlags = dirtyFlags or if (visible) 134217728L else 67108864L
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, taxDisclaimerLive holding
                    // false or null gives 8 and hides showTaxDisclaimer.
                    taxDisclaimerVisibility = if (!visible) 8 else 0
                } else {
                    taxDisclaimerVisibility = 0
                }
                // choiceLabel is an ObservableField, so it is registered under id 5 with
                // updateRegistration rather than as LiveData. A null view model or a null field
                // gives null text.
                if ((dirtyFlags and 0xc020L) != 0L) {
                    val field: ObservableField<String>? = pdpViewModel?.choiceLabel
                    impl.updateRegistration(5, field)
                    choiceQuantity = field?.get()
                } else {
                    choiceQuantity = null
                }
                // hasPromoLiveData controls only the visibility of sugarDisclaimerTextview; that
                // view's text comes from the separate 0xc200 group.
                val sugarTaxMask = dirtyFlags and 0xc080L
                if (sugarTaxMask != 0L) {
                    val data: LiveData<Boolean>? = pdpViewModel?.hasPromoLiveData
                    impl.updateLiveDataRegistration(7, data)
                    val visible = ViewDataBinding.safeUnbox(data?.value)
                    if (sugarTaxMask != 0L) {
                        dirtyFlags = dirtyFlags or if (visible) 2147483648L else 1073741824L
                    }
                    sugarTaxDisclaimerVisibility = if (!visible) 8 else 0
                } else {
                    sugarTaxDisclaimerVisibility = 0
                }
                // The customization label is visible only when customizeVisibleLiveData holds
                // true; false or null hides it.
                val customizationMask = dirtyFlags and 0xc100L
                if (customizationMask != 0L) {
                    val data: LiveData<Boolean>? = pdpViewModel?.customizeVisibleLiveData
                    impl.updateLiveDataRegistration(8, data)
                    val visible = ViewDataBinding.safeUnbox(data?.value)
                    if (customizationMask != 0L) {
                        dirtyFlags = dirtyFlags or if (visible) 536870912L else 268435456L
                    }
                    customizeIngredientsVisibility = if (!visible) 8 else 0
                } else {
                    customizeIngredientsVisibility = 0
                }
                // The text for sugarDisclaimerTextview, registered as ObservableField id 9.
                if ((dirtyFlags and 0xc200L) != 0L) {
                    val field: ObservableField<String>? = pdpViewModel?.energyAndSugarDisclaimerField
                    impl.updateRegistration(9, field)
                    sugarDisclaimer = field?.get()
                } else {
                    sugarDisclaimer = null
                }
                // Edit-mode group: local field 10, read from getIsUserInEditMode. Null counts as
                // not editing.
                val editModeMask = dirtyFlags and 0xc400L
                if (editModeMask != 0L) {
                    val data: LiveData<Boolean>? = pdpViewModel?.getIsUserInEditMode()
                    impl.updateLiveDataRegistration(10, data)
                    val inEditMode = ViewDataBinding.safeUnbox(data?.value)
                    if (editModeMask != 0L) {
                        dirtyFlags = if (inEditMode) {
                            dirtyFlags or 0x80000L or 33554432L
                        } else {
                            dirtyFlags or 0x40000L or 16777216L
                        }
                    }
                    // The two bottom layouts are mutually exclusive: in edit mode the edit layout
                    // is visible (0) and the button layout gone (8), and outside edit mode it is
                    // the reverse.
                    editBottomLayoutVisibility = if (inEditMode) 0 else 8
                    buttonLayoutVisibility = if (inEditMode) 8 else 0
                } else {
                    buttonLayoutVisibility = 0
                    editBottomLayoutVisibility = 0
                }
            } else {
                buttonLayoutVisibility = 0
                editBottomLayoutVisibility = 0
                showDefaultShimmer = false
                hideDefaultShimmer = false
                taxDisclaimerVisibility = 0
                choiceQuantity = null
                sugarDisclaimer = null
                sugarTaxDisclaimerVisibility = 0
                customizeIngredientsVisibility = 0
            }
            // The check below uses 0x820000, which combines the in-stock bit 0x800000 and the
            // out-of-stock bit 0x20000, so isLoading is read and registered under id 1 only after
            // the in-stock branch has run. The value stays nullable here and is unboxed in the
            // skeleton step.
            val isLoading: Boolean?
            if ((0x820000L and dirtyFlags) != 0L) {
                val data: LiveData<Boolean>? = pdpViewModel?.isLoading()
                impl.updateLiveDataRegistration(1, data)
                isLoading = data?.value
            } else {
                isLoading = null
            }
            // Recomputed from the updated local flags. The derived bits are outside 0xc003, so
            // this equals the earlier shimmer mask.
            val shimmerMask = dirtyFlags and 0xc003L
            val choiceShimmerVisibility: Int
            val defaultShimmerVisibility: Int
            if (shimmerMask != 0L) {
                // Worked cases: in stock and loading gives defaultShimmerLoading true and
                // choiceShimmerLoading false, so the default skeleton shows (0) and the choice
                // skeleton is gone (8). Out of stock and loading swaps them. A false or null
                // isLoading hides both.
                val choiceShimmerLoading: Boolean? = if (hideDefaultShimmer) isLoading else false
                val defaultShimmerLoading: Boolean? = if (showDefaultShimmer) isLoading else false
                val showChoiceShimmer = ViewDataBinding.safeUnbox(choiceShimmerLoading)
                val showDefaultSkeleton = ViewDataBinding.safeUnbox(defaultShimmerLoading)
                if (shimmerMask != 0L) {
                    dirtyFlags = dirtyFlags or if (showChoiceShimmer) 2097152L else 1048576L
                }
                if ((dirtyFlags and 0xc003L) != 0L) {
                    // These derived bits are set only in the local copy and are not read again in
                    // this pass.
                    dirtyFlags = dirtyFlags or if (showDefaultSkeleton) 8589934592L else 4294967296L
                }
                choiceShimmerVisibility = if (showChoiceShimmer) 0 else 8
                defaultShimmerVisibility = if (showDefaultSkeleton) 0 else 8
            } else {
                defaultShimmerVisibility = 0
                choiceShimmerVisibility = 0
            }
            // Write phase: each block tests the same mask its value was computed under, so a view
            // is touched only when its inputs may have changed.
            if ((dirtyFlags and 0xc400L) != 0L) {
                impl.editBottomLayout.root.visibility = editBottomLayoutVisibility
                impl.buttonLayout.root.visibility = buttonLayoutVisibility
            }
            // 0xa000 is a new fragment or a full invalidation; both bottom layouts receive the
            // fragment.
            if ((0xa000L and dirtyFlags) != 0L) {
                impl.editBottomLayout.setRootFragment(fragment)
                impl.buttonLayout.setRootFragment(fragment)
            }
            // 0xc000 is a new view model or a full invalidation; all four included bindings
            // receive it.
            if ((0xc000L and dirtyFlags) != 0L) {
                impl.editBottomLayout.setRootPdpViewModel(pdpViewModel)
                impl.buttonLayout.setRootPdpViewModel(pdpViewModel)
                impl.choiceCustomizationSkeleton.setRootPdpViewModel(pdpViewModel)
                impl.defaultSkeleton.setRootPdpViewModel(pdpViewModel)
            }
            // Both skeleton roots are written together, so at most one of them is visible after
            // this pass.
            if ((dirtyFlags and 0xc003L) != 0L) {
                impl.choiceCustomizationSkeleton.root.visibility = choiceShimmerVisibility
                impl.defaultSkeleton.root.visibility = defaultShimmerVisibility
            }
            if ((0xc020L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(impl.choiceSubheaderName, choiceQuantity)
            }
            // customizeIngredients' visibility comes from customizeVisibleLiveData.
            if ((0xc100L and dirtyFlags) != 0L) {
                impl.customizeIngredients.visibility = customizeIngredientsVisibility
            }
            // This runs only on a full invalidation (0x8000), which the constructor triggers, so
            // the listener is attached then and not on every pass.
            if ((0x8000L and dirtyFlags) != 0L) {
                impl.nutritionIngredient.setOnClickListener(impl.nutritionIngredientClickListener)
            }
            // showTaxDisclaimer becomes GONE whenever taxDisclaimerLive holds false or null.
            if ((dirtyFlags and 0xc008L) != 0L) {
                impl.showTaxDisclaimer.visibility = taxDisclaimerVisibility
            }
            if ((0xc080L and dirtyFlags) != 0L) {
                impl.sugarDisclaimerTextview.visibility = sugarTaxDisclaimerVisibility
            }
            // This block and the 0xc080 block both write sugarDisclaimerTextview: that one sets
            // its visibility from hasPromoLiveData, and this one sets its text from
            // energyAndSugarDisclaimerField.
            if ((dirtyFlags and 0xc200L) != 0L) {
                TextViewBindingAdapter.setText(impl.sugarDisclaimerTextview, sugarDisclaimer)
            }
            // Runs each included binding's own pending work after this binding has pushed the
            // fragment, the view model and the root visibilities into them.
            ViewDataBinding.executeBindingsOn(impl.buttonLayout)
            ViewDataBinding.executeBindingsOn(impl.editBottomLayout)
            ViewDataBinding.executeBindingsOn(impl.defaultSkeleton)
            ViewDataBinding.executeBindingsOn(impl.choiceCustomizationSkeleton)
        }

        /**
         * Ignores sourceId and view. It reads pdpFragment and calls onNutritionClick only when it
         * is non-null, so a click before setPdpFragment does nothing.
         */
        fun handleClick(impl: FragmentOrderPdpBindingImpl, sourceId: Int, view: View?, point: JoinPoint) {
            val fragment: OrderPDPFragmentExtended? = impl.pdpFragment
            if (fragment != null) {
                fragment.onNutritionClick()
            }
        }
    }

}
