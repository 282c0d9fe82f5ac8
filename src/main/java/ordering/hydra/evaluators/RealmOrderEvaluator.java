/*
 * Passes a Realm RealmList server response to handleRecentOrders on the RecentOrdersFetcher given
 * at construction, and returns whatever that method produces. Its configure, isSkipped and init
 * hooks defer to EvaluatorDefaults with this evaluator.
 */
package ordering.hydra.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrdersFetcher;

import app.network.defaults.EvaluatorDefaults;

import io.realm.RealmList;

public final class RealmOrderEvaluator implements ServerEvaluator
{
    /**
     * This field is the receiver of the call in evaluate, so a null value makes every evaluate
     * call throw NullPointerException.
     */
    private final com.ralnotra.androidsdk.ordering.hydra.RecentOrdersFetcher listService;

    public RealmOrderEvaluator(com.ralnotra.androidsdk.ordering.hydra.RecentOrdersFetcher listService)
    {
        this.listService = listService;
    }

    @Override
    public final Object evaluate(Object response) {
        // The cast is evaluated first, so a non-RealmList response throws ClassCastException
        // before handleRecentOrders runs.
        return listService.handleRecentOrders((RealmList) response);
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
