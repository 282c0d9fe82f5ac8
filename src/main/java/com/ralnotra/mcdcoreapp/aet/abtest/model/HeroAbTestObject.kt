/*
 * Holds a hero lookup result: the variation, possibly null, and whether it differs from the stored
 * one.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.model

class HeroAbTestObject(
        @JvmField val mVariation: String?,
        @JvmField val mHasVariationChanged: Boolean) {

    fun getVariation(): String? = mVariation

    fun isHasVariationChanged(): Boolean = mHasVariationChanged
}
