/*
 * Adapts the customer-account operations of CustomerConnector to middleware requests. Most
 * operations build a request object, hand it to the request manager from connectorShared, and turn
 * the asynchronous reply into a listener callback: status 11011 takes the result branch, any other
 * status becomes an MWException from fromErrorCode, and a null response passes the transport error
 * through. The last profile loaded or built is cached in currentProfile. The favorites, refresh
 * and profile-update paths read and edit that cache in place, and publishProfileToCustomerModule
 * pushes it to the customer module. Authentication picks a token refresh or a credential login
 * from SessionManager state and writes the new token back there. Favorite changes record their
 * direction and target in the shared requestParams map, which sendProfileUpdateRequest reads for
 * telemetry.
 */
package com.ralnotra.sdk.connectors.middleware.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.CustomerConnector;
import com.ralnotra.sdk.connectors.middleware.MWException;
import com.ralnotra.sdk.connectors.middleware.model.DCSDevice;
import com.ralnotra.sdk.connectors.middleware.model.DCSFavorite;
import com.ralnotra.sdk.connectors.middleware.model.DCSFeedbackProfile;
import com.ralnotra.sdk.connectors.middleware.model.DCSProduct;
import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;
import com.ralnotra.sdk.connectors.middleware.request.DCSAccountActivationConfirmationRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSAuthenticationRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSChangePasswordRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSDeregisterRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSGetCustomerDataRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSRefreshTokenRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSRegistrationRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSResendActivationMailRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSResetPasswordConfirmRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSResetPasswordRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSSignOutRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSSocialAuthenticationRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSSocialRegistrationRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSUpdateProfileAddingRequest;
import com.ralnotra.sdk.connectors.middleware.request.DCSUpdateProfileRequest;
import com.ralnotra.sdk.connectors.middleware.request.MWGetPaymentWalletRequest;
import com.ralnotra.sdk.connectors.middleware.response.DCSAuthenticationResponse;
import com.ralnotra.sdk.connectors.middleware.response.DCSChangePasswordResponse;
import com.ralnotra.sdk.connectors.middleware.response.DCSGetProfileDetails;
import com.ralnotra.sdk.connectors.middleware.response.DCSGetProfileResponse;
import com.ralnotra.sdk.connectors.middleware.response.DCSRegistrationResponse;
import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.connectors.middleware.response.MWGetPaymentWalletResponse;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.AuthenticationParameters;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.FeedBackType;
import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.models.PaymentWallet;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.data.LocalDataManager;
import com.ralnotra.sdk.services.network.SessionManager;
import com.ralnotra.sdk.services.notifications.NotificationCenter;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.telemetry.TelemetryHelper;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * State held in the fields below lives as long as the instance, so every favorites and profile
 * call starts from whatever the previous call left in currentProfile and requestParams.
 */
public class MWDCSConnectorHelper extends MWCustomerConnectorHelper implements CustomerConnector {

    /**
     * Last profile received from fetchCustomerProfile, a successful registration or a credential
     * login; null before any of these and after signOut. Favorite methods edit its
     * extended.favorites list in place before sending a patch, so the cache changes before the
     * server answers.
     */
    public DCSProfile currentProfile;
    /**
     * Telemetry parameters for the favorite update in progress. Each favorite method clears it and
     * refills unFavorite (0 when adding, 1 when removing) and favoriteTarget;
     * sendProfileUpdateRequest reads it both before sending and in its callback.
     */
    public Map<String, Object> requestParams = new ArrayMap<>();
    /**
     * Used by disableAnalyticsSetting to open the PerfHelper shared preferences.
     */
    public Context mContext;

    /**
     * The shared connector state goes to the parent, which exposes it as connectorShared for
     * getRequestManager; the context is kept for preference access.
     */
    public MWDCSConnectorHelper(MWConnectorShared dcsConnectorHelper,Context context) {
        super(dcsConnectorHelper);
        mContext = context;
    }

    /*
         *  Account Activation
         */

