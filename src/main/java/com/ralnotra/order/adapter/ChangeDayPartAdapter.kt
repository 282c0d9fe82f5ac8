/*
 * Fills a RecyclerView with one row per store menu-type calendar entry, from which the user picks
 * a day part. getItemViewType marks the row whose menu type equals currentMenuTypeId as type 1,
 * unless hideCurrentDayPart is set, and as a side effect records the position after it.
 * onCreateViewHolder inflates the current-day-part layout for type 1. Both view holders call
 * setDateExtended, which writes the time range, menu name and spoken description and sends the
 * row's click to clickListener. The pick-up-later label therefore depends on getItemViewType
 * having run for the current row before the following row is bound.
 */
package com.ralnotra.order.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.DayPartHelper
import com.ralnotra.order.util.StoreHelper

/**
 * selectedMenuTypeId picks the row drawn bold and selected, menuTypes supplies names looked up by
 * menu type id, and every position indexes menuTypeCalendars.
 */
class ChangeDayPartAdapter(
    private val context: Context,
    private val menuTypeCalendars: ArrayList<StoreMenuTypeCalendar>,
    private var selectedMenuTypeId: Int,
    private var currentMenuTypeId: Int,
    private var hideCurrentDayPart: Boolean,
    private val clickListener: RecyclerViewClickListener,
    private val menuTypes: List<MenuType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position that shows the pick-up-later label. It stays 0 until getItemViewType meets the
     * current row, so when hideCurrentDayPart is set or no row matches, the first row gets the
     * label. With ids 7, 8, 9 and currentMenuTypeId 8, it becomes 2.
     */
    private var currentDayPartPosition = 0

    override fun getItemCount() = menuTypeCalendars.size

    /**
     * Ids equal positions, so an id follows the slot rather than the calendar entry.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returns 1 for the visible current day part and 0 for every other row; onCreateViewHolder
     * uses these same values to choose the layout.
     */
    override fun getItemViewType(position: Int): Int {
        // Remembers the position right after the current day part, where the "pick up later" label goes
        if (menuTypeCalendars[position].menuTypeID == currentMenuTypeId && !hideCurrentDayPart) {
            currentDayPartPosition = position + 1
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides which setData runs; any holder that is not a
        // CurrentDayPartViewHolder is cast to DayPartViewHolder.
        if (holder is CurrentDayPartViewHolder) {
            holder.setData(menuTypeCalendars[position], position)
        } else {
            (holder as DayPartViewHolder).setData(menuTypeCalendars[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the application context, not the parent's, and with attachToRoot false
        // because RecyclerView adds the view itself.
        val layoutInflater = LayoutInflater.from(ApplicationContext.getAppContext())
        var holder: RecyclerView.ViewHolder
        holder = DayPartViewHolder(layoutInflater.inflate(R.layout.change_day_part_all, parent, false))
        // viewType 1 replaces the general holder with the current-day-part layout; any other value
        // keeps change_day_part_all.
        if (viewType == 1) {
            holder = CurrentDayPartViewHolder(layoutInflater.inflate(R.layout.change_day_part_current, parent, false))
        }
        return holder
    }

    private fun setDateExtended(
        textViewDayPartTime: TextView,
        textViewDayPartName: TextView,
        itemContainer: View,
        menuTypeCalendarItem: StoreMenuTypeCalendar,
        position: Int,
        menuTypeId: Int
    ) {
        // Joins the start and end times with an en dash. Each time is lowercased and passed
        // through AppCoreUtils helpers first, so the visible text can differ from the raw
        // getMenuTime output used in the content description.
        textViewDayPartTime.text = ((AppCoreUtils.removeFirstZeroFromString(
                AppCoreUtils.replaceSpaceWithEmptyString(
                        StoreHelper.getMenuTime(menuTypeCalendarItem.startTime).lowercase()))
                + "\u2013"
                + AppCoreUtils.removeFirstZeroFromString(
                AppCoreUtils.replaceSpaceWithEmptyString(
                        StoreHelper.getMenuTime(menuTypeCalendarItem.endTime).lowercase()))))
        val menuName: String? = StoreHelper.getMenuName(menuTypeId, menuTypes)
        // A null or empty lookup leaves the name text untouched by this method. When a current
        // restaurant exists, it also reports the missing name to analytics.
        if (!TextUtils.isEmpty(menuName)) {
            textViewDayPartName.text = menuName
        } else if (DataSourceHelper.getStoreHelper().currentRestaurant != null) {
            captureMissingMenuTypeName(DataSourceHelper.getStoreHelper().currentRestaurant, menuTypeId)
        }
        // Built after the name may have been set, so it reads whatever text the name view holds at
        // this point.
        textViewDayPartName.contentDescription = getContentDescriptionForDayPart(textViewDayPartName, menuTypeCalendarItem)

        // The position is captured at bind time, so the listener reports that value until the row
        // is bound again.
        itemContainer.setOnClickListener {
            clickListener.onItemClick(itemContainer, position)
        }
        // Every touch event is consumed, and only the up event triggers a click, so one tap
        // reports onItemClick once.
        itemContainer.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            true
        }
    }

    /**
     * Produces the name, start time, the localized acs_to word and the end time, separated by
     * spaces and ending with a trailing space. The times are unformatted getMenuTime results.
     */
    private fun getContentDescriptionForDayPart(textViewDayPartName: TextView, menuTypeCalendarItem: StoreMenuTypeCalendar): String {
        return "${textViewDayPartName.text} " +
                "${StoreHelper.getMenuTime(menuTypeCalendarItem.startTime)} ${context.getString(R.string.acs_to)} " +
                "${StoreHelper.getMenuTime(menuTypeCalendarItem.endTime)} "
    }

    companion object {
        @JvmStatic
        private fun captureMissingMenuTypeName(restaurant: Restaurant, menuTypeId: Int) {
            // Event parameters are the store id, the restaurant's weekday from StoreHelper and the
            // menu type id that had no name.
            val params: MutableMap<String, Any?> = ArrayMap()
            params["storeId"] = restaurant.id
            params["weekday"] = StoreHelper.getDayOfWeek(restaurant)
            params["menuTypeId"] = menuTypeId
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("missingMenuTypeName", params, false)
        }
    }

    inner class DayPartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTxtPickUpLater: McDTextView = itemView.findViewById(R.id.lbl_for_pickup_later)
        var dayPartImage: ImageView = itemView.findViewById(R.id.day_part_image)
        var mTxtDayPartName: McDTextView = itemView.findViewById(R.id.txt_daypart_name)
        /**
         * Captured at construction, before any bold is applied, so unselected rows can restore the
         * layout's own typeface.
         */
        private val defaultTypeface: Typeface? = mTxtDayPartName.typeface
        var mTxtDaypartTime: McDTextView = itemView.findViewById(R.id.txt_daypart_time)
        var dayPartContainer: LinearLayout = itemView.findViewById(R.id.layout_daypart_all_container)

        fun setData(menuTypeCalendarItem: StoreMenuTypeCalendar, position: Int) {
            DayPartHelper.setDayPartChangeMenuItemImage(menuTypeCalendarItem, dayPartImage, mTxtDayPartName)
            val menuTypeId: Int = menuTypeCalendarItem.menuTypeID

            // Selection and bold are set for the selected row and cleared for every other row,
            // so a recycled holder does not keep them.
            if (menuTypeId == selectedMenuTypeId) {
                dayPartContainer.isSelected = true
                mTxtDayPartName.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                dayPartContainer.isSelected = false
                mTxtDayPartName.setTypeface(defaultTypeface)
            }

            // The "pick up later" label is shown once, on the first item after the current day part
            if (position == currentDayPartPosition) {
                mTxtPickUpLater.visibility = View.VISIBLE
            } else {
                mTxtPickUpLater.visibility = View.GONE
            }
            setDateExtended(mTxtDaypartTime, mTxtDayPartName, dayPartContainer, menuTypeCalendarItem, position, menuTypeId)
        }
    }

    inner class CurrentDayPartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentDayPartImage: ImageView = itemView.findViewById(R.id.current_day_part_image)
        var mTxtDayPartName: McDTextView = itemView.findViewById(R.id.txt_current_daypart_name)
        var mTxtDaypartTime: McDTextView = itemView.findViewById(R.id.txt_current_daypart_time)
        var dayPartContainer: LinearLayout = itemView.findViewById(R.id.layout_daypart_all_container)

        fun setData(menuTypeCalendarItem: StoreMenuTypeCalendar, position: Int) {
            DayPartHelper.setDayPartChangeMenuItemImage(menuTypeCalendarItem, currentDayPartImage, mTxtDayPartName)
            val menuTypeId: Int = menuTypeCalendarItem.menuTypeID

            // Selection and bold are set when this row matches selectedMenuTypeId; this branch
            // does not clear them otherwise, and this layout has no pick-up-later label.
            if (menuTypeId == selectedMenuTypeId) {
                dayPartContainer.isSelected = true
                mTxtDayPartName.setTypeface(Typeface.DEFAULT_BOLD)
            }
            setDateExtended(mTxtDaypartTime, mTxtDayPartName, dayPartContainer, menuTypeCalendarItem, position, menuTypeId)
        }
    }

    interface OnItemClickListener

    /**
     * Receives the tapped row container and the adapter position that row was bound at.
     */
    interface RecyclerViewClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
