package com.ralnotra.nutrition.viewmodel.screen

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.nutrition.network.model.Nutrient
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.datasource.NutritionDataSource
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector
import com.ralnotra.nutrition.helpers.NutritionHelper
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientAllergenUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * ViewModel for NutritionDetailsFragment.
 * Currently, It is possible to pass a DataSource to the ViewModel.
 * In production, It will use the NutritionDataSourceConnector
 */
class NutritionDetailsFragmentViewModel internal constructor(
        private val dataSource: NutritionDataSource = NutritionDataSourceConnector.instance())
    : ViewModel() {

    /**
     * Must be assigned before createAllergenUiModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nutritionHelper: NutritionHelper

    private val eventsLiveData: MutableLiveData<NutritionDetailsViewModelEvent> = MutableLiveData()
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val hasDescription: MutableLiveData<Boolean> = MutableLiveData()
    private val clickableSpanLiveData: MutableLiveData<ClickableSpanUIModel> = MutableLiveData()
    private val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()
    private val movementMethod: MutableLiveData<MovementMethod> = MutableLiveData()
    private val descriptionText: MutableLiveData<String> = MutableLiveData()

    private var isDataLoaded = false
    private var hasIngredients: Boolean = false
    private var isBlocked: Boolean = false

    private var brandName: String? = null
    private var currencyCode: String? = null
    private var currentSection: String? = null
    private var currentHeader: String? = null
    private var allergensText: String? = null
    private var alternateSuffix: String? = null
    private var cholesterol: String? = null
    private var currentIngredientText: String? = null
    private var containPrefix: String? = null
    private var categoryName: String? = null

    private var blockedValueIds: List<Double> = emptyList()
    private var adultDailyExcludedIds: List<Double> = emptyList()
    private var htmlFormatter: HTMLFormatter? = HTMLFormatter()

    /**
     * Clears the shown description and releases the data source; the other LiveData keep their
     * values.
     */
    fun clear() {
        descriptionText.value = null
        dataSource.clear()
    }

    sealed class NutritionDetailsViewModelEvent {
        data class ShowError(
            val message: String,
            val rightBtn: Boolean,
            val leftBtn: Boolean,
            val throwable: Throwable
        ) : NutritionDetailsViewModelEvent()

        data class ShowProgress(val show: Boolean) : NutritionDetailsViewModelEvent()
        data class SetAccessibilityForHeaderIconEvent(val messageId: Int) : NutritionDetailsViewModelEvent()
    }

    private fun createAllergenUiModel(allergensText: String?, nutritionText: String?): NutritionIngredientAllergenUIModel {
        var model = NutritionIngredientAllergenUIModel()

        // When sorting is disabled, an empty default model is returned and both inputs are
        // ignored.
        if (nutritionHelper.isNutritionSortEnabled() == true) {
            var title: String? = null
            var description: String? = null

            if (!allergensText.isNullOrEmpty()) {
                // The text is upper-cased before HTML parsing, so tag names are upper-cased too.
                title = htmlFormatter?.fromHtml(allergensText.toUpperCase()).toString()

                if (nutritionHelper.isRowBasedLayoutEnabled()) {
                    // If containPrefix is null, the title becomes null and the title is hidden,
                    // even though allergen text was present.
                    title = containPrefix?.let {
                        String.format(it, title)
                    }
                }
            }

            if (!nutritionText.isNullOrEmpty()) {
                description = htmlFormatter?.fromHtml(nutritionText.toUpperCase())
                    .toString()

                if (nutritionHelper.isAllergenIngredientsShown()) {
                    // If categoryName is null, the description is dropped and the allergen text is
                    // hidden.
                    description = categoryName?.let {
                        String.format(it, description)
                    }
                }
            }

            val allergenTitle = title
            // Visibility flags come only from nullness, so a non-null empty result would still
            // count as shown.
            val shouldShowAllergenTitle = title != null
            val allergenText = description
            val shouldShowAllergenText = description != null
            model = NutritionIngredientAllergenUIModel(
                allergenTitle, shouldShowAllergenTitle, allergenText, shouldShowAllergenText
            )
        }

        return model
    }

    /**
     * Loading is set on subscribe and cleared on either outcome. observeOn runs before these
     * callbacks, so the success and error updates post on the main thread.
     */
    private fun getItemDetailsForExternalID(itemId: Int): Single<NutritionItem>? {
        return dataSource.getItem(itemId, null, null)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                isLoading.value = true
            }
            ?.doOnError {
                isLoading.value = false
            }
            ?.doOnSuccess {
                isLoading.value = false
            }
    }

    private fun setDescription(nutritionItem: NutritionItem) {
        val itemDescription = nutritionItem.description
        // A null or empty description leaves every description LiveData unchanged, so
        // hasDescription is never set to false here.
        if (!itemDescription.isNullOrEmpty()) {
            val description = htmlFormatter?.htmlFromHtml(itemDescription)
            // The span covers the whole formatted description, from 0 to its length, and its click
            // handler does nothing.
            clickableSpanLiveData.value = ClickableSpanUIModel(
                description,
                0,
                description?.length ?: 0,
                { }
            )
            movementMethod.value = LinkMovementMethod.getInstance()
            descriptionText.value = description.toString()
            hasDescription.value = true
            eventsLiveData.value =
                NutritionDetailsViewModelEvent.SetAccessibilityForHeaderIconEvent(R.string.nutrition_pdp)
        }
    }

    private fun createIngredientUiModel(
        sectionTitle: String?,
        ingredientText: String,
        allergenText: String?,
        allergenIngredientTitle: String?
    ): NutritionIngredientUIModel {
        // A null section title is rendered as an empty string, while the visibility flag below
        // still reports it as absent.
        return NutritionIngredientUIModel(
            htmlFormatter?.fromHtml(sectionTitle.orEmpty()).toString(),
            AppCoreUtils.convertTextToHeading(AccessibilityUtil.getContentDescriptionForSpecialSymbols(htmlFormatter?.fromHtml(sectionTitle.orEmpty()).toString())),
            sectionTitle != null,
            htmlFormatter?.fromHtml(ingredientText).toString(),
            AccessibilityUtil.getContentDescriptionForSpecialSymbols(htmlFormatter?.fromHtml(ingredientText).toString()),
            ingredientText.isNotEmpty(),
            createAllergenUiModel(allergenText, allergenIngredientTitle)
        )
    }

    private fun createNutritionTableRow(nutrient: Nutrient): NutritionTableRowUiModel? {
        // Nutrients without a value produce no row; callers have to handle the null result.
        if (nutrient.value != null) {
            val headerName = nutrient.name
            // When hundredGPerProduct is present it is joined with the unit, for example "12" and
            // "g" give "12g"; otherwise the current header text is used, or "" when that is null.
            val percentageDV = nutrient.hundredGPerProduct?.let {
                nutrient.hundredGPerProduct + nutrient.unit
            } ?: currentHeader.orEmpty()

            var formattedName: String? = null
            var formattedUnit: String? = null
            var formattedValue: String? = null
            var formattedPercentageDV: String? = null

            if (AppCoreUtils.rowBasedNutritionPageLayout()) {
                val unit: String = when {
                    // The row whose name equals brandName takes the currency code as its unit
                    // instead of a measurement unit.
                    nutrient.name == brandName -> {
                        currencyCode.orEmpty()
                    }
                    nutrient.unit.isNullOrEmpty() -> {
                        ""
                    }
                    else -> {
                        nutrient.unit.orEmpty()
                    }
                }

                val tempValue: String

                // With the zero-gram flag on, a negative value is shown as "0" plus the unit, so
                // -1 with unit "g" becomes "0g". With the flag off, zero and negative values both
                // produce an empty string.
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.nutritionZeroGramValues")) {
                    // Ids are compared as Double, so each nutrient id is converted before the
                    // lookup in blockedValueIds. A blocked id always gives an empty value,
                    // whatever the flag says.
                    tempValue = if (!blockedValueIds.contains(nutrient.id.toDouble())) {
                        if (nutrient.value.toDouble() < 0) {
                            "0".plus(unit)
                        } else {
                            nutrient.value + unit
                        }
                    } else {
                        ""
                    }
                } else {
                    // A null value counts as 0.0 here, so it fails the "> 0" check and yields an
                    // empty cell rather than throwing.
                    tempValue = if ((nutrient.value?.toDouble() ?: 0.0) > 0 &&
                        !blockedValueIds.contains(nutrient.id.toDouble())
                    ) {
                        nutrient.value + unit
                    } else {
                        ""
                    }
                }

                // A "-" adult daily value is treated as absent, and so are excluded ids; both
                // leave the percentage and the accessibility text empty.
                if (nutrient.adultDailyValue != null &&
                    nutrient.adultDailyValue != "-" &&
                    !adultDailyExcludedIds.contains(nutrient.id.toDouble())
                ) {
                    formattedPercentageDV = nutrient.adultDailyValue + "%"

                    val productUnit = DataSourceHelper.getOrderModuleInteractor()
                        .getProductUnit(unit)
                    // This accessibility string joins raw fields with spaces; a null field shows
                    // up as the text "null".
                    formattedUnit = nutrient.value + " " +
                            productUnit + " " +
                            headerName.toString() + " " +
                            errorMessageLiveData.value.toString() + " " +
                            nutrient.adultDailyValue + " " +
                            allergensText
                } else {
                    formattedUnit = ""
                    formattedPercentageDV = ""
                }

                formattedName = headerName
                formattedValue = tempValue
            } else {
                formattedName = headerName
                val unit: String = if (TextUtils.isEmpty(nutrient.unit)) {
                    ""
                } else {
                    nutrient.unit
                }
                val value = nutrient.value + unit

                formattedPercentageDV = if (nutrient.adultDailyValue != null &&
                    nutrient.adultDailyValue != "-"
                ) {
                    nutrient.adultDailyValue + "%"
                } else {
                    currentHeader.toString()
                }

                val productUnit = DataSourceHelper.getOrderModuleInteractor()
                    .getProductUnit(unit)
                formattedUnit = nutrient.value + " " +
                        productUnit + " " +
                        headerName.toString() + " " +
                        value

                // When the percentage cell fell back to currentHeader, the alternate suffix
                // replaces the missing daily value in the spoken text.
                formattedUnit = if (currentHeader != null &&
                    formattedPercentageDV.contains(currentHeader.orEmpty())
                ) {
                    formattedUnit + " " + alternateSuffix + " " + allergensText
                } else {
                    formattedUnit + " " + nutrient.adultDailyValue + " " + allergensText
                }

                formattedValue = value
            }

            return NutritionTableRowUiModel(
                isBlocked,
                isDataLoaded,
                formattedUnit,
                formattedName,
                formattedValue,
                formattedPercentageDV,
                hasIngredients,
                percentageDV
            )
        }

        return null
    }

    fun handleError(ex: RuntimeException) {
        // Non-McDException errors are passed as null, so the data source chooses its own generic
        // message; when it returns null, no ShowError event is posted at all.
        val msg = dataSource.getLocalizedMessage(if (ex is McDException) ex else null)
        msg?.let {
            eventsLiveData.value =
                NutritionDetailsViewModelEvent.ShowError(it, false, true, ex)
        }

        if (ex is McDException) {
            if (ex.errorCode == -10037) {
                isLoading.value = false
            }
        }

        // This attribute is recorded on every handled error, whether or not a message was shown.
        val perfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance()
        perfAnalyticsInteractor.addAttribute(
            "Nutrition Detail Screen",
            "firstMeaningfulInteraction"
        )
    }
}
