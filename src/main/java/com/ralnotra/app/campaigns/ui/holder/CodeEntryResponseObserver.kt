/*
 * Reacts to the result of a code entry request for a holder. Success hides loading, records the
 * terms as checked in the campaign session for the page item, then hands the response to the
 * holder's handler; failure hides loading and shows an error.
 */
package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.campaigns.NonFatalException
import com.ralnotra.app.campaigns.codeentry.CodeEntryResponse
import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.monopoly.CampaignObserver
import com.ralnotra.app.util.CampaignSession

internal class CodeEntryResponseObserver(private val holder: CodeEntryViewHolder) :
    CampaignObserver<CodeEntryResponse>() {

    override fun onResponse(response: CodeEntryResponse) {
        // Drops results that arrive after the view is destroyed or while no handler is set, since
        // the handler is dereferenced with !! below.
        if (holder.isViewDestroyed || holder.codeEntryHandler == null) {
            return
        }
        holder.loading.hideLoading()
        holder.onCodeEntryAccepted()
        CampaignSession.getInstance()
            .setCodeEntryTnCChecked(true, (holder.pageItem as CampaignPageItem).identifier)
        holder.onTncChecked()
        holder.codeEntryHandler!!.handleCodeEntryResponse(
            response,
            holder.pageItem,
            holder.notifications
        )
    }

    override fun onError(throwable: Throwable) {
        if (holder.isViewDestroyed) {
            return
        }
        holder.loading.hideLoading()
        // Non-fatal errors go to the holder's own error display; every other error becomes a
        // notification.
        if (throwable is NonFatalException) {
            holder.showNonFatalError((throwable as NonFatalException).getLocalizedMessage())
        } else {
            holder.notifications.showErrorNotification(throwable.getLocalizedMessage())
        }
    }
}
