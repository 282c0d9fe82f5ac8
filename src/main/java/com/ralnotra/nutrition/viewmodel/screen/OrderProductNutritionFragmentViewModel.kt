/*
 * Backs the product nutrition screen: it fetches one product's nutrition record and turns it into
 * LiveData values that the fragment observes. getNutritionInfo checks the network and subscribes a
 * shared observer. A successful response goes to populateProductNutritionData, which fills the
 * nutrient table, up to five highlighted header slots, the ingredient/footer component list and
 * the disclaimer, each gated by configuration flags. One-shot outcomes such as progress, errors,
 * fetched nutrients and web-view launches go through a single event stream of the nested sealed
 * class. The nutrients list and the product component list only ever grow, so repeated responses
 * append to what earlier ones left.
 */
package com.ralnotra.nutrition.viewmodel.screen

import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.UnderlineSpan
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.nutrition.network.model.Nutrient
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector
import com.ralnotra.nutrition.helpers.BaseNutritionHelper
import com.ralnotra.nutrition.helpers.NutritionUtils
import com.ralnotra.nutrition.viewmodel.LayoutMarginsHolderModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabHeaderModel
import com.ralnotra.nutrition.viewmodel.items.OrderNutritionProductComponentViewModel
import com.ralnotra.nutrition.viewmodel.items.UITextSpanModel
import com.ralnotra.nutrition.viewmodel.observer.NutritionObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.Pair

class OrderProductNutritionFragmentViewModel : ViewModel() {
    /**
     * These texts and helpers are assigned from outside before a response is handled; they are
     * read only while populating, and a null helper or formatter makes the steps that depend on it
     * be skipped.
     */
    var stringToRemoveFromAllergens: String? = null
    var disclaimerCanadaText: String? = null
    var emptyText: String? = null
    var allergenContainsPrefix: String? = null
    var allergenMayContainPrefix: String? = null
    var disclaimerHeader: String? = null
    var nutritionHelper: BaseNutritionHelper? = null
    var mHTMLFormatter: HTMLFormatter? = null
    var disclaimerText: String? = null
    /**
     * Chooses which URL key onSpanClicked sends; setDisclaimerView sets it to one of two tokens,
     * and with any other value a click emits nothing.
     */
    internal var spanLink = ""

    /**
     * Holds the fetch observer so that onCleared can dispose of an in-flight request.
     */
    internal val mDisposable = CompositeDisposable()
    /**
     * Rows for the nutrient table. displayNutrientInfo and setHighlightedNutrients append to it,
     * and checkAndAddServingSizeNutrientToTop reorders it; no code here clears it.
     */
    private val nutrients: MutableList<Nutrient?> = mutableListOf()
    /**
     * Carries one-shot outcomes; the no-network and error paths set two values in a row,
     * StopProgress first, so progress is ended before the result is handled.
     */
    private val _viewEvents: MutableLiveData<OrderProductNutritionViewEvent> = MutableLiveData()
    val orderProductNutritionLiveData: LiveData<OrderProductNutritionViewEvent> = _viewEvents

    private val _productNameColor: MutableLiveData<Int> = MutableLiveData()
    val productNameColorLiveData: LiveData<Int> = _productNameColor

    private val _productNameMargins: MutableLiveData<LayoutMarginsHolderModel> = MutableLiveData()
    val productNameMarginsData: LiveData<LayoutMarginsHolderModel> = _productNameMargins

    private val _ingredientsNameColor: MutableLiveData<Int> = MutableLiveData()
    val ingredientsNameColorLiveData: LiveData<Int> = _ingredientsNameColor

    private val _ingredientsNameMargins: MutableLiveData<LayoutMarginsHolderModel> = MutableLiveData()
    val ingredientsNameMarginsData: LiveData<LayoutMarginsHolderModel> = _ingredientsNameMargins

    private val _productNameVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val productNameVisibleLiveData: LiveData<Boolean> = _productNameVisible

    private val _listSeparatorLineVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val listSeparatorLineVisibleLiveData: LiveData<Boolean> = _listSeparatorLineVisible

    private val _productName: MutableLiveData<String> = MutableLiveData("")

