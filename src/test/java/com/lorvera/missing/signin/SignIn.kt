package com.lorvera.missing.signin

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.firebase.auth.PhoneAuthProvider
import com.lorvera.missing.R
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What a user of these screens does: open the app at the login, type a number and the SMS code, answer prompts. */
object SignIn {
    val app get() = RuntimeEnvironment.getApplication()

    init {
        // A spinner's choice reaches its listener on the next layout, with the chosen row's view, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** The text of the last CustomToastNotification. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /** Presses [which] (DialogInterface.BUTTON_*) on the dialog in front. */
    fun answer(which: Int) {
        when (val d: Dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
        }
        Host.settle()
    }

    /** The app opened from its icon, tutorial seen; location granted unless asked (the permission screens have their own test). */
    fun openAtLogin(grantLocation: Boolean = true): Activity {
        if (grantLocation) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StorageUtil(app).setShowTutorial(false)
        return Host.follow(Host.launch())
    }

    /** Types [national] on a number screen, sends it and returns the code screen the app opens. */
    fun sendNumber(screen: Activity, national: String): Activity {
        screen.findViewById<EditText>(R.id.etMobile).setText(national)
        click(screen, if (screen.findViewById<View>(R.id.tvButtonContinue) != null) R.id.tvButtonContinue else R.id.tvButtonSendVerificationCode)
        Host.settle(500)
        return Host.start(Host.nextStarted(screen)!!)
    }

    /** Types a six-digit [code] into the code fields (the last digit submits it). */
    fun typeCode(screen: Activity, code: String = PhoneAuthProvider.lastSmsCode()) {
        listOf(R.id.tietOne, R.id.tietTwo, R.id.tietThree, R.id.tietFour, R.id.tietFive, R.id.tietSix)
            .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(code[i].toString()) }
        Host.settle()
    }

    /** Answers the system prompt that [screen] opened for [permission], as a user who allows it. */
    fun allow(screen: Activity, permission: String) {
        val ask = shadowOf(screen).nextStartedActivityForResult
        shadowOf(app).grantPermissions(permission)
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        Host.settle(500)
    }

    /** Opens the photo sheet with [button], picks "gallery" and returns a PNG as the gallery would. */
    fun pickFromGallery(screen: AppCompatActivity, button: Int) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(screen, button)
        Host.settle(500)
        val sheet = screen.supportFragmentManager.findFragmentByTag("examplebottomsheet") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.llGallery).performClick()
        Host.settle(500)
        val pick = shadowOf(screen).nextStartedActivityForResult
        val file = File(app.cacheDir, "gallery/photo.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Host.settle(500)
    }
}

/** Another user's app calling the server ([token] from Accounts.register); returns the JSON reply. */
fun asUser(token: String, endpoint: String, vararg fields: Pair<String, Any>): JSONObject {
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
    fields.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
    val request = Request.Builder().url(System.getProperty("missing.api.base_url") + endpoint)
        .header("Authorization", "Bearer $token").post(body.build()).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}
