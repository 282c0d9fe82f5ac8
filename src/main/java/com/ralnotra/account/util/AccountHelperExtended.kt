/*
 * Account helpers built around the remote "subscriptionsConfig" document, which arrives through
 * AnyConfigManager as a Single of a JSON string and is parsed into preference configs, policy
 * versions and policy maps. Preference updates run each configured preference through a per-id
 * rewrite: email entries get "Y"/"N" and language entries get the preferred language. Password
 * checks take a configured regex, or a built-in one, and swap its trailing "+$" for a "{min,max}$"
 * quantifier; min and max come from config or are read back out of the configured regex. The
 * object also keeps process-wide mutable state (deeplink flag, post-login activity, favorite
 * listeners) that its getters, setters and notifyFavoriteChanges read and write.
 */
package com.ralnotra.account.util

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.model.PreferenceConfig
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

object AccountHelperExtended {
	@JvmField
	val TAG : String = AccountHelper::class.java.simpleName
	@JvmField
	var mIsSignInFromDeeplink : Boolean = false
	@JvmField
	var mFavoriteChangeListeners : List<AccountFavouriteInteractor.OnFavoriteItemsChangedListener>? = null
	@JvmField
	var mPostLoginActivity : AppCoreConstants.ActivityType = AppCoreConstants.ActivityType.OTHERS

	/**
	 * Implements the two TextWatcher callbacks subclasses rarely need, logging them under mTAG, so
	 * a subclass only has to supply onTextChanged.
	 */
	abstract class OnTextChangedListener(@JvmField var mTAG : String) : TextWatcher {
		override fun afterTextChanged(editable : Editable?) {
			McDLog.info(mTAG, "Un-used Method")
		}

		override fun beforeTextChanged(
				charSequence : CharSequence?,
				start : Int,
				count : Int,
				after : Int
		) {
			McDLog.info(mTAG, "Un-used Method")
		}
	}

	/**
	 * @see AnyConfigManager
	 */
	@JvmStatic
	fun getPreferencesConfig() : Single<List<PreferenceConfig>> {

		// Parse problems do not fail the Single: the mapped parser turns them into an empty list.
		return AnyConfigManager
				.getInstance("subscriptionsConfig")
				.getConfig()
				.map { configResponse ->
					getPreferencesConfig(configResponse)
				}
	}

	@JvmStatic
	fun getPreferencesConfig(json : String?) : List<PreferenceConfig> {
		// Starts empty, so a null json or a JSONException both yield an empty list.
		var preferenceConfigs : List<PreferenceConfig> = ArrayList()
		if (json != null) {
			val type = object : TypeToken<List<PreferenceConfig>>() {}.type
			try {
				// Expects a top-level object with a "preferences" array; the array is
				// re-serialized and handed to Gson, and the TypeToken keeps the generic element
				// type.
				val preferences = JSONObject(json).getJSONArray("preferences")
				preferenceConfigs = Gson().fromJson(preferences.toString(), type)
			} catch (e : JSONException) {
				McDLog.error(e)
			}
		}
		return preferenceConfigs
	}

	@JvmStatic
	fun getAcceptancePolicyVersion(json : String?, type : String?) : String? {
		if (json != null) {
			try {
				// A missing "acceptancePoliciesVersion" object or type entry throws JSONException,
				// which is caught below.
				val jsonObject = JSONObject(json).getJSONObject("acceptancePoliciesVersion").getJSONObject(type)
				if (jsonObject != null) {
					return jsonObject.getString("version")
				}
			} catch (e : JSONException) {
				McDLog.error(e)
			}
		}
		// Both null json and every caught parse failure return an empty string, never null.
		return ""
	}

	@JvmStatic
	fun getPolicyVersion(type : String?) : Single<String?> {
		return AnyConfigManager
				.getInstance("subscriptionsConfig")
				.getConfig()
				.map { configResponse ->
					getAcceptancePolicyVersion(configResponse, type)
				}
	}

