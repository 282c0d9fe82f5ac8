package com.ralnotra.nutrition.viewmodel.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.helpers.BaseNutritionHelper
import com.ralnotra.nutrition.helpers.NutritionHelper
import com.ralnotra.nutrition.viewmodel.items.AccessibilityDelegateUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import io.reactivex.disposables.CompositeDisposable

class NutritionDetailsFragmentViewModel : ViewModel() {

    val disposables = CompositeDisposable()
    private val eventsLiveData = MutableLiveData<NutritionDetailsViewModelEvent>()
    val events: LiveData<NutritionDetailsViewModelEvent> = eventsLiveData
    private lateinit var nutritionHelper : NutritionHelper

    val choiceEnabledLiveData: LiveData<Boolean> = MutableLiveData()

    private val errorLiveData = MutableLiveData<Boolean>()

    val description: LiveData<String> = MutableLiveData()
    val heroImageLiveData: LiveData<ProductImageUIModel> = MutableLiveData()

    private val tabLiveData = MutableLiveData<NutritionTabUIModel>()
    private val accessibilityLiveData = MutableLiveData<AccessibilityDelegateUiModel>()
    private val recipeTabsLiveData = MutableLiveData<NutritionRecipeTabsUiModel>()
    private val scrollLiveData = MutableLiveData<UnderlineClickableSpanUiModel>()

    private var containPrefix: String? = null
    private var categoryName: String? = null
    private var brandName: String? = null
    private var allergensText: String? = null
    private var currentHeader: String? = null
    private var alternateSuffix: String? = null
    private var currentLabel: String? = null
    private var currencyCode: String? = null
    private var currentBanner: String? = null
    private var currentNote: String? = null
    private var cholesterol: String? = null
    private var currentLocale: String? = null
    private var currentFlag: String? = null
    private var currentTabName: String? = null
    private var currentSection: String? = null
    private var calcium: String? = null
    private var currentSearchTerm: String? = null
    private var currentAllergenText: String? = null
    private var htmlFormatter: HTMLFormatter? = null
    var currentItem: NutritionItem? = null
    private var selectedItem: NutritionItem? = null
    private var selectedItemId: String? = null
    private var blockedValueIds: List<Double>? = null
    private var adultDailyExcludedIds: List<Double>? = null
    internal var relationItems: List<RelationItem>? = null
    private var isDataLoaded: Boolean = false
    private var isFlagB: Boolean = false
    private var hasItemLoaded: Boolean = false
    private var isDropDownOpen: Boolean = false
    private var itemCode: String? = null
    private var errorMessage: String? = null
    private var hasIngredients: Boolean = false
    private var ingredientsText: String? = null
    private var isBlocked: Boolean = false

    internal fun initData() {
        nutritionHelper = NutritionHelper()

        trackSelect()

        // Guarding on a null value keeps the listeners and texts from a previous initData call
        // instead of replacing them, for example after the view is recreated.
        if (recipeTabsLiveData.value == null) {
            recipeTabsLiveData.value = NutritionRecipeTabsUiModel(
                onDropdownListener = { setSpinnerAdapter() },
                onDismissListener = { resetPopup() },
                onExpandClickListener = { trackExpand() },
                errorMessage = currentSection,
                ingredientsText = calcium,
                brandName = currentSearchTerm,
                currencyCode = currentAllergenText
            )
            // Recipe tabs are built only once per view model, so this flag is copied only on first
            // creation; a later change to isFlagB does not reach an existing model.
            recipeTabsLiveData.value?.allergensTabVisible?.set(isFlagB)
        }

        val nutritionalInfoChoiceEnabled = AppCoreUtils.isNutritionalInfoChoiceEnabled()
        println("nutritionalInfoChoiceEnabled: $nutritionalInfoChoiceEnabled")
        // The choice path wins whenever the config flag is on and currentLocale is set; otherwise
        // the item is looked up by cholesterol, and with both null nothing is shown.
        if (nutritionalInfoChoiceEnabled && currentLocale != null) {
            showNutritionalChoiceItem(currentLocale!!, true)
        } else if (cholesterol != null) {
            showSelectedItem(cholesterol!!, true)
        }

        currentItem?.run {
            updateRecipeHeading(this)
            AnalyticsHelper.getOrInitInstance().trackProductEvent(externalId.toString(), name, false, 0, null)
        }

        // The clickable span runs from 0 to the full length of currentFlag, so the whole text is
        // underlined; a null currentFlag gives an empty span of length 0.
        scrollLiveData.value = UnderlineClickableSpanUiModel(
            0,
            currentFlag?.length ?: 0,
            currentTabName,
            currentFlag
        )  {
            onDisclaimerClicked()
        }
    }

    /**
     * Marks the dropdown as closed before resetting the popup, then attaches an accessibility
     * delegate that calls acceptTitleListener.
     */
    fun initPopupWindow() {
        isDropDownOpen = false
        resetPopup()
        accessibilityLiveData.value = AccessibilityDelegateUiModel { acceptTitleListener() }
    }

