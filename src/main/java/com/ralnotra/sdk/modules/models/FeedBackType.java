package com.ralnotra.sdk.modules.models;

/**
 * A kind of customer feedback, by its id.
 */
public class FeedBackType {
    public final int mId;

    public FeedBackType(int id) {
        mId = id;
    }

    public int getID() {
        return mId;
    }
}
