/*
 * Binding adapters that load images with Glide, fill the loyalty history list, shorten text to a
 * maximum length and switch a TextView between bold and regular asset fonts. Data binding calls
 * the static companion methods whenever a bound attribute changes, passing the view and the new
 * values. The list adapter changes the bound list itself before handing it to the adapter.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils

import android.graphics.Typeface

/**
 * Databinding adapter for loyalty dashboard module to bind data from view model
 */
class RewardBindingAdapter {

    companion object {
        private val TAG: String = RewardBindingAdapter::class.java.simpleName

        /**
         * Bind image url, default and placeholder to image view
         */
        @BindingAdapter("imgSrc", "imgDefaultResId", "imgPlaceHolderResId")
        @JvmStatic
        fun setImagePlaceHolder(view: ImageView, imgUrl: String?, defaultResId: Drawable?, placeHolder: Drawable?) {
            // The drawable bound to imgDefaultResId shows while loading and the one bound to
            // imgPlaceHolderResId shows when loading fails; a null URL also ends in the error
            // drawable.
            Glide.with(view.context).load(imgUrl).error(placeHolder).placeholder(defaultResId).into(view)
        }

        @BindingAdapter("imgSrc", "defaultResId")
        @JvmStatic
        fun setImage(view: ImageView, imgUrl: String?, defaultResId: Drawable?) {
            // One drawable serves both while loading and on failure.
            Glide.with(view.context).load(imgUrl).error(defaultResId).placeholder(defaultResId).into(view)
        }

        @BindingAdapter("historyList")
        @JvmStatic
        fun <T> setHistoryList(recyclerView: RecyclerView, data: T) {
            val adapter = recyclerView.adapter
            // Views whose adapter is not a LoyaltyHistoryAdapter are left alone.
            if (adapter is LoyaltyHistoryAdapter) {
                val loyaltyAdapter = adapter as LoyaltyHistoryAdapter
                // The cast assumes the bound value is a mutable list; any other type throws
                // ClassCastException. No list yet (before the first page) leaves the rows as they are.
                @Suppress("UNCHECKED_CAST")
                val transactionList = data as MutableList<Any?>? ?: return
                // remove(null) drops only the first null, so [a, null, b, null] becomes [a, b,
                // null].
                if (!ListUtils.isEmpty(transactionList) && transactionList.contains(null)) {
                    transactionList.remove(null)
                }
                loyaltyAdapter.setList(transactionList)
                // The whole list is redrawn on every binding.
                loyaltyAdapter.notifyDataSetChanged()
            }
        }

        @BindingAdapter("bindTextEllipsize", "bindTextMaxLength")
        @JvmStatic
        fun setTextEllipsize(view: TextView, textEllipsize: String?, maxLengthEllipsize: Int) {
            // Empty text, or a max length of 0 or less, leaves the view's current text unchanged.
            if (AppCoreUtils.isNotEmpty(textEllipsize)) {
                if (maxLengthEllipsize > 0) {
                    if (textEllipsize!!.length > maxLengthEllipsize) {
                        // For "Big Mac" with max length 3, the view shows "Big..."; text exactly
                        // max length long is shown whole.
                        val truncatedText = textEllipsize.substring(0, maxLengthEllipsize) + "..."
                        view.text = truncatedText
                        return
                    }
                    view.text = textEllipsize
                }
            }
        }

        @BindingAdapter("unlockStatus")
        @JvmStatic
        fun setTextStyle(view: TextView, unlockStatus: Boolean) {
            if (unlockStatus) {
                // The font path comes from a string resource, and the typeface is loaded from
                // assets again on each binding.
                view.setTypeface(Typeface.createFromAsset(view.context.assets, view.context.getString(R.string.mcd_font_speedee_bold_path)), Typeface.BOLD)
            } else {
                view.setTypeface(Typeface.createFromAsset(view.context.assets, view.context.getString(R.string.mcd_font_speedee_regular_path)), Typeface.NORMAL)
            }
        }

    }

    /**
     * This runs only if an instance is constructed; the static adapters never need one, and
     * construction logs an error.
     */
    init {
        McDLog.error(TAG, "Un-used Method")
    }

}
