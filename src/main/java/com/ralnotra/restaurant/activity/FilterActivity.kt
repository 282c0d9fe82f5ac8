package com.ralnotra.restaurant.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.adapter.FilterListAdapter
import com.ralnotra.restaurant.presenter.FilterPresenter
import com.ralnotra.restaurant.presenter.FilterPresenterImpl
import com.ralnotra.restaurant.viewmodel.FilterViewModel

/**
 * The store locator's filter screen, opened by StoreSelectionActivity (request code 30001) with the
 * filters already chosen ("filter_data") and whether the store list is a deal's participating
 * restaurants ("filter_participating": then only the open-now and loyalty filters are offered).
 * FilterPresenterImpl builds the configured filters into FilterViewModel, FilterListAdapter shows them;
 * each tick or untick hands the ticked titles back as "filter_data".
 */
class FilterActivity : McDBaseActivity() {

    private lateinit var viewModel: FilterViewModel
    private lateinit var presenter: FilterPresenter
    private var adapter: FilterListAdapter? = null
    private var categories: List<FilterCategory> = ArrayList()

    override fun getContentPageLayoutId(): Int = R.layout.activity_filter

    override fun getFragmentContainerId(): Int = R.id.filter_container

    override fun getNavigationActivity(): String = "STORE_FILTER"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolBarBackBtn()
        showBottomNavigation(false)
        val list = findViewById<RecyclerView>(R.id.filter_options_list)
        list.layoutManager = LinearLayoutManager(this)
        viewModel = ViewModelProviders.of(this).get(FilterViewModel::class.java)
        presenter = FilterPresenterImpl(this, viewModel)
        presenter.setIsNavigationFromDealLoyalty(intent.getBooleanExtra("filter_participating", false))
        val chosen = intent.getStringArrayListExtra("filter_data") ?: ArrayList()
        viewModel.categoryList.observe(this, Observer { filters ->
            categories = filters
            // The filters chosen before open ticked
            categories.forEach { it.setChecked(chosen.contains(it.getTitle())) }
            adapter = FilterListAdapter(this, categories, presenter)
            list.adapter = adapter
        })
        viewModel.getRefreshFilter().observe(this, Observer { adapter?.notifyDataSetChanged() })
        viewModel.getUpdateFilterCategory().observe(this, Observer { handSelectedFilters() })
        presenter.getItemList()
    }

    /** The ticked filters' titles go back to the store list, which narrows its stores with them. */
    private fun handSelectedFilters() {
        val selected = ArrayList(categories.filter { it.isChecked() }.map { it.getTitle() })
        setResult(RESULT_OK, Intent().putStringArrayListExtra("filter_data", selected))
    }

    companion object {
        private val TAG = FilterActivity::class.java.simpleName
    }
}
