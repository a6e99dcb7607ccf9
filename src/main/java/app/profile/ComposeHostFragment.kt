package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ui.layout.ComposeKeys
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComposeHostFragment : Fragment() {

    val viewModel: ProfileViewModel by viewModel()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches CREATED. Registering later throws.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ComposeKeys.handle(this, it)
        }

    @Composable
    fun Content() {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Remembered so that recompositions keep one handler and the effect below is not
        // restarted.
        val resultHandler = remember { ResultHandler(this) }

        // Keeps the back callback registered while this dispatcher is in the composition
        DisposableEffect(dispatcher, resultHandler) {
            dispatcher?.addCallback(resultHandler)
            onDispose { resultHandler.remove() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // and rebuilt in onCreateView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { Content() }
    }

    companion object
}
