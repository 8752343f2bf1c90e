package com.lorvera.missing.activities

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.lorvera.missing.R
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.repositories.StorageUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class MandateDetailActivity : AppCompatActivity() {
    var mandateDetail: Mandate? = null
    val volunteerList = mutableListOf<VolunteerList>()
    /**
     * -1 means no volunteer has been picked for a report yet.
     */
    private var volunteerId: Int = -1
    private var alertType: String? = null


    // [START mLoad]
    private fun mLoad(string: String): Bitmap? {
        // A malformed string makes mStringToURL return null, so this throws instead of reaching
        // the catch below.
        val url: URL = mStringToURL(string)!!
        val connection: HttpURLConnection?
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)
            // decodeStream returns null when the response is not a decodable image.
            return BitmapFactory.decodeStream(bufferedInputStream)

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "Error", Toast.LENGTH_LONG).show()
        }
        return null

    }
    // [END mLoad]

    // [START mStringToURL]
    private fun mStringToURL(string: String): URL? {
        try {
            return URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }
    // [END mStringToURL]

    // [START mSaveMediaToStorage]
    @Throws(FileNotFoundException::class)
    private fun mSaveMediaToStorage(bitmap: Bitmap?) {
        //Generating a file name
        val filename = "${System.currentTimeMillis()}.jpg"

        //Output stream
        var fos: OutputStream? = null
        //For devices running android >= Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //getting the contentResolver
            this.contentResolver?.also { resolver ->
                //Content resolver will process the contentvalues
                val contentValues = ContentValues().apply {
                    //putting file information in content values
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    // RELATIVE_PATH places the file under Pictures on Android Q and later.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                //Inserting the contentValues to contentResolver and getting the Uri
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                //Opening an outputstream with the Uri that we got
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            //These for devices running on android < Q
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // Names are the current time in milliseconds, for example 1234567890123.jpg.
            val image = File(imagesDir, filename)
            // Throws FileNotFoundException when the directory cannot be written, as declared on
            // the method.
            fos = FileOutputStream(image)
        }

        // use closes the stream afterwards. If no stream was opened, nothing is written and no
        // toast appears.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(this, "Saved to Gallery", Toast.LENGTH_SHORT).show()
        }
    }
    // [END mSaveMediaToStorage]

    // [START volunteerListMenu]
    //<editor-fold desc="RV For Volunteer Listing">
    internal fun volunteerListMenu(view: View, position: Int) {
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popupMenu = PopupMenu(contextThemeWrapper, view)
        val getCurrentUserData = StorageUtil(this).getUserData()
        // Throws if no user data is stored.
        val id = getCurrentUserData!!.getId()
        popupMenu.menuInflater.inflate(R.menu.volunteer_menu, popupMenu.menu)
        val reportMenu = popupMenu.menu.findItem(R.id.report)
        val removeAccess = popupMenu.menu.findItem(R.id.removeAccess)
        val removeMyAccess = popupMenu.menu.findItem(R.id.removeMyAccess)
        val accept = popupMenu.menu.findItem(R.id.accept)
        val reject = popupMenu.menu.findItem(R.id.reject)
        var titleSpannableRemove: SpannableString
        var titleSpannableRemoveMy: SpannableString
        val typeface = ResourcesCompat.getFont(
            this,
            R.font.sf_pro_display_regular
        )//This is your font style

        val s = SpannableString(accept.toString())

        // The mandate owner sees accept and reject for a pending volunteer, and only removeAccess
        // once invite_status is exactly "Accept". Throws if mandateDetail is still null.
        if (id == mandateDetail!!.user_id) {
            if (volunteerList[position].invite_status == "Accept") {
                accept.isVisible = false
                reject.isVisible = false
                removeMyAccess.isVisible = false
                removeAccess.isVisible = true
            } else {
                accept.isVisible = true
                reject.isVisible = true
                removeAccess.isVisible = false
                removeMyAccess.isVisible = false
            }

        } else if (id == volunteerList[position].user_id) {
            removeMyAccess.isVisible = true
            accept.isVisible = false
            reject.isVisible = false
            removeAccess.isVisible = false
        } else {
            removeMyAccess.isVisible = false
        }
        // All title styling sits in one try, so a failure leaves the remaining titles unstyled but
        // the menu is still shown.
        try {
            // The item's toString() supplies its current title text, which is then recoloured in
            // place.
            titleSpannableRemove = SpannableString(reportMenu.toString())
            titleSpannableRemove.setSpan(
                ForegroundColorSpan(getColor(R.color.color_4A90E2)),
                0,
                titleSpannableRemove.length,
                0
            )
            titleSpannableRemove.setSpan(typeface, 0, titleSpannableRemove.length, 0)

            reportMenu.title = titleSpannableRemove

            //accept
            s.setSpan(
                ForegroundColorSpan(getColor(R.color.color_4A90E2)),
                0,
                s.length,
                0
            )
            s.setSpan(typeface, 0, s.length, 0)

            accept.title = s


            titleSpannableRemove = SpannableString(removeAccess.toString())
            titleSpannableRemove.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)),
                0,
                titleSpannableRemove.length,
                0
            )
            titleSpannableRemove.setSpan(typeface, 0, titleSpannableRemove.length, 0)

            removeAccess.title = titleSpannableRemove


            titleSpannableRemoveMy = SpannableString(removeMyAccess.toString())
            titleSpannableRemoveMy.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)),
                0,
                titleSpannableRemoveMy.length,
                0
            )
            titleSpannableRemoveMy.setSpan(typeface, 0, titleSpannableRemoveMy.length, 0)

            removeMyAccess.title = titleSpannableRemoveMy

            titleSpannableRemove = SpannableString(reject.toString())
            titleSpannableRemove.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)),
                0,
                titleSpannableRemove.length,
                0
            )
            titleSpannableRemove.setSpan(typeface, 0, titleSpannableRemove.length, 0)

            reject.title = titleSpannableRemove

        } catch (e: Exception) {
        }

        // The listener is attached after show(); clicks can only arrive later, so none are missed.
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.removeAccess -> {
                    callAddAsVolunteerApi()
                }
                R.id.removeMyAccess -> {
                    callAddAsVolunteerApi()
                }
                R.id.report -> {
                    // The volunteer's user_id is captured here, at click time, so the dialog works
                    // with this row's volunteer rather than the position.
                    volunteerId = volunteerList[position].user_id
                    reportVolunteerDialog()
                }
                R.id.accept -> {
                    // alertType is stored before the call so the chosen answer is already set when
                    // acceptAlertInvitation runs; the reject item stores "Refuse", not "Reject".
                    alertType = "Accept"
                    acceptAlertInvitation()
                }
                R.id.reject->{
                    alertType = "Refuse"
                    acceptAlertInvitation()
                }
            }
            // Returning false reports the click as not consumed by this listener, whichever item
            // was chosen.
            false
        }

    }
    //</editor-fold>
    // [END volunteerListMenu]

}
