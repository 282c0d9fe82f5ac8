package com.ralnotra.homedashboard.listener;

import com.ralnotra.homedashboard.model.HeroItems;

/**
 * Receives what the hero presenter loads: the hero list, the hero to show now, and the requests to
 * cache their images.
 */
public interface HomeHeroListener {
    HeroItems getHeroItems();

    void setHeroItems(HeroItems heroItems);

    void setCurrentHero(HeroItems.Hero hero);

    void triggerCachingService();

    void triggerCurrentHeroCachingService();
}
