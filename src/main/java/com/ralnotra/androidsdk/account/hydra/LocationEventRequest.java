package com.ralnotra.androidsdk.account.hydra;

/**
 * The {@code LocationEventRequest} is a {@link AccountBaseRequest} extension
 * that takes a generic class type. It prepares the URL in order to send
 * a location event.
 *
 * @param <T> The response class type.
 */
public class LocationEventRequest<T> extends AccountBaseRequest<T> {

    /** {@inheritDoc} */
    @Override
    public String getEndpoint() {
        // Endpoint name used to build the location-event URL.
        return "locationEvent";
    }
}
