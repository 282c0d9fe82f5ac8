/*
 * RxJava mapping step that passes the list captured at construction and each emitted list to
 * appendRestaurants, then emits the captured list instead of the incoming one.
 */
package app.restaurant.mapper;

import com.ralnotra.androidsdk.restaurant.hydra.RestaurantListProcessor;

import io.reactivex.functions.Function;

import java.util.List;

public final class RestaurantListRecorder implements Function {

    private final List list;

    public RestaurantListRecorder(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object restaurants) throws Exception {
        List list = this.list;
        RestaurantListProcessor.appendRestaurants(list, (List) restaurants);
        return list;
    }
}
