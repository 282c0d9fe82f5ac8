/*
 * Serves the coupons response from three tiers in order: memory, then a file holding raw JSON,
 * then a network download. A memory or file hit counts only when its version equals the coupons
 * version read from UpdateJsonRepository; a mismatch, empty read or error falls through to the
 * next tier. A file hit is copied into memory, and a download fills both the file and memory.
 * Public reads run on the io scheduler and deliver on the Android main thread.
 */
package com.ralnotra.app.campaigns.repository

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.ralnotra.app.bonus.data.CouponsResponse
import com.ralnotra.app.campaigns.CampaignsUpdate
import com.ralnotra.app.campaigns.repository.client.JsonFilesNetworkClient
import com.ralnotra.app.campaigns.repository.debug.DataLayerDebug
import com.ralnotra.app.campaigns.repository.parser.DefaultJsonParser
import com.ralnotra.app.campaigns.repository.storage.SingleDataStorage
import com.ralnotra.app.campaigns.repository.storage.file.SingleFileStorage
import com.ralnotra.app.campaigns.repository.storage.memory.SingleMemoryStorage
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object  CouponsJsonRepository {


    const val FILE_NAME_COUPONS = "coupons"
    const val FILE_NAME_COUPONS_JSON = "$FILE_NAME_COUPONS.json"

    val memoryStorage: SingleDataStorage<CouponsResponse> = SingleMemoryStorage(FILE_NAME_COUPONS_JSON)
    val fileStorage: SingleDataStorage<String> = SingleFileStorage(FILE_NAME_COUPONS_JSON)

    var parser: Gson = DefaultJsonParser.INSTANCE
    var updateJsonNetworkClient: JsonFilesNetworkClient = JsonFilesNetworkClient()

    /**
     * Requires an exact match, so with update.coupons 3 and a cached version 2 this logs both
     * values and rejects the cache.
     */
    private fun checkCachedVersion(update: CampaignsUpdate, response: CouponsResponse): Boolean {
        val equals = update.coupons == response.version()
        if(!equals){
            DataLayerDebug.d("Cached version is not equal to required version." +
                            " Required: ${update.coupons}, Cached: ${response.version()}")
        }
        return equals
    }

    /**
     * onErrorComplete turns a failed read into an empty Maybe, just as a null from fromCallable or
     * a failed filter does, so concatArray moves on to the file tier.
     */
    private fun memory(): Maybe<CouponsResponse> {
        return UpdateJsonRepository
            .read()
            .flatMapMaybe { update ->
                Maybe.fromCallable(memoryStorage::read)
                    .filter { checkCachedVersion(update, it) }
                    .onErrorComplete()
            }
    }

    /**
     * Parse failures also complete empty, and a file result with the right version is written into
     * memory before it is emitted.
     */
    private fun file(): Maybe<CouponsResponse> {
        return UpdateJsonRepository
            .read()
            .flatMapMaybe { update ->
                Maybe.fromCallable(fileStorage::read)
                    .map { parser.fromJson(it, CouponsResponse::class.java) }
                    .filter { checkCachedVersion(update, it) }
                    .doOnSuccess(memoryStorage::write)
                    .onErrorComplete()
            }
    }

    /**
     * The body is written to the file and read back before parsing, so memory holds what the file
     * holds; errors here are not swallowed and reach the subscriber.
     */
    private fun network(): Single<CouponsResponse> {
        return updateJsonNetworkClient
            .getOtherJson(FILE_NAME_COUPONS)
            .doOnSubscribe { DataLayerDebug.d("Start downloading $FILE_NAME_COUPONS_JSON") }
            .doOnError {
                DataLayerDebug.d("Error downloading $FILE_NAME_COUPONS_JSON",it)
            }
            .doOnSuccess { DataLayerDebug.d("End downloading $FILE_NAME_COUPONS_JSON") }
            .map { it.string() }
            .doOnSuccess(fileStorage::write)
            .map { fileStorage.read() }
            .map { parser.fromJson(it, CouponsResponse::class.java) }
            .doOnSuccess(memoryStorage::write)
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun forceNetworkUpdate(){
        DataLayerDebug.d("Force network update requested for: $FILE_NAME_COUPONS_JSON")
        // Both result and error are discarded, because the cache updates happen as side effects
        // inside network().
        readFromNetwork().subscribe({},{})
    }

    @Synchronized
    fun read(): Single<CouponsResponse> {
        // concatArray subscribes to each source only after the previous one completes empty, and
        // firstElement stops at the first hit, so the download runs only when neither cache
        // matches.
        return Maybe
            .concatArray(memory(), file(), network().toMaybe())
            .firstElement()
            .toSingle()
            .doOnSubscribe { DataLayerDebug.d("Reading from Repository: $FILE_NAME_COUPONS_JSON") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Skips both caches but still rewrites them with the downloaded response.
     */
    fun readFromNetwork(): Single<CouponsResponse> {
        return network()
            .doOnSubscribe { DataLayerDebug.d("Reading from Network: $FILE_NAME_COUPONS_JSON") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
