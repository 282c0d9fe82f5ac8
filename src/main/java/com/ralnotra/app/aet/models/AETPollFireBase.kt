/*
 * Holds six nullable string IDs for a poll: database, campaign, sub-category and three choices.
 * Each is a public field paired with an open getter and setter, and no call order is required.
 */
package com.ralnotra.app.aet.models

// Getters and setters are instrumented at build time by the AspectLogging aspect.
open class AETPollFireBase
{
     // @JvmField makes this a plain public field with no generated accessors, so the explicit
     // getDatabaseID/setDatabaseID below don't clash with it on the JVM.
     @JvmField
     var databaseID: String? = null

     @JvmField
     var campaignID: String? = null

     @JvmField
     var subCategoryID: String? = null

     @JvmField
     var choice1ID: String? = null

     @JvmField
     var choice2ID: String? = null

     @JvmField
     var choice3ID: String? = null

    // A subclass may override these accessors, but code that reads or writes the public field
    // directly bypasses any override.
    open fun getDatabaseID(): String? {
        return this.databaseID
    }

    open fun getCampaignID(): String? {
        return this.campaignID
    }

    open fun getSubCategoryID(): String? {
        return this.subCategoryID
    }

    open fun setSubCategoryID(subCategoryID: String?) {
        this.subCategoryID = subCategoryID
    }

    open fun setDatabaseID(databaseID: String?) {
        this.databaseID = databaseID
    }

    open fun setCampaignID(campaignID: String?) {
        this.campaignID = campaignID
    }

    // The setters only assign; every field starts null and no value is checked.
    open fun setChoice1ID(choice1ID: String?) {
        this.choice1ID = choice1ID
    }

    open fun setChoice2ID(choice2ID: String?) {
        this.choice2ID = choice2ID
    }

    open fun setChoice3ID(choice3ID: String?) {
        this.choice3ID = choice3ID
    }

    open fun getChoice1ID(): String? {
        return this.choice1ID
    }

    open fun getChoice2ID(): String? {
        return this.choice2ID
    }

    open fun getChoice3ID(): String? {
        return this.choice3ID
    }
}
