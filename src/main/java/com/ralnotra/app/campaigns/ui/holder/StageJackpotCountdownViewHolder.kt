package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignNavigator
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.MonopolyJackpotCountdown
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.app.campaigns.ui.item.Stage
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotCountdownViewModel
import com.ralnotra.app.fragments.CampaignFragment

/**
 * The top of a jackpot page: its stage picture and headline, and the seconds left to the jackpot's next draw (one each
 * full minute of the campaign service's clock); when a draw the customer takes part in is decided, its observer opens
 * the won or not-won page.
 */
class StageJackpotCountdownViewHolder(view: View, glide: RequestManager, private val fragment: CampaignFragment) :
    StageViewHolder(view, glide, fragment) {
    private val countdown: TextView = view.findViewById(R.id.timer_text)
    private val tickerObserver = Observer<Long> { countdown.text = (JackpotCountdownViewModel.SECONDS - it).toString() }
    private val resultObserver = JackpotCountdownObserver(this)

    val navigator: CampaignNavigator
        get() = fragment.navigationActivity

    val campaignName: String
        get() = fragment.campaignName

    val campaign: CampaignData
        get() = fragment.campaign

    fun getCountdownFragment(): Fragment = fragment

    override fun bind(item: PageItemBase) {
        super.bind(item)
        countdown.visibility = View.VISIBLE
        val overlay = (item as Stage).page.stageOverlay as MonopolyJackpotCountdown
        val viewModel = JackpotCountdownViewModel.of(fragment)
        viewModel.start(overlay.getTimeSyncUrl()!!, overlay.getRequestWinnersUrl()!!)
        viewModel.ticker.observe(fragment.viewLifecycleOwner, tickerObserver)
        viewModel.jackpotResult.observe(fragment.viewLifecycleOwner, resultObserver)
    }
}
