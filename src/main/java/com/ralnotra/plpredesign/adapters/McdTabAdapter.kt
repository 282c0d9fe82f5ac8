/*
 * Builds the horizontal category tab strip from a mixed list of items. Each McdMenuCategory entry
 * becomes a tab and is also collected into a separate filtered list; entries of any other type are
 * skipped. After that pass, the tab layout, empty-state group and sticky group are shown or hidden
 * depending on whether any category was found. changeTabsFont restyles the tab labels by walking
 * the tab layout's child views. getSubCategories returns null until
 * prepareHorizontalTabAndSubCategoriesList has run.
 */
package com.ralnotra.plpredesign.adapters

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.ObservableArrayList
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.order.R
import com.ralnotra.order.databinding.FragmentNewPlpBinding
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.ui.customview.CustomiseTabLayoutView

class McdTabAdapter(
    private var items: ObservableArrayList<Any>,
    private var binding: FragmentNewPlpBinding
) {
    /**
     * Replaced by a new list on each prepare call, so a list returned earlier by getSubCategories
     * keeps its old contents.
     */
    private var filteredCategories: ObservableArrayList<Any>? = null
    private var tabLayout: CustomiseTabLayoutView = binding.categoryTabs
    private var emptyGroup: Group = binding.emptyGroup
    private var stickyGroup: Group = binding.stickyGroup

    fun prepareHorizontalTabAndSubCategoriesList() {
        // Clearing first keeps repeated calls from appending duplicate tabs.
        tabLayout.removeAllTabs()
        filteredCategories = ObservableArrayList()
        var position = 0
        // The item count is read again on every pass
        while (position < getItemCount()) {
            if (items[position] is McdMenuCategory) {
                val menuCategory = items[position] as McdMenuCategory
                filteredCategories?.add(menuCategory)
                onBindTabView(menuCategory)
            }
            position++
        }
        // If items holds no categories, the tab layout and sticky group are hidden and the empty
        // group is shown. The sticky group is not changed when categories exist.
        if (!ListUtils.isEmpty(filteredCategories)) {
            tabLayout.visibility = View.VISIBLE
            emptyGroup.visibility = View.GONE
        } else {
            tabLayout.visibility = View.GONE
            emptyGroup.visibility = View.VISIBLE
            stickyGroup.visibility = View.GONE
        }
    }

    fun changeTabsFont() {
        // Expects the tab layout's first child to be a ViewGroup that holds one ViewGroup per tab.
        val viewGroup = tabLayout.getChildAt(0) as ViewGroup
        val context = tabLayout.context
        // Both fonts are loaded from asset paths held in string resources, once per call.
        val boldFont = Typeface.createFromAsset(
            context.assets,
            context.getString(R.string.mcd_font_speedee_bold_path)
        )
        val regularFont = Typeface.createFromAsset(
            context.assets,
            context.getString(R.string.mcd_font_speedee_regular_path)
        )
        val tabsCount = viewGroup.childCount
        for (i in 0 until tabsCount) {
            val vg = viewGroup.getChildAt(i) as ViewGroup
            val tabChildCount = vg.childCount
            for (j in 0 until tabChildCount) {
                val tabViewChild = vg.getChildAt(j)
                // Only TextView children get the new typeface; other children of a tab view are
                // left unchanged.
                if (tabViewChild is TextView) {
                    // Only the first tab is shown in bold
                    tabViewChild.setTypeface(
                        if (i == 0) {
                            boldFont
                        } else {
                            regularFont
                        },
                        if (i == 0) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                    )
                }
            }
        }
    }

    /**
     * Tabs are appended, so their order follows the order of categories in items.
     */
    fun onBindTabView(menuCategory: McdMenuCategory) {
        with(tabLayout) {
            addTab(
                tabLayout.newTab().setText(menuCategory.categoryName)
            )
        }
    }

    fun getItemCount(): Int {
        return items.size
    }

    fun getSubCategories(): ObservableArrayList<Any>? {
        return filteredCategories
    }
}
