/*
 * Shows the list of products for one loyalty bonus on its own screen. The bonus and its products
 * come in through the fragment arguments under "keyBonusItem" and "keyBonusProductsItem". Both are
 * handed to a fragment-scoped AllBonusViewModel, which the data-binding layout reads. The fragment
 * itself only formats the offer-value headline and wires the vertical RecyclerView. The header
 * title is captured when the layout is inflated and later feeds the analytics screen title.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.AllBonusAdapter;
import com.ralnotra.loyalty.databinding.FragmentAllBonusBinding;
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.viewmodels.AllBonusViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;

import java.util.ArrayList;

public class AllBonusListFragment extends McDBaseFragment {
    public AllBonusViewModel bonusViewModel;
    /**
     * Holds whatever the layout's header title text is at inflate time. It is never refreshed, so
     * later changes to the header do not reach the analytics title.
     */
    public String headerTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        FragmentAllBonusBinding bonusBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_all_bonus, container,
                        false);
        // The view model must exist before it is bound, otherwise the layout's expressions would
        // see a null view model.
        bonusViewModel = getViewModel();
        bonusBinding.setViewModel(bonusViewModel);
        bonusBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Read before onViewCreated pushes any bonus data. It therefore captures the title as
        // defined in the layout resource.
        headerTitle = bonusBinding.header.titleText.getText().toString();
        return bonusBinding.getRoot();
    }

    public static AllBonusListFragment newInstance(Bundle bundle) {
        AllBonusListFragment allBonusListFragment = new AllBonusListFragment();
        allBonusListFragment.setArguments(bundle);
        return allBonusListFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments or the bonus are missing, nothing is set up: the RecyclerView gets no
        // layout manager or adapter and the view model is never updated. A null product list alone
        // does not stop the update; it is passed through as is.
        if (getArguments() != null) {
            LoyaltyBonus loyaltyBonus = getArguments().getParcelable("keyBonusItem");
            if (loyaltyBonus != null) {
                ArrayList<BonusProduct> bonusList = getArguments()
                        .getParcelableArrayList("keyBonusProductsItem");
                // The list is wired before the view model is updated, so the adapter is already
                // attached when new bonus data reaches the bound layout.
                setupBonusList(view);
                bonusViewModel
                        .setOfferValueText(
                                formatOfferValue(loyaltyBonus));
                bonusViewModel.updateBonus(bonusList, loyaltyBonus);
            }
        }
    }

    /**
     * Offer value type 2 selects the fixed "earn points" string; any other type selects the "times
     * the points" string. For example, type 2 with value 50 fills 50 into the first string, and
     * type 1 with value 3 fills 3 into the second.
     */
    public final String formatOfferValue(LoyaltyBonus bonus) {
        return (bonus.getOfferValueType() == 2) ? String.format(getString(R.string.loyalty_earn_points), bonus.getOfferValue()) :
                String.format(getString(R.string.loyalty_earn_times_the_points), bonus.getOfferValue());

    }

    @Override
    public String getAnalyticTitle() {
        return "MyMcDonald's > Bonus Points > Available Bonus > " + headerTitle;
    }

    /**
     * Scoped to this fragment, not the activity, so each instance of this screen gets its own view
     * model.
     */
    public final AllBonusViewModel getViewModel() {

        return ViewModelProviders.of(this, ViewModelFactory
                .getInstance((Application) ApplicationContext.getAppContext()))
                .get(AllBonusViewModel.class);
    }

    public final void setupBonusList(View view) {
        RecyclerView rclBonus = view.findViewById(R.id.rcl_bonus);
        rclBonus.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is created without any items passed in here.
        AllBonusAdapter adapter = new AllBonusAdapter();
        rclBonus.setAdapter(adapter);
        rclBonus.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }
}
