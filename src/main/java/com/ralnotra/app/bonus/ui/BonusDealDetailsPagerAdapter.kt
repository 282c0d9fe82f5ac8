/*
 * Supplies a ViewPager with one detail page per coupon. Each page shows the coupon's feature and
 * title images, loaded through Glide, and sets up its validity overlay, mobile order button,
 * barcode section and exclusive-deal button. Coupons arrive through setData and metadata through
 * setMetaData, which forwards it to orderBehavior. Both call notifyDataSetChanged, and
 * getItemPosition then forces every page to be rebuilt. The coupon id is stored as the view's tag
 * and links instantiateItem, isViewFromObject and destroyItem. setGlide and setData must run
 * before any page is built, because bind dereferences glide and baseUrl with !!.
 */
package com.ralnotra.app.bonus.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralnotra.app.R
import com.ralnotra.app.bonus.data.BonusMetadataModel
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.app.bonus.data.CouponModelUtil
import com.ralnotra.app.bonus.data.CouponsResponse
import com.ralnotra.app.campaigns.model.UserLoginState
import com.ralnotra.app.campaigns.utils.UserLoginStateProvider

/**
 * orderBehavior supplies per-coupon extra data and order-action checks, and it receives the order
 * clicks made on a page.
 */
class BonusDealDetailsPagerAdapter(@JvmField val orderBehavior: BonusDealOrderBehavior) : PagerAdapter() {
    @JvmField
    var glide: RequestManager? = null
    /**
     * Position in the pager is the index into this list, and setData replaces its contents
     * wholesale.
     */
    @JvmField
    val coupons = mutableListOf<CouponModel>()
    @JvmField
    var baseUrl: String? = null
    /**
     * Holds the hash of the last applied response. Because TextUtils.equals(null, null) is true, a
     * first response whose hash is null is ignored.
     */
    @JvmField
    var hash: String? = null

    companion object {
        /**
         * These alphas give the enabled and disabled looks applied by enableButton and
         * disableButton.
         */
        const val ENABLED_ALPHA = 1.0F
        const val DISABLED_ALPHA = 0.4F
    }

    @JvmField
    val BOLD_FONT_PATH = "fonts/Speedee-Bold.ttf"

    override fun getCount(): Int = coupons.size

    fun getCoupons(): List<CouponModel> = coupons

    /**
     * A position at or past the end gives null instead of throwing.
     */
    fun getCoupon(position: Int): CouponModel? = if (position < coupons.size) coupons[position] else null

    fun getBaseUrl(): String? = baseUrl

    /**
     * Returns the same coupon id that bind stores as the page view's tag.
     */
    fun getObject(position: Int): Any? = if (position < coupons.size) coupons[position].id else null

    fun setGlide(glide: RequestManager) {
        this.glide = glide
    }

    fun setData(couponsResponse: CouponsResponse) {
        // An unchanged hash means the same coupon set, so the list, baseUrl and pages are left
        // alone.
        if (TextUtils.equals(hash, couponsResponse.hash)) {
            return
        }
        hash = couponsResponse.hash
        coupons.clear()
        coupons.addAll(couponsResponse.coupons)
        baseUrl = couponsResponse.baseURL
        notifyDataSetChanged()
    }

    /**
     * Metadata decides exclusivity and barcode data for each coupon, so every page must be
     * re-bound.
     */
    fun setMetaData(metaData: BonusMetadataModel) {
        orderBehavior.setMetadata(metaData)
        notifyDataSetChanged()
    }

