package com.ralnotra.account.gdpr;

/**
 * Provides methods and operations related to General Data Protection Regulations implementation
 *
 */
public interface GDPRPresenter {

    /**
     * Loads communication preferences and passes them to the view.
     */
    void loadCommunicationPreferences();

    void revokeConsent();

    boolean isLoyaltyEnabled();

    boolean isLoggedIn();
}
