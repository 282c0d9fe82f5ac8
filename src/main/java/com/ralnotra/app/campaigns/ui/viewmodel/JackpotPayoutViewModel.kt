/*
 * Sends the payout form for the jackpot set through setWonJackpot and reports the outcome to the
 * page. uploadPayout runs the campaign API request on an IO thread and hands the result on the
 * main thread to a PaymentObserver that holds this view model. Results go out through two live
 * data streams: payout events carrying a PayoutType, and error events carrying a message.
 * setWonJackpot has to be called before uploadPayout, or the request goes out with an empty date.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.campaigns.CampaignEvent
import com.ralnotra.app.campaigns.campaignnetworking.CampaignAPI
import com.ralnotra.app.campaigns.campaignnetworking.ICampaignAPI
import com.ralnotra.app.campaigns.monopoly.MonopolyJackpot
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sends the won jackpot's payout form and tells the page whether it went through. */
class JackpotPayoutViewModel : ViewModel() {

    enum class PayoutType { PAYMENT, DONATION }

    private val payoutLiveData: MutableLiveData<CampaignEvent<PayoutType>> = MutableLiveData()
    private val errorLiveData: MutableLiveData<CampaignEvent<String>> = MutableLiveData()
    private var wonJackpot: MonopolyJackpot? = null

    /**
     * A public var with a CampaignAPI made for each view model, so another ICampaignAPI can be put
     * in place before uploadPayout runs.
     */
    var monopoly: ICampaignAPI = CampaignAPI()

    fun setWonJackpot(wonJackpot: MonopolyJackpot?) {
        this.wonJackpot = wonJackpot
    }

    /**
     * Returns the same object as getSuccessLiveData, but typed as mutable so values can be set on
     * it.
     */
    fun payoutEvents(): MutableLiveData<CampaignEvent<PayoutType>> = payoutLiveData

    fun errorEvents(): MutableLiveData<CampaignEvent<String>> = errorLiveData

    fun getSuccessLiveData(): LiveData<CampaignEvent<PayoutType>> = payoutLiveData

    fun getErrorLiveData(): LiveData<CampaignEvent<String>> = errorLiveData

    /** The payout is for the jackpot of the date the customer won. */
    fun uploadPayout(url: String?, formData: Map<String, Any>) {
        // A null url and a missing jackpot or date each become an empty string, and the request is
        // still sent rather than skipped.
        monopoly.uploadPayout(url ?: "", formData, wonJackpot?.date ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentObserver(this))
    }

    companion object {
        @JvmStatic
        fun of(fragment: Fragment): JackpotPayoutViewModel {
            // Scoped to the fragment, so every call for the same fragment returns the same
            // instance for as long as that fragment lives.
            return ViewModelProviders.of(fragment).get(JackpotPayoutViewModel::class.java)
        }
    }
}
