/*
 * Serializable info-button data: an optional link and a required flag, with Java-style getters.
 */
package com.ralnotra.app.campaigns.data

import java.io.Serializable

open class InfoButton : Serializable {
	@JvmField var link: String? = null
	@JvmField var required: Boolean = false

	fun getLink(): String? = link

	fun isRequired(): Boolean = required
}
