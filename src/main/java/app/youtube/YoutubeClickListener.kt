/*
 * Handles two clicks on the YouTube video fragment, chosen by `kind`. Kind 0 enters
 * picture-in-picture. It first stores the fragment's current layout state (parent constraint
 * layout, constraint set, and the layout params of the container, the frame and the player) so the
 * layout can be rebuilt later. It then connects the cast session, binds the player controller, and
 * enters PiP with one play/pause action. Any other kind opens `FullscreenYoutubeDialog` at the
 * current position. The saved fields live on the fragment, so this listener only records them.
 */
package app.youtube

import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.playback.PlaybackSource
import org.galralix.app.R

class YoutubeClickListener(
    val fragment: VideoPlayerFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Enter picture-in-picture mode
            0 -> {
                // PiP params and RemoteAction need API 26, so on older versions this click does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val context = fragment.requireContext()
                    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    // `checkOpNoThrow` returns a mode instead of throwing. Any mode other than
                    // MODE_ALLOWED, such as the user having turned PiP off, goes to the toast
                    // branch.
                    val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), context.packageName)
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        // Save the current layout state so it can be restored after leaving PiP
                        try {
                            val configuration = fragment.resources.configuration
                            val orientation = configuration.orientation

                            // Remember the first child of the root if it is a ConstraintLayout other than the video container
                            val root = fragment.binding.root
                            val rootChildCount = root.childCount
                            if (rootChildCount > 0) {
                                val firstChild = root.getChildAt(0)
                                if (firstChild is ConstraintLayout && firstChild.id != fragment.binding.videoContainer.id) {
                                    // If the first child does not qualify, `parentLayout` keeps
                                    // whatever value it held before, and the fallback on the next
                                    // step depends on that.
                                    fragment.parentLayout = firstChild
                                    val params = firstChild.layoutParams
                                    if (params is ConstraintLayout.LayoutParams) {
                                        // The copy constructor takes a snapshot, so later edits to
                                        // the live params during PiP do not change the saved
                                        // values.
                                        fragment.savedParentParams = ConstraintLayout.LayoutParams(params)
                                    }
                                }
                            }

                            // Save constraint set of the parent layout, falling back to the overlay
                            val currentCL = fragment.parentLayout ?: fragment.binding.overlay
                            if (currentCL != null) {
                                // `also` stores the new ConstraintSet on the fragment before
                                // `clone` fills it from `currentCL`.
                                ConstraintSet().also { fragment.constraintSet = it }.clone(currentCL)
                            }

                            // Save video container state
                            val videoContainerParams = fragment.binding.videoContainer.layoutParams
                            if (videoContainerParams is ConstraintLayout.LayoutParams) {
                                fragment.savedVideoParams = ConstraintLayout.LayoutParams(videoContainerParams)
                            }

                            // Save player frame state
                            val playerFrameParams = fragment.binding.playerFrame.layoutParams
                            if (playerFrameParams is ConstraintLayout.LayoutParams) {
                                fragment.savedFrameParams = ConstraintLayout.LayoutParams(playerFrameParams)
                            }

                            // Save YouTubePlayerView dimensions
                            val playerParams = fragment.binding.youtubeView.layoutParams
                            // Only positive sizes are saved. MATCH_PARENT (-1) and WRAP_CONTENT
                            // (-2) are negative, so a player sized that way leaves
                            // `savedPlayerParams` unchanged.
                            if (playerParams != null && playerParams.width > 0 && playerParams.height > 0) {
                                fragment.savedPlayerParams = ViewGroup.LayoutParams(playerParams.width, playerParams.height)
                            }
                        } catch (e: Exception) {
                            Log.e("YoutubeVideoUnit", "Error saving constraint state", e)
                        }

                        try {
                            fragment.castSession.connect()
                            // The controller is bound before the play state is read below, so the
                            // state comes from the view model's session.
                            fragment.playerController?.let { fragment.viewModel().bindController(it, PlaybackSource.YOUTUBE) }

                            // The PiP action toggles the current playback state
                            val newPlayingState = fragment.viewModel().session.controlState.value.isPlaying
                            // The action is the opposite of the current state: when paused, it
                            // shows the play icon and label and sends "pip_play".
                            val iconRes = if (!newPlayingState) R.drawable.outline_play_circle_24 else R.drawable.outline_pause_circle_24
                            val labelRes = if (!newPlayingState) R.string.play else R.string.pause
                            val label = fragment.getString(labelRes)
                            val actionIntent = if (!newPlayingState) Intent("pip_play") else Intent("pip_pause")
                            // Separate request codes keep the play and pause broadcasts as
                            // distinct PendingIntents. FLAG_UPDATE_CURRENT refreshes an existing
                            // one that has the same code.
                            val requestCode = if (!newPlayingState) 101 else 102
                            val pipIntent = PendingIntent.getBroadcast(
                                fragment.requireContext(),
                                requestCode,
                                actionIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                            )
                            val pipAction = RemoteAction(
                                Icon.createWithResource(fragment.requireContext(), iconRes),
                                label,
                                label,
                                pipIntent,
                            )
                            val pipParams = PictureInPictureParams.Builder()
                                .setAspectRatio(Rational(16, 9))
                                .setActions(listOf(pipAction))
                                .build()
                            fragment.requireActivity().enterPictureInPictureMode(pipParams)
                        } catch (e: Exception) {
                            Log.e("YoutubeVideoUnit", "Error entering PIP mode", e)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Enable Picture-in-Picture in app settings to use PiP", Toast.LENGTH_LONG).show()
                    }
                }
            }

            // Open the video in the fullscreen dialog at the current position
            else -> {
                // Converts milliseconds to seconds for the dialog. For example, 90500 ms gives
                // 90.5f.
                val startTime = fragment.playback().getPosition() / 1000.0f
                val videoUrl = fragment.playback().videoUrl
                // For ".../watch?v=abc" this gives "abc". If the marker is missing, the whole URL
                // is passed on as the id, and any text after the id, such as "&t=…", stays
                // attached.
                val videoId = videoUrl.substringAfter("watch?v=", videoUrl)
                val dialog = FullscreenYoutubeDialog()
                dialog.arguments = Bundle().apply {
                    putString("arg_video_id", videoId)
                    putFloat("arg_start_time", startTime)
                }
                // This tag is the one `YoutubePlayerListener.onStateChange` looks up to stop
                // updating the inline player while the dialog is shown.
                dialog.show(fragment.parentFragmentManager, "FullscreenYoutube")
            }
        }
    }
}
