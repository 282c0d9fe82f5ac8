/*
 * Inverse-binding listener for the verification-code input. onChange wraps the call in a join
 * point, and onChangeAround runs onChangeBody and then reports the execution to the telemetry
 * manager when one exists. onChangeBody copies the input's current text into the view model's
 * mVerificationCode LiveData.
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
 * Holds the binding it serves, so each change reads that binding's verification-code input and
 * current view model.
 */
public class FragmentRegistrationFormResetPasswordBindingImpl3(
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
      // Fills the static part before the first onChange builds a join point.
      initStaticParts()
    }

    @JvmStatic
    public fun initStaticParts() {
      val factory = Factory("FragmentRegistrationFormResetPasswordBindingImpl.java",
          FragmentRegistrationFormResetPasswordBindingImpl3::class.java)
      onChangeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onChange",
          "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl\$3",
          "", "", "", "void"), 125)
    }

    // Runs onChangeBody and reports the execution to telemetry.
    @JvmStatic
    public fun onChangeAround(listener: FragmentRegistrationFormResetPasswordBindingImpl3, point: JoinPoint?,
        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // The text is copied before the report, and the reported result is null.
      onChangeBody(listener, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun onChangeBody(listener: FragmentRegistrationFormResetPasswordBindingImpl3, point: JoinPoint?) {
      // getTextString reads the verification-code input's current text as a String.
      val `result` = TextViewBindingAdapter.getTextString(listener.binding.verificationCodeInput)
      val `value` = listener.binding.resetPasswordViewModel
      // With no view model, or a null mVerificationCode, the edit is dropped. Otherwise setValue
      // updates the LiveData, whose observer marks bit 0x2 in the binding.
      if (`value` != null) {
        val m_verificationCode = `value`.mVerificationCode
        if (m_verificationCode != null) {
          m_verificationCode.setValue(`result`)
        }
      }
    }
  }
}
