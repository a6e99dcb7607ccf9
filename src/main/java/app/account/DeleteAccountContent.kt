/*
 * Builds a Scaffold body for the delete-account screen as a composable lambda over the scaffold's
 * padding. It lays out a top bar above a scrolling column with an image, a two-colour headline, a
 * description, a password field and a delete button; responsiveModifier picks the widths from
 * screenSize. The field displays password, while edits go to passwordState, whose value is what
 * onDelete receives, so the caller must pass passwordState's current value as password. Submitting
 * by button or by the keyboard's Done key is blocked while deleteState is Loading or the password
 * is empty.
 */
package app.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.EventChannel
import app.ui.components.EventSnackbar
import app.ui.components.PasswordField
import app.ui.components.PrimaryButton
import app.ui.components.TopBar
import app.ui.components.applyHorizontalInsets
import app.ui.components.applyImeInsets
import app.ui.components.applyInsets
import app.ui.WindowSize
import app.ui.dimens.dimensions
import app.layout.responsiveModifier
import app.theme.appColors
import app.theme.appTypography
import org.galralix.app.R

/**
 * Scaffold body of the delete-account screen: explanation texts, the password field
 * and the button that confirms the deletion.
 */
fun deleteAccountScaffoldContent(
    screenSize: WindowSize,
    events: EventChannel,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    scrollState: ScrollState,
    password: String,
    onDelete: (String) -> Unit,
    passwordState: MutableState<String>,
    deleteState: DeleteState
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val topBarModifier by remember(screenSize) {
        // Keyed on screenSize, so the modifier is rebuilt only when the size changes.
        // responsiveModifier chooses between the 560 dp cap and full width.
        mutableStateOf(responsiveModifier(screenSize, Modifier.widthIn(max = 560.dp), Modifier.fillMaxWidth()))
    }
    val contentModifier by remember(screenSize) {
        // Keyed the same way as the top bar; responsiveModifier picks either a 420 dp width cap or
        // full width with 24 dp side padding.
        mutableStateOf(
            responsiveModifier(
                screenSize,
                Modifier.widthIn(max = 420.dp),
                Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            )
        )
    }
    EventSnackbar(events, snackbarHostState)
    Box(modifier = Modifier.fillMaxSize()) {
        // The scaffold's padding is applied before the inset helpers, so both offsets add up
        // around the top bar and the content box below it.
        Column(
            modifier = Modifier.padding(paddingValues).applyInsets().applyImeInsets(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(
                modifier = topBarModifier.applyHorizontalInsets(),
                title = stringResource(R.string.delete_account_title),
                showNavigation = true,
                backgroundColor = MaterialTheme.appColors.toolbar,
                contentColor = MaterialTheme.appColors.textPrimary,
                onNavigationClick = onBack
            )
            // shadow comes before background, so the surface box casts it, and verticalScroll
            // comes last, so only the inner column scrolls while the top bar stays fixed. The
            // caller owns scrollState, so the scroll position outlives recompositions of this
            // lambda.
            Box(
                modifier = Modifier.fillMaxSize().shadow(MaterialTheme.dimensions.elevation)
                    .background(MaterialTheme.appColors.brand.surface, RectangleShape)
                    .applyHorizontalInsets()
                    .verticalScroll(scrollState)
            ) {
                Column(modifier = contentModifier) {
                    Spacer(Modifier.height(48.dp))
                    // A null contentDescription marks the image as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(R.drawable.delete_account_image),
                        contentDescription = null,
                        modifier = Modifier.size(145.dp).align(Alignment.CenterHorizontally)
                    )
                    Spacer(Modifier.height(32.dp))
                    // The headline is one Text with two spans rather than two Text nodes, so both
                    // halves wrap and centre as a single paragraph.
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(R.string.delete_account_headline_start))
                            append(" ")
                            append(stringResource(R.string.delete_account_headline_end))
                            // First part in the primary text colour, the rest highlighted.
                            addStyle(
                                SpanStyle(color = MaterialTheme.appColors.textPrimary),
                                0,
                                stringResource(R.string.delete_account_headline_start).length
                            )
                            // The highlight starts one past the first part, which skips the
                            // joining space, and ends at length, the builder's total so far. With
                            // a 6-character first part and a 7-character second part the text is
                            // 14 long, the spans cover 0–6 and 7–14, and the space at 6 keeps the
                            // default colour.
                            addStyle(
                                SpanStyle(color = MaterialTheme.appColors.brand.primary),
                                stringResource(R.string.delete_account_headline_start).length + 1,
                                length
                            )
                        },
                        modifier = Modifier.testTag("txt_delete_account_title").fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.appTypography.headline
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.delete_account_description),
                        modifier = Modifier.testTag("txt_delete_account_description").fillMaxWidth(),
                        color = MaterialTheme.appColors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.appTypography.body
                    )
                    Spacer(Modifier.height(40.dp))
                    // The Done action repeats the button's enabled check, because the keyboard
                    // gets around a disabled button; its remember keys include deleteState so the
                    // check sees the current state.
                    PasswordField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.password_label),
                        imeAction = ImeAction.Done,
                        visualTransformation = PasswordVisualTransformation(),
                        value = password,
                        keyboardType = KeyboardType.Password,
                        onImeAction = remember(onDelete, passwordState, deleteState) { { if (deleteState !is DeleteState.Loading && passwordState.value.isNotEmpty()) onDelete(passwordState.value) } },
                        onValueChange = remember(passwordState) { { passwordState.value = it } }
                    )
                    // A refused password's message stays under the field.
                    if (deleteState is Error) {
                        // Error resolves to this package's data class, because same-package names
                        // win over default imports. The smart cast exposes message, which
                        // deleteAccountCoroutine sets only for failures that are neither network
                        // errors nor HttpException.
                        Text(deleteState.message, Modifier.testTag("txt_delete_account_error").fillMaxWidth(), color = MaterialTheme.colors.error, style = MaterialTheme.appTypography.body)
                    }
                    Spacer(Modifier.height(38.dp))
                    // onClick calls onDelete with no guard of its own and relies on enabled; it
                    // never reads deleteState, so deleteState is left out of its remember keys.
                    PrimaryButton(
                        text = stringResource(R.string.delete_account_button),
                        onClick = remember(onDelete, passwordState) { { onDelete(passwordState.value) } },
                        enabled = deleteState !is DeleteState.Loading && passwordState.value.isNotEmpty(),
                        backgroundColor = MaterialTheme.appColors.brand.primary
                    )
                    // Bottom spacing keeps the button clear of the end of the scrolled content.
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}
