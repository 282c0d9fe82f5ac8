/*
 * Implements the presenter interface with an empty class that adds no state or behavior.
 */
package com.ralnotra.homedashboard.presenter;

public class ImmersiveHomeHeroPresenterImpl implements ImmersiveHomeHeroPresenter {
}
