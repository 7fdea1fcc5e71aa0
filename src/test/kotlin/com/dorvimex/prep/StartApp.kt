/*
 * Starts SplashActivity and builds each activity it starts, in turn, until none is queued. It then
 * idles, prints the final screen's class and its visible texts, and draws the decor view into a
 * PNG. The screen size comes from the Config qualifiers, and native graphics mode makes the
 * drawing produce real pixels.
 */
package com.dorvimex.prep

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvimex.prep.view.activites.splash.SplashActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): launches SplashActivity against the API stand-in, follows it to
 * the screen it lands on, prints that screen's name and texts, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        prepareApp()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            // Each intent is consumed as it is read, and the loop ends when a screen starts
            // nothing.
            val next: Intent = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        // The condition is true at once, so this idles the main looper only once; the 3000 ms
        // timeout is never reached.
        waitFor(3000) { true }
        println("Screen: " + activity.javaClass.name)
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        // At w360dp-h640dp and xxhdpi (3x), the bitmap is 1080 by 1920 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        File("target").mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }

    private fun printTexts(view: View) {
        // As in texts, a hidden parent hides all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
