/*
 * Turns a JSON country-code payload into CountryCodes objects, sorts them by first letter and
 * hands them to the screen through LiveData holders that are created on demand. init parses the
 * "countries" array and picks each name by locale. It then calls buildCountryHeaderTileList, which
 * puts a header tile before each new first letter and posts both the tile list and a
 * letter-to-position map for a side index. filter and defaultSelectedCountry read the parsed
 * countries list, so init must have parsed an array first; before that, the lateinit property
 * throws on access.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale

@Instrumented
class CountryCodeSelectionVM : ViewModel() {

    var countryListLiveData: MutableLiveData<List<CountryCodes>>? = null

    var countrySelectedLiveData: MutableLiveData<CountryCodes>? = null

    var defaultCountrySelectedLiveData: MutableLiveData<CountryCodes>? = null

    /**
     * Holds the letter-to-position map built by buildCountryHeaderTileList, which also has "#"
     * mapped to the total tile count.
     */
    var headerValueLiveData: MutableLiveData<Map<String, Int>>? = null

    /**
     * Parsed countries without header tiles; it is set only when init finds a countries array.
     */
    lateinit var countries: MutableList<CountryCodes>

    var filteredCountries = mutableListOf<CountryCodes>()

    /**
     * Sorted countries with header tiles mixed in; filter posts it again when the search text is
     * empty.
     */
    var headerTileList: MutableList<CountryCodes>? = null

    companion object {
        // region Constants
        @JvmField
        val alphabetLetters = charArrayOf(
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
            'G',
            'H',
            'I',
            'J',
            'K',
            'L',
            'M',
            'N',
            'O',
            'P',
            'Q',
            'R',
            'S',
            'T',
            'U',
            'V',
            'W',
            'X',
            'Y',
            'Z'
        )
        // endregion
    }

    fun getCountryList(): MutableLiveData<List<CountryCodes>> {
        // Created on first call and then kept, so every caller observes the same instance; the
        // other LiveData getters follow the same pattern.
        val liveData = countryListLiveData ?: MutableLiveData()
        countryListLiveData = liveData
        return liveData
    }

    fun getCountrySelectedData(): MutableLiveData<CountryCodes> {
        val liveData = countrySelectedLiveData ?: MutableLiveData()
        countrySelectedLiveData = liveData
        return liveData
    }

    // Key of the country name in the current locale's language, e.g. "name_en"
    fun getCurrentLocalCountryCode(): String? {
        val currentLocale = AppCoreUtilsExtended.getCurrentLocale()
        var currentLocaleLanguage: String? = null
        if (currentLocale != null) {
            currentLocaleLanguage = "name_" + currentLocale.language
        }
        return currentLocaleLanguage
    }

    fun getDefaultCountrySelectedData(): MutableLiveData<CountryCodes> {
        val liveData = defaultCountrySelectedLiveData ?: MutableLiveData()
        defaultCountrySelectedLiveData = liveData
        return liveData
    }

    fun getDefaultLocalCountryCode(): String {
        return "name_" + AppConfigurationManager.getConfiguration().getValueForKey<Any?>("locale.default_locale")
    }

    fun getHeaderValue(): MutableLiveData<Map<String, Int>> {
        val liveData = headerValueLiveData ?: MutableLiveData()
        headerValueLiveData = liveData
        return liveData
    }

    fun filter(searchData: String?) {
        this@CountryCodeSelectionVM.filteredCountries.clear()
        // An empty query brings back the full list with headers, while a non-empty one posts only
        // the matches, with no header tiles.
        if (AppCoreUtils.isEmpty(searchData)) {
            this@CountryCodeSelectionVM.getCountryList().postValue(headerTileList)
        } else {
            for (country in this@CountryCodeSelectionVM.countries) {
                // Case-insensitive prefix match on name or dial code, so "ind" matches a name
                // starting with "Ind" but not one that only contains it later.
                if (country.getCountryName()!!.lowercase(Locale.getDefault())
                        .startsWith(searchData!!.lowercase(Locale.getDefault())) || country.getDialCode()!!.lowercase(
                        Locale.getDefault()
                    ).startsWith(searchData.lowercase(Locale.getDefault()))
                ) {
                    this@CountryCodeSelectionVM.filteredCountries.add(country)
                }
            }
            this@CountryCodeSelectionVM.getCountryList().postValue(filteredCountries)
        }
    }

    fun init(countryCodeResponse: String?) {
        var countryArray: JsonArray? = null

        try {
            // A JsonParseException is reported and leaves countryArray null, so no list is built
            // and any earlier data stays.
            countryArray = GsonInstrumentation.fromJson(
                Gson(),
                countryCodeResponse, JsonObject::class.java
            ).getAsJsonArray("countries")
        } catch (exception: JsonParseException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }

        if (countryArray != null) {
            this@CountryCodeSelectionVM.countries =
                ArrayList()
            for (jsonData in countryArray) {
                val countries = CountryCodes()
                this@CountryCodeSelectionVM.setCountryName(countries, jsonData)
                // Each entry is expected to carry dial_code and code as strings.
                countries.setDialCode(jsonData.asJsonObject.get(
                    "dial_code"
                ).asString)
                countries.setCode(jsonData.asJsonObject["code"].asString)
                this@CountryCodeSelectionVM.countries.add(countries)
            }

            this@CountryCodeSelectionVM.buildCountryHeaderTileList()
        }
    }

    fun buildCountryHeaderTileList() {
        val alphabetIndex = mutableMapOf<String, Int>()
        // Compares only the uppercased first letter with diacritics stripped; the sort is stable,
        // so countries sharing a letter keep their JSON order.
        countries.sortWith { country1, country2 ->
            OneAppDeliveryHelper.convertDiacriticalToNormalText(
                country1.getCountryName()!!.trim()[0].toString().uppercase(
                    Locale.getDefault()
                )
            )
                .compareTo(
                    OneAppDeliveryHelper.convertDiacriticalToNormalText(
                        country2.getCountryName()!!.trim()[0].toString().uppercase(
                            Locale.getDefault()
                        )
                    )
                )
        }
        val tileList = mutableListOf<CountryCodes>()
        headerTileList = tileList
        // lastAlphabetId starts empty, so the first country always opens a header. index counts
        // tiles, headers included, and alphaDex is the next letter position not yet mapped.
        var lastAlphabetId = ""
        var index = 0
        var alphaDex = 0
        for (country in countries) {
            val countries = CountryCodes()
            val alphabet = country.getCountryName()!!.trim()[0].toString().uppercase(Locale.getDefault())
            val normalAlphabet = OneAppDeliveryHelper.convertDiacriticalToNormalText(alphabet)
            if (!AppCoreUtilsExtended.isEqual(
                    lastAlphabetId,
                    normalAlphabet
                )
            ) {
                countries.setIsHeader(true)
                // The header shows the original first letter while grouping uses the normalized
                // one, so an accented letter joins the plain letter's group under whichever form
                // came first.
                countries.setHeaderValue(alphabet)
                tileList.add(countries)
                // Example: first letters A, B and D give headers at 0, 2 and 4. For D,
                // setFilterList starts at alphaDex 2 and maps both C and D to 4, so tapping C
                // jumps to the D section.
                setFilterList(alphaDex, normalAlphabet, index, alphabetIndex)
                val letterPos = alphabetLetters.indexOfFirst { String(charArrayOf(it)) == normalAlphabet }
                // A letter outside A–Z has no position, so alphaDex just moves forward by one.
                alphaDex = if (letterPos >= 0) letterPos + 1 else alphaDex + 1
                lastAlphabetId = normalAlphabet
                index++
            }
            tileList.add(country)
            index++
        }
        // "#" gets the total tile count; letters after the last header's letter get no entry.
        alphabetIndex["#"] = index
        getCountryList().postValue(tileList)
        getHeaderValue().postValue(alphabetIndex)
    }

    // Points every letter from alphaDex up to and including the header letter at the header's list position
    fun setFilterList(
        alphaDex: Int,
        alphabet: String,
        index: Int,
        alphabetIndex: MutableMap<String, Int>
    ) {
        var mAlphaDex = alphaDex
        // Each letter skipped between the previous header and this one points at this header. If
        // alphabet is not in A–Z, the loop runs to the end and maps every remaining letter to
        // index, and the final assignment below is skipped.
        for (i in mAlphaDex until alphabetLetters.size) {
            if (AppCoreUtilsExtended.isEqual(
                    alphabet,
                    String(charArrayOf(alphabetLetters[i]))
                )
            ) {
                break
            }
            alphabetIndex[String(charArrayOf(alphabetLetters[i]))] = index
            mAlphaDex++
        }
        if (mAlphaDex < alphabetLetters.size) {
            alphabetIndex[String(charArrayOf(alphabetLetters[mAlphaDex]))] = index
        }
    }

    fun defaultSelectedCountry(countryCode: String?) {
        for (country in this@CountryCodeSelectionVM.countries) {
            // Matches code without regard to case and posts only the first match; nothing is
            // posted when there is no match.
            if (country.getCode().equals(countryCode, ignoreCase = true)) {
                this@CountryCodeSelectionVM.getDefaultCountrySelectedData().postValue(country)
                break
            }
        }
    }

    fun setCountryName(countries: CountryCodes, jsonData: JsonElement) {
        val language = this@CountryCodeSelectionVM.getCurrentLocalCountryCode()
        // The name falls back from the current-locale key to the configured default-locale key,
        // and then to name_en.
        countries.setCountryName(if (AppCoreUtils.isNotEmpty(language) && jsonData.asJsonObject.has(language)) jsonData.asJsonObject[language].asString else if (jsonData.asJsonObject.has(
                this@CountryCodeSelectionVM.getDefaultLocalCountryCode())) jsonData.asJsonObject[this@CountryCodeSelectionVM.getDefaultLocalCountryCode()].asString else jsonData.asJsonObject["name_en"].asString)
    }
}
