/*
 * Drives the ordering product-detail screen. It inflates a data-bound page, gets an
 * OrderPDPViewModel and then mostly reacts to that view model's LiveData streams instead of
 * pulling data itself. Each CartProduct the view model emits rebuilds the hero layout, which is
 * either the default or the custom binding, and then rewires the favourites button and recomputes
 * quantity limits, price text and the bottom buttons. User actions such as plus/minus, size
 * change, add to bag and favourite update the shared cartProduct and forward to the view model.
 * The view model answers through event LiveData that opens dialogs, shows notifications or
 * finishes the activity.
 */
package com.ralnotra.pdpredesign.presentation.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelperExtended
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDGridLayoutManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.databinding.CustomProductLayoutBinding
import com.ralnotra.order.databinding.DefaultProductLayoutBinding
import com.ralnotra.order.databinding.FragmentOrderPdpBinding
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.BasketHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.pdpredesign.presentation.adapter.PdpDimensionAdapter
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import java.util.ArrayList

open class OrderPDPFragment : OrderPDPFragmentExtended(), View.OnClickListener {

    /**
     * Bound in onViewCreated. initializeListeners (run on every resume) and all the quantity
     * methods dereference these, so they must be set before any of those run.
     */
    lateinit var plusButton: ImageView
    lateinit var minusButton: ImageView
    /**
     * Read from OrderHelper once, in onCreateView, and never refreshed. addProductStatus passes
     * this snapshot to checkAndShowAnimation after a successful add.
     */
    @JvmField
    var totalBagCount: Int = 0
    /**
     * Filled by the productIdLiveData observer. It stays 0 until the first emission and is handed
     * to launchMealDetailFragment when the meal option is chosen.
     */
    @JvmField
    var productIdUAC: Long = 0
    /**
     * Kept so that setHeroImageLayout can inflate the default or custom layout later, long after
     * onCreateView has returned.
     */
    lateinit var mLayoutInflater: LayoutInflater
    lateinit var recyclerView: RecyclerView
    /**
     * Last position emitted by dimensionsPositionLiveData. The size-change dialog's Yes button
     * selects this position, so it must be stored before that dialog opens.
     */
    @JvmField
    var mealPosition: Int = 0
    lateinit var mDisplayQuantity: McDTextView
    /**
     * Upper bound for the on-screen quantity. It is 1 until setOrderMaxQuantity computes the real
     * limit from the basket and product limits.
     */
    @JvmField
    var maxQuantity: Int = 1
    /** The quantity on screen (the base's defaultQuantity is what a favourite saves). */
    var productQuantity: Int = 1
    /**
     * Set false on resume when no product is held, and true once a product is present or its first
     * view has been tracked.
     */
    var isDataLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast means this fragment only works inside OrderProductDetailsActivity; any other
        // host throws ClassCastException here.
        productDetailsActivity = lifecycleActivity as OrderProductDetailsActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container; the fragment returns the root and the
        // framework attaches it.
        binding =
            DataBindingUtil.inflate<FragmentOrderPdpBinding>(inflater, R.layout.fragment_order_pdp, container, false)

        dataSourceConnector = OrderDataSourceConnector()
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(OrderPDPViewModel::class.java)
        // productDetailsActivity was set in onAttach, which always runs before onCreateView, so
        // the !! holds at this point.
        viewModel!!.setSourceType(productDetailsActivity!!.getSourceType())
        totalBagCount = OrderHelper.getTotalBagCount()

        // The view model reads both the fragment arguments and the host activity's intent.
        viewModel!!.initialize(arguments, lifecycleActivity.intent)

        // setUpToolBar reads the edit-mode LiveData with !!, so that LiveData must already hold a
        // value by this point.
        setUpToolBar()

        binding.setPdpViewModel(viewModel)

        binding.setPdpFragment(this)

        // Without a lifecycle owner, binding expressions that reference LiveData would not update.
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Observers are registered against viewLifecycleOwner. LiveData only delivers while the
        // owner is at least STARTED, so callbacks that touch plusButton, recyclerView or
        // mLayoutInflater run after onViewCreated has set them.
        initObservers()

        mLayoutInflater = inflater

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model that the view now exists, before any product is pushed below.
        viewModel!!.setViewReady(true)
        val orderPdpBinding: FragmentOrderPdpBinding = binding
        plusButton = orderPdpBinding.plus
        minusButton = orderPdpBinding.minus
        mDisplayQuantity = orderPdpBinding.quantity
        orderPdpBinding.customizeIngredients.setOnClickListener(this)
        // A product the fragment already holds is pushed back through the view model's LiveData,
        // so the cart observer rebuilds the page for this new view.
        if (cartProduct != null) {
            viewModel!!.getCartProductLiveData()!!.value = cartProduct
        }

