/*
 * Tests the YouTube-based video player fragment for a course block. It covers which video is cued,
 * marking the block complete, the rating prompt, picture-in-picture broadcasts, the fullscreen
 * dialog, the caption language sheet and the offline banner. openPlayer launches past what's-new,
 * navigates to the fragment and waits for its playback data. ready() then hands a RecordingPlayer
 * to a YoutubePlayerListener and reports a duration, after which the tests feed onCurrentSecond
 * and onStateChange and compare the recorded calls. Completion is read back from the course
 * repository.
 */
package app.youtube

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageButton
import app.prefs.PreferenceStore
import app.rating.RatingDialogFragment
import app.repository.CourseRepository
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import kotlinx.coroutines.runBlocking
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import ui.dialog.OptionsSheetFragment

class VideoPlayerTest : Program2Test() {

    private lateinit var activity: AppActivity

    /** Stands in for the YouTube iframe player, which loads nothing under Robolectric; records the calls. */
    private class RecordingPlayer : YouTubePlayer {
        /**
         * Each entry is the call name and its arguments as text, and Float formatting makes 0f
         * read as "0.0" and 30f as "30.0".
         */
        val calls = mutableListOf<String>()
        override fun loadVideo(videoId: String, startSeconds: Float) { calls += "load $videoId $startSeconds" }
        override fun cueVideo(videoId: String, startSeconds: Float) { calls += "cue $videoId $startSeconds" }
        override fun play() { calls += "play" }
        override fun pause() { calls += "pause" }
        override fun nextVideo() {}
        override fun previousVideo() {}
        override fun playVideoAt(index: Int) {}
        override fun setLoop(loop: Boolean) {}
        override fun setShuffle(shuffle: Boolean) {}
        override fun mute() {}
        override fun unMute() {}
        override fun setVolume(volumePercent: Int) {}
        override fun seekTo(time: Float) { calls += "seek $time" }
        override fun setPlaybackRate(playbackRate: PlayerConstants.PlaybackRate) {}
        override fun toggleFullscreen() {}
        override fun addListener(listener: YouTubePlayerListener) = true
        override fun removeListener(listener: YouTubePlayerListener) = true
    }

    private val courseId = "galralix-cs101"
    private val blockId = "block-v1:galralix-cs101+type@video+block@c21"

