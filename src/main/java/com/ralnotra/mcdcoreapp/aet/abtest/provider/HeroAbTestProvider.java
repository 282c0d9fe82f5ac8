package com.ralnotra.mcdcoreapp.aet.abtest.provider;

import com.ralnotra.mcdcoreapp.aet.abtest.model.HeroAbTestObject;

/**
 * Gives the home-screen hero test's variation and whether it changed since last asked.
 */
public interface HeroAbTestProvider {
    HeroAbTestObject getVariation();
}