	@JvmStatic
	fun getPolicyMap(json : String?) : Map<String, Any>? {
		if (json != null) {
			try {
				// A null json or a missing "acceptancePolicies" key gives null. Otherwise Gson
				// maps nested objects to maps and JSON numbers to Double under the Any value type.
				val acceptancePolicies = JSONObject(json).getJSONObject("acceptancePolicies")
				return Gson().fromJson<Map<String, Any>>(
						acceptancePolicies.toString(),
						object : TypeToken<Map<String, Any>>() {}.type
				)
			} catch (e : JSONException) {
				McDLog.error(e)
				return null
			}
		}
		return null
	}

	/**
	 * @param flag email opt-in status
	 * @see PreferenceInfo
	 */
	@JvmStatic
	fun updateCustomerPreferences(flag : Boolean) : Single<List<PreferenceInfo>> {
		// Builds one PreferenceInfo per configured preference, in config order. Because of
		// observeOn, the map step runs on the main thread.
		return getPreferencesConfig()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.map { preferenceConfigList ->

					val updatedCustomerPreferencesList = ArrayList<PreferenceInfo>(0)

					// An empty or missing config list yields an empty result rather than an error.
					if (!EmptyChecker.isEmpty(preferenceConfigList)) {

						// Update the preference details
						for (preference in preferenceConfigList) {

							val preferenceId = preference.getPreferenceId()

							val info = PreferenceInfo().apply {
								id = preferenceId
								// The details map read from the config is written to and returned
								// as is, not rebuilt.
								details = getUpdatedPreferencesDetails(preference, flag)
							}

							updatedCustomerPreferencesList.add(info)
						}
					}

					updatedCustomerPreferencesList
				}
	}

	@JvmStatic
	fun updateSubscriptionFlag(subscriptions : List<CustomerSubscription>?) {
		if (subscriptions == null) {
			return
		}
		for (subscription in subscriptions) {
			val isNotificationSubscription = "11" == subscription.getSubscriptionId()
			var optInStatus = "Y"
			if (isNotificationSubscription) {
				if (!NotificationManagerCompat.from(ApplicationContext.getAppContext()).areNotificationsEnabled()) {
					optInStatus = "N"
				}
				subscription.setOptInStatus(optInStatus)
				// Skips the "22" check, so subscription "11" is only ever set from the
				// notification setting.
				continue
			}
			if (subscription.getSubscriptionId().equals("22", ignoreCase = true)) {
				subscription.setOptInStatus("Y")
			}
		}
	}

	/**
	 * @param config : [PreferenceConfig]
	 * @param isOpt : email opt-in status
	 */
	@JvmStatic
	fun getUpdatedPreferencesDetails(
			config : PreferenceConfig,
			isOpt : Boolean
	) : MutableMap<String, Any>? {

		// A null or empty details map is returned untouched, as are details for ids other than 1
		// and 2.
		val preferenceDetails = config.getPreferenceDetails() as MutableMap<String, Any>?

		if (!EmptyChecker.isEmpty(preferenceDetails)) {

			if (config.getPreferenceId() == 2) {
				// if Email Preference, set updated Email opt in status
				return getUpdatedEmailPreferences(preferenceDetails!!, isOpt)
			} else if (config.getPreferenceId() == 1) {
				// if Language Preference, set updated Language
				return getUpdatedLanguagePreferences(preferenceDetails!!)
			}
		}
		return preferenceDetails
	}

	@JvmStatic
	fun getUpdatedCustomerProfile() : Single<CustomerProfile?> {
		// Delegates to AccountHelper.getCustomerProfile with a null argument.
		return AccountHelper.getCustomerProfile(null)
	}

	@JvmStatic
	fun getIsActionFromDeeplink() : Boolean {
		return mIsSignInFromDeeplink
	}

	@JvmStatic
	fun setIsActionFromDeeplink(setStatus : Boolean) {
		this.mIsSignInFromDeeplink = setStatus
	}

	@JvmStatic
	fun getPostLoginActivity() : AppCoreConstants.ActivityType {
		return mPostLoginActivity
	}

	@JvmStatic
	fun setPostLoginActivity(activityType : AppCoreConstants.ActivityType) {
		this.mPostLoginActivity = activityType
	}

	@JvmStatic
	fun getRegistrationLimitDataFromInternal() : Int {
		// The count is written below as its decimal string under the same
		// "limit_registration_count" key.
		return AppCoreUtils.getIntegerFromSharedPreference("limit_registration_count")
	}

