/*
 * Shows a screen where the user picks how many bags to add to an order, with a per-bag price, a
 * running total, and no-thank-you and continue buttons. The fragment acts as a passive view. It
 * binds widgets, reads minimum and maximum bag counts from its arguments, and hands quantity
 * changes, price work and cart work to the presenter built at construction. It also implements the
 * view callbacks that redraw the counter, buttons and prices. The view fields are lateinit, so
 * onViewCreated must bind them before listeners and arguments are applied.
 */
package com.ralnotra.order.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.presenter.BagFeeSelectionPresenter
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.BagFeeQuantitySelectionView

class BagFeeQuantitySelectionFragment : BagFeeSelectionFragment(), View.OnClickListener, BagFeeQuantitySelectionView {
    /**
     * These quantity, price and action widgets are all lateinit and bound in initializeViews.
     * Reading any of them before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDisplayBagQuantity: McDTextView
    lateinit var mDisplaySingleBagPrice: McDTextView
    lateinit var mDisplayTotalBagAmount: McDTextView
    lateinit var mNoThankYou: McDTextView
    lateinit var mContinue: McDTextView
    lateinit var plusQuantityImage: ImageView
    lateinit var minusQuantityImage: ImageView

    @JvmField
    var hostActivity: McDBaseActivity? = null

    init {
        // The presenter is created at construction, before any lifecycle callback, so
        // onViewCreated, onStart and the click handlers can all use it.
        presenter = BagFeeSelectionPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_bag_fee_quantity_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the toolbar's right icon and keeps the activity for error notices. Any other host
        // leaves hostActivity null.
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).hideToolBarRightIcon()
            hostActivity = lifecycleActivity as McDBaseActivity
        }
        // Under the updated no-thank-you flow, the continue flag starts false and is set false
        // again on every button click. It is true only while a continue tap is being handled.
        if (AppCoreUtils.isNoThankYouFlowUpdatedForUK()){
            presenter.setContinueFlow(false)
        }

        // Seeds the quantity from the cart only when the cart holds a nonzero quantity and no
        // no-bag product. Otherwise the quantity starts at 0.
        if (presenter.getCartQuantity() != 0 && !presenter.isNoBagProduct()) {
            presenter.setQuantity(presenter.getCartQuantity())
        } else {
            presenter.setQuantity(0)
        }

        // Order matters. Views must be bound before listeners attach and before fetchArguments
        // writes to them. Listeners must attach before button states are set, because
        // setOnClickListener makes a view clickable again and would undo a disabled plus or minus
        // image.
        initializeViews(view)
        attachListeners()
        fetchArguments()
        // currentRestaurant!! throws if StoreHelper returns no restaurant. The bag product is then
        // prepared with the quantity that fetchArguments left in the presenter.
        currentRestaurant = StoreHelper.getCurrentRestaurant()
        presenter.prepareBagProduct(currentRestaurant!!, true, presenter.getQuantity(), sourceScreen)
        // When the bag fee text flag is on, five views get a start margin equal to the default
        // margin dimension, and the bank prompt and charge confirmation texts are shown. Each cast
        // throws if that view's layout params are not RelativeLayout params.
        if (AppCoreUtils.isBagFeeScreenTextEnabled()) {
            val addToBag = view.findViewById<McDTextView>(R.id.text_add_to_bag)
            val addToBagLine = view.findViewById<View>(R.id.add_to_bag_bottom_line)
            val bagQuantityText = view.findViewById<McDTextView>(R.id.bag_quantity_text)
            val quantityContainerLine = view.findViewById<View>(R.id.quantity_container_bottom_line)
            val quantityTotalValueLine = view.findViewById<View>(R.id.quantity_total_value_bottom_line)
            val bankPromptText = view.findViewById<McDTextView>(R.id.no_bagfee_bankPrompt)
            val chargeConfirmationText = view.findViewById<McDTextView>(R.id.charge_confirmation)

            val addToBagParams = addToBag.getLayoutParams() as RelativeLayout.LayoutParams
            addToBagParams.setMarginStart(getResources().getDimension(R.dimen.mcd_default_margin).toInt())
            val addToBagLineParams = addToBagLine.getLayoutParams() as RelativeLayout.LayoutParams
            addToBagLineParams.setMarginStart(getResources().getDimension(R.dimen.mcd_default_margin).toInt())
            val bagQuantityTextParams = bagQuantityText.getLayoutParams() as RelativeLayout.LayoutParams
            bagQuantityTextParams.setMarginStart(getResources().getDimension(R.dimen.mcd_default_margin).toInt())
            val quantityContainerLineParams = quantityContainerLine.getLayoutParams() as RelativeLayout.LayoutParams
            quantityContainerLineParams.setMarginStart(getResources().getDimension(R.dimen.mcd_default_margin).toInt())
            val quantityTotalValueLineParams = quantityTotalValueLine.getLayoutParams() as RelativeLayout.LayoutParams
            quantityTotalValueLineParams.setMarginStart(getResources().getDimension(R.dimen.mcd_default_margin).toInt())

            bankPromptText.visibility = View.VISIBLE
            chargeConfirmationText.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the no thank you and continue button clicks.
     *
     * @param view clicked view.
     */
    private fun onClickExtended(view: View) {
        if (AppCoreUtils.isNoThankYouFlowUpdatedForUK() ){
            presenter.setContinueFlow(false)
        }
        // Only the two action buttons are handled here. Taps on the quantity text, and any tap for
        // which preventDoubleClick returns true, do nothing.
        if ((view.id == R.id.no_thank_you || view.id == R.id.continue_button) && !presenter.preventDoubleClick()) {
            if (AppCoreUtils.isNetworkAvailable()) {
                // Order fulfilment info is reset before either choice is processed.
                FoundationalOrderManager.getInstance().resetOrderFulfilmentInfo()
                if (view.id == R.id.no_thank_you) {
                    // Starts from the minimum bag count in the arguments. getInt returns 0 when
                    // the key is absent, and arguments!! throws when the fragment has no
                    // arguments.
                    presenter.setQuantity(arguments!!.getInt("user_interface.order.bagFee.minBagQuantity"))
                    AppCoreUtils.recordBreadCrumbForCheckIn("Tapped No thank you")
                    // In the updated flow, the quantity is forced to 1 and decremented through the
                    // presenter with the live views. It is then pinned to 0 before the no-bag
                    // product is prepared, and continue is enabled even though the quantity is 0.
                    if (AppCoreUtils.isNoThankYouFlowUpdatedForUK()){
                        presenter.setQuantity(1)
                        presenter.decrementQuantity(mDisplayTotalBagAmount, minusQuantityImage, plusQuantityImage, mDisplayBagQuantity)
                        presenter.setQuantity(0)
                        CartViewModel.getInstance().setModifiedCart(null)
                        presenter.prepareNoBagProduct(sourceScreen)
                        updateContinueButtonStatus(true)
                    } else {
                        // Otherwise a spinner is shown and payment is marked in progress, which
                        // makes onBackPressed swallow back presses. displaySingleBagPriceValueOnUI
                        // stops all spinners.
                        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
                        presenter.setPaymentInProgress(true)
                        CartViewModel.getInstance().setModifiedCart(null)
                        presenter.prepareNoBagProduct(sourceScreen)
                    }
                } else if (view.id == R.id.continue_button) {
                    AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Continue")
                    // Continue marks the bag product flow and shows a spinner. In the updated
                    // flow, it prepares the bag product for a positive quantity or the no-bag
                    // product for 0. In the other flow, the presenter's initAdd runs instead.
                    presenter.setBagProductFlow(true)
                    AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
                    CartViewModel.getInstance().setModifiedCart(null)
                    if (AppCoreUtils.isNoThankYouFlowUpdatedForUK()) {
                        presenter.setContinueFlow(true)
                        if (presenter.getQuantity() > 0) {
                            presenter.prepareBagProduct(currentRestaurant!!, true, presenter.getQuantity(), sourceScreen)
                        } else {
                            presenter.prepareNoBagProduct(sourceScreen)
                        }
                    } else {
                        presenter.initAdd()
                    }
                }
            } else {
                // Offline taps only show an error, and only while the host activity is alive.
                if (AppCoreUtils.isActivityAlive(hostActivity)) {
                    hostActivity?.showErrorNotification(R.string.error_no_network_connectivity,
                            false, true, AlertType.ERROR)
                }

            }
        }
    }

