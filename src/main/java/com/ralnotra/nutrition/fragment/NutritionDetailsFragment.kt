/*
 * Shows the nutrition, allergen and ingredient details for one recipe. The view model does the
 * data work, and this fragment feeds it localized strings and configuration values, then reacts to
 * the events it emits. onCreateView binds the layout and fills the view model's text fields.
 * onViewCreated copies the navigation arguments into the view model, calls initData and observes
 * nutritionLiveData. Those events drive a dropdown PopupWindow, a progress indicator, error
 * banners and navigation to a web fragment, while the analytics and screen titles come from the
 * item and category names in the arguments.
 */
package com.ralnotra.nutrition.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DefaultHTMLFormatter
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding
import com.ralnotra.nutrition.view.DropdownPopupView
import com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel
import com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel

class NutritionDetailsFragment : McDBaseFragment() {
    companion object {
        private val TAG = NutritionDetailsFragment::class.java.canonicalName
    }

    /**
     * Cleared in onDestroyView, so any later access through ?. quietly does nothing.
     */
    private var binding: FragmentNutritionRecipeDetailsBinding? = null
    /**
     * Stays null until an InitPopup event reaches inflatePopupView, so openPopup and closePopup
     * have no effect before that. It is dismissed in onDestroyView.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Captured when the fragment is constructed, so the dropdown drawables below are loaded
     * without needing an attached activity.
     */
    private val appContext: Context = ApplicationContext.getAppContext()
    private val viewModel by viewModels<NutritionDetailsFragmentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNutritionRecipeDetailsBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        // These fields are filled here, before onViewCreated calls initData, so the view model
        // already has its formatter and labels when it builds the displayed text.
        viewModel.mHTMLFormatter = DefaultHTMLFormatter()

        viewModel.containPrefix = getString(R.string.text_allergens_prefix_android)
        viewModel.mayContainPrefix = getString(R.string.text_additional_allergens_prefix)
        viewModel.kcal = ApplicationContext.getAppContext().getString(R.string.kcal)
        viewModel.nutritionCalories = ApplicationContext.getAppContext().getString(R.string.nutrition_calories)
        viewModel.acsReferenceIntake = getString(R.string.acs_reference_intake)
        viewModel.notApplicableShort = getString(R.string.not_applicable_short)
        viewModel.notApplicableLong = getString(R.string.not_applicable_long)
        viewModel.stringToRemove = getString(R.string.nutrition_string_remove)
        viewModel.acsTabCount = getString(R.string.acs_tab_count)
        viewModel.nutritionTabText = getString(R.string.nutrition)
        viewModel.allergensTabText = getString(R.string.allergens)
        viewModel.ingredientsTabText = getString(R.string.ingredients)
        // Unlike the values above, this text comes from the UI configuration lookup for the
        // "noAllergent" key, not from Android resources.
        viewModel.allergenText = UserInterfaceConfig.getSharedInstance()
                .getLocalizedStringForKey("noAllergent")
        // Both disclaimer values come from the app configuration and may be null if the keys are
        // absent.
        viewModel.nutritionDisclaimer = AppConfigurationManager.getConfiguration().getValueForKey("nutritionDisclaimer")
        viewModel.nutritionDisclaimerString = AppConfigurationManager.getConfiguration().getValueForKey("nutritionDisclaimerString")
        PerfAnalyticsInteractor.trackTaggedEvent("Nutrition Detail Screen", true,
                "firstMeaningfulDisplay",
                "firstMeaningfulInteraction")

        // Without a lifecycle owner, LiveData expressions in the layout binding would not update.
        binding?.lifecycleOwner = this

        // The host must be a McDBaseActivity, because this non-null cast throws for any other
        // activity or when the fragment is detached.
        val activity = getLifecycleActivity() as McDBaseActivity
        activity.setPopOverProperty(R.drawable.close, true)

