/*
 * Shows the loyalty dashboard's bonus tiles in a two-column grid. It reloads points on request,
 * launches the birthday editor and opens bonus detail screens, all driven by an activity-scoped
 * LoyaltyDashboardViewModel. Tapped tiles come back through showBonus, go to the view model, and
 * return through the selected-bonus LiveData to open the detail activity. Fully visible tiles of
 * view type 2 are tracked as analytics impressions. firstTrackedPosition, lastTrackedPosition and
 * trackedPositions are shared between the scroll listener, the bonus observer and
 * setUserVisibleHint, and each tile position is reported once until the tab becomes visible again.
 * A private item decoration gives the header row and the two tile columns their own spacing.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.DashboardBonusAdaptor;
import com.ralnotra.loyalty.contracts.LoyaltyBonusTabContract;
import com.ralnotra.loyalty.databinding.FragmentDashboardBonusBinding;
import com.ralnotra.loyalty.model.LoyaltyBonus;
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

public class DashboardBonusFragment extends McDBaseFragment implements LoyaltyBonusTabContract {

    public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;
    /**
     * The RecyclerView's hit rectangle, taken once by ensureHitRect and then reused by
     * isFullyVisible.
     */
    public Rect hitRect;
    /**
     * Lets onScrolled track impressions only until the first scroll-state change turns it off.
     * setUserVisibleHint turns it back on.
     */
    public boolean trackingEnabled = true;
    /**
     * Adapter positions already reported as impressions. Its keys are what matter; the value is
     * always true.
     */
    public HashMap<Integer, Boolean> trackedPositions = new HashMap<>();
    /**
     * Zero means "nothing tracked yet", so adapter position 0 can never become a tracked position.
     */
    public int firstTrackedPosition = 0;
    public int lastTrackedPosition = 0;
    public RecyclerView bonusRecycler;
    /**
     * Observers are bound to the fragment's lifecycle, not the view's, so registering them again
     * on each new view would stack duplicate observers. The flag keeps it to one registration per
     * fragment instance.
     */
    private boolean observersAdded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The local variable holds the generated binding despite its name.
        FragmentDashboardBonusBinding DataBindingUtil = FragmentDashboardBonusBinding.inflate(inflater);
        mLoyaltyDashboardViewModel = getViewModel();
        DataBindingUtil.setViewModel(mLoyaltyDashboardViewModel);
        DataBindingUtil.setLifecycleOwner(getViewLifecycleOwner());
        return DataBindingUtil.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBonusList(view);
        addObservers();
    }

    public final void addObservers() {
        if(observersAdded) return;
        observersAdded = true;
        observeRefresh();
        observeBonusList();
        observeBirthdayAction();
        observeBonusClick();
    }

    public final LoyaltyDashboardViewModel getViewModel() {
        // The view model is scoped to the activity, so other fragments in the same activity share
        // its LiveData and selection state.
        ViewModelFactory viewModelFactory = ViewModelFactory
                .getInstance((Application) ApplicationContext.getAppContext());
        return ViewModelProviders.of(getActivity(), viewModelFactory).get(LoyaltyDashboardViewModel.class);
    }

    public final void observeRefresh(){
        mLoyaltyDashboardViewModel.getNavigationCode().observe(this, index -> {
            if(index == null) return;
            // Only navigation code 1001 reloads points; null and every other code are ignored.
            if(index == 1001) mLoyaltyDashboardViewModel.loadPoints();
        });
    }

    public final void observeBonusList(){
        mLoyaltyDashboardViewModel.getBonuses().observe(this, data -> {
            // A non-empty list reports impressions for tiles already on screen and exposes the
            // grid to accessibility services. An empty or null list hides the grid from them.
            if(AppCoreUtils.isNotEmpty(data)) {
                trackVisibleTiles(bonusRecycler);
                bonusRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                bonusRecycler.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            }
        });
    }

    public final void observeBirthdayAction(){
        mLoyaltyDashboardViewModel.getProfileAction().observe(this, action -> {
            // Only the exact "CHANGE_BIRTHDAY_ACTIVITY" action launches anything, using request
            // code 5001. Other non-empty actions are dropped.
            if(AppCoreUtils.isEmpty(action)) {
                return;
            }
            if("CHANGE_BIRTHDAY_ACTIVITY".equals(action)) {
                DataSourceHelper.getAccountProfileInteractor()
                        .launch(action, new Intent(), getActivity(),
                                5001,
                                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
            }
        });
    }

    public final void observeBonusClick(){
        mLoyaltyDashboardViewModel.getSelectedBonus().observe(this, data -> {
            // Each emission opens a detail screen, and the bonus is passed under
            // "key_loyalty_offer_detail".
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_loyalty_offer_detail", data);
            DataSourceHelper.getDealLoyaltyModuleInteractor().showABonusDetailActivity(getActivity(), bundle);
        });
    }

    public final void setupBonusList(View view) {
        bonusRecycler = view.findViewById(R.id.rcl_bonus);
        DashboardBonusAdaptor adaptor = new DashboardBonusAdaptor(this);
        // Two spans per row. The adapter decides each position's span size, so a wide item such as
        // a header can fill the row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adaptor.getSpanSize(position);
            }
        });
        bonusRecycler.setLayoutManager(gridLayoutManager);
        bonusRecycler.setAdapter(adaptor);
        bonusRecycler.addItemDecoration(
                new GridSpacingItemDecoration(2, (int)getResources().getDimension(R.dimen.dim_23), (int)getResources().getDimension(R.dimen.dim_3), (int)getResources().getDimension(R.dimen.dim_18)));
        bonusRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On any scroll-state change, continuous tracking from onScrolled is switched off
                // and the currently visible tiles are tracked once.
                trackingEnabled = false;
                trackVisibleTiles(recyclerView);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The hit rectangle is captured lazily on the first tracked scroll, once the
                // RecyclerView has been laid out.
                if(trackingEnabled) {
                    ensureHitRect();
                    trackVisibleTiles(recyclerView);
                }
            }
        });
    }

    public final void ensureHitRect() {
        if(null == hitRect){
            hitRect = new Rect();
            bonusRecycler.getHitRect(hitRect);
        }
    }

    /**
     * A tile counts only if its top and bottom lie inside the RecyclerView's hit rectangle and the
     * shared visibility check also agrees.
     */
    public final boolean isFullyVisible(View view) {
        float top = view.getY();
        float bottom = top + view.getHeight();
        return hitRect.top <= top && hitRect.bottom >= bottom && LoyaltyRewardUtils.isViewFullyVisible(view);
    }

    /**
     * The range of tracked tiles only grows over time: the minimum first position and the maximum
     * last position seen are kept across calls. Every position in between is then reported, even
     * ones not seen in this pass.
     */
    public final void trackVisibleTiles(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
        for(int itemPosition = firstCompletelyVisibleItem; itemPosition <= lastCompletelyVisibleItem; itemPosition++) {
            BaseViewholder baseViewholder = (BaseViewholder) recyclerView.findViewHolderForAdapterPosition(itemPosition);
            if(null != baseViewholder) {
                // Only view type 2 items count as tiles; other types are skipped even when fully
                // visible.
                if(baseViewholder.getItemViewType() == 2 && isFullyVisible(baseViewholder.itemView)){
                    // Because 0 means "unset", the first tracked position takes the new position
                    // outright; after that it keeps the smaller of the two. For example, tiles 3
                    // then 1 leave it at 1.
                    firstTrackedPosition = firstTrackedPosition > 0 ? Math.min(firstTrackedPosition, itemPosition) : itemPosition;
                    lastTrackedPosition = Math.max(lastTrackedPosition, itemPosition);
                }
            }
        }
        if(firstTrackedPosition > 0 && lastTrackedPosition > 0) {
            for (int trackingPos = firstTrackedPosition; trackingPos <= lastTrackedPosition; trackingPos++) {
                // trackedPositions guards each position, so a tile is reported at most once per
                // visibility cycle no matter how often scrolling re-triggers this.
                if(!trackedPositions.containsKey(trackingPos)) {
                    trackedPositions.put(trackingPos, true);
                    trackTileImpression(trackingPos);
                }
            }
        }
    }

    public final void trackTileImpression(int trackingPos) {
        // Position p maps to row (p + 1) / 2, with odd positions in column 1 and even ones in
        // column 2. For example, p = 1 gives row 1, column 1; p = 2 gives row 1, column 2; p = 3
        // gives row 2, column 1.
        int row = (trackingPos)%2 == 0 ? (trackingPos)/2 : (trackingPos)/2 + 1;
        int column = (trackingPos)%2 == 0 ? 2 : 1;
        AnalyticsHelper.getOrInitInstance().setSection(null, "Bonus Tile", null,
                mLoyaltyDashboardViewModel.getBonuses().getValue().get(trackingPos - 1).getOfferName());
        AnalyticsHelper.getOrInitInstance().trackImpression((mLoyaltyDashboardViewModel.getBonuses().getValue().get(trackingPos - 1).getOfferName() +
                        " > Impression"),"Loyalty Tile Impression", row, column);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view model is null until onCreateView runs, so hints arriving before that are
        // ignored. When the tab becomes visible, points are reloaded and all impression state is
        // reset, so every tile can be reported again.
        if(isVisibleToUser && null != mLoyaltyDashboardViewModel){
            mLoyaltyDashboardViewModel.loadPoints();
            trackingEnabled = true;
            trackedPositions.clear();
            lastTrackedPosition = 0;
            firstTrackedPosition = 0;
        }
    }

    @Override
    public void showBonus(LoyaltyBonus bonus) {
        mLoyaltyDashboardViewModel.onBonusSelected(bonus);
    }

    /**
     * Spacing for the grid. Adapter position 0 is laid out like a left-column cell in the first
     * row, and each later position is treated as a tile counted from zero.
     */
    private class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int mSpanCount;
        public int edgeSpacing;
        public int innerSpacing;
        public int verticalSpacing;

        public GridSpacingItemDecoration(int spanCount, int edgeSpacing, int innerSpacing, int verticalSpacing) {
            this.mSpanCount = spanCount;
            this.edgeSpacing = edgeSpacing;
            this.innerSpacing = innerSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Returns RecyclerView.NO_POSITION, which is -1, for a view without a position; that
            // case falls into the else branch.
            int position = parent.getChildAdapterPosition(view);
            if (position > 0) {
                // the first adapter item is the header, so tiles are counted from the next one
                position = position > 0 ? position - 1 : position;
                // Example with two spans: adapter position 1 becomes tile 0 in column 0, with edge
                // spacing on the left and inner spacing on the right. Position 2 becomes tile 1 in
                // column 1, with inner spacing on the left and edge spacing on the right.
                int column = position % mSpanCount;
                outRect.left = column == 0 ? edgeSpacing : innerSpacing;
                outRect.right = column == 0 ? innerSpacing : edgeSpacing;
                outRect.bottom = verticalSpacing;
                // Tiles in the first row get half the vertical spacing above them; every later row
                // gets the full spacing.
                outRect.top = position < mSpanCount ? verticalSpacing / 2 : verticalSpacing;
            } else {
                // Position 0 and unpositioned views get edge spacing on the left, inner spacing on
                // the right, half the vertical spacing on top and no bottom gap.
                outRect.left = edgeSpacing;
                outRect.right = innerSpacing;
                outRect.bottom = 0;
                outRect.top = verticalSpacing / 2;
            }
        }
    }
}
