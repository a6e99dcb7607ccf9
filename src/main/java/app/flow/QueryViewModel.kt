package app.flow

import androidx.lifecycle.viewModelScope
import app.discussion.BlockState
import app.network.isNetworkError
import app.recaptcha.StringResolver
import app.repository.CacheBackedRepository
import app.ui5.BaseViewModel
import app.ui5.Descriptor
import app.ui5.SnackbarData
import app.util2.CrashLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.galralix.app.R

/** The threads found: [threads] and how many the server counted. */
class LoadedState(val threads: List<BlockState>, val count: Int) : ScreenState()

/**
 * The thread search of a course: each query (trimmed, into [queryFlow]) asks the server for the course's threads whose
 * title or body holds it; an empty query shows none.
 */
class QueryViewModel(
    val courseId: String,
    private val repository: CacheBackedRepository,
    val strings: StringResolver,
) : BaseViewModel() {

    private val logger = CrashLogger("ThreadSearch")

    val queryFlow = MutableSharedFlow<String>()
    val state = MutableStateFlow<ScreenState>(LoadedState(emptyList(), 0))
    val message = MutableStateFlow<Descriptor?>(null)
    val isRefreshing = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    var query = ""
        private set

    init {
        viewModelScope.launch {
            queryFlow.collectLatest { text ->
                query = text
                if (text.isEmpty()) state.value = LoadedState(emptyList(), 0) else search()
            }
        }
    }

    /** The query field's text, trimmed (CoroutineBody kind 0). */
    fun searchThreads(text: String) {
        viewModelScope.launch { queryFlow.emit(text.trim()) }
    }

    /** Runs the current query again (pull to refresh). */
    fun refresh() {
        if (query.isEmpty()) return
        isRefreshing.value = true
        viewModelScope.launch { search() }
    }

    private suspend fun search() {
        if (!isRefreshing.value) isLoading.value = true
        try {
            val list = repository.searchThreads(courseId, query, 1)
            state.value = LoadedState(list.threads, list.pagination.count)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logError(e)
            // As ErrorHandler: a network error gets its own message, any other the generic one.
            message.value = SnackbarData(strings.getString(if (isNetworkError(e)) R.string.network_error else R.string.generic_error))
        } finally {
            isLoading.value = false
            isRefreshing.value = false
        }
    }
}
