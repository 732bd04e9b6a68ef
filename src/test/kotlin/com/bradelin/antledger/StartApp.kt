/*
 * Finds the launcher activity through the package manager and builds it with Robolectric. It then
 * advances the main looper in steps, switching to whichever activity the current one starts.
 * Afterwards it gathers text from the Compose semantics trees of every window and draws those
 * windows into one bitmap.
 */
package com.bradelin.antledger

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File

/**
 * The start command (README): starts the launcher activity the way the system does, lets it reach its
 * first screen, prints the text on it and writes a picture of it to target/start-screen.png. The stand-in API server
 * (stubs/standin/server) answers the app's requests meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = standin.server.ApiServer().start()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // The non-null assertion throws if no activity in the package answers the launcher intent.
        // The class name is then loaded by reflection so buildActivity can create it.
        val info = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<android.app.Activity>
        var activity: android.app.Activity = Robolectric.buildActivity(type, launcher.setClassName(context, info.name)).setup().get()
        // Thirty rounds of 200 ms give 6 seconds of looper time. Whenever the current activity has
        // started another, that one is set up and becomes the current one, so the loop follows a
        // splash on to the next screen.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
            }
        }
        println("Screen of ${activity.javaClass.simpleName}:")
        // the activity's window and those shown over it (a sheet, a dialog), bottom to top
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>
        windows.flatMap { screenTexts(it) }.forEach { println("  $it") }
        val root = activity.window.decorView
        // Both sizes are kept at least 1 because createBitmap throws for a zero size, which a view
        // that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The windows draw in list order onto the same bitmap, so a later window, such as a
        // dialog, covers the ones before it.
        windows.forEach { it.draw(android.graphics.Canvas(bitmap)) }
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
        server.stop()
    }

    /**
     * First collects every Compose root in the view tree depth-first. Then it walks each root's
     * unmerged semantics tree, so text inside merged nodes is still listed one item at a time,
     * plain and editable text alike.
     */
    private fun screenTexts(view: View): List<String> {
        val roots = ArrayList<ViewRootForTest>()
        fun find(v: View) {
            if (v is ViewRootForTest) roots.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        val texts = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts.add(it.text) }
            node.children.forEach { walk(it) }
        }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return texts
    }
}
