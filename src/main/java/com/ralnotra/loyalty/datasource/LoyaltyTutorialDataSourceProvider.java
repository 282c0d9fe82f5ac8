/*
 * Reads the tutorial definition from app configuration and returns either its logged-in or its
 * logged-out screen list. Gson hands the raw value back as a LinkedTreeMap, so the code serializes
 * it to JSON and parses it again into NewTutorialModel, which it keeps in tutorialModel. Login
 * state comes from the account profile interactor at call time.
 */
package com.ralnotra.loyalty.datasource;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.loyalty.model.NewTutorialModel;
import com.ralnotra.loyalty.model.TutorialScreenArray;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Instrumented
public class LoyaltyTutorialDataSourceProvider implements LoyaltyTutorialDataSource {

    /**
     * Replaced each time configuration holds a tutorial; when the key is absent it keeps its
     * earlier value.
     */
    public NewTutorialModel tutorialModel;

    @Override
    public List<TutorialScreenArray> getTutorialScreens(boolean isAfterSignup) {
        LinkedTreeMap<String, ArrayList<TutorialScreenArray>> tutorial =
                (LinkedTreeMap<String, ArrayList<TutorialScreenArray>>)
                        AppConfigurationManager.getConfiguration().getValueForKey("loyalty.newTutorial");
        // With no tutorial configured, the method returns an immutable empty list instead of
        // touching tutorialModel.
        if (tutorial != null) {
            // The JSON round trip turns the untyped map into the typed model; GsonInstrumentation
            // wraps the parse so New Relic can trace it.
            tutorialModel = GsonInstrumentation.fromJson(new Gson(), new Gson().toJson(tutorial), NewTutorialModel.class);

            // Example: a logged-in user with isAfterSignup true still gets the logged-out screens;
            // only a logged-in user with isAfterSignup false gets the logged-in list.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()
                    && !isAfterSignup) {
                return tutorialModel.getLoggedInScreenArray();
            } else {
                return tutorialModel.getLoggedOutScreenArray();
            }
        }
        else return Collections.emptyList();
    }
}
