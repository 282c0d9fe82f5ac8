/*
 * A base RecyclerView holder that gives each row a presenter of type P, linked to the shared
 * adapter presenter. Subclasses supply createPresenter and bindView, and bindPresenter runs them
 * in that order.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.order.adapter.dealsummary.presenters.BasePresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import com.ralnotra.order.listener.DealSummaryAdapterListener

abstract class BaseViewHolder<P : BasePresenter<*>>(itemView: View, var adapterPresenter: DealSummaryAdapterPresenter) : RecyclerView.ViewHolder(itemView) {
    lateinit var presenter: P
    var listener: DealSummaryAdapterListener? = adapterPresenter.getAdapterListener()

    // Bind presenter
    open fun bindPresenter() {
        // The presenter is lateinit, so it must be created first; if bindView ran earlier, reading
        // presenter would throw.
        createPresenter()
        bindView()
        presenter.setListener(adapterPresenter.getAdapterListener())
        presenter.setAdapterPresenter(adapterPresenter)
    }

    abstract fun createPresenter()

    abstract fun bindView()
}
