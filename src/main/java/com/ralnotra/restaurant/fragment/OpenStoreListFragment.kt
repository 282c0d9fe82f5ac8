/*
 * Owns one mutable list, hands it to the adapter, and refills it from the activity-scoped
 * StoreSelectionViewModel. The StoreListPresenterImpl given to the adapter shares that view model
 * and the bottom-sheet view model. Three observers tied to viewLifecycleOwner keep the rows
 * current: nearby stores replace the list, favourite changes re-mark it, and a selected store goes
 * to the adapter. They stop when the view is destroyed and are registered again when it is
 * rebuilt.
 */
package com.ralnotra.restaurant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.adapter.OpenStoreListAdapter
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.StoreListPresenterImpl
import com.ralnotra.restaurant.util.StoreHelper
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

/**
 * OpenStoreSelectionActivity's list: the open stores the activity puts into the shared
 * StoreSelectionViewModel (nearByStores), each with "order here" (to the activity, an
 * OrderHereClickListener) and the heart of a favourite store; a store picked on the map is marked in the list.
 */
open class OpenStoreListFragment : McDBaseFragment() {

    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private val stores = ArrayList<RestaurantFilterModel>()
    private lateinit var adapter: OpenStoreListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_open_store_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val selectionViewModel = ViewModelProviders.of(activity).get(StoreSelectionViewModel::class.java)
        val bottomSheetViewModel = ViewModelProviders.of(activity).get(StoreListBottomSheetViewModel::class.java)
        // A host activity that is not an OrderHereClickListener passes null here.
        val presenter = StoreListPresenterImpl(selectionViewModel, bottomSheetViewModel, activity as? OrderHereClickListener)
        adapter = OpenStoreListAdapter(activity, stores, presenter)
        val list = view.findViewById<RecyclerView>(R.id.restaurant_list)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        selectionViewModel.getNearByStores().observe(viewLifecycleOwner, Observer { result ->
            stores.clear()
            // A null result leaves the list empty rather than failing.
            stores.addAll(result?.getNearStoresFromLocation().orEmpty())
            // The new rows are compared with the view model's current favourites before the single
            // redraw below.
            StoreHelper.compareAndUpdateFavriteStoresInList(stores, selectionViewModel.getFavouriteStores().orEmpty())
            adapter.notifyDataSetChanged()
        })
        selectionViewModel.getFavoriteStores().observe(viewLifecycleOwner, Observer { favourites ->
            if (StoreHelper.compareAndUpdateFavriteStoresInList(stores, favourites.orEmpty())) adapter.notifyDataSetChanged()
        })
        selectionViewModel.getUserSelectedStore().observe(viewLifecycleOwner, Observer { model ->
            adapter.handleSelectedStoreListener(model?.restaurant)
        })
    }
}
