/*
 * Binds a nutrition recipe detail screen's views to a NutritionDetailsFragmentViewModel through
 * AndroidX data binding, and reports each binding method's execution to a telemetry manager. Each
 * overriding or onChange method builds an AspectJ join point from a static part prepared once in
 * the companion. It then calls a companion trace function that runs the real body and logs the
 * result when McDTelemetryManager returns a manager. Pending work lives in the dirtyFlags mask:
 * LiveData slot n owns bit 1 shl n for n from 0 to 15, a new view model sets 0x10000 and
 * invalidateAll sets 0x20000. Changes flow from onFieldChange through dispatchOnChange to a
 * per-slot flag function that raises a bit. executeBindings then snapshots and clears the mask and
 * writes only the views whose bits are set.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.generated.callback.OnClickListener
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.view.NutritionRecipeTabsView
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The primary constructor takes the view array filled by mapBindings and hands fixed slots to the
 * superclass with fixed casts, so each index must agree with the layout. The 16 passed upward is
 * the count of locally observed fields, matching registration slots 0 to 15 used in runBindings.
 * os[6] is not passed up but read in init. Implementing OnClickListener.Listener lets the
 * OnClickListener callback reach _internalCallbackOnClick.
 */
open class FragmentNutritionRecipeDetailsBindingImpl(component: DataBindingComponent?, root: View, os: Array<Any?>) : FragmentNutritionRecipeDetailsBinding(component, root, 16, os[9] as LinearLayout, os[10] as McDTextView, os[1] as LinearLayout, os[11] as McDTextView, os[12] as McDTextView, os[8] as LinearLayout, os[5] as McDTextView, os[13] as LinearLayout, os[0] as ScrollView, os[2] as ImageView, os[3] as McDTextView, os[15] as ProgressBar, os[4] as McDTextView, os[7] as FrameLayout, os[14] as FrameLayout), OnClickListener.Listener {

