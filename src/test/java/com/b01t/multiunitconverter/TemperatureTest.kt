/*
 * Checks the temperature screen. A value entered in one scale fills the other shown scales to two
 * decimals, and partial input is tolerated. The edit screen saves which scales are shown and
 * refuses a selection of fewer than two.
 */
package com.b01t.multiunitconverter

import android.app.Activity
import android.view.View
import app.util.AppKeys
import com.b01t.multiunitconverter.activities.TemperatureActivity
import com.b01t.multiunitconverter.activities.TemperatureEdiSubCategories
import com.common.module.storage.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The temperature converter, and choosing its shown scales. */
@RunWith(RobolectricTestRunner::class)
class TemperatureTest {
    @Test
    fun aValueInOneScaleFillsTheOthers() {
        val t = launch(TemperatureActivity::class.java).binding
        // Three of the scales start out hidden.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(t.rankineInput, t.newtonInput, t.romerInput).map { it.visibility })
        // A touch comes before the typing, as when a user taps the field first.
        t.celsiusInput.touch()
        t.celsiusInput.setText("100")
        // Worked from 100 °C: 100 × 9/5 + 32 = 212 °F, 100 + 273.15 = 373.15 K, 100 × 0.8 = 80
        // °Ré, and (100 − 100) × 3/2 = 0 °De.
        assertEquals(listOf("212.00", "373.15", "80.00", "0.00"),
            listOf(t.fahrenheitInput, t.kelvinInput, t.reaumurInput, t.delisleInput).map { it.text.toString() })
        // Partial input while typing converts what it can and never crashes.
        t.celsiusInput.setText("-")
        t.celsiusInput.setText("-3.")
        // Fahrenheit still reads 212.00 after "-" and "-3.", while a lone "." reads as zero and
        // gives 32.00.
        assertEquals("212.00", t.fahrenheitInput.text.toString())
        t.celsiusInput.setText(".")
        assertEquals("32.00", t.fahrenheitInput.text.toString())
        t.celsiusInput.setText("")
        // Clearing the field clears the other scales instead of showing zero.
        assertEquals("", t.kelvinInput.text.toString())
        // Delisle counts down: 150 is the freezing point.
        t.delisleInput.touch()
        t.delisleInput.setText("150")
        // From 150 °De: 100 − 150 × 2/3 = 0 °C, which gives 32 °F and 273.15 K.
        assertEquals(listOf("0.00", "32.00", "273.15"),
            listOf(t.celsiusInput, t.fahrenheitInput, t.kelvinInput).map { it.text.toString() })
    }

    @Test
    fun doneSavesTwoOrMoreScalesAndTheConverterShowsJustThose() {
        val converter = launch(TemperatureActivity::class.java)
        converter.binding.editIcon.performClick()
        val edit = follow(converter, TemperatureEdiSubCategories::class.java)
        val e = edit.binding
        e.cwRankine.performClick()
        e.tvDone.performClick()
        assertTrue(edit.isFinishing)
        // The two screens are built separately, so the converter's pending request is answered by
        // hand. Even with RESULT_CANCELED, the converter then shows Rankine.
        shadowOf(converter).receiveResult(shadowOf(converter).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, converter.binding.rankineInput.visibility)

        val again = launch(TemperatureEdiSubCategories::class.java)
        // Each click toggles a card. With Rankine now added, these five clicks leave only one
        // scale chosen.
        for (card in listOf(again.binding.cwCelsius, again.binding.cwFahrenheit, again.binding.cwKelvin, again.binding.cwReaumur, again.binding.cwDelisle)) {
            card.performClick()
        }
        again.binding.tvDone.performClick()
        assertEquals("Please select at least two units", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        // The refused selection is not saved, so Celsius is still stored as shown.
        assertTrue(AppPref.get(AppKeys.celsiusKey(), false))
    }
}
