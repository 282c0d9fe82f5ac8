/*
 * Extends the profile payload with a comment block whose list holds feedback entries, each with a
 * type, a rating and text; the rating is kept as a string.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A profile update that carries the customer's feedback.
 */
public class DCSFeedbackProfile extends DCSProfile {
    /**
     * Starts non-null, so callers can set feedbackList without creating the block first.
     */
    @SerializedName("comment")
    public DCSComment comment = new DCSComment();

    public static class DCSComment {
        @SerializedName("feedback")
        public List<DCSFeedback> feedbackList;

        public class DCSFeedback {
            @SerializedName("feedbackType")
            public String feedbackType;
            @SerializedName("feedbackRating")
            public String feedbackRating;
            @SerializedName("userComment")
            public String userComment;
        }
    }
}
