/*
 * Binds a list of favourite cart products to rows that show name, image, choices, customization
 * and outage state, and lets the user open a product, toggle its favourite status or add it to the
 * bag. getView reuses a ViewHolder per row, and setDataInList resets that row, picks an
 * unavailable, outage or normal layout, installs click handlers, and sorts the product's choices
 * into available and outage lists. Taps go to the presenter, which reports back through the
 * listener overrides here; each of the favourite and add-to-order callbacks calls
 * notifyDataSetChanged so rows are rebound from the data. Adding to the bag stores the tapped
 * row's two image views and the bag count in fields, so that addToOrderSuccess can run the
 * fly-to-bag animation afterwards.
 */
package com.ralnotra.account.adapter

import android.content.Context
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ralnotra.account.R
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.account.listener.FavouriteListItemListener
import com.ralnotra.account.presenter.FavoriteListPresenter
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.ReorderAnimation
import com.ralnotra.order.util.StoreOutageProductsHelper

/**
 * Row data comes from favoriteCartProductWrappers, which this class reads but never changes, so
 * list updates depend on the presenter plus notifyDataSetChanged. The adapter is its own
 * FavouriteListItemListener, and that is how presenter results reach it.
 */
class FavoriteItemsListAdapter(val favoriteCartProductWrappers:
                               List<CartProductWrapper>, private val activity: RecentAndFavActivity,
                               private var presenter: FavoriteListPresenter)
    : BaseAdapter(), FavouriteListItemListener {
    /**
     * Image view of the row whose add-to-order button was tapped last; written in callAddToOrder
     * and read in addToOrderSuccess to start the animation.
     */
    private var productImage: ImageView? = null
    /**
     * Overlay copy of the same row's image; it is moved to the content root and animated by
     * animateRecentOrderImage.
     */
    private var productImageClone: ImageView? = null
    /**
     * Bag total read when the add-to-order button is tapped, before the add happens, and later
     * passed to ReorderAnimation as the count before reorder. It is refreshed on every tap,
     * including taps that are then rejected.
     */
    private var bagCount: Int = 0

    init {
        // Registers this adapter with the presenter during construction, so results of presenter
        // calls made from any row come back through the override methods below.
        presenter.attachView(this)
    }

    override fun getCount(): Int {
        return favoriteCartProductWrappers.size
    }

    /**
     * Indexes the list directly, so a position outside the list throws.
     */
    override fun getItem(position: Int): CartProductWrapper {
        return favoriteCartProductWrappers[position]
    }

    /**
     * The id is just the position, so it does not follow an item if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holder pattern: a new row is inflated and its child views are looked up once, the holder is
     * kept in the view tag, and recycled rows get their holder back from the tag. Every call then
     * rebinds the whole row, since a recycled view still carries the previous item's state.
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View? {
        val viewHolder: ViewHolder
        var view = convertView
        if (view == null) {
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params while leaving attachment to the list.
            view = inflater.inflate(R.layout.favorite_list_item_redesign, viewGroup, false)
            viewHolder = ViewHolder()
            viewHolder.mProductImage = view.findViewById(R.id.favorite_product_image)
            viewHolder.mImageToAnimate = view.findViewById(R.id.image_to_animate)
            viewHolder.mErrorIcon = view.findViewById(R.id.error_icon)
            viewHolder.mNickName = view.findViewById(R.id.favorite_title)
            viewHolder.mCustomized = view.findViewById(R.id.favorite_customized)
            viewHolder.mAddtoOrder = view.findViewById(R.id.add_to_order)
            viewHolder.mFavouritesButton = view.findViewById(R.id.fav_icon)
            // This label text never changes, so it is set only when the row is created, not on
            // every bind.
            viewHolder.mCustomized.text = activity.getText(R.string.plp_customized)
            viewHolder.mChoices = view.findViewById(R.id.favorite_choices)
            viewHolder.mUnavailableChoicesLayout = view.findViewById(R.id.unavailable_choices_layout)
            viewHolder.mAvailableChoicesLayout = view.findViewById(R.id.available_choices_layout)
            viewHolder.mOutageErrorIcon = view.findViewById(R.id.outage_error_icon)
            viewHolder.mFavoriteOutageErrorText = view.findViewById(R.id.outage_error_text)
            viewHolder.mCustomizeErrorIcon = view.findViewById(R.id.customize_error_icon)
            viewHolder.mFavoriteParentLayout = view.findViewById(R.id.favorite_parent_layout)
            viewHolder.mParentLayout = view.findViewById(R.id.parent_layout)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }

        // The position is passed on so showThisItemAsFavorite can read that wrapper's favoriteId.
        setDataInList(viewHolder, getItem(position), position)

        return view
    }

    /**
     * Set data in list
     * @param viewHolder
     * @param cartProductWrapper
     * @param position
     */
    private fun setDataInList(viewHolder: ViewHolder, cartProductWrapper: CartProductWrapper, position: Int) {
        // Precondition: every wrapper in the list must carry a cartProduct; a null one throws
        // here.
        val cartItem = cartProductWrapper.cartProduct!!
        val product = cartItem.product

        AccessibilityUtil.setImportantForAccessibilityNo(viewHolder.mProductImage)
        AccessibilityUtil.setImportantForAccessibilityNo(viewHolder.mImageToAnimate)
        AccessibilityUtil.changeAccessibilityDoubleTapAction(viewHolder.mFavouritesButton, activity.getString(R.string.acs_toggle))
        // Resets what the branches below change only conditionally. Choice rows are appended, not
        // replaced, and addChoicesLayout may hide both parent layouts, so without this reset a
        // reused row could show the previous item's choices or stay hidden.
        viewHolder.mUnavailableChoicesLayout.removeAllViews()
        viewHolder.mAvailableChoicesLayout.removeAllViews()
        viewHolder.mCustomizeErrorIcon.visibility = View.GONE
        viewHolder.mCustomized.visibility = View.GONE
        viewHolder.mFavoriteParentLayout.visibility = View.VISIBLE
        viewHolder.mParentLayout.visibility = View.VISIBLE

        // The unavailable branch is taken when the product is null or is not offered for the
        // current POD.
        if (product == null || !checkIfProductAvailableForCurrentFulfillment(product)) {
            // In this branch setListeners is not called, and the unavailable layout clears every
            // click listener left on the row by a previous bind.
            updateViewHolderAsPerItemAvailability(viewHolder, false, cartItem)

        } else {
            StoreOutageProductsHelper.checkAndSetBaseProductOutage(cartProductWrapper)

            // A missing productName gives an empty name, which also skips the sold-out analytics
            // below.
            val name = if (product.productName != null)
                product.productName.longName
            else
                ""

            viewHolder.mNickName.text = name
            viewHolder.mNickName.contentDescription = AccessibilityUtil.getContentDescriptionForSpecialSymbols(name)
            viewHolder.mParentLayout.contentDescription = name

            // Order matters: listeners are installed first, and
            // updateViewHolderAsPerItemAvailability may then remove them for an outage item.
            // Swapping the two calls would leave an outage row tappable.
            setListeners(viewHolder, cartProductWrapper)

            updateViewHolderAsPerItemAvailability(viewHolder, true, cartItem)

            // The first branch runs only when the product is sold out but not disabled for the
            // current POD, and only it yields a non-empty choice string for the button's spoken
            // description. In both branches the choice lists are built with isProductSoldOut true
            // whenever the product is sold out or POD-disabled. In that case every choice lands in
            // the available list, so no per-choice error icons appear next to a whole-product
            // outage.
            var subChoicesText = if (StoreOutageProductsHelper.isProductSoldOut(product) && !DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(product)) {
                val productChoices = DataSourceHelper.getProductHelper().getProductChoiceStringWithoutPrice(cartItem)
                setChoicesAndCustomizations(viewHolder, cartProductWrapper, getChoiceOutageProducts(cartProductWrapper, StoreOutageProductsHelper.isProductSoldOut(product) || DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(product)), null)
                if (!AppCoreUtils.isEmpty(name)) {
                    // Sold-out ingredient tracking is sent on every bind of such a row, not once
                    // per item, and only when a name exists.
                    AnalyticsHelper.getOrInitInstance().trackSoldOutIngredient(product.id.toString(), name)
                }
                productChoices

            } else {
                setChoicesAndCustomizations(viewHolder, cartProductWrapper, getChoiceOutageProducts(cartProductWrapper, StoreOutageProductsHelper.isProductSoldOut(product) || DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(product)), null)
                ""
            }

            setProductImage(viewHolder, cartItem)

            // The description is built as plain text, special symbols are converted for speech,
            // and the result is then parsed as HTML.
            viewHolder.mAddtoOrder.contentDescription = AppCoreUtilsExtended.fromHtml(AccessibilityUtil.getContentDescriptionForSpecialSymbols(setAddToOrderButtonDescription(cartItem, subChoicesText)))

            showThisItemAsFavorite(product, position, viewHolder)
        }
    }

    /**
     * Set on click listeners on the view
     * @param viewHolder
     * @param cartProductWrapper
     */
    private fun setListeners(viewHolder: ViewHolder, cartProductWrapper: CartProductWrapper) {
        // All four handlers share the holder's lastClickTime through preventDoubleClick, so a tap
        // on one view also blocks a quick tap on another view of the same row. Name, image and
        // card area all open the product through the presenter.
        viewHolder.mNickName.setOnClickListener {
            if (!preventDoubleClick(viewHolder)) {
                presenter.openProduct(cartProductWrapper)
            }
        }
        viewHolder.mProductImage.setOnClickListener {
            if (!preventDoubleClick(viewHolder)) {
                presenter.openProduct(cartProductWrapper)
            }
        }
        // doFavourite reads the button's isLiked to decide between adding and removing the
        // favourite.
        viewHolder.mFavouritesButton.setOnLikeListener {
            if (!preventDoubleClick(viewHolder)) {
                doFavourite(viewHolder, cartProductWrapper)
            }
        }
        viewHolder.mFavoriteParentLayout.setOnClickListener {
            if (!preventDoubleClick(viewHolder)) {
                presenter.openProduct(cartProductWrapper)
            }
        }

        // If the reorder status is pending, a popup is shown instead, even when the tap falls
        // inside the double-click window. Otherwise a tap inside that window is ignored with no
        // feedback.
        viewHolder.mAddtoOrder.setOnClickListener {
            bagCount = DataSourceHelper.getOrderModuleInteractor().totalBagCount
            if (!preventDoubleClick(viewHolder) && !DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending()) {
                // The two outage flags are read back from what setDataInList put on screen:
                // whether the customization error icon is visible, and whether any unavailable
                // choice rows were added.
                callAddToOrder(viewHolder, cartProductWrapper, viewHolder.mCustomizeErrorIcon.visibility == View.VISIBLE, viewHolder.mUnavailableChoicesLayout.childCount > 0)
            } else if (DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending()) {
                activity.alertPopUpForRoaPendingOrder()
            }
        }
    }

    /**
     * Set data in list
     * @param availableProducts product choices
     * @param layoutInflater
     * @param linearLayout
     * @param isAvailable is product sold out
     */
    private fun addChoicesLayout(availableProducts: List<CartProduct>?,
                                 layoutInflater: LayoutInflater, linearLayout: LinearLayout,
                                 isAvailable: Boolean, viewHolder: ViewHolder) {
        // One row is inflated per choice and appended to linearLayout. isAvailable only controls
        // that row's error icon, which is hidden for available choices and shown for outage ones.
        if (!ListUtils.isEmpty(availableProducts)) {
            for (product in availableProducts!!) {
                // Inflated with a null parent because the row is added to linearLayout by hand
                // below.
                val unAvailableChoicesLayout = layoutInflater.inflate(R.layout.favorite_unavailable_choices_item_view, null, false)
                val unAvailableView: McDTextView = unAvailableChoicesLayout.findViewById(R.id.favorite_unavailable_choices)
                unAvailableChoicesLayout.findViewById<View>(R.id.choices_error_icon).visibility = if (isAvailable) View.GONE else View.VISIBLE

                if (product.product != null && product.product.productName != null) {

                    // Quantities above one get a prefix, so a choice of quantity 2 named Fries
                    // reads "2 Fries"; quantity 1 or less shows just the name.
                    if (product.quantity > 1) {
                        unAvailableView.text = String.format("%d %s", product.quantity, product.product.productName.longName)
                    } else {
                        unAvailableView.text = product.product.productName.longName
                    }

                    // If the choice has its own selected sub-choice with a name, that name
                    // replaces the text set above.
                    checkForSubChoices(product, unAvailableView)
                } else {
                    // Without a product name, the text comes from the choice's first choice, and
                    // stays empty if that has no name either.
                    checkForProductChoices(product, unAvailableView)
                }

                // A choice that ends with no text is not added. Instead the whole item row is
                // hidden, and the reset in setDataInList is what makes it visible again on the
                // next bind.
                if (AppCoreUtils.isEmpty(unAvailableView.text)) {
                    viewHolder.mFavoriteParentLayout.visibility = View.GONE
                    viewHolder.mParentLayout.visibility = View.GONE
                } else {
                    linearLayout.addView(unAvailableChoicesLayout)
                }
            }
        }
    }

    /**
     * when the customization is outage
     * @param viewHolder
     * @param cartProductWrapper
     * @param isMeal
     */
    private fun setErrorCustomizationOutage(viewHolder: ViewHolder, cartProductWrapper: CartProductWrapper, isMeal: Boolean) {
        val productCart = cartProductWrapper.cartProduct
        if (cartProductWrapper.isOutOfStock && (productCart == null || DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(productCart.product))) { // if product itself is out of stock than no need to show separately customization outage icon
            viewHolder.mCustomizeErrorIcon.visibility = View.GONE
        } else if (isMeal && presenter.isProductOutage(productCart) || presenter.hasOutageCustomizations(productCart!!.customizations)) {
            viewHolder.mCustomizeErrorIcon.visibility = View.VISIBLE
            viewHolder.mCustomized.contentDescription = activity.getString(R.string.error) + " " + activity.getString(R.string.plp_customized)
        } else {
            viewHolder.mCustomizeErrorIcon.visibility = View.GONE
        }
    }

    /**
     * setAddToOrderButtonDescription
     * @param cartProduct
     * @param strChoices
     * @return combine description of cartProduct and strChoices
     */
    private fun setAddToOrderButtonDescription(cartProduct: CartProduct?, strChoices: String?): String {
        // Parts are joined with double spaces, for example "add-to-bag text  name  choices
        // status". An empty choice string adds nothing, but the two spaces after the name are
        // always added.
        val sb = StringBuilder()
        sb.append(activity.getString(R.string.acs_favorite_add_to_bag)).append("  ")
        if (cartProduct?.product?.productName != null) {
            sb.append(cartProduct.product.productName?.longName)
        }
        sb.append("  ")
        if (!AppCoreUtils.isEmpty(strChoices)) {
            sb.append(strChoices).append("  ")
        }
        val favText = presenter.getFavoriteStatusText(cartProduct, false, true)
        if (!AppCoreUtils.isEmpty(favText)) {
            sb.append(favText)
        }
        return sb.toString()
    }

    /**
     * updateViewHolderAsPerItemAvailability
     * @param viewHolder
     * @param isItemAvailable
     * @param favoriteItem
     */

    private fun updateViewHolderAsPerItemAvailability(viewHolder: ViewHolder, isItemAvailable: Boolean, favoriteItem: CartProduct) {
        // Available items are split by type. Meals ask StoreOutageProductsHelper whether the meal
        // is in outage, and other products use their own sold-out flag. Both count as outage when
        // the product is disabled for the current POD.
        if (isItemAvailable) {
            val isPodDisabled = DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(favoriteItem.product)
            McDLog.debug(favoriteItem)
            if (favoriteItem.product.productType == Product.Type.MEAL) {
                val isOutOfStock = StoreOutageProductsHelper.isMealInOutage(favoriteItem) || isPodDisabled
                handleFavouriteItemOutageUI(viewHolder, isOutOfStock)
            } else {
                handleFavouriteItemOutageUI(viewHolder, favoriteItem.product.isSoldOut || isPodDisabled)
            }
        } else {
            // show item not available
            viewHolder.mOutageErrorIcon.visibility = View.GONE
            viewHolder.mFavoriteOutageErrorText.visibility = View.GONE
            viewHolder.mErrorIcon.visibility = View.VISIBLE
            // The unavailable row replaces the name with a fixed label and the image with a
            // placeholder, hides the heart, and removes every click listener, so nothing on the
            // row can open or order it.
            viewHolder.mNickName.text = activity.getString(R.string.recent_orders_item_unavailable)
            // Kept focusable so accessibility services can still reach the text and the disabled
            // button and read their descriptions.
            viewHolder.mNickName.isFocusable = true
            viewHolder.mNickName.contentDescription = activity.getString(R.string.acs_menu_wall_Warning_Item_unavailable)
            viewHolder.mNickName.alpha = 1.0f
            viewHolder.mParentLayout.contentDescription = activity.getString(R.string.recent_orders_item_unavailable)
            viewHolder.mChoices.visibility = View.GONE
            viewHolder.mCustomized.visibility = View.GONE
            viewHolder.mProductImage.setImageResource(R.drawable.reorder_item_unavailable)
            viewHolder.mAddtoOrder.isFocusable = true
            viewHolder.mAddtoOrder.contentDescription = "${activity.getString(R.string.add_to_order)} ${activity.getString(R.string.acs_button_disabled)}"
            enableDisableOrderButton(false, viewHolder)
            viewHolder.mFavouritesButton.visibility = View.GONE
            viewHolder.mProductImage.setOnClickListener(null)
            viewHolder.mNickName.setOnClickListener(null)
            viewHolder.mFavoriteParentLayout.setOnClickListener(null)
            viewHolder.mAddtoOrder.setOnClickListener(null)
            AppCoreUtils.disableButton(viewHolder.mAddtoOrder)
        }
    }

    /**
     * handleFavouriteItemOutageUI
     * @param viewHolder
     * @param isBaseProductOutage
     */
    private fun handleFavouriteItemOutageUI(viewHolder: ViewHolder, isBaseProductOutage: Boolean) {
        // The heart stays visible in both outage states, so a favourite can still be removed from
        // an item that cannot be ordered.
        viewHolder.mErrorIcon.visibility = View.GONE
        viewHolder.mFavouritesButton.visibility = View.VISIBLE
        if (isBaseProductOutage) {
            // The outage path removes the listeners that setListeners just installed, dims name
            // and image to half opacity, and marks the button as disabled in its description.
            viewHolder.mOutageErrorIcon.visibility = View.VISIBLE
            viewHolder.mFavoriteOutageErrorText.visibility = View.VISIBLE
            enableDisableOrderButton(false, viewHolder)
            viewHolder.mAddtoOrder.setOnClickListener(null)
            viewHolder.mAddtoOrder.isFocusable = true
            viewHolder.mAddtoOrder.contentDescription = "${activity.getString(R.string.add_to_order)} ${activity.getString(R.string.acs_button_disabled)}"
            viewHolder.mNickName.setOnClickListener(null)
            viewHolder.mNickName.isClickable = false
            viewHolder.mNickName.isFocusable = true
            viewHolder.mNickName.alpha = 0.5f
            viewHolder.mFavoriteParentLayout.setOnClickListener(null)
            viewHolder.mFavoriteParentLayout.isClickable = false
            viewHolder.mProductImage.setOnClickListener(null)
            viewHolder.mProductImage.alpha = 0.5f
        } else {
            // The available path restores opacity and clickability but adds no listeners; it
            // relies on setListeners having run just before in setDataInList.
            viewHolder.mOutageErrorIcon.visibility = View.GONE
            viewHolder.mFavoriteOutageErrorText.visibility = View.GONE
            enableDisableOrderButton(true, viewHolder)
            viewHolder.mProductImage.alpha = 1.0f
            viewHolder.mNickName.alpha = 1.0f
            viewHolder.mNickName.isClickable = true
            viewHolder.mFavoriteParentLayout.isClickable = true
        }
    }

    private fun doFavourite(viewHolder: ViewHolder, cartProductWrapper: CartProductWrapper) {
        // Proceeds only when this call returns true. Otherwise revertLikeState puts the heart
        // back, so the button matches the unchanged favourite state.
        if (AppCoreUtils.showDialogIfNoNetwork(activity)) {
            if (viewHolder.mFavouritesButton.isLiked) {
                // The base name comes from the product helper. When the item has customizations,
                // the character 1 is appended before the name is used.
                var favName = DataSourceHelper.getProductHelper().getProductNameForFavourite(cartProductWrapper.cartProduct!!.product)

                if (cartProductWrapper.cartProduct != null && !cartProductWrapper.cartProduct!!.customizations.isEmpty()) {
                    favName += "1"
                }

                // The analytics event fires on the like tap itself, before addFavorite reports any
                // result.
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Favorite Order", "Favorites Click", "Ordering > Recents & Faves", "378")
                // if the favorite name is not set by default then initialise it here
                if (AppCoreUtils.isEmpty(cartProductWrapper.favoriteName)) {
                    // An existing favoriteName is kept; only an empty one is replaced with a
                    // generated name.
                    cartProductWrapper.favoriteName = DataSourceHelper.getProductHelper().generateFavoriteName(favName)
                }
                // The outcome arrives later through addToFavorite.
                presenter.addFavorite(cartProductWrapper)
            } else {
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Unfavorite Order", "Favorites Click", "Ordering > Recents & Faves", "379")
                // The outcome arrives later through removeFromFavorite.
                presenter.removeFavorite(cartProductWrapper)
            }
        } else {
            viewHolder.mFavouritesButton.revertLikeState()
        }
    }

    /**
     * Called when the product was added to favorites
     * @param cartProductWrapper
     */
    override fun addToFavorite(cartProductWrapper: CartProductWrapper, isSuccessfullyAdded: Boolean) {
        // The list is refreshed even on failure, so the row is rebound and the heart follows the
        // wrapper's favoriteId rather than the tap. The spoken confirmation needs favoriteName,
        // which doFavourite fills in before calling addFavorite.
        notifyDataSetChanged()
        if (isSuccessfullyAdded) {
            AccessibilityUtil.say(AccessibilityUtil.getContentDescriptionForSpecialSymbols(cartProductWrapper.favoriteName!!) + "  " + activity.getString(R.string.acs_favorited))
        }
    }

    /**
     * Called when the product was removed from favorites
     * @param cartProductWrapper
     */
    override fun removeFromFavorite(cartProductWrapper: CartProductWrapper, isSuccessfullyRemoved: Boolean) {
        // Same pattern as addToFavorite: always rebind, and announce only on success; favoriteName
        // must be non-null here.
        notifyDataSetChanged()
        if (isSuccessfullyRemoved) {
            AccessibilityUtil.say(AccessibilityUtil.getContentDescriptionForSpecialSymbols(cartProductWrapper.favoriteName!!) + "  " + activity.getString(R.string.acs_unfavorited))
        }
    }

    /**
     * Called after the product was added to the basket
     */
    override fun addToOrderSuccess(isSuccessfullyAdded: Boolean, updateBasket: Boolean) {
        // The animation runs only if callAddToOrder stored both image views. The order-changed
        // notification is posted only when updateBasket is true, and favourites are reloaded after
        // any successful add.
        notifyDataSetChanged()
        if (isSuccessfullyAdded) {
            if (null != productImage && null != productImageClone) {
                animateRecentOrderImage(productImage, productImageClone)
            }
            if (updateBasket) {
                NotificationCenter.getInstance().postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION")
            }
            presenter.refreshFavorites()
        }
    }

    /**
     * Set announce for error notification
     * @param isAnnounce
     */
    override fun setAnnounceForErrorNotification(isAnnounce: Boolean) {
        activity.setAnnounceForErrorNotification(isAnnounce)
    }

    /**
     * animate product image when adding product to basket
     * @param productImage
     * @param mProductImageClone
     */
    private fun animateRecentOrderImage(productImage: ImageView?, mProductImageClone: ImageView?) {
        // The clone is moved to the content root first so it can travel outside the list row's
        // bounds.
        detachProductImg(mProductImageClone)
        // The same two-slot array is handed to setAnimationOnOrderImage and then to
        // ReorderAnimation, so whatever the first call writes into it reaches the animation.
        val coordinate = IntArray(2)
        val barHeight = statusBarHeight
        DataSourceHelper.getOrderModuleInteractor().setAnimationOnOrderImage(productImage, mProductImageClone, coordinate, barHeight)
        val toolBarRightIconPos = IntArray(2)
        // getLocationOnScreen fills the array with the icon's x and y in screen pixels; it is
        // passed to ReorderAnimation together with the icon itself.
        activity.getToolBarRightIcon().getLocationOnScreen(toolBarRightIconPos)
        val orderAnimation = ReorderAnimation(activity, activity.getToolBarRightIcon(),
                mProductImageClone!!, null, coordinate, toolBarRightIconPos, AppCoreUtils.isStoreSelectionAndNewWallDesignEnable())
        // The count captured when the button was tapped, before the add changed the bag total.
        orderAnimation.setBagCounterBeforeReorder(bagCount)
        orderAnimation.startAnimationToCenter()
    }

    /**
     * detach product image
     * @param productImageClone
     */
    private fun detachProductImg(productImageClone: ImageView?) {
        // Precondition: the clone must currently have a ViewGroup parent, or the cast fails.
        // removeViewInLayout detaches it without requesting a layout of the row, and it is then
        // added to the activity's root content view.
        val parent = productImageClone!!.parent as ViewGroup
        parent.removeViewInLayout(productImageClone)
        val viewPager = activity.findViewById<ViewGroup>(android.R.id.content)
        viewPager.addView(productImageClone)
    }


    /**
     * get status bar height

     * @return status bar height
     */
    private val statusBarHeight: Int
        get() {
            // getIdentifier returns 0 when no such platform dimension exists, and the height then
            // falls back to 0.
            val statusBarHeightId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (statusBarHeightId > 0) {
                activity.resources.getDimensionPixelSize(statusBarHeightId)
            } else {
                0
            }
        }

    /**
     * set favorite button description
     * @param favoriteItem
     * @param isLiked
     */
    private fun setFavoriteButtonDescription(favoriteItem: Product?, isLiked: Boolean): String {
        // Without a product name the description is empty. When liked, the text states that the
        // name is favorited; otherwise it prompts to add the name to favorites. Both are built
        // from string resources.
        val productName = favoriteItem?.productName ?: return ""
        val addToFavorite = "${productName.longName} ${activity.getString(R.string.`is`)} ${activity.getString(R.string.acs_favorited)}"
        val removeFromFavorite = "${activity.getString(R.string.pdp_label_add)} ${productName.longName} ${activity.getString(R.string.acs_to)} ${activity.getString(R.string.acs_favorite)}"
        return if (isLiked) addToFavorite else removeFromFavorite
    }

    /**
     * Show this item as favorite with favorite name if available
     * @param favoriteItem
     * @param position
     * @param viewHolder
     */
    private fun showThisItemAsFavorite(favoriteItem: Product,
                                       position: Int, viewHolder: ViewHolder) {
        // The liked state comes only from whether the wrapper at this position has a non-empty
        // favoriteId, so a rebind after notifyDataSetChanged reflects the stored state.
        viewHolder.mFavouritesButton.isLiked = !AppCoreUtils.isEmpty(favoriteCartProductWrappers[position].favoriteId)
        val favouritesButton = viewHolder.mFavouritesButton
        favouritesButton.contentDescription = AccessibilityUtil.getContentDescriptionForSpecialSymbols(setFavoriteButtonDescription(favoriteItem, favouritesButton.isLiked))
    }

    /**
     * Enable if isEnabled is true
     * @param isEnabled if true enable order button otherwise disable
     * @param viewHolder
     */
    fun enableDisableOrderButton(isEnabled: Boolean, viewHolder: ViewHolder) {
        // Enabled state, clickability, background and text color are always switched together, so
        // the button's look matches its behaviour.
        viewHolder.mAddtoOrder.isEnabled = isEnabled
        viewHolder.mAddtoOrder.isClickable = isEnabled
        viewHolder.mAddtoOrder.background =
                if (isEnabled) ContextCompat.getDrawable(activity, com.ralnotra.order.R.drawable.order_wall_recent_reorder)
                else ContextCompat.getDrawable(activity, com.ralnotra.order.R.drawable.gradient_yellow_button_disabled)

        viewHolder.mAddtoOrder.setTextColor(
                if (isEnabled) activity.resources.getColor(com.ralnotra.order.R.color.mcd_black_text_color)
                else activity.resources.getColor(com.ralnotra.order.R.color.mcd_disabled_button_text_color))
    }

    /**
     * Check if it is a double click
     * @param viewHolder FavouriteHolder
     * @return true if double clicked otherwise false
     */
    private fun preventDoubleClick(viewHolder: ViewHolder): Boolean {
        // elapsedRealtime is monotonic and unaffected by wall-clock changes. The timestamp is
        // updated only when a tap is accepted, so a run of rejected taps is measured from the last
        // accepted one.
        val currentTime = SystemClock.elapsedRealtime()
        if (AppCoreUtilsExtended.isRecentlyClicked(currentTime, viewHolder.lastClickTime)) {
            return true
        }
        viewHolder.lastClickTime = currentTime
        return false
    }

    /**
     * Show the name of the first choice (or its first selected choice) on the text view
     */
    private fun checkForProductChoices(orderProduct: CartProduct?, textView: McDTextView) {
        // Only the first choice is examined. Without selected choices, its own product name is
        // used; with them, the first selected choice's name is used. If neither name exists, the
        // text is left as it was.
        if (orderProduct != null && AppCoreUtils.isNotEmpty(orderProduct.choices)) {
            if (orderProduct.choices[0].selectedChoices == null
                    && orderProduct.choices[0].product != null && orderProduct.choices[0].product.productName != null) {
                textView.text = orderProduct.choices[0].product.productName.longName
            } else if (orderProduct.choices[0].selectedChoices != null && orderProduct.choices[0].selectedChoices[0].product != null && orderProduct.choices[0].selectedChoices[0].product.productName != null) {
                textView.text = orderProduct.choices[0].selectedChoices[0].product.productName.longName
            }
        }
    }

    /**
     * Show the name of the first selected sub choice on the text view
     */
    private fun checkForSubChoices(orderProduct: CartProduct, textView: McDTextView) {
        // Reads the first selected choice of the first choice; when choices is empty, the text set
        // by the caller stays.
        if (orderProduct.choices.size > 0
                && orderProduct.choices[0].selectedChoices[0].product != null
                && orderProduct.choices[0].selectedChoices[0].product.productName != null) {
            textView.text = orderProduct.choices[0].selectedChoices[0].product.productName.longName
        }

    }

    /**
     * Add product to cart.
     * */
    private fun callAddToOrder(viewHolder: ViewHolder, cartProductWrapper: CartProductWrapper, isCustomizationOutage: Boolean, isChoiceOutage: Boolean) {
        // The gates run in order and each one ends the method: an open delivery popover, then the
        // product-specific limit, then the general quantity check. Only after all of them pass are
        // the row's images stored and the add sent.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().checkExistingDeliveryOrderAndLaunchPopOver(activity, false)) {
            // overlay dialog is created
            return
        }
        if (OrderHelper.isProductSpecificLimitEnabled()) {
            // A maxQttyAllowedPerOrder of 0 skips the per-product check.
            if (cartProductWrapper.cartProduct!!.product.maxQttyAllowedPerOrder != 0
                    && !OrderHelper.hasValidProductSpecificQuantityForCartProduct(cartProductWrapper.cartProduct)) {
                presenter.onQuantityLimitReached()
                return
            }
        }
        if (!DataSourceHelper.getOrderModuleInteractor().hasValidQuantity()) {
            presenter.onQuantityLimitReached()
            return
        }
        // Stored so that addToOrderSuccess can animate the row that was tapped.
        productImage = viewHolder.mProductImage
        productImageClone = viewHolder.mImageToAnimate
        presenter.addToBasket(cartProductWrapper, isCustomizationOutage, isChoiceOutage)
        // Analytics is recorded on the tap path, independent of the later isSuccessfullyAdded
        // result.
        trackAddToOrderAnalytics(cartProductWrapper.cartProduct)
    }

    /**
     * Track on-click of add to order button.
     * @param cartProduct is product object
     */
    private fun trackAddToOrderAnalytics(cartProduct: CartProduct?) {
        // Product context data is set only when both the cart product and its product exist; the
        // page name and the add-to-order event are tracked in every case.
        val mAnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        val product = cartProduct?.product
        if (cartProduct != null && product != null) {
            mAnalyticsHelper.setContextData("product.id", "${product.id}")
            mAnalyticsHelper.setContextData("product.name", product.productName.longName)

            // Revenue is the display price for the cart quantity, computed through
            // PriceCalorieViewModel.
            val price = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(PriceCalorieViewModel(product, cartProduct.quantity))

            mAnalyticsHelper.setContextData("product.revenue", price)
            mAnalyticsHelper.setContextData("product.units", cartProduct.quantity)
        }
        mAnalyticsHelper.trackPageNameAndType("My Recents & Faves > Favorites - Favorites Present", "Recents & Faves > Favorites")
        val label = "Favorites Click"

        mAnalyticsHelper.trackPageEventWithId("Add To Order", label,
                "Ordering > Item Add", "377")
    }

    /**
     * Show choices and customization for the product.
     */
    private fun setChoicesAndCustomizations(viewHolder: ViewHolder, favouriteProduct: CartProductWrapper,
                                            filterStoreOutageProducts: FilterStoreOutageProducts<CartProduct>?,
                                            strChoices: String?) {
        // Only the first component with customizations is used: it shows the customized label and
        // evaluates the error icon in meal mode, then the loop stops.
        if (!ListUtils.isEmpty(favouriteProduct.components)) {
            var choiceCartProductWrapper = favouriteProduct.components
            for (currentWrapper in choiceCartProductWrapper) {
                if (!currentWrapper.cartProduct!!.customizations.isEmpty()) {
                    viewHolder.mCustomized.visibility = View.VISIBLE
                    setErrorCustomizationOutage(viewHolder, currentWrapper, true)
                    break
                }
            }
        }

        // The item's own customizations are checked afterwards and call
        // setErrorCustomizationOutage again, so this result can overwrite the icon state set by
        // the component loop.
        if (favouriteProduct.cartProduct != null && !favouriteProduct.cartProduct!!
                        .customizations.isEmpty()) {
            viewHolder.mCustomized.visibility = View.VISIBLE
            setErrorCustomizationOutage(viewHolder, favouriteProduct, false)
        }
        // Both calls from setDataInList pass a non-null filter and null strChoices, so from this
        // file only this branch runs: the plain choice text is hidden and choices are shown as
        // rows in the two layouts.
        if (filterStoreOutageProducts != null) {
            var availableProductsList = filterStoreOutageProducts.getAvailableProducts()
            var outageProductsList = filterStoreOutageProducts.getOutageProducts()
            var layoutInflater = LayoutInflater.from(activity)
            addChoicesLayout(availableProductsList, layoutInflater, viewHolder.mAvailableChoicesLayout,
                    true, viewHolder)
            addChoicesLayout(outageProductsList, layoutInflater, viewHolder.mUnavailableChoicesLayout, false,
                    viewHolder)
            viewHolder.mChoices.visibility = View.GONE
        } else if (!AppCoreUtils.isEmpty(strChoices)) {
            viewHolder.mChoices.visibility = View.VISIBLE
            viewHolder.mChoices.text = Html.fromHtml(strChoices!!.trim { it <= ' ' })
        } else {
            viewHolder.mChoices.visibility = View.GONE
        }
    }

    /**
     * Component choices are collected before the item's own choices, and list order is kept, so
     * component choices come first within each layout.
     */
    private fun getChoiceOutageProducts(favouriteProduct: CartProductWrapper, isProductSoldOut: Boolean): FilterStoreOutageProducts<CartProduct> {
        var filterStoreOutageProducts = FilterStoreOutageProducts<CartProduct>()
        var availableOrderProducts: MutableList<CartProduct> = mutableListOf()
        var outageOrderProducts: MutableList<CartProduct> = mutableListOf()
        if (AppCoreUtils.isNotEmpty(favouriteProduct.components)) {
            for (wrapper in favouriteProduct.components) {
                if (AppCoreUtils.isNotEmpty(wrapper.choices)) {
                    for (choice in wrapper.choices) {
                        addChoiceToAvailableOrOutageList(availableOrderProducts, outageOrderProducts,
                                choice, isProductSoldOut)
                    }
                }
            }
        }
        for (choice in favouriteProduct.choices) {
            addChoiceToAvailableOrOutageList(availableOrderProducts, outageOrderProducts, choice,
                    isProductSoldOut)
        }
        filterStoreOutageProducts.setAvailableOrderProducts(availableOrderProducts)
        filterStoreOutageProducts.setOutageOrderProducts(outageOrderProducts)
        return filterStoreOutageProducts
    }

    /**
     * add choices to available or outage list
     * @param availableOrderProducts
     * @param outageOrderProducts
     * @param favouriteProduct
     * @param isProductSoldOut
     */
    private fun addChoiceToAvailableOrOutageList(availableOrderProducts: MutableList<CartProduct>?,
                                                 outageOrderProducts: MutableList<CartProduct>?, favouriteProduct: CartProductWrapper,
                                                 isProductSoldOut: Boolean) {
        // A choice with selected sub-choices is never added itself; each sub-choice is classified
        // by filterOutageChoices instead. A choice without them is classified directly: it is
        // outage if the whole product is not already flagged and the choice is out of stock or
        // disabled for the POD, and available otherwise.
        if (AppCoreUtils.isNotEmpty(favouriteProduct.selectedChoices)) {
            for (childCartProduct in favouriteProduct.selectedChoices) {
                filterOutageChoices(availableOrderProducts, outageOrderProducts, childCartProduct,
                        isProductSoldOut)
            }
        } else if (!isProductSoldOut && (favouriteProduct.isOutOfStock || favouriteProduct.cartProduct != null
                        && DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(favouriteProduct.cartProduct!!.product))) {
            outageOrderProducts!!.add(favouriteProduct.cartProduct!!)
        } else {
            availableOrderProducts!!.add(favouriteProduct.cartProduct!!)
        }
    }

    fun getFavoriteCartProductWrapperList(): List<CartProductWrapper> = favoriteCartProductWrappers


    /**
     * View holder fields for item view
     */
    class ViewHolder {
        /**
         * All lateinit views are assigned in getView before the holder is stored in the tag, so a
         * holder taken from a tag always has them set.
         */
        lateinit var mNickName: McDTextView
        /**
         * Time of the last accepted tap on any view of this row, read and written by
         * preventDoubleClick; starts at 0.
         */
        internal var lastClickTime: Long = 0
        lateinit var mProductImage: ImageView
        lateinit var mImageToAnimate: ImageView
        lateinit var mChoices: McDTextView
        lateinit var mCustomized: McDTextView
        lateinit var mAddtoOrder: McDTextView
        lateinit var mFavouritesButton: FavouritesButton
        lateinit var mErrorIcon: ImageView
        lateinit var mFavoriteOutageErrorText: McDTextView
        lateinit var mOutageErrorIcon: ImageView
        lateinit var mUnavailableChoicesLayout: LinearLayout
        lateinit var mAvailableChoicesLayout: LinearLayout
        lateinit var mCustomizeErrorIcon: ImageView
        lateinit var mFavoriteParentLayout: LinearLayout
        lateinit var mParentLayout: RelativeLayout
    }

    /**
     * These functions use no adapter state, and the JvmStatic annotation makes getSelectedChoice
     * callable from Java without an instance.
     */
    companion object {

        /**
         * put the selected choice into the outage or available list
         * @param availableOrderProducts
         * @param outageOrderProducts
         * @param favouriteProduct
         * @param isProductSoldOut
         */
        private fun filterOutageChoices(availableOrderProducts: MutableList<CartProduct>?,
                                        outageOrderProducts: MutableList<CartProduct>?, favouriteProduct: CartProductWrapper?,
                                        isProductSoldOut: Boolean) {
            // getSelectedChoice returns the leaf's cart product, or null after recursing into
            // nested selections, so only leaves are ever added. For example, a choice with
            // selected sub-choices B and C, where B's product is sold out, puts B in the outage
            // list and C in the available list.
            var selectedChoice: CartProduct? = getSelectedChoice(availableOrderProducts, outageOrderProducts, favouriteProduct, isProductSoldOut)
            if (selectedChoice != null) {
                // When isProductSoldOut is true, everything goes to the available list. Otherwise
                // a leaf is outage if its product is sold out, its product code is in outage, or
                // its product is disabled for the current POD.
                if (!isProductSoldOut && (selectedChoice.product != null && selectedChoice.product.isSoldOut
                                || StoreOutageProductsHelper.isProductCodeInOutage(java.lang.String.valueOf(selectedChoice.productCode))
                                || DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(favouriteProduct!!.cartProduct!!.product))) {
                    outageOrderProducts!!.add(selectedChoice)
                } else {
                    availableOrderProducts!!.add(selectedChoice)
                }
            }
        }

        /**
         * get selected choice cart product
         *
         * @param availableOrderProducts available products
         * @param outageOrderProducts    outage products
         * @param favouriteProduct       favourite product to get selected choice [CartProduct]
         * @param isProductSoldOut       if product is sold out then pass true or false
         * @return [CartProduct] is selected product from cart product
         */
        @JvmStatic
        fun getSelectedChoice(availableOrderProducts: MutableList<CartProduct>?,
                              outageOrderProducts: MutableList<CartProduct>?,
                              favouriteProduct: CartProductWrapper?, isProductSoldOut: Boolean): CartProduct? {
            // Mutual recursion with filterOutageChoices: a wrapper with selected choices is
            // expanded and null is returned, a wrapper without them yields its own cart product,
            // and a null wrapper yields null. Recursion depth follows the nesting of selected
            // choices.
            if (favouriteProduct != null && AppCoreUtils.isNotEmpty(favouriteProduct.selectedChoices)) {
                for (childCartProduct in favouriteProduct.selectedChoices) {
                    filterOutageChoices(availableOrderProducts, outageOrderProducts, childCartProduct,
                            isProductSoldOut)
                }
            } else if (favouriteProduct != null) {
                return favouriteProduct.cartProduct
            }
            return null
        }
    }

    /**
     * set the product image
     * @param viewHolder ViewHolder
     * @param cartItem favourite product to fetch image from the CartProduct object
     */
    private fun setProductImage(viewHolder: ViewHolder, cartItem: CartProduct?) {
        if (cartItem == null) {
            return
        }

        var productImageName: String? = null
        // Meals take the image of their first component when it has one, and other products use
        // their own image name. With no image name nothing is loaded, and the views keep their
        // current drawables.
        if (cartItem.isMeal && !ListUtils.isEmpty(cartItem.getComponents())) {
            if (cartItem.getComponents().get(0).product != null && AppCoreUtils.isNotEmpty(cartItem.getComponents().get(0).product.displayImageName)) {
                productImageName = cartItem.getComponents().get(0).product.displayImageName
            }
        } else {
            if (cartItem.product != null && !AppCoreUtils.isEmpty(cartItem.product.displayImageName)) {
                productImageName = cartItem.product.displayImageName
            }
        }

        if (!AppCoreUtils.isEmpty(productImageName)) {
            // The same URL is loaded into both the visible image and the copy used by the
            // add-to-bag animation, so the flying image matches the row. The requests use the
            // application context, so Glide ties them to the application rather than to the
            // activity lifecycle.
            Glide.with(ApplicationContext.getAppContext())
                    .load(OrderHelper.buildProductImageUrl(productImageName, true, OrderHelper.ImageSize.SMALL))
                    .placeholder(R.drawable.archus)
                    .centerCrop()
                    .into(viewHolder.mImageToAnimate)

            Glide.with(ApplicationContext.getAppContext())
                    .load(OrderHelper.buildProductImageUrl(productImageName, true, OrderHelper.ImageSize.SMALL))
                    .placeholder(R.drawable.archus)
                    .centerCrop()
                    .into(viewHolder.mProductImage)
        }
    }

    /**
     * Check if the product is available for current fulfillment(delivery / pickup)
     * @param product Product
     * @return true if product is available for given fulfillment otherwise false.
     */
    private fun checkIfProductAvailableForCurrentFulfillment(product: Product?): Boolean {
        // A null product counts as unavailable; otherwise its POD list is checked against the
        // order's current POD type.
        product?.let {
            var currentPODType = DataSourceHelper.getOrderModuleInteractor().currentPODType
            return AppCoreUtils.isProductAvailableInPOD(product.pod, currentPODType)
        }
        return false
    }
}
