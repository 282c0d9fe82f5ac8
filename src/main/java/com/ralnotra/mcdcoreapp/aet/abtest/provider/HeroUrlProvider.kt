/*
 * Declares one getter for a hero URL, which may return null.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

interface HeroUrlProvider {
    fun getHeroUrl(): String?
}
