/*
 * Once a response arrives as a HashMapResponse, hands it to FavoriteIdResponseProcessor together
 * with the favorite id and storage manager captured at construction, then passes the same response
 * object on as the step's output. Configuration, skip checks and initialisation are not decided
 * here; they are forwarded to EvaluatorDefaults with this instance.
 */
package app.favorite.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.favorite.hydra.FavoriteIdResponseProcessor;

import app.network.defaults.EvaluatorDefaults;

public final class FavoriteIdSaver implements ServerEvaluator {
    /**
     * Captured once at construction and reused for every response this instance evaluates.
     */
    private final String favoriteId;
    private final StorageManager storageManager;

    public FavoriteIdSaver(String favoriteId, StorageManager storageManager) {
        this.favoriteId = favoriteId;
        this.storageManager = storageManager;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // An input that is not a HashMapResponse fails here with ClassCastException; null passes
        // the cast and reaches the processor as null.
        HashMapResponse response = (HashMapResponse) input;
        FavoriteIdResponseProcessor.process(this.favoriteId, this.storageManager, response);
        return response;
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
