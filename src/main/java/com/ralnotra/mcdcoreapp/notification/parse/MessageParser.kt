/*
 * Builds an RPCMessage from an Intent's extras, copying the procedure and capability strings and
 * parsing the arguments string, a JSON array of objects, into a list of string maps.
 */
package com.ralnotra.mcdcoreapp.notification.parse

import android.content.Intent
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.notification.model.RPCMessage
import org.json.JSONArray

class MessageParser {
    companion object {
        const val PROCEDURE_KEY = "procedure"
        const val CAPABILITY_KEY = "capability"
        const val ARGUMENTS_KEY = "arguments"

        @JvmStatic
        fun getArguments(jsonString: String?): List<Map<String, String>> {
            val list = ArrayList<Map<String, String>>()
            // Any failure is logged, not rethrown, so the caller gets the maps built so far,
            // possibly none.
            try {
                val array = JSONArray(jsonString)
                for (i in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(i)
                    val map = HashMap<String, String>()
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // Values are flattened with toString, so 5 becomes "5" and a nested object
                        // becomes its JSON text.
                        map[key] = jsonObject.get(key).toString()
                    }
                    list.add(map)
                }
            } catch (e: Exception) {
                McDLog.error(e)
            }
            return list
        }

        @JvmStatic
        fun parseIntent(intent: Intent): RPCMessage? {
            val message = RPCMessage()
            // An Intent without extras yields null rather than an empty message.
            val extras = intent.extras ?: return null
            message.setMethod(extras.getString(PROCEDURE_KEY))
            message.setCapability(extras.getString(CAPABILITY_KEY))
            message.setArguments(getArguments(extras.getString(ARGUMENTS_KEY)))
            return message
        }
    }
}
