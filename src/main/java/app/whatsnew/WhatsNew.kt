/*
 * Builds the What's New screen. When data is present, it remembers one pager state sized to the
 * item count and picks a compact or wide content layout from the window size. It then overlays a
 * close-button box on top. The content and the close box share that PagerState, so the page index
 * reported on close is the page on screen. The sample values at the end build three identical
 * items.
 */
package app.whatsnew

import org.galralix.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.WindowSize
import app.theme.AppTheme
import app.whatsnew.data.WhatsNewData
import app.whatsnew.data.WhatsNewItem

@Composable
fun WhatsNewScreen(
    windowSize: WindowSize?,
    state: WhatsNewData?,
    onCloseClick: (Int) -> Unit,
    onDoneClick: () -> Unit,
) {
    // With null data nothing is drawn, and no pager state is remembered.
    if (state != null) {
        AppTheme {
            // Page count is read through a lambda, so it follows the current items list.
            val pagerState = rememberPagerState(pageCount = { state.items.size })
            Box {
                // Only an explicit true picks the compact layout; a null windowSize or false falls
                // to the wide layout.
                if (windowSize?.isCompact == true) {
                    WhatsNewScreenCompact(state = state, pagerState = pagerState, onDoneClick = onDoneClick)
                } else {
                    WhatsNewScreenWithModifier(state = state, pagerState = pagerState, onDoneClick = onDoneClick)
                }
                // Drawn after the content in the same Box, so the close button sits above it.
                WhatsNewPager(windowSize, pagerState, onCloseClick)
            }
        }
    }
}

@Composable
fun WhatsNewScreenWithModifier(
    modifier: Modifier = Modifier,
    state: WhatsNewData,
    pagerState: PagerState,
    onDoneClick: () -> Unit,
) {
    AppTheme {
        // Kind 0 selects the wide layout; the trailing call invokes the newly built object at
        // once.
        WhatsNewContentLambda(state, pagerState, modifier, onDoneClick, 0)()
    }
}

@Composable
fun WhatsNewScreenCompact(
    modifier: Modifier = Modifier,
    state: WhatsNewData,
    pagerState: PagerState,
    onDoneClick: () -> Unit,
) {
    AppTheme {
        // Kind 1, like any non-zero kind, selects the stacked compact layout.
        WhatsNewContentLambda(state, pagerState, modifier, onDoneClick, 1)()
    }
}

@Composable
fun WhatsNewPager(
    windowSize: WindowSize?,
    pagerState: PagerState,
    onCloseClick: (Int) -> Unit,
) {
    // Recomputed only when the window size changes.
    val sheetModifier = remember(windowSize) {
        // Compact windows span the full width; others are capped at 560 dp.
        mutableStateOf(
            if (windowSize?.isCompact == true) Modifier.fillMaxWidth(1.0F) else Modifier.widthIn(max = 560.dp),
        )
    }
    AppTheme {
        Box(modifier = sheetModifier.value) {
            IconButton(
                onClick = { onCloseClick(pagerState.currentPage) },
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Sample item reused three times below, all sharing one drawable.
 */
private val sampleSection = WhatsNewItem(R.drawable.whats_new_courses, "title", "Message message message")
private val sampleData = WhatsNewData("1.0", listOf(sampleSection, sampleSection, sampleSection))
