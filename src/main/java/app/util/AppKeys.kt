/*
 * Hands out fixed intent extras, preference keys, a result code and radix numbers through static
 * getters, so Java and Kotlin callers read the same values. The constants are private, so the
 * getters are the only way to reach them. isPremium is the only getter that reads state: it asks
 * AppPref on every call, so a purchase stored later is seen at once.
 */
package app.util

import com.common.module.storage.AppPref

/**
 * Intent extras, preference keys and constants shared by the screens.
 */
object AppKeys {
    private const val CATEGORY_POSITION = "categoryPosition"
    private const val DECIMAL_PLACES = "decimalPlaces"
    private const val FROM_SPLASH = "fromSplash"
    private const val EXIT_RESULT_CODE = 1001
    /**
     * The same literal is read directly in deleteTokenIfAdsRemoved, so both must change together.
     */
    private const val REMOVE_ADS = "REMOVE_ADS_KEY"

    /** Extra holding the index of a category in the list the user tapped it in. */
    @JvmStatic
    fun categoryPositionKey() = CATEGORY_POSITION

    /** Number of decimals, 2 to 10, that every converter shows. */
    @JvmStatic
    fun decimalKey() = DECIMAL_PLACES

    /**
     * createSplashIntent always puts this extra as true.
     */
    @JvmStatic
    fun splashKey() = FROM_SPLASH

    /** Result code with which the exit screen tells Home that the user left the app. */
    @JvmStatic
    fun exitResultCode() = EXIT_RESULT_CODE

    /** True once ads have been removed by a purchase. */
    @JvmStatic
    fun isPremium() = AppPref.getInstance().getValue(REMOVE_ADS, false)

    /**
     * Each returns the radix its name gives. 36 is the largest radix that Java's Character and
     * Integer parsing accept.
     */
    @JvmStatic fun radixBase36() = 36
    @JvmStatic fun radixBase26() = 26
    @JvmStatic fun radixBase16() = 16
    @JvmStatic fun radixBase10() = 10
    @JvmStatic fun radixBase8() = 8
    @JvmStatic fun radixBase2() = 2

    /** Whether each base is shown on the base converter. */
    @JvmStatic fun base36Key() = "showBase36"
    @JvmStatic fun base26Key() = "showBase26"
    @JvmStatic fun base16Key() = "showBase16"
    @JvmStatic fun base10Key() = "showBase10"
    @JvmStatic fun base8Key() = "showBase8"
    @JvmStatic fun base2Key() = "showBase2"

    /** Whether each scale is shown on the temperature converter. */
    @JvmStatic fun celsiusKey() = "showCelsius"
    @JvmStatic fun fahrenheitKey() = "showFahrenheit"
    @JvmStatic fun kelvinKey() = "showKelvin"
    @JvmStatic fun rankineKey() = "showRankine"
    @JvmStatic fun newtonKey() = "showNewton"
    @JvmStatic fun reaumurKey() = "showReaumur"
    @JvmStatic fun romerKey() = "showRomer"
    @JvmStatic fun delisleKey() = "showDelisle"
}