    /** Opens the player of cs101's second video through the router, once its URL is read from the course structure. */
    private fun openPlayer(): VideoPlayerFragment {
        // Marks version 1.0's what's-new as seen before launch, the value that the what's-new done
        // action stores.
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, VideoPlayerFragment.newInstance(courseId, blockId))
        // Two waits: first for the fragment's view to exist, then for its playback data to be
        // loaded.
        waitFor { activity.shown<VideoPlayerFragment>()?.view != null }
        val fragment = activity.shown<VideoPlayerFragment>()!!
        waitFor { fragment.playback().loaded.value }
        return fragment
    }

    /** The player becomes ready with [player]: the listener binds it and cues the video. */
    private fun ready(fragment: VideoPlayerFragment, player: RecordingPlayer = RecordingPlayer(), duration: Float = 60f): Pair<YoutubePlayerListener, RecordingPlayer> {
        val listener = YoutubePlayerListener(fragment)
        listener.onReady(player)
        // The duration is reported after onReady, and the percentage thresholds in the tests below
        // are taken against it.
        fragment.durationListener.onVideoDuration(player, duration)
        return listener to player
    }

    /**
     * Blocks the test thread on the repository call and returns the completion of this test's
     * block.
     */
    private fun completion() = runBlocking {
        GlobalContext.get().get<CourseRepository>().getCourseStructure(courseId, true).blockData.first { it.id == blockId }.completion
    }

    @Test
    fun opensTheBlocksYouTubeVideoAndCuesItWhenTheListenerIsReady() {
        val fragment = openPlayer()
        assertEquals("https://www.youtube.com/watch?v=gxcs101c21", fragment.playback().videoUrl)
        assertEquals(setOf("en", "fr"), fragment.playback().languages.keys)

        val (_, player) = ready(fragment)
        // The id comes from the v parameter of the block's watch URL, and the video is cued from
        // 0.0 rather than loaded.
        assertEquals(listOf("cue gxcs101c21 0.0"), player.calls)
        assertNotNull(fragment.viewModel().session.controller)
        assertEquals(View.VISIBLE, fragment.customPlayerUi!!.view.visibility)
    }

    @Test
    fun theVideoIsMarkedWatchedWithTheServerAt80PercentNotBefore() {
        val fragment = openPlayer()
        val (listener, player) = ready(fragment)
        assertEquals(0.0, completion(), 0.0)

        // Worked case with the 60 s duration: 47 s is about 78.3%, under 80%, so completion stays
        // 0.0. The position reads 47_000 ms.
        listener.onCurrentSecond(player, 47f)
        settle()
        assertEquals(0.0, completion(), 0.0)
        assertEquals(47_000L, fragment.playback().getPosition())

        // 48 s of 60 s is exactly 80%, so completion reaches 1.0 once the server update lands.
        listener.onCurrentSecond(player, 48f)
        waitFor { completion() == 1.0 }
    }

    @Test
    fun theRatingPromptOpensAt99PercentOnce() {
        val fragment = openPlayer()
        // With a 100 s duration, 98.9 s is 98.9%, just under the prompt's 99% mark, and 99 s
        // reaches it.
        val (listener, player) = ready(fragment, duration = 100f)
        listener.onCurrentSecond(player, 98.9f)
        settle()
        assertNull(activity.shown<RatingDialogFragment>())

        listener.onCurrentSecond(player, 99f)
        settle()
        assertNotNull(activity.shown<RatingDialogFragment>())
        assertTrue(fragment.ratingManager.rated)
    }

    @Test
    fun pictureInPictureOffersPlayWhilePausedAndItsActionsDriveThePlayer() {
        val fragment = openPlayer()
        val (listener, player) = ready(fragment)
        // The position of 20 s sets up the forward step to 30 s below, and the calls are cleared
        // so that only the actions' calls are compared.
        listener.onCurrentSecond(player, 20f)
        player.calls.clear()

        fragment.binding.pipButton.performClick()
        settle()
        assertTrue(activity.isInPictureInPictureMode)
        // FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent, so it shows
        // which actions the window offers: play under request code 101, and no pause under 102
        // while paused.
        val noCreate = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        assertNotNull(PendingIntent.getBroadcast(activity, 101, Intent("pip_play"), noCreate))
        assertNull(PendingIntent.getBroadcast(activity, 102, Intent("pip_pause"), noCreate))

        activity.sendBroadcast(Intent("pip_play"))
        settle()
        activity.sendBroadcast(Intent("pip_forward"))
        settle()
        activity.sendBroadcast(Intent("pip_pause"))
        settle()
        // Play, then forward from 20 s to 30 s, then pause.
        assertEquals(listOf("play", "seek 30.0", "pause"), player.calls)

        // Once the player plays, the window's action becomes pause.
        listener.onStateChange(player, PlayerConstants.PlayerState.PLAYING)
        settle()
        assertNotNull(PendingIntent.getBroadcast(activity, 102, Intent("pip_pause"), noCreate))
        assertTrue(fragment.viewModel().session.controlState.value.isPlaying)

        // A rewind from 4 s seeks to 0.0, not below zero.
        listener.onCurrentSecond(player, 4f)
        player.calls.clear()
        activity.sendBroadcast(Intent("pip_rewind"))
        settle()
        assertEquals(listOf("seek 0.0"), player.calls)
    }

    @Test
    fun theFullScreenButtonOpensTheDialogAtTheCurrentPosition() {
        val fragment = openPlayer()
        val (listener, player) = ready(fragment)
        listener.onCurrentSecond(player, 12.5f)
        fragment.customPlayerUi!!.view.requireViewById<ImageButton>(R.id.fullscreenButton).performClick()
        settle()
        // The dialog is found by its tag, and its arguments carry the video id and the 12.5 s
        // position.
        val dialog = activity.supportFragmentManager.findFragmentByTag("FullscreenYoutube") as FullscreenYoutubeDialog
        assertEquals("gxcs101c21", dialog.requireArguments().getString("arg_video_id"))
        assertEquals(12.5f, dialog.requireArguments().getFloat("arg_start_time"), 0f)

        // While the dialog is up, the inline player's state is left as it is.
        listener.onStateChange(player, PlayerConstants.PlayerState.PLAYING)
        assertFalse(fragment.playback().playing)
    }

    @Test
    fun theCaptionButtonPausesAndOffersTheTranscriptLanguages() {
        val fragment = openPlayer()
        val (_, player) = ready(fragment)
        fragment.binding.languageButton.performClick()
        settle()
        // The player is paused before the language sheet opens.
        assertTrue("pause" in player.calls)
        val sheet = activity.shown<OptionsSheetFragment>()!!
        // Sorted, so only the set of language codes is compared, not the sheet's order.
        assertEquals(listOf("en", "fr"), sheet.viewModel.argValues.map { (it as app.video.Language).code }.sorted())
    }

    @Test
    fun theOfflineBannerShowsOnlyWithoutAConnection() {
        val fragment = openPlayer()
        assertEquals(View.GONE, fragment.binding.connectionError.visibility)

        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is the shadow's way of having no connection.
        shadowOf(manager).setActiveNetworkInfo(null)
        // Lowering the max lifecycle to STARTED and raising it back to RESUMED pauses and resumes
        // the fragment, and after the resume the banner must reflect the missing network.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.STARTED).commitNow()
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
        assertEquals(View.VISIBLE, fragment.binding.connectionError.visibility)
    }
}
