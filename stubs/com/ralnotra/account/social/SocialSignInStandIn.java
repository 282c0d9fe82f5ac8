// Stands in for a social sign-in provider's SDK (its sign-in screen and its servers can't be had
// here): the wrapper class a social channel of the configuration names. Its "sign-in" answers with
// the account kept in the local setting "social_sign_in" (shared preferences: userId, email,
// firstName, lastName), which a test or a developer writes; with none kept, the sign-in counts as
// cancelled. The token it gives is an unsigned ID token (header.payload.) naming the user id as its
// subject and the e-mail, which the backend stand-in reads.
package com.ralnotra.account.social;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralnotra.account.social.callback.SocialLoginCallbackManager;
import com.ralnotra.account.social.model.SocialLoginResponse;
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SocialSignInStandIn implements SocialLoginAuthenticatorInterface {

    @Override
    public void login(FragmentActivity activity, SocialLoginCallbackManager callbackManager) {
        SharedPreferences setting = activity.getSharedPreferences("social_sign_in", Activity.MODE_PRIVATE);
        String userId = setting.getString("userId", null);
        int channelId = channelId();
        // The provider's screen answers after the tap, as a later message of the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (userId == null) {
                callbackManager.onErrorResponse(channelId == 2 ? 222 : 111);
                return;
            }
            SocialLoginResponse response = new SocialLoginResponse();
            response.setChannelID(channelId);
            response.setUserID(userId);
            response.setEmailID(setting.getString("email", null));
            response.setFirstName(setting.getString("firstName", null));
            response.setLastName(setting.getString("lastName", null));
            response.setToken(idToken(userId, response.getEmailID()));
            callbackManager.onLoginSuccess(response);
        });
    }

    /** The id of the configured channel whose wrapper is this class. */
    private int channelId() {
        for (SocialChannelConfig config : AppCoreUtils.getSocialLoginChannels()) {
            if (getClass().getName().equals(config.getWrapper())) {
                return config.getChannelId();
            }
        }
        return 0;
    }

    /** An unsigned ID token of the user: a header, the claims (subject and e-mail), no signature. */
    public static String idToken(String userId, String email) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", userId);
        claims.addProperty("email", email);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No provider screen is opened, so no result comes back.
    }

    @Override
    public void logout(Activity activity) {
        // No provider session is kept.
    }

    @Override
    public void release() {
        // Nothing is held.
    }
}
