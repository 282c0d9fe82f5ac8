package com.ralnotra.mcdcoreapp.view;

import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor;
import com.ralnotra.mcdcoreapp.listeners.ImmersiveContentListener;

import java.util.List;

/**
 * The splash screen as SplashPresenterImpl drives it.
 */
public interface SplashView {

	/** The start-up work is done: leave the splash for the next screen. */
	void proceedToNextScreen();

	/** The hero and campaign content no longer hold the splash. */
	void onHeroAndCampaignReleased();

	void showLoyaltyTutorial(LoyaltyModuleInteractor loyaltyInteractor);

	void launchTutorial(Class<?> tutorialActivity);

	void navigateToSignUpScreen();

	/** No immersive campaign applies now. */
	void onImmersiveNotMatched();

	ImmersiveContentListener getImmersiveContentListener();

	/** Downloads the immersive campaign's content (the URLs given). */
	void downloadImmersiveContent(List<String> contentUrls);

	void onServerConfigLoaded();
}
