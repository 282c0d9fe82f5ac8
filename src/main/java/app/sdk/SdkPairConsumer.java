/*
 * Stateless RxJava mapping function, shared through INSTANCE, that passes each Pair to
 * SDKManager.c and then emits that same Pair downstream.
 */
package app.sdk;

import androidx.core.util.Pair;

import com.ralnotra.androidsdk.SDKManager;

import io.reactivex.functions.Function;

public final class SdkPairConsumer implements Function {
    public static final SdkPairConsumer INSTANCE = new SdkPairConsumer();

    private SdkPairConsumer() {}

    @Override
    public Pair apply(Object pair) throws Exception {
        SDKManager.c((Pair) pair);
        return (Pair) pair;
    }
}