    private val _ingredientsText: MutableLiveData<String> = MutableLiveData("")

    /**
     * The five header slots are filled by position: highlighted nutrient at index 0 goes to slot
     * 1, index 4 to slot 5; slots without a recognised nutrient keep null.
     */
    private val _nutritionTableHeader1: MutableLiveData<NutritionTabHeaderModel?> = MutableLiveData(null)
    val nutritionTableHeaderTextLiveData1: LiveData<NutritionTabHeaderModel?> = _nutritionTableHeader1

    private val _nutritionTableHeader2: MutableLiveData<NutritionTabHeaderModel?> = MutableLiveData(null)
    val nutritionTableHeaderTextLiveData2: LiveData<NutritionTabHeaderModel?> = _nutritionTableHeader2

    private val _nutritionTableHeader3: MutableLiveData<NutritionTabHeaderModel?> = MutableLiveData(null)
    val nutritionTableHeaderTextLiveData3: LiveData<NutritionTabHeaderModel?> = _nutritionTableHeader3

    private val _nutritionTableHeader4: MutableLiveData<NutritionTabHeaderModel?> = MutableLiveData(null)
    val nutritionTableHeaderTextLiveData4: LiveData<NutritionTabHeaderModel?> = _nutritionTableHeader4

    private val _nutritionTableHeader5: MutableLiveData<NutritionTabHeaderModel?> = MutableLiveData(null)
    val nutritionTableHeaderTextLiveData5: LiveData<NutritionTabHeaderModel?> = _nutritionTableHeader5

    private val _productNameImportantForAccessibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val productNameImportantForAccessibilityLiveData: LiveData<Boolean> = _productNameImportantForAccessibility

    private val _productNameRequestFocus: MutableLiveData<Boolean> = MutableLiveData(false)
    val productNameIRequestFocusForAccessibilityLiveData: LiveData<Boolean> = _productNameRequestFocus

    private val _productNameAccessibilityTextHeading: MutableLiveData<Boolean> = MutableLiveData(false)
    val productNameAccessibilityTextHeadingLiveData: LiveData<Boolean> =
        _productNameAccessibilityTextHeading

    private val _ingredientsTextAccessibilityHeading: MutableLiveData<Boolean> = MutableLiveData(false)
    val ingredientsTextAccessibilityTextHeadingLiveData: LiveData<Boolean> =
        _ingredientsTextAccessibilityHeading

    private val _listViewWidthAdjust: MutableLiveData<Boolean> = MutableLiveData(false)
    val listViewWidthAdjustLiveData: LiveData<Boolean> = _listViewWidthAdjust

    private val _productComponentsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _ingredientsTextVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val ingredientsTextVisibleLiveData: LiveData<Boolean> = _ingredientsTextVisible

    private val _disclaimerTitle: MutableLiveData<Int?> = MutableLiveData(null)
    private val _disclaimerVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val disclaimerVisibleLiveData: LiveData<Boolean> = _disclaimerVisible

    private val _disclaimerClickable: MutableLiveData<Boolean> = MutableLiveData(false)
    val disclaimerClickableLiveData: LiveData<Boolean> = _disclaimerClickable

    private val _disclaimerMovementMethod: MutableLiveData<MovementMethod?> = MutableLiveData(null)
    val disclaimerMovementMethodLiveData: LiveData<MovementMethod?> = _disclaimerMovementMethod

    private val _disclaimerString: MutableLiveData<String?> = MutableLiveData(null)
    val disclaimerStringTextLiveData: LiveData<String?> = _disclaimerString

    private val _disclaimerSpan: MutableLiveData<UITextSpanModel?> = MutableLiveData(null)
    val disclaimerSpanLiveData: LiveData<UITextSpanModel?> = _disclaimerSpan

    private val _clearUpView: MutableLiveData<OrderProductNutritionViewEvent.ClearUpView?> = MutableLiveData(null)
    val clearViewLiveData: LiveData<OrderProductNutritionViewEvent.ClearUpView?> = _clearUpView

    /**
     * Starts as an empty list so that addComponentViewModels has something to append to; if the
     * value were ever null, appending would keep it null.
     */
    private val _productComponents =
        MutableLiveData<List<OrderNutritionProductComponentViewModel>?>(listOf())
    val productComponentLiveData: LiveData<List<OrderNutritionProductComponentViewModel>?> =
        _productComponents

