/*
 * Declares Realm's accessors for the root customer profile, the object through which the other
 * account records in this package are reached. It links to single CustomerBasicInfo,
 * CustomerDemographic, Channel and CustomerPolicy objects. It also holds lists of external IDs,
 * emails, phones, addresses, preferences, devices and subscriptions. Address data nests three
 * levels deep: profile to CustomerAddress, through its details list to CustomerDetail, then
 * addressLineDetail to CustomerAddressDetail. Birth date sits under customerDemographic via dob.
 */
package io.realm;

import com.ralnotra.androidsdk.account.network.model.CustomerAddress;
import com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo;
import com.ralnotra.androidsdk.account.network.model.CustomerDemographic;
import com.ralnotra.androidsdk.account.network.model.CustomerDevice;
import com.ralnotra.androidsdk.account.network.model.CustomerEmail;
import com.ralnotra.androidsdk.account.network.model.CustomerExternalId;
import com.ralnotra.androidsdk.account.network.model.CustomerPhone;
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy;
import com.ralnotra.androidsdk.account.network.model.CustomerPreference;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.account.network.model.request.registration.Channel;

public interface com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxyInterface {
    /**
     * Each RealmList getter on a managed profile returns a live list tied to the database, so
     * changes to it must happen inside a write transaction.
     */
    public RealmList<CustomerExternalId> realmGet$externalIdDetails();
    public void realmSet$externalIdDetails(RealmList<CustomerExternalId> value);
    /**
     * Single-object links such as info, customerDemographic, channel and policy may be null, so
     * callers check before following them.
     */
    public CustomerBasicInfo realmGet$info();
    public void realmSet$info(CustomerBasicInfo value);
    public CustomerDemographic realmGet$customerDemographic();
    public void realmSet$customerDemographic(CustomerDemographic value);
    public String realmGet$hashedDcsId();
    public void realmSet$hashedDcsId(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
    public RealmList<CustomerEmail> realmGet$email();
    public void realmSet$email(RealmList<CustomerEmail> value);
    public RealmList<CustomerPhone> realmGet$phone();
    public void realmSet$phone(RealmList<CustomerPhone> value);
    public RealmList<CustomerAddress> realmGet$address();
    public void realmSet$address(RealmList<CustomerAddress> value);
    public RealmList<CustomerPreference> realmGet$preferences();
    public void realmSet$preferences(RealmList<CustomerPreference> value);
    /**
     * Channel comes from the registration request package, yet it is stored here as a linked
     * object like the account models.
     */
    public Channel realmGet$channel();
    public void realmSet$channel(Channel value);
    public CustomerPolicy realmGet$policy();
    public void realmSet$policy(CustomerPolicy value);
    public RealmList<CustomerDevice> realmGet$devices();
    public void realmSet$devices(RealmList<CustomerDevice> value);
    public RealmList<CustomerSubscription> realmGet$subscriptions();
    public void realmSet$subscriptions(RealmList<CustomerSubscription> value);
}
