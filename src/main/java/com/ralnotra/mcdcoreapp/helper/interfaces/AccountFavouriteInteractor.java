package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

/**
 * Holds the account's favorite items and stores and notifies registered listeners when favorites
 * change.
 */
public interface AccountFavouriteInteractor {

    void fetchFavoriteItems();

    boolean isFavoriteStoreListFetched();

    boolean updateProductFavoriteName(OrderProduct orderProduct);

    void clearFavoriteItemsList();

    void clearFavoriteStoresList();

    void notifyFavoriteChanges();

    /**
     * Listeners added here receive favoriteItemChanged until removed with
     * removeFavoriteChangeListener.
     */
    void addFavoriteChangeListener(OnFavoriteItemsChangedListener oiChangeListener);

    /**
     * Handles the result of saving a favorite; the nickname carries a temporary suffix and the
     * flag tells whether the add request succeeded.
     */
    void handleUpdateOrderResponse(List<FavoriteItem> savedFavorites,
                                   OrderProduct orderProduct, String nickNameWithTmpSuffix, boolean addToFavRequestSuccess);

    void removeFavoriteChangeListener(OnFavoriteItemsChangedListener oiChangeListener);


    /**
     * @return known favorite items {@linkplain com.ralnotra.sdk.modules.models.FavoriteItem}
     */
    List<FavoriteItem> getFavoriteItems();

    /**
     * Replaces the known favorite items returned by getFavoriteItems.
     */
    void setFavoriteItems(List<FavoriteItem> favoriteItems);


    /**
     * get the favorite store
     *
     * @return list
     */
    List<Store> getFavoriteStoresList();

    /**
     * method to set favorite store
     *
     * @param favoriteStore {@linkplain Store}
     */
    void setFavoriteStore(Store favoriteStore);

    /**
     * Fetch the list of FavoriteItem from backend / Sync Account
     *
     * @param listener AsyncListener
     */
    void fetchFavoriteItems(AsyncListener<List<FavoriteItem>> listener);

    /**
     * Remove Product from Favorite List
     *
     * @param orderProduct {@link OrderProduct}
     * @param isFavorite   boolean flag
     */
    void removeFavInHelper(OrderProduct orderProduct, boolean isFavorite);

    /**
     * The list of {@link FavoriteItem} available for a particular {@link OrderProduct}
     *
     * @param orderProduct {@link OrderProduct}
     * @return List
     */
    List<FavoriteItem> getFavoriteProducts(OrderProduct orderProduct);

    /**
     * Returns the favorite fetching status.
     *
     * @return Favorite fetching status.
     */
    int getFetchFavoriteStatus();

    /**
     * Callback invoked when the set of favorite items changes, typically after
     * notifyFavoriteChanges.
     */
    interface OnFavoriteItemsChangedListener {
        void favoriteItemChanged();
    }
}
