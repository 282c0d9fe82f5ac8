@file:Suppress("UNCHECKED_CAST")

package com.ralnotra.nutrition.viewmodel.screen

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.datasource.NutritionDataSource
import com.ralnotra.nutrition.helpers.NutritionHelper
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every public entry point below follows the same pattern. It builds a join point from a static
 * descriptor and hands it to the matching *Tracked function in the companion. That function does
 * the work and then logs the call. Keep the descriptor passed to makeJP paired with the method it
 * stands for, or telemetry will report the wrong member.
 */
class NutritionDetailsFragmentViewModel(
    @JvmField val dataSource: NutritionDataSource
) : ViewModel() {
    @JvmField var isIngredientsEnabled: Boolean = false
    @JvmField var isBlocked: Boolean = false
    @JvmField var isRecipeEnabled: Boolean = false
    @JvmField var isAllergensEnabled: Boolean = false
    @JvmField var selectedIngredientKey: String? = null
    @JvmField var selectedIngredientText: String? = null
    @JvmField var isExpanded: Boolean = false
    @JvmField var containPrefix: String? = null
    lateinit var nutritionHelper: NutritionHelper
    @JvmField var isItemLoaded: Boolean = false
    @JvmField var selectedItemName: String? = null
    @JvmField var selectedTabName: String? = null
    @JvmField var currentBannerText: String? = null
    @JvmField var selectedNutrientValue: String? = null
    @JvmField var selectedIngredientValue: String? = null
    @JvmField var currentCalorieText: String? = null
    @JvmField var currentEnergyValue: String? = null
    @JvmField var currentUnitValue: String? = null
    @JvmField var currentVolumeText: String? = null
    @JvmField var currentWeightText: String? = null
    @JvmField var selectedAllergenIds: String? = null
    @JvmField var selectedSortValue: String? = null
    @JvmField var selectedFilterValue: String? = null
    @JvmField var currentAllergenName: String? = null
    @JvmField var selectedMealOrder: String? = null
    @JvmField var selectedCalorieValue: String? = null
    @JvmField var selectedMealSize: String? = null
    @JvmField var selectedNutrientType: String? = null
    @JvmField var selectedServingValue: String? = null
    @JvmField var htmlFormatter: HTMLFormatter? = null
    @JvmField var currentNutritionItem: NutritionItem? = null
    lateinit var selectedItem: NutritionItem
    @JvmField var ingredientText: String? = null
    @JvmField val disposables = CompositeDisposable()
    /**
     * The cast is unchecked and the file suppresses that warning. If the config holds a non-list
     * value, the cast throws a ClassCastException. If it is a list of another element type, the
     * error only appears when an element is read as a Double. A missing key gives null, which both
     * lists accept.
     */
    @JvmField var blockedValueIds: List<Double>? = BuildAppConfig.getInstance().getValue("user_interface_build.nutrition.blockedValueIds") as List<Double>?
    @JvmField var adultDailyExcludedIds: List<Double>? = BuildAppConfig.getInstance().getValue("user_interface_build.nutrition.blockedPercentIds") as List<Double>?
    @JvmField var relationItems: List<RelationItem> = ArrayList()

    /**
     * Events are posted through the mutable field and observed through the read-only alias. Both
     * names refer to the same object, so a value posted to one is seen through the other.
     */
    @JvmField val eventsLiveData: MutableLiveData<NutritionDetailsViewModelEvent> = MutableLiveData()
    @JvmField val events: LiveData<NutritionDetailsViewModelEvent> = eventsLiveData
    /**
     * Loading starts as true, so observers see a spinner state before any data call finishes. The
     * error flags start as false.
     */
    @JvmField val isLoadingLiveData = MutableLiveData(true)
    @JvmField val isLoading: LiveData<Boolean> = isLoadingLiveData
    @JvmField val errorLiveData = MutableLiveData(false)
    @JvmField val error: LiveData<Boolean> = errorLiveData
    @JvmField val selectedLabelLiveData = MutableLiveData<String>()
    @JvmField val selectedLabel: LiveData<String> = selectedLabelLiveData
    @JvmField val dropDownLabelLiveData = MutableLiveData<String>()
    @JvmField val dropDownLabel: LiveData<String> = dropDownLabelLiveData
    /**
     * The dropdown starts with the unselected icon. It only changes when code posts a new drawable
     * id here.
     */
    @JvmField val dropDownIconLiveData = MutableLiveData<Int>(R.drawable.dropdown_unselected)
    @JvmField val dropDownIconRes: LiveData<Int> = dropDownIconLiveData
    @JvmField val isErrorLiveData = MutableLiveData(false)
    @JvmField val isError: LiveData<Boolean> = isErrorLiveData
    @JvmField val enabledLiveData = MutableLiveData(false)
    @JvmField val enabled: LiveData<Boolean> = enabledLiveData
    /**
     * The initial value is true, while the plain isExpanded flag starts false. The two are not
     * tied together, so each must be updated where expansion changes.
     */
    @JvmField val expandedLiveData = MutableLiveData(true)
    @JvmField val expanded: LiveData<Boolean> = expandedLiveData
    @JvmField val descriptionLiveData = MutableLiveData<String>()
    @JvmField val description: LiveData<String> = descriptionLiveData
    @JvmField val labelLiveData = MutableLiveData<String>()
    @JvmField val isRecipeHeadingVisible = MutableLiveData(true)
    @JvmField val hasDescription = MutableLiveData(true)
    @JvmField val imageTextLiveData = MutableLiveData<String>()
    @JvmField val clickableSpanLiveData = MutableLiveData<ClickableSpanUIModel>()
    @JvmField val clickableSpanModel: LiveData<ClickableSpanUIModel> = clickableSpanLiveData
    @JvmField val errorMessageLiveData = MutableLiveData<String>()
    @JvmField val productImageLiveData = MutableLiveData<ProductImageUIModel>()
    @JvmField val productImageModel: LiveData<ProductImageUIModel> = productImageLiveData

    /**
     * This runs before selectedTabLiveData is initialized. Only assign fields here that do not
     * depend on properties declared further down.
     */
    init {
        recipeTabsLiveData = MutableLiveData(null)
        underlineSpanLiveData = MutableLiveData(null)
        underlineSpan = underlineSpanLiveData
    }

    @JvmField val selectedTabLiveData = MutableLiveData<NutritionTabUIModel?>(null)

    /**
     * This block must stay below selectedTabLiveData. Kotlin runs property initializers and init
     * blocks in the order they appear, so moving it above would assign selectedTab from a field
     * that is still null.
     */
    init {
        selectedTab = selectedTabLiveData
        ingredientsLiveData = MutableLiveData()
        allergensLiveData = MutableLiveData()
        nutrientsLiveData = MutableLiveData()
        notesLiveData = MutableLiveData()
        clearUpViewLiveData = MutableLiveData()
        bannerLiveData = MutableLiveData()
        banner = bannerLiveData
        captionLiveData = MutableLiveData()
        caption = captionLiveData
        headerTextLiveData = MutableLiveData()
        headerText = headerTextLiveData
    }

    /**
     * Every read of this getter creates a new join point and runs the logging advice. Avoid
     * calling it in tight loops. Cache the returned LiveData rather than re-reading the property.
     */
    val recipeTabs: LiveData<NutritionRecipeTabsUiModel>
        get() {
            val point = Factory.makeJP(recipeTabsPart, this, this)
            // The advice returns Any?, so the result is cast back unchecked. A wrong type inside
            // would only fail where a value is used.
            return getRecipeTabsTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<NutritionRecipeTabsUiModel>
        }
    val isRecipeVisible: LiveData<Boolean>
        get() {
            val point = Factory.makeJP(recipeVisiblePart, this, this)
            return getRecipeVisibleTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<Boolean>
        }
    val clickableSpan: LiveData<ClickableSpanUIModel?>
        get() {
            val point = Factory.makeJP(clickableSpanPart, this, this)
            return getClickableSpanTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<ClickableSpanUIModel?>
        }
    val messageText: LiveData<String?>
        get() {
            val point = Factory.makeJP(messageTextPart, this, this)
            return getMessageTextTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<String?>
        }
    val productImage: LiveData<ProductImageUIModel>
        get() {
            val point = Factory.makeJP(productImagePart, this, this)
            return getProductImageTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<ProductImageUIModel>
        }
    val currentItem: NutritionItem?
        get() {
            val point = Factory.makeJP(currentItemPart, this, this)
            return getCurrentItemTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionItem?
        }
    val viewModelEvents: LiveData<NutritionDetailsViewModelEvent>
        get() {
            val point = Factory.makeJP(eventsPart, this, this)
            return getEventsTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<NutritionDetailsViewModelEvent>
        }
    val loadingState: LiveData<Boolean>
        get() {
            val point = Factory.makeJP(loadingStatePart, this, this)
            return getLoadingStateTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<Boolean>
        }

    /**
     * Despite its name, this runs resetRecipeTabs through the tracked wrapper.
     */
    @VisibleForTesting
    fun trackLoad() {
        val point = Factory.makeJP(trackLoadPart, this, this)
        resetRecipeTabsTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This runs initData through the tracked wrapper, so the data load and its telemetry entry
     * happen together.
     */
    fun trackRefresh() {
        val point = Factory.makeJP(trackRefreshPart, this, this)
        initDataTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @VisibleForTesting
    fun trackExpand() {
        val point = Factory.makeJP(trackExpandPart, this, this)
        trackExpandTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This runs initPopupWindow through the tracked wrapper.
     */
    @VisibleForTesting
    fun trackCollapse() {
        val point = Factory.makeJP(trackCollapsePart, this, this)
        initPopupWindowTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice hands back a boxed Boolean, and Conversions.booleanValue unboxes it. The value
     * comes from isRecipeTabEnabled.
     */
    val isFavorite: Boolean
        get() {
            val point = Factory.makeJP(isFavoritePart, this, this)
            // isRecipeTabEnabledTracked always returns a non-null boxed result, so the unboxing
            // here does not meet a null.
            return Conversions.booleanValue(isRecipeTabEnabledTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

    /**
     * This runs loadConfig through the tracked wrapper.
     */
    fun trackSelect() {
        val point = Factory.makeJP(trackSelectPart, this, this)
        loadConfigTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This runs updateNutritionTable through the tracked wrapper.
     */
    fun trackToggle() {
        val point = Factory.makeJP(trackTogglePart, this, this)
        updateNutritionTableTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This runs loadItemDetails through the tracked wrapper.
     */
    fun trackShare() {
        val point = Factory.makeJP(trackSharePart, this, this)
        loadItemDetailsTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @VisibleForTesting
    fun setSpinnerAdapter() {
        val point = Factory.makeJP(setSpinnerAdapterPart, this, this)
        setSpinnerAdapterTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @VisibleForTesting
    fun trackDismiss() {
        val point = Factory.makeJP(trackDismissPart, this, this)
        trackDismissTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onNutrientSelected(value: String?) {
        // The argument is passed to makeJP as well, so the logged join point carries the selected
        // value as its argument. A null value is recorded as null.
        val point = Factory.makeJP(nutrientSelectedPart, this, this, value)
        trackNutrientSelected(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onTabSelected(value: String?) {
        val point = Factory.makeJP(tabSelectedPart, this, this, value)
        trackTabSelected(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onServingChanged(value: String?) {
        val point = Factory.makeJP(servingChangedPart, this, this, value)
        trackServingChanged(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onAllergenViewed(value: String?) {
        val point = Factory.makeJP(allergenViewedPart, this, this, value)
        trackAllergenViewed(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onPerReturnViewed(value: String?) {
        val point = Factory.makeJP(perReturnViewedPart, this, this, value)
        trackPerReturnViewed(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onWeightViewed(value: String?) {
        val point = Factory.makeJP(weightViewedPart, this, this, value)
        trackWeightViewed(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onHundredGramViewed(value: String?) {
        val point = Factory.makeJP(hundredGramViewedPart, this, this, value)
        trackHundredGramViewed(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onIngredientsViewed(value: String?) {
        val point = Factory.makeJP(ingredientsViewedPart, this, this, value)
        trackIngredientsViewed(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun resetState() {
        val point = Factory.makeJP(resetStatePart, this, this)
        resetStateTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun getSelectedText(): String? {
        val point = Factory.makeJP(selectedTextPart, this, this)
        return getSelectedTextTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    val clearUpView: LiveData<NutritionDetailsViewModelEvent.ClearUpView>
        get() {
            val point = Factory.makeJP(clearUpViewPart, this, this)
            return getClearUpViewTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<NutritionDetailsViewModelEvent.ClearUpView>
        }

    /**
     * Disposal goes through the tracked wrapper, so the subscriptions in the composite are
     * released before the call is logged.
     */
    public override fun onCleared() {
        val point = Factory.makeJP(onClearedPart, this, this)
        disposeAllTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    val underlineClickableSpan: LiveData<UnderlineClickableSpanUiModel>
        get() {
            val point = Factory.makeJP(underlineClickableSpanPart, this, this)
            return getUnderlineClickableSpanTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<UnderlineClickableSpanUiModel>
        }

    val ingredients: LiveData<List<NutritionIngredientUIModel>>
        get() {
            val point = Factory.makeJP(ingredientsPart, this, this)
            return getIngredientsTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<List<NutritionIngredientUIModel>>
        }

    val allergensVisible: LiveData<Boolean>
        get() {
            val point = Factory.makeJP(allergensVisiblePart, this, this)
            return getAllergensVisibleTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<Boolean>
        }

    val itemName: String?
        get() {
            val point = Factory.makeJP(itemNamePart, this, this)
            return getItemNameTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

    val dropdownIcon: LiveData<Int>
        get() {
            val point = Factory.makeJP(dropdownIconPart, this, this)
            return getDropdownIconTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<Int>
        }

    val titleText: LiveData<String?>
        get() {
            val point = Factory.makeJP(titleTextPart, this, this)
            return getTitleTextTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<String?>
        }

    val subtitleText: LiveData<String?>
        get() {
            val point = Factory.makeJP(subtitleTextPart, this, this)
            return getSubtitleTextTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<String?>
        }

    val visibleState: LiveData<Boolean>
        get() {
            val point = Factory.makeJP(visibleStatePart, this, this)
            return getVisibleStateTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<Boolean>
        }

    val currentText: String?
        get() {
            val point = Factory.makeJP(currentTextPart, this, this)
            return getCurrentTextTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

    val expandedState: LiveData<Boolean?>
        get() {
            val point = Factory.makeJP(expandedStatePart, this, this)
            return getExpandedStateTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<Boolean?>
        }

    val tabsLiveData: LiveData<NutritionTabUIModel>
        get() {
            val point = Factory.makeJP(tabsPart, this, this)
            return getTabsTracked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LiveData<NutritionTabUIModel>
        }

    /**
     * These descriptors are static and start as null. Each call site passes one to Factory.makeJP,
     * so every descriptor must be assigned before the matching member is first called.
     */
    companion object {
        // Join point descriptors used by the woven logging advice.
        @JvmField var trackSharePart: JoinPoint.StaticPart? = null
        @JvmField var trackLoadPart: JoinPoint.StaticPart? = null
        @JvmField var nutrientSelectedPart: JoinPoint.StaticPart? = null
        @JvmField var setSpinnerAdapterPart: JoinPoint.StaticPart? = null
        @JvmField var servingChangedPart: JoinPoint.StaticPart? = null
        @JvmField var trackExpandPart: JoinPoint.StaticPart? = null
        @JvmField var itemNamePart: JoinPoint.StaticPart? = null
        @JvmField var trackTogglePart: JoinPoint.StaticPart? = null
        @JvmField var allergenViewedPart: JoinPoint.StaticPart? = null
        @JvmField var currentTextPart: JoinPoint.StaticPart? = null
        @JvmField var weightViewedPart: JoinPoint.StaticPart? = null
        @JvmField var ingredientsViewedPart: JoinPoint.StaticPart? = null
        @JvmField var trackDismissPart: JoinPoint.StaticPart? = null
        @JvmField var perReturnViewedPart: JoinPoint.StaticPart? = null
        @JvmField var trackCollapsePart: JoinPoint.StaticPart? = null
        @JvmField var isFavoritePart: JoinPoint.StaticPart? = null
        @JvmField var trackSelectPart: JoinPoint.StaticPart? = null
        @JvmField var tabSelectedPart: JoinPoint.StaticPart? = null
        @JvmField var selectedTextPart: JoinPoint.StaticPart? = null
        @JvmField var onClearedPart: JoinPoint.StaticPart? = null
        @JvmField var recipeLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var titleLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var currentItemPart: JoinPoint.StaticPart? = null
        @JvmField var hundredGramViewedPart: JoinPoint.StaticPart? = null
        @JvmField var eventsPart: JoinPoint.StaticPart? = null
        @JvmField var subtitleLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var loadingStatePart: JoinPoint.StaticPart? = null
        @JvmField var visibleStatePart: JoinPoint.StaticPart? = null
        @JvmField var subtitleTextPart: JoinPoint.StaticPart? = null
        @JvmField var titleTextPart: JoinPoint.StaticPart? = null
        @JvmField var dropdownIconPart: JoinPoint.StaticPart? = null
        @JvmField var recipeVisiblePart: JoinPoint.StaticPart? = null
        @JvmField var allergensVisiblePart: JoinPoint.StaticPart? = null
        @JvmField var expandedStatePart: JoinPoint.StaticPart? = null
        @JvmField var messageTextPart: JoinPoint.StaticPart? = null
        @JvmField var clickableSpanPart: JoinPoint.StaticPart? = null
        @JvmField var productImagePart: JoinPoint.StaticPart? = null
        @JvmField var clearUpViewPart: JoinPoint.StaticPart? = null
        @JvmField var tabsPart: JoinPoint.StaticPart? = null
        @JvmField var recipeTabsPart: JoinPoint.StaticPart? = null
        @JvmField var underlineClickableSpanPart: JoinPoint.StaticPart? = null
        @JvmField var ingredientsPart: JoinPoint.StaticPart? = null
        @JvmField var trackRefreshPart: JoinPoint.StaticPart? = null
        @JvmField var resetStatePart: JoinPoint.StaticPart? = null

        /**
         * The static join points have no this or target, so both are passed as null and the model
         * is passed as the only argument.
         */
        @JvmStatic
        fun getRecipeLiveData(model: NutritionDetailsFragmentViewModel): MutableLiveData<*> {
            val point = Factory.makeJP(recipeLiveDataPart, null, null, model)
            return getRecipeLiveDataTracked(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>
        }

        @JvmStatic
        fun getTitleLiveData(model: NutritionDetailsFragmentViewModel): MutableLiveData<*> {
            val point = Factory.makeJP(titleLiveDataPart, null, null, model)
            return getTitleLiveDataTracked(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>
        }

        @JvmStatic
        fun getSubtitleLiveData(model: NutritionDetailsFragmentViewModel): MutableLiveData<*> {
            val point = Factory.makeJP(subtitleLiveDataPart, null, null, model)
            return getSubtitleLiveDataTracked(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>
        }

        // Each advice below runs the original body, then reports the join point to telemetry.
        @JvmStatic
        fun resetRecipeTabsTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            resetRecipeTabs(model, joinPoint)
            // The telemetry manager can be absent. In that case the call still does its work and
            // simply goes unlogged.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // The two zero values and the null result are passed for every Unit-returning call
                // here. Only isRecipeTabEnabledTracked passes a real result.
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            // A null return stands for Unit. Callers of the void wrappers ignore it.
            return null
        }

        @JvmStatic
        fun initDataTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initData(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initPopupWindowTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initPopupWindow(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isRecipeTabEnabledTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once here, so the same object is both logged and returned to the
            // isFavorite getter.
            val result: Any? = Conversions.booleanObject(isRecipeTabEnabled(model, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun loadConfigTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadConfig(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This wrapper is reached from onCleared. Once the ViewModel is cleared, the logging call
         * runs after all disposables have been released.
         */
        @JvmStatic
        fun disposeAllTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            disposeAll(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateNutritionTableTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateNutritionTable(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadItemDetailsTracked(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadItemDetails(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
