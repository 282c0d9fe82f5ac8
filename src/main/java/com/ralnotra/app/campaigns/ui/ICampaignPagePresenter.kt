package com.ralnotra.app.campaigns.ui

import com.ralnotra.app.campaigns.ar.viewmodel.ARViewModel
import com.ralnotra.app.campaigns.data.CampaignButton
import com.ralnotra.app.campaigns.data.CampaignData

/** What a campaign page asks of its presenter: the code entry state and the AR buttons. */
interface ICampaignPagePresenter {
    fun setCodeEntryText(codeEntryText: String?)

    fun getCodeEntryText(): String?

    fun isTermConditionChecked(): Boolean

    fun setTermConditionChecked(termConditionChecked: Boolean)

    fun handleArOptionButton(button: CampaignButton, model: ARViewModel, data: CampaignData?,
                             action: CampaignPagePresenterImpl.CampaignPagePresenterAction?)
}
