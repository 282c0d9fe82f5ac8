package com.ralnotra.mcdcoreapp.common.util

import android.os.CountDownTimer
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.app.aet.util.AETOfferDataManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/**
 * Counts down to the end of the one timed deal (the offer of an AET timer) and tells each
 * registered screen the time left; the deal lists and the detail screen show the countdown on the
 * card of [timerOffer].
 */
class TimerManager private constructor() {

    interface TimeChangeListener {
        fun onTimeChange(remainingTime: Long)
    }

    private var timerOffer: Deal? = null

    // One listener per tag: a screen that registers again under its tag replaces its older self.
    private val listeners = LinkedHashMap<String, TimeChangeListener>()
    private var countDownTimer: CountDownTimer? = null

    /** The deal that the running countdown belongs to (null until a timer has been started). */
    fun getTimerOffer(): Deal? = timerOffer

    fun setTimeChangeListener(listener: TimeChangeListener, tag: String) {
        listeners[tag] = listener
    }

    /** Unregisters [listener] from [tag]; a newer listener registered under the same tag is kept. */
    fun removeTimeChangeListener(listener: TimeChangeListener, tag: String) {
        if (listeners[tag] === listener) {
            listeners.remove(tag)
        }
    }

    /**
     * Starts (or restarts) the countdown to [endTime] (epoch milliseconds), telling the listeners
     * every [interval] milliseconds; the timed deal is the one that carries [offerPromoId].
     */
    fun startCountingDown(endTime: Long, offerPromoId: String, interval: Long) {
        AETOfferDataManager.getInstance().getOfferWithPromoId(offerPromoId, object : McDListener<Deal> {
            override fun onResponse(response: Deal?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                timerOffer = response
            }
        })
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(endTime - System.currentTimeMillis(), interval) {
            override fun onTick(millisUntilFinished: Long) {
                notifyListeners(millisUntilFinished)
            }

            override fun onFinish() {
                notifyListeners(0L)
            }
        }.start()
    }

    private fun notifyListeners(remainingTime: Long) {
        for (listener in listeners.values.toList()) {
            listener.onTimeChange(remainingTime)
        }
    }

    companion object {
        private val timerManager = TimerManager()

        @JvmStatic
        fun getTimerManager(): TimerManager = timerManager
    }
}
