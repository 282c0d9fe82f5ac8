/*
 * Routes each per-class persistence operation for thirty account model classes to the proxy class
 * that carries it out for that model. Every public method receives a model class, an internal name
 * or a model object. It works out which of the thirty is meant through a chain of exact
 * comparisons, then calls the matching proxy's static method with the arguments unchanged and
 * casts the result back to the caller's type. Object-taking methods read the model class from the
 * runtime class, stepping up to the superclass when the object is a RealmObjectProxy. The class
 * set, the schema map, both name tables and every dispatch chain list the same thirty classes, and
 * any class a chain does not know ends in getMissingProxyClassException. The two collection
 * methods route a whole batch by its first element and share one cache map across it.
 */
package io.realm;

import android.util.JsonReader;

import com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry;
import com.ralnotra.androidsdk.account.hydra.CustomerProfileCacheEntry;
import com.ralnotra.androidsdk.account.hydra.PaymentWalletCacheEntry;
import com.ralnotra.androidsdk.account.hydra.TokenInfoCacheEntry;
import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy;
import com.ralnotra.androidsdk.account.network.model.AddressLineDetails;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.account.network.model.Component;
import com.ralnotra.androidsdk.account.network.model.CustomerAddress;
import com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail;
import com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo;
import com.ralnotra.androidsdk.account.network.model.CustomerDemographic;
import com.ralnotra.androidsdk.account.network.model.CustomerDetail;
import com.ralnotra.androidsdk.account.network.model.CustomerDevice;
import com.ralnotra.androidsdk.account.network.model.CustomerDobInfo;
import com.ralnotra.androidsdk.account.network.model.CustomerEmail;
import com.ralnotra.androidsdk.account.network.model.CustomerExternalId;
import com.ralnotra.androidsdk.account.network.model.CustomerPhone;
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy;
import com.ralnotra.androidsdk.account.network.model.CustomerPreference;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.PaymentDetail;
import com.ralnotra.androidsdk.account.network.model.PaymentInput;
import com.ralnotra.androidsdk.account.network.model.PaymentProvider;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods;
import com.ralnotra.androidsdk.account.network.model.request.registration.Channel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mediator holds no instance fields. Its only shared state is the static modelClasses set,
 * filled once when the class is initialised. Each override pairs every model class with one proxy
 * class, so adding or removing a model means editing the set, the schema map, both name tables and
 * every chain together. A class that appears in some of these places but not others passes one
 * lookup and then fails another with the missing-proxy exception.
 */
@RealmModule
public class RealmAccountModuleMediator extends RealmProxyMediator {

