package com.ralnotra.restaurant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel

/**
 * The store lists of the store selection screen, one a tab: the stores near the customer
 * (StoreListFragment) and the customer's favourite stores (StoreFavoriteListFragment). The tab chosen
 * goes to the screen's StoreListBottomSheetViewModel (TabSelectionListener), which both lists observe.
 */
class StoreListTabFragment : McDBaseFragment() {

    lateinit var viewModel: StoreListBottomSheetViewModel
    lateinit var tabLayout: TabLayout
    /** The view that takes the focus after a tab change: the pager. */
    var focusView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_list_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(StoreListBottomSheetViewModel::class.java)
        val pager = view.findViewById<ViewPager>(R.id.viewpager)
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(StoreListFragment(), getString(R.string.store_locator_tab_nearby))
        adapter.addFragment(StoreFavoriteListFragment(), getString(R.string.favorites))
        pager.adapter = adapter
        focusView = pager
        tabLayout = view.findViewById(R.id.tabs)
        tabLayout.setupWithViewPager(pager)
        tabLayout.addOnTabSelectedListener(TabAccessibilityListener(this))
        tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
    }
}
