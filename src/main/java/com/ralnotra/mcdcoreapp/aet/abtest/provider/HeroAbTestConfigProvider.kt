package com.ralnotra.mcdcoreapp.aet.abtest.provider

import com.ralnotra.common.interactor.AppConfiguration

/**
 * The home-screen hero test: its state under "aet.home_screen_hero_test", its variation from the
 * "home_screen_hero_test" experiment.
 */
class HeroAbTestConfigProvider(appConfiguration: AppConfiguration) :
        AbTestProviderImpl(appConfiguration, "aet.home_screen_hero_test", "home_screen_hero_test")
