/*
 * Shows a debug dialog that lists labelled deep links from the fragment's arguments as
 * single-choice rows, and routes to the chosen link when Ok is pressed. Each entry point builds an
 * AspectJ join point and calls a static *Aspect function in the companion object, which runs the
 * matching *Body function and then reports to the telemetry manager if one exists. Tapping a row
 * stores the link at the same index in selectedDeeplink, Ok passes that field to
 * DeepLinkUtil.routeMeTo, and Cancel dismisses the fragment. Because the selection lives only in
 * that field, a row must be tapped before Ok does anything.
 */
package com.ralnotra.app.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.util.DeepLinkUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The arguments bundle must hold ITEMS_KEY and DEEPLINKS_KEY as parallel string lists and may hold
 * TITLE_KEY. createDialogBody dereferences the arguments with !!, so showing the dialog without a
 * bundle throws NullPointerException.
 */
@Instrumented
class DeepLinkDebugFragment : DialogFragment(), TraceFieldInterface {
    /**
     * This holds the deep link of the last tapped row. It starts with no characters, so
     * routeDeepLinkBody skips routing until a row is tapped, and nothing in this class keeps it
     * across fragment recreation.
     */
    @JvmField
    var selectedDeeplink: String? = ""

    /**
     * confirmBody calls this when Ok is pressed. It goes through routeDeepLinkAspect, so the
     * attempt is logged even when no row was picked and nothing is routed.
     */
    fun routeDeepLink() {
        val point = Factory.makeJP(DeepLinkDebugFragment.routeDeepLinkJoinPoint, this, this)
        DeepLinkDebugFragment.routeDeepLinkAspect(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * which is the index of the tapped row in the items list, and it is used unchanged to index
     * deeplinks, so both lists must be in the same order.
     */
    fun onSelectDeeplink(deeplinks: List<String>?, dialogInterface: DialogInterface?, opt: Int) {
        val point = Factory.makeJP(
            DeepLinkDebugFragment.selectDeeplinkJoinPoint,
            this,
            this,
            arrayOf<Any?>(
                deeplinks,
                dialogInterface,
                Integer.valueOf(opt)
            )
        )
        DeepLinkDebugFragment.selectDeeplinkAspect(
            this,
            deeplinks,
            dialogInterface,
            opt,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * This is bound to Ok. The dialog and which values travel into the join point, but the body
     * only calls routeDeepLink, which reads the stored selection.
     */
    fun onPositiveClick(dialogInterface: DialogInterface?, which: Int) {
        // The two arguments are passed to makeJP directly rather than in an array, unlike the
        // three-argument form in onSelectDeeplink.
        val point = Factory.makeJP(DeepLinkDebugFragment.confirmJoinPoint, this, this, dialogInterface, Integer.valueOf(which))
        DeepLinkDebugFragment.onConfirmAspect(
            this,
            dialogInterface,
            which,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * The dialog is rebuilt from the arguments bundle each time, so the list and title come back
     * after recreation, while a new fragment instance starts with selectedDeeplink reset.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val point = Factory.makeJP(DeepLinkDebugFragment.onCreateDialogJoinPoint, this, this, savedInstanceState)
        return DeepLinkDebugFragment.createDialogAspect(
            this,
            savedInstanceState,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as Dialog
    }

    /**
     * This is bound to Cancel. cancelBody dismisses the DialogFragment itself, which removes the
     * fragment as well as its dialog.
     */
    fun onNegativeClick(dialogInterface: DialogInterface?, which: Int) {
        val point = Factory.makeJP(DeepLinkDebugFragment.cancelJoinPoint, this, this, dialogInterface, Integer.valueOf(which))
        DeepLinkDebugFragment.cancelAspect(
            this,
            dialogInterface,
            which,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * This companion is initialized with the outer class, so each lateinit descriptor below is set
     * before any entry point builds a join point from it.
     */
    companion object {
        // Join point descriptors, created once when the class is initialized
        lateinit var newInstanceJoinPoint: JoinPoint.StaticPart

        lateinit var deeplinksFromJsonJoinPoint: JoinPoint.StaticPart

        lateinit var onCreateDialogJoinPoint: JoinPoint.StaticPart

        lateinit var routeDeepLinkJoinPoint: JoinPoint.StaticPart

        lateinit var confirmJoinPoint: JoinPoint.StaticPart

        lateinit var cancelJoinPoint: JoinPoint.StaticPart

        lateinit var selectDeeplinkJoinPoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Each descriptor's method name and parameter names come from these strings, not from
            // the Kotlin declarations, so telemetry reports these strings for the entry points
            // that use them.
            val factory: Factory = Factory("DeepLinkDebugFragment.java", DeepLinkDebugFragment::class.java)
            newInstanceJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "newInstance",
                    "com.ralnotra.app.fragments.DeepLinkDebugFragment",
                    "java.lang.String",
                    "title",
                    "",
                    "com.ralnotra.app.fragments.DeepLinkDebugFragment"
                ),
                36
            )
            deeplinksFromJsonJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("a", "getDeeplinksFromJson", "com.ralnotra.app.fragments.DeepLinkDebugFragment", "java.util.ArrayList:java.util.ArrayList", "items:deeplinks", "", "void"),
                49
            )
            onCreateDialogJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onCreateDialog", "com.ralnotra.app.fragments.DeepLinkDebugFragment", "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"),
                77
            )
            routeDeepLinkJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "triggerUrl", "com.ralnotra.app.fragments.DeepLinkDebugFragment", "", "", "", "void"),
                95
            )
            confirmJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1002", "lambda\$onCreateDialog\$2", "com.ralnotra.app.fragments.DeepLinkDebugFragment", "android.content.DialogInterface:int", "dialog:which", "", "void"),
                90
            )
            cancelJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1002", "lambda\$onCreateDialog\$1", "com.ralnotra.app.fragments.DeepLinkDebugFragment", "android.content.DialogInterface:int", "dialog:which", "", "void"),
                89
            )
            selectDeeplinkJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1002", "lambda\$onCreateDialog\$0", "com.ralnotra.app.fragments.DeepLinkDebugFragment", "java.util.List:android.content.DialogInterface:int", "deeplinks:dialog:which", "", "void"),
                87
            )
        }

        // Runs the body and reports the result to the telemetry manager
        @JvmStatic
        fun onConfirmAspect(fragment: DeepLinkDebugFragment, dialogInterface: DialogInterface?, which: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result is null because the Ok handler returns nothing. Logging happens after the
            // body, so a routing call that throws is never logged.
            val result: Any? = null
            confirmBody(fragment, dialogInterface, which, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun selectDeeplinkAspect(fragment: DeepLinkDebugFragment, list: List<String>?, dialogInterface: DialogInterface?, opt: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = null
            DeepLinkDebugFragment.selectDeeplinkBody(fragment, list, dialogInterface, opt, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun confirmBody(fragment: DeepLinkDebugFragment, dialog: DialogInterface?, which: Int, joinPoint: JoinPoint?) {
            // dialog and which are ignored; routing depends only on the selection stored earlier
            // by selectDeeplinkBody.
            fragment.routeDeepLink()
        }

        @JvmStatic
        fun cancelAspect(fragment: DeepLinkDebugFragment, dialogInterface: DialogInterface?, which: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = null
            cancelBody(fragment, dialogInterface, which, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun createDialogAspect(fragment: DeepLinkDebugFragment, bundle: Bundle?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Dialog = createDialogBody(fragment, bundle, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun routeDeepLinkAspect(fragment: DeepLinkDebugFragment, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = null
            routeDeepLinkBody(fragment, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The explicit null check has the same effect as the safe calls in the other wrappers:
            // without a telemetry manager the routing still runs and null is returned.
            if (gTManager == null) return result
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun createDialogBody(fragment: DeepLinkDebugFragment, bundle: Bundle?, joinPoint: JoinPoint?): Dialog {
            // items feeds the visible rows, and deeplinks is captured by the row-click lambda for
            // the index lookup. getStringArrayList yields null for a missing key.
            val items: ArrayList<String>? = fragment.getArguments()!!.getStringArrayList("ITEMS_KEY")
            val deeplinks: List<String>? = fragment.getArguments()!!.getStringArrayList("DEEPLINKS_KEY")
            // getContext()!! throws NullPointerException when the fragment has no context.
            val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.getContext()!!)
            builder.setIcon(R.drawable.archus)
            // The title is set only when TITLE_KEY holds a non-null, non-empty string; otherwise
            // the dialog has no title.
            if (!TextUtils.isEmpty(fragment.getArguments()!!.getString("TITLE_KEY"))) {
                builder.setTitle(fragment.getArguments()!!.getString("TITLE_KEY"))
            }
            // The -1 starts with no row checked, so selectedDeeplink keeps its initial value until
            // a tap. Each tap overwrites it with the link at the tapped index, so tapping the
            // third row stores deeplinks[2].
            builder.setSingleChoiceItems(
                ArrayAdapter<String>(
                    fragment.getContext(),
                    android.R.layout.simple_list_item_single_choice,
                    items
                ),
                -1
            ) { dialog, which ->
                fragment.onSelectDeeplink(
                    deeplinks,
                    dialog,
                    which
                )
            }
            // AlertDialog buttons dismiss the dialog after their listener runs, and this Cancel
            // path also calls fragment.dismiss() in cancelBody.
            builder.setNegativeButton(
                "Cancel"
            ) { dialog, which -> fragment.onNegativeClick(dialog, which) }
            // Ok routes to the last tapped row. If no row was tapped, selectedDeeplink is still
            // empty and no routing happens.
            builder.setPositiveButton(
                "Ok"
            ) { dialog, which -> fragment.onPositiveClick(dialog, which) }
            return builder.create()
        }

        @JvmStatic
        fun selectDeeplinkBody(fragment: DeepLinkDebugFragment, list: List<String>?, dialog: DialogInterface?, opt: Int, joinPoint: JoinPoint?) {
            // opt is the row index from setSingleChoiceItems. list!! throws NullPointerException
            // if DEEPLINKS_KEY was missing, and get throws IndexOutOfBoundsException if deeplinks
            // has fewer entries than items.
            fragment.selectedDeeplink = list!!.get(opt)
        }

        @JvmStatic
        fun cancelBody(fragment: DeepLinkDebugFragment, dialog: DialogInterface?, which: Int, joinPoint: JoinPoint?) {
            fragment.dismiss()
        }

        @JvmStatic
        fun routeDeepLinkBody(fragment: DeepLinkDebugFragment, joinPoint: JoinPoint?) {
            // TextUtils.isEmpty is true for both null and zero-length strings, so neither reaches
            // routeMeTo, which receives the fragment itself along with the link.
            if (!TextUtils.isEmpty(fragment.selectedDeeplink)) {
                DeepLinkUtil.routeMeTo(fragment, fragment.selectedDeeplink)
            }
        }
    }
}
