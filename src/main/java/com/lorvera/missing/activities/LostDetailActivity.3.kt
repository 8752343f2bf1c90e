package com.lorvera.missing.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityLostDetailBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LostDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityLostDetailBinding

    private lateinit var chatCountReference: DatabaseReference

    // Removed from chatCountReference when the activity pauses
    private val chatListener: ValueEventListener


    var mandateDetail: Mandate? = null
    private var handlerAnimation = Handler()
    private var runnable: Runnable
    private var bottomSheetBehaviorQRCode: BottomSheetBehavior<View>? = null
    val volunteerList: MutableList<VolunteerList> = arrayListOf()
    private var alertType: String? = null

    private lateinit var viewModel: MandateDetailViewModel


    private fun startPulse() {
        // Runs the first pulse step immediately on the calling thread instead of posting it.
        runnable.run()

    }

    private fun stopPulse() {
        handlerAnimation.removeCallbacks(runnable)
    }

    private val REQUEST_CODE: Int
    private var orderid = ""

    //get the payment result and then confirm the purchase
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Treats data as non-null whenever the result is RESULT_OK for this request code.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val type = data!!.getStringExtra("type")
            // A missing "order_id" extra turns into the text "null" here, because toString on a
            // null String? gives "null".
            orderid = data!!.getStringExtra("order_id").toString()
            if (type == "Payment") {
                println("My Payment Successful  $orderid")
                confirmPurchase()
            }
        }

    }

    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No storage permission needed on this API level
            shareQrCodeDownload()
        } else {
            val permissionArray =
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (PermissionCaller.getInstance(this)
                    .isListOfPermission(permissionArray, 1003)
            ) {

                // Permission granted
                try {
                    shareQrCodeDownload()
                } catch (e: Exception) {

                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the 1003 passed in requestStoragePermission. Only the first result is checked,
        // which is READ_EXTERNAL_STORAGE in that array.
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                shareQrCodeDownload()
            }
        }
    }


    fun shareQrCodeDownload() {

        // Captures binding.linear as it is currently drawn; createBitmap then copies the cached
        // image.
        binding.linear.setDrawingCacheEnabled(true)
        binding.linear.buildDrawingCache(true)
        val bitmap = Bitmap.createBitmap(binding.linear.getDrawingCache())
        // A gallery file is written first. A second copy is then inserted through MediaStore to
        // get a Uri for the share intent.
        saveBitmapToGallery(bitmap)

        // Create a mutable Bitmap with the size of the original Bitmap
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)

        // Create a Canvas with the mutable Bitmap
        val canvas = Canvas(resultBitmap)

        // Fill the background with white color
        canvas.drawColor(Color.WHITE)

        // Draw the original Bitmap over the white background
        canvas.drawBitmap(bitmap, 0f, 0f, null)


        val bitmapUri = bitmap?.let {
            val bitmapUri = MediaStore.Images.Media.insertImage(
                contentResolver,
                resultBitmap,
                "palette",
                "share palette"
            )
            Uri.parse(bitmapUri)
        }

        // Construct a ShareIntent with link to image
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, bitmapUri)

        }
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }


    fun String.toTitleCase(): String {
        // Splits on single spaces, so runs of spaces are kept. For example, "JOHN  doe" becomes
        // "John  Doe".
        return lowercase().split(" ").joinToString(" ") {
            it.replaceFirstChar { char -> char.uppercase() }
        }
    }

    override fun onStop() {
        super.onStop()
        // stopPulse runs from onPause, onStop and onDestroy. removeCallbacks does nothing when no
        // callback is pending, so the repeated calls are harmless.
        stopPulse()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPulse()
    }

    override fun onPause() {
        super.onPause()
        try {
            // chatCountReference is lateinit, so a pause before it is assigned throws here; the
            // catch swallows that so onPause still reaches stopPulse.
            chatCountReference.removeEventListener(chatListener)

        } catch (e: Exception) {

        }
        stopPulse()
    }

    override fun onResume() {
        super.onResume()
        // Every resume collapses the QR sheet, shows its label again, and reloads the mandate
        // details and card list.
        bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.tvBottomQr.visibility = View.VISIBLE
        getMandateDetail()
        viewModel.getCardList()
        startPulse()
    }


    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // The file name is the current time in milliseconds.
        val imageName = "${System.currentTimeMillis()}.jpg"
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(resultBitmap)
        // The drawing cache can hold transparent pixels and JPEG has no alpha, so the view is
        // drawn over white first.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFile = File(externalStorageDirectory, imageName)

        try {
            FileOutputStream(imageFile).use { fileOutputStream ->
                // Compress the Bitmap and write it to the file output stream
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }

            // Set the ImageView with the Bitmap

            binding.ivImage.setImageBitmap(bitmap)

            // Update the gallery
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(imageFile.absolutePath),
                arrayOf("image/jpeg"),
                null
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }


    internal fun volunteerListMenu(view: View, position: Int) {
        val wrapper: Context = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popup = PopupMenu(wrapper, view)
        // Needs stored user data and a loaded mandateDetail (used below); either being null throws
        // before the popup is built.
        val userId = StorageUtil(this).getUserData()!!.id
        popup.menuInflater.inflate(R.menu.volunteer_menu, popup.menu)
        val removeAccess = popup.menu.findItem(R.id.removeAccess)
        val removeMyAccess = popup.menu.findItem(R.id.removeMyAccess)
        val cancel = popup.menu.findItem(R.id.cancel)
        val accept = popup.menu.findItem(R.id.accept)
        val reject = popup.menu.findItem(R.id.reject)

        val typefaceDemi = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        // Each styled title is rebuilt from the item's own text, then given a colour and the
        // regular font across its full length.
        var menuTitle = SpannableString(accept.toString())

        // The mandate owner sees Accept/Reject for pending volunteers and Remove Access once
        // invite_status is "Accept". A volunteer opening their own row sees only Remove My Access.
        // Anyone else only has Remove My Access hidden, and the other items keep the visibility
        // from the menu resource.
        if (userId == mandateDetail!!.user_id) {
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
        } else if (userId == volunteerList[position].user_id) {
            removeMyAccess.isVisible = true
            accept.isVisible = false
            reject.isVisible = false
            removeAccess.isVisible = false
        } else {
            removeMyAccess.isVisible = false
        }

        // If styling fails, the error is ignored so the popup still shows with whatever titles
        // were set.
        try {
            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_4A90E2
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            accept.title = menuTitle

            menuTitle = SpannableString(removeAccess.toString())

            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_D0021B
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            removeAccess.title = menuTitle

            menuTitle = SpannableString(removeMyAccess.toString())

            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_D0021B
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            removeMyAccess.title = menuTitle

            menuTitle = SpannableString(reject.toString())

            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_D0021B
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            reject.title = menuTitle

            menuTitle = SpannableString(cancel.toString())
            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_4A90E2
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            cancel.title = menuTitle

        } catch (e: Exception) {
        }


        popup.show()


        // Both remove items call the same API. Accept and Reject differ only by the alertType
        // stored before acceptAlertInvitation runs. Cancel has no branch and just closes the menu.
        popup.setOnMenuItemClickListener { menuItem: MenuItem? ->
            when (menuItem?.itemId) {
                R.id.removeAccess -> {
                    callAddAsVolunteerApi()

                }

                R.id.removeMyAccess -> {
                    callAddAsVolunteerApi()

                }

                R.id.accept -> {
                    alertType = "Accept"
                    acceptAlertInvitation()
                }

                R.id.reject -> {
                    alertType = "Refuse"
                    acceptAlertInvitation()
                }


            }
            false
        }


    }


}
