/*
 * Converts one JSON object from a campaign page into a concrete page item. A non-empty "reference"
 * string takes priority and yields a reference item. Otherwise the "type" string is matched
 * against CampaignPageItemType, and Gson's context builds the class paired with that constant. A
 * missing, null or unrecognised type, or a constant with no pairing, produces
 * CampaignPageItemUnknown instead of an exception. Only the systemForm case changes the built
 * object afterwards.
 */
package com.ralnotra.app.campaigns.data

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Holds no state, so one instance can serve any number of deserialize calls.
 */
class CampaignPageItemDeserializer: JsonDeserializer<CampaignPageItem> {

    companion object {
        @JvmField
        val TAG: String = CampaignPageItemDeserializer::class.java.simpleName
        /**
         * Name of the JSON key whose string value selects the item subtype in deserialize.
         */
        const val TYPE = "type"
    }

    /**
     * JsonParseException is not one of the exception types caught below, so it passes through to
     * the caller when a subtype's fields are bound.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): CampaignPageItem {
        // asJsonObject throws IllegalStateException for arrays, primitives or JSON null. This call
        // sits outside the try, so such input reaches the caller instead of becoming an unknown
        // item.
        val jsonObject = jsonElement.asJsonObject

        // The key is the enum constant's name, so {"reference":"abc"} is found here and returns a
        // reference item without reading "type" at all.
        val referenceElement = jsonObject.get(CampaignPageItemType.reference.name)
        if (referenceElement != null) {
            val reference = referenceElement.asString
            // An empty reference, as in {"reference":"","type":"text"}, is ignored, and the item
            // is then built from its type like any other.
            if (!TextUtils.isEmpty(reference)) {
                return CampaignPageItemReference(reference)
            }
        }

        try {
            // A missing "type" makes get return null and asString throw NullPointerException, and
            // a null "type" makes asString throw UnsupportedOperationException; the catches below
            // turn both into an unknown item.
            val typeString = jsonObject.get(TYPE).asString
            // valueOf matches names exactly and is case-sensitive. "text" gives CampaignText,
            // while "Text" or an unknown name throws IllegalArgumentException, which ends as an
            // unknown item.
            return when (val itemType = CampaignPageItemType.valueOf(typeString)) {
                // Each branch hands the same element to the context with a concrete class, so
                // Gson's binding for that class fills the subtype's fields. Exceptions of the
                // caught types raised during that binding, such as IllegalStateException, also
                // become an unknown item.
                CampaignPageItemType.box -> jsonDeserializationContext.deserialize(jsonElement, CampaignBoxItem::class.java)
                CampaignPageItemType.container -> jsonDeserializationContext.deserialize(jsonElement, CampaignContainer::class.java)
                CampaignPageItemType.button -> jsonDeserializationContext.deserialize(jsonElement, CampaignButton::class.java)
                CampaignPageItemType.text -> jsonDeserializationContext.deserialize(jsonElement, CampaignText::class.java)
                CampaignPageItemType.separator -> jsonDeserializationContext.deserialize(jsonElement, CampaignSeparator::class.java)
                CampaignPageItemType.image -> jsonDeserializationContext.deserialize(jsonElement, CampaignImage::class.java)
                CampaignPageItemType.video -> jsonDeserializationContext.deserialize(jsonElement, CampaignVideo::class.java)
                CampaignPageItemType.slider -> jsonDeserializationContext.deserialize(jsonElement, CampaignSlider::class.java)
                CampaignPageItemType.list -> jsonDeserializationContext.deserialize(jsonElement, CampaignList::class.java)
                CampaignPageItemType.form -> jsonDeserializationContext.deserialize(jsonElement, CampaignForm::class.java)
                CampaignPageItemType.textInput -> jsonDeserializationContext.deserialize(jsonElement, CampaignFormTextInput::class.java)
                CampaignPageItemType.footer -> jsonDeserializationContext.deserialize(jsonElement, CampaignFooter::class.java)
                CampaignPageItemType.headline -> jsonDeserializationContext.deserialize(jsonElement, CampaignHeadline::class.java)
                CampaignPageItemType.selection -> jsonDeserializationContext.deserialize(jsonElement, CampaignFormSelection::class.java)
                CampaignPageItemType.monopolyJackpot -> jsonDeserializationContext.deserialize(jsonElement, CampaignMonopolyJackpot::class.java)
                CampaignPageItemType.grid -> jsonDeserializationContext.deserialize(jsonElement, CampaignGrid::class.java)
                CampaignPageItemType.monopolyStreetWallet -> jsonDeserializationContext.deserialize(jsonElement, CampaignMonopolyStreetWallet::class.java)
                // systemForm uses the CampaignForm JSON shape. It differs only in the isSystemForm
                // flag, which is set after Gson has built the object.
                CampaignPageItemType.systemForm -> {
                    val systemForm = jsonDeserializationContext.deserialize(jsonElement, CampaignForm::class.java) as CampaignForm
                    systemForm.isSystemForm = true
                    systemForm
                }
                CampaignPageItemType.monopolyCodeInput -> jsonDeserializationContext.deserialize(jsonElement, CampaignFormCodeInput::class.java)
                CampaignPageItemType.liptonCode -> jsonDeserializationContext.deserialize(jsonElement, LiptonCodePageItem::class.java)
                CampaignPageItemType.codeInput -> jsonDeserializationContext.deserialize(jsonElement, CodeEntryPageItem::class.java)
                CampaignPageItemType.monopolyCodeEntry -> jsonDeserializationContext.deserialize(jsonElement, MonopolyCodeEntry::class.java)
                CampaignPageItemType.camera -> jsonDeserializationContext.deserialize(jsonElement, CampaignCamera::class.java)
                CampaignPageItemType.photoImage -> jsonDeserializationContext.deserialize(jsonElement, CampaignPhotoImage::class.java)
                CampaignPageItemType.winList -> jsonDeserializationContext.deserialize(jsonElement, MonopolyWinList::class.java)
                CampaignPageItemType.scratchCard -> jsonDeserializationContext.deserialize(jsonElement, CampaignScratchItem::class.java)
                CampaignPageItemType.participationToggle -> jsonDeserializationContext.deserialize(jsonElement, CampaignToggleItem::class.java)
                CampaignPageItemType.interactiveVideoView -> jsonDeserializationContext.deserialize(jsonElement, InteractiveVideoView::class.java)
                CampaignPageItemType.connectedInteractiveVideoView -> jsonDeserializationContext.deserialize(jsonElement, ConnectedInteractiveVideoView::class.java)
                CampaignPageItemType.donation -> jsonDeserializationContext.deserialize(jsonElement, CampaignDonationInputForm::class.java)
                CampaignPageItemType.carousel -> jsonDeserializationContext.deserialize(jsonElement, CampaignCarousel::class.java)
                CampaignPageItemType.connectedCarousel -> jsonDeserializationContext.deserialize(jsonElement, CampaignConnectedCarousel::class.java)
                CampaignPageItemType.info -> jsonDeserializationContext.deserialize(jsonElement, CampaignInfo::class.java)
                CampaignPageItemType.anchor -> jsonDeserializationContext.deserialize(jsonElement, CampaignAnchor::class.java)
                CampaignPageItemType.metadata -> jsonDeserializationContext.deserialize(jsonElement, CampaignMetadataForm::class.java)
                else -> throw IllegalStateException("Unexpected value: $itemType")
            }
        } catch (e: IllegalArgumentException) {
            // unknown or unsupported type: fall back to a placeholder item
        } catch (e: NullPointerException) {
            // unknown or unsupported type: fall back to a placeholder item
        } catch (e: IllegalStateException) {
            // unknown or unsupported type: fall back to a placeholder item
        } catch (e: UnsupportedOperationException) {
            // null type: fall back to a placeholder item
        }
        // Reached only after one of the caught exceptions, since a successful type match returns
        // from inside the try.
        return CampaignPageItem.CampaignPageItemUnknown()
    }
}
