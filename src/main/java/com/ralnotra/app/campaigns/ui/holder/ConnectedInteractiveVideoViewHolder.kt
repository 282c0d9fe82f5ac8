/*
 * Drives a view holder for an interactive video whose reveal video depends on a prize
 * participation status fetched through a shared view model. bind hides the video, shows the
 * loading indicator and requests the status, and handleStatusResponse then stores the reveal URL,
 * headline, button visibility and prize id on the item. onInteractionAreaClicked either fetches
 * the status again and flags playback when no reveal URL is known yet, or plays the reveal video
 * and reports participation. The item data, view model, shouldPlayRevealVideo and mIsVideoRevealed
 * are the state these steps share.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.Either
import com.ralnotra.app.campaigns.data.CampaignMedia
import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.app.campaigns.data.ConnectedInteractiveVideoView
import com.ralnotra.app.campaigns.data.ConnectedInteractiveVideoViewModel
import com.ralnotra.app.campaigns.data.InteractiveVideoView
import com.ralnotra.app.campaigns.monopoly.MonopolyUserState
import com.ralnotra.app.campaigns.prizes.PrizeResponse
import com.ralnotra.app.campaigns.ui.CampaignItemAdapter
import com.ralnotra.app.campaigns.ui.VideoCacheHelper
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.fragments.ErrorDisplayer
import com.ralnotra.app.fragments.LoadingIndicator
import com.ralnotra.app.util.FileDownloadService
import com.ralnotra.mcdcoreapp.core.NotificationCenter

open class ConnectedInteractiveVideoViewHolder(view: View, @JvmField val mHost: Fragment, adapter: CampaignItemAdapter, style: CampaignStyle?, @JvmField var mLoadingIndicator: LoadingIndicator?, @JvmField val mErrorDisplayer: ErrorDisplayer?) : InteractiveVideoViewHolder(view, adapter, style) {
    @JvmField
    val mLoadingView: ImageView
    @JvmField
    var mItemData: ConnectedInteractiveVideoView? = null
    @JvmField
    var mViewModel: ConnectedInteractiveVideoViewModel? = null
    /**
     * The order matters: the loading indicator must be non-null, and mItemData and mViewModel must
     * be set before the status request, which dereferences both.
     */
    override fun bind(item: PageItem<CampaignMedia, Void>) {
        super.bind(item)
        initiallyHideVideoView()
        mLoadingIndicator!!.showLoading()
        mItemData = item.data as ConnectedInteractiveVideoView?
        mViewModel = ConnectedInteractiveVideoViewModel.get(mHost.requireActivity())
        getPrizeParticipationStatus()
    }

    override fun dependsOnPrizeResponse(): Boolean {
        return true
    }

    /**
     * The reveal URL may still be null here until a status response has stored it.
     */
    override fun getCurrentVideoURL(): String? {
        return if (mItemData!!.isInInitialAnimationMode && !shouldPlayRevealVideo) {
            mItemData!!.initialVideoUrl
        } else mItemData!!.revealVideoUrl
    }

    private fun getPrizeParticipationStatus() {
        // The host fragment is the lifecycle owner, and each call adds another observer, including
        // the calls made from onInteractionAreaClicked.
        mViewModel!!.getPrizeParticipationStatus(mItemData!!.getParticipationURL, (mItemData as CampaignPageItem).identifier).observe(mHost, Observer { response ->
            response.either(Either.Function<PrizeResponse> { response -> handleStatusResponse(response) },
                    Either.Function<Throwable> { e -> handleError(e) })
        })
    }

    private fun handleError(e: Throwable) {
        mLoadingIndicator!!.hideLoading()
        mErrorDisplayer!!.showError(e.localizedMessage)
    }

    /**
     * The reveal video is downloaded only when the user has not participated and the item is not
     * yet revealed. For example, an autoPlay item whose response says not participated and carries
     * a URL starts the download and then reaches playback at the autoPlay check below.
     */
    private fun handleStatusResponse(response: PrizeResponse) {
        val prizeParticipated: Boolean
        if (!response.hasParticipated()) {
            mIsVideoRevealed = false
            val revealVideoUrl = response.prize.revealVideoUrl
            mItemData!!.setRevealVideoUrl(revealVideoUrl)
            if (!mItemData!!.isVideoRevealed) {
                downloadRevealVideo(revealVideoUrl, mViewModel!!.playAfterDownload)
            }
        } else if (response.hasParticipated()) {
            mIsVideoRevealed = true
            mLoadingIndicator!!.hideLoading()
        }
        // Captures the revealed flag just set by either branch so that updateUI shows the matching
        // state.
        prizeParticipated = mIsVideoRevealed
        mItemData!!.isAddressSent = response.prize.isAddressFormSent
        mItemData!!.prizeId = response.prize.prizeId
        setRevealHeadline(response)
        setRevealButton(response)
        updateUI(prizeParticipated)
        // A click made before the URL was known, or autoPlay mode, re-enters
        // onInteractionAreaClicked. Now that the URL is non-null, that call takes the playback
        // branch and also reports participation.
        if ((shouldPlayRevealVideo || mItemData!!.mode == InteractiveVideoView.Mode.autoPlay) && mItemData!!.revealVideoUrl != null) {
            mViewModel!!.setPlayAfterDownload(true)
            onInteractionAreaClicked()
        }
        mLoadingIndicator!!.hideLoading()
    }

    private fun initiallyHideVideoView() {
        videoView.visibility = View.INVISIBLE
        mOverlayIcon!!.visibility = View.GONE
    }

    /**
     * Sends the prizeId stored by handleStatusResponse, so it is only meaningful after a status
     * response has been handled.
     */
    private fun setPrizeParticipationStatus() {
        mViewModel!!.setPrizeParticipationStatus(mItemData!!.updateParticipationURL, mItemData!!.identifier, mItemData!!.prizeId).observe(mHost, Observer { response ->
            // nothing to do on success, only errors are shown
            response.either(Either.Function<PrizeResponse> { }, Either.Function<Throwable> { e -> handleError(e) })
        })
    }

    /**
     * The reveal buttons stay hidden once the address form has been sent.
     */
    private fun setRevealButton(response: PrizeResponse) {
        if (mItemData!!.isAddressSent) {
            revealButtons(mItemData, View.GONE, response)
        } else {
            revealButtons(mItemData, View.VISIBLE, response)
        }
    }

    private fun setRevealHeadline(response: PrizeResponse) {
        mItemData!!.revealHeadline.beforeHeadline = response.prize.subheadline
        mItemData!!.revealHeadline.headline = response.prize.headline
        mItemData!!.revealHeadline.afterHeadline = response.prize.description
    }

    /**
     * The loading view's drawable must be an AnimationDrawable, otherwise the cast throws.
     */
    open fun showLoading() {
        mLoadingView.visibility = View.VISIBLE
        (mLoadingView.drawable as AnimationDrawable).start()
    }

    open fun hideLoading() {
        (mLoadingView.drawable as AnimationDrawable).stop()
        mLoadingView.visibility = View.GONE
    }

    /**
     * Without a reveal URL, the flag makes the next status response start playback.
     */
    override fun onInteractionAreaClicked() {
        if (mItemData!!.revealVideoUrl == null) {
            mLoadingIndicator!!.showLoading()
            getPrizeParticipationStatus()
            shouldPlayRevealVideo = true
        } else {
            // The receiver is registered only while the video is not cached, so that the player
            // manager learns when the download finishes.
            if (!VideoCacheHelper.getCachedFileFromURL(mItemData!!.revealVideoUrl).exists()) {
                NotificationCenter.getInstance().registerReceiver(FileDownloadService.getNotificationId(mItemData!!.revealVideoUrl), DownloadRevealVideoReceiver())
            }
            playRevealVideo()
            setPrizeParticipationStatus()
            // Forces the adapter's page state to reload from the network after participation.
            MonopolyUserState.forceNetworkRefresh(mCampaignItemAdapter.page)
        }
    }

    inner class DownloadRevealVideoReceiver : BroadcastReceiver() {
        /**
         * Does nothing when the adapter has no video player manager.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val manager = mCampaignItemAdapter.videoPlayerManager
            manager?.updateManagerOnVideoReceived()
        }
    }

    companion object {
        @JvmField
        val TAG: String = ConnectedInteractiveVideoViewHolder::class.java.name
    }

    init {
        // Requires a view with id loading in the item layout.
        mLoadingView = view.findViewById(R.id.loading)
    }
}
