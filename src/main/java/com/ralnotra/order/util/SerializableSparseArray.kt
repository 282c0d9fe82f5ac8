package com.ralnotra.order.util

import com.ralnotra.orderaop.AspectLoggable

import android.util.SparseArray

import java.io.Serializable

open class SerializableSparseArray<T> : SparseArray<T>(), Serializable {
    @AspectLoggable("ROAReleaseOrderHelper")
    override fun toString(): String {
        // Output looks like "SerializableSparseArray{1=a, 5=b}", and just
        // "SerializableSparseArray{}" when empty.
        val buffer = StringBuilder()
        buffer.append("SerializableSparseArray").append('{')
        val originalLength = buffer.length
        run {
            var i = 0
            val size = size()
            while (i < size) {
                // A separator is added only once something follows the opening brace, so the first
                // entry has no leading comma.
                if (buffer.length > originalLength) {
                    buffer.append(", ")
                }
                buffer.append(keyAt(i)).append('=').append(valueAt(i))
                i++
            }
        }
        return buffer.append('}').toString()
    }

    companion object {
        const val serialVersionUID = 5388757581035942403L
    }
}
