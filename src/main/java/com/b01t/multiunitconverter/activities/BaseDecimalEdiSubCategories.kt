/*
 * Lets the user choose which of six number bases (2, 8, 10, 16, 26, 36) stay selected, keeping one
 * boolean per base in AppPref. init reads every flag with a default of true, so a base that was
 * never saved starts checked, and then it paints the matching check-box icons. Each card click
 * flips one in-memory flag and its icon at once. Nothing is written until Done passes the count
 * check; then all six flags are saved together and the screen closes. Leaving through the ivBack
 * view saves nothing, so toggles made here are lost.
 */
package com.b01t.multiunitconverter.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ActivityBaseDecimalSubCategoriesBinding
import app.util.ActivityUtils
import app.util.AppKeys
import interfaces.CategoryListView
import com.b01t.multiunitconverter.R
import com.common.module.storage.AppPref
import touch.BaseActivity

class BaseDecimalEdiSubCategories : BaseActivity<ActivityBaseDecimalSubCategoriesBinding>(ActivityBaseDecimalSubCategoriesBinding::inflate), CategoryListView, View.OnClickListener {
    /**
     * In-memory check state, one flag per base. init loads it, only onClick changes it, and only
     * saveSelections persists it.
     */
    private var base2Selected: Boolean = false
    private var base8Selected: Boolean = false
    private var base10Selected: Boolean = false
    private var base16Selected: Boolean = false
    private var base26Selected: Boolean = false
    private var base36Selected: Boolean = false

    /**
     * Hands this activity itself to the base class as its CategoryListView.
     */
    override val contractView: CategoryListView
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init() {
        ActivityUtils.loadBannerAd(this, binding.adsLayout.adContainer)

        setClickListeners()

        // The default is true, so on a first launch all six flags read true and pressing Done
        // without any changes passes the two-base minimum.
        base2Selected = AppPref.getInstance().getValue(AppKeys.base2Key(), true)
        base8Selected = AppPref.getInstance().getValue(AppKeys.base8Key(), true)
        base10Selected = AppPref.getInstance().getValue(AppKeys.base10Key(), true)
        base16Selected = AppPref.getInstance().getValue(AppKeys.base16Key(), true)
        base26Selected = AppPref.getInstance().getValue(AppKeys.base26Key(), true)
        base36Selected = AppPref.getInstance().getValue(AppKeys.base36Key(), true)

        // This must run after the six reads; otherwise the icons would show whatever the layout
        // starts with rather than the stored choices.
        updateCheckBoxes()
    }


    /**
     * Registers this activity as the single listener for the back, done and six card views;
     * onClick tells them apart by view id.
     */
    private fun setClickListeners() {
        binding.backButton.setOnClickListener(this)
        binding.doneButton.setOnClickListener(this)

        //Decimal Categories
        binding.base36Card.setOnClickListener(this)
        binding.base26Card.setOnClickListener(this)
        binding.base16Card.setOnClickListener(this)
        binding.base10Card.setOnClickListener(this)
        binding.base8Card.setOnClickListener(this)
        binding.base2Card.setOnClickListener(this)
    }

    /**
     * CategoryListView callback; it responds by requesting an interstitial ad.
     */
    override fun onComplete() {
        ActivityUtils.loadInterstitialAd(this)
    }



    /**
     * One handler serves every registered view and dispatches on the view id. A null view or an id
     * that matches no branch falls through and does nothing.
     */
    override fun onClick(v: View?) {

        if (v?.id == R.id.ivBack) {
            onBackPressed()
        } else if (v?.id == R.id.tvDone) {

            // The flags are listed in the order 2, 8, 10, 16, 26, 36. Only the count of true
            // values is used later, so the order does not change the result.
            val selectedCategories = arrayListOf<Boolean>()

            selectedCategories.add(base2Selected)
            selectedCategories.add(base8Selected)
            selectedCategories.add(base10Selected)
            selectedCategories.add(base16Selected)
            selectedCategories.add(base26Selected)
            selectedCategories.add(base36Selected)

            // Example: with only bases 2 and 16 checked, the filter keeps two trues, so the size
            // is 2; the flags are saved and the screen finishes. With only base 10 checked, the
            // size is 1 and the message is shown instead.
            val selectedCategoriesFilter = selectedCategories.filter { it }

            // At least two bases must stay selected
            if (selectedCategoriesFilter.size >= 2) {

                saveSelections()

                finish()
            } else {
                // The screen stays open and the in-memory flags are kept, so the user can check
                // another base and press Done again.
                val message = this.resources.getString(R.string.please_select_any_one_minimum)
                showMessage(message, true)
            }

        } else if (v?.id == R.id.cwBase36) {
            // The flag and its icon change together, so the icon always matches the flag; the five
            // branches below repeat this pattern. No minimum is enforced while toggling, so every
            // base may be unchecked until Done is pressed.
            if (!base36Selected) {
                base36Selected = true

                binding.base36Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
            } else {
                base36Selected = false

                binding.base36Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
            }

        } else if (v?.id == R.id.cwBase26) {
            if (!base26Selected) {
                base26Selected = true

                binding.base26Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
            } else {
                base26Selected = false

                binding.base26Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
            }

        } else if (v?.id == R.id.cwBase16) {
            if (!base16Selected) {
                base16Selected = true

                binding.base16Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
            } else {
                base16Selected = false

                binding.base16Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
            }

        } else if (v?.id == R.id.cwBase10) {
            if (!base10Selected) {
                base10Selected = true


                binding.base10Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
            } else {
                base10Selected = false


                binding.base10Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
            }

        } else if (v?.id == R.id.cwBase8) {
            if (!base8Selected) {
                base8Selected = true

                binding.base8Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
            } else {
                base8Selected = false

                binding.base8Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
            }

        } else if (v?.id == R.id.cwBase2) {
            if (!base2Selected) {
                base2Selected = true

                binding.base2Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
            } else {
                base2Selected = false

                binding.base2Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
            }

        }
    }

    /**
     * Writes all six flags, unchanged ones included. It is called only after the Done count check,
     * so a save from this screen always stores at least two true values.
     */
    private fun saveSelections() {
        AppPref.getInstance().setValue(AppKeys.base2Key(), base2Selected)
        AppPref.getInstance().setValue(AppKeys.base8Key(), base8Selected)

        AppPref.getInstance().setValue(AppKeys.base10Key(), base10Selected)
        AppPref.getInstance().setValue(AppKeys.base16Key(), base16Selected)

        AppPref.getInstance().setValue(AppKeys.base26Key(), base26Selected)
        AppPref.getInstance().setValue(AppKeys.base36Key(), base36Selected)
    }


    /**
     * Sets each icon from its flag, using the same two drawables as the toggles in onClick. It is
     * called once, after the flags are loaded in init.
     */
    private fun updateCheckBoxes() {


        //Decimal Categories
        if (base36Selected) {
            binding.base36Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
        } else {
            binding.base36Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
        }

        if (base26Selected) {
            binding.base26Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
        } else {
            binding.base26Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
        }

        if (base16Selected) {
            binding.base16Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
        } else {
            binding.base16Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
        }

        if (base10Selected) {
            binding.base10Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
        } else {
            binding.base10Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
        }

        if (base8Selected) {
            binding.base8Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
        } else {
            binding.base8Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
        }

        if (base2Selected) {
            binding.base2Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_selected))
        } else {
            binding.base2Icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_box_unselected))
        }

    }

}
