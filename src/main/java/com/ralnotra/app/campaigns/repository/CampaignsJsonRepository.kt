package com.ralnotra.app.campaigns.repository

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.ralnotra.app.campaigns.CampaignsUpdate
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.repository.client.JsonFilesNetworkClient
import com.ralnotra.app.campaigns.repository.debug.DataLayerDebug
import com.ralnotra.app.campaigns.repository.parser.CampaignParser
import com.ralnotra.app.campaigns.repository.storage.MultipleDataStorage
import com.ralnotra.app.campaigns.repository.storage.file.MultipleFileStorage
import com.ralnotra.app.campaigns.repository.storage.memory.MultipleMemoryStorage

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Objects

import okhttp3.ResponseBody

object CampaignsJsonRepository {

    /**
     * Both members are var so another client or parser can be set before reads; every call after
     * that uses the new one.
     */
    var updateJsonNetworkClient = JsonFilesNetworkClient()
    var parser: Gson = CampaignParser.INSTANCE

    val memoryStorage: MultipleDataStorage<CampaignData> = MultipleMemoryStorage()
    val fileStorage: MultipleDataStorage<String> = MultipleFileStorage()

    const val JSON_SUFFIX = ".json"

    private fun checkCachedVersion(update: CampaignsUpdate, cache: CampaignData, campaign: String): Boolean {
        // Objects.equals treats two nulls as equal, so a campaign absent from the update whose
        // cache also reports a null version still counts as current.
        val result = Objects.equals(update.campaigns?.get(campaign), cache.version())
        if (!result) DataLayerDebug.d("Cached version is not equal to required version. " +
                "Required: ${update.campaigns?.get(campaign)}, Cached: ${cache.version()}")
        return result
    }

    /**
     * Gets data form file, if this data is up-to-date, emits the data.
     * If emits the data it lso writes the data to the memory storage.
     * This allows to read the data from to the memory next time
     */
    private fun file(campaign: String): Maybe<CampaignData> {
        // Every cache lookup first reads the update descriptor; the cached copy is emitted only if
        // its version equals the one the update lists for this campaign, otherwise the Maybe
        // completes empty and the next source is tried.
        return UpdateJsonRepository
            .read()
            .flatMapMaybe { updateResponse: CampaignsUpdate ->
                Maybe
                    .fromCallable { fileStorage.read(campaign + JSON_SUFFIX) }
                    .map { string: String ->
                        parser.fromJson(string, CampaignData::class.java)
                    }
                    .filter { campaignData: CampaignData ->
                        checkCachedVersion(updateResponse, campaignData, campaign)
                    }
                    .doOnSuccess { campaignData: CampaignData ->
                        memoryStorage.write(campaign + JSON_SUFFIX, campaignData)
                    }
                    .onErrorComplete()
            }
    }

    /**
     * Memory holds parsed objects, so no parsing is needed here, unlike the file path.
     */
    private fun memory(campaign: String): Maybe<CampaignData> {
        return UpdateJsonRepository
            .read()
            .flatMapMaybe { updateResponse: CampaignsUpdate ->
                Maybe
                    .fromCallable { memoryStorage.read(campaign + JSON_SUFFIX) }
                    .filter { campaignData: CampaignData ->
                        checkCachedVersion(updateResponse, campaignData, campaign)
                    }
            }
    }

    /**
     * Downloads json from network, saves it in file, then reads it from file
     * and maps to {@link CampaignData}
     */
    private fun network(campaign: String): Single<CampaignData> {
        // The raw body is written to file before parsing, so a later file read gets the same text;
        // body.string() consumes the stream and can be called only once.
        return updateJsonNetworkClient
            .getCampaignJson(campaign)
            .doOnSubscribe {
                DataLayerDebug.d("Start downloading ${campaign + JSON_SUFFIX}")
            }
            .doOnError {
                DataLayerDebug.d("Error downloading ${campaign + JSON_SUFFIX}")
            }
            .doOnSuccess {
                DataLayerDebug.d("End downloading ${campaign + JSON_SUFFIX}")
            }
            .doOnSuccess { body: ResponseBody ->
                fileStorage.write(campaign + JSON_SUFFIX, body.string()) // Save to file storage raw json
            }
            .map { fileStorage.read(campaign + JSON_SUFFIX) } // Map to serialized Campaign Data object
            .map { json: String ->
                parser.fromJson(json, CampaignData::class.java)
            }
            .doOnSuccess { data: CampaignData ->
                memoryStorage.write(campaign + JSON_SUFFIX, data) // Save mapped Campaign Data object to memory storage
            }
    }

    /**
     * Request data from network and write it to memory storage.
     *
     * @param campaign The name of file to be downloaded.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun forceNetworkUpdate(campaign: String) {
        DataLayerDebug.d("Force network update requested for: $campaign$JSON_SUFFIX")
        // Both handlers are empty, so a failed download is silently dropped; the result reaches
        // callers only through the storages written inside network.
        readFromNetwork(campaign).subscribe({ }, { })
    }

    /**
     * The lock covers building the chain, not running it, because subscribeOn moves the work to
     * the io scheduler after this returns.
     */
    @Synchronized
    fun read(campaign: String): Single<CampaignData> {
        // Sources are tried in order memory, file, network; concat subscribes to the next only
        // when the previous completes empty, so the first cached copy whose version matches stops
        // the chain and the download never starts.
        return Maybe
            .concat(
                memory(campaign),
                file(campaign),
                network(campaign).toMaybe()
            )
            .firstElement()
            .toSingle()
            .doOnSubscribe {
                DataLayerDebug.d("Reading from Repository: $campaign$JSON_SUFFIX")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads data only from the network.
     *
     * @param campaign The name of file to be downloaded.
     */
    fun readFromNetwork(campaign: String): Single<CampaignData> {
        return network(campaign)
            .doOnSubscribe {
                DataLayerDebug.d("Reading from Network: $campaign$JSON_SUFFIX")
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
