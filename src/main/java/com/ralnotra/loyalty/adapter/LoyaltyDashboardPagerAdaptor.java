package com.ralnotra.loyalty.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.fragments.DashboardBonusFragment;
import com.ralnotra.loyalty.fragments.DashboardRedeemFragment;

/**
 * Backs the two-tab loyalty dashboard pager, bonus points first and redeem second. The order of
 * titleResIds sets both the tab count and the titles, so it must stay in step with the cases in
 * getItem.
 */
public class LoyaltyDashboardPagerAdaptor extends FragmentStatePagerAdapter {

    public int[] titleResIds = {R.string.loyalty_bonus_points, R.string.loyalty_redeem};
    public Context mContext;

    public LoyaltyDashboardPagerAdaptor(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return titleResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // A new fragment is created each time the pager asks for one.
                return new DashboardBonusFragment();
            case 1:
                return DashboardRedeemFragment.newInstance(new Bundle());
        }
        // Any position other than 0 or 1 yields null.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the stored context to turn the title resource into text.
        return mContext.getString(titleResIds[position]);
    }

}
