package com.ralnotra.app.bonus.data;

import java.util.Date;

/** A coupon of the bonus book (coupons file): its id, its campaign, its images and when it is valid. */
public class CouponModel {
    private int id;
    private String campaignId;
    private Images allImages;
    private Date validFrom;
    private Date validUntil;

    public int getId() {
        return id;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Images getAllImages() {
        return allImages;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidUntil() {
        return validUntil;
    }

    /** The coupon's images by use: list thumbnail (and its alternative), detail picture. */
    public static class Images {
        private Image gmaThumb;
        private Image gmaThumbAlternative;
        private Image gmaDetail;

        public Image getGmaThumb() {
            return gmaThumb;
        }

        public Image getGmaThumbAlternative() {
            return gmaThumbAlternative;
        }

        public Image getGmaDetail() {
            return gmaDetail;
        }
    }

    public static class Image {
        private String name;

        public String getName() {
            return name;
        }
    }
}
