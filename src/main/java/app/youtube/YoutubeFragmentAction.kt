/*
 * Function whose `kind` picks one of five actions for the fragment. Kind 0 builds Koin parameters
 * from the courseId and blockId arguments, using empty strings when they are missing. Kind 1 wraps
 * the activity as parameters, and kind 2 returns the activity. Kind 3 shows or hides the
 * connection-error view based on the current connection. Any other kind pauses the player and
 * opens the language options sheet.
 */
package app.youtube

import android.view.View
import app.util2.LocaleUtil
import org.koin.core.parameter.parametersOf
import ui.dialog.OptionsSheetFragment

class YoutubeFragmentAction(
    val fragment: VideoPlayerFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Parameters for the video view model
            0 -> {
                // `requireArguments` throws when the fragment has no arguments bundle. The default
                // applies only when a key is absent.
                val courseId = fragment.requireArguments().getString("courseId", "")
                val blockId = fragment.requireArguments().getString("blockId", "")
                parametersOf(courseId, blockId)
            }

            1 -> {
                parametersOf(fragment.requireActivity())
            }

            2 -> {
                fragment.requireActivity()
            }

            3 -> {
                fragment.binding.connectionError.visibility =
                    if (!fragment.playback().connection.isConnected()) View.VISIBLE else View.GONE
                // Branches that only cause side effects return Unit, because `invoke` must return
                // Any.
                Unit
            }

            else -> {
                fragment.youtubePlayer?.pause()
                // The sheet lists the keys of `playback().languages`, filtered through
                // `LocaleUtil`.
                val languages = LocaleUtil.filterLanguages(fragment.playback().languages.keys.toList())
                OptionsSheetFragment.newInstance(languages).show(fragment.requireActivity().supportFragmentManager, OptionsSheetFragment::class.simpleName)
                Unit
            }
        }
    }
}
