// The start: runs the app as Android would, on Robolectric, with the backend stand-in on this machine
// (started in-process unless -Dmissing.api.base_url points at one already running), lets the splash
// end and prints where the app lands: the activity, its visible texts and a screenshot PNG. The
// device keeps the app's stored preferences between starts, in target/start-device (delete it for a
// fresh install).
// Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        if (System.getProperty("missing.api.base_url") == null) stubserver.StubServer.start()
        val device = File(System.getProperty("start.device", "target/start-device"), "shared_prefs")
        val prefs = File(RuntimeEnvironment.getApplication().dataDir, "shared_prefs")
        if (device.exists()) device.copyRecursively(prefs, overwrite = true)
        val landed = Host.follow(Host.launch())
        val png = Host.screenshot(landed, File(System.getProperty("start.screenshot", "screenshots/start.png")))
        println("== landed on: ${landed.javaClass.name}")
        println("== visible texts:")
        Host.texts(landed).forEach { println("   $it") }
        println("== screenshot: ${png.absolutePath}")
        device.deleteRecursively()
        prefs.copyRecursively(device, overwrite = true)
    }
}
