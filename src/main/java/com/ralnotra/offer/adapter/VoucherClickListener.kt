/*
 * Opens VoucherActivity on tap, building the intent from the deals adapter's context and starting
 * it from its activity, with extras marking a voucher link launched by a button click.
 */
package com.ralnotra.offer.adapter

import android.content.Intent
import android.view.View
import com.ralnotra.offer.voucher.VoucherActivity

class VoucherClickListener(private val adapter: DealsViewAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(DealsViewAdapter.getContext(adapter), VoucherActivity::class.java)
        intent.putExtra("isVoucherLink", true)
        intent.putExtra("LaunchType", "ButtonClick")
        DealsViewAdapter.getActivity(adapter).startActivity(intent)
    }

}
