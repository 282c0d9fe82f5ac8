/*
 * Non-instantiable holder whose public constructor always throws IllegalStateException carrying
 * the class name.
 */
package com.ralnotra.order.common;

public class OrderingMWErrors {
    public static final String className = OrderingMWErrors.class.getName();

    public OrderingMWErrors() {
        throw new IllegalStateException(className);
    }
}
