/*
 * Loads a page of loyalty rewards for one store and publishes the result through LiveData for
 * rewards, error, no-results and loading. Callers set the store id, the reward counts and the lock
 * flag, then call loadRewards, which fetches on the io scheduler and delivers on the main thread
 * to a McdObserverReward. That observer reads the counts and the lock flag when the response
 * arrives, keeps only the first redeem tab's rewards, and clears loading on both the success and
 * error paths. Each observer is added to one CompositeDisposable, which is disposed in onCleared.
 */
package com.ralnotra.loyalty.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.loyalty.datasource.LoyaltyRewardDataSource;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.RedeemTabModel;
import com.ralnotra.loyalty.util.LoyaltyRewardUtils;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllRewardViewModel extends ViewModel {

    public LoyaltyRewardDataSource mProvider;

    public MutableLiveData<List<LoyaltyReward>> rewards;
    public MutableLiveData<McDException> mError;
    public MutableLiveData<Boolean> noResults;
    public MutableLiveData<Boolean> loading;
    public String mStoreId;
    /**
     * totalRewards and loadedRewards are passed to buildRedeemTabs and drive hasMoreRewards. They
     * are read when a response arrives, not when the request starts.
     */
    public int totalRewards;
    public int loadedRewards;
    /**
     * When true, every reward in a response is marked locked, and hasMoreRewards reports true
     * whatever the counts.
     */
    public boolean rewardsLocked;
    public CompositeDisposable mDisposable;

    public AllRewardViewModel(LoyaltyRewardDataSource mProvider){
        init(mProvider);
    }

    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    /**
     * The skip and take paging values come from app configuration, not from loadedRewards. Loading
     * is set first so observers see it before the request starts.
     */
    public void loadRewards() {
        loading.setValue(true);
        mProvider.fetchRewards(new String[]{mStoreId},
                AppConfigurationManager.getConfiguration().getValueForKey("loyalty.reward.rewardSkip"),
                AppConfigurationManager.getConfiguration().getValueForKey("loyalty.reward.rewardTake"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRewardObserver());
    }

    public McDObserver<List<LoyaltyReward>> createRewardObserver() {

        McDObserver<List<LoyaltyReward>> rewardObserver = new McdObserverReward();

        // Registering the observer in the composite lets onCleared stop delivery to this view
        // model once it is cleared.
        getDisposable().add(rewardObserver);

        return rewardObserver;
    }

    /**
     * Contains all the logic for handling the reward loading after a request finishes
     */
    class McdObserverReward extends McDObserver<List<LoyaltyReward>> {
        @Override
        public void onError(@NonNull final McDException e) {
            // On failure the error and no-results are set, and the last rewards value is left
            // unchanged.
            mError.setValue(e);
            noResults.setValue(true);
            loading.setValue(false);
        }

        @Override
        public void onResponse(@NonNull final List<LoyaltyReward> listReward) {

            List<RedeemTabModel> mRedeemTabs = LoyaltyRewardUtils.buildRedeemTabs(listReward, loadedRewards, totalRewards);

            int size = 0;
            if (mRedeemTabs.size() > 0) {
                // Only the first tab's rewards are published, and any other tabs are dropped.
                List<LoyaltyReward> rewards = mRedeemTabs.get(0).getRewards();
                size = rewards.size();

                // Locking changes the reward objects in place before setValue, so observers only
                // ever receive rewards that are already locked.
                lockRewards(rewards);

                AllRewardViewModel.this.rewards.setValue(rewards);
                noResults.setValue(false);
            } else {
                // A null error with noResults true lets observers tell an empty response apart
                // from a failed one.
                mError.setValue(null);
                noResults.setValue(true);
            }

            // size is the first tab's count, or 0 when there are no tabs.
            BreadcrumbUtils.logRewardsLoaded(totalRewards, loadedRewards, mStoreId, size);

            loading.setValue(false);
        }

        public final void lockRewards(final List<LoyaltyReward> loyaltyRewards) {
            if (rewardsLocked) {
                for (LoyaltyReward reward : loyaltyRewards) {
                    reward.setLocked(true);
                }
            }
        }
    }

    public void setRewardsLocked(boolean rewardsLocked) {
        this.rewardsLocked = rewardsLocked;
    }

    public int getTotalRewards() {
        return totalRewards;
    }

    public void setLoadedRewards(int loadedRewards) {
        this.loadedRewards = loadedRewards;
    }

    public void setTotalRewards(int totalRewards){
        this.totalRewards = totalRewards;
    }

    public MutableLiveData<List<LoyaltyReward>> getRewards(){
        return rewards;
    }

    public MutableLiveData<Boolean> getNoResults(){
        return noResults;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public boolean hasMoreRewards() {
        // For example, 10 loaded of 25 gives true, while 25 of 25 with no lock gives false.
        return rewardsLocked || loadedRewards < totalRewards;
    }

    public MutableLiveData<McDException> getError() {
        return mError;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if(mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

    /**
     * Called from the constructor, so every LiveData exists before use. Their values start null,
     * including loading until loadRewards runs.
     */
    public final void init(LoyaltyRewardDataSource provider) {
        rewards = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        noResults = new MutableLiveData<>();
        this.mProvider = provider;
        this.mDisposable = new CompositeDisposable();
        loading = new MutableLiveData<>();
    }

    public CompositeDisposable getDisposable() {
        return mDisposable;
    }
}