    /**
     * Returns false when there is no recipe model yet or when ingredientsTabVisible is unset, so
     * callers never see a null result.
     */
    protected fun isRecipeTabEnabled(): Boolean {
        if (recipeTabsLiveData.value != null) {
            if (recipeTabsLiveData.value?.ingredientsTabVisible != null) {
                return recipeTabsLiveData.value?.ingredientsTabVisible?.get() == true
            }
        }
        return false
    }

    /**
     * Reads each tab switch and label from the shared UI config; a missing servingSize key leaves
     * itemCode null.
     */
    private fun loadConfig() {
        hasItemLoaded = UserInterfaceConfig.getSharedInstance().getBooleanForKey("showNutritionTab")
        isDataLoaded = UserInterfaceConfig.getSharedInstance()
            .getBooleanForKey("showNutritionPerReturnTab")
        itemCode = UserInterfaceConfig.getSharedInstance().getValueForKey("servingSize") as String?
        isBlocked = UserInterfaceConfig.getSharedInstance()
            .getBooleanForKey("showNutritionWeightTab")
        isFlagB = UserInterfaceConfig.getSharedInstance().getBooleanForKey("showAllergencTab")
        errorMessage =
            UserInterfaceConfig.getSharedInstance().getLocalizedStringForKey("perProduct")
        ingredientsText =
            UserInterfaceConfig.getSharedInstance().getLocalizedStringForKey("nutrientName")
        hasIngredients =
            UserInterfaceConfig.getSharedInstance().getBooleanForKey("showNutritionPerHundredGramTab")
    }

    /**
     * Disposing only when not yet disposed keeps a second clear from repeating the call, and it
     * runs before super.onCleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * Null nutrient entries are dropped, and rows for which createNutritionTableRow returns null
     * are skipped, so the table holds only buildable rows. Without a tab model the rows are built
     * and then discarded.
     */
    private fun updateNutritionTable() {
        val nutrients = currentItem?.nutrients?.run {
            nutritionHelper.processNutrients(this)
        }
        val rows = ArrayList<NutritionTableRowUiModel>()
        if (nutrients != null) {
            for (it in nutrients.filterNotNull()) {
                val nutritionTableRowUiModel = createNutritionTableRow(it) ?: continue
                rows.add(nutritionTableRowUiModel)
            }
        }
        tabLiveData.value?.run {
            mRowsItemModels.set(rows)
        }
    }

    private fun loadItemDetails() {
        currentItem?.run {
            try {
                // The item id is kept as text in cholesterol, which initData later passes to
                // showSelectedItem.
                cholesterol = id.toString()
            } catch (e: NumberFormatException) {
                McDLog.error(TAG, "exception", e)
            }

            heroImageUrl?.let { setCountryCode(it) }

            trackExpand()
        }
    }

    private fun setSpinnerAdapter() {
        // The popup is offered only when the item has at least one relation, and only the first
        // relation's items fill the list.
        if (!currentItem?.relations.isNullOrEmpty()) {
            val uiModel = NutritionDropdownPopupUIModel(
                R.drawable.spinner_shape,
                true,
                1,
                true,
                true,
                currentItem,
                eventsLiveData
            ) { item, position ->
                onItemSelected(item, position)
            }
            eventsLiveData.value = NutritionDetailsViewModelEvent.InitPopup(uiModel)
            relationItems = currentItem?.relations?.first()?.items
            // selectTab is called for every index in order, so the last index is the one left
            // selected.
            relationItems?.forEachIndexed { index, relationItem ->
                selectTab(index)
            }
            // errorLiveData is true when the first relation has items and false when it has none.
            errorLiveData.value = !relationItems.isNullOrEmpty()
        }
    }

    private fun trackSessionEnd() {
        // With no nutrients, or a null item, the serving size is hidden and no summary is built.
        if ((currentItem?.getNutrients()?.size ?: 0) == 0) {
            tabLiveData.value = tabLiveData.value?.copy(servingSizeVisible = false)
            return
        }
        // If itemCode is null, builder stays null and its toString gives "null", not "", so the
        // serving size is shown with that text.
        val builder = currentItem?.getNutrients()?.let { nutrients ->
            itemCode?.let { code ->
                BaseNutritionHelper.buildNutrientSummary(nutrients, code)
            }
        }
        // An empty summary hides the serving size; any other text is shown as the serving size.
        if (builder.toString() == "") {
            tabLiveData.value = tabLiveData.value?.copy(servingSizeVisible = false)
        } else {
            tabLiveData.value = tabLiveData.value?.copy(servingSizeVisible = true, servingSize = builder.toString())
        }
    }

    companion object {
        @JvmField
        val TAG: String? = NutritionDetailsFragmentViewModel::class.java.simpleName
    }
}
