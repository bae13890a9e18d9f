/*
 * Converts an integer typed into any of six number-base fields into all the others, keeping them
 * in step as the user types. Touching a field stores its position in selectedIndex and attaches
 * the shared text watcher. The watcher then parses only that field's text with its radix and
 * writes the result into every other field. Which fields appear is read from shared preferences at
 * start, and again whenever the screen opened by the edit button returns. Banner and interstitial
 * ads load at start, and an interstitial is shown on back.
 */
package com.b01t.multiunitconverter.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ActivityBaseDecimalBinding
import app.util.ActivityUtils
import app.util.AppKeys
import com.b01t.multiunitconverter.R
import com.common.module.storage.AppPref
import interfaces.CategoryListView
import touch.BaseActivity

class BaseDecimalActivity :
    BaseActivity<ActivityBaseDecimalBinding>(ActivityBaseDecimalBinding::inflate),
    CategoryListView, View.OnClickListener {

    /**
     * Position in fields and radixes of the field the user last touched, where 0 is the base 36
     * field and 5 the base 2 field. Only text changes in this field start a conversion.
     */
    private var selectedIndex = 0

    override val contractView: CategoryListView?
        get() = this

    /**
     * One watcher instance is shared by all six fields, so onTextChanged must work out which
     * field's text changed. If several fields hold text with the same hash, the first one in array
     * order is taken.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val currentHash = s.hashCode()
            val fields = arrayOf(
                binding.base36Input,
                binding.base26Input,
                binding.base16Input,
                binding.base10Input,
                binding.base8Input,
                binding.base2Input
            )
            // Kept in the same order as fields, so index i pairs each field with its radix.
            val radixes = intArrayOf(
                AppKeys.radixBase36(), AppKeys.radixBase26(), AppKeys.radixBase16(),
                AppKeys.radixBase10(), AppKeys.radixBase8(), AppKeys.radixBase2()
            )
            for (i in fields.indices) {
                val field = fields[i]
                // The changed field is found by comparing hashes of its text
                if (currentHash == (field.text?.hashCode() ?: 0)) {
                    // Writing into the other fields below fires this same watcher. Their index
                    // differs from selectedIndex, so they return here instead of converting again
                    // in a loop.
                    if (selectedIndex != i) return
                    if (!s.toString().isBlank()) {
                        // BigInteger takes radixes 2 to 36, so base 36 is the highest this can
                        // show. For example, "ff" in radix 16 gives 255, which is written "377" in
                        // base 8 and "11111111" in base 2. A lone sign, or a digit the base lacks,
                        // converts nothing.
                        val value = s.toString().toBigIntegerOrNull(radixes[i]) ?: return
                        // Every field except the source is overwritten, including ones set to
                        // GONE, so a field that is shown later is already filled.
                        for (j in fields.indices.reversed()) {
                            if (j != i) {
                                fields[j].setText(value.toString(radixes[j]))
                            }
                        }
                    } else {
                        // Emptying the source field empties all the others too.
                        for (j in fields.indices.reversed()) {
                            if (j != i) {
                                fields[j].setText("")
                            }
                        }
                    }
                    return
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * The returned result data is never read. The edit screen's return only triggers a fresh read
     * of the visibility preferences.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onResultReturned(result) }

    private fun onResultReturned(result: ActivityResult) {
        restoreFieldVisibility()
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener(this)
        binding.editButton.setOnClickListener(this)

        // Each touch listener returns false, so the EditText still handles the touch itself,
        // placing the cursor and opening the keyboard.
        binding.base36Input.setOnTouchListener { _, _ ->
            binding.base36Input.requestFocus()
            selectedIndex = 0
            binding.base36Input.addTextChangedListener(textWatcher)
            false
        }
        binding.base26Input.setOnTouchListener { _, _ ->
            binding.base26Input.requestFocus()
            selectedIndex = 1
            binding.base26Input.addTextChangedListener(textWatcher)
            false
        }
        binding.base16Input.setOnTouchListener { _, _ ->
            binding.base16Input.requestFocus()
            selectedIndex = 2
            binding.base16Input.addTextChangedListener(textWatcher)
            false
        }
        binding.base10Input.setOnTouchListener { _, _ ->
            binding.base10Input.requestFocus()
            selectedIndex = 3
            binding.base10Input.addTextChangedListener(textWatcher)
            false
        }
        binding.base8Input.setOnTouchListener { _, _ ->
            binding.base8Input.requestFocus()
            selectedIndex = 4
            binding.base8Input.addTextChangedListener(textWatcher)
            false
        }
        binding.base2Input.setOnTouchListener { _, _ ->
            binding.base2Input.requestFocus()
            selectedIndex = 5
            binding.base2Input.addTextChangedListener(textWatcher)
            false
        }
    }

    private fun init() {
        ActivityUtils.loadBannerAd(this, binding.adsLayout.adContainer)
        ActivityUtils.loadInterstitialAd(this)
        setListeners()
        restoreFieldVisibility()
        setupKeyboardDismiss()
    }

    private fun setupKeyboardDismiss() {
        // Touching the scroll area outside the fields hides the soft keyboard. Returning false
        // lets scrolling go on as normal.
        binding.scrollView.setOnTouchListener { view, _ ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            false
        }
    }

    private fun restoreFieldVisibility() {
        val pref = AppPref.getInstance().sharedPreferences

        fun setupField(label: View, input: EditText, key: String) {
            // A missing preference counts as true, so every field shows until the edit screen
            // turns it off.
            if (pref.getBoolean(key, true)) {
                label.visibility = View.VISIBLE
                input.visibility = View.VISIBLE
                input.addTextChangedListener(textWatcher)
                // Moves the cursor after any text the field already holds.
                input.setSelection(input.length())
            } else {
                label.visibility = View.GONE
                input.visibility = View.GONE
            }
        }

        setupField(binding.base2Label, binding.base2Input, AppKeys.base2Key())
        setupField(binding.base8Label, binding.base8Input, AppKeys.base8Key())
        setupField(binding.base10Label, binding.base10Input, AppKeys.base10Key())
        setupField(binding.base16Label, binding.base16Input, AppKeys.base16Key())
        setupField(binding.base26Label, binding.base26Input, AppKeys.base26Key())
        setupField(binding.base36Label, binding.base36Input, AppKeys.base36Key())
    }

    override fun onBackPressed() {
        // The interstitial is requested before the activity finishes.
        ActivityUtils.showInterstitialAd(this)
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivEdit -> {
                val intent = Intent(this, BaseDecimalEdiSubCategories::class.java)
                launcher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Loads a fresh interstitial each time this callback fires, replacing the one used on back.
     */
    override fun onComplete() {
        ActivityUtils.loadInterstitialAd(this)
    }
}
