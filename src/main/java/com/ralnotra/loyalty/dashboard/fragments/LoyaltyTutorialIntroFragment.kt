/*
 * Shows the first tutorial screen. The base class inflates the layout into rootView, and this
 * class then shows the welcome tour text. Tapping it reports the click to the navigation presenter
 * and moves to page 0. The navigation state is reset on every resume.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcduikit.widget.McDTextView

open class LoyaltyTutorialIntroFragment : LoyaltyTutorialBaseFragment() {

    override fun getLayout(): Int {
        return R.layout.loyalty_tutorial_ftu_first_screen
    }

    private fun initializeView(view: View?) {
        // The `!!` throws if rootView is still null, so this must run only after the base class
        // has inflated the layout.
        val welcomeTour: TextView = view!!.findViewById<McDTextView>(R.id.loyalty_tutorial_welcome_tour)
        welcomeTour.visibility = View.VISIBLE
        welcomeTour.setOnClickListener {
            navigationPresenter.onWelcomeTourClicked()
            // The click is reported before navigating, then the presenter is sent to page 0 with
            // no extra data.
            navigationPresenter.navigateToPage(0, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super call must come first because it fills rootView, which is read on the next
        // line.
        super.onCreateView(inflater, container, savedInstanceState)
        initializeView(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just on first creation, so these values are set again
        // each time the page becomes visible.
        navigationPresenter.updateNavigationState(false, false, -1)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoyaltyTutorialIntroFragment {
            return LoyaltyTutorialIntroFragment()
        }
    }
}
