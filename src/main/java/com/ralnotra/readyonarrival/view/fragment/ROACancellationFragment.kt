package com.ralnotra.readyonarrival.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.order.R

/** The ready-on-arrival cancellation that OrderCancellationActivity shows for its ERROR_TYPE. */
class ROACancellationFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_roa_order_cancellation_hero, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(errorType: String?): ROACancellationFragment {
            val fragment = ROACancellationFragment()
            val bundle = Bundle()
            bundle.putString("ERROR_TYPE", errorType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