    // Every page is rebuilt whenever the data set changes.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * Matches a page to its view by comparing the coupon id key with the view tag using equals.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = `object` == view.tag

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_bonus_deal_detail, container, false)
        bind(view, coupons[position])
        container.addView(view)
        // bind has already set the tag, so the returned key is the coupon id.
        return view.tag
    }

    // The page object is the view's tag (the coupon id) set in bind.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The Glide request on featureImage is cleared before the view is removed, so a pending
        // load does not land in a detached page.
        container.findViewWithTag<View>(`object`)?.let {
            Glide.with(it).clear(it.findViewById<View>(R.id.featureImage))
            container.removeView(it)
        }
    }

    /**
     * Returns true only when orderBehavior has extra data for the coupon and that data is marked
     * exclusive.
     */
    fun isItemExclusive(index: Int): Boolean {
        val coupon: CouponModel = coupons[index]
        val couponExtraData = orderBehavior.getCouponExtraData(coupon)
        return couponExtraData != null && couponExtraData.isExclusive
    }

    /**
     * Order matters here. The tag is set before anything else, and validity is computed once and
     * shared. setupExclusive runs last so it can hide the barcode section and mobile order button
     * that the earlier steps configured.
     */
    private fun bind(root: View, couponRaw: CouponModel) {
        val validOverlay: View = root.findViewById(R.id.validOverlay)
        val mobileOrderButton: View = root.findViewById(R.id.mobile_order_button)
        val barcodeSection: View = root.findViewById(R.id.barcode_view)
        val titleImageFrame: View = root.findViewById(R.id.titleImageFrame)
        val dealsButton: View = root.findViewById(R.id.deals_button)
        root.tag = couponRaw.id

        val featureImage = root.findViewById<ImageView>(R.id.featureImage)
        glide!!.load(CouponModelUtil.gmaDetailUrl(baseUrl!!, couponRaw))
                .placeholder(R.drawable.mcd_logo_product)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(featureImage)

        val titleImage = root.findViewById<ImageView>(R.id.titleImage)
        glide!!.load(CouponModelUtil.titleImageUrl(baseUrl!!, couponRaw))
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(titleImage)

        val validity = getValidity(couponRaw)
        setupValidity(couponRaw, validOverlay, mobileOrderButton, titleImageFrame, validity)

        val couponExtraData = orderBehavior.getCouponExtraData(couponRaw)
        setupBarcodeSection(couponExtraData, barcodeSection, validity)
        setupExclusive(couponExtraData, mobileOrderButton, barcodeSection, dealsButton, validity)
    }

    private fun setupExclusive(couponExtraData: BonusMetadataModel.CouponExtraData?, mobileOrderButton: View, barcodeSection: View, dealsButton: View, validity: Int) {
        if (couponExtraData != null && couponExtraData.isExclusive) {
            barcodeSection.visibility = View.GONE
            mobileOrderButton.visibility = View.GONE
            dealsButton.visibility = View.VISIBLE
            val dealsImage = dealsButton.findViewById<ImageView>(R.id.deals_image)
            val dealsText = dealsButton.findViewById<TextView>(R.id.deals_text)

            // The login state is read when the page is bound and read again when the button is
            // clicked, so the click passes the current state.
            if (UserLoginStateProvider.getUserLoginState() == UserLoginState.LOGGED_OUT) {
                dealsImage.setImageResource(R.drawable.ic_profile_white)
                dealsText.setText(R.string.sign_up_now)
            } else {
                dealsImage.setImageResource(R.drawable.ic_deals_white)
                dealsText.setText(R.string.loyalty_use_active_reward)
            }
            // The click handler is attached only while the coupon is currently valid;
            // disableButton removes any earlier handler.
            if (validity == 0) {
                val offerPropositionId = couponExtraData.offerPropositionId
                dealsButton.setOnClickListener { orderBehavior.orderExclusive(offerPropositionId, UserLoginStateProvider.getUserLoginState()) }
                enableButton(dealsButton)
            } else {
                disableButton(dealsButton)
            }
        } else {
            dealsButton.visibility = View.GONE
        }
    }

    /**
     * With no extra data the section is only disabled. For exclusive coupons it is left untouched,
     * because setupExclusive hides it.
     */
    private fun setupBarcodeSection(couponExtraData: BonusMetadataModel.CouponExtraData?, barcodeSection: View, validity: Int) {
        if (couponExtraData == null) {
            disableButton(barcodeSection)
        } else {
            if (couponExtraData.isExclusive) return
            if (validity == 0) {
                enableButton(barcodeSection)
            } else {
                disableButton(barcodeSection)
            }

            val loginState = UserLoginStateProvider.getUserLoginState()

            val barcodeScanView = barcodeSection.findViewById<View>(R.id.bonus_barcode_scan_view)
            // The scan view is shown only for the LOYALTY login state.
            if (loginState != UserLoginState.LOYALTY) {
                barcodeScanView.visibility = View.GONE
            } else {
                barcodeScanView.visibility = View.VISIBLE
            }

            val bonusRestaurantOrderText = barcodeSection.findViewById<TextView>(R.id.bonus_restaurant_order_text)
            val statementBeforeCode = barcodeSection.context.resources.getString(R.string.bonusbook_scan_text_subtitle)
            val scanText = SpannableString(statementBeforeCode + " " + couponExtraData.qrValue)

            // Styles the QR value that follows the subtitle and the separating space.
            val boldTypeface = Typeface.createFromAsset(barcodeSection.context.assets, BOLD_FONT_PATH)
            // Bolds only the QR value. For example, with a 10-character subtitle and qrValue "ABC"
            // the text is 14 characters long, and the span covers 11 to 14, which is "ABC".
            // StyleSpan receives the typeface's style flags, not the loaded typeface itself.
            scanText.setSpan(StyleSpan(boldTypeface.style), statementBeforeCode.length + 1, statementBeforeCode.length + couponExtraData.qrValue!!.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bonusRestaurantOrderText.text = scanText
        }
    }

    private fun setupOrderOptionsButtons(coupon: CouponModel, isValid: Boolean, mobileOrderButton: View) {
        // The button can end up visible but disabled. Visibility depends only on whether order
        // actions exist, while enabling also needs in-app use and current validity.
        if (orderBehavior.hasNoCouponOrderActions(coupon)) {
            mobileOrderButton.visibility = View.GONE
        } else {
            mobileOrderButton.visibility = View.VISIBLE
        }

        if (orderBehavior.canCouponBeUsedInApp(coupon) && isValid) {
            mobileOrderButton.setOnClickListener { orderViaApp(coupon) }
            enableButton(mobileOrderButton)
        } else {
            disableButton(mobileOrderButton)
        }
    }

    // validity: 0 = valid now, -1 = not valid yet, 1 = expired.
    private fun setupValidity(couponRaw: CouponModel, validOverlay: View, mobileOrderButton: View, titleImageFrame: View, validity: Int) {
        val isValid = validity == 0
        titleImageFrame.isEnabled = isValid
        setupOrderOptionsButtons(couponRaw, isValid, mobileOrderButton)
        if (isValid) {
            ValidityOverlayUtil.setValid(validOverlay)
        } else {
            // A validity value other than -1, 0 or 1 leaves the overlay as it was.
            if (validity == -1) {
                ValidityOverlayUtil.setValidityToEarly(validOverlay, couponRaw.validFrom)
            }
            if (validity == 1) {
                ValidityOverlayUtil.setValidityToLate(validOverlay)
            }
        }
    }

    private fun disableButton(layout: View) {
        // Removing the listener stops a reused page from keeping a click handler from an earlier
        // binding.
        layout.setOnClickListener(null)
        layout.isEnabled = false
        layout.alpha = DISABLED_ALPHA
    }

    /**
     * No listener is set here, so callers attach one before enabling.
     */
    private fun enableButton(layout: View) {
        layout.isEnabled = true
        layout.alpha = ENABLED_ALPHA
    }

    /**
     * Compares validFrom and validUntil against the current date; the !! requires checkValidity to
     * return a value.
     */
    private fun getValidity(couponRaw: CouponModel) = CouponModelUtil.checkValidity(couponRaw.validFrom, BonusUiUtil.nowDate(), couponRaw.validUntil)!!

    /**
     * A null coupon makes this a no-op.
     */
    private fun orderViaApp(coupon: CouponModel?) {
        orderBehavior?.let {
            coupon?.let {
                orderBehavior.orderViaApp(coupon)
            }
        }
    }
}
