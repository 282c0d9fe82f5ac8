/*
 * A stateless singleton evaluation step: each NutritionItem passed in goes to
 * NutritionItemProcessor.process and is then returned as the same object, so later stages see it
 * after processing. Lifecycle and skip decisions are forwarded to EvaluatorDefaults.
 */
package app.nutrition.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionItemProcessor;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import app.network.defaults.EvaluatorDefaults;

public final class NutritionItemHandler implements ServerEvaluator {
    /**
     * Shared single instance; the private constructor keeps other classes from creating more, and
     * with no fields nothing carries over between calls.
     */
    public static final NutritionItemHandler INSTANCE = new NutritionItemHandler();

    private NutritionItemHandler() {
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // Fails with ClassCastException if the input is not a NutritionItem.
        NutritionItem nutritionItem = (NutritionItem) input;
        NutritionItemProcessor.process(nutritionItem);
        return nutritionItem;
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
