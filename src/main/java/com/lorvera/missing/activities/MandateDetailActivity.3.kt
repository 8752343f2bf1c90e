package com.lorvera.missing.activities

import android.Manifest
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
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.utility.PermissionCaller
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MandateDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityMandateDetailBinding

    private var handlerAnimation: Handler = Handler()
    private lateinit var runnable: Runnable

    private fun startPulse() {
        // Runs once right away and must only be called after runnable is assigned.
        runnable.run()
    }

    private fun stopPulse() {
        handlerAnimation.removeCallbacks(runnable)
    }

    private fun requestStoragePermission() {
        // From API 33 these storage permissions are no longer granted, so the capture runs without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            shareQrCodeDownload()
        } else {
                val isPermissionGranted: Boolean = PermissionCaller.getInstance(this)
                    .isListOfPermission(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE

                        ), 1003
                    )
                // When this is false, the capture is left to onRequestPermissionsResult with code
                // 1003.
                if (isPermissionGranted) {
                    try{
                        shareQrCodeDownload()
                    }catch (ex:Exception){}
                }
                println("f")
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // 1003 must match the code passed in requestStoragePermission. Only the first result,
            // READ_EXTERNAL_STORAGE, is checked.
            if (requestCode == 1003) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareQrCodeDownload()
                }
            }
        }
    }
//take the QrCode Screenshot
    fun shareQrCodeDownload() {

        binding.linear.isDrawingCacheEnabled = true
        binding.linear.buildDrawingCache(true)
        // Copies the drawing cache, which the view keeps and may rebuild.
        val b: Bitmap = Bitmap.createBitmap(binding.linear.drawingCache)

        // One JPEG copy goes to Pictures; a second image is inserted through MediaStore below to
        // get a shareable Uri.
        saveBitmapToGallery(b)



        val icon = Bitmap.createBitmap(b.width,b.height,b.config)
        val canvas = Canvas(icon)
        // The white fill makes transparent parts of the captured view come out white instead of
        // transparent or black.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(b,0f,0f, null)
        val path = MediaStore.Images.Media.insertImage(contentResolver, icon, "palette", "share palette")
        val bmpUri = Uri.parse(path)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        startActivity(Intent.createChooser(shareIntent, "Share"))

    }

    //make first latter to capital


    fun String.toTitleCase(): String =
        lowercase()
            .split(" ")
            .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

    private fun getLastPathSegment(url: String): String? {
        val uri = Uri.parse(url)
        // Null when the url has no path.
        return uri.lastPathSegment
    }
    private fun getLastPathShlter(url: String): String {
        // "shelter-a-detail-5" gives "shelter-a". With no "-detail", the whole url is returned.
        return url.split("-detail")[0]
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val filename = "${System.currentTimeMillis()}" + ".jpg"
        val bmp: Bitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(bmp)
        // JPEG has no alpha, so the white fill keeps transparent parts of the view from turning
        // black.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f,null)
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(directory, filename)
        try {
            FileOutputStream(file).use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            // Notify the system that a new file has been created

            MediaScannerConnection.scanFile(applicationContext, arrayOf(file.absolutePath),
                arrayOf("image/jpeg"),null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
