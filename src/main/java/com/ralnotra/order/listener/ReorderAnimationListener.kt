package com.ralnotra.order.listener

/** Told when the reorder animation has finished. */
interface ReorderAnimationListener {
    fun onReorderAnimationEnd()
}
