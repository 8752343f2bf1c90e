// The start: runs the app as Android would, on Robolectric, with the backend stand-in on this machine
// (started in-process unless -Dmissing.api.base_url points at one already running), lets the splash
// end and prints where the app lands: the activity, its visible texts and a screenshot PNG.
// Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        if (System.getProperty("missing.api.base_url") == null) stubserver.StubServer.start()
        val landed = Host.follow(Host.launch())
        val png = Host.screenshot(landed, File(System.getProperty("start.screenshot", "screenshots/start.png")))
        println("== landed on: ${landed.javaClass.name}")
        println("== visible texts:")
        Host.texts(landed).forEach { println("   $it") }
        println("== screenshot: ${png.absolutePath}")
    }
}
