/*
 * Compose content for the rating flow: the feedback, star-rating and rate-us dialog bodies, plus
 * the tappable star row. Each body is wrapped in DialogContainer, and the not-now callback goes to
 * both the container and the body. Callers own the state and pass it in as MutableState or
 * MutableIntState, so a tap in RatingStars writes straight into the rating that
 * RatingActionHandler reads later.
 */
package app.rating

import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.dialog.DialogContainer
import app.theme.appColors

@Composable
fun FeedbackContent(
    modifier: Modifier = Modifier,
    feedback: MutableState<String>,
    onNotNowClick: () -> Unit,
    onShareClick: () -> Unit
) {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Landscape gets a shorter fixed height for the feedback body, 80 dp against 162 dp in
    // portrait.
    val mod = if (isLandscape) Modifier.height(80.dp) else Modifier.height(162.dp)
    DialogContainer(modifier, onNotNowClick) {
        FeedbackBody(mod, feedback, onNotNowClick, onShareClick)
    }
}
@Composable
fun SubmitRatingContent(
    modifier: Modifier = Modifier,
    rating: MutableIntState,
    onNotNowClick: () -> Unit,
    onSubmitClick: () -> Unit
) {
    DialogContainer(modifier, onNotNowClick) {
        SubmitRatingBody(rating, onNotNowClick, onSubmitClick)
    }
}
@Composable
fun RatingStars(
    modifier: Modifier = Modifier,
    rating: MutableIntState,
    starsCount: Int = 5,
    starColor: Color = MaterialTheme.appColors.star
) {
    val density = LocalDensity.current
    // The row width is kept in dp for sizing the stars and in pixels for mapping tap offsets. Both
    // stay zero until the first layout, so the stars have zero size on the first frame.
    val rowWidth = remember { mutableStateOf(0.dp) }
    val rowWidthPx = remember { mutableFloatStateOf(0f) }
    val starSize = rowWidth.value / starsCount
    val yellowCount = rating.intValue
    val remainStars = starsCount - rating.intValue
    Row(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                rowWidthPx.floatValue = coordinates.size.width.toFloat()
                rowWidth.value = with(density) { coordinates.size.width.toDp() }
            }
            // A tap selects the star under the touch point.
            .pointerInput(Unit) {
                // Each star owns an equal slot of the row width in pixels. With a 500 px row and 5
                // stars a slot is 100 px, so a tap at x = 250 gives 2.5, truncated to 2, plus 1,
                // which is rating 3. The width is read from state at tap time, so pointerInput
                // keyed on Unit still sees later layout changes.
                detectTapGestures { offset ->
                    rating.intValue = (offset.x / (rowWidthPx.floatValue / starsCount)).toInt() + 1
                }
            },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filled stars come first, one per rating point, tinted with starColor; the remaining
        // outline stars are tinted according to the system dark theme.
        for (index in 0 until yellowCount) {
            Icon(
                imageVector = Icons.Outlined.Star,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = starColor
            )
        }
        for (index in 0 until remainStars) {
            Icon(
                imageVector = Icons.Outlined.StarOutline,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = if (isSystemInDarkTheme()) Color.Gray else Color.Black
            )
        }
    }
}
@Composable
fun RateUsContent(
    modifier: Modifier = Modifier,
    description: String,
    context: Boolean,
    onNotNowClick: () -> Unit,
    onRateUsClick: () -> Unit
) {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // In landscape RateUsBody gets a 40 dp size modifier; in portrait it gets an empty Modifier.
    val mod = if (isLandscape) Modifier.size(40.dp) else Modifier
    DialogContainer(modifier, onNotNowClick) {
        RateUsBody(mod, description, context, onNotNowClick, onRateUsClick)
    }
}
