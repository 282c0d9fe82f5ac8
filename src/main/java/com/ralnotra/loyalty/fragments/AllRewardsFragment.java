/*
 * Shows every reward for one points tier and opens a reward's detail when it is chosen. The tier,
 * customer points, store id and locked flag are read from the arguments in onCreateView and copied
 * into an activity-scoped AllRewardViewModel. Three LiveData observers react to its output:
 * errors, the reward list and the loading state. onViewCreated attaches the adapter and only then
 * asks the view model to load. A performance screen trace is started in onCreateView, gets its
 * "display" attribute in onStart, gets its "interaction" attribute on the first data or error, and
 * is stopped in onPause.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.AllRewardsAdapter;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.databinding.FragmentAllRewardsBinding;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.util.LoyaltyRewardUtils;
import com.ralnotra.loyalty.viewmodels.AllRewardViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import java.util.List;

public class AllRewardsFragment extends McDBaseFragment implements LoyaltyRedeemTabContract {

    /**
     * Class.toString() prefixes the name with "class ", so the log tag carries that prefix.
     */
    public static final String TAG = AllRewardsFragment.class.toString();
    public int tier;
    public int customerPoints;
    public String mStoreId;
    /**
     * Read with a default of false, so a missing "tier_locked" argument means the rewards are
     * treated as unlocked.
     */
    public boolean tierLocked;

    public FragmentAllRewardsBinding rewardsBinding;
    public AllRewardViewModel rewardViewModel;

    public static AllRewardsFragment newInstance(@NonNull Bundle bundle) {
        AllRewardsFragment fragment = new AllRewardsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The view model is shared across the activity, so these setters overwrite whatever an earlier
     * fragment in the same activity put there. They must run after the argument fields are filled,
     * which onCreateView does before calling this.
     */
    public final AllRewardViewModel getViewModel() {

        ViewModelFactory viewModelFactory = ViewModelFactory
                .getInstance((Application) ApplicationContext.getAppContext());
        AllRewardViewModel rewardViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AllRewardViewModel.class);
        // The tier goes into setTotalRewards and the customer points into setLoadedRewards,
        // exactly as passed.
        rewardViewModel.setTotalRewards(tier);
        rewardViewModel.setLoadedRewards(customerPoints);
        rewardViewModel.setStoreId(mStoreId);
        rewardViewModel.setRewardsLocked(tierLocked);
        return rewardViewModel;
    }

    public final void setupRewardsList(View view) {
        RecyclerView rclRewards = view.findViewById(R.id.rcl_rewards);
        rclRewards.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter gets this fragment as its LoyaltyRedeemTabContract, so a tapped reward comes
        // back through redeemReward.
        AllRewardsAdapter rewardsAdapter = new AllRewardsAdapter(this);
        rclRewards.setAdapter(rewardsAdapter);
        rclRewards.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() == null) {
            getActivity().finish();
        }
        // These trace and attribute names must match those in onStart, trackFirstInteraction and
        // onPause, or the attributes and the stop call would target a different trace.
        String TRACE_NAME = "Loyalty View All Reward Item Screen";
        String MEANINGFUL_DISPLAY = "firstMeaningfulDisplay";
        String MEANINGFUL_INTERACTION = "firstMeaningfulInteraction";
        PerfAnalyticsInteractor.startScreenTrace(TRACE_NAME,true,
                new String[]{MEANINGFUL_DISPLAY, MEANINGFUL_INTERACTION});
        tier = getArguments().getInt("tier");
        customerPoints = getArguments().getInt("customer_point");
        mStoreId = getArguments().getString("store_id");
        tierLocked = getArguments().getBoolean("tier_locked", false);

        rewardsBinding = (FragmentAllRewardsBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_all_rewards, container, false);
        // The arguments are copied into fields first because getViewModel pushes those fields into
        // the view model.
        rewardViewModel = getViewModel();
        rewardsBinding.setViewModel(rewardViewModel);
        rewardsBinding.setLifecycleOwner(getViewLifecycleOwner());
        View view = rewardsBinding.getRoot();
        // Observers use the fragment itself as lifecycle owner rather than the view lifecycle
        // owner.
        addObservers();
        return view;
    }

    public final void addObservers() {
        observeErrors();
        observeRewards();
        observeLoading();
    }

    public final void observeErrors() {
        // An emission records the error with the performance tool only when it is non-null. It
        // still marks the first interaction and shows the blocking dialog even for null.
        rewardViewModel.getError().observe(this, new Observer<McDException>() {
            @Override
            public void onChanged(@Nullable McDException throwable) {
                if(null != throwable){
                    PerfAnalyticsInteractor.getInstance().recordError(throwable, getString(R.string.loyalty_reward_redeem_all_item_error));
                }
                trackFirstInteraction();
                showErrorDialog();
            }
        });
    }

    public final void observeRewards() {
        rewardViewModel.getRewards().observe(this, new Observer<List<LoyaltyReward>>() {
            @Override
            public void onChanged(@Nullable List<LoyaltyReward> loyaltyRewards) {
                // Any emission counts as the first meaningful interaction, including an empty or
                // null list.
                trackFirstInteraction();
                // The list is only ever made visible here, never hidden again, so a later empty
                // result leaves an earlier list showing.
                if(!EmptyChecker.isEmpty(loyaltyRewards))
                    rewardsBinding.rewardList.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void observeLoading() {
        rewardViewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                // A null loading value is ignored, leaving the indicator in whatever state it was.
                if (loading == null) {
                    return;
                }
                if (loading) {
                    // True starts the activity indicator with an empty message; false stops it.
                    AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
                } else {
                    AppDialogUtilsExtended.stopActivityIndicator();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before loadRewards so results arriving through the binding land
        // in a ready list.
        setupRewardsList(view);
        rewardViewModel.loadRewards();
    }

    /**
     * Required by the contract but only logs here; neither tab selection nor point ranges apply to
     * this screen.
     */
    @Override
    public void selectTab(int index) {
        McDLog.debug(TAG, "Un-used Method");
    }

    @Override
    public void updatePoints(int min, int max) {
        McDLog.debug(TAG, "Un-used Method");
    }

    @Override
    public void redeemReward(LoyaltyReward reward) {
        // Choosing a reward opens its detail screen for the host activity.
        LoyaltyRewardUtils.openRewardDetail(getActivity(), reward);
    }

    @Override
    public String getAnalyticTitle() {
        // Also tags the analytics section as a side effect. When hasMoreRewards is true the
        // section reads "Rewards Locked", otherwise "Rewards Unlocked". The returned title ends
        // with the tier, for example "... - 1500 Points" for tier 1500.
        AnalyticsHelper.getOrInitInstance().setSection(null, null, null, rewardViewModel.hasMoreRewards() ? "Rewards Locked" : "Rewards Unlocked");
        return "MyMcDonald's > Dashboard > Redeem > View All Rewards - " + tier + " Points";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adds the "display" attribute to the trace each time the fragment starts, not only the
        // first time.
        String MEANINGFUL_DISPLAY = "firstMeaningfulDisplay";
        String TRACE_NAME = "Loyalty View All Reward Item Screen";
        PerfAnalyticsInteractor.getInstance().addAttribute(TRACE_NAME, MEANINGFUL_DISPLAY);
    }

    /**
     * Called from both the error and the rewards observers, so it can run more than once per
     * screen.
     */
    public final void trackFirstInteraction() {
        String MEANINGFUL_INTERACTION = "firstMeaningfulInteraction";
        String TRACE_NAME = "Loyalty View All Reward Item Screen";
        PerfAnalyticsInteractor.getInstance().addAttribute(TRACE_NAME, MEANINGFUL_INTERACTION);
    }

    @Override
    public void onPause() {
        super.onPause();
        String TRACE_NAME = "Loyalty View All Reward Item Screen";
        // The trace is stopped on every pause, which ends it once the screen leaves the
        // foreground.
        PerfAnalyticsInteractor.getInstance().stopScreenTrace(TRACE_NAME);
    }
    public final void showErrorDialog() {
        // The dialog offers only one way out: its OK button finishes the host activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.loyalty_reward_redeem_all_item_error));
        builder.setPositiveButton(getString(R.string.loyalty_cta_ok), (dialog, which) -> {
           Activity activity = getActivity();
           // finish is called first and the exit animation is set just after on the same activity,
           // which is cast to BaseActivity for that call.
           activity.finish();
           ((BaseActivity)activity).setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
        });
        builder.create().show();
    }
}
