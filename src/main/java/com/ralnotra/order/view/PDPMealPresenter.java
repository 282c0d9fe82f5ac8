/*
 * Empty presenter interface for the meal product screen; no methods.
 */
package com.ralnotra.order.view;

public interface PDPMealPresenter {
}
