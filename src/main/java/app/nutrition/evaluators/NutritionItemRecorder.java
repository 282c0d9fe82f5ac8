/*
 * A stateless singleton step that sends each NutritionItem it receives through
 * NutritionItemRecordProcessor.process and then hands the same item object on as its result.
 * configure, isSkipped and init carry no logic here and delegate to EvaluatorDefaults with this
 * instance.
 */
package app.nutrition.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionItemRecordProcessor;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import app.network.defaults.EvaluatorDefaults;

public final class NutritionItemRecorder implements ServerEvaluator {
    /**
     * The only instance outside this class, since the constructor is private; holding no fields,
     * it keeps nothing between calls.
     */
    public static final NutritionItemRecorder INSTANCE = new NutritionItemRecorder();

    private NutritionItemRecorder() {
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        NutritionItem nutritionItem = (NutritionItem) input;
        NutritionItemRecordProcessor.process(nutritionItem);
        // The returned object is the input itself, not anything produced by the processor.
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
