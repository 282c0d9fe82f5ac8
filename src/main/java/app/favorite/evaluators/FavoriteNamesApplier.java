/*
 * Serves as an RxJava mapping function: it applies the name array given at construction to each
 * Favorite passing through, via FavoriteNamesProcessor, and emits that same Favorite onward.
 */
package app.favorite.evaluators;

import com.ralnotra.androidsdk.favorite.hydra.FavoriteNamesProcessor;
import com.ralnotra.androidsdk.favorite.network.model.Favorite;

import io.reactivex.functions.Function;

public final class FavoriteNamesApplier implements Function {
    private final String[] favoriteNames;

    public FavoriteNamesApplier(String[] favoriteNames) {
        this.favoriteNames = favoriteNames;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) throws Exception {
        String[] favoriteNames = this.favoriteNames;
        // A value that is not a Favorite throws ClassCastException, which an operator such as map
        // delivers downstream as onError.
        Favorite favorite = (Favorite) input;
        FavoriteNamesProcessor.applyNames(favoriteNames, favorite);
        return favorite;
    }
}
