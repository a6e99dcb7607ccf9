/*
 * Draws the appearance screen in Compose: one radio row each for SYSTEM, LIGHT and DARK, with a
 * row checked when it matches the view model's themeMode flow. A tap on the row or on its radio
 * button calls onModeSelected. That method applies the mode, saves its name under app_theme_mode,
 * writes it into the flow (which moves the check) and logs the change. The view model is reached
 * through a Lazy and is created on the first read of its value.
 */
package thememode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.appearance.ThemeApplier
import app.media2.AppTopBar
import app.theme.AppTheme
import app.ui.components.screenContainer
import app.video.ThemeMode
import org.galralix.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The appearance screen: the theme mode, light, dark or as the system's. */
class ThemeModeFragment : Fragment() {

    /**
     * The view model is held as a Lazy. It is created the first time value is read, either in
     * composition or in onModeSelected.
     */
    val viewModelLazy: Lazy<ThemeModeViewModel> = viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // collectAsState makes the checked radio follow themeMode, so the write in
                    // onModeSelected moves the check with no other code.
                    val selected by viewModelLazy.value.themeMode.collectAsState()
                    Column(Modifier.fillMaxSize().screenContainer()) {
                        AppTopBar(title = stringResource(R.string.appearance), showBack = true, onBack = { parentFragmentManager.popBackStack() })
                        // The list order is the order on screen: system first, then light, then
                        // dark.
                        for ((mode, label) in listOf(
                            ThemeMode.SYSTEM to R.string.theme_mode_system,
                            ThemeMode.LIGHT to R.string.theme_mode_light,
                            ThemeMode.DARK to R.string.theme_mode_dark,
                        )) {
                            // The row's clickable and the radio's onClick call the same handler,
                            // so tapping the label acts like tapping the button. The test tag is
                            // built from mode.value.
                            Row(
                                Modifier.fillMaxWidth().clickable { onModeSelected(context, mode) }.padding(16.dp)
                                    .testTag("rb_theme_" + mode.value),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(selected = selected == mode, onClick = { onModeSelected(context, mode) })
                                Text(stringResource(label))
                            }
                        }
                    }
                }
            }
        }

    /**
     * A new mode is applied, stored by its name and logged with the previous and new values; the
     * mode already chosen changes nothing.
     */
    fun onModeSelected(context: Context, mode: ThemeMode) {
        val viewModel = viewModelLazy.value
        val previous = viewModel.themeMode.value
        if (previous != mode) {
            ThemeApplier.applyTheme(context, mode)
            // The enum name is stored, not mode.value, because ThemeModeViewModel reads it back
            // with ThemeMode.valueOf.
            viewModel.preferences.putString("app_theme_mode", mode.name)
            // The flow is updated only after the theme is applied and stored, and this write is
            // what moves the radio check.
            viewModel.themeMode.value = mode
            val event = AnalyticsEvent.APP_THEME_CHANGED
            // previous was captured before the flow was updated. A switch from DARK to LIGHT
            // therefore logs DARK's value as the previous mode and LIGHT's value as the new one.
            viewModel.analytics.logEvent(
                event.eventName,
                mapOf(
                    AnalyticsParam.NAME.key to event.biValue,
                    AnalyticsParam.CATEGORY.key to AnalyticsParam.PROFILE.key,
                    AnalyticsParam.PREVIOUS_MODE.key to previous.value,
                    AnalyticsParam.NEW_MODE.key to mode.value,
                ),
            )
        }
    }
}
