package com.ralnotra.nutrition.viewmodel.screen

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.nutrition.network.model.Nutrient
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.datasource.NutritionDataSource
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector
import com.ralnotra.nutrition.helpers.BaseNutritionHelper
import com.ralnotra.nutrition.helpers.NutritionHelper
import com.ralnotra.nutrition.helpers.NutritionUtils
import com.ralnotra.nutrition.viewmodel.items.AccessibilityDelegateUiModel
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientAllergenUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import com.ralnotra.nutrition.viewmodel.observer.NutritionObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The nutrition details of one recipe (NutritionDetailsFragment): name, description and image,
 * the nutrition table, the allergens and the ingredients tabs, the size drop-down of its relations
 * and the disclaimer link. The recipe is fetched by its id, or by its external (menu) id while
 * nutritional info choice is enabled. Members are named as the class's method table records them;
 * the lambdas of the class live in the NutritionDetailsFragmentViewModel* / *Consumer / *Observer
 * files of this package.
 */
class NutritionDetailsFragmentViewModel(
    private val dataSource: NutritionDataSource = NutritionDataSourceConnector.getSharedInstance()
) : ViewModel() {

    // Texts the screen hands over before initData (string resources and configuration).
    var containPrefix: String? = null
    var mayContainPrefix: String? = null
    var nutritionCalories: String? = null
    var acsReferenceIntake: String? = null
    var notApplicableShort: String? = null
    var notApplicableLong: String? = null
    var stringToRemove: String? = null
    var kcal: String? = null
    var mCategoryName: String? = null
    var mItemName: String? = null
    var mRecipeID: String? = null
    var mExternalID: String? = null
    var nutritionDisclaimerString: String? = null
    var nutritionDisclaimer: String? = null
    var disclaimerURL: String? = null
    var acsTabCount: String? = null
    var nutritionTabText: String? = null
    var allergensTabText: String? = null
    var ingredientsTabText: String? = null
    var allergenText: String? = null
    var mHTMLFormatter: HTMLFormatter? = null

    internal val disposable = CompositeDisposable()
    internal var mRecipe: NutritionItem? = null
    @Suppress("UNCHECKED_CAST")
    internal var blockedValueIds: List<Double>? =
        BuildAppConfig.getInstance().getValue("user_interface_build.nutrition.blockedValueIds") as List<Double>?
    @Suppress("UNCHECKED_CAST")
    internal var blockedPercentIds: List<Double>? =
        BuildAppConfig.getInstance().getValue("user_interface_build.nutrition.blockedPercentIds") as List<Double>?
    internal var mNutritionContentDesc: String? = null
    internal var mShowNutritionPerReturnTab: Boolean = false
    internal var mShowAllergenceTab: Boolean = false
    internal var mShowNutritionTab: Boolean = false
    internal var isDropDownShown: Boolean = false
    internal var mNutritionServingSize: String? = null
    internal var mPerProduct: String? = null
    internal var mShowNutritionPerHundredGramTab: Boolean = false
    internal var mNutrientName: String? = null
    internal var nutritionHelper: NutritionHelper = NutritionHelper()
    internal var mShowNutritionWeightTab: Boolean = false
    /** Relations of the recipe's first relation group: the sizes the drop-down offers. */
    internal var relationItems: List<RelationItem?>? = null
    /** Label of the drop-down entry that holds accessibility focus (initPopupWindow's delegate). */
    internal var selectedRelationLabel: String? = null

    internal val _nutritionLiveData = MutableLiveData<NutritionDetailsViewModelEvent>()
    val nutritionLiveData: LiveData<NutritionDetailsViewModelEvent> = _nutritionLiveData

    private val _rootContainerVisibleLiveData = MutableLiveData(false)
    val rootContainerVisibleLiveData: LiveData<Boolean> = _rootContainerVisibleLiveData
    private val _mDropDownViewVisibleLiveData = MutableLiveData(false)
    val mDropDownViewVisibleLiveData: LiveData<Boolean> = _mDropDownViewVisibleLiveData
    private val _mDropDownViewTextLiveData = MutableLiveData<String>()
    val mDropDownViewTextLiveData: LiveData<String> = _mDropDownViewTextLiveData
    private val _mDropDownViewContentDescriptionLiveData = MutableLiveData<String>()
    val mDropDownViewContentDescriptionLiveData: LiveData<String> = _mDropDownViewContentDescriptionLiveData
    private val _mDropDownViewBackgroundResourceLiveData = MutableLiveData(R.drawable.dropdown_unselected)
    val mDropDownViewBackgroundResourceLiveData: LiveData<Int> = _mDropDownViewBackgroundResourceLiveData
    internal val _mProductComponentListLiveDataVisible = MutableLiveData(false)
    val mProductComponentListLiveDataVisible: LiveData<Boolean> = _mProductComponentListLiveDataVisible
    internal val _mAllergenTabContentLiveDataVisible = MutableLiveData(false)
    val mAllergenTabContentLiveDataVisible: LiveData<Boolean> = _mAllergenTabContentLiveDataVisible
    internal val _mNutrientsTabContentLiveDataVisible = MutableLiveData(true)
    val mNutrientsTabContentLiveDataVisible: LiveData<Boolean> = _mNutrientsTabContentLiveDataVisible
    private val _mProductNameTextLiveData = MutableLiveData<String>()
    val mProductNameTextLiveData: LiveData<String> = _mProductNameTextLiveData
    private val _mProductNameContentDescriptionLiveData = MutableLiveData<String>()
    val mProductNameContentDescriptionLiveData: LiveData<String> = _mProductNameContentDescriptionLiveData
    private val _mProductNameVisibleLiveData = MutableLiveData(true)
    val mProductNameVisibleLiveData: LiveData<Boolean> = _mProductNameVisibleLiveData
    private val _mProductDescriptionVisibleLiveData = MutableLiveData(false)
    val mProductDescriptionVisibleLiveData: LiveData<Boolean> = _mProductDescriptionVisibleLiveData
    private val _mProductDescriptionContentDescriptionLiveData = MutableLiveData<String>()
    val mProductDescriptionContentDescriptionLiveData: LiveData<String> = _mProductDescriptionContentDescriptionLiveData
    private val _mProductDescriptionTextLiveData = MutableLiveData<ClickableSpanUIModel>()
    val mProductDescriptionTextLiveData: LiveData<ClickableSpanUIModel> = _mProductDescriptionTextLiveData
    private val _mProductDescriptionMovementMethodLiveData = MutableLiveData<MovementMethod>()
    val mProductDescriptionMovementMethodLiveData: LiveData<MovementMethod> = _mProductDescriptionMovementMethodLiveData
    private val _mProductViewImageLiveData = MutableLiveData<ProductImageUIModel>()
    val mProductViewImageLiveData: LiveData<ProductImageUIModel> = _mProductViewImageLiveData
    private val _clearmProductComponentListLayout = MutableLiveData<NutritionDetailsViewModelEvent.ClearUpView?>()
    val clearmProductComponentListLayout: LiveData<NutritionDetailsViewModelEvent.ClearUpView?> = _clearmProductComponentListLayout
    private val _mNutritionTabLiveData = MutableLiveData<NutritionTabUIModel>()
    val mNutritionTabLiveData: LiveData<NutritionTabUIModel> = _mNutritionTabLiveData
    private val _popupViewAccessibilityDelegateLiveData = MutableLiveData<AccessibilityDelegateUiModel>()
    val popupViewAccessibilityDelegateLiveData: LiveData<AccessibilityDelegateUiModel> = _popupViewAccessibilityDelegateLiveData
    private val _mNutritionTabsLiveData = MutableLiveData<NutritionRecipeTabsUiModel>()
    val mNutritionTabsLiveData: LiveData<NutritionRecipeTabsUiModel> = _mNutritionTabsLiveData
    private val _disclaimerSpanLiveData = MutableLiveData<UnderlineClickableSpanUiModel>()
    val disclaimerSpanLiveData: LiveData<UnderlineClickableSpanUiModel> = _disclaimerSpanLiveData
    private val _ingredientsTextInflaterLiveData = MutableLiveData<List<NutritionIngredientUIModel>>()
    val ingredientsTextInflaterLiveData: LiveData<List<NutritionIngredientUIModel>> = _ingredientsTextInflaterLiveData

    /**
     * Starts the screen: the tabs (nutrition, allergens, ingredients), the disclaimer link and the
     * fetch of the recipe named by the arguments.
     */
    fun initData() {
        loadMarketConfiguredUIData()
        if (_mNutritionTabsLiveData.value == null) {
            _mNutritionTabsLiveData.value = NutritionRecipeTabsUiModel(
                NutritionDetailsFragmentViewModelInitData11(this),
                NutritionDetailsFragmentViewModelInitData12(this),
                NutritionDetailsFragmentViewModelInitData13(this)
            )
        }
        setNutritionInitialData()
        // The disclaimer line is one link (to urls.nutrition_disclaimer, opened by the screen).
        _disclaimerSpanLiveData.value = UnderlineClickableSpanUiModel(0, nutritionDisclaimer?.length ?: 0,
            nutritionDisclaimerString, nutritionDisclaimer, NutritionDetailsFragmentViewModelInitData3(this))
        val externalId = mExternalID
        if (AppCoreUtils.isNutritionalInfoChoiceEnabled() && externalId != null) {
            getRecipeDetailsForExternalId(externalId, true)
        } else {
            mRecipeID?.let { initFetchingRecipeDetails(it, true) }
        }
    }

    /** The size drop-down was tapped: opens or closes the popup. */
    fun dropDownClicked() {
        if (isDropDownShown) {
            _mDropDownViewBackgroundResourceLiveData.value = R.drawable.dropdown_unselected
            _nutritionLiveData.value = NutritionDetailsViewModelEvent.DropDownUnselected
        } else {
            _mDropDownViewBackgroundResourceLiveData.value = R.drawable.dropdown_selected
            _nutritionLiveData.value = NutritionDetailsViewModelEvent.DropDownSelected
        }
        isDropDownShown = !isDropDownShown
    }

    private fun getRecipeDetailsForExternalId(id: String, isFirstTime: Boolean) {
        val observer = NutritionObserver(RecipeItemObserver(this, isFirstTime), RecipeErrorObserver(this))
        try {
            getItemDetailsForExternalID(Integer.parseInt(id))?.subscribe(observer)
        } catch (e: NumberFormatException) {
            McDLog.error(TAG, "Exception in ", e)
        }
        disposable.add(observer)
    }

    /**
     * A recipe found by its external id: one without nutrients is fetched again by its own id.
     */
    internal fun onFetchResponse(response: NutritionItem?, isFirstTime: Boolean) {
        if (response == null) {
            return
        }
        if (response.nutrients.isNullOrEmpty()) {
            initFetchingRecipeDetails(response.id, isFirstTime)
        } else {
            processRecipeResponse(response, isFirstTime)
        }
    }

    private fun processRecipeResponse(response: NutritionItem, isFirstTime: Boolean) {
        // A recipe without ingredient entries carries them on the item itself.
        if (response.ingredients.isNullOrEmpty()
            && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.handleEmptyIngredients")) {
            NutritionUtils.setIngredientData(response)
        }
        onSuccessfulRecipeDetails(response, isFirstTime)
    }

    /** Opening state: the nutrition table shows, the other two tabs' contents are hidden. */
    private fun setNutritionInitialData() {
        _mNutrientsTabContentLiveDataVisible.value = true
        _mAllergenTabContentLiveDataVisible.value = false
        _mProductComponentListLiveDataVisible.value = false
        _mNutritionTabsLiveData.value?.let {
            it.nutritionTabVisible.set(mShowNutritionTab)
            it.allergensTabVisible.set(mShowAllergenceTab)
            it.ingredientsTabVisible.set(true)
        }
    }

    internal fun hideIngredientsTab() {
        _mNutritionTabsLiveData.value?.ingredientsTabVisible?.set(false)
    }

    /** The recipe's footer notes are listed after its ingredients (full nutrition display only). */
    private fun showFooters(recipe: NutritionItem) {
        if (nutritionHelper.isFullNutritionDisplay() && !EmptyChecker.isEmpty(recipe.footer)) {
            val ingredients = _ingredientsTextInflaterLiveData.value?.toMutableList() ?: mutableListOf()
            for (footer in recipe.footer) {
                ingredients.add(setIngredientText(null, footer, null, null))
            }
            _ingredientsTextInflaterLiveData.value = ingredients
        }
    }

    private fun setIngredientText(heading: String?, description: String?, allergen: String?,
                                  additionalAllergen: String?): NutritionIngredientUIModel {
        val name = mHTMLFormatter?.fromHtml(heading.orEmpty()).orEmpty()
        val text = mHTMLFormatter?.fromHtml(description.orEmpty()).orEmpty()
        return NutritionIngredientUIModel(
            name,
            AppCoreUtils.convertTextToHeading(AccessibilityUtil.getContentDescriptionForSpecialSymbols(name)).toString(),
            heading != null,
            text,
            AccessibilityUtil.getContentDescriptionForSpecialSymbols(text),
            !description.isNullOrEmpty(),
            getAllergenData(allergen, additionalAllergen)
        )
    }

    private fun initFetchingRecipeDetails(id: String, isFirstTime: Boolean) {
        try {
            initFetchingRecipeDetails(Integer.parseInt(id), isFirstTime)
        } catch (e: NumberFormatException) {
            McDLog.error(TAG, "Exception in ", e)
        }
    }

    /** The allergen lines of an ingredient, each with its configured prefix. */
    private fun getAllergenData(allergen: String?, additionalAllergen: String?): NutritionIngredientAllergenUIModel {
        val formatter = mHTMLFormatter
        val contains = if (nutritionHelper.isContainAllergensVisible()) containPrefix else ""
        val mayContain = if (nutritionHelper.isMayContainAllergensVisible()) mayContainPrefix else ""
        val allergens = if (formatter != null && allergen != null)
            NutritionUtils.getTextForAllergenInfo(contains, allergen, formatter) else null
        val additional = if (formatter != null && additionalAllergen != null)
            NutritionUtils.getTextForAdditionalAllergenInfo(mayContain, additionalAllergen, formatter) else null
        return NutritionIngredientAllergenUIModel(allergens, !allergens.isNullOrEmpty(), additional, !additional.isNullOrEmpty())
    }

    internal fun initFetchingRecipeDetails(id: Int, isFirstTime: Boolean) {
        val observer = NutritionObserver(NutritionDetailsFragmentViewModelInitFetchingRecipeDetailsObserver1(this, isFirstTime),
            NutritionDetailsFragmentViewModelInitFetchingRecipeDetailsObserver2(this))
        getItemDetailsForID(id)?.subscribe(observer)
        disposable.add(observer)
    }

    private fun getItemDetailsForID(id: Int): Single<NutritionItem>? {
        return dataSource.getItemFallback(id, null, null)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe(IdProgressConsumer(this))
            ?.doOnError(IdErrorConsumer(this))
            ?.doOnSuccess(IdItemConsumer(this))
    }

    internal fun setProductImage(url: String) {
        // The hero image is centred only where the market asks for it.
        val scaleType = if (UserInterfaceConfig.getSharedInstance().getBooleanForKey("nutritionHeroImgCentered")) 7 else null
        _mProductViewImageLiveData.value = ProductImageUIModel(url, 180.0f, 180.0f, scaleType)
    }

    /** The recipe's sizes (its first relation group) go into the drop-down popup. */
    internal fun setSpinnerAdapter() {
        val relations = mRecipe?.relations
        if (!relations.isNullOrEmpty()) {
            val uiModel = NutritionDropdownPopupUIModel(R.drawable.spinner_shape, true,
                View.IMPORTANT_FOR_ACCESSIBILITY_YES, true, true, mRecipe, _nutritionLiveData,
                SpinnerItemSelectedListener(this))
            _nutritionLiveData.value = NutritionDetailsViewModelEvent.InitPopup(uiModel)
            relationItems = relations.first().items
            relationItems?.indices?.forEach { setDropDownView(it) }
            _mDropDownViewVisibleLiveData.value = !relationItems.isNullOrEmpty()
        }
    }

    /** A size was picked: its recipe is fetched and the popup closes. */
    internal fun handleFilterItemClick(position: Int) {
        val items = relationItems ?: return
        // With accessibility on, the entry is the one that held accessibility focus.
        val selected = if (AccessibilityUtil.isAccessibilitySettingsEnabled() && selectedRelationLabel != null)
            items.indexOfFirst { it?.label == selectedRelationLabel }.takeIf { it >= 0 } ?: position else position
        _mDropDownViewTextLiveData.value = items[position]?.label
        _mDropDownViewContentDescriptionLiveData.value = items[position]?.label
        _mDropDownViewBackgroundResourceLiveData.value = R.drawable.dropdown_unselected
        items[selected]?.let { initFetchingRecipeDetails(it.id, false) }
        _nutritionLiveData.value = NutritionDetailsViewModelEvent.DropDownUnselected
        isDropDownShown = false
    }

    /** The drop-down shows the default size's label. */
    private fun setDropDownView(i: Int) {
        val item = relationItems?.get(i)
        if (item != null && item.isDefault) {
            _mDropDownViewTextLiveData.value = item.label
            _mDropDownViewContentDescriptionLiveData.value = item.label
        }
    }

    internal fun initNutritionTab() {
        _mNutritionTabLiveData.value = NutritionTabUIModel(
            nutritionName = mNutrientName,
            nutritionWeightVisible = mShowNutritionWeightTab,
            nutritionPerRiVisible = mShowNutritionPerReturnTab,
            perProductTitle = mPerProduct,
            per100gramVisible = mShowNutritionPerHundredGramTab
        )
    }

    private fun setNutritionData() {
        val nutrients = mRecipe?.nutrients ?: return
        val rows = nutritionHelper.processNutrients(nutrients.toMutableList<Nutrient?>())
            .filterNotNull().map { addNutritionToTable(it) }
        _mNutritionTabLiveData.value?.mRowsItemModels?.set(rows)
    }

    /**
     * One row of the nutrition table: per product, per 100 g and per reference intake; values the
     * market blocks show as "not applicable".
     */
    private fun addNutritionToTable(nutrient: Nutrient): NutritionTableRowUiModel {
        val unit = nutrient.unit.orEmpty()
        val id = nutrient.id.toDouble()
        val perProduct = if (blockedValueIds?.contains(id) == true || nutrient.value == null)
            notApplicableShort else nutrient.value + unit
        val per100G = nutrient.hundredGPerProduct?.let { it + unit } ?: notApplicableShort
        val perRI = if (nutrient.adultDailyValue != null && nutrient.adultDailyValue != "-"
            && blockedPercentIds?.contains(id) != true) nutrient.adultDailyValue + "%" else notApplicableShort
        return NutritionTableRowUiModel(nutrient.name, perProduct, per100G, perRI,
            mShowNutritionPerHundredGramTab, mShowNutritionPerReturnTab, mShowNutritionTab)
    }

    /** A recipe arrived: every part of the screen is filled from it. */
    internal fun onSuccessfulRecipeDetails(response: NutritionItem?, isFirstTime: Boolean) {
        if (response == null) {
            return
        }
        mRecipe = response
        setProductNameAndDescription(response)
        response.heroImageUrl?.let { setProductImage(it) }
        initNutritionTab()
        setNutritionData()
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isServingSizeEnabled")) {
            showServingSize()
        }
        if (isFirstTime) {
            setSpinnerAdapter()
        }
        showIngredientList(response)
        showFooters(response)
        if (!isIngredientTabShown()) {
            hideIngredientsTab()
        }
        _rootContainerVisibleLiveData.value = true
        _nutritionLiveData.value = NutritionDetailsViewModelEvent.ShowProgress(false)
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Detail Screen", "firstMeaningfulInteraction")
    }

    internal fun onFetchError(ex: RuntimeException) {
        _nutritionLiveData.value = NutritionDetailsViewModelEvent.ShowProgress(false)
        val message = dataSource.getLocalizedMessage(ex as? McDException)
        if (message != null) {
            _nutritionLiveData.value = NutritionDetailsViewModelEvent.ShowError(message, false, true, ex)
        }
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Detail Screen", "firstMeaningfulInteraction")
    }

    internal fun showServingSize() {
        val nutrients = mRecipe?.nutrients
        val servingSize = if (nutrients.isNullOrEmpty()) ""
            else BaseNutritionHelper.getServingSizeBuilder(nutrients, mNutritionServingSize.orEmpty()).toString()
        _mNutritionTabLiveData.value = _mNutritionTabLiveData.value?.copy(
            servingSizeVisible = servingSize.isNotEmpty(), servingSize = servingSize)
    }

    /** The heading: for a recipe with sizes, its name before the size in brackets. */
    internal fun setProductNameAndDescription(recipe: NutritionItem) {
        val name = recipe.name
        if (!recipe.relations.isNullOrEmpty() && name != null) {
            _mProductNameTextLiveData.value = name.split("(")[0]
        } else if (!name.isNullOrEmpty()) {
            _mProductNameTextLiveData.value = name
        } else {
            _mProductNameVisibleLiveData.value = false
        }
        _mProductNameTextLiveData.value?.takeIf { it.isNotEmpty() }?.let {
            _mProductNameContentDescriptionLiveData.value = AppCoreUtils.convertTextToHeading(
                AccessibilityUtil.getContentDescriptionForSpecialSymbols(it)).toString()
        }
        setDescription(recipe)
    }

    internal fun initPopupWindow() {
        isDropDownShown = false
        _popupViewAccessibilityDelegateLiveData.value =
            AccessibilityDelegateUiModel(NutritionDetailsFragmentViewModelInitPopupWindow1(this))
    }

    private fun isIngredientTabShown(): Boolean = !_ingredientsTextInflaterLiveData.value.isNullOrEmpty()

    /** The ingredients tab: one entry per ingredient that has a statement or allergens. */
    private fun showIngredientList(recipe: NutritionItem) {
        _clearmProductComponentListLayout.value = NutritionDetailsViewModelEvent.ClearUpView
        _clearmProductComponentListLayout.value = null
        val ingredients = ArrayList<NutritionIngredientUIModel>()
        recipe.ingredients?.forEach { ingredient ->
            var statement = NutritionUtils.formatIngredientStatement(ingredient.ingredientStatement, stringToRemove)
            if (!statement.isNullOrEmpty()) {
                statement += " " + NutritionUtils.formatIngredientStatement(
                    nutritionHelper.getAdditionalIngredientStatement(ingredient.additionalIngredient), stringToRemove)
            }
            if (NutritionUtils.isValidIngredientAttributes(statement?.trim(), ingredient.allergen, ingredient.additionalAllergen)) {
                ingredients.add(setIngredientText(ingredient.name, statement?.trim(), ingredient.allergen,
                    ingredient.additionalAllergen))
            }
        }
        _ingredientsTextInflaterLiveData.value = ingredients
    }

    /** The recipe's description; its links open in the web screen. */
    private fun setDescription(response: NutritionItem) {
        val itemDescription = response.description
        if (!itemDescription.isNullOrEmpty()) {
            val description = mHTMLFormatter?.htmlFromHtml(itemDescription)
            _mProductDescriptionTextLiveData.value = ClickableSpanUIModel(description, 0, description?.length ?: 0,
                NutritionDetailsFragmentViewModelSetDescription1(this))
            _mProductDescriptionMovementMethodLiveData.value = LinkMovementMethod.getInstance()
            _mProductDescriptionContentDescriptionLiveData.value = description?.toString()
            _mProductDescriptionVisibleLiveData.value = true
        }
    }

    /** The market's choice of tabs, columns and their titles. */
    private fun loadMarketConfiguredUIData() {
        val config = UserInterfaceConfig.getSharedInstance()
        mShowNutritionTab = config.getBooleanForKey("showNutritionTab")
        mShowNutritionPerReturnTab = config.getBooleanForKey("showNutritionPerReturnTab")
        mNutritionServingSize = config.getValueForKey<Any?>("servingSize") as String?
        mShowNutritionWeightTab = config.getBooleanForKey("showNutritionWeightTab")
        mShowAllergenceTab = config.getBooleanForKey("showAllergencTab")
        mPerProduct = config.getLocalizedStringForKey("perProduct")
        mNutrientName = config.getLocalizedStringForKey("nutrientName")
        mShowNutritionPerHundredGramTab = config.getBooleanForKey("showNutritionPerHundredGramTab")
    }

    private fun getItemDetailsForExternalID(id: Int): Single<NutritionItem>? {
        return dataSource.getItem(id, null, null)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe(ExternalIdProgressConsumer(this))
            ?.doOnError(ExternalIdErrorConsumer(this))
            ?.doOnSuccess(ExternalIdItemConsumer(this))
    }

    internal fun triggerOnCleared() {
        onCleared()
    }

    override fun onCleared() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        super.onCleared()
    }

    /**
     * Events sent from the view model to the screen.
     */
    sealed class NutritionDetailsViewModelEvent {
        object ClearUpView : NutritionDetailsViewModelEvent()
        object DisclaimerClicked : NutritionDetailsViewModelEvent()
        object DropDownSelected : NutritionDetailsViewModelEvent()
        object DropDownUnselected : NutritionDetailsViewModelEvent()
        data class InitPopup(val uiModel: NutritionDropdownPopupUIModel) : NutritionDetailsViewModelEvent()
        data class ShowProgress(val show: Boolean) : NutritionDetailsViewModelEvent()
        data class LaunchWebFragment(val url: String) : NutritionDetailsViewModelEvent()
        data class ShowError(val message: String,
                             val rightArrowVisible: Boolean,
                             val errorIconVisible: Boolean,
                             val ex: Exception) : NutritionDetailsViewModelEvent()
    }

    companion object {
        val TAG: String? = NutritionDetailsFragmentViewModel::class.java.simpleName
    }
}
