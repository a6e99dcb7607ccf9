package R

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object ExecutorUtils {
    var parallelEnabled: Boolean? = null

    /**
     * Defaults to null, so parallel layout is off unless an Executor is provided.
     */
    val ExecutorLocal = staticCompositionLocalOf<Executor?> { null }

    /**
     * Hands the layout of [text] to the [Executor] provided via [ExecutorLocal] when one is
     * provided and [shouldRunInParallel] allows it; otherwise does nothing.
     */
    @Composable
    fun runOnExecutor(
        text: AnnotatedString,
        style: TextStyle,
        fontFamilyResolver: FontFamily.Resolver,
        constraints: List<*>
    ) {
        // Without an executor, or when the heuristic declines, no work is queued.
        val localExecutor = ExecutorLocal.current
        if (localExecutor != null && shouldRunInParallel(text.text.length)) {
            val layoutDirection = LocalLayoutDirection.current
            val density = LocalDensity.current

            try {
                localExecutor.execute(
                    ExecutorTask(style, layoutDirection, constraints, text, density, fontFamilyResolver)
                )
            } catch (exception: RejectedExecutionException) {
                // a rejected task is simply not run
            }
        }
    }

    /**
     * Determines whether text should be laid out in parallel based on heuristics.
     *
     * @param textLength The length of the text to lay out.
     * @return True if the text should be laid out in parallel, false otherwise.
     */
    fun shouldRunInParallel(
        textLength: Int
    ): Boolean {
        val maxAdvisedThreads = 4
        val minAdvisedTextLength = 8
        val maxAdvisedTextLength = 1000
        // Eligible only on API 28 and above with 8 <= length < 1000. For example, 7 and 1000 both
        // give false.
        if (Build.VERSION.SDK_INT >= 28 &&
            textLength >= minAdvisedTextLength &&
            textLength < maxAdvisedTextLength
        ) {
            // The processor count is read once, on the first eligible call, and reused afterwards.
            if (parallelEnabled == null) { // cached for re-use.
                parallelEnabled = Runtime.getRuntime().availableProcessors() >= maxAdvisedThreads
            }
            if (parallelEnabled!!) {
                return true
            }
        }
        return false
    }
}
