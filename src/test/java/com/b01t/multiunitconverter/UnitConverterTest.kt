/*
 * Drives the unit converter for a category chosen by its list position. Typing into one row
 * refills the others, and the edit screen saves which units are shown, refusing fewer than two.
 * For every category that has units, it also checks that the converter builds a square rate table
 * with 1.0 on the diagonal. Rows are read through the RecyclerView helpers, which scroll and
 * settle so that off-screen rows get bound.
 */
package com.b01t.multiunitconverter

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.util.AppKeys
import app.util.loadCategories
import com.b01t.multiunitconverter.activities.EditSubCategoriesActivity
import com.b01t.multiunitconverter.activities.SubCategoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The unit converter, and choosing its shown units. */
@RunWith(RobolectricTestRunner::class)
class UnitConverterTest {
    /**
     * The category is passed as its position in the category list, under the key that AppKeys
     * provides.
     */
    private fun converter(category: Int) = launch(
        SubCategoriesActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SubCategoriesActivity::class.java).putExtra(AppKeys.categoryPositionKey(), category)
    )

    /**
     * Reads each row's unit name, scrolling every row into view first.
     */
    private fun SubCategoriesActivity.units() =
        (0 until binding.subCategoriesList.adapter!!.itemCount).map { binding.subCategoriesList.rowText(it, R.id.tvSubCategoryName) }

    private fun SubCategoriesActivity.values() =
        (0 until binding.subCategoriesList.adapter!!.itemCount).map { binding.subCategoriesList.rowText(it, R.id.etValue) }

    @Test
    fun aValueTypedInOneRowFillsTheOthers() {
        val length = converter(8)
        assertEquals(listOf("Metre", "Kilometre", "Mile", "Foot", "Inch"), length.units())
        // One kilometre reads as 1000.00 metres and 0.62 miles, with two decimals by default.
        assertEquals("1000.00", typeInto(length, 1, "1")[0])
        assertEquals("0.62", typeInto(length, 1, "1")[2])
        // Emptying one row empties every other row instead of showing zero.
        assertEquals(listOf("", "", "", ""), typeInto(length, 1, "").filterIndexed { i, _ -> i != 1 })
        // A lone sign, as typed before the digits, reads as zero.
        assertEquals("0.00", typeInto(length, 1, "-")[0])
        // -1 km gives -1000.00 m, because the sign carries through the rate.
        assertEquals("-1000.00", typeInto(length, 1, "-1")[0])

        // Rows rebound by earlier input refresh each other row once a keystroke.
        val refreshed = mutableListOf<Int>()
        // From here on, records the start position of every changed range.
        length.binding.subCategoriesList.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { refreshed += positionStart }
        })
        typeInto(length, 0, "1")
        // Typing into row 0 of five changes rows 1 to 4, once each and in order, and never the row
        // being typed into.
        assertEquals(listOf(1, 2, 3, 4), refreshed)

        val area = converter(0)
        assertEquals("Hectare", area.binding.subCategoriesList.rowText(1, R.id.tvSubCategoryName))
        // Category 0 is area, and one hectare reads as 10000.00 in row 0.
        assertEquals("10000.00", typeInto(area, 1, "1")[0])
    }

    @Test
    fun theEditScreenSavesTwoOrMoreShownUnitsOnly() {
        val length = converter(8)
        typeInto(length, 1, "1")
        length.binding.editIcon.performClick()
        // The edit screen is launched with the intent the converter built.
        val edit = follow(length, EditSubCategoriesActivity::class.java)
        // The positions below refer to the edit screen's own list, not to the converter's five
        // rows.
        val rows = edit.binding.subCategoriesList
        // Metre, Kilometre, Mile, Foot and Inch are shown: uncheck all but Metre.
        for (position in listOf(6, 9, 10, 11)) rows.row(position).performClick()
        edit.binding.doneButton.performClick()
        assertEquals("Please select at least two units", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // The refused selection is not saved, so all five length units are still stored as shown.
        assertEquals(5, loadCategories(edit)[8].lstSubCategories.count { it.iShowSubCategory })

        // Checking position 6 again leaves two units chosen, which Done accepts.
        rows.row(6).performClick()
        edit.binding.doneButton.performClick()
        assertTrue(edit.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val forResult = shadowOf(length).nextStartedActivityForResult
        // The two activities are built separately, so the edit screen's result is handed to the
        // converter by hand.
        shadowOf(length).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        settle()
        assertEquals(listOf("Metre", "Kilometre"), length.units())
        // Kilometre, still shown, keeps the value typed into it before the edit.
        assertEquals(listOf("1000.00", "1"), length.values())
        assertEquals("1000.00", typeInto(length, 1, "1")[0])
    }

    @Test
    fun eachCategoryGetsATableOfItsOwnUnits() {
        val categories = loadCategories(RuntimeEnvironment.getApplication())
        for ((position, category) in categories.withIndex()) {
            if (category.lstSubCategories.isEmpty()) continue
            val table = converter(position).conversionRates
            // The assertion message names the category, so a failure shows which table is wrong.
            assertEquals(category.categoriesName, category.lstSubCategories.size, table.size)
            for ((i, row) in table.withIndex()) {
                assertEquals(category.categoriesName, table.size, row.size)
                // Each unit converts to itself at a rate of 1.0, within 1e-12.
                assertEquals(1.0, row[i], 1e-12)
            }
        }
    }
}

/** Types text into the converter's row, as a user does after tapping it, and returns every row's text. */
fun typeInto(converter: SubCategoriesActivity, row: Int, text: String): List<String> {
    val list = converter.binding.subCategoriesList
    val field = list.row(row).findViewById<EditText>(R.id.etValue)!!
    // The touch and focus come before the text, as they would after a user's tap.
    field.touch()
    field.requestFocus()
    field.setText(text)
    settle()
    // Returns the text of every row, including the one typed into, in row order after settling.
    return (0 until list.adapter!!.itemCount).map { list.rowText(it, R.id.etValue) }
}
