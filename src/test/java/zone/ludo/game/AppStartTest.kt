/*
 * Resolves the launcher intent to its activity class by name and drives it through Robolectric's
 * setup. It checks that the activity is LoginActivity, then draws its window into a bitmap saved
 * as a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package zone.ludo.game

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import zone.ludo.game.view.LoginActivity
import java.io.File

// Starts the app as a launcher does and saves a picture of its first screen as target/screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun launcherOpensSignInScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        assertTrue(activity is LoginActivity)

        val root = activity.window.decorView
        // The decor view is laid out by setup(), so the bitmap takes the screen's size; a width or
        // height of zero would make createBitmap throw.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative to the test's working directory, and writing fails if the target
        // directory does not exist.
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
