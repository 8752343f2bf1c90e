// Stand-in for the Android host: Robolectric plays the device. Host starts activities the way Android
// would (the Application from the manifest, then the launcher activity, then each activity that the
// one in front starts), lets the main looper and the app's background work run, and shows the screen.
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

object Host {
    /** Runs the main looper for [millis] of device time, giving background threads real time to answer. */
    fun settle(millis: Long = 3000) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
        }
    }

    private var booted: android.app.Application? = null

    /** Creates the manifest's content providers once per application, as Android does when the process starts. */
    @Suppress("UNCHECKED_CAST")
    fun boot() {
        val app = RuntimeEnvironment.getApplication()
        if (booted === app) return
        booted = app
        val flags = android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    fun launch(extras: Intent.() -> Unit = {}): Activity {
        boot()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        boot()
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The intent [activity] (or the application) asked to start, if any. */
    fun nextStarted(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Follows the activities that [first] starts, one after another, until one starts no other
     * activity of this app (an intent for another app, such as a browser, is left unanswered).
     */
    fun follow(first: Activity, millis: Long = 3000): Activity {
        var current = first
        for (i in 0 until 20) {
            settle(millis)
            val next = nextStarted(current) ?: return current
            if (next.component == null) {
                println("Host: ${current.javaClass.simpleName} asked another app for $next")
                return current
            }
            current = start(next)
        }
        return current
    }

    /** The texts of the visible TextViews (hints of empty fields included), top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val t = v.text?.toString().orEmpty().ifEmpty { if (v is EditText) v.hint?.toString().orEmpty() else "" }
                if (t.isNotBlank()) out.add(t.trim())
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG file (Robolectric's native graphics). */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
