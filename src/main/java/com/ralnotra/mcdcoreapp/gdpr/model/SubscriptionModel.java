/*
 * Mutable holder for one subscription's title, description, checked state and id. Its fields are
 * public as well as exposed through accessors, so direct writes bypass the setters. No value is
 * validated, and the fields start as null or false.
 */
package com.ralnotra.mcdcoreapp.gdpr.model;

public class SubscriptionModel {
    public String description;
    public String title;
    public boolean checked;
    public String subscriptionId;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }
}
