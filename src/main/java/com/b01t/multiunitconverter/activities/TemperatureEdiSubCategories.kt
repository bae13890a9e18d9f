/*
 * Lets the user choose which of eight temperature units are enabled, keeping one Boolean flag per
 * unit in memory while the screen is open. On creation it reads each flag from AppPref, falling
 * back to a per-unit default, draws the matching checkbox images and routes every tap to one
 * shared click handler. Tapping a row flips only that in-memory flag and its image. Nothing is
 * written until Done, which saves all eight flags and closes the screen if at least two are on.
 * The back view calls onBackPressed without saving.
 */
package com.b01t.multiunitconverter.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.TemperatureSubCategoriesBinding
import interfaces.CategoryListView
import app.util.ActivityUtils
import app.util.AppKeys
import com.b01t.multiunitconverter.R
import com.common.module.storage.AppPref
import touch.BaseActivity

/**
 * The activity serves as its own CategoryListView contract and as the click listener for every
 * tappable view in the layout.
 */
class TemperatureEdiSubCategories :
    BaseActivity<TemperatureSubCategoriesBinding>(TemperatureSubCategoriesBinding::inflate),
    CategoryListView,
    View.OnClickListener {

    /**
     * Each flag is true when its unit is enabled, and its row then shows the selected checkbox
     * image. The flags change only through init and onClick, and reach storage only through
     * saveSelections.
     */
    private var celsiusSelected = false
    private var fahrenheitSelected = false
    private var kelvinSelected = false
    private var rankineSelected = false
    private var newtonSelected = false
    private var reaumurSelected = false
    private var romerSelected = false
    private var delisleSelected = false

    /**
     * When the CategoryListView contract signals completion, an interstitial ad is requested
     * through ActivityUtils.
     */
    override fun onComplete() {
        ActivityUtils.loadInterstitialAd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Flags must be read before updateCheckBoxes runs, or the images would show the false field
     * initialisers instead of the stored state. On a first run the defaults enable Celsius,
     * Fahrenheit, Kelvin, Reaumur and Delisle and leave Rankine, Newton and Romer off, so five of
     * eight boxes start checked.
     */
    private fun init() {
        ActivityUtils.setupToolbar(this, binding.toolbar.toolbarLayout)
        setClickListeners()

        celsiusSelected = AppPref.getInstance().getValue(AppKeys.celsiusKey(), true)
        fahrenheitSelected = AppPref.getInstance().getValue(AppKeys.fahrenheitKey(), true)
        kelvinSelected = AppPref.getInstance().getValue(AppKeys.kelvinKey(), true)
        rankineSelected = AppPref.getInstance().getValue(AppKeys.rankineKey(), false)
        newtonSelected = AppPref.getInstance().getValue(AppKeys.newtonKey(), false)
        reaumurSelected = AppPref.getInstance().getValue(AppKeys.reaumurKey(), true)
        romerSelected = AppPref.getInstance().getValue(AppKeys.romerKey(), false)
        delisleSelected = AppPref.getInstance().getValue(AppKeys.delisleKey(), true)

        updateCheckBoxes()
    }

    /**
     * The activity returns itself as the contract view, so contract callbacks such as onComplete
     * land here.
     */
    override val contractView: CategoryListView
        get() = this

    /**
     * Dispatches on the tapped view's id. A null view gives a null id, which matches no branch and
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvDone -> {
                // The order of the list does not matter, because only the number of true entries
                // is used. For example, with only Celsius and Kelvin on, two entries pass the
                // filter, so the flags are saved and the screen closes. With only Celsius on, one
                // entry passes, so the message is shown, nothing is stored and the screen stays
                // open.
                val selectedList = arrayListOf(
                    celsiusSelected, fahrenheitSelected, kelvinSelected, rankineSelected,
                    newtonSelected, reaumurSelected, romerSelected, delisleSelected
                )
                val selected = selectedList.filter { it }
                // At least two units must stay selected before saving
                if (selected.size >= 2) {
                    // Saving happens before finish, so the stored values already reflect this
                    // screen when it closes.
                    saveSelections()
                    finish()
                } else {
                    showMessage(resources.getString(R.string.please_select_any_one_minimum), true)
                }
            }
            // Each row branch first flips its flag and then redraws that row's image from the new
            // value. Because the image is derived only from the flag, the two stay in step. Adding
            // a unit needs a matching branch, listener, image update, load and save.
            R.id.cwCelsius -> {
                celsiusSelected = !celsiusSelected
                binding.ivCelsius.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (celsiusSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
            R.id.cwFahrenheit -> {
                fahrenheitSelected = !fahrenheitSelected
                binding.ivFahrenheit.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (fahrenheitSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
            R.id.cwKelvin -> {
                kelvinSelected = !kelvinSelected
                binding.ivKelvin.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (kelvinSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
            R.id.cwRankine -> {
                rankineSelected = !rankineSelected
                binding.ivRankine.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (rankineSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
            R.id.cwNewton -> {
                newtonSelected = !newtonSelected
                binding.ivNewton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (newtonSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
            R.id.cwReaumur -> {
                reaumurSelected = !reaumurSelected
                binding.ivReaumur.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (reaumurSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
            R.id.cwRomer -> {
                romerSelected = !romerSelected
                binding.ivRomer.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (romerSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
            R.id.cwDelisle -> {
                delisleSelected = !delisleSelected
                binding.ivDelisle.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (delisleSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
                    )
                )
            }
        }
    }

    /**
     * Every row container and both toolbar views send their taps to onClick. A view without a
     * listener here would never reach its branch.
     */
    private fun setClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.cwCelsius.setOnClickListener(this)
        binding.cwFahrenheit.setOnClickListener(this)
        binding.cwKelvin.setOnClickListener(this)
        binding.cwRankine.setOnClickListener(this)
        binding.cwNewton.setOnClickListener(this)
        binding.cwReaumur.setOnClickListener(this)
        binding.cwRomer.setOnClickListener(this)
        binding.cwDelisle.setOnClickListener(this)
    }

    /**
     * Redraws all eight checkbox images from the current flags. Each call is independent, so the
     * order they run in has no effect.
     */
    private fun updateCheckBoxes() {
        binding.ivCelsius.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (celsiusSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
        binding.ivRomer.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (romerSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
        binding.ivReaumur.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (reaumurSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
        binding.ivNewton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (newtonSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
        binding.ivRankine.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (rankineSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
        binding.ivKelvin.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (kelvinSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
        binding.ivFahrenheit.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (fahrenheitSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
        binding.ivDelisle.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (delisleSelected) R.drawable.check_box_selected else R.drawable.check_box_unselected
            )
        )
    }
    /**
     * Each flag is written under the same AppKeys key that init reads, so the next opening of this
     * screen shows the saved choices. A key that differs between the two methods would lose that
     * unit's selection.
     */
    private fun saveSelections() {
        AppPref.getInstance().setValue(AppKeys.celsiusKey(), celsiusSelected)
        AppPref.getInstance().setValue(AppKeys.fahrenheitKey(), fahrenheitSelected)
        AppPref.getInstance().setValue(AppKeys.kelvinKey(), kelvinSelected)
        AppPref.getInstance().setValue(AppKeys.rankineKey(), rankineSelected)
        AppPref.getInstance().setValue(AppKeys.newtonKey(), newtonSelected)
        AppPref.getInstance().setValue(AppKeys.reaumurKey(), reaumurSelected)
        AppPref.getInstance().setValue(AppKeys.romerKey(), romerSelected)
        AppPref.getInstance().setValue(AppKeys.delisleKey(), delisleSelected)
    }

}
