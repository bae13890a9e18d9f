/*
 * Gathers app-wide helpers as top-level functions and Context extensions: a network check,
 * sharing, store rating, the settings screen, notifications, an install-source check, category
 * building and caching, decimal formatting, a splash intent on a cleared task, and push-token
 * removal. Categories flow from buildCategories through saveCategories, which stores them as one
 * JSON string. loadCategories builds them only when that string is absent and otherwise parses it
 * back. createDecimalFormat reads the decimal count under AppKeys.decimalKey, and
 * deleteTokenIfAdsRemoved reads the ad-removal key. The remaining helpers share no state and can
 * be called in any order.
 */
package app.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.b01t.multiunitconverter.activities.SplashActivity
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel
import com.b01t.multiunitconverter.datalayers.model.SubCategoriesModel
import com.common.module.storage.AppPref
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.R

import java.lang.reflect.Type
import java.text.DecimalFormat

/**
 * True only when the active network has NET_CAPABILITY_VALIDATED, meaning the system has confirmed
 * it reaches the internet. A network that is connected but behind a captive portal, or without a
 * working uplink, reads false. The state is queried on every read and never cached.
 */
val Context.hasInternetConnection: Boolean
    get() {
        // Both the service lookup and the capability query sit inside the try, so any failure
        // reads as no connection. One example is a SecurityException when ACCESS_NETWORK_STATE is
        // not granted.
        return try {
            // The service is fetched and cast again on every read of the property.
            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = cm.run {
                // activeNetwork is null when there is no default network.
                // getNetworkCapabilities(null) then yields null, which the elvis below turns into
                // false.
                getNetworkCapabilities(activeNetwork)
            }
            // Only the validation capability is checked, so a validated network gives true whether
            // it is metered, slow or of any transport type.
            networkCapabilities?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false
        } catch (e: Exception) {
            // The stack trace goes to standard error, and the caller only sees false.
            e.printStackTrace()
            false
        }
    }

/**
 * Sends text through a share chooser. A shareText of 'Try it' gives 'Try it', two newlines, then
 * the store link ending in this app's package name.
 */
fun Context.shareApp(shareText: String) {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        // The text is the caller's message, a blank line, then the store URL built from this app's
        // package name. A build with a different applicationId therefore links to that listing.
        putExtra(Intent.EXTRA_TEXT, shareText + "\n\n" + "https://play.google.com/store/apps/details?id=" + this@shareApp.packageName)
        // text/plain limits the chooser to apps that accept plain-text sends.
        type = "text/plain"
    }

    // The chooser is shown every time, even if the user has set a default share target.
    val shareIntent = Intent.createChooser(sendIntent, "Share")
    // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the receiver must be an Activity context
    // for startActivity to succeed.
    this.startActivity(shareIntent)
}

/**
 * Opens this app's store page, trying a store app first and the web page second.
 */
fun Context.rateApp() {
    // The market scheme opens a store app directly. When no app handles it,
    // ActivityNotFoundException sends the user to the web listing instead.
    val uri = Uri.parse("market://details?id=" + this.packageName)
    // ACTION_VIEW on the market URI lets any app registered for that scheme answer.
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY drops the store page from the back stack once the user leaves it. NEW_DOCUMENT
    // with MULTIPLE_TASK opens it in its own task. NEW_TASK lets a non-Activity context start it.
    // The web fallback below carries none of these flags.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
    )
    // Only ActivityNotFoundException is caught, which is thrown when nothing on the device handles
    // the market scheme.
    try {
        this.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // An exception from this second start, for example when nothing handles the web link
        // either, is not caught and reaches the caller.
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
            )
        )
    }
}

/**
 * Opens the system details screen for this app. It is an Activity extension because
 * startActivityForResult exists only on Activity.
 */
fun Activity.openAppSettings(requestCode: Int) {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package:" URI with this app's package name selects this app's details page.
        data = Uri.fromParts("package", packageName, null)
    }
    // Only a positive requestCode asks for a result through onActivityResult. Zero or a negative
    // code opens the screen without one.
    if (requestCode > 0) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

/**
 * Posts one notification that opens intent when tapped. On Android 8.0 and later it first creates
 * or updates the channel.
 */
