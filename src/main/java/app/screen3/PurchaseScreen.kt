/*
 * Renders the upgrade screen: a header with icon and title, a description, a three-item benefit
 * list, and a bottom control chosen by the view state (a spinner while loading, a buy button once
 * a ProductData arrives). PurchaseContent reads the device orientation and picks a side-by-side
 * layout in landscape or a stacked one otherwise; both show the same pieces. The isLoading flag
 * does two things: it fires onEffect through a LaunchedEffect and shows a ProductCard built from
 * title, subtitle, price, buttonText and note. BenefitList builds its rows from IconLabel, each a
 * check icon beside one string.
 */
package app.screen3

import org.galralix.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.WorkspacePremium
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media2.ActionButton
import app.media2.ProductCard
import app.theme.appColors
import app.theme.appTypography

/**
 * The state parameter decides only the bottom control, while title, subtitle, price, buttonText
 * and note feed only the ProductCard, which is drawn only while isLoading is true; onBuy goes to
 * the buy button and onEffect to the loading effect.
 */
@Composable
fun PurchaseContent(
    modifier: Modifier = Modifier,
    state: ViewState,
    isLoading: Boolean,
    title: String,
    subtitle: String,
    price: String?,
    buttonText: String?,
    note: String?,
    onBuy: () -> Unit,
    onEffect: () -> Unit,
) {
    val background = MaterialTheme.appColors.background.primary

    // The LaunchedEffect is keyed on isLoading and is only in composition while isLoading is true,
    // so onEffect runs once each time isLoading turns true (or on a first composition with true),
    // not on every recomposition.
    if (isLoading) {
        LaunchedEffect(isLoading) {
            onEffect()
        }
    }
    // Orientation comes from LocalConfiguration, so a rotation recomposes this function and
    // switches between the two branches below.
    val config = LocalConfiguration.current
    // The outer column scrolls vertically, so stacked content taller than the screen can still be
    // reached, the buy button included.
    Column(
        modifier = modifier
            .background(background, shape = RectangleShape)
            .padding(5.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        horizontalAlignment = Alignment.End,
    ) {
        if (config.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background, shape = RectangleShape),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 0.45 here against the card's 0.55, the row splits 45/55; when
                // isLoading is false the card is absent, and as the only weighted child this
                // column takes the whole row width.
                Column(
                    modifier = Modifier.weight(0.45f),
                    horizontalAlignment = Alignment.End,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.WorkspacePremium,
                            contentDescription = stringResource(R.string.iap_upgrade_title),
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.appColors.textPrimary
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(R.string.iap_upgrade_title),
                            color = MaterialTheme.appColors.textPrimary,
                            style = MaterialTheme.appTypography.title
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(R.string.iap_upgrade_description),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.appColors.textPrimary,
                        style = MaterialTheme.appTypography.body
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    BenefitList(modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(10.dp))
                    // The first branch matches by equality against the LoadingState singleton; a
                    // ProductData shows the buy button with formattedPrice placed into the
                    // iap_upgrade_price string, and every other state shows nothing here.
                    when (state) {
                        ViewState.LoadingState.instance -> {
                            CircularProgressIndicator(color = MaterialTheme.appColors.progress)
                        }

                        is ProductData -> {
                            // Button
                            ActionButton(
                                text = stringResource(
                                    R.string.iap_upgrade_price,
                                    state.formattedPrice
                                ),
                                onClick = onBuy
                            )
                        }

                        else -> {}
                    }
                }
                // Null fallbacks for the card: a null price becomes an empty string and a null
                // buttonText reuses title, while note is passed through unchanged, null included.
                if (isLoading) {
                    ProductCard.show(
                        Modifier.weight(0.55f),
                        title,
                        subtitle,
                        price ?: "",
                        buttonText ?: title,
                        note,
                    )
                }
            }
        } else {
            // In the stacked layout the card sits above the spinner or button, unlike landscape
            // where it sits to the right; this column adds its own 5dp padding inside the outer
            // column's 5dp.
            Column(
                modifier = Modifier
                    .background(background, shape = RectangleShape)
                    .padding(5.dp)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.End,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.WorkspacePremium,
                        contentDescription = stringResource(R.string.iap_upgrade_title),
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.appColors.textPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.iap_upgrade_title),
                        color = MaterialTheme.appColors.textPrimary,
                        style = MaterialTheme.appTypography.title
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.iap_upgrade_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.appColors.textPrimary,
                    style = MaterialTheme.appTypography.body
                )
                Spacer(modifier = Modifier.height(12.dp))
                BenefitList(modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(10.dp))
                // Same card and null fallbacks as in landscape, full width here.
                if (isLoading) {
                    ProductCard.show(
                        Modifier.fillMaxWidth(),
                        title,
                        subtitle,
                        price ?: "",
                        buttonText ?: title,
                        note,
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Same state mapping as in landscape: spinner for LoadingState, buy button for
                // ProductData, nothing otherwise.
                when (state) {
                    ViewState.LoadingState.instance -> {
                        CircularProgressIndicator(color = MaterialTheme.appColors.progress)
                    }

                    is ProductData -> {
                        // Button
                        ActionButton(
                            text = stringResource(
                                R.string.iap_upgrade_price,
                                state.formattedPrice
                            ),
                            onClick = onBuy
                        )
                        // This 50dp gap is added only in portrait and only when a product is
                        // shown, leaving space after the button at the end of the scrolled
                        // content.
                        Spacer(modifier = Modifier.height(50.dp))
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * One benefit row: a check icon tinted with the theme's primary color, a 12dp gap, then the text
 * in body style; the same text doubles as the icon's content description.
 */
@Composable
fun IconLabel(text: String) {
    Row(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.CheckCircle,
            contentDescription = text,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.appColors.primary.main
        )
        Spacer(modifier = Modifier.width(12.dp))
        val style = MaterialTheme.appTypography.body
        val color = MaterialTheme.appColors.textPrimary
        Text(text = text, color = color, style = style)
    }
}

/**
 * Shows three fixed benefit rows; the caller's modifier sets the width, and rows are 1dp apart on
 * top of each row's own 3dp vertical padding.
 */
@Composable
fun BenefitList(modifier: Modifier) {
    // Define the benefit list using string resources
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconLabel(
            text = stringResource(
                R.string.iap_benefit_certificate
            )
        )
        IconLabel(
            text = stringResource(
                R.string.iap_benefit_access
            )
        )
        IconLabel(
            text = stringResource(
                R.string.iap_benefit_graded
            )
        )

    }
}
