package com.ralnotra.app.aet.fragments

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.io.InputStream

class AETSweepsFragmentInputStream(webClient: AETSweepsFragmentWebClient) : InputStream() {

    override fun read(): Int {
        val point = Factory.makeJP(readStaticPart, this, this)
        return Conversions.intValue(adviceRead(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {

        lateinit var readStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETSweepsFragment.java", AETSweepsFragmentInputStream::class.java)
            readStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "read", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$1\$2", "", "", "java.io.IOException", "int"), 298)
        }

        @JvmStatic
        fun readEmptyByte(stream: AETSweepsFragmentInputStream, point: JoinPoint): Int {
            return 0
        }

        @JvmStatic
        fun adviceRead(stream: AETSweepsFragmentInputStream, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(readEmptyByte(stream, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }
    }
}
