/*
 * Connects the hero interactor contract to HomeHeroPresenterImpl. Fetch requests store the
 * caller's listener and go to the presenter. This class implements HomeHeroListener, and its
 * setHeroItems and setCurrentHero store the results and notify whichever listener is registered at
 * that moment. cleanUp drops the listeners but keeps the stored hero list and hero, so a result
 * arriving after cleanUp is stored but reported to no one.
 */
package com.ralnotra.homedashboard.util;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.homedashboard.listener.HomeHeroListener;
import com.ralnotra.homedashboard.model.HeroItems;
import com.ralnotra.homedashboard.presenter.HomeHeroPresenterImpl;
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeDashboardHeroInteractor;
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener;

public class HomeDashboardHeroInteractorImpl extends HomeDashboardHeroInteractor implements HomeHeroListener {

    public static final String TAG = "HomeDashboardHeroInteractorImpl";

    public HomeHeroPresenterImpl mHomeHeroPresenter;
    public McDAsyncListener<Integer> mCurrentHeroListener;
    public McDAsyncListener<Boolean> mHeroItemsDownloadedListener;
    public HeroItems mHeroList;
    public HeroItems.Hero mHeroItem;

    public HomeDashboardHeroInteractorImpl() {
        // The presenter is given this instance, whose HomeHeroListener methods receive its
        // results.
        mHomeHeroPresenter = new HomeHeroPresenterImpl(this);
    }

    @Override
    public void cleanUp() {
        // Only the listeners are cleared, so mHeroList and mHeroItem still hold their last values.
        mCurrentHeroListener = null;
        mHeroItemsDownloadedListener = null;
    }

    @Override
    public void fetchHeroItems(McDAsyncListener<Boolean> aHeroItemsDownloadedListener) {
        // A second call replaces the first listener, so an earlier caller still waiting is not
        // notified.
        mHeroItemsDownloadedListener = aHeroItemsDownloadedListener;
        mHomeHeroPresenter.fetchHeroItems();
    }

    @Override
    public void getCurrentHeroId(McDAsyncListener<Integer> aHeroChangedListener) {
        mCurrentHeroListener = aHeroChangedListener;
        // Passes the list setHeroItems last stored, which is null until a hero list has arrived.
        mHomeHeroPresenter.fetchCurrentHero(mHeroList, false);
    }

    @Override
    public HeroItems getHeroItems() {
        return mHeroList;
    }

    @Override
    public void setCurrentHero(HeroItems.Hero aHero) {
        mHeroItem = aHero;
        if (null != mCurrentHeroListener) {
            // The id stays -1 when the hero or its classification is null; otherwise it is the
            // classification id, for example 7 for a classification with id 7.
            int requestId = -1;
            if (null != mHeroItem
                    && null != mHeroItem.getClassification()) {
                requestId = mHeroItem.getClassification().getId();
            }
            // The id travels in the first argument, and the other two arguments are always null
            // here.
            mCurrentHeroListener.onResponse(requestId, null, null);
        }
    }

    @Override
    public void triggerCurrentHeroCachingService() {
        McDLog.error(TAG, "Un-used Method");
    }

    @Override
    public void triggerCachingService() {
        McDLog.error(TAG, "Un-used Method");
    }

    @Override
    public void setHeroItems(HeroItems aHeroList) {
        mHeroList = aHeroList;
        if (null != mHeroItemsDownloadedListener) {
            // Reports only whether a list arrived: true for a non-null list, false for null.
            // Callers then read the list through getHeroItems.
            mHeroItemsDownloadedListener.onResponse(null != mHeroList, null, null);
        }
    }

    @Override
    public boolean isHeroEnabled() {
        return HeroSpotHelper.isHeroEnabled();
    }

    @Override
    public boolean isHeroEnabledForPendingCheckIn() {
        return HeroSpotHelper.isHeroEnabledForPendingCheckIn();
    }
}
