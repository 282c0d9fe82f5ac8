package com.ralnotra.sdk.services.network;

import com.ralnotra.sdk.services.data.LocalDataManager;

/**
 * The signed-in customer's session: the middleware token, kept across restarts, and whether it
 * is being refreshed.
 */
public class SessionManager {
    public static final String PREF_SESSION_TOKEN = "SESSION_TOKEN";

    public static SessionManager sInstance;

    public String mToken;
    public boolean mRefreshing;
    public boolean mLoggedIn;

    public static synchronized SessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new SessionManager();
            sInstance.mToken = LocalDataManager.getSharedInstance().getString(PREF_SESSION_TOKEN, null);
        }
        return sInstance;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    /**
     * Keeps the current token for the next start.
     */
    public void onTokenUpdated() {
        if (mToken == null) {
            LocalDataManager.getSharedInstance().remove(PREF_SESSION_TOKEN);
        } else {
            LocalDataManager.getSharedInstance().set(PREF_SESSION_TOKEN, mToken);
        }
    }

    /**
     * A kept token can be refreshed unless a refresh of it is already under way.
     */
    public boolean isRefreshTokenValid() {
        return mToken != null && !mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }


    public void setLoggedIn(boolean loggedIn) {
        mLoggedIn = loggedIn;
    }

    public void clearSession() {
        mToken = null;
        mLoggedIn = false;
        LocalDataManager.getSharedInstance().remove(PREF_SESSION_TOKEN);
    }
}
