/*
 * Builds the rating flow's dialog bodies in Compose. Each public body hands a title, an action
 * label, an enabled flag and its own middle content to one private layout, which stacks title,
 * content and a row of Not now and action buttons. The enabled flag comes from state the caller
 * holds (a star count, a feedback text) or from a caller flag, so these functions keep no state of
 * their own. ThankYouContent connects the thank-you dialog to its view model.
 */
package app.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appTypography
import org.galralix.app.R

/** The title, and the dialog's buttons under its content: Not now, and the one that goes on. */
@Composable
private fun RatingDialogLayout(
    title: String,
    actionText: String,
    actionEnabled: Boolean,
    onNotNow: () -> Unit,
    onAction: () -> Unit,
    content: @Composable () -> Unit,
) {
    // spacedBy puts 16 dp between title, content and the button row, not before the first child or
    // after the last.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title, style = MaterialTheme.appTypography.title, modifier = Modifier.testTag("txt_rating_title"))
        // Each body supplies only this middle part, so every dialog gets the same title and button
        // placement.
        content()
        // fillMaxWidth is needed for Arrangement.End to push the buttons to the right edge; a row
        // that only wraps its children would leave End with nothing to do.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Not now ignores actionEnabled, so the dialog can always be left.
            TextButton(onClick = onNotNow, modifier = Modifier.testTag("btn_not_now")) { Text(stringResource(R.string.rating_not_now)) }
            // Every body's action button carries this same test tag, so tests find it by tag
            // whatever its label says.
            Button(onClick = onAction, enabled = actionEnabled, modifier = Modifier.testTag("btn_rating_action")) { Text(actionText) }
        }
    }
}

/** The five stars; Submit is enabled once one is chosen. */
@Composable
fun SubmitRatingBody(rating: MutableIntState, onNotNow: () -> Unit, onSubmit: () -> Unit) {
    // The enabled flag is recomputed from rating.intValue on each recomposition: 0 keeps Submit
    // disabled, and any value above 0 enables it.
    RatingDialogLayout(stringResource(R.string.rating_title), stringResource(R.string.rating_submit), rating.intValue > 0, onNotNow, onSubmit) {
        RatingStars(modifier = Modifier.height(48.dp).testTag("rating_stars"), rating = rating)
    }
}

/** What could be better, typed into [feedback]; Share sends it. */
@Composable
fun FeedbackBody(modifier: Modifier, feedback: MutableState<String>, onNotNow: () -> Unit, onShare: () -> Unit) {
    // isNotBlank keeps Share disabled for text made only of spaces, such as "   ".
    RatingDialogLayout(stringResource(R.string.feedback_title), stringResource(R.string.feedback_share), feedback.value.isNotBlank(), onNotNow, onShare) {
        // Each edit is written back into feedback, so the caller reads the typed text from the
        // same state when Share is pressed.
        OutlinedTextField(
            value = feedback.value,
            onValueChange = { feedback.value = it },
            placeholder = { Text(stringResource(R.string.feedback_hint)) },
            modifier = modifier.fillMaxWidth().testTag("tf_feedback"),
        )
    }
}

/** Thanks, with [description], and a rating in the store, offered where [showRateUs] holds. */
@Composable
fun RateUsBody(modifier: Modifier, description: String, showRateUs: Boolean, onNotNow: () -> Unit, onRateUs: () -> Unit) {
    // When showRateUs is false, the Rate us button is still drawn but disabled.
    RatingDialogLayout(stringResource(R.string.thank_you_title), stringResource(R.string.rate_us), showRateUs, onNotNow, onRateUs) {
        // The caller's modifier goes on the description text, not on the whole layout.
        Text(description, modifier = modifier.testTag("txt_thank_you"), style = MaterialTheme.appTypography.body)
    }
}

/** The thank-you dialog: thanks, and a rating in the app store. */
@Composable
fun ThankYouContent(thankYouDialogViewModel: ThankYouDialogViewModel, onDismiss: () -> Unit) {
    // On Rate us the store is opened first and the dialog is dismissed after that; Not now only
    // dismisses.
    RateUsContent(
        description = stringResource(R.string.thank_you_message),
        context = true,
        onNotNowClick = onDismiss,
        onRateUsClick = {
            thankYouDialogViewModel.rateApp()
            onDismiss()
        },
    )
}
