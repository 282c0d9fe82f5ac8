/*
 * Lists the customer's favourite products, with one shared TextView for the empty and error
 * messages. onViewCreated creates a FavoriteListPresenterImpl for this view and asks it to
 * refresh. The presenter answers through the FavoriteListView callbacks: hideLoading,
 * showFavourites and showErrorState. isViewAttached reports whether the fragment still has its
 * view. onDestroyView detaches and drops the presenter.
 */
package com.ralnotra.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.account.adapter.FavoriteItemsListAdapter
import com.ralnotra.account.presenter.FavoriteListPresenterImpl
import com.ralnotra.account.view.FavoriteListView
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

/**
 * The favourites tab of the recents and favourites screen: the customer's favourite products, each
 * with add to order and un-favourite (FavoriteItemsListAdapter), loaded by FavoriteListPresenterImpl.
 */
class FavoriteItemListFragment : McDBaseFragment(), FavoriteListView {

    private var presenter: FavoriteListPresenterImpl? = null
    private var favoriteList: ListView? = null
    private var emptyText: TextView? = null
    private var favourites: List<CartProductWrapper> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_favorite_item_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoriteList = view.findViewById(R.id.favorite_items_list)
        emptyText = view.findViewById(R.id.favorite_items_empty)
        presenter = FavoriteListPresenterImpl(this)
        // Within this fragment, this progress indicator is hidden only by hideLoading.
        showProgress()
        presenter!!.refreshFavorites()
    }

    override fun onDestroyView() {
        presenter?.detachView()
        // A new presenter is made on the next onViewCreated, so one never outlives its view here.
        presenter = null
        super.onDestroyView()
    }

    /**
     * Reflects the last list shown. It is empty before the first load and after a null result.
     */
    fun isFavoriteListEmpty(): Boolean = favourites.isEmpty()

    override fun isViewAttached(): Boolean = isAdded && view != null

    override fun hideLoading() {
        hideProgress()
    }

    override fun showFavourites(favourites: List<CartProductWrapper>?) {
        // A null list is stored as empty, so isFavoriteListEmpty then returns true.
        this.favourites = favourites ?: emptyList()
        // Outside RecentAndFavActivity, or once the presenter is gone, the list is stored but no
        // adapter or message is set.
        val activity = lifecycleActivity as? RecentAndFavActivity ?: return
        favoriteList?.adapter = FavoriteItemsListAdapter(this.favourites, activity, presenter ?: return)
        // The same TextView also carries the error message, so the empty text is set again on
        // every update.
        emptyText?.setText(R.string.favorites_list_empty)
        emptyText?.visibility = if (this.favourites.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showErrorState() {
        emptyText?.setText(R.string.recents_error_message)
        emptyText?.visibility = View.VISIBLE
    }

    override fun getCartProductFor(showAlert: Boolean): String =
        getString(if (showAlert) R.string.customization_outage_alert_body else R.string.choice_outage_alert_body)
}
