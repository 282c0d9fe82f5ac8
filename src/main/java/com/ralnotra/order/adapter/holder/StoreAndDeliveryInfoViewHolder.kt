/*
 * Binds the store-and-fulfillment header of an order list: it shows whether the order is pickup or
 * delivery, the store or delivery address, a day-part or ETA-and-fee line, restaurant error text
 * and, for logged-in loyalty users, a points badge and a QR check-in button. Two constructors wire
 * the order-wall layout, one delegating to the other, and a third wires the basket layout with its
 * own view IDs and an optional read-only basket mode. The owner pushes state in through setters
 * such as setPickupAddress, setMenuTypes and setMenuId, then calls setStoreInfo, which reads the
 * current POD type to choose the delivery or pickup branch. Taps on the radio group and the
 * location text go to OnStoreLayoutActionListener, and taps on the loyalty views go to the order
 * interactor. Delivery-error and data-consent popups drop down below errorPopupSpace and dim the
 * search icon.
 */
package com.ralnotra.order.adapter.holder

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsRestaurantFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.order.R
import com.ralnotra.order.util.DataConsentDenyPopupWindow
import com.ralnotra.order.util.DeliveryErrorPopupWindow
import com.ralnotra.order.util.FlexDataConsentDenyPopupWindow
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper

/**
 * Acts as its own RadioGroup listener so the fulfillment switch can detach and reattach it around
 * check changes made in code.
 */
class StoreAndDeliveryInfoViewHolder : RecyclerView.ViewHolder, RadioGroup.OnCheckedChangeListener {

    private var restaurantDetailLayout: LinearLayout? = null
    /**
     * Anchor for every popup this holder shows; each one drops down below it, and posted show and
     * dismiss calls run on its message queue.
     */
    private var errorPopupSpace: Space? = null
    private lateinit var context: Context
    /**
     * Only one of this and flexDataConsentPopup is created per showDataConsentDenyClosePopUp call,
     * chosen by the flex-delivery flag; actionOnDismiss reads the same flag to pick which one to
     * dismiss.
     */
    private var dataConsentPopup: PopupWindow? = null
    private var flexDataConsentPopup: PopupWindow? = null
    /**
     * Created lazily by showDeliverySwitchErrorPopUp and set back to null by its own PopupWindow
     * dismiss listener, so a fresh window is built after each dismissal.
     */
    private var deliveryErrorPopup: PopupWindow? = null

    @JvmField
    var removeBackground: View? = null

    @JvmField
    var mFulfillmentType: McDTextView? = null

    @JvmField
    var mPickUpMsg: McDTextView

    @JvmField
    var mAddress: McDTextView

    @JvmField
    var errorLayout: LinearLayout? = null

    @JvmField
    var mRestaurantErrorText: McDTextView? = null

    var errorIcon: ImageView? = null

    var listener: OnStoreLayoutActionListener? = null

    /**
     * Written as-is into mAddress by setStoreInfo in both pickup and delivery modes; replaced
     * through setPickupAddress.
     */
    var address: String? = null

    /**
     * When empty, setStoreInfo's pickup branch replaces it with StoreHelper.getMenuTypes() and
     * keeps that list here.
     */
    var menuTypes: List<MenuType>? = null
        private set

    /**
     * Compared with the current day part's menuTypeID in updateDayPartText to choose between the
     * "now serving until" and the "serving from-to" message.
     */
    private var menuId: Int = 0

    /**
     * Set only by the basket constructor; when true, the restaurant row is made inert and the
     * change-address link hidden.
     */
    var isBasketMode: Boolean = false
        private set

    var isBasket: Boolean = false
        private set

