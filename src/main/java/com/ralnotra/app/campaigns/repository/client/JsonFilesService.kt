package com.ralnotra.app.campaigns.repository.client

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The campaign file server: per country, the update json (which names the current campaign,
 * coupon and bonus book files), each campaign's json and the other json files by name.
 */
interface JsonFilesService {
    @GET("{country}/update.json")
    fun loadUpdateJson(@Path("country") country: String): Single<ResponseBody>

    @GET("{country}/campaigns/{campaign}.json")
    fun loadCampaignJson(@Path("country") country: String, @Path("campaign") campaignName: String): Single<ResponseBody>

    @GET("{country}/{file}.json")
    fun loadOtherJson(@Path("country") country: String, @Path("file") fileName: String): Single<ResponseBody>
}
