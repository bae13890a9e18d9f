/*
 * Shows the units of one category as a list, where each row is converted with a factor table
 * chosen by the category's originalPosition. onCreate calls init, which loads the categories and
 * reads the category position from the intent. init then keeps only the sub-categories flagged
 * iShowSubCategory, picks the factor table and builds the adapter. The edit icon opens
 * EditSubCategoriesActivity through launcher. On RESULT_OK, the categories are reloaded from
 * storage and the adapter gets the refiltered list. Touching the list hides the soft keyboard.
 */
package com.b01t.multiunitconverter.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.SubCategoriesActivityBinding
import units.*
import app.util.ActivityUtils
import app.util.AppKeys
import app.util.createDecimalFormat
import app.util.loadCategories
import adapters.SubCategoryValuesAdapter
import com.b01t.multiunitconverter.R
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel
import com.b01t.multiunitconverter.datalayers.model.SubCategoriesModel
import java.text.DecimalFormat
import touch.BaseActivity
import interfaces.CategoryListView

class SubCategoriesActivity : BaseActivity<SubCategoriesActivityBinding>(SubCategoriesActivityBinding::inflate),
    CategoryListView, View.OnClickListener {

    /**
     * Holds an index into categories. It becomes null only when the launching intent carries no
     * extras bundle.
     */
    private var categoryPosition: Int? = 0
    /**
     * Holds the filtered, visible sub-categories that the adapter shows. It is rebuilt from
     * categories after each successful edit.
     */
    private var subCategories: ArrayList<SubCategoriesModel> = arrayListOf()
    private var categories: ArrayList<CategoriesModel>? = null
    private var adapter: SubCategoryValuesAdapter? = null
    private var decimalFormat: DecimalFormat? = null
    /**
     * This is registered as a field initializer, so registration happens during construction.
     * AndroidX requires registration to happen before the activity is started.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            // Categories are reloaded because the edit screen may have changed which
            // sub-categories are visible. Only the list is refreshed. The title and the factor
            // table are kept.
            Activity.RESULT_OK -> {
                categories = loadCategories(this)
                categories?.let {
                    categoryPosition?.let { position ->
                        subCategories = it[position].lstSubCategories.filter {
                            it.iShowSubCategory
                        } as ArrayList<SubCategoriesModel>
                    }
                }
                // If the reload yields null categories, the adapter is left untouched and keeps
                // showing the previous list.
                if (categories != null && categoryPosition != null) {
                    adapter?.replaceCategories(subCategories)
                }
            }

            // A cancelled edit leaves the current list as it is.
            Activity.RESULT_CANCELED -> {
            }
        }
    }

    /**
     * This is assigned only inside loadConversionRates. The same array is passed to the adapter.
     */
    lateinit var conversionRates: Array<DoubleArray>
    override val contractView: CategoryListView
        get() = this

    /**
     * This callback is intentionally a no-op for this screen.
     */
    override fun onComplete() {

    }

    fun init() {
        ActivityUtils.loadBannerAd(this, binding.adsLayout.adContainer)
        ActivityUtils.setupEdgeToEdge(this)
        decimalFormat = createDecimalFormat()
        categories = loadCategories(this)
        // getInt falls back to 0 when the key is missing, so the first category is shown by
        // default.
        categoryPosition = intent.extras?.getInt(AppKeys.categoryPositionKey(), 0)
        categories?.let {
            categoryPosition?.let { position ->
                subCategories = it[position].lstSubCategories.filter {
                    it.iShowSubCategory
                } as ArrayList<SubCategoriesModel>
            }
        }
        // loadConversionRates depends on categories and categoryPosition, so it must run after both
        // are assigned above.
        adapter = SubCategoryValuesAdapter(subCategories, this, decimalFormat, loadConversionRates())
        binding.subCategoriesList.adapter = adapter
        setupViews()
        setupHideKeyboardOnTouch()
    }

    // Picks the conversion table that matches the category's original position
    private fun loadConversionRates(): Array<DoubleArray> {
        // The table is keyed by originalPosition rather than the current index, so reordered
        // categories still get their own factors. For example, a category with originalPosition 8
        // uses LengthUnits wherever it sits in the list. A null position returns the existing
        // value unchanged.
        val originalPosition = categories?.get(categoryPosition ?: return conversionRates)?.originalPosition
        // Codes 2 and 5, and any code above 22, have no branch, so conversionRates keeps whatever
        // it already held.
        when (originalPosition) {
            3 -> {
                conversionRates = DataTransferUnits().getFactors()
            }

            1 -> {
                conversionRates = AngleUnits().getFactors()
            }

            9 -> {
                conversionRates = MetricPrefixUnits().getFactors()
            }

            8 -> {
                conversionRates = LengthUnits().getFactors()
            }

            0 -> {
                conversionRates = AreaUnits().getFactors()
            }

            16 -> {
                conversionRates = WeightUnits().getFactors()
            }

            13 -> {
                conversionRates = TimeUnits().getFactors()
            }

            15 -> {
                conversionRates = VolumeUnits().getFactors()
            }

            11 -> {
                conversionRates = PressureUnits().getFactors()
            }

            6 -> {
                conversionRates = EnergyUnits().getFactors()
            }

            10 -> {
                conversionRates = PowerUnits().getFactors()
            }

            12 -> {
                conversionRates = VelocityUnits().getFactors()
            }

            20 -> {
                conversionRates = ForceUnits().getFactors()
            }

            22 -> {
                conversionRates = FlowUnits().getFactors()
            }

            4 -> {
                conversionRates = DensityUnits().getFactors()
            }

            14 -> {
                conversionRates = TorqueUnits().getFactors()
            }

            17 -> {
                conversionRates = CookingUnits().getFactors()
            }

            7 -> {
                conversionRates = FuelEconomyUnits().getFactors()
            }

            18 -> {
                conversionRates = AccelerationUnits().getFactors()
            }

            19 -> {
                conversionRates = FrequencyUnits().getFactors()
            }

            21 -> {
                conversionRates = ViscosityUnits().getFactors()
            }
        }
        return conversionRates
    }

    private fun setupHideKeyboardOnTouch() {
        // The lambda returns hideKeyboard's false, so the touch is not consumed and the list still
        // scrolls.
        binding.subCategoriesList.setOnTouchListener { view, _ ->
            hideKeyboard(view)
        }
    }

    private fun hideKeyboard(view: View): Boolean {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        // Returning false lets the touch event continue to the view's normal handling.
        return false
    }

    private fun setupViews() {
        // The title becomes null, which means blank text, when the position or the category lookup
        // is missing.
        binding.toolbarTitleText.text = categoryPosition?.let { categories?.get(it)?.categoriesName }
        binding.backIcon.setOnClickListener(this)
        binding.editIcon.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // The interstitial is requested before the default back handling finishes the activity.
        ActivityUtils.showInterstitialAd(this)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.ivEdit -> {
                Intent(this, EditSubCategoriesActivity::class.java).apply {
                    // The edit screen receives the same category index. Its result comes back
                    // through launcher.
                    putExtra(AppKeys.categoryPositionKey(), categoryPosition)
                }.also {
                    launcher.launch(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

}
