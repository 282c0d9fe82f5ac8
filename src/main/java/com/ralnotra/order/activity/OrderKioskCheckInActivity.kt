/*
 * Shows the kiosk check-in layout under the navigation name ORDER_KIOSK_CHECK_IN and reports 0 as
 * its fragment container id.
 */
package com.ralnotra.order.activity

import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.order.R

class OrderKioskCheckInActivity : BaseActivity() {

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_kiosk_check_in
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "ORDER_KIOSK_CHECK_IN"
    }
}
