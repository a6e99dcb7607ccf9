/*
 * Fragment hosting the What's New screen in a ComposeView. newInstance stores courseId and
 * info_type in the arguments. The Koin view model is created with those two values, read back by
 * WhatsNewAction kind 0. The composed screen collects the view model's uiState and routes close
 * and done clicks back to the view model with the parent fragment manager.
 */
package app.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class WhatsNewFragment : Fragment() {
    companion object Factory {
        fun newInstance(courseId: String?, infoType: String?): WhatsNewFragment {
            val fragment = WhatsNewFragment()
            fragment.arguments = bundleOf(
                "courseId" to courseId,
                "info_type" to infoType,
            )
            return fragment
        }
    }

    /**
     * The parameter lambda runs when the view model is first created, so arguments must already be
     * set, as newInstance does.
     */
    val viewModel: WhatsNewViewModel by viewModel {
        WhatsNewAction(this, 0).invoke() as ParametersHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        // Disposes the composition when the view tree's lifecycle is destroyed rather than when
        // the view detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            val uiState by viewModel.uiState.collectAsState()
            WhatsNewScreen(
                windowSize = uiState.windowSize,
                state = uiState.data,
                onCloseClick = { page -> viewModel.onCloseClick(page, parentFragmentManager) },
                onDoneClick = { WhatsNewAction(this, 1).invoke() },
            )
        }
        return view
    }
}
