package com.ralnotra.app.campaigns.monopoly

/**
 * Data object representing a prize collection that holds prize details.
 */
class WinListPrizeCollection
{
    /** Prize name.  */
    @JvmField
    var name: String? = null

    /**
     * Returns the name.
     *
     * @return Name.
     */
    fun getName(): String?
    {
        // Each field is @JvmField, so Kotlin generates no accessor for it. That is why these
        // explicit getters and setters compile without a JVM signature clash. The field and its
        // methods read and write the same value.
        return name
    }

    /**
     * Sets the name.
     *
     * @param name Name.
     */
    fun setName(name: String?)
    {
        // Setters store the value as given, with no validation. Null is accepted and is also the
        // starting value of every field.
        this.name = name
    }

    /** Prize description. */
    @JvmField
    var description: String? = null

    /**
     * Returns the description.
     *
     * @return Description.
     */
    fun getDescription(): String?
    {
        return description
    }

    /**
     * Sets the prize description.
     *
     * @param description Prize description.
     */
    fun setDescription(description: String?)
    {
        this.description = description
    }

    /** Prize button text.  */
    @JvmField
    var prizeButtonText: String? = null

    /**
     * Returns the prize button label text.
     *
     * @return Prize button label text.
     */
    fun getPrizeButtonText(): String?
    {
        return prizeButtonText
    }

    /**
     * Sets the prize button label text.
     *
     * @param prizeButtonText Prize button label text.
     */
    fun setPrizeButtonText(prizeButtonText: String?)
    {
        this.prizeButtonText = prizeButtonText
    }

    /** Prize button URL.  */
    @JvmField
    var prizeButtonUrl: String? = null

    /**
     * Returns the prize button URL.
     *
     * @return Prize button URL.
     */
    fun getPrizeButtonUrl(): String?
    {
        return prizeButtonUrl
    }

    /**
     * Sets the prize button URL.
     *
     * @param prizeButtonUrl Prize button URL.
     */
    fun setPrizeButtonUrl(prizeButtonUrl: String?)
    {
        this.prizeButtonUrl = prizeButtonUrl
    }

    /** Prize image URL.  */
    @JvmField
    var imageUrl: String? = null

    /**
     * Returns the prize image URL.
     *
     * @return Prize image URL.
     */
    fun getImageUrl(): String?
    {
        return imageUrl
    }

    /**
     * Sets the prize image URL.
     *
     * @param imageUrl Prize image URL.
     */
    fun setImageUrl(imageUrl: String?)
    {
        this.imageUrl = imageUrl
    }

    /** Prize id. */
    @JvmField
    var prizeId: String? = null

    /**
     * Returns the prize id.
     *
     * @return Prize id.
     */
    fun getPrizeId(): String?
    {
        return prizeId
    }

    /**
     * Sets the prize id.
     *
     * @param prizeId Prize id.
     */
    fun setPrizeId(prizeId: String?)
    {
        this.prizeId = prizeId
    }

    /** Address uploaded state. */
    @JvmField
    var isAddressUploaded: Boolean? = null

    /**
     * Returns the address uploaded state.
     *
     * @return Boolean.
     */
    fun getAddressUploaded(): Boolean?
    {
        // Null means the state was never set, which is not the same as false. Callers must handle
        // null, true and false.
        return isAddressUploaded
    }

    /**
     * Sets the address uploaded state.
     *
     * @param addressUploaded Boolean.
     */
    fun setAddressUploaded(addressUploaded: Boolean?)
    {
        this.isAddressUploaded = addressUploaded
    }
}
