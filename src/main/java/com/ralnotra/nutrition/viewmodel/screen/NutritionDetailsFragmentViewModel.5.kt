package com.ralnotra.nutrition.viewmodel.screen

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.nutrition.network.model.Nutrient
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientAllergenUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Screen state for the nutrition details view. Each public method builds a join point from its
 * static part and passes it to a companion "Advice" function, which runs the matching "Body" and
 * then reports the call to telemetry. The static parts start out null and are read before every
 * call, so they must be assigned before any public method runs.
 */
class NutritionDetailsFragmentViewModel : ViewModel() {

    /**
     * This stores the drop-down's current state, and toggleDropDown flips it. It is not reset when
     * a new item is loaded.
     */
    @JvmField
    var isDropDownSelected: Boolean = false

    @JvmField
    var itemName: String? = null

    @JvmField
    var itemDescription: String? = null

    @JvmField
    var servingSize: String? = null

    @JvmField
    var energyText: String? = null

    @JvmField
    var allergenText: String? = null

    @JvmField
    var ingredientsText: String? = null

    @JvmField
    var footerText: String? = null

    @JvmField
    var disclaimerText: String? = null

    @JvmField
    var categoryName: String? = null

    @JvmField
    var itemId: String? = null

    @JvmField
    var nutrientColumnHeader: String? = null

    @JvmField
    var valueColumnHeader: String? = null

    @JvmField
    var dailyValueColumnHeader: String? = null

    @JvmField
    var legalText: String? = null

    @JvmField
    var recipeText: String? = null

    @JvmField
    var externalId: String? = null

    @JvmField
    var tabTitle: String? = null

    @JvmField
    var countryCode: String? = null

    @JvmField
    var summaryText: String? = null

    /**
     * This formatter may stay null. Anything that renders HTML text has to handle that case.
     */
    @JvmField
    var htmlFormatter: HTMLFormatter? = null

    @JvmField
    var selectedTabName: String? = null

    /**
     * This holds the subscriptions made while loading items. It is declared without an initializer
     * here, so it must be set before the first fetch is subscribed.
     */
    @JvmField
    val disposables: CompositeDisposable

    /**
     * This is indexed by onRelationItemSelected. It stays null until relation items are supplied,
     * and while it is null selection does nothing.
     */
    @JvmField
    var relationItems: List<RelationItem>? = null

    /**
     * This carries one-off UI events such as the drop-down toggles. A MutableLiveData re-delivers
     * its last value to each new observer.
     */
    @JvmField
    val events: MutableLiveData<NutritionDetailsViewModelEvent>

    @JvmField
    val isProgressVisible: LiveData<Boolean>

    /**
     * This is written only for a default relation item. selectedLabelText is its read-only view
     * for the UI.
     */
    @JvmField
    val selectedLabel: MutableLiveData<String>

    @JvmField
    val selectedLabelText: LiveData<String>

    /**
     * This mirrors selectedLabel, but only while accessibility settings are on.
     */
    @JvmField
    val accessibilityLabel: MutableLiveData<String>

    @JvmField
    val accessibilityLabelText: LiveData<String>

    @JvmField
    val selectedTabIndex: LiveData<Int>

    /**
     * This is the writable backing for progress. isProgressVisible is what the view observes.
     */
    @JvmField
    val progress: MutableLiveData<Boolean>

    @JvmField
    val isErrorVisible: LiveData<Boolean>

    @JvmField
    val isFooterVisible: LiveData<Boolean>

    @JvmField
    val isContentVisible: LiveData<Boolean>

    @JvmField
    val clickableSpan: LiveData<ClickableSpanUIModel>

    /**
     * This is replaced as a whole on each setProductImage call, so observers get one update for
     * each URL.
     */
    @JvmField
    val productImage: MutableLiveData<ProductImageUIModel>

    @JvmField
    val clearUpView: LiveData<NutritionDetailsViewModelEvent.ClearUpView>

    @JvmField
    val nutritionTab: LiveData<NutritionTabUIModel>