fun Context.showNotification(
    channelId: String,
    notificationId: Int,
    title: String,
    message: String,
    intent: Intent
) {
    // Fetched once per call and used both to register the channel and to post.
    val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Request code 0 is used on every call, and PendingIntent matching ignores extras. Intents
    // that differ only in extras therefore resolve to the same PendingIntent. FLAG_ONE_SHOT lets
    // it fire once. FLAG_IMMUTABLE is required on Android 12 and later when the app targets that
    // level.
    val pendingIntent = PendingIntent.getActivity(
        this,
        0,
        intent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    )

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // The accent color comes from com.module.R, while the small icon comes from this app's R.
    val color = ContextCompat.getColor(this, R.color.colorPrimary)

    // Channels exist only from Android 8.0. There, a notification posted to a channel id that was
    // never created is not shown. Creating a channel that already exists updates its name and
    // description but does not reapply lights, vibration or badge, so those take effect only the
    // first time the id is created.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Channel name and description are both the scheduled_notification string, so every
        // channelId passed here shows the same name in system settings.
        val name: CharSequence = getString(R.string.scheduled_notification)
        // IMPORTANCE_DEFAULT lets the notification make a sound without popping up over the
        // screen.
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelId, name, importance)
        mChannel.description = getString(R.string.scheduled_notification)
        mChannel.enableLights(true)
        // Color.BLUE sets the light color only; the notification's own accent is colorPrimary.
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(true)
        mChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(mChannel)
    }

    // From Android 8.0 the channel's settings decide sound, vibration and lights. setSound and
    // setDefaults then matter only on earlier versions, where channelId is ignored.
    val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(com.b01t.multiunitconverter.R.mipmap.ic_launcher_round)
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setAutoCancel(true)
        .setSound(defaultSoundUri)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .setColor(color)
        .setContentIntent(pendingIntent)
    // Posting again with the same notificationId replaces the shown notification instead of adding
    // a second one. setAutoCancel removes it when tapped.
    notificationManager.notify(notificationId, mBuilder.build())
}

/**
 * Returns true when the reported installer or initiating package name contains any entry of
 * storeSources. It returns false for a null name, a package that is not found, or no match.
 */
fun Context.isInstalledFromStore(): Boolean {
    // Matching uses contains and is case-sensitive, so each entry matches any installer name
    // holding it as a substring. The two entries without dots match far more names than the dotted
    // ones.
    val storeSources = listOf(
        "com.android.vending",  // Google Play Store
        "com.google.android.feedback",
        "com.sec.android.app.samsungapps",  // Samsung Galaxy Store
        "com.realmestore.app",  // Realme Store
        "com.amazon.venezia",  // Amazon Appstore
        "vivo",
        "xiaomi",
        "com.heytap.market"
    )

    // Only NameNotFoundException is caught; any other exception from the package manager reaches
    // the caller.
    return try {
        // From Android 11 the initiating package, the app that requested the install, is checked.
        // Earlier versions report the installer package instead, so the same install can yield
        // different names on different versions.
        val installerPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use getInstallSourceInfo for API 30+
            packageManager?.getInstallSourceInfo(packageName)?.initiatingPackageName
        } else {
            // Fallback for older versions
            @Suppress("DEPRECATION")
            packageManager?.getInstallerPackageName(packageName)
        }

        // Check if the installer package name matches one of the store sources
        installerPackageName?.let { installer ->
            storeSources.any { installer.contains(it, ignoreCase = false) }
        } ?: false
    } catch (e: PackageManager.NameNotFoundException) {
        // Package not found, assuming not installed from a known store
        false
    }
}

/**
 * Returns the category list. It builds and stores the list once, then parses the stored JSON on
 * every call.
 */
fun loadCategories(context: Context): ArrayList<CategoriesModel> {
    val gson = Gson()
    // Must stay equal to the key in saveCategories. If the two differ, the reread below gets the
    // empty default and Gson has nothing to parse.
    val CACHE_NAMES = "All_CATEGORY_NAMES"
    // The list is built once and then served from preferences on every later call. Changes to
    // buildCategories, to the string arrays, or a switch of app language are not picked up until
    // this key is cleared, so stored titles stay in the language of the first run.
    var json = AppPref.getInstance().sharedPreferences.getString(CACHE_NAMES, "")
    // Build and cache the category list on first use
    if (json.equals("", true)) {
        // Building reads every unit array, so it runs only when nothing is cached.
        saveCategories(buildCategories(context))
        // Reading back what saveCategories just wrote means the first call also returns a list
        // parsed from JSON, the same path every later call takes.
        json = AppPref.getInstance().sharedPreferences.getString(CACHE_NAMES, "")
    }
    // The TypeToken keeps the element type at runtime. Without it Gson would return the elements
    // as maps rather than CategoriesModel objects.
    val type: Type = object : TypeToken<ArrayList<CategoriesModel>>() {}.type
    // Each call returns a new set of objects parsed from JSON. Edits to them reach storage only
    // through saveCategories.
    return gson.fromJson(json, type)
}

