/*
 * Inflates the order cancellation layout with data binding and registers itself as that layout's
 * click listener. The got-it button therefore reaches onGotItClicked, which forwards the tap to
 * the hosting activity. newInstance places the error type in the arguments under ERROR_TYPE.
 */
package com.ralnotra.readyonarrival.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.order.R
import com.ralnotra.order.databinding.ActivityOrderCancellationBinding
import com.ralnotra.readyonarrival.view.interfaces.OrderCancellationInterface
import com.ralnotra.readyonarrival.view.interfaces.OrderCancellationScreenClickListener

/**
 * The ready-on-arrival cancellation that OrderCancellationActivity shows for its ERROR_TYPE; its got-it
 * button hands on to the screen's routing (OrderCancellationInterface.handleGotItClicked).
 */
class ROACancellationFragment : McDBaseFragment(), OrderCancellationScreenClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ActivityOrderCancellationBinding>(inflater, R.layout.activity_order_cancellation, container, false)
        // This gives the layout's got-it binding its handler.
        binding.setOrderCancellationClickListener(this)
        return binding.root
    }

    override fun onGotItClicked() {
        (lifecycleActivity as? OrderCancellationInterface)?.handleGotItClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(errorType: String?): ROACancellationFragment {
            val fragment = ROACancellationFragment()
            val bundle = Bundle()
            // A null errorType is stored as null.
            bundle.putString("ERROR_TYPE", errorType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
