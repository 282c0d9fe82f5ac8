package com.ralnotra.homedashboard.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The home dashboard's hero state: the hero list, the hero shown now, and the requests to cache the
 * images of the list, of the evergreen hero and of the current hero.
 */
public class HeroViewModel extends ViewModel {
    private final MutableLiveData<HeroItems> heroItems = new MutableLiveData<>();
    private final MutableLiveData<HeroItems.Hero> currentHero = new MutableLiveData<>();
    private final MutableLiveData<HeroItems> trigegrCachingService = new MutableLiveData<>();
    private final MutableLiveData<HeroItems> triggerEvergreenCachingService = new MutableLiveData<>();
    private final MutableLiveData<HeroItems.Hero> trigegrCurrentHeroCachingService = new MutableLiveData<>();

    public MutableLiveData<HeroItems> getHeroItems() {
        return heroItems;
    }

    public MutableLiveData<HeroItems.Hero> getCurrentHero() {
        return currentHero;
    }

    public MutableLiveData<HeroItems> getTrigegrCachingService() {
        return trigegrCachingService;
    }

    public MutableLiveData<HeroItems> getTriggerEvergreenCachingService() {
        return triggerEvergreenCachingService;
    }

    public MutableLiveData<HeroItems.Hero> getTrigegrCurrentHeroCachingService() {
        return trigegrCurrentHeroCachingService;
    }
}
