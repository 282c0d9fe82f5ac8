/*
 * Declares a presenter contract that has no methods, so implementations need provide nothing.
 */
package com.ralnotra.homedashboard.presenter;

public interface ImmersiveHomeHeroPresenter {
}
