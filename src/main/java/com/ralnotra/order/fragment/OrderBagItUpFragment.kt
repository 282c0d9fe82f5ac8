/*
 * Shows the check-in confirmation screen with the order number and a pickup message, then waits
 * for the order to be finalized. Arguments read in onViewCreated feed initViews, which picks the
 * Foundational Check In layout or the QR check-in layout. onStart starts polling the attended
 * order status into an OrderStatusObserver, and onStop disposes that observer and stops the
 * polling, so each start and stop pair owns one subscription. The eatInTap performance trace opens
 * when the view is created, is marked in onStart and onResume, and stops in onPause.
 */
package com.ralnotra.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.OrderHelperExtended
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderBagItUpFragment : OrderBaseCheckInFragment() {

    /**
     * Starts as an empty string, so it stays non-null when there is no arguments bundle; it
     * becomes null if the bundle lacks the orderNumber key.
     */
    private var orderNumber: String? = ""
    private var fromInsideFlow: Boolean = false

    /**
     * Holds the status observer added in onStart; onStop clears it rather than disposing the
     * container, so it can take a new observer on the next start.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bag_it_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PerfAnalyticsInteractor.initTrace("eatInTap", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).hideToolBarRightIcon()
        }
        val extras = arguments
        if (extras != null) {
            orderNumber = extras.getString("orderNumber")
            // Defaults to true when the key is missing, but the field stays false when there is no
            // arguments bundle at all.
            fromInsideFlow = extras.getBoolean("isFromInsideFlow", true)
            AppCoreUtils.putStringInSharedPreference("dispalyOrderNumber", orderNumber)
        }
        initViews(view)
        AnalyticsHelper.getOrInitInstance().trackView("Foundational Check In > In-Store > Pay Cash Confirmation",
            "Foundational Check In > Confirmation", null, null, true, "Cash In-Store", orderNumber, true)
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().stopTrace("eatInTap")
    }

    override fun onResume() {
        super.onResume()
        PerfAnalyticsInteractor.getInstance().recordTraceEvent("eatInTap", "firstMeaningfulInteraction")
    }

    override fun onStart() {
        super.onStart()
        // Poll the order status until the order is finalized
        val singleOrderStatus = OrderHelperExtended.pollForAttendedOrderStatus()
        if (singleOrderStatus != null) {
            val mcDObserver: OrderStatusObserver = OrderStatusObserver(this)
            // Adding the observer here lets onStop dispose it, so no status callback arrives after
            // the fragment stops.
            disposables.add(mcDObserver)
            singleOrderStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mcDObserver)
        }
        // Runs on every start, so the exit listener is set again each time the fragment returns.
        listenBoundaryExit()
        PerfAnalyticsInteractor.getInstance().recordTraceEvent("eatInTap", "firstMeaningfulDisplay")
    }

    override fun onStop() {
        // Disposing first means a late status result cannot reach the observer once polling is
        // stopped.
        disposables.clear()
        OrderHelperExtended.stopPollingForAttendedOrderStatus()
        super.onStop()
    }

    private fun initViews(view: View) {
        view.findViewById<View>(R.id.bag_it_up).setOnClickListener(this)

        val lble_order_no = view.findViewById<TextView>(R.id.order_no)
        val txtLobbyDescription = view.findViewById<McDTextView>(R.id.lobby_description)
        if (OrderHelperExtended.isFoundationalCheckIn()) {
            updateViewForFC(lble_order_no, txtLobbyDescription)
        } else {
            updateViewForQRCheckIn(lble_order_no, txtLobbyDescription)
        }
    }

    private fun updateViewForFC(lble_order_no: TextView, txtLobbyDescription: McDTextView) {
        (lifecycleActivity as BaseActivity).setToolBarTitle(R.string.foundational_inside_cash_header, false)
        // The two strings are joined by a space, newline and space, and the second part is found
        // again with indexOf to place the spans.
        val pickUpMessage: String = getString(R.string.order_pod_pick_up) + " \n " + getString(R.string.foundational_inside_cash_msg)
        val spannableString = SpannableStringBuilder(pickUpMessage)
        spannableString.setSpan(
            ForegroundColorSpan(Color.GRAY),
            pickUpMessage.indexOf(getString(R.string.foundational_inside_cash_msg)),
            pickUpMessage.indexOf(getString(R.string.foundational_inside_cash_msg)) + getString(R.string.foundational_inside_cash_msg).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the same range as the gray span, so the secondary message is drawn gray at 70% of
        // the base size.
        spannableString.setSpan(
            RelativeSizeSpan(0.7f),
            pickUpMessage.indexOf(getString(R.string.foundational_inside_cash_msg)),
            pickUpMessage.indexOf(getString(R.string.foundational_inside_cash_msg)) + getString(R.string.foundational_inside_cash_msg).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        txtLobbyDescription.text = spannableString

        // Numbers of four or more characters get two lines: the first four characters, then the
        // full number. For example, 12345678 becomes 1234\n12345678 with length 13, and the 0.4
        // size and gray spans cover indices 4 to 13.
        if (AppCoreUtils.isNotEmpty(orderNumber) && orderNumber!!.length >= 4) {
            val strOrderNumber = orderNumber?.substring(0, 4) + "\n" + orderNumber
            val spannableStringOrderNumber = SpannableStringBuilder(strOrderNumber)
            spannableStringOrderNumber.setSpan(RelativeSizeSpan(0.4f), 4, strOrderNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringOrderNumber.setSpan(
                ForegroundColorSpan(Color.GRAY),
                4,
                strOrderNumber.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Indices 4 to 9 hold the newline and the first four characters of the full number,
            // marked black over the gray span. With at least four characters, strOrderNumber has
            // length 9 or more, so index 9 is always in range.
            spannableStringOrderNumber.setSpan(
                ForegroundColorSpan(Color.BLACK),
                4,
                9,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            lble_order_no.text = spannableStringOrderNumber
        } else if (AppCoreUtils.isNotEmpty(orderNumber)) {
            lble_order_no.text = orderNumber
        }
        OrderHelperExtended.setIsPendingOrderModified(false)
    }

    private fun updateViewForQRCheckIn(lble_order_no: TextView, txtLobbyDescription: McDTextView) {
        (lifecycleActivity as BaseActivity).setToolBarTitle(R.string.order_confirmation_title, true)
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ORDER_PAYMENT_TYPE", false)) {
            txtLobbyDescription.setText(R.string.order_lobby_subtitle_card_payment)
        } else {
            txtLobbyDescription.setText(R.string.order_lobby_subtitle_cash_payment)
        }
        // The !! assertion requires orderNumber to be non-null here.
        lble_order_no.text = orderNumber!!.trim()
        // A trimmed number of up to four characters, such as 123, is drawn at 96sp; a longer one,
        // such as 12345, is drawn at 30sp.
        lble_order_no.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (orderNumber!!.trim().length > 4) 30f else 96f)
    }

    val isBagItUpFromInsideFlow: Boolean
        get() = fromInsideFlow

    // Stops polling once the user leaves the geofence
    private fun listenBoundaryExit() {
        // The exit listener is registered only if the device is already inside the boundary when
        // the fragment starts.
        if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary) {
            GeofenceManager.getGeoFenceManagerSharedInstance().setBoundaryExitListener {
                OrderHelperExtended.stopPollingForAttendedOrderStatus()
            }
        }
    }
}
