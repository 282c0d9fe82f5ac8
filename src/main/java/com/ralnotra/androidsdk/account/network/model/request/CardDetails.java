/*
 * Holds the fields of a card-add request as an immutable value built through the nested Builder.
 * The caller sets fields on the Builder, then build() hands the Builder to the private
 * constructor, which copies every Builder field into the new CardDetails. Unlike the other request
 * types in this package, it has no Gson annotations and does not implement RootStorage. Each
 * Builder method returns the same Builder, so calls chain.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;

/**
 * Encrypted card data of a card to add to the customer's wallet; built with {@link Builder}.
 */
public final class CardDetails {

    private final String holderName;
    private final String encryptedCardNumber;
    private final String encryptedExpiryMonth;
    private final String encryptedExpiryYear;
    private final String encryptedSecurityCode;
    private final String nickName;
    private final String zipCode;
    private final String returnUrl;
    private final ClientInfo clientInfo;

    /**
     * The Builder names cardNumber, expiryMonth, expiryYear and securityCode feed the encrypted*
     * fields here, so renaming a field on either side means changing this mapping too.
     */
    private CardDetails(@NonNull final Builder builder) {
        holderName = builder.holderName;
        encryptedCardNumber = builder.cardNumber;
        encryptedExpiryMonth = builder.expiryMonth;
        encryptedExpiryYear = builder.expiryYear;
        encryptedSecurityCode = builder.securityCode;
        nickName = builder.nickName;
        zipCode = builder.zipCode;
        returnUrl = builder.returnUrl;
        clientInfo = builder.clientInfo;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getEncryptedCardNumber() {
        return encryptedCardNumber;
    }

    public String getEncryptedExpiryMonth() {
        return encryptedExpiryMonth;
    }

    public String getEncryptedExpiryYear() {
        return encryptedExpiryYear;
    }

    public String getEncryptedSecurityCode() {
        return encryptedSecurityCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    /**
     * Nullable because Builder.clientInfo accepts null and build() passes it through unchanged.
     * The other getters also return null for any field never set on the Builder.
     */
    @Nullable
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /**
     * One Builder can build many CardDetails: build() reads the current values, so setting a field
     * after a build changes only later builds, never objects already built. Nothing is checked, so
     * build() on a fresh Builder yields an object whose fields are all null.
     */
    public static final class Builder {
        private String holderName;
        private String cardNumber;
        private String expiryMonth;
        private String expiryYear;
        private String securityCode;
        private String nickName;
        private String zipCode;
        private String returnUrl;
        private ClientInfo clientInfo;

        public Builder holderName(final String holderName) {
            this.holderName = holderName;
            return this;
        }

        public Builder cardNumber(final String encryptedCardNumber) {
            this.cardNumber = encryptedCardNumber;
            return this;
        }

        public Builder expiryMonth(final String encryptedExpiryMonth) {
            this.expiryMonth = encryptedExpiryMonth;
            return this;
        }

        public Builder expiryYear(final String encryptedExpiryYear) {
            this.expiryYear = encryptedExpiryYear;
            return this;
        }

        public Builder securityCode(final String encryptedSecurityCode) {
            this.securityCode = encryptedSecurityCode;
            return this;
        }

        public Builder nickName(final String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder zipCode(final String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public Builder returnUrl(final String returnUrl) {
            this.returnUrl = returnUrl;
            return this;
        }

        public Builder clientInfo(@Nullable final ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @NonNull
        public CardDetails build() {
            return new CardDetails(this);
        }
    }
}
