package com.ralnotra.androidsdk.account;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.annotation.StringDef;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class holds the Account Module configuration
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AccountModule extends ConfigurationModule {
    /**
     * The REGISTRATION end point identifier.
     */
    public static final String REGISTRATION = "registration";

    /**
     * The LOGIN end point identifier.
     */
    public static final String LOGIN = "login";

    /**
     * The LOGOUT end point identifier.
     */
    public static final String LOGOUT = "logout";

    /**
     * The VERIFICATION end point identifier.
     */
    public static final String VERIFICATION = "verification";

    /**
     * The access token end point identifier.
     */
    public static final String ACCESS_TOKEN = "accessToken";

    /**
     * The INITIATE_RESET_AUTH end point identifier.
     */
    public static final String INITIATE_RESET_AUTH = "initResetPassword";

    /**
     * The RESET_AUTH end point identifier.
     */
    public static final String RESET_AUTH = "resetPassword";

    /**
     *  The UPDATE_PROFILE end point identifier.
     */
    public static final String UPDATE_PROFILE = "updateProfile";

    /**
     *  The GET_PROFILE end point identifier.
     */
    public static final String GET_PROFILE = "viewProfile";

    /**
     *  The RESEND_VERIFICATION end point identifier.
     */
    public static final String RESEND_VERIFICATION = "resendVerification";

    /**
     *  The DELETE_ACCOUNT end point identifier.
     */
    public static final String DELETE_ACCOUNT = "deleteAccount";

    /**
     * The CHANGE_LOGIN_CREDENTIAL end point identifier.
     */
    public static final String CHANGE_LOGIN_CREDENTIAL = "changePassword";

    /**
     * The CHANGE_EMAIL end point identifier.
     */
    public static final String CHANGE_EMAIL = "changeEmail";

    /**
     * The LOCATION_EVENT end point identifier.
     */
    public static final String LOCATION_EVENT = "locationEvent";

    /**
     * The VIEW_FAVORITES end point identifier.
     */
    public static final String VIEW_FAVORITES = "viewFavorites";

    /**
     * The VIEW_FAVORITE_DETAIL end point identifier.
     */
    public static final String VIEW_FAVORITE_DETAIL = "viewFavoriteDetail";

    /**
     * The VIEW_PAYMENT_METHODS end point identifier.
     */
    public static final String VIEW_PAYMENT_METHODS = "viewPaymentMethods";

    /**
     * The ADD_PAYMENT_METHOD end point identifier.
     */
    public static final String ADD_PAYMENT_METHOD = "addPaymentMethod";

    /**
     * The UPDATE_FAVORITE end point identifier.
     */
    public static final String UPDATE_FAVORITE = "updateFavorite";

    /**
     * The DELETE_FAVORITE end point identifier.
     */
    public static final String DELETE_FAVORITE = "deleteFavorite";

    /**
     * The DELETE_PAYMENT_METHOD end point identifier.
     */
    public static final String DELETE_PAYMENT_METHOD = "deletePaymentMethod";

    /**
     * The ADD_FAVORITE end point identifier.
     */
    public static final String ADD_FAVORITE = "addFavorite";

    /**
     * Lazily created singleton with no synchronization; concurrent first calls to getInstance
     * could each build an instance.
     */
    private static AccountModule mInstance;

    /**
     * Creates the module on first use and returns the same instance afterwards.
     */
    static Module getInstance() {
        if (mInstance == null) {
            mInstance = new AccountModule();
        }
        return mInstance;
    }

    /**
     * Source-only annotation, so lint checks that callers pass one of these identifiers to
     * getEndpoints; there is no check at runtime. A new endpoint constant must be added here too,
     * or lint will flag every caller passing it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({REGISTRATION, LOGIN, LOGOUT, VERIFICATION
            , RESET_AUTH, INITIATE_RESET_AUTH, ACCESS_TOKEN, UPDATE_PROFILE, DELETE_ACCOUNT
            , GET_PROFILE, CHANGE_LOGIN_CREDENTIAL, CHANGE_EMAIL, LOCATION_EVENT
            , VIEW_FAVORITES, UPDATE_FAVORITE, DELETE_FAVORITE, ADD_FAVORITE, VIEW_FAVORITE_DETAIL
            , VIEW_PAYMENT_METHODS, DELETE_PAYMENT_METHOD, ADD_PAYMENT_METHOD})
    public @interface AccountEndPoints {
    }

    /**
     * Resolves the identifier against the currently active endpoint configuration; an identifier
     * that is not configured yields whatever getCurrentEndpoints returns for it.
     */
    @Override
    public EndPointSetting getEndpoints(@NonNull @AccountEndPoints String endPoint) {
        return getCurrentEndpoints(endPoint);
    }
}
