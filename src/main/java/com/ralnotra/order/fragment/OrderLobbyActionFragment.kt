/*
 * Inflates the order-action layout and makes this fragment the click listener for its eat-in and
 * bag-it-up holders. No click method is declared here, so those taps are handled by code inherited
 * from OrderBaseCheckInFragment.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.order.R

class OrderLobbyActionFragment : OrderBaseCheckInFragment() {

    /**
     * Runs from onViewCreated, after inflation, so both holders can be found. The non-null cast
     * means the host must be a BaseActivity, or this throws before any listener is attached.
     */
    private fun initViews(view: View) {
        val eatInHolder = view.findViewById<RelativeLayout>(R.id.eat_in_holder)
        val eatOutHolder = view.findViewById<RelativeLayout>(R.id.bag_it_up_holder)
        (lifecycleActivity as BaseActivity?)!!.setToolBarTitle(R.string.order_inside, false)
        eatInHolder.setOnClickListener(this)
        eatOutHolder.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_order_action, container, false)
    }

}
