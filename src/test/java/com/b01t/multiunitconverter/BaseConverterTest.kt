/*
 * Drives the base converter through Robolectric. It checks that typing into one base field
 * rewrites every other field. It also checks that the edit screen refuses a selection of fewer
 * than two bases, and that it stores the chosen ones so the converter hides the rest, both now and
 * on later launches.
 */
package com.b01t.multiunitconverter

import android.app.Activity
import android.view.View
import app.util.AppKeys
import com.b01t.multiunitconverter.activities.BaseDecimalActivity
import com.b01t.multiunitconverter.activities.BaseDecimalEdiSubCategories
import com.common.module.storage.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The base converter, and choosing its shown bases. */
@RunWith(RobolectricTestRunner::class)
class BaseConverterTest {
    @Test
    fun aNumberInOneBaseShowsInTheOthers() {
        val base = launch(BaseDecimalActivity::class.java)
        val b = base.binding
        b.base16Input.touch()
        b.base16Input.setText("ff")
        // 0xff is 255. In base 36 that is 7×36+3; in base 26 it is 9×26+21, with l as digit 21.
        // Octal gives 377 and binary eight ones.
        assertEquals(listOf("73", "9l", "255", "377", "11111111"),
            listOf(b.base36Input, b.base26Input, b.base10Input, b.base8Input, b.base2Input).map { it.text.toString() })
        // Clearing the source field clears every other field rather than showing zero.
        b.base16Input.setText("")
        assertEquals("", b.base2Input.text.toString())
        assertEquals("", b.base36Input.text.toString())
        // A lone sign, as typed before the digits, converts nothing.
        b.base10Input.touch()
        b.base10Input.setText("-")
        assertEquals("", b.base2Input.text.toString())
        // A negative number keeps its sign in front of the converted digits.
        b.base10Input.setText("-5")
        assertEquals("-101", b.base2Input.text.toString())
    }

    @Test
    fun doneSavesTwoOrMoreBasesAndTheConverterHidesTheOthers() {
        val base = launch(BaseDecimalActivity::class.java)
        base.binding.editButton.performClick()
        val edit = follow(base, BaseDecimalEdiSubCategories::class.java)
        val e = edit.binding
        // Tapping five of the six cards deselects them, which leaves a single base chosen.
        for (card in listOf(e.base36Card, e.base26Card, e.base16Card, e.base10Card, e.base8Card)) card.performClick()
        e.doneButton.performClick()
        assertEquals("Please select at least two units", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // Nothing is stored on the refused Done, so base 36 keeps its default of true.
        assertTrue(AppPref.get(AppKeys.base36Key(), true))

        // Reselects every base except base 26, so two or more bases are chosen again.
        for (card in listOf(e.base36Card, e.base16Card, e.base10Card, e.base8Card)) card.performClick()
        e.doneButton.performClick()
        assertTrue(edit.isFinishing)
        // Even a cancelled result makes the converter reapply the stored choice.
        shadowOf(base).receiveResult(shadowOf(base).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.GONE, base.binding.base26Input.visibility)
        assertEquals(View.VISIBLE, base.binding.base36Input.visibility)
        // Hidden bases stay hidden the next time the converter opens.
        assertEquals(View.GONE, launch(BaseDecimalActivity::class.java).binding.base26Label.visibility)
    }
}
