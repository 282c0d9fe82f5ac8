/*
 * Publishes a countdown toward a target date as LiveData. countTo stores any labels, then emits
 * the model once when no date is given, or starts a coroutine that refreshes the shared
 * CountdownModel every second; later calls replace the running ticker and return the same
 * LiveData.
 */
package com.ralnotra.app.campaigns.ui.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnotra.app.campaigns.countdown.CountdownModel
import com.ralnotra.app.campaigns.countdown.DateDiffCalculator
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownViewModel: ViewModel() {

    companion object {
        const val TICKER_INTERVAL: Long = 1000
    }

    /**
     * One instance is mutated in place and re-posted, so observers receive the same object each
     * tick.
     */
    private var countdownModel: CountdownModel = CountdownModel()

    private val liveData = MutableLiveData<CountdownModel>()
    private lateinit var dateDiffCalculator: DateDiffCalculator
    private var tickerJob: Job? = null

    fun countTo(
        date: Date?,
        labels: CountdownModel.CountdownLabels? = null
    ): LiveData<CountdownModel> {

        // A null argument keeps labels set by an earlier call.
        labels?.let { countdownModel.labels = it }

        if (date == null) {
            liveData.value = countdownModel
            return liveData
        }

        dateDiffCalculator = DateDiffCalculator(date)

        // Recalculate the remaining time and publish it once per tick until the scope is cancelled
        // or a new date is set
        tickerJob?.cancel()
        tickerJob = viewModelScope.launch {
            while (true) {
                dateDiffCalculator.calculateDiffToNow(countdownModel)
                countdownModel.nullify()
                // viewModelScope runs on the main dispatcher, which setValue requires.
                liveData.value = countdownModel
                // delay is a suspension point, so cancelling the job ends the loop here.
                delay(TICKER_INTERVAL)
            }
        }

        return liveData
    }
}
