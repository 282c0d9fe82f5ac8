/*
 * Serves one CampaignsUpdate from three sources in turn: memory, then the stored file, then a
 * network download. read() concatenates them and takes the first value, so a later source is
 * subscribed only when the earlier ones complete empty. A download is written to the file, read
 * back and parsed, then put in memory, so both caches end up with the latest downloaded content.
 */
package com.ralnotra.app.campaigns.repository

import android.annotation.SuppressLint
import com.google.gson.Gson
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

object UpdateJsonRepository {

    const val FILE_NAME_UPDATE_JSON = "update.json"

    val memoryStorage: SingleDataStorage<CampaignsUpdate> = SingleMemoryStorage(FILE_NAME_UPDATE_JSON)
    val fileStorage: SingleDataStorage<String> = SingleFileStorage(FILE_NAME_UPDATE_JSON)
    var updateJsonNetworkClient = JsonFilesNetworkClient()
    var parser: Gson = DefaultJsonParser.INSTANCE

    private fun file(): Maybe<CampaignsUpdate> {
        // No cached file reads as "", which parses to null and fails the map; like the other
        // repositories' file reads, that completes empty, letting read() fall through to the next
        // source; a successful parse also fills the memory cache.
        return Maybe.fromCallable(fileStorage::read)
            .map { parser.fromJson(it, CampaignsUpdate::class.java) }
            .doOnSuccess(memoryStorage::write)
            .onErrorComplete()
            .cache()
    }

    private fun memory(): Maybe<CampaignsUpdate> {
        // Maybe.fromCallable completes empty when the callable returns null, so an empty memory
        // cache falls through to file() in read().
        return Maybe.fromCallable<CampaignsUpdate>(memoryStorage::read)
            .cache()
    }

    private fun network(): Single<CampaignsUpdate> {
        // The response is stored first and the text parsed is the one read back from fileStorage,
        // so the parsed object always matches what the file holds for later file() reads.
        return updateJsonNetworkClient.getUpdateJson()
            .doOnSubscribe { DataLayerDebug.d("Start downloading $FILE_NAME_UPDATE_JSON") }
            .doOnError { e -> DataLayerDebug.d("Error downloading $FILE_NAME_UPDATE_JSON", e) }
            .doOnSuccess { DataLayerDebug.d("End downloading $FILE_NAME_UPDATE_JSON") }
            .doOnSuccess { fileStorage.write(it.string()) }
            .map { fileStorage.read() }
            .map { parser.fromJson(it, CampaignsUpdate::class.java) }
            .doOnSuccess(memoryStorage::write)
    }

    fun readFromNetwork(): Single<CampaignsUpdate> {
        return network()
            .doOnSubscribe { DataLayerDebug.d("Reading from Network: $FILE_NAME_UPDATE_JSON") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Deprecated("This always blocks")
    fun readFromFileSynchronously(): CampaignsUpdate? {
        DataLayerDebug.d("Start reading file synchronously: $FILE_NAME_UPDATE_JSON")
        // blockingGet yields null when file() completes empty, that is, when there is no stored
        // file or it fails to parse.
        return file()
            .blockingGet()
            .also { DataLayerDebug.d("End reading file synchronously: $FILE_NAME_UPDATE_JSON") }
    }

    @Synchronized
    fun read(): Single<CampaignsUpdate> {
        // No scheduler is set here, so the reads run on the subscriber's thread; @Synchronized
        // only guards building the chain, not running it. A network error reaches the caller as an
        // error of this Single.
        return Maybe.concat(
                memory(),
                file(),
                network().toMaybe()
            )
            .firstElement()
            .toSingle()
            .doOnSubscribe { DataLayerDebug.d("Reading from Repository: $FILE_NAME_UPDATE_JSON") }
    }

    @Synchronized
    @SuppressLint("CheckResult")
    fun forceNetworkUpdate() {
        DataLayerDebug.d("Force network update requested for: $FILE_NAME_UPDATE_JSON")
        // The empty handlers drop both the result and any error; the only effect of a successful
        // call is refreshing the file and memory caches.
        readFromNetwork().subscribe({}, {})
    }
}