    /**
     * One observer instance is reused for every fetch; success goes to onFetchResponse and an
     * McDException to onFetchError.
     */
    private val nutritionItemMcDObserver = NutritionObserver<NutritionItem>(
        { onFetchResponse(it) },
        { onFetchError(it) }
    )

    /**
     * Starts a fetch for one product, or reports a network failure without any request being made.
     */
    fun getNutritionInfo(productExternalId: Long) {
        if (AppCoreUtils.isNetworkAvailable()) {
            // The observer is registered before subscribing, so disposing mDisposable in onCleared
            // also cancels this request.
            mDisposable.add(nutritionItemMcDObserver)
            _viewEvents.value = OrderProductNutritionViewEvent.StartProgress
            // toInt keeps the low 32 bits of the Long, so an id outside the Int range becomes a
            // different number. The request runs on the io scheduler and results are delivered on
            // the main thread, where LiveData values may be set directly. The null-aware calls
            // skip subscribing when getItem returns null.
            NutritionDataSourceConnector.getSharedInstance().getItem(
                productExternalId.toInt(),
                null,
                AppCoreUtilsExtended.getHighlightedNutrients()
            )
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(nutritionItemMcDObserver)
        } else {
            // StopProgress is sent even though no StartProgress was sent on this path.
            _viewEvents.value = OrderProductNutritionViewEvent.StopProgress
            _viewEvents.value = OrderProductNutritionViewEvent.FinishWithNetworkError
        }
    }

    /**
     * Ends progress, hands the exception to the view as an event, then logs it.
     */
    private fun onFetchError(e: McDException) {
        _viewEvents.value = OrderProductNutritionViewEvent.StopProgress
        _viewEvents.value = OrderProductNutritionViewEvent.HandleError(e)
        McDLog.debugException(e)
    }

    /**
     * Ends progress before populating, so the view stops its indicator even when nothing turns out
     * to be displayable.
     */
    private fun onFetchResponse(item: NutritionItem) {
        _viewEvents.value = OrderProductNutritionViewEvent.StopProgress
        populateProductNutritionData(item)
    }

    /**
     * Fills every section from one response; a null item leaves all state unchanged.
     * hasDataForAnyTab becomes true when the table is enabled or ingredients exist; if neither
     * holds, an HandleError event with code -12001 is sent.
     */
    internal fun populateProductNutritionData(nutritionItem: NutritionItem?) {
        if (nutritionItem == null) {
            return
        }
        var hasDataForAnyTab = false
        if (DataSourceHelper.getOrderModuleInteractor().shouldShowNutritionTable()) {
            hasDataForAnyTab = true
            displayNutrientInfo(nutritionItem)
        }
        // Only when the ingredients are empty and the configuration allows it is NutritionUtils
        // asked to set ingredient data on the item; the emptiness check below is then made again
        // on the same item.
        if (AppCoreUtils.isEmpty(nutritionItem.ingredients) &&
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.handleEmptyIngredients")
        ) {
            NutritionUtils.setIngredientData(nutritionItem)
        }
        if (!AppCoreUtils.isEmpty(nutritionItem.ingredients)) {
            // Footers are appended before ingredients, so in the component list footer rows come
            // first.
            showFooters(nutritionItem)
            showComponentIngredients(nutritionItem)
            hasDataForAnyTab = true
        } else {
            _productComponentsVisible.value = false
            _ingredientsTextVisible.value = false
        }
        if (!hasDataForAnyTab) {
            _viewEvents.value = OrderProductNutritionViewEvent.HandleError(McDException(-12001))
        }

        // The disclaimer is only set up for the row-based layout and when the disclaimer is
        // enabled for the order pages screen.
        val rowBasedLayout = AppCoreUtils.rowBasedNutritionPageLayout()
        if (rowBasedLayout && NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("order_pages")) {
            setDisclaimerView()
        }

        // With additional formatting on, product and ingredient titles get a colour resource and
        // pixel margins converted from dp; the negative bottom and top values pull the two titles
        // closer together.
        val isAdditionalFormatting = AppConfigurationManager.getConfiguration()
            .getBooleanForKey("user_interface.isAdditionalNutritionFormattingEnabled")
        if (isAdditionalFormatting) {
            _productNameColor.value = R.color.mcd_red
            _productNameMargins.value = LayoutMarginsHolderModel(
                marginLeft = AppCoreUtilsExtended.dPToPixels(0f),
                marginTop = AppCoreUtilsExtended.dPToPixels(30f),
                marginRight = AppCoreUtilsExtended.dPToPixels(0f),
                marginBottom = AppCoreUtilsExtended.dPToPixels(-20f)
            )
            _ingredientsNameColor.value = R.color.mcd_red
            _ingredientsNameMargins.value = LayoutMarginsHolderModel(
                marginLeft = AppCoreUtilsExtended.dPToPixels(0f),
                marginTop = AppCoreUtilsExtended.dPToPixels(-60f),
                marginRight = AppCoreUtilsExtended.dPToPixels(0f),
                marginBottom = AppCoreUtilsExtended.dPToPixels(20f)
            )
        }
    }