/**
 * Builds all 23 categories from string resources in a fixed order. Each category with units reads
 * its titles from the string array named after its label. Every title becomes a SubCategoriesModel
 * holding the title, its array index, a flag picked by index, a second flag and the category's
 * model string. Each section repeats the same steps: a fresh list, the array lookup, one entry per
 * title, then a CategoriesModel with name, icon string, number and list. Base and temperature skip
 * the lookup and get empty lists.
 */
fun buildCategories(context: Context) : ArrayList<CategoriesModel> {
    // Filled in display order, so callers get the categories in exactly the order they are added
    // below.
    val categories = ArrayList<CategoriesModel>()
    // Replaced by a fresh list before each category with units and never cleared, so each
    // CategoriesModel receives its own list object.
    var lenList = ArrayList<SubCategoriesModel>()
    // The array's resource name comes from the localized display string, trimmed and lowercased.
    // If the label read "Area ", the array looked up would be "area". Every translation of these
    // strings must still produce an existing array name. getIdentifier returns 0 on a miss, and
    // getStringArray(0) throws Resources.NotFoundException, which aborts the whole build.
    var lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.area).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    // The position is the item's index in the string array, so the true flag follows array order.
    // Inserting, removing or reordering items shifts which units get it. A position listed below
    // that is past the end of the array simply never matches.
    for ((pos, ll) in lenListTitles.withIndex()) {
        // Ten indices get true: 0, 1, 5, 6, 9, 12, 14, 15, 17 and 27. All ten apply only if the
        // array has at least 28 entries.
        when (pos){
            0 -> {
                // Each entry takes the title, its array index, the flag, false and the model_area
                // string. That string is read again for every entry, so all entries of the
                // category get the same value.
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            6 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            9 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            12 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            17 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            27 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            14 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            15 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_area)))
            }
            else ->{
                // Every index not listed gets false here, however long the array is.
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_area)))
            }
        }
    }

    // The third argument of CategoriesModel runs 0 to 22 in the order the entries are added. Each
    // category's number therefore equals its index in the returned list. Adding or moving a
    // category means renumbering the ones after it.
    categories.add(CategoriesModel(context.resources.getString(R.string.area), context.resources.getString(R.string.ic_area), 0, lenList))

    // A new list for angle, so area keeps the list it was just given.
    lenList = ArrayList()
    // The label is trimmed and lowercased but keeps any inner space. Resource names contain no
    // spaces, so a label with one would name no array.
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.angle).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Four indices get true: 0, 1, 7 and 9. All four apply only with at least 10 entries.
        when (pos){
            // Every angle entry gets true as the fourth argument; no other category sets it.
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, true, context.resources.getString(R.string.model_angle)))
            }
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, true, context.resources.getString(R.string.model_angle)))
            }
            7 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, true, context.resources.getString(R.string.model_angle)))
            }
           9 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, true, context.resources.getString(R.string.model_angle)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, true, context.resources.getString(R.string.model_angle)))
            }
        }
    }
    // The category name is the angle label as read, untrimmed, although the array lookup used the
    // trimmed, lowercased form.
    categories.add(CategoriesModel(context.resources.getString(R.string.angle), context.resources.getString(R.string.ic_angle), 1, lenList))

    // This category has no sub-list, and its icon string is trimmed and lowercased, unlike the
    // icon strings of categories with sub-lists.
    categories.add(CategoriesModel(context.resources.getString(R.string.base), context.resources.getString(R.string.ic_base).trim().lowercase(), 2, ArrayList()))

    // Data transfer gets a fresh list; base, added just before, has its own empty one.
    lenList = ArrayList()
    // Spaces are also removed here, unlike for area and angle, so a label 'Ab Cd' would look up
    // the array 'abcd'.
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.datatransfer).trim().lowercase().replace(" ", ""),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Eleven indices get true, listed out of order. A when with constant branches only tests
        // equality, so their order changes nothing. The highest, 24, needs an array of at least 25
        // entries.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            2 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            9 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            18 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            21 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            24 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            12 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            14 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            15 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_data_transfer)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_data_transfer)))
            }
        }
    }
    // The name passed is the label with its spaces kept, even though the array was found with
    // spaces removed.
    categories.add(CategoriesModel(context.resources.getString(R.string.datatransfer), context.resources.getString(R.string.ic_data), 3, lenList))

    lenList = ArrayList()
    // Density uses plain trimming and lowercasing, with no space removal.
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.density).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Eleven indices get true: 0 to 4, 7, 13, 26, 27, 28 and 39. All apply only with at least
        // 40 entries.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            2 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            3 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            4 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            7 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            13 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            39 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            26 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            27 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            28 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_density)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_density)))
            }
        }
    }
    // Density, number 4, is followed by the empty temperature category, number 5, before energy,
    // number 6.
    categories.add(CategoriesModel(context.resources.getString(R.string.density), context.resources.getString(R.string.ic_density), 4, lenList))

    // Like base, temperature gets an empty sub-list and a trimmed, lowercased icon string.
    categories.add(CategoriesModel(context.resources.getString(R.string.temperature), context.resources.getString(R.string.ic_temperature).trim().lowercase(), 5, ArrayList()))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.energy).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Eleven indices get true: 0, 10, 11, 14, 18, 21 to 24, 26 and 35. At least 36 entries are
        // needed for all of them.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            14 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            18 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            26 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            35 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            10 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            21 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            22 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            23 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            24 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_energy)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_energy)))
            }
        }
    }
    // Energy is number 6 and comes right after the temperature entry, which has no unit list.
    categories.add(CategoriesModel(context.resources.getString(R.string.energy), context.resources.getString(R.string.ic_energy), 6, lenList))

    lenList = ArrayList()
    // Like data transfer, fuel's label has its spaces removed before the lookup.
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.fuel).trim().lowercase().replace(" ", ""),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Seven indices get true: 0, 6, 10, 31, 32, 33 and 35. The array needs at least 36 entries
        // for all seven.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_fuel)))
            }
            6 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_fuel)))
            }
            10 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_fuel)))
            }
            31 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_fuel)))
            }
            32 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_fuel)))
            }
            33 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_fuel)))
            }
            35 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_fuel)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_fuel)))
            }
        }
    }
    // The name stays the label as read, spaces included.
    categories.add(CategoriesModel(context.resources.getString(R.string.fuel), context.resources.getString(R.string.ic_fuel), 7, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.length).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Eleven indices get true: 0, 6, 9, 10, 11, 28, 30, 43, 46, 47 and 56. The highest is 56,
        // so all eleven apply only with at least 57 titles.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            6 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            28 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            30 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            43 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            46 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            47 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            9 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            10 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            56 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_length)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_length)))
            }
        }
    }
    // Length is number 8, the ninth entry of the returned list.
    categories.add(CategoriesModel(context.resources.getString(R.string.length), context.resources.getString(R.string.ic_length), 8, lenList))

    lenList = ArrayList()
    // Metric prefixes is the third label stripped of spaces before the lookup.
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.metricprefixes).trim().lowercase().replace(" ", ""),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Thirteen indices get true. Indices 0 to 2 and anything past 15 get false, so at least 16
        // entries are needed to hold all thirteen.
        when (pos){
            // Metric prefixes mark the contiguous range 3 through 15 rather than single positions.
            3,4,5,6,7,8,9,10,11,12,13,14,15 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_metric_prefixes)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_metric_prefixes)))
            }
        }
    }
    // The name keeps the label's spaces, as with data transfer and fuel.
    categories.add(CategoriesModel(context.resources.getString(R.string.metricprefixes), context.resources.getString(R.string.ic_metric_prefix), 9, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.power).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Fifteen indices get true. The highest is 74, so only an array of at least 75 entries
        // gets all fifteen.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            6 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            17 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            24 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            33 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            39 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            45 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            51 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            53 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            54 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            55 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            72 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            74 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_power)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_power)))
            }
        }
    }
    // Power is number 10 in the returned list.
    categories.add(CategoriesModel(context.resources.getString(R.string.power), context.resources.getString(R.string.ic_power), 10, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.pressure).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Eleven indices get true, with 42 listed before 41; branch order in this when changes
        // nothing. The highest, 50, needs at least 51 entries.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            6 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            7 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            21 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            37 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            39 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            42 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            41 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            44 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            47 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            50 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_pressure)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_pressure)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.pressure), context.resources.getString(R.string.ic_pressure), 11, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.speed).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Five indices get true: 0, 3, 14, 18 and 21, so all five need at least 22 entries.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_speed)))
            }
            14 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_speed)))
            }
            18 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_speed)))
            }
            21 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_speed)))
            }
            3 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_speed)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_speed)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.speed), context.resources.getString(R.string.ic_speed), 12, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.time).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Eleven indices get true: 0, 1, 2, 8 to 12, 14, 24 and 25, with 2 listed before 1. At
        // least 26 entries are needed for all of them.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            2 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            8 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            9 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            10 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            12 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            14 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            24 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            25 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_time)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_time)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.time), context.resources.getString(R.string.ic_time), 13, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.torque).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Nine indices get true: 0, 4, 7, 8, 10 and 13 to 16. All apply only with at least 17
        // entries.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            4 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            10 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            7 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            8 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            13 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            14 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            15 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            16 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_torque)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_torque)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.torque), context.resources.getString(R.string.ic_torque), 14, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.volume).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Sixteen indices get true, the most of any switch here. The highest is 51, so at least 52
        // entries are needed for all of them.
        when (pos){
            0 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            38 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            15 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            22 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            42 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            51 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            35 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            36 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            26 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            27 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            28 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            30 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            31 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            32 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_volume)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_volume)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.volume), context.resources.getString(R.string.ic_volume), 15, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.weight).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Nine indices get true: 1, 23, 24, 25, 26, 29, 32, 39 and 45. At least 46 entries are
        // needed for all of them.
        when (pos){
            // Weight starts at position 1, so its first entry gets false.
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            23 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            32 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            39 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            29 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            24 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            25 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            26 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            45 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_weight)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_weight)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.weight), context.resources.getString(R.string.ic_weight), 16, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.cooking).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Five indices get true: 1, 3, 5, 11 and 12, so a 13-entry array carries all five.
        when (pos){
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_cooking)))
            }
            3 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_cooking)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_cooking)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_cooking)))
            }
            12 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_cooking)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_cooking)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.cooking), context.resources.getString(R.string.ic_cooking), 17, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.acceleration).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    // With an eight-entry array the list gets eight entries, each carrying its index 0 to 7.
    for ((pos, ll) in lenListTitles.withIndex()) {
        // Acceleration marks every entry true, so it needs no position switch.
        lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_acceleration)))
    }
    // Acceleration is number 18, the first of the five categories added last.
    categories.add(CategoriesModel(context.resources.getString(R.string.acceleration), context.resources.getString(R.string.ic_acceleration), 18, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.frequency).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    // Frequency, force, viscosity and flow mark the same positions: 1, 3, 5, 11 and 13.
    for ((pos, ll) in lenListTitles.withIndex()) {
        // A 14-entry array is the smallest that holds all five true indices; a shorter one gets
        // fewer.
        when (pos){
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_frequency)))
            }
            3 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_frequency)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_frequency)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_frequency)))
            }
            13 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_frequency)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_frequency)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.frequency), context.resources.getString(R.string.ic_frequency), 19, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.force).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Same indices as frequency. A force array of 12 entries gets only 1, 3, 5 and 11 as true.
        when (pos){
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_force)))
            }
            3 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_force)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_force)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_force)))
            }
            13 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_force)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_force)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.force), context.resources.getString(R.string.ic_force), 20, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.viscosity).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // With a 4-entry array only indices 1 and 3 would be true here.
        when (pos){
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_viscosity)))
            }
            3 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_viscosity)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_viscosity)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_viscosity)))
            }
            13 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_viscosity)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_viscosity)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.viscosity), context.resources.getString(R.string.ic_viscosity), 21, lenList))

    lenList = ArrayList()
    lenListTitles = context.resources.getStringArray(
        context.resources.getIdentifier(
            context.resources.getString(R.string.flow).trim().lowercase(),
            "array",
            context.packageName
        )
    )

    for ((pos, ll) in lenListTitles.withIndex()) {
        // Flow is the last category built, using the same five indices as the three before it.
        when (pos){
            1 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_flow)))
            }
            3 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_flow)))
            }
            5 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_flow)))
            }
            11 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_flow)))
            }
            13 -> {
                lenList.add(SubCategoriesModel(ll, pos, true, false, context.resources.getString(R.string.model_flow)))
            }
            else ->{
                lenList.add(SubCategoriesModel(ll, pos, false, false, context.resources.getString(R.string.model_flow)))
            }
        }
    }
    categories.add(CategoriesModel(context.resources.getString(R.string.flow), context.resources.getString(R.string.ic_flow), 22, lenList))
    // The result always holds 23 categories, whatever the length of each array.
    return categories
}

