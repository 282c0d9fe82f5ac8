/*
 * Feeds Monopoly user status responses from an RxJava stream into a MonopolyWinList. Each success
 * or error first emits a signal on the list's subject. Only a success then reaches handleResponse,
 * with the campaign and the list's current state.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.campaigns.monopoly.MonopolyUserStatusResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MonopolyWinListObserver(private val list: MonopolyWinList,
                                       private val campaign: CampaignData) :
        Observer<MonopolyUserStatusResponse> {
    override fun onSubscribe(disposable: Disposable) {}

    override fun onNext(monopolyUserStatusResponse: MonopolyUserStatusResponse) {
        // Signal that the status request has finished.
        list.subject.onNext(Object())
        list.handleResponse(monopolyUserStatusResponse, campaign, list.currentState)
    }

    /**
     * Errors are not logged or passed on; the list gets only the finished signal.
     */
    override fun onError(throwable: Throwable) {
        // Signal that the status request has finished.
        list.subject.onNext(Object())
    }

    override fun onComplete() {

    }

}
