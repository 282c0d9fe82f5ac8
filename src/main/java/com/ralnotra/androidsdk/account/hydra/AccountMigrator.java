/*
 * Brings the Realm schema to the shape the account models need, without reading the old or new
 * version number for any decision. migrate walks the classes in a fixed order: a class that is
 * absent is created with all its fields, and a class that exists only gains the fields it lacks.
 * Running it again on a migrated schema therefore adds nothing. Order matters because later
 * classes link to earlier ones: CustomerDobInfo comes before CustomerDemographic, and that comes
 * before CustomerProfile. Likewise PaymentInput, PaymentDetail, Component and PaymentProvider are
 * set up in turn before PaymentWallet. PaymentCard is rekeyed from paymentId to
 * customerPaymentMethodId, and PaymentAccount is topped up from the map that
 * getPaymentAccountFields builds.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AccountMigrator implements MigrationManager {

    /**
     * Any two instances are equal because the class holds no fields. hashCode returns one fixed
     * constant so that equal instances also hash alike, as the equals/hashCode contract requires.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AccountMigrator;
    }

    @Override
    public int hashCode() {
        return -1767634294;
    }

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        // The versions are only logged. No step below is gated on them, so every step runs on each
        // migration and relies on its own existence and hasField checks.
        McDLog.debug("AccountMigrator", "oldVersion: ", oldVersion, " newVersion: ", newVersion);

        RealmSchema schema = realm.getSchema();

        // An existing CustomerDobInfo is left untouched even if it lacks some of these fields.
        // Only a newly created class receives all six.
        RealmObjectSchema customerDobInfo = schema.get("CustomerDobInfo");
        if (customerDobInfo == null) {
            customerDobInfo = schema.create("CustomerDobInfo");
            customerDobInfo.addField("birthDay", String.class);
            customerDobInfo.addField("birthMonth", String.class);
            customerDobInfo.addField("birthYear", String.class);
            customerDobInfo.addField("createdOn", long.class);
            customerDobInfo.addField("maxAge", long.class);
            customerDobInfo.addField("isSecure", boolean.class);
        }

        // The dob link needs a CustomerDobInfo schema, which the block above guarantees is
        // non-null by this point.
        RealmObjectSchema customerDemographic = schema.get("CustomerDemographic");
        if (customerDemographic == null) {
            customerDemographic = schema.create("CustomerDemographic");
            customerDemographic.addField("ageRange", String.class);
            customerDemographic.addField("gender", String.class);
            customerDemographic.addField("ethnicity", String.class);
            customerDemographic.addRealmObjectField("dob", customerDobInfo);
            customerDemographic.addField("maritalStatus", String.class);
            customerDemographic.addField("createdOn", long.class);
            customerDemographic.addField("maxAge", long.class);
            customerDemographic.addField("isSecure", boolean.class);
        }

        // AcceptancePolicy is never created here. It only gains acceptanceDate when the class
        // already exists and lacks it.
        RealmObjectSchema customerAcceptanceInfo = schema.get("AcceptancePolicy");
        if (customerAcceptanceInfo != null) {
            if (!customerAcceptanceInfo.hasField("acceptanceDate")) {
                customerAcceptanceInfo.addField("acceptanceDate", String.class);
            }
        }

        // Each of the three string fields is checked on its own, so a CustomerDevice missing only
        // timeZone gets just timeZone added.
        RealmObjectSchema customerExistingDevice = schema.get("CustomerDevice");
        if (customerExistingDevice != null) {
            if (!customerExistingDevice.hasField("isActive")) {
                customerExistingDevice.addField("isActive", String.class);
            }

            if (!customerExistingDevice.hasField("timeZone")) {
                customerExistingDevice.addField("timeZone", String.class);
            }

            if (!customerExistingDevice.hasField("id")) {
                customerExistingDevice.addField("id", String.class);
            }
        }

        // TokenInfo is only extended, never created, and gains refreshToken only when it is
        // missing.
        RealmObjectSchema tokenInfo = schema.get("TokenInfo");
        if (tokenInfo != null) {
            if (!tokenInfo.hasField("refreshToken")) {
                tokenInfo.addField("refreshToken", String.class);
            }
        }

        RealmObjectSchema customerExternalId = schema.get("CustomerExternalId");
        if (customerExternalId == null) {
            customerExternalId = schema.create("CustomerExternalId");
            customerExternalId.addField("appId", String.class);
            customerExternalId.addField("appName", String.class);
            customerExternalId.addField("activeInd", String.class);
            customerExternalId.addField("createdBy", String.class);
            customerExternalId.addField("createdAt", String.class);
            customerExternalId.addField("createdOn", long.class);
            customerExternalId.addField("maxAge", long.class);
            customerExternalId.addField("isSecure", boolean.class);
        }

        // customerDemographic and customerExternalId are both non-null here because they were
        // fetched or created above. This lets the link field and the list field always be added to
        // CustomerProfile.
        RealmObjectSchema customerProfile = schema.get("CustomerProfile");
        if (customerProfile != null) {
            if (!customerProfile.hasField("customerDemographic")) {
                customerProfile.addRealmObjectField("customerDemographic", customerDemographic);
            }

            if (!customerProfile.hasField("hashedDcsId")) {
                customerProfile.addField("hashedDcsId", String.class);
            }

            if (!customerProfile.hasField("externalIdDetails")) {
                customerProfile.addRealmListField("externalIdDetails", customerExternalId);
            }
        }

        RealmObjectSchema paymentInput = schema.get("PaymentInput");
        if (paymentInput == null) {
            paymentInput = schema.create("PaymentInput");
            paymentInput.addField("createdOn", long.class);
            paymentInput.addField("maxAge", long.class);
            paymentInput.addField("key", String.class);
            paymentInput.addField("type", String.class);
        }

        RealmObjectSchema paymentDetail = schema.get("PaymentDetail");
        if (paymentDetail == null) {
            paymentDetail = schema.create("PaymentDetail");
            paymentDetail.addField("createdOn", long.class);
            paymentDetail.addField("maxAge", long.class);
            paymentDetail.addField("name", String.class);
            paymentDetail.addField("supportsRecurring", boolean.class);
            paymentDetail.addField("type", String.class);
            // brands is a list of plain strings, while details is a list of links to PaymentInput
            // objects. PaymentInput must exist first, which the block above ensures.
            paymentDetail.addRealmListField("brands", String.class);
            paymentDetail.addRealmListField("details", paymentInput);
        }

        RealmObjectSchema component = schema.get("Component");
        if (component == null) {
            component = schema.create("Component");
            component.addField("createdOn", long.class);
            component.addField("maxAge", long.class);
            component.addField("publicKey", String.class);
            component.addRealmListField("uiPaymentMethods", paymentDetail);
        }

        // These two string fields are added whether Component was just created or already existed.
        // A freshly created Component therefore ends with publicKey, paypalPublicKey and
        // clientKey.
        if (component != null && (!component.hasField("paypalPublicKey"))) {
            component.addField("paypalPublicKey", String.class);
        }

        if (component != null && (!component.hasField("clientKey"))) {
            component.addField("clientKey", String.class);
        }

        RealmObjectSchema paymentProvider = schema.get("PaymentProvider");
        if (paymentProvider == null) {
            paymentProvider = schema.create("PaymentProvider");
            paymentProvider.addField("createdOn", long.class);
            paymentProvider.addField("maxAge", long.class);
            paymentProvider.addField("name", String.class);
            paymentProvider.addField("pspId", int.class);
            paymentProvider.addRealmListField("components", component);
        }

        // Moves the key from paymentId to customerPaymentMethodId, and runs only while paymentId
        // still exists, so a second run skips it. Any existing customerPaymentMethodId is dropped
        // first so addField does not clash with it. Each row's value is then copied from
        // paymentId, for example paymentId 42 gives customerPaymentMethodId 42. Without the copy,
        // every row would hold 0, which cannot act as a unique key. removePrimaryKey runs before
        // addPrimaryKey because a class carries only one primary key.
        RealmObjectSchema paymentCard = schema.get("PaymentCard");
        if ((paymentCard != null) && paymentCard.hasField("paymentId")) {
            if (paymentCard.hasField("customerPaymentMethodId")) {
                paymentCard.removeField("customerPaymentMethodId");
            }
            paymentCard.addField("customerPaymentMethodId", int.class)
                    .transform(obj -> obj.setInt("customerPaymentMethodId", obj.getInt("paymentId")))
                    .removePrimaryKey()
                    .addPrimaryKey("customerPaymentMethodId");

            // paymentId is removed only after its values were copied into the new key field.
            if (paymentCard.hasField("paymentId")) {
                paymentCard.removeField("paymentId");
            }
        }

        // isPreferredForLinkedPayment is added whether or not the rekey above ran.
        if (paymentCard != null && (!paymentCard.hasField("isPreferredForLinkedPayment"))) {
            paymentCard.addField("isPreferredForLinkedPayment", boolean.class);
        }
        // Unlike the other created classes, PaymentAccount is created empty. It then gets every
        // field from the map, each added only if missing, so an existing PaymentAccount is topped
        // up field by field.
        RealmObjectSchema paymentAccount = schema.get("PaymentAccount");
        Map<String, Class<?>> accountFields = getPaymentAccountFields();
        if (paymentAccount == null) {
            McDLog.error("AccountMigrator", "PaymentAccount table created");
            paymentAccount = schema.create("PaymentAccount");
        }

        for (Map.Entry<String, Class<?>> entry : accountFields.entrySet()) {
            if (!paymentAccount.hasField(entry.getKey())) {
                paymentAccount.addField(entry.getKey(), entry.getValue());
            }
        }

        // customerPaymentMethodId is guaranteed to exist by the loop above. It becomes the key
        // only when the class has no primary key yet.
        if (!paymentAccount.hasPrimaryKey()) {
            paymentAccount.addPrimaryKey("customerPaymentMethodId");
        }

        RealmObjectSchema preferredPayment = schema.get("PreferredPaymentMethods");
        if (preferredPayment == null) {
            preferredPayment = schema.create("PreferredPaymentMethods");
            preferredPayment.addField("createdOn", long.class);
            preferredPayment.addField("maxAge", long.class);
            preferredPayment.addField("mop", int.class);
            preferredPayment.addField("linkedPayment", int.class);
        }

        // PaymentWallet is only extended. It links to the PaymentProvider list and the
        // PreferredPaymentMethods object, both set up earlier in this method.
        RealmObjectSchema walletInfo = schema.get("PaymentWallet");
        if (walletInfo != null) {
            if (!walletInfo.hasField("paymentProviders")) {
                walletInfo.addRealmListField("paymentProviders", paymentProvider);
            }
            if (!walletInfo.hasField("preferredPaymentMethods")) {
                walletInfo.addRealmObjectField("preferredPaymentMethods", preferredPayment);
            }
        }

        // CardRegistration gains responseBody only if the class exists and the field is missing.
        RealmObjectSchema cardRegistration = schema.get("CardRegistration");
        if (cardRegistration != null) {
            if (!cardRegistration.hasField("responseBody")) {
                cardRegistration.addField("responseBody", String.class);
            }
        }
    }

    /**
     * Returns a new map on each call, holding 11 field names mapped to their Java types. HashMap
     * order is not fixed, which is harmless because migrate checks each field by name.
     */
    @NonNull
    public final Map<String, Class<?>> getPaymentAccountFields() {
        Map<String, Class<?>> accountFieldsMap = new HashMap<>();
        accountFieldsMap.put("customerPaymentMethodId", int.class);
        accountFieldsMap.put("accountId", String.class);
        accountFieldsMap.put("isExpired", boolean.class);
        accountFieldsMap.put("isPreferred", boolean.class);
        accountFieldsMap.put("nickName", String.class);
        accountFieldsMap.put("oneTimePayment", boolean.class);
        accountFieldsMap.put("paymentMethodId", int.class);
        accountFieldsMap.put("paymentMode", String.class);
        accountFieldsMap.put("paymentModeId", int.class);
        accountFieldsMap.put("schemaId", int.class);
        accountFieldsMap.put("paymentMethodVariant", String.class);
        return accountFieldsMap;
    }
}
