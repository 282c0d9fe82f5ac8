/*
 * Keeps the latest code-upload response event in a ViewModel scoped to the activity, so fragments
 * of one activity read and replace the same value through the getter, the setter or the field.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.campaigns.CampaignEvent
import com.ralnotra.app.campaigns.monopoly.MonopolyUploadCodeResponse

class CodeEntryViewModel : ViewModel() {

    public fun lastCodeResponse(): CampaignEvent<MonopolyUploadCodeResponse> {
        return uploadCodeResponse
    }

    public fun setCodeResponse(responseEvent: CampaignEvent<MonopolyUploadCodeResponse>) {
        uploadCodeResponse = responseEvent
    }

    @JvmField
    var uploadCodeResponse : CampaignEvent<MonopolyUploadCodeResponse> = CampaignEvent.consumed()

    companion object {
        @JvmStatic
        fun of(activity: FragmentActivity): CodeEntryViewModel {
            // Every caller passing the same activity gets the same instance while that activity's
            // ViewModel scope lasts.
            return ViewModelProviders.of(activity).get(CodeEntryViewModel::class.java)
        }
    }
}
