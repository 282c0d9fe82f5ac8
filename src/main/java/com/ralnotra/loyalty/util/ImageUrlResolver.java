package com.ralnotra.loyalty.util;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;

/**
 * Utility class to support loading the right offer image.
 */

public class ImageUrlResolver {

    public static final String TAG = "ImageUrlResolver";

    public ImageUrlResolver() {
        McDLog.debug(TAG, "Un-used Method");
    }

    /**
     * Builds the URL for an offer image from the configured base URL.
     */
    public static String buildImageUrl(String offerImagePath) {
        if (offerImagePath == null) {
            return "";
        }
        String baseS3OfferUrl = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.deals.s3OfferBaseUrl");
        if (baseS3OfferUrl != null) {
            return baseS3OfferUrl.concat(offerImagePath);
        }
        return offerImagePath;
    }
}
