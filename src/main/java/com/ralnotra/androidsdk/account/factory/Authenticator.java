package com.ralnotra.androidsdk.account.factory;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ralnotra.androidsdk.account.network.model.UserInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * General contract for sign-in methods.
 */
public interface Authenticator {
    /**
     * Login with signin.
     *
     * @param activity caller activity for getting context and performing UI operations.
     * @return current userinfo.
     */
    Observable<UserInfo> signIn(FragmentActivity activity, @NonNull String token, int loginType);

    /**
     * Try to fetch the existing signed-in account.
     *
     * @return true if existing user found, false otherwise
     */
    Single<Boolean> isSignedIn();

    /**
     * Fetches token.
     */
    Single<String> fetchToken(@NonNull String forced);

    /**
     * Passes result to the async caller.
     *
     * @param requestCode request sent to the caller. if it is necessary to process it
     * @param resultCode  intent result of activity containing responsible activity
     * @param data        any additional data from caller activity
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
