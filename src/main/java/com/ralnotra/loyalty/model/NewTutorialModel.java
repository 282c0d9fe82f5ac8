/*
 * Holds two lists of tutorial screens, one for logged-in and one for logged-out users, which the
 * Gson annotations map from JSON keys of the same names.
 */
package com.ralnotra.loyalty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewTutorialModel {

    @Expose
    @SerializedName("loggedInScreenArray")
    public List<TutorialScreenArray> loggedInScreenArray;

    @Expose
    @SerializedName("loggedOutScreenArray")
    public List<TutorialScreenArray> loggedOutScreenArray;

    public List<TutorialScreenArray> getLoggedInScreenArray() {
        return loggedInScreenArray;
    }


    public List<TutorialScreenArray> getLoggedOutScreenArray() {
        return loggedOutScreenArray;
    }

}
