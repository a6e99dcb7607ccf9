/*
 * Draws a course screen topped by a cropped course image, with header content, details, a pinned
 * strip and a body stacked below it. On narrow portrait screens that image collapses as the user
 * drags or scrolls. CollapsingImageHeader holds the shared state: measured pixel heights of the
 * image, header content, toolbar and pinned content, plus an Animatable offset that runs from 0
 * (expanded) to a negative limit. Drags and nested pre-scroll both pass through
 * consumeHeaderScroll, which clamps and snaps that offset. The chosen layout places each layer
 * from these values, and the heights reach their real values once the layers first report their
 * sizes.
 */
package app.calendar.ui

import adaptive.currentAdaptiveLayout
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import theme.appColors
import kotlin.math.roundToInt

/**
 * Header that shows the course image behind the header content and collapses it
 * as the content scrolls.
 */
@Composable
fun CollapsingImageHeader(
    modifier: Modifier,
    courseImage: Bitmap,
    nestedScrollEnabled: Boolean,
    headerContent: @Composable BoxScope.() -> Unit,
    toolbarTitle: @Composable BoxScope.() -> Unit,
    details: @Composable BoxScope.() -> Unit,
    pinnedContent: @Composable BoxScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
    onBackClick: () -> Unit,
) {
    // Density converts measured pixel heights to Dp and turns the fixed 40.dp collapsed height
    // into pixels.
    val density = LocalDensity.current
    // Pixel heights written by the layers' onGloballyPositioned callbacks. They start at 0, so the
    // first layout pass places everything as if these layers were empty.
    val headerContentHeight = remember { mutableFloatStateOf(0f) }
    val toolbarHeight = remember { mutableFloatStateOf(0f) }
    val pinnedHeight = remember { mutableFloatStateOf(0f) }
    // Vertical header offset in pixels: 0 when fully expanded, negative as it collapses. Its value
    // is read here during composition, so each snap recomposes this function.
    val scrollOffset = remember { Animatable(0f) }
    // Measured height of the 200.dp course image. The offsets below and the collapse limit are
    // measured from it.
    val imageHeight = remember { mutableFloatStateOf(0f) }
    val adaptiveLayout = currentAdaptiveLayout()
    // Scope for the snaps launched from nested pre-scroll callbacks, which are not suspend
    // functions.
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current

    // Fraction of the first 200 px of scrolling that is still left
    val collapseDistance = -200f
    // Works out to 1 + scrollOffset / 200. That gives 1 at rest, 0.5 at -100 px and 0 at -200 px,
    // and it goes negative beyond that, e.g. -1 at -400 px.
    val progress = (collapseDistance - scrollOffset.value) / collapseDistance
    // Clamps the negative tail to 0 so the alphas derived from it stay within 0..1.
    val visibleFraction = if (!progress.isNaN() && !(progress < 0f)) progress else 0f

    val collapsedHeight = 40.dp
    // At density 3 this is 120 px. The visible image never shrinks below this strip.
    val collapsedHeightPx = with(density) { collapsedHeight.toPx() }
    // Distance from the top to the visible image's lower edge, minus the strip. Example: image 600
    // px, strip 120 px and offset -100 give 380.
    val imageOffsetPx = (imageHeight.floatValue + scrollOffset.value - collapsedHeightPx).roundToInt()
    // Half of the distance the image can collapse: (600 - 120) × 0.5 = 240 in the same example.
    val centeredImageOffset = (imageHeight.floatValue - collapsedHeightPx) * 0.5f
    // Moves opposite to the scroll: offset -100 gives -(-100 + 240) = -140.
    val shiftedImageOffset = -(scrollOffset.value + centeredImageOffset)
    // Kept at 0 or more, so the blurred backdrop stops at the top edge. Example: offset -500 gives
    // 600 - 500 - 120 = -20, which becomes 0.
    val clampedImageOffsetPx = if (imageOffsetPx >= 0) imageOffsetPx else 0
    // Once imageOffsetPx turns negative (offset -500 above), the alignment stops following the
    // scroll and stays at the centered 240.
    val imageOffset = if (imageOffsetPx >= 0f) shiftedImageOffset else centeredImageOffset

    // Extra start inset for the back icon, applied on wide layouts only.
    val navigationStartPadding = if (!adaptiveLayout.isWide) 0.dp else 60.dp

    // Remembered once. It captures the remembered state holders and scope, so later recompositions
    // still reach the same objects.
    val scrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Pre-scroll lets the header take its share before the child list does. Scrolling up
             * collapses the header first, and scrolling down re-expands it fully before the list
             * moves. Only the returned part is withheld from the child: at offset -700 with limit
             * -750, a -100 scroll consumes -50 and passes -50 on.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                consumeHeaderScroll(scrollOffset, headerContentHeight, imageHeight, toolbarHeight, scope, available.y)
        }
    }

    // Collapsing header via scroll interception
    val headerModifier = (
        if (nestedScrollEnabled && !adaptiveLayout.isWide &&
            configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        ) modifier.nestedScroll(scrollConnection) else modifier
        )
        .fillMaxSize()
        .pointerInput(Unit) {
            // pointerInput(Unit) never restarts this block, which holds because it only touches
            // remembered state objects. coroutineScope gives the drag callback a scope, so its
            // launched snaps run as children of the gesture coroutine.
            coroutineScope {
                // This detector is attached in every layout and orientation, independent of
                // nestedScrollEnabled. It consumes each vertical drag it receives.
                detectVerticalDragGestures { change, dragAmount ->
                    change.consume()
                    // dragAmount is positive when the finger moves down, which expands the header,
                    // matching the sign of available.y in onPreScroll.
                    consumeHeaderScroll(
                        scrollOffset,
                        headerContentHeight,
                        imageHeight,
                        toolbarHeight,
                        this@coroutineScope,
                        dragAmount,
                    )
                }
            }
        }

    // Children are stacked in declaration order inside this Box, so the backdrop comes first and
    // later layers draw over it.
    Box(modifier = headerModifier) {
        if (adaptiveLayout.isWide) {
            // Wide layouts get a static header: no scroll offset, progress or toolbar title is
            // passed.
            WideHeaderLayout(
                density,
                pinnedHeight,
                imageHeight,
                headerContentHeight,
                collapsedHeightPx,
                collapsedHeight,
                navigationStartPadding,
                courseImage,
                nestedScrollEnabled,
                onBackClick,
                headerContent,
                details,
                pinnedContent,
                body,
            )
        } else {
            // Narrow layouts receive all derived values; the imageOffsetPx parameter receives the
            // clamped offset.
            ScrollingHeaderLayout(
                configuration,
                density,
                toolbarHeight,
                pinnedHeight,
                imageHeight,
                headerContentHeight,
                progress,
                visibleFraction,
                scrollOffset,
                collapsedHeightPx,
                imageOffset,
                collapsedHeight,
                navigationStartPadding,
                courseImage,
                clampedImageOffsetPx,
                nestedScrollEnabled,
                onBackClick,
                headerContent,
                toolbarTitle,
                details,
                pinnedContent,
                body,
            )
        }
    }
}