    private lateinit var fulfillmentRadioGroup: RadioGroup
    private lateinit var pickupRadioButton: RadioButton
    private lateinit var deliveryRadioButton: RadioButton
    private lateinit var fulfillmentIcon: ImageView
    private lateinit var basketErrorIcon: ImageView
    private lateinit var mLocationOrAddressText: McDTextView
    private var loyaltyComponentLayout: LinearLayout? = null
    private var mArchiePointText: McDTextView? = null
    private var qrCodeIcon: ImageView? = null
    /**
     * Its top position is exposed through getTopMarginForRoaRestaurantToolTip for placing a
     * tooltip against the header.
     */
    private lateinit var roaToolTipGuideline: Guideline
    private lateinit var searchIcon: ImageView
    private var mChangeAddressText: McDTextView? = null
    private lateinit var activity: McDBaseActivity

    /**
     * Order-wall constructor: binds views by the order-wall IDs and stores the caller's state,
     * then sets up the loyalty header and wires click events. setEvents uses the radio group,
     * location text and loyalty views bound above, so binding must come first.
     */
    constructor(baseActivity: McDBaseActivity, view: View, actionListener: StoreAndDeliveryInfoViewHolder.OnStoreLayoutActionListener?, storeAddress: String?, menuTypeList: List<MenuType>?, basketMode: Boolean, menuTypeId: Int) : super(view) {
        context = view.context
        activity = baseActivity
        restaurantDetailLayout = view.findViewById(R.id.restaurant_detail)
        errorPopupSpace = view.findViewById(R.id.space_for_error_pop_up)
        removeBackground = view.findViewById(R.id.remove_bg)
        mPickUpMsg = view.findViewById(R.id.new_pick_up_text)
        mAddress = view.findViewById(R.id.new_address)
        errorLayout = view.findViewById(R.id.error_layout)
        mRestaurantErrorText = view.findViewById(R.id.mcd_error_text)
        errorIcon = view.findViewById(R.id.error_icon)

        listener = actionListener
        address = storeAddress
        menuTypes = menuTypeList
        menuId = menuTypeId

        fulfillmentRadioGroup = view.findViewById(R.id.fulfillment_radio_group)
        pickupRadioButton = view.findViewById(R.id.radio_pickup)
        deliveryRadioButton = view.findViewById(R.id.radio_mcDelivery)
        fulfillmentIcon = view.findViewById(R.id.fulfillment_icon)
        mLocationOrAddressText = view.findViewById(R.id.location_or_address_text)
        loyaltyComponentLayout = view.findViewById(R.id.order_wall_header_loyalty_component)
        mArchiePointText = view.findViewById(R.id.order_wall_header_archie_point)
        qrCodeIcon = view.findViewById(R.id.order_wall_header_qr_code_icon)
        roaToolTipGuideline = view.findViewById(R.id.guideline_roa_tool_tip_guideline)
        searchIcon = view.findViewById(R.id.order_wall_header_search_icon)

        // Runs before setEvents so the loyalty views are shown or hidden before listeners are
        // attached under the same loyalty condition.
        setUpAddressHeaderLayout()

        setEvents(view)
    }

    /**
     * Delegates to the order-wall constructor with basketMode false.
     */
    constructor(activity: McDBaseActivity, view: View, listener: StoreAndDeliveryInfoViewHolder.OnStoreLayoutActionListener?, address: String?, list: List<MenuType>?, menuId: Int) : this(activity, view, listener, address, list, false, menuId) {
        this.menuId = menuId
    }

