/*
 * Contract for supplying tutorial screens, with a flag saying whether the request comes right
 * after sign-up.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.loyalty.model.TutorialScreenArray;

import java.util.List;

public interface LoyaltyTutorialDataSource extends LoyaltyDataSource {

    List<TutorialScreenArray> getTutorialScreens(final boolean isAfterSignup);

}
