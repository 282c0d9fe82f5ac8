/*
 * Keeps one BehaviorSubject per user and form that holds the latest participation state, so the
 * network is asked only until that subject has a value. readToggleStatus finds or creates the
 * cached subject. It returns the subject at once when it already has a value, and otherwise
 * fetches the state, pushes it into the subject and hands out the subject. updateToggleStatus
 * pushes a locally known state into the same subject, so current subscribers and later reads see
 * it. A single shared instance comes from getInstance.
 */
package com.ralnotra.app.campaigns.repository

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.app.campaigns.repository.client.CampaignNetworkClient
import com.ralnotra.app.campaigns.repository.client.model.ParticipateResponse
import com.ralnotra.app.campaigns.repository.client.model.Participateable
import com.ralnotra.app.campaigns.repository.storage.MultipleDataStorage
import com.ralnotra.app.campaigns.repository.storage.memory.MultipleMemoryStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ToggleDataRepository {

    private val cache: MultipleDataStorage<BehaviorSubject<Participateable>> =
        MultipleMemoryStorage()

    private val networkClient: CampaignNetworkClient =
        CampaignNetworkClient.getInstance()

    @Synchronized
    fun readToggleStatus(url: String, formId: String): Observable<Participateable> {

        // we have a client-side per user cache to avoid having to check the data source after it
        // has once been set
        val cacheId = buildCacheId(formId)
        var response: BehaviorSubject<Participateable>? = cache.read(cacheId)

        if (response == null) {
            response = BehaviorSubject.create()
            cache.write(cacheId, response)
        }

        // Once any value has been emitted, the cached subject is returned and no request is made.
        if (response.value != null) {
            return response
        }

        val subject = response
        return networkClient
            .checkParticipate(url, formId)
            .map { responseWrapper ->
                if (responseWrapper.isSuccessful && responseWrapper.body() != null) {
                    responseWrapper.body() as ParticipateResponse
                } else {
                    ParticipateResponse()
                }
            }
            .flatMapObservable { participateable ->
                subject.onNext(participateable)
                subject
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateToggleStatus(formId: String, toggleable: Participateable) {
        // push the new value to the cached subject
        val cacheId = buildCacheId(formId)
        var cachedResponse: BehaviorSubject<Participateable>? = cache.read(cacheId)

        if (cachedResponse == null) {
            cachedResponse = BehaviorSubject.create()
            cache.write(cacheId, cachedResponse)
        }

        // A newly created subject is stored, so a later readToggleStatus returns this value.
        cachedResponse.onNext(toggleable)
    }

    private fun buildCacheId(formId: String): String {
        // For example, hashedDcsId "abc" and formId "f1" give the key "abc:f1", and a user without
        // a cached profile gets "anonymous:f1".
        return "${getUserId()}:$formId"
    }

    private fun getUserId(): String? {
        val cachedCustomerProfile = AccountHelper.getCachedCustomerProfile()
        return if (cachedCustomerProfile != null) cachedCustomerProfile.hashedDcsId else "anonymous"
    }

    companion object {
        @Volatile
        private var instance: ToggleDataRepository? = null

        @JvmStatic
        fun getInstance(): ToggleDataRepository {
            // Double-checked locking: the @Volatile instance is checked again inside the lock so
            // that only one repository is created.
            if (instance == null) {
                synchronized(ToggleDataRepository::class.java) {
                    if (instance == null) {
                        instance =
                                ToggleDataRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
