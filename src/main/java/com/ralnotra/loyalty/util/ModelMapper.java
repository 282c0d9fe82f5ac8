/*
 * Declares an empty generic interface with type parameters S and D.
 */
package com.ralnotra.loyalty.util;

public interface ModelMapper<S, D> {
}
