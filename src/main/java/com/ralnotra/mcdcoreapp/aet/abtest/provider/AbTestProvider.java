package com.ralnotra.mcdcoreapp.aet.abtest.provider;

/**
 * Gives the variation of a test, or null when none applies.
 */
public interface AbTestProvider {
    String getVariation();
}
