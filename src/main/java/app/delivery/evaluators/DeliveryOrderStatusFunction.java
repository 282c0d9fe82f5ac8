/*
 * An RxJava mapping step for delivery status streams: apply casts each emitted item to
 * DeliveryOrderStatus, hands it to UberEatsDeliveryManager.passThrough and returns that same
 * object downstream. It holds no state.
 */
package app.delivery.evaluators;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.UberEatsDeliveryManager;

import io.reactivex.functions.Function;

public final class DeliveryOrderStatusFunction implements Function {

    public static final DeliveryOrderStatusFunction
            instance = new DeliveryOrderStatusFunction();


    private DeliveryOrderStatusFunction() {
    }

    @Override
    public final Object apply(Object emittedStatus) throws Exception {
        DeliveryOrderStatus status = (DeliveryOrderStatus) emittedStatus;
        UberEatsDeliveryManager.passThrough(status);
        return status;
    }
}