/**
 * Lays out the narrow-screen header in two modes. In landscape it shows a compact bar: a backdrop,
 * a toolbar row, pinned content under it and the body under both, all placed without reading
 * scrollOffset. In portrait it stacks the image, header content, toolbar, pinned content and body,
 * offset by scrollOffset. It also fades the header against the toolbar title using
 * visibleFraction. From API 31 (S) the backdrop is a blurred copy of the image; earlier versions,
 * where Modifier.blur has no effect, use gradient boxes instead.
 */
@Composable
fun ScrollingHeaderLayout(
    configuration: Configuration,
    density: Density,
    toolbarHeight: MutableState<Float>,
    pinnedHeight: MutableState<Float>,
    imageHeight: MutableFloatState,
    headerContentHeight: MutableState<Float>,
    progress: Float,
    visibleFraction: Float,
    scrollOffset: Animatable<Float, AnimationVector1D>,
    collapsedHeightPx: Float,
    imageOffset: Float,
    collapsedHeight: Dp,
    navigationStartPadding: Dp,
    courseImage: Bitmap,
    imageOffsetPx: Int,
    nestedScrollEnabled: Boolean,
    onBackClick: () -> Unit,
    headerContent: @Composable BoxScope.() -> Unit,
    toolbarTitle: @Composable BoxScope.() -> Unit,
    details: @Composable BoxScope.() -> Unit,
    pinnedContent: @Composable BoxScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
) {
    // Landscape positions ignore scrollOffset, and backdrop heights come from the toolbar and
    // pinned strip rather than the header content.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Modifier.blur takes effect from API 31 (S); older versions use the gradient fallback
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Blurred backdrop built from the course image
            Box(Modifier.background(Color.Black).blur(100.dp)) {
                // Inside the blurred Box, three children smear into one backdrop. A
                // surface-coloured block is sized to toolbar plus pinned plus the 40.dp strip. The
                // image is squeezed into the strip at the top, and a headerBottom band sits at the
                // bottom.
                Box(
                    Modifier
                        .background(MaterialTheme.appColors.colorScheme.surface)
                        .fillMaxWidth()
                        .height(
                            with(density) { (toolbarHeight.value + pinnedHeight.value).toDp() } + collapsedHeight
                        )
                        .align(Alignment.Center)
                )
                // Crops the picture into a 40.dp strip centered on the image; under the blur it
                // only tints the top of the backdrop.
                Image(
                    bitmap = courseImage.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(collapsedHeight)
                        .align(Alignment.TopCenter),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                // Band one tenth the height of toolbar plus pinned content, e.g. 30 px for a 300
                // px sum.
                Box(
                    Modifier
                        .background(MaterialTheme.appColors.headerBottom)
                        .fillMaxWidth()
                        .height(with(density) { (toolbarHeight.value + pinnedHeight.value).toDp() } * 0.1f)
                        .align(Alignment.BottomCenter)
                )
            }
        } else {
            // Pre-S fallback: the full image plus a box spanning toolbar and pinned height.
            val gradientBase = MaterialTheme.appColors.colorScheme.background
            Image(
                bitmap = courseImage.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .onGloballyPositioned { imageHeight.floatValue = it.size.height.toFloat() },
                contentScale = ContentScale.Crop,
            )
            // With startY 400 and endY 0, the background colour sits at y = 400 px and fades to
            // transparent at the top, so the image shows through near the top of the bar.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(with(density) { (toolbarHeight.value + pinnedHeight.value).toDp() })
                    .background(Brush.verticalGradient(listOf(gradientBase, Color.Transparent), 400f, 0f))
            )
        }

        // Toolbar height is measured here and decides where the pinned content and body start.
        // Bottom alignment keeps the icon and title aligned at the lower edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .displayCutoutPadding()
                .padding(horizontal = 12.dp)
                .onGloballyPositioned { toolbarHeight.value = it.size.height.toFloat() },
            verticalAlignment = Alignment.Bottom,
        ) {
            // statusBarsPadding sits on the icon, so the measured Row height includes the status
            // bar inset.
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(2131951844),
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = navigationStartPadding, top = 12.dp)
                    .clip(CircleShape)
                    .clickable { onBackClick() },
                tint = MaterialTheme.appColors.iconTint,
            )
            Spacer(Modifier.width(8.dp))
            // The title is always fully shown in landscape; only portrait fades it.
            Box { toolbarTitle() }
        }

        // Pinned content sits directly under the toolbar and reports its height for the body
        // offset.
        Box(
            Modifier
                .displayCutoutPadding()
                .offset { IntOffset(0, toolbarHeight.value.roundToInt()) }
                .onGloballyPositioned { pinnedHeight.value = it.size.height.toFloat() }
        ) {
            pinnedContent()
        }

        // The offset moves the body down without shrinking it. The matching bottom padding reduces
        // its available height by the same amount, so a body that fills its space ends at the
        // parent's bottom edge.
        Box(
            Modifier
                .offset { IntOffset(0, (toolbarHeight.value + pinnedHeight.value).roundToInt()) }
                .padding(bottom = with(density) { (toolbarHeight.value + pinnedHeight.value).toDp() })
        ) {
            body()
        }
    } else {
        // Portrait: the layers from here on are positioned from scrollOffset and the measured
        // heights.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Sharp image at the top; its height is the base for the offsets and for
            // consumeHeaderScroll's limit. The blurred Box after it is offset by the clamped
            // imageOffsetPx, so its top follows the image's lower edge minus the 40.dp strip.
            Image(
                bitmap = courseImage.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .onGloballyPositioned { imageHeight.floatValue = it.size.height.toFloat() },
                contentScale = ContentScale.Crop,
            )
            // Blurred backdrop built from the course image
            Box(
                Modifier
                    .offset { IntOffset(0, imageOffsetPx) }
                    .background(Color.Black)
                    .blur(100.dp)
            ) {
                // Height adds (3 - progress) × 40 to the pixel sum before toDp. That is 80 at rest
                // and 120 at 200 px of scroll, and it keeps growing past that because raw progress
                // is not clamped here.
                Box(
                    Modifier
                        .background(MaterialTheme.appColors.colorScheme.surface)
                        .fillMaxWidth()
                        .height(
                            with(density) {
                                (headerContentHeight.value + pinnedHeight.value +
                                    (3 - progress) * collapsedHeight.value).toDp()
                            }
                        )
                        .align(Alignment.Center)
                )
                // ImageOffsetAlignment receives imageOffset, so the part of the picture shown in
                // the strip changes with the scroll until imageOffsetPx turns negative.
                Image(
                    bitmap = courseImage.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(collapsedHeight)
                        .align(Alignment.TopCenter),
                    alignment = ImageOffsetAlignment(imageOffset),
                    contentScale = ContentScale.Crop,
                )
                // Band one tenth of header plus pinned height; it keeps that size while scrolling.
                Box(
                    Modifier
                        .background(MaterialTheme.appColors.headerBottom)
                        .fillMaxWidth()
                        .height(with(density) { (headerContentHeight.value + pinnedHeight.value).toDp() } * 0.1f)
                        .align(Alignment.BottomCenter)
                )
            }
        } else {
            // Pre-S portrait fallback, built from solid and gradient boxes over the image.
            val gradientBase = MaterialTheme.appColors.colorScheme.background
            Image(
                bitmap = courseImage.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .onGloballyPositioned { imageHeight.floatValue = it.size.height.toFloat() },
                contentScale = ContentScale.Crop,
            )
            // Solid background starting at the image's bottom and covering header plus pinned
            // height; it does not move with the scroll.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(with(density) { (headerContentHeight.value + pinnedHeight.value).toDp() })
                    .offset { IntOffset(0, imageHeight.floatValue.roundToInt()) }
                    .background(gradientBase)
            )
            // Over the 200.dp image area, this box is transparent above y = 400 px. It fades to
            // the background colour by y = 500 px and is solid below, blending the image bottom
            // into the page.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(Brush.verticalGradient(listOf(gradientBase, Color.Transparent), 500f, 400f))
            )
            // Gradient box that travels with the header content, transparent at its top and opaque
            // from 400 px down.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(
                        with(density) { (headerContentHeight.value + pinnedHeight.value).toDp() } + collapsedHeight
                    )
                    .offset {
                        // Same position as the header Column: max(image + offset, strip). Example:
                        // 600 - 100 = 500, while at offset -550 the sum 50 is raised to 120.
                        IntOffset(
                            0,
                            (imageHeight.floatValue + scrollOffset.value)
                                .coerceAtLeast(collapsedHeightPx)
                                .roundToInt()
                        )
                    }
                    .background(Brush.verticalGradient(listOf(gradientBase, Color.Transparent), 400f, 0f))
            )
        }

        // Header content and details as one Column. Its measured height feeds the collapse limit
        // and the pinned and body positions, and the offset does not change that measured size.
        Column(
            modifier = Modifier
                .onGloballyPositioned { headerContentHeight.value = it.size.height.toFloat() }
                .offset {
                    // Clamped at the strip height, so the header content never rises above the
                    // collapsed image strip.
                    IntOffset(
                        0,
                        (imageHeight.floatValue + scrollOffset.value)
                            .coerceAtLeast(collapsedHeightPx)
                            .roundToInt()
                    )
                }
                .alpha(visibleFraction)
        ) {
            Box { headerContent() }
            Box { details() }
        }

        // Drawn after the header Column, so the toolbar stays on top while the header slides under
        // it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .onGloballyPositioned { toolbarHeight.value = it.size.height.toFloat() },
            verticalAlignment = Alignment.Bottom,
        ) {
            // Background alpha is visibleFraction / 2: 0.5 at rest, 0.25 at -100 px, and gone
            // after 200 px of scroll.
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(2131951844),
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = navigationStartPadding, top = 12.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.appColors.iconBackground.copy(alpha = visibleFraction / 2))
                    .clickable { onBackClick() },
                tint = MaterialTheme.appColors.iconTint,
            )
            Spacer(Modifier.width(8.dp))
            // Opposite fade: the title is invisible at rest and fully shown once the header has
            // faded out.
            Box(Modifier.alpha(1 - visibleFraction)) { toolbarTitle() }
        }

        // 120 px at rest and 0 once scrolled 200 px or more (density 3). At rest this pulls the
        // pinned content and body up by the strip height.
        val shift = collapsedHeightPx * visibleFraction
        Box(
            Modifier
                .offset {
                    // Example with image 600, header 300 and strip 120: at rest 0 + 600 + 300 -
                    // 120 = 780, and at -200 the shift is 0, giving 700.
                    IntOffset(
                        0,
                        (scrollOffset.value + imageHeight.floatValue + headerContentHeight.value - shift).roundToInt()
                    )
                }
                .onGloballyPositioned { pinnedHeight.value = it.size.height.toFloat() }
        ) {
            pinnedContent()
        }

        // Top of the body, below the image, header content and pinned content
        val contentTop =
            headerContentHeight.value + scrollOffset.value + imageHeight.value + pinnedHeight.value - shift
        // With nested scrolling, the body moves by offset plus a bottom padding. contentTop
        // follows scrollOffset, so the body travels up together with the header.
        val bodyModifier = if (nestedScrollEnabled) {
            Modifier
                .offset { IntOffset(0, contentTop.roundToInt()) }
                .padding(bottom = with(density) { (toolbarHeight.value + pinnedHeight.value).toDp() })
        } else {
            // Without nested scrolling, top padding is used instead. Padding must not be negative,
            // so a negative contentTop after deep collapse becomes 0.
            Modifier.padding(
                top = if (contentTop < 0f) with(density) { 0.toDp() } else with(density) { contentTop.toDp() }
            )
        }
        Box(bodyModifier) {
            body()
        }
    }
}

