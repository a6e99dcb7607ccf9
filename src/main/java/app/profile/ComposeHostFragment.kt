package app.profile

import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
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
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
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
        EditProfileScreen(
            viewModel,
            onBack = { dispatcher?.onBackPressed() },
            onPickPhoto = { resultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) },
            onSave = ::save,
        )
    }

    /**
     * Saves the fields; with a picked picture, it is copied into the cache first and uploaded along
     * with them.
     */
    fun save(fields: Map<String, Any?>) {
        viewModel.logEvent(AnalyticsEvent.EDIT_DONE_CLICKED, emptyMap())
        // The loading state is set before the save is launched, so the screen shows progress at once.
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = true)
        val uri = viewModel.pendingFile.value
        if (uri == null) {
            viewModel.viewModelScope.launch { viewModel.save(fields) }
            return
        }
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, null, null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
        } ?: "profile_image"
        // Only the last path segment of the provider's name is used inside the cache directory.
        val file = File(requireContext().cacheDir, File(name).name)
        resolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        // A provider that reports no type is treated as JPEG.
        val mimeType = resolver.getType(uri) ?: "image/jpeg"
        viewModel.viewModelScope.launch { viewModel.save(fields, file, mimeType) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // and rebuilt in onCreateView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { this@ComposeHostFragment.Content() }
    }

    companion object
}
