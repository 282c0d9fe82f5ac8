/*
 * Declares the account operations a customer connector must offer: activation, sign-in,
 * registration, profile, consent, notification preferences, favorites, wallet and deregistration.
 * Every method takes its inputs plus an AsyncListener parameterized with the result type, and
 * hands back an AsyncToken. The interface fixes no order of calls and holds no state.
 */
package com.ralnotra.sdk.connectors;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.AuthenticationParameters;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

/**
 * The customer account service: sign-in, registration, profile, password, favorites and wallet.
 * Each call answers through its listener; the returned token may be null.
 */
public interface CustomerConnector {
    /**
     * Activation pairs the user's GUID with a code and reports the raw DCSResponse rather than a
     * profile.
     */
    AsyncToken accountActivation(String userGUID, String code, AsyncListener<DCSResponse> listener);

    /**
     * A successful sign-in is reported as the resulting CustomerProfile.
     */
    AsyncToken authenticate(AuthenticationParameters parameters, AsyncListener<CustomerProfile> listener);

    AsyncToken resetPassword(String email, AsyncListener<Void> listener);

    AsyncToken resetPasswordConfirm(String code, String password, String newPassword, AsyncListener<Void> listener);

    AsyncToken register(CustomerProfile customerProfile, AsyncListener<CustomerProfile> listener);

    AsyncToken resendActivation(CustomerProfile customerProfile, AsyncListener<Void> listener);

    /**
     * signOut's listener is a raw type, so it fixes no result type.
     */
    AsyncToken signOut(AsyncListener listener);

    AsyncToken updateCustomerProfile(CustomerProfile customerProfile, boolean serverSide,
                                     AsyncListener<CustomerProfile> listener);

    /**
     * Adds two flags to the three-argument form, requestCustomerData and fetchWalletAfterUpdate.
     * Implementations decide what each flag triggers.
     */
    AsyncToken updateCustomerProfile(CustomerProfile customerProfile, boolean serverSide,
                                     AsyncListener<CustomerProfile> listener, boolean requestCustomerData,
                                     boolean fetchWalletAfterUpdate);

    AsyncToken changePassword(String username, String password, String newPassword, String verifyPassword,
                              AsyncListener<Void> listener);

    AsyncToken sendFeedback(String userEmail, String userComment, int userRating, AsyncListener<Boolean> listener);

    /**
     * Store favorites are added and updated as whole Store lists under one favoriteName, but
     * deleted by integer store ids for a user email. Each call reports a list of Store.
     */
    AsyncToken addFavoriteStores(List<Store> stores, String favoriteName, AsyncListener<List<Store>> listener);

    AsyncToken updateFavoriteStores(List<Store> stores, String favoriteName, AsyncListener<List<Store>> listener);

    AsyncToken deleteFavoriteStores(List<Integer> storeIds, String userEmail, AsyncListener<List<Store>> listener);

    AsyncToken getFavoriteStores(String userEmail, AsyncListener<List<Store>> listener);

    AsyncToken getFavoriteProducts(String userEmail, AsyncListener<List<FavoriteItem>> listener);

    /**
     * makeFavorite is a boxed Boolean, so callers may pass null as well as true or false.
     */
    AsyncToken addFavoriteProducts(String userEmail, String favoriteName, List<OrderProduct> favoriteProducts,
                                   Boolean makeFavorite, AsyncListener<List<FavoriteItem>> listener);

    /**
     * Product favorites are removed by passing the FavoriteItem objects themselves, and the
     * listener receives a list of FavoriteItem.
     */
    AsyncToken deleteFavoriteProducts(String userEmail, List<FavoriteItem> favoriteProducts,
                                      AsyncListener<List<FavoriteItem>> listener);

    AsyncToken getPaymentWallet(String email, CustomerProfile customerProfile, AsyncListener<CustomerProfile> listener);

    AsyncToken setNotificationPreferences(CustomerProfile customerProfile, boolean isUploadOptional,
                                          NotificationPreferences preference,
                                          AsyncListener<NotificationPreferences> listener);

    AsyncToken updateTermsAndConditions(CustomerProfile customerProfile, boolean isUploadOptional,
                                        boolean serverSideUpdate, AsyncListener<CustomerProfile> listener);

    AsyncToken retrieveCustomerData(String email, AsyncListener<CustomerProfile> listener);

    /**
     * Overload of retrieveCustomerData with a refreshWallet flag added.
     */
    AsyncToken retrieveCustomerData(String email, AsyncListener<CustomerProfile> listener, boolean refreshWallet);

    AsyncToken deregister(CustomerProfile customerProfile, String productCategoryName, AsyncListener<String> listener);
}
