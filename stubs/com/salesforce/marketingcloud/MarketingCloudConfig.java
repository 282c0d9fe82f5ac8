// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/** The settings MarketingCloudSdk.init starts with. */
public final class MarketingCloudConfig {
    final String applicationId;
    final String accessToken;
    final String marketingCloudServerUrl;
    final String mid;
    final NotificationCustomizationOptions notificationCustomizationOptions;
    final UrlHandler urlHandler;
    final boolean analyticsEnabled;
    final boolean piAnalyticsEnabled;
    final boolean useLegacyPiIdentifier;
    final String packageName;

    private MarketingCloudConfig(Builder builder, Context context) {
        applicationId = builder.applicationId;
        accessToken = builder.accessToken;
        marketingCloudServerUrl = builder.marketingCloudServerUrl;
        mid = builder.mid;
        notificationCustomizationOptions = builder.notificationCustomizationOptions;
        urlHandler = builder.urlHandler;
        analyticsEnabled = builder.analyticsEnabled;
        piAnalyticsEnabled = builder.piAnalyticsEnabled;
        useLegacyPiIdentifier = builder.useLegacyPiIdentifier;
        packageName = context.getPackageName();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String marketingCloudServerUrl;
        private String mid;
        private NotificationCustomizationOptions notificationCustomizationOptions;
        private UrlHandler urlHandler;
        private boolean analyticsEnabled;
        private boolean piAnalyticsEnabled;
        private boolean useLegacyPiIdentifier;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            this.marketingCloudServerUrl = url;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public Builder setUrlHandler(UrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public Builder setPiAnalyticsEnabled(boolean enabled) {
            this.piAnalyticsEnabled = enabled;
            return this;
        }

        public Builder setUseLegacyPiIdentifier(boolean use) {
            this.useLegacyPiIdentifier = use;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this, context);
        }
    }
}
