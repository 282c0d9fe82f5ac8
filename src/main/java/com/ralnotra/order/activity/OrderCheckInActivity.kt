/*
 * Hosts the order check-in screen by placing an OrderCheckInFragment in the post-checkout holder
 * with slide animations when the activity is created. Both a click handled by the activity and the
 * back button go through handleCheckInFinish, which sends the user home or just closes the screen
 * depending on the cart. A failed check-in reaches checkInFailed from two places: the fragment,
 * through CheckInErrorListener, and any activity launched from here that returns result code 1011.
 * In both cases it is passed on to this activity's caller with the same code and Intent before
 * finishing.
 */
package com.ralnotra.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderBaseCheckInFragment
import com.ralnotra.order.fragment.OrderCheckInFragment
import com.ralnotra.order.util.OrderingManager

class OrderCheckInActivity : BaseActivity(), OrderBaseCheckInFragment.CheckInErrorListener {

    override fun getNavigationActivity(): String {
        return "ORDER_CHECK_IN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(AppCoreUtils.setRetainInstance(OrderCheckInFragment()),
                null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_postcheckout
    }

    override fun getFragmentContainerId(): Int {
        return R.id.post_checkout_holder
    }

    override fun onClick(view: View) {
        handleCheckInFinish()
    }

    /**
     * Back skips the default navigation so it follows the same cart-based exit as a click.
     */
    override fun onBackPressed() {
        handleCheckInFinish()
    }

    fun handleCheckInFinish() {
        // With an empty cart there is nothing left to return to, so go home
        if (OrderingManager.getInstance().isCartEmpty()) {
            launchHomeScreenActivity()
        } else {
            finish()
        }
    }

    override fun checkInFailed(data: Intent?) {
        // Result code 1011 reports a failed check-in to the caller
        setResult(1011, data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding 1011 passes a failure from a launched screen up the chain with its data
        // intact.
        if (resultCode == 1011) {
            checkInFailed(data)
        }
    }
}