    /**
     * Bits 0 to 15 follow LiveData slots 0 to 15, bit 16 (0x10000) marks a new view model and bit
     * 17 (0x20000) a full invalidation. It starts at -1, so every bit reads as pending until
     * init's invalidateAll overwrites it with 0x20000. Every later access in this class is
     * synchronized on the instance; keep new code the same, because runBindings relies on reading
     * and zeroing it in one locked step.
     */
    var dirtyFlags: Long = -1L
    /**
     * Taken from os[6] in init instead of through the superclass constructor; runBindings passes
     * it the tabs model whenever 0x400, 0x10000 or 0x20000 is pending.
     */
    val nutritionRecipeTabs: NutritionRecipeTabsView
    /**
     * Created once in init with callback id 1; runBindings attaches it to spinnerRoot only on
     * passes that carry the invalidateAll bit 0x20000.
     */
    val clickListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, viewsWithIds))

    /**
     * Runs after the superclass constructor has received its views. Views that mapBindings located
     * through binding tags have those tags cleared, the root gets this binding as its tag, the
     * click listener is built, and a first full pass is requested. The listener must exist before
     * that pass, because the 0x20000 branch of runBindings installs it on spinnerRoot.
     */
    init {
        // Clearing each tag after lookup leaves the view's tag free once the binding has been
        // resolved.
        allergenLayout.tag = null
        allergentText.tag = null
        disclaimerLayout.tag = null
        disclaimer.tag = null
        disclaimerTxt.tag = null
        // Cast here from the same array the superclass read; the slot must hold a
        // NutritionRecipeTabsView or construction fails with ClassCastException.
        this.nutritionRecipeTabs = os[6] as NutritionRecipeTabsView
        nutritionRecipeTabs.tag = null
        productDetailsLayout.tag = null
        productDetails.tag = null
        scrollView.tag = null
        productImage.tag = null
        productName.tag = null
        spinnerRoot.tag = null
        loadingContainer.tag = null
        // Stores this binding on the root view so the binding library can find it again from that
        // view.
        setRootTag(root)
        // The id 1 is what later arrives as sourceId; handleClick does not branch on it, so adding
        // a second callback would need a branch there.
        clickListener = OnClickListener(this, 1)
        // Replaces the initial -1 with 0x20000 and requests a rebind, so the first executeBindings
        // refreshes every view and installs clickListener.
        invalidateAll()
    }

    /**
     * Receives clicks from the callback created in init. It records sourceId and the view in a
     * join point, and traceHandleClick forwards to dropDownClicked on the bound view model before
     * logging the execution.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // makeJP takes Object arguments, so the Int sourceId is boxed with Conversions.intObject
        // first.
        val point = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint, to fit the trace function's parameters; AspectLogging.aspectOf
        // supplies the aspect instance, as in every wrapper below.
        traceHandleClick(this, sourceId, callbackArg_0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from dispatchOnChange for slot 12. The trace function returns a boxed Boolean that
     * Conversions.booleanValue unboxes; true means bit 0x1000 was raised and a rebind is wanted.
     */
    fun onChangeViewModelDisclaimerSpanLiveData(local: LiveData<UnderlineClickableSpanUiModel>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(disclaimerSpanStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelDisclaimerSpanLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 11, the ingredients list. A true result means bit 0x800 is pending, which makes the
     * next pass call addIngredientView on productDetailsLayout again.
     */
    fun onChangeViewModelIngredientsTextInflaterLiveData(local: LiveData<List<NutritionIngredientUIModel>>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(ingredientsTextInflaterStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelIngredientsTextInflaterLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 13. Raising bit 0x2000 makes the next pass re-read this Boolean LiveData and apply it
     * to allergenLayout's visibility.
     */
    fun onChangeViewModelMAllergenTabContentLiveDataVisible(local: LiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(allergenTabContentVisibleStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMAllergenTabContentLiveDataVisible(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 2. Bit 4 makes the next pass set spinnerRoot's background from the Int value, which is
     * null when the LiveData is empty or no view model is bound.
     */
    fun onChangeViewModelMDropDownViewBackgroundResourceLiveData(local: LiveData<Int>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(dropDownBackgroundStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMDropDownViewBackgroundResourceLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is set. Before init's invalidateAll the mask is -1, so the answer
     * is true; right after runBindings zeroes the mask it is false until a flag is raised again.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(traceHasPendingBindings(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Requests a full refresh through markAllDirty, which replaces the mask with 0x20000 and then
     * requests a rebind outside the lock.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        traceInvalidateAll(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Slot 15. Bit 0x8000 drives spinnerRoot's visibility; a null value unboxes to false.
     */
    fun onChangeViewModelMDropDownViewVisibleLiveData(local: LiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(dropDownVisibleStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMDropDownViewVisibleLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 6. Bit 0x40 re-applies loadingContainer's visibility from this Boolean LiveData.
     */
    fun onChangeViewModelMNutrientsTabContentLiveDataVisible(local: LiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(nutrientsTabContentVisibleStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMNutrientsTabContentLiveDataVisible(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 7. Bit 0x80 hands the current NutritionTabUIModel to addNutritionTab on
     * loadingContainer.
     */
    fun onChangeViewModelMNutritionTabLiveData(local: LiveData<NutritionTabUIModel>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(nutritionTabStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMNutritionTabLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 10. Bit 0x400 passes the tabs model to setNutritionRecipeTabsModel on
     * nutritionRecipeTabs.
     */
    fun onChangeViewModelMNutritionTabsLiveData(local: LiveData<NutritionRecipeTabsUiModel>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(nutritionTabsStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMNutritionTabsLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 1. Bit 2 re-applies productDetailsLayout's visibility, which runs after the cleaner and
     * ingredient updates when those are pending in the same pass.
     */
    fun onChangeViewModelMProductComponentListLiveDataVisible(local: LiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(productComponentListVisibleStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMProductComponentListLiveDataVisible(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 0, the lowest bit. Bit 1 re-applies the clickable span model to productDetails.
     */
    fun onChangeViewModelMProductDescriptionTextLiveData(local: LiveData<ClickableSpanUIModel>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(productDescriptionTextStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMProductDescriptionTextLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 14. Bit 0x4000 sets productName's text. For example, a lone change here gives a pass
     * with flags 0x4000, where only the 0x34000 test matches and no other view is written.
     */
    fun onChangeViewModelMProductNameTextLiveData(local: LiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(productNameTextStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMProductNameTextLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 9. Bit 0x200 drives disclaimerLayout's visibility.
     */
    fun onChangeViewModelRootContainerVisibleLiveData(local: LiveData<Boolean>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(rootContainerVisibleStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelRootContainerVisibleLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Called by the binding library when a rebind runs. traceExecuteBindings performs the pass
     * through runBindings and then logs a null result, since the pass returns nothing.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        traceExecuteBindings(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called by the library when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and dispatchOnChange maps it to the matching onChange method.
     * Its three arguments are packed into one array for makeJP.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(traceDispatchOnChange(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 5. Bit 0x20 sets spinnerRoot's content description, but only when getBuildSdkInt
     * reports 4 or higher.
     */
    fun onChangeViewModelMDropDownViewContentDescriptionLiveData(local: LiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(dropDownContentDescriptionStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMDropDownViewContentDescriptionLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 3. Bit 8 sets spinnerRoot's text through TextViewBindingAdapter.
     */
    fun onChangeViewModelMDropDownViewTextLiveData(local: LiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(dropDownTextStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMDropDownViewTextLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 4. Bit 0x10 passes the image model to setImageModel on productImage.
     */
    fun onChangeViewModelMProductViewImageLiveData(local: LiveData<ProductImageUIModel>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(productViewImageStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelMProductViewImageLiveData(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Slot 8. Bit 0x100 passes the ClearUpView value to setContainerCleaner on
     * productDetailsLayout, ahead of any ingredient views added in the same pass.
     */
    fun onChangeViewModelClearmProductComponentListLayout(local: LiveData<NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ClearUpView>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(clearProductComponentListLayoutStaticPart, this, this, local, Conversions.intObject(fieldId))
        return Conversions.booleanValue(traceViewModelClearmProductComponentListLayout(this, local, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Generic setter keyed by a BR id. Only BR.viewModel is accepted and returns true; any other
     * id returns false and changes nothing. An accepted call goes through setViewModel, so it
     * produces two telemetry records, the inner one for setViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(traceApplyVariable(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Stores the model, raises 0x10000, notifies BR.viewModel and requests a rebind. The next pass
     * re-registers every slot against the new model. With null, every slot registers null, so each
     * view receives null or false, and allergentText receives null.
     */
    override fun setViewModel(ViewModel: NutritionDetailsFragmentViewModel?) {
        val point = Factory.makeJP(setViewModelStaticPart, this, this, ViewModel)
        traceApplyViewModel(this, ViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Lets the static setViewModel body reach the superclass rebind request
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds state shared by all instances: the AspectJ static parts, the id-to-slot map for
     * mapBindings, and the static bodies that the instance methods route through. Its init block
     * fills the static parts before any instance can read them.
     */
    companion object {
        /**
         * Each static part is lateinit and assigned only in initJoinPoints; reading one earlier
         * throws UninitializedPropertyAccessException. makeJP combines a static part with the
         * runtime instance and arguments.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setViewModelStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var productDescriptionTextStaticPart: JoinPoint.StaticPart
        lateinit var productComponentListVisibleStaticPart: JoinPoint.StaticPart
        lateinit var dropDownBackgroundStaticPart: JoinPoint.StaticPart
        lateinit var dropDownTextStaticPart: JoinPoint.StaticPart
        lateinit var productViewImageStaticPart: JoinPoint.StaticPart
        lateinit var dropDownContentDescriptionStaticPart: JoinPoint.StaticPart
        lateinit var nutrientsTabContentVisibleStaticPart: JoinPoint.StaticPart
        lateinit var nutritionTabStaticPart: JoinPoint.StaticPart
        lateinit var clearProductComponentListLayoutStaticPart: JoinPoint.StaticPart
        lateinit var rootContainerVisibleStaticPart: JoinPoint.StaticPart
        lateinit var nutritionTabsStaticPart: JoinPoint.StaticPart
        lateinit var ingredientsTextInflaterStaticPart: JoinPoint.StaticPart
        lateinit var disclaimerSpanStaticPart: JoinPoint.StaticPart
        lateinit var allergenTabContentVisibleStaticPart: JoinPoint.StaticPart
        lateinit var productNameTextStaticPart: JoinPoint.StaticPart
        lateinit var dropDownVisibleStaticPart: JoinPoint.StaticPart
        /**
         * Used on every executeBindings call, so each binding pass yields one record.
         */
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        /**
         * Its signature lists int and android.view.View, matching _internalCallbackOnClick.
         */
        lateinit var internalCallbackOnClickStaticPart: JoinPoint.StaticPart

        /**
         * Null tells mapBindings that this layout has no included bindings to resolve.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?

        val viewsWithIds: SparseIntArray

        /**
         * Builds every static part once from a Factory tied to a file name and this class. Each
         * makeSJP call describes a method-execution join point from a signature given as modifier
         * text, name, declaring type, colon-separated parameter types and names, exceptions and
         * return type, plus a trailing number. The signature text comes from these strings, so
         * renaming or retyping a method without editing its entry leaves logs showing the old
         * form.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FragmentNutritionRecipeDetailsBindingImpl.java", FragmentNutritionRecipeDetailsBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "", "", "", "void"), 74)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "", "", "", "boolean"), 82)
            // Types and names pair by position: androidx.lifecycle.LiveData goes with
            // ViewModelMDropDownViewContentDescriptionLiveData, and int goes with fieldId.
            dropDownContentDescriptionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMDropDownViewContentDescriptionLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMDropDownViewContentDescriptionLiveData:fieldId", "", "boolean"), 195)
            nutrientsTabContentVisibleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMNutrientsTabContentLiveDataVisible", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMNutrientsTabContentLiveDataVisible:fieldId", "", "boolean"), 204)
            nutritionTabStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMNutritionTabLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMNutritionTabLiveData:fieldId", "", "boolean"), 213)
            clearProductComponentListLayoutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelClearmProductComponentListLayout", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelClearmProductComponentListLayout:fieldId", "", "boolean"), 222)
            rootContainerVisibleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelRootContainerVisibleLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelRootContainerVisibleLiveData:fieldId", "", "boolean"), 231)
            nutritionTabsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMNutritionTabsLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMNutritionTabsLiveData:fieldId", "", "boolean"), 240)
            ingredientsTextInflaterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelIngredientsTextInflaterLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelIngredientsTextInflaterLiveData:fieldId", "", "boolean"), 249)
            disclaimerSpanStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelDisclaimerSpanLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelDisclaimerSpanLiveData:fieldId", "", "boolean"), 258)
            allergenTabContentVisibleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMAllergenTabContentLiveDataVisible", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMAllergenTabContentLiveDataVisible:fieldId", "", "boolean"), 267)
            productNameTextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMProductNameTextLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMProductNameTextLiveData:fieldId", "", "boolean"), 276)
            // Declares int:java.lang.Object with names variableId:variable, matching the
            // setVariable override.
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 92)
            dropDownVisibleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMDropDownViewVisibleLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMDropDownViewVisibleLiveData:fieldId", "", "boolean"), 285)
            // The return type is void, which fits traceExecuteBindings logging a null result.
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "", "", "", "void"), 296)
            internalCallbackOnClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 703)
            // The parameter name is listed as ViewModel, capitalised exactly as in the Kotlin
            // signature.
            setViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewModel", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "ViewModel", "", "void"), 103)
            // Lists the three parameters localFieldId, object and fieldId with the types int,
            // java.lang.Object and int.
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 113)
            productDescriptionTextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMProductDescriptionTextLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMProductDescriptionTextLiveData:fieldId", "", "boolean"), 150)
            productComponentListVisibleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMProductComponentListLiveDataVisible", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMProductComponentListLiveDataVisible:fieldId", "", "boolean"), 159)
            dropDownBackgroundStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMDropDownViewBackgroundResourceLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMDropDownViewBackgroundResourceLiveData:fieldId", "", "boolean"), 168)
            dropDownTextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMDropDownViewTextLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMDropDownViewTextLiveData:fieldId", "", "boolean"), 177)
            productViewImageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMProductViewImageLiveData", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl", "androidx.lifecycle.LiveData:int", "ViewModelMProductViewImageLiveData:fieldId", "", "boolean"), 186)
        }

        /**
         * Flag functions are the bodies behind the onChange methods. Each tests only fieldId: when
         * it equals BR._all, the slot's bit is ORed into dirtyFlags under the receiver's lock and
         * true is returned, which asks the library for a rebind. Any other fieldId returns false
         * and leaves the mask unchanged. Here slot 13 owns 0x2000, so a pending 0x4000 becomes
         * 0x6000.
         */
        @JvmStatic
        fun flagViewModelMAllergenTabContentLiveDataVisible(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                // Returning inside synchronized releases the lock on exit, so the write is
                // complete before runBindings can snapshot the mask under the same lock.
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x2000L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 2 owns bit 4. From a clean mask the result is 4, and a second change before the
         * pass leaves it at 4, since OR-ing the same bit again has no effect, so duplicates
         * collapse into one update.
         */
        @JvmStatic
        fun flagViewModelMDropDownViewBackgroundResourceLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 4L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 15 owns 0x8000, the highest LiveData bit; with a full invalidation already pending,
         * 0x20000 becomes 0x28000.
         */
        @JvmStatic
        fun flagViewModelMDropDownViewVisibleLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x8000L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 6 owns 0x40; the pass then reapplies loadingContainer visibility only.
         */
        @JvmStatic
        fun flagViewModelMNutrientsTabContentLiveDataVisible(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x40L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 7 owns 0x80; together with a pending 0x40 the mask becomes 0xC0, and both
         * loadingContainer updates run in one pass.
         */
        @JvmStatic
        fun flagViewModelMNutritionTabLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x80L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 10 owns 0x400, which feeds only nutritionRecipeTabs.
         */
        @JvmStatic
        fun flagViewModelMNutritionTabsLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x400L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 1 owns bit 2, which controls only productDetailsLayout's visibility.
         */
        @JvmStatic
        fun flagViewModelMProductComponentListLiveDataVisible(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 0 owns bit 1; a pass with flags 1 matches only the 0x30001 tests.
         */
        @JvmStatic
        fun flagViewModelMProductDescriptionTextLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 14 owns 0x4000, shared with no other view update.
         */
        @JvmStatic
        fun flagViewModelMProductNameTextLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x4000L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 9 owns 0x200, used for disclaimerLayout only.
         */
        @JvmStatic
        fun flagViewModelRootContainerVisibleLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x200L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 5 owns 0x20; the resulting write still depends on the SDK check in runBindings.
         */
        @JvmStatic
        fun flagViewModelMDropDownViewContentDescriptionLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x20L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 3 owns bit 8, used only for spinnerRoot's text.
         */
        @JvmStatic
        fun flagViewModelMDropDownViewTextLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 8L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 4 owns 0x10, used only for productImage.
         */
        @JvmStatic
        fun flagViewModelMProductViewImageLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x10L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 12 owns 0x1000, which updates two views: the disclaimer text comes from the same
         * span's titleString, so both refresh together.
         */
        @JvmStatic
        fun flagViewModelDisclaimerSpanLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x1000L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 11 owns 0x800, which re-runs addIngredientView on productDetailsLayout.
         */
        @JvmStatic
        fun flagViewModelIngredientsTextInflaterLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x800L
                    return true
                }
            }
            return false
        }

        /**
         * Slot 8 owns 0x100, which re-runs setContainerCleaner on productDetailsLayout.
         */
        @JvmStatic
        fun flagViewModelClearmProductComponentListLayout(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(receiver) {
                    receiver.dirtyFlags = receiver.dirtyFlags or 0x100L
                    return true
                }
            }
            return false
        }

        /**
         * Assigns 0x20000 outright instead of OR-ing it in, dropping bits already pending. No
         * update is skipped, because every view test in runBindings includes 0x20000.
         * requestRebind is called after the lock is released.
         */
        @JvmStatic
        fun markAllDirty(receiver: FragmentNutritionRecipeDetailsBindingImpl, point: JoinPoint) {
            synchronized(receiver) {
                receiver.dirtyFlags = 0x20000L
            }
            receiver.requestRebind()
        }

        /**
         * Reads the mask under the lock, the same one the flag functions write under; any nonzero
         * value, including the initial -1, counts as pending.
         */
        @JvmStatic
        fun hasPendingFlags(receiver: FragmentNutritionRecipeDetailsBindingImpl, point: JoinPoint): Boolean {
            synchronized(receiver) {
                if (receiver.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        /**
         * Trace functions share one pattern: run the body first and box its result where there is
         * one. Then look up the telemetry manager on each call and log only when it is non-null,
         * so binding still runs without one. If the body throws, nothing is logged and the
         * exception propagates to the caller.
         */
        @JvmStatic
        fun traceApplyVariable(receiver: FragmentNutritionRecipeDetailsBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so the same object can be logged and returned as Any?; setVariable unboxes it
            // again.
            val result = Conversions.booleanObject(applyVariable(receiver, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyVariable(receiver: FragmentNutritionRecipeDetailsBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            val handled: Boolean
            if (BR.viewModel == variableId) {
                receiver.setViewModel(variable as NutritionDetailsFragmentViewModel?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        /**
         * Returns null because setViewModel has no result to pass back.
         */
        @JvmStatic
        fun traceApplyViewModel(receiver: FragmentNutritionRecipeDetailsBindingImpl, ViewModel: NutritionDetailsFragmentViewModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyViewModel(receiver, ViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Order matters here. The field is stored before 0x10000 is raised, so the pass triggered
         * by the rebind request reads the new model. notifyPropertyChanged then informs anything
         * observing this binding's viewModel property.
         */
        @JvmStatic
        fun applyViewModel(receiver: FragmentNutritionRecipeDetailsBindingImpl, ViewModel: NutritionDetailsFragmentViewModel?, point: JoinPoint) {
            receiver.viewModel = ViewModel
            synchronized(receiver) {
                receiver.dirtyFlags = receiver.dirtyFlags or 0x10000L
            }
            receiver.notifyPropertyChanged(BR.viewModel)
            // Reaches the superclass rebind request through the private helper, which schedules
            // executeBindings.
            receiver.superRequestRebind()
        }

        /**
         * Logs after handleClick returns, with a null result.
         */
        @JvmStatic
        fun traceHandleClick(receiver: FragmentNutritionRecipeDetailsBindingImpl, sourceId: Int, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleClick(receiver, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The action depends on neither sourceId nor the view: any click that reaches here calls
         * dropDownClicked. With no view model bound, the click does nothing.
         */
        @JvmStatic
        fun handleClick(receiver: FragmentNutritionRecipeDetailsBindingImpl, sourceId: Int, view: View?, point: JoinPoint) {
            val viewModel = receiver.viewModel
            if (viewModel != null) {
                viewModel.dropDownClicked()
            }
        }

        /**
         * Wraps hasPendingFlags and logs its answer, so every hasPendingBindings query produces
         * one record.
         */
        @JvmStatic
        fun traceHasPendingBindings(receiver: FragmentNutritionRecipeDetailsBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingFlags(receiver, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps markAllDirty, so the record is written after the mask is reset and the rebind
         * requested.
         */
        @JvmStatic
        fun traceInvalidateAll(receiver: FragmentNutritionRecipeDetailsBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(receiver, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Wraps slot 12's flag function; the logged result is true exactly when fieldId was
         * BR._all.
         */
        @JvmStatic
        fun traceViewModelDisclaimerSpanLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelDisclaimerSpanLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 11's flag function and logs whether 0x800 was raised.
         */
        @JvmStatic
        fun traceViewModelIngredientsTextInflaterLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelIngredientsTextInflaterLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 13's flag function and logs whether 0x2000 was raised.
         */
        @JvmStatic
        fun traceViewModelMAllergenTabContentLiveDataVisible(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMAllergenTabContentLiveDataVisible(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 2's flag function and logs whether bit 4 was raised.
         */
        @JvmStatic
        fun traceViewModelMDropDownViewBackgroundResourceLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMDropDownViewBackgroundResourceLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 15's flag function and logs whether 0x8000 was raised.
         */
        @JvmStatic
        fun traceViewModelMDropDownViewVisibleLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMDropDownViewVisibleLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 6's flag function and logs whether 0x40 was raised.
         */
        @JvmStatic
        fun traceViewModelMNutrientsTabContentLiveDataVisible(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMNutrientsTabContentLiveDataVisible(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 7's flag function and logs whether 0x80 was raised.
         */
        @JvmStatic
        fun traceViewModelMNutritionTabLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMNutritionTabLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 10's flag function and logs whether 0x400 was raised.
         */
        @JvmStatic
        fun traceViewModelMNutritionTabsLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMNutritionTabsLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 1's flag function and logs whether bit 2 was raised.
         */
        @JvmStatic
        fun traceViewModelMProductComponentListLiveDataVisible(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMProductComponentListLiveDataVisible(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 0's flag function and logs whether bit 1 was raised.
         */
        @JvmStatic
        fun traceViewModelMProductDescriptionTextLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMProductDescriptionTextLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 14's flag function and logs whether 0x4000 was raised.
         */
        @JvmStatic
        fun traceViewModelMProductNameTextLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMProductNameTextLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 9's flag function and logs whether 0x200 was raised.
         */
        @JvmStatic
        fun traceViewModelRootContainerVisibleLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelRootContainerVisibleLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 5's flag function and logs whether 0x20 was raised.
         */
        @JvmStatic
        fun traceViewModelMDropDownViewContentDescriptionLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMDropDownViewContentDescriptionLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 3's flag function and logs whether bit 8 was raised.
         */
        @JvmStatic
        fun traceViewModelMDropDownViewTextLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMDropDownViewTextLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps slot 4's flag function and logs whether 0x10 was raised.
         */
        @JvmStatic
        fun traceViewModelMProductViewImageLiveData(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelMProductViewImageLiveData(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Runs the whole binding pass before logging, so the record follows all view writes of
         * that pass.
         */
        @JvmStatic
        fun traceExecuteBindings(receiver: FragmentNutritionRecipeDetailsBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            runBindings(receiver, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Performs one binding pass in two phases. First each slot whose bit, or bit 16 or 17, is
         * set re-registers its LiveData and reads its value; then only views whose test matches
         * are written. For example, flags 0x10000 after setViewModel match every 0x3xxxx test, so
         * all sixteen slots re-register and all views refresh, yet the click listener is installed
         * only when 0x20000 is set.
         */
        @JvmStatic
        fun runBindings(receiver: FragmentNutritionRecipeDetailsBindingImpl, point: JoinPoint) {
            // Copy and zero happen in one locked step, so a flag raised while views are being
            // written lands in the fresh mask and triggers another pass instead of being wiped.
            val dirtyFlags = synchronized(receiver) {
                val flags = receiver.dirtyFlags
                receiver.dirtyFlags = 0L
                flags
            }
            // Read outside the lock; applyViewModel stores the field before raising 0x10000, so a
            // pass started by that call sees the new model.
            val viewModel = receiver.viewModel
            // Each local gets exactly one value on every path below, either from its LiveData or a
            // default of null or false, which satisfies Kotlin's definite assignment for these
            // vals.
            val productComponentListVisible: Boolean
            val clearUpView: NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ClearUpView?
            val dropDownVisible: Boolean
            val dropDownBackground: Int?
            val dropDownText: String?
            val nutritionTab: NutritionTabUIModel?
            val allergenLabel: String?
            val rootContainerVisible: Boolean
            val disclaimerText: String?
            val allergenTabContentVisible: Boolean
            val productDescriptionText: ClickableSpanUIModel?
            val image: ProductImageUIModel?
            val nutrientsTabContentVisible: Boolean
            val nutritionTabs: NutritionRecipeTabsUiModel?
            val disclaimerSpan: UnderlineClickableSpanUiModel?
            val productNameText: String?
            val ingredients: List<NutritionIngredientUIModel>?
            val dropDownContentDescription: String?
            if ((0x3ffffL and dirtyFlags) != 0L) {
                // The outer test admits any pass with a bit from 0 to 17 set. Each slot test uses
                // its own bit plus 0x30000, so a new model or a full invalidation refreshes
                // everything, while one LiveData change refreshes only its slot; flags 0x1 match
                // 0x30001 alone.
                if ((dirtyFlags and 0x30001L) != 0L) {
                    val data: LiveData<ClickableSpanUIModel>? = if (viewModel != null) viewModel.mProductDescriptionTextLiveData else null
                    // Binds slot 0 to this LiveData, replacing any earlier source in that slot,
                    // while null leaves the slot without one. The slot must equal the case in
                    // dispatchOnChange that routes back here, and the flag function must set 1 shl
                    // slot, or changes reach the wrong view.
                    receiver.updateLiveDataRegistration(0, data)
                    // An empty LiveData or a missing view model yields null, which the adapter
                    // receives unchanged.
                    productDescriptionText = if (data != null) data.value else null
                } else {
                    productDescriptionText = null
                }
                if ((dirtyFlags and 0x30002L) != 0L) {
                    val data: LiveData<Boolean>? = if (viewModel != null) viewModel.mProductComponentListLiveDataVisible else null
                    receiver.updateLiveDataRegistration(1, data)
                    // safeUnbox turns a null Boolean into false, so a missing or empty LiveData
                    // passes false to setVisibility.
                    productComponentListVisible = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                } else {
                    // Defaults in else branches only satisfy definite assignment: the matching
                    // view write below uses the same test and is skipped, so these values reach no
                    // view.
                    productComponentListVisible = false
                }
                if ((dirtyFlags and 0x30004L) != 0L) {
                    val data: LiveData<Int>? = if (viewModel != null) viewModel.mDropDownViewBackgroundResourceLiveData else null
                    receiver.updateLiveDataRegistration(2, data)
                    // Stays a nullable Int; setBackgroundResource receives null when there is no
                    // value.
                    dropDownBackground = if (data != null) data.value else null
                } else {
                    dropDownBackground = null
                }
                if ((dirtyFlags and 0x30008L) != 0L) {
                    val data: LiveData<String>? = if (viewModel != null) viewModel.mDropDownViewTextLiveData else null
                    receiver.updateLiveDataRegistration(3, data)
                    // The text may be null and is passed as is to TextViewBindingAdapter.setText
                    // for spinnerRoot.
                    dropDownText = if (data != null) data.value else null
                } else {
                    dropDownText = null
                }
                if ((dirtyFlags and 0x30010L) != 0L) {
                    val data: LiveData<ProductImageUIModel>? = if (viewModel != null) viewModel.mProductViewImageLiveData else null
                    receiver.updateLiveDataRegistration(4, data)
                    // The image model may be null when the LiveData has no value yet.
                    image = if (data != null) data.value else null
                } else {
                    image = null
                }
                if ((dirtyFlags and 0x30020L) != 0L) {
                    val data: LiveData<String>? = if (viewModel != null) viewModel.mDropDownViewContentDescriptionLiveData else null
                    receiver.updateLiveDataRegistration(5, data)
                    // Computed even below SDK 4, but the write further down is skipped there.
                    dropDownContentDescription = if (data != null) data.value else null
                } else {
                    dropDownContentDescription = null
                }
                if ((dirtyFlags and 0x30040L) != 0L) {
                    val data: LiveData<Boolean>? = if (viewModel != null) viewModel.mNutrientsTabContentLiveDataVisible else null
                    receiver.updateLiveDataRegistration(6, data)
                    // As in slot 1, a null value becomes false before it reaches setVisibility.
                    nutrientsTabContentVisible = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                } else {
                    nutrientsTabContentVisible = false
                }
                if ((dirtyFlags and 0x30080L) != 0L) {
                    val data: LiveData<NutritionTabUIModel>? = if (viewModel != null) viewModel.mNutritionTabLiveData else null
                    receiver.updateLiveDataRegistration(7, data)
                    // The tab model goes unchanged, null included, to addNutritionTab.
                    nutritionTab = if (data != null) data.value else null
                } else {
                    nutritionTab = null
                }
                if ((dirtyFlags and 0x30100L) != 0L) {
                    // Whatever the event LiveData holds at pass time is passed to
                    // setContainerCleaner, null included.
                    val data: LiveData<NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ClearUpView?>? = if (viewModel != null) viewModel.clearmProductComponentListLayout else null
                    receiver.updateLiveDataRegistration(8, data)
                    clearUpView = if (data != null) data.value else null
                } else {
                    clearUpView = null
                }
                // allergenText is a plain property, not a LiveData, so it owns no slot or bit. It
                // is read only on passes carrying 0x10000 or 0x20000, and later changes stay off
                // screen until the model is set again or invalidateAll runs.
                if ((dirtyFlags and 0x30000L) != 0L && viewModel != null) {
                    allergenLabel = viewModel.allergenText
                } else {
                    allergenLabel = null
                }
                if ((dirtyFlags and 0x30200L) != 0L) {
                    // Slot 9 unboxes like the other visibility slots, null becoming false.
                    val data: LiveData<Boolean>? = if (viewModel != null) viewModel.rootContainerVisibleLiveData else null
                    receiver.updateLiveDataRegistration(9, data)
                    rootContainerVisible = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                } else {
                    rootContainerVisible = false
                }
                if ((dirtyFlags and 0x30400L) != 0L) {
                    // Slot 10's model may be null and is passed as is to the tabs view.
                    val data: LiveData<NutritionRecipeTabsUiModel>? = if (viewModel != null) viewModel.mNutritionTabsLiveData else null
                    receiver.updateLiveDataRegistration(10, data)
                    nutritionTabs = if (data != null) data.value else null
                } else {
                    nutritionTabs = null
                }
                if ((dirtyFlags and 0x30800L) != 0L) {
                    // The list may be null or empty; either goes unchanged to addIngredientView.
                    val data: LiveData<List<NutritionIngredientUIModel>>? = if (viewModel != null) viewModel.ingredientsTextInflaterLiveData else null
                    receiver.updateLiveDataRegistration(11, data)
                    ingredients = if (data != null) data.value else null
                } else {
                    ingredients = null
                }
                if ((dirtyFlags and 0x31000L) != 0L) {
                    // Slot 12 yields two values from one source, the span model and its
                    // titleString.
                    val data: LiveData<UnderlineClickableSpanUiModel>? = if (viewModel != null) viewModel.disclaimerSpanLiveData else null
                    receiver.updateLiveDataRegistration(12, data)
                    disclaimerSpan = if (data != null) data.value else null
                    // Both are null together when the span is null, so the two disclaimer views
                    // never disagree after a pass.
                    disclaimerText = if (disclaimerSpan != null) disclaimerSpan.titleString else null
                } else {
                    disclaimerSpan = null
                    disclaimerText = null
                }
                if ((dirtyFlags and 0x32000L) != 0L) {
                    // Slot 13 unboxes like the other visibility slots.
                    val data: LiveData<Boolean>? = if (viewModel != null) viewModel.mAllergenTabContentLiveDataVisible else null
                    receiver.updateLiveDataRegistration(13, data)
                    allergenTabContentVisible = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                } else {
                    allergenTabContentVisible = false
                }
                if ((dirtyFlags and 0x34000L) != 0L) {
                    // Slot 14's text may be null and is passed as is to setText.
                    val data: LiveData<String>? = if (viewModel != null) viewModel.mProductNameTextLiveData else null
                    receiver.updateLiveDataRegistration(14, data)
                    productNameText = if (data != null) data.value else null
                } else {
                    productNameText = null
                }
                if ((dirtyFlags and 0x38000L) != 0L) {
                    // Slot 15 unboxes like the other visibility slots.
                    val data: LiveData<Boolean>? = if (viewModel != null) viewModel.mDropDownViewVisibleLiveData else null
                    receiver.updateLiveDataRegistration(15, data)
                    dropDownVisible = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                } else {
                    dropDownVisible = false
                }
            } else {
                // Reached only when no bit from 0 to 17 is set, for example a pass with an empty
                // mask; every view write below is then skipped as well, since each tests a subset
                // of those bits.
                rootContainerVisible = false
                dropDownContentDescription = null
                disclaimerText = null
                disclaimerSpan = null
                productComponentListVisible = false
                allergenTabContentVisible = false
                allergenLabel = null
                nutritionTabs = null
                ingredients = null
                productDescriptionText = null
                clearUpView = null
                productNameText = null
                image = null
                nutrientsTabContentVisible = false
                dropDownVisible = false
                dropDownText = null
                dropDownBackground = null
                nutritionTab = null
            }
            // Second phase: each test repeats the mask used to fetch the value, so a view is
            // written only when its source was re-read in this pass.
            if ((dirtyFlags and 0x32000L) != 0L) {
                NutritionBindingAdapter.setVisibility(receiver.allergenLayout, allergenTabContentVisible)
            }
            // Follows only bits 16 and 17, matching how allergenLabel was read.
            if ((dirtyFlags and 0x30000L) != 0L) {
                TextViewBindingAdapter.setText(receiver.allergentText, allergenLabel)
            }
            if ((dirtyFlags and 0x30200L) != 0L) {
                // The root container visibility is applied to disclaimerLayout.
                NutritionBindingAdapter.setVisibility(receiver.disclaimerLayout, rootContainerVisible)
            }
            // The disclaimer text and the underline span share 0x1000 and are written together.
            if ((dirtyFlags and 0x31000L) != 0L) {
                TextViewBindingAdapter.setText(receiver.disclaimer, disclaimerText)
                NutritionBindingAdapter.setUnderlineClickableSpan(receiver.disclaimerTxt, disclaimerSpan)
            }
            // The tab model goes to nutritionRecipeTabs only when 0x400, 0x10000 or 0x20000 is
            // set.
            if ((dirtyFlags and 0x30400L) != 0L) {
                NutritionBindingAdapter.setNutritionRecipeTabsModel(receiver.nutritionRecipeTabs, nutritionTabs)
            }
            // productDetailsLayout receives up to three updates in this fixed order within one
            // pass: the cleaner (0x100), then ingredient views (0x800), then visibility (2). On a
            // full pass all three run in that order, so moving these blocks changes which update
            // acts last on the same layout.
            if ((dirtyFlags and 0x30100L) != 0L) {
                NutritionBindingAdapter.setContainerCleaner(receiver.productDetailsLayout, clearUpView)
            }
            if ((dirtyFlags and 0x30800L) != 0L) {
                NutritionBindingAdapter.addIngredientView(receiver.productDetailsLayout, ingredients)
            }
            if ((dirtyFlags and 0x30002L) != 0L) {
                NutritionBindingAdapter.setVisibility(receiver.productDetailsLayout, productComponentListVisible)
            }
            // The clickable span model for productDetails follows bit 1.
            if ((dirtyFlags and 0x30001L) != 0L) {
                NutritionBindingAdapter.setClickableSpan(receiver.productDetails, productDescriptionText)
            }
            // The image model for productImage follows 0x10.
            if ((dirtyFlags and 0x30010L) != 0L) {
                NutritionBindingAdapter.setImageModel(receiver.productImage, image)
            }
            // The product name text follows 0x4000.
            if ((0x34000L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(receiver.productName, productNameText)
            }
            // Only bit 0x20000 installs the listener, so a pass caused by setViewModel alone does
            // not reinstall it; none is needed, since handleClick reads receiver.viewModel when
            // the click happens.
            if ((0x20000L and dirtyFlags) != 0L) {
                receiver.spinnerRoot.setOnClickListener(receiver.clickListener)
            }
            // When getBuildSdkInt reports below 4, the value computed above is dropped and the
            // content description is left as it was.
            if ((dirtyFlags and 0x30020L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
                receiver.spinnerRoot.contentDescription = dropDownContentDescription
            }
            // spinnerRoot is written in a fixed order: listener, content description, text,
            // background, then visibility.
            if ((dirtyFlags and 0x30008L) != 0L) {
                TextViewBindingAdapter.setText(receiver.spinnerRoot, dropDownText)
            }
            // A null resource is still passed on; what happens then is up to
            // setBackgroundResource.
            if ((dirtyFlags and 0x30004L) != 0L) {
                NutritionBindingAdapter.setBackgroundResource(receiver.spinnerRoot, dropDownBackground)
            }
            // Visibility is applied last among spinnerRoot's updates.
            if ((0x38000L and dirtyFlags) != 0L) {
                NutritionBindingAdapter.setVisibility(receiver.spinnerRoot, dropDownVisible)
            }
            // loadingContainer receives the tab model before its visibility when both bits are
            // pending.
            if ((0x30080L and dirtyFlags) != 0L) {
                NutritionBindingAdapter.addNutritionTab(receiver.loadingContainer, nutritionTab)
            }
            if ((dirtyFlags and 0x30040L) != 0L) {
                NutritionBindingAdapter.setVisibility(receiver.loadingContainer, nutrientsTabContentVisible)
            }
        }

        /**
         * Wraps slot 8's flag function and logs whether 0x100 was raised.
         */
        @JvmStatic
        fun traceViewModelClearmProductComponentListLayout(receiver: FragmentNutritionRecipeDetailsBindingImpl, local: LiveData<*>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(flagViewModelClearmProductComponentListLayout(receiver, local, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Logs after dispatch, so one LiveData change produces two records: the inner onChange
         * method logs first, then onFieldChange.
         */
        @JvmStatic
        fun traceDispatchOnChange(receiver: FragmentNutritionRecipeDetailsBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(dispatchOnChange(receiver, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Maps a registration slot to its onChange method, for example slot 14 to the product name
         * handler, which can raise 0x4000. The numbers must match the updateLiveDataRegistration
         * calls in runBindings. Generic arguments are erased, so each cast checks only that the
         * object is a LiveData or null. Any other slot returns false, which asks for no rebind.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchOnChange(receiver: FragmentNutritionRecipeDetailsBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            when (localFieldId) {
                0 -> return receiver.onChangeViewModelMProductDescriptionTextLiveData(`object` as LiveData<ClickableSpanUIModel>?, fieldId)
                1 -> return receiver.onChangeViewModelMProductComponentListLiveDataVisible(`object` as LiveData<Boolean>?, fieldId)
                2 -> return receiver.onChangeViewModelMDropDownViewBackgroundResourceLiveData(`object` as LiveData<Int>?, fieldId)
                3 -> return receiver.onChangeViewModelMDropDownViewTextLiveData(`object` as LiveData<String>?, fieldId)
                4 -> return receiver.onChangeViewModelMProductViewImageLiveData(`object` as LiveData<ProductImageUIModel>?, fieldId)
                5 -> return receiver.onChangeViewModelMDropDownViewContentDescriptionLiveData(`object` as LiveData<String>?, fieldId)
                6 -> return receiver.onChangeViewModelMNutrientsTabContentLiveDataVisible(`object` as LiveData<Boolean>?, fieldId)
                7 -> return receiver.onChangeViewModelMNutritionTabLiveData(`object` as LiveData<NutritionTabUIModel>?, fieldId)
                8 -> return receiver.onChangeViewModelClearmProductComponentListLayout(`object` as LiveData<NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ClearUpView>?, fieldId)
                9 -> return receiver.onChangeViewModelRootContainerVisibleLiveData(`object` as LiveData<Boolean>?, fieldId)
                10 -> return receiver.onChangeViewModelMNutritionTabsLiveData(`object` as LiveData<NutritionRecipeTabsUiModel>?, fieldId)
                11 -> return receiver.onChangeViewModelIngredientsTextInflaterLiveData(`object` as LiveData<List<NutritionIngredientUIModel>>?, fieldId)
                12 -> return receiver.onChangeViewModelDisclaimerSpanLiveData(`object` as LiveData<UnderlineClickableSpanUiModel>?, fieldId)
                13 -> return receiver.onChangeViewModelMAllergenTabContentLiveDataVisible(`object` as LiveData<Boolean>?, fieldId)
                14 -> return receiver.onChangeViewModelMProductNameTextLiveData(`object` as LiveData<String>?, fieldId)
                15 -> return receiver.onChangeViewModelMDropDownViewVisibleLiveData(`object` as LiveData<Boolean>?, fieldId)
                else -> return false
            }
        }

        /**
         * Runs once, before any instance exists, so the static parts and viewsWithIds are ready
         * for the secondary constructor's mapBindings call and the first makeJP.
         */
        init {
            initJoinPoints()
            includedLayouts = null
            // Maps layout ids to fixed slots in the array mapBindings returns. Slots 13, 14 and 15
            // must match the primary constructor's casts to LinearLayout, FrameLayout and
            // ProgressBar.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.product_details_layout, 13)
            viewsWithIds.put(R.id.tab_content_root, 14)
            viewsWithIds.put(R.id.progress_bar, 15)
        }
    }
}
