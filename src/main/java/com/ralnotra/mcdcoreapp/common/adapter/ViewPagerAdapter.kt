/*
 * Supplies a FragmentPagerAdapter whose pages are stored in two parallel lists, one of fragments
 * and one of titles, filled in order by addFragment. Each public method builds an AspectJ join
 * point from a static part made once in the companion. It then calls a matching advice helper. The
 * helper runs a plain body that reads or changes the lists, and then logs the join point with the
 * result, but only when McDTelemetryManager returns a manager. The companion's init block sets the
 * static parts before any method reads them.
 */
package com.ralnotra.mcdcoreapp.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The page count comes from fragments alone, so titles must hold as many entries for getPageTitle
 * to answer every position that getCount reports.
 */
open class ViewPagerAdapter : FragmentPagerAdapter {

    /**
     * This list is public and mutable. Code that adds to it directly gets no telemetry and must
     * also add to titles, or the indexes fall out of step.
     */
    @JvmField
    val fragments: MutableList<Fragment?> = ArrayList()
    @JvmField
    val titles: MutableList<String?> = ArrayList()

    companion object {
        lateinit var getItemStaticPart: JoinPoint.StaticPart
        lateinit var getCountStaticPart: JoinPoint.StaticPart
        lateinit var addFragmentStaticPart: JoinPoint.StaticPart
        lateinit var getPageTitleStaticPart: JoinPoint.StaticPart

        // This runs once, when the companion is first loaded, so the lateinit static parts are set
        // before any instance method reads them. Reading one before that would throw
        // UninitializedPropertyAccessException.
        init {
            initJoinPoints()
        }

        // Join point descriptions handed to the telemetry advice.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("ViewPagerAdapter.java", ViewPagerAdapter::class.java)
            getItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter", "int", "position", "", "androidx.fragment.app.Fragment"), 24)
            getCountStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter", "", "", "", "int"), 29)
            addFragmentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFragment", "com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter", "androidx.fragment.app.Fragment:java.lang.String", "fragment:title", "", "void"), 33)
            getPageTitleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageTitle", "com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter", "int", "position", "", "java.lang.CharSequence"), 39)
        }

        @JvmStatic
        fun getPageTitleAdvice(adapter: ViewPagerAdapter, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The title is fetched before anything is logged, so a bad position throws and no
            // telemetry is written.
            val sequence: CharSequence? = getPageTitleBody(adapter, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, sequence)
            }
            return sequence
        }

        @JvmStatic
        fun getItemBody(adapter: ViewPagerAdapter, position: Int, point: JoinPoint?): Fragment? {
            // This is a plain list lookup. A position outside 0 until fragments.size throws
            // IndexOutOfBoundsException.
            return adapter.fragments[position]
        }

        @JvmStatic
        fun addFragmentAdvice(adapter: ViewPagerAdapter, fragment: Fragment?, title: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addFragmentBody(adapter, fragment, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // addFragment has no result, so null is both logged and returned.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getPageTitleBody(adapter: ViewPagerAdapter, position: Int, point: JoinPoint?): CharSequence? {
            return adapter.titles[position]
        }

        @JvmStatic
        fun getCountAdvice(adapter: ViewPagerAdapter, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The count is boxed with Conversions.intObject because every advice helper returns
            // Any?. getCount unboxes it again with Conversions.intValue.
            val count: Any? = Conversions.intObject(getCountBody(adapter, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, count)
            }
            return count
        }

        @JvmStatic
        fun getItemAdvice(adapter: ViewPagerAdapter, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val fragment: Fragment? = getItemBody(adapter, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, fragment)
            }
            return fragment
        }

        @JvmStatic
        fun getCountBody(adapter: ViewPagerAdapter, point: JoinPoint?): Int {
            return adapter.fragments.size
        }

        @JvmStatic
        fun addFragmentBody(adapter: ViewPagerAdapter, fragment: Fragment?, title: String?, point: JoinPoint?) {
            // Both lists grow together, so a fragment and its title share one index. For example,
            // after adding (a, "Home") and then (b, "Menu"), getCount returns 2 and
            // getPageTitle(1) returns "Menu".
            adapter.fragments.add(fragment)
            adapter.titles.add(title)
        }
    }

    constructor(fm: FragmentManager) : super(fm)

    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior)

    override fun getItem(position: Int): Fragment {
        // A new join point is made on each call. It carries this as both the this and target
        // objects, and the boxed position as its only argument.
        val point: JoinPoint = Factory.makeJP(getItemStaticPart, this, this, Conversions.intObject(position))
        // The cast to a non-null Fragment needs the stored entry to be non-null. If null was
        // passed to addFragment for this position, the call throws.
        return getItemAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Fragment
    }

    override fun getCount(): Int {
        val point: JoinPoint = Factory.makeJP(getCountStaticPart, this, this)
        // Unboxing the advice result gives back the same size that getCountBody read from
        // fragments.
        return Conversions.intValue(getCountAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun addFragment(fragment: Fragment?, title: String?) {
        // Fragment and title are both recorded as join point arguments, so the logged join point
        // shows what was added.
        val point: JoinPoint = Factory.makeJP(addFragmentStaticPart, this, this, fragment, title)
        addFragmentAdvice(this, fragment, title, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val point: JoinPoint = Factory.makeJP(getPageTitleStaticPart, this, this, Conversions.intObject(position))
        // Titles may be null, so the nullable cast passes a null title straight through.
        return getPageTitleAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CharSequence?
    }
}
