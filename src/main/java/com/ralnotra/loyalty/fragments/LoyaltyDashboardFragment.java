/*
 * Builds the loyalty dashboard: a collapsing app bar with status panes and a points progress bar,
 * above a two-page ViewPager with custom-styled tabs. onCreateView inflates the data binding and
 * attaches the activity-scoped LoyaltyDashboardViewModel. onViewCreated then reads deep-link
 * arguments, sets up the pager, binds click listeners, watches the app bar offset and registers
 * observers. Only after that does it hand any deep-link tab and reward id to the view model and
 * call loadDashboard. The observers translate view model LiveData into loading indicators, error
 * notifications, dialogs, tab switches, progress markers and reward detail launches.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.dashboard.activity.LoyaltyHistoryActivity;
import com.ralnotra.loyalty.dashboard.activity.LoyaltyProgramBenefitsActivity;
import com.ralnotra.loyalty.adapter.LoyaltyDashboardPagerAdaptor;
import com.ralnotra.loyalty.databinding.FragmentLoyaltyDashboardBinding;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.LoyaltyStore;
import com.ralnotra.loyalty.dashboard.ui.CustomViewPager;
import com.ralnotra.loyalty.ui.StepProgressBar;
import com.ralnotra.loyalty.util.LoyaltyRewardUtils;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.TypefaceCache;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyDashboardFragment extends McDBaseFragment {
    public static final String TAG = LoyaltyDashboardFragment.class.getName();

    public FragmentLoyaltyDashboardBinding binding;
    public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;
    public StepProgressBar stepProgressBar;
    public String mRewardIdFromDeepLink;
    public String mLoyaltyTabFromDeepLink;
    public View statusBarContainer;
    public View userPaneContainer;
    public CustomViewPager mViewPager;
    public AppBarLayout appBarLayout;

    /**
     * Opens history only when the network is available; otherwise it shows the no-connection
     * notification and logs no event.
     */
    public View.OnClickListener historyClickListener = view -> {
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connection, false, true);
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoyaltyHistoryActivity.class));
            AnalyticsHelper.getOrInitInstance().trackEvent("View History", "Loyalty Dashboard");
        }
    };

    /**
     * One listener serves the three benefit links and the new-status button, and the benefits
     * activity always opens. Only the analytics label depends on the view id: learn_more_label is
     * logged as Learn More and every other view as How It Works.
     */
    public View.OnClickListener benefitsClickListener = v -> {
        getActivity().startActivity(new Intent(getActivity(), LoyaltyProgramBenefitsActivity.class));
        if (v.getId() == R.id.learn_more_label) {
            AnalyticsHelper.getOrInitInstance().trackEvent("Learn More", "Loyalty Dashboard");
        } else {
            AnalyticsHelper.getOrInitInstance().trackEvent("How It Works", "Loyalty Dashboard");
        }
    };

    /**
     * Observer for handling the dialog state.
     */
    public final void observeLoadingState() {
        // A null value is ignored; true starts the activity indicator with an empty message and
        // false stops it.
        mLoyaltyDashboardViewModel.getLoadingState().observe(getViewLifecycleOwner(), inProgress -> {
            if (inProgress == null) {
                return;
            }
            if (inProgress) {
                AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
            } else {
                AppDialogUtilsExtended.stopActivityIndicator();
            }
        });
    }

    public final void observeTabSelection() {
        // Page 0 is chosen only when the fragment is user-visible and the value is 1001. Every
        // other non-null value, and 1001 while hidden, selects page 1; both switches skip smooth
        // scrolling.
        mLoyaltyDashboardViewModel.getTabSelection().observe(getViewLifecycleOwner(), tabSelected -> {
            if (tabSelected == null) {
                return;
            }
            if (getUserVisibleHint() && tabSelected == 1001) {
                binding.viewPager.setCurrentItem(0, false);
            } else {
                binding.viewPager.setCurrentItem(1, false);
            }
        });
    }

    /**
     * Observer for getting a reward associated with a deep link.
     */
    public final void observeRewardDeepLink() {
        // The observer is attached only if a reward id was read before addObservers runs. A null
        // reward shows the detail error, and in either case the id is then reset to empty both
        // here and in the view model.
        if (!AppCoreUtils.isEmpty(mRewardIdFromDeepLink)) {
            mLoyaltyDashboardViewModel.getRewardFromDeepLink().observe(getViewLifecycleOwner(), reward -> {
                if (reward == null) {
                    showRewardDetailError();
                } else {
                    openRewardDetail(reward);
                }
                mRewardIdFromDeepLink = "";
                mLoyaltyDashboardViewModel.setRewardIdFromDeepLink(mRewardIdFromDeepLink);
            });
        }
    }

    /**
     * Observer for handling no network state.
     */
    public final void observeNoNetwork() {
        mLoyaltyDashboardViewModel.getNoNetworkState().observe(getViewLifecycleOwner(), noNetwork -> {
            // Only true shows the no-connectivity notification; false leaves the screen unchanged.
            if (noNetwork) {
                showErrorNotification(R.string.error_no_network_connectivity, false, true);
            }
        });
    }

    /**
     * Observer for handling the app bar state.
     */
    public final void observeExpandAppBar() {
        // Only true expands the bar, with animation; false does not collapse it.
        mLoyaltyDashboardViewModel.getAppBarExpand().observe(getViewLifecycleOwner(), expand -> {
            if (expand == null) {
                return;
            }
            if (expand) {
                binding.appbar.setExpanded(true, true);
            }
        });
    }

    /**
     * Observer for handling the loaded data.
     */
    public final void observeStore() {
        // A null store hides the collapsed status bar container, and updateProgress then skips it.
        // A non-null store redraws the progress markers.
        mLoyaltyDashboardViewModel.getStore().observe(getViewLifecycleOwner(), store -> {
            if (store == null) {
                statusBarContainer.setVisibility(View.INVISIBLE);
            }
            updateProgress(store);
        });
    }

    /**
     * Observer for showing optional dialogs such as max active rewards error or max tier
     * achieve dialogs.
     */
    public final void observeDialogs() {
        mLoyaltyDashboardViewModel.getDialogType().observe(getViewLifecycleOwner(), dialogType -> {
            // Both points-limit cases read the store's current value, so it must be loaded and
            // hold at least one tier. lastTier is the last array entry, so tiers {1500, 3000,
            // 6000} give 6000, while maxPoints comes from getCurrentTier.
            if (dialogType == LoyaltyDashboardViewModel.DialogType.ACTIVE_AND_MAX_LIMIT_REACHED
                    || dialogType == LoyaltyDashboardViewModel.DialogType.POINT_MAX_REACHED) {

                int tiers[] = mLoyaltyDashboardViewModel.getStore().getValue().getOfferTiers();
                int lastTier = tiers[tiers.length - 1];
                Bundle bundle = new Bundle();
                bundle.putInt("lastTier", lastTier);
                bundle.putInt("maxPoints", mLoyaltyDashboardViewModel.getStore().getValue().getCurrentTier());
                // Only the combined active-and-points case adds showActivePopup; for
                // POINT_MAX_REACHED the key is absent.
                if (dialogType == LoyaltyDashboardViewModel.DialogType.ACTIVE_AND_MAX_LIMIT_REACHED) {
                    bundle.putBoolean("showActivePopup", true);
                }
                DataSourceHelper.getLoyaltyModuleInteractor().showPointsLimitDialog(getActivity(), bundle);
            } else if (dialogType == LoyaltyDashboardViewModel.DialogType.ACTIVE_MAX_REACHED) {
                // The active reward limit shows its own dialog and logs a back-end error; any
                // other dialog type does nothing.
                LoyaltyRewardUtils.showActiveRewardLimitDialog(getActivity());
                AnalyticsHelper.getOrInitInstance().trackError("none", getString(R.string.loyalty_active_rewards_reached_limit), "Back-End");
            }
        });
    }

    public final void observeUnavailableMessages() {
        // Both flags only log front-end analytics errors; null and false are ignored.
        mLoyaltyDashboardViewModel.getUnavailableState().observe(getViewLifecycleOwner(), unavailable -> {
            if (unavailable != null && unavailable) {
                AnalyticsHelper.getOrInitInstance().trackError("none", getString(R.string.loyalty_mcd_currently_unable_please_check_back_later), "Front-End");
            }
        });
        mLoyaltyDashboardViewModel.getPointsUnavailable().observe(getViewLifecycleOwner(), unavailable -> {
            if (unavailable != null && unavailable) {
                AnalyticsHelper.getOrInitInstance().trackError("none", getString(R.string.loyalty_points_unavailable), "Front-End");
            }
        });
    }

    /**
     * Reads the tab and the reward id passed by a deep link.
     */
    public final void readDeepLinkArguments() {
        // Both keys are optional, and a missing key leaves its field as it was.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        if (arguments.containsKey("tab")) {
            mLoyaltyTabFromDeepLink = getArguments().getString("tab");
        }
        if (arguments.containsKey("rewardPropID")) {
            mRewardIdFromDeepLink = getArguments().getString("rewardPropID");
        }
    }

    public final void showRewardDetailError() {
        showErrorNotification(R.string.loyalty_reward_detail_error_msg, false, true);
    }

    public final void bindHistoryLinks() {
        // The history label exists in the new-status, non-new-status and error panes, and each
        // copy gets the same listener.
        TextView newStatusLabel = binding.historyLabelView.label;
        TextView nonNewStatusLabel = binding.nonNewStatusPane.statusContent.pointsRow.label;
        TextView errorLabel = binding.statusPaneError.errorRow.label;

        newStatusLabel.setOnClickListener(historyClickListener);
        nonNewStatusLabel.setOnClickListener(historyClickListener);
        errorLabel.setOnClickListener(historyClickListener);
    }

    public final void bindBenefitsLinks() {
        TextView newStatusLink = binding.historyLabelView.link;
        TextView nonNewStatusLink = binding.nonNewStatusPane.statusContent.pointsRow.link;
        TextView errorLink = binding.statusPaneError.errorRow.link;

        newStatusLink.setOnClickListener(benefitsClickListener);
        nonNewStatusLink.setOnClickListener(benefitsClickListener);
        errorLink.setOnClickListener(benefitsClickListener);
    }

    /**
     * Requires mLoyaltyDashboardViewModel from onCreateView, and requires readDeepLinkArguments to
     * have run, because observeRewardDeepLink checks the reward id at the moment it is called.
     */
    public final void addObservers() {
        observeLoadingState();
        observeNoNetwork();
        observeExpandAppBar();
        observeStore();
        observeDialogs();
        observeRewardDeepLink();
        observeTabSelection();
        observeUnavailableMessages();
    }

    public final void updateProgress(LoyaltyStore store) {
        if (store != null) {
            // setMarkers receives a List, so the tier array is boxed element by element. Tiers
            // {1500, 3000, 6000} become markers 1500, 3000 and 6000 with a total of 6000. Taking
            // the last tier as the total needs a non-empty array.
            List<Integer> offerTierList = new ArrayList<>();
            // Obtain the minimum points needed to qualify for available rewards.
            int[] tiers = store.getOfferTiers();
            for (int aTier : tiers) {
                offerTierList.add(aTier);
            }

            // Setup the points progress bar. Marker points represent the required points to get
            // a reward. Total progress represents the maximum height of the progress bar.
            stepProgressBar.setMarkers(offerTierList);
            stepProgressBar.setTotalProgress(offerTierList.get(tiers.length - 1));
            stepProgressBar.setProgressBackgroundColor(getActivity().getResources().getColor(R.color.loyalty_progress_bg_color));
        }
    }

    public final void bindBenefitsButton() {
        binding.newStatusPane.buttonView.setOnClickListener(benefitsClickListener);
    }

    public final void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The collapsed status bar shows once the app bar has scrolled at least a fifth of the
            // user pane's height, using integer division. A 500 px pane gives a threshold of 100,
            // so offset -120 shows the bar and -80 hides it.
            if (Math.abs(verticalOffset) >= userPaneContainer.getHeight() / 5) {
                // While points are unavailable, the bar stays as it was.
                if (Boolean.TRUE.equals(mLoyaltyDashboardViewModel.getPointsUnavailable().getValue())) {
                    return;
                } else {
                    statusBarContainer.setVisibility(View.VISIBLE);
                }
            } else {
                statusBarContainer.setVisibility(View.INVISIBLE);
            }
        });


    }

    public final void openRewardDetail(LoyaltyReward reward) {
        Bundle bundle = new Bundle();
        // The reward goes under "key_loyalty_offer_detail", the same key
        // LoyaltyBonusDetailFragment reads its bonus from.
        bundle.putParcelable("key_loyalty_offer_detail", reward);
        DataSourceHelper.getLoyaltyModuleInteractor().launchRewardDetail(getActivity(), bundle);
    }

    public final LoyaltyDashboardViewModel getViewModel() {
        // Scoped to the activity through ViewModelProviders.of, so each call returns the same
        // instance for the hosting activity, shared with its other fragments.
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance((Application) ApplicationContext.getAppContext());
        return ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(LoyaltyDashboardViewModel.class);
    }

    public final void bindViews(View view) {
        // Must run after onCreateView, since the bind helpers below read their views from binding.
        stepProgressBar = view.findViewById(R.id.points_progress);
        appBarLayout = view.findViewById(R.id.appbar);
        statusBarContainer = view.findViewById(R.id.status_bar_container);
        userPaneContainer = view.findViewById(R.id.user_pane_container);
        bindHistoryLinks();
        bindBenefitsLinks();
        bindBenefitsButton();
    }

    public final void setupViewPager(View view) {
        final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.loyalty_view_pager);
        // The child fragment manager makes the page fragments belong to this fragment.
        LoyaltyDashboardPagerAdaptor mAdapter = new LoyaltyDashboardPagerAdaptor(getChildFragmentManager(), getContext());
        mViewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        // Passing true installs the custom tab layout on every tab once; later restyles pass false
        // and reuse those views.
        styleTabs(tabLayout, true);
        mViewPager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Restyling moves the bold font to the newly selected tab. Page 1 is logged as the
                // Redeem screen and page 0 as the Bonus Points screen.
                LoyaltyDashboardFragment.updateTabStyles(LoyaltyDashboardFragment.this, tabLayout, false);
                if (position == 1) {
                    AnalyticsHelper.getOrInitInstance().trackScreenLoad("MyMcDonald's > Dashboard > Redeem", "MyMcDonald's > Dashboard", "MyMcDonald's > Dashboard");
                } else if (position == 0) {
                    AnalyticsHelper.getOrInitInstance().trackScreenLoad("MyMcDonald's > Dashboard > Bonus Points", "MyMcDonald's > Dashboard", "MyMcDonald's > Dashboard");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The trace started here is stopped in onPause, and onStart records its
        // firstMeaningfulDisplay metric.
        PerfAnalyticsInteractor.startScreenTrace("Loyalty Dashboard Screen", true, new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_dashboard, container, false);

        // The view model must be set here, before onViewCreated registers observers on it and
        // calls loadDashboard.
        mLoyaltyDashboardViewModel = getViewModel();
        binding.setViewModel(mLoyaltyDashboardViewModel);
        // The binding and the fragment's own observers use the fragment's view lifecycle as owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty Dashboard Screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageSelected fires only on page changes, so resuming logs the current page here.
        // Before the pager exists, nothing is logged.
        if (mViewPager != null) {
            if (mViewPager.getCurrentItem() == 1) {
                AnalyticsHelper.getOrInitInstance().trackScreenLoad("MyMcDonald's > Dashboard > Redeem", "MyMcDonald's > Dashboard", "MyMcDonald's > Dashboard");
            } else if (mViewPager.getCurrentItem() == 0) {
                AnalyticsHelper.getOrInitInstance().trackScreenLoad("MyMcDonald's > Dashboard > Bonus Points", "MyMcDonald's > Dashboard", "MyMcDonald's > Dashboard");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PerfAnalyticsInteractor.getInstance().recordMetric("Loyalty Dashboard Screen", "firstMeaningfulDisplay");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Deep-link fields must be read before addObservers and before they are forwarded to the
        // view model below.
        readDeepLinkArguments();
        setupViewPager(view);
        bindViews(view);
        setupAppBarListener();
        addObservers();
        if (mLoyaltyDashboardViewModel != null) {
            // An empty reward id is still forwarded, but the tab is forwarded only when it is
            // non-empty.
            if (mRewardIdFromDeepLink != null) {
                mLoyaltyDashboardViewModel.setRewardIdFromDeepLink(mRewardIdFromDeepLink);
            }
            if (!AppCoreUtils.isEmpty(mLoyaltyTabFromDeepLink)) {
                mLoyaltyDashboardViewModel.setTabFromDeepLink(mLoyaltyTabFromDeepLink);
            }
            // loadDashboard is called only after all observers are attached.
            mLoyaltyDashboardViewModel.loadDashboard();
        }
    }

    /**
     * Static bridge that lets the anonymous pager listener restyle this fragment's tabs.
     */
    public static void updateTabStyles(LoyaltyDashboardFragment activity, TabLayout tabLayout, boolean setTab) {
        activity.styleTabs(tabLayout, setTab);
    }

    public final void styleTabs(TabLayout tabLayout, boolean setTab) {
        // The selected position is read once, so the tab at that index gets the bold font and
        // every other tab the regular one.
        int tabSelected = tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (setTab) {
                // With setTab false, each tab must already hold the custom_tab view, since
                // getCustomView is used unconditionally below.
                tab.setCustomView(R.layout.custom_tab);
            }
            McDAppCompatTextView tabItem = tab.getCustomView().findViewById(R.id.tabTextView);
            tabItem.setText(tab.getText());
            tabItem.setTextColor(ContextCompat.getColor(getActivity(), R.color.loyalty_dark_gray));

            String fontKey = i == tabSelected ? getStringResource(R.string.mcd_font_speedee_bold) : getStringResource(R.string.mcd_font_speedee_regular);
            Typeface typeface = TypefaceCache.getInstance().getTypeface(getActivity().getAssets(), fontKey);
            tabItem.setTypeface(typeface, typeface.getStyle());
        }
    }
}
