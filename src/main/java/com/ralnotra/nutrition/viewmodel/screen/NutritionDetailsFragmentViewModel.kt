/*
 * Drives the nutrition details screen from one NutritionItem. initData starts a fetch through
 * NutritionDataSource that delivers on the main thread, and onSuccessfulRecipeDetails spreads the
 * item over LiveData holders for the heading, image, table rows, serving size, ingredient entries
 * and size drop-down. The caller must fill the public text fields and mHTMLFormatter before
 * initData, because the table, allergen and ingredient builders read them while the response
 * becomes UI models. mRecipe, relationItems and isDropDownShown are shared by the fetch callbacks,
 * the drop-down handlers and the table builders. Every subscription goes into one
 * CompositeDisposable that onCleared disposes.
 */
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
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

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
    /**
     * Put before the additional (may-contain) allergen line, but only while nutritionHelper
     * reports may-contain allergens as visible; otherwise an empty prefix is used.
     */
    var mayContainPrefix: String? = null
    var nutritionCalories: String? = null
    var acsReferenceIntake: String? = null
    /**
     * Cell text for any table value that is missing, blocked by blockedValueIds or
     * blockedPercentIds, or equal to "-". If it is null, those cells are null too.
     */
    var notApplicableShort: String? = null
    var notApplicableLong: String? = null
    /**
     * Passed to NutritionUtils.formatIngredientStatement for both the main and the additional
     * ingredient statement of every ingredient.
     */
    var stringToRemove: String? = null
    var kcal: String? = null
    var mCategoryName: String? = null
    var mItemName: String? = null
    /**
     * Parsed as an Int before fetching. Non-numeric text is logged and nothing is fetched; null
     * means initData fetches nothing unless the external-id path is taken.
     */
    var mRecipeID: String? = null
    /**
     * Consulted only while AppCoreUtils.isNutritionalInfoChoiceEnabled() is true; when it is
     * non-null there, initData ignores mRecipeID.
     */
    var mExternalID: String? = null
    /**
     * Passed with nutritionDisclaimer into the disclaimer span model; what the model shows of each
     * is decided there.
     */
    var nutritionDisclaimerString: String? = null
    /**
     * Its length sets the end of the disclaimer span, which starts at 0: a 14-character text gives
     * the span 0..14, and null gives 0..0.
     */
    var nutritionDisclaimer: String? = null
    var disclaimerURL: String? = null
    var acsTabCount: String? = null
    var nutritionTabText: String? = null
    var allergensTabText: String? = null
    var ingredientsTabText: String? = null
    var allergenText: String? = null
    /**
     * Needed for every HTML-derived text. While it is null, ingredient names and texts become
     * empty strings, allergen lines are null and hidden, and the description span holds null.
     */
    var mHTMLFormatter: HTMLFormatter? = null

    @JvmField
    var text: String? = null

    /**
     * Holds the observer of every fetch, including ones whose Single was never subscribed. After
     * onCleared has disposed it, anything added later is disposed at once, so late fetches deliver
     * nothing.
     */
    internal val disposable = CompositeDisposable()
    /**
     * The last recipe handed to onSuccessfulRecipeDetails. setSpinnerAdapter, setNutritionData and
     * showServingSize read it, so it must be assigned before they run; each later success
     * overwrites it.
     */
    internal var mRecipe: NutritionItem? = null
    /**
     * Both block lists are read once, at construction, from the build configuration. They are
     * compared with nutrient.id converted to Double: nutrient id 5 is blocked when the list holds
     * 5.0. blockedValueIds hides the per-product value, blockedPercentIds the reference-intake
     * percentage; a null list blocks nothing.
     */
    @Suppress("UNCHECKED_CAST")
    internal var blockedValueIds: List<Double>? =
        BuildAppConfig.getInstance().getValue("user_interface_build.nutrition.blockedValueIds") as List<Double>?
    @Suppress("UNCHECKED_CAST")
    internal var blockedPercentIds: List<Double>? =
        BuildAppConfig.getInstance().getValue("user_interface_build.nutrition.blockedPercentIds") as List<Double>?
    internal var mNutritionContentDesc: String? = null
    /**
     * Config "showNutritionPerReturnTab": shows the reference-intake column in the tab model and
     * in every row.
     */
    internal var mShowNutritionPerReturnTab: Boolean = false
    /**
     * Config "showAllergencTab"; copied into the allergens tab flag by setNutritionInitialData.
     */
    internal var mShowAllergenceTab: Boolean = false
    /**
     * Config "showNutritionTab"; sets the nutrition tab flag and is copied into every table row.
     */
    internal var mShowNutritionTab: Boolean = false
    /**
     * True while the popup is open. dropDownClicked flips it; handleFilterItemClick and
     * initPopupWindow reset it to false.
     */
    internal var isDropDownShown: Boolean = false
    /**
     * Config "servingSize", handed to BaseNutritionHelper.getServingSizeBuilder; null is passed on
     * as an empty string.
     */
    internal var mNutritionServingSize: String? = null
    /**
     * Localized config "perProduct", used as the per-product column title.
     */
    internal var mPerProduct: String? = null
    /**
     * Config "showNutritionPerHundredGramTab": shows the per-100 g column in the tab model and in
     * every row.
     */
    internal var mShowNutritionPerHundredGramTab: Boolean = false
    /**
     * Localized config "nutrientName", the title of the nutrient-name column.
     */
    internal var mNutrientName: String? = null
    /**
     * Decides full nutrition display, allergen prefix visibility, nutrient processing and
     * additional ingredient statements; it is a var, so another helper can be swapped in.
     */
    internal var nutritionHelper: NutritionHelper = NutritionHelper()
    /**
     * Config "showNutritionWeightTab"; only feeds nutritionWeightVisible of the tab model.
     */
    internal var mShowNutritionWeightTab: Boolean = false
    /** Relations of the recipe's first relation group: the sizes the drop-down offers. */
    internal var relationItems: List<RelationItem?>? = null
    /** Label of the drop-down entry that holds accessibility focus (initPopupWindow's delegate). */
    internal var selectedRelationLabel: String? = null

    /**
     * One-off events for the screen (progress, errors, popup, focus). It is internal because it is
     * also handed into the popup model built by setSpinnerAdapter. Like any LiveData it keeps the
     * last event, so a newly attached observer receives it again.
     */
    internal val _nutritionLiveData = MutableLiveData<NutritionDetailsViewModelEvent>()
    val nutritionLiveData: LiveData<NutritionDetailsViewModelEvent> = _nutritionLiveData

    /**
     * Stays false until the first recipe has been applied, so the content is not shown empty while
     * loading or after an error.
     */
    private val _rootContainerVisibleLiveData = MutableLiveData(false)
    val rootContainerVisibleLiveData: LiveData<Boolean> = _rootContainerVisibleLiveData
    /**
     * Set only by setSpinnerAdapter: true when the first relation group has items.
     */
    private val _mDropDownViewVisibleLiveData = MutableLiveData(false)
    val mDropDownViewVisibleLiveData: LiveData<Boolean> = _mDropDownViewVisibleLiveData
    /**
     * Text and content description are always set together, from the default relation's label or
     * the picked one.
     */
    private val _mDropDownViewTextLiveData = MutableLiveData<String>()
    val mDropDownViewTextLiveData: LiveData<String> = _mDropDownViewTextLiveData
    /**
     * Mirrors the drop-down text so accessibility reads the same label.
     */
    private val _mDropDownViewContentDescriptionLiveData = MutableLiveData<String>()
    val mDropDownViewContentDescriptionLiveData: LiveData<String> = _mDropDownViewContentDescriptionLiveData
    /**
     * Alternates between the selected and unselected drawables as the popup opens and closes.
     */
    private val _mDropDownViewBackgroundResourceLiveData = MutableLiveData(R.drawable.dropdown_unselected)
    val mDropDownViewBackgroundResourceLiveData: LiveData<Int> = _mDropDownViewBackgroundResourceLiveData
    /**
     * Ingredient list visibility; starts hidden and is reset to hidden by setNutritionInitialData.
     * It is internal so other code in the module can switch it.
     */
    internal val _mProductComponentListLiveDataVisible = MutableLiveData(false)
    val mProductComponentListLiveDataVisible: LiveData<Boolean> = _mProductComponentListLiveDataVisible
    /**
     * Allergen content visibility, hidden in the opening state.
     */
    internal val _mAllergenTabContentLiveDataVisible = MutableLiveData(false)
    val mAllergenTabContentLiveDataVisible: LiveData<Boolean> = _mAllergenTabContentLiveDataVisible
    /**
     * Starts true to match the opening state that setNutritionInitialData sets again.
     */
    internal val _mNutrientsTabContentLiveDataVisible = MutableLiveData(true)
    val mNutrientsTabContentLiveDataVisible: LiveData<Boolean> = _mNutrientsTabContentLiveDataVisible
    private val _mProductNameTextLiveData = MutableLiveData<String>()
    val mProductNameTextLiveData: LiveData<String> = _mProductNameTextLiveData
    private val _mProductNameContentDescriptionLiveData = MutableLiveData<String>()
    val mProductNameContentDescriptionLiveData: LiveData<String> = _mProductNameContentDescriptionLiveData
    /**
     * Only ever turned false, when a recipe has no usable name.
     */
    private val _mProductNameVisibleLiveData = MutableLiveData(true)
    val mProductNameVisibleLiveData: LiveData<Boolean> = _mProductNameVisibleLiveData
    /**
     * Hidden until a recipe with a non-empty description arrives.
     */
    private val _mProductDescriptionVisibleLiveData = MutableLiveData(false)
    val mProductDescriptionVisibleLiveData: LiveData<Boolean> = _mProductDescriptionVisibleLiveData
    private val _mProductDescriptionContentDescriptionLiveData = MutableLiveData<String>()
    val mProductDescriptionContentDescriptionLiveData: LiveData<String> = _mProductDescriptionContentDescriptionLiveData
    /**
     * A clickable span over the whole description; NutritionDetailsDescriptionLinkHandler receives
     * the clicks.
     */
    private val _mProductDescriptionTextLiveData = MutableLiveData<ClickableSpanUIModel>()
    val mProductDescriptionTextLiveData: LiveData<ClickableSpanUIModel> = _mProductDescriptionTextLiveData
    private val _mProductDescriptionMovementMethodLiveData = MutableLiveData<MovementMethod>()
    val mProductDescriptionMovementMethodLiveData: LiveData<MovementMethod> = _mProductDescriptionMovementMethodLiveData
    private val _mProductViewImageLiveData = MutableLiveData<ProductImageUIModel>()
    val mProductViewImageLiveData: LiveData<ProductImageUIModel> = _mProductViewImageLiveData
    /**
     * Carries ClearUpView and then null straight away, so only observers active at that moment see
     * the clear request.
     */
    private val _clearmProductComponentListLayout = MutableLiveData<NutritionDetailsViewModelEvent.ClearUpView?>()
    val clearmProductComponentListLayout: LiveData<NutritionDetailsViewModelEvent.ClearUpView?> = _clearmProductComponentListLayout
    /**
     * Replaced by initNutritionTab for each recipe; setNutritionData puts rows into it and
     * showServingSize replaces it with a copy.
     */
    private val _mNutritionTabLiveData = MutableLiveData<NutritionTabUIModel>()
    val mNutritionTabLiveData: LiveData<NutritionTabUIModel> = _mNutritionTabLiveData
    /**
     * Set by initPopupWindow with a delegate tied to this view model.
     */
    private val _popupViewAccessibilityDelegateLiveData = MutableLiveData<AccessibilityDelegateUiModel>()
    val popupViewAccessibilityDelegateLiveData: LiveData<AccessibilityDelegateUiModel> = _popupViewAccessibilityDelegateLiveData
    /**
     * Created once by initData and then kept, so the tab click handlers and the visibility flags
     * survive repeated initData calls.
     */
    private val _mNutritionTabsLiveData = MutableLiveData<NutritionRecipeTabsUiModel>()
    val mNutritionTabsLiveData: LiveData<NutritionRecipeTabsUiModel> = _mNutritionTabsLiveData
    /**
     * Set on every initData.
     */
    private val _disclaimerSpanLiveData = MutableLiveData<UnderlineClickableSpanUiModel>()
    val disclaimerSpanLiveData: LiveData<UnderlineClickableSpanUiModel> = _disclaimerSpanLiveData
    /**
     * Built fresh by showIngredientList and then extended by showFooters. Whether it is empty
     * afterwards decides if the ingredients tab stays visible.
     */
    private val _ingredientsTextInflaterLiveData = MutableLiveData<List<NutritionIngredientUIModel>>()
    val ingredientsTextInflaterLiveData: LiveData<List<NutritionIngredientUIModel>> = _ingredientsTextInflaterLiveData

    /**
     * Starts the screen: the tabs (nutrition, allergens, ingredients), the disclaimer link and the
     * fetch of the recipe named by the arguments.
     */
    fun initData() {
        // Must run first: setNutritionInitialData reads mShowNutritionTab and mShowAllergenceTab,
        // which this fills from configuration.
        loadMarketConfiguredUIData()
        // Creating the model only when none exists keeps the existing tab model, and its flags, on
        // a second initData.
        if (_mNutritionTabsLiveData.value == null) {
            _mNutritionTabsLiveData.value = NutritionRecipeTabsUiModel(
                NutritionDetailsNutritionTabClickHandler(this),
                NutritionDetailsAllergensTabClickHandler(this),
                NutritionDetailsIngredientsTabClickHandler(this)
            )
        }
        // Runs after the tabs model exists, because it writes the tab visibility flags into that
        // model.
        setNutritionInitialData()
        // The disclaimer line is one link (to urls.nutrition_disclaimer, opened by the screen).
        _disclaimerSpanLiveData.value = UnderlineClickableSpanUiModel(0, nutritionDisclaimer?.length ?: 0,
            nutritionDisclaimerString, nutritionDisclaimer, NutritionDetailsDisclaimerClickHandler(this))
        // Local copy so the null check holds for the call below.
        val externalId = mExternalID
        if (AppCoreUtils.isNutritionalInfoChoiceEnabled() && externalId != null) {
            // isFirstTime true makes the first response build the size drop-down.
            getRecipeDetailsForExternalId(externalId, true)
        } else {
            // With a null mRecipeID no request starts, no progress event is sent and the root
            // container stays hidden.
            mRecipeID?.let { initFetchingRecipeDetails(it, true) }
        }
    }

    /** The size drop-down was tapped: opens or closes the popup. */
    fun dropDownClicked() {
        // Toggle: when closed (false), the selected drawable and DropDownSelected are sent and the
        // flag becomes true; the next tap reverses all three.
        if (isDropDownShown) {
            _mDropDownViewBackgroundResourceLiveData.value = R.drawable.dropdown_unselected
            _nutritionLiveData.value = NutritionDetailsViewModelEvent.DropDownUnselected
        } else {
            _mDropDownViewBackgroundResourceLiveData.value = R.drawable.dropdown_selected
            _nutritionLiveData.value = NutritionDetailsViewModelEvent.DropDownSelected
        }
        isDropDownShown = !isDropDownShown
    }

    /**
     * Fetch by external id. Results reach onFetchResponse or the error path through
     * RecipeItemObserver and RecipeErrorObserver wrapped in a NutritionObserver.
     */
    private fun getRecipeDetailsForExternalId(id: String, isFirstTime: Boolean) {
        val observer = NutritionObserver(RecipeItemObserver(this, isFirstTime), RecipeErrorObserver(this))
        try {
            // An id such as "12a" throws NumberFormatException and is only logged. A null Single
            // from the data source skips the subscribe.
            getItemDetailsForExternalID(Integer.parseInt(id))?.subscribe(observer)
        } catch (e: NumberFormatException) {
            McDLog.error(TAG, "Exception in ", e)
        }
        // Added even when nothing was subscribed, so onCleared disposes every observer created
        // here.
        disposable.add(observer)
    }

    /**
     * A recipe found by its external id: one without nutrients is fetched again by its own id.
     */
    internal fun onFetchResponse(response: NutritionItem?, isFirstTime: Boolean) {
        // A null response is dropped without any further event, so the focus request below is
        // skipped too.
        if (response == null) {
            return
        }
        // Example: an external-id item with an empty nutrient list is fetched again through the
        // String overload with its own id, which is logged and dropped if it is not numeric.
        if (response.nutrients.isNullOrEmpty()) {
            initFetchingRecipeDetails(response.id, isFirstTime)
        } else {
            // Otherwise the external-id response is used as it is.
            processRecipeResponse(response, isFirstTime)
        }
        // Focus is requested through a one-off event here.
        if (!isFirstTime && AccessibilityUtil.isAccessibilityEnabled()) {
            _nutritionLiveData.setValue(NutritionDetailsViewModelEvent.RequestFocusIfAccessibilitySettingEnabled)
        }
    }

    /**
     * Runs setIngredientData before onSuccessfulRecipeDetails, so the ingredient list is built
     * from the response as that call leaves it. The call happens only when the config flag is true
     * and the response has no ingredients.
     */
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
        // Nutrition content shows, allergens and the ingredient list are hidden, whichever tab was
        // active before.
        _mNutrientsTabContentLiveDataVisible.value = true
        _mAllergenTabContentLiveDataVisible.value = false
        _mProductComponentListLiveDataVisible.value = false
        // Skipped while no tabs model exists; initData creates one first.
        _mNutritionTabsLiveData.value?.let {
            it.nutritionTabVisible.set(mShowNutritionTab)
            it.allergensTabVisible.set(mShowAllergenceTab)
            // The ingredients tab starts visible; onSuccessfulRecipeDetails hides it once the
            // ingredient list comes out empty.
            it.ingredientsTabVisible.set(true)
        }
    }

    /**
     * Only hides; nothing in this class shows the tab again except setNutritionInitialData.
     */
    internal fun hideIngredientsTab() {
        _mNutritionTabsLiveData.value?.ingredientsTabVisible?.set(false)
    }

    /** The recipe's footer notes are listed after its ingredients (full nutrition display only). */
    private fun showFooters(recipe: NutritionItem) {
        // Appends to the list showIngredientList just published, so it must run after it; run
        // earlier, the footers would be overwritten. Each footer becomes an entry without a
        // heading or allergens.
        if (nutritionHelper.isFullNutritionDisplay() && !EmptyChecker.isEmpty(recipe.footer)) {
            // Without a current list the footers start a new one.
            val ingredients = _ingredientsTextInflaterLiveData.value?.toMutableList() ?: mutableListOf()
            for (footer in recipe.footer) {
                ingredients.add(setIngredientText(null, footer, null, null))
            }
            // The whole list is published again, so observers get ingredients and footers as one
            // value.
            _ingredientsTextInflaterLiveData.value = ingredients
        }
    }

    /**
     * Builds one ingredient entry. The heading shows whenever heading is non-null, even if empty;
     * the text shows only for a non-empty description. A footer call (null heading, text "x")
     * gives a hidden heading and visible text.
     */
    private fun setIngredientText(heading: String?, description: String?, allergen: String?,
                                  additionalAllergen: String?): NutritionIngredientUIModel {
        // A null formatter makes both texts empty strings through orEmpty.
        val name = mHTMLFormatter?.fromHtml(heading.orEmpty()).orEmpty()
        // Content descriptions are derived from the formatted text, so special symbols are spoken
        // as AccessibilityUtil describes them.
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

    /**
     * String entry point for the id fetch; a non-numeric id is logged and no request, progress or
     * error event follows.
     */
    private fun initFetchingRecipeDetails(id: String, isFirstTime: Boolean) {
        try {
            initFetchingRecipeDetails(Integer.parseInt(id), isFirstTime)
        } catch (e: NumberFormatException) {
            McDLog.error(TAG, "Exception in ", e)
        }
    }

    /** The allergen lines of an ingredient, each with its configured prefix. */
    private fun getAllergenData(allergen: String?, additionalAllergen: String?): NutritionIngredientAllergenUIModel {
        // Read once so the same formatter is used for both lines.
        val formatter = mHTMLFormatter
        // An empty prefix, not null, when the helper hides "contains" text.
        val contains = if (nutritionHelper.isContainAllergensVisible()) containPrefix else ""
        val mayContain = if (nutritionHelper.isMayContainAllergensVisible()) mayContainPrefix else ""
        // A line is built only with a formatter and a non-null allergen; otherwise it is null and
        // its visibility flag false.
        val allergens = if (formatter != null && allergen != null)
            NutritionUtils.getTextForAllergenInfo(contains, allergen, formatter) else null
        val additional = if (formatter != null && additionalAllergen != null)
            NutritionUtils.getTextForAdditionalAllergenInfo(mayContain, additionalAllergen, formatter) else null
        // Each flag is true only for a non-empty line, so blank allergen text stays hidden.
        return NutritionIngredientAllergenUIModel(allergens, !allergens.isNullOrEmpty(), additional, !additional.isNullOrEmpty())
    }

    /**
     * Fetch by recipe id, used by initData, by the empty-nutrients refetch and by a size pick.
     * isFirstTime false stops the drop-down from being rebuilt.
     */
    internal fun initFetchingRecipeDetails(id: Int, isFirstTime: Boolean) {
        val observer = NutritionObserver(NutritionDetailsRecipeItemObserver(this, isFirstTime),
            NutritionDetailsRecipeErrorObserver(this))
        // A null Single skips the subscribe; the observer is still collected below.
        getItemDetailsForID(id)?.subscribe(observer)
        disposable.add(observer)
    }

    /**
     * Uses getItemFallback rather than getItem. observeOn comes first, so the three consumers and
     * the observer all run on the main thread, where LiveData.setValue must be called; the doOn
     * consumers run before the observer for the same signal.
     */
    private fun getItemDetailsForID(id: Int): Single<NutritionItem>? {
        return dataSource.getItemFallback(id, null, null)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe(IdProgressConsumer(this))
            ?.doOnError(IdErrorConsumer(this))
            ?.doOnSuccess(IdItemConsumer(this))
    }

    /**
     * The 180.0f values are passed unchanged as the two size arguments of the image model.
     */
    internal fun setProductImage(url: String) {
        // The hero image is centred only where the market asks for it.
        val scaleType = if (UserInterfaceConfig.getSharedInstance().getBooleanForKey("nutritionHeroImgCentered")) 7 else null
        // A null scale type leaves the choice to the image model.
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
            // Only the first relation group is offered. With an empty group the drop-down stays
            // hidden even though relations exist.
            relationItems = relations.first().items
            // Each index is checked, so with several default items the last one's label stays in
            // the drop-down.
            relationItems?.indices?.forEach { setDropDownView(it) }
            _mDropDownViewVisibleLiveData.value = !relationItems.isNullOrEmpty()
        }
    }

    /** A size was picked: its recipe is fetched and the popup closes. */
    internal fun handleFilterItemClick(position: Int) {
        // Nothing happens before setSpinnerAdapter has stored relation items.
        val items = relationItems ?: return
        // With accessibility on, the entry is the one that held accessibility focus.
        val selected = if (AccessibilityUtil.isAccessibilitySettingsEnabled() && selectedRelationLabel != null)
            // Example: labels [Small, Medium, Large], position 0 and focused label "Large" give
            // index 2. An unknown label makes indexOfFirst return -1, which falls back to
            // position.
            items.indexOfFirst { it?.label == selectedRelationLabel }.takeIf { it >= 0 } ?: position else position
        _mDropDownViewTextLiveData.value = items[selected]?.label
        _mDropDownViewContentDescriptionLiveData.value = items[selected]?.label
        _mDropDownViewBackgroundResourceLiveData.value = R.drawable.dropdown_unselected
        // A null entry changes the label but starts no fetch. isFirstTime false keeps the current
        // drop-down entries.
        items[selected]?.let { initFetchingRecipeDetails(it.id, false) }
        // Closes the popup directly instead of going through dropDownClicked, so the flag is set
        // to false whatever it was.
        _nutritionLiveData.value = NutritionDetailsViewModelEvent.DropDownUnselected
        isDropDownShown = false
    }

    /** The drop-down shows the default size's label. */
    private fun setDropDownView(index: Int) {
        // Only the default relation sets the label, so with no default item the text stays as it
        // was.
        val item = relationItems?.get(index)
        if (item != null && item.isDefault) {
            _mDropDownViewTextLiveData.value = item.label
            _mDropDownViewContentDescriptionLiveData.value = item.label
        }
    }

    /**
     * A new model for every recipe drops the rows and serving size of the previous one. It must
     * run before setNutritionData and showServingSize, which write into the model it creates.
     */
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
        // Without nutrients the new model keeps whatever rows it was created with.
        val nutrients = mRecipe?.nutrients ?: return
        // The helper gets a mutable copy, so mRecipe's own list is not passed in. Null entries
        // left by processing are dropped before rows are built.
        val rows = nutritionHelper.processNutrients(nutrients.toMutableList<Nutrient?>())
            .filterNotNull().map { addNutritionToTable(it) }
        // Does nothing if the tab model is null.
        _mNutritionTabLiveData.value?.mRowsItemModels?.set(rows)
    }

    /**
     * One row of the nutrition table: per product, per 100 g and per reference intake; values the
     * market blocks show as "not applicable".
     */
    private fun addNutritionToTable(nutrient: Nutrient): NutritionTableRowUiModel {
        // Example: unit "g", value "12", adultDailyValue "17", hundredGPerProduct "3.1", id not
        // blocked gives "12g", "3.1g" and "17%". A null unit gives "12".
        val unit = nutrient.unit.orEmpty()
        val id = nutrient.id.toDouble()
        // A blocked id or a missing value gives notApplicableShort.
        val perProduct = if (blockedValueIds?.contains(id) == true || nutrient.value == null)
            notApplicableShort else nutrient.value + unit
        // No blocking applies to the per-100 g column; only a null value is replaced.
        val per100G = nutrient.hundredGPerProduct?.let { it + unit } ?: notApplicableShort
        // The "-" check keeps "-%" out of the column; a percentage id on blockedPercentIds also
        // gives notApplicableShort.
        val perRI = if (nutrient.adultDailyValue != null && nutrient.adultDailyValue != "-"
            && blockedPercentIds?.contains(id) != true) nutrient.adultDailyValue + "%" else notApplicableShort
        // Every row copies the same three column flags, so rows and headers agree.
        return NutritionTableRowUiModel(nutrient.name, perProduct, per100G, perRI,
            mShowNutritionPerHundredGramTab, mShowNutritionPerReturnTab, mShowNutritionTab)
    }

    /** A recipe arrived: every part of the screen is filled from it. */
    internal fun onSuccessfulRecipeDetails(response: NutritionItem?, isFirstTime: Boolean) {
        // A null response leaves the progress shown and the root hidden.
        if (response == null) {
            return
        }
        // Assigned first: the table, serving-size and drop-down steps read mRecipe, not the
        // parameter.
        mRecipe = response
        setProductNameAndDescription(response)
        // Without a hero image URL setProductImage is not called.
        response.heroImageUrl?.let { setProductImage(it) }
        initNutritionTab()
        setNutritionData()
        // Serving size runs after setNutritionData because it replaces the tab model with a copy.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isServingSizeEnabled")) {
            showServingSize()
        }
        // Only the first response fills the drop-down, so size picks do not reset it.
        if (isFirstTime) {
            setSpinnerAdapter()
        }
        // Ingredients, then footers, then the tab check: the check needs the final list.
        showIngredientList(response)
        showFooters(response)
        if (!isIngredientTabShown()) {
            hideIngredientsTab()
        }
        // The content is revealed only after every holder has been filled.
        _rootContainerVisibleLiveData.value = true
        _nutritionLiveData.value = NutritionDetailsViewModelEvent.ShowProgress(false)
        // Recorded on success and on error alike.
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Detail Screen", "firstMeaningfulInteraction")
    }

    /**
     * Progress is hidden even when no message follows.
     */
    internal fun onFetchError(ex: RuntimeException) {
        _nutritionLiveData.value = NutritionDetailsViewModelEvent.ShowProgress(false)
        // Non-McDException errors reach getLocalizedMessage as null. With a null message no error
        // event is sent.
        val message = dataSource.getLocalizedMessage(ex as? McDException)
        if (message != null) {
            // Sent with the error icon shown and the right arrow hidden, plus the exception.
            _nutritionLiveData.value = NutritionDetailsViewModelEvent.ShowError(message, false, true, ex)
        }
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Detail Screen", "firstMeaningfulInteraction")
    }

    internal fun showServingSize() {
        // Reads mRecipe, so it only works after onSuccessfulRecipeDetails has assigned it.
        val nutrients = mRecipe?.nutrients
        // No nutrients give an empty string, which hides the serving size.
        val servingSize = if (nutrients.isNullOrEmpty()) ""
            else BaseNutritionHelper.getServingSizeBuilder(nutrients, mNutritionServingSize.orEmpty()).toString()
        // With no tab model the value stays null and nothing is shown.
        _mNutritionTabLiveData.value = _mNutritionTabLiveData.value?.copy(
            servingSizeVisible = servingSize.isNotEmpty(), servingSize = servingSize)
    }

    /** The heading: for a recipe with sizes, its name before the size in brackets. */
    internal fun setProductNameAndDescription(recipe: NutritionItem) {
        // Example: "Fries (Medium)" with relations shows "Fries " (text before the first bracket,
        // trailing space kept). Without "(" the whole name stays.
        val name = recipe.name
        // A null name fails this test and falls through to hiding the name.
        if (!recipe.relations.isNullOrEmpty() && name != null) {
            _mProductNameTextLiveData.value = name.split("(")[0]
        } else if (!name.isNullOrEmpty()) {
            _mProductNameTextLiveData.value = name
        } else {
            // A missing name only hides the view; the text holder keeps its old value.
            _mProductNameVisibleLiveData.value = false
        }
        // Reads the holder back, so the content description comes from whatever text it holds now;
        // an empty text skips it.
        _mProductNameTextLiveData.value?.takeIf { it.isNotEmpty() }?.let {
            _mProductNameContentDescriptionLiveData.value = AppCoreUtils.convertTextToHeading(
                AccessibilityUtil.getContentDescriptionForSpecialSymbols(it)).toString()
        }
        // The description is handled last, from the same recipe.
        setDescription(recipe)
    }

    /**
     * Clears the open flag but leaves the background drawable unchanged.
     */
    internal fun initPopupWindow() {
        isDropDownShown = false
        _popupViewAccessibilityDelegateLiveData.value =
            AccessibilityDelegateUiModel(NutritionDetailsPopupAccessibilityFocusHandler(this))
    }

    /**
     * Correct only after showIngredientList and showFooters have run for the current recipe.
     */
    private fun isIngredientTabShown(): Boolean = !_ingredientsTextInflaterLiveData.value.isNullOrEmpty()

    /** The ingredients tab: one entry per ingredient that has a statement or allergens. */
    private fun showIngredientList(recipe: NutritionItem) {
        // Clear request and reset in a row, before the new list is published.
        _clearmProductComponentListLayout.value = NutritionDetailsViewModelEvent.ClearUpView
        _clearmProductComponentListLayout.value = null
        val ingredients = ArrayList<NutritionIngredientUIModel>()
        recipe.ingredients?.forEach { ingredient ->
            var statement = NutritionUtils.formatIngredientStatement(ingredient.ingredientStatement, stringToRemove)
            if (!statement.isNullOrEmpty()) {
                // Adds a space and the formatted additional statement. When that part is empty,
                // the trim below removes the trailing space: "Potatoes" plus "" ends as
                // "Potatoes".
                statement += " " + NutritionUtils.formatIngredientStatement(
                    nutritionHelper.getAdditionalIngredientStatement(ingredient.additionalIngredient), stringToRemove)
            }
            // Ingredients that fail NutritionUtils' check on statement and allergens are left out
            // entirely.
            if (NutritionUtils.isValidIngredientAttributes(statement?.trim(), ingredient.allergen, ingredient.additionalAllergen)) {
                ingredients.add(setIngredientText(ingredient.name, statement?.trim(), ingredient.allergen,
                    ingredient.additionalAllergen))
            }
        }
        // Replaces the previous recipe's entries, so showFooters must append afterwards.
        _ingredientsTextInflaterLiveData.value = ingredients
    }

    /** The recipe's description; its links open in the web screen. */
    private fun setDescription(response: NutritionItem) {
        // An empty or null description changes nothing.
        val itemDescription = response.description
        if (!itemDescription.isNullOrEmpty()) {
            // A null formatter leaves the span text null and the range 0..0.
            val description = mHTMLFormatter?.htmlFromHtml(itemDescription)
            _mProductDescriptionTextLiveData.value = ClickableSpanUIModel(description, 0, description?.length ?: 0,
                NutritionDetailsDescriptionLinkHandler(this))
            // LinkMovementMethod makes the links in the text respond to taps.
            _mProductDescriptionMovementMethodLiveData.value = LinkMovementMethod.getInstance()
            _mProductDescriptionContentDescriptionLiveData.value = description?.toString()
            _mProductDescriptionVisibleLiveData.value = true
        }
    }

    /** The market's choice of tabs, columns and their titles. */
    private fun loadMarketConfiguredUIData() {
        // Read on every initData, so configuration changes apply at the next start.
        val config = UserInterfaceConfig.getSharedInstance()
        mShowNutritionTab = config.getBooleanForKey("showNutritionTab")
        mShowNutritionPerReturnTab = config.getBooleanForKey("showNutritionPerReturnTab")
        // The value is cast straight to String?.
        mNutritionServingSize = config.getValueForKey<Any?>("servingSize") as String?
        mShowNutritionWeightTab = config.getBooleanForKey("showNutritionWeightTab")
        // The key is spelled "showAllergencTab", and the lookup must match it exactly.
        mShowAllergenceTab = config.getBooleanForKey("showAllergencTab")
        mPerProduct = config.getLocalizedStringForKey("perProduct")
        mNutrientName = config.getLocalizedStringForKey("nutrientName")
        mShowNutritionPerHundredGramTab = config.getBooleanForKey("showNutritionPerHundredGramTab")
    }

    /**
     * The external-id fetch uses getItem, not getItemFallback, with its own three consumers. Like
     * the id fetch it delivers on the main thread before the observer runs.
     */
    private fun getItemDetailsForExternalID(id: Int): Single<NutritionItem>? {
        return dataSource.getItem(id, null, null)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe(ExternalIdProgressConsumer(this))
            ?.doOnError(ExternalIdErrorConsumer(this))
            ?.doOnSuccess(ExternalIdItemConsumer(this))
    }

    /**
     * Lets code in the module run the same cleanup as the framework's onCleared.
     */
    internal fun triggerOnCleared() {
        onCleared()
    }

    override fun onCleared() {
        // Disposes only once. Later additions to the composite are disposed as they are added.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        // The superclass cleanup still runs after the disposal.
        super.onCleared()
    }

    /**
     * Events sent from the view model to the screen.
     */
    sealed class NutritionDetailsViewModelEvent {
        /**
         * Used as the clear request sent through clearmProductComponentListLayout.
         */
        object ClearUpView : NutritionDetailsViewModelEvent()
        object DisclaimerClicked : NutritionDetailsViewModelEvent()
        /**
         * Sent when the popup opens, together with the selected drawable.
         */
        object DropDownSelected : NutritionDetailsViewModelEvent()
        /**
         * Sent when the popup closes, from a tap or a size pick.
         */
        object DropDownUnselected : NutritionDetailsViewModelEvent()
        /**
         * Built once per first response by setSpinnerAdapter.
         */
        data class InitPopup(val uiModel: NutritionDropdownPopupUIModel) : NutritionDetailsViewModelEvent()
        /**
         * Sent only by onFetchResponse for later fetches with accessibility enabled.
         */
        object RequestFocusIfAccessibilitySettingEnabled : NutritionDetailsViewModelEvent()
        /**
         * Only ever sent with false here, on success and on error.
         */
        data class ShowProgress(val show: Boolean) : NutritionDetailsViewModelEvent()
        data class LaunchWebFragment(val url: String) : NutritionDetailsViewModelEvent()
        /**
         * onFetchError fills the message from the data source and passes the exception unchanged.
         */
        data class ShowError(val message: String,
                             val rightArrowVisible: Boolean,
                             val errorIconVisible: Boolean,
                             val ex: Exception) : NutritionDetailsViewModelEvent()
    }

    companion object {
        /**
         * Log tag used when non-numeric ids are caught.
         */
        val TAG: String? = NutritionDetailsFragmentViewModel::class.java.simpleName

        /**
         * Every join point field here starts null and is assigned by ajc$preClinit when the
         * companion is initialized; a field it does not assign stays null.
         */
        @JvmField
        var processRecipeResponseJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNutritionInitialDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var hideIngredientsTabJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var showFootersJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setIngredientTextJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var initFetchingRecipeDetailsByStringIdJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Built from the setter signature of containPrefix: one String parameter named <set-?>,
         * returning void.
         */
        @JvmField
        var setContainPrefixJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getAllergenDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMayContainPrefixJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Separate field for the Int overload; the String overload has its own, since the
         * signatures differ only in parameter types.
         */
        @JvmField
        var initFetchingRecipeDetailsByIntIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNutritionCaloriesJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getItemDetailsForIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setAcsReferenceIntakeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setProductImageJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNotApplicableShortJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setSpinnerAdapterJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNotApplicableLongJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var handleFilterItemClickJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setStringToRemoveJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setDropDownViewJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setKcalJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var initNutritionTabJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Getter signature of mCategoryName: no parameters, returning java.lang.String.
         */
        @JvmField
        var getMCategoryNameJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNutritionDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMCategoryNameJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var addNutritionToTableJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMItemNameJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onSuccessfulRecipeDetailsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMItemNameJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onFetchErrorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMRecipeIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var showServingSizeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMExternalIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setProductNameAndDescriptionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNutritionDisclaimerStringJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var initPopupWindowJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNutritionDisclaimerJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isIngredientTabShownJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setAcsTabCountJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var showIngredientListJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setNutritionTabTextJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setDescriptionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setAllergensTabTextJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var loadMarketConfiguredUIDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setIngredientsTabTextJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getItemDetailsForExternalIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getAllergenTextJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onClearedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setAllergenTextJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes the static accessor that takes the instance as $this and returns the backing
         * MutableLiveData.
         */
        @JvmField
        var accessNutrientsTabContentVisibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMHTMLFormatterJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var accessProductComponentListVisibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMRecipeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var accessAllergenTabContentVisibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMNutritionContentDescJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes the static accessor for the Int fetch, with parameters $this, id and
         * isFirstTime.
         */
        @JvmField
        var accessInitFetchingRecipeDetailsJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Getter signature of nutritionLiveData, returning androidx.lifecycle.LiveData.
         */
        @JvmField
        var getNutritionLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var accessNutritionLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getRootContainerVisibleLiveDataJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Accessor form of onFetchResponse, taking the instance first and then the response and
         * the flag.
         */
        @JvmField
        var accessOnFetchResponseJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMDropDownViewVisibleLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var accessHandleFilterItemClickJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMDropDownViewTextLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMDropDownViewContentDescriptionLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMDropDownViewBackgroundResourceLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMProductComponentListLiveDataVisibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMAllergenTabContentLiveDataVisibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMNutrientsTabContentLiveDataVisibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMProductNameTextLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMProductDescriptionTextLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMProductViewImageLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getClearmProductComponentListLayoutJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMNutritionTabLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMNutritionTabsLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getDisclaimerSpanLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getIngredientsTextInflaterLiveDataJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Execution of initData, with no parameters and a void result.
         */
        @JvmField
        var initDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var dropDownClickedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getRecipeDetailsForExternalIdJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Execution of onFetchResponse with a NutritionItem and a boolean.
         */
        @JvmField
        var onFetchResponseJoinPoint: JoinPoint.StaticPart? = null

        // Builds the AspectJ join point descriptors for this class's methods.
        @JvmStatic
        fun `ajc$preClinit`() {
            // One Factory for the whole class, created with the source file name and the class;
            // every descriptor below comes from it.
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsFragmentViewModel::class.java)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContainPrefix",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 61)
            // In each makeMethodSig call the parameter types and names are colon-joined strings in
            // matching order, with an empty string when there are none.
            setContainPrefixJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setContainPrefix",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 61)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNotApplicableLong",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 66)
            getMProductDescriptionTextLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductDescriptionTextLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 173)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMPerProductTitleTextLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 177)
            getMProductViewImageLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductViewImageLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 181)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getClearmTabContentViewLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 185)
            getClearmProductComponentListLayoutJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getClearmProductComponentListLayout",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 190)
            getMNutritionTabLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMNutritionTabLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 195)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNutritionTableRowUiModelLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 199)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMDropDownViewRequestFocusLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 203)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPopupViewAccessibilityDelegateLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 207)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductDescriptionMovementMethodLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 212)
            setNotApplicableLongJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNotApplicableLong",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 66)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductsDetailLayoutLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 216)
            getMNutritionTabsLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMNutritionTabsLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 220)
            getDisclaimerSpanLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getDisclaimerSpanLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 224)
            getIngredientsTextInflaterLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getIngredientsTextInflaterLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 228)
            initDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "initData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 232)
            dropDownClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "dropDownClicked",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 287)
            // Two parameters: types "java.lang.String:boolean" paired with names "id:isFirstTime".
            getRecipeDetailsForExternalIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getRecipeDetailsForExternalId",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String:boolean", "id:isFirstTime", "", "void"), 303)
            onFetchResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onFetchResponse",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem:boolean", "response:isFirstTime", "",
                    "void"), 314)
            processRecipeResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "processRecipeResponse",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem:boolean", "response:isFirstTime", "",
                    "void"), 347)
            setNutritionInitialDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setNutritionInitialData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 371)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getStringToRemove",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 67)
            // Internal members are recorded under their JVM names, which carry the module suffix
            // after a dollar sign.
            hideIngredientsTabJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "hideIngredientsTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 387)
            showFootersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showFooters",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "recipe", "", "void"), 405)
            setIngredientTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setIngredientText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "heading:description:allergen:additionalAllergen", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel"), 429)
            // String overload of initFetchingRecipeDetails, kept apart from the Int overload below
            // by its parameter types.
            initFetchingRecipeDetailsByStringIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "initFetchingRecipeDetails",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String:boolean", "id:isFirstTime", "", "void"), 451)
            getAllergenDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getAllergenData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String:java.lang.String", "allergen:additionalAllergen", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionIngredientAllergenUIModel"), 469)
            // Int overload, the one that subscribes to the data source.
            initFetchingRecipeDetailsByIntIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "initFetchingRecipeDetails",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int:boolean",
                    "id:isFirstTime", "", "void"), 511)
            getItemDetailsForIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getItemDetailsForID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int", "id", "",
                    "io.reactivex.Single"), 528)
            setProductImageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setProductImage\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String", "url",
                    "", "void"), 0)
            setSpinnerAdapterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setSpinnerAdapter\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 550)
            handleFilterItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "handleFilterItemClick",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int", "position", "",
                    "void"), 570)
            setStringToRemoveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setStringToRemove",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 67)
            setDropDownViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setDropDownView",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int", "i", "", "void"),
                592)
            initNutritionTabJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "initNutritionTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 606)
            setNutritionDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setNutritionData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 623)
            // Records addNutritionToTable with its Nutrient parameter and row model result.
            addNutritionToTableJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "addNutritionToTable",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.Nutrient", "nutrient", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel"), 642)
            onSuccessfulRecipeDetailsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onSuccessfulRecipeDetails\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem:boolean", "response:isFirstTime", "",
                    "void"), 751)
            onFetchErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onFetchError\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.RuntimeException", "ex", "", "void"), 0)
            showServingSizeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "showServingSize\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 804)
            setProductNameAndDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setProductNameAndDescription\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "recipe", "", "void"), 826)
            initPopupWindowJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "initPopupWindow\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 852)
            isIngredientTabShownJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isIngredientTabShown",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "boolean"),
                865)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getKcal", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "", "", "", "java.lang.String"), 68)
            showIngredientListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showIngredientList",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "recipe", "", "void"), 873)
            setDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setDescription",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "response", "", "void"), 912)
            loadMarketConfiguredUIDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "loadMarketConfiguredUIData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 929)
            getItemDetailsForExternalIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getItemDetailsForExternalID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int", "id", "",
                    "io.reactivex.Single"), 962)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "triggerOnCleared\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 969)
            onClearedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCleared",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 973)
            // Accessor descriptors list the declaring class both as owner and as the type of the
            // $this parameter.
            accessNutrientsTabContentVisibleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$get_mNutrientsTabContentLiveDataVisible\$p",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 60)
            accessProductComponentListVisibleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$get_mProductComponentListLiveDataVisible\$p",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 60)
            accessAllergenTabContentVisibleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$get_mAllergenTabContentLiveDataVisible\$p",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 60)
            // Matches the Int overload's parameters after $this.
            accessInitFetchingRecipeDetailsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$initFetchingRecipeDetails",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel:int:boolean",
                    "\$this:id:isFirstTime", "", "void"), 60)
            setKcalJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setKcal", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String", "<set-?>", "", "void"), 68)
            accessNutritionLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$get_nutritionLiveData\$p",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 60)
            // Three parameters after colon-joining: the instance, the NutritionItem and the
            // boolean.
            accessOnFetchResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onFetchResponse",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel:com.ralnotra.androidsdk.nutrition.network.model.NutritionItem:boolean",
                    "\$this:response:isFirstTime", "", "void"), 60)
            // The accessor for handleFilterItemClick takes the instance and the position.
            accessHandleFilterItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$handleFilterItemClick",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel:int", "\$this:position", "",
                    "void"), 60)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getTAG\$cp",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 60)
            // Getter and setter of the same property get separate descriptors and separate fields.
            getMCategoryNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMCategoryName",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 69)
            setMCategoryNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMCategoryName",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 69)
            getMItemNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMItemName",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 70)
            setMItemNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMItemName",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 70)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMayContainPrefix",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 62)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMRecipeID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 71)
            setMRecipeIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMRecipeID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 71)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMExternalID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 72)
            setMExternalIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMExternalID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 72)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNutritionDisclaimerString",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 73)
            setNutritionDisclaimerStringJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNutritionDisclaimerString",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 73)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNutritionDisclaimer",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 74)
            setNutritionDisclaimerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNutritionDisclaimer",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 74)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getDisclaimerURL",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 75)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setDisclaimerURL",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 75)
            setMayContainPrefixJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMayContainPrefix",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 62)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getAcsTabCount",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 76)
            setAcsTabCountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setAcsTabCount",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 76)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNutritionTabText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 77)
            setNutritionTabTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNutritionTabText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 77)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getAllergensTabText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 78)
            setAllergensTabTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setAllergensTabText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 78)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getIngredientsTabText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 79)
            setIngredientsTabTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setIngredientsTabText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 79)
            getAllergenTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getAllergenText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 80)
            setAllergenTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setAllergenText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 80)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNutritionCalories",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 63)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMHTMLFormatter",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "com.ralnotra.mcdcoreapp.common.util.HTMLFormatter"), 81)
            setMHTMLFormatterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMHTMLFormatter",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.mcdcoreapp.common.util.HTMLFormatter", "<set-?>", "", "void"), 81)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getDisposable\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getDisposable\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "io.reactivex.disposables.CompositeDisposable"), 83)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMRecipe\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            // Getter of mRecipe under its internal JVM name, returning NutritionItem.
            getMRecipeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMRecipe\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem"), 85)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMRecipe\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "<set-?>", "", "void"), 85)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getBlockedValueIds\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getBlockedValueIds\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.util.List"), 87)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setBlockedValueIds\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.util.List",
                    "<set-?>", "", "void"), 87)
            setNutritionCaloriesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNutritionCalories",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 63)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getBlockedPercentIds\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getBlockedPercentIds\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.util.List"), 90)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setBlockedPercentIds\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.util.List",
                    "<set-?>", "", "void"), 90)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMNutritionContentDesc\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMNutritionContentDesc\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 94)
            setMNutritionContentDescJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMNutritionContentDesc\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 94)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMShowNutritionPerReturnTab\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMShowNutritionPerReturnTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "boolean"),
                96)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMShowNutritionPerReturnTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "boolean", "<set-?>", "",
                    "void"), 96)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMShowAllergenceTab\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getAcsReferenceIntake",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 64)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMShowAllergenceTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "boolean"),
                98)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMShowAllergenceTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "boolean", "<set-?>", "",
                    "void"), 98)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMShowNutritionTab\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMShowNutritionTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "boolean"),
                100)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMShowNutritionTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "boolean", "<set-?>", "",
                    "void"), 100)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "isDropDownShown\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isDropDownShown\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "boolean"),
                102)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setDropDownShown\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "boolean", "<set-?>", "",
                    "void"), 102)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMNutritionServingSize\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMNutritionServingSize\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 104)
            setAcsReferenceIntakeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setAcsReferenceIntake",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 64)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMNutritionServingSize\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 104)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMPerProduct\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMPerProduct\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 106)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMPerProduct\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 106)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMShowNutritionPerHundredGramTab\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMShowNutritionPerHundredGramTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "boolean"),
                108)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMShowNutritionPerHundredGramTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "boolean", "<set-?>", "",
                    "void"), 108)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMNutrientName\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMNutrientName\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 110)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMNutrientName\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 110)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNotApplicableShort",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 65)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getNutritionHelper\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNutritionHelper\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "com.ralnotra.nutrition.helpers.NutritionHelper"), 113)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNutritionHelper\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.helpers.NutritionHelper", "<set-?>", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "getMShowNutritionWeightTab\$android_mcd_nutrition_release\$annotations",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 0)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMShowNutritionWeightTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "boolean"),
                115)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMShowNutritionWeightTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "boolean", "<set-?>", "",
                    "void"), 115)
            // Getter of the public nutritionLiveData.
            getNutritionLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNutritionLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 118)
            getRootContainerVisibleLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getRootContainerVisibleLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 121)
            getMDropDownViewVisibleLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMDropDownViewVisibleLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 124)
            getMDropDownViewTextLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMDropDownViewTextLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 127)
            setNotApplicableShortJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNotApplicableShort",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "java.lang.String",
                    "<set-?>", "", "void"), 65)
            getMDropDownViewContentDescriptionLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMDropDownViewContentDescriptionLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 131)
            getMDropDownViewBackgroundResourceLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMDropDownViewBackgroundResourceLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 135)
            getMProductComponentListLiveDataVisibleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductComponentListLiveDataVisible",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 140)
            getMAllergenTabContentLiveDataVisibleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMAllergenTabContentLiveDataVisible",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 145)
            getMNutrientsTabContentLiveDataVisibleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMNutrientsTabContentLiveDataVisible",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 149)
            getMProductNameTextLiveDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductNameTextLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 153)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductNameContentDescriptionLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 156)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductNameVisibleLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 160)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductDescriptionVisibleLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 164)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMProductDescriptionContentDescriptionLiveData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 168)
        }

        /**
         * Runs when the companion is initialized, so the join point fields are filled before any
         * instance method can be reached.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
