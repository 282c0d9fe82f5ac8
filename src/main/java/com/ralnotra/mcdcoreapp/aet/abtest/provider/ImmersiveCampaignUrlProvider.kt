/*
 * Declares one getter for an immersive campaign URL, which may return null.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

interface ImmersiveCampaignUrlProvider {
    fun getImmersiveCampaignUrl(): String?
}
