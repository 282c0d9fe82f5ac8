/*
 * Offers one shared evaluator that casts the server response to a Realm RealmList, hands it to
 * MenuCatalogFetcher.validateResults, and returns that same list, dropping any result of the call.
 * With no fields, the single INSTANCE keeps no state between calls. Its configure, isSkipped and
 * init hooks pass this evaluator to EvaluatorDefaults.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.MenuCatalogFetcher;

import app.network.defaults.EvaluatorDefaults;

import io.realm.RealmList;

public final class RealmListValidator implements ServerEvaluator
{
    public static final ordering.hydra.evaluators.RealmListValidator INSTANCE;

    private RealmListValidator()
    {
    }

    /**
     * Runs once at class initialisation. The constructor is private, so no second instance can be
     * created.
     */
    static
    {
        ordering.hydra.evaluators.RealmListValidator instance = new ordering.hydra.evaluators.RealmListValidator();
        INSTANCE = instance;
    }

    @Override
    public final Object evaluate(Object response) {
        RealmList list = (RealmList) response;
        // A response that is not a RealmList fails the cast on the line above, before this call
        // runs.
        MenuCatalogFetcher.validateResults(list);
        return list;
    }

    @Override
    public void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override
    public boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }

    @Override
    public void init() {
        EvaluatorDefaults.init(this);
    }
}
