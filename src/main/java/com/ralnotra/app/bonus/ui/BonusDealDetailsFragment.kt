/*
 * Shows the coupons in a ViewPager with a "position/total" indicator. onViewCreated builds the
 * adapter around a BonusDealOrderBehavior that calls back into this fragment, then subscribes to
 * the metadata and coupons repositories. Metadata is stored in the field and handed to the
 * adapter. The coupon response fills the pager and jumps to the argument's coupon id. The order
 * callbacks either route deep links through DeepLinkRouter, open a bottom sheet for several
 * options, or log the order type.
 */
package com.ralnotra.app.bonus.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ralnotra.app.R
import com.ralnotra.app.bonus.data.BonusMetadataModel
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.app.campaigns.repository.BonusBookJsonRepository
import com.ralnotra.app.campaigns.repository.CouponsJsonRepository
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import io.reactivex.disposables.CompositeDisposable

/** The bonus book's coupons one a page, opened at the coupon the list handed on; a page orders its coupon. */
class BonusDealDetailsFragment : Fragment(), BonusDealOrderBehavior.BonusOrderOptionsHandler {

    /**
     * Assigned in onViewCreated. Reading couponCount or calling updatePageIndicator before then
     * throws, because the lateinit property is uninitialized.
     */
    lateinit var pagerAdapter: BonusDealDetailsPagerAdapter
    @JvmField
    var metadata: BonusMetadataModel? = null
    @JvmField
    var currentCouponPosition = -1
    private lateinit var viewPager: ViewPager
    private lateinit var pageIndicator: TextView
    private val disposables = CompositeDisposable()

    val couponCount: Int
        get() = pagerAdapter.count

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bonus_deal_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.bonus_deal_pager)
        pageIndicator = view.findViewById(R.id.bonus_deal_page_indicator)
        pagerAdapter = BonusDealDetailsPagerAdapter(BonusDealOrderBehavior(this))
        pagerAdapter.setGlide(Glide.with(this))
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(BonusDealDetailsPageChangeListener(this))
        // Missing arguments or a missing key yield -1.
        val couponId = arguments?.getInt(BonusDealDetailsActivity.EXTRA_COUPON_ID, -1) ?: -1
        // Nothing orders this subscription against the coupons one, so the metadata may reach the
        // adapter before or after the coupons. Both error handlers are empty, so a failed read
        // changes nothing on screen.
        disposables.add(BonusBookJsonRepository.read().subscribe({
            metadata = it
            pagerAdapter.setMetaData(it)
        }, {}))
        disposables.add(CouponsJsonRepository.read().subscribe({ response ->
            pagerAdapter.setData(response)
            // indexOfFirst returns -1 when no coupon matches, and maxOf clamps that to 0. For
            // example, ids 7, 9 and 12 with couponId 9 give position 1, while couponId 5 gives the
            // first page.
            val position = maxOf(0, pagerAdapter.coupons.indexOfFirst { it.id == couponId })
            // The jump is made without smooth scrolling, and the indicator is set directly on the
            // next line.
            viewPager.setCurrentItem(position, false)
            updatePageIndicator(position)
        }, {}))
    }

    fun updatePageIndicator(position: Int) {
        // With 12 coupons, position 2 shows "3/12"; an empty pager shows an empty string.
        pageIndicator.text = if (couponCount == 0) "" else "${position + 1}/$couponCount"
    }

    fun setCouponCountImpression(position: Int, count: Int) {
        // The value is the 1-based page over the total, so position 3 of 10 sends "4/10".
        AnalyticsHelper.getOrInitInstance().trackEvent(PAGE_NAME, "Coupon Swipe", "${position + 1}/$count", null, PAGE_NAME)
    }

    fun setCouponImpression(coupon: CouponModel?, action: String?, value: String?, beaconId: String?) {
        if (coupon == null) {
            return
        }
        // A null action falls back to "Coupon View", and a null value falls back to the coupon id
        // as text.
        AnalyticsHelper.getOrInitInstance().trackEvent(PAGE_NAME, action ?: "Coupon View", value ?: coupon.id.toString(), beaconId, PAGE_NAME)
    }

    override fun handleOrderDeeplink(deeplink: String) {
        val intent = Intent(requireContext(), DeepLinkRouter::class.java)
        intent.data = Uri.parse(deeplink)
        startActivity(intent)
    }

    override fun handleMultipleOptions(names: Array<String>, urls: Array<String>) {
        // The sheet gets this fragment as its target, together with the parallel name and url
        // arrays.
        ButtonListBottomSheetDialogFragment.newInstance(this, names, urls).show(parentFragmentManager, BonusDealDetailsActivity.TAG)
    }

    override fun handleQRSimpleOption(couponExtraData: BonusMetadataModel.CouponExtraData) {
        // A null or empty qrUrl does nothing. Otherwise the QR link takes the same DeepLinkRouter
        // route as an in-app order.
        if (!TextUtils.isEmpty(couponExtraData.qrUrl)) {
            handleOrderDeeplink(couponExtraData.qrUrl!!)
        }
    }

    override fun trackOrderViaApp(coupon: CouponModel) {
        setCouponImpression(coupon, "Order In App", null, null)
    }

    override fun trackOrderViaBarcode(coupon: CouponModel) {
        setCouponImpression(coupon, "Order At Restaurant", null, null)
    }

    override fun onDestroyView() {
        // clear disposes the live subscriptions but leaves the container usable, so a recreated
        // view can add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val PAGE_NAME = "BonusBook > Details"
    }
}
