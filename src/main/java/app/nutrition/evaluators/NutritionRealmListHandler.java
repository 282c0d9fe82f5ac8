/*
 * A stateless singleton step that passes each incoming RealmList to
 * NutritionRealmListProcessor.process and then returns the very same list, so the chain continues
 * with the input list. configure, isSkipped and init defer to EvaluatorDefaults.
 */
package app.nutrition.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionRealmListProcessor;

import app.network.defaults.EvaluatorDefaults;

import io.realm.RealmList;

public final class NutritionRealmListHandler implements ServerEvaluator {
    /**
     * Shared instance; having no fields means nothing carries over between calls.
     */
    public static final NutritionRealmListHandler INSTANCE = new NutritionRealmListHandler();

    private NutritionRealmListHandler() {
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // Anything other than a RealmList throws ClassCastException; element types go unchecked.
        RealmList realmList = (RealmList) input;
        NutritionRealmListProcessor.process(realmList);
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