/**
 * Lays out the wide-screen header at its expanded position only. None of the positions here read
 * scrollOffset, so image, header content, pinned content and body sit where the measured heights
 * put them. Its layers and API-level branches follow the portrait branch of ScrollingHeaderLayout,
 * without a toolbar row or title.
 */
@Composable
fun WideHeaderLayout(
    density: Density,
    pinnedHeight: MutableState<Float>,
    imageHeight: MutableFloatState,
    headerContentHeight: MutableState<Float>,
    collapsedHeightPx: Float,
    collapsedHeight: Dp,
    navigationStartPadding: Dp,
    courseImage: Bitmap,
    nestedScrollEnabled: Boolean,
    onBackClick: () -> Unit,
    headerContent: @Composable BoxScope.() -> Unit,
    details: @Composable BoxScope.() -> Unit,
    pinnedContent: @Composable BoxScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
) {
    // Blur takes effect from API 31; the else branch uses gradients.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Image(
            bitmap = courseImage.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .onGloballyPositioned { imageHeight.floatValue = it.size.height.toFloat() },
            contentScale = ContentScale.Crop,
        )
        // Blurred backdrop built from the course image
        Box(
            Modifier
                .offset { IntOffset(0, (imageHeight.floatValue - collapsedHeightPx).roundToInt()) }
                .background(Color.Black)
                .blur(100.dp)
        ) {
            // The backdrop Box starts at image height minus the strip, e.g. 600 - 120 = 480 px.
            // This surface block is sized to header plus pinned plus 40.dp.
            Box(
                Modifier
                    .background(MaterialTheme.appColors.colorScheme.surface)
                    .fillMaxWidth()
                    .height(
                        with(density) { (headerContentHeight.value + pinnedHeight.value).toDp() } + collapsedHeight
                    )
                    .align(Alignment.Center)
            )
            // Default Center alignment, so the cropped slice here never shifts.
            Image(
                bitmap = courseImage.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(collapsedHeight)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Crop,
            )
            Box(
                Modifier
                    .background(MaterialTheme.appColors.headerBottom)
                    .fillMaxWidth()
                    .height(with(density) { (headerContentHeight.value + pinnedHeight.value).toDp() } * 0.1f)
                    .align(Alignment.BottomCenter)
            )
        }
    } else {
        // Same fallback as portrait, except the travelling gradient stays fixed at image height
        // minus the strip.
        val gradientBase = MaterialTheme.appColors.colorScheme.background
        Image(
            bitmap = courseImage.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .onGloballyPositioned { imageHeight.floatValue = it.size.height.toFloat() },
            contentScale = ContentScale.Crop,
        )
        Box(
            Modifier
                .fillMaxWidth()
                .height(with(density) { (headerContentHeight.value + pinnedHeight.value).toDp() })
                .offset { IntOffset(0, imageHeight.floatValue.roundToInt()) }
                .background(gradientBase)
        )
        Box(
            Modifier
                .fillMaxWidth()
                .height(200.dp)
                .background(Brush.verticalGradient(listOf(gradientBase, Color.Transparent), 500f, 400f))
        )
        Box(
            Modifier
                .fillMaxWidth()
                .height(with(density) { (headerContentHeight.value + pinnedHeight.value).toDp() } + collapsedHeight)
                .offset { IntOffset(0, (imageHeight.floatValue - collapsedHeightPx).roundToInt()) }
                .background(Brush.verticalGradient(listOf(gradientBase, Color.Transparent), 400f, 0f))
        )
    }

    // Header content starts exactly at the image's bottom, with no clamp to the strip.
    Column(
        modifier = Modifier
            .onGloballyPositioned { headerContentHeight.value = it.size.height.toFloat() }
            .offset { IntOffset(0, imageHeight.floatValue.roundToInt()) }
    ) {
        Box { headerContent() }
        Box { details() }
    }

    // Not inside a Row here, so the 12.dp inset is added to navigationStartPadding directly; the
    // icon background always has full alpha.
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = null,
        modifier = Modifier
            .statusBarsPadding()
            .padding(start = navigationStartPadding + 12.dp, top = 12.dp)
            .clip(CircleShape)
            .background(MaterialTheme.appColors.iconBackground)
            .clickable { onBackClick() },
        tint = MaterialTheme.appColors.iconTint,
    )

    // Pinned content sits right under the header content at image plus header height, e.g. 600 +
    // 300 = 900 px.
    Box(
        Modifier
            .offset { IntOffset(0, (imageHeight.floatValue + headerContentHeight.value).roundToInt()) }
            .onGloballyPositioned { pinnedHeight.value = it.size.height.toFloat() }
    ) {
        pinnedContent()
    }

    // Top of the body, below the image, header content and pinned content
    val contentTop = headerContentHeight.value + imageHeight.value + pinnedHeight.value
    // Bottom padding equals the offset, so a body that fills its space ends at the parent's bottom
    // edge.
    val bodyModifier = if (nestedScrollEnabled) {
        Modifier
            .offset { IntOffset(0, contentTop.roundToInt()) }
            .padding(bottom = with(density) { contentTop.toDp() })
    } else {
        // Top padding must not be negative; contentTop here sums measured heights, which are never
        // negative.
        Modifier.padding(
            top = if (contentTop < 0f) with(density) { 0.toDp() } else with(density) { contentTop.toDp() }
        )
    }
    Box(bodyModifier) {
        body()
    }
}

