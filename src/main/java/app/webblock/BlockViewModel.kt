package app.webblock

import androidx.lifecycle.SavedStateHandle
import app.appdata.ErrorType
import app.prefs.PreferenceStore
import app.ui5.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A web block (its arguments blockId, blockUrl): the page's state, the scripts put into it, the user's token. */
class BlockViewModel(savedState: SavedStateHandle, preferences: PreferenceStore) : BaseViewModel() {

    val blockId: String = savedState.get<String>("blockId").orEmpty()

    val pageState = MutableStateFlow<BlockState>(BlockState.Loading)
    val state: StateFlow<BlockState> = pageState

    /** The scripts of the app's assets that go into each page loaded, read once. */
    val scripts = MutableStateFlow<List<String>>(emptyList())

    /** The block's address. */
    val source = Source(savedState.get<String>("blockUrl").orEmpty())

    /** What the error view's info button does beside showing the error's details: nothing more. */
    val infoClick = InfoClick {}

    val authToken = MutableStateFlow(preferences.getString("access_token", "").orEmpty())

    val layoutConfig = LayoutConfig()

    /** Whether the page has told, through its "callback" object, that the block is done. */
    val completed = MutableStateFlow(false)

    fun onMessage() {
        completed.value = true
    }

    fun onError(errorType: ErrorType) = pageState.set(ErrorState(errorType))

    class Source(private val url: String) {
        fun initialValue() = url
    }

    class InfoClick(private val onClick: () -> Unit) {
        fun initial() = onClick
    }

    /** How the block is laid out: in a sheet, not full screen. */
    class LayoutConfig {
        fun current() = Layout(isFullScreen = false)
    }

    class Layout(val isFullScreen: Boolean)
}

fun <T> MutableStateFlow<T>.set(value: T) {
    this.value = value
}
