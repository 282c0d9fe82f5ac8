/*
 * Passes hero item changes to the fragment's hero presenter, with true as the second argument,
 * only while the hero is displayed; updates that arrive at other times are dropped.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.homedashboard.model.HeroItems

class HomeDashboardHeroObserver : Observer<HeroItems?> {
    override  fun onChanged(heroItems: HeroItems?) {
        if (homeDashboardFragment.isHeroDisplayed()) {
            HomeDashboardFragment.accessHeroPresenter(homeDashboardFragment).updateHeroItems(heroItems, true)
        }
    }

    private val homeDashboardFragment: HomeDashboardFragment

    constructor(homeDashboardFragment: HomeDashboardFragment) {
        this.homeDashboardFragment = homeDashboardFragment
    }
}
