/*
 * Keeps eight temperature fields (Celsius, Fahrenheit, Kelvin, Rankine, Newton, Reaumur, Romer,
 * Delisle) in step: the user types in one and the others are recomputed. Touching a field stores
 * its index in focusedIndex and registers the shared textWatcher on it. Each text change goes to
 * applyInputConversion, which parses the text and calls the matching setFromX method to write the
 * other fields through decimalFormat. Those writes fire the same watcher on the other fields, so
 * the focusedIndex guard is what stops updates from feeding back into each other. Which fields
 * show is read from AppPref in loadFieldVisibility, at start-up and again when the edit screen
 * returns, and ads are loaded and shown through ActivityUtils.
 */
package com.b01t.multiunitconverter.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.b01t.multiunitconverter.R
import app.binding.TemperatureActivityBinding
import com.common.module.storage.AppPref
import interfaces.CategoryListView
import app.util.ActivityUtils
import app.util.AppKeys
import app.util.createDecimalFormat
import touch.BaseActivity
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Acts as its own CategoryListView, returned by contractView, and as the click listener for the
 * back and edit icons wired in setupInputs.
 */
class TemperatureActivity : BaseActivity<TemperatureActivityBinding>(TemperatureActivityBinding::inflate),
    CategoryListView, View.OnClickListener {

    /**
     * One formatter is shared by every converted value. It stays null until the last step of init,
     * and each setFromX calls format through ?., so a null formatter would pass a null text to the
     * fields.
     */
    private var decimalFormat: DecimalFormat? = null

    /**
     * Index of the field the user last touched, from 0 for Celsius to 7 for Delisle, matching the
     * branches in onTextChanged and applyInputConversion. It starts at 0, so before any touch only
     * a change in the Celsius field gets past its guard.
     */
    private var focusedIndex = 0

    /**
     * Opens the edit screen from onClick and re-reads field visibility when it returns. It is
     * registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onResultReturned(result)
        }


    /**
     * Runs once from onCreate: loads the banner and a first interstitial ad, wires inputs and
     * listeners, applies saved visibility, and then builds the formatter. loadFieldVisibility
     * changes no text, so no conversion runs before decimalFormat is assigned here.
     */
    private fun init() {
        ActivityUtils.loadBannerAd(this, binding.adsLayout.adContainer)
        ActivityUtils.loadInterstitialAd(this)

        setupInputs()
        loadFieldVisibility()
        setRootTouchListener()

        decimalFormat = createDecimalFormat()
    }

    /**
     * A single watcher instance is shared by all eight fields. It reacts only in onTextChanged;
     * the before and after callbacks are empty.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Works out which field changed, then either converts from it or, when its text is blank,
        // empties the other seven. The branches are tried in order, and the first one whose field
        // text hash equals s.hashCode() is taken. Its return exits the method without trying later
        // branches.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The edited field is found by comparing text hash codes; a missing text counts as 0
            when (s.hashCode()) {
                binding.celsiusInput.text?.hashCode() ?: 0 -> {
                    // Only the field the user touched may drive the others. When setFromCelsius
                    // writes into Kelvin, say, Kelvin's watcher fires while focusedIndex is still
                    // 0, hits its own guard and returns, so the written values do not start
                    // another round of conversions.
                    if (focusedIndex != 0) return

                    // A blank text, such as after deleting the last digit, clears the seven other
                    // fields instead of converting. Clearing also fires their watchers, which stop
                    // at their guards.
                    if (!s.toString().isBlank()) applyInputConversion(0, s)
                    else {
                        binding.fahrenheitInput.setText("")
                        binding.kelvinInput.setText("")
                        binding.rankineInput.setText("")
                        binding.newtonInput.setText("")
                        binding.reaumurInput.setText("")
                        binding.romerInput.setText("")
                        binding.delisleInput.setText("")
                    }
                }

                binding.fahrenheitInput.text?.hashCode() ?: 0 -> {
                    // Each branch from here on repeats the Celsius pattern with its own index, 1
                    // to 7 in the order Fahrenheit, Kelvin, Rankine, Newton, Reaumur, Romer,
                    // Delisle, and its else clears every field but its own.
                    if (focusedIndex != 1) return

                    if (!s.toString().isBlank()) applyInputConversion(1, s)
                    else {
                        binding.celsiusInput.setText("")
                        binding.kelvinInput.setText("")
                        binding.rankineInput.setText("")
                        binding.newtonInput.setText("")
                        binding.reaumurInput.setText("")
                        binding.romerInput.setText("")
                        binding.delisleInput.setText("")
                    }
                }

                binding.kelvinInput.text?.hashCode() ?: 0 -> {
                    if (focusedIndex != 2) return

                    if (!s.toString().isBlank()) applyInputConversion(2, s)
                    else {
                        binding.celsiusInput.setText("")
                        binding.fahrenheitInput.setText("")
                        binding.rankineInput.setText("")
                        binding.newtonInput.setText("")
                        binding.reaumurInput.setText("")
                        binding.romerInput.setText("")
                        binding.delisleInput.setText("")
                    }
                }

                binding.rankineInput.text?.hashCode() ?: 0 -> {
                    if (focusedIndex != 3) return

                    if (!s.toString().isBlank()) applyInputConversion(3, s)
                    else {
                        binding.celsiusInput.setText("")
                        binding.fahrenheitInput.setText("")
                        binding.kelvinInput.setText("")
                        binding.newtonInput.setText("")
                        binding.reaumurInput.setText("")
                        binding.romerInput.setText("")
                        binding.delisleInput.setText("")
                    }
                }

                binding.newtonInput.text?.hashCode() ?: 0 -> {
                    if (focusedIndex != 4) return

                    if (!s.toString().isBlank()) applyInputConversion(4, s)
                    else {
                        binding.celsiusInput.setText("")
                        binding.fahrenheitInput.setText("")
                        binding.kelvinInput.setText("")
                        binding.rankineInput.setText("")
                        binding.reaumurInput.setText("")
                        binding.romerInput.setText("")
                        binding.delisleInput.setText("")
                    }
                }

                binding.reaumurInput.text?.hashCode() ?: 0 -> {
                    if (focusedIndex != 5) return

                    if (!s.toString().isBlank()) applyInputConversion(5, s)
                    else {
                        binding.celsiusInput.setText("")
                        binding.fahrenheitInput.setText("")
                        binding.kelvinInput.setText("")
                        binding.rankineInput.setText("")
                        binding.newtonInput.setText("")
                        binding.romerInput.setText("")
                        binding.delisleInput.setText("")
                    }
                }

                binding.romerInput.text?.hashCode() ?: 0 -> {
                    if (focusedIndex != 6) return

                    if (!s.toString().isBlank()) applyInputConversion(6, s)
                    else {
                        binding.celsiusInput.setText("")
                        binding.fahrenheitInput.setText("")
                        binding.kelvinInput.setText("")
                        binding.rankineInput.setText("")
                        binding.newtonInput.setText("")
                        binding.reaumurInput.setText("")
                        binding.delisleInput.setText("")
                    }
                }

                binding.delisleInput.text?.hashCode() ?: 0 -> {
                    if (focusedIndex != 7) return

                    if (!s.toString().isBlank()) applyInputConversion(7, s)
                    else {
                        binding.celsiusInput.setText("")
                        binding.fahrenheitInput.setText("")
                        binding.kelvinInput.setText("")
                        binding.rankineInput.setText("")
                        binding.newtonInput.setText("")
                        binding.reaumurInput.setText("")
                        binding.romerInput.setText("")
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Wires the icon clicks, limits each field's keys and attaches a touch handler to each field.
     * The text watcher itself is attached later, by loadFieldVisibility and by the touch handlers.
     */
    private fun setupInputs() {
        binding.backIcon.setOnClickListener(this)
        binding.editIcon.setOnClickListener(this)

        // getInstance(true, true) allows a minus sign and a decimal point besides digits. Typing
        // can therefore leave partial entries such as "-" or "-.", which applyInputConversion has
        // to screen out before parsing.
        binding.celsiusInput.keyListener = DigitsKeyListener.getInstance(true, true)
        binding.fahrenheitInput.keyListener = DigitsKeyListener.getInstance(true, true)
        binding.kelvinInput.keyListener = DigitsKeyListener.getInstance(true, true)
        binding.rankineInput.keyListener = DigitsKeyListener.getInstance(true, true)
        binding.newtonInput.keyListener = DigitsKeyListener.getInstance(true, true)
        binding.reaumurInput.keyListener = DigitsKeyListener.getInstance(true, true)
        binding.romerInput.keyListener = DigitsKeyListener.getInstance(true, true)
        binding.delisleInput.keyListener = DigitsKeyListener.getInstance(true, true)

        // Each field gets its own handler, which records that field's index before typing starts;
        // the eight handlers below differ only in field and index.
        binding.celsiusInput.setOnTouchListener { view: View, event: MotionEvent ->
            onCelsiusTouch(
                view,
                event
            )
        }

        binding.fahrenheitInput.setOnTouchListener { view: View, event: MotionEvent ->
            onFahrenheitTouch(
                view,
                event
            )
        }

        binding.kelvinInput.setOnTouchListener { view: View, event: MotionEvent ->
            onKelvinTouch(
                view,
                event
            )
        }

        binding.rankineInput.setOnTouchListener { view: View, event: MotionEvent ->
            onRankineTouch(
                view,
                event
            )
        }

        binding.newtonInput.setOnTouchListener { view: View, event: MotionEvent ->
            onNewtonTouch(
                view,
                event
            )
        }

        binding.reaumurInput.setOnTouchListener { view: View, event: MotionEvent ->
            onReaumurTouch(
                view,
                event
            )
        }

        binding.romerInput.setOnTouchListener { view: View, event: MotionEvent ->
            onRomerTouch(
                view,
                event
            )
        }

        binding.delisleInput.setOnTouchListener { view: View, event: MotionEvent ->
            onDelisleTouch(
                view,
                event
            )
        }
    }

    /**
     * Runs on every touch event, not just taps. It focuses the field, makes it the source by
     * setting focusedIndex to 0, and registers textWatcher on it. Returning false leaves the event
     * to the EditText, so cursor placement and the keyboard still work.
     */
    private fun onCelsiusTouch(view: View, event: MotionEvent): Boolean {
        binding.celsiusInput.requestFocus()
        focusedIndex = 0
        binding.celsiusInput.addTextChangedListener(textWatcher)
        return false
    }

    /**
     * Same as onCelsiusTouch for the Fahrenheit field, making index 1 the source.
     */
    private fun onFahrenheitTouch(view: View, event: MotionEvent): Boolean {
        binding.fahrenheitInput.requestFocus()
        focusedIndex = 1
        binding.fahrenheitInput.addTextChangedListener(textWatcher)
        return false
    }

    private fun onKelvinTouch(view: View, event: MotionEvent): Boolean {
        binding.kelvinInput.requestFocus()
        focusedIndex = 2
        binding.kelvinInput.addTextChangedListener(textWatcher)
        return false
    }

    private fun onRankineTouch(view: View, event: MotionEvent): Boolean {
        binding.rankineInput.requestFocus()
        focusedIndex = 3
        binding.rankineInput.addTextChangedListener(textWatcher)
        return false
    }

    private fun onNewtonTouch(view: View, event: MotionEvent): Boolean {
        binding.newtonInput.requestFocus()
        focusedIndex = 4
        binding.newtonInput.addTextChangedListener(textWatcher)
        return false
    }

    private fun onReaumurTouch(view: View, event: MotionEvent): Boolean {
        binding.reaumurInput.requestFocus()
        focusedIndex = 5
        binding.reaumurInput.addTextChangedListener(textWatcher)
        return false
    }

    private fun onRomerTouch(view: View, event: MotionEvent): Boolean {
        binding.romerInput.requestFocus()
        focusedIndex = 6
        binding.romerInput.addTextChangedListener(textWatcher)
        return false
    }

    private fun onDelisleTouch(view: View, event: MotionEvent): Boolean {
        binding.delisleInput.requestFocus()
        focusedIndex = 7
        binding.delisleInput.addTextChangedListener(textWatcher)
        return false
    }

    /**
     * Parses the source text and dispatches on index to that scale's setFromX method. Texts that
     * cannot be parsed yet are skipped rather than converted, so the other fields keep their last
     * values while the user is still typing.
     */
    private fun applyInputConversion(index: Int, sequence: CharSequence) {
        if (!(sequence.startsWith("-", false) && sequence.endsWith("-", false)))

            // An input starting with "." is read with a leading zero
            if (sequence.toString().startsWith(".", false)) {
                // For example, "." becomes "0." and parses to 0.0, and ".5" becomes "0.5" and
                // parses to 0.5.
                val formattedInput = "0$sequence"

                when (index) {
                    0 -> {
                        setFromCelsius(formattedInput.toDouble())
                    }

                    1 -> {
                        setFromFahrenheit(formattedInput.toDouble())
                    }

                    2 -> {
                        setFromKelvin(formattedInput.toDouble())
                    }

                    3 -> {
                        setFromRankine(formattedInput.toDouble())
                    }

                    4 -> {
                        setFromNewton(formattedInput.toDouble())
                    }

                    5 -> {
                        setFromReaumur(formattedInput.toDouble())
                    }

                    6 -> {
                        setFromRomer(formattedInput.toDouble())
                    }

                    7 -> {
                        setFromDelisle(formattedInput.toDouble())
                    }
                }
            } else if (!(sequence.startsWith("-", false) && sequence.endsWith(".", false))
            ) when (index) {
                // Reached only after the else-if test: a text starting with "-" and ending with
                // ".", such as "-." or "-3.", is skipped. "3." and "-.5" are parsed directly,
                // giving 3.0 and -0.5.
                0 -> {
                    setFromCelsius(sequence.toString().toDouble())
                }

                1 -> {
                    setFromFahrenheit(sequence.toString().toDouble())
                }

                2 -> {
                    setFromKelvin(sequence.toString().toDouble())
                }

                3 -> {
                    setFromRankine(sequence.toString().toDouble())
                }

                4 -> {
                    setFromNewton(sequence.toString().toDouble())
                }

                5 -> {
                    setFromReaumur(sequence.toString().toDouble())
                }

                6 -> {
                    setFromRomer(sequence.toString().toDouble())
                }

                7 -> {
                    setFromDelisle(sequence.toString().toDouble())
                }
            }
    }

    /**
     * The result code and data are ignored. A return from the edit screen for any reason
     * re-applies the saved visibility, so fields switched on there appear at once.
     */
    private fun onResultReturned(result: ActivityResult) {
        loadFieldVisibility()
    }

    /**
     * Touching the scroll area outside a field goes through hideKeyboardOnTouch.
     */
    private fun setRootTouchListener() {
        binding.scrollView.setOnTouchListener { view: View, event: MotionEvent ->
            hideKeyboardOnTouch(
                view,
                event
            )
        }
    }

    /**
     * Hides the soft keyboard for the window holding the touched view. Returning false lets the
     * scroll view go on handling the touch, so scrolling still works.
     */
    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        return false
    }

    /**
     * Shows or hides each label and input pair from its AppPref flag. When nothing is stored,
     * Celsius, Fahrenheit, Kelvin, Reaumur and Delisle default to shown, and Rankine, Newton and
     * Romer to hidden. A hidden field is GONE, but setFromX still writes its text, so it holds
     * current values when shown again.
     */
    private fun loadFieldVisibility() {
        // Celsius
        if (AppPref.get(AppKeys.celsiusKey(), true)) {
            binding.celsiusText.visibility = View.VISIBLE
            binding.celsiusInput.visibility = View.VISIBLE

            // Attaching the watcher here, and again on each call, keeps it on every shown field;
            // the guard in onTextChanged, not where the watcher is attached, decides which field
            // converts.
            binding.celsiusInput.addTextChangedListener(textWatcher)
            // Moves the cursor to the end of any existing text, so further typing appends to the
            // last value.
            binding.celsiusInput.setSelection(binding.celsiusInput.length())
        } else {
            binding.celsiusText.visibility = View.GONE
            binding.celsiusInput.visibility = View.GONE
        }

        // Fahrenheit
        if (AppPref.get(AppKeys.fahrenheitKey(), true)) {
            binding.fahrenheitText.visibility = View.VISIBLE
            binding.fahrenheitInput.visibility = View.VISIBLE

            binding.fahrenheitInput.addTextChangedListener(textWatcher)
            binding.fahrenheitInput.setSelection(binding.fahrenheitInput.length())
        } else {
            binding.fahrenheitText.visibility = View.GONE
            binding.fahrenheitInput.visibility = View.GONE
        }


        // Kelvin
        if (AppPref.get(AppKeys.kelvinKey(), true)) {
            binding.kelvinText.visibility = View.VISIBLE
            binding.kelvinInput.visibility = View.VISIBLE

            binding.kelvinInput.addTextChangedListener(textWatcher)
            binding.kelvinInput.setSelection(binding.kelvinInput.length())
        } else {
            binding.kelvinText.visibility = View.GONE
            binding.kelvinInput.visibility = View.GONE
        }

        // Rankine
        if (AppPref.get(AppKeys.rankineKey(), false)) {
            // Rankine defaults to hidden, as do Newton and Romer, so it shows only after
            // rankineKey has been stored as true.
            binding.rankineText.visibility = View.VISIBLE
            binding.rankineInput.visibility = View.VISIBLE

            binding.rankineInput.addTextChangedListener(textWatcher)
            binding.rankineInput.setSelection(binding.rankineInput.length())
        } else {
            binding.rankineText.visibility = View.GONE
            binding.rankineInput.visibility = View.GONE
        }

        // Newton
        if (AppPref.get(AppKeys.newtonKey(), false)) {
            binding.newtonText.visibility = View.VISIBLE
            binding.newtonInput.visibility = View.VISIBLE

            binding.newtonInput.addTextChangedListener(textWatcher)
            binding.newtonInput.setSelection(binding.newtonInput.length())
        } else {
            binding.newtonText.visibility = View.GONE
            binding.newtonInput.visibility = View.GONE
        }

        // Reaumur
        if (AppPref.get(AppKeys.reaumurKey(), true)) {
            binding.reaumurText.visibility = View.VISIBLE
            binding.reaumurInput.visibility = View.VISIBLE

            binding.reaumurInput.addTextChangedListener(textWatcher)
            binding.reaumurInput.setSelection(binding.reaumurInput.length())
        } else {
            binding.reaumurText.visibility = View.GONE
            binding.reaumurInput.visibility = View.GONE
        }

        // Romer
        if (AppPref.get(AppKeys.romerKey(), false)) {
            binding.romerText.visibility = View.VISIBLE
            binding.romerInput.visibility = View.VISIBLE

            binding.romerInput.addTextChangedListener(textWatcher)
            binding.romerInput.setSelection(binding.romerInput.length())
        } else {
            binding.romerText.visibility = View.GONE
            binding.romerInput.visibility = View.GONE
        }


        // Delisle
        if (AppPref.get(AppKeys.delisleKey(), true)) {
            binding.delisleText.visibility = View.VISIBLE
            binding.delisleInput.visibility = View.VISIBLE

            binding.delisleInput.addTextChangedListener(textWatcher)
            binding.delisleInput.setSelection(binding.delisleInput.length())
        } else {
            binding.delisleText.visibility = View.GONE
            binding.delisleInput.visibility = View.GONE
        }
    }

    /**
     * Returns the activity itself as the CategoryListView, so onComplete below is the callback it
     * receives.
     */
    override val contractView: CategoryListView
        get() = this

    /**
     * Shows the interstitial prepared by loadInterstitialAd before normal back handling closes the
     * screen.
     */
    override fun onBackPressed() {
        ActivityUtils.showInterstitialAd(this)
        super.onBackPressed()
    }

    /**
     * Dispatches on view id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.ivEdit -> {
                // Launched through resultLauncher rather than startActivity, so the return
                // triggers onResultReturned and the visibility reload.
                val intent = Intent(this, TemperatureEdiSubCategories::class.java)
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Loads a fresh interstitial through ActivityUtils each time this CategoryListView callback
     * fires, like the one loaded in init.
     */
    override fun onComplete() {
        ActivityUtils.loadInterstitialAd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Converts from Celsius with linear formulas and writes the seven other fields. Each result
     * goes through BigDecimal.valueOf, which builds from Double.toString's text rather than the
     * exact binary value. For 100: F 100*1.8+32 = 212, K 373.15, R 1.8*100+491.67 = 671.67, N
     * 0.33*100 = 33, Re 80, Rø 0.525*100+7.5 = 60, De (100-100)*1.5 = 0.
     */
    fun setFromCelsius(value: Double) {
        binding.fahrenheitInput.setText(decimalFormat?.format(BigDecimal.valueOf(value * 1.8 + 32.0)))
        binding.kelvinInput.setText(decimalFormat?.format(BigDecimal.valueOf((value + 273.15))))
        binding.rankineInput.setText(decimalFormat?.format(BigDecimal.valueOf(1.8 * value + 491.67)))
        binding.newtonInput.setText(decimalFormat?.format(BigDecimal.valueOf(0.33 * value)))
        binding.reaumurInput.setText(decimalFormat?.format(BigDecimal.valueOf((value * 0.8))))
        binding.romerInput.setText(decimalFormat?.format(BigDecimal.valueOf(0.525 * value + 7.5)))
        binding.delisleInput.setText(decimalFormat?.format(BigDecimal.valueOf((100.0 - value) * 1.5)))
    }

    /**
     * Subtracts the 32 offset, then scales with factors rounded to five digits, so some results
     * are close rather than exact. For 212 the span is 180: C 100, K 373.15, R 671.67, N
     * 180*0.18333 = 32.9994, Re 180*0.44444 = 79.9992, Rø 180*0.29167+7.5 = 60.0006, De 0. What is
     * shown depends on decimalFormat's rounding.
     */
    fun setFromFahrenheit(value: Double) {
        binding.celsiusInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 32) / 1.8)))
        binding.kelvinInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 32) / 1.8 + 273.15)))
        binding.rankineInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 32 + 491.67))))
        binding.newtonInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 32) * 0.18333)))
        binding.reaumurInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 32) * 0.44444)))
        binding.romerInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 32) * 0.29167 + 7.5)))
        binding.delisleInput.setText(decimalFormat?.format(BigDecimal.valueOf((212.0 - value) * 0.83333)))
    }

    /**
     * Takes value - 273.15 as Celsius and reuses the Celsius factors, while Delisle counts down
     * from 373.15. For 273.15: C 0, F 32, R 491.67, N 0, Re 0, Rø 7.5, De 100*1.5 = 150.
     */
    fun setFromKelvin(value: Double) {
        binding.celsiusInput.setText(decimalFormat?.format(BigDecimal.valueOf(value - 273.15)))
        binding.fahrenheitInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 273.15) * 1.8 + 32)))
        binding.rankineInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 273.15) * 1.8 + 491.67)))
        binding.newtonInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 273.15) * 0.33)))
        binding.reaumurInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 273.15) * 0.8)))
        binding.romerInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 273.15) * 0.525 + 7.5)))
        binding.delisleInput.setText(decimalFormat?.format(BigDecimal.valueOf((373.15 - value) * 1.5)))
    }

    /**
     * Subtracts 491.67 to get a Fahrenheit-sized span above freezing, then reuses the rounded
     * Fahrenheit factors. For 491.67: C 0, F 32, K 273.15, N 0, Re 0, Rø 7.5, De 180*0.83333 =
     * 149.9994.
     */
    fun setFromRankine(value: Double) {
        binding.celsiusInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 491.67) / 1.8)))
        binding.fahrenheitInput.setText(decimalFormat?.format(BigDecimal.valueOf(value - 491.67 + 32)))
        binding.kelvinInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 491.67) / 1.8 + 273.15)))
        binding.newtonInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 491.67) * 0.18333)))
        binding.reaumurInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 491.67) * 0.44444)))
        binding.romerInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 491.67) * 0.29167 + 7.5)))
        binding.delisleInput.setText(decimalFormat?.format(BigDecimal.valueOf((671.67 - value) * 0.83333)))


    }

    /**
     * Divides by 0.33 for Celsius and Kelvin but uses rounded multipliers for the rest. For 33: C
     * 100, K 373.15, F 33*5.4545+32 = 211.9985, R 671.6685, Re 2.4242*33 = 79.9986, Rø
     * 1.5909*33+7.5 = 59.9997, De 0.
     */
    fun setFromNewton(value: Double) {
        binding.celsiusInput.setText(decimalFormat?.format(BigDecimal.valueOf(value / 0.33)))
        binding.fahrenheitInput.setText(decimalFormat?.format(BigDecimal.valueOf(value * 5.4545 + 32)))
        binding.kelvinInput.setText(decimalFormat?.format(BigDecimal.valueOf(value / 0.33 + 273.15)))
        binding.rankineInput.setText(decimalFormat?.format(BigDecimal.valueOf(5.4545 * value + 491.67)))
        binding.reaumurInput.setText(decimalFormat?.format(BigDecimal.valueOf(2.4242 * value)))
        binding.romerInput.setText(decimalFormat?.format(BigDecimal.valueOf(1.5909 * value + 7.5)))
        binding.delisleInput.setText(decimalFormat?.format(BigDecimal.valueOf((33.0 - value) * 4.5455)))


    }

    /**
     * Reaumur is 0.8 of Celsius, so dividing by 0.8 gives Celsius, and the other factors are exact
     * multiples. For 80: C 100, F 2.25*80+32 = 212, K 373.15, R 671.67, N 0.4125*80 = 33, Rø
     * 7.5+0.65625*80 = 60, De 0.
     */
    fun setFromReaumur(value: Double) {
        binding.celsiusInput.setText(decimalFormat?.format(BigDecimal.valueOf(value / 0.8)))
        binding.fahrenheitInput.setText(decimalFormat?.format(BigDecimal.valueOf(2.25 * value + 32)))
        binding.kelvinInput.setText(decimalFormat?.format(BigDecimal.valueOf(value / 0.8 + 273.15)))
        binding.rankineInput.setText(decimalFormat?.format(BigDecimal.valueOf(2.25 * value + 491.67)))
        binding.newtonInput.setText(decimalFormat?.format(BigDecimal.valueOf(0.4125 * value)))
        binding.romerInput.setText(decimalFormat?.format(BigDecimal.valueOf(7.5 + 0.65625 * value)))
        binding.delisleInput.setText(decimalFormat?.format(BigDecimal.valueOf((80.0 - value) * 1.875)))


    }

    /**
     * Removes the 7.5 offset of Romer's freezing point first, then scales the span. For 60 the
     * span is 52.5: C 100, K 373.15, F 52.5*3.4286+32 = 212.0015, R 671.6715, N 32.999925, Re
     * 1.5238*52.5 = 79.9995, De (60-60)*2.8571 = 0.
     */
    fun setFromRomer(value: Double) {
        binding.celsiusInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 7.5) / 0.525)))
        binding.fahrenheitInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 7.5) * 3.4286 + 32)))
        binding.kelvinInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 7.5) / 0.525 + 273.15)))
        binding.rankineInput.setText(decimalFormat?.format(BigDecimal.valueOf((value - 7.5) * 3.4286 + 491.67)))
        binding.newtonInput.setText(decimalFormat?.format(BigDecimal.valueOf(0.62857 * (value - 7.5))))
        binding.reaumurInput.setText(decimalFormat?.format(BigDecimal.valueOf(1.5238 * (value - 7.5))))
        binding.delisleInput.setText(decimalFormat?.format(BigDecimal.valueOf((60.0 - value) * 2.8571)))
    }

    /**
     * Delisle counts down from 0 at the boiling point, so each scale is its boiling point less the
     * value times its factor. For example, 0 gives C 100 and K 373.15, and 150 gives C 0.
     */
    fun setFromDelisle(value: Double) {
        binding.celsiusInput.setText(decimalFormat?.format(BigDecimal.valueOf(100.0 - value / 1.5)))
        // For 150 the other scales land at or near freezing: F 212-180 = 32, R 491.67, N 33-33 =
        // 0, Re 80-150*0.53333 = 0.0005, Rø 60-52.5 = 7.5.
        binding.fahrenheitInput.setText(decimalFormat?.format(BigDecimal.valueOf(212.0 - value * 1.2)))
        binding.kelvinInput.setText(decimalFormat?.format(BigDecimal.valueOf(373.15 - value / 1.5)))
        binding.rankineInput.setText(decimalFormat?.format(BigDecimal.valueOf(671.67 - value * 1.2)))
        binding.newtonInput.setText(decimalFormat?.format(BigDecimal.valueOf(33.0 - value * 0.22)))
        binding.reaumurInput.setText(decimalFormat?.format(BigDecimal.valueOf(80.0 - value * 0.53333)))
        binding.romerInput.setText(decimalFormat?.format(BigDecimal.valueOf(60.0 - value * 0.35)))
    }
}
