/*
 * Pager chrome in Material 3: a row of page dots whose selected dot widens with an animation, and
 * a row of Back and Next buttons whose presence and labels follow the pager's position. Both are
 * driven entirely by the index and flags the caller passes in. Neither one tracks the current page
 * itself.
 */
package app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.galralix.app.R

/** A row of dots, one a page; the selected one is drawn wider, and grows to it over the animation. */
@Composable
fun DotsIndicator(
    totalCount: Int,
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    dotSize: Dp,
    selectedDotWidth: Dp,
    dotSpacing: Dp,
    animationDurationMillis: Int,
) {
    // spacedBy puts dotSpacing only between dots, not at the ends of the row.
    Row(
        modifier = modifier.testTag("dots_indicator"),
        horizontalArrangement = Arrangement.spacedBy(dotSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A totalCount of zero or less draws an empty row. A selectedIndex outside 0 until
        // totalCount leaves every dot unselected.
        for (index in 0 until totalCount) {
            val selected = index == selectedIndex
            // Each dot runs its own animation, so on a page change both animate over the same
            // tween. With dotSize 8dp and selectedDotWidth 24dp, the old dot shrinks from 24dp to
            // 8dp while the new one grows from 8dp to 24dp.
            val width by animateDpAsState(if (selected) selectedDotWidth else dotSize, tween(animationDurationMillis), label = "dot")
            // CircleShape on a box wider than it is tall rounds the ends into a pill, so the
            // selected dot looks like a stretched dot.
            Box(
                Modifier
                    .size(width = width, height = dotSize)
                    .background(if (selected) MaterialTheme.colorScheme.primary else Color.LightGray, CircleShape),
            )
        }
    }
}

/** Back and Next under a pager; Next reads Done where there is no page to go forward to. */
@Composable
fun PagerNavigation(canBack: Boolean, canForward: Boolean, onBack: () -> Unit, onForward: () -> Unit) {
    // Both buttons take weight 1f, so they split the width evenly; with Back hidden, Next fills
    // the whole row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (canBack) {
            OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f).testTag("btn_back")) {
                Text(stringResource(R.string.pager_back))
            }
        }
        Button(onClick = onForward, modifier = Modifier.weight(1f).testTag("btn_next")) {
            // On the last page the button and its callback stay the same and only the label
            // changes to Done, so onForward must also handle finishing.
            Text(stringResource(if (canForward) R.string.pager_next else R.string.pager_done))
        }
    }
}
