/*
 * Evaluates a NutritionCategory coming back from the server. It passes the category, along with
 * the processor instance supplied at construction, to the static
 * NutritionCategoryProcessor.processCategory and returns that call's result as the step's output.
 * configure, isSkipped and init only forward this instance to EvaluatorDefaults, so their
 * behaviour matches the other evaluators built the same way.
 */
package app.nutrition.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionCategoryProcessor;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

import app.network.defaults.EvaluatorDefaults;

public final class NutritionCategoryHandler implements ServerEvaluator {
    private final NutritionCategoryProcessor nutritionHydra;

    public NutritionCategoryHandler(NutritionCategoryProcessor nutritionHydra) {
        this.nutritionHydra = nutritionHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The held processor is passed as an argument to a static method rather than used as the
        // receiver; an input that is not a NutritionCategory throws ClassCastException.
        return NutritionCategoryProcessor.processCategory(this.nutritionHydra, (NutritionCategory) input);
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
