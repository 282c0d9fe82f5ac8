/*
 * Gson factory that wraps the next matching adapter for every requested type in
 * ResolveReferencesTypeAdapter.
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class ResolveReferencesTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapping does not recurse into itself.
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<Any?>
        return ResolveReferencesTypeAdapter(delegate) as TypeAdapter<T>
    }

}
