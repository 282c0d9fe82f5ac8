/*
 * Shows each filter category as a row with a title, checkbox and icon, and toggles that category
 * when the row or its checkbox is tapped. A tap disables both views for 200 ms, then flips the
 * category's checked state in the shared categories list (unless it is always enabled), reports
 * the new state and position to the presenter, redraws the row, and hands the category to the
 * presenter's updateFilter. Because the list is changed in place, later binds and redraws read the
 * state set here.
 */
package com.ralnotra.restaurant.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.presenter.FilterPresenter

class FilterListAdapter(private val context: Context, private val categories: List<FilterCategory>,
                        internal var presenter: FilterPresenter) : RecyclerView.Adapter<FilterListAdapter.FilterViewHolder>() {
    private val handler = Handler()

    /**
     * When true, updateDrawable hides the icon and leaves the content description untouched. The
     * checkbox still shows the checked state.
     */
    var hideIcons: Boolean = false

    private fun udpateList(holder: FilterViewHolder, position: Int) {
        // Always-enabled categories are never toggled or reported. The row is only redrawn to
        // match the state already stored.
        if (categories[position].isAlwaysEnabled) {
            updateDrawable(holder, position)
            return
        }
        // The state is flipped before tracking and drawing, so both the tracker and updateDrawable
        // see the new value.
        categories[position].setChecked(!categories[position].isChecked())
        presenter.trackDlaFilterCheckEvent(categories[position].isChecked(), position)
        updateDrawable(holder, position)
        presenter.updateFilter(categories[position], position)
    }

    /**
     * The position is captured when the row is bound. Each bind gives the row and the checkbox
     * their own new listener.
     */
    private fun getListener(holder: FilterViewHolder, position: Int): View.OnClickListener {
        return object: View.OnClickListener {
            override fun onClick(view: View?) {
                enableDisableClick(holder)
                udpateList(holder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_list, parent, false))
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.mFilterTitle.text = categories[position].getTitle()
        updateDrawable(holder, position)
        holder.parentLayout.setOnClickListener(getListener(holder, position))
        holder.checkBox.setOnClickListener(getListener(holder, position))
    }

    /**
     * Blocks repeated taps for 200 ms. Re-enabling is posted on the looper of the thread that
     * built this adapter's Handler.
     */
    private fun enableDisableClick(holder: FilterViewHolder) {
        holder.checkBox.setEnabled(false)
        holder.parentLayout.setEnabled(false)

        handler.postDelayed(Runnable {
            holder.parentLayout.setEnabled(true)
            holder.checkBox.setEnabled(true)
        }, 200)
    }

    private fun updateDrawable(holder: FilterViewHolder, position: Int) {
        val category = categories[position]
        // Set before the hideIcons branch so the checkbox is correct even when icons are hidden.
        holder.checkBox.setChecked(category.isChecked())
        if (hideIcons) {
            holder.filterImage.visibility = View.GONE
        } else {
            if (category.isChecked()) {
                holder.checkBox.setChecked(true)
                holder.filterImage.setImageResource(category.getFilterDrawable())
                setAccessibility(holder, context.getString(R.string.selected))
            } else {
                holder.checkBox.setChecked(false)
                holder.filterImage.setImageResource(category.getGrayDrawable())
                setAccessibility(holder, context.getString(R.string.acs_not_selected))
            }
        }
    }

    private fun setAccessibility(holder: FilterViewHolder, selected: String) {
        // For example, a title "Vegan" with the selected string gives "Vegan " followed by that
        // string.
        holder.parentLayout.setContentDescription(holder.mFilterTitle.getText().toString() + " " + selected)
    }

    inner class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mFilterTitle: McDTextView
        var filterImage: ImageView
        var parentLayout: RelativeLayout
        var checkBox: CheckBox

        init {
            parentLayout = view.findViewById(R.id.filter_parent)
            filterImage = view.findViewById(R.id.filter_image)
            mFilterTitle = view.findViewById(R.id.filter_title)
            checkBox = view.findViewById(R.id.check_box)
        }
    }
}
