package com.ralnotra.order.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

import androidx.collection.SparseArrayCompat

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.StoreHelperExtended
import com.ralnotra.order.view.OrderView
import com.ralnotra.plpredesign.model.McdMenuCategory

// Moves the animated view back to its original horizontal position once the animation ends.
class TranslationResetListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The cast throws if this listener is attached to anything but an ObjectAnimator. The
        // target can be null once it has been cleared.
        val target = (animation as ObjectAnimator).target as View?
        if (target != null) {
            target.translationX = 0.0f
        }
    }
}

// Shrinks the animated view to zero scale when the animation starts.
class ScaleOutListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        val target = (animation as ObjectAnimator).target as View?
        if (target != null) {
            // This runs as a separate 300 ms view animation, alongside the animator that triggered
            // it.
            target.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300L).start()
        }
    }
}

class OutageObserver(
    private val presenter: OrderPresenterImpl,
    private val filter: String,
    private val codes: ArrayList<*>
) : McDObserver<Boolean>() {

    /**
     * The Boolean result is ignored. Only the completion of the check matters.
     */
    override fun onResponse(aBoolean: Boolean) {
        OrderPresenterImpl.applyOutageFilter(presenter, filter, codes)
    }

    override fun onError(e: McDException) {
        McDLog.errorException(e)
        // A failed outage check still applies the filter, so the menu is filtered either way and
        // the error is only logged.
        OrderPresenterImpl.applyOutageFilter(presenter, filter, codes)
    }
}

class ProductObserver(
    private val presenter: OrderPresenterImpl,
    private val filter: String,
    private val codes: ArrayList<*>
) : McDObserver<List<McdMenuCategory>>() {

    override fun onResponse(response: List<McdMenuCategory>) {
        // Categories must be stored before filter() runs, since filtering works on this fresh
        // list.
        OrderPresenterImpl.setMenuCategories(presenter, response)
        presenter.filter(filter, codes)
        BreadcrumbUtils.trackMenuCategories(response.size, StoreHelperExtended.getSelectedMenuTypeID(), null)
    }

    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        AppDialogUtilsExtended.stopActivityIndicator()
        (OrderPresenterImpl.getPresenterView(presenter) as OrderView).setFilteredCategories(SparseArrayCompat<ArrayList<Any>>())
        // -1 for both the count and the menu type marks a failed load, as opposed to a real size
        // of zero.
        BreadcrumbUtils.trackMenuCategories(-1, -1, ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }
}
