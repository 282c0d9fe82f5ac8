/*
 * Inflates the promos layout. Once the view exists, it gets a view model scoped to this fragment
 * and observes its campaign deals with a BBPromosFragmentDealsObserver tied to the view's
 * lifecycle. It then asks the view model to load.
 */
package com.ralnotra.loyalty.dashboard.bonusbuchcomponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment

/**
 * The dashboard's campaign promotions section: the configured custom deal provider's deals in a list.
 */
class BBPromosFragment : McDBaseFragment() {

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var dealsViewModel: BBPromosiewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bb_promos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dealsViewModel = ViewModelProviders.of(this).get(BBPromosiewModel::class.java)
        // Tied to the view lifecycle, so the observer is removed with the view and a recreated
        // view doesn't get a second one.
        dealsViewModel.getCampaignDeals().observe(viewLifecycleOwner, BBPromosFragmentDealsObserver(this, view))
        dealsViewModel.loadDeals()
    }
}
