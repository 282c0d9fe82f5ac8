/*
 * Shows one fixed tutorial page whose only control is the welcome-tour button. onCreateView lets
 * the base class build rootView, then binds the button. A click tells the tutorial host that the
 * welcome tour was chosen and asks it to show page 0. onResume asks the host to update its toolbar
 * on every return to this page.
 */
package com.ralnotra.loyalty.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotra.loyalty.R;
import com.ralnotra.mcduikit.widget.McDTextView;

/**
 * Fragment for Loyalty tutorial that doesn't need account info to view pages
 */
public class LoyaltyTutorialIntroFragment extends LoyaltyTutorialBaseFragment {

    public static LoyaltyTutorialIntroFragment newInstance() {
        return new LoyaltyTutorialIntroFragment();
    }

    @Override
    public int getLayout() {
        // Always the first-screen layout, whatever page index the base class holds.
        return R.layout.loyalty_tutorial_ftu_first_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // bindViews must run after the base call, because it reads views from rootView.
        bindViews(rootView);
        return rootView;
    }

    /**
     * Calls super's method and updates the tutorial host's toolbar state
     */
    @Override
    public void onResume() {
        super.onResume();
        tutorialListener.updateToolbar(false, false, -1);
    }

    public final void bindViews(View view) {
        McDTextView welcomeTourButton = view.findViewById(R.id.loyalty_tutorial_welcome_tour);
        welcomeTourButton.setVisibility(View.VISIBLE);
        // The tour is reported to the host before page 0 is requested.
        welcomeTourButton.setOnClickListener(view1 -> {
            tutorialListener.onWelcomeTourSelected();
            tutorialListener.showPage(0, null);
        });
    }
}
