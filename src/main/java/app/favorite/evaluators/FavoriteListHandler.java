/*
 * Passes a list received in the evaluation chain to the FavoriteHandler given at construction and
 * yields that handler's processList result as the step's output. The remaining ServerEvaluator
 * methods delegate to EvaluatorDefaults with this instance.
 */
package app.favorite.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.favorite.hydra.FavoriteHandler;

import app.network.defaults.EvaluatorDefaults;

import java.util.List;

public final class FavoriteListHandler implements ServerEvaluator {
    private final FavoriteHandler favoriteHandler;

    public FavoriteListHandler(FavoriteHandler favoriteHandler) {
        this.favoriteHandler = favoriteHandler;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The raw cast checks only that the input is a List, so element types are not checked at
        // this point; a value that is not a List throws ClassCastException.
        return this.favoriteHandler.processList((List) input);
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