    /**
     * Basket constructor: binds the basket layout's own IDs (fulfillment type, change-address
     * text, basket error icon). It does not call setUpAddressHeaderLayout or setEvents, so none of
     * the order-wall listeners are attached.
     */
    constructor(baseActivity: McDBaseActivity, view: View, actionListener: StoreAndDeliveryInfoViewHolder.OnStoreLayoutActionListener?, storeAddress: String?, list: List<MenuType>?, menuTypeId: Int, basketMode: Boolean) : super(view) {
        context = view.context
        activity = baseActivity
        errorPopupSpace = view.findViewById(R.id.space_for_error_pop_up)
        restaurantDetailLayout = view.findViewById(R.id.restaurant_detail)
        removeBackground = view.findViewById(R.id.remove_bg)
        mFulfillmentType = view.findViewById(R.id.basket_fulfillment_type)
        mPickUpMsg = view.findViewById(R.id.basket_pick_up_text)
        address = storeAddress
        listener = actionListener
        mAddress = view.findViewById(R.id.basket_fulfillment_address)
        fulfillmentIcon = view.findViewById(R.id.basket_fulfillment_icon)
        mChangeAddressText = view.findViewById(R.id.change_address_text)
        basketErrorIcon = view.findViewById(R.id.basket_error_icon)
        menuId = menuTypeId
        isBasketMode = basketMode
        // In basket mode the restaurant row stops reacting: it is disabled, made non-clickable and
        // its click listener removed. The change-address link is INVISIBLE rather than GONE, so it
        // still takes up its space.
        if (isBasketMode) {
            removeBackground?.visibility = View.VISIBLE
            mChangeAddressText?.visibility = View.INVISIBLE
            restaurantDetailLayout?.apply {
                isEnabled = false
                isClickable = false
                setOnClickListener(null)
            }
        }
        // POD type 1 is delivery
        mAddress.isAllCaps = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() != 1
    }

