package com.lorvera.missing.create

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import host.Host
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

/** What a user does on the wizard screens: typing, picking photos, dates and places, going on. */
object Steps {
    /** A new install with a fresh server; spinners select as on a device (Robolectric's default calls back with no view). */
    fun fresh() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        Accounts.fresh()
    }

    /** The next screen [activity] started (skipping intents for other apps), started as Android would. */
    fun next(activity: Activity, millis: Long = 1500): Activity {
        Host.settle(millis)
        while (true) {
            val intent = Host.nextStarted(activity) ?: error("${activity.javaClass.simpleName} started nothing; toast: ${toast()}")
            if (intent.component != null) return Host.start(intent)
        }
    }

    /** Signs [mobile] in on this device and opens the app on its home; returns that user's app for server calls. */
    fun signedIn(mobile: String, first: String = "Alice", last: String = "Martin"): OtherApp {
        val app = RuntimeEnvironment.getApplication()
        Accounts.signIn(app, mobile, first, last)
        Host.follow(Host.launch())
        return OtherApp(StorageUtil(app).accessToken!!)
    }

    /** Puts [user]'s login on this device and opens the app on its home (which reloads the profile). */
    fun use(user: OtherApp): Activity {
        StorageUtil(RuntimeEnvironment.getApplication()).accessToken = user.token
        return Host.follow(Host.launch())
    }

    /** The mandate's detail, as a tap on it in a list opens it. */
    fun detail(id: Int): Activity {
        val screen = Host.start(Intent(RuntimeEnvironment.getApplication(), MandateDetailActivity::class.java).putExtra("mandate_id", id))
        Host.settle(3000)
        return screen
    }

    /** Taps item [id] of [activity]'s toolbar menu, as the screen builds it now; fails when the item is hidden. */
    fun menu(activity: Activity, id: Int) {
        val menu = android.widget.PopupMenu(activity, View(activity)).menu
        activity.onCreateOptionsMenu(menu)
        val item = menu.findItem(id)
        check(item.isVisible) { "Menu item ${item.title} is hidden" }
        activity.onOptionsItemSelected(item)
        Host.settle(300)
    }

    /** Drags the seek bar [id] to [progress], as a finger does (fromUser). */
    fun drag(activity: Activity, id: Int, progress: Int) {
        val bar = activity.findViewById<android.widget.ProgressBar>(id)
        android.widget.ProgressBar::class.java.getDeclaredMethod("setProgressInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(bar, progress, true, false)
        Host.settle(200)
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun click(activity: Activity, id: Int, millis: Long = 300) {
        activity.findViewById<View>(id).performClick()
        Host.settle(millis)
    }

    /** Clicks the view that shows [text] (or its nearest clickable parent) in [root]. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString().trim() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(root) ?: error("No \"$text\" on screen")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        Host.settle(300)
    }

    /** Picks [text] in the list sheet that [id] opens. */
    fun choose(activity: Activity, id: Int, text: String) {
        click(activity, id)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    /** Picks entry [position] of the spinner [id], as a tap in its drop-down does. */
    fun pick(activity: Activity, id: Int, position: Int) {
        val spinner = activity.findViewById<android.widget.Spinner>(id)
        Host.settle(200)
        spinner.setSelection(position)
        Host.settle(200)
    }

    /** A small PNG in the app's cache, as a picked gallery photo. */
    fun photo(activity: Activity, name: String): Uri {
        val file = File(activity.cacheDir, "gallery/$name.png").apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps the add-photo cell of [list], chooses the gallery (or the [camera]) in the sheet and gives a new photo. */
    fun pickPhoto(activity: AppCompatActivity, list: Int, name: String, camera: Boolean = false) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val rv = activity.findViewById<RecyclerView>(list)
        Host.settle(200)
        rv.getChildAt(rv.childCount - 1).findViewById<View>(R.id.cvAddImage).performClick()
        Host.settle(300)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetDialog>().last()
        sheet.requireView().findViewById<View>(if (camera) R.id.llCamera else R.id.llGallery).performClick()
        if (!camera) return answer(activity, Intent().setData(photo(activity, name)))
        // The camera app writes the picture into the file that the app's FileProvider hands it.
        val asked = asked(activity)
        val output = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use { it.write(File(photo(activity, name).path!!).readBytes()) }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null)
        Host.settle(1500)
    }

    /** The intent [activity] last started for a result, taken off both of the host's queues. */
    fun asked(activity: Activity): Intent {
        val asked = shadowOf(activity).nextStartedActivityForResult?.intent ?: error("Nothing asked for a result")
        while (Host.nextStarted(activity)?.filterEquals(asked) == false) Unit
        return asked
    }

    /** Answers the last intent [activity] started for a result with [data]. */
    fun answer(activity: Activity, data: Intent?, code: Int = Activity.RESULT_OK) {
        shadowOf(activity).receiveResult(asked(activity), code, data)
        Host.settle(1500)
    }

    /** Clicks [id], which opens a screen for a result; [act]s on that screen and hands its result back. */
    fun forResult(activity: Activity, id: Int, act: (Activity) -> Unit) {
        click(activity, id)
        val asked = asked(activity)
        val screen = Host.start(asked)
        Host.settle(500)
        act(screen)
        shadowOf(activity).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Host.settle(1500)
    }

    fun pickDate(activity: Activity, id: Int, year: Int, month: Int, day: Int) {
        click(activity, id)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(200)
    }

    fun pickTime(activity: Activity, id: Int, hour: Int, minute: Int) {
        click(activity, id)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(200)
    }

    /** Opens the place picker from [id], searches [query] and taps the first match. */
    fun pickPlace(activity: Activity, id: Int, query: String) = forResult(activity, id) { picker ->
        val root = picker.window.decorView
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        all(root).filterIsInstance<EditText>().first().setText(query)
        clickText(root, "Rechercher")
        all(root).filterIsInstance<TextView>().first { it.hasOnClickListeners() && it !is android.widget.Button }.performClick()
    }

    fun lastDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The texts the latest dialog shows. */
    fun dialogTexts(): List<String> {
        fun walk(v: View): List<String> = (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()
        return walk(lastDialog().window!!.decorView)
    }

    /** Taps a button ([DialogInterface.BUTTON_POSITIVE]...) of the latest alert dialog. */
    fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE, millis: Long = 1500) {
        when (val d = lastDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which)
            is android.app.AlertDialog -> d.getButton(which)
            else -> error("No alert dialog: $d")
        }.performClick()
        Host.settle(millis)
    }

    /** The latest toast's message (CustomToastNotification draws it in its own view). */
    @Suppress("DEPRECATION")
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
}

/** The device's geocoder, knowing a few French places (Robolectric's own answers nothing). */
@Implements(Geocoder::class)
class FrenchGeocoder {
    companion object {
        private val places = listOf(
            Triple("Place de la Concorde, 75008 Paris, France", "Paris" to "75008", 48.8656 to 2.3212),
            Triple("Place Bellecour, 69002 Lyon, France", "Lyon" to "69002", 45.7578 to 4.8320),
        )

        private fun address(p: Triple<String, Pair<String, String>, Pair<Double, Double>>) = Address(Locale.FRANCE).apply {
            setAddressLine(0, p.first); locality = p.second.first; postalCode = p.second.second
            latitude = p.third.first; longitude = p.third.second; countryName = "France"
        }

        @JvmStatic @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(places.filter { it.first.contains(name, true) }.take(max).map { address(it) })

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
        places.sortedBy { Math.hypot(it.third.first - lat, it.third.second - lng) }.take(max).map { address(it) }
}
