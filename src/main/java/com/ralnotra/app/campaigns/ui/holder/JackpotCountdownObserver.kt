/*
 * Reacts to a jackpot result from the countdown stage: updates or clears the activity-scoped
 * jackpot flow data, navigates to the matching special page, then marks the countdown view model
 * as not participating.
 */
package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.campaigns.CampaignEventObserver
import com.ralnotra.app.campaigns.monopoly.MonopolyJackpot
import com.ralnotra.app.campaigns.ui.SpecialPages
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotCountdownViewModel
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotFlowData

class JackpotCountdownObserver(val holder : StageJackpotCountdownViewHolder) :
  CampaignEventObserver<MonopolyJackpot>() {
    override fun onEvent(winner : MonopolyJackpot) {
      if (winner != MonopolyJackpot.LOST) {
        JackpotFlowData.of(holder.getCountdownFragment().requireActivity()).wonJackpot = winner
        // Winners that can be paid go to the jackpotWon page; others only see the notification
        // page.
        if (winner.canBePaidAmount) {
          holder.navigator.navigateToIdentifier(holder.campaignName, holder.campaign, SpecialPages.jackpotWon.toString(), false)
        } else {
          holder.navigator.navigateToIdentifier(holder.campaignName, holder.campaign, SpecialPages.jackpotWonNotification.toString(), false)
        }
      } else {
        // A loss clears any earlier stored winner before the not-won page is shown.
        JackpotFlowData.of(holder.getCountdownFragment().requireActivity()).reset()
        holder.navigator.navigateToIdentifier(holder.campaignName, holder.campaign, SpecialPages.jackpotNotWon.toString(), false)
      }
      JackpotCountdownViewModel.of(holder.getCountdownFragment()).setNotParticipating()
    }
  }
