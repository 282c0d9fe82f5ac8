/*
 * Passes the text finished in a code entry field to the input holder, tagged with the input field
 * this listener was created for. onFinish wraps the text in a join point and hands it to the
 * advice, which runs the body. When a manager exists, the advice then reports the execution to
 * telemetry with a null result.
 */
package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.CampaignCodeInputField
import com.ralnotra.app.campaigns.ui.view.CodeEntryFieldView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each instance is tied to one CampaignCodeInputField, so the holder learns which field the text
 * belongs to.
 */
class MonopolyCodeInputFinishListener(val holder: MonopolyCodeInputViewHolder, val codeInput: CampaignCodeInputField) : CodeEntryFieldView.OnFinishListener {
    public override fun onFinish(enteredText: String?) {
        val point: JoinPoint = Factory.makeJP(onFinishStaticPart, this, this, enteredText)
        onFinishAdvice(this, enteredText, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onFinishStaticPart: JoinPoint.StaticPart

        /**
         * Runs once, on first use of the companion, so onFinishStaticPart is set before onFinish
         * reads it.
         */
        init {
            initStaticParts()
        }

        fun onFinishBody(listener: MonopolyCodeInputFinishListener, enteredText: String?, thisJoinPoint: JoinPoint) {
            // The text is forwarded unchanged, including a null value, since enteredText is
            // nullable.
            listener.holder.setText(listener.codeInput, enteredText)
        }

        fun initStaticParts() {
            val factory: Factory = Factory("MonopolyCodeInputViewHolder.java", MonopolyCodeInputFinishListener::class.java)
            // Telemetry reports the parameter under the name enteredText.
            onFinishStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.ralnotra.app.campaigns.ui.holder.MonopolyCodeInputViewHolder\$1", "java.lang.String", "enteredText", "", "void"), 56)
        }

        // Runs the listener body, then reports the execution to the global telemetry manager if there is one.
        fun onFinishAdvice(listener: MonopolyCodeInputFinishListener, enteredText: String?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onFinishBody(listener, enteredText, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
