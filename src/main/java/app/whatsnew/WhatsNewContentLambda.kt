/*
 * Renders the What's New pager content in one of two layouts chosen by kind. Kind 0 is a wide
 * layout with pager images behind a right-hand text and navigation column and dots below. Any
 * other kind stacks the images, dots, text and navigation vertically. Both layouts take the
 * current item from the shared PagerState and scroll it through a remembered coroutine scope. Both
 * call onAction when forward is pressed on the last page. Callers build the object and invoke it
 * immediately within composition.
 */
package app.whatsnew

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.DotsIndicator
import app.ui.components.PagerNavigation
import app.ui.text.WhatsNewItemText
import app.theme.appColors
import app.whatsnew.data.WhatsNewData
import kotlinx.coroutines.launch

class WhatsNewContentLambda(
    private val state: WhatsNewData,
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val onAction: () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Kind 0 is the wide layout; every other value, negatives included, falls to the compact
        // branch.
        when (kind) {
            0 -> {
                // The scope belongs to this composition, so scroll animations launched from the
                // buttons are cancelled when it leaves.
                val scope = rememberCoroutineScope()
                // Needs at least one item: with an empty list currentPage is 0 and this lookup
                // throws.
                val currentItem = state.items[pagerState.currentPage]
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .background(MaterialTheme.appColors.background.primary),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Weight 1 against the dots' 0.25 gives this area 1/1.25, that is 80%, of the
                    // column height and the dots 20%.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // Each page draws only its image through PagerItemContent; the text beside
                        // it always shows the current page's item, not the page being swiped in.
                        HorizontalPager(
                            state = pagerState,
                            verticalAlignment = Alignment.CenterVertically,
                        ) { page ->
                            PagerItemContent(state, pagerState)(page)
                        }
                        // Drawn after the pager in the same Box, so the text column overlays the
                        // images on the right; 400 dp wide minus 140 dp end padding leaves 260 dp
                        // for the text and buttons.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(400.dp)
                                .padding(end = 140.dp),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(20.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                WhatsNewItemText(
                                    item = currentItem,
                                    modifier = Modifier.fillMaxWidth(),
                                    label = "",
                                    textAlign = ItemTextAlign.Center,
                                )
                                // Back stays disabled on page 0 even if the pager reports room to
                                // scroll backward.
                                val canGoBack = pagerState.canScrollBackward && pagerState.currentPage != 0
                                val canGoForward = pagerState.canScrollForward
                                PagerNavigation(
                                    canGoBack,
                                    canGoForward,
                                    { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                                    {
                                        // Checked again at click time instead of reusing
                                        // canGoForward from composition: when no forward scroll is
                                        // possible, the same button runs the onAction callback.
                                        if (pagerState.canScrollForward) {
                                            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                                        } else {
                                            onAction()
                                        }
                                    },
                                )
                            }
                        }
                    }
                    // The selected dot follows currentPage, which switches once a swipe passes the
                    // midpoint between pages.
                    DotsIndicator(
                        totalCount = pagerState.pageCount,
                        modifier = Modifier.weight(0.25f),
                        selectedIndex = pagerState.currentPage,
                        dotSize = 12.dp,
                        selectedDotWidth = 24.dp,
                        dotSpacing = 4.dp,
                        animationDurationMillis = 500,
                    )
                }
            }
            else -> {
                // Same scope and current-item rules as the wide branch.
                val scope = rememberCoroutineScope()
                val currentItem = state.items[pagerState.currentPage]
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(MaterialTheme.appColors.background.primary),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // 24 dp at the sides and 36 dp at top and bottom frame the stacked pager and
                    // text block, which are spaced 24 dp apart.
                    Column(
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 36.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Weight 1 gives the pager whatever height the text block below leaves
                        // free; pages draw their own item's image directly, without the fade used
                        // in the wide layout.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            verticalAlignment = Alignment.Top,
                        ) { page ->
                            Image(
                                painter = painterResource(id = state.items[page].imageRes),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // With a single page the dots and their spacer are omitted, whereas
                            // the wide layout always draws them.
                            if (pagerState.pageCount > 1) {
                                DotsIndicator(
                                    totalCount = pagerState.pageCount,
                                    selectedIndex = pagerState.currentPage,
                                    dotSize = 12.dp,
                                    selectedDotWidth = 24.dp,
                                    dotSpacing = 4.dp,
                                    animationDurationMillis = 500,
                                )
                                Spacer(Modifier.height(20.dp))
                            }
                            // Start-aligned here, centred in the wide layout.
                            WhatsNewItemText(
                                item = currentItem,
                                modifier = Modifier.fillMaxWidth(),
                                label = "",
                                textAlign = ItemTextAlign.Start,
                            )
                            Spacer(Modifier.height(20.dp))
                            val canGoBack = pagerState.canScrollBackward && pagerState.currentPage != 0
                            val canGoForward = pagerState.canScrollForward
                            // Same back and forward rules as the wide layout: forward with no page
                            // left calls onAction.
                            PagerNavigation(
                                canGoBack,
                                canGoForward,
                                { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                                {
                                    if (pagerState.canScrollForward) {
                                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                                    } else {
                                        onAction()
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