	@JvmStatic
	fun setRegistrationLimitInInternal(registrationCount : Int) {
		DataSourceHelper.getLocalCacheManagerDataSource()
				.putString("limit_registration_count", registrationCount.toString())
	}

	/**
	 * Clears the pending check-in order flag before the logout request starts. User data is
	 * removed only on success, activity indicators stop on both success and error, and
	 * LogoutObserver receives the original exception.
	 */
	@JvmStatic
	fun actionLogout(exception : McDException?) {
		val logoutObserver = LogoutObserver(exception)
		DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(false)
		AccountDataSourceConnector
				.getInstance()
				.logOutUser()
				.doOnSuccess { ClearCache.removeUserData(true) }
				.doOnEvent { _, _ -> AppDialogUtilsExtended.stopAllActivityIndicators() }
				.subscribe(logoutObserver)
	}

	@JvmStatic
	fun isPasswordValid(password : String?) : Boolean {

		// The default pattern requires at least one lowercase letter, one uppercase letter and one
		// digit, and no whitespace; any non-empty configured rule replaces it.
		var passwordRegexPattern : String? = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[^\\s]+\$"

		val passwordRegexFromConfig = AppConfigurationManager.getConfiguration()
				.getValueForKey("user_interface_build.password_format_rule") as String?
		if (!AppCoreUtils.isEmpty(passwordRegexFromConfig)) {
			passwordRegexPattern = passwordRegexFromConfig
		}

		var isValidPassword = false

		val minLength = getMinLength()
		val maxLength = getMaxLength()
		// For example, with min "8" and max "20", the default pattern's ending "[^\\s]+$" becomes
		// "[^\\s]{8,20}$".
		passwordRegexPattern = getPasswordLengthRules(passwordRegexPattern, minLength, maxLength)

		// An empty password or an empty final pattern gives false without compiling anything.
		if (!AppCoreUtils.isEmpty(passwordRegexPattern) && !AppCoreUtils.isEmpty(password)) {

			isValidPassword = Pattern
					.compile(passwordRegexPattern)
					.matcher(password)
					.matches()


		}

		return isValidPassword
	}

	@JvmStatic
	fun getPasswordLengthRules(
			passwordRules : String?,
			minPasswordLength : String?,
			maxPasswordLength : String?
	) : String? {

		var passwordLenRules : String? = passwordRules

		if (!AppCoreUtils.isEmpty(passwordRules)
				&& !AppCoreUtils.isEmpty(minPasswordLength)
				&& !AppCoreUtils.isEmpty(maxPasswordLength)) {

			var passwordLengthRules = "{" + "$minPasswordLength," + maxPasswordLength + "}" + "\$"

			if (!AppCoreUtils.isEmpty(minPasswordLength) && !AppCoreUtils.isEmpty(maxPasswordLength)) {

				passwordLenRules = passwordLenRules?.replace("+\$", passwordLengthRules)

			}
		}

		return passwordLenRules
	}

	@JvmStatic
	fun getMinLength() : String? {

		val minPasswordLength = AppConfigurationManager.getConfiguration()
				.getStringForKey("minPasswordLength")

		return if (AppCoreUtils.isEmpty(minPasswordLength)) {
			getDefaultLengthByType(0)
		} else {
			minPasswordLength
		}
	}

	@JvmStatic
	fun getMaxLength() : String? {

		val maxPasswordLength = AppConfigurationManager.getConfiguration()
				.getStringForKey("maxPasswordLength")

		return if (AppCoreUtils.isEmpty(maxPasswordLength)) {
			getDefaultLengthByType(1)
		} else {
			maxPasswordLength
		}
	}

	@JvmStatic
	fun getDefaultLengthByType(lengthType : Int) : String? {

		try {
			val passwordRegexPattern = AppConfigurationManager.getConfiguration()
					.getValueForKey("user_interface_build.password_format_rule") as String?

			if (!AppCoreUtils.isEmpty(passwordRegexPattern)) {

				val matcher = Pattern.compile("(\\{[0-9]+,[0-9]+\\}\\\$)")
						.matcher(passwordRegexPattern)

				if (matcher != null && matcher.find() && !AppCoreUtils.isEmpty(matcher.group(1))) {
					val minMaxLength = matcher.group(1)
					return getDefaultLength(minMaxLength, lengthType)
				}
			}
		} catch (e : IllegalStateException) {
			McDLog.debug(TAG, e.localizedMessage, e)
			PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
		} catch (e : IndexOutOfBoundsException) {
			McDLog.debug(TAG, e.localizedMessage, e)
			PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
		}

		return null
	}

