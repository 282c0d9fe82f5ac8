/*
 * Handles hardware Back presses on the fragment's dialog. onKey wraps its arguments in an AspectJ
 * join point, and onKeyWithTelemetry runs handleBackKey and then reports the boxed result to
 * McDTelemetryManager when one exists. onKey then unboxes that result for the dialog. The
 * companion's init block builds the static part when the class loads, before any onKey call reads
 * it.
 */
package com.ralnotra.account.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class BackKeyListener(val fragment: LoginRegistrationMainFragment) : DialogInterface.OnKeyListener {

    companion object {
        lateinit var onKeyStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Join point metadata used for telemetry logging of onKey
        fun initStaticParts() {
            val factory = Factory("LoginRegistrationMainFragment.java", BackKeyListener::class.java)
            // Records onKey as a method execution that takes (DialogInterface, int, KeyEvent) and
            // returns boolean, under the declaring type name given here.
            onKeyStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onKey", "com.ralnotra.account.fragment.LoginRegistrationMainFragment$1", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 109)
        }

    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        val point = Factory.makeJP(onKeyStaticPart, this, this,
                arrayOf<Any?>(dialog, Conversions.intObject(keyCode), event))
        // The cast works because the object returned by Factory.makeJP also implements
        // ProceedingJoinPoint; any other object would throw ClassCastException.
        return Conversions.booleanValue(onKeyWithTelemetry(dialog, keyCode, event, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun onKeyWithTelemetry(dialog: DialogInterface, keyCode: Int, event: KeyEvent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // Telemetry is reported only after handleBackKey returns, so an exception thrown there
        // skips tracking.
        val returnValue = Conversions.booleanObject(handleBackKey(dialog, keyCode, event, joinPoint))

        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0, 0, returnValue)
        }
        return returnValue
    }

    fun handleBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent, point: JoinPoint) : Boolean {
        // Only the key-down of Back is consumed and passed to the fragment; the matching key-up
        // and every other key return false and go to the dialog's own handling.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            LoginRegistrationMainFragment.handleBackButtonClickAccess(fragment, false)
            return true
        }
        return false
    }
}
