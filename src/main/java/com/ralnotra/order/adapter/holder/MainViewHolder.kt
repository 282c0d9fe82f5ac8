package com.ralnotra.order.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the deal product list's rows (banner and choice rows), so one adapter can hold both.
 */
open class MainViewHolder(view: View) : RecyclerView.ViewHolder(view)