	@JvmStatic
	fun getDefaultLength(minMaxLength : String, lengthType : Int) : String? {
		if (lengthType == 0) {
			return minMaxLength.substring(minMaxLength.indexOf('{') + 1, minMaxLength.indexOf(','))
		} else if (lengthType == 1) {
			return minMaxLength.substring(minMaxLength.indexOf(',') + 1, minMaxLength.indexOf('}'))
		}
		return null
	}

	@JvmStatic
	fun getUpdatedEmailPreferences(
			details : MutableMap<String, Any>,
			optIn : Boolean
	) : MutableMap<String, Any> {
		// Only values of existing keys are replaced, with none added. Each key except "legacyId"
		// (case-insensitive) gets "Y" or "N".
		for (key in details.keys) {
			if (key.equals("legacyId", ignoreCase = true)) continue
			details[key] = booleanToString(optIn)
		}
		return details
	}

	@JvmStatic
	fun booleanToString(value : Boolean) : String {
		return if (value) "Y" else "N"
	}

	@JvmStatic
	fun getUpdatedLanguagePreferences(details : MutableMap<String, Any>) : MutableMap<String, Any> {
		val keys = details.keys
		// A null preferred language is stored as an empty string.
		val languageKey = AppCoreUtilsExtended.getPreferredLanguage()
		for (key in keys) {
			if (!key.equals("legacyId", ignoreCase = true)) {
				details[key] = languageKey.orEmpty()
			}
		}
		return details
	}

	@JvmStatic
	fun setFilterForMaxLength(
			txtBox : McDEditText,
			length : Int,
			flag : Boolean,
			callback : OnErrorHandleCallback
	) {
		var addInputFilterCount = 0

		if (flag) {
			addInputFilterCount = 2
		}

		val inputFilters : Array<InputFilter?>

		if (DataSourceHelper
						.getAccountProfileInteractor()
						.isFirstLastNameRegexEnabled()) {

			//Create  new array with a member to occupy
			inputFilters = arrayOfNulls(addInputFilterCount + 1)
			inputFilters[0] = nameBlockedCharactersFilter

		} else {

			// Create an array without the name filter
			inputFilters = arrayOfNulls(addInputFilterCount)
		}

		if (flag) {

			// Places the two length filters after the name filter when it is present, or at index
			// 0 when it is not.
			val offset = inputFilters.size - addInputFilterCount

			inputFilters[offset] = InputFilter.LengthFilter(length)
			inputFilters[offset + 1] = MaxLengthErrorFilter(length, callback)

		}

		txtBox.setFilters(inputFilters)
	}

	@JvmField
	val nameBlockedCharactersFilter : InputFilter = object : InputFilter {
		override fun filter(
				source : CharSequence?,
				start : Int,
				end : Int,
				dest : Spanned?,
				dstart : Int,
				dend : Int
		) : CharSequence? {


			// Trim text for removing space at start and end
			val appendString = if (!AppCoreUtils.isEmpty(source)) {
				AppCoreUtils.getTrimmedText(source.toString())
			} else {
				source
			}

			if (appendString != null) {
				val sb = StringBuilder(end - start)

				if (isKeepOriginal(start, end, appendString, sb)) return null
				else {
					if (source is Spanned) {
						val sp = SpannableString(sb)
						// Copies spans from source onto the filtered text, over a range as long as
						// the kept characters.
						TextUtils.copySpansFrom(source, start, start + sb.length, null, sp, 0)
						return sp
					} else {
						return sb
					}
				}
			}

			return null
		}

		// Appends accepted characters to sb as a side effect and reports false once any character
		// is dropped. The loop also stops at source.length because trimming can make the text
		// shorter than end.
		private fun isKeepOriginal(
				start : Int,
				end : Int,
				source : CharSequence,
				sb : StringBuilder
		) : Boolean {
			var keepOriginal = true
			var i = start
			while (i < end && i < source.length) {
				val ch = source[i]

				// keep only characters accepted as valid name characters
				if (DataSourceHelper.getAccountProfileInteractor().isNameValid(ch.toString())) {
					sb.append(ch)
				} else {
					keepOriginal = false
				}
				i++
			}
			return keepOriginal
		}
	}

