/*
 * Inverse-binding listener for the password input mcdPasswordId. onChange wraps the call in a join
 * point, and onChangeAround runs onChangeBody and then reports to the telemetry manager if one is
 * available. onChangeBody copies the input's current text into the view model's mPassword
 * LiveData.
 */
package com.ralnotra.account.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the binding it serves, and reads its password input and view model at each change.
 */
public class FragmentRegistrationFormResetPasswordBindingImpl2(
    @JvmField val binding: FragmentRegistrationFormResetPasswordBindingImpl
) : InverseBindingListener {

  public override fun onChange() {
    val joinPoint = Factory.makeJP(onChangeStaticPart, this, this)
    onChangeAround(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  companion object {
    @JvmField
    public var onChangeStaticPart: JoinPoint.StaticPart? = null

    init {
      // Sets the static part before any onChange call uses it.
      initStaticParts()
    }

    @JvmStatic
    public fun initStaticParts() {
      val factory = Factory("FragmentRegistrationFormResetPasswordBindingImpl.java",
          FragmentRegistrationFormResetPasswordBindingImpl2::class.java)
      onChangeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onChange",
          "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl\$2",
          "", "", "", "void"), 88)
    }

    // Runs onChangeBody and reports the execution to telemetry.
    @JvmStatic
    public fun onChangeAround(listener: FragmentRegistrationFormResetPasswordBindingImpl2, point: JoinPoint?,
        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // The text is copied first, and the report follows with a null result.
      onChangeBody(listener, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun onChangeBody(listener: FragmentRegistrationFormResetPasswordBindingImpl2, point: JoinPoint?) {
      // getTextString reads the password input's current text as a String.
      val `result` = TextViewBindingAdapter.getTextString(listener.binding.mcdPasswordId)
      val `value` = listener.binding.resetPasswordViewModel
      // A null view model or a null mPassword drops the edit. Otherwise setValue updates the
      // LiveData, and its observer marks bit 0x4 in the binding.
      if (`value` != null) {
        val m_password = `value`.mPassword
        if (m_password != null) {
          m_password.setValue(`result`)
        }
      }
    }
  }
}
