/*
 * Shows a list of Parcelable options in a bottom-sheet dialog drawn with Compose. newInstance
 * stores the list in the arguments, onCreate copies it into the Koin-provided OptionsViewModel,
 * and onCreateView builds a ComposeView rendering OptionsSheetContent for this fragment.
 */
package ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.galralix.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class OptionsSheetFragment : BottomSheetDialogFragment() {

    val viewModel: OptionsViewModel by viewModel()

    companion object Factory {
        // The list is copied into a new ArrayList before it goes into the Bundle, under the key
        // that onCreate reads back.
        fun newInstance(listOption: ArrayList<out Parcelable>): OptionsSheetFragment {
            return OptionsSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("argListValues", ArrayList(listOption))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getter is used, and the deprecated one before that; the !! throws
        // if the fragment was created without this argument.
        viewModel.argValues = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(
                "argListValues", Parcelable::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<Parcelable>("argListValues")
        }!!
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            dialog?.let {
                // Makes the window background transparent and opens the sheet fully expanded, with
                // no collapsed state when it is dragged down.
                if (it.window != null) {
                    it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val bottomSheetDialog = dialog as? BottomSheetDialog
                    bottomSheetDialog?.behavior?.run {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
            }
            // Disposes the composition when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent { OptionsSheetContent(this@OptionsSheetFragment) }
        }
    }

}
