/*
 * Binds each restaurant in storeList to a row showing its address, city, distance, status, hours,
 * a favourite heart and "order here" and "view details" actions. onBindViewHolder drives each row:
 * it picks row visibility from the status, fills texts and visibility through setDataInList, wires
 * the favourite and action buttons, and builds the row's spoken description last from whatever
 * ended up visible. Favourite toggles go to the presenter, and the result comes back through
 * handleFavUnFavActionResponse, which rebinds the changed row. The collapsed flag, the
 * accessibility focus flags, focusedRestaurantId and the click debounce flag are shared across all
 * rows and bind calls.
 */
package com.ralnotra.restaurant.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import com.ralnotra.restaurant.model.RecentFavUnFavStore
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.StoreListPresenter
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import com.ralnotra.restaurant.util.StorePickupHelper
import com.ralnotra.restaurant.util.StoreStatusUtil
import java.util.Locale

/**
 * storeList is read by adapter position, so it must not change without notifying the adapter.
 * context is nullable but is dereferenced with !! during binding, so binding with a null context
 * throws.
 */
class StoreListAdapter(val context: Context?, val storeList: List<RestaurantFilterModel>, var presenter: StoreListPresenter, var isFavouritesScreen: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by setAccessibilityForCollapsedView and setAccessibilityResetForExpandedView. Neither
     * setter notifies the adapter, so the item count only changes once the caller refreshes the
     * list.
     */
    var collapsed = false
    /**
     * True after either collapse or expand setter and false after setTalkBackOff. It decides
     * whether a favourite toggle records focusedRestaurantId and whether the restored focus also
     * sends an accessibility event.
     */
    var accessibilityFocusRequested = false
    /**
     * This and locationEnabled are read once at construction, so later changes to the setting
     * reach only a newly created adapter.
     */
    val showStoreHours = RestaurantStatusUtil.showStoreHours()
    val locationEnabled = McdLocationManager.isLocationEnabled()
    var isBottomSheetExpanded = false
    /**
     * -1 means no row is waiting for focus. favoriteStoreListAdapter sets it, and the runnable
     * posted in setFavouriteData consumes it and resets it.
     */
    var focusedRestaurantId = -1L
    /**
     * Passed to StoreStatusUtil.calculateStoreOpenCloseTiming when the open/close hours are
     * computed.
     */
    var lobbyOnly = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.isLobbyOnlyEnabled")
    /**
     * Null until setFavoritesListIfNearBy supplies a list or the first favourite toggle creates an
     * empty one. It is handed to the presenter on add, and on remove when this is the favourites
     * screen.
     */
    var favoriteRestaurants: List<RestaurantFilterModel>? = null

    // While collapsed, only the first store is shown
    override fun getItemCount(): Int {
        // For example, with 5 stores it returns 1 while collapsed and 5 otherwise; with 0 stores
        // it returns 0 in both cases.
        return if (!collapsed || storeList.size <= 1) {
            storeList.size
        } else {
            1;
        }
    }

    /**
     * Only read by the analytics methods, where it selects the beacon sent for an "order here"
     * tap.
     */
    fun setIsBottomSheetExpanded(isBottomSheetExpanded: Boolean) {
        this.isBottomSheetExpanded = isBottomSheetExpanded
    }

    /**
     * Looks up the row's views once per inflated row, so recycled rows reuse them. Every bind must
     * set each view's visibility and text again, because values from an earlier store stay on the
     * reused views.
     */
    inner class StoreViewHolder(val storeView: View) : RecyclerView.ViewHolder(storeView) {
        var mRestaurantNickNameAndAddress = storeView.findViewById<McDTextView>(R.id.store_address)
        var mRestaurantCityName = storeView.findViewById<McDTextView>(R.id.store_city)
        var mStoreTime = storeView.findViewById<McDTextView>(R.id.store_time)
        var mStoreDistance = storeView.findViewById<McDTextView>(R.id.store_distance)
        var favouriteButton = storeView.findViewById<FavouritesButton>(R.id.fav_icon)
        var mStoreStatus = storeView.findViewById<McDTextView>(R.id.store_status)
        var mStoreViewDetails = storeView.findViewById<McDTextView>(R.id.store_view_details)
        var mStoreOrderHere = storeView.findViewById<McDTextView>(R.id.store_order_here)
        var mStoreOrderUnavailableText = storeView.findViewById<McDTextView>(R.id.mop_unavailable_text)
        var storeLayout = storeView.findViewById<LinearLayout>(R.id.store_layout)
        var oalTaglineLayout = storeView.findViewById<LinearLayout>(R.id.oal_tagline)
        var mNewOalText = storeView.findViewById<McDTextView>(R.id.new_oal_text)
        var mOalTagLineText = storeView.findViewById<McDTextView>(R.id.oal_tagline_text)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return StoreViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_store_list, viewGroup, false))
    }

    @SuppressLint("NewApi", "ClickableViewAccessibility")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only StoreViewHolder is ever created, so this check passes for every row.
        if (viewHolder is StoreViewHolder) {
            val model = storeList[position]
            // A closed store that is not a favourite is hidden; any other store is made visible
            // again, since a recycled holder may have been hidden for an earlier row.
            if (getStoreStatus(model.restaurant!!).equals("CLOSED", ignoreCase = true) && !presenter.isFavoriteStore(model)) {
                // 8 and 0 are the values of View.GONE and View.VISIBLE.
                viewHolder.storeView.visibility = 8
            } else {
                viewHolder.storeView.visibility = 0
            }
            // Texts and visibilities must be settled here before the later steps, and above all
            // before setStoreViewContentDescription, which reads them.
            setDataInList(viewHolder, model)
            setFavouriteData(viewHolder, model)
            // A new listener is set on every bind, so a recycled row reports its current model and
            // not an earlier one.
            viewHolder.storeView.setOnClickListener(OnStoreItemClickListener(model))
            // Falls back to an empty string when the address is null, so the two button
            // descriptions become "label, , button".
            var addrLien = if (model.restaurant!!.address != null) model.restaurant!!.address.addressLine1 else ""
            viewHolder.mStoreOrderHere.contentDescription =
                (context!!.getString(R.string.restaurant_details_order_here) + ", " + addrLien + ", button")
            viewHolder.mStoreViewDetails.contentDescription =
                (context.getString(R.string.store_view_details) + ", " + addrLien + ", button")
            // Decides whether "order here" is shown and attaches its tap handling.
            handleOrderHeroButtonClick(viewHolder, model)
            // Sets the "ordering unavailable" line, whose visibility the row description reads at
            // the end of the bind.
            checkIfMobileOrderingEnabled(viewHolder, model.restaurant!!)
            if (RestaurantHelper.isOALEnabledRestaurant(model.restaurant!!)) {
                viewHolder.oalTaglineLayout.visibility = 0
            } else {
                viewHolder.oalTaglineLayout.visibility = 8
            }
            // The two tagline texts are joined with no separator between them.
            viewHolder.oalTaglineLayout.contentDescription = viewHolder.mNewOalText.text.toString() + viewHolder.mOalTagLineText.text.toString()

            // Returning false lets the touch fall through, so analytics fire on touch release and
            // the click listener still runs.
            viewHolder.mStoreViewDetails.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) performAnalytics()
                false
            }
            viewHolder.mStoreViewDetails.setOnClickListener {
                handleViewDetailsClick(model)
            }

            // The inner layout stops taking clicks while accessibility is on. The else case does
            // not set it back to clickable.
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                viewHolder.storeLayout.isClickable = false
            }
            // Must run last, because it only includes the status, hours and unavailable texts
            // whose views are visible at this point.
            setStoreViewContentDescription(viewHolder, model)
        }
    }

    /**
     * The result reads "addressLine1, cityTown, distance", followed by ", status", ", hours" and
     * ", unavailable text" only for those views that are visible.
     */
    fun setStoreViewContentDescription(viewHolder: StoreViewHolder, model: RestaurantFilterModel) {
        // content description of the whole store row, built from its visible texts
        val content = StringBuilder()
        content.append(model.restaurant!!.address.addressLine1)
        content.append(",")
        content.append(" ")
        content.append(model.restaurant!!.address.cityTown)
        content.append(",")
        content.append(" ")
        content.append(viewHolder.mStoreDistance.text.toString());
        if (viewHolder.mStoreStatus.visibility == View.VISIBLE) {
            content.append(",")
            content.append(" ")
            content.append(viewHolder.mStoreStatus.text.toString())
        }
        if (viewHolder.mStoreTime.visibility == View.VISIBLE) {
            content.append(",")
            content.append(" ")
            content.append(viewHolder.mStoreTime.text.toString())
        }
        if (viewHolder.mStoreOrderUnavailableText.visibility == View.VISIBLE) {
            content.append(",")
            content.append(" ")
            content.append(viewHolder.mStoreOrderUnavailableText.text.toString())
        }
        viewHolder.storeLayout.contentDescription = content.toString()
    }

    /**
     * Hides the status view when the localized status is empty, which includes the case where
     * status display is turned off (see getStoreStatus).
     */
    fun setDataInList(viewHolder: StoreViewHolder, model: RestaurantFilterModel) {
        val statusLocalized = RestaurantStatusUtil.getStatusLocalized(getStoreStatus(model.restaurant!!))
        if (!TextUtils.isEmpty(statusLocalized)) {
            viewHolder.mStoreStatus.visibility = View.VISIBLE
            viewHolder.mStoreStatus.text = statusLocalized
        } else {
            viewHolder.mStoreStatus.visibility = View.GONE
        }
        // The override only applies when the localized text equals "CLOSED" ignoring case. It
        // replaces that text with the permanently-closed string.
        if (statusLocalized.equals("CLOSED", ignoreCase = true)) {
            viewHolder.mStoreStatus.text = context!!.getString(R.string.store_status_permanently_closed)
        }
        setStoreNickname(viewHolder, model.restaurant!!)
        setStoreTimings(viewHolder, model)
        // Re-enables the heart, which favoriteStoreListAdapter disables while a toggle is pending;
        // the rebind from the response brings it back.
        viewHolder.favouriteButton.isEnabled = true
        setDistanceData(viewHolder.mStoreDistance, model.restaurant!!)
    }

    /**
     * The touch listener returns false, so the analytics fire on release and the click listener
     * below still runs. When the helper says no, the button is hidden and keeps any earlier
     * listeners.
     */
    fun handleOrderHeroButtonClick(viewHolder: StoreViewHolder, model: RestaurantFilterModel) {
        if (StorePickupHelper.isOrderHereShown(model.restaurant!!)) {
            viewHolder.mStoreOrderHere.visibility = View.VISIBLE
            viewHolder.mStoreOrderHere.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) performAnalyticsForOrderHere()
                false
            }
            viewHolder.mStoreOrderHere.setOnClickListener {
                handleOrderHereButtonClick(model.restaurant!!)
            }
        } else {
            viewHolder.mStoreOrderHere.visibility = View.GONE
        }
    }

    /**
     * Sets the heart's liked state from the presenter, restores focus after a toggle, and sets the
     * heart's click handling and spoken labels.
     */
    fun setFavouriteData(viewHolder: StoreViewHolder, model: RestaurantFilterModel) {
        viewHolder.favouriteButton.isEnabled = true
        viewHolder.favouriteButton.setLiked(presenter.isFavoriteStore(model))
        // The row whose favourite was just toggled gets focus on its heart at its next bind. post
        // delays this until the current layout pass ends, and resetting to -1 makes it happen
        // once.
        if (focusedRestaurantId == model.restaurant!!.id) {
            Handler().post {
                viewHolder.favouriteButton.requestFocus()
                if (accessibilityFocusRequested) {
                    viewHolder.favouriteButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                focusedRestaurantId = -1L
            }
        }
        // The isLiked argument is ignored; doFavourite reads the button's own liked state instead.
        viewHolder.favouriteButton.setOnLikeListener(object : FavouritesButton.OnLikeListener {
            override fun onClick(isLiked: Boolean) {
               doFavourite(viewHolder, model)
            }
        })
        viewHolder.favouriteButton.contentDescription = setFavoriteButtonDescription(model.restaurant!!, viewHolder.favouriteButton.isLiked())

        // Gives TalkBack a click action labelled with "add to" or "remove from favourites",
        // matching the current liked state.
        viewHolder.favouriteButton.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                setTalkBackMessageFavorite(host as FavouritesButton, info)
            }
        })
    }

    /**
     * The favourite call proceeds only when showDialogIfNoNetwork returns true and the user is
     * logged in. Otherwise the heart's tap is undone with revertLike, and a logged-out user also
     * gets the presenter's logout error.
     */
    fun doFavourite(viewHolder: StoreViewHolder, model: RestaurantFilterModel) {
        if (AppCoreUtils.showDialogIfNoNetwork(context as BaseActivity?) && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            favoriteStoreListAdapter(viewHolder, model)
        } else {
            if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                presenter.sendFavUnFavLogoutError(model.restaurant!!)
            }
            viewHolder.favouriteButton.isEnabled = true
            viewHolder.favouriteButton.revertLike()
        }
    }

    /**
     * Disables the heart until the next bind re-enables it, which blocks repeat taps while the
     * presenter call is pending.
     */
    fun favoriteStoreListAdapter(viewHolder: StoreViewHolder, model: RestaurantFilterModel) {
        viewHolder.favouriteButton.isEnabled = false
        if (favoriteRestaurants == null) {
            favoriteRestaurants = ArrayList<RestaurantFilterModel>()
        }
        if (viewHolder.favouriteButton.isLiked()) {
            val addressLine1 = model.restaurant!!.address.addressLine1
            var subName = addressLine1
            // For example, with a maximum of 20 and a 25-character addressLine1, substring(0, 19)
            // keeps the first 19 characters as the nickname.
            if (addressLine1.length > context!!.getResources().getInteger(R.integer.favorite_nick_name_max_length)) {
                subName = addressLine1.substring(0, context.getResources().getInteger(R.integer.favorite_nick_name_max_length) - 1)
            }
            val restaurant = FavoriteRestaurant()
            restaurant.setName(subName)
            presenter.addStoreToFavorites(
                model,
                restaurant,
                isFavouritesScreen, favoriteRestaurants)
            RestaurantAnalyticsHelper.getInstance().performAnalyticsForAddToFavoriteClicked(RestaurantAnalyticsHelper.getInstance().setDataForRestaurant(model.restaurant!!))
        } else {
            // On the favourites screen the favourites list is passed; otherwise the whole
            // storeList is passed.
            presenter.removeStoreFromFavorites(model, isFavouritesScreen, if(isFavouritesScreen) favoriteRestaurants else storeList)
            RestaurantAnalyticsHelper.getInstance().performAnalyticsForRemoveFromFavoriteClicked(RestaurantAnalyticsHelper.getInstance().setDataForRestaurant(model.restaurant!!))
        }
        // Records the row so that its next bind moves focus back to the heart (see
        // setFavouriteData).
        if (accessibilityFocusRequested) {
            focusedRestaurantId = model.restaurant!!.id
        }
    }


    fun setTalkBackMessageFavorite(imageView: FavouritesButton, accessibilityNodeInfo: AccessibilityNodeInfo) {
        val message = if (imageView.isLiked()) context!!.getString(R.string.remove_from_favorites) else context!!.getString(R.string.add_to_favorites);
        accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, message))
    }

    /**
     * Shows the hours line first, then hides it for renovation, temporary closure or a closed
     * favourite. showStoreStatusOptimised can then change the hours and status again.
     */
    fun setStoreTimings(viewHolder: StoreViewHolder, model: RestaurantFilterModel) {
        if (showStoreHours) {
            viewHolder.mStoreTime.visibility = View.VISIBLE
            if (handleStoreStatus(model, getStoreStatus(model.restaurant!!))) {
                viewHolder.mStoreTime.visibility = View.GONE
            }
            showStoreStatusOptimised(viewHolder, model.restaurant!!)
        } else {
            viewHolder.mStoreTime.visibility = View.GONE
        }
    }

    /**
     * On the favourites screen the map view-details event is sent whatever the bottom-sheet state;
     * anywhere else the nearby event is sent.
     */
    fun performAnalytics() {
        if(isFavouritesScreen) {
            if(isBottomSheetExpanded) {
                RestaurantAnalyticsHelper.getInstance().performAnalaticsForMapViewDetailClicked()
            } else {
                RestaurantAnalyticsHelper.getInstance().performAnalaticsForMapViewDetailClicked()
            }
        } else {
            RestaurantAnalyticsHelper.getInstance().performAnalaticsForNearByViewDetailClicked()
        }
    }

    /**
     * Favourites screen with the sheet expanded sends beacon "464". With the sheet collapsed it
     * first tracks the map page and then sends "463". Any other screen tracks a search and sends
     * beacon "465" together with the signed-in or anonymous status.
     */
    fun performAnalyticsForOrderHere() {
        if(isFavouritesScreen) {
            var beaconId: String? = null
            if(isBottomSheetExpanded) {
                beaconId = "464"
            } else {
                AnalyticsHelper.getOrInitInstance().trackPageNameAndType(
                    "Restaurant Locator > All Restaurants Map", "Restaurant Locator > Map")
                beaconId = "463"
            }
            RestaurantAnalyticsHelper.getInstance().trackOrderClick("Global > Select Restaurant", beaconId)
        } else {
            RestaurantAnalyticsHelper.getInstance().trackSearch()
            AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "465")
            AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Global > Select Restaurant")
            AnalyticsHelper.getOrInitInstance().sendToProviders("user.authStatus", if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) "Signed-In" else "Anonymous")
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Order Here", "Restaurant Select"
                ,"Restaurant Locator > List", "Restaurant Locator > Favorite Restaurants List")
        }
    }

    /**
     * Together with handleOrderHereButtonClick, this shares one debounce flag. A view-details tap
     * within 500 ms of either action is ignored.
     */
    fun handleViewDetailsClick(restaurantFilterModel: RestaurantFilterModel) {
        if (!isViewDetailsClicked) {
            presenter.handleViewDetailsClick(restaurantFilterModel)
            isViewDetailsClicked = true
            resetViewDetailsClickedFlag()
        }
    }

    /**
     * When the tapped store differs from the current restaurant, the store helper is told to fetch
     * favourites before the store is fetched. A null store skips that step but is still passed to
     * fetchStore.
     */
    fun handleOrderHereButtonClick(store: Restaurant?) {
        if (!isViewDetailsClicked) {
            val currentRestaurant: Restaurant? = DataSourceHelper.getStoreHelper().currentRestaurant
            if ((store != null) && (currentRestaurant != null) && (store.id != currentRestaurant.id)) {
                DataSourceHelper.getStoreHelper().setFetchFavourite(true)
            }
            presenter.fetchStore(store)
            isViewDetailsClicked = true
            resetViewDetailsClickedFlag()
        }
    }

    // Guards against handling several view details / order here clicks at once
    var isViewDetailsClicked = false

    /**
     * For example, an action tapped at 0 ms blocks a second tap at 300 ms, while a tap at 600 ms
     * is handled. The no-argument Handler posts to the calling thread's Looper, which is the main
     * thread for these click callbacks.
     */
    fun resetViewDetailsClickedFlag() {
        Handler().postDelayed({
            isViewDetailsClicked = false
        }, 500)
    }

    /**
     * Collapses the list to its first row and asks for accessibility focus handling.
     */
    fun setAccessibilityForCollapsedView() {
        collapsed = true
        accessibilityFocusRequested = true
    }

    fun setAccessibilityResetForExpandedView() {
        collapsed = false
        accessibilityFocusRequested = true
    }

    /**
     * Stops favourite toggles from recording rows to refocus and stops the accessibility focus
     * event.
     */
    fun setTalkBackOff() {
        accessibilityFocusRequested = false
    }

    /**
     * An open store, or one with no status, has its hours computed from the restaurant. Any other
     * status is shown as its localized text, with "CLOSED" replaced by the permanently-closed
     * string, and the hours line is hidden.
     */
    fun showStoreStatusOptimised(viewHolder: StoreViewHolder, model: Restaurant?) {
        val statusLocalized = RestaurantStatusUtil.getStatusLocalized(
            getStoreStatus(
                model
            )
        )
        // The empty status and hours strings are starting values that the timing-based
        // setStoreOpenCloseUI fills in.
        if (model != null && (statusLocalized.equals("Open", ignoreCase = true) || AppCoreUtils.isEmpty(statusLocalized))) {
            setStoreOpenCloseUI(
                viewHolder,
                StoreStatusUtil.calculateStoreOpenCloseTiming(model, lobbyOnly),
                "",
                ""
            )
        } else {
            var message = statusLocalized
            if (statusLocalized.isNotEmpty()) {
                if (message.equals("CLOSED", ignoreCase = true)) {
                    message = context!!.getString(R.string.store_status_permanently_closed)
                }
                viewHolder.mStoreStatus!!.text = message
                viewHolder.mStoreStatus.visibility = View.VISIBLE
            }
            viewHolder.mStoreTime!!.visibility = View.GONE
        }
    }

    /**
     * presenter.updateList returns the position to rebind. Nothing happens when the store or its
     * mRecentStore is null.
     */
    fun handleFavUnFavActionResponse(recentFavUnFavStore: RecentFavUnFavStore?, isSuccess: Boolean) {
        if (recentFavUnFavStore != null && recentFavUnFavStore.mRecentStore != null) {
            notifyItemChanged(presenter.updateList(storeList, recentFavUnFavStore, isSuccess, context!!.resources.getInteger(R.integer.favorite_nick_name_max_length)))
        }
    }

    /**
     * Puts addressLine1 in the nickname/address view and cityTown in the city view. The spoken
     * description is built from that same address text.
     */
    private fun setStoreNickname(storeViewHolder: StoreViewHolder?,  restaurant: Restaurant) {
        storeViewHolder!!.mRestaurantNickNameAndAddress!!.text =
            restaurant.address!!.addressLine1
        storeViewHolder.mRestaurantCityName!!.text = restaurant.address.cityTown
        val mRestaurantNickNameAndAddress = storeViewHolder.mRestaurantNickNameAndAddress
        mRestaurantNickNameAndAddress!!.contentDescription =
            AccessibilityUtil.getFormattedContentDescription(
                mRestaurantNickNameAndAddress.text.toString()
            )
    }

    /**
     * The unavailable line is shown unless the app supports mobile ordering and this restaurant
     * also has it.
     */
    private fun checkIfMobileOrderingEnabled(
        storeViewHolder: StoreViewHolder?,
        restaurant: Restaurant
    ) {
        if (AppCoreUtils.isMobileOrderingSupported() && RestaurantStatusUtil.hasMobileOrdering(
                restaurant
            )
        ) {
            storeViewHolder!!.mStoreOrderUnavailableText!!.visibility = View.GONE
        } else {
            storeViewHolder!!.mStoreOrderUnavailableText!!.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the distance when this is not the favourites screen and location is off. Nothing here
     * sets it visible again, though the text is still filled. The metric setting chooses
     * kilometres; otherwise miles are used.
     */
    private fun setDistanceData(
        textView: McDTextView,
        restaurant: Restaurant
    ) {
        if (!isFavouritesScreen && !locationEnabled) {
            textView.visibility = View.GONE
        }
        textView.text = if (AppCoreUtilsExtended.isMetricSystem()) context!!.getString(
            R.string.distance_km_label,
            AppCoreUtilsExtended.metersToKilometers(restaurant.distance)
        ) else context!!.getString(
            R.string.distance_label,
            AppCoreUtils.metersToMiles(restaurant.distance)
        )
    }

    /**
     * An OPEN status gets "open 24 hours" or today's hours. A CLOSED status gets the closed label
     * plus reopen text. Any other status passes the empty strings on, which leaves the status view
     * alone and hides the hours. A null info or status changes nothing.
     */
    private fun setStoreOpenCloseUI(
        viewHolderBox: StoreViewHolder,
        info: StoreStatusInfo?,
        statusText: String,
        hoursText: String
    ) {
        var info = info
        var statusText = statusText
        var hoursText = hoursText
        if (info != null && info.status != null) {
            if (info.status == StoreStatusInfo.StoreCurrentStatus.OPEN) {
                if (info.is24HrsOpen()) {
                    hoursText = ApplicationContext.getAppContext()
                        .getString(com.ralnotra.mcdcoreapp.R.string.store_open_24_hours)
                } else {
                    hoursText = getStoreOpenHours(info)
                }
            } else if (info.status == StoreStatusInfo.StoreCurrentStatus.CLOSED) {
                // Chooses between "reopens tomorrow" and "reopens at". When closeOpenTime is null
                // the hours text stays empty and the hours line is hidden.
                var reOpens = if (info.isShowTomorrow)
                    context!!.getString(R.string.store_re_opens_tomorrow)
                else
                    context!!.getString(R.string.store_reopens_at)
                statusText = ApplicationContext.getAppContext().getString(com.ralnotra.mcdcoreapp.R.string.store_status_closed)
                if (info.closeOpenTime == null) {
                    hoursText = ""
                } else {
                    hoursText = reOpens + " " + info.closeOpenTime
                }
            }
            setStoreOpenCloseUI(viewHolderBox, statusText, hoursText)
        }
    }

    /**
     * Produces "addressLine1" followed by a space and the favourited or unfavourited phrase,
     * matching the liked state passed in.
     */
    private fun setFavoriteButtonDescription(restaurant: Restaurant, isLiked: Boolean): CharSequence? {
        val favButtonAcs: String?
        if (isLiked) {
            favButtonAcs = context!!.getString(R.string.acs_favorited_store_list)
        } else {
            favButtonAcs = context!!.getString(R.string.acs_unfavorited_store_list)
        }
        return restaurant.address.addressLine1 + " " + favButtonAcs

    }

    /**
     * An empty status string leaves the status view as it is; an empty hours string hides the
     * hours line.
     */
    private fun setStoreOpenCloseUI(
        viewHolderBox: StoreViewHolder,
        statusText: String,
        hoursText: String
    ) {
        if (statusText.isNotEmpty()) {
            viewHolderBox.mStoreStatus.text = statusText
            viewHolderBox.mStoreStatus.visibility = 0
        }
        if (hoursText.isNotEmpty()) {
            viewHolderBox.mStoreTime.text = hoursText
            viewHolderBox.mStoreTime.visibility =  View.VISIBLE
        } else {
            viewHolderBox.mStoreTime.visibility = View.GONE
        }
    }

    /**
     * Lowercases today's hours with the default locale and formats them, then prefixes the hours
     * label. Null hours return "". Empty but non-null hours return the label followed by a single
     * space.
     */
    private fun getStoreOpenHours(info: StoreStatusInfo): String {
        val hrsTxt: String
        hrsTxt =
            if (!TextUtils.isEmpty(info.getCurrentDayStoreHours())) AppCoreUtils.formatString(
                info.getCurrentDayStoreHours().lowercase(Locale.getDefault())
            ) else ""
        if (info.getCurrentDayStoreHours() != null) {
            return ApplicationContext.getAppContext()
                .getString(com.ralnotra.mcdcoreapp.R.string.confirmation_hours) + " " + hrsTxt
        }
        return ""
    }

    /**
     * Returns "" when status display is turned off or the restaurant has no status. Callers treat
     * "" as an open store with nothing to show.
     */
    fun getStoreStatus(store: Restaurant?): String {
        return if (RestaurantStatusUtil.showStoreStatus()) RestaurantStatusUtil.getRestaurantStatus(
            store
        ).orEmpty() else ""
    }

    /**
     * True for renovation, temporary closure, or a closed store that is a favourite; in those
     * cases setStoreTimings hides the hours line.
     */
    private fun handleStoreStatus(model: RestaurantFilterModel, status: String): Boolean {
        return status.equals("RENOVATION", ignoreCase = true) || status.equals(
            "TEMPCLOSE",
            ignoreCase = true
        ) || presenter.isFavoriteStore(model) && status.equals(
            "CLOSED",
            ignoreCase = true
        )
    }

    /**
     * Supplies the favourites list that the presenter receives when a store is added, and when
     * removing on the favourites screen.
     */
    fun setFavoritesListIfNearBy(mFavRestaurants: List<RestaurantFilterModel>?) {
        favoriteRestaurants = mFavRestaurants
    }

    /**
     * One listener is made per bind, holding that bind's model, so a row tap selects the store
     * currently shown in the row.
     */
    inner class OnStoreItemClickListener(var model: RestaurantFilterModel) :
        View.OnClickListener {
        override fun onClick(view: View) {
            presenter.setSelectedStore(model)
        }
    }

}