    @JvmField
    val recipeTabs: LiveData<NutritionRecipeTabsUiModel>

    @JvmField
    val underlineSpan: LiveData<UnderlineClickableSpanUiModel>

    @JvmField
    val ingredients: LiveData<List<NutritionIngredientUIModel>>

    fun createTableRow(nutrient: Nutrient): NutritionTableRowUiModel {
        // The nutrient goes into the join point only for logging. The row itself is built by the
        // advice, and the cast fails if the advice returns anything other than a
        // NutritionTableRowUiModel.
        val point = Factory.makeJP(createTableRowPart, this, this, nutrient)
        return createTableRowAdvice(this, nutrient, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as NutritionTableRowUiModel
    }

    fun setSummaryText(text: String?) {
        val point = Factory.makeJP(setSummaryTextPart, this, this, text)
        setSummaryTextAdvice(this, text, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun bindItem(item: NutritionItem) {
        val point = Factory.makeJP(bindItemPart, this, this, item)
        bindItemAdvice(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun createAllergenModel(name: String, allergen: String): NutritionIngredientAllergenUIModel {
        val point = Factory.makeJP(createAllergenModelPart, this, this, name, allergen)
        // The cast to a non-null type throws if the advice returns null, so the body behind it has
        // to produce a model every time.
        return createAllergenModelAdvice(this, name, allergen, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as NutritionIngredientAllergenUIModel
    }

    @VisibleForTesting
    fun updateItem(item: NutritionItem?) {
        // The item may be null here, and it is passed to the advice unchanged. Null handling
        // therefore belongs to the body.
        val point = Factory.makeJP(updateItemPart, this, this, item)
        updateItemAdvice(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The cast is unchecked because the advice returns Any?. A Single of another element type
     * would only fail when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchItem(index: Int): Single<NutritionItem> {
        // The index is boxed because join point arguments are objects.
        val point = Factory.makeJP(fetchItemPart, this, this, Conversions.intObject(index))
        return fetchItemAdvice(this, index, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<NutritionItem>
    }

    fun loadItem(text: String, isSelected: Boolean) {
        // The flag is boxed the same way, so that both arguments can be logged.
        val point = Factory.makeJP(loadItemPart, this, this, text, Conversions.booleanObject(isSelected))
        loadItemAdvice(this, text, isSelected, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun selectTab(index: Int, isSelected: Boolean) {
        val point = Factory.makeJP(selectTabPart, this, this, Conversions.intObject(index),
                Conversions.booleanObject(isSelected))
        selectTabAdvice(this, index, isSelected, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @VisibleForTesting
    fun handleError(exception: RuntimeException) {
        // The exception is logged as an argument before the body runs. Anything thrown while
        // handling it would stop the call before it reaches telemetry.
        val point = Factory.makeJP(handleErrorPart, this, this, exception)
        handleErrorAdvice(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showItem(item: NutritionItem, isSelected: Boolean) {
        val point = Factory.makeJP(showItemPart, this, this, item, Conversions.booleanObject(isSelected))
        showItemAdvice(this, item, isSelected, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setTabTitle(text: String?) {
        val point = Factory.makeJP(setTabTitlePart, this, this, text)
        setTabTitleAdvice(this, text, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun processItem(item: NutritionItem) {
        val point = Factory.makeJP(processItemPart, this, this, item)
        processItemAdvice(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun createIngredientModel(
        name: String,
        description: String,
        allergens: String,
        additionalInfo: String
    ): NutritionIngredientUIModel {
        // With four arguments, they are passed as an array and not one by one. The argument order
        // must match the order of the parameters so the logged values line up.
        val point = Factory.makeJP(createIngredientModelPart, this, this,
                arrayOf<Any?>(name, description, allergens, additionalInfo))
        return createIngredientModelAdvice(this, name, description, allergens, additionalInfo, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionIngredientUIModel
    }

    fun setHtmlFormatter(formatter: HTMLFormatter?) {
        val point = Factory.makeJP(setHtmlFormatterPart, this, this, formatter)
        setHtmlFormatterAdvice(this, formatter, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Method bodies and the logging aspect's around advice, which reports each call to telemetry.
    companion object {
        /**
         * Each static part names one woven method. It is used with the instance and arguments to
         * build the join point that the advice and telemetry receive.
         */
        @JvmField
        var bindItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var createIngredientModelPart: JoinPoint.StaticPart? = null

        @JvmField
        var createAllergenModelPart: JoinPoint.StaticPart? = null

        @JvmField
        var selectTabPart: JoinPoint.StaticPart? = null

        @JvmField
        var setTabTitlePart: JoinPoint.StaticPart? = null

        @JvmField
        var createTableRowPart: JoinPoint.StaticPart? = null

        @JvmField
        var handleErrorPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var setSummaryTextPart: JoinPoint.StaticPart? = null

        @JvmField
        var processItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var fetchItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var setHtmlFormatterPart: JoinPoint.StaticPart? = null

        @JvmField
        var loadItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var showItemPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun setExternalIdAdvice(model: NutritionDetailsFragmentViewModel, externalId: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setExternalIdBody(model, externalId, joinPoint)
            // The telemetry manager may be null, for example before telemetry is set up. The call
            // then goes unlogged, but the setter has already run.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both timing arguments are always zero here, so these entries carry no duration.
                // A null result marks a method with no return value.
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            // Setters return null from advice because the public wrappers discard the value.
            return null
        }

        @JvmStatic
        fun setProductImageAdvice(model: NutritionDetailsFragmentViewModel, url: String, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setProductImageBody(model, url, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setFooterTextAdvice(model: NutritionDetailsFragmentViewModel, footerText: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setFooterTextBody(model, footerText, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getProgressAdvice(model: NutritionDetailsFragmentViewModel, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Getter advice passes the returned LiveData to logJoinPoint and then returns that
            // same object, so callers get exactly what the body produced.
            val data = getProgressBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun onRelationItemSelectedAdvice(model: NutritionDetailsFragmentViewModel, index: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onRelationItemSelectedBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCountryCodeBody(model: NutritionDetailsFragmentViewModel, countryCode: String?, point: JoinPoint?) {
            // Plain setters and getters change or read state only. Each one's advice, where it has
            // one, does the logging.
            model.countryCode = countryCode
        }

        @JvmStatic
        fun setDisclaimerTextBody(model: NutritionDetailsFragmentViewModel, disclaimerText: String?,
                point: JoinPoint?) {
            model.disclaimerText = disclaimerText
        }

        @JvmStatic
        fun setCategoryNameBody(model: NutritionDetailsFragmentViewModel, categoryName: String?, point: JoinPoint?) {
            model.categoryName = categoryName
        }

        @JvmStatic
        fun setValueColumnHeaderBody(model: NutritionDetailsFragmentViewModel, valueColumnHeader: String?,
                point: JoinPoint?) {
            model.valueColumnHeader = valueColumnHeader
        }

        @JvmStatic
        fun setItemIdBody(model: NutritionDetailsFragmentViewModel, itemId: String?, point: JoinPoint?) {
            model.itemId = itemId
        }

        @JvmStatic
        fun getCategoryNameBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): String? {
            return model.categoryName
        }

        @JvmStatic
        fun setNutrientColumnHeaderBody(model: NutritionDetailsFragmentViewModel, nutrientColumnHeader: String?,
                point: JoinPoint?) {
            model.nutrientColumnHeader = nutrientColumnHeader
        }

        @JvmStatic
        fun getSelectedLabelAdvice(model: NutritionDetailsFragmentViewModel, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val data = getSelectedLabelBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun onTabSelectedAdvice(model: NutritionDetailsFragmentViewModel, index: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onTabSelectedBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getSummaryTextBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): String? {
            return model.summaryText
        }

        @JvmStatic
        fun getClearUpViewBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): LiveData<NutritionDetailsViewModelEvent.ClearUpView> {
            return model.clearUpView
        }

        @JvmStatic
        fun getUnderlineSpanBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): LiveData<UnderlineClickableSpanUiModel> {
            return model.underlineSpan
        }

        @JvmStatic
        fun getIngredientsBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): LiveData<List<NutritionIngredientUIModel>> {
            return model.ingredients
        }

        @JvmStatic
        fun getFooterVisibleBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): LiveData<Boolean> {
            return model.isFooterVisible
        }

        @JvmStatic
        fun setSelectedTabNameBody(model: NutritionDetailsFragmentViewModel, selectedTabName: String?,
                point: JoinPoint?) {
            model.selectedTabName = selectedTabName
        }

        @JvmStatic
        fun getSelectedTabIndexBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): LiveData<Int> {
            return model.selectedTabIndex
        }

        @JvmStatic
        fun setItemDescriptionBody(model: NutritionDetailsFragmentViewModel, itemDescription: String?,
                point: JoinPoint?) {
            model.itemDescription = itemDescription
        }

        @JvmStatic
        fun setIngredientsTextBody(model: NutritionDetailsFragmentViewModel, ingredientsText: String?,
                point: JoinPoint?) {
            model.ingredientsText = ingredientsText
        }

        @JvmStatic
        fun setAllergenTextBody(model: NutritionDetailsFragmentViewModel, allergenText: String?, point: JoinPoint?) {
            model.allergenText = allergenText
        }

        @JvmStatic
        fun setServingSizeBody(model: NutritionDetailsFragmentViewModel, servingSize: String?, point: JoinPoint?) {
            model.servingSize = servingSize
        }

        @JvmStatic
        fun setDailyValueColumnHeaderBody(model: NutritionDetailsFragmentViewModel, dailyValueColumnHeader: String?,
                point: JoinPoint?) {
            model.dailyValueColumnHeader = dailyValueColumnHeader
        }

        @JvmStatic
        fun setLegalTextBody(model: NutritionDetailsFragmentViewModel, legalText: String?, point: JoinPoint?) {
            model.legalText = legalText
        }

        @JvmStatic
        fun setExternalIdBody(model: NutritionDetailsFragmentViewModel, externalId: String?, point: JoinPoint?) {
            model.externalId = externalId
        }

        @JvmStatic
        fun getErrorVisibleBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): LiveData<Boolean> {
            return model.isErrorVisible
        }

        @JvmStatic
        fun setFooterTextBody(model: NutritionDetailsFragmentViewModel, footerText: String?, point: JoinPoint?) {
            model.footerText = footerText
        }

        @JvmStatic
        fun loadNutritionItemAdvice(model: NutritionDetailsFragmentViewModel, index: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Single is logged as soon as it is built, before anyone subscribes, so telemetry
            // records the call and not its result or any error.
            val single: Single<NutritionItem> = loadNutritionItemBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun setItemNameBody(model: NutritionDetailsFragmentViewModel, itemName: String?, point: JoinPoint?) {
            model.itemName = itemName
        }

        @JvmStatic
        fun getAccessibilityLabelTextBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): LiveData<String> {
            return model.accessibilityLabelText
        }

        @JvmStatic
        fun getSelectedLabelTextBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): LiveData<String> {
            return model.selectedLabelText
        }

        @JvmStatic
        fun getProgressVisibleBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): LiveData<Boolean> {
            return model.isProgressVisible
        }

        @JvmStatic
        fun getItemIdBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): String? {
            return model.itemId
        }

        @JvmStatic
        fun getContentVisibleBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): LiveData<Boolean> {
            return model.isContentVisible
        }

        @JvmStatic
        fun getNutritionTabBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): LiveData<NutritionTabUIModel> {
            return model.nutritionTab
        }

        @JvmStatic
        fun getRecipeTabsBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): LiveData<NutritionRecipeTabsUiModel> {
            return model.recipeTabs
        }

        /**
         * The URL is passed through unchanged and is not checked here.
         */
        @JvmStatic
        fun setProductImageBody(model: NutritionDetailsFragmentViewModel, url: String, point: JoinPoint?) {
            // The hero image is only given an alignment when the config asks for it to be centered.
            val alignment: Int? = if (UserInterfaceConfig.getInstance().getBooleanForKey("nutritionHeroImgCentered")) 7 else null
            // The image is always requested at 180 by 180, whatever the URL points to. The
            // alignment is null unless the config key is true, and that leaves the view's default
            // alignment in place.
            model.productImage.value = ProductImageUIModel(url, 180.0f, 180.0f, alignment)
        }

        @JvmStatic
        fun getClickableSpanBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): LiveData<ClickableSpanUIModel> {
            return model.clickableSpan
        }

        @JvmStatic
        fun fetchItemAdvice(model: NutritionDetailsFragmentViewModel, index: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // As with loadNutritionItem, logging happens at assembly time. A later failure of the
            // returned Single is not seen here.
            val single: Single<NutritionItem> = fetchItemBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun applyItemAdvice(model: NutritionDetailsFragmentViewModel, item: NutritionItem, isSelected: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyItemBody(model, item, isSelected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This has no advice wrapper, so toggling the drop-down is not reported to telemetry.
         */
        @JvmStatic
        fun toggleDropDownBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?) {
            // This flag and the emitted event always change together, so the next call emits the
            // opposite event. The first call emits DropDownSelected, because the flag starts
            // false.
            if (model.isDropDownSelected) {
                // The event is posted before the flag flips. An observer that reads
                // isDropDownSelected synchronously while handling this event still sees the old
                // value.
                model.events.value = NutritionDetailsViewModelEvent.DropDownUnselected
                model.isDropDownSelected = false
            } else {
                model.events.value = NutritionDetailsViewModelEvent.DropDownSelected
                model.isDropDownSelected = true
            }
        }

        @JvmStatic
        fun displayItemAdvice(model: NutritionDetailsFragmentViewModel, item: NutritionItem?, isSelected: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            displayItemBody(model, item, isSelected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateLabelAdvice(model: NutritionDetailsFragmentViewModel, text: String, isSelected: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateLabelBody(model, text, isSelected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRecipeTextAdvice(model: NutritionDetailsFragmentViewModel, recipeText: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRecipeTextBody(model, recipeText, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setEnergyTextAdvice(model: NutritionDetailsFragmentViewModel, energyText: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setEnergyTextBody(model, energyText, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectTabAdvice(model: NutritionDetailsFragmentViewModel, index: Int, isSelected: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectTabBody(model, index, isSelected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun trackItemAdvice(model: NutritionDetailsFragmentViewModel, item: NutritionItem, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackItemBody(model, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun bindItemAdvice(model: NutritionDetailsFragmentViewModel, item: NutritionItem, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            bindItemBody(model, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The index is expected to come from the same list that is shown to the user.
         */
        @JvmStatic
        fun onRelationItemSelectedBody(model: NutritionDetailsFragmentViewModel, index: Int, point: JoinPoint?) {
            // A null relation list gives a null item and leaves the labels unchanged. A non-null
            // list with an index outside its range throws from get instead.
            val item: RelationItem? = model.relationItems?.get(index)
            // Only a relation item flagged as default updates the label. Selecting any other index
            // leaves the current selectedLabel and accessibilityLabel as they were.
            if (item != null && item.isDefault) {
                model.selectedLabel.value = item.label
                // The accessibility label is only written while accessibility settings are
                // enabled, so it can hold a stale value after they are turned off.
                if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                    model.accessibilityLabel.value = item.label
                }
            }
        }

        @JvmStatic
        fun showItemAdvice(model: NutritionDetailsFragmentViewModel, item: NutritionItem, isSelected: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showItemBody(model, item, isSelected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getEventsBody(model: NutritionDetailsFragmentViewModel,
                point: JoinPoint?): MutableLiveData<NutritionDetailsViewModelEvent> {
            return model.events
        }

        @JvmStatic
        fun getProductImageAdvice(model: NutritionDetailsFragmentViewModel, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val data = getProductImageBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getProgressBody(model: NutritionDetailsFragmentViewModel, point: JoinPoint?): MutableLiveData<Boolean> {
            return model.progress
        }
    }
}
