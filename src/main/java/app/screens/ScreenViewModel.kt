package app.screens

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datafile.DatafileRepository
import app.events.EventNotifier
import app.navigation.Analytics
import app.navigation.Router
import app.preference.PreferenceStore
import app.ui5.BaseUiViewModel
import kotlinx.coroutines.launch

class ScreenViewModel(
    private val repository: DatafileRepository,
    private val eventSink: EventNotifier,
    private val navigator: Analytics,
    val router: Router,
) : BaseUiViewModel() {
    val state = MutableLiveData<Any?>()

    /**
     * Settings are read at construction, so state holds a value before any lifecycle callback. The
     * cast throws unless repository is also a PreferenceStore.
     */
    init {
        state.value = (repository as PreferenceStore).videoSettings
    }

    /**
     * This reloads settings each time an observing lifecycle is created.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            state.value = (repository as PreferenceStore).videoSettings
        }
    }
}
