/*
 * Offers one shared evaluator that casts the server response to a Realm RealmList, passes it to
 * MerchantDataFetcher.validateMerchantData, and returns the same list object, ignoring anything
 * the call returns. It holds no fields, so INSTANCE carries no state between calls. Its configure,
 * isSkipped and init hooks defer to EvaluatorDefaults.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.MerchantDataFetcher;

import app.network.defaults.EvaluatorDefaults;

import io.realm.RealmList;

public final class RealmListChecker implements ServerEvaluator
{
    public static final ordering.hydra.evaluators.RealmListChecker INSTANCE;

    private RealmListChecker()
    {
    }

    /**
     * Runs once when the class is initialised. The private constructor keeps INSTANCE the only
     * instance.
     */
    static
    {
        ordering.hydra.evaluators.RealmListChecker instance = new ordering.hydra.evaluators.RealmListChecker();
        INSTANCE = instance;
    }

    @Override
    public final Object evaluate(Object response) {
        RealmList list = (RealmList) response;
        // An exception from this call ends evaluate, so the list is not returned.
        MerchantDataFetcher.validateMerchantData(list);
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
