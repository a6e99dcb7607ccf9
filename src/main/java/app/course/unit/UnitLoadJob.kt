/*
 * Loads a unit's components in full or video-only mode and applies them to UnitViewModel only
 * while incomingVersion still equals loadVersion. On success it stores the block config, replaces
 * the component map, updates the components and selects componentId. A refresh also makes the view
 * model emit a selecting-state event. A failure sets crashSignal, is reported through
 * viewModelThread, and also goes to Datadog RUM when allowed. Results and errors from a superseded
 * load are ignored.
 */
package app.course.unit

import androidx.lifecycle.viewModelScope
import app.appdata.DataState
import app.consent.ConsentManager
import app.loading.UnitLoadMode
import app.logging.DefaultErrorLoggingPolicy
import app.network.NetworkException
import app.util.isNetworkError
import app.util.replaceContents
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnitLoadJob(
    private val mode: UnitLoadMode,
    private val viewModel: UnitViewModel,
    private val isRefresh: Boolean,
    private val incomingVersion: Int,
    private val componentId: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val unitId = viewModel.unitId
        val version = viewModel.courseId
        val sourceFlow = viewModel.sourceType
        val localRecorderController = viewModel.localLoadJob

        try {
            val newBlockList = when (mode) {
                UnitLoadMode.FULL -> sourceFlow.dataSource.loadUnit(version, isRefresh)
                UnitLoadMode.VIDEOS -> sourceFlow.loadVideoUnit(version, isRefresh)
            }

            // A newer load has been started meanwhile, so this result is dropped
            if (incomingVersion != viewModel.loadVersion) return

            val componentList = newBlockList.components
            viewModel.blockConfig = newBlockList.blockConfig

            viewModel.mapComponentEntityToComponent.replaceContents(componentList)
            viewModel.updateComponents(componentList)

            val ggmListOfSpeedProfiles = viewModel.components.value.isEmpty()

            // error() throws IllegalStateException, which the generic catch below turns into
            // UNKNOWN_ERROR and reports like any other failure.
            if (ggmListOfSpeedProfiles) error("No components available for unit $unitId")

            viewModel.selectComponent(componentId)

            // UnitViewModelJob kind 1 emits true on changeSelectingStateEvent, launched in
            // viewModelScope so it is not bound to this job.
            if (isRefresh) viewModel.viewModelScope.launch { UnitViewModelJob(1, viewModel).run() }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Failures of an outdated load are not reported
            if (incomingVersion != viewModel.loadVersion) return

            // For example, a connection failure maps to CONNECTION_ERROR, while an empty component
            // list maps to UNKNOWN_ERROR.
            viewModel.crashSignal.value =
                if (exception.isNetworkError() || exception is NetworkException) DataState.CONNECTION_ERROR else DataState.UNKNOWN_ERROR

            // The same map goes to both the report and RUM, so both describe a failure alike.
            val params = mapOf(
                "course_id" to version,
                "unit_id" to unitId,
                "component_id" to componentId,
                "mode" to mode.name,
                "is_refresh" to isRefresh
            )
            viewModel.viewModelThread.report(exception, params)

            val loggingConfig = (viewModel.errorLoggingPolicy as DefaultErrorLoggingPolicy).config
            // RUM gets the error only if the setting is enabled and consent allows tracking;
            // consent is not checked when the setting is off.
            if (loggingConfig.settings.current().isEnabled && (loggingConfig.consent as ConsentManager).isTrackingAllowed()) {
                GlobalRumMonitor.get(Datadog.getInstance())
                    .addError("Course unit loading failed", RumErrorSource.SOURCE, exception, params)
            }
        } finally {
            // Only the latest load clears the loading state
            if (incomingVersion == viewModel.loadVersion) localRecorderController.value = false
        }
    }
}
