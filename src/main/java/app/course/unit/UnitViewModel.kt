package app.course.unit

import androidx.lifecycle.viewModelScope
import app.appdata.DataState
import app.download.UnitDownloadService
import app.loading.UnitLoadMode
import app.logging.DefaultErrorLoggingPolicy
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import app.video.BlockList2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The unit [unitId] of the course [courseId]: its components ([mode]: all or the videos only), the one
 * selected, loading and the error of a failed load.
 */
class UnitViewModel(
    val courseId: String,
    val unitId: String,
    val mode: UnitLoadMode,
    private val componentId: String,
    val sourceType: UnitSource,
    val downloadService: UnitDownloadService,
    val errorLoggingPolicy: DefaultErrorLoggingPolicy,
) : BaseViewModel() {

    /** Whether a load is running. */
    val localLoadJob = MutableStateFlow(true)
    val componentReloaded = localLoadJob

    /** The number of the latest load: only its result, error and end count. */
    var loadVersion = 0
        private set
    var blockConfig: BlockList2? = null

    /** The components as loaded, before they are shown. */
    val mapComponentEntityToComponent = ArrayList<BlockList2>()
    val components = MutableStateFlow<List<BlockList2>>(emptyList())

    /** The position of the component to show, asked for by a load (null: none asked for). */
    val selectComponentSignal = MutableStateFlow<Int?>(null)
    val selectedComponentPosition = MutableStateFlow<Int?>(null)

    /** Why the latest load failed, or null. */
    val crashSignal = MutableStateFlow<DataState?>(null)
    val viewModelThread = ErrorReporter(CrashLogger("UnitViewModel"))
    val changeSelectingStateEvent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch { UnitViewModelJob(0, this@UnitViewModel).run() }
        load(false)
    }

    /** Loads the unit again from the server. */
    fun refresh() = load(true)

    private fun load(isRefresh: Boolean) {
        val version = ++loadVersion
        localLoadJob.value = true
        crashSignal.value = null
        viewModelScope.launch { UnitLoadJob(mode, this@UnitViewModel, isRefresh, version, componentId).run(this) }
    }

    fun updateComponents(list: List<BlockList2>) {
        components.value = list.toList()
    }

    /** Selects the component [id]; the first one when [id] is not among them. */
    fun selectComponent(id: String) {
        val position = components.value.indexOfFirst { it.id == id }.coerceAtLeast(0)
        selectedComponentPosition.value = position
        if (id.isNotEmpty()) selectComponentSignal.value = position
    }

    /** Reports a failed load to the crash log, with its [params] as text. */
    class ErrorReporter(private val logger: CrashLogger) {
        fun report(exception: Throwable, params: Map<String, Any?>) =
            logger.report(exception, params.entries.associate { (it.key as String?) to it.value?.toString() })
    }
}
