/*
 * Shows a pager of four benefit pages and a start-collecting button whose label and press are
 * handed to a host listener. onAttach takes the listener from the attached context only when that
 * context implements StartCollectingListener, and onDetach clears it again. Because onAttach runs
 * before onCreateView, setupViews can already read the button text from the listener, and the
 * button's click goes through notifyStartCollecting. The screen is reported to analytics on every
 * onCreateView.
 */
package com.ralnotra.loyalty.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralnotra.loyalty.R;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcduikit.widget.McDTextView;

public class LoyaltyProgramBenefitFragment extends McDBaseFragment {

    /**
     * Stays null unless the host context implements the interface, so each use of it first checks
     * for null.
     */
    public StartCollectingListener listener = null;
    public LoyaltyProgramBenefitFragment() {
        // Required empty public constructor
    }

    /**
     * Listener for any steps that need to be taken when the user presses the start collecting button
     */
    public interface StartCollectingListener {

        /**
         * Called only on a button press, and only while a listener is attached.
         */
        void onStartCollecting();
        /**
         * Read once per view creation in setupViews, so the label does not change while the view
         * exists.
         */
        String getStartCollectingCTAText();
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page is built on demand for its position, so the pages receive positions 0 to
            // 3.
            return ProgramBenefitFragment.newInstance(position);
        }

        @Override
        public int getCount() {

            // This fixed count sets the range of positions passed to getItem.
            return 4;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_loyalty_program_benefit, container, false);

        setupViews(fragmentView);
        AnalyticsHelper.getOrInitInstance().trackScreen("MyLoyaltyApp > Dashboard > Program Benefits", "MyLoyaltyApp > Program Benefits");
        return fragmentView;
    }

    public final void notifyStartCollecting() {
        // With no listener the press is ignored, and no analytics event is sent either.
        if(listener != null) {

            listener.onStartCollecting();
            AnalyticsHelper.getOrInitInstance().trackEvent("Start Collecting", "Loyalty Benefits");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null, and the button
        // keeps the text from its layout.
        if (context instanceof StartCollectingListener) {
            listener = (StartCollectingListener) context;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {

        if(listener != null) {
            listener = null;
        }
        super.onDetach();
    }

    /**
     * Sets up the views in the layout
     * @param fragmentView Overall layout
     */
    public final void setupViews(View fragmentView) {

        McDTextView btnStartCollecting = (McDTextView) fragmentView.findViewById(R.id.btn_start_collecting);
        if(listener != null) {
            btnStartCollecting.setText(listener.getStartCollectingCTAText());
        }
        ViewPager viewPager = (ViewPager) fragmentView.findViewById(R.id.pager);

        btnStartCollecting.setOnClickListener(view -> notifyStartCollecting());

        // The child fragment manager makes the benefit pages children of this fragment rather than
        // of the activity.
        PagerAdapter adapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }
}
