package com.ralnotra.nutrition.viewmodel.screen

import android.text.method.MovementMethod
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.nutrition.datasource.NutritionDataSource
import com.ralnotra.nutrition.helpers.NutritionHelper
import com.ralnotra.nutrition.viewmodel.items.AccessibilityDelegateUiModel
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import io.reactivex.disposables.CompositeDisposable

class NutritionDetailsFragmentViewModel(
    private val dataSource: NutritionDataSource = NutritionDataSource()
) : ViewModel() {

    var selectedItemId: String? = null
    /**
     * Reading any lateinit property before it is set throws UninitializedPropertyAccessException,
     * so set these before any code that reads them.
     */
    lateinit var selectedItem: NutritionItem
    lateinit var nutritionHelper: NutritionHelper
    /**
     * Ids are held as Double, so a lookup must compare with Double values; an Int id never equals
     * a boxed Double.
     */
    lateinit var blockedValueIds: List<Double>
    lateinit var adultDailyExcludedIds: List<Double>
    lateinit var relationItems: List<RelationItem>

    /**
     * Holds Rx subscriptions made for this screen; they stay active until the container is cleared
     * or disposed.
     */
    val disposables = CompositeDisposable()

    private val eventsLiveData = MutableLiveData<NutritionDetailsViewModelEvent?>()
    /**
     * Read-only view of eventsLiveData; only this class can post events, and null may be posted to
     * leave no pending event.
     */
    val events = eventsLiveData as LiveData<NutritionDetailsViewModelEvent?>

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This is the same object as isLoading, so choices are enabled exactly while loading is true;
     * setting isLoading also changes what observers of this see.
     */
    val choiceEnabledLiveData: LiveData<Boolean> = isLoading

    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read-only view of errorLiveData; errorLiveData itself stays public, so writes can still come
     * from outside.
     */
    val error: LiveData<Boolean> = errorLiveData

    private val dropDownSelectedLabel: MutableLiveData<String> = MutableLiveData()
    val selectedLabelLiveData = dropDownSelectedLabel as LiveData<String>

    private val dropDownLabel: MutableLiveData<String> = MutableLiveData()
    val subtitle = dropDownLabel as LiveData<String>

    private val dropDownIcon: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Exposes dropDownIcon under another name; a value posted as the icon is what observers read
     * as the tab index, and null is a valid emitted value.
     */
    val tabIndex: LiveData<Int?> = dropDownIcon

    private val isErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Backed by isErrorLiveData, so visibility follows whatever is posted there, not a separate
     * flag.
     */
    val isVisible = isErrorLiveData as LiveData<Boolean>

    private val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isEnabled = enabledLiveData as LiveData<Boolean>

    private val expandedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isExpandedState = expandedLiveData as LiveData<Boolean>

    private val descriptionLiveData: MutableLiveData<String> = MutableLiveData()
    val description = descriptionLiveData as LiveData<String>

    private val labelLiveData: MutableLiveData<String> = MutableLiveData()

    val isRecipeHeadingVisible: MutableLiveData<Boolean> = MutableLiveData()

    val hasDescription: MutableLiveData<Boolean> = MutableLiveData()

    private val imageTextLiveData: MutableLiveData<String> = MutableLiveData()

    private val clickableSpanLiveData: MutableLiveData<ClickableSpanUIModel> = MutableLiveData()
    val clickableSpan: LiveData<ClickableSpanUIModel> = clickableSpanLiveData

    val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()

    private val productImageLiveData: MutableLiveData<ProductImageUIModel> =
        MutableLiveData()
    val heroImageLiveData: LiveData<ProductImageUIModel> = productImageLiveData

    private val clearViewLiveData = MutableLiveData<NutritionDetailsViewModelEvent.ClearUpView?>()

    /**
     * Public and mutable, so any holder can post a ClearUpView here; clearUpEvent is a read-only
     * view of the same object, unlike clearViewLiveData.
     */
    val clearUpViewLiveData = MutableLiveData<NutritionDetailsViewModelEvent.ClearUpView?>()
    val clearUpEvent = clearUpViewLiveData as LiveData<NutritionDetailsViewModelEvent.ClearUpView?>

    private val tabLiveData: MutableLiveData<NutritionTabUIModel?> = MutableLiveData()
    val tab: LiveData<NutritionTabUIModel?> = tabLiveData

    private val recipeLiveData: MutableLiveData<NutritionTableRowUiModel?> =
        MutableLiveData()
    private val isFocusRequested: MutableLiveData<Boolean?> = MutableLiveData()

    private val accessibilityLiveData: MutableLiveData<AccessibilityDelegateUiModel?> =
        MutableLiveData()

    private val movementMethod: MutableLiveData<MovementMethod> = MutableLiveData()
    private val descriptionText: MutableLiveData<String?> = MutableLiveData()

    private val recipeTabsLiveData: MutableLiveData<NutritionRecipeTabsUiModel?> = MutableLiveData()
    val detailLiveData: LiveData<NutritionRecipeTabsUiModel?> = recipeTabsLiveData

    private val scrollLiveData: MutableLiveData<UnderlineClickableSpanUiModel?> = MutableLiveData()
    val underlineSpan: LiveData<UnderlineClickableSpanUiModel?> = scrollLiveData

    private val clearLiveData: MutableLiveData<List<NutritionIngredientUIModel?>> =
        MutableLiveData()
    /**
     * Read-only view of clearLiveData; the list may hold null entries, which observers must skip
     * or handle.
     */
    val ingredients: LiveData<List<NutritionIngredientUIModel?>> = clearLiveData

    var hasItemLoaded: Boolean = false
    var isDataLoaded: Boolean = false
    var isBlocked: Boolean = false
    var isFlagB: Boolean = false
    var currentItem: NutritionItem? = null
    var calcium: String? = null
    var cholesterol: String? = null
    var alternateSuffix: String? = null
    var currentLabel: String? = null
    var currentBanner: String? = null
    var currentHeader: String? = null
    var currentNote: String? = null
    var currentSearchTerm: String? = null
    var currentTabName: String? = null
    var isDropDownOpen: Boolean = false
    var hasIngredients: Boolean = false

    var categoryName: String? = null
    var brandName: String? = null
    var currentSection: String? = null
    var itemCode: String? = null
    var errorMessage: String? = null
    var containPrefix: String? = null
    var currentFlag: String? = null
    var currentLocale: String? = null
    var currencyCode: String? = null
    var allergensText: String? = null
    var currentAllergenText: String? = null
    var ingredientsText: String? = null
    var currentIngredientText: String? = null
    var htmlFormatter: HTMLFormatter? = null

    /**
     * Events sent from the view model to the screen.
     */
    sealed class NutritionDetailsViewModelEvent {
        /**
         * Carries no data; an observer reacts to receiving the instance itself.
         */
        class ClearUpView : NutritionDetailsViewModelEvent()
    }

    companion object {
        // Named after the event class, not the view model itself
        val TAG: String? = NutritionDetailsViewModelEvent::class.java.canonicalName
    }
}