    /**
     * Holds the thirty model classes this mediator serves. getModelClasses hands out this same
     * object, and its members are exactly the classes the dispatch chains test for, so it is the
     * first list to check when a class is reported as missing.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The capacity 30 is only a starting size. HashSet sizes its table to the next power of
        // two, 32 buckets, and the default load factor 0.75 gives a resize threshold of 24. The
        // twenty-fifth add below therefore triggers one internal resize, and the set still accepts
        // any number of entries.
        Set<Class<? extends RealmModel>> modelClassesSet = new HashSet<Class<? extends RealmModel>>(30);
        // Insertion order has no effect on lookups because the set is hashed, but the chains below
        // test classes in this same order, which makes them easy to compare line by line. Channel
        // is the only model taken from the request.registration package.
        modelClassesSet.add(Channel.class);
        modelClassesSet.add(PreferredPaymentMethods.class);
        modelClassesSet.add(PaymentWallet.class);
        modelClassesSet.add(PaymentProvider.class);
        modelClassesSet.add(PaymentInput.class);
        modelClassesSet.add(PaymentDetail.class);
        // PaymentCard and PaymentAccount are the first two of the nine classes that
        // hasPrimaryKeyImpl reports as keyed. Membership in this set says nothing about keys,
        // which are decided only in that method.
        modelClassesSet.add(PaymentCard.class);
        modelClassesSet.add(PaymentAccount.class);
        modelClassesSet.add(CustomerSubscription.class);
        modelClassesSet.add(CustomerProfile.class);
        modelClassesSet.add(CustomerPreference.class);
        modelClassesSet.add(CustomerPolicy.class);
        modelClassesSet.add(CustomerPhone.class);
        modelClassesSet.add(CustomerExternalId.class);
        modelClassesSet.add(CustomerEmail.class);
        modelClassesSet.add(CustomerDobInfo.class);
        modelClassesSet.add(CustomerDevice.class);
        modelClassesSet.add(CustomerDetail.class);
        modelClassesSet.add(CustomerDemographic.class);
        modelClassesSet.add(CustomerBasicInfo.class);
        modelClassesSet.add(CustomerAddressDetail.class);
        modelClassesSet.add(CustomerAddress.class);
        modelClassesSet.add(Component.class);
        modelClassesSet.add(CardRegistration.class);
        modelClassesSet.add(AddressLineDetails.class);
        modelClassesSet.add(AcceptancePolicy.class);
        // The last four entries are the cache-entry classes from the hydra package. Unlike the
        // twenty-six model classes above them, each is stored under a RequestMapper-prefixed
        // internal name rather than its Java simple name, as getSimpleClassNameImpl shows.
        modelClassesSet.add(TokenInfoCacheEntry.class);
        modelClassesSet.add(PaymentWalletCacheEntry.class);
        modelClassesSet.add(CustomerProfileCacheEntry.class);
        modelClassesSet.add(CardRegistrationCacheEntry.class);
        // Only the unmodifiable view is published, so callers of getModelClasses get
        // UnsupportedOperationException if they try to add or remove a class. The mutable set is a
        // local of this static block and no other code can reach it, so the contents are fixed
        // once initialisation finishes.
        modelClasses = Collections.unmodifiableSet(modelClassesSet);
    }

    /**
     * Builds a new HashMap on every call, pairing each model class with the object schema its
     * proxy expects. Because the map is fresh each time, a caller may change it without affecting
     * later calls. Its keys match modelClasses one for one. A model added to the set but not here
     * would have no expected schema in this map, while the other methods would still dispatch it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set, capacity 30 becomes 32 buckets with a resize threshold of 24, so the
        // thirty puts below resize the map once. The figure is a sizing hint, not a limit.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(30);
        // For the twenty-six network model classes, the proxy name is the model's package path
        // with underscores for dots, followed by the class name and RealmProxy. Channel, in the
        // request.registration package, therefore gets a proxy name ending in
        // network_model_request_registration_ChannelRealmProxy.
        infoMap.put(Channel.class, io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreferredPaymentMethods.class, io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.getExpectedObjectSchemaInfo());
        // PaymentWallet here and PaymentWalletCacheEntry near the end are separate keys. Each has
        // its own proxy and its own expected schema, and nothing in the mediator links the two.
        infoMap.put(PaymentWallet.class, io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentProvider.class, io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentInput.class, io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentDetail.class, io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentCard.class, io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentAccount.class, io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerSubscription.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        // CustomerProfile here is the network model. CustomerProfileCacheEntry further down is a
        // separate key with its own proxy, so the two never share a schema entry.
        infoMap.put(CustomerProfile.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerPreference.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerPolicy.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerPhone.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerExternalId.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerEmail.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerDobInfo.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerDevice.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerDetail.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerDemographic.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerBasicInfo.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerAddressDetail.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerAddress.class, io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Component.class, io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CardRegistration.class, io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AddressLineDetails.class, io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AcceptancePolicy.class, io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.getExpectedObjectSchemaInfo());
        // The four cache entries break the naming pattern above. TokenInfoCacheEntry from the
        // hydra package is described by RequestMapperTokenInfoRealmProxy under network_mapper, and
        // the other three follow the same RequestMapper form. A search by the Java class name
        // alone therefore does not reveal which proxy serves it.
        infoMap.put(TokenInfoCacheEntry.class, io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentWalletCacheEntry.class, io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerProfileCacheEntry.class, io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CardRegistrationCacheEntry.class, io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.getExpectedObjectSchemaInfo());
        // The mutable HashMap itself is returned, not a view, which is why building it anew on
        // each call matters.
        return infoMap;
    }

    /**
     * Produces the column layout for one model class by passing the schema to that class's proxy.
     * copyOrUpdate later fetches column info for the same class from
     * realm.getSchema().getColumnInfo and casts it to the proxy's own nested ColumnInfo type. For
     * that cast to hold, this chain and the copyOrUpdate chain must name the same proxy for every
     * class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validates the argument before any comparison. A value the base class rejects fails here
        // instead of running through all thirty tests to the missing-proxy exception at the end.
        checkClass(clazz);

        // Each branch is an exact equals test rather than isAssignableFrom. A subclass of a model,
        // such as one of the proxy classes, matches nothing here and ends at the final throw, so
        // callers pass the model class itself.
        if (clazz.equals(Channel.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.createColumnInfo(schemaInfo);
        }
        // PaymentWallet and the later PaymentWalletCacheEntry get their column info from different
        // proxies, so a change to one class's fields never touches the other's layout.
        if (clazz.equals(PaymentWallet.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentProvider.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentInput.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        // PaymentCard is the first class in this chain that hasPrimaryKeyImpl reports as keyed.
        // The chain itself treats keyed and unkeyed classes alike and leaves the column layout
        // entirely to the proxy.
        if (clazz.equals(PaymentCard.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentAccount.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.createColumnInfo(schemaInfo);
        }
        // CustomerSubscription here and CustomerPreference two branches on are both keyed
        // according to hasPrimaryKeyImpl. CustomerProfile, between them, is not.
        if (clazz.equals(CustomerSubscription.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerProfile.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerPreference.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerPhone.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerEmail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerDevice.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerAddress.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Component.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.createColumnInfo(schemaInfo);
        }
        // CardRegistration is the network model. CardRegistrationCacheEntry, the last branch of
        // the chain, is a different key served by the RequestMapperCardRegistration proxy.
        if (clazz.equals(CardRegistration.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        // AcceptancePolicy is the last network model class in the chain and the fifth keyed one.
        // Every branch after it is a hydra cache entry.
        if (clazz.equals(AcceptancePolicy.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.createColumnInfo(schemaInfo);
        }
        // From here the branches use the RequestMapper proxies. copyOrUpdate casts this class's
        // column info to RequestMapperTokenInfoColumnInfo, nested in this same proxy, and the next
        // class's info to PaymentWalletCacheEntryColumnInfo. These exact type names have to stay
        // in step with the proxies.
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only for a class that passed checkClass but is none of the thirty. The base
        // class builds the exception and this line throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its internal name. getClazzImpl is the exact inverse, so the two
     * tables must change together: if a string changed here but not there, a name produced here
     * could no longer be resolved back to its class. The twenty-six network model classes use
     * their Java simple names, and the four cache entries do not.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as in createColumnInfo, applied before the chain that picks a name.
        checkClass(clazz);

        if (clazz.equals(Channel.class)) {
            // Channel keeps only its simple name although its package differs from the other
            // models, so the package plays no part in the internal name. Two models with the same
            // simple name in different packages could not both be listed here.
            return "Channel";
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return "PreferredPaymentMethods";
        }
        // "PaymentWallet" belongs to the network model only. The cache entry for wallets gets
        // "RequestMapperPaymentWallet" further down, so the two names never meet.
        if (clazz.equals(PaymentWallet.class)) {
            return "PaymentWallet";
        }
        if (clazz.equals(PaymentProvider.class)) {
            return "PaymentProvider";
        }
        if (clazz.equals(PaymentInput.class)) {
            return "PaymentInput";
        }
        if (clazz.equals(PaymentDetail.class)) {
            return "PaymentDetail";
        }
        if (clazz.equals(PaymentCard.class)) {
            return "PaymentCard";
        }
        if (clazz.equals(PaymentAccount.class)) {
            return "PaymentAccount";
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return "CustomerSubscription";
        }
        if (clazz.equals(CustomerProfile.class)) {
            // The network CustomerProfile is "CustomerProfile", while CustomerProfileCacheEntry is
            // "RequestMapperCustomerProfile". The two never collide despite the shared word.
            return "CustomerProfile";
        }
        if (clazz.equals(CustomerPreference.class)) {
            return "CustomerPreference";
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return "CustomerPolicy";
        }
        if (clazz.equals(CustomerPhone.class)) {
            return "CustomerPhone";
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return "CustomerExternalId";
        }
        if (clazz.equals(CustomerEmail.class)) {
            return "CustomerEmail";
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return "CustomerDobInfo";
        }
        if (clazz.equals(CustomerDevice.class)) {
            return "CustomerDevice";
        }
        if (clazz.equals(CustomerDetail.class)) {
            return "CustomerDetail";
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return "CustomerDemographic";
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return "CustomerBasicInfo";
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return "CustomerAddressDetail";
        }
        if (clazz.equals(CustomerAddress.class)) {
            return "CustomerAddress";
        }
        if (clazz.equals(Component.class)) {
            return "Component";
        }
        if (clazz.equals(CardRegistration.class)) {
            // In the same way, "CardRegistration" names the network model, and its cache entry
            // gets "RequestMapperCardRegistration" below.
            return "CardRegistration";
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return "AddressLineDetails";
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return "AcceptancePolicy";
        }
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            // Here the internal name differs from the Java name: TokenInfoCacheEntry.class yields
            // "RequestMapperTokenInfo". Code that derives names from Class.getSimpleName would get
            // "TokenInfoCacheEntry" and fail to match.
            return "RequestMapperTokenInfo";
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            // PaymentWalletCacheEntry likewise becomes "RequestMapperPaymentWallet", distinct from
            // the "PaymentWallet" name given to the network model earlier in the chain.
            return "RequestMapperPaymentWallet";
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return "RequestMapperCustomerProfile";
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            // This is the last of the four RequestMapper names. getClazzImpl lists each of these
            // four strings, so each can be resolved back to its hydra class.
            return "RequestMapperCardRegistration";
        }
        // Only classes outside the thirty reach this throw, since checkClass has already run.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Resolves an internal name back to its model class. For example,
     * "RequestMapperCardRegistration" yields CardRegistrationCacheEntry.class, and
     * getSimpleClassNameImpl on that class gives the same string back. Matching uses
     * String.equals, so it is exact and case-sensitive: "channel", or "Channel" with a trailing
     * space, matches nothing and ends at the throw.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs first because every test below calls equals on className itself. A null name
        // reaching those tests would throw NullPointerException at the first comparison.
        checkClassName(className);

        // This chain compares strings, and no two branches test the same name, so the order of the
        // branches has no effect on the result.
        if (className.equals("Channel")) {
            return Channel.class;
        }
        if (className.equals("PreferredPaymentMethods")) {
            return PreferredPaymentMethods.class;
        }
        if (className.equals("PaymentWallet")) {
            return PaymentWallet.class;
        }
        if (className.equals("PaymentProvider")) {
            return PaymentProvider.class;
        }
        if (className.equals("PaymentInput")) {
            return PaymentInput.class;
        }
        if (className.equals("PaymentDetail")) {
            return PaymentDetail.class;
        }
        if (className.equals("PaymentCard")) {
            return PaymentCard.class;
        }
        if (className.equals("PaymentAccount")) {
            return PaymentAccount.class;
        }
        if (className.equals("CustomerSubscription")) {
            return CustomerSubscription.class;
        }
        // "CustomerProfile" resolves to the network model. The cache entry is reached only through
        // "RequestMapperCustomerProfile" below.
        if (className.equals("CustomerProfile")) {
            return CustomerProfile.class;
        }
        if (className.equals("CustomerPreference")) {
            return CustomerPreference.class;
        }
        if (className.equals("CustomerPolicy")) {
            return CustomerPolicy.class;
        }
        if (className.equals("CustomerPhone")) {
            return CustomerPhone.class;
        }
        if (className.equals("CustomerExternalId")) {
            return CustomerExternalId.class;
        }
        if (className.equals("CustomerEmail")) {
            return CustomerEmail.class;
        }
        if (className.equals("CustomerDobInfo")) {
            return CustomerDobInfo.class;
        }
        if (className.equals("CustomerDevice")) {
            return CustomerDevice.class;
        }
        if (className.equals("CustomerDetail")) {
            return CustomerDetail.class;
        }
        if (className.equals("CustomerDemographic")) {
            return CustomerDemographic.class;
        }
        if (className.equals("CustomerBasicInfo")) {
            return CustomerBasicInfo.class;
        }
        if (className.equals("CustomerAddressDetail")) {
            return CustomerAddressDetail.class;
        }
        if (className.equals("CustomerAddress")) {
            return CustomerAddress.class;
        }
        if (className.equals("Component")) {
            return Component.class;
        }
        // "CardRegistration" likewise returns the network model class, never the hydra cache entry
        // of similar name.
        if (className.equals("CardRegistration")) {
            return CardRegistration.class;
        }
        if (className.equals("AddressLineDetails")) {
            return AddressLineDetails.class;
        }
        if (className.equals("AcceptancePolicy")) {
            return AcceptancePolicy.class;
        }
        // The four RequestMapper names resolve to the hydra cache-entry classes. The simple name
        // of the class returned therefore differs from the string just matched:
        // "RequestMapperTokenInfo" gives TokenInfoCacheEntry.
        if (className.equals("RequestMapperTokenInfo")) {
            return TokenInfoCacheEntry.class;
        }
        if (className.equals("RequestMapperPaymentWallet")) {
            return PaymentWalletCacheEntry.class;
        }
        if (className.equals("RequestMapperCustomerProfile")) {
            return CustomerProfileCacheEntry.class;
        }
        if (className.equals("RequestMapperCardRegistration")) {
            return CardRegistrationCacheEntry.class;
        }
        // The String overload of getMissingProxyClassException is used here, so the exception is
        // built from the unmatched name rather than from a class.
        throw getMissingProxyClassException(className);
    }

    /**
     * Creates a proxy instance bound to a row. The proxies are built with no-argument
     * constructors, so the realm, row, column info, default-value flag and excluded-field list are
     * handed over through the object context instead. The context is filled before construction
     * and cleared in finally afterwards. baseRealm is typed Object and cast to BaseRealm inside
     * the try, so a value of another type fails with ClassCastException before any proxy exists,
     * and the context is still cleared.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // Taken once, before the try, so the object filled below is the very one cleared in
        // finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must come before construction. The constructor calls below pass nothing, so
            // these five values reach the new proxy only by way of this context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation runs after the context is filled. If checkClass throws, the finally block
            // still clears the values just set, so they do not stay behind in the context.
            checkClass(clazz);

            // clazz.cast turns the proxy into E. It succeeds because each proxy extends the model
            // class it stands for, the same relationship that lets the object-based methods below
            // recover the model class through getSuperclass.
            if (clazz.equals(Channel.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy());
            }
            if (clazz.equals(PreferredPaymentMethods.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy());
            }
            if (clazz.equals(PaymentWallet.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy());
            }
            if (clazz.equals(PaymentProvider.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy());
            }
            if (clazz.equals(PaymentInput.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy());
            }
            if (clazz.equals(PaymentDetail.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy());
            }
            if (clazz.equals(PaymentCard.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy());
            }
            if (clazz.equals(PaymentAccount.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy());
            }
            if (clazz.equals(CustomerSubscription.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy());
            }
            // The network CustomerProfile and CustomerProfileCacheEntry each get their own proxy
            // type here, so asking for one never yields an instance of the other.
            if (clazz.equals(CustomerProfile.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy());
            }
            if (clazz.equals(CustomerPreference.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy());
            }
            if (clazz.equals(CustomerPolicy.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy());
            }
            if (clazz.equals(CustomerPhone.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy());
            }
            if (clazz.equals(CustomerExternalId.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy());
            }
            if (clazz.equals(CustomerEmail.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy());
            }
            if (clazz.equals(CustomerDobInfo.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy());
            }
            if (clazz.equals(CustomerDevice.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy());
            }
            if (clazz.equals(CustomerDetail.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy());
            }
            if (clazz.equals(CustomerDemographic.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy());
            }
            if (clazz.equals(CustomerBasicInfo.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy());
            }
            if (clazz.equals(CustomerAddressDetail.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy());
            }
            if (clazz.equals(CustomerAddress.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy());
            }
            if (clazz.equals(Component.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy());
            }
            if (clazz.equals(CardRegistration.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy());
            }
            if (clazz.equals(AddressLineDetails.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy());
            }
            if (clazz.equals(AcceptancePolicy.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy());
            }
            // The cache-entry branches use the same context hand-off. Only the proxy type differs,
            // and it follows the RequestMapper names.
            if (clazz.equals(TokenInfoCacheEntry.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy());
            }
            if (clazz.equals(PaymentWalletCacheEntry.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy());
            }
            if (clazz.equals(CustomerProfileCacheEntry.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy());
            }
            if (clazz.equals(CardRegistrationCacheEntry.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy());
            }
            // Reached for a class that passed checkClass but is none of the thirty. The exception
            // propagates after the finally block has cleared the context.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally covers every exit: a normal return, the missing-proxy throw, a
            // failed cast of baseRealm, or an exception from a proxy constructor. Without it, the
            // realm and row set above would remain in the context after this call.
            objectContext.clear();
        }
    }

    /**
     * Every one of the thirty classes is non-embedded, as isEmbedded answers, so this method never
     * updates anything. A known class throws the not-embedded exception naming it, and any other
     * class throws the missing-proxy exception. The class comes from managedTarget's superclass,
     * so managedTarget is expected to be a proxy instance.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget,
                                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // There is no checkClass here. For a managed PaymentWallet proxy, getSuperclass returns
        // PaymentWallet.class and the PaymentWallet branch throws. A null managedTarget throws
        // NullPointerException at getClass.
        Class<?> clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(Channel.class)) {
            // The message carries the fully qualified model name. For Channel this includes the
            // request.registration package, so the exception text points at the exact model class.
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.request.registration.Channel");
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods");
        }
        if (clazz.equals(PaymentWallet.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.PaymentWallet");
        }
        if (clazz.equals(PaymentProvider.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.PaymentProvider");
        }
        if (clazz.equals(PaymentInput.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.PaymentInput");
        }
        if (clazz.equals(PaymentDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.PaymentDetail");
        }
        if (clazz.equals(PaymentCard.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.PaymentCard");
        }
        if (clazz.equals(PaymentAccount.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.PaymentAccount");
        }
        if (clazz.equals(CustomerSubscription.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerSubscription");
        }
        // The network CustomerProfile is refused in the same way as every other class; no branch
        // in this chain reaches a copy or update step.
        if (clazz.equals(CustomerProfile.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerProfile");
        }
        if (clazz.equals(CustomerPreference.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerPreference");
        }
        if (clazz.equals(CustomerPolicy.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerPolicy");
        }
        if (clazz.equals(CustomerPhone.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerPhone");
        }
        if (clazz.equals(CustomerExternalId.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerExternalId");
        }
        if (clazz.equals(CustomerEmail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerEmail");
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerDobInfo");
        }
        if (clazz.equals(CustomerDevice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerDevice");
        }
        if (clazz.equals(CustomerDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerDetail");
        }
        if (clazz.equals(CustomerDemographic.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerDemographic");
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo");
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail");
        }
        if (clazz.equals(CustomerAddress.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CustomerAddress");
        }
        if (clazz.equals(Component.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.Component");
        }
        if (clazz.equals(CardRegistration.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.CardRegistration");
        }
        if (clazz.equals(AddressLineDetails.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.AddressLineDetails");
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.model.AcceptancePolicy");
        }
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            // For the four cache entries the qualified name passed is the network.mapper
            // RequestMapper form, matching their internal names. The message text therefore
            // contains neither the hydra package nor the CacheEntry class names.
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.mapper.RequestMapperTokenInfo");
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.mapper.RequestMapperPaymentWallet");
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.mapper.RequestMapperCustomerProfile");
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.account.network.mapper.RequestMapperCardRegistration");
        }
        // Only a class outside the thirty reaches this line. Since no branch returns normally, the
        // method has no success path at all.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the same unmodifiable set instance on every call, not a copy, so two calls return
     * identical objects.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Nine of the thirty classes report a primary key: PaymentCard, PaymentAccount,
     * CustomerSubscription, CustomerPreference, AcceptancePolicy and the four cache entries.
     * Unlike the other chains, this one uses isAssignableFrom. A proxy subclass of a keyed model
     * therefore also answers true, and a class outside the module answers false instead of
     * throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The tests short-circuit in order. CustomerProfileCacheEntry.class returns true at the
        // eighth test at the latest, since every class is assignable from itself. A class that
        // satisfies none of the nine evaluates all nine and returns false. A null argument throws
        // NullPointerException at the first isAssignableFrom call.
        return PaymentCard.class.isAssignableFrom(clazz)
                || PaymentAccount.class.isAssignableFrom(clazz)
                || CustomerSubscription.class.isAssignableFrom(clazz)
                || CustomerPreference.class.isAssignableFrom(clazz)
                || AcceptancePolicy.class.isAssignableFrom(clazz)
                || TokenInfoCacheEntry.class.isAssignableFrom(clazz)
                || PaymentWalletCacheEntry.class.isAssignableFrom(clazz)
                || CustomerProfileCacheEntry.class.isAssignableFrom(clazz)
                || CardRegistrationCacheEntry.class.isAssignableFrom(clazz);
    }

    /**
     * Answers false for all thirty classes, matching updateEmbeddedObject, which refuses each of
     * them. There is no checkClass call, so a null class throws NullPointerException at the first
     * equals. Any class that is not exactly one of the thirty, including a proxy subclass, throws
     * the missing-proxy exception rather than returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Because equals is used, isEmbedded(Channel.class) returns false at once, while the
        // Channel proxy class itself would fall through every branch to the throw.
        if (clazz.equals(Channel.class)) {
            return false;
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return false;
        }
        if (clazz.equals(PaymentWallet.class)) {
            return false;
        }
        if (clazz.equals(PaymentProvider.class)) {
            return false;
        }
        if (clazz.equals(PaymentInput.class)) {
            return false;
        }
        if (clazz.equals(PaymentDetail.class)) {
            return false;
        }
        if (clazz.equals(PaymentCard.class)) {
            return false;
        }
        if (clazz.equals(PaymentAccount.class)) {
            return false;
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return false;
        }
        if (clazz.equals(CustomerProfile.class)) {
            return false;
        }
        if (clazz.equals(CustomerPreference.class)) {
            return false;
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return false;
        }
        if (clazz.equals(CustomerPhone.class)) {
            return false;
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return false;
        }
        if (clazz.equals(CustomerEmail.class)) {
            return false;
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return false;
        }
        if (clazz.equals(CustomerDevice.class)) {
            return false;
        }
        if (clazz.equals(CustomerDetail.class)) {
            return false;
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return false;
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return false;
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return false;
        }
        if (clazz.equals(CustomerAddress.class)) {
            return false;
        }
        if (clazz.equals(Component.class)) {
            return false;
        }
        if (clazz.equals(CardRegistration.class)) {
            return false;
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return false;
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return false;
        }
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            return false;
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            return false;
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return false;
        }
        // This is the last known class. Every branch above returns the same false, so the chain
        // only serves to tell known classes from unknown ones.
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return false;
        }
        // Reached only for classes outside the thirty, so isEmbedded never answers true.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant true that does not depend on any class, so whatever the base class
     * decides from this answer applies to every model served here.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Copies obj into the realm or updates it, by calling the proxy's static copyOrUpdate with
     * that class's column info read from realm.getSchema(). The update flag, cache and import
     * flags are forwarded unchanged, and this method neither reads nor writes the cache itself.
     * Plain model objects and proxies are both accepted, because the class is taken from the
     * superclass only for RealmObjectProxy instances. A null obj throws NullPointerException when
     * its class is read.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The column info is looked up on every call and cast to ChannelColumnInfo. The cast
        // expects Channel's info to be the nested type of this same proxy, which is the proxy
        // createColumnInfo uses for Channel, so the two chains must change together.
        if (clazz.equals(Channel.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class), (Channel) obj, update, cache, flags));
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            // Some casts are written with the io.realm prefix and some without. Both forms name
            // the same nested type, because this class is itself in package io.realm.
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.copyOrUpdate(realm, (io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.PreferredPaymentMethodsColumnInfo) realm.getSchema().getColumnInfo(PreferredPaymentMethods.class), (PreferredPaymentMethods) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentWallet.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.PaymentWalletColumnInfo) realm.getSchema().getColumnInfo(PaymentWallet.class), (PaymentWallet) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentProvider.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.PaymentProviderColumnInfo) realm.getSchema().getColumnInfo(PaymentProvider.class), (PaymentProvider) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentInput.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.copyOrUpdate(realm, (io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.PaymentInputColumnInfo) realm.getSchema().getColumnInfo(PaymentInput.class), (PaymentInput) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.PaymentDetailColumnInfo) realm.getSchema().getColumnInfo(PaymentDetail.class), (PaymentDetail) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentCard.class)) {
            // PaymentCard is keyed according to hasPrimaryKeyImpl. This method forwards update
            // unchanged and leaves it to the proxy what the flag does for a keyed or unkeyed
            // class.
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.PaymentCardColumnInfo) realm.getSchema().getColumnInfo(PaymentCard.class), (PaymentCard) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentAccount.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.PaymentAccountColumnInfo) realm.getSchema().getColumnInfo(PaymentAccount.class), (PaymentAccount) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.CustomerSubscriptionColumnInfo) realm.getSchema().getColumnInfo(CustomerSubscription.class), (CustomerSubscription) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerProfile.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.CustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class), (CustomerProfile) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerPreference.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.CustomerPreferenceColumnInfo) realm.getSchema().getColumnInfo(CustomerPreference.class), (CustomerPreference) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.CustomerPolicyColumnInfo) realm.getSchema().getColumnInfo(CustomerPolicy.class), (CustomerPolicy) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerPhone.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.CustomerPhoneColumnInfo) realm.getSchema().getColumnInfo(CustomerPhone.class), (CustomerPhone) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.copyOrUpdate(realm, (io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.CustomerExternalIdColumnInfo) realm.getSchema().getColumnInfo(CustomerExternalId.class), (CustomerExternalId) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerEmail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.CustomerEmailColumnInfo) realm.getSchema().getColumnInfo(CustomerEmail.class), (CustomerEmail) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.CustomerDobInfoColumnInfo) realm.getSchema().getColumnInfo(CustomerDobInfo.class), (CustomerDobInfo) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerDevice.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.CustomerDeviceColumnInfo) realm.getSchema().getColumnInfo(CustomerDevice.class), (CustomerDevice) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.CustomerDetailColumnInfo) realm.getSchema().getColumnInfo(CustomerDetail.class), (CustomerDetail) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.CustomerDemographicColumnInfo) realm.getSchema().getColumnInfo(CustomerDemographic.class), (CustomerDemographic) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.CustomerBasicInfoColumnInfo) realm.getSchema().getColumnInfo(CustomerBasicInfo.class), (CustomerBasicInfo) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.CustomerAddressDetailColumnInfo) realm.getSchema().getColumnInfo(CustomerAddressDetail.class), (CustomerAddressDetail) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerAddress.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class), (CustomerAddress) obj, update, cache, flags));
        }
        if (clazz.equals(Component.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), (Component) obj, update, cache, flags));
        }
        if (clazz.equals(CardRegistration.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.CardRegistrationColumnInfo) realm.getSchema().getColumnInfo(CardRegistration.class), (CardRegistration) obj, update, cache, flags));
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.AddressLineDetailsColumnInfo) realm.getSchema().getColumnInfo(AddressLineDetails.class), (AddressLineDetails) obj, update, cache, flags));
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.AcceptancePolicyColumnInfo) realm.getSchema().getColumnInfo(AcceptancePolicy.class), (AcceptancePolicy) obj, update, cache, flags));
        }
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            // For the cache entries the nested column info type carries the RequestMapper name,
            // here RequestMapperTokenInfoColumnInfo, while getColumnInfo is still asked for
            // TokenInfoCacheEntry.class.
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.RequestMapperTokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfoCacheEntry.class), (TokenInfoCacheEntry) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            // PaymentWalletCacheEntry differs from the other three cache entries. Its nested type
            // is PaymentWalletCacheEntryColumnInfo rather than a RequestMapper-named one, so this
            // cast cannot be written by analogy with its neighbours.
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.PaymentWalletCacheEntryColumnInfo) realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class), (PaymentWalletCacheEntry) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.RequestMapperCustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class), (CustomerProfileCacheEntry) obj, update, cache, flags));
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.RequestMapperCardRegistrationColumnInfo) realm.getSchema().getColumnInfo(CardRegistrationCacheEntry.class), (CardRegistrationCacheEntry) obj, update, cache, flags));
        }
        // Reached for a class outside the thirty. Unlike the methods that call checkClass, nothing
        // has validated clazz before this point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces an unmanaged copy of a managed object by calling the proxy's createDetachedCopy
     * with a starting depth of 0, the caller's maxDepth and the caller's cache map. The class
     * always comes from the superclass, without the RealmObjectProxy test the other object-based
     * methods use, so realmObject must be a proxy. A managed CustomerEmail proxy, for example,
     * yields CustomerEmail.class and reaches its branch.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // The literal 0 marks this object as the top of the copy. The depth values and the cache
        // passed here are the only state the proxy receives, and the result is cast back to E with
        // clazz.cast.
        if (clazz.equals(Channel.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.createDetachedCopy((Channel)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.createDetachedCopy((PreferredPaymentMethods)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentWallet.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.createDetachedCopy((PaymentWallet)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentProvider.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.createDetachedCopy((PaymentProvider)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentInput.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.createDetachedCopy((PaymentInput)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.createDetachedCopy((PaymentDetail)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentCard.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.createDetachedCopy((PaymentCard)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentAccount.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.createDetachedCopy((PaymentAccount)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.createDetachedCopy((CustomerSubscription)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerProfile.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.createDetachedCopy((CustomerProfile)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerPreference.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.createDetachedCopy((CustomerPreference)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.createDetachedCopy((CustomerPolicy)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerPhone.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.createDetachedCopy((CustomerPhone)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.createDetachedCopy((CustomerExternalId)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerEmail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.createDetachedCopy((CustomerEmail)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.createDetachedCopy((CustomerDobInfo)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerDevice.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.createDetachedCopy((CustomerDevice)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.createDetachedCopy((CustomerDetail)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.createDetachedCopy((CustomerDemographic)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.createDetachedCopy((CustomerBasicInfo)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.createDetachedCopy((CustomerAddressDetail)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerAddress.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.createDetachedCopy((CustomerAddress)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Component.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.createDetachedCopy((Component)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CardRegistration.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.createDetachedCopy((CardRegistration)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.createDetachedCopy((AddressLineDetails)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.createDetachedCopy((AcceptancePolicy)realmObject, 0, maxDepth, cache));
        }
        // The cache-entry branches work like the rest: the hydra type is the cast target even
        // though the proxy carries the RequestMapper name.
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.createDetachedCopy((TokenInfoCacheEntry)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.createDetachedCopy((PaymentWalletCacheEntry)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.createDetachedCopy((CustomerProfileCacheEntry)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.createDetachedCopy((CardRegistrationCacheEntry)realmObject, 0, maxDepth, cache));
        }
        // A realmObject whose superclass is none of the thirty ends here. That includes a plain
        // unmanaged model object whose parent class is not itself one of the listed models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates or updates an object from an org.json JSONObject through the proxy's method of the
     * same name. The update flag is forwarded unchanged and the result is cast to E. A
     * JSONException raised while the proxy reads the object propagates to the caller, as declared.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Validates clazz first, like createColumnInfo, so a rejected argument never reaches a
        // proxy that would start reading the JSON.
        checkClass(clazz);

        // The JSON object itself is not examined here; the proxy that parses it is chosen only by
        // clazz. A JSON body shaped for one model but paired with another class is read by that
        // other class's proxy.
        if (clazz.equals(Channel.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentWallet.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentProvider.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentInput.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentCard.class)) {
            // PaymentCard is one of the nine keyed classes. The mediator forwards update for it
            // exactly as it does for the unkeyed classes around it.
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentAccount.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerProfile.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerPreference.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerPhone.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerEmail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerDevice.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerAddress.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Component.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CardRegistration.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The hydra cache entries can be built from JSON too. The caller passes
        // TokenInfoCacheEntry.class, not the RequestMapper name.
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached only for a class that passed checkClass but matched none of the thirty tests.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object from an android.util.JsonReader through the proxy's createUsingJsonStream.
     * Unlike the JSONObject variant it takes no update flag. An IOException from reading the
     * stream propagates to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before any branch, so an invalid class fails without anything being read from
        // the reader.
        checkClass(clazz);

        // The reader is handed over as it is; this method reads nothing from it, and its position
        // on return is wherever the proxy leaves it.
        if (clazz.equals(Channel.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentWallet.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentProvider.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentInput.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentCard.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentAccount.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerProfile.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerPreference.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerPhone.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerEmail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerDevice.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerAddress.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Component.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CardRegistration.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unknown class throws here before the reader has been touched.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through the proxy's static insert and returns the long the proxy
     * produces. The cache map comes from the caller and is forwarded, so one map can span several
     * inserts, as the collection overload uses it. The class comes from the superclass for proxies
     * and from the object itself otherwise. A null object throws NullPointerException when its
     * class is read.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each object is cast to the class just matched. The cast cannot fail, because the branch
        // was chosen from the object's own class or from the direct superclass of a proxy that
        // extends it.
        if (clazz.equals(Channel.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insert(realm, (Channel) object, cache);
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insert(realm, (PreferredPaymentMethods) object, cache);
        }
        if (clazz.equals(PaymentWallet.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insert(realm, (PaymentWallet) object, cache);
        }
        if (clazz.equals(PaymentProvider.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insert(realm, (PaymentProvider) object, cache);
        }
        if (clazz.equals(PaymentInput.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.insert(realm, (PaymentInput) object, cache);
        }
        if (clazz.equals(PaymentDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.insert(realm, (PaymentDetail) object, cache);
        }
        // PaymentCard is keyed according to hasPrimaryKeyImpl, but plain insert forwards it
        // exactly like the unkeyed classes. Any handling of an existing key is left to the proxy.
        if (clazz.equals(PaymentCard.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insert(realm, (PaymentCard) object, cache);
        }
        if (clazz.equals(PaymentAccount.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insert(realm, (PaymentAccount) object, cache);
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insert(realm, (CustomerSubscription) object, cache);
        }
        if (clazz.equals(CustomerProfile.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insert(realm, (CustomerProfile) object, cache);
        }
        if (clazz.equals(CustomerPreference.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insert(realm, (CustomerPreference) object, cache);
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insert(realm, (CustomerPolicy) object, cache);
        }
        if (clazz.equals(CustomerPhone.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insert(realm, (CustomerPhone) object, cache);
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insert(realm, (CustomerExternalId) object, cache);
        }
        if (clazz.equals(CustomerEmail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insert(realm, (CustomerEmail) object, cache);
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.insert(realm, (CustomerDobInfo) object, cache);
        }
        if (clazz.equals(CustomerDevice.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insert(realm, (CustomerDevice) object, cache);
        }
        if (clazz.equals(CustomerDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insert(realm, (CustomerDetail) object, cache);
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insert(realm, (CustomerDemographic) object, cache);
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insert(realm, (CustomerBasicInfo) object, cache);
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.insert(realm, (CustomerAddressDetail) object, cache);
        }
        if (clazz.equals(CustomerAddress.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insert(realm, (CustomerAddress) object, cache);
        }
        if (clazz.equals(Component.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.insert(realm, (Component) object, cache);
        }
        if (clazz.equals(CardRegistration.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insert(realm, (CardRegistration) object, cache);
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.insert(realm, (AddressLineDetails) object, cache);
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.insert(realm, (AcceptancePolicy) object, cache);
        }
        // Cache entries are inserted through the RequestMapper proxies, with the argument cast to
        // the hydra type.
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.insert(realm, (TokenInfoCacheEntry) object, cache);
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.insert(realm, (PaymentWalletCacheEntry) object, cache);
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.insert(realm, (CustomerProfileCacheEntry) object, cache);
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.insert(realm, (CardRegistrationCacheEntry) object, cache);
        }
        // Reached for an object whose class is none of the thirty, before any insert has happened.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts a whole collection with one shared cache map. The first element decides the class:
     * it is inserted on its own through the matching proxy's single-object insert. The iterator,
     * already past that element, then goes to the same proxy's iterator-based insert for the rest.
     * Every later element is therefore routed by the first element's class, so the collection must
     * hold a single model class. An empty collection does nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for both steps, which is how the bulk call later starts at the
        // second element instead of inserting the first one twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so the first element can be kept. It stays null only for an
        // empty collection, in which case neither chain runs.
        RealmModel object = null;
        // Sized to the whole collection. For 100 objects the HashMap starts with 128 buckets and a
        // resize threshold of 96, so it may still grow if more than 96 entries are recorded; the
        // number is a starting hint. The same map goes to both the first insert and the bulk
        // insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no first element, the method returns without touching the realm or the cache.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The first object goes through the single-object proxy insert, the same one the overload
        // above calls, using the shared cache.
        if (clazz.equals(Channel.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insert(realm, (Channel) object, cache);
        } else if (clazz.equals(PreferredPaymentMethods.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insert(realm, (PreferredPaymentMethods) object, cache);
        } else if (clazz.equals(PaymentWallet.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insert(realm, (PaymentWallet) object, cache);
        } else if (clazz.equals(PaymentProvider.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insert(realm, (PaymentProvider) object, cache);
        } else if (clazz.equals(PaymentInput.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.insert(realm, (PaymentInput) object, cache);
        } else if (clazz.equals(PaymentDetail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.insert(realm, (PaymentDetail) object, cache);
        } else if (clazz.equals(PaymentCard.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insert(realm, (PaymentCard) object, cache);
        } else if (clazz.equals(PaymentAccount.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insert(realm, (PaymentAccount) object, cache);
        } else if (clazz.equals(CustomerSubscription.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insert(realm, (CustomerSubscription) object, cache);
        } else if (clazz.equals(CustomerProfile.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insert(realm, (CustomerProfile) object, cache);
        } else if (clazz.equals(CustomerPreference.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insert(realm, (CustomerPreference) object, cache);
        } else if (clazz.equals(CustomerPolicy.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insert(realm, (CustomerPolicy) object, cache);
        } else if (clazz.equals(CustomerPhone.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insert(realm, (CustomerPhone) object, cache);
        } else if (clazz.equals(CustomerExternalId.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insert(realm, (CustomerExternalId) object, cache);
        } else if (clazz.equals(CustomerEmail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insert(realm, (CustomerEmail) object, cache);
        } else if (clazz.equals(CustomerDobInfo.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.insert(realm, (CustomerDobInfo) object, cache);
        } else if (clazz.equals(CustomerDevice.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insert(realm, (CustomerDevice) object, cache);
        } else if (clazz.equals(CustomerDetail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insert(realm, (CustomerDetail) object, cache);
        } else if (clazz.equals(CustomerDemographic.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insert(realm, (CustomerDemographic) object, cache);
        } else if (clazz.equals(CustomerBasicInfo.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insert(realm, (CustomerBasicInfo) object, cache);
        } else if (clazz.equals(CustomerAddressDetail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.insert(realm, (CustomerAddressDetail) object, cache);
        } else if (clazz.equals(CustomerAddress.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insert(realm, (CustomerAddress) object, cache);
        } else if (clazz.equals(Component.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.insert(realm, (Component) object, cache);
        } else if (clazz.equals(CardRegistration.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insert(realm, (CardRegistration) object, cache);
        } else if (clazz.equals(AddressLineDetails.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.insert(realm, (AddressLineDetails) object, cache);
        } else if (clazz.equals(AcceptancePolicy.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.insert(realm, (AcceptancePolicy) object, cache);
        } else if (clazz.equals(TokenInfoCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.insert(realm, (TokenInfoCacheEntry) object, cache);
        } else if (clazz.equals(PaymentWalletCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.insert(realm, (PaymentWalletCacheEntry) object, cache);
        } else if (clazz.equals(CustomerProfileCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.insert(realm, (CustomerProfileCacheEntry) object, cache);
        } else if (clazz.equals(CardRegistrationCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.insert(realm, (CardRegistrationCacheEntry) object, cache);
        } else {
            // An unknown first class throws before any later element is read and before anything
            // is inserted.
            throw getMissingProxyClassException(clazz);
        }
            // Checked again because a one-element collection is complete after the first insert.
            // Otherwise the iterator, positioned after the first element, passes only the
            // remaining elements to the proxy.
            if (iterator.hasNext()) {
                // This second chain repeats the class tests of the first without recomputing the
                // class, so later elements are never classified one by one here.
                if (clazz.equals(Channel.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreferredPaymentMethods.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentWallet.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentProvider.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentInput.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentDetail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentCard.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentAccount.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerSubscription.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerProfile.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerPreference.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerPolicy.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerPhone.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerExternalId.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerEmail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerDobInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerDevice.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerDetail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerDemographic.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerBasicInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerAddressDetail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerAddress.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Component.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardRegistration.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressLineDetails.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AcceptancePolicy.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TokenInfoCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentWalletCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerProfileCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardRegistrationCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Hands one object to the proxy's static insertOrUpdate and returns the long the proxy
     * produces. The cache map is the caller's and is forwarded, so it can span several calls. The
     * class is found the same way as in the single-object insert, and a null object throws
     * NullPointerException when its class is read.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // As in insert, the cast to the matched class follows from the way the class was found.
        // Only the proxy method called differs from the plain insert chain.
        if (clazz.equals(Channel.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insertOrUpdate(realm, (Channel) object, cache);
        }
        if (clazz.equals(PreferredPaymentMethods.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insertOrUpdate(realm, (PreferredPaymentMethods) object, cache);
        }
        if (clazz.equals(PaymentWallet.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insertOrUpdate(realm, (PaymentWallet) object, cache);
        }
        if (clazz.equals(PaymentProvider.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insertOrUpdate(realm, (PaymentProvider) object, cache);
        }
        if (clazz.equals(PaymentInput.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.insertOrUpdate(realm, (PaymentInput) object, cache);
        }
        if (clazz.equals(PaymentDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.insertOrUpdate(realm, (PaymentDetail) object, cache);
        }
        // PaymentCard is keyed according to hasPrimaryKeyImpl. Whether insertOrUpdate matches an
        // existing row by that key is decided in the proxy, not here.
        if (clazz.equals(PaymentCard.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insertOrUpdate(realm, (PaymentCard) object, cache);
        }
        if (clazz.equals(PaymentAccount.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insertOrUpdate(realm, (PaymentAccount) object, cache);
        }
        if (clazz.equals(CustomerSubscription.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insertOrUpdate(realm, (CustomerSubscription) object, cache);
        }
        if (clazz.equals(CustomerProfile.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insertOrUpdate(realm, (CustomerProfile) object, cache);
        }
        if (clazz.equals(CustomerPreference.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insertOrUpdate(realm, (CustomerPreference) object, cache);
        }
        if (clazz.equals(CustomerPolicy.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insertOrUpdate(realm, (CustomerPolicy) object, cache);
        }
        if (clazz.equals(CustomerPhone.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insertOrUpdate(realm, (CustomerPhone) object, cache);
        }
        if (clazz.equals(CustomerExternalId.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insertOrUpdate(realm, (CustomerExternalId) object, cache);
        }
        if (clazz.equals(CustomerEmail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insertOrUpdate(realm, (CustomerEmail) object, cache);
        }
        if (clazz.equals(CustomerDobInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.insertOrUpdate(realm, (CustomerDobInfo) object, cache);
        }
        if (clazz.equals(CustomerDevice.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insertOrUpdate(realm, (CustomerDevice) object, cache);
        }
        if (clazz.equals(CustomerDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insertOrUpdate(realm, (CustomerDetail) object, cache);
        }
        if (clazz.equals(CustomerDemographic.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insertOrUpdate(realm, (CustomerDemographic) object, cache);
        }
        if (clazz.equals(CustomerBasicInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insertOrUpdate(realm, (CustomerBasicInfo) object, cache);
        }
        if (clazz.equals(CustomerAddressDetail.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.insertOrUpdate(realm, (CustomerAddressDetail) object, cache);
        }
        if (clazz.equals(CustomerAddress.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, (CustomerAddress) object, cache);
        }
        if (clazz.equals(Component.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.insertOrUpdate(realm, (Component) object, cache);
        }
        if (clazz.equals(CardRegistration.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insertOrUpdate(realm, (CardRegistration) object, cache);
        }
        if (clazz.equals(AddressLineDetails.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.insertOrUpdate(realm, (AddressLineDetails) object, cache);
        }
        if (clazz.equals(AcceptancePolicy.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.insertOrUpdate(realm, (AcceptancePolicy) object, cache);
        }
        if (clazz.equals(TokenInfoCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.insertOrUpdate(realm, (TokenInfoCacheEntry) object, cache);
        }
        if (clazz.equals(PaymentWalletCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.insertOrUpdate(realm, (PaymentWalletCacheEntry) object, cache);
        }
        if (clazz.equals(CustomerProfileCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.insertOrUpdate(realm, (CustomerProfileCacheEntry) object, cache);
        }
        if (clazz.equals(CardRegistrationCacheEntry.class)) {
            return io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.insertOrUpdate(realm, (CardRegistrationCacheEntry) object, cache);
        }
        // Reached for an object whose class is none of the thirty, before any proxy has been
        // called.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Uses the same first-element routing as the collection insert, but both steps call
     * insertOrUpdate. The first element goes through the single-object method and the remaining
     * ones through the iterator method of the same proxy. All elements share one cache map and are
     * routed by the first element's class, so the collection must hold one model class. An empty
     * collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The shared iterator means the bulk call receives only the elements after the first.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to objects.size(), as in insert. For 10 objects the map starts with 16 buckets and
        // a threshold of 12, so ten entries fit without a resize.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // When the collection is empty, the realm is never touched.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The first element uses the single-object insertOrUpdate with the shared cache, so
        // anything recorded there is visible to the bulk call that follows.
        if (clazz.equals(Channel.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insertOrUpdate(realm, (Channel) object, cache);
        } else if (clazz.equals(PreferredPaymentMethods.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insertOrUpdate(realm, (PreferredPaymentMethods) object, cache);
        } else if (clazz.equals(PaymentWallet.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insertOrUpdate(realm, (PaymentWallet) object, cache);
        } else if (clazz.equals(PaymentProvider.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insertOrUpdate(realm, (PaymentProvider) object, cache);
        } else if (clazz.equals(PaymentInput.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.insertOrUpdate(realm, (PaymentInput) object, cache);
        } else if (clazz.equals(PaymentDetail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.insertOrUpdate(realm, (PaymentDetail) object, cache);
        } else if (clazz.equals(PaymentCard.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insertOrUpdate(realm, (PaymentCard) object, cache);
        } else if (clazz.equals(PaymentAccount.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insertOrUpdate(realm, (PaymentAccount) object, cache);
        } else if (clazz.equals(CustomerSubscription.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insertOrUpdate(realm, (CustomerSubscription) object, cache);
        } else if (clazz.equals(CustomerProfile.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insertOrUpdate(realm, (CustomerProfile) object, cache);
        } else if (clazz.equals(CustomerPreference.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insertOrUpdate(realm, (CustomerPreference) object, cache);
        } else if (clazz.equals(CustomerPolicy.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insertOrUpdate(realm, (CustomerPolicy) object, cache);
        } else if (clazz.equals(CustomerPhone.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insertOrUpdate(realm, (CustomerPhone) object, cache);
        } else if (clazz.equals(CustomerExternalId.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insertOrUpdate(realm, (CustomerExternalId) object, cache);
        } else if (clazz.equals(CustomerEmail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insertOrUpdate(realm, (CustomerEmail) object, cache);
        } else if (clazz.equals(CustomerDobInfo.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.insertOrUpdate(realm, (CustomerDobInfo) object, cache);
        } else if (clazz.equals(CustomerDevice.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insertOrUpdate(realm, (CustomerDevice) object, cache);
        } else if (clazz.equals(CustomerDetail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insertOrUpdate(realm, (CustomerDetail) object, cache);
        } else if (clazz.equals(CustomerDemographic.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insertOrUpdate(realm, (CustomerDemographic) object, cache);
        } else if (clazz.equals(CustomerBasicInfo.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insertOrUpdate(realm, (CustomerBasicInfo) object, cache);
        } else if (clazz.equals(CustomerAddressDetail.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.insertOrUpdate(realm, (CustomerAddressDetail) object, cache);
        } else if (clazz.equals(CustomerAddress.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, (CustomerAddress) object, cache);
        } else if (clazz.equals(Component.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.insertOrUpdate(realm, (Component) object, cache);
        } else if (clazz.equals(CardRegistration.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insertOrUpdate(realm, (CardRegistration) object, cache);
        } else if (clazz.equals(AddressLineDetails.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.insertOrUpdate(realm, (AddressLineDetails) object, cache);
        } else if (clazz.equals(AcceptancePolicy.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.insertOrUpdate(realm, (AcceptancePolicy) object, cache);
        } else if (clazz.equals(TokenInfoCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.insertOrUpdate(realm, (TokenInfoCacheEntry) object, cache);
        } else if (clazz.equals(PaymentWalletCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.insertOrUpdate(realm, (PaymentWalletCacheEntry) object, cache);
        } else if (clazz.equals(CustomerProfileCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.insertOrUpdate(realm, (CustomerProfileCacheEntry) object, cache);
        } else if (clazz.equals(CardRegistrationCacheEntry.class)) {
            io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.insertOrUpdate(realm, (CardRegistrationCacheEntry) object, cache);
        } else {
            // Throws for an unknown first class before anything is written.
            throw getMissingProxyClassException(clazz);
        }
            // A one-element collection ends after the first call. Otherwise the rest go to the
            // proxy in one iterator-based call.
            if (iterator.hasNext()) {
                // Routed by the class of the first element. Later elements are not examined here,
                // so a mixed collection hands them all to this one proxy.
                if (clazz.equals(Channel.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreferredPaymentMethods.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentWallet.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentProvider.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentInput.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentDetail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentCard.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentAccount.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerSubscription.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerProfile.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerPreference.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerPolicy.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerPhone.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerExternalId.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerEmail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerDobInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerDevice.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerDetail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerDemographic.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerBasicInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerAddressDetail.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerAddress.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Component.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CardRegistration.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressLineDetails.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AcceptancePolicy.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TokenInfoCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentWalletCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerProfileCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CardRegistrationCacheEntry.class)) {
                    io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
