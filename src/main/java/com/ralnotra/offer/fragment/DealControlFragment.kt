package com.ralnotra.offer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.presenter.DealControlPresenter
import com.ralnotra.offer.presenter.DealControlPresenterImpl
import com.ralnotra.offer.view.DealControlView

/**
 * Sheet shown when a deal is tapped while deals are paused after a redemption (deal control): one
 * of the configured messages, in turn, and the time left until deals can be used again.
 */
class DealControlFragment : BottomSheetDialogFragment(), DealControlView {

    private lateinit var presenter: DealControlPresenter
    private var remainingTimeView: McDTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.deals_deal_control, container, false)
        presenter = DealControlPresenterImpl(this)
        val messages = resources.getStringArray(R.array.deals_control_messages)
        root.findViewById<McDTextView>(R.id.deal_control_message).text = messages[presenter.getTextCycleCounter() % messages.size]
        presenter.iterateTextCycleCounter()
        remainingTimeView = root.findViewById(R.id.deal_control_remaining_time)
        root.findViewById<View>(R.id.deal_control_close).setOnClickListener { dismiss() }
        return root
    }

    override fun onStart() {
        super.onStart()
        presenter.updateRemainingTime()
    }

    override fun showRemainingTime(remainingTime: Long) {
        // The helper gives the time left in whole minutes.
        remainingTimeView?.text = getString(R.string.deals_control_remaining_time, remainingTime)
    }

    override fun onDealsEnabled() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
