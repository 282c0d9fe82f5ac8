package com.ralnotra.loyalty.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.offer.util.DashBoardType

/**
 * The static hero section that stands in the punch card's place on the home and loyalty
 * dashboards once the punch card is retired: its note and the link to the retirement's
 * learn-more screen. The dashboard it is shown on travels in its arguments.
 */
class HeroModuleFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hero_module, container, false)
        view.findViewById<View>(R.id.hero_module_learn_more).setOnClickListener {
            val loyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
            loyaltyModuleInteractor.launch("PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY",
                loyaltyModuleInteractor.getPunchCardSunsetIntent(requireContext()), requireContext(), 0, true)
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(dashBoardType: DashBoardType): HeroModuleFragment {
            val fragment = HeroModuleFragment()
            val arguments = Bundle()
            arguments.putSerializable("DASHBOARD_TYPE", dashBoardType)
            fragment.arguments = arguments
            return fragment
        }
    }
}
