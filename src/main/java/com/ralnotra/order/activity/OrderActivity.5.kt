package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.ReOrderData
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.fragment.OrderFragment
import com.ralnotra.order.fragment.OrderPODLobbyFragment
import com.ralnotra.order.fragment.OrderSummaryFragment
import com.ralnotra.order.fragment.OrderTotalSummaryFragment
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.ChoiceSelectionPresenter
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.presenter.OrderActivityPresenter
import com.ralnotra.order.presenter.OrderActivityPresenterImpl
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductSelectionHelper
import com.ralnotra.order.util.SingleChoiceBuilder
import com.ralnotra.order.view.OrderActivityView
import io.reactivex.disposables.CompositeDisposable

open class OrderActivity : OrderHelperActivity(), FragmentManager.OnBackStackChangedListener,
    CustomizedListListener, ChoiceSelectionListener, DealProductSelectionListener,
    ActivityCompat.OnRequestPermissionsResultCallback, OrderActivityView, ChoiceSelectionView,
    OnErrorNotificationAccessibilityHandler {
    @JvmField
    var orderStoreListener: OrderStoreSelectionListener? = null
    @JvmField
    var reOrderData: ReOrderData? = null
    @JvmField
    var backNavigationBlocked: Boolean = false
    @JvmField
    var menuLoaded: Boolean = false

    @JvmField
    var deal: Deal? = null
    @JvmField
    var offerProducts: List<OrderOfferProduct>? = null
    @JvmField
    var offerInfo: OfferInfo? = null
    @JvmField
    var slpOfferPresenter: SlpOfferPresenter? = null
    lateinit var orderActivityPresenter: OrderActivityPresenter
    lateinit var choiceIndexes: MutableList<Int>
    lateinit var choiceSelectionPresenter: ChoiceSelectionPresenter
    @JvmField
    var dealsSummaryShown: Boolean = false
    lateinit var disposables: CompositeDisposable
    @JvmField
    var cartProducts: List<CartProduct>? = ArrayList()

    /**
     * The Broadcast Receiver.
     */
    @JvmField
    var bottomBagReceiver: BroadcastReceiver = BottomBagReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        isStoreSelectionAndNewWallDesignEnabled = AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()
        choiceIndexes = ArrayList()
        choiceSelectionPresenter = ChoiceSelectionPresenter(this)
        val orderIntent = intent

        // Runs before the presenter and views are created, so it cannot rely on them.
        handleResult(orderIntent)
        orderActivityPresenter = OrderActivityPresenterImpl(this)
        searchLayout = findViewById(R.id.search_layout)
        // A missing extra yields -1, so only a non-negative id looks up reorder data; the stored
        // object must be a ReOrderData or the cast throws.
        val reOrderId = intent.getIntExtra("REORDER_ID", -1)
        if (reOrderId > -1) {
            reOrderData = DataPassUtils.getInstance()
                    .getData(reOrderId) as ReOrderData
            cartProducts = reOrderData!!.cartProducts
        }
        // Deal data is prepared before onScreenLoad and the toolbar checks, which read the
        // deal/offer state.
        setUpDealData()
        onScreenLoad()
        // The deals flow shows the icon only outside offer edit mode; every other case hides the
        // toolbar, which the immersive check below may show again.
        if (orderIntent.getBooleanExtra("IS_FROM_DEALS_FLOW", false) && !isOfferEditMode) {
            showHideArchusIcon(true)
        } else {
            hideToolBar()
        }

        // Show the toolbar while a valid immersive campaign is active
        if (isApplyImmersiveHeader() && ImmersiveCampaignHelper.getCurrentImmersive() != null) {
            if (ImmersiveCampaignHelper.isValidImmersive(ImmersiveCampaignHelper.getCurrentImmersive())) {
                showToolBar()
            }
        }
        setUpViews()
        setUpLoyaltyIcons("Order Wall")
        // The receiver is registered last, after the views it updates exist.
        handleNewIntent(orderIntent)
        DataSourceHelper.getNotificationCenterDataSource()
                .registerObserver("com.ralnotra.apps.notification.BOTTOM_BAG_NOTIFICATION", bottomBagReceiver)
    }

    /**
     * Activity result
     *
     * @param requestCode   request code
     * @param resultCode    result code
     * @param data result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes route to the same login/checkout result handling.
        val isWelkinEnable = (requestCode == 501
                || requestCode == 9321)
        val orderStoreSelectionListener = orderStoreListener
        // The branches are exclusive and checked in this order, so a store-selection result takes
        // precedence even if its result code would match a later branch; handleActivityResult
        // still runs for every result.
        if (requestCode == 50 && orderStoreSelectionListener != null) {
            orderStoreSelectionListener.onStoreSelectionResult(null, 0)
        } else if (isWelkinEnable) {
            onNewIntentReceived(resultCode, data)
        } else if (requestCode == 4141) {
            AppCoreUtils.propagateResultToChildrenFragments(this, requestCode, resultCode, data)
        } else if (resultCode == 986) {
            handleDealSelection()
        }
        handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles the result of the login or checkout screens.
     */
    fun onNewIntentReceived(resultCode: Int, data: Intent?) {
        // A result code of -1 is Activity.RESULT_OK: the menu is marked loaded and the bag,
        // toolbar and bottom navigation are refreshed.
        if (resultCode == -1) {
            menuLoaded = true
            refreshBottomBag()
            updateToolbar()
            if (isBasketFlow || isSummaryFlow) {
                showOrderSummary()
            }
            showBottomNavigation(true)
        } else if (resultCode == 2500 && shouldShowBasketBag()) {
            // Shows the bag count with the "added to order" text in place of the checkout layout.
            mBottomBagBarQuantity.text = DataSourceHelper.getOrderModuleInteractor()
                    .totalBagCount.toString()
            mBottomBagBarQuantity.visibility = View.VISIBLE
            showHideBottomBagBar(true)
            mBottomBagBarCheckoutLayout.visibility = View.GONE
            mBottomBagBarAddedToOrderText.visibility = View.VISIBLE
            animateBottomBagText(false)
        } else if (resultCode == 5 && data != null) {
            // Marks the menu as not loaded so it is fetched again, and shows the returned message
            // as a warning.
            menuLoaded = false
            showErrorNotification(data.getStringExtra("MESSAGE_NOTIFICATION"), false, false,
                    AlertType.WARNING)
        } else {
            mBottomBagBarQuantity.visibility = View.VISIBLE
            mBottomBagBarCheckoutLayout.visibility = View.VISIBLE
        }
    }

    fun notifyFragments(value: Int) {
        val fragments = supportFragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                notifyFragment(value, fragment)
            }
        }
    }

    /**
     * Opens the pick-up lobby with the order type and check-in data of the cart.
     */
    open fun showPodLobby(bundle: Bundle, manager: FoundationalOrderManager, salesTypeKey: String, cart: Cart?) {
        val fragment: Fragment = OrderPODLobbyFragment()
        // The sales type comes back from the manager as a numeric string used as an ordinal of
        // OrderQRCodeSaleType, so it must parse as an integer within the enum's range, or this
        // throws before the fragment is shown.
        bundle.putString("ORDER_TYPE", OrderQRCodeSaleType.values()[Integer.parseInt(manager.getSalesType(salesTypeKey))].name)
        if (cart != null) {
            bundle.putString("ORDER_NUMBER_PASS", cart.orderNumber)
            bundle.putString("CHECK_IN_CODE", cart.checkInCode)
        }
        fragment.arguments = bundle
        replaceBasket(fragment, null)
    }

    private fun onQrCodeOrderClicked(bundle: Bundle, manager: FoundationalOrderManager, salesTypeKey: String,
                                     cart: Cart?, view: View) {
        AppDialogUtils.hideAlertDialog()
        handleQrCodeOrder(bundle, manager, salesTypeKey, cart)
    }

    private fun onPodLobbyClicked(bundle: Bundle, manager: FoundationalOrderManager, salesTypeKey: String,
                                  cart: Cart?, view: View) {
        AppDialogUtils.hideAlertDialog()
        showPodLobby(bundle, manager, salesTypeKey, cart)
    }

    private fun onCheckInClicked(bundle: Bundle, model: CheckInDataModel?, cart: Cart?, view: View) {
        AppDialogUtils.hideAlertDialog()
        handleCheckIn(bundle, model, cart)
    }

    private fun hasProductChoices(cartProduct: CartProduct?): Boolean {
        return (cartProduct != null && cartProduct.choices != null && !cartProduct.choices.isEmpty())
    }

    open fun hasIngredientChoices(product: CartProduct?): Boolean {
        var hasChoices = false
        if (product == null) {
            return false
        }
        // Returns true as soon as one ingredient has a non-empty choice list.
        for (ingredient in OrderHelper.getCartProductIngredient(product)) {
            if (ingredient != null && ingredient.choices != null && ingredient.choices.size > 0) {
                hasChoices = true
                break
            }
        }
        return hasChoices
    }

    open fun updateOfferProductSelection(product: CartProduct, productSetIndex: Int, position: Int) {
        ProductSelectionHelper.addOrUpdateSelectedProductOptions(
                (offerInfo!!.productSet[productSetIndex] as OrderOfferProduct).selectedProducts, product, position)
        onOfferSelectionUpdated()
    }

    open fun showSingleChoice(builder: SingleChoiceBuilder) {
        choiceSelectionPresenter.showChoices(builder, false, "")
    }

    open fun onSingleChoiceSelected(builder: SingleChoiceBuilder) {
        showSingleChoice(builder)
    }

    fun setDealsSummaryShown(dealsSummaryShown: Boolean) {
        this.dealsSummaryShown = dealsSummaryShown
    }

    fun onOfferProductSelected(offerInfo: OfferInfo?,
                               newOfferProductIndex: Int,
                               oldOfferProductIndex: Int,
                               applicabilityFilterExcluded: Int) {
        if (offerInfo != null) {
            // The cast assumes the entry at applicabilityFilterExcluded is an OrderOfferProduct; a
            // set with no products leaves the offer untouched.
            if (!AppCoreUtils.isEmpty((offerInfo.productSet[applicabilityFilterExcluded] as OrderOfferProduct).orderOfferProductSet.products)) {
                // Deal products are applied directly only when the offer has a single product set
                // and its product count matches the deal; note that the set comes from
                // this.offerInfo, not the argument.
                if (offerInfo.productSet.size == 1 &&
                    isDealProductCountMatched((offerInfo.productSet[applicabilityFilterExcluded] as OrderOfferProduct).orderOfferProductSet.products.size, deal)) {
                    applyDealProducts(false, deal, this.offerInfo!!.productSet)
                } else {
                    removeOffer(offerInfo, newOfferProductIndex, oldOfferProductIndex, applicabilityFilterExcluded)
                }
            }
        }
    }

    /**
     * Checks every slot of the offer product set; opens the selection for the first empty slot.
     */
    fun areOfferSelectionsComplete(productSetIndex: Int): Boolean {
        // Requires offerInfo to be set and productSetIndex to be within its product set; the cast
        // assumes every entry is an OrderOfferProduct.
        val product = offerInfo!!.productSet[productSetIndex] as OrderOfferProduct
        val quantity = product.orderOfferProductSet.quantity
        val orderOfferProductSet = product.orderOfferProductSet
        // Walks one slot per unit of the set's quantity; with quantity 0 the loop is skipped and
        // the selections count as complete.
        for (index in 0 until quantity) {
            var selectedProduct: CartProduct? = null
            val selectedProducts = product.selectedProducts
            // A slot beyond the end of selectedProducts is treated as empty, e.g. quantity 3 with
            // two selections leaves slot 2 null.
            if (AppCoreUtils.isNotEmpty(selectedProducts) && selectedProducts.size > index) {
                selectedProduct = product.selectedProducts[index]
            }
            // Once the set is satisfied, the remaining slots are not checked and the method
            // returns true.
            if (isOfferSetSatisfied(orderOfferProductSet, selectedProduct, product)) {
                break
            }
            // The first empty slot opens the product picker for that slot and stops the walk, so
            // only one picker is opened per call.
            if (selectedProduct == null) {
                val offerProductIndex = orderActivityPresenter.getOfferProductIndex(index, productSetIndex, offerInfo)
                onOfferProductSelected(offerInfo, offerProductIndex, index, productSetIndex)
                return false
            }
            // A selected product with pending choices or customization stops the walk only when
            // the presenter reports that it handled the pending selection; otherwise the next slot
            // is checked.
            if ((isChoicePending(selectedProduct) || isCustomizationPending(selectedProduct))
                && orderActivityPresenter.handlePendingSelection(selectedProduct)) {
                return false
            }
        }
        return true
    }

    open fun onCartProductChanged(product: CartProduct, index: Int, value: Int) {
        orderActivityPresenter.onCartProductChanged(product, index, value)
    }

    fun shouldShowOfferInfo(intent: Intent): Boolean {
        // Offer info is shown for an existing offer or an offer passed for update, only when
        // offers are enabled and not in edit mode.
        return if ((offerInfo != null || intent.hasExtra("ORDER_OFFER_TO_UPDATE"))
            && isOfferEnabled && !isOfferEditMode) {
            true
        } else {
            false
        }
    }

    fun refreshOfferProducts(position: Int, index: Int) {
        val presenter = slpOfferPresenter!!
        // Requires slpOfferPresenter and offerInfo to be set. The position passed in is one-based
        // and is converted to zero-based, e.g. position 1 updates entry 0.
        offerProducts = presenter.updateOfferProducts(presenter.getOfferProducts(deal, offerInfo),
                offerInfo!!.productSet, position - 1, index)
        updateOfferView()
        refreshBasket()
        updateOfferInfo(offerInfo, deal)
    }

    /**
     * Handling the back press
     */
    fun onBackPressed(shouldCheckBackStack: Boolean) {
        val fm = supportFragmentManager
        // When the back stack is checked and holds exactly one entry, back is ignored unless
        // forceBackNavigation is set.
        if (!shouldCheckBackStack || forceBackNavigation || fm.backStackEntryCount != 1) {
            //blocking multiple click on back pressed
            if (!backNavigationBlocked) {
                super.onBackPressed()
                // The basket holder is inspected after the pop, so the refresh matches the
                // fragment that is now visible.
                val findFragmentById = fm.findFragmentById(R.id.basket_holder)
                if (findFragmentById is OrderBasketFragment) {
                    updateCartSummary()
                }  else if (findFragmentById is OrderSummaryFragment || findFragmentById is OrderTotalSummaryFragment) {
                    refreshOrderWall()
                } else {
                    val fragment = topFragment
                    if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
                        && fragment is OrderFragment) {
                        showErrorBanner()
                    }
                }
            }
        }
    }

    fun finishIfRequired(shouldFinish: Boolean) {
        if (shouldFinish) {
            finish()
        }
    }

    fun onChoiceChanged(product: CartProduct, index: Int, isSelected: Boolean, subCartProduct: CartProduct) {
        val choices = product.choices
        val realChoices = OrderHelperExtended.getRealChoices(product)
        // Both lists must have an entry at index; otherwise the change is ignored and no cost is
        // updated.
        if (choices.size > index && realChoices.size > index) {
            choiceSelectionPresenter.updateChoiceCost(choices[index].isCostInclusive, null,
                    OrderHelperExtended.isForceUpchargeEligible(getRecipeItem(product, realChoices[index])))
            onSubProductChanged(product, index, isSelected, subCartProduct)
        }
    }

    private fun onBottomSheetConfirmClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        onBottomSheetConfirmed()
    }

    fun onRefreshRequested() {
        refreshOrder()
    }

    internal inner class BottomBagReceiver(private val mOrderActivity: OrderActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Updates are skipped while the activity has no handler; any exception is logged
                // so a broadcast never crashes the app.
                if (mOrderActivity.handler != null) {
                    // The broadcast may arrive off the main thread, so view updates are posted to
                    // the UI thread.
                    mOrderActivity.runOnUiThread {
                        updateBottomBag()
                        checkPlasticSummaryMessage(false, false)
                    }
                }
            } catch (e: Exception) {
                Log.e(OrderActivity::class.java.simpleName,
                    "Exception updating bottom bag: " + e.message)
            }

        }
    }

    companion object {
        private fun dismissBottomSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }
    }
}
