/*
 * Shows a RecyclerView list with a banner row at position 0, followed by one switch row per food
 * preference item, so item indexes are always the adapter position minus one. Binding copies each
 * item's state into its switch and builds an accessibility description from the label and the
 * on/off hint. When the user flips a switch, the new state is written back into the item and
 * reported to the listener. The banner's select/deselect control and the item rows share
 * selectAllPending. Each item holder's updating flag stops the switch listener from reacting while
 * the row is being bound.
 */
package com.ralnotra.account.foodpreferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch

import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.account.R
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView

class FoodPreferencesAdapter(
        var context: Context,
        var listener: ProductItemListener,
        var items: List<FoodPreferencesItemModel>
) : RecyclerView.Adapter<FoodPreferencesAdapter.MainViewHolder>() {

    interface ProductItemListener {
        fun onItemChecked(position: Int, checked: Boolean)
        fun onSelectAllChanged(isSelectAll: Boolean)
    }

    /**
     * True means the banner offers "select all". Binding the banner sets it when any item is
     * unchecked, a banner click flips it, and any user toggle on an item clears it.
     */
    var selectAllPending = false

    override fun getItemCount(): Int {
        // The extra row is the banner, so an empty list still yields a count of 1.
        return items.size + 1 //for banner layout
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) BANNER_LAYOUT else FOOD_PREFERENCES_ITEM_LAYOUT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(ApplicationContext.getAppContext())
        return when (viewType) {
            BANNER_LAYOUT -> {
                val accountView = inflater.inflate(R.layout.food_preference_banner_item, parent, false)
                BannerViewHolder(accountView)
            }
            FOOD_PREFERENCES_ITEM_LAYOUT -> {
                val accountView = inflater.inflate(R.layout.item_food_preference, parent, false)
                FoodPreferencesViewHolder(accountView)
            }
            else -> throw UnsupportedOperationException("Unknown layout type.")
        }
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        //For banner layout and header
        if (holder.itemViewType == FOOD_PREFERENCES_ITEM_LAYOUT) {
            val itemHolder = holder as FoodPreferencesViewHolder
            // Setting isChecked during binding fires the checked-change listener. The flag makes
            // that listener ignore the change, so binding does not write back to the model or call
            // onItemChecked. The finally block clears the flag even if binding throws.
            itemHolder.updating = true
            try {
                // Shift past the banner, for example adapter position 3 binds items[2].
                setFoodPreferencesView(items[position - 1], itemHolder.containerLayout, itemHolder.foodPreferenceSwitch)
            } finally {
                itemHolder.updating = false
            }
        } else if (holder.itemViewType == BANNER_LAYOUT) {
            val bannerViewHolder = holder as BannerViewHolder
            setBannerViewHolder(bannerViewHolder.mSelectDeselectAll)
        }
    }

    open class MainViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class BannerViewHolder(view: View) : MainViewHolder(view) {
        var mPageTitle: McDTextView = itemView.findViewById(R.id.title_text)
        var mPageSubTitle: McDTextView = itemView.findViewById(R.id.subtitle_text)
        var mSelectDeselectAll: McDTextView = itemView.findViewById(R.id.select_deselect_all)

        init {
            mSelectDeselectAll.setOnClickListener {
                // The listener receives the new negated flag. If the banner showed "deselect all"
                // (pending false), the flag becomes true and the listener gets false. The banner
                // text is not changed here; it only changes when the banner is bound again.
                selectAllPending = !selectAllPending
                listener.onSelectAllChanged(!selectAllPending)
            }
        }
    }

    fun setBannerViewHolder(selectDeselectAll: McDTextView) {
        // If any one of them is deselected then show select all. Otherwise show deselect all.
        for (foodProduct in items) {
            if (!foodProduct.state) {
                selectAllPending = true
                break
            }
        }

        if (selectAllPending) {
            selectDeselectAll.text = context.resources.getString(R.string.food_preference_categories_select_all)
            selectDeselectAll.contentDescription = context.resources.getString(R.string.food_preference_categories_select_all)
        } else {
            selectDeselectAll.text = context.resources.getString(R.string.food_preference_categories_deselect_all)
            selectDeselectAll.contentDescription = context.resources.getString(R.string.food_preference_categories_deselect_all)
        }
    }

    inner class FoodPreferencesViewHolder(view: View) : MainViewHolder(view) {
        var foodPreferenceSwitch: Switch = itemView.findViewById(R.id.food_preference_name)
        var containerLayout: LinearLayout = itemView.findViewById(R.id.container_layout)

        var updating = false

        init {
            foodPreferenceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                val position = adapterPosition - 1
                if (position >= 0 && !updating) {
                    // Any manual toggle resets the banner's pending choice, so its next click
                    // reports false.
                    selectAllPending = false
                    items[position].setState(isChecked)
                    listener.onItemChecked(position, isChecked)

                    val updateString: String = if (isChecked) {
                        context.resources.getString(R.string.acs_enable_switch_double_tap_toggle)
                    } else {
                        context.resources.getString(R.string.acs_disable_switch_double_tap_toggle)
                    }
                    // Unlike setFoodPreferencesView, this label lookup has no fallback, so an
                    // exception here propagates out of the click handler.
                    val foodPreferenceName = AppCoreUtils.getResourcesString(context, items[position].label)
                    containerLayout.contentDescription = "$foodPreferenceName $updateString"
                }
            }
        }
    }

    fun setFoodPreferencesView(foodPreferencesItemModel: FoodPreferencesItemModel, containerLayout: LinearLayout, foodPreferenceName : Switch) {
        val toggleStatus = foodPreferencesItemModel.state
        foodPreferenceName.isChecked = toggleStatus

        // If the label resource cannot be resolved, the error is logged and reported, and the
        // item's title is shown instead.
        var preferenceName: String? = try {
            AppCoreUtils.getResourcesString(context, foodPreferencesItemModel.label)
        } catch (e: Exception) {
            McDLog.error(logTag, e.message, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            foodPreferencesItemModel.title
        }
        foodPreferenceName.text = preferenceName

        val updateString: String = if (toggleStatus) {
            context.resources.getString(R.string.acs_enable_switch_double_tap_toggle)
        } else {
            context.resources.getString(R.string.acs_disable_switch_double_tap_toggle)
        }

        // The description is the name, a blank separator and the state hint, for example the label
        // followed by the enable-toggle hint when the switch is on.
        preferenceName += context.resources.getString(R.string.common_blank_space) + updateString
        containerLayout.contentDescription = preferenceName
    }

    companion object {
        val logTag: String = FoodPreferencesAdapter::class.java.simpleName

        /**
         * Returned by getItemViewType: 0 only for the banner row, 1 for every item row.
         */
        private const val BANNER_LAYOUT = 0
        private const val FOOD_PREFERENCES_ITEM_LAYOUT = 1
    }
}
