package org.galralix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import signin.SignInFragment
import localapi.LocalApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts Program 2 (see README) with the local API server: opens the launcher, signs the seed's user in,
 * opens the main screen's learn tab, prints the texts that the screen shows, saves target/program2.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GalraLixApp::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram2 {

    @Test
    fun start() {
        LocalApiServer.start()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Frames run only as the clock moves on, so that a progress spinner does not keep the main thread busy.
        ShadowChoreographer.setPaused(true)
        val root = activity.window.decorView
        // A signed-out start shows the sign-in screen: a user that the seed holds signs in, as a user would.
        if (activity.supportFragmentManager.fragments.any { it is SignInFragment }) {
            root.typeInto(0, "jdoe@example.com")
            root.typeInto(1, "secret123")
            run(100)
            root.composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "btn_primary" }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val deadline = System.currentTimeMillis() + 20_000
            while (activity.supportFragmentManager.fragments.none { it is MainFragment } && System.currentTimeMillis() < deadline) {
                run(20)
                Thread.sleep(10)
            }
        }
        // The main screen's learn tab, with the user's courses.
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
            ?.binding?.bottomNavView?.selectedItemId = R.id.courses
        // The server's answers come in on other threads, in real time.
        repeat(100) {
            run(20)
            Thread.sleep(20)
        }
        texts(root).forEach { println("Program 2 shows: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/program2.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Program 2 screen saved to target/program2.png")
        ShadowChoreographer.setPaused(false)
        stopKoin()
        LocalApiServer.stop()
    }

    /** Runs the main thread's work, and the frames, of the next [millis] ms. */
    private fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
