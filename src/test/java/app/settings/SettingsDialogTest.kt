/*
 * Checks the settings dialog: its title joins two resource strings with a space, and OK keeps it
 * open with a toast until both text fields hold text. Tests show the dialog through the activity's
 * fragment manager and reach its views with shownDialog; the After hook dismisses every dialog
 * still shown so that none carries into the next test.
 */
package app.settings

import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.shownDialog
import org.galralix.app.typeInto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingsDialogTest : Program2Test() {

    @After
    fun closeDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        settle()
    }

    @Test
    fun theDialogIsTitledAsTheCodeBuildsItAndKeepsOpenUntilBothFieldsAreFilled() {
        val activity = launch()
        SettingsDialogFragment().show(activity.supportFragmentManager, "SettingsDialogFragment")
        settle()
        // title(activity) must equal the two strings looked up by these ids, joined by a single
        // space.
        assertEquals(activity.getString(2131951650) + " " + activity.getString(2131952564), SettingsDialogFragment.title(activity))

        val ok = activity.getString(android.R.string.ok)
        shownDialog()!!.typeInto(0, "Ada")
        settle()
        shownDialog()!!.clickText(ok)
        // With only the first field filled, OK shows the required-fields toast and the dialog
        // fragment stays shown.
        assertEquals(activity.getString(R.string.settings_fields_required), ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.shown<SettingsDialogFragment>())

        shownDialog()!!.typeInto(1, "Lovelace")
        settle()
        shownDialog()!!.clickText(ok)
        settle()
        // Once the second field is filled, the same OK closes the dialog.
        assertNull(activity.shown<SettingsDialogFragment>())
    }
}
