/*
 * Runs as a server evaluation step. It hands each incoming HashMapResponse to
 * FavoriteItemResponseProcessor, together with the favorite item and storage manager fixed at
 * construction, and passes on whatever that processor returns. configure, isSkipped and init hold
 * no logic of their own and forward this instance to EvaluatorDefaults.
 */
package app.favorite.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.favorite.hydra.FavoriteItemResponseProcessor;
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem;

import app.network.defaults.EvaluatorDefaults;

public final class FavoriteItemSaver implements ServerEvaluator {
    private final FavoriteItem favoriteItem;
    private final StorageManager storageManager;

    public FavoriteItemSaver(FavoriteItem favoriteItem, StorageManager storageManager) {
        this.favoriteItem = favoriteItem;
        this.storageManager = storageManager;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The result is the processor's return value, so the next stage receives that object
        // rather than the response itself; an input that is not a HashMapResponse throws
        // ClassCastException before the processor runs.
        return FavoriteItemResponseProcessor.process(this.favoriteItem, this.storageManager, (HashMapResponse) input);
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public void init() {
        EvaluatorDefaults.init(this);
    }
}
