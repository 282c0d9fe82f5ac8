package com.ralnotra.restaurant.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.restaurant.presenter.StoreSelectionPresenterImpl
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

/**
 * The restaurant search screen (RestaurantModuleImplementation's "RESTAURANT_SEARCH" when single-store
 * pickup is off). Its body is RestaurantSearchExtendedActivity; this class starts it: views, filter,
 * the list and map fragments, and the stores near the customer (StoreSelectionPresenterImpl, as
 * StoreSelectionActivity does). Typing a search closes the filter list, which hides when its slide-up
 * ends. A store picked in the list or on the map opens its details.
 */
class RestaurantSearchActivity : RestaurantSearchExtendedActivity() {

    override fun getNavigationActivity(): String = "RESTAURANT_SEARCH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClazz()
        initViews()
        setFilterListeners()
        slideUpAnimation?.setAnimationListener(RestaurantSearchActivity7(this))
        mSearchEditText?.addTextChangedListener(RestaurantSearchActivity5(this))
        mSearchEditText?.setOnClickListener(RestaurantSearchActivity9(this))
        if (savedInstanceState == null) {
            addFragments()
        }
        val viewModel = ViewModelProviders.of(this).get(StoreSelectionViewModel::class.java)
        viewModel.getUserSelectedStore().observe(this, Observer { model ->
            launchStoreDetailsActivity(model?.restaurant, null)
        })
        val presenter = StoreSelectionPresenterImpl(viewModel)
        presenter.extractActivityData(intent)
        presenter.fetchFavouriteStore()
        presenter.fetchCurrentLocation()
    }

    override fun onStart() {
        super.onStart()
        setToolBarRightIconForRestaurants()
    }
}
