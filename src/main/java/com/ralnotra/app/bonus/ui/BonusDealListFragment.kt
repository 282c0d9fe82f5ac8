/*
 * Shows the bonus book as a two-column grid. The coupons file and the bonus book metadata are
 * loaded together and handed to BonusDealsAdapter. The adapter calls back through the listener
 * interfaces: a coupon tap or long press opens its details activity by id, a banner link opens
 * through DeepLinkRouter, and the refresh row repeats the combined load. Subscriptions are cleared
 * when the view is destroyed.
 */
package com.ralnotra.app.bonus.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.app.R
import com.ralnotra.app.bonus.data.BonusMetadataModel
import com.ralnotra.app.bonus.data.CouponAndMetadataWrapperModel
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.app.bonus.data.CouponsResponse
import com.ralnotra.app.campaigns.repository.BonusBookJsonRepository
import com.ralnotra.app.campaigns.repository.CouponsJsonRepository
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/** The bonus book: the coupons of the coupons file with the bonus book's metadata; a coupon opens its details. */
class BonusDealListFragment : Fragment(), BonusDealsAdapter.OnItemClickListener, BonusDealsAdapter.OnHeaderClickListener {

    lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: BonusDealsAdapter
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bonus_deal_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.bonus_deal_list)
        adapter = BonusDealsAdapter(this, this, BonusDealListScrollListener(this))
        adapter.glide = Glide.with(this)
        // The grid has two columns, and the span lookup over the adapter decides which rows take
        // both.
        layoutManager = GridLayoutManager(view.context, 2)
        layoutManager.spanSizeLookup = BonusDealsAdapterSpanSizeLookup(adapter)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(BonusDividerDecoration(view.context))
        recyclerView.adapter = adapter
        load()
    }

    private fun load() {
        // Single.zip emits only after both reads succeed; an error from either read goes straight
        // to the error handler.
        disposables.add(Single.zip(CouponsJsonRepository.read(), BonusBookJsonRepository.read(),
            BiFunction<CouponsResponse, BonusMetadataModel, CouponAndMetadataWrapperModel> { coupons, metadata ->
                CouponAndMetadataWrapperModel().apply {
                    coupon = coupons
                    this.metadata = metadata
                }
            })
            .subscribe({ wrapper ->
                if (wrapper.isValid) {
                    // An invalid wrapper leaves the adapter's current rows untouched.
                    adapter.setData(wrapper.coupon!!, wrapper.metadata)
                }
            }, {
                // On failure the adapter gets EMPTY_RESPONSE with null metadata, so no banner rows
                // are built.
                adapter.setData(CouponsResponse.EMPTY_RESPONSE, null)
            }))
    }

    override fun onItemClicked(coupon: CouponModel) {
        startActivity(BonusDealDetailsActivity.getLaunchIntent(requireContext(), coupon.id))
    }

    override fun onItemLongClicked(coupon: CouponModel) {
        // A long press lands on the same details screen as a tap; the adapter has already scrolled
        // the row into view.
        onItemClicked(coupon)
    }

    override fun onRefresh() {
        // Each refresh adds a new subscription; earlier ones stay in the container until
        // onDestroyView clears it.
        load()
    }

    override fun onHeaderClicked(url: String?) {
        // Null or empty links are ignored.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val intent = Intent(requireContext(), DeepLinkRouter::class.java)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
