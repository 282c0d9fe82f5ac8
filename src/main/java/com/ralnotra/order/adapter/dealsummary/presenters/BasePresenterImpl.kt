/*
 * Holds the view, the adapter listener and the adapter presenter that subclasses use; each is set
 * by its setter, starts as null, and is not checked here.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import com.ralnotra.order.listener.DealSummaryAdapterListener

/**
 * Base presenter implementation to bind view to presenter
 * @param <V> The target view
 */
open class BasePresenterImpl<V> : BasePresenter<V> {
    @JvmField
    var view: V? = null
    @JvmField
    var listener: DealSummaryAdapterListener? = null
    @JvmField
    var adapterPresenter: DealSummaryAdapterPresenter? = null

    /**
     * Despite its name, this returns the same adapter presenter stored by setAdapterPresenter, or
     * null before that call.
     */
    val dealSummaryAdapterListener: DealSummaryAdapterPresenter?
    get() {
        return adapterPresenter
    }

    override fun setAdapterPresenter(presenter: DealSummaryAdapterPresenter) {
        adapterPresenter = presenter
    }

    override fun setListener(listener: DealSummaryAdapterListener?) {
        this.listener = listener
    }

    override fun setView(view: V) {
        this.view = view
    }
}
