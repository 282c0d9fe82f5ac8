/*
 * Copies the first-name field's text back into the bound view model whenever that text changes.
 * executeBindingsBody installs an instance of this listener as the field's text-change listener,
 * so each edit calls onChange. onChange wraps the work in an AspectJ join point: onChangeAdvice
 * runs onChangeBody, then passes the join point to the telemetry manager if one exists.
 * onChangePoint is assigned by the companion initializer, which runs before any instance's
 * onChange can read it.
 */
package com.ralnotra.account.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

// Inverse Binding Event Handlers
class FirstNameChangeListener(@JvmField val binding: FragmentRegistrationWizardNameBindingImpl) : InverseBindingListener {

    override fun onChange() {
        val point = Factory.makeJP(onChangePoint, this, this)
        // The join point is created fresh on each call and bound to this listener; it is what the
        // telemetry manager logs.
        onChangeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onChangePoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val `ajc$fact` = Factory("FragmentRegistrationWizardNameBindingImpl.java", FirstNameChangeListener::class.java)
            onChangePoint = `ajc$fact`.makeSJP("method-execution", `ajc$fact`.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl\$1", "", "", "", "void"), 46)
        }

        @JvmStatic
        fun onChangeAdvice(objs: FirstNameChangeListener, jp: JoinPoint, aspectOf: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            var result = null
            // The body runs before telemetry is looked up, so the text is written back even when
            // no telemetry manager is available.
            FirstNameChangeListener.onChangeBody(objs, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager == null) {
                return result
            }
            telemetryManager.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }


        @JvmStatic
        fun onChangeBody(objs: FirstNameChangeListener, jp: JoinPoint) {
            // The text is read at call time from the binding's firstNameInput view, so it always
            // matches what the user sees after the edit.
            val viewModelFirstName = TextViewBindingAdapter.getTextString(objs.binding.firstNameInput)
            val viewModel = objs.binding.viewModel
            // The edit is dropped when the view model or its firstNameInput LiveData is null.
            // Setting the value makes the binding's observer report local field id 6, which sets
            // bit 0x40 and brings the text back through executeBindingsBody on the next pass.
            if (viewModel != null) {
                val data = viewModel.firstNameInput
                data?.value = viewModelFirstName
            }
        }
    }
}
