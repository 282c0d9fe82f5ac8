/*
 * Drives a RecyclerView list of restaurants for the user to pick from, with an optional trailing
 * "not here" row made by appending an empty Restaurant at construction. Binding a store row sets
 * its title and click handlers, then works out a status label and an hours text through the
 * restaurant status utilities and passes them to the view holder. The holder then sets the
 * chevron, the button dimming, the accessibility descriptions and the timings. One
 * selectedPosition is shared by the adapter and its inner holders. A chevron tap changes it,
 * redraws every row, makes an accessibility announcement and notifies the listener; notifyItem
 * changes it from outside without the announcement or the callback.
 */
package com.ralnotra.restaurant.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.listener.MultiStoreListItemClickListener
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import com.ralnotra.restaurant.util.StoreStatusUtil

class MultiStoreListAdapter(var context: Context,
                            restaurantList: List<Restaurant>,
                            private var listener: MultiStoreListItemClickListener,
                            notHereLabel: String,
                            hasNotHereStore: Boolean) : androidx.recyclerview.widget.RecyclerView.Adapter<MultiStoreListAdapter.MultiStoreViewHolder>() {

    /**
     * The list is copied into a new ArrayList, so appending the "not here" entry leaves the
     * caller's list unchanged.
     */
    var restaurants: ArrayList<Restaurant> = ArrayList(restaurantList)
    /**
     * Starts at 0, so the first row is drawn expanded before any tap.
     */
    private var selectedPosition = 0
    private var notHereLabel: String = ""
    private var hasNotHereStore: Boolean = false
    /**
     * Set by the first chevron-driven selection change. Until then, a change to row 0 is not
     * announced; that can only happen after notifyItem has moved the selection elsewhere.
     */
    private var hasSelectedOnce = false

    /**
     * Property initializers run before this block, so restaurants is already filled. The flag must
     * be assigned before addDummyNotHereStore reads it.
     */
    init {
        this.notHereLabel = notHereLabel
        this.hasNotHereStore = hasNotHereStore
        addDummyNotHereStore()
    }

    /**
     * Returns the number of entries, including the dummy "not here" entry when present.
     */
    override fun getItemCount(): Int {
        return restaurants.size
    }

    /**
     * Returns 0 for the trailing "not here" entry and 1 for a store entry.
     *
     * @param position position to query
     */
    override fun getItemViewType(position: Int): Int {
        // Example: three stores with the flag set give itemCount 4, so position 3 is type 0 and
        // positions 0 to 2 are type 1.
        return if (hasNotHereStore && (position == itemCount - 1)) 0 else 1
    }

    /**
     * Inflates the "not here" layout for view type 0 and the store item layout otherwise.
     *
     * @param parent   The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiStoreViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_multi_store_still_not_here, parent, false)
            MultiStoreViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_multi_store_item_view, parent, false)
            MultiStoreViewHolder(view)
        }

    }

    /**
     * Binds a store entry, or the "not here" label with its first four characters styled bold and black.
     *
     * @param holder   The ViewHolder to update.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: MultiStoreViewHolder, position: Int) {
        // This checks the position rather than the view type, using the same last-position rule as
        // getItemViewType, so the empty appended Restaurant is never bound as a store.
        if (hasNotHereStore) {
            if (position < itemCount - 1) {
                setDataForStoreItem(holder, position)
            } else {
                holder.mOrderCode.setText(notHereLabel, TextView.BufferType.SPANNABLE)
                // BufferType.SPANNABLE makes getText return a Spannable, so spans can be added in
                // place. Here they cover characters 0 to 3, because the end index 4 is exclusive.
                val spannableString = holder.mOrderCode.getText() as Spannable
                if (!AppCoreUtils.isEmpty(spannableString)) {
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            setDataForStoreItem(holder, position)
        }
    }

    /**
     * Marks `position` as the selected item and refreshes the whole list.
     *
     * @param position Position of the newly selected item
     */
    fun notifyItem(position: Int) {
        // Unlike a chevron tap, this fires no listener callback and no accessibility announcement.
        selectedPosition = position
        notifyDataSetChanged()

    }

    private fun addDummyNotHereStore() {
        if (hasNotHereStore) {
            // This default-constructed Restaurant only adds one to the item count;
            // onBindViewHolder never reads it.
            val restaurant = Restaurant()
            restaurants.add(restaurant)
        }
    }

    /**
     * Returns the store's open hours for the current day.
     */
    private fun getOpenStoreHoursString(storeCurrentStatus: StoreStatusInfo): String {
        // A 24-hour store shows the fixed string and ignores currentDayStoreHours. Otherwise,
        // non-empty hours are passed through AppCoreUtils.formatString, and null or empty hours
        // give "".
        return if (storeCurrentStatus.`is24HrsOpen`()) {
            ApplicationContext.getAppContext().getString(com.ralnotra.mcdcoreapp.R.string.store_open_24_hours)
        } else {
            if (!TextUtils.isEmpty(storeCurrentStatus.currentDayStoreHours)) {
                AppCoreUtils.formatString(storeCurrentStatus.currentDayStoreHours)
            } else if (storeCurrentStatus.currentDayStoreHours == null) {
                ""
            } else {
                ""
            }
        }
    }

    /**
     * this method check the store status data is there or not
     *
     * @param storeStatusInfo is the instance of the class which contains
     * all the values of the StoreStatusInfo class.
     */
    private fun isCurrentStoreEmpty(storeStatusInfo: StoreStatusInfo?): Boolean {
        return storeStatusInfo == null || storeStatusInfo.status == null
    }

    private fun handleExpandButtonClick(position: Int, restaurant: Restaurant, holder: MultiStoreViewHolder) {


        // The previous position is captured before selectedPosition is overwritten, because the
        // announcement has to describe the row being collapsed.
        val previousSelectedPosition = selectedPosition
        if (previousSelectedPosition != position) {
            //update the adapter
            selectedPosition = position
            // The whole list is redrawn, so the old row shows chevron_down and the new one
            // chevron_up.
            notifyDataSetChanged()

            if (hasSelectedOnce || position != 0) {
                setupRestaurantAccessibility(restaurant, holder, previousSelectedPosition)
            }
            hasSelectedOnce = true
            listener.onStoreExpanded(holder.mIAmHereButton, position, restaurant)
        } else {
            // Tapping the already selected row only moves accessibility focus to its button.
            AccessibilityUtil.sendFocusChangeEvent(holder.mIAmHereButton)
        }
    }

    private fun setupRestaurantAccessibility(restaurant: Restaurant, holder: MultiStoreViewHolder, mOldExpandedPosition: Int) {

        // The old entry is fetched by its position in restaurants, so it can be any entry the
        // previous selection pointed at.
        val oldRestaurant = restaurants.get(mOldExpandedPosition)
        val oldContDesc = StringBuilder()
        if (oldRestaurant != null) {
            if (oldRestaurant.address != null) {
                oldContDesc.append(oldRestaurant.address.addressLine1)
            }

            oldContDesc.append("  ")
            oldContDesc.append(context.getString(R.string.closed_label))
        }

        val restaurantAddress = restaurant.address
        val newContDesc = StringBuilder()
        newContDesc.append("  ")

        if (restaurantAddress != null) {
            newContDesc.append(restaurantAddress.addressLine1)
        }

        // The combined announcement reads as old address, two spaces, the closed label, two
        // spaces, new address, two spaces, the opened label.
        newContDesc.append("  ").append(context.getString(R.string.acs_menu_wall_opened))

        // Nothing is announced or focused when accessibility is off.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            AccessibilityUtil.announceErrorMsg(holder.mIAmHereButton, oldContDesc.toString() + newContDesc.toString())
            AccessibilityUtil.sendFocusChangeEvent(holder.mIAmHereButton, 4000)
        }
    }

    private fun updateStoreCurrentStatus(holder: MultiStoreViewHolder, position: Int, restaurant: Restaurant?) {
        if (restaurant == null) {
            return
        }
        var storeCurrentStatusString: String?
        var storeHours: String
        var isStoreOpen = false
        val storeCurrentStatusData = RestaurantStatusUtil.getRestaurantStatus(restaurant)
        val isEnable = RestaurantStatusUtil.showStoreHours()
        val isClosedForRestaurant = RestaurantStatusUtil.getStatusLocalized(storeCurrentStatusData)

        // Any non-empty localized status other than "Open" (ignoring case) is used as both the
        // status and the hours text. isStoreOpen stays false, so the button is dimmed.
        if (!isClosedForRestaurant.equals("Open", ignoreCase = true) &&
                !AppCoreUtils.isEmpty(isClosedForRestaurant)) {
            storeCurrentStatusString = isClosedForRestaurant
            storeHours = isClosedForRestaurant
        } else {
            // Reached when the localized status is "Open" or empty; the timing data then decides
            // the status.
            val storeCurrentStatus = StoreStatusUtil.calculateStoreOpenCloseTiming(restaurant)
            // Without timing data the holder is reset to its freshly bound state, with no hours
            // shown and the button enabled.
            if (isCurrentStoreEmpty(storeCurrentStatus)) {
                // The holder gets isStoreOpen true and empty hours, so the button stays active and
                // the timings stay hidden.
                holder.updateIAmHereButtonVisibility(position, restaurant, "", isEnable)
                holder.updateLayoutAsPerStoreStatus(true, "", isClosedForRestaurant, isEnable)
                return
            }
            if (storeCurrentStatus.status == StoreStatusInfo.StoreCurrentStatus.OPEN) {
                isStoreOpen = true
                storeCurrentStatusString = isClosedForRestaurant
                storeHours = getOpenStoreHoursString(storeCurrentStatus)
            } else if (storeCurrentStatus.status == StoreStatusInfo.StoreCurrentStatus.CLOSED) {
                // Only the CLOSED branch uses isShowTomorrow, to choose between the "re-opens
                // tomorrow" and "reopens at" strings.
                val reopensLabel = if (storeCurrentStatus.`isShowTomorrow`)
                    context.getString(R.string.store_re_opens_tomorrow)
                else
                    context.getString(R.string.store_reopens_at)

                // The status label comes from the core module's resources, but the hours text
                // below uses this module's closed string.
                storeCurrentStatusString = context.getString(com.ralnotra.mcdcoreapp.R.string.store_status_currently_closed)

                storeHours = if (storeCurrentStatus.closeOpenTime == null) {
                    context.getString(R.string.store_status_currently_closed)
                } else {
                    // Example: a closeOpenTime of 10:00 gives the closed text, a space, the
                    // reopens label, a space, then 10:00, all shown as the timings.
                    context.getString(R.string.store_status_currently_closed) + " " + reopensLabel + " " + storeCurrentStatus.closeOpenTime
                }
            } else {
                // Any other status shows no store hours.
                storeCurrentStatusString = isClosedForRestaurant
                storeHours = ""
            }

        }

        // Visibility runs first, building the descriptions and chevron state. The layout update
        // then sets the button state and timings.
        holder.updateIAmHereButtonVisibility(position, restaurant, storeHours, isEnable)
        holder.updateLayoutAsPerStoreStatus(isStoreOpen, storeHours, storeCurrentStatusString, isEnable)
    }

    private fun setDataForStoreItem(holder: MultiStoreViewHolder, position: Int) {
        // The chevron stays GONE, but its click handler still runs through performClick when the
        // store layout is tapped.
        holder.chevronIcon.visibility = View.GONE

        val restaurant = restaurants.get(position)
        val restaurantTitle = RestaurantStatusUtil.getAddressLine(restaurant)
        holder.mStoreTitle.text = restaurantTitle
        holder.errorIcon.visibility = View.GONE

        holder.mIAmHereButton.contentDescription = context.getString(R.string.acs_iam_already_at) + "  " + restaurantTitle
        // Each lambda captures this bind's position and restaurant. A later bind replaces them, so
        // recycled holders never keep stale targets.
        holder.mIAmHereButton.setOnClickListener {
            listener.onIAmHereClicked(position, restaurant, holder)
        }

        holder.storeLayout.setOnClickListener {
            listener.onStoreLayoutClicked(position, restaurant)
            holder.chevronIcon.performClick()
        }

        holder.chevronIcon.setOnClickListener {
            handleExpandButtonClick(position, restaurant, holder)
        }

        // This runs after the listeners are set because it may clear them again, either for the
        // selected row or for a closed store.
        updateStoreCurrentStatus(holder, position, restaurant)
    }


    /**
     * ViewHolder class of MultiStoreListAdapter.
     */
     inner class MultiStoreViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var mStoreTitle: TextView = itemView.findViewById(R.id.store_title)
        internal var storeLayout: LinearLayout = itemView.findViewById(R.id.store_layout)
        internal var mStoreTimings: TextView = itemView.findViewById(R.id.store_timings)
        internal var chevronIcon: ImageView = itemView.findViewById(R.id.image_cheveron)
        internal var errorIcon: ImageView = itemView.findViewById(R.id.error_icon)
        internal var mIAmHereButton: TextView = itemView.findViewById(R.id.i_am_here_button)
        internal var mOrderCode: TextView = itemView.findViewById(R.id.order_code)

        /**
         * The layout description becomes address, a space, then the hours and a space only when
         * hours are enabled and non-empty. The chevron description gets just the address and a
         * space.
         */
        internal fun updateIAmHereButtonVisibility(position: Int, restaurant: Restaurant, storeHours: String, isEnable: Boolean) {
            val storeOpeningHours = StringBuilder()
            val buttonAccessibilityDesc = StringBuilder()
            val address = restaurant.address
            if (address != null) {
                storeOpeningHours.append(address.addressLine1)
                buttonAccessibilityDesc.append(address.addressLine1)
            }
            storeOpeningHours.append(" ")
            buttonAccessibilityDesc.append(" ")
            if (isEnable && !TextUtils.isEmpty(storeHours)) {
                storeOpeningHours.append(storeHours)
                storeOpeningHours.append(" ")
            }
            updateIAmHereButtonVisibilityExtended(position, storeOpeningHours, buttonAccessibilityDesc)

        }

        internal fun updateIAmHereButtonVisibilityExtended(position: Int, storeOpeningHours: StringBuilder, buttonAccessibilityDesc: StringBuilder) {
            // Only the holder bound at selectedPosition is expanded. Every other row takes the
            // else branch.
            if (selectedPosition == position) {
                chevronIcon.setImageResource(R.drawable.chevron_up)
                mIAmHereButton.visibility = View.VISIBLE

                /*
                 * Set selected position multi storeitem accessibility description.
                 * The expanded label is not appended to the layout description when
                 * the list holds a single store plus the "not here" entry.
                 */
                if (!hasNotHereStore || itemCount != 2) {
                    storeOpeningHours.append(context.getString(R.string.acs_expanded))
                }
                buttonAccessibilityDesc.append(context.getString(R.string.acs_expanded))

                storeLayout.contentDescription = storeOpeningHours.toString()
                chevronIcon.contentDescription = buttonAccessibilityDesc.toString()
                // With its listeners cleared, the expanded row ignores further taps. Only
                // selecting another row, or calling notifyItem, collapses it.
                storeLayout.setOnClickListener(null)
                storeLayout.setClickable(false)

                chevronIcon.setClickable(false)
                chevronIcon.setOnClickListener(null)
            } else {
                /*
                 * Set unselected position multi storeitem accessibility description
                 */
                chevronIcon.setImageResource(R.drawable.chevron_down)
                // This branch does not restore the listeners, because setDataForStoreItem sets
                // them again on every bind before this runs.
                mIAmHereButton.visibility = View.VISIBLE
                storeLayout.contentDescription = storeOpeningHours.toString()
                chevronIcon.contentDescription = buttonAccessibilityDesc.toString()
            }

        }

        internal fun updateLayoutAsPerStoreStatus(isStoreOpen: Boolean, storeOpeningHours: String, mStoreCurrentStatus: String?, isEnable: Boolean) {
            if (!isStoreOpen) {
                // The error icon is reset to GONE on each bind in setDataForStoreItem, so it shows
                // only for closed rows.
                errorIcon.visibility = View.VISIBLE
                mIAmHereButton.alpha = .5f
                mIAmHereButton.setOnClickListener(null)
                mIAmHereButton.setClickable(false)
                // The button stays focusable while its click listener is removed, so screen
                // readers can still read out why it is disabled.
                mIAmHereButton.setFocusable(true)
                val buttonLabel = context.getString(R.string.acs_i_am_here_button)
                val disabled = context.getString(R.string.acs_button_disabled)
                // Example: the button label, a space, the disabled label, a line break, then the
                // status string. A null status appears as "null".
                mIAmHereButton.contentDescription = "$buttonLabel $disabled\n$mStoreCurrentStatus"
                mIAmHereButton.alpha = .5f
            } else {

                // Alpha is reset here, so a recycled view that was dimmed for a closed store
                // shows full alpha when bound to an open one.
                mIAmHereButton.alpha = 1f
                // The click listener is not set here; setDataForStoreItem already attached it
                // earlier in the same bind.
                mIAmHereButton.setClickable(true)
                mIAmHereButton.setFocusable(true)

            }
            updateStoreTimings(isEnable, storeOpeningHours)
        }

        internal fun updateStoreTimings(isEnable: Boolean, storeOpeningHours: String) {
            // Timings show only when the store-hours setting is on and the text is non-empty.
            // Otherwise the view is GONE, so a recycled row never keeps old hours.
            if (isEnable && !TextUtils.isEmpty(storeOpeningHours)) {
                mStoreTimings.visibility = View.VISIBLE
                mStoreTimings.text = storeOpeningHours
            } else {
                mStoreTimings.visibility = View.GONE
            }
        }
    }
}
