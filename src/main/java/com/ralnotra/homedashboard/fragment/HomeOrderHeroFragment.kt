/*
 * On each start, the fragment fetches the activity-scoped view model, registers one observer on
 * its card data and then has the presenter fill that data. When data arrives, the observer picks a
 * hero card fragment by type and adds it. It also sends a section notification named
 * "orderHeroSection". A null model, or one without an order number, is reported as empty and no
 * card is added.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel
import com.ralnotra.homedashboard.presenter.HomeOrderHeroPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomeOrderHeroViewModel
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class HomeOrderHeroFragment : McDBaseFragment() {

    lateinit var viewModel: HomeOrderHeroViewModel

    /**
     * Guards against registering a second observer when onStart runs again, since the view model
     * is fetched anew on every start.
     */
    private var observerAdded = false

    override fun onStart() {
        super.onStart()
        addObserver()
        HomeOrderHeroPresenterImpl(viewModel).setHomeOrderHeroCardModel()
    }

    private fun addObserver() {
        viewModel = ViewModelProviders.of(lifecycleActivity).get(HomeOrderHeroViewModel::class.java)
        val onChangeObserver = object : Observer<HomeOrderHeroCardModel?> {
            override fun onChanged(homeOrderHeroCardModel: HomeOrderHeroCardModel?) {
                val bundle = Bundle()
                bundle.putString("Name", "orderHeroSection")
                when {
                    homeOrderHeroCardModel == null -> HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", bundle)
                    else -> {
                        // Runs for every non-null model, before the card is chosen, whether or not
                        // a card is then added.
                        DataSourceHelper.getLocalCacheManagerDataSource().remove("IsLoyalityEnableStore")
                        when {
                            // A non-null model always yields a fragment, so this branch turns on
                            // the order number. For example, type 1 with an order number adds
                            // EatInHeroFragment.
                            getHeroFragment(homeOrderHeroCardModel) != null && isOrderNumberAvailable(homeOrderHeroCardModel) -> {
                                addFragment(getHeroFragment(homeOrderHeroCardModel), 117)
                                // The card refreshes the model on its own start and switches itself to the
                                // thank-you card, so the section adds it once (else each refresh adds another).
                                viewModel.homeOrderHeroCardModelData.removeObserver(this)
                                HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", bundle)
                            }
                            else -> HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", bundle)
                        }
                    }
                }
            }
        }
        if (!observerAdded) {
            viewModel.homeOrderHeroCardModelData.observe(this, onChangeObserver)
            observerAdded = true
        }
    }

    private fun isOrderNumberAvailable(homeOrderHeroCardModel: HomeOrderHeroCardModel): Boolean {
        // This is false when checkInDataModel itself is null, as well as when its orderNumber is
        // null.
        return homeOrderHeroCardModel.checkInDataModel?.orderNumber != null
    }

    private fun getHeroFragment(homeOrderHeroCardModel: HomeOrderHeroCardModel?): Fragment? {
        homeOrderHeroCardModel?.let {
            // Hero type codes 0, 1, 2 and 6 have their own card; any other type shows the thank-you card
            return when (it.homeOrderHeroType) {
                0 -> CurbSideHeroFragment()
                1 -> EatInHeroFragment()
                2 -> TableNumberHeroFragment()
                6 -> ROAOALHeroFragment()
                else -> ThankYouHeroFragment()
            }
        }
        // Reached only for a null model.
        return null
    }
}
