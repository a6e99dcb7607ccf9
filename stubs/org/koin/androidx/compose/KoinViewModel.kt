// Stand-in for koin-androidx-compose's koinViewModel (io.insert-koin:koin-androidx-compose 3.5.6 is served, but the
// Android build of its koin-compose dependency is not): the view model that Koin gives the view's ViewModelStoreOwner.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
@Composable
inline fun <reified T : ViewModel> koinViewModel(noinline parameters: ParametersDefinition? = null): T = resolveViewModel(
    T::class, checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()).viewModelStore, null,
    CreationExtras.Empty, null, GlobalContext.get().scopeRegistry.rootScope, parameters,
)
