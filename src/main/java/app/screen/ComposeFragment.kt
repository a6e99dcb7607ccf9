/*
 * Hosts a Compose UI inside a Fragment. Its view model comes from a lazy that runs DispatchLambda
 * kind 0 on first read. onCreate reads that lazy, so the view model exists before onCreateView
 * builds the ComposeView and sets its content.
 */
package app.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment : Fragment() {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must come from a single thread;
     * onCreate, which runs on the main thread, makes that read.
     */
    @JvmField
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, DispatchLambda(0, this, ServiceLocator(this, 1)))

    @JvmField
    val options: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocator(this, 0))

    val viewModel: ComposeViewModel
        get() = viewModelLazy.value as ComposeViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        lifecycle.a(viewModel)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        val composeView =
            view.apply {
                setViewCompositionStrategy(app.semantics.V1_2.b)
                setContent(
                    x0.g_2(true, 2047359933, HostContent(this@ComposeFragment, 0)),
                )
            }
        return composeView
    }
}
