/*
 * Pages through a caller-supplied list of tutorial fragments, with the page count taken from the
 * list size.
 */
package com.ralnotra.loyalty.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralnotra.loyalty.fragments.LoyaltyTutorialBaseFragment;

import java.util.List;

public class LotaltyTutorialPagerAdapter extends FragmentStatePagerAdapter {

    public List<LoyaltyTutorialBaseFragment> mBaseFragmentList;

    public LotaltyTutorialPagerAdapter(FragmentManager fm, List<LoyaltyTutorialBaseFragment> mBaseFragmentList) {
        super(fm);
        this.mBaseFragmentList = mBaseFragmentList;

    }

    @Override
    public int getCount() {
        return mBaseFragmentList.size();
    }

    @Override
    public LoyaltyTutorialBaseFragment getItem(int position) {
        // Returns the existing fragment at this index rather than creating a new one.
        return mBaseFragmentList.get(position);
    }
}
