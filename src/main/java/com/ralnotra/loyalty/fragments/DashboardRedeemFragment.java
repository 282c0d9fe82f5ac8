/*
 * Shows the loyalty redeem tab: a vertical list of reward sections, each holding its own inner
 * reward list, plus a list of active rewards, all inside one NestedScrollView. It reports each
 * reward tile to analytics once, the first time the tile is fully visible. onCreateView gets the
 * activity-scoped dashboard view model. onViewCreated then wires the scroll view, both lists and
 * the LiveData observers, in that order. Scrolling, touches on the active list and each new
 * redeem-tab value re-run the impression passes. Two key maps suppress repeat events until
 * setUserVisibleHint clears them and reloads the data. The fragment is also the
 * LoyaltyRedeemTabContract handed to the binding and both adapters.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.ActiveRewardsAdapter;
import com.ralnotra.loyalty.adapter.RedeemTabAdaptor;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.databinding.FragmentDashboardRedeemBinding;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.ui.ItemTopSpaceDecorator;
import com.ralnotra.loyalty.util.LoyaltyRewardUtils;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.HashMap;

public class DashboardRedeemFragment extends McDBaseFragment implements LoyaltyRedeemTabContract {
    /**
     * Class.toString() gives "class " followed by the fully qualified name, and that string is the
     * log tag.
     */
    public static final String TAG = DashboardRedeemFragment.class.toString();
    /**
     * Assigned in onCreateView; every other method that reads it runs after that.
     */
    public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;
    public RecyclerView rewardsRecycler;
    public RecyclerView activeRewardsRecycler;
    public NestedScrollView parentScrollView;
    /**
     * A key is present once its tile's impression has been sent; only containsKey is checked, and
     * the stored value is always true. Keys have the form sectionIndex_rewardIndexName.
     */
    public HashMap<String, Boolean> rewardImpressionsShown = new HashMap<>();
    /**
     * Keys here are the position followed directly by the reward name, with no separator.
     */
    public HashMap<String, Boolean> activeRewardImpressionsShown = new HashMap<>();
    /**
     * The scroll view's bounds in its parent's coordinates, captured once by updateScrollHitRect
     * and not refreshed on later layouts.
     */
    public Rect scrollHitRect;

    /**
     * The bundle becomes the fragment arguments; nothing in this class reads them back.
     */
    public static DashboardRedeemFragment newInstance(@NonNull Bundle data) {
        DashboardRedeemFragment dashboardRedeemFragment = new DashboardRedeemFragment();
        dashboardRedeemFragment.setArguments(data);
        return dashboardRedeemFragment;
    }

    /**
     * Reads the current store id and total points from the view model's LiveData values, so both
     * must already hold data. The tier position goes into the analytics label, so position 3 is
     * logged as "View All > 3 Points". tier_locked copies isActiveRewardsAtMax.
     */
    @Override
    public void selectTab(final int position) {
        AnalyticsHelper.getOrInitInstance().trackEvent("View All > " + position + " Points",
                "Loyalty Dashboard");

        String storeId = mLoyaltyDashboardViewModel.getLoyaltyStore().getValue().getStoreId();
        int customerPoints = mLoyaltyDashboardViewModel.getLoyaltyPoints().getValue().getTotalPoints();
        final Bundle data = new Bundle();

        data.putInt("tier", position);
        data.putBoolean("tier_locked", mLoyaltyDashboardViewModel.isActiveRewardsAtMax());
        data.putInt("customer_point", customerPoints);
        data.putString("store_id", storeId);
        Intent intent = new Intent().putExtras(data).putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_REWARDS");
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, getActivity(), -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
    }

    /**
     * Only the first call measures; later calls keep that rect. It runs before each impression
     * pass so that isFullyVisibleInScrollView has a rect to compare against.
     */
    public final void updateScrollHitRect() {
        if (scrollHitRect == null) {
            scrollHitRect = new Rect();
            parentScrollView.getHitRect(scrollHitRect);
        }
    }

    /**
     * Each emission of true shows the active-reward error banner and logs a back-end error. The
     * observer is bound to the view lifecycle, so it ends with the view.
     */
    public final void observeBackEndError() {
        mLoyaltyDashboardViewModel.getActiveRewardsError().observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                showErrorNotification(R.string.active_reward_error_msg, false, true);
                AnalyticsHelper.getOrInitInstance().trackError("none", getString(R.string.active_reward_error_msg), "Back-End");
            }
        });
    }

    /**
     * Any touch on the active rewards list, not only a scroll, re-runs the active impression pass.
     */
    public final void setupActiveRewardsTouchIntercept() {
        activeRewardsRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                refreshActiveRewards(DashboardRedeemFragment.this);
                // Returning false leaves every touch on the active rewards list to its
                // children. The only thing done with the touch is re-checking impressions.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                McDLog.debug(TAG, "Un-used Method");
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                McDLog.debug(TAG, "Un-used Method");
            }
        });
    }

    /**
     * Indirection the anonymous listeners use to run trackActiveRewardImpressions on the enclosing
     * fragment.
     */
    public static void refreshActiveRewards(DashboardRedeemFragment parent) {
        parent.trackActiveRewardImpressions();
    }

    /**
     * Walks the section rows that are completely visible in the outer list. For each bound row it
     * takes the completely visible range of the row's inner list and passes it on, together with
     * the row's position as the parent index. Rows with no bound holder are skipped.
     */
    public final void trackRewardImpressions() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rewardsRecycler.getLayoutManager();
        int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();

        for (int index = firstPos; index <= lastPos; index++) {
            BaseViewholder holder = (BaseViewholder) rewardsRecycler.findViewHolderForAdapterPosition(index);

            if (holder != null && holder.itemView != null) {
                // The inner list is found inside the row's own view, although it shares the id
                // rcl_rewards with the outer list.
                RecyclerView offerRecycler = holder.itemView.findViewById(R.id.rcl_rewards);
                LinearLayoutManager offerManager = ((LinearLayoutManager) offerRecycler.getLayoutManager());
                int first = offerManager.findFirstCompletelyVisibleItemPosition();
                int last = offerManager.findLastCompletelyVisibleItemPosition();
                trackNestedRewardImpressions(first, last, index, offerRecycler);
            }
        }
    }

    /**
     * Position j indexes the active rewards list directly, so each position must match the list
     * index for rows of non-zero view type. Example: position 2 with the name "Coffee" gives the
     * key "2Coffee". An event is sent only when that key is new and LoyaltyRewardUtils reports the
     * row fully visible.
     */
    public final void trackActiveRewardImpressions() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) activeRewardsRecycler.getLayoutManager();
        int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();

        for (int j = firstPos; j <= lastPos; j++) {
            BaseViewholder holder = (BaseViewholder) activeRewardsRecycler.findViewHolderForAdapterPosition(j);

            // Rows of view type 0 are never tracked and never looked up in the rewards list.
            if (holder != null && holder.getItemViewType() != 0) {
                String key = j + mLoyaltyDashboardViewModel.getActiveRewards().getValue().getRewards().get(j).getName();
                if (!activeRewardImpressionsShown.containsKey(key) && LoyaltyRewardUtils.isViewFullyVisible(holder.itemView)) {
                    activeRewardImpressionsShown.put(key, true);
                    AnalyticsHelper.getOrInitInstance().setSection(null, "Active Reward Tile", null, mLoyaltyDashboardViewModel.getActiveRewards().getValue().getRewards().get(j).getName());
                    AnalyticsHelper.getOrInitInstance().trackEvent("Active Reward > Impression", "Loyalty Tile Impression");
                }
            }
        }
    }

    public final void addObservers() {
        this.mLoyaltyDashboardViewModel.getNavigationCode().observe(getViewLifecycleOwner(), data -> {
            if (data == null) return;
            // Code 1002 runs the same reload as setUserVisibleHint but keeps the impression maps,
            // so tiles already reported are not reported again. A null code or any other code does
            // nothing.
            if (data == 1002) {
                this.mLoyaltyDashboardViewModel.setDataLoaded(false);
                this.mLoyaltyDashboardViewModel.loadActiveRewards();
                this.mLoyaltyDashboardViewModel.loadRewardsForStore();
            }
        });

        observeBackEndError();

        // A non-empty value runs both impression passes and exposes the list to accessibility. A
        // null or empty value hides the list from accessibility.
        this.mLoyaltyDashboardViewModel.getRedeemTabs().observe(getViewLifecycleOwner(), data -> {
            if (AppCoreUtils.isNotEmpty(data)) {
                updateScrollHitRect();
                trackRewardImpressions();
                trackActiveRewardImpressions();
                rewardsRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                rewardsRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        });
    }

    /**
     * The view model is scoped to the activity, so other fragments that request it the same way
     * share this instance.
     */
    public final LoyaltyDashboardViewModel getViewModel() {
        ViewModelFactory vmf = ViewModelFactory.getInstance((Application) ApplicationContext.getAppContext());
        return ViewModelProviders.of(getActivity(), vmf).get(LoyaltyDashboardViewModel.class);
    }

    /**
     * parentScrollView must already be assigned, because this method registers a listener on it.
     */
    public final void setupRewardsList(View view) {
        rewardsRecycler = view.findViewById(R.id.rcl_rewards);
        rewardsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rewardsRecycler.setAdapter(new RedeemTabAdaptor(this));
        // Nested scrolling is off so that the list moves with parentScrollView instead of
        // scrolling on its own.
        rewardsRecycler.setNestedScrollingEnabled(false);
        rewardsRecycler.setHasFixedSize(false);

        // The cast selects NestedScrollView's listener type, because View also has a
        // setOnScrollChangeListener that takes a different interface.
        parentScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            updateScrollHitRect();
            trackRewardImpressions();
            trackActiveRewardImpressions();
        });
    }

    /**
     * getY is relative to the view's own parent and is compared with scrollHitRect's top and
     * bottom. Example: with a rect from 0 to 1200, a view at y 100 with height 300 passes both
     * bounds because 0 <= 100 and 1200 >= 400. scrollHitRect must already be set.
     */
    public final boolean isFullyVisibleInScrollView(View view) {
        float top = view.getY();
        float bottom = top + view.getHeight();
        // Checks the outer view and the inner view
        return scrollHitRect.top <= top &&
                scrollHitRect.bottom >= bottom &&
                LoyaltyRewardUtils.isViewFullyVisible(view);
    }

    /**
     * The adapter receives the recycler and parentScrollView, so the scroll view must be assigned
     * first. Both the scroll listener and the touch interceptor re-run the active impression pass.
     */
    public final void setupActiveRewardsList(View view) {
        activeRewardsRecycler = view.findViewById(R.id.rcl_active_rewards);
        activeRewardsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        activeRewardsRecycler.addItemDecoration(new ItemTopSpaceDecorator(
                view.getContext().getResources().getDimension(R.dimen.dim_24),
                view.getContext().getResources().getDimension(R.dimen.dim_23),
                view.getContext().getResources().getDimension(R.dimen.dim_32),
                view.getContext().getResources().getDimension(R.dimen.dim_16)
        ));
        activeRewardsRecycler.setAdapter(new ActiveRewardsAdapter(this, getActivity(), activeRewardsRecycler, parentScrollView));
        activeRewardsRecycler.setNestedScrollingEnabled(false);
        activeRewardsRecycler.setHasFixedSize(false);
        activeRewardsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshActiveRewards(DashboardRedeemFragment.this);
            }
        });

        setupActiveRewardsTouchIntercept();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the root is returned for the fragment to
        // attach.
        FragmentDashboardRedeemBinding rootView = FragmentDashboardRedeemBinding.inflate(inflater);
        // The view model is obtained here, before the binding receives it and before onViewCreated
        // registers observers on it.
        this.mLoyaltyDashboardViewModel = getViewModel();
        rootView.setViewModel(mLoyaltyDashboardViewModel);
        rootView.setContract(this);
        return rootView.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both list setups use parentScrollView, and the observers call impression passes that
        // read both recyclers, so this order is required.
        parentScrollView = view.findViewById(R.id.parent_scv);
        setupRewardsList(view);
        setupActiveRewardsList(view);
        addObservers();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while the view model is still null; the call
        // then only reaches super. On becoming visible, both data sets reload and both impression
        // maps are cleared, so every tile reports again.
        if (isVisibleToUser && this.mLoyaltyDashboardViewModel != null) {
            this.mLoyaltyDashboardViewModel.setDataLoaded(false);
            this.mLoyaltyDashboardViewModel.loadActiveRewards();
            this.mLoyaltyDashboardViewModel.loadRewardsForStore();
            rewardImpressionsShown.clear();
            activeRewardImpressionsShown.clear();
        }
    }

    @Override
    public void redeemReward(LoyaltyReward reward) {
        // The detail screen opens for every reward. The click is logged only when both the offer
        // id and the proposition id are positive.
        LoyaltyRewardUtils.openRewardDetail(getActivity(), reward);
        if (reward.getOfferId() > 0 && reward.getOfferPropositionId() > 0) {
            AnalyticsHelper.getOrInitInstance().setSection(null, "Active Reward Tile", null, reward.getName());
            AnalyticsHelper.getOrInitInstance().trackEvent("Active Reward", "Loyalty Tile Click");
        }
    }

    @Override
    public void updatePoints(int sectionIndex, int rewardIndex) {
        // Example: section 1, reward 0, name "Coffee" gives "1_0Coffee".
        // trackNestedRewardImpressions builds the same key, so both paths share one deduplication
        // entry. This path sends the event without any visibility check.
        if (this.mLoyaltyDashboardViewModel != null) {
            // The key joins sectionIndex and rewardIndex with a separator before the name is
            // appended, so each section and reward position gets its own impression entry.
            String key = sectionIndex + "_" + rewardIndex
                    + mLoyaltyDashboardViewModel
                    .getRedeemTabs().getValue()
                    .get(sectionIndex)
                    .getRewards()
                    .get(rewardIndex)
                    .getName();

            if (!rewardImpressionsShown.containsKey(key)) {
                rewardImpressionsShown.put(key, true);
                trackRewardImpression(sectionIndex, rewardIndex);
            }
        }
    }

    public final void trackRewardImpression(int sectionIndex, int rewardIndex) {
        // Uses the label "Reward Tile Locked" or "Reward Tile" depending on isLocked. The indexes
        // are reported 1-based, so section 0 and reward 2 are logged as positions 1 and 3.
        AnalyticsHelper.getOrInitInstance().setSection(null,
                mLoyaltyDashboardViewModel
                        .getRedeemTabs()
                        .getValue()
                        .get(sectionIndex)
                        .getRewards()
                        .get(rewardIndex)
                        .isLocked() ? "Reward Tile Locked" : "Reward Tile", null,
                mLoyaltyDashboardViewModel
                        .getRedeemTabs()
                        .getValue()
                        .get(sectionIndex)
                        .getRewards()
                        .get(rewardIndex)
                        .getName());
        AnalyticsHelper.getOrInitInstance().trackEventWithPosition(mLoyaltyDashboardViewModel
                .getRedeemTabs()
                .getValue()
                .get(sectionIndex)
                .getRewards()
                .get(rewardIndex)
                .getName() + " > Impression", "Loyalty Tile Impression",
                sectionIndex + 1, rewardIndex + 1);
    }

    /**
     * Runs over an inner list's completely visible range. Each new key whose row is also inside
     * the scroll view's bounds gets one impression.
     */
    public final void trackNestedRewardImpressions(int startIndex, int endIndex, int parentIndex, RecyclerView offerRecycler) {
        for (int idx = startIndex; idx <= endIndex; idx++) {
            BaseViewholder holder = (BaseViewholder) offerRecycler.findViewHolderForAdapterPosition(idx);

            if (holder != null && holder.getItemViewType() != 0) {
                // Same format as in updatePoints: parentIndex and idx are joined with a separator
                // before the name is concatenated. The parent index and the child index are used
                // together to look up the reward in getRedeemTabs().
                String key = parentIndex + "_" + idx
                        + mLoyaltyDashboardViewModel
                        .getRedeemTabs().getValue()
                        .get(parentIndex)
                        .getRewards()
                        .get(idx)
                        .getName();

                if (!rewardImpressionsShown.containsKey(key) && isFullyVisibleInScrollView(holder.itemView)) {
                    rewardImpressionsShown.put(key, true);
                    trackRewardImpression(parentIndex, idx);
                }
            }
        }
    }
}
