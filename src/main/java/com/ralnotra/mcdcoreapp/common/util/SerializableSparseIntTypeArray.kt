/*
 * Makes an int-keyed SparseArray Java-serializable by writing its entries as an array of key/value
 * rows and rebuilding them with append when read back. Java serialization calls the private
 * writeObject and readObject hooks. Each hook builds an AspectJ join point from a static part
 * prepared once in the companion and hands control to the matching companion advice method. The
 * advice runs the body method first, then reports the execution to global telemetry when a manager
 * is available.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.util.SparseArray
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class SerializableSparseIntTypeArray<T> : SparseArray<T>(), Serializable, Cloneable {

    companion object {
        /**
         * Fixes the stream version, so changing it makes previously written streams fail to
         * deserialize with InvalidClassException.
         */
        private const val serialVersionUID = 824056059663678000L

        private val writeObjectStaticPart: JoinPoint.StaticPart
        private val readObjectStaticPart: JoinPoint.StaticPart

        /**
         * Static parts are built once when the class loads and are reused by every serialization
         * call.
         */
        init {
            val factory = Factory("SerializableSparseIntTypeArray.java", SerializableSparseIntTypeArray::class.java)
            writeObjectStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "writeObject", "com.ralnotra.mcdcoreapp.common.util.SerializableSparseIntTypeArray", "java.io.ObjectOutputStream", "oos", "java.io.IOException", "void"), 43)
            readObjectStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "readObject", "com.ralnotra.mcdcoreapp.common.util.SerializableSparseIntTypeArray", "java.io.ObjectInputStream", "ois", "java.io.IOException:java.lang.ClassNotFoundException", "void"), 66)
        }

        // Runs the serialization body, then reports the execution to global telemetry.
        fun writeObjectAdvice(array: SerializableSparseIntTypeArray<*>, oos: ObjectOutputStream, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so an IOException thrown from the stream propagates and
            // telemetry is not reported for that call.
            array.writeObjectBody(oos, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the deserialization body, then reports the execution to global telemetry.
        fun readObjectAdvice(array: SerializableSparseIntTypeArray<*>, ois: ObjectInputStream, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            array.readObjectBody(ois, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }


    fun writeObjectBody(oos: ObjectOutputStream, joinPoint: JoinPoint) {
        // Each entry becomes a two-element row, so {3→"a", 7→"b"} is written as [[3,"a"],[7,"b"]]
        // in ascending key order; every value must itself be serializable or writeObject throws.
        val output = arrayOfNulls<Any>(this.size())
        for (idx in 0 until this.size()) {
            val outputRow = arrayOfNulls<Any>(2)
            outputRow[0] = this.keyAt(idx)
            outputRow[1] = this.valueAt(idx)
            output[idx] = outputRow
        }
        oos.writeObject(output)
    }

    @Throws(IOException::class)
    private fun writeObject(oos: ObjectOutputStream) {
        val joinPoint = Factory.makeJP(writeObjectStaticPart, this, this, oos)
        com.ralnotra.mcdcoreapp.common.util.SerializableSparseIntTypeArray.writeObjectAdvice(this, oos, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun readObjectBody(ois: ObjectInputStream, joinPoint: JoinPoint) {
        // The casts assume the row layout that writeObjectBody produces; any other shape throws
        // ClassCastException.
        val inputXd = ois.readObject() as Array<Any?>
        for (idx in inputXd.indices) {
            val rowd = inputXd[idx] as Array<Any?>
            // Rows arrive in ascending key order, so append can add each entry at the end; an
            // empty outer array leaves the map empty.
            this.append(rowd[0] as Int, rowd[1] as T)
        }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(ois: ObjectInputStream) {
        // Mirrors writeObject, routing the read through the read-side advice so it is tracked the
        // same way.
        val joinPoint = Factory.makeJP(readObjectStaticPart, this, this, ois)
        com.ralnotra.mcdcoreapp.common.util.SerializableSparseIntTypeArray.readObjectAdvice(this, ois, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
