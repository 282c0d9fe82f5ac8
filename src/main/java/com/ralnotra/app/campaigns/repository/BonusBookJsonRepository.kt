/*
 * Supplies the bonus book metadata by trying an in-memory copy, then a file copy, then a download.
 * A cached copy is kept only if its version matches the one named in the update record from
 * UpdateJsonRepository. A download writes the raw body to file storage, reads it back, parses it
 * with Gson and puts the model in memory. A matching file copy is also put into memory, so later
 * reads hit the memory cache. Public reads run on the io scheduler and deliver on the Android main
 * thread.
 */
package com.ralnotra.app.campaigns.repository

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.ralnotra.app.bonus.data.BonusMetadataModel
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

object BonusBookJsonRepository {

    const val FILE_NAME_BONUS_BOOK = "bonusbook_meta"
    const val FILE_NAME_BONUS_BOOK_JSON = "$FILE_NAME_BONUS_BOOK.json"

    val memoryStorage: SingleDataStorage<BonusMetadataModel> =
        SingleMemoryStorage(FILE_NAME_BONUS_BOOK_JSON)
    val fileStorage: SingleDataStorage<String> = SingleFileStorage(FILE_NAME_BONUS_BOOK_JSON)

    var updateJsonNetworkClient = JsonFilesNetworkClient()
    var parser: Gson = DefaultJsonParser.INSTANCE

    /**
     * Returns true only when the update's bonusbookMeta equals the model's version(); a mismatch
     * is logged and makes the caller's filter drop that cached copy.
     */
    private fun checkCachedVersion(update: CampaignsUpdate, model: BonusMetadataModel): Boolean {
        val success = (update.bonusbookMeta == model.version())
        if (!success) {
            DataLayerDebug.d("Cached version is not equal to required version. Required: ${update.bonusbookMeta}, Cached: ${model.version()}")
        }
        return success
    }

    /**
     * Read or parse errors on the stored file become an empty result so read() falls through to
     * the network; onErrorComplete sits inside flatMapMaybe, so errors from
     * UpdateJsonRepository.read() itself still propagate.
     */
    private fun file(): Maybe<BonusMetadataModel> {
        return UpdateJsonRepository
            .read()
            .flatMapMaybe { update ->
                Maybe.fromCallable(fileStorage::read)
                    .map { parser.fromJson(it, BonusMetadataModel::class.java) }
                    .filter { checkCachedVersion(update, it) }
                    .doOnSuccess(memoryStorage::write)
                    .onErrorComplete()
            }
    }

    private fun memory(): Maybe<BonusMetadataModel> {
        return UpdateJsonRepository
            .read()
            .flatMapMaybe { update ->
                Maybe.fromCallable(memoryStorage::read)
                    .filter { checkCachedVersion(update, it) }
                    .onErrorComplete()
            }
    }

    /**
     * The parsed model comes from the copy read back out of fileStorage, not from the body
     * directly, and this path applies no version check.
     */
    private fun network(): Single<BonusMetadataModel> {
        return updateJsonNetworkClient.getOtherJson(FILE_NAME_BONUS_BOOK)
            .doOnSubscribe { DataLayerDebug.d("Start downloading $FILE_NAME_BONUS_BOOK_JSON") }
            .doOnError { DataLayerDebug.d("Error downloading $FILE_NAME_BONUS_BOOK_JSON") }
            .doOnSuccess { DataLayerDebug.d("End downloading $FILE_NAME_BONUS_BOOK_JSON") }
            .doOnSuccess { responseBody -> fileStorage.write(responseBody.string()) }
            .map { fileStorage.read() }
            .map { parser.fromJson(it, BonusMetadataModel::class.java) }
            .doOnSuccess(memoryStorage::write)
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun forceNetworkUpdate() {
        DataLayerDebug.d("Force network update requested for: $FILE_NAME_BONUS_BOOK_JSON")
        readFromNetwork()
            .subscribe({ }, {})
    }

    // Tries the memory cache, then the file cache, then the network.
    @Synchronized
    fun read(): Single<BonusMetadataModel> {
        // concat subscribes to each source only after the previous one completes empty, so the
        // download starts only when both caches miss or mismatch; firstOrError takes the first
        // model emitted.
        return Maybe
            .concat(memory(), file(), network().toMaybe())
            .firstOrError()
            .doOnSubscribe { DataLayerDebug.d("Reading from Repository: $FILE_NAME_BONUS_BOOK_JSON") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun readFromNetwork(): Single<BonusMetadataModel> {
        return network()
            .doOnSubscribe { DataLayerDebug.d("Reading from Network: $FILE_NAME_BONUS_BOOK_JSON") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
