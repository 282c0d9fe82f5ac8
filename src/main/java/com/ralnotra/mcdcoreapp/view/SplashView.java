package com.ralnotra.mcdcoreapp.view;

import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor;
import com.ralnotra.mcdcoreapp.listeners.ImmersiveContentListener;

import java.util.List;

/**
 * View contract the splash presenter drives while the app starts up.
 */
public interface SplashView {
	void onStart11();
	/**
	 * Start the splash timer
	 */
	void startSplashTimer();

	/**
	 * Navigates to given screen class
	 *
	 * @param classToNavigate Screen to navigate
	 */
	void navigateToScreen(Class<?> classToNavigate);


	/**
	 * Shows each message in errorList to the user.
	 */
	void showErrors(List<String> errorList);

	void hideSplash();

	void navigateToSignUpScreen();

	void showLoader();

	/**
	 * Hands the view the loyalty interactor it uses after the splash completes.
	 */
	void setLoyaltyInteractor(LoyaltyModuleInteractor loyaltyInteractor);
	/**
	 * @return Listener for immersive content listener
	 */
	ImmersiveContentListener getImmersiveContentListener();



}
