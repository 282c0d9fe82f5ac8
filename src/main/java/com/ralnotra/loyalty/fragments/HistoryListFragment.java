/*
 * Displays a paged loyalty history list inside a NestedScrollView and asks for the next page when
 * the user scrolls to the exact bottom. onCreateView binds a fragment-scoped view model, and
 * onViewCreated registers the LiveData observers, builds the list and requests the first page. A
 * null entry appended to the adapter's list marks a page request started by scrolling.
 * isLoadingMore blocks further requests until history items or an error are observed. hasMorePages
 * mirrors the view model's flag. Screen-trace metrics are also recorded, and the close button
 * finishes the activity.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.LoyaltyHistoryAdapter;
import com.ralnotra.loyalty.databinding.FragmentHistoryListBinding;
import com.ralnotra.loyalty.viewmodels.LoyaltyHistoryViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

public class HistoryListFragment extends McDBaseFragment implements View.OnClickListener {

    public static HistoryListFragment newInstance() {
        return new HistoryListFragment();
    }

    public LoyaltyHistoryViewModel historyViewModel;

    public LoyaltyHistoryAdapter historyAdapter;

    public RecyclerView historyRecycler;

    public FragmentHistoryListBinding binding;

    /**
     * Set only by the scroll listener and cleared by both the history and the error observers.
     */
    public boolean isLoadingMore;

    /**
     * Starts false, so scroll paging stays off until getHasMore emits true.
     */
    public boolean hasMorePages;

    public NestedScrollView.OnScrollChangeListener scrollListener =
            (NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                View view = v.getChildAt(v.getChildCount() - 1);
                // Paging fires only when diff is exactly 0. Example: child bottom 2400, view
                // height 1800, scrollY 600 gives 0. An empty history list never pages.
                int diff = (view.getBottom() - (v.getHeight() + v.getScrollY()));
                if (diff == 0 && !ListUtils.isEmpty(historyAdapter.getHistoryList())) {
                    if (!isLoadingMore && hasMorePages) {
                        // This null placeholder is what observeErrors removes when the request
                        // fails.
                        historyAdapter.getHistoryList().add(null);
                        historyAdapter.notifyItemInserted(historyAdapter.getHistoryList()
                                .size() - 1);
                        historyRecycler.scrollToPosition(historyAdapter.getHistoryList()
                                .size() - 1);
                        isLoadingMore = true;
                        historyViewModel.loadNextPage();
                    }
                }
            };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The trace starts before inflation and is stopped in onPause.
        PerfAnalyticsInteractor.startScreenTrace("Loyalty History List Screen", true,
                new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_list,
                container, false);
        historyViewModel = getViewModel();
        binding.setViewModel(historyViewModel);
        // A lifecycle owner is set so that LiveData bound in the layout updates the views.
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty History List Screen");
    }

    @Override
    public void onStart() {
        super.onStart();
        PerfAnalyticsInteractor.getInstance().recordMetric("Loyalty History List Screen", "firstMeaningfulDisplay");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        setupHistoryList();
        // The observers and the adapter exist before the first page is requested. This first
        // request adds no null footer and leaves isLoadingMore false.
        historyViewModel.loadNextPage();
    }

    public final void observeViewModel() {
        observeLoading();
        observeErrors();
        observeHistoryChanges();
        observeHasMorePages();
    }

    public final void observeErrors() {
        // Every emission, including a null throwable, counts as meaningful interaction, drops a
        // trailing null footer and re-enables scroll paging.
        historyViewModel.getError().observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null) {
                PerfAnalyticsInteractor.getInstance().recordError(throwable, null);
            }
            reportMeaningfulInteraction();
            // On error the loading flag is cleared so that scrolling can retry. The null footer
            // added to the list is removed here.
            if (!ListUtils.isEmpty(historyAdapter.getHistoryList())) {
                int lastPos = historyAdapter.getHistoryList().size() - 1;
                if (historyAdapter.getHistoryList().get(lastPos) == null) {
                    historyAdapter.getHistoryList().remove(lastPos);
                    historyAdapter.notifyItemRemoved(lastPos);
                }
            }
            isLoadingMore = false;
        });
    }

    public final void observeLoading() {
        historyViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading == null) {
                return;
            }

            if (isLoading) {
                // The blocking indicator appears only while no history items exist yet. Later
                // pages show just the null footer.
                if (ListUtils.isEmpty(historyViewModel.getHistoryItems().getValue())) {
                    AppDialogUtilsExtended.showActivityIndicator(getActivity(), "");
                }
            } else {
                AppDialogUtilsExtended.hideActivityIndicator();
            }
        });
    }

    public final void observeHistoryChanges() {
        // Any emitted list, including null, re-enables scroll paging.
        historyViewModel.getHistoryItems().observe(getViewLifecycleOwner(), historyListModels -> {
            reportMeaningfulInteraction();
            isLoadingMore = false;
        });
    }

    public final void observeHasMorePages() {
        // Keeps the view model's flag so the scroll listener can read it synchronously.
        historyViewModel.getHasMore().observe(getViewLifecycleOwner(), hasMore -> hasMorePages = hasMore);
    }

    public final void reportMeaningfulInteraction() {
        PerfAnalyticsInteractor.getInstance().recordMetric("Loyalty History List Screen", "firstMeaningfulInteraction");
    }

    public final void setupHistoryList() {
        historyRecycler = binding.historyList;
        // The list does not scroll by itself. The listener goes on binding.historyScrollView,
        // whose scroll position is what reveals the last rows.
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        historyRecycler.setLayoutManager(layoutManager);
        historyAdapter = new LoyaltyHistoryAdapter();
        historyRecycler.setAdapter(historyAdapter);
        binding.historyScrollView.setOnScrollChangeListener(scrollListener);
        DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        historyRecycler.addItemDecoration(itemDecor);
    }

    public final LoyaltyHistoryViewModel getViewModel() {
        ViewModelFactory vmf = ViewModelFactory.getInstance(((Application) ApplicationContext.getAppContext()));
        // Scoped to this fragment, so a new fragment instance starts with a fresh view model.
        return ViewModelProviders.of(this, vmf).get(LoyaltyHistoryViewModel.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_btn) {
            // The activity is finished first, and then its pending close animation is set.
            getActivity().finish();
            ((McDBaseActivity) getActivity()).setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
        }
    }
}