        return binding?.let {
            return@let it.root
        }
    }

    /**
     * When the fragment is shown again through hide/show, onCreateView does not run, so the close
     * header icon is set again here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            val activity = getLifecycleActivity() as McDBaseActivity
            activity.setPopOverProperty(R.drawable.close, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must reach the view model before initData, because that call needs the
        // recipe and external ids.
        val receivedBundle = this.arguments
        if (receivedBundle != null) {
            populateBundleData(receivedBundle)
        }
        viewModel.initData()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again with each new view.
        viewModel.nutritionLiveData.observe(viewLifecycleOwner, { event ->
            when {
                event == NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.DisclaimerClicked -> {
                    // This runs only while the fragment is attached. A missing disclaimer URL
                    // skips the navigation, but the analytics alias is still tracked.
                    lifecycleActivity?.let {
                        val url = AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer")
                        url?.let { launchWebFragment(it) }
                        AnalyticsHelper.getOrInitInstance().trackPageAlias("Food > Legal Nutrition Information", null)
                    }
                }
                // This event has to arrive before DropDownSelected, because openPopup can only
                // show a window that was built here.
                event is NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.InitPopup ->
                    this.inflatePopupView(event.uiModel)

                event == NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.DropDownSelected ->
                    this.openPopup()

                event == NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.DropDownUnselected ->
                    this.closePopup()

                event == NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.RequestFocusIfAccessibilitySettingEnabled ->
                    AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding?.spinnerRoot, null)

                // The indicator starts with an empty message. Hiding it stops every indicator, not
                // only the one started here.
                event is NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowProgress -> {
                    if (event.show) {
                        AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
                    } else {
                        AppDialogUtilsExtended.stopAllActivityIndicators()
                    }
                }
                event is NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.LaunchWebFragment ->
                    this.launchWebFragment(event.url)

                event is NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowError -> {
                    // This is a nullable cast, so a detached fragment shows nothing. The exception
                    // carried by the event must be a McDException for the cast below to succeed.
                    val baseActivity = this.lifecycleActivity as BaseActivity?
                    baseActivity?.showErrorNotification(
                            event.message,
                            event.rightArrowVisible,
                            event.errorIconVisible,
                            event.ex as McDException,
                            AlertType.WARNING)
                }

            }
        })
    }

    /**
     * The popup is dismissed before the binding is dropped, because it is anchored to spinnerRoot
     * in the view being destroyed.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        binding = null
        super.onDestroyView()
    }

    /**
     * A page view is sent only when both the title and the type resolve to non-null. The overrides
     * below return the super values until the item and category names are known.
     */
    override fun trackView() {
        val pageName = analyticTitle
        val pageType = analyticPageType
        val instance = AnalyticsHelper.getOrInitInstance()
        if (pageName != null && pageType != null) {
            instance?.trackPageView(pageName, pageType)
        }
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Nutrition Detail Screen")
    }

    /**
     * The header icon gets its accessibility label on every start, and onStop removes it while the
     * activity is still alive.
     */
    override fun onStart() {
        super.onStart()
        val activity = lifecycleActivity as McDBaseActivity?
        activity?.setAccessibilityForHeaderIcon(getString(R.string.nutrition_menu_wall))
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Detail Screen",
                "firstMeaningfulDisplay")
    }

    override fun onStop() {
        super.onStop()
        if (AppCoreUtils.isActivityAlive(lifecycleActivity)) {
            val activity = lifecycleActivity as McDBaseActivity?
            activity?.disableAccessibilityForHeaderIcon()
        }
    }

    /**
     * For example, category "Drinks" and item "Tea" produce "Food > Drinks > Tea". If either name
     * is null, the base class title is used.
     */
    override fun getAnalyticTitle(): String? {
        when {
            viewModel.mItemName == null -> return super.getAnalyticTitle()
            viewModel.mCategoryName == null -> return super.getAnalyticTitle()
            else -> return "Food > ${viewModel.mCategoryName} > ${viewModel.mItemName}"
        }
    }

    /**
     * The item name from the arguments becomes the screen title, and the base title is the
     * fallback when the name is null.
     */
    override fun getDynamicTitle(): String? {
        return viewModel.mItemName ?: super.getDynamicTitle()
    }

    /**
     * Uses the same rule as getAnalyticTitle: both names must be present for the item-detail page
     * type.
     */
    override fun getAnalyticPageType(): String? {
        if (viewModel.mItemName == null || viewModel.mCategoryName == null) {
            return super.getAnalyticPageType()
        }
        return "Food > Item Detail"
    }

    /**
     * The string key "recipeID" takes priority. Otherwise the int key "recipe_id" is read and
     * stored as text, so 42 becomes "42". The ids are read from this.arguments, which is the same
     * bundle when called from onViewCreated.
     */
    private fun populateBundleData(bundle: Bundle) {
        viewModel.mCategoryName = bundle.getString("CATEGORY_NAME")
        viewModel.mItemName = bundle.getString("MENU_NAME")
        val hasRecipeId: Boolean = bundle.containsKey("recipeID")
        if (hasRecipeId) {
            viewModel.mRecipeID = arguments?.getString("recipeID")
        } else if (bundle.containsKey("recipe_id")) {
            try {
                viewModel.mRecipeID = arguments?.getInt("recipe_id").toString()
            } catch (e: NumberFormatException) {
                McDLog.error(TAG, "Exception", e)
            }
        }
        // The external id is stored only when nutritional info choice is enabled and the bundle
        // actually carries a value.
        val isNutritionalInfoChoiceEnabled = AppCoreUtils.isNutritionalInfoChoiceEnabled()
        if (isNutritionalInfoChoiceEnabled && bundle.getString("external_id") != null) {
            viewModel.mExternalID = arguments?.getString("external_id")
        }
    }

    /**
     * The window starts as WRAP_CONTENT, and openPopup later overrides its size. Touching outside
     * the window dismisses it.
     */
    private fun inflatePopupView(popupUiModel: NutritionDropdownPopupUIModel) {
        val layout: FrameLayout = DropdownPopupView(requireContext(), popupUiModel)
        popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.isOutsideTouchable = true
        // With accessibility settings on, the content and the window become focusable so a screen
        // reader can move into the dropdown.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            layout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            layout.isFocusableInTouchMode = true
            layout.isFocusable = true
            popupWindow?.isFocusable = true
        }
    }

    /**
     * Navigation happens only while the activity is alive. The URL and three fixed flags are
     * passed to the web fragment through the generated directions.
     */
    private fun launchWebFragment(urlConstant: String) {
        if (isActivityAlive()) {
            val action = NutritionDetailsFragmentDirections
                .actionNutritionDetailsFragmentToWebFragment(urlConstant, true,
                        false, true)
            findNavController().navigate(action)
        }
    }

    // region popup view controller helpers
    private fun openPopup() {
        // The popup is as wide as the spinner, or 0 once the binding is gone. Its height is a
        // fixed 120 dp converted to pixels.
        popupWindow?.width = binding?.spinnerRoot?.width ?: 0
        popupWindow?.height = AppCoreUtilsExtended.dPToPixels(120f)
        // The popup is anchored below spinnerRoot, and the spinner background switches to the
        // selected drawable to match.
        popupWindow?.showAsDropDown(binding?.spinnerRoot)
        binding?.spinnerRoot?.background = ContextCompat.getDrawable(appContext,
                R.drawable.dropdown_selected)
    }

    /**
     * The window is dismissed and the spinner returns to its unselected drawable. If no popup
     * exists yet, only the background changes.
     */
    private fun closePopup() {
        popupWindow?.dismiss()
        binding?.spinnerRoot?.background = ContextCompat.getDrawable(appContext,
                R.drawable.dropdown_unselected)
    }
    // endregion
}
