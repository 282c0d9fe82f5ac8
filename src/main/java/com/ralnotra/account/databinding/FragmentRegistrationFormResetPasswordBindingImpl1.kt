/*
 * Inverse-binding listener for the confirm-password input. When the text watcher attached by the
 * main binding fires, onChange builds a join point, and onChangeAround runs onChangeBody and then
 * reports to the telemetry manager when one exists. onChangeBody copies the input's current text
 * into the view model's mConfirmPassword LiveData.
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
 * Keeps the binding it serves, so each change reads that binding's input and its current view
 * model.
 */
public class FragmentRegistrationFormResetPasswordBindingImpl1(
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
      // Fills the static part before any onChange call can build a join point from it.
      initStaticParts()
    }

    @JvmStatic
    public fun initStaticParts() {
      val factory = Factory("FragmentRegistrationFormResetPasswordBindingImpl.java",
          FragmentRegistrationFormResetPasswordBindingImpl1::class.java)
      onChangeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onChange",
          "com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl\$1",
          "", "", "", "void"), 51)
    }

    // Runs onChangeBody and reports the execution to telemetry.
    @JvmStatic
    public fun onChangeAround(listener: FragmentRegistrationFormResetPasswordBindingImpl1, point: JoinPoint?,
        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // The text is copied before the execution is reported, and the reported result is null.
      onChangeBody(listener, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    public fun onChangeBody(listener: FragmentRegistrationFormResetPasswordBindingImpl1, point: JoinPoint?) {
      // getTextString reads the input's current text as a String.
      val `result` = TextViewBindingAdapter.getTextString(listener.binding.confirmPasswordInput)
      val `value` = listener.binding.resetPasswordViewModel
      // With no view model, or a null mConfirmPassword, the edit is dropped. Otherwise setValue
      // updates the LiveData, whose observer marks bit 0x8 in the binding.
      if (`value` != null) {
        val m_confirmPassword = `value`.mConfirmPassword
        if (m_confirmPassword != null) {
          m_confirmPassword.setValue(`result`)
        }
      }
    }
  }
}
