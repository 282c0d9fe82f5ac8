package com.ralnotra.nutrition.viewmodel.screen

import androidx.lifecycle.ViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * A ViewModel whose companion object holds one AspectJ static join point descriptor per
 * intercepted method. The instance itself carries only the nullable text field.
 */
class NutritionDetailsFragmentViewModel : ViewModel() {

    @JvmField
    var text: String? = null

    /**
     * Every field here starts out null and stays null until ajc$preClinit runs. Code that reads a
     * descriptor must either run after that call or handle null.
     */
    companion object {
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

        /**
         * Two descriptors cover initFetchingRecipeDetails because it is overloaded. This one is
         * for the (String, boolean) form, and the (int, boolean) form uses
         * initFetchingRecipeDetailsByIntIdJoinPoint.
         */
        @JvmField
        var initFetchingRecipeDetailsByStringIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setContainPrefixJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getAllergenDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMayContainPrefixJoinPoint: JoinPoint.StaticPart? = null

        /**
         * This descriptor is for the (int, boolean) overload of initFetchingRecipeDetails. Pairing
         * it with the String overload's field would give advice the wrong signature.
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
         * The access-prefixed descriptors describe synthetic static accessors that take the
         * instance as an explicit "$this" parameter. They are separate methods from the members
         * they forward to, so they need their own descriptors.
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

        @JvmField
        var accessInitFetchingRecipeDetailsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getNutritionLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var accessNutritionLiveDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getRootContainerVisibleLiveDataJoinPoint: JoinPoint.StaticPart? = null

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

        @JvmField
        var initDataJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var dropDownClickedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getRecipeDetailsForExternalIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onFetchResponseJoinPoint: JoinPoint.StaticPart? = null

        // Builds the AspectJ join point descriptors for this class's methods.
        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory takes the source file name and the declaring class. Every descriptor
            // built below reports that file and class as its location.
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsFragmentViewModel::class.java)
            // In each makeMethodSig call the arguments are modifiers, method name, declaring type,
            // parameter types, parameter names, exceptions and return type. Several parameter
            // types or names are joined with ':'. The modifiers string is read as hexadecimal, so
            // "11" means public final, "12" private final, "4" protected, "1019" public static
            // final synthetic and "1009" public static synthetic. The trailing int is the source
            // line, and 0 means no line is recorded. Calls whose result is not assigned still
            // build a descriptor, but no field keeps it.
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContainPrefix",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 61)
            // Kotlin names a generated property setter's parameter "<set-?>". The signature has to
            // repeat that exact name to describe the real method.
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
            // The modifiers "12" make this private final. Its parameter list
            // "java.lang.String:boolean" pairs position by position with the names
            // "id:isFirstTime".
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
            // The "$android_mcd_nutrition_release" suffix is the JVM name Kotlin gives an internal
            // member. The descriptor must use that mangled name, not the Kotlin-visible one, or it
            // will not match the method.
            hideIngredientsTabJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "hideIngredientsTab\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 387)
            showFootersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showFooters",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "recipe", "", "void"), 405)
            // Four String parameters are listed in order as heading, description, allergen and
            // additionalAllergen. The type list and the name list must keep the same order and
            // count, here four each.
            setIngredientTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setIngredientText",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "heading:description:allergen:additionalAllergen", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel"), 429)
            // This is the String-id overload of initFetchingRecipeDetails. Apart from the first
            // parameter type it matches the int overload built further down, so keep the two
            // assignments pointing at their own fields.
            initFetchingRecipeDetailsByStringIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "initFetchingRecipeDetails",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String:boolean", "id:isFirstTime", "", "void"), 451)
            getAllergenDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getAllergenData",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "java.lang.String:java.lang.String", "allergen:additionalAllergen", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionIngredientAllergenUIModel"), 469)
            // This is the int-id overload. Its type list "int:boolean" is the only thing that
            // tells it apart from the String overload above.
            initFetchingRecipeDetailsByIntIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "initFetchingRecipeDetails",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int:boolean",
                    "id:isFirstTime", "", "void"), 511)
            // The declared name is getItemDetailsForID with a capital ID, while the field uses
            // "Id". The string must match the method exactly, whatever the field is called.
            getItemDetailsForIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getItemDetailsForID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int", "id", "",
                    "io.reactivex.Single"), 528)
            // Line 0 records no source line for this method. The descriptor still identifies it by
            // name and signature.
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
            // Here the parameter name is the single letter "i", copied from the method itself.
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
            // The parameter type is the fully qualified java.lang.RuntimeException, and the line
            // is 0, so no source line is recorded.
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
            // This returns boolean with private final modifiers ("12"). Advice that reads the
            // return value sees a primitive boolean.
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
            // This signature takes an int id, unlike getRecipeDetailsForExternalId above, which
            // takes a String id and a boolean. The two are different methods and have separate
            // descriptors.
            getItemDetailsForExternalIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getItemDetailsForExternalID",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "int", "id", "",
                    "io.reactivex.Single"), 962)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "triggerOnCleared\$android_mcd_nutrition_release",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 969)
            // The modifiers "4" mean protected, matching ViewModel.onCleared, which this method
            // overrides.
            onClearedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCleared",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "", "void"), 973)
            // With "1019" this is a public static final synthetic accessor. Because it is static,
            // the receiver arrives as the explicit parameter "$this" typed as this class, and it
            // returns the MutableLiveData itself.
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
            // This synthetic accessor forwards to the (int, boolean) initFetchingRecipeDetails. It
            // takes "$this" first, so its parameter list has three entries, not two.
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
            // The parameter types are joined with ':' in the same order as the names
            // "$this:response:isFirstTime". All three lists must stay aligned.
            accessOnFetchResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onFetchResponse",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel:com.ralnotra.androidsdk.nutrition.network.model.NutritionItem:boolean",
                    "\$this:response:isFirstTime", "", "void"), 60)
            // This accessor reaches the private handleFilterItemClick, whose own descriptor is
            // built separately with modifiers "12".
            accessHandleFilterItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$handleFilterItemClick",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel:int", "\$this:position", "",
                    "void"), 60)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getTAG\$cp",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel", "", "", "",
                    "java.lang.String"), 60)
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
            // The "$annotations" methods are public static synthetic ("1009") and return void.
            // Line 0 records no source position for them.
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
            // Among the mRecipe accessors only the getter's descriptor is stored, in
            // getMRecipeJoinPoint. The setter's descriptor is built on the next call but no field
            // keeps it.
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
            // The setter records line 0 while its getter above records line 113, so the two
            // descriptors for this property carry different locations.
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
            // From here the getters return androidx.lifecycle.LiveData. Advice matching on the
            // return type sees LiveData even where the backing field is a MutableLiveData.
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
    }
}
