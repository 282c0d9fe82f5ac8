/*
 * Wraps a Gson adapter: writes pass straight through, and any read value implementing
 * ReferencePostProcessable has postProcess run before it is returned.
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ResolveReferencesTypeAdapter(val delegate: TypeAdapter<Any?>) : TypeAdapter<Any?>() {
    override fun write(out: JsonWriter, value: Any?) {
        delegate.write(out,value)
    }

    override fun read(`in`: JsonReader): Any? {
        // A null read skips postProcess, since the is check fails.
        val o: Any? = delegate.read(`in`)
        // Let objects that hold references resolve them once they are read.
        if (o is ReferencePostProcessable) {
            o.postProcess()
        }
        return o
    }
}
