/*
 * Walks the app's screens the way a user would see them, starting from the launcher intent and
 * following each screen's next started screen, and saves a picture of every screen on the way.
 * Each pass of the loop builds the activity under Robolectric, lets three seconds of looper time
 * pass, draws the window's decor view into a bitmap, writes it as a numbered PNG and prints where
 * it went.
 */
package com.zalrevia.hooley

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import localserver.LocalServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): starts the server stand-in, then starts the manifest's launcher
 * activity as a user would, lets each screen's delays pass, prints the name of each activity shown
 * and saves a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once for the class, before the test, so the screens have a server to talk to.
            LocalServer.start()
        }
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // This is the launcher intent declared in the manifest; when there is none it is null and
        // the loop never runs.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val dir = File("target/screens").apply { mkdirs() }
        var n = 0
        // No more than five screens are taken, so screens that keep starting one another still end
        // the run.
        while (intent != null && n < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Moves the main looper's clock on three seconds, so that work a screen posted with a
            // delay runs before its picture is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val view = activity.window.decorView
            // Both sizes are kept at least 1, because a view that was never laid out reports 0 and
            // createBitmap refuses a zero width or height.
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // n is raised before it is used, so files are numbered from 1, as in
            // "1-<SimpleName>.png".
            val file = File(dir, "${++n}-${type.simpleName}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen $n: ${type.name} (picture: ${file.path})")
            // the next screen it started (a permission request has no component: passed over)
            do intent = shadowOf(activity).nextStartedActivity while (intent != null && intent.component == null)
        }
    }
}