    /**
     * When fulfillment changes are not allowed, only the chevron is hidden and the method returns
     * before any listener is attached. The switch, the location text and the loyalty views then do
     * nothing when tapped.
     */
    fun setEvents(view: View) {
        if (!OrderHelperExtended.allowFulfilmentChanges()) {
            view.findViewById<View>(R.id.chevron).visibility = View.GONE
            return
        }

        fulfillmentRadioGroup.setOnCheckedChangeListener(this)

        // Opens the delivery flow only while no restaurant error is visible; a null errorLayout
        // counts as no error.
        mLocationOrAddressText.setOnClickListener {
            if (errorLayout == null || errorLayout?.visibility != View.VISIBLE) {
                listener?.actionOnDelivery()
            }
        }

        // Same three-part loyalty check as setUpAddressHeaderLayout, so these listeners exist only
        // when the loyalty views were made visible. qrCodeIcon and loyaltyComponentLayout are
        // force-unwrapped, so the layout must contain both.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
            qrCodeIcon!!.setOnClickListener {
                val activity = context as McDBaseActivity
                // A tap that arrives while the activity reports itself paused does not launch QR
                // check-in.
                if (!activity.activityPaused) {
                    DataSourceHelper.getOrderModuleInteractor().launchQrCheckIn(activity, false)
                }
            }
            loyaltyComponentLayout!!.setOnClickListener {
                (context as McDBaseActivity).startAlphaButtonAnimation(it)
                DataSourceHelper.getOrderModuleInteractor().launchDealOrLoyaltyActivity(context as Activity)
            }
        }
    }

    /**
     * Any switch change first closes a showing delivery-error popup. The listener is told only
     * when the choice differs from the current POD type. Picking pickup while the order is
     * delivery (1) calls actionOnPickup, and picking delivery while it is pickup (11) calls
     * actionOnDelivery. Re-picking the current mode does nothing.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        deliveryErrorPopup?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        val currentPODType = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType()

        listener?.let { listener ->
            if (checkedId == R.id.radio_pickup && currentPODType == 1) {
                listener.actionOnPickup()
            } else if (checkedId == R.id.radio_mcDelivery && currentPODType == 11) {
                listener.actionOnDelivery()
            }
        }
    }

    /**
     * Pickup counterpart of setDeliveryState: highlights pickup, swaps the icon and sets the
     * change-location label. The pickup message line itself is written by updateDayPartText.
     */
    private fun setPickupState() {
        if (pickupRadioButton != null && deliveryRadioButton != null) {
            changeFulfillmentSelectorState(pickupRadioButton, deliveryRadioButton)
        }
        fulfillmentIcon.setImageResource(R.drawable.switcher_pickup)
        mLocationOrAddressText.text = context.getString(R.string.order_change_location)
    }

    /**
     * Refreshes the header from the current POD type. For delivery (1) it reads the persisted
     * fulfillment data. When that data is missing, the message and address are cleared and the
     * selector is left as it was. Accessibility descriptions are set only in this delivery branch.
     */
    fun setStoreInfo() {
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
            val deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
            deliveryDetailFulfillmentDataModel?.run {
                var arrivesInText = ""
                var deliveryFee = 0.toDouble()

                // Fee mode is picked by the delivery flags. Plain one-app delivery sums fees, and
                // flex delivery sums oneAppOptionsEtaFees. Otherwise the fee stays 0.0 and the ETA
                // is a range; for example, minEta 20 and maxEta 35 give "20-35".
                if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled() && !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                    arrivesInText = deliveryEta.toString()
                    deliveryFee = calculateDeliveryFee(fees)
                } else if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                    arrivesInText = deliveryEta.toString()
                    deliveryFee = calculateDeliveryFlexFee(oneAppOptionsEtaFees)
                } else {
                    arrivesInText = "$minEta-$maxEta"
                }

                setDeliveryState(arrivesInText, deliveryFee)
                mAddress.text = address
            } ?: run {
                // Without persisted delivery data, both text lines are blanked instead of keeping
                // stale values.
                mPickUpMsg.text = ""
                mAddress.text = ""
            }
            setAccessibilityForFulfillmentSelector()
        } else {
            // Falls back to the store's menu types when none were supplied, and stores the result
            // for later day-part lookups.
            menuTypes = if (AppCoreUtils.isNotEmpty(menuTypes)) menuTypes else StoreHelper.getMenuTypes()
            updateDayPartText(menuTypes)
            this.setPickupState()
            mAddress.text = address
        }

        // Loyalty points and the hidden error icon are refreshed in both modes, after the
        // mode-specific text.
        setLoyaltyPoints()

        if (errorIcon != null) {
            errorIcon?.visibility = View.GONE
        }
    }

    /**
     * Chooses the loyalty header or the plain header once, at construction, using the same
     * condition that setEvents later uses to attach loyalty listeners.
     */
    private fun setUpAddressHeaderLayout() {
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
            setUpAddressHeaderLoyaltyLayout()
        } else {
            setUpAddressHeader()
        }
    }

    private fun setUpAddressHeader() {
        loyaltyComponentLayout?.visibility = View.GONE
        mArchiePointText?.visibility = View.GONE
        qrCodeIcon?.visibility = View.GONE
    }

    /**
     * The QR icon is made visible only when IDAtCoDUtil.isIDCODEnabled() is false; otherwise it
     * keeps the visibility the layout gives it.
     */
    private fun setUpAddressHeaderLoyaltyLayout() {
        loyaltyComponentLayout!!.visibility = View.VISIBLE
        mArchiePointText!!.visibility = View.VISIBLE

        if (!IDAtCoDUtil.isIDCODEnabled()) {
            qrCodeIcon!!.visibility = View.VISIBLE
        }
    }

    /**
     * Returns early while the popup is already showing, so windows are not stacked. Otherwise it
     * writes the delivery-unavailable message, creates the window if needed and posts the show to
     * errorPopupSpace. It then dims and disables the search icon.
     */
    fun showDeliverySwitchErrorPopUp() {
        deliveryErrorPopup?.apply {
            if (this.isShowing) return
        }

        mPickUpMsg.text = context.resources.getString(R.string.delivery_unavailable_fees_apply_android)
        if (deliveryErrorPopup == null) {
            // The popup's own dismiss callback closes the window and clicks the pickup radio
            // button. That click goes through onCheckedChanged, which calls actionOnPickup when
            // the order is currently delivery.
            deliveryErrorPopup = DeliveryErrorPopupWindow(context, DeliveryErrorPopupWindow.OnDismissListener {
                dismissDeliveryErrorPopup()
                pickupRadioButton.performClick()
            }).apply {
                // Clearing the field when the PopupWindow is dismissed lets the next call build a
                // fresh window and stops the early return above from matching.
                setOnDismissListener {
                    deliveryErrorPopup = null
                }
            }
        }
        // errorPopupSpace is force-unwrapped here, so the layout must provide
        // space_for_error_pop_up.
        errorPopupSpace!!.post {
            showDeliveryErrorWindow()
        }
        searchIcon.apply {
            alpha = 0.2f
            isClickable = false
        }
    }

    /**
     * Used as the dismiss callback for the consent popups. It re-reads the flex flag, the same
     * flag that chose which window showDataConsentDenyClosePopUp created, and dismisses that
     * window.
     */
    private fun actionOnDismiss() {
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
            flexDataConsentPopup!!.dismiss()
        } else {
            dataConsentPopup!!.dismiss()
        }
    }

    /**
     * Calculate the delivery fee
     */
    protected fun calculateDeliveryFee(deliveryRestaurantFees: MutableList<OneAppDeliveryRestaurantFee>?): Double {
        // Sums the value of each fee entry; a null or empty list yields 0.0. For example, entries
        // of 2.99 and 1.50 give about 4.49, with Double rounding.
        var fee = 0.0
        if (AppCoreUtils.isNotEmpty(deliveryRestaurantFees)) {
            deliveryRestaurantFees?.run {
                for (oneAppDeliveryRestaurantFees in this) {
                    fee += oneAppDeliveryRestaurantFees.value
                }
            }
        }
        return fee
    }

    /**
     * Calculate the delivery fee for flex delivery
     */
    protected fun calculateDeliveryFlexFee(deliveryRestaurantFees: MutableList<DeliveryOptionsRestaurantFee>?): Double {
        // Same summation as calculateDeliveryFee, but over flex DeliveryOptionsRestaurantFee
        // entries; a null or empty list yields 0.0.
        var fee = 0.0
        if (AppCoreUtils.isNotEmpty(deliveryRestaurantFees)) {
            deliveryRestaurantFees?.run {
                for (oneAppDeliveryRestaurantFees in this) {
                    fee += oneAppDeliveryRestaurantFees.value
                }
            }
        }
        return fee
    }

    /**
     * Sets error text in selected fulfillment type view holder
     *
     * @param errorText, warningText Error text that is to be set in selected view holder
     */
    fun showRestaurantErrorText(errorText: String?, warningText: String?) {
        // Error text appears only in pickup mode (11), and errorText wins over warningText. For
        // example, an empty errorText with the warning "Busy" shows "Busy". In delivery mode, or
        // when both texts are empty, the error views are hidden.
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 11) {
            when {
                !AppCoreUtils.isEmpty(errorText) -> setErrorInStoreViewHolder(errorText)
                !AppCoreUtils.isEmpty(warningText) -> setErrorInStoreViewHolder(warningText)
                else -> hideErrorInStoreViewHolder()
            }
        } else {
            hideErrorInStoreViewHolder()
        }
    }

    /**
     * Set the error view holder to display restaurant closed text
     *
     * @param storeName Store name value
     * @param message   Error message
     */
    fun showRestaurantClosedText(storeName: String?, message: String?) {
        // A closed restaurant is shown on the main lines, not in the error layout: the message
        // replaces the pickup line and the store name replaces the address. In delivery mode, or
        // with an empty message, only the error layout is hidden; errorIcon and both text lines
        // are left as they are.
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 11 && !TextUtils.isEmpty(message)) {
            errorIcon?.apply { visibility = View.VISIBLE }
            mPickUpMsg.text = message
            mAddress.text = storeName
        } else {
            hideErrorInStoreViewHolder()
        }
    }

    /**
     * Shows the error text in the restaurant error view
     *
     * @param message Store pickup error text
     */
    private fun setErrorInStoreViewHolder(message: String?) {
        // Force-unwraps errorLayout and mRestaurantErrorText, so both must have been bound by the
        // constructor that built this holder.
        errorLayout!!.visibility = View.VISIBLE
        mRestaurantErrorText!!.visibility = View.VISIBLE
        mRestaurantErrorText!!.text = message
    }

    /**
     * Hide error text in  view holder
     */
    private fun hideErrorInStoreViewHolder() {
        // Null-safe, so it can run on any holder whether or not these views were bound.
        errorLayout?.visibility = View.GONE
        mRestaurantErrorText?.visibility = View.GONE
    }

    /**
     * Update the selected fulfillment mode to Delivery
     * @param arrivesInText Delivery ETA
     * @param deliveryFee   delivery fee
     */
    private fun setDeliveryState(arrivesInText: String, deliveryFee: Double) {
        // The fee is shown only when isOneAppDeliverEnabled is true. In that case it is
        // currency-formatted and combined with the ETA by getFeeText. Otherwise only the ETA goes
        // into the estimated-arrival string, and any fee computed in setStoreInfo is not
        // displayed.
        changeFulfillmentSelectorState(deliveryRadioButton, pickupRadioButton)
        fulfillmentIcon.setImageResource(R.drawable.switcher_mcdelivery)
        mLocationOrAddressText.text = context.getString(R.string.change_address_btn_title)
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
            val feeText = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(deliveryFee)
            val deliveryText = DataSourceHelper.getOneApDeliveryModuleInteractor().getFeeText(arrivesInText, feeText)
            mPickUpMsg.text = deliveryText
        } else {
            mPickUpMsg.text = context.getString(R.string.estimated_arrival_time_two_app_android, arrivesInText)
        }
    }

    /**
     * Update the fulfillment mode selector states
     *
     * @param selectedRadioButton   radio button to be set to selected
     * @param unselectedRadioButton radio button to be set to unselected
     */
    private fun changeFulfillmentSelectorState(selectedRadioButton: RadioButton, unselectedRadioButton: RadioButton) {
        // Both typefaces are loaded from assets on every call; the swap happens last, so the bold
        // font marks the selected button.
        val speedeeBold = Typeface.createFromAsset(itemView.context.assets, "fonts/Speedee-Bold.ttf")
        val speedee = Typeface.createFromAsset(itemView.context.assets, "fonts/Speedee-Regular.ttf")

        selectedRadioButton.setBackgroundResource(R.drawable.fulfillment_switch_on)
        unselectedRadioButton.setBackgroundResource(R.drawable.fulfillment_switch_off)

        // Detaching this listener around setChecked keeps selections made in code from reaching
        // onCheckedChanged and firing actionOnPickup or actionOnDelivery. It is reattached right
        // after.
        fulfillmentRadioGroup.setOnCheckedChangeListener(null)
        selectedRadioButton.setChecked(true)
        unselectedRadioButton.setChecked(false)
        fulfillmentRadioGroup.setOnCheckedChangeListener(this)

        if (speedeeBold != null && speedee != null) {
            selectedRadioButton.typeface = speedeeBold
            unselectedRadioButton.typeface = speedee
        }
    }

    /**
     * Builds spoken descriptions for the switch. The current mode is announced as selected with
     * its tab position, and the other mode gets its tab position and a double-tap hint. Any POD
     * type other than 11 or 1 leaves the existing delegates in place.
     */
    private fun setAccessibilityForFulfillmentSelector() {
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 11) {
            val pickupText = context.getString(R.string.selected) + ", " + pickupRadioButton.text + ", " +
                    context.getString(R.string.acs_tab_1of2)
            setAccessibilityDelegateForFulfillmentSelector(pickupRadioButton, pickupText)

            val deliveryText = deliveryRadioButton.text.toString() + ", " + context.getString(R.string.acs_tab_2of2) + ", " +
                    context.getString(R.string.double_tap_to_activate)

            setAccessibilityDelegateForFulfillmentSelector(deliveryRadioButton, deliveryText)
        } else if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
            val pickupText = pickupRadioButton.text.toString() + ", " + context.getString(R.string.acs_tab_1of2) + ", " +
                    context.getString(R.string.double_tap_to_activate)
            setAccessibilityDelegateForFulfillmentSelector(pickupRadioButton, pickupText)

            val deliveryText = context.getString(R.string.selected) + ", " + deliveryRadioButton.text +
                    ", " + context.getString(R.string.acs_tab_2of2)
            setAccessibilityDelegateForFulfillmentSelector(deliveryRadioButton, deliveryText)
        }
    }

    /**
     * Add content description to radio-button with description
     *
     * @param radioView          accessibility view
     * @param contentDescription description text
     */
    private fun setAccessibilityDelegateForFulfillmentSelector(radioView: View?, contentDescription: String) {
        // The content description is applied when accessibility services initialize the node, not
        // right away. The node reports the Button class name, so the control is announced as a
        // button rather than a radio button.
        if (radioView == null) return
        radioView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                radioView.contentDescription = contentDescription
                info.className = Button::class.java.name
            }
        }
    }

    /**
     * Sets the loyalty total points
     */
    private fun setLoyaltyPoints() {
        // A cached loyaltyUserPoints of -1, which is also the default when the key is absent,
        // means points are not loaded. In that case the text is cleared and an error description
        // is set. Otherwise the balance comes from the interactor, not the cache. A balance of 1
        // uses loyalty_point for the description and 250 uses loyalty_points, while the visible
        // text uses loyalty_flat_pts for both.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted() && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            if (DataSourceHelper.getLocalCacheManagerDataSource().getInt("loyaltyUserPoints", -1) != -1) {
                val userBalance = DataSourceHelper.getDealLoyaltyModuleInteractor().getUserBalancePoints()
                val pointString = if (userBalance == 1) com.ralnotra.mcdcoreapp.R.string.loyalty_point else com.ralnotra.mcdcoreapp.R.string.loyalty_points
                mArchiePointText!!.text = context.getString(com.ralnotra.mcdcoreapp.R.string.loyalty_flat_pts, userBalance)
                loyaltyComponentLayout!!.contentDescription = context.getString(pointString, userBalance)
            } else {
                mArchiePointText!!.text = ""
                loyaltyComponentLayout!!.contentDescription = context.getString(com.ralnotra.mcdcoreapp.R.string.loyalty_error_loading_point)
            }
        }
    }

    /**
     * Takes effect on the next setStoreInfo call, which passes this list to updateDayPartText.
     */
    fun setMenuTypes(menuTypes: List<MenuType>?) {
        this.menuTypes = menuTypes
    }

    fun setIsBasket(isBasket: Boolean) {
        this.isBasket = isBasket
    }

    /**
     * Sets the menu ID
     *
     * @param menuId Menu ID
     */
    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    /**
     * Show the data consent denial pop-up
     */
    fun showDataConsentDenyClosePopUp(resultCode: Int) {
        if (errorPopupSpace != null) {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                flexDataConsentPopup = FlexDataConsentDenyPopupWindow(context, this@StoreAndDeliveryInfoViewHolder::actionOnDismiss, resultCode, false).apply {
                    setOnDismissListener {
                        // no op
                    }
                }.also {
                    // The window is still created and stored while the basket is open; it is just
                    // not shown.
                    if (!(context as McDBaseActivity).isBasketOpen) {
                        it.showAsDropDown(errorPopupSpace)
                    }
                }

            } else {
                dataConsentPopup = DataConsentDenyPopupWindow(context, this@StoreAndDeliveryInfoViewHolder::actionOnDismiss, resultCode, false).apply {
                    setOnDismissListener {
                        // no op
                    }
                }.also {
                    if (!(context as McDBaseActivity).isBasketOpen) {
                        it.showAsDropDown(errorPopupSpace)
                    }
                }
            }
        }
        searchIcon.apply {
            alpha = 0.2f
            isClickable = false
        }
        // Forces pickup without notifying the listener, using the same detach-and-reattach step as
        // changeFulfillmentSelectorState.
        fulfillmentRadioGroup.setOnCheckedChangeListener(null)
        pickupRadioButton.setChecked(true)
        deliveryRadioButton.setChecked(false)
        fulfillmentRadioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * Does nothing when the anchor is null or the popup is not showing. Otherwise the dismissal is
     * posted to errorPopupSpace, the same queue the show call was posted to.
     */
    fun dismissDeliveryErrorPopup() {
        errorPopupSpace?.apply {
            deliveryErrorPopup?.apply {
                if (isShowing) {
                    post {
                        dismissDeliveryErrorWindow()
                    }
                }
            }
        }
    }

    // POD type 11 is pickup, 1 is delivery
    fun getCurrentFulfillmentSwitchPODType(): Int = if (pickupRadioButton.isChecked) {
        11
    } else {
        1
    }

    fun getMenuId(): Int = menuId


    fun setPickupAddress(pickupAddress: String?) {
        address = pickupAddress
    }

    /**
     * Hosting-list callbacks: actionOnPickup and actionOnDelivery come from onCheckedChanged, and
     * actionOnDelivery also comes from the location-text tap.
     */
    interface OnStoreLayoutActionListener {
        fun actionOnPickup()
        fun actionOnDelivery()
        fun actionOnRefresh()
    }

    /**
     * Reached only from the runnable posted in showDeliverySwitchErrorPopUp after the window is
     * created; it force-unwraps deliveryErrorPopup.
     */
    private fun showDeliveryErrorWindow() = deliveryErrorPopup!!.showAsDropDown(errorPopupSpace)

    private fun dismissDeliveryErrorWindow() = deliveryErrorPopup?.dismiss()

    /**
     * Returns the guideline's top in pixels relative to its parent, which is 0 until layout has
     * run.
     */
    fun getTopMarginForRoaRestaurantToolTip() = roaToolTipGuideline.top

    /**
     * To update day part text
     */
    protected fun updateDayPartText(menuTypes: List<MenuType>?) {
        // With no current day part, the line shows the generic serving text. When the config key
        // is true, only the menu name is shown, with an empty string in the time slot. Otherwise a
        // day part whose menuTypeID equals menuId (say 2 and 2) shows "now serving until" its end
        // time, and a different one (2 vs 1) shows its start and end times. Names are looked up in
        // the menuTypes field rather than the parameter. An empty name leaves mPickUpMsg
        // unchanged.
        val menuTypeCalendar = StoreHelper.getCurrentSelectedDayPart()
        menuTypeCalendar?.run {
            val currentMenu: String?
            val startTime: String?
            val endTime: String?
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.shouldShowDaypartWithoutTime")) {
                currentMenu = StoreHelper.getMenuName(menuTypeID, this@StoreAndDeliveryInfoViewHolder.menuTypes)
                if (!TextUtils.isEmpty(currentMenu)) {
                    val menuNow = String.format(context.getString(R.string.now_serving_until_text), currentMenu, "")
                    mPickUpMsg.text = menuNow
                }
            } else {
                if (menuTypeID == menuId) {
                    currentMenu = StoreHelper.getMenuName(menuId, this@StoreAndDeliveryInfoViewHolder.menuTypes)
                    if (!TextUtils.isEmpty(currentMenu)) {
                        endTime = AppCoreUtils.formatDisplayTime(StoreHelper.getMenuTime(this.endTime))
                        val menuNow = String.format(context.getString(R.string.now_serving_until_text), currentMenu, endTime)
                        mPickUpMsg.text = menuNow
                    }
                } else {
                    currentMenu = StoreHelper.getMenuName(menuTypeID, this@StoreAndDeliveryInfoViewHolder.menuTypes)
                    startTime = AppCoreUtils.formatDisplayTime(StoreHelper.getMenuTime(this.startTime))
                    endTime = AppCoreUtils.formatDisplayTime(StoreHelper.getMenuTime(this.endTime))
                    if (!TextUtils.isEmpty(currentMenu)) {
                        val serving = String.format(context.getString(R.string.serving_text), currentMenu, startTime, endTime)
                        mPickUpMsg.text = serving
                    }
                }
            }
        } ?: run {
            mPickUpMsg.text = context.getString(R.string.serving)
        }
    }
}