	init {
		// Email address input filter, built but not attached to any field
		object : InputFilter {
			override fun filter(
					source : CharSequence?,
					start : Int,
					end : Int,
					dest : Spanned?,
					dstart : Int,
					dend : Int
			) : CharSequence? {
				var text = source
				if (!TextUtils.isEmpty(text)) {
					text = AppCoreUtils.getTrimmedText(text.toString())
				}
				// With more than one character in the range, only the last character is matched
				// against the pattern.
				if (end > 1) {
					text = text!![end - 1].toString()
				}
				if (text != null
						&& !Pattern.compile("(^(?!\\.)(?!.*\\.\\.)[\\w!#\$%&'*+-/=?^_`{|}~]{1,63})+(?:[-^\\w=!#\$%&'*+/?^`{|}~]){1,1}@[a-zA-Z0-9]+(?:[_.-][a-zA-Z0-9]+)*\\.[a-zA-Z]{2,64}\$")
						.matcher(text).matches()) {
					// Returning an empty string rejects the edit; null keeps it.
					return ""
				}
				return null
			}
		}
	}

	@JvmStatic
	fun updatePrivacyPolicies(info : RegistrationInfo) {
		// Fetches the config, reduces it to the acceptancePolicies map and hands that map to
		// PrivacyPoliciesObserver together with the registration info.
		AnyConfigManager
				.getInstance("subscriptionsConfig")
				.getConfig()
				.observeOn(AndroidSchedulers.mainThread())
				.map { configResponse ->
					getPolicyMap(configResponse)
				}
				.subscribe(PrivacyPoliciesObserver(info))

	}

	@JvmStatic
	fun notifyFavoriteChanges() {
		// Calls each listener in list order.
		if (mFavoriteChangeListeners != null && !mFavoriteChangeListeners!!.isEmpty()) {
			for (listener in mFavoriteChangeListeners!!) {
				listener.favoriteItemChanged()
			}
		}
	}

	@JvmStatic
	fun isNetworkError(exception : McDException) : Boolean {
		// True only for these two error codes.
		return exception.errorCode == -10037 || exception.errorCode == -10020
	}

	@JvmStatic
	fun isPasswordValid(
			context : Context,
			password : String?
	) : String? {

		val minPasswordLength = getMinLength()
		val maxPasswordLength = getMaxLength()
		var showGenericError = false

		var passwordRegexPattern : String? = AppConfigurationManager.getConfiguration()
				.getValueForKey("user_interface_build.password_format_rule") as String?
		passwordRegexPattern = getPasswordLengthRules(
				passwordRegexPattern,
				minPasswordLength, maxPasswordLength
		)

		if (AppCoreUtils.isEmpty(passwordRegexPattern)) {
			passwordRegexPattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[^\\s]+\$"
		}

		if (AppCoreUtils.isEmpty(passwordRegexPattern)
				|| passwordRegexPattern.equals("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[^\\s]+\$")
				|| (AppCoreUtils.isEmpty(minPasswordLength) || AppCoreUtils.isEmpty(maxPasswordLength))
		) {
			showGenericError = true
		}






		// Delegates to the one-argument check, which rebuilds its own pattern from configuration.
		if (isPasswordValid(password)) {
			return ""

		} else {

			if (showGenericError) {

				return context.getString(R.string.error_invalid_password)

			} else {
				// getIdentifier returns 0 when no string has that name, and getString then throws
				// Resources.NotFoundException.
				val resId = context.resources.getIdentifier("error_invalid_password_android", "string", context.packageName)

				return context.getString(resId, minPasswordLength, maxPasswordLength)
			}
		}
	}

	/**
	 * A fun interface, so Kotlin callers can pass a lambda; it is handed to MaxLengthErrorFilter.
	 */
	fun interface OnErrorHandleCallback {
		fun onErrorHandle()
	}
}