/**
 * Moves the header by [delta], keeping the offset between the collapsed limit and 0,
 * and returns the part of the scroll that the header consumed.
 */
fun consumeHeaderScroll(
    scrollOffset: Animatable<Float, AnimationVector1D>,
    headerContentHeight: MutableFloatState,
    imageHeight: MutableFloatState,
    toolbarHeight: MutableFloatState,
    scope: CoroutineScope,
    delta: Float,
): Offset {
    val current = scrollOffset.value
    // Most negative offset allowed: the header may move up by image plus header content, less the
    // toolbar that stays visible. Example: 600 + 300 - 150 gives -750. Before any height is
    // measured the sum is 0.
    val collapsedLimit = -headerContentHeight.floatValue - imageHeight.floatValue + toolbarHeight.floatValue
    // If the limit is not negative, the range is 0..0, so nothing is consumed and the child keeps
    // the whole delta.
    val target = (delta + current).coerceIn(if (collapsedLimit >= 0f) 0f else collapsedLimit, 0f)
    // The snap starts undispatched, so scrollOffset.value already holds target when the next
    // delta arrives. The result below is computed from target, not from the animated value.
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // snapTo jumps to the target without animating and stops any animation already running on
        // the Animatable.
        scrollOffset.snapTo(target)
    }
    // Returns only the consumed amount, e.g. current -700 and delta -100 give target -750 and
    // return -50. The x axis is never consumed.
    return Offset(0f, target - current)
}
