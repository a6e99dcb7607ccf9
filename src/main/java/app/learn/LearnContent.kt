package app.learn

import org.galralix.app.R
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notifications.NotificationIcon
import app.suspend.ProgramConfig
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import app.ui.WindowSize
import app.ui.screens.adaptiveWidth
import app.ui.screens.withBottomInset
import app.ui.screens.withTopInset
import app.theme.appColors
import app.theme.appTypography
import app.ui.util.AppUtils
import org.koin.androidx.compose.koinViewModel

@Composable
fun LearnScreen(
    state: LearnUIState,
    onTabSelected: (LearnType) -> Unit,
    onNotificationsClick: () -> Unit
) {
    val viewStateVM: LearnViewModel = koinViewModel()

    val layoutSize: WindowSize = AppUtils.getWindowSizeClass()
    // Content width depends on the current layout size; wide layouts are capped at 650dp
    val contentModifier = remember(layoutSize) {
        mutableStateOf(Modifier.adaptiveWidth(1f, layoutSize, Modifier.widthIn(max = 650.dp)))
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.appColors.background.primary)
            .withTopInset()
            .withBottomInset()
            .then(contentModifier.value),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LearnSection(
            title = stringResource(R.string.learn_title),
            showNotificationIcon = state.showNotificationIcon,
            hasUnread = state.hasUnreadNotifications,
            onClick = onNotificationsClick
        )
        // The tab selector is only shown when programs are opened in a web view
        if ("WEBVIEW".equals(
                viewStateVM.userProfile.getConfigData(ProgramConfig::class.java, "PROGRAM").mode,
                ignoreCase = true
            )
        ) {
            LearnTabItem(
                modifier = Modifier.align(Alignment.Start).padding(horizontal = 16.dp),
                learnType = state.learnType,
                onClick = onTabSelected
            )
        }
    }
}

@Composable
fun LearnTabItem(
    modifier: Modifier,
    learnType: LearnType,
    onClick: (LearnType) -> Unit
) {
    var indicatorVisible by remember { mutableStateOf(false) }
    val rotation by animateFloatAsState(
        targetValue = if (indicatorVisible) 180f else 0f,
        label = ""
    )

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.clickable { indicatorVisible = !indicatorVisible },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(learnType.title),
                color = MaterialTheme.appColors.onBackground,
                style = MaterialTheme.appTypography.body
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
                tint = MaterialTheme.appColors.onBackground
            )
        }
        MaterialTheme(
            colors = MaterialTheme.colors.copy(surface = MaterialTheme.appColors.background.primary),
            shapes = MaterialTheme.shapes.copy(
                medium = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
            )
        ) {
            DropdownMenu(
                expanded = indicatorVisible,
                onDismissRequest = { indicatorVisible = false }
            ) {
                LearnType.entries.forEach { type ->
                    DropdownMenuItem(
                        onClick = {
                            indicatorVisible = false
                            onClick(type)
                        }
                    ) {
                        Text(text = stringResource(type.title))
                    }
                }
            }
        }
    }
}

@Composable
fun LearnSection(
    modifier: Modifier = Modifier,
    title: String,
    showNotificationIcon: Boolean,
    hasUnread: Boolean,
    onClick: () -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
            color = MaterialTheme.appColors.onBackground,
            style = MaterialTheme.appTypography.title
        )
        if (showNotificationIcon) {
            IconButton(
                onClick = { onClick() },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
            ) {
                NotificationIcon(hasUnread = hasUnread)
            }
        }
    }
}
