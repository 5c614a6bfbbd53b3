/*
 * Boots the app under Robolectric from its launcher activity and follows each activity that comes
 * after it, ending once AppFlow.next() gives null. It then draws the last activity's window into a
 * bitmap, saves that as a PNG and prints the window's visible view tree.
 */
package garbeto.simulation.lighter.simulator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would: the Application, then the manifest's launcher activity, and
 * follows the activities it opens, in Android's order (AppFlow.next), while the main looper runs.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = AppFlow.app
        // The !! fails the run at once if the manifest declares no launcher activity for this
        // package, since getLaunchIntentForPackage then returns null.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var shown = AppFlow.launch(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
        while (true) {
            println("Showing ${shown.javaClass.simpleName}")
            // Each shown activity gets the same 5000 allowance before the next activity is asked
            // for.
            AppFlow.idle(5000)
            shown = AppFlow.next() ?: break
        }
        val root = shown.window.decorView
        println("Screen: ${describe(root)}")
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view was never laid out
        // and so reports a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and opening the stream throws
        // if target does not exist there.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    /**
     * Builds one line such as DecorView [LinearLayout [title, list]]. Each view gives its id's
     * entry name, or its class's simple name when getResourceEntryName throws (for example, for a
     * view without an id). Only VISIBLE children follow in brackets, so invisible and gone
     * subtrees are left out.
     */
    private fun describe(view: View): String = try {
        view.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        view.javaClass.simpleName
    } + if (view is android.view.ViewGroup && view.childCount > 0)
        (0 until view.childCount).filter { view.getChildAt(it).visibility == View.VISIBLE }
            .joinToString(", ", " [", "]") { describe(view.getChildAt(it)) } else ""
}