    /**
     * Shows either a clickable span inside the disclaimer text or an underlined header, and
     * records which link a click should open.
     */
    internal fun setDisclaimerView() {
        _disclaimerVisible.value = true
        _disclaimerTitle.value = R.string.nutrition_disclaimer
        when {
            // The first branch is taken when the disclaimer text contains the Canada text; a null
            // disclaimerText goes to the else branch.
            disclaimerText?.contains(disclaimerCanadaText ?: "") == true -> {
                spanLink = "HEALTH_CANADA"
                // The plain disclaimer is hidden in this branch; its content is delivered through
                // _disclaimerSpan instead.
                _disclaimerVisible.value = false

                val spannedString = NutritionDisclaimerHelper.getSpannedString(
                    disclaimerText ?: "",
                    disclaimerCanadaText ?: "",
                    object : NutritionDisclaimerHelper.OnSpanClickListener {
                        override fun onSpanClicked() = this@OrderProductNutritionFragmentViewModel.onSpanClicked()
                    }
                )

                // Start and end mark where the clickable part lies, e.g. disclaimerText "See
                // Health Canada" and disclaimerCanadaText "Health Canada" give start 4 and end 4 +
                // 13 = 17; indexOf gives -1 if the text is not found.
                val start = disclaimerCanadaText?.let { disclaimerText?.indexOf(it) }
                val end = start?.plus(disclaimerCanadaText?.length ?: 0)

                _disclaimerSpan.value = UITextSpanModel(spannedString ?: SpannableString(""), start, end)
                _disclaimerClickable.value = true
                // A LinkMovementMethod is needed so that touches on the span reach its click
                // listener.
                _disclaimerMovementMethod.value = LinkMovementMethod.getInstance()
            }
            else -> {
                spanLink = "NUTRITION_DISCLAIMER"
                _disclaimerVisible.value = true

                // The underline span is added to the SpannableString, but only its toString result
                // is published.
                val locSpannableString = SpannableString(disclaimerHeader)
                locSpannableString.setSpan(UnderlineSpan(), 0, locSpannableString.length, 0)

                _disclaimerString.value = locSpannableString.toString()
            }
        }
    }

