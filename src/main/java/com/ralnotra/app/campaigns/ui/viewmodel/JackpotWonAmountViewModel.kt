/*
 * Keeps a jackpot amount as observable integer state: setAmountData parses a string into
 * amountData, observers read it through getAmountData, and of returns the instance scoped to a
 * fragment.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

open class JackpotWonAmountViewModel : ViewModel() {
    @JvmField
    var amountData: MutableLiveData<Int> = MutableLiveData()

    fun getAmountData(): LiveData<Int> = amountData

    /**
     * Parsed with toInt: "250" publishes 250, but "3000000000" (beyond Int range) throws
     * NumberFormatException, which is logged and reported while the previous value stays.
     */
    fun setAmountData(amountValue: String) {
        try {
            amountData.value = amountValue.toInt()
        } catch (e: NumberFormatException) {
            McDLog.error(TAG, e.localizedMessage, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    companion object {
        @JvmField
        val TAG: String = JackpotWonAmountViewModel::class.java.simpleName

        @JvmStatic
        fun of(fragment: Fragment): JackpotWonAmountViewModel {
            return ViewModelProviders.of(fragment).get(JackpotWonAmountViewModel::class.java)
        }
    }
}
