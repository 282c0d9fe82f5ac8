/*
 * Two-level thread-safe map: outer key to inner key to Item lists.
 */
package com.ralnotra.mcdglobaltelemetry.model

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class ConfigItems : ConcurrentHashMap<String,ConcurrentHashMap<String,ArrayList<Item>>>() {
}
