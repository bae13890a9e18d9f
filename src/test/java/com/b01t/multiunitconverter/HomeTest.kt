/*
 * Covers the category lists. Home shows six categories in the stored order and routes each one to
 * its converter, and All categories lists all 23. The reorder screen writes a new order only on
 * Done. After that, both lists show the new order, and a tapped row still opens the category it
 * now shows.
 */
package com.b01t.multiunitconverter

import app.util.AppKeys
import app.util.loadCategories
import com.b01t.multiunitconverter.activities.AllCategoriesShow
import com.b01t.multiunitconverter.activities.BaseDecimalActivity
import com.b01t.multiunitconverter.activities.MainActivity
import com.b01t.multiunitconverter.activities.SubCategoriesActivity
import com.b01t.multiunitconverter.activities.SwipeEditAllCategoriesActivity
import com.b01t.multiunitconverter.activities.TemperatureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import touch.ItemTouchCallback
import android.widget.ImageView

/** Home, All categories and reordering the categories. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() = startWorkManager()

    /**
     * Reads the category name from every row the adapter reports, in adapter order.
     */
    private fun names(home: MainActivity) =
        (0 until home.binding.categoriesList.adapter!!.itemCount).map { home.binding.categoriesList.rowText(it, R.id.tvCategoryName) }

    @Test
    fun homeShowsSixCategoriesAndOpensEachConverter() {
        val home = launch(MainActivity::class.java)
        assertEquals(listOf("Area", "Angle", "Base", "Data Transfer", "Density", "Temperature"), names(home))
        // The icon view must hold a drawable, not merely exist.
        assertNotNull(home.binding.categoriesList.row(0).findViewById<ImageView>(R.id.ivCategoryIcon)!!.drawable)

        // Base and Temperature open their own screens. The other categories open
        // SubCategoriesActivity, whose title names the category.
        home.binding.categoriesList.row(2).performClick()
        follow(home, BaseDecimalActivity::class.java)
        home.binding.categoriesList.row(5).performClick()
        follow(home, TemperatureActivity::class.java)
        home.binding.categoriesList.row(3).performClick()
        val converter = follow(home, SubCategoriesActivity::class.java)
        assertEquals("Data Transfer", converter.binding.toolbarTitleText.text.toString())
    }

    @Test
    fun allCategoriesListsAllAndOpensTheTappedOne() {
        val home = launch(MainActivity::class.java)
        home.binding.viewAllText.performClick()
        val all = follow(home, AllCategoriesShow::class.java)
        val list = all.binding.categoriesList
        assertEquals(23, list.adapter!!.itemCount)
        assertEquals("Flow", list.rowText(22, R.id.tvCategoryName))

        // Row 8 is Length in the default order.
        list.row(8).performClick()
        val converter = follow(all, SubCategoriesActivity::class.java)
        assertEquals("Length", converter.binding.toolbarTitleText.text.toString())

        all.binding.toolbar.backIcon.performClick()
        assertTrue(all.isFinishing)
    }

    @Test
    fun doneSavesTheNewOrderAndBackLeavesItAsItWas() {
        val context = RuntimeEnvironment.getApplication()
        // Built through a controller so the test can later pause and resume home to trigger its
        // reload.
        val homeScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = homeScreen.get()
        home.binding.viewAllText.performClick()
        val all = follow(home, AllCategoriesShow::class.java)
        // On All categories, the toolbar's rate icon opens the reorder screen.
        all.binding.toolbar.rateIcon.performClick()

        val back = follow(all, SwipeEditAllCategoriesActivity::class.java)
        // Calls ItemTouchCallback.onMove directly, as a drag would, moving row 0 onto row 2.
        ItemTouchCallback(back.binding.allCategoriesList.adapter as interfaces.ItemTouchAdapter)
            .onMove(back.binding.allCategoriesList, back.binding.allCategoriesList.holder(0), back.binding.allCategoriesList.holder(2))
        // Back discards the move, so the stored order still starts with Area.
        back.binding.backIcon.performClick()
        assertEquals("Area", loadCategories(context)[0].categoriesName)

        all.binding.toolbar.rateIcon.performClick()
        val edit = follow(all, SwipeEditAllCategoriesActivity::class.java)
        val rows = edit.binding.allCategoriesList
        // Moving 0 to 2 on Area, Angle, Base gives Angle, Base, Area, and Done stores that order.
        ItemTouchCallback(rows.adapter as interfaces.ItemTouchAdapter).onMove(rows, rows.holder(0), rows.holder(2))
        edit.binding.doneText.performClick()
        assertTrue(edit.isFinishing)
        assertEquals(listOf("Angle", "Base", "Area"), loadCategories(context).take(3).map { it.categoriesName })

        // A cancelled result still makes All categories reload, so row 2 now shows Area.
        shadowOf(all).receiveResult(shadowOf(all).nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, null)
        settle()
        assertEquals("Area", all.binding.categoriesList.rowText(2, R.id.tvCategoryName))
        // Pausing and resuming makes home reread the stored order.
        homeScreen.pause().resume()
        assertEquals(listOf("Angle", "Base", "Area"), names(home).take(3))
        // The converter opened from the moved row is the moved category's.
        home.binding.categoriesList.row(2).performClick()
        val converter = follow(home, SubCategoriesActivity::class.java)
        assertEquals("Area", converter.binding.toolbarTitleText.text.toString())
        // The extra holds the tapped row's position, 2, and the title shows the converter used the
        // category at that row.
        assertEquals(2, converter.intent.getIntExtra(AppKeys.categoryPositionKey(), -1))
    }
}
