/*
 * A stateless singleton step that accepts a Realm RealmList, runs NutritionListProcessor.process
 * over it and returns that same list object, so the next stage continues with it. The
 * ServerEvaluator lifecycle methods forward to EvaluatorDefaults.
 */
package app.nutrition.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionListProcessor;

import app.network.defaults.EvaluatorDefaults;

import io.realm.RealmList;

public final class NutritionListHandler implements ServerEvaluator {
    /**
     * Single shared instance; the private constructor below stops other classes from creating
     * more.
     */
    public static final NutritionListHandler INSTANCE = new NutritionListHandler();

    private NutritionListHandler() {
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The raw RealmList cast checks only the container type, not the element type.
        RealmList realmList = (RealmList) input;
        NutritionListProcessor.process(realmList);
        return realmList;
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
