/*
 * Tests the profile editor reached from the profile tab. openEditProfile waits for the server's
 * account to load, then opens ComposeHostFragment through the tab's edit action. Tests change the
 * view model's fields or pending photo, call save and wait for loading to end. They then compare
 * LocalApiServer.state with the values sent. A back press with unsaved changes opens a leave
 * dialog, and only after discardChanges does back leave.
 */
package app.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.panel.Data
import app.subscription.ProfileEditClicked
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.galralix.app.clickText
import org.galralix.app.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class EditProfileTest : Program2Test() {

    private fun openEditProfile(): Pair<org.galralix.app.AppActivity, ComposeHostFragment> {
        val (activity, tab) = openProfileTab()
        // Waits for the server's account to load so the editor starts from the loaded profile.
        waitFor { (tab.viewModel.accountFlow.value as? Data)?.account?.name == "Jordan Doe" }
        tab.onAction(ProfileEditClicked)
        settle()
        return activity to activity.shown<ComposeHostFragment>()!!
    }

    @Test
    fun aChangedBioSavedIsWhatTheServerThenReturnsAndTheProfileTabShows() {
        val (activity, edit) = openEditProfile()
        // fields is a mutable map keyed by field name, and save receives a snapshot of it.
        edit.viewModel.fields["bio"] = "Physics fan"

        edit.save(edit.viewModel.fields.toMap())
        // loading turning false marks the end of the save request.
        waitFor { !edit.viewModel.uiState.value.loading }

        assertEquals("Physics fan", LocalApiServer.state.accounts["jdoe"]!!.get("bio").asString)
        assertEquals("Physics fan", edit.viewModel.profile.bio)
        // single() fails unless the main fragment holds exactly one ProfileFragment.
        val tab = activity.shown<org.galralix.app.MainFragment>()!!.childFragmentManager.fragments.filterIsInstance<app.panel.ProfileFragment>().single()
        // The tab's account updates asynchronously, so it is polled rather than read at once.
        waitFor { (tab.viewModel.accountFlow.value as Data).account.bio == "Physics fan" }
    }

    @Test
    fun aPickedPngIsStoredOnTheServerWithTheFieldsSavedWithIt() {
        val (_, edit) = openEditProfile()
        // A real PNG whose bytes hold a '%'.
        val png = (1..255).asSequence().map { color ->
            ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, color) }, "png", it) }.toByteArray()
        }.first { '%'.code.toByte() in it }
        // Written to a temp file so the picture can be given to the view model as a file Uri.
        val file = File.createTempFile("picture", ".png").apply { writeBytes(png) }
        edit.viewModel.fields["bio"] = "Physics fan"
        edit.viewModel.pendingFile.value = Uri.fromFile(file)

        edit.save(edit.viewModel.fields.toMap())
        waitFor { !edit.viewModel.uiState.value.loading }

        // The server must store exactly the encoded bytes, so the '%' byte has to arrive
        // unchanged.
        assertArrayEquals(png, LocalApiServer.state.images["jdoe"])
        assertEquals("Physics fan", LocalApiServer.state.accounts["jdoe"]!!.get("bio").asString)
    }

    @Test
    fun backWithChangesAsksBeforeLeaving() {
        val (activity, edit) = openEditProfile()
        // A single changed field is enough to count as unsaved changes.
        edit.viewModel.fields["country"] = "FR"

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(edit.viewModel.leaveDialogShown.value)
        // The editor stays open while the leave dialog is shown.
        assertNotNull(activity.shown<ComposeHostFragment>())

        // With the changes discarded, the next back press leaves without asking.
        edit.viewModel.discardChanges()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertNull(activity.shown<ComposeHostFragment>())
    }

    @Test
    fun aPhotoPickedAloneShowsSaveAndItsSaveUploadsThePhoto() {
        val (activity, edit) = openEditProfile()
        edit.requireView().clickText("Change photo")
        val photo = File(activity.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Takes the intent that "Change photo" started for a result and answers it with RESULT_OK
        // and the photo's file Uri, as a picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Save appears once a photo is pending, even with no field changed.
        waitFor { edit.requireView().texts().contains("Save") }

        edit.requireView().clickText("Save")
        waitFor { LocalApiServer.state.images["jdoe"] != null }
        // The bytes 1, 2, 3 are not a real image, yet they are stored as sent.
        assertArrayEquals(byteArrayOf(1, 2, 3), LocalApiServer.state.images["jdoe"])
    }
}
