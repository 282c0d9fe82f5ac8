/*
 * Marker interface with no methods; implementing it obliges a class to nothing.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

public interface OrderingDataSourceInteractor {
}
