/*
 * Builds the app's colours, text styles and shapes and provides them through composition locals
 * beside Material 3's colour scheme. AppTheme picks the light or dark scheme, derives AppColors
 * from it with appColorsOf, and provides those colours and the typography around MaterialTheme.
 * The extension properties on both Material 3's and Material's MaterialTheme read the same locals,
 * so code written against either library gets the same values. Most colour and text-style
 * properties beyond the constructor's are getters over a few core values.
 */
@file:JvmName("CourseInfoProvider")

package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape

/** A colour with the colour drawn on it. */
data class ColorPair(val main: Color, val on: Color)

/** The background colours of the app's screens. */
data class BackgroundColors(val primary: Color)

/** The colours of a sheet or card laid over a screen, and of what is drawn on it. */
data class SurfaceColors(val container: Color, val onContainer: Color)

/** The brand's colours, and the surface that they are drawn on. */
data class BrandColors(val primary: Color, val surface: Color)

/** The app's colours beside Material's [colorScheme]. */
data class AppColors(
    val colorScheme: ColorScheme,
    val primary: ColorPair,
    val background: BackgroundColors,
    val surfaces: SurfaceColors,
    val textPrimary: Color,
    val textSecondary: Color,
    val highlightBackground: Color,
    val onHighlight: Color,
    val topBar: Color,
    val toolbar: Color,
    val brand: BrandColors,
    val switchTrack: Color,
    val star: Color,
) {
    /**
     * Every alias is a getter over a core field, so changing a core field changes all its aliases.
     * For example, progressBarColor reads progress, which reads primary.main, which is the
     * scheme's primary colour.
     */
    val onBackground: Color get() = textPrimary
    val material: ColorScheme get() = colorScheme
    val cardBackground: Color get() = surfaces.container
    val iconTint: Color get() = textSecondary
    val progress: Color get() = primary.main
    val progressTrack: Color get() = colorScheme.surfaceVariant
    val unitBackground: Color get() = highlightBackground
    val onUnitBackground: Color get() = onHighlight
    val progressBarColor: Color get() = progress
    val progressBarBackgroundColor: Color get() = progressTrack
    val textPrimaryVariant: Color get() = textSecondary
    val textDark: Color get() = textPrimary
    val primaryButtonBackground: Color get() = primary.main
    val primaryButtonText: Color get() = primary.on
    val switchUncheckedColor: Color get() = switchTrack
    val base: ColorScheme get() = colorScheme
    val primaryText: Color get() = textPrimary
    val secondaryText: Color get() = textSecondary
    val unreadIndicator: Color get() = primary.main
    val sectionText: Color get() = textSecondary
}

/** The app's text styles. */
data class AppTypography(
    val headline: TextStyle,
    val title: TextStyle,
    val body: TextStyle,
    val caption: TextStyle,
    val button: TextStyle,
) {
    /**
     * Aliases with no styles of their own: titleSmall is the body style, and label, labelSmall and
     * labelMedium are all the caption.
     */
    val label: TextStyle get() = caption
    val labelSmall: TextStyle get() = caption
    val titleMedium: TextStyle get() = title
    val titleSmall: TextStyle get() = body
    val labelMedium: TextStyle get() = caption
    val sectionTitle: TextStyle get() = title
    val headerTitle: TextStyle get() = headline
}

/** The app's shapes. */
data class AppShapes(val card: Shape)

/**
 * Only the card shape exists; appShapes always returns this value and nothing provides another.
 */
private val DefaultShapes = AppShapes(card = RoundedCornerShape(8.dp))

private val LightColors = lightColorScheme(primary = Color(0xFF1E5AA8), surfaceVariant = Color(0xFFE8ECF2))
private val DarkColors = darkColorScheme(primary = Color(0xFF8AB4F8), surfaceVariant = Color(0xFF2C3440))

/**
 * Apart from highlightBackground, onHighlight and star, every colour is copied from the scheme.
 * The highlight pair swaps the same two values between light and dark, so text on a highlight
 * keeps its contrast in both.
 */
private fun appColorsOf(scheme: ColorScheme, dark: Boolean) = AppColors(
    colorScheme = scheme,
    primary = ColorPair(scheme.primary, scheme.onPrimary),
    background = BackgroundColors(scheme.background),
    surfaces = SurfaceColors(scheme.surface, scheme.onSurface),
    textPrimary = scheme.onBackground,
    textSecondary = scheme.onSurfaceVariant,
    highlightBackground = if (dark) Color(0xFF12305A) else Color(0xFFDCE8F8),
    onHighlight = if (dark) Color(0xFFDCE8F8) else Color(0xFF12305A),
    topBar = scheme.background,
    toolbar = scheme.surface,
    brand = BrandColors(scheme.primary, scheme.surface),
    switchTrack = scheme.outline,
    star = Color(0xFFF5B301),
)

private val DefaultTypography = AppTypography(
    headline = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
    title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
    body = TextStyle(fontSize = 15.sp),
    caption = TextStyle(fontSize = 13.sp),
    button = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
)

/**
 * Without an enclosing AppTheme, readers get the light colours and the default typography. The
 * locals are static, so providing a new value recomposes all content below instead of tracking
 * each reader.
 */
private val LocalAppColors = staticCompositionLocalOf { appColorsOf(LightColors, false) }
private val LocalAppTypography = staticCompositionLocalOf { DefaultTypography }

val MaterialTheme.appColors: AppColors
    @Composable @ReadOnlyComposable get() = LocalAppColors.current

val MaterialTheme.appTypography: AppTypography
    @Composable @ReadOnlyComposable get() = LocalAppTypography.current

/**
 * These Material 2 entries read the same locals as the Material 3 ones above, so screens built on
 * either library stay consistent.
 */
val androidx.compose.material.MaterialTheme.appColors: AppColors
    @Composable @ReadOnlyComposable get() = LocalAppColors.current

val androidx.compose.material.MaterialTheme.appTypography: AppTypography
    @Composable @ReadOnlyComposable get() = LocalAppTypography.current

val androidx.compose.material.MaterialTheme.appShapes: AppShapes
    @Composable @ReadOnlyComposable get() = DefaultShapes

/** The app's theme: Material 3 with the app's colours and text styles, light or dark. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The same dark flag picks the Material scheme and the derived app colours, so the two never
    // mix light and dark.
    val scheme = if (darkTheme) DarkColors else LightColors
    CompositionLocalProvider(
        LocalAppColors provides appColorsOf(scheme, darkTheme),
        LocalAppTypography provides DefaultTypography,
    ) {
        // The locals are provided outside MaterialTheme, so content sees the app's values and the
        // Material 3 scheme together.
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
