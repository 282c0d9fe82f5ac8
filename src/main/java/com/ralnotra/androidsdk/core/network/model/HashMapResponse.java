package com.ralnotra.androidsdk.core.network.model;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import java.util.HashMap;

/**
 * A response read as a plain JSON object (name to value), for calls that have no model of
 * their own; it is never cached.
 */
public class HashMapResponse extends HashMap<String, Object> implements RootStorage {

    @Override
    public long getMaxAge() {
        return 0;
    }
}
