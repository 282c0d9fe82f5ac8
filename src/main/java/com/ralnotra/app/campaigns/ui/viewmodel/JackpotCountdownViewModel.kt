/*
 * Runs a countdown that repeats from 1 to SECONDS, kept in step with a backend time sync, and
 * exposes each tick, a loading flag and a jackpot result as LiveData. start launches the ticker
 * once. If setParticipating was called, the tick equal to SECONDS stops the ticker and requests
 * the winners list. A matching entry posts a win or MonopolyJackpot.LOST and restarts the ticker.
 * A missing entry or a failed request retries every three seconds.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.campaigns.CampaignEvent
import com.ralnotra.app.campaigns.campaignnetworking.CampaignAPI
import com.ralnotra.app.campaigns.campaignnetworking.ICampaignAPI
import com.ralnotra.app.campaigns.monopoly.MonopolyJackpot
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class JackpotCountdownViewModel : ViewModel() {

    /**
     * Carries values from 1 to SECONDS, as produced by the mapping in startTicker.
     */
    private val tickerLiveData: MutableLiveData<Long> = MutableLiveData()
    private val jackpotResultLiveData: MutableLiveData<CampaignEvent<MonopolyJackpot>> = MutableLiveData()
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var timeSyncUrl: String
    private lateinit var getWinnersUrl: String

    /**
     * Read on every tick; cleared once a result is posted, so later countdown ends do not query
     * the backend again.
     */
    private var shouldAskBackendForWinners: Boolean = false
    private var participatedJackpotDate: String? = null
    private var directPayoutPrizes: ArrayList<String>? = null

    /**
     * Holds either the live winners request or its pending retry timer, so onCleared cancels
     * whichever one exists.
     */
    private var getWinnerDisposable: Disposable? = null
    private var timeDisposable: Disposable? = null

    /**
     * All network calls and the user id lookup go through whatever instance is assigned here.
     */
    var monopoly: ICampaignAPI = CampaignAPI()

    val ticker: LiveData<Long>
        get() = tickerLiveData

    val jackpotResult: LiveData<CampaignEvent<MonopolyJackpot>>
        get() = jackpotResultLiveData

    val loading: LiveData<Boolean>
        get() = loadingLiveData

    companion object {

        const val SECONDS = 60L

        fun of(fragment: Fragment): JackpotCountdownViewModel {
            return ViewModelProviders.of(fragment).get(JackpotCountdownViewModel::class.java)
        }
    }

    /**
     * The URLs are stored on every call even when already running. Later requests and restarts
     * read these fields, so new URLs apply from the next request.
     */
    fun start(timeSyncUrl: String, getWinnersUrl: String) {
        this.timeSyncUrl = timeSyncUrl
        this.getWinnersUrl = getWinnersUrl
        if (!isStarted()) {
            startTicker()
        }
    }

    /**
     * True while either the winners request (or its retry) or the ticker (or its retry) is still
     * live.
     */
    private fun isStarted(): Boolean = run {
        getWinnerDisposable?.let {
            if (!it.isDisposed) {
                return@run true
            }
        }

        timeDisposable?.let {
            if (!it.isDisposed) {
                return@run true
            }
        }
        return@run false
    }

    fun setParticipating(participatedJackpotDate: String?, directPayoutPrizes: ArrayList<String>) {
        this.participatedJackpotDate = participatedJackpotDate
        this.directPayoutPrizes = directPayoutPrizes
        this.shouldAskBackendForWinners = true
    }

    fun setNotParticipating() {
        this.participatedJackpotDate = null
        this.directPayoutPrizes = null
        this.shouldAskBackendForWinners = false
    }

    private fun askForWinners() {
        loadingLiveData.postValue(true)

        getWinnerDisposable = monopoly
                .getWinners(getWinnersUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    var foundMatchingDate = false
                    // Only the first entry with the participated date is considered; the user wins
                    // only if that entry's id equals the current user id.
                    for (winner in it!!) {
                        if (winner.date == participatedJackpotDate) {
                            foundMatchingDate = true

                            if (winner.id == monopoly.getUserId()) {
                                winner.canBePaidAmount = canBePaidAmount(winner.prize)
                                jackpotResultLiveData.value = CampaignEvent.of(winner)
                                shouldAskBackendForWinners = false
                                startTicker()
                                loadingLiveData.postValue(false)
                            } else {
                                jackpotResultLiveData.value = CampaignEvent.of(MonopolyJackpot.LOST)
                                shouldAskBackendForWinners = false
                                startTicker()
                                loadingLiveData.postValue(false)
                            }
                            break
                        }
                    }

                    // No entry for the date yet, so the lookup is repeated rather than treated as
                    // a loss.
                    if (!foundMatchingDate) {
                        retryGetWinners()
                    }
                }, Consumer {
                    retryGetWinners()
                })
    }

    /**
     * False when no payout list is set, for example after setNotParticipating, or when the prize
     * is not in it.
     */
    private fun canBePaidAmount(prize: String?): Boolean = directPayoutPrizes?.contains(prize) ?: false

    private fun dispose(disposable: Disposable?) {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Observable.timer emits on RxJava's default computation scheduler; askForWinners then
     * switches the request to io and back to the main thread itself.
     */
    private fun retryGetWinners() {
        getWinnerDisposable = Observable
                .timer(3, TimeUnit.SECONDS)
                .subscribe {
                    askForWinners()
                }

    }

    override fun onCleared() {
        super.onCleared()
        dispose(getWinnerDisposable)
        dispose(timeDisposable)
    }

    /**
     * Example: if timeSync yields 58, ticks 0, 1, 2 map to (58+0)%60+1 = 59, then 60, then 1. So
     * the winners check fires one second after subscription. The offset is treated as a whole
     * number, judging by the arithmetic with tick.
     */
    private fun startTicker() {
        monopoly
                .timeSync(timeSyncUrl, Date())
                .doOnSuccess(Consumer { loadingLiveData.postValue(false) })
                .flatMapObservable { integer ->
                    // counts 1..SECONDS every second, shifted by the value from the time sync
                    Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                            .map { tick: Long ->
                                (integer + tick) % SECONDS + 1.toLong()
                            }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {

                    override fun onSubscribe(d: Disposable) {
                        // Loading is shown from subscription until the time sync succeeds in
                        // doOnSuccess.
                        loadingLiveData.postValue(true)
                        timeDisposable = d
                    }

                    override fun onNext(tick: Long) {
                        tickerLiveData.postValue(tick)
                        // The ticker is disposed only after the request is started, so the flag
                        // check cannot repeat. askForWinners restarts the ticker once a result
                        // arrives.
                        if (shouldAskBackendForWinners && tick == SECONDS) {
                            askForWinners()
                            dispose(timeDisposable)
                        }
                    }

                    @SuppressLint("CheckResult")
                    override fun onError(e: Throwable) {
                        // A failed time sync or countdown is restarted after three seconds; this
                        // timer is kept in timeDisposable, so onCleared can cancel it.
                        timeDisposable = Observable
                                .timer(3, TimeUnit.SECONDS)
                                .subscribe {
                                    startTicker()
                                }
                    }

                    // Observable.interval never completes, so nothing needs to happen here.
                    override fun onComplete() {}
                })
    }
}
