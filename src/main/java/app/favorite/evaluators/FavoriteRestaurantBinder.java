/*
 * Serves as an RxJava mapping function. It takes a Restaurant, binds it to the FavoriteItem held
 * since construction through FavoriteHandler.bindRestaurant, and emits that FavoriteItem instead
 * of the Restaurant.
 */
package app.favorite.evaluators;

import com.ralnotra.androidsdk.favorite.hydra.FavoriteHandler;
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.reactivex.functions.Function;

public final class FavoriteRestaurantBinder implements Function {
    private final FavoriteItem favoriteItem;

    public FavoriteRestaurantBinder(FavoriteItem favoriteItem) {
        this.favoriteItem = favoriteItem;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) throws Exception {
        FavoriteItem favoriteItem = this.favoriteItem;
        FavoriteHandler.bindRestaurant(favoriteItem, (Restaurant) input);
        // The same FavoriteItem instance is returned on every call, so each Restaurant bound
        // through this function targets one shared object.
        return favoriteItem;
    }
}
