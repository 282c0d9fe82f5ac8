/*
 * Lists the campaign requests in terms of the endpoint URL and the values of each call. The
 * customer's id, token, name and device, which CampaignService takes as separate parameters, are
 * not passed here and must be supplied by the implementation. Some results differ from the raw
 * service types: getUserState yields the status object rather than a Response, getWinners a
 * possibly null list of jackpots, and timeSync an Int from a HEAD request together with the given
 * Date.
 */
package com.ralnotra.app.campaigns.campaignnetworking

import androidx.collection.ArrayMap
import com.ralnotra.app.campaigns.ar.model.FoundARObjectResponse
import com.ralnotra.app.campaigns.ar.model.GetARObjectResponse
import com.ralnotra.app.campaigns.codeentry.CodeEntryResponse
import com.ralnotra.app.campaigns.info.InfoResponse
import com.ralnotra.app.campaigns.monopoly.FormVerificationResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyJackpot
import com.ralnotra.app.campaigns.monopoly.MonopolyPayoutResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyUploadCodeResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyUserStatusResponse
import io.reactivex.Single
import java.io.File
import java.util.Date

/** The campaign service requests of the campaign pages (code entry, game state, AR objects, forms). */
interface ICampaignAPI {
    fun getUserId(): String?
    fun foundARObject(url: String, id: String, formId: String): Single<FoundARObjectResponse>
    fun getARObject(url: String, distance: String, formId: String): Single<GetARObjectResponse>
    fun getUserState(url: String, formId: String): Single<MonopolyUserStatusResponse>
    fun getValue(url: String, key: String, dateFrom: String?, dateTo: String?): Single<InfoResponse>
    fun getWinners(url: String): Single<List<MonopolyJackpot>?>
    fun timeSync(url: String, date: Date): Single<Int>
    fun uploadCodeEntered(url: String, code: String, formId: String): Single<CodeEntryResponse>
    fun uploadDonation(url: String, date: String?): Single<CampaignResponse>
    fun uploadMonopolyCode(url: String, code: String?): Single<MonopolyUploadCodeResponse>
    fun uploadPayout(url: String, formFieldsMap: Map<String, Any>, date: String): Single<MonopolyPayoutResponse>
    /**
     * Attributes are typed Any, unlike the RequestBody map of
     * CampaignService.uploadVerificationForm, so turning them into parts falls to the
     * implementation. The file may be null.
     */
    fun uploadVerificationForm(url: String, attributes: ArrayMap<String, Any>, file: File?): Single<FormVerificationResponse>
}
