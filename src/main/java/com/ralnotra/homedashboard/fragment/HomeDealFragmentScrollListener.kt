/*
 * Asks the given LinearLayoutManager for a fresh layout after every scroll callback, whatever the
 * values of dx and dy.
 */
package com.ralnotra.homedashboard.fragment

class HomeDealFragmentScrollListener(private val layoutManager: androidx.recyclerview.widget.LinearLayoutManager) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        layoutManager.requestLayout()
    }

}
