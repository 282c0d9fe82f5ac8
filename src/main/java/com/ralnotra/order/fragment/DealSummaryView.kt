package com.ralnotra.order.fragment

/**
 * The deal summary screen as its presenter sees it: progress while the outage products load, and
 * the refresh once they are known.
 */
interface DealSummaryView {

    fun showProgress()

    fun hideProgress()

    fun onOutageResponse()
}
