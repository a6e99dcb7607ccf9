package calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.toEventValue
import app.calendar.ui.CalendarScreenContent
import app.calendar.ui.CalendarSyncDialogHost
import app.sync.DialogType
import app.theme.AppTheme
import com.google.android.material.snackbar.Snackbar
import org.galralix.app.databinding.FragmentCalendarSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The calendar settings screen, opened from settings: the course dates that go into the device's
 * calendar (screenView), and the calendar-sync dialogs (composeView).
 */
class CalendarSettingsFragment : Fragment() {

    val viewModel: CalendarSettingsViewModel by viewModel()
    lateinit var binding: FragmentCalendarSettingsBinding

    /** The calendar permissions that the permission dialog asks for. */
    val calendarPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        // An empty grant map (the request ended without an answer) counts as not granted.
        val allGranted = grants.isNotEmpty() && !grants.containsValue(false)
        viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.PERMISSION.toEventValue(allGranted))
        // The sync dialog follows only when no permission was denied. The event is sent either way.
        if (allGranted) viewModel.showDialog(DialogType.SYNC_DIALOG)
    }

    /** The notification permission, asked for once the calendar permission is granted. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /** The message shown last. */
    var messageHandler: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCalendarSettingsBinding.inflate(inflater, container, false)
        binding.screenView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.screenView.setContent { AppTheme { CalendarScreenContent(this) } }
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent { AppTheme { CalendarSyncDialogHost(this) } }
        return binding.root
    }
}