    /**
     * Splits processed nutrients into table rows and highlighted header values, publishes the
     * table, and marks the product name and ingredients text for accessibility.
     */
    private fun displayNutrientInfo(item: NutritionItem) {
        _productNameVisible.value = true
        _listSeparatorLineVisible.value = true

        // Highlighted and standard subsets are both taken from the same processed list; if the
        // helper is null, all three stay null and only the existing rows are published.
        val allNutrients = nutritionHelper?.processNutrients(item.nutrients)
        var highlightedNutrients = allNutrients?.let {
            nutritionHelper?.getHighLightedNutrients(it)
        }
        var remainingNutrients = allNutrients?.let {
            nutritionHelper?.getStandardNutrients(it)
        }

        val rowBasedLayout = AppCoreUtils.rowBasedNutritionPageLayout()
        // In the row-based layout every nutrient goes into the table and no header slot is set.
        // Otherwise standard nutrients go into the table and highlighted ones into the header
        // slots.
        if (rowBasedLayout && !AppCoreUtils.isEmpty(allNutrients)) {
            allNutrients?.let { nutrients.addAll(it) }
        } else {
            if (remainingNutrients?.isNotEmpty() == true) {
                nutrients.addAll(remainingNutrients)
            }
            if (!AppCoreUtils.isEmpty(highlightedNutrients)) {
                highlightedNutrients?.let { setHighlightedNutrients(it) }
            }
        }
        // This runs after all rows are added, so a serving size row coming from any source ends up
        // first.
        checkAndAddServingSizeNutrientToTop()

        // The accumulated list is processed again and nulls are dropped before being sent as
        // NutritionDataFetched.
        nutritionHelper?.processNutrients(nutrients)?.let {
            _viewEvents.value = OrderProductNutritionViewEvent.NutritionDataFetched(it.filterNotNull())
        }
        _listViewWidthAdjust.value = true
        _productNameImportantForAccessibility.value = true
        _productNameRequestFocus.value = true
        _productNameAccessibilityTextHeading.value = true
        _ingredientsTextAccessibilityHeading.value = true
    }

    /**
     * Each highlighted nutrient with a known name fills the header slot for its position; one with
     * an unknown name is appended to the table instead. Position counts all entries, so an unknown
     * name at index 1 leaves slot 2 empty, and entries from index 5 on have no slot and are
     * neither shown in a header nor added to the table.
     */
    private fun setHighlightedNutrients(highlightedNutrients: List<Nutrient?>) {
        for ((index, _) in highlightedNutrients.withIndex()) {
            val nutrientId = getHighlightedViewStringResourceByName(highlightedNutrients[index]?.name)
            if (nutrientId != null) {
                // The visible text carries the unit and a trailing newline, e.g. value "250" and
                // unit "mg" give "250mg\n", while the accessibility text is the bare value "250",
                // or a single space when the value is null.
                setHighlightedView(
                    index,
                    highlightedNutrients[index]?.value ?: " ",
                    nutrientId,
                    getValueWithUnit(highlightedNutrients[index]?.value ?: "", highlightedNutrients[index]?.unit) + "\n",
                    nutrientId
                )
            } else {
                nutrients.add(highlightedNutrients[index])
            }
        }
    }

    /**
     * Moves any nutrient named exactly "Serving Size" to the front. Removing at index and
     * inserting at 0 keeps the size unchanged, so the loop bounds stay valid; e.g. a match at
     * index 3 becomes index 0 and the earlier rows 0 to 2 shift to 1 to 3.
     */
    private fun checkAndAddServingSizeNutrientToTop() {
        for (index in nutrients.indices) {
            val nutrient = nutrients[index]
            if (nutrient?.name == "Serving Size") {
                val nutrientFound = nutrients[index]
                nutrients.removeAt(index)
                nutrients.add(0, nutrientFound)
            }
        }
    }

    /**
     * Matches case-insensitively by lowercasing both sides with the default locale, so "total fat"
     * and "TOTAL FAT" both map to the fat string. Any other name, or a null one, gives null.
     */
    internal fun getHighlightedViewStringResourceByName(name: String?): Int? {
        when (name?.lowercase(Locale.getDefault())) {
            "Sodium".lowercase(Locale.getDefault()) -> return R.string.nutrition_sodium
            "Calories".lowercase(Locale.getDefault()) -> return R.string.nutrition_calories
            "Protein".lowercase(Locale.getDefault()) -> return R.string.nutrition_protein
            "Total Fat".lowercase(Locale.getDefault()) -> return R.string.nutrition_fat
            "Carbohydrates".lowercase(Locale.getDefault()) -> return R.string.nutrition_carbohydrates
            else -> return null
        }
    }

    internal fun setHighlightedView(
        index: Int,
        accessibilityText: String,
        accessibilityConstant: Int,
        nutrientValue: String,
        nutrientConstant: Int
    ) {
        // Index is zero-based, and the slots are numbered from 1; a position past 4 finds no slot,
        // and the safe call drops the value.
        getTableHeaderLiveDataByIndex(index + 1)
            ?.value =
            NutritionTabHeaderModel(
                text = Pair(nutrientValue, intArrayOf(nutrientConstant)),
                visible = true,
                contentDescription = Pair(accessibilityText, intArrayOf(accessibilityConstant))
            )
    }

