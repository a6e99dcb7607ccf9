package org.galralix.course.settings.download

import androidx.lifecycle.viewModelScope
import app.ui5.BaseViewModel
import course.flow.CourseFlowHolder
import downloads.DownloadStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notifier.DownloadProgressChanged
import org.galralix.core.module.db.DownloadDao

/** The waiting and downloading downloads among [descendants] (video block ids), and the progress of the one coming in. */
class DownloadQueueViewModel(
    descendants: List<String>,
    downloadDao: DownloadDao,
    eventBus: CourseFlowHolder,
) : BaseViewModel() {
    val uiState = MutableStateFlow<DownloadQueueUIState>(DownloadQueueUIState.Loading)

    init {
        viewModelScope.launch {
            downloadDao.readAllDataByIds(descendants).collect { rows ->
                val queued = rows.map { it.mapToDomain() }.filter { it.status == DownloadStatus.WAITING || it.status == DownloadStatus.DOWNLOADING }
                uiState.value = (uiState.value as? DownloadQueueUIState.Models)?.copy(downloadingModels = queued) ?: DownloadQueueUIState.Models(queued)
            }
        }
        viewModelScope.launch {
            eventBus.eventFlow.collect { event ->
                // AppFlowCollector kind 24: progress updates are dropped unless the screen is showing the Models state.
                if (event is DownloadProgressChanged) {
                    val models = uiState.value
                    if (models is DownloadQueueUIState.Models) {
                        uiState.value = models.copy(progressId = event.progressId, progressValue = event.progressValue, progressSize = event.progressSize)
                    }
                }
            }
        }
    }
}
