/*
 * Draws one of three full-screen layouts from a single object that stores its inputs in five
 * untyped slots: a status page with a back bar, a change-password sheet under a header image, and
 * a discussion-notification settings sheet. Each secondary constructor fixes the kind number and
 * puts its arguments into the slots in its own order. invoke runs inside a scaffold's content
 * lambda, switches on kind, casts the slots back to their types and builds that layout. A change
 * to any constructor's slot order must be mirrored in the matching branch of invoke, or a cast
 * fails there.
 */
package app.media2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.SheetSpacer
import app.design.appShapes
import app.discussions.DiscussionSettings
import app.insets.topBarInsets
import app.layout.responsiveModifier
import app.password.ChangePasswordState
import app.theme.appColors
import app.theme.appTypography
import app.ui.util.noRippleClickable
import app.ui5.Descriptor
import androidx.compose.material3.SnackbarHostState
import app.ui.WindowSize
import org.galralix.app.R

/**
 * Scaffold content shared by three screens; [kind] selects which one is drawn.
 */
class ScaffoldContentLambda private constructor(
    val kind: Int,
    val windowSize: WindowSize,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?
) {
    /**
     * Kind 0 puts title into primary, hint into secondary, body into tertiary, retry into
     * quaternary and action into quinary, so the action lambda is stored last even though it is
     * passed second.
     */
    constructor(
        windowSize: WindowSize,
        title: String,
        action: () -> Unit,
        hint: String,
        body: String,
        retry: String
    ) : this(0, windowSize, title, hint, body, retry, action)

    /**
     * Kind 1. Arguments keep their order here: state, snackbarHostState, changePassword, confirm,
     * scrollState fill primary through quinary.
     */
    constructor(
        windowSize: WindowSize,
        state: Descriptor,
        snackbarHostState: SnackbarHostState,
        changePassword: ChangePasswordState,
        confirm: (Boolean) -> Unit,
        scrollState: ScrollState
    ) : this(1, windowSize, state, snackbarHostState, changePassword, confirm, scrollState)

    /**
     * Kind 2 puts reload into tertiary, settings into quaternary and back into quinary, which is
     * not the order of the parameters; branch else of invoke reads them with this same mapping.
     */
    constructor(
        windowSize: WindowSize,
        descriptor: Descriptor,
        snackbarHostState: SnackbarHostState,
        back: () -> Unit,
        reload: (DiscussionSettings.State) -> Unit,
        settings: DiscussionSettings.State
    ) : this(2, windowSize, descriptor, snackbarHostState, reload, settings, back)

    /**
     * Each branch recovers its inputs by casting slots. A slot that holds the wrong type throws
     * ClassCastException at the cast, or later at the call for a function type, since
     * function-type casts are only checked against the erased function interface.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The primary constructor is private and the public constructors only produce 0, 1 or 2,
        // so else is reached only by kind 2.
        when (kind) {
            0 -> {
                // These casts read the slots in the layout set by the kind 0 constructor: title,
                // hint, body, retry, then action from quinary.
                val title = primary as String
                val action = quinary as () -> Unit
                val hint = secondary as String
                val body = tertiary as String
                val retry = quaternary as String
                // Keyed on windowSize, so the responsive modifier is rebuilt only when a different
                // windowSize is passed.
                val contentModifier by remember(windowSize) {
                    mutableStateOf(
                        responsiveModifier(windowSize, Modifier.widthIn(max = 560.dp), Modifier.fillMaxWidth())
                    )
                }
                // The scaffold padding is applied on this outer Box before the inset and width
                // modifiers, so the top bar and the status surface both sit inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                        .systemBarsInsets()
                        .adaptiveWidth()
                ) {
                    // contentModifier is the delegated value, so this Column picks up a new
                    // modifier only when windowSize changes and the remembered state is rebuilt.
                    Column(modifier = contentModifier) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .topBarInsets(),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            // The back arrow calls the action lambda stored in quinary.
                            AppTopBar(title = title, showBack = true, onBack = action)
                        }
                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.appColors.surfaces.container
                        ) {
                            // StatusContent receives the three strings as hint, body and retry, in
                            // that order.
                            StatusContent(hint, body, retry)
                        }
                    }
                }
            }
            // Kind 1 is the only constructor whose arguments fill primary through quinary in
            // parameter order.
            1 -> {
                val state = primary as Descriptor
                val snackbarHostState = secondary as SnackbarHostState
                val changePassword = tertiary as ChangePasswordState
                val confirm = quaternary as (Boolean) -> Unit
                val scrollState = quinary as ScrollState

                // Keyed on windowSize, so the responsive modifier is rebuilt when a different
                // windowSize is passed.
                val sheetModifier = remember(windowSize) {
                    mutableStateOf(
                        responsiveModifier(
                            windowSize,
                            Modifier
                                .widthIn(max = 420.dp)
                                .padding(top = 32.dp, bottom = 40.dp),
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 28.dp)
                        )
                    )
                }
                // With widthIn(min = 232.dp) as the first modifier, this content gets a minimum
                // width rather than the 560 dp cap used by the other two layouts.
                val contentModifier = remember(windowSize) {
                    mutableStateOf(
                        responsiveModifier(windowSize, Modifier.widthIn(min = 232.dp), Modifier.fillMaxWidth())
                    )
                }

                // The header takes 30 percent of the available height, and Crop scales it to fill
                // that box, cutting off any overflow. It is emitted straight into the calling
                // layout, with no wrapping container.
                Image(
                    painter = painterResource(R.drawable.change_password_header),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.3f),
                    contentScale = ContentScale.Crop
                )
                // MessageHost is given the descriptor and the snackbar host state before the close
                // button and the sheet are emitted.
                MessageHost(state, snackbarHostState)
                // The close button exists only when changePassword.closable is true; otherwise
                // this branch offers no close control.
                if (changePassword.closable) {
                    Box(
                        modifier = Modifier
                            .statusBarsPadding()
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        CloseButton(
                            modifier = Modifier.padding(end = 16.dp),
                            tint = Color.White,
                            onClick = remember(confirm) { { confirm(false) } }
                        )
                    }
                }
                // In this layout only the sheet column takes the scaffold padding; the header
                // image and the close button are laid out without it.
                Column(
                    modifier = Modifier.padding(paddingValues),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SheetSpacer()
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        shape = MaterialTheme.appShapes.sheet,
                        color = MaterialTheme.appColors.surfaces.container
                    ) {
                        // Both modifiers are passed as their state holders, so
                        // ChangePasswordContent gets the MutableState objects rather than their
                        // current values.
                        ChangePasswordContent(scrollState, sheetModifier, changePassword, confirm, contentModifier)
                    }
                }
            }
            else -> {
                // The slots are read in the kind 2 constructor's order: descriptor, snackbar host,
                // reload from tertiary, settings from quaternary, back from quinary.
                val descriptor = primary as Descriptor
                val snackbarHostState = secondary as SnackbarHostState
                val back = quinary as () -> Unit
                val reload = tertiary as (DiscussionSettings.State) -> Unit
                val settings = quaternary as DiscussionSettings.State

                val sheetModifier by remember(windowSize) {
                    mutableStateOf(
                        responsiveModifier(
                            windowSize,
                            Modifier.widthIn(max = 420.dp),
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 16.dp)
                        )
                    )
                }
                val contentModifier by remember(windowSize) {
                    mutableStateOf(
                        responsiveModifier(windowSize, Modifier.widthIn(max = 560.dp), Modifier.fillMaxWidth())
                    )
                }

                // The message host sits outside the padded Box, so it takes none of the scaffold
                // padding or insets applied below.
                MessageHost(descriptor, snackbarHostState)
                Box(modifier = Modifier.fillMaxSize()) {
                    // The scaffold padding comes first, then the IME and system-bar insets, in
                    // that order.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .imeInsets()
                            .systemBarsInsets(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Both container color parameters receive the same topBar color. The top
                        // bar's modifier starts from the remembered contentModifier and adds
                        // adaptiveWidth.
                        AppTopBar(
                            modifier = contentModifier.adaptiveWidth(),
                            title = stringResource(R.string.push_notifications),
                            showBack = true,
                            containerColor = MaterialTheme.appColors.topBar,
                            scrolledContainerColor = MaterialTheme.appColors.topBar,
                            onBack = back
                        )
                        // clip comes before background, so the container color is painted only
                        // inside the sheet shape.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(MaterialTheme.appShapes.sheet)
                                .background(MaterialTheme.appColors.surfaces.container)
                                .adaptiveWidth()
                        ) {
                            // sheetModifier sets a 420 dp maximum width on one window size and
                            // full width with 24 by 16 dp padding on the other, as
                            // responsiveModifier chooses.
                            Column(modifier = sheetModifier) {
                                Row(
                                    modifier = Modifier
                                        .testTag("btn_discussions_activity")
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp)
                                        .noRippleClickable {
                                            // The row sends reload a copy of settings with the
                                            // flag inverted; for example, activityEnabled true
                                            // yields a copy with false. The settings held by this
                                            // object do not change, so the row and the switch show
                                            // the new value only after a new instance is built
                                            // with the updated settings.
                                            reload(settings.copy(activityEnabled = !settings.activityEnabled))
                                        },
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives the label column all width the switch does
                                    // not take, so long text wraps instead of pushing the switch
                                    // out of the row.
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(
                                            text = stringResource(R.string.discussions_activity),
                                            modifier = Modifier.testTag("txt_discussions_activity_label"),
                                            color = MaterialTheme.appColors.textPrimary,
                                            style = MaterialTheme.appTypography.body
                                        )
                                        // A 4 dp gap separates the label from its caption.
                                        Spacer(modifier = Modifier.height(4.dp))
                                        Text(
                                            text = stringResource(R.string.discussions_activity_description),
                                            modifier = Modifier.testTag("txt_discussions_activity_description"),
                                            color = MaterialTheme.appColors.textSecondary,
                                            style = MaterialTheme.appTypography.caption
                                        )
                                    }
                                    // The row click does the toggling; the switch is shown disabled.
                                    Switch(
                                        checked = settings.activityEnabled,
                                        onCheckedChange = remember(reload, settings) {
                                            { checked: Boolean -> reload(settings.copy(activityEnabled = checked)) }
                                        },
                                        modifier = Modifier.testTag("sw_discussions_activity"),
                                        enabled = false,
                                        colors = SwitchDefaults.colors(
                                            checkedThumbColor = MaterialTheme.appColors.surfaces.onContainer,
                                            uncheckedThumbColor = MaterialTheme.appColors.surfaces.onContainer,
                                            uncheckedTrackColor = MaterialTheme.appColors.switchTrack,
                                            uncheckedBorderColor = MaterialTheme.appColors.switchTrack
                                        )
                                    )
                                }
                                // The divider sits below the activity row, inside the same column
                                // and so under the same sheet modifier.
                                Divider()
                            }
                        }
                    }
                }
            }
        }
    }
}
