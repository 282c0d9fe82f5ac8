/*
 * Server evaluator that holds the FetchRequest it was built with. evaluate casts the response to
 * CardRegistration and calls CardRegistrationRequest.applyWebViewHeaders with that request and
 * registration, then returns the registration. configure, isSkipped and init each delegate to
 * EvaluatorDefaults, passing this evaluator.
 */
package app.sdk.account;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.account.hydra.CardRegistrationRequest;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;

import app.network.defaults.EvaluatorDefaults;

public final class CardRegistrationEvaluator implements ServerEvaluator {
    private final FetchRequest request;

    public CardRegistrationEvaluator(FetchRequest request) {
        this.request = request;
    }

    @Override
    public CardRegistration evaluate(Object response) {
        // A response that is not a CardRegistration throws ClassCastException here, before
        // applyWebViewHeaders is reached.
        CardRegistration cardRegistration = (CardRegistration) response;
        CardRegistrationRequest.applyWebViewHeaders(request, cardRegistration);
        return cardRegistration;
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