    /**
     * Quantity button click event handler
     *
     * @param view
     */
    override fun onClick(view: View) {
        // Plus and minus pass the total, both images and the quantity text to the presenter. Any
        // other id, including the quantity text, which shares this listener, goes to
        // onClickExtended.
        if (view.id == R.id.plusQuantity) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Bag fee Quantity +")
            presenter.incrementQuantity(mDisplayTotalBagAmount, minusQuantityImage, plusQuantityImage, mDisplayBagQuantity)
        } else if (view.id == R.id.minusQuantity) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Bag fee Quantity -")
            presenter.decrementQuantity(mDisplayTotalBagAmount, minusQuantityImage, plusQuantityImage, mDisplayBagQuantity)
        } else {
            onClickExtended(view)
        }
    }

    /**
     * Validate the cart product and set price based on validation.
     *
     * @param cartProduct
     */
    override fun setUpCartProduct(cartProduct: CartProduct?) {
        var unitProductPrice = 0.0
        // cartProduct!! throws on null. With no product or an empty price list, the unit price
        // stays 0.0. Example: for prices [p0, p1, p2] the price is p1, and for [p0] getOrElse
        // falls back to p0.
        if (cartProduct!!.product != null && AppCoreUtils.isNotEmpty(cartProduct.product.prices)) {
            // The unit price is read from index 1 of the price list (the take-out price), or from
            // its only entry.
            unitProductPrice = (cartProduct.product.prices.run { getOrElse(1) { get(0) } } as Price).productPrice
        }
        // The unit price is stored in the presenter before display, and the display step ends by
        // asking the presenter to refresh the total view.
        presenter.setSingleBagAmount(unitProductPrice)
        displaySingleBagPriceValueOnUI(unitProductPrice)
    }

    /**
     * Display single bag price and total price.
     *
     * @param singleBagAmount
     */
    private fun displaySingleBagPriceValueOnUI(singleBagAmount: Double) {
        // Stops every activity indicator, including any started by the click handlers.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val displayTextForSingleBagPrice = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(singleBagAmount)
        // The formatted price goes into the bag_fee_suffix string for display, while screen
        // readers hear the bare price followed by the per_bag text.
        val bagPrice = getString(R.string.bag_fee_suffix, displayTextForSingleBagPrice)
        mDisplaySingleBagPrice.text = bagPrice
        mDisplaySingleBagPrice.setContentDescription(displayTextForSingleBagPrice + " " + getString(R.string.per_bag))
        presenter.updateTotalBagPrice(mDisplayTotalBagAmount)
    }

    /**
     * To set continue button on focus and not on focus state.
     */
    private fun updateContinueButtonStatus(continueButtonStatus: Boolean) {
        // Below API 23 only the setTextAppearance(Context, int) form exists, and from API 23 the
        // single-argument form is used. Both branches apply the same enabled or disabled button
        // style.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (continueButtonStatus) {
                mContinue.setTextAppearance(getContext(),
                        R.style.Theme_McD_Text_Button_Large)
            } else {
                mContinue.setTextAppearance(getContext(),
                        R.style.Theme_McD_Text_Button_Large_Disabled)
            }
        } else {
            if (continueButtonStatus) {
                mContinue.setTextAppearance(R.style.Theme_McD_Text_Button_Large)
            } else {
                mContinue.setTextAppearance(R.style.Theme_McD_Text_Button_Large_Disabled)
            }
        }

        // The enabled state follows the style, so a greyed continue button also ignores taps.
        mContinue.setEnabled(continueButtonStatus)
    }

    /**
     * Bind views
     *
     * @param view view resource.
     */
    private fun initializeViews(view: View) {
        // Each cast throws ClassCastException if the layout holds a different widget type for that
        // id.
        mDisplaySingleBagPrice = view.findViewById(R.id.bag_amount) as McDTextView
        plusQuantityImage = view.findViewById(R.id.plusQuantity) as ImageView
        minusQuantityImage = view.findViewById(R.id.minusQuantity) as ImageView
        mDisplayBagQuantity = view.findViewById(R.id.quantity) as McDTextView
        mDisplayTotalBagAmount = view.findViewById(R.id.bag_quantity_total_value) as McDTextView
        mNoThankYou = view.findViewById(R.id.no_thank_you) as McDTextView
        mContinue = view.findViewById(R.id.continue_button) as McDTextView
    }

    /**
     * Bind listeners.
     */
    private fun attachListeners() {
        mContinue.setOnClickListener(this)
        mNoThankYou.setOnClickListener(this)
        mDisplayBagQuantity.setOnClickListener(this)
        plusQuantityImage.setOnClickListener(this)
        minusQuantityImage.setOnClickListener(this)
    }

    /**
     * fetch the value from arguments
     * Update the value into ui.
     */
    private fun fetchArguments() {
        // Both reads use arguments!!, which throws when the fragment was created without
        // arguments. Missing keys read as 0.
        pickupStoreId = arguments!!.getLong("SAVED_PICKUP_STORE_ID")
        sourceScreen = arguments!!.getInt("from key")
        var maxBagQuantity = 0
        var minBagQuantity = 0
        // && binds tighter than ||, so this reads as sourceScreen == 1 || (sourceScreen == 2 &&
        // presenter != null). For any other source, both limits stay 0.
        if (sourceScreen == 1 || sourceScreen == 2 && presenter != null) {
            maxBagQuantity = arguments!!.getInt("user_interface.order.bagFee.maxBagQuantity")
            minBagQuantity = arguments!!.getInt("user_interface.order.bagFee.minBagQuantity")
            presenter.setMaxBagQuantity(maxBagQuantity)
            presenter.setMinBagQuantity(minBagQuantity)
        }
        setInitialValuesAndUpdateUI(maxBagQuantity, minBagQuantity)
    }

    /**
     * Remove listeners.
     */
    private fun removeListeners() {
        // Clears the listeners set in attachListeners, so the destroyed view no longer calls back
        // into this fragment.
        mContinue.setOnClickListener(null)
        mNoThankYou.setOnClickListener(null)
        mDisplayBagQuantity.setOnClickListener(null)
        plusQuantityImage.setOnClickListener(null)
        minusQuantityImage.setOnClickListener(null)
    }

    /**
     * setInitialValuesAndUpdateUI the values in UI.
     *
     * @param maxBagQuantity Maximum quantity
     * @param minBagQuantity Minimum quantity
     */
    private fun setInitialValuesAndUpdateUI(maxBagQuantity: Int, minBagQuantity: Int) {
        // The quantity starts at the minimum. Example: min 0 and max 0, the default for other
        // sources, grey out both images and disable continue. Min 1 and max 5 grey out only minus
        // and leave continue in its layout state.
        presenter.setQuantity(minBagQuantity)
        mDisplayBagQuantity.text = presenter.getQuantity().toString()
        if (presenter.getQuantity() == minBagQuantity) {
            updateUi(minusQuantityImage, false, R.drawable.minus_grey, getString(R.string.acs_minus_button_disable))
        }
        if (presenter.getQuantity() == maxBagQuantity) {
            updateUi(plusQuantityImage, false, R.drawable.plus_grey, getString(R.string.acs_plus_button_disable))
        }
        if (minBagQuantity == 0) {
            updateContinueButtonStatus(false)
        }
    }

    /**
     * Updates the state of a quantity button.
     *
     * @param button                  button to update
     * @param isClickable             is Clickable
     * @param currentImageResourceIDs image source
     * @param contentDescription      text description
     */
    private fun updateUi(button: ImageView, isClickable: Boolean, currentImageResourceIDs: Int,
                         contentDescription: String) {
        // Setting isClickable to false blocks taps on the image even though its listener stays
        // attached.
        button.isClickable = isClickable
        button.setImageResource(currentImageResourceIDs)
        button.contentDescription = contentDescription
    }

    /**
     * Total price display in the bag for total price.
     *
     * @param textView   display resource.
     * @param totalPrice total price value.
     */
    override fun updateTotalBagPrice(textView: McDTextView?, totalPrice: Double) {
        // textView!! throws on null. The total uses the same currency formatter as the unit price.
        textView!!.text = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(totalPrice)
    }

    /**
     * Updates the quantity buttons after an increment.
     *
     * @param quantity              Current Quantity selected
     * @param isMaxValue            whether the maximum was reached
     * @param minusBagQuantityImage minus button
     * @param plusBagQuantityImage  plus button
     * @param displayBagQuantity    quantity text
     */
    override fun updateUiOnIncrement(quantity: Int, isMaxValue: Boolean,
                                     minusBagQuantityImage: ImageView?, plusBagQuantityImage: ImageView?,
                                     displayBagQuantity: McDTextView?) {
        // Minus is re-enabled on every increment. Plus is greyed out only when isMaxValue is true
        // and is never re-enabled here; that happens in updateUiOnDecrement. Continue is enabled
        // on every increment.
        updateUi(minusBagQuantityImage!!, true, R.drawable.minus, getString(R.string.acs_minus_button))
        displayBagQuantity!!.text = quantity.toString()
        if (isMaxValue) {
            updateUi(plusBagQuantityImage!!, false, R.drawable.plus_grey, getString(R.string.acs_plus_button_disable))
        }
        updateContinueButtonStatus(true)
    }

    /**
     * Updates the quantity buttons after a decrement.
     *
     * @param quantity              Current Quantity selected
     * @param isMinValue            whether the minimum was reached
     * @param minusBagQuantityImage minus button
     * @param plusBagQuantityImage  plus button
     * @param displayBagQuantity    quantity text
     */
    override fun updateUiOnDecrement(quantity: Int, isMinValue: Boolean,
                                     minusBagQuantityImage: ImageView?, plusBagQuantityImage: ImageView?,
                                     displayBagQuantity: McDTextView?) {
        // Mirrors the increment case: plus is re-enabled, minus is greyed out when isMinValue is
        // true, and continue is disabled only when the count is 0. Example: going from 2 to 1 with
        // isMinValue true greys out minus but keeps continue enabled.
        updateUi(plusBagQuantityImage!!, true, R.drawable.plus, getString(R.string.acs_plus_button))
        displayBagQuantity!!.text = quantity.toString()
        if (isMinValue) {
            updateUi(minusBagQuantityImage!!, false, R.drawable.minus_grey, getString(R.string.acs_minus_button_disable))
        }

        if (quantity == 0) {
            updateContinueButtonStatus(false)
        }
    }

    /**
     * Sets whether the continue and no thank you buttons are clickable.
     *
     * @param clickable
     */
    private fun setSelectionOptionsClickable(clickable: Boolean) {
        // isInitialized guards the case where onDetach runs before onViewCreated has bound the
        // views.
        if (this::mContinue.isInitialized) {
            mContinue.isClickable = clickable
        }
        if (this::mNoThankYou.isInitialized) {
            mNoThankYou.isClickable = clickable
        }
    }

    /**
     * Check if the payment is in progress, back press will be neglected.
     */
    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press while payment is in progress. Otherwise the base
        // class decides.
        return if (presenter.isPaymentInProgress()) {
            true
        } else super.onBackPressed()
    }

    override fun onDetach() {
        // Marks the view as not alive for the presenter and restores clickability on both action
        // buttons before detaching.
        presenter.setViewAlive(false)
        setSelectionOptionsClickable(true)
        super.onDetach()
    }

    /**
     * clear views on destroy.
     */
    override fun onDestroyView() {
        removeListeners()
        // Drops the activity reference so it is not held after the view is gone.
        hostActivity = null
        super.onDestroyView()
    }

    /**
     * On fragment start, update total value bag view.
     */
    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the total view is bound. The view is marked alive
        // again, matching the false set in onDetach, before the total is refreshed.
        presenter.setViewAlive(true)
        presenter.updateTotalBagPrice(mDisplayTotalBagAmount)
    }
}