        recyclerView = binding.dimensionRecyclerView
        // A 4-column vertical grid for the size chips. Its adapter is attached only when
        // dimensionMap emits more than one size.
        val linearLayout =
            McDGridLayoutManager(ApplicationContext.getAppContext(), 4, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayout

        // The nutrition disclaimer is only made visible here; when the feature is off, it keeps
        // whatever visibility the layout gives it.
        if (AppCoreUtils.isNutritionalInfoEnabled()) {
            view.findViewById<McDTextView>(R.id.show_nutrition_discalimer_for_product).visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        // No product yet means nothing has loaded. Product analytics are only sent when a product
        // exists.
        if (cartProduct == null) {
            isDataLoaded = false
        } else {
            isDataLoaded = true
            val analyticsHelperExtended: AnalyticsHelperExtended = AnalyticsHelper.getOrInitInstance()
            analyticsHelperExtended.sendToProviders("product.id", cartProduct!!.productCode)
            analyticsHelperExtended.sendToProviders("product.name", cartProduct!!.product.productName.longName)
        }
        // Listeners are set again on every resume; setting the same listener twice just replaces
        // it.
        initializeListeners()
        // Edit mode or the basket may have changed while paused, so the bag text and CTA state are
        // recomputed before the screen is shown again.
        viewModel!!.addToBagText().value = getAddToBagText()
        updateAddToBagCTA(true)
        applyImmersivePDPHeader(ImmersiveCampaignHelper.isImmersivePDPEnabled())

        super.onResume()
    }

    /**
     * The basket panel closed (new wall design): the basket may have changed, so the bag text and
     * CTA are refreshed as on resume.
     */
    fun handleBasketExit() {
        viewModel!!.addToBagText().value = getAddToBagText()
        updateAddToBagCTA(true)
    }

    /**
     * The activity reference is dropped on detach. Any later call that uses
     * productDetailsActivity!! would throw, so no callback may reach those paths after this.
     */
    override fun onDetach() {
        super.onDetach()
        if (productDetailsActivity != null) {
            productDetailsActivity = null
        }
    }

    override fun onDestroy() {
        // Copied to a local so the null check and the clearListeners call see the same reference.
        val activity = productDetailsActivity
        activity?.clearListeners()
        super.onDestroy()
    }

    /**
     * Plus and minus pass their view id to trackQuantityClick, so one tracker serves both buttons.
     * The favourites button is wired through setOnLikeListener, not through this handler.
     */
    override fun onClick(v: View) {
        when (val productButtonId = v.id) {
            R.id.plus -> {
                viewModel!!.trackQuantityClick(productButtonId, cartProduct)
                increaseProductQuantity()
            }
            R.id.minus -> {
                viewModel!!.trackQuantityClick(productButtonId, cartProduct)
                decreaseProductQuantity()
            }
            R.id.customize_ingredients -> {
                viewModel!!.trackCustomizeClick(cartProduct)
                customizeProduct()
            }
        }
    }

    /**
     * This method does not check a lower bound itself. The floor of 1 is kept by disabling the
     * minus button as soon as the count reaches 1. Example: going from 2 to 1 shows "1", greys the
     * minus icon and marks its description unavailable. Plus is always re-enabled, because the
     * count is now below where it was.
     */
    private fun decreaseProductQuantity() {
        productQuantity--
        plusButton.isClickable = true
        plusButton.setImageResource(R.drawable.black_plus)
        plusButton.isEnabled = true
        plusButton.contentDescription = getPlusMinusButtonAccessibilityText(true, false)
        minusButton.contentDescription = getPlusMinusButtonAccessibilityText(false, false)
        mDisplayQuantity.text = productQuantity.toString()
        mDisplayQuantity.contentDescription = getProductQuantityAccessibilityText()
        if (productQuantity == 1) {
            AppCoreUtils.disableButton(minusButton)
            minusButton.setImageResource(R.drawable.grey_minus)
            minusButton.contentDescription = getPlusMinusButtonAccessibilityText(false, true)
        }
        // The on-screen count is copied into cartProduct, because the add and update paths read
        // cartProduct.quantity rather than this field.
        cartProduct!!.quantity = productQuantity
        minusButton.announceForAccessibility(productQuantity.toString())
        // The price is only recomputed server-side when the price-refresh config flag is on;
        // otherwise the displayed price does not follow the quantity here.
        if (BuildAppConfig.isPriceRefreshEnabled()) {
            viewModel!!.updateProductPrice(cartProduct)
        }
    }

    /**
     * Mirror of decreaseProductQuantity. Example with maxQuantity 3: going from 2 to 3 greys the
     * plus icon and marks it unavailable, while minus is re-enabled.
     */
    private fun increaseProductQuantity() {
        productQuantity++
        minusButton.isClickable = true
        minusButton.isEnabled = true
        minusButton.setImageResource(R.drawable.black_minus)
        minusButton.contentDescription = getPlusMinusButtonAccessibilityText(false, false)
        plusButton.contentDescription = getPlusMinusButtonAccessibilityText(true, false)
        mDisplayQuantity.text = productQuantity.toString()
        mDisplayQuantity.contentDescription = getProductQuantityAccessibilityText()
        if (productQuantity >= maxQuantity) {
            AppCoreUtils.disableButton(plusButton)
            plusButton.setImageResource(R.drawable.grey_plus)
            plusButton.contentDescription = getPlusMinusButtonAccessibilityText(true, true)
        }
        cartProduct!!.quantity = productQuantity
        plusButton.announceForAccessibility(productQuantity.toString())
        if (BuildAppConfig.isPriceRefreshEnabled()) {
            viewModel!!.updateProductPrice(cartProduct)
        }
    }

    private fun showErrorNotification(message: String) {
        (lifecycleActivity as BaseActivity).showErrorNotification(message, false, false, AlertType.ERROR)
    }

    /**
     * Only the change from the quantity the item had when editing began is checked against the
     * limits, since the original amount is already in the basket. Example: initial 2 and now 5
     * means adding 3 is checked. If the check fails, no update is sent.
     */
    private fun updateCartProduct(afterQuantity: Int) {
        if (getQuantityWithNewProduct(afterQuantity - viewModel!!.initialQuantity())) {
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            // Promotion items and normal items use different view model update calls. The result
            // comes back through the event observers.
            if (isFromPromotion()) {
                viewModel!!.updatePromotionProductInCart(cartProduct!!)
            } else {
                viewModel!!.updateProductInCart(cartProduct!!)
            }
        }
    }

    /**
     * Builds the spoken label from the current quantity text and the increment or decrease word.
     * When the button is unavailable, the word is wrapped in the button template and the
     * basket-unavailable text is appended.
     */
    private fun getPlusMinusButtonAccessibilityText(isIncrementButton: Boolean, isUnavailable: Boolean): String {
        if (isUnavailable) {
            return getProductQuantityAccessibilityText() + " " +
                    (if (isIncrementButton)
                        getString(R.string.acs_text_button, getString(R.string.acs_increment_text))
                    else
                        getString(R.string.acs_text_button, getString(R.string.acs_decrease_text))) +
                    " " + getString(R.string.basket_unavailable)
        }
        return getProductQuantityAccessibilityText() + " " +
                (if (isIncrementButton) getString(R.string.acs_increment_text) else getString(R.string.acs_decrease_text))
    }

    private fun getProductQuantityAccessibilityText(): String {
        return getString(R.string.acs_quantity) + " " + productQuantity
    }

    /**
     * Whether the plus button is described as unavailable depends on its current clickability, not
     * on maxQuantity.
     */
    private fun getQuantityIncrementButtonDescription(): String {
        return getPlusMinusButtonAccessibilityText(true, !plusButton.isClickable)
    }

    /**
     * Works out maxQuantity and then resets the quantity controls. Example with basket limit 10:
     * with product limit 4, the feature on and type PRODUCT, the limit is min(4, 10) = 4. With the
     * feature off and product limit 4, it is 4. With product limit 0, meaning no product limit, it
     * is the basket limit 10.
     */
    private fun setOrderMaxQuantity() {
        val baseMaxQuantity = OrderHelper.getMaxBasketQuantity()
        val maxProductSelection = cartProduct!!.product.maxQttyAllowedPerOrder
        if (OrderHelper.isProductSpecificLimitEnabled() && maxProductSelection != 0 && cartProduct!!.product.productType == Product.Type.PRODUCT) {
            maxQuantity = Math.min(maxProductSelection, baseMaxQuantity)
        } else {
            if (maxProductSelection != 0) {
                maxQuantity = maxProductSelection
            } else {
                try {
                    maxQuantity = baseMaxQuantity
                } catch (e: NumberFormatException) {
                    McDLog.error("Error", e.message, e)
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            }
        }
        // A stored quantity of 0 is treated as unset and shown as 1.
        val quantity = if (cartProduct!!.quantity == 0) 1 else cartProduct!!.quantity
        productQuantity = quantity
        mDisplayQuantity.text = quantity.toString()
        mDisplayQuantity.contentDescription = getProductQuantityAccessibilityText()
        // Both buttons are first described as available; the checks below overwrite a description
        // when its button is at a limit.
        minusButton.contentDescription = getPlusMinusButtonAccessibilityText(false, false)
        plusButton.contentDescription = getQuantityIncrementButtonDescription()
        if (productQuantity == 1) {
            AppCoreUtils.disableButton(minusButton)
            minusButton.contentDescription = getPlusMinusButtonAccessibilityText(false, true)
            minusButton.setImageResource(R.drawable.grey_minus)
        }
        // The plus button is greyed out when the starting quantity is at or above the limit.
        if (productQuantity >= maxQuantity) {
            AppCoreUtils.disableButton(plusButton)
            plusButton.contentDescription = getPlusMinusButtonAccessibilityText(true, true)
            plusButton.setImageResource(R.drawable.grey_plus)
        }
    }

    /**
     * Adjusts the host activity's toolbar for this screen: theme header reset, left icon, height
     * and hidden title and basket icon.
     */
    private fun setUpToolBar() {

        // If the activity has no toolbar, every change below is skipped, but resetToThemeHeader
        // still runs.
        val mcdToolBar: McDToolBarView? = (lifecycleActivity as McDBaseActivity).mcdToolBar

        (lifecycleActivity as OrderProductDetailsActivity).resetToThemeHeader(false)

        if (mcdToolBar != null) {
            // The left padding is only added when the immersive header is off.
            if (!ImmersiveCampaignHelper.isImmersivePDPEnabled()) {
                mcdToolBar.setPadding(23, 0, 0, 0)
            }

            // Editing an existing basket item shows a back chevron; a new item shows a close icon.
            if (viewModel!!.getIsUserInEditMode().value!!) {
                productDetailsActivity!!.setToolBarLeftIcon(R.drawable.back_chevron)
            } else {
                productDetailsActivity!!.setToolBarLeftIcon(R.drawable.close_black)
            }
            val relativeLayoutForToolBar = mcdToolBar.layoutParams as LinearLayout.LayoutParams
            // The toolbar height is set to the bottom bag bar dimension, and the layout params
            // must be reassigned for the change to apply.
            relativeLayoutForToolBar.height = resources.getDimension(com.ralnotra.mcdcoreapp.R.dimen.bottom_bag_bar_height).toInt()
            mcdToolBar.layoutParams = relativeLayoutForToolBar
            (lifecycleActivity as McDBaseActivity).showHideBasketIconLayout(false)
            mcdToolBar.hideTitle()
        }
    }

    /**
     * Asks the user to confirm a size change. Yes selects the remembered mealPosition, updates
     * cartProduct for that size and triggers showAnimation, whose observer fades the layout and
     * refreshes the product. No restores the previous selection.
     */
    private fun showConfirmationDialogSizeChange() {
        AppDialogUtils.showDialog(
            lifecycleActivity,
            " ",
            getString(R.string.pdp_confirm_size_change),
            getString(R.string.common_yes),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                viewModel!!.selectDimension(mealPosition)
                viewModel!!.updateProductForDimension(cartProduct)
                viewModel!!.showAnimation().value = true
            },
            getString(R.string.common_no),
            DialogInterface.OnClickListener { dialog, _ ->
                viewModel!!.resetDimensionSelection()
                dialog.dismiss()
            }
        )
        // The trigger is cleared right after the dialog opens, so a re-delivered value on the next
        // observation does not open it twice.
        viewModel!!.showSizeChangeDialog().value = false
    }

    /**
     * Offers to save the item as a favourite before adding. Yes only saves the favourite. No
     * carries on with the add, going to the deals flow for rewards or to addToBasket otherwise.
     */
    private fun showFavoriteDialog() {
        AppDialogUtils.showDialogOnPDP(
            productDetailsActivity,
            getString(R.string.common_empty_text),
            getString(R.string.pdp_favorite_confirm_alert),
            getString(
                R.string.common_yes
            ),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                val name = cartProduct!!.product.productName.name
                val model = viewModel!!
                model.addToFavourites(cartProduct, name, false, model.isRewardPdpFlow)
            },
            getString(R.string.common_no),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                if (viewModel!!.isRewardPdpFlow) {
                    addRewardToBasket()
                } else {
                    addToBasket()
                }
            }
        )
    }

    /**
     * Three gates run in order, and only the first that applies acts. A pending foundational order
     * when not editing shows an alert. A pending ROA order shows the activity's popup. The
     * delivery check returning true means it showed its own popover. Only when none applies does
     * the add go ahead.
     */
    private fun addToBasket() {
        if (OrderHelper.isPendingFoundationalOrder() && !viewModel!!.getIsUserInEditMode().value!!) {
            launchAddToPendingOrderAlert()
        } else if (DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending()) {
            productDetailsActivity!!.alertPopUpForRoaPendingOrder()
        } else if (!DataSourceHelper.getOneApDeliveryModuleInteractor()
                .checkExistingDeliveryOrderAndLaunchPopOver(lifecycleActivity, false)) {
            addToBasketAction()
        }
    }

    /**
     * The alert lets the user add to the pending order anyway; Cancel just closes it.
     */
    private fun launchAddToPendingOrderAlert() {
        AppDialogUtils.showDialogOnPDP(lifecycleActivity, R.string.foundational_pending_order_alert_title, R.string.foundational_pending_order_alert_message,
            R.string.pdp_add_order,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                addToBasketAction()
            },
            R.string.cancel,
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Needs both a product and a live activity. The result arrives through deleteProductEvent and
     * is handled in onDeleteCartProductFromCart.
     */
    fun removeProduct() {
        if (cartProduct != null && isActivityAlive()) {
            AppDialogUtilsExtended.startActivityIndicator(productDetailsActivity!!, R.string.common_empty_text)
            viewModel!!.removeProduct(cartProduct, isFromPromotion())
        }
    }

    /**
     * Clears the basket error and reopens the order activity.
     */
    private fun onCancelOrder() {
        (lifecycleActivity as McDBaseActivity).hideOnlyBasketError()
        (lifecycleActivity as McDBaseActivity).launchOrderActivity(true, false)
    }

    /**
     * Handles a completed removal: stops the progress indicator, signals the order change and
     * sends analytics using the product that was removed.
     */
    private fun onDeleteCartProductFromCart() {
        AppDialogUtilsExtended.stopActivityIndicator()

        OrderingManager.getInstance().onOrderChange()
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.sendToProviders("product.id", cartProduct!!.productCode)
        analyticsHelper.sendToProviders("product.name", cartProduct!!.product.productName.longName)
        analyticsHelper.trackPageEventWithId("Remove", "Edit Item", "Ordering > Item Remove", "208")

        // An emptied cart resets basket and check-in errors, promotion info and foundational error
        // state, and hands the rest to the view model. This branch does not finish the activity.
        if (OrderHelper.isCartEmpty()) {
            OrderingManager.getInstance().setShowBasketError(false)
            OrderingManager.getInstance().setCheckInError(false)
            BasketHelper.clearPromotionBasketInfo()

            viewModel!!.onCartEmptied()

            DataSourceHelper.getFoundationalOrderManagerHelper().removeFOErrorStateInfo()
        } else {
            // When items remain, the pending order is flagged as modified. If exactly one product
            // is left, its bag entry is removed before the screen closes.
            OrderHelperExtended.setIsPendingOrderModified(true)
            val cartProducts: List<CartProduct>? = OrderingManager.getInstance().activeCart.cartProducts
            if (cartProducts != null && cartProducts.size == 1) {
                BasketHelper.removeBagProduct(cartProducts[0])
            }
            // Tells the calling screen that the order changed
            lifecycleActivity.setResult(2501)

            lifecycleActivity.finish()
        }
    }

    /**
     * Used after an update succeeds: broadcasts the order change, sets the same result code as
     * removal and closes the screen.
     */
    private fun updateProductStatus() {
        NotificationCenter.getSharedInstance().postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION")

        lifecycleActivity.setResult(2501)

        lifecycleActivity.finish()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they stop with the view and are registered
     * again for each new view.
     */
    private fun initObservers() {
        initObserverForCart()
        initObserverForDimension()

        // After enabling or disabling the button, the view model is given the button's current
        // liked state so both stay in sync.
        viewModel!!.favouriteEnabled().observe(
            viewLifecycleOwner,
            Observer { isEnabled ->
                favouritesButton.isEnabled = isEnabled
                viewModel!!.updateFavouriteState(favouritesButton.isLiked())
            })

        // favouritesButton is only assigned once the cart observer has built a layout, so a liked
        // value that arrives earlier is skipped.
        viewModel!!.favouriteLiked().observe(
            viewLifecycleOwner,
            Observer { isLiked ->
                val button: FavouritesButton? = favouritesButton
                if (button != null) {
                    button.setLiked(isLiked)
                    favouritesButton.contentDescription = generateFavIconContentDescription()
                }
            })

        // Any quantity change reported by the view model re-runs the full limit and button setup.
        viewModel!!.quantityUpdated().observe(
            viewLifecycleOwner,
            Observer { setOrderMaxQuantity() })

        viewModel!!.showFavouriteDialog().observe(
            viewLifecycleOwner,
            Observer { showFavDialog ->
                if (showFavDialog) {
                    showFavoriteDialog()
                }
            })

        viewModel!!.productIdLiveData.observe(
            viewLifecycleOwner,
            Observer { productId -> productIdUAC = productId })

        // Outage-style error banner; it is skipped when the fragment has no activity.
        viewModel!!.messageToShow().observe(
            viewLifecycleOwner,
            Observer { messageToShow ->
                if (lifecycleActivity != null) {
                    (lifecycleActivity as BaseActivity).showCommonNotification(messageToShow, true, R.color.view_full_menu_background, R.drawable.ic_outage_alert_icon, AlertType.ERROR)
                }
            })

        // addProductToBasket ignores null and false, so only a true event starts the add flow.
        viewModel!!.addToBasketEvent().observe(
            viewLifecycleOwner,
            Observer { addToBag -> addProductToBasket(addToBag) })

        viewModel!!.addRewardEvent().observe(
            viewLifecycleOwner,
            Observer { isReward ->
                if (isReward) {
                    addRewardToBasket()
                }
            })

        viewModel!!.energyValue().observe(
            viewLifecycleOwner,
            Observer { energyValue -> handleRewardFlowUi(energyValue) })

        // The pair's first value tells whether the add succeeded; see addProductStatus.
        viewModel!!.addProductStatus().observe(
            viewLifecycleOwner,
            Observer { addProductStatus(it) })

        viewModel!!.deleteProductEvent().observe(
            viewLifecycleOwner,
            Observer { onDeleteCartProductFromCart() })

        viewModel!!.cancelOrderEvent().observe(
            viewLifecycleOwner,
            Observer { onCancelOrder() })

        viewModel!!.updateProductStatusEvent().observe(
            viewLifecycleOwner,
            Observer { updateProductStatus() })

        viewModel!!.errorMessage().observe(
            viewLifecycleOwner,
            Observer { errorMessage -> showErrorNotification(errorMessage) })

        // The warning only shows when some size is really sold out, and the flag is cleared only
        // after showing. If no size is sold out, the flag stays true.
        viewModel!!.showSizesUnavailable().observe(
            viewLifecycleOwner,
            Observer { showNotification ->
                if (showNotification && lifecycleActivity != null && hasUnavailableSizes()) {
                    (lifecycleActivity as BaseActivity).showCommonNotification(getString(R.string.some_sizes_unavailable), true, R.color.view_full_menu_background, R.drawable.ic_outage_alert_icon, AlertType.WARNING)
                    viewModel!!.showSizesUnavailable().value = false
                }
            })

        // The host activity keeps its own copy of the edit-mode state.
        viewModel!!.getIsUserInEditMode().observe(
            viewLifecycleOwner,
            Observer { aBoolean -> (lifecycleActivity as OrderProductDetailsActivity).setUserInEditMode(aBoolean) })

        viewModel!!.baseProductOutage().observe(
            viewLifecycleOwner,
            Observer { isBaseProductOutage -> updateBaseProductOutageUI(isBaseProductOutage) })

        // A true value refreshes the bag text and CTA, the same as handleBasketExit.
        viewModel!!.updateBasketEvent().observe(
            viewLifecycleOwner,
            Observer { updateBasket -> onBasketUpdated(updateBasket) })
    }

    private fun initializeListeners() {
        plusButton.setOnClickListener(this)
        minusButton.setOnClickListener(this)
    }

    /**
     * Picks the hero layout. The default layout is used when the product is not customizable and
     * is either not a plain PRODUCT or has no choices. Everything else gets the custom layout.
     * Example: a plain PRODUCT with choices but no customization uses the custom layout with the
     * customization section hidden. Exactly one of the two bindings is non-null afterwards, and
     * later code relies on this.
     */
    private fun setHeroImageLayout(product: CartProduct) {
        val productContainer = binding.productLayoutContainer
        // Old views are cleared so that repeated product emissions do not stack layouts.
        productContainer.removeAllViews()
        if (!isCustomizable(cartProduct) && (cartProduct!!.product.productType != Product.Type.PRODUCT
                    || !AppCoreUtils.isNotEmpty(cartProduct!!.choices))) {
            defaultLayoutBinding = DataBindingUtil.inflate<DefaultProductLayoutBinding>(
                mLayoutInflater, R.layout.default_product_layout, binding.productLayoutContainer, false)
            customLayoutBinding = null
            defaultLayoutBinding!!.setPdpViewModel(viewModel)
            defaultLayoutBinding!!.setCartProduct(product)
            hideCustomizationInExpandable()
            productContainer.addView(defaultLayoutBinding!!.root)
        } else {
            customLayoutBinding = DataBindingUtil.inflate<CustomProductLayoutBinding>(
                mLayoutInflater, R.layout.custom_product_layout, binding.productLayoutContainer, false)
            defaultLayoutBinding = null
            customLayoutBinding!!.setPdpViewModel(viewModel)
            customLayoutBinding!!.setCartProduct(product)
            productContainer.addView(customLayoutBinding!!.root)
            if (isCustomizable(cartProduct)) {
                showCustomizationInExpandable()
            } else {
                hideCustomizationInExpandable()
            }
        }
    }

    /**
     * Each customization view is only hidden if it is currently VISIBLE; INVISIBLE views are left
     * alone.
     */
    private fun hideCustomizationInExpandable() {
        if (binding.customizationExpandableList.visibility == View.VISIBLE) {
            binding.customizationExpandableList.visibility = View.GONE
        }
        if (binding.customizationHeaderTypeWithChoice.visibility == View.VISIBLE) {
            binding.customizationHeaderTypeWithChoice.visibility = View.GONE
        }
        if (binding.customizationHeaderType.visibility == View.VISIBLE) {
            binding.customizationHeaderType.visibility = View.GONE
        }
    }

    /**
     * Moves accessibility focus by priority: the top nutrition disclaimer if shown, then the
     * frozen beef text, then the product name. Each is taken from whichever binding exists.
     */
    private fun setAccessibilityFocus() {
        val nutritionDisclaimerAtTop = NutritionDisclaimerHelper.isNutritionDisclaimerAtTop("order_details_page")
        val model = viewModel
        // A missing view model or an unset LiveData value counts as no frozen beef text.
        val showFrozenBeefText = if (model != null && model.frozenBeefTextVisible.value != null)
            viewModel!!.frozenBeefTextVisible.value!! else false
        val view: View
        if (NutritionDisclaimerHelper.isNutritionDisclaimerEnabled() && nutritionDisclaimerAtTop) {
            val customBinding = customLayoutBinding
            view = if (customBinding == null) defaultLayoutBinding!!.disclaimerContainer else customBinding.disclaimerContainer
        } else if (showFrozenBeefText) {
            val customBinding = customLayoutBinding
            view = if (customBinding == null) defaultLayoutBinding!!.frozenBeefText else customBinding.frozenBeefText
        } else {
            val customBinding = customLayoutBinding
            view = if (customBinding == null) defaultLayoutBinding!!.productName else customBinding.productName
        }
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view, null)
    }

    /**
     * Only a true value changes anything. It shows the outage text on the active layout and
     * disables add to bag. A false value leaves the current UI as it is.
     */
    private fun updateBaseProductOutageUI(isBaseProductOutage: Boolean) {
        if (isBaseProductOutage) {
            val customBinding = customLayoutBinding
            if (customBinding != null) {
                customBinding.customProductOutage.visibility = View.VISIBLE
                val customProductOutage: TextView = customLayoutBinding!!.customProductOutage
                val model = viewModel!!
                customProductOutage.contentDescription = model.getOutageContentDescription(model.outageText().get())
            }
            val defaultBinding = defaultLayoutBinding
            if (defaultBinding != null) {
                defaultBinding.defaultProductOutage.visibility = View.VISIBLE
                val defaultProductOutage: TextView = defaultLayoutBinding!!.defaultProductOutage
                val model = viewModel!!
                defaultProductOutage.contentDescription = model.getOutageContentDescription(model.outageText().get())
            }
            viewModel!!.addToBagEnabled().value = false
        }
    }

    private fun addProductToBasket(addToBag: Boolean?) {
        if (addToBag != null && addToBag) {
            addToBasket()
        }
    }

    /**
     * A quantity of 0 is stored as 1 before anything reads it.
     */
    private fun addToBasketAction() {

        val quantity = if (cartProduct!!.quantity == 0) 1 else cartProduct!!.quantity
        cartProduct!!.quantity = quantity
        // Adding while a cart is pending for check-in marks the pending order as modified.
        if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
            OrderHelperExtended.setIsPendingOrderModified(true)
        }
        // Editing saves the existing item, with analytics. A new item starts a delayed progress
        // indicator and goes through the add path.
        if (viewModel!!.getIsUserInEditMode().value!!) {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Save", "Edit Item", "Ordering > Item", "209")
            updateCartProduct(quantity)
        } else {
            AppDialogUtilsExtended.delayStartActivityIndicator(lifecycleActivity, "")
            updateCartForNotInEditMode()
        }
    }

    private fun updateCartForNotInEditMode() {
        CartViewModel.getInstance().setFromEditOrder(false)
        addOrderProductToBasket(cartProduct!!)
    }

    /**
     * Dismisses progress before any checks, so an alert never sits behind the indicator. The
     * daypart check comes first, then the quantity limits. A successful add reports back through
     * addProductStatus.
     */
    private fun addOrderProductToBasket(product: CartProduct) {
        dismissProgress()
        if (!OrderingManager.getInstance().canAddProduct(product)) {
            AppDialogUtils.showAlert(lifecycleActivity, getString(R.string.product_details_different_daypart_products_alert_text))
        } else if (getQuantityWithNewProduct(product.quantity)) {
            viewModel!!.addProduct(product)
            viewModel!!.trackAddToBag()
        }
    }

    /**
     * Returns false, after showing the error, when adding newProductQuantity would break a limit.
     * Example with basket limit 10 and 8 items present: adding 3 gives 11 and fails. Product limit
     * example: 2 already in the basket plus 2 against a limit of 3 gives 4 and fails. Without cart
     * info the check passes.
     */
    private fun getQuantityWithNewProduct(newProductQuantity: Int): Boolean {
        val cartInfo: CartInfo? = CartViewModel.getInstance().cartInfo
        if (cartInfo != null) {
            val cartSize = CartViewModel.getInstance().cartSizeWithoutOrderLevelOffers + newProductQuantity
            val maxBasketQuantity = OrderHelper.getMaxBasketQuantity()
            val productQuantityInBasket = OrderHelper.getSpecificProductQuantityFromBasket(cartProduct!!.productCode) + newProductQuantity
            val maxProductSelection = cartProduct!!.product.maxQttyAllowedPerOrder
            if (OrderHelper.isProductSpecificLimitEnabled() && maxProductSelection != 0
                && productQuantityInBasket > maxProductSelection) {
                showQuantityErrorMessage()
                return false
            }
            if (cartSize > maxBasketQuantity) {
                showQuantityErrorMessage()
                return false
            }
        }
        return true
    }

    /**
     * The message gives the basket limit and the room left. Example: a limit of 10 with 8 items
     * present reads as 10 and 2.
     */
    private fun showQuantityErrorMessage() {
        val remainingQuantity = (OrderHelper.getMaxBasketQuantity()
                - CartViewModel.getInstance().cartSizeWithoutOrderLevelOffers).toString()
        val maxSelectionMsg = getString(R.string.max_product_selection_error_msg,
            OrderHelper.getMaxBasketQuantity().toString(), remainingQuantity)
        AnalyticsHelper.getOrInitInstance().trackError(null, maxSelectionMsg, "Front-End")
        (lifecycleActivity as BaseActivity).showCommonNotification(maxSelectionMsg, true, R.color.view_full_menu_background, R.drawable.ic_outage_alert_icon, AlertType.ERROR)
    }

    /**
     * On success, the indicator stops, an order-changed notification is posted and the bag
     * animation runs with the snapshot count. The perf attribute is recorded whether or not the
     * add succeeded.
     */
    private fun addProductStatus(booleanCartInfoPair: Pair<Boolean, CartInfo>) {
        if (booleanCartInfoPair.first!!) {
            dismissProgress()
            NotificationCenter.getSharedInstance().postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION")
            checkAndShowAnimation(totalBagCount, true)
        }
        PerfAnalyticsInteractor.getInstance().addAttribute("itemAddedToBag", "firstMeaningfulDisplay")
    }

    /**
     * Choices are merged only for bundle products while editing; a null edit-mode value counts as
     * not editing.
     */
    private fun combineChoicesInEditMode() {

        if (OrderHelper.isBundleProduct(cartProduct) && viewModel!!.getIsUserInEditMode().value != null && viewModel!!.getIsUserInEditMode().value!!) {
            viewModel!!.combineChoices(cartProduct!!.choices)
        }
    }

    private fun initObserverForDimension() {
        viewModel!!.dimensionsPositionLiveData.observe(
            viewLifecycleOwner,
            Observer { position ->
                if (isActivityAlive()) {
                    viewModel!!.onDimensionSelected(position, cartProduct)
                }
                mealPosition = position
            })

        viewModel!!.dimensionMap().observe(
            viewLifecycleOwner,
            Observer { dimensionMap ->
                if (!AppCoreUtils.isEmpty(dimensionMap) && dimensionMap.size > 1) {
                    val dimensionModels = ArrayList<String>()
                    val index = ArrayList<String>()
                    for (entry in dimensionMap.entries) {
                        dimensionModels.add(entry.value)
                        index.add(entry.key)
                    }
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.setHasFixedSize(false)
                    recyclerView.adapter = PdpDimensionAdapter(viewModel!!, index, dimensionModels)
                }
            })

        viewModel!!.showSizeChangeDialog().observe(
            viewLifecycleOwner,
            Observer { showDialog ->
                if (showDialog) {
                    showConfirmationDialogSizeChange()
                }
            })
    }

    /**
     * Main rebuild path. cartProduct is assigned first because every helper below reads the field
     * instead of the parameter.
     */
    private fun initObserverForCart() {
        viewModel!!.getCartProductLiveData()!!.observe(
            viewLifecycleOwner,
            Observer { product ->
                val previousCartProduct = cartProduct
                cartProduct = product
                combineChoicesInEditMode()
                val isFavProductData =
                    lifecycleActivity.intent.hasExtra("FAV_ORDER_PRODUCT_DATA")
                // The product view is only tracked the first time a product arrives, and not in
                // edit mode or when opened from favourite-order data.
                if (previousCartProduct == null && !viewModel!!.getIsUserInEditMode().value!! && !isFavProductData) {
                    isDataLoaded = true
                    trackProductView()
                }
                // The layout must exist before the favourites button is taken from it and before
                // the details and focus steps below run.
                setHeroImageLayout(product)
                updatePriceCalorieText(viewModel!!.getEnergyTextValue(product))
                val customBinding = customLayoutBinding
                val button: FavouritesButton = if (customBinding == null) {
                    defaultLayoutBinding!!.favouritesButton
                } else {
                    customBinding.favouritesButton
                }
                // favouritesButton must be reassigned after each rebuild, since the old layout and its
                // button were removed.
                favouritesButton = button
                button.setOnLikeListener(this)
                productDetailsActivity!!.setCartProduct(cartProduct)
                viewModel!!.refreshProduct(product)
                // Add to bag starts enabled only when the product has no choices to make.
                viewModel!!.addToBagEnabled().value = !AppCoreUtils.isNotEmpty(product.choices)
                viewModel!!.initProduct(product)
                viewModel!!.addToBagText().value = getAddToBagText()
                updateAddToBagCTA(true)
                if (AppCoreUtils.isNotEmpty(cartProduct!!.choices)) {
                    setChoices()
                }
                setupProductDetails()
                viewModel!!.loadChoices()
                setNutritionInfo()
                binding.setCartProduct(product)
                val model = viewModel!!
                model.updateSelection(model.currentSelection())
                setAccessibilityFocus()
                // Setting this runs updateBaseProductOutageUI through its observer when the base
                // product is sold out.
                viewModel!!.baseProductOutage().value = cartProduct!!.product.isSoldOut
                setupBottomCta()
                viewModel!!.setFirstLoad(false)
            })
        viewModel!!.showAnimation().observe(
            viewLifecycleOwner,
            Observer { showAnimation ->
                if (showAnimation) {
                    // AnimationSet(false) lets each alpha animation keep its own interpolator.
                    // With no start offsets, the fade-in and the fade-out both run over the same
                    // 500 ms.
                    val set = AnimationSet(false)
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    animation.interpolator = DecelerateInterpolator()
                    animation.duration = 500L
                    val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
                    fadeOut.interpolator = AccelerateInterpolator()
                    fadeOut.duration = 500L
                    set.addAnimation(animation)
                    set.addAnimation(fadeOut)
                    val customBinding = customLayoutBinding
                    if (customBinding != null) {
                        customBinding.constraintRoot.animation = set
                        customLayoutBinding!!.shimmerLayout.visibility = View.INVISIBLE
                    } else {
                        defaultLayoutBinding!!.constraintRoot.animation = set
                        defaultLayoutBinding!!.shimmerLayout.visibility = View.INVISIBLE
                    }
                    // After the shimmer is hidden, the product is refreshed in the view model.
                    viewModel!!.refreshProduct(cartProduct)
                }
            })
    }

    /**
     * Ignored while the view model blocks the CTA. Otherwise it either adds the item or, for the
     * meal option, opens the meal detail screen.
     */
    fun onBottomCTAClicked(addToBag: Boolean) {
        if (viewModel!!.bottomCtaBlocked().value!!) {
            return
        }
        if (addToBag) {
            PerfAnalyticsInteractor.startScreenTrace("itemAddedToBag", true, arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction"))
            // The quantity comes from the displayed text, which the quantity methods keep as a
            // plain integer.
            val quantity = binding.quantity.text.toString()
            // Despite its name, this local holds the remaining basket room as text and is only
            // used in the warning message.
            val maxQuantity = (OrderHelper.getMaxBasketQuantity()
                    - CartViewModel.getInstance().cartSizeWithoutOrderLevelOffers).toString()
            val productQuantity = OrderHelper.getSpecificProductQuantityFromBasket(cartProduct!!.productCode) + Integer.parseInt(quantity)

            val maxProductSelection = cartProduct!!.product.maxQttyAllowedPerOrder
            // Either branch that passes hasBasketRoom calls addToBag. Otherwise a warning gives
            // the basket limit and the room left; for example, a limit of 10 with 7 items present
            // reads as 10 and 3.
            if (OrderHelper.isProductSpecificLimitEnabled() && maxProductSelection != 0 && productQuantity < maxProductSelection
                && viewModel!!.hasBasketRoom(Integer.parseInt(quantity))) {
                viewModel!!.addToBag()
            } else if (viewModel!!.hasBasketRoom(Integer.parseInt(quantity))) {
                viewModel!!.addToBag()
            } else {
                val maxSelectionMsg = getString(R.string.max_product_selection_error_msg, OrderHelper.getMaxBasketQuantity().toString(), maxQuantity)
                AnalyticsHelper.getOrInitInstance().trackError(null, maxSelectionMsg, "Front-End")
                (lifecycleActivity as BaseActivity).showCommonNotification(maxSelectionMsg, true, R.color.view_full_menu_background, R.drawable.ic_outage_alert_icon, AlertType.WARNING)
            }

        } else if (DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending()) {
            productDetailsActivity!!.alertPopUpForRoaPendingOrder()
        } else {
            // Choosing the meal sets the product type, disables the add CTA and launches the meal
            // detail fragment with productIdUAC.
            OrderHelper.setCurrentProductType(OrderHelper.ProductType.EVM)
            updateAddToBagCTA(false)
            productDetailsActivity!!.launchMealDetailFragment(productIdUAC)
            viewModel!!.onMealSelected()
        }
    }

    /**
     * Reads the view model's favoriteField; null counts as false.
     */
    private fun isFromPromotion(): Boolean {
        if (viewModel!!.favoriteField.get() != null) {
            return viewModel!!.favoriteField.get()!!
        }
        return false
    }

    /**
     * Reads customizableField; null counts as false.
     */
    private fun isPDPLite(): Boolean {
        if (viewModel!!.customizableField!!.get() != null) {
            return viewModel!!.customizableField!!.get()!!
        }
        return false
    }

    // True when the product has a long name
    private fun isProductNameEmpty(): Boolean {
        return cartProduct!!.product.productName != null
                && cartProduct!!.product.productName.longName != null
    }

    /**
     * With no product or long name, the title is empty.
     */
    override fun getAnalyticTitle(): String {
        val product = cartProduct
        if (product != null && product.product.productName.longName != null) {
            return getAnalyticTitle(cartProduct!!.product.productName.longName)
        }
        return ""
    }

    /**
     * Edit mode takes priority over the lite flow, and both take priority over the plain menu
     * title.
     */
    private fun getAnalyticTitle(productName: String): String {
        if (viewModel!!.getIsUserInEditMode().value!!) {
            return "Checkout > Basket > Item > $productName"
        }
        if (isPDPLite()) {
            return "Checkout > Offers > EVM > $productName"
        }
        return "Checkout > Menu > Item > $productName"
    }

    /**
     * Edit mode returns one id. A new, non-lite item clears product.units and returns another. The
     * lite flow falls back to the base id.
     */
    override fun getBeaconId(): String {
        if (viewModel!!.getIsUserInEditMode().value!!) {
            return "205"
        }
        if (!viewModel!!.getIsUserInEditMode().value!! && !isPDPLite()) {
            AnalyticsHelper.getOrInitInstance().sendToProviders("product.units", "")
            return "690"
        }
        return super.getBeaconId()
    }

    /**
     * Edit mode and the non-lite new item give the same label; only the lite flow uses the base
     * label.
     */
    override fun getEventLabel(): String {
        if (viewModel!!.getIsUserInEditMode().value!!) {
            return "Ordering > Item"
        }
        if (!viewModel!!.getIsUserInEditMode().value!! && !isPDPLite()) {
            return "Ordering > Item"
        }
        return super.getEventLabel()
    }

    override fun getDynamicTitle(): String {
        val product = cartProduct
        if (product != null && product.product != null && isProductNameEmpty()) {
            return cartProduct!!.product.productName.longName
        }
        return super.getDynamicTitle()
    }

    /**
     * Edit mode takes priority; the lite page type needs a product that has a long name.
     */
    override fun getAnalyticPageType(): String {
        if (viewModel!!.getIsUserInEditMode().value!!) {
            return "Checkout > Basket > Item"
        }
        val product = cartProduct
        if (product != null && product.product != null && isProductNameEmpty() && isPDPLite()) {
            return "Checkout > Offers > EVM"
        }
        return "Checkout > Menu > PDP"
    }

    /** The bottom button's text: saving an edited item, or adding a new one. */
    private fun getAddToBagText(): String =
        getString(if (viewModel!!.getIsUserInEditMode().value == true) R.string.pdp_save_changes else R.string.add_to_bag)

    /** The add-to-bag button shows the view model's text and is enabled while adding is allowed. */
    private fun updateAddToBagCTA(isEnabled: Boolean) {
        // Enabled only if both the caller and the view model allow it; an unset view model value
        // counts as allowed. A disabled button is dimmed to 0.4 alpha.
        val addToBag = binding.buttonLayout.addToBag
        val enabled = isEnabled && viewModel!!.addToBagEnabled().value != false
        addToBag.text = viewModel!!.addToBagText().value
        addToBag.isEnabled = enabled
        addToBag.alpha = if (enabled) 1.0f else 0.4f
    }

    /** In edit mode the save and remove buttons show, otherwise the add-to-bag button. */
    private fun setupBottomCta() {
        val isEditMode = viewModel!!.getIsUserInEditMode().value == true
        binding.editBottomLayout.root.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.buttonLayout.root.visibility = if (isEditMode) View.GONE else View.VISIBLE
    }

    /** The product's quantity limits, customization line and customization outages. */
    private fun setupProductDetails() {
        setOrderMaxQuantity()
        setCustomizationText()
        setDefaultCustomizationOutage()
    }

    private fun trackProductView() {
        AnalyticsHelper.getOrInitInstance().trackProductEvent(cartProduct!!.productCode.toString(),
            cartProduct!!.product.productName.longName, true, 1, null)
    }

    /**
     * A null energy value or null text leaves the current price text untouched.
     */
    private fun updatePriceCalorieText(energyTextValue: EnergyTextValue?) {
        energyTextValue?.displayText?.let { viewModel!!.priceCalorieText().set(SpannableString(it)) }
    }

    private fun dismissProgress() {
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    /**
     * A null product is never customizable.
     */
    private fun isCustomizable(product: CartProduct?): Boolean = product != null && isCustomizationTobeShown(product)

    /** Some size of the product is sold out. */
    private fun hasUnavailableSizes(): Boolean =
        cartProduct?.product?.dimensions?.any { it.product?.isSoldOut == true } ?: false

    /** The basket changed elsewhere: the bag text and CTA are refreshed. */
    private fun onBasketUpdated(updated: Boolean) {
        if (updated) {
            handleBasketExit()
        }
    }

    /** A reward goes back to the deals flow that opened this screen, which adds it to the order. */
    private fun addRewardToBasket() {
        startDealsSummaryFlow()
    }

    /**
     * Reward display: hides the skeleton and replaces the price text with the reward text when
     * that text is non-empty. It then strikes through the first characters, up to the length
     * computed by OrderHelperExtended, with a single-item PriceCalorieViewModel.
     */
    private fun handleRewardFlowUi(response: EnergyTextValue) {

        binding.defaultSkeleton.root.visibility = View.GONE
        val mReward = response.displayText
        val priceCalorieViewModel = PriceCalorieViewModel(cartProduct!!.product, 1, cartProduct)

        val priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo? = ProductHelperExtended.getProductDetailForReward(priceCalorieViewModel, productDetailsActivity, mReward)
        if (priceEnergyDisclaimerInfo != null && !TextUtils.isEmpty(priceEnergyDisclaimerInfo.rewardPriceCaloriesText)) {
            viewModel!!.priceCalorieText().set(SpannableString.valueOf(priceEnergyDisclaimerInfo.rewardPriceCaloriesText))
        }
        val rewardText = viewModel!!.priceCalorieText().get()
        val length = OrderHelperExtended.getTextLength(cartProduct, priceCalorieViewModel)
        (rewardText as Spannable).setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setAccessibilityForReward(response)
    }

    /**
     * The reward description is built once per binding and applied to whichever layout is present.
     */
    private fun setAccessibilityForReward(response: EnergyTextValue) {
        binding.buttonLayout.makeMeal.contentDescription = (getString(R.string.button_select) + " "
                + getString(R.string.acs_button))

        val priceCalorieViewModel = PriceCalorieViewModel(cartProduct!!.product, 1, cartProduct)

        val defaultBinding = defaultLayoutBinding
        if (defaultBinding != null) {
            defaultBinding.productDetails.contentDescription =
                OrderHelperExtended.getTextOfAccessibilityForReward(priceCalorieViewModel, DataSourceHelper.getProductPriceInteractor().getRevisedPrice(priceCalorieViewModel, productDetailsActivity), productDetailsActivity, response.displayText)
        }

        val customBinding = customLayoutBinding
        if (customBinding != null) {
            customBinding.productDetails.contentDescription =
                OrderHelperExtended.getTextOfAccessibilityForReward(priceCalorieViewModel, DataSourceHelper.getProductPriceInteractor().getRevisedPrice(priceCalorieViewModel, productDetailsActivity), productDetailsActivity, response.displayText)
        }

    }

}
