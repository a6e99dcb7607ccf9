package app.quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/** The video quality chooser, for the [QualityType] named by its argument "quality_type". */
class QualityFragment : Fragment() {
    // The view model gets the quality type from the argument (QualityTypeSupplier kind 0).
    val viewModel by viewModel<QualityViewModel>(parameters = { QualityTypeSupplier(this, 0).invoke() as ParametersHolder })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QualityScreenContent(this@QualityFragment)
            }
        }

    companion object {
        const val ARG_QUALITY_TYPE = "quality_type"
    }
}
