/*
 * Keeps a tab strip in step with a product list: picking a tab stores its index in the view
 * model's sectionClickEvent and restyles every tab label so only the chosen one uses the bold font
 * asset. Each constructor calls initView, so the selection listener is in place however the view
 * is created. setViewModel must run before any tab is selected, because the listener dereferences
 * the view model with !!. handleScrollStateChange records the list's scroll state and, the first
 * time tabs exist, gives each tab a touch listener that reads that state.
 */
package com.ralnotra.loyalty.dashboard.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel

class ViewAllCustomiseTabLayoutView : TabLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Stays null until setViewModel is called; a tab selection before then throws in
     * onTabSelected.
     */
    private var viewModel: DealsLoyaltyViewAllViewModel? = null
    /**
     * Set once touch listeners are installed, so tabs added after that point get none.
     */
    private var scrollListenerAttached = false
    private var currentScrollState = 0

    private fun initView() {
        attachTabSelectionListener()
    }

    fun setViewModel(viewAllViewModel: DealsLoyaltyViewAllViewModel?) {
        viewModel = viewAllViewModel
    }

    private fun attachTabSelectionListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Forward the chosen section to the view all view model and refresh the label typeface.
                viewModel!!.sectionClickEvent.value = tab.position
                changeTabsFont(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                // The index here is the outgoing tab, so this pass styles that tab bold; the
                // labels end up right only because onTabSelected then runs with the new index.
                changeTabsFont(tab.position)
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }

    private fun changeTabsFont(selectedSectionPosition: Int) {
        // Walk the underlying ViewGroup tree to update each leaf TextView's typeface based on its position.
        val container = getChildAt(0) as ViewGroup
        for (i in 0 until container.childCount) {
            val node = container.getChildAt(i) as ViewGroup
            for (j in 0 until node.childCount) {
                val tab = node.getChildAt(j)
                if (tab is TextView) {
                    // The text appearance is applied first so that the typeface set below is not
                    // overwritten by it.
                    TextViewCompat.setTextAppearance(tab, R.style.MyCustomTabText)
                    val font = Typeface.createFromAsset(
                        context.assets,
                        context.getString(
                            if (i == selectedSectionPosition) {
                                R.string.mcd_font_speedee_bold_path
                            } else {
                                R.string.mcd_font_speedee_regular_path
                            }
                        )
                    )
                    // With selectedSectionPosition 2, the tab at i = 2 gets the bold asset and
                    // BOLD style, and every other tab gets the regular asset and NORMAL.
                    tab.setTypeface(font, (if (i == selectedSectionPosition) Typeface.BOLD else Typeface.NORMAL))
                }
            }
        }
    }

    fun handleScrollStateChange(currentProductListScrollState: Int?) {
        // Track the product list scroll state and, once, attach touch listeners to the tabs
        // that swallow touches while the list is scrolling.
        currentScrollState = currentProductListScrollState!!
        val innerLinearLayout = getChildAt(0) as LinearLayout

        // If no tabs exist yet, the flag stays false, so a later call can still attach the
        // listeners.
        if (innerLinearLayout.childCount > 0 && !scrollListenerAttached) {
            scrollListenerAttached = true
            for (i in 0 until innerLinearLayout.childCount) {
                innerLinearLayout.getChildAt(i).setOnTouchListener { _, _ ->
                    currentScrollState != 0
                }
            }
        }
    }
}
