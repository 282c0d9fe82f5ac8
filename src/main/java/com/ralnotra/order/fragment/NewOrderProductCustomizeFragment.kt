/*
 * Drives an ingredient-customization screen for one cart product inside a host activity.
 * onCreateView reads the fragment arguments through getBundleData, which finds the cart product
 * and builds selectedCartProduct from it. onViewCreated then wires the toolbar, back and footer
 * buttons and, when a product exists, builds the expandable list through initViews,
 * inflateAdapterData and initAdapter. The presenter supplies the customization maps and keeps a
 * changed flag, and that flag decides whether the cancel and reset dialogs appear. Save passes the
 * adapter's finalized map to the presenter and returns through CustomizedListListener, while reset
 * rebuilds the adapter from default quantities.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcduikit.widget.McDExpandableListView
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.adapter.NewOrderProductCustomizeAdapter
import com.ralnotra.order.listener.CustomizedListListener

class NewOrderProductCustomizeFragment : OrderProductCustomizeBaseFragment(), View.OnClickListener {

    var expandableListView: McDExpandableListView? = null
    /**
     * The adapter receives this same map, and it is replaced with an empty one on every
     * onCreateView.
     */
    var customizationCountMap: MutableMap<String, Int>? = null
    var slideBackView: ImageView? = null
    var hostActivity: McDBaseActivity? = null
    var orderFlowFromDeal = false
    /**
     * Set only when a reset is confirmed; from then on Save just pops the back stack and skips the
     * presenter save.
     */
    var resetRequested: Boolean = false
    var fromNewMealPdp = false
    /**
     * Taken from the product looked up by id on first load; it replaces slot 0 of the chosen
     * choice in selectedCartProduct and is written back into cartProduct on Save.
     */
    var replacementProduct: CartProduct? = null
    /**
     * Scaled in place by getBundleData, e.g. 0.78 with a screen height of 2000 becomes 1560.
     */
    var screenHeightRatio = 0.78
    /**
     * Read from the arguments; 0 is passed to the adapter as "no extra customization limit".
     */
    var maxExtraIngredients = 0
    /** True until the user first picks a quantity (the adapter's picker clears it). */
    var isInitialLoad = true

    /**
     * Copies the arguments into fields and needs non-null arguments, since every read uses !!;
     * missing keys come back as 0 or false. minSelections also serves as the index into
     * cartProduct's choices.
     */
    fun getBundleData() {
        minSelections = arguments!!.getInt("DATA_INDEX")
        maxSelections = arguments!!.getInt("INGREDIENT_PRODUCT_INDEX", 0)
        maxExtraIngredients = arguments!!.getInt("max_extra_ingredients", 0)
        isBasketFlow = arguments!!.getBoolean("PUT_EXTRA_IS_FROM_BASKET", false)
        orderFlowFromDeal = arguments!!.getBoolean("ORDER_FLOW_FROM_DEAL", false)
        productType = Product.Type.fromValue(arguments!!.getInt("PRODUCT_TYPE"))
        fromNewMealPdp = arguments!!.getBoolean("isFromNewMealPDP", false)
        val cartProductId = arguments!!.getInt("ORDER_PRODUCT")
         selectionCount = arguments!!.getInt("OFFERPRODUCT_INDEX")
         currentSelections = arguments!!.getInt("OFFER_PRODUCT_SELECTED_INDEX")
         quantityLimit = arguments!!.getInt("PRODUCT_SELECTED_INDEX")

        // The lookup runs only while cartProduct is still null, so a second call during reset
        // keeps the existing product and replacement.
        if (cartProductId != 0 && cartProduct == null) {
            cartProduct = DataPassUtils.getInstance().getData(cartProductId) as CartProduct?
            replacementProduct = AppCoreUtils.cloneCartProduct(cartProduct)
        }

        // hostActivity must already be set (onCreateView does this first), because this host's
        // temporary product overrides whatever the lookup found.
        val activity = hostActivity
        if (activity is OrderProductDetailsActivity) {
            cartProduct = activity.getTempCartProduct()
        }

        // selectedCartProduct is rebuilt from cartProduct on every call, so a reset starts again
        // from cartProduct's current state.
        cartProduct?.let {
            selectedCartProduct = AppCoreUtils.cloneCartProduct(it)
            replacementProduct?.let { replacementProduct ->
                if (minSelections < selectedCartProduct!!.choices.size && AppCoreUtils.isNotEmpty(selectedCartProduct!!.choices) && AppCoreUtils.isNotEmpty(selectedCartProduct!!.choices[minSelections].selectedChoices)) {
                    selectedCartProduct!!.choices[minSelections].selectedChoices[0] = replacementProduct
                }
            }
        }

        screenHeightRatio *= AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext()).toDouble()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The cast throws if the host is not a McDBaseActivity; it comes before getBundleData,
        // which reads hostActivity.
        hostActivity = getLifecycleActivity() as McDBaseActivity
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(hostActivity!!.toolBarBackBtn)) {
            hostActivity!!.setToolbarBackCloseImportantForAccessibility(false)
        }
        if (arguments != null) getBundleData()
        // A fresh count map per view, handed to the adapter in initAdapter.
        customizationCountMap = HashMap()
        val view = inflater.inflate(R.layout.fragment_new_customization_product, container, false)
        //Analytics Event Tracking
        AnalyticsHelper.getOrInitInstance().trackPageNameAndType(AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName")
                , AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType"))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isBasketFlow && lifecycleActivity is OrderProductDetailsActivity) {
            (lifecycleActivity as OrderProductDetailsActivity).showHideBottomBagBar(false)
        }

        // Runs here because the fragment's view exists only after onCreateView has returned.
        handleBackButton()
        // Both views live in the activity layout and route to onClick; a missing slide_back view
        // throws at the !! below.
        slideBackView = lifecycleActivity.findViewById(R.id.slide_back)
        val toolbarReset = lifecycleActivity.findViewById<View>(R.id.toolbar_reset)
        (lifecycleActivity as BaseActivity).setToolBarLeftIcon(R.drawable.back)
        slideBackView!!.setOnClickListener(this)
        toolbarReset.setOnClickListener(this)

        // Without a product the buttons and list are never wired, although the toolbar setup below
        // still runs.
        if (selectedCartProduct != null) {
            initViews(view)
        }
        //Updating toolbar title and adding content description
        hostActivity!!.showOrderProductCustomizeScreenToolBarTitle(getResourceString(R.string.acs_product_customize))
        hostActivity!!.showHideArchusView(false)
        hostActivity!!.showToolBarResetButton(this)
        hostActivity!!.setTitleForAccessibility(getResourceString(R.string.acs_product_customize))
    }

    /**
     * The key listener fires only while the root view holds focus. It consumes the back key on
     * release and lets every other key and action pass through.
     */
    fun handleBackButton() {
        if (view != null) {
            view!!.requestFocus()
            view!!.isFocusableInTouchMode = true
            view!!.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        if (AnalyticsHelper.getOrInitInstance().getScreenName() == "Offers > Offer Details") {
                            AnalyticsHelper.getOrInitInstance().trackPageAlias("Offers > Offer Details", null)
                        }
                        // The dialog closes the screen through onBackPressed from its own button,
                        // or straight away when no confirmation is shown.
                        showCancelCustomizationConfirmationDialog()
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * mSave and mCancel must already be set by initViews. The footer is added before initAdapter
     * calls setAdapter, and Save starts disabled.
     */
    fun inflateAdapterData() {
        val inflater = LayoutInflater.from(lifecycleActivity)

        //Adding content description for the save and cancel buttons
        mSave!!.contentDescription = mSave!!.text.toString() + " " + getString(R.string.acs_button)
        mCancel!!.contentDescription = mCancel!!.text.toString() + " " + getString(R.string.acs_button)

        if (NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("order_pages")) {
            val footerView = inflater.inflate(R.layout.item_disclaimer_view, null)
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                // Gives the footer an empty accessibility description.
                AccessibilityUtil.setAccessibilityNodeInfo(footerView, "", 1)
            }
            expandableListView!!.addFooterView(footerView, null, false)
        }
        setListenerForGroup()
        initAdapter(false)
        setButtonEnable(false)
    }

    /**
     * Order matters: the buttons and list must be found before inflateAdapterData dereferences
     * them.
     */
    fun initViews(view: View) {
        mCancel = view.findViewById(R.id.remove_order)
        mSave = view.findViewById(R.id.save_changes)
        mCancel!!.setOnClickListener(this)
        mSave!!.setOnClickListener(this)
        expandableListView = view.findViewById(R.id.customize_product_list_exp)
        inflateAdapterData()
    }

    /**
     * Builds the adapter from two presenter maps. The first is optionally reset to default
     * quantities and drives the counts and favorites. The second is passed through unchanged.
     * Every group is then expanded, and because group clicks are consumed the groups stay open.
     */
    fun initAdapter(isFromReset: Boolean) {
        val resetCustomizationMap: LinkedHashMap<Long, CartProduct?> = if (isFromReset) {
            resetCustomization(LinkedHashMap(presenter!!.getCustomizeTypesBasedOnByProductType(
                    selectedCartProduct!!, productType!!, maxSelections,
                    minSelections, quantityLimit)))
        } else {
            LinkedHashMap(presenter!!.getCustomizeTypesBasedOnByProductType(
                    selectedCartProduct!!, productType!!, maxSelections,
                    minSelections, quantityLimit))
        }

        customizeAdapter = NewOrderProductCustomizeAdapter(hostActivity, resetCustomizationMap, LinkedHashMap(presenter!!.getCustomizeTypesByProductType(
                selectedCartProduct!!, productType!!, maxSelections,
                minSelections, quantityLimit)), maxExtraIngredients, presenter!!, presenter!!.fetchFavoriteIngrediants(
                resetCustomizationMap as Map<Long, CartProduct>).toMutableList(),
                this.customizationCountMap, cartProduct!!.product.isSoldOut, this)
        customizeAdapter!!.setIsNavigationFromDeal(orderFlowFromDeal)
        // The starting count uses the larger of default and current quantity per ingredient; see
        // getCurrentCustomizedCount.
        customizeAdapter!!.setCurrentCustomised(getCurrentCustomizedCount(resetCustomizationMap))
        customizeAdapter!!.setMaxExtraIngredientsQuantity(getMaxExtraIngredientsQuantity(resetCustomizationMap))
        customizeAdapter!!.setNoExtraCustomizationLimit(maxExtraIngredients == 0)
        customizeAdapter!!.setCloneOrderProduct(selectedCartProduct)
        expandableListView!!.setAdapter(customizeAdapter)
        if (customizeAdapter!!.groupCount > 0) {
            for (groupPosition in 0 until customizeAdapter!!.groupCount) {
                expandableListView!!.expandGroup(groupPosition)
            }
        }
    }

    /**
     * Sets each product's quantity back to its default on the same objects, keeps the insertion
     * order and drops null entries. For example, an entry with quantity 3 and default 1 comes back
     * with quantity 1.
     */
    fun resetCustomization(customizationMap: LinkedHashMap<Long, CartProduct?>): LinkedHashMap<Long, CartProduct?> {
        val resetList = LinkedHashMap<Long, CartProduct?>()
        if (customizationMap.isEmpty()) {
            return resetList
        }
        for (componentId in customizationMap.keys) {
            val cartProduct = customizationMap[componentId]
            if (cartProduct != null) {
                cartProduct.quantity = cartProduct.defaultQuantity
                resetList[componentId] = cartProduct
            }
        }
        return resetList
    }

    /**
     * Sums max(default, quantity) over non-null entries. For example, default 1 with quantity 3
     * adds 3 and default 2 with quantity 0 adds 2, for a total of 5.
     */
    fun getCurrentCustomizedCount(customizationMap: Map<Long, CartProduct?>): Int {
        var customizedCount = 0
        if (customizationMap.isEmpty()) {
            return customizedCount
        }
        for (componentId in customizationMap.keys) {
            val cartProduct = customizationMap[componentId]
            if (cartProduct != null) {
                customizedCount = customizedCount + if (cartProduct.defaultQuantity >= cartProduct.quantity) cartProduct.defaultQuantity else cartProduct.quantity
            }
        }
        return customizedCount
    }

    /**
     * Sums the default quantities and adds maxExtraIngredients. For example, defaults 1 and 2 with
     * an extra limit of 3 give 6. An empty map returns 0 even when extras are allowed.
     */
    fun getMaxExtraIngredientsQuantity(customizationMap: Map<Long, CartProduct?>): Int {
        var maxQuantity = 0
        if (customizationMap.isEmpty()) {
            return maxQuantity
        }
        for (componentId in customizationMap.keys) {
            val cartProduct = customizationMap[componentId]
            if (cartProduct != null) {
                maxQuantity += cartProduct.defaultQuantity
            }
        }
        maxQuantity += maxExtraIngredients
        return maxQuantity
    }

    fun setListenerForGroup() {
        // Returning true consumes the click, so the user cannot collapse a group.
        expandableListView!!.setOnGroupClickListener { _, _, _, _ -> // Disabling click listener to handle expanding the group
            true
        }
    }

    /**
     * Dispatches the toolbar reset, cancel or slide-back, and save clicks registered in
     * onViewCreated and initViews.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (view.id == R.id.toolbar_reset) {
            showResetCustomizationConfirmationDialog()
        } else if (id == R.id.remove_order || id == R.id.slide_back) { // User Clicked CANCEL action.
            showCancelCustomizationConfirmationDialog()
        } else if (id == R.id.save_changes) { // User Clicked SAVE action.
            if (!resetRequested) {
                var enablePlus = false
                // When the replacement has choices, it takes the place of the component with the
                // same productCode in choices[minSelections].components, and the list is left as
                // it is when none matches. Otherwise it fills slot 0 of that choice's
                // selectedChoices.
                if (replacementProduct != null && minSelections < cartProduct!!.choices!!.size && cartProduct!!.choices!!.isNotEmpty()) {
                    if (!AppCoreUtils.isEmpty(replacementProduct!!.choices)) {
                        val subComponents = cartProduct!!.choices!![minSelections].components
                        var indexOut = -1
                        for ((index, subChoice) in subComponents.withIndex()) {
                            if (subChoice.productCode == replacementProduct!!.productCode) {
                                indexOut = index
                                break
                            }
                        }
                        if (indexOut != -1) {
                            subComponents[indexOut] = replacementProduct
                        }
                        enablePlus = true
                    } else if (AppCoreUtils.isNotEmpty(cartProduct!!.choices!![minSelections].selectedChoices)) {
                        cartProduct!!.choices!![minSelections].selectedChoices[0] = replacementProduct
                        enablePlus = false
                    }
                }
                // Records the selected code: the replacement's code after a component swap,
                // otherwise the first selected choice's code if there is one.
                if (cartProduct!!.choices != null && cartProduct!!.choices!!.size > minSelections && !enablePlus) {
                    val selectedChoices = cartProduct!!.choices!![minSelections].selectedChoices
                    if (selectedChoices != null && selectedChoices.size > 0) {
                        AppCoreUtils.setSelectedProductCode(
                                selectedChoices[0].productCode)
                    }
                } else if (enablePlus) {
                    AppCoreUtils.setSelectedProductCode(replacementProduct!!.productCode)
                }
                // The changed flag is cleared before the save and again after the listener calls.
                presenter!!.setCustomizationChange(false)
                presenter!!.saveCustomizations(customizeAdapter!!.finalizeCustomizations() as Map<Long, CartProduct>, productType!!,
                        cartProduct!!, minSelections, maxSelections,
                        true, customizeAdapter!!.getCustomizedProducts() as List<CartProduct>, quantityLimit)
                // Adapter state is reset only after finalizeCustomizations and
                // getCustomizedProducts have been read for the save.
                customizeAdapter!!.resetState()
                // The screen is popped first, then the customized cartProduct is reported with
                // selectionCount and currentSelections.
                if (hostActivity is CustomizedListListener) {
                    (hostActivity as CustomizedListListener).popBackstack()
                    (hostActivity as CustomizedListListener).onCustomizeSelection(cartProduct, selectionCount, currentSelections)
                }
                presenter!!.setCustomizationChange(false)
            } else {
                // After a reset, Save only pops the screen, and the reset quantities are not
                // passed to the presenter here.
                if (hostActivity is CustomizedListListener) {
                    (hostActivity as CustomizedListListener).popBackstack()
                }
            }
        }
    }

    /**
     * A dialog is tried only when the feature is enabled and the presenter reports a change. If
     * the helper reports that no dialog was shown, the screen is left at once. In the dialog, the
     * ok-text button only dismisses it, and the cancel-text button leaves the screen.
     */
    fun showCancelCustomizationConfirmationDialog() {
        if (AppCoreUtilsExtended.isCustomizationCancelDialogEnable() && presenter!!.isCustomizationChange()) {
            val shown = AppDialogUtils.showNewCustomizationDialogOnPDP(lifecycleActivity,
                    R.string.are_you_sure,
                    R.string.new_customisation_dialog_message_text,
                    R.string.customization_dialog_ok_text,
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                    R.string.customization_dialog_cancel_text,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        hostActivity!!.onBackPressed()
                        presenter!!.setCustomizationChange(false)
                    })
            if (shown) {
                return
            }
        }
        hostActivity!!.onBackPressed()
        presenter!!.setCustomizationChange(false)
    }

    /**
     * With no recorded change a reset tap does nothing. Confirming sets resetRequested, rereads
     * the arguments and rebuilds the adapter with default quantities.
     */
    fun showResetCustomizationConfirmationDialog() {
        if (presenter!!.isCustomizationChange()) {
            AppDialogUtils.showDialog(this.lifecycleActivity,
                    R.string.are_you_sure,
                    R.string.customization_dialog_message_text_reset,
                    R.string.customization_dialog_ok_text,
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, R.string.reset_customization_cta_text,
                    DialogInterface.OnClickListener { dialog, _ ->
                        resetRequested = true
                        dialog.dismiss()
                        // This must come before initAdapter so selectedCartProduct is rebuilt from
                        // cartProduct first.
                        getBundleData()
                        initAdapter(true)
                        presenter!!.setCustomizationChange(false)
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        // Needs slideBackView from onViewCreated. The hover event is posted so it is sent after
        // the current pass of the view's message queue.
        slideBackView!!.post {
            slideBackView!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        }
        slideBackView!!.requestFocus()
        AccessibilityUtil.setAccessibilityTraversalBefore(slideBackView, hostActivity!!.mcdToolBar)
        hostActivity!!.setBackCloseButtonAccessibilityYesAfterDelay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar is touched only while the activity is alive. In the new meal PDP flow the
        // title and archus view are left as they are.
        if (AppCoreUtils.isActivityAlive(this.hostActivity)) {
            hostActivity!!.hideToolBarResetButton()
            if (!fromNewMealPdp) {
                hostActivity!!.hideToolBarTitle()
                hostActivity!!.showHideArchusView(false)
            }
        }
    }
}