    @Override
    public AsyncToken accountActivation(String userGUID,
                                        String code,
                                        final AsyncListener<DCSResponse> listener) {
        // Sends the GUID and code. The raw AsyncListener below receives the reply as Object and
        // casts it to DCSResponse.
        DCSAccountActivationConfirmationRequest request = new DCSAccountActivationConfirmationRequest(userGUID, code);
        connectorShared.getRequestManager().processRequest(request, new AsyncListener() {
            @Override
            public void onResponse(Object accountActivation, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                // Casting null is allowed, so a failed call with no response reaches the last
                // branch with the transport error.
                DCSResponse response = (DCSResponse)accountActivation;
                if (response != null) {
                    // Status 11011 forwards the whole response object; any other status is mapped
                    // to an MWException and the response itself is not passed on.
                    if (response.getStatusCode() == 11011) {
                        listener.onResponse(response, token, null, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        // The outcome arrives only through the listener; the returned token is always null, as in
        // the other operations here.
        return null;
    }

    @Override
    public AsyncToken authenticate(AuthenticationParameters emailOrPhone, final AsyncListener<CustomerProfile> listener) {
        // Chooses the login path from SessionManager. With no token, or when isRefreshTokenValid
        // reports false, it logs in with credentials; otherwise it tries a token refresh, which
        // can come back here through authenticate after clearing the session.
        String token = SessionManager.getInstance().getToken();
        if (token == null || !SessionManager.getInstance().isRefreshTokenValid()) {
            authenticateWithCredentials(emailOrPhone, listener);
        } else {
            refreshAuthentication(emailOrPhone, listener);
        }
        return null;
    }

    /**
     * Records in LocalDataManager whether the FCM token upload succeeded, judged by the first
     * device alone. The flag is true when status is true and that device has a non-empty token,
     * and false otherwise. A null or empty device list leaves the stored flag unchanged.
     */
    public final void updateFcmTokenStatus(boolean status, List<DCSDevice> dcsDevices){
        if (!ListUtils.isEmpty(dcsDevices)) {
            if (status && !TextUtils.isEmpty(dcsDevices.get(0).token)) {
                LocalDataManager.getSharedInstance().set("PERF_FCM_TOKEN_UPDATE_STATUS", true);
            } else {
                LocalDataManager.getSharedInstance().set("PERF_FCM_TOKEN_UPDATE_STATUS", false);
            }
        }
    }

    /**
     * Reports favorite stores from the cached profile without a network call. A null profile and a
     * null store list both give the same "No Favorite Stores" error, while an empty list is passed
     * on as a normal result.
     */
    public final void notifyFavoriteStores(final AsyncListener<List<Store>> listener){
        if (currentProfile != null) {
            List<Store> items = currentProfile.toCustomerProfile().getFavoriteStores();

            if (items != null) {
                listener.onResponse(items, null, null,null);
            } else {
                listener.onResponse(null, null, new AsyncException("No Favorite Stores"), null);
            }
        } else {
            listener.onResponse(null, null, new AsyncException("No Favorite Stores"), null);
        }
    }

    /**
     * Wraps a NotificationPreferences listener so it can be passed where a CustomerProfile
     * listener is expected. A profile result is narrowed to its preferences, with any error passed
     * along unchanged; a null result forwards only the error.
     */
    public final AsyncListener<CustomerProfile> notificationPreferencesListener(final AsyncListener<NotificationPreferences> listener) {
        return new AsyncListener<CustomerProfile>() {
            @Override
            public void onResponse(CustomerProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    listener.onResponse(response.getNotificationPreferences(), token, error, perfHttpError);
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        };
    }

    /**
     * Loads the profile for email and makes it current. On status 11011 it replaces
     * currentProfile, stamps the cache time and publishes to the customer module, and only then
     * calls the listener, so the listener sees the new data in both places.
     */
    public final void fetchCustomerProfile(final String email, final AsyncListener<DCSProfile> listener) {
        DCSGetCustomerDataRequest request = new DCSGetCustomerDataRequest(email);

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSGetProfileResponse>() {

            @Override
            public void onResponse(DCSGetProfileResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {

                    if (response.getStatusCode() == 11011) {
                        // With null details the old currentProfile stays in place. It is published
                        // again and returned to the listener, and the cache timestamp is not
                        // updated.
                        if(response.getDetails() != null){
                            currentProfile = response.getDetails().profile;
                            // The millisecond time is stored as a String made by concatenation, so
                            // readers must parse it back into a number.
                            LocalDataManager.getSharedInstance().set("GET_PROFILE_CACHED_TIMESTAMP",
                                    "" + Calendar.getInstance().getTimeInMillis());
                        }
                        publishProfileToCustomerModule();
                        // The success callback passes a null token, while the error branches pass
                        // the request's token.
                        listener.onResponse(currentProfile, null, null, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
    }

    /**
     * Clears the refreshing flag and marks the session logged in; the credential login calls this
     * after storing its new token.
     */
    public final void finishSessionRefresh(){
        SessionManager.getInstance().setRefreshing(false);
        SessionManager.getInstance().setLoggedIn(true);
    }

    /**
     * Writes PREF_ANALYTICS_SETTING as false into the private PerfHelper preferences, and apply()
     * saves it asynchronously. mContext must be non-null, because getSharedPreferences is called
     * on it.
     */
    public final void disableAnalyticsSetting(){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("PerfHelper", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("PREF_ANALYTICS_SETTING", false);
            editor.apply();
        }
    }

    /**
     * Converts the cached profile to a CustomerProfile and hands it to the module registered as
     * "customer"; does nothing while currentProfile is null.
     */
    public final void publishProfileToCustomerModule() {
        if (currentProfile != null) {
            CustomerProfile customerProfile = currentProfile.toCustomerProfile();
            if (customerProfile != null && customerProfile.getOptInForSecondaryProcessing() != null) {
                disableAnalyticsSetting();
            }

            // The module is looked up by name on every publish and cast to CustomerModule.
            CustomerModule customerModule = (CustomerModule) ModuleManager.getModule("customer");
            customerModule.setCurrentProfile(customerProfile);
        }
    }

    /*
         *  Password Reset
         */

    @Override
    public AsyncToken resetPassword(String email,
                                    final AsyncListener<Void> listener) {
        // Only a null email is rejected, and the rejection is reported on the caller's thread
        // before any request is made; an empty string is still sent.
        if (email == null) {
            listener.onResponse(null, null, new AsyncException("Invalid Arguments"), null);
            return null;
        }

        DCSResetPasswordRequest request = new DCSResetPasswordRequest(email);

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSResponse>() {

            @Override
            public void onResponse(DCSResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    // Success carries no payload, so the listener gets null data together with a
                    // null error.
                    if (response.getStatusCode() == 11011) {
                        listener.onResponse(null, token, null, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
     *  Confirm Password Reset
     */

    @Override
    public AsyncToken resetPasswordConfirm(String code,
                                           String password,
                                           String newPassword,
                                           final AsyncListener<Void> listener) {
        // Only code is checked for null; password and newPassword go into the request without a
        // check.
        if (code == null) {
            listener.onResponse(null, null, new AsyncException("Invalid Arguments"), null);
            return null;
        }

        // newPassword is given as both the third and the fourth constructor argument.
        DCSResetPasswordConfirmRequest request = new DCSResetPasswordConfirmRequest(code, password, newPassword, newPassword);

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSResponse>() {

            @Override
            public void onResponse(DCSResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        listener.onResponse(null, token, null, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
     *  Register
     */

    @Override
    public AsyncToken register(final CustomerProfile customerProfile,
                               final AsyncListener<CustomerProfile> listener) {
        // The DCSProfile is built before the request so that the same object can become
        // currentProfile and feed telemetry once the response arrives.
        final DCSProfile dcsProfile = DCSProfile.fromCustomerProfile(customerProfile);
        DCSRegistrationRequest request = null;
        // Social sign-up sends the provider token, the provider name and the social user ID
        // instead of a password. DCSSocialRegistrationRequest is assignable to
        // DCSRegistrationRequest, so one variable holds either kind.
        if(customerProfile.isUsingSocialLogin()){
             request = new DCSSocialRegistrationRequest(customerProfile.getSocialAuthenticationToken(),
                            customerProfile.getSocialProvider(),dcsProfile,
                            customerProfile.getSocialUserID());
        }else{
             // Password sign-up sends the profile together with the password taken from the
             // CustomerProfile.
             request = new DCSRegistrationRequest(customerProfile.getPassword(), dcsProfile);
        }

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSRegistrationResponse>() {

            @Override
            public void onResponse(DCSRegistrationResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                // Telemetry flags. status becomes 1 only on 11011, and emailVerificationStatus
                // becomes 1 only when that success also carries a non-empty token in its details.
                int status = 0;
                int emailVerificationStatus = 0;
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        // The locally built profile, not server data, becomes current, and the
                        // listener is called before the token in the details is inspected.
                        currentProfile = dcsProfile;
                        listener.onResponse(currentProfile.toCustomerProfile(), token, error, perfHttpError);
                        status = 1;

                        DCSRegistrationResponse.DCSRegistrationDetails details = response.getDetails();
                        String sessionToken = details.token;
                        if(sessionToken != null && !sessionToken.isEmpty()){
                            emailVerificationStatus = 1;
                        }

                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
                // Runs on every outcome, failures included, with both flags left at 0 unless the
                // success branch set them.
                TelemetryHelper.trackRegistration(dcsProfile,customerProfile.getSocialProvider(),emailVerificationStatus,status);
            }
        });
        return null;
    }

    /*
     *  Resend Activation
     */

    @Override
    public AsyncToken resendActivation(CustomerProfile customerProfile,
                                       final AsyncListener<Void> listener) {
        // Only the profile's user name is sent. As in accountActivation, the reply arrives as
        // Object and is cast to DCSResponse.
        DCSResendActivationMailRequest request = new DCSResendActivationMailRequest(customerProfile.getUserName());

        connectorShared.getRequestManager().processRequest(request, new AsyncListener() {

            @Override
            public void onResponse(Object resendActivation, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                DCSResponse response = (DCSResponse)resendActivation;
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        listener.onResponse(null, token, null, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
     *  Sign Out
     */
    @Override
    public AsyncToken signOut(AsyncListener listener) {
        DCSSignOutRequest request = new DCSSignOutRequest();
        connectorShared.getRequestManager().processRequest(request, new AsyncListener() {
            @Override
            public void onResponse(Object object, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                // The cached profile is dropped whatever the outcome, and the listener gets the
                // raw response object with the error replaced by null.
                currentProfile = null;
                listener.onResponse(object, token, null, perfHttpError);
            }
        });
        return  null;
    }

    /**
     * Convenience form that calls the five-argument update with serverSide true; through the next
     * overload that means re-fetching customer data and the wallet afterwards.
     */
    public AsyncToken updateProfile(CustomerProfile customerProfile,
                                    AsyncListener<CustomerProfile> listener) {
        return updateCustomerProfile(customerProfile, true, listener);
    }

    /*
     *  Update Profile
     */

    @Override
    public AsyncToken updateCustomerProfile(CustomerProfile customerProfile,
                                 boolean serverSide,
                                 AsyncListener<CustomerProfile> listener) {
        // Defaults both follow-up steps to true: re-fetch the customer data, then refresh the
        // payment wallet.
        return updateCustomerProfile(customerProfile, serverSide, listener, true, true);
    }

    @Override
    public AsyncToken updateCustomerProfile(final CustomerProfile customerProfile,
                                 boolean serverSide,
                                 final AsyncListener<CustomerProfile> listener,
                                 final boolean requestCustomerData,
                                 final boolean fetchWalletAfterUpdate) {
        // A null profile fails at once through the listener, and no request is sent.
        if (customerProfile == null) {
            listener.onResponse(null, null, new AsyncException("Invalid Arguments"), null);
            return null;
        }

        // The patch is the result of DCSProfile.difference between the cached profile and the
        // requested one; its extended devices later decide the FCM status.
        final DCSProfile profile = DCSProfile.difference(currentProfile, customerProfile);

        // The patch goes out through sendProfileUpdate, which forwards the raw status so it can be
        // checked here.
        sendProfileUpdate(profile, true, new AsyncListener<DCSResponse>() {
            @Override
            public void onResponse(DCSResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        // With requestCustomerData, retrieveCustomerData answers the listener
                        // after a fresh profile load, plus a wallet fetch when
                        // fetchWalletAfterUpdate is true. Otherwise the caller's own profile is
                        // echoed back.
                        if (requestCustomerData) {
                            retrieveCustomerData(customerProfile.getUserName(), listener, fetchWalletAfterUpdate);
                        } else {
                            listener.onResponse(customerProfile, token, null, perfHttpError);
                        }
                        // The FCM status is written after the listener call or follow-up request
                        // has been started. It is true on success and false on any failure, but
                        // only when the patch has an extended section.
                        if(profile.extended != null) {
                            updateFcmTokenStatus(true, profile.extended.devices);
                        }
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                        if(profile.extended != null) {
                            updateFcmTokenStatus(false,profile.extended.devices); // update status in local data for api error
                            }
                        }
                } else {
                    // A null response passes the transport error through and also marks the FCM
                    // status false.
                    listener.onResponse(null, token, error, perfHttpError);
                    if(profile.extended != null) {
                            updateFcmTokenStatus(false,profile.extended.devices); // update status in local data for api error
                        }
                }
            }
        });

        return null;
    }

    /**
     * Wraps the profile in a DCSUpdateProfileRequest and hands the caller's listener straight to
     * the request manager, so the caller checks status codes itself.
     */
    public final void sendProfileUpdate(DCSProfile profile, Boolean additiveAttributes, AsyncListener<DCSResponse> listener) {
        DCSUpdateProfileRequest request = new DCSUpdateProfileRequest(profile);

        connectorShared.getRequestManager().processRequest(request, listener);
    }

    /*
     *  Change Password
     */

    @Override
    public AsyncToken changePassword(String username,
                                     String password,
                                     String newPassword,
                                     String verifyPassword,
                                     final AsyncListener<Void> listener) {
        // verifyPassword is not part of the null check and may be null when sent.
        if (username == null || password == null || newPassword == null) {
            listener.onResponse(null, null, new AsyncException("Invalid Arguments"), null);
            return null;
        }

        // verifyPassword is sent as the confirmation of newPassword.
        DCSChangePasswordRequest request = new DCSChangePasswordRequest(username, password, newPassword, verifyPassword);

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSChangePasswordResponse>() {

            @Override
            public void onResponse(DCSChangePasswordResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        listener.onResponse(null, token, null, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
     *  Update Feedback
     */

    @Override
    public AsyncToken sendFeedback(String userEmail,
                                 String userComment,
                                 int userRating,
                                 final AsyncListener<Boolean> listener) {
        // The feedback type ID comes from the customer module's configured type, and 5 is used
        // when it has none. The user's rating is sent separately. For example, a rating of 4 with
        // no configured type sends feedbackType "5" and feedbackRating "4".
        final CustomerModule customerModule = (CustomerModule) ModuleManager.getModule("customer");
        FeedBackType feedBackType = customerModule.getFeedBackTypeForRating();
        int feedbackRating = feedBackType != null ? feedBackType.getID() : 5;

        DCSFeedbackProfile profile = new DCSFeedbackProfile();

        List<DCSFeedbackProfile.DCSComment.DCSFeedback> feedbackList = new ArrayList<DCSFeedbackProfile.DCSComment.DCSFeedback>();
        // DCSFeedback is an inner, non-static class, so its instance must be created through
        // profile.comment. That field must therefore already be non-null in a freshly constructed
        // DCSFeedbackProfile.
        DCSFeedbackProfile.DCSComment.DCSFeedback feedbackEntry = profile.comment.new DCSFeedback();
        feedbackEntry.feedbackType = String.valueOf(feedbackRating);
        feedbackEntry.feedbackRating = String.valueOf(userRating);
        feedbackEntry.userComment = userComment;
        feedbackList.add(feedbackEntry);

        // The comment section carries exactly one feedback entry per call.
        profile.comment.feedbackList = feedbackList;

        // Sent as an ordinary profile update, so success is decided by the status code; success
        // answers the listener with true.
        sendProfileUpdate(profile, true, new AsyncListener<DCSResponse>() {

            @Override
            public void onResponse(DCSResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        listener.onResponse(true, token, null, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
     *  Add Store Favorites
     */

    @Override
    public AsyncToken addFavoriteStores(List<Store> stores,
                                 String favoriteName,
                                 final AsyncListener<List<Store>> listener) {
        // Without a cached profile nothing is sent and the listener is not called.
        if (currentProfile == null)
            return null;

        // Resets the telemetry parameters before this update fills them again.
        requestParams.clear();

        DCSFavorite locationFavorite = null;
        // Finds the first favorite of type "Location". The stores are appended to that group
        // rather than to a new one.
        if (currentProfile.extended != null && currentProfile.extended.favorites != null) {
            for (DCSFavorite favorite : currentProfile.extended.favorites) {
                if ("Location".equals(favorite.type)) {
                    locationFavorite = favorite;
                    break;
                }
            }
        }

        // When no location group exists, one is created with favoriteId "3" and added to the
        // cached profile, with the extended section and the list created as needed. The cache
        // therefore changes before the server replies.
        if (locationFavorite == null) {
            locationFavorite = new DCSFavorite();
            locationFavorite.type = "Location";
            locationFavorite.favoriteId = "3";
            if (currentProfile.extended == null) {
                currentProfile.extended = new DCSProfile.DCSProfileExtended();
            }

            if (currentProfile.extended.favorites == null) {
                currentProfile.extended.favorites = new ArrayList<DCSFavorite>();
            }

            currentProfile.extended.favorites.add(locationFavorite);
        }

        // An existing group may have no details list yet, so one is created before appending.
        if (locationFavorite.details == null) {
            locationFavorite.details = new DCSFavorite.DCSFavoriteDetailsList();
        }

        DCSFavorite.DCSFavoriteDetails details;

        // Existing entries are kept and each store is appended, so adding the same store twice
        // gives two entries.
        for (Store store : stores) {
            details = new DCSFavorite.DCSFavoriteDetails();
            details.name = store.getStoreFavoriteName();
            details.storeNumber = store.getStoreId();
            locationFavorite.details.add(details);
        }

        // The patch carries the whole favorites list, every type included, and shares that list
        // object with the cache.
        DCSProfile patch = new DCSProfile();
        patch.extended = new DCSProfile.DCSProfileExtended();
        patch.extended.favorites = currentProfile.extended.favorites;

        // DCSUpdateProfileAddingRequest is passed where a DCSUpdateProfileRequest is required, so
        // it is a subtype of it.
        DCSUpdateProfileAddingRequest request = new DCSUpdateProfileAddingRequest(patch);

        // 0 marks an addition for telemetry; deleteFavoriteStores uses 1.
        requestParams.put("unFavorite", 0);
        requestParams.put("favoriteTarget", "Location");

        sendProfileUpdateRequest(request, new AsyncListener<DCSProfile>() {
            @Override
            public void onResponse(DCSProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                // Success is judged by a null error. sendProfileUpdateRequest reports any status
                // other than 11011 as an MWException, so those replies land in the else branch as
                // well.
                if (error == null) {
                    publishProfileToCustomerModule();
                    // The stores are read back from the cache, which was already edited above.
                    notifyFavoriteStores(listener);
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
     *  Remove Store Favorites
     */

    @Override
    public AsyncToken deleteFavoriteStores(List<Integer> storeIds,
                                 String userEmail,
                                 final AsyncListener<List<Store>> listener) {
        // Removal needs a cached favorites list. Otherwise the listener gets MWException code
        // -1000 and nothing is sent.
        if (currentProfile == null || currentProfile.extended == null || currentProfile.extended.favorites == null) {
            listener.onResponse(null, null, MWException.fromErrorCode(-1000), null);
            return null;
        }

        requestParams.clear();

        // Shallow copy: the list is new, but the DCSFavorite objects are shared with the cache, so
        // replacing locationFavorite.details below also changes currentProfile.
        List<DCSFavorite> favoritesCopy = new ArrayList<DCSFavorite>(currentProfile.extended.favorites);
        DCSFavorite locationFavorite = null;
        for (DCSFavorite favorite : favoritesCopy) {
            if ("Location".equals(favorite.type)) {
                locationFavorite = favorite;
                break;
            }
        }

        // With no location group, the listener gets a plain AsyncException and nothing is sent.
        if (locationFavorite == null) {
            listener.onResponse(null, null, new AsyncException(), null);
            return null;
        }

        // Matches are removed from a copy while the original details list is iterated, which
        // avoids a ConcurrentModificationException. Example: details with store numbers 7, 9, 7
        // and storeIds [7] leave only 9.
        DCSFavorite.DCSFavoriteDetailsList remainingDetails = new DCSFavorite.DCSFavoriteDetailsList();
        remainingDetails.addAll(locationFavorite.details);
        for (Integer storeId : storeIds) {
            for (DCSFavorite.DCSFavoriteDetails details : locationFavorite.details) {
                Integer storeNumber = details.storeNumber;
                // storeNumber is an Integer and may be null; entries without a number are never
                // removed.
                if (storeNumber != null && storeNumber.equals(storeId)) {
                    remainingDetails.remove(details);
                }
            }
        }
        // The group's details are swapped for the filtered copy. Because the group object is
        // shared with the cache, currentProfile shows the removal before the server replies.
        locationFavorite.details = remainingDetails;

        DCSProfile patch = new DCSProfile();
        patch.extended = new DCSProfile.DCSProfileExtended();
        patch.extended.favorites = favoritesCopy;

        // Removal uses the plain update request, while additions use the adding request.
        DCSUpdateProfileRequest request = new DCSUpdateProfileRequest(patch);

        requestParams.put("unFavorite", 1);
        requestParams.put("favoriteTarget", "Location");

        sendProfileUpdateRequest(request, new AsyncListener<DCSProfile>() {
            @Override
            public void onResponse(DCSProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (error == null) {
                    publishProfileToCustomerModule();
                    notifyFavoriteStores(listener);
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
     *  Get Product Favorites
     */

    @Override
    public AsyncToken getFavoriteProducts(String userEmail,
                                 final AsyncListener<List<FavoriteItem>> listener) {
        // With no cached profile, the profile is fetched first and the favorite items are then
        // read from the freshly cached copy.
        if (currentProfile == null) {
            fetchCustomerProfile(userEmail, new AsyncListener<DCSProfile>() {

                @Override
                public void onResponse(DCSProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                    // currentProfile is checked again because fetchCustomerProfile can succeed
                    // without details and leave it null.
                    if (error == null && currentProfile != null) {
                        final List<FavoriteItem> items = currentProfile.toCustomerProfile().getFavoriteItems();
                        listener.onResponse(items, null, null, perfHttpError);
                    } else {
                        listener.onResponse(null, token, error, perfHttpError);
                    }
                }
            });
        } else {
            // The cached path answers synchronously, before this method returns.
            final List<FavoriteItem> items = currentProfile.toCustomerProfile().getFavoriteItems();
            listener.onResponse(items, null, null, null);
        }

        return null;
    }

    /*
     *  Get Store Favorites
     */

    @Override
    public AsyncToken getFavoriteStores(final String userEmail,
                                 final AsyncListener<List<Store>> listener) {
        // Same load-on-demand pattern as getFavoriteProducts; notifyFavoriteStores reports an
        // error if the profile is still null after the fetch.
        if (currentProfile == null) {
            fetchCustomerProfile(userEmail, new AsyncListener<DCSProfile>() {

                @Override
                public void onResponse(DCSProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                    if (error == null) {
                        notifyFavoriteStores(listener);
                    } else {
                        listener.onResponse(null, token, error, perfHttpError);
                    }
                }
            });
        } else {
            notifyFavoriteStores(listener);
        }

        return null;
    }
    /*
     *  Get Payment Wallet
     */

    public final void fetchPaymentWallet(final CustomerProfile customerProfile, final AsyncListener<CustomerProfile> listener) {
        // The request is built from the token held by SessionManager, not from the customerProfile
        // argument.
        String email = SessionManager.getInstance().getToken();
        MWGetPaymentWalletRequest request = new MWGetPaymentWalletRequest(email);

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<MWGetPaymentWalletResponse>() {

            @Override
            public void onResponse(MWGetPaymentWalletResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                // On success, the wallet's cards and accounts are copied onto the caller's
                // profile, which is changed in place and returned. Otherwise the same profile is
                // returned together with the error.
                if (error == null && response.getData() != null) {
                    PaymentWallet wallet = response.getData().toPaymentWallet();
                    customerProfile.setCardItems(wallet.getCardItems());
                    customerProfile.setAccountItems(wallet.getAccountItems());
                    listener.onResponse(customerProfile, token, null, perfHttpError);
                } else {
                    listener.onResponse(customerProfile, token, error, perfHttpError);
                }
            }
        });
    }

    @Override
    public AsyncToken getPaymentWallet(String email,
                                 CustomerProfile customerProfile,
                                 final AsyncListener<CustomerProfile> listener) {
        // email is checked only for null here; it is not passed on to fetchPaymentWallet.
        if (email == null) {
            listener.onResponse(null, null, new AsyncException("Invalid Arguments"), null);
        } else {
            fetchPaymentWallet(customerProfile, listener);
        }
        return null;
    }

    /**
     * Tries to renew the session with a refresh request. On 11011 it installs the new token and
     * answers with the cached profile, because this path loads no profile.
     */
    public final void refreshAuthentication(final AuthenticationParameters emailOrPhone, final AsyncListener<CustomerProfile> listener) {
        DCSRefreshTokenRequest request = new DCSRefreshTokenRequest();

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSAuthenticationResponse>() {

            @Override
            public void onResponse(DCSAuthenticationResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        applyAuthenticationSession(response);
                        // Telemetry gets the refreshed token and whether the original login
                        // parameters were social.
                        TelemetryHelper.trackAuthToken(response.getDetails().token,emailOrPhone.isUsingSocialLogin());
                        // With no cached profile, the caller gets MWException -1000 even though
                        // the session was renewed.
                        if (currentProfile == null) {
                            MWException exception = MWException.fromErrorCode(-1000);
                            listener.onResponse(null, token, exception, perfHttpError);
                        } else {
                            listener.onResponse(currentProfile.toCustomerProfile(), token, error, perfHttpError);
                        }
                    } else if (isSessionErrorCode(response.getStatusCode())) {
                        // If token refresh fails, we attempt to authenticate from scratch
                        SessionManager.getInstance().clearSession();
                        // Retries through authenticate with the same parameters and listener, so
                        // the listener is answered by the retried login.
                        authenticate(emailOrPhone, listener);
                    } else {
                        // Any other status posts the logout notification, and the listener is not
                        // called on this branch.
                        NotificationCenter.getSharedInstance().postNotification("API ERROR LOGOUT USER");
                    }
                } else {
                    // A null response clears the session before passing the transport error on.
                    SessionManager.getInstance().clearSession();
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
    }

    @Override
    public AsyncToken updateFavoriteStores(List<Store> stores,
                                        String customerProfile,
                                        final AsyncListener<List<Store>> listener) {
        // Updating is done by adding: the stores are appended to the location group through
        // addFavoriteStores.
        return addFavoriteStores(stores, customerProfile, listener);
    }

    /**
     * Logs in with the user name and either a password or a social token; the second constructor
     * argument is the fixed literal "email" in both forms.
     */
    public final void authenticateWithCredentials(final AuthenticationParameters emailOrPhone, final AsyncListener<CustomerProfile> listener) {
        DCSAuthenticationRequest request = null;

        if(emailOrPhone.isUsingSocialLogin()){
            request = new DCSSocialAuthenticationRequest(emailOrPhone.getUserName(),
                    "email",
                    emailOrPhone.getSocialAuthenticationToken(), emailOrPhone.getSocialProvider(),emailOrPhone.getSocialUserID());
        }else{
            request = new DCSAuthenticationRequest(emailOrPhone.getUserName(),
                    "email",
                    emailOrPhone.getPassword());
        }

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSAuthenticationResponse>() {

            @Override
            public void onResponse(DCSAuthenticationResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                // Same telemetry flags as registration; profile stays null unless the login
                // succeeds.
                int status = 0;
                int emailVerificationStatus = 0;
                DCSProfile profile = null;
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        DCSAuthenticationResponse.DCSAuthenticationDetails details = response.getDetails();
                        String authToken = details.token;
                        // A null or empty token leaves emailVerificationStatus at 0.
                        if(!TextUtils.isEmpty(authToken)){
                            emailVerificationStatus = 1;
                        }
                        status = 1;
                        profile = details.profile;
                        // The listener gets a CustomerProfile converted from the response profile,
                        // carrying the password from the login parameters, while currentProfile is
                        // set to the unconverted response profile.
                        CustomerProfile customerProfile = profile.toCustomerProfile();
                        if (customerProfile != null) {
                            customerProfile.setPassword(emailOrPhone.getPassword());
                        }
                        // Order of steps: the token is stored, tracked and announced through
                        // onTokenUpdated, then currentProfile is set and the session is marked
                        // logged in, and the listener is called last.
                        SessionManager.getInstance().setToken(authToken);
                        TelemetryHelper.trackAuthToken(authToken,emailOrPhone.isUsingSocialLogin());
                        SessionManager.getInstance().onTokenUpdated();
                        currentProfile = response.getDetails().profile;
                        finishSessionRefresh();
                        listener.onResponse(customerProfile, token, error, perfHttpError);
                    } else {
                        // Status 11923 still returns a profile built from the login parameters,
                        // with emailActivated false, alongside the MWException, so callers get
                        // both.
                        if (response.getStatusCode() == 11923) {
                            CustomerProfile customerProfile = new CustomerProfile();
                            customerProfile.setUserName(emailOrPhone.getUserName());
                            customerProfile.setPassword(emailOrPhone.getPassword());
                            customerProfile.setEmailActivated(false);
                            MWException exception = MWException.fromErrorCode(response.getStatusCode());
                            listener.onResponse(customerProfile, token, exception, perfHttpError);
                        } else {
                            MWException exception = MWException.fromErrorCode(response.getStatusCode());
                            listener.onResponse(null, token, exception, perfHttpError);
                        }
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
                // Both login telemetry calls run on every outcome, after the listener has been
                // called.
                TelemetryHelper.trackLogin(emailOrPhone.getSocialProvider(),profile,emailVerificationStatus,status);
                TelemetryHelper.trackLoginResult(emailOrPhone,status);
            }
        });
    }

    /**
     * Installs a refreshed token. It resets the refreshing flag and clears the old session first,
     * then sets the token and the logged-in flag, and calls onTokenUpdated last.
     */
    public final void applyAuthenticationSession(DCSAuthenticationResponse response) {
        SessionManager.getInstance().setRefreshing(false);
        SessionManager.getInstance().clearSession();
        SessionManager.getInstance().setToken(response.getDetails().token);
        SessionManager.getInstance().setLoggedIn(true);
        SessionManager.getInstance().onTokenUpdated();
    }

         /*
         *  Favorites
         */

    @Override
    public AsyncToken deleteFavoriteProducts(final String userEmail, final List<FavoriteItem> favoriteProducts, final AsyncListener<List<FavoriteItem>> listener) {
        // Unlike deleteFavoriteStores, missing favorites give a plain AsyncException here.
        if (currentProfile == null || currentProfile.extended == null || currentProfile.extended.favorites == null) {
            listener.onResponse(null, null, new AsyncException(), null);
            return null;
        }
        requestParams.clear();

        List<DCSFavorite> favoritesCopy = new ArrayList<DCSFavorite>(currentProfile.extended.favorites);
        // The items are converted to DCSFavoriteDetails so that removeAll can match them;
        // removeAll decides matches with DCSFavoriteDetails.equals.
        List<DCSFavorite.DCSFavoriteDetails> detailsList = new ArrayList<DCSFavorite.DCSFavoriteDetails>(favoriteProducts.size());
        for (FavoriteItem item : favoriteProducts) {
            detailsList.add(DCSFavorite.DCSFavoriteDetails.fromFavoriteItem(item));
        }
        // Location groups are skipped, and the items are removed from every other group, Item and
        // Order alike. The copy is shallow, so these removals change the cached groups too.
        for (DCSFavorite favorite : favoritesCopy) {
            if ("Location".equals(favorite.type))
                continue;
            favorite.details.removeAll(detailsList);
        }
        DCSProfile patch = new DCSProfile();
        patch.extended = new DCSProfile.DCSProfileExtended();
        patch.extended.favorites = favoritesCopy;
        DCSUpdateProfileRequest request = new DCSUpdateProfileRequest(patch);

        requestParams.put("unFavorite", 1);
        requestParams.put("favoriteTarget", "Item");
        sendProfileUpdateRequest(request, new AsyncListener<DCSProfile>() {
            @Override
            public void onResponse(DCSProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (error == null) {
                    // The items are read from the cache, which was already edited in place above.
                    final List<FavoriteItem> items = currentProfile.toCustomerProfile().getFavoriteItems();
                    listener.onResponse(items, null, null, perfHttpError);
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /**
     * Sets storeNumber to null on every detail of the Item and Order groups and leaves Location
     * entries untouched. The objects are edited in place, so anything sharing them changes too.
     */
    public void clearStoreNumbers(List<DCSFavorite> favorites) {
        for (DCSFavorite favorite : favorites) {
            if ("Item".equals(favorite.type) || "Order".equals(favorite.type)) {
                for (DCSFavorite.DCSFavoriteDetails details : favorite.details) {
                    details.storeNumber = null;
                }
            }
        }
    }

    @Override
    public AsyncToken addFavoriteProducts(final String userEmail, final String favoriteName, final List<OrderProduct> favoriteProducts, final Boolean makeFavorite,
                                 final AsyncListener<List<FavoriteItem>> listener) {
        // Without a cached profile, the method returns without sending anything or calling the
        // listener.
        if (currentProfile == null) {
            return null;
        }
        requestParams.clear();

        DCSFavorite favoriteEntry = null;
        if (currentProfile.extended != null && currentProfile.extended.favorites != null) {
            for (DCSFavorite favorite : currentProfile.extended.favorites) {
                // makeFavorite selects the target: true appends to the first Item group, false to
                // the first Order group. It must be non-null, since it is unboxed here.
                if (("Item".equals(favorite.type) && makeFavorite) || ("Order".equals(favorite.type) && !makeFavorite)) {
                    favoriteEntry = favorite;
                    break;
                }
            }
        }
        // A missing group is created with favoriteId "2" for Item or "1" for Order and added to
        // the cached profile.
        if (favoriteEntry == null) {
            favoriteEntry = new DCSFavorite();
            favoriteEntry.type = makeFavorite ? "Item" : "Order";
            favoriteEntry.favoriteId = makeFavorite ? "2" : "1";

            if (currentProfile.extended == null) {
                currentProfile.extended = new DCSProfile.DCSProfileExtended();
            }
            if (currentProfile.extended.favorites == null) {
                currentProfile.extended.favorites = new ArrayList<DCSFavorite>();
            }
            currentProfile.extended.favorites.add(favoriteEntry);
        }
        if (favoriteEntry.details == null) {
            favoriteEntry.details = new DCSFavorite.DCSFavoriteDetailsList();
        }
        // All products form one named details entry, each converted with
        // DCSProduct.fromOrderProduct.
        DCSFavorite.DCSFavoriteDetails details = new DCSFavorite.DCSFavoriteDetails();
        details.name = favoriteName;
        details.data = new ArrayList<DCSProduct>();
        for (OrderProduct item : favoriteProducts) {
            details.data.add(DCSProduct.fromOrderProduct(item));
        }
        // Each call appends a new entry, even when an entry with the same name already exists.
        favoriteEntry.details.add(details);

        DCSProfile profilePatch = new DCSProfile();
        profilePatch.extended = new DCSProfile.DCSProfileExtended();
        // The patch shares the cached list, so clearStoreNumbers also strips store numbers from
        // the cached Item and Order entries.
        profilePatch.extended.favorites = currentProfile.extended.favorites;
        clearStoreNumbers(profilePatch.extended.favorites);

        DCSUpdateProfileAddingRequest request = new DCSUpdateProfileAddingRequest(profilePatch);
        requestParams.put("unFavorite", 0);
        requestParams.put("favoriteTarget", favoriteEntry.type == null ? "Item" : favoriteEntry.type);
        sendProfileUpdateRequest(request, new AsyncListener<DCSProfile>() {
            @Override
            public void onResponse(DCSProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (error == null) {
                    final List<FavoriteItem> items = currentProfile.toCustomerProfile().getFavoriteItems();
                    listener.onResponse(items, null, null, perfHttpError);
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /**
     * Sends a favorites patch and, on success, reports currentProfile rather than server data.
     * Telemetry reads requestParams before sending, again on success, and once more on every
     * completion.
     */
    public final void sendProfileUpdateRequest(final DCSUpdateProfileRequest request, final AsyncListener<DCSProfile> listener) {
        // request.profile.extended must be non-null; each favorites method in this class builds
        // its patch with an extended section.
        TelemetryHelper.trackFavoritesUpdate(request.profile.extended.favorites,requestParams);
        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSResponse>() {
            @Override
            public void onResponse(DCSResponse response, AsyncToken token, AsyncException error, final PerfHttpError perfHttpError) {
                boolean status = false;
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        status = true;
                        if (listener != null) {
                            listener.onResponse(currentProfile, token, error, perfHttpError);
                        }
                        // The updated event fires only on 11011. The status event below fires for
                        // every reply, with status true only in that case.
                        TelemetryHelper.trackFavoritesUpdated(currentProfile,error,requestParams);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
                TelemetryHelper.trackFavoritesUpdateStatus(status,requestParams);
            }
        });
    }
         /*
         * Notification Preferences
         */

    @Override
    public AsyncToken setNotificationPreferences(CustomerProfile customerProfile, boolean isUploadOptional, NotificationPreferences preference, AsyncListener<NotificationPreferences> listener) {
        // The preferences are set on the caller's profile before either update path, so both send
        // them.
        customerProfile.setNotificationPreferences(preference);
        // Both paths send the patch. The optional upload skips the re-fetch and wallet refresh and
        // echoes the profile back, while updateProfile re-fetches both.
        if (isUploadOptional) {
            updateCustomerProfile(customerProfile, false, notificationPreferencesListener(listener), false, false);
        } else {
            updateProfile(customerProfile, notificationPreferencesListener(listener));
        }
     return  null;
    }

    /*
     *  Terms and Conditions
     */

    @Override
    public AsyncToken updateTermsAndConditions(final CustomerProfile customerProfile, boolean isUploadOptional, boolean serverSideUpdate, final AsyncListener<CustomerProfile> listener) {
        // The caller's profile is marked as accepted before it is converted, so the flag is part
        // of the request.
        customerProfile.setHasAcceptedTermsAndCondition(true);
        // Built from the full profile rather than a difference. Preferences, emails and addresses
        // are nulled on the request object, so extended and base must be non-null after
        // fromCustomerProfile.
        final DCSProfile profile = DCSProfile.fromCustomerProfile(customerProfile);
        profile.extended.preferences = null;
        profile.base.emails = null;
        profile.base.addresses = null;
        sendProfileUpdate(profile, true, new AsyncListener<DCSResponse>() {
            @Override
            public void onResponse(DCSResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if (response != null) {
                    if (response.getStatusCode() == 11011) {
                        listener.onResponse(customerProfile, token, error, perfHttpError);
                    } else {
                        MWException exception = MWException.fromErrorCode(response.getStatusCode());
                        listener.onResponse(null, token, exception, perfHttpError);
                    }
                } else {
                    listener.onResponse(null, token, error, perfHttpError);
                }
            }
        });
        return null;
    }

    /*
    Profile
     */

    @Override
    public AsyncToken retrieveCustomerData(String email, AsyncListener<CustomerProfile> listener) {
        // Defaults to refreshing the payment wallet after the profile load.
        return retrieveCustomerData(email, listener, true);
    }

    @Override
    public AsyncToken retrieveCustomerData(String email, final AsyncListener<CustomerProfile> listener, final boolean refreshWallet) {
        if (email == null) {
            listener.onResponse(null, null, new AsyncException("Invalid Arguments"), null);
            return null;
        } else {
            fetchCustomerProfile(email, new AsyncListener<DCSProfile>() {

                @Override
                public void onResponse(DCSProfile response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                    if (error == null) {
                        // Relies on fetchCustomerProfile having set currentProfile; the wallet
                        // fetch then adds cards and accounts to this converted copy before it
                        // reaches the listener.
                        final CustomerProfile customerProfile = currentProfile.toCustomerProfile();
                        if (refreshWallet) {
                            fetchPaymentWallet(customerProfile, listener);
                        } else {
                            listener.onResponse(customerProfile, token, error, perfHttpError);
                        }
                    } else {
                        // This error path passes a null token, unlike most other error paths here.
                        listener.onResponse(null, null, error, perfHttpError);
                    }
                }
            });
        }
        return null;
    }

    /*
     * Deregister
     */

    @Override
    public AsyncToken deregister(CustomerProfile customerProfile, String productCategoryName, final AsyncListener<String> listener) {
        // The profile is checked only for null; the request itself carries no arguments.
        if (customerProfile == null) {
            listener.onResponse(null, null, new AsyncException("Invalid Arguments"), null);
            return null;
        }
        DCSDeregisterRequest request = new DCSDeregisterRequest();

        connectorShared.getRequestManager().processRequest(request, new AsyncListener<DCSResponse>() {

            @Override
            public void onResponse(DCSResponse response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
            if (response != null) {
                // Both 11011 and 11954 count as success and yield "Pass". The listener always gets
                // a String outcome, plus the mapped error on failure.
                if (response.getStatusCode() == 11011 || response.getStatusCode() == 11954) {
                    listener.onResponse("Pass", token, null, perfHttpError);
                } else {
                    MWException exception = MWException.fromErrorCode(response.getStatusCode());
                    listener.onResponse("Fail", token, exception, perfHttpError);
                }
            } else {
                // A missing response reports "Fail" together with the transport error.
                listener.onResponse("Fail", token, error, perfHttpError);
            }
            }
        });
        return null;
    }

    // Status codes after which a token refresh falls back to a full authentication
    public final boolean isSessionErrorCode(int errorCode) {
        // Three codes qualify: 10018, 10022 and -28006. Any other status from a refresh, apart
        // from 11011, posts the logout notification instead.
        return (errorCode == 10018)
                || (errorCode == 10022)
                || (errorCode == -28006);
    }
}
