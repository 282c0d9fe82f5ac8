package com.ralnotra.nutrition.viewmodel.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.datasource.NutritionDataSource
import com.ralnotra.nutrition.helpers.NutritionHelper
import com.ralnotra.nutrition.helpers.NutritionUtils
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.observer.NutritionObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern

class NutritionDetailsFragmentViewModel(
    private val nutritionDataSource: NutritionDataSource?
) : ViewModel() {
    // Fields
    val compositeDisposable = CompositeDisposable()
    lateinit var nutritionHelper: NutritionHelper

    var pageType: String? = null
    var recipeType: String? = null
    var recipeCategory: String? = null
    private var itemDescription: String? = null
    var recipeSubCategory: String? = null
    var servingSizeText: String? = null
    var ingredientPrefix: String? = null
    var allergenPrefix: String? = null
    var servingPortionPrefix: String? = null
    var statementLeading: String? = null
    var statementTrailing: String? = null
    private var subtitleText: String? = null
    private var headingText: String? = null
    private var secondaryText: String? = null
    private var htmlFormatter: HTMLFormatter? = null
    var nutritionItem: NutritionItem? = null
    private var primaryItem: NutritionItem? = null
    // label of the last selected relation
    var selectedRelationLabel: String? = null
    var isDropDownClicked: Boolean = false
    private var relationItems: List<RelationItem?>? = null
    private val _event: MutableLiveData<NutritionDetailsViewModelEvent> = MutableLiveData()
    val event: LiveData<NutritionDetailsViewModelEvent> = _event
    private val showNutritionTable = MutableLiveData<Boolean>()
    /**
     * Starts false so showItemDetails fetches the drop-down items on the first load that has
     * relations.
     */
    private val _isDropDownLoaded = MutableLiveData<Boolean>().apply { value = false }
    val isDropDownLoaded: LiveData<Boolean> = _isDropDownLoaded
    private val _dropDownText = MutableLiveData<String>()
    val dropDownText: LiveData<String> = _dropDownText
    private val dropDownTitle = MutableLiveData<String>()
    private val dropDownIcon = MutableLiveData<Int>()
    private val showNutritionInfo = MutableLiveData<Boolean>().apply { value = false }
    private val showIngredientInfo = MutableLiveData<Boolean>().apply { value = false }
    private val recipeName = MutableLiveData<String>()
    private val recipeHeading = MutableLiveData<String>()
    private val isRecipeNameVisible = MutableLiveData<Boolean>().apply { value = true }
    private val clearUpView = MutableLiveData<NutritionDetailsViewModelEvent.ClearUpView>()
    private val requestAccessibilityFocus = MutableLiveData<Boolean>()
    private val ingredients = MutableLiveData<List<NutritionIngredientUIModel>>()

    fun getIngredientInfoVisibility(): MutableLiveData<Boolean> {
        return showIngredientInfo
    }

    fun getNutritionInfoVisibility(): MutableLiveData<Boolean> {
        return showNutritionInfo
    }

    fun setHeadingText(headingText: String?) {
        this.headingText = headingText
    }

    /**
     * setter for member variable secondaryText.
     */
    fun setSecondaryText(secondaryText: String?) {
        this.secondaryText = secondaryText
    }

    fun setSubtitleText(subtitleText: String?) {
        this.subtitleText = subtitleText
    }

    fun setItemDescription(itemDescription: String?) {
        this.itemDescription = itemDescription
    }

    fun setHtmlFormatter(htmlFormatter: HTMLFormatter?) {
        this.htmlFormatter = htmlFormatter
    }

    /**
     * Fetches the recipe details for the given id.
     */
    fun initFetchingRecipeDetails(recipeId: Int, isFromRelation: Boolean) {
        val observer = NutritionObserver<NutritionItem>(
            { item -> onRecipeDetailsLoaded(item, isFromRelation) },
            { _event.value = NutritionDetailsViewModelEvent.ShowProgress(false) })
        // With no data source, getRecipeDetails may return null and the observer is never
        // subscribed; it is still added so clearing the view model disposes it.
        getRecipeDetails(recipeId)?.a(observer)
        compositeDisposable.b(observer)
    }

    /**
     * Fetches the item details for the given external item id.
     *
     * @param externalId external item id used for single.
     */
    fun getRecipeDetailsForExternalId(externalId: String, isFromRelation: Boolean) {
        val observer = NutritionObserver<NutritionItem>(
            { item -> onItemDetailsLoaded(item, isFromRelation) },
            { _event.value = NutritionDetailsViewModelEvent.ShowProgress(false) })
        try {
            // A non-numeric id is logged and nothing is fetched, but the observer is still added
            // to compositeDisposable and no progress-hide event is posted.
            val externalID = Integer.valueOf(externalId)
            getItemDetailsForID(externalID)?.a(observer)
        } catch (exception: NumberFormatException) {
            McDLog.error(TAG, "Exception in ", exception)
        }
        compositeDisposable.b(observer)
    }

    fun loadRecipeDetails(itemId: String, isFromRelation: Boolean) {
        try {
            initFetchingRecipeDetails(Integer.parseInt(itemId), isFromRelation)
        } catch (exception: NumberFormatException) {
            McDLog.error(TAG, "Exception in ", exception)
        }
    }

    fun loadRecipeDetails(itemId: Int, isFromRelation: Boolean) {
        initFetchingRecipeDetails(itemId, isFromRelation)
    }

    fun handleRecipeDetails(item: NutritionItem?, isFromRelation: Boolean) {
        onRecipeDetailsLoaded(item, isFromRelation)
    }

    /**
     * Returns the item for the given id, observed on the main thread.
     *
     * @param itemId nutrition item id
     * @return Observed NutritionItem
     */
    fun getItemDetailsForID(itemId: Int): Single<NutritionItem>? {
        // Progress is shown on subscribe and hidden on both success and error, and callbacks run
        // on the main thread so LiveData can be set directly.
        return nutritionDataSource?.getItemDetails(itemId, null, null)
            ?.a(AndroidSchedulers.mainThread())
            ?.c { _event.value = NutritionDetailsViewModelEvent.ShowProgress(true) }
            ?.b { _event.value = NutritionDetailsViewModelEvent.ShowProgress(false) }
            ?.d { _event.value = NutritionDetailsViewModelEvent.ShowProgress(false) }
    }

    fun onItemDetailsLoaded(item: NutritionItem?, isFromRelation: Boolean) {
        if (item != null) {
            if (item.nutrients != null && item.nutrients.size > 0) {
                if (AppCoreUtils.isEmpty(item.ingredients)
                    && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.handleEmptyIngredients")) {
                    NutritionUtils.setIngredientData(item)
                }
                // Passes true for isFromRelation, whatever the caller gave.
                showItemDetails(item, true)
            } else {
                // An item without nutrients is fetched again by its id as a recipe, and that later
                // result goes through onRecipeDetailsLoaded.
                initFetchingRecipeDetails(item.id, isFromRelation)
            }
        } else {
            handleMissingIngredients()
        }

        // Runs after every outcome, including the refetch branch, so the progress indicator hides
        // before the refetch result arrives.
        _event.setValue(NutritionDetailsViewModelEvent.ShowProgress(false))
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Detail Screen", "firstMeaningfulInteraction")
        // Focus is requested through a one-off event here, while onRecipeDetailsLoaded sets
        // requestAccessibilityFocus instead.
        if (!isFromRelation && AccessibilityUtil.isAccessibilityEnabled()) {
            _event.setValue(NutritionDetailsViewModelEvent.RequestFocusIfAccessibilitySettingEnabled)
        }
    }

    fun onRecipeDetailsLoaded(item: NutritionItem?, isFromRelation: Boolean) {
        if (item != null) {
            if (item.ingredients.isNullOrEmpty()
                && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.handleEmptyIngredients")) {
                NutritionUtils.setIngredientData(item)
            }
            showItemDetails(item, isFromRelation)
        } else {
            handleMissingIngredients()
        }

        _event.setValue(NutritionDetailsViewModelEvent.ShowProgress(false))
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Detail Screen", "firstMeaningfulInteraction")
        // Set to false as well, so a load from a relation clears any earlier focus request.
        requestAccessibilityFocus.value = !isFromRelation && AccessibilityUtil.isAccessibilityEnabled()
    }

    /**
     * Shows the details of the loaded NutritionItem.
     *
     * @param item - The loaded item.
     */
    fun showItemDetails(item: NutritionItem, isFromRelation: Boolean) {
        this.nutritionItem = item
        updateRecipeHeading(item)
        refreshHeading()

        // Show Serving Size Label
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isServingSizeEnabled")) {
            showServingSize()
        }

        // primaryItem is set only after the heading refresh, so refreshHeading still sees the
        // previous primaryItem.
        this.primaryItem = item
        // updateRecipeHeading has already called updateServingSize with this item, so it runs
        // twice per load.
        updateServingSize(item)

        val relations = this.nutritionItem?.relations
        if (!relations.isNullOrEmpty()) {
            // Drop-down items are fetched once; after that, a load coming from a relation only
            // reopens the drop-down.
            if (_isDropDownLoaded.value != true) {
                fetchDropDownItems()
            } else if (isFromRelation) {
                openDropDown()
            }
        }

        populateIngredients(item)

        addFooterIngredients(item)
    }

    /**
     * Updates the heading with the name of the given recipeItem.
     *
     * @param recipeItem - default item
     */
    fun updateRecipeHeading(recipeItem: NutritionItem?) {
        if (recipeItem != null) {
            val name = recipeItem.name
            val relations = recipeItem.relations

            //We should display the parent recipe name as the heading if the item has relations.
            if (relations != null && recipeItem.relations.size > 0) {
                // For an item with relations, the heading is the text before the first "(", e.g.
                // "Fries (Large)" becomes "Fries ".
                recipeName.value = name.split(Pattern.quote("(")).toTypedArray()[0]
            } else if (!AppCoreUtils.isEmpty(name)) {
                //Otherwise use the item name as the heading.
                recipeName.value = name

            } else {

                // Only this path hides the name; the visibility flag is never set back to true
                // here, so a later item with a name does not show it again by this method.
                isRecipeNameVisible.value = false

            }

            val heading = recipeName.value
            if (!heading.isNullOrEmpty()) {
                recipeHeading.value = AppCoreUtils.convertTextToHeading(
                    AccessibilityUtil.getContentDescriptionForSpecialSymbols(heading))
            }

            updateServingSize(recipeItem)
        }
    }

    /**
     * Adds the footer entries of the given recipeItem to the ingredient list.
     *
     * @param recipeItem - default item
     */
    fun addFooterIngredients(recipeItem: NutritionItem) {
        //Add footer ingredients
        if (nutritionHelper.isFooterIngredientsEnabled() && !EmptyChecker.isEmpty(recipeItem.footer)) {
            val footerIngredients = ArrayList<NutritionIngredientUIModel>()
            for (footerKey in recipeItem.footer) {
                val uiModel = createIngredientUIModel(null, footerKey, null, null)
                footerIngredients.add(uiModel)
            }
            // Footer rows are appended after the rows set by populateIngredients, which must run
            // first in each load or footers from earlier loads would pile up.
            val ingredientsList = ingredients.value?.toMutableList() ?: mutableListOf()
            ingredientsList.addAll(footerIngredients)
            ingredients.setValue(ingredientsList.toList())
        }
    }

    /**
     * Builds the ingredient list of the given item.
     */
    fun populateIngredients(item: NutritionItem) {
        clearUpView.value = NutritionDetailsViewModelEvent.ClearUpView
        // Resetting to null right after posting makes the clear event one-shot, so an observer
        // that re-subscribes later does not clear the view again.
        clearUpView.value = null
        val ingredientList = ArrayList<NutritionIngredientUIModel>()
        for (ingredient in item.getIngredients()) {
            val statement = NutritionUtils.formatStatement(ingredient.ingredientStatement, ingredientPrefix)
            var fullStatement = statement + " " + NutritionUtils.formatStatement(
                nutritionHelper.getAdditionalIngredientStatement(ingredient.additionalIngredient), ingredientPrefix)
            // When both formatted statements are empty, the concatenation leaves a single space;
            // reducing it to "" keeps that case from counting as ingredient information.
            if (fullStatement == " ") {
                fullStatement = ""
            }
            val hasInformation = NutritionUtils.hasIngredientInformation(
                fullStatement, ingredient.allergen, ingredient.additionalAllergen)
            // Unless partial lists are allowed, the first ingredient with no information stops the
            // loop and reports missing ingredients; entries added before it are still published
            // below.
            if (!canShowPartialIngredients() && !hasInformation) {
                handleMissingIngredients()
                break
            }
            if (hasInformation) {
                ingredientList.add(createIngredientUIModel(ingredient.name, fullStatement,
                    ingredient.allergen, ingredient.additionalAllergen))
            }
        }
        ingredients.value = ingredientList
    }

    fun onDropDownItemSelected(position: Int) {
        selectRelationAt(position)
    }

    /**
     * Selects the relation at the given position of the drop down.
     *
     * @param position position of selected item in DropDown
     */
    fun selectRelationAt(position: Int) {
        val selectedPosition = if (AccessibilityUtil.isAccessibilitySettingsEnabled())
            // With accessibility settings on, the relation to fetch is found by the remembered
            // label rather than by the tapped position, yet the title and text still use the
            // tapped position.
            AppCoreUtils.getItemPositionAccessibility(relationItems, selectedRelationLabel) else position
        dropDownTitle.value = relationItems?.get(position)?.label
        _dropDownText.value = relationItems?.get(position)?.label
        // set drop down icon to unselected state
        dropDownIcon.value = R.drawable.dropdown_unselected
        // fetch the details of the selected relation
        initFetchingRecipeDetails(relationItems!![selectedPosition]!!.id, false)
        _event.setValue(NutritionDetailsViewModelEvent.DropDownUnselected)
        //reset the drop down click flag
        isDropDownClicked = false
    }

    companion object {
        val TAG: String? = NutritionDetailsFragmentViewModel::class.simpleName
    }
}