/**
 * getIdentifier returns 0 when no drawable has that name; the caller gets 0 rather than an
 * exception.
 */
fun getDrawableId(imageName: String, context: Context) : Int {
    // imageName must equal the drawable's resource name exactly, so an icon string is matched as
    // stored.
    return context.resources.getIdentifier(imageName, "drawable", context.packageName)
}

/**
 * Returns null for any stored value outside 2 to 10, so callers must handle null. The default of 2
 * applies only when the key has never been written.
 */
fun createDecimalFormat() : DecimalFormat?{
    // Stays null unless one of the branches below matches.
    var decimalFormat: DecimalFormat? = null
    // getInt throws ClassCastException if this key was stored as another type.
    val decimalPlaces = AppPref.getInstance().sharedPreferences.getInt(AppKeys.decimalKey(), 2)
    when(decimalPlaces){
        // One zero per decimal place. Two places give '0.00', so 1.5 shows as '1.50' and 0.5 as
        // '0.50'; the leading zero keeps at least one integer digit. Digits and separator follow
        // the default locale, so the point may print as a comma.
        2 -> decimalFormat = DecimalFormat("0.00")
        // DecimalFormat rounds half-even by default. At three places 2/3 shows '0.667', and at two
        // places 0.125 shows '0.12'.
        3 -> decimalFormat = DecimalFormat("0.000")
        4 -> decimalFormat = DecimalFormat("0.0000")
        5 -> decimalFormat = DecimalFormat("0.00000")
        6 -> decimalFormat = DecimalFormat("0.000000")
        7 -> decimalFormat = DecimalFormat("0.0000000")
        8 -> decimalFormat = DecimalFormat("0.00000000")
        9 -> decimalFormat = DecimalFormat("0.000000000")
        10 -> decimalFormat = DecimalFormat("0.0000000000")
    }
    return decimalFormat
}

