/*
 * Holds a campaign user's status as nullable public fields, each paired with an open getter that
 * returns the field unchanged. Every field starts null, so callers must null-check anything the
 * response did not fill. The companion's from turns a throwable into a response that carries only
 * an error object.
 */
package com.ralnotra.app.campaigns.monopoly

import com.google.gson.JsonObject
import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse

open class MonopolyUserStatusResponse : CampaignResponse() {
    @JvmField
    var userId: String? = null

    open fun getUserId(): String? {
        return userId
    }

    /**
     * List of :class:`MonopolyJackpot`
     */
    @JvmField
    var jackpots: List<MonopolyJackpot>? = null

    open fun getJackpots(): List<MonopolyJackpot>? {
        return jackpots
    }

    /**
     * List of :class:`InstantPrize`
     */
    @JvmField
    var jackpotEntries: List<InstantPrize>? = null

    open fun getJackpotEntries(): List<InstantPrize>? {
        return jackpotEntries
    }

    /**
     * List of :class:`MonopolyStreet`
     */
    @JvmField
    var streets: List<MonopolyStreet>? = null

    open fun getStreets(): List<MonopolyStreet>? {
        return streets
    }

    /**
     * List of :class:`InstantPrize`
     */
    @JvmField
    var streetPrizes: List<InstantPrize>? = null

    open fun getStreetPrizes(): List<InstantPrize>? {
        return streetPrizes
    }

    /**
     * List of :class:`InstantPrize`
     */
    @JvmField
    var instantPrizes: List<InstantPrize>? = null

    open fun getInstantPrizes(): List<InstantPrize>? {
        return instantPrizes
    }

    /**
     * List of :class:`InstantFood`
     */
    @JvmField
    var instantFoods: List<InstantFood>? = null

    open fun getInstantFoods(): List<InstantFood>? {
        return instantFoods
    }

    /**
     * List of :class:`InstantFood`
     */
    @JvmField
    var instantFood: List<InstantFood>? = null

    open fun getInstantFood(): List<InstantFood>? {
        return instantFood
    }

    /**
     * List of :class:`MonopolyInstantNonFood`
     */
    @JvmField
    var instantNonFood: List<MonopolyInstantNonFood>? = null

    open fun getInstantNonFood(): List<MonopolyInstantNonFood>? {
        return instantNonFood
    }

    /**
     * Unlike the list fields, each of the three failed entries is a single string rather than a
     * list.
     */
    @JvmField
    var failedJackpots: String? = null

    open fun getFailedJackpots(): String? {
        return failedJackpots
    }

    @JvmField
    var failedStreets: String? = null

    open fun getFailedStreets(): String? {
        return failedStreets
    }

    @JvmField
    var failedFoods: String? = null

    open fun getFailedFoods(): String? {
        return failedFoods
    }

    /**
     * List of :class:`WinListPrizeCollection`
     */
    @JvmField
    var recent: List<WinListPrizeCollection>? = null

    open fun getRecent(): List<WinListPrizeCollection>? {
        return recent
    }

    /**
     * List of :class:`InstantPrize`
     */
    @JvmField
    var vouchers: List<InstantPrize>? = null

    open fun getVouchers(): List<InstantPrize>? {
        return vouchers
    }

    companion object {

        /**
         * Builds a response whose errors hold the throwable's message under "error".
         */
        @JvmStatic
        fun from(throwable: Throwable): MonopolyUserStatusResponse {
            // All data fields of the new instance stay null, and only errors is filled.
            val monopolyUserStatusResponse = MonopolyUserStatusResponse()
            val jsonObject = JsonObject()
            // Gson stores a null message as JsonNull, so the "error" key is always present. For
            // example, IOException("timeout") gives {"error":"timeout"}.
            jsonObject.addProperty("error", throwable.message)
            monopolyUserStatusResponse.errors = jsonObject
            return monopolyUserStatusResponse
        }
    }
}
