/*
 * Tests VoucherManualPresenterImpl's code checks through a reflection proxy that implements
 * VoucherManualView. The proxy keeps the view's state in test fields: whether next is enabled, the
 * voucher's code count and the set of collected codes. It also appends every message the presenter
 * asks it to show to shown. Each test calls performValidation, checkForErrorMsg or
 * postQRValidation, then asserts on those fields.
 */
package com.ralnotra.offer.voucher

import android.app.Application
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.offer.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The voucher code rules of the voucher screens: the second and third characters of a code are the same digit, the
 * number of codes that make up the voucher; the codes of one voucher are collected once each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoucherCodeRulesTest {

    /** The entry screen's state as the presenter sees it, and what it was told to show. */
    private var nextEnabled = true
    /**
     * Stays at 0 until a complete, valid code sets it through setQrCodeCount.
     */
    private var codeCount = 0
    /**
     * Stays null until the presenter hands its set over through setQrCodeList; tests then pass
     * this same set back into postQRValidation.
     */
    private var codes: MutableSet<String>? = null
    private val shown = mutableListOf<String>()

    /**
     * Calls are matched by method name only, so overloads share one answer. Any other method
     * returns false when its return type is the primitive boolean, since null would fail to unbox,
     * and null otherwise. getFragmentType always answers 2.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VoucherManualView::class.java)) { _, method, args ->
        when (method.name) {
            "isNextEnabled" -> nextEnabled
            "setIsNextEnabled" -> { nextEnabled = args[0] as Boolean; null }
            "getQrCodeCount" -> codeCount
            "setQrCodeCount" -> { codeCount = args[0] as Int; null }
            "setQrCodeList" -> { @Suppress("UNCHECKED_CAST") codes = args[0] as MutableSet<String>; null }
            "getFragmentType" -> 2
            "showError" -> { shown += "error: " + args[0]; null }
            "showInvalidQRPopUp" -> { shown += "popup: " + (args[0] as Array<*>).joinToString(" / "); null }
            "resetQRCodeErrorLayout" -> { shown += "reset"; null }
            else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    } as VoucherManualView

    /**
     * Expected messages are read from the application's string resources, so they follow any
     * change to those resources.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Before
    fun start() {
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun aTypedCodeIsRefusedOnceItsSecondAndThirdCharactersAreNotTheSameDigit() {
        val presenter = VoucherManualPresenterImpl(view)
        // One character can't break the digit rule yet, so nothing is shown and next stays
        // enabled.
        presenter.performValidation("A", "A")
        assertTrue(nextEnabled && shown.isEmpty())
        // 'x' in second place is not a digit, so next is disabled.
        presenter.performValidation("Ax", "A")
        assertFalse(nextEnabled)
        presenter.performValidation("A3", "A")
        assertTrue(nextEnabled)
        // In 'A33K9' the second and third characters are both 3, so the code passes.
        presenter.performValidation("A33K9", "A")
        assertTrue(nextEnabled)
        // In 'A34K9' the second and third characters are 3 and 4, which differ, so next is
        // disabled.
        presenter.performValidation("A34K9", "A")
        assertFalse(nextEnabled)
        presenter.performValidation("", "A")
        // The only error recorded across all these calls carries the invalid_coupon text.
        assertEquals(listOf("reset", "reset", "error: " + text(R.string.invalid_coupon), "reset"), shown)
    }

    @Test
    fun aCompleteCodeGivesTheVoucherItsCodeCountAndLaterCodesMustCarryTheSame() {
        val presenter = VoucherManualPresenterImpl(view)
        // 'A33-K9' is six characters long but contains a dash, and it gets the same message as a
        // code of the wrong length.
        assertEquals("Enter a code of 6 letters and numbers.", presenter.checkForErrorMsg("A33-K9", 6)[0])
        assertEquals(text(R.string.invalid_coupon), presenter.checkForErrorMsg("A34K9Z", 6)[0])
        // '00' gets the food-coupon error rather than invalid_coupon, so a zero count is a case of
        // its own.
        assertEquals(text(R.string.food_coupon_error_monopoly), presenter.checkForErrorMsg("A00K9Z", 6)[0])
        // None of the refused codes changed the count.
        assertEquals(0, codeCount)

        // A valid code returns two nulls, meaning no message lines, and its second and third
        // characters set the count to 3.
        assertArrayEquals(arrayOfNulls<String>(2), presenter.checkForErrorMsg("A33K9Z", 6))
        assertEquals(3, codeCount)
        // With the count already at 3, a code that claims 2 gets the sequence error followed by
        // the enter-another line.
        assertArrayEquals(arrayOf(text(R.string.monopoly_collect_coupon_sequence_error), text(R.string.enter_another_code)),
            presenter.checkForErrorMsg("A22K9Z", 6))
    }

    @Test
    fun aCodeShorterOrLongerThanTheVoucherCodeIsRefusedForItsLength() {
        val presenter = VoucherManualPresenterImpl(view)
        // 'A3' has 2 characters and 'A33K9' has 5; both fall short of 6 and get the length
        // message.
        assertEquals("Enter a code of 6 letters and numbers.", presenter.checkForErrorMsg("A3", 6)[0])
        assertEquals("Enter a code of 6 letters and numbers.", presenter.checkForErrorMsg("A33K9", 6)[0])
        assertEquals(0, codeCount)
    }

    @Test
    fun aVoucherCodeEnteredTwiceIsCollectedOnce() {
        // The count is set as if an earlier code had already fixed it at 3.
        codeCount = 3
        val presenter = VoucherManualPresenterImpl(view)
        // With null the presenter starts a new set and hands it over through setQrCodeList; the
        // next calls pass that set back.
        presenter.postQRValidation("A33K9Z", null)
        // The repeated code leaves the set unchanged and shows the two-line already-scanned popup.
        presenter.postQRValidation("A33K9Z", codes)
        presenter.postQRValidation("A33Q7R", codes)
        // Comparing against toList() requires the set to keep its codes in the order they were
        // added.
        assertEquals(listOf("A33K9Z", "A33Q7R"), codes!!.toList())
        assertEquals(listOf("popup: " + text(R.string.already_scanned_voucher_code_error) + " / " + text(R.string.enter_another_code)), shown)
    }
}
