/*
 * Relays camera action results to a CameraViewHolder: either outcome hides its loading view, and
 * success then launches the item's URL and tracks that click.
 */
package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.campaigns.camera.CameraActionHandler

class CameraViewHolderResultListener(val holder: CameraViewHolder) : CameraActionHandler.ResultListener {

    override fun success() {
        holder.loadingView.hideLoading()
        holder.itemListener.launchUrl(holder.campaign, holder.pageItem.data.url)
        holder.trackClick(holder.pageItem.data.titleText, holder.pageItem.data.url)
    }

    override fun error() {
        holder.loadingView.hideLoading()
    }

}