    /**
     * E.g. ("12", "g") gives "12g"; a null or empty unit gives "12".
     */
    internal fun getValueWithUnit(value: String, unit: String?): String =
        if (!unit.isNullOrEmpty()) value + unit else value

    /**
     * Only 1 to 5 map to a slot; any other index returns null.
     */
    private fun getTableHeaderLiveDataByIndex(index: Int): MutableLiveData<NutritionTabHeaderModel?>? =
        when (index) {
            1 -> _nutritionTableHeader1
            2 -> _nutritionTableHeader2
            3 -> _nutritionTableHeader3
            4 -> _nutritionTableHeader4
            5 -> _nutritionTableHeader5
            else -> null
        }

    /**
     * Builds one component per ingredient from its name, formatted statement and raw allergens,
     * then appends them all in one call.
     */
    private fun showComponentIngredients(item: NutritionItem) {
        val componentViewModels = ArrayList<OrderNutritionProductComponentViewModel>()
        item.ingredients?.forEach { ingredient ->
            val ingredientName = ingredient.name
            // The formatted statement may be null; it is stored as an empty string in the
            // component.
            var ingredientTypeValue: String? = NutritionUtils.formatIngredientStatement(
                ingredient.ingredientStatement,
                stringToRemoveFromAllergens
            )
            val additionalIngredient = ingredient.additionalIngredient
            // The additional statement is appended only when a main statement exists. If the
            // helper is null or gives no additional statement, nothing is appended.
            if (!TextUtils.isEmpty(ingredientTypeValue)) {
                nutritionHelper?.getAdditionalIngredientStatement(
                    additionalIngredient
                )?.let {
                    NutritionUtils.formatIngredientStatement(it, stringToRemoveFromAllergens)
                }?.let { ingredientTypeValue += " $it" }
            }

            val allergen = ingredient.allergen
            val additionalAllergen = ingredient.additionalAllergen

            componentViewModels.add(
                OrderNutritionProductComponentViewModel(
                    ingredientName,
                    ingredientTypeValue ?: "",
                    allergen,
                    additionalAllergen
                )
            )
        }
        addComponentViewModels(componentViewModels)
    }

    /**
     * Footers are added only when the helper reports full nutrition display and the footer list is
     * not empty; each footer becomes a component with no name.
     */
    private fun showFooters(item: NutritionItem) {
        if (nutritionHelper?.isFullNutritionDisplay() == true
            && !EmptyChecker.isEmpty(
                item.footer
            )
        ) {
            val componentViewModels =
                ArrayList<OrderNutritionProductComponentViewModel>()
            item.footer?.forEach { footer ->
                componentViewModels.add(
                    OrderNutritionProductComponentViewModel(
                        null,
                        footer
                    )
                )
            }
            addComponentViewModels(componentViewModels)
        }
    }

