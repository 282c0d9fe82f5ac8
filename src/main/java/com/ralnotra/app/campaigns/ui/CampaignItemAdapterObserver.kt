/*
 * Connects one RxJava stream to a CampaignItemAdapter: it hands the disposable to the adapter,
 * ignores emitted values, sends errors to the host's error page and refreshes campaigns on
 * completion.
 */
package com.ralnotra.app.campaigns.ui

import com.ralnotra.app.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date

class CampaignItemAdapterObserver(private val mCampaignItemAdapter: CampaignItemAdapter, private val mNow: Date) : Observer<Any> {

        override fun onSubscribe(disposable: Disposable) {
            // The adapter keeps the disposable so it can cancel the stream.
            mCampaignItemAdapter.subscription = disposable
        }

        override fun onNext(obj: Any) {

        }

        override fun onError(throwable: Throwable) {
            mCampaignItemAdapter.host.navigateToErrorPage(mCampaignItemAdapter.errorSource, mCampaignItemAdapter.errorTarget, 
                    this@CampaignItemAdapterObserver.mCampaignItemAdapter.host.getString(R.string.error_generic), throwable, true)
        }

        override fun onComplete() {
            // The refresh uses the time given at construction, not the time of completion.
            mCampaignItemAdapter.refreshCampaigns(mNow)
        }
}