/**
 * Builds an intent that starts SplashActivity at the root of a fresh task.
 */
fun Context.createSplashIntent(): Intent {
    // The intent is explicit, so it resolves only to SplashActivity in this app.
    val intent = Intent(this, SplashActivity::class.java)
    // CLEAR_TASK takes effect only together with NEW_TASK. The pair finishes every activity in the
    // target task, so the splash screen starts a fresh back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // Every intent built here carries this extra set to true.
    intent.putExtra(AppKeys.splashKey(), true)
    return intent
}

/**
 * Replaces the stored category list with list serialized by Gson; loadCategories reads it back.
 */
fun saveCategories(list: java.util.ArrayList<CategoriesModel>) {
    val gson = Gson()
    // Same key as in loadCategories. Each call overwrites the whole stored list with the new JSON.
    val CACHE_NAMES = "All_CATEGORY_NAMES"
    // The whole list, with every unit list inside it, becomes one JSON string under the key.
    AppPref.getInstance().setValue(CACHE_NAMES, gson.toJson(list))
}

/**
 * Removes this device's push token once ads have been removed, so messages sent to that token stop
 * arriving.
 */
fun deleteTokenIfAdsRemoved() {
    // Reads the literal that AppKeys keeps private for isPremium, straight from SharedPreferences
    // instead of through AppPref.getValue.
    var isProVersionPurchased: Boolean = AppPref.getInstance().sharedPreferences.getBoolean(
        "REMOVE_ADS_KEY", false)
    // Runs only when REMOVE_ADS_KEY is stored as true; a missing key counts as false.
    if(isProVersionPurchased){
        // deleteToken runs asynchronously and returns a Task that is not awaited, so the token may
        // still exist when this function returns.
        FirebaseMessaging.getInstance().deleteToken()
    }
}