    /**
     * Appends new components after those already published and republishes the combined list, so
     * earlier entries are kept.
     */
    private fun addComponentViewModels(
        componentViewModels: List<OrderNutritionProductComponentViewModel>
    ) {

        val allProductComponents: MutableList<OrderNutritionProductComponentViewModel>? =
            _productComponents.value?.toMutableList()

        val newProductComponents = arrayListOf<OrderNutritionProductComponentViewModel>()

        componentViewModels.forEach { item ->
            var componentViewModel = item
            // When sorting is enabled, the allergen texts are replaced by their formatted,
            // prefixed versions and their visibility flags are set.
            if (nutritionHelper!=null && nutritionHelper!!.isNutritionSortEnabled()) {
                componentViewModel = updateViewModelForAllergensInfo(item)
            }

            // The flag is read again for each item, and when it is set the colours, gravity and
            // 17dp side margins are applied to the name and the ingredients text.
            val isAdditionalFormattingEnabled =
                AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isAdditionalNutritionFormattingEnabled")
            if (isAdditionalFormattingEnabled) {
                componentViewModel = componentViewModel.copy(
                    ingredientsTextColor = R.color.mcd_red,
                    ingredientsTextGravity = Gravity.START,
                    ingredientsMargins = LayoutMarginsHolderModel(
                        marginLeft = AppCoreUtilsExtended.dPToPixels(17f),
                        marginTop = AppCoreUtilsExtended.dPToPixels(0f),
                        marginRight = AppCoreUtilsExtended.dPToPixels(17f),
                        marginBottom = AppCoreUtilsExtended.dPToPixels(0f)
                    ),
                    nameTextColor = R.color.mcd_black,
                    nameTextGravity = Gravity.START,
                    nameMargins = LayoutMarginsHolderModel(
                        marginLeft = AppCoreUtilsExtended.dPToPixels(17f),
                        marginTop = AppCoreUtilsExtended.dPToPixels(0f),
                        marginRight = AppCoreUtilsExtended.dPToPixels(17f),
                        marginBottom = AppCoreUtilsExtended.dPToPixels(0f)
                    )
                )
            }
            newProductComponents.add(componentViewModel)
        }

        allProductComponents?.addAll(newProductComponents)

        _productComponents.value = allProductComponents
    }

    // Formats the allergen texts with their prefixes; each is shown only when the result is not empty.
    private fun updateViewModelForAllergensInfo(
        component: OrderNutritionProductComponentViewModel
    ): OrderNutritionProductComponentViewModel {
        val allergens = component.allergen
        val additionalAllergens = component.additionalAllergen
        // When the helper hides a category or is null, emptyText is used in place of the prefix.
        val containsPrefix =
            if (nutritionHelper?.isContainAllergensVisible() == true) allergenContainsPrefix else emptyText
        val mayContainPrefix =
            if (nutritionHelper?.isMayContainAllergensVisible() == true) allergenMayContainPrefix else emptyText
        // A null allergen text or a null mHTMLFormatter leaves the formatted value null, which
        // also hides that row.
        val formattedAllergens = allergens?.let { text ->
            mHTMLFormatter?.let { NutritionUtils.getTextForAllergenInfo(containsPrefix, text, it) }
        }
        val formattedAdditionalAllergens = additionalAllergens?.let { text ->
            mHTMLFormatter?.let { NutritionUtils.getTextForAdditionalAllergenInfo(mayContainPrefix, text, it) }
        }
        return component.copy(
            allergen = formattedAllergens,
            additionalAllergen = formattedAdditionalAllergens,
            isAllergenVisible = !formattedAllergens.isNullOrEmpty(),
            isAdditionalAllergenVisible = !formattedAdditionalAllergens.isNullOrEmpty()
        )
    }

    /**
     * Sends a web-view event with the configuration key chosen by spanLink.
     */
    fun onSpanClicked() {
        when (this@OrderProductNutritionFragmentViewModel.spanLink) {
            "HEALTH_CANADA" ->
                _viewEvents.value = OrderProductNutritionViewEvent.LaunchWebView("urls.health_canada")

            "NUTRITION_DISCLAIMER" ->
                _viewEvents.value = OrderProductNutritionViewEvent.LaunchWebView("urls.nutrition_disclaimer")
        }
    }

    /**
     * ClearUpView is published before the disposables are released, so observers still attached
     * can react to it.
     */
    override fun onCleared() {
        super.onCleared()
        _clearUpView.value = OrderProductNutritionViewEvent.ClearUpView
        mDisposable.dispose()
    }

    /**
     * One-shot events sent to the fragment through orderProductNutritionLiveData; ClearUpView also
     * appears on clearViewLiveData.
     */
    sealed class OrderProductNutritionViewEvent {
        data class NutritionDataFetched(val nutrients: List<Nutrient>) :
            OrderProductNutritionViewEvent()

        object StartProgress : OrderProductNutritionViewEvent()
        object StopProgress : OrderProductNutritionViewEvent()
        data class HandleError(val ex: McDException) : OrderProductNutritionViewEvent()
        data class LaunchWebView(val url: String) : OrderProductNutritionViewEvent()
        object FinishWithNetworkError : OrderProductNutritionViewEvent()
        object ClearUpView : OrderProductNutritionViewEvent()
    }
}
