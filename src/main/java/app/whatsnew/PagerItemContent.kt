/*
 * Draws one pager page's image, padded 140 dp from the start, with an opacity computed from how
 * far the pager has scrolled relative to that page; it is invoked once per page inside a
 * horizontal pager.
 */
package app.whatsnew

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.whatsnew.data.WhatsNewData

class PagerItemContent(
    private val state: WhatsNewData,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(currentPage: Int) {
        // currentPage is the index of the page being drawn, not the pager's current page.
        val imageRes = state.items[currentPage].imageRes
        // The image fades out quickly as its page is scrolled away.
        val pageOffset = pagerState.currentPage - currentPage
        // Example: for the settled page at offset fraction 0 this is 2; at -0.1 it is 1 and at
        // -0.2 it reaches 0, while a neighbouring page's value stays negative.
        val alpha = (pagerState.currentPageOffsetFraction + pageOffset + 0.2F) * 10
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .alpha(alpha)
                .fillMaxHeight()
                .padding(vertical = 24.dp)
                .padding(start = 140.dp),
        )
    }
}
