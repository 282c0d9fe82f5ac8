package com.ralnotra.order.adapter.dealsummary.presenters

import com.ralnotra.order.listener.DealSummaryAdapterListener

/**
 * A deal summary row's presenter: its row view, the screen it reports to and the adapter's shared state.
 */
interface BasePresenter<V> {

    fun setAdapterPresenter(presenter: DealSummaryAdapterPresenter)

    fun setListener(listener: DealSummaryAdapterListener?)

    fun setView(view: V)
}
