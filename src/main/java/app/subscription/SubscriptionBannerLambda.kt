/*
 * Two factories return composable lambdas for slot parameters: one builds scaffold content from
 * the padding it is given, the other builds a text field decoration box around an inner field. The
 * scaffold lambda runs ScreenEffects first. It then lays out a Box padded by the scaffold padding,
 * the screen insets and screenBounds. Inside the Box, a Column stacks the top bar above the body.
 * Every captured argument goes to its child unchanged, so these functions hold no state of their
 * own.
 */
package app.subscription

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import components.ScreenEffects
import components.ScreenTopBar
import components.screenBounds
import components.screenInsetsPadding
import design.EffectsState
import design.FieldColors
import design.FieldDefaults
import effects.EffectsController
import fields.FieldContainer
import screen.ScreenModel
import state.ContentState
import theme.extendedColors

// Scaffold content: a top bar above the screen body, laid out inside the scaffold's padding.
internal fun subscriptionScaffoldContent(
    effectsController: EffectsController,
    effectsState: EffectsState,
    onBack: () -> Unit,
    contentState: ContentState,
    model: ScreenModel,
    modifier: Modifier,
    isSubscribed: Boolean,
    showBanner: Boolean,
    bannerUrl: String,
    onBannerAction: (SubscriptionBannerAction) -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ScreenEffects(effectsController, effectsState)
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues).screenInsetsPadding().screenBounds()) {
        // The Column fills the padded Box and centers its children horizontally, so the top bar
        // and the body share one width limit.
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The back button is always shown and calls onBack. The title is looked up by numeric
            // string resource id.
            ScreenTopBar(title = stringResource(2131951960), showBackButton = true, onBackClick = onBack)
            // The body sits on a Surface colored from the extended palette rather than drawing
            // straight on the Box.
            Surface(color = MaterialTheme.extendedColors.palette.surface) {
                // Arguments pass through in the order they were received, so banner actions raised
                // in the body reach the caller through onBannerAction.
                SubscriptionScreenBody(
                    contentState,
                    model,
                    modifier,
                    isSubscribed,
                    showBanner,
                    bannerUrl,
                    onBannerAction,
                )
            }
        }
    }
}

// Decoration box around a text field's inner field, with a container drawn from the field's state.
internal fun fieldDecorationBox(
    value: String,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    shape: Shape,
    colors: FieldColors,
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    FieldDefaults.DecorationBox(
        value,
        innerTextField,
        enabled,
        singleLine,
        visualTransformation,
        interactionSource,
        false,
        label,
        placeholder,
        leadingIcon,
        shape,
        colors,
        null,
    ) {
        // The container gets the same interaction source, colors, shape and enabled flag as the
        // decoration box, so both read one field state.
        FieldContainer(interactionSource, colors, shape, enabled)
    }
}
