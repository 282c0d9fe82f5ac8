/*
 * Makes SparseArray Java-serializable by writing its entries out by hand and reading them back in.
 * It also prints the entries as key=value pairs.
 */
package com.ralnotra.order.util

import com.ralnotra.orderaop.AspectLoggable

import android.util.SparseArray

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

open class SerializableSparseArray<T> : SparseArray<T>(), Serializable {
    @AspectLoggable("ROAReleaseOrderHelper")
    override fun toString(): String {
        val buffer = StringBuilder()
        buffer.append("SerializableSparseArray").append('{')
        val originalLength = buffer.length
        run {
            var i = 0
            val size = size()
            while (i < size) {
                // Adds a separator only once an entry has been written, so none appears before the
                // first entry.
                if (buffer.length > originalLength) {
                    buffer.append(", ")
                }
                buffer.append(keyAt(i)).append('=').append(valueAt(i))
                i++
            }
        }
        return buffer.append('}').toString()
    }

    // SparseArray is not serializable, so its entries are written here: the count, then each key
    // and its value.
    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeInt(size())
        for (i in 0 until size()) {
            out.writeInt(keyAt(i))
            out.writeObject(valueAt(i))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // The count is read once to set the loop bound, then key and value pairs are read in the
        // order writeObject wrote them.
        for (i in 0 until input.readInt()) {
            // The cast is unchecked under erasure, so a value of another type is not caught here.
            put(input.readInt(), input.readObject() as T)
        }
    }

    companion object {
        /**
         * As a const in the companion, it becomes a static field of the class, where Java
         * serialization looks for it.
         */
        const val serialVersionUID = 5388757581035942403L
    }
}
