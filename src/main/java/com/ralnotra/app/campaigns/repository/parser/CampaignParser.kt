/*
 * Serializes campaign pages with a Gson set up for campaign types and fills bracketed placeholders
 * in them. INSTANCE is built once from getParser when the companion loads, and all callers share
 * it. updatePageWithVariableField turns a page into JSON, replaces each [key] with its value, and
 * parses the result back into a new page.
 */
package com.ralnotra.app.campaigns.repository.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralnotra.app.campaigns.data.CampaignDateDeserializer
import com.ralnotra.app.campaigns.data.CampaignMedia
import com.ralnotra.app.campaigns.data.CampaignMediaDeserializer
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.data.CampaignPageItemDeserializer
import com.ralnotra.app.campaigns.data.DefaultValueEnumTypeAdapterFactory
import com.ralnotra.app.campaigns.data.ResolveReferencesTypeAdapterFactory
import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper
import java.util.Date

class CampaignParser {

    companion object {

        const val DATE_FORMAT = "dd.MM.yyyy HH:mm"

        @JvmField
        val INSTANCE: Gson = getParser()

        @JvmStatic
        fun updatePageWithVariableField(
            page: CampaignPage?,
            keyValueData: Map<String, String?>?
        ): CampaignPage? {
            // A null or empty map skips the JSON round trip and returns the same page object.
            if (keyValueData.isNullOrEmpty()) {
                return page
            }
            try {
                val jsonPage = INSTANCE.toJson(page)
                var modifiedPage = jsonPage
                keyValueData.entries.forEach {
                    // Builds the regex \[key\], so the key "name" matches the text [name] anywhere
                    // in the page JSON.
                    val variablePlaceholder = String.format("\\[%s\\]", it.key)
                    // Encodes the trimmed value as a JSON string and drops the outer quotes, so
                    // a"b becomes a\"b and the JSON stays valid; a null value becomes an empty
                    // string.
                    val variableReplace = INSTANCE.toJson(it.value?.trim() ?: "")
                        .let { quoted -> quoted.substring(1, quoted.length - 1) }
                    // The value is inserted literally, '$' and '\' carry no group meaning
                    modifiedPage = modifiedPage.replace(
                        variablePlaceholder.toRegex(),
                        Regex.escapeReplacement(variableReplace)
                    )
                }
                return INSTANCE.fromJson(modifiedPage, CampaignPage::class.java)
            } catch (e: Exception) {
                // On any exception the stack trace is printed and reported, and the original page
                // is returned below.
                e.printStackTrace()
                PerformanceAnalyticsHelper.getInstance().reportException(e, null)
            }

            return page
        }

        /**
         * Registers the campaign deserializers for dates, page items and media, plus the
         * enum-default and reference-resolving factories.
         */
        @JvmStatic
        fun getParser(): Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, CampaignDateDeserializer())
            .registerTypeAdapterFactory(DefaultValueEnumTypeAdapterFactory())
            .registerTypeAdapterFactory(ResolveReferencesTypeAdapterFactory())
            .registerTypeAdapter(CampaignPageItem::class.java, CampaignPageItemDeserializer())
            .registerTypeAdapter(CampaignMedia::class.java, CampaignMediaDeserializer())
            .setDateFormat(DATE_FORMAT)
            .create()
    }
}
