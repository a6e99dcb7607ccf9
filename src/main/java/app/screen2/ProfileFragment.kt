/*
 * Shows another user's profile as a Compose screen. The view model comes from Koin with parameters
 * from UsernameProvider. onCreateView builds a ComposeView that reads the view model's uiState and
 * errorState and passes them, with a window-size flag and a back handler, to ProfileScreenContent
 * inside AppTheme. newInstance puts the "username" argument in place.
 */
package app.screen2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.theme.AppTheme
import app.ui.WindowSize
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Another user's profile, for the "username" argument; back pops it. */
class ProfileFragment : Fragment() {

    /**
     * Koin creates the view model lazily on first access and keeps it in the fragment's
     * ViewModelStore. UsernameProvider kind 0 supplies its parameters and is cast to the function
     * type that Koin expects.
     */
    val viewModel: OtherProfileViewModel by viewModel(parameters = UsernameProvider(this, 0) as () -> org.koin.core.parameter.ParametersHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // ends with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The compact flag is true below 600dp of width: a 411dp phone gives true and
                    // an 800dp tablet gives false. The back handler is UsernameProvider kind 1.
                    ProfileScreenContent(
                        WindowSize(LocalConfiguration.current.screenWidthDp < 600),
                        viewModel.uiState.value,
                        viewModel.errorState.value,
                        UsernameProvider(this@ProfileFragment, 1),
                    )
                }
            }
        }

    companion object {
        /**
         * The username goes into the arguments bundle under "username".
         */
        fun newInstance(username: String) = ProfileFragment().apply { arguments = bundleOf("username" to username) }
    }
}
