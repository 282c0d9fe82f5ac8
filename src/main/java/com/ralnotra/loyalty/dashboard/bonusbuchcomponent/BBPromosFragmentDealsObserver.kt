/*
 * Renders each emitted deal list into the deals_list RecyclerView inside the given view. It links
 * the new adapter to the custom deal provider held by the fragment's view model.
 */
package com.ralnotra.loyalty.dashboard.bonusbuchcomponent

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcduikit.widget.McDLinearLayoutManager
import com.ralnotra.offer.adapter.CustomDealsItem

class BBPromosFragmentDealsObserver constructor(
    private val fragment: BBPromosFragment,
    private val view: View): Observer<List<CustomDealsItem>> {


    /**
     * Each emission builds a new layout manager and adapter, replacing the previous ones.
     */
    override fun onChanged(deals: List<CustomDealsItem>) {
        val dealsRV = view.findViewById<View>(
            R.id.deals_list
        ) as RecyclerView
        dealsRV.layoutManager = McDLinearLayoutManager(ApplicationContext.getAppContext())
        dealsRV.isNestedScrollingEnabled = false
        val adapter = BBPromosAdapter(deals)
        // Must be assigned before the adapter is attached, because view holder creation reads this
        // provider.
        adapter.customDealProvider = fragment.dealsViewModel.customDealProvider
        dealsRV.adapter = adapter
    }
}
