/*
 * Creates the loyalty view models on request, as one process-wide instance. getInstance builds it
 * lazily with double-checked locking on a volatile field, so the Application from the first call
 * is kept and later arguments are ignored. create picks a constructor by class: QRCodeViewModel
 * takes the deal stored earlier through setPendingDeal, and the reward-based models each get a new
 * data source. Any class not listed throws IllegalArgumentException.
 */
package com.ralnotra.loyalty.viewmodels;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralnotra.loyalty.datasource.LoyaltyRewardDataSource;
import com.ralnotra.loyalty.datasource.LoyaltyRewardDataSourceImpl;
import com.ralnotra.loyalty.model.LoyaltyDeal;

import io.reactivex.disposables.CompositeDisposable;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory sInstance;

    public final Application mApplication;
    public LoyaltyDeal pendingDeal;


    public ViewModelFactory(final Application application) {
        mApplication = application;
    }

    public static ViewModelFactory getInstance(final Application application) {

        if (sInstance == null) {
            synchronized (ViewModelFactory.class) {
                if (sInstance == null) {
                    sInstance = new ViewModelFactory(application);
                }
            }
        }
        return sInstance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel value;
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes, so the first matching branch in this order wins.
        if (modelClass.isAssignableFrom(QRCodeViewModel.class)) {
            // The pending deal is read and then cleared, so each deal feeds one QRCodeViewModel;
            // setPendingDeal must be called before each creation or the model gets null.
            LoyaltyDeal deal = pendingDeal;
            pendingDeal = null;
            value = new QRCodeViewModel(mApplication, deal);
        } else if (modelClass.isAssignableFrom(LoyaltyDashboardViewModel.class)) {
            LoyaltyRewardDataSource rewardDataSource = createDataSource();
            value = new LoyaltyDashboardViewModel(rewardDataSource);
        } else if (modelClass.isAssignableFrom(AllRewardViewModel.class)) {
            LoyaltyRewardDataSource rewardDataSource = createDataSource();
            value = new AllRewardViewModel(rewardDataSource);
        } else if (modelClass.isAssignableFrom(LoyaltyHistoryViewModel.class)) {
            LoyaltyRewardDataSource rewardDataSource = createDataSource();
            value = new LoyaltyHistoryViewModel(rewardDataSource);
        } else if (modelClass.isAssignableFrom(LoyaltyRewardDetailViewModel.class)) {
            LoyaltyRewardDataSource rewardDataSource = createDataSource();
            value = new LoyaltyRewardDetailViewModel(mApplication, rewardDataSource);
        } else if (modelClass.isAssignableFrom(LoyaltyBonusDetailViewModel.class)) {
            value = new LoyaltyBonusDetailViewModel(mApplication);
        } else if (modelClass.isAssignableFrom(AllBonusViewModel.class)) {
            value = new AllBonusViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }

        return (T) value;
    }

    /**
     * Each call returns a new data source with its own CompositeDisposable, so view models do not
     * share one.
     */
    public final LoyaltyRewardDataSource createDataSource() {
        return new LoyaltyRewardDataSourceImpl(new CompositeDisposable());
    }

    public void setPendingDeal(LoyaltyDeal pendingDeal) {
        this.pendingDeal = pendingDeal;
    }
}
