/*
 * Hosts the settings dialog as a DialogFragment whose view is a ComposeView showing
 * SettingsDialogContent, and offers a helper that builds the dialog title from two string
 * resources.
 */
package app.settings

import org.galralix.app.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

class SettingsDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val context = requireContext()

        return ComposeView(context).apply {

            // If dialog or its window is null at this point, the safe calls skip setting the
            // transparent background.
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            // The composition is disposed when the lifecycle of the view tree holding this
            // ComposeView is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                SettingsDialogContent(this@SettingsDialogFragment, 0)
            }
        }
    }

    companion object {

        /**
         * Joins the two strings with a single space, so "A" and "B" give "A B".
         */
        fun title(context: Context): String =
            "${context.getString(R.string.settings_dialog_title_start)} " +
            context.getString(R.string.settings_dialog_title_end)
    }
}
