/*
 * Holds typed references to the eleven views of the monopoly_donation layout and creates them
 * either by inflating that layout or by binding a view that is already inflated. bind looks up
 * each required child by id and fails with a NullPointerException naming the first one that is
 * missing; inflate creates the view tree and then goes through bind. Each public entry point,
 * getRoot included, builds an AspectJ join point from a descriptor the companion prepares when it
 * loads. It then runs its Body method through an Around method and reports the result to the
 * telemetry manager when one exists.
 */
package com.ralnotra.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * rootParam is the root view passed to bind, and container is a child found by id; every field is
 * a val exposed as a plain Java field, so none is ever reassigned.
 */
class MonopolyDonationBinding constructor
    (@JvmField val rootParam: ConstraintLayout,
     @JvmField val container: ConstraintLayout,
     @JvmField val customAmountLabel: TextView,
     @JvmField val customDonationAmountEdit: EditText,
     @JvmField val customPayoutAmount: TextView,
     @JvmField val customPayoutLabel: TextView,
     @JvmField val donateCustomButton: Button,
     @JvmField val donateFullButton: Button,
     @JvmField val donateSingleButton: Button,
     @JvmField val privacyDesciption: TextView,
     @JvmField val privacyIcon: ImageView
) : ViewBinding {

  companion object {
    /**
     * Descriptors for getRoot, the three-argument inflate and bind. init fills them when the
     * companion loads, and Factory.makeJP reads them on every call.
     */
    @JvmField
    var getRootPart: JoinPoint.StaticPart? = null
    @JvmField
    var inflatePart: JoinPoint.StaticPart? = null
    @JvmField
    var bindPart: JoinPoint.StaticPart? = null

    init {
      init()
    }

    @JvmStatic
    fun bind(view: View): MonopolyDonationBinding {
      // Since bind is static, the join point has no this or target and carries view as its only
      // argument.
      val point = Factory.makeJP(bindPart, null, null, view)
      return bindAround(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MonopolyDonationBinding
    }

    @JvmStatic
    fun init() {
      // Each signature gives parameter types and names as colon-separated strings. For example,
      // the three-argument inflate has three of each, while getRoot has empty strings.
      val factory = Factory("MonopolyDonationBinding.java", MonopolyDonationBinding::class.java)
      getRootPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoot", "com.ralnotra.app.databinding.MonopolyDonationBinding", "", "", "", "androidx.constraintlayout.widget.ConstraintLayout"), 76)
      // Built but not kept
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.app.databinding.MonopolyDonationBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.app.databinding.MonopolyDonationBinding"), 81)
      inflatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.app.databinding.MonopolyDonationBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:parent:attachToParent", "", "com.ralnotra.app.databinding.MonopolyDonationBinding"), 87)
      bindPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.app.databinding.MonopolyDonationBinding", "android.view.View", "rootView", "", "com.ralnotra.app.databinding.MonopolyDonationBinding"), 100)
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MonopolyDonationBinding {
      // The Boolean is boxed through Conversions so the argument array holds only objects, and the
      // array order matches the order of the descriptor's parameters.
      val point = Factory.makeJP(inflatePart, null, null, arrayOf<Any?>(inflater, parent, Conversions.booleanObject(attachToParent)))
      return inflateAround(inflater, parent, attachToParent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MonopolyDonationBinding
    }

    // Runs the body and reports its result to telemetry
    @JvmStatic
    fun bindAround(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
      val binding = bindBody(view, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      // Logging happens after the body, so when a view is missing the exception is thrown before
      // telemetry sees anything.
      manager?.logExecution(joinPoint, 0L, 0L, binding)
      return binding
    }

    @JvmStatic
    fun getRootAround(binding: MonopolyDonationBinding, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
      // Each getRoot call logs, so a caller that fetches the root three times produces three
      // telemetry entries.
      val layout: ConstraintLayout = getRootBody(binding, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      manager?.logExecution(joinPoint, 0L, 0L, layout)
      return layout
    }

    @JvmStatic
    fun inflateAround(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, point: JoinPoint,
                      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
      // inflateBody calls the public bind, so one inflate produces two telemetry entries: bind's
      // first, then inflate's.
      val binding = inflateBody(inflater, parent, attachToParent, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      manager?.logExecution(joinPoint, 0L, 0L, binding)
      return binding
    }

    @JvmStatic
    fun getRootBody(binding: MonopolyDonationBinding, point: JoinPoint): ConstraintLayout {
      // Returns the view originally passed to bind, which is the layout's root.
      return binding.rootParam
    }

    @JvmStatic
    fun inflateBody(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, point: JoinPoint): MonopolyDonationBinding {
      // Inflates with attachToRoot set to false even when attaching, so the returned view is the
      // layout root rather than parent; a non-null parent still supplies the layout params.
      val view = inflater.inflate(R.layout.monopoly_donation, parent, false)
      if (attachToParent) {
        // Throws NullPointerException when attachToParent is true and parent is null.
        parent!!.addView(view)
      }
      return bind(view)
    }

    @JvmStatic
    fun bindBody(view: View, point: JoinPoint): MonopolyDonationBinding {
      // Lookups run in constructor order, and each cast throws ClassCastException if the id exists
      // but holds a different view class. For example, if both donateFullButton and privacyIcon
      // are absent, the message names donateFullButton because its check fails first.
      val container = view.findViewById<View>(R.id.container) as ConstraintLayout?
      val missingId: String
      if (container != null) {
        val customAmountLabel = view.findViewById<View>(R.id.customAmountLabel) as TextView?
        if (customAmountLabel != null) {
          val customDonationAmountEdit = view.findViewById<View>(R.id.customDonationAmountEdit) as EditText?
          if (customDonationAmountEdit != null) {
            val customPayoutAmount = view.findViewById<View>(R.id.customPayoutAmount) as TextView?
            if (customPayoutAmount != null) {
              val customPayoutLabel = view.findViewById<View>(R.id.customPayoutLabel) as TextView?
              if (customPayoutLabel != null) {
                val donateCustomButton = view.findViewById<View>(R.id.donateCustomButton) as Button?
                if (donateCustomButton != null) {
                  val donateFullButton = view.findViewById<View>(R.id.donateFullButton) as Button?
                  if (donateFullButton != null) {
                    val donateSingleButton = view.findViewById<View>(R.id.donateSingleButton) as Button?
                    if (donateSingleButton != null) {
                      val privacyDesciption = view.findViewById<View>(R.id.privacyDesciption) as TextView?
                      if (privacyDesciption != null) {
                        val privacyIcon = view.findViewById<View>(R.id.privacyIcon) as ImageView?
                        if (privacyIcon != null) {
                          // The root is cast to ConstraintLayout, so a layout whose root is
                          // another view class throws ClassCastException here instead of the
                          // missing-view error.
                          return MonopolyDonationBinding(view as ConstraintLayout, container,
                              customAmountLabel, customDonationAmountEdit, customPayoutAmount, customPayoutLabel,
                              donateCustomButton, donateFullButton, donateSingleButton, privacyDesciption,
                              privacyIcon)
                        }
                        missingId = "privacyIcon"
                      } else {
                        missingId = "privacyDesciption"
                      }
                    } else {
                      missingId = "donateSingleButton"
                    }
                  } else {
                    missingId = "donateFullButton"
                  }
                } else {
                  missingId = "donateCustomButton"
                }
              } else {
                missingId = "customPayoutLabel"
              }
            } else {
              missingId = "customPayoutAmount"
            }
          } else {
            missingId = "customDonationAmountEdit"
          }
        } else {
          missingId = "customAmountLabel"
        }
      } else {
        missingId = "container"
      }
      // Reached only when a lookup returned null, and every path that gets here has already set
      // missingId.
      throw NullPointerException("Missing required view with ID: " + missingId)
    }
  }

  override fun getRoot(): ConstraintLayout {
    // this is both the executing object and the target; getRoot takes no arguments, so none are
    // attached to the join point.
    val point = Factory.makeJP(getRootPart, this, this)
    return getRootAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ConstraintLayout
  }
}
