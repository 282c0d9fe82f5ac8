/*
 * Fills a RecyclerView with one row per restaurant filter model, showing address, city, hours or
 * status, distance, a favourite marker, a selection marker and an order action. onBindViewHolder
 * fills the static text, then hands off to setOrderHere, setStoreTimings (which builds text
 * through getRestaurantHours) and setDistanceData. Selection is a single index, selectedPosition,
 * changed by row clicks or handleSelectedStoreListener, each followed by a full
 * notifyDataSetChanged so the old and new rows both redraw. The hours and location flags are read
 * once at construction, so later changes reach only a new adapter.
 */
package com.ralnotra.restaurant.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.StoreListPresenter
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import com.ralnotra.restaurant.util.StoreStatusUtil

class OpenStoreListAdapter constructor(val context: Context,
                                       var restaurants: List<RestaurantFilterModel>,
                                       val presenter: StoreListPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once in init, so every row of this adapter uses the same answer even if the setting
     * changes while the list is shown.
     */
    val showStoreHours: Boolean
    val locationEnabled: Boolean
    /**
     * An index, not a store: it starts at 0 so the first row is marked until changed, and if
     * restaurants is replaced the marker stays on whatever row now sits at that index.
     */
    var selectedPosition: Int = 0

    init {
        showStoreHours = RestaurantStatusUtil.showStoreHours()
        locationEnabled = McdLocationManager.isLocationEnabled()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type, so every row uses the same layout and the cast in
        // onBindViewHolder always succeeds.
        return OpenNowStoreViewHolder(LayoutInflater.from(parent.context).inflate(com.ralnotra.restaurant.R.layout.open_now_item_store_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OpenNowStoreViewHolder
        // The !! throws if a filter model carries no restaurant, so every model in the list must
        // have one.
        val restaurant = restaurants[position].restaurant!!

        viewHolder.mRestaurantNickNameAndAddress.text = restaurant.address.addressLine1
        viewHolder.mRestaurantCityName.text = restaurant.address.cityTown

        viewHolder.mRestaurantNickNameAndAddress.contentDescription = AccessibilityUtil.getFormattedContentDescription(viewHolder.mRestaurantNickNameAndAddress.text.toString())

        // The heart is display-only; favourite state shows through visibility, not through taps.
        viewHolder.mFavIcon.isEnabled = false

        // INVISIBLE keeps the icon's space, so favourite and non-favourite rows line up; setLiked
        // is called only on the favourite branch, which is when the icon is shown.
        if (presenter.isFavoriteStore(restaurants[position])) {
            viewHolder.mFavIcon.visibility = View.VISIBLE
            viewHolder.mFavIcon.setLiked(true)
        } else {
            viewHolder.mFavIcon.visibility = View.INVISIBLE
        }

        // Only one row can match, since selectedPosition is a single int.
        if (selectedPosition == position) {
            viewHolder.mSelectStoreView.visibility = View.VISIBLE
        } else {
            viewHolder.mSelectStoreView.visibility = View.INVISIBLE
        }

        // The third item is shown without a divider
        if (position == 2) {
            viewHolder.mDividerView.visibility = View.GONE
        } else {
            viewHolder.mDividerView.visibility = View.VISIBLE
        }

        setOrderHere(viewHolder, restaurant)
        // Set Timings based on Store Status.
        setStoreTimings(viewHolder, restaurant)
        // Set Distance data based on store and Location.
        setDistanceData(viewHolder, restaurant)
        // The listener captures the position at bind time; every selection change calls
        // notifyDataSetChanged, which rebinds rows and refreshes these captured values.
        viewHolder.mStoreItemView.setOnClickListener(OnStoreItemClickListener(restaurants[position], position))

    }

    override fun getItemCount(): Int {
        // An empty list shows no rows and leaves selectedPosition unused.
        return restaurants.size
    }

    inner class OpenNowStoreViewHolder(var mStoreItemView: View) : RecyclerView.ViewHolder(mStoreItemView) {
        var mSelectStoreView: View = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.select_store_view)
        var mRestaurantNickNameAndAddress: McDTextView = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.store_address)
        var mRestaurantCityName: McDTextView = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.store_city)
        var mStoreTime: McDTextView = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.store_time)
        var mStoreDistance: McDTextView = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.store_distance)
        var mFavIcon: FavouritesButton = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.fav_icon)
        var mStoreOrderHere: McDTextView = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.store_order_here)
        var mDividerView: View = mStoreItemView.findViewById(com.ralnotra.restaurant.R.id.divider_view)

    }

    inner class OnStoreItemClickListener(val filterModel: RestaurantFilterModel, val position: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            presenter.setSelectedStore(filterModel)
            selectedPosition = position
            // A full redraw is needed because the previously selected row must also hide its
            // marker, not just the tapped one.
            notifyDataSetChanged()
        }
    }

    /**
     * Sends a page view followed by a page event; it is called only from the touch path in
     * setOrderHere.
     */
    fun trackAnalyticsForOrderHereButton() {
        val analytics = AnalyticsHelper.getOrInitInstance()
        analytics.trackPageView(
                "Restaurant Locator > Open Locations Map",
                "Restaurant Locator > Map")
        analytics.trackPageEventWithId("Order Here", "Restaurant Select", "Ordering > Select Restaurant", "187")
    }

    fun handleOrderHereButtonClick(store: Restaurant) {
        presenter.fetchStore(store)
    }

    fun handleSelectedStoreListener(store: Restaurant?) {
        if (store != null) {
            // The presenter returns -1 when the store is not in this list; then the current
            // selection and rows are left as they are, as they also are for a null store.
            val index = presenter.getOpenNowStorePosition(restaurants, store)
            if (index > -1) {
                selectedPosition = index
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the "open 24 hours" text, or the hours label followed by today's lowercased hours,
     * or, for a closed store, the closed text and when it reopens, or an empty string.
     */
    fun getRestaurantHours(restaurant: Restaurant): String {
        var formattedTimings = ""
        // With no timing model, or a status that is neither OPEN nor CLOSED, neither branch runs
        // and the empty string is returned.
        val timingModel = StoreStatusUtil.calculateStoreOpenCloseTiming(restaurant)
        // Hours are shown for a store that is currently OPEN; no timing model yields an empty string.
        if (timingModel != null && timingModel.status != null && timingModel.status == StoreStatusInfo.StoreCurrentStatus.OPEN) {
            if (timingModel.is24HrsOpen()) {
                formattedTimings = ApplicationContext.getAppContext().getString(R.string.store_open_24_hours)
            } else {
                var formattedStoreTime = ""
                if (AppCoreUtils.isNotEmpty(timingModel.currentDayStoreHours)) {
                    // For example, hours "7:00 AM - 10:00 PM" become "7:00 am - 10:00 pm" before
                    // formatString, then follow the hours label and a space.
                    formattedStoreTime = AppCoreUtils.formatString(timingModel.currentDayStoreHours.lowercase(java.util.Locale.getDefault()))
                }
                // An empty but non-null hours string still writes the label and a trailing space;
                // null hours leave the result empty.
                if (timingModel.currentDayStoreHours != null) {
                    formattedTimings = ApplicationContext.getAppContext().getString(
                            R.string.confirmation_hours) + " " + formattedStoreTime
                }
            }
        } else if (timingModel != null && timingModel.status == StoreStatusInfo.StoreCurrentStatus.CLOSED) {
            // The closed branch reads strings through the adapter's context, while the open branch
            // uses the application context.
            formattedTimings = context.getString(R.string.store_status_closed)
            if (timingModel.closeOpenTime != null) {
                // For example, a closed store with closeOpenTime "6:00 AM" and isShowTomorrow true
                // yields the closed text, a newline, the reopens-tomorrow text, a space and "6:00
                // AM".
                formattedTimings += "\n" + context.getString(if (timingModel.isShowTomorrow) R.string.store_re_opens_tomorrow
                        else R.string.store_reopens_at) + " " + timingModel.closeOpenTime
            }
        }

        return formattedTimings
    }

    fun setDistanceData(viewHolder: OpenNowStoreViewHolder, store: Restaurant) {
        if (!locationEnabled) {
            viewHolder.mStoreDistance.visibility = View.GONE
        }
        // store.distance is passed as meters to both converters; isMetricSystem picks the
        // kilometre or the mile label.
        val distance = if (AppCoreUtilsExtended.isMetricSystem()) {
            context.getString(com.ralnotra.restaurant.R.string.distance_km_label,
                    AppCoreUtilsExtended.metersToKilometers(store.distance))
        } else {
            context.getString(com.ralnotra.restaurant.R.string.distance_label,
                    AppCoreUtils.metersToMiles(store.distance))
        }
        viewHolder.mStoreDistance.text = distance
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOrderHere(viewHolder: OpenNowStoreViewHolder, store: Restaurant) {
        // The ", button" suffix makes screen readers announce the text view as a button.
        viewHolder.mStoreOrderHere.contentDescription = context.getString(com.ralnotra.restaurant.R.string.restaurant_details_order_here) + ", button"
        // The touch listener consumes every event; the order is placed when the finger is lifted
        viewHolder.mStoreOrderHere.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // The fetch is started before analytics are sent, and both run on the finger lift
                // only.
                handleOrderHereButtonClick(store)
                trackAnalyticsForOrderHereButton()
            }
            true
        }
        // Since the touch listener above consumes every event, this click listener runs only on
        // performClick, such as an accessibility action, and that path sends no analytics.
        viewHolder.mStoreOrderHere.setOnClickListener { handleOrderHereButtonClick(store) }
    }

    fun setStoreTimings(viewHolder: OpenNowStoreViewHolder, restaurant: Restaurant) {
        // With hours turned off the time view is GONE and no status or hours are computed.
        if (showStoreHours) {
            viewHolder.mStoreTime.visibility = View.VISIBLE
            val restaurantStatus = RestaurantStatusUtil.getRestaurantStatusForMultipleStoreSelectionScreen(restaurant)
            // Hours are written when the status is empty or "Open"; any other status (such as a
            // temporary closure) is written in their place.
            if (AppCoreUtils.isEmpty(restaurantStatus) || restaurantStatus.equals("Open", ignoreCase = true)) {
                // The "Open" match ignores case, so "OPEN" or "open" also lead to the computed
                // hours.
                viewHolder.mStoreTime.text = getRestaurantHours(restaurant)
            } else {
                viewHolder.mStoreTime.text = restaurantStatus
            }
        } else {
            viewHolder.mStoreTime.visibility = View.GONE
        }
    }
}
