/*
 * Tests the media3 player fragment opened directly on a video block. It covers saving and logging
 * speed changes, restoring the media item and position when the view is rebuilt, play and pause
 * logging, the subtitle label, handover to and from a cast session, and the picture-in-picture
 * actions. Each test goes through open(), which adds the fragment over the launched activity and
 * waits for the view model's loaded flag. Assertions then read the recorded analytics events, the
 * preference store's video settings and the view model's player fields.
 */
package app.youtube

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import com.google.common.collect.ImmutableList
import androidx.media3.common.Player
import app.analytics.EventPropertyMapper
import app.prefs.PreferenceStore
import app.video.PlaybackSpeed
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media3 video player (OwnerFactory, opened directly on a video block that has no YouTube encoding). */
class MediaPlayerTest : Program2Test() {

    /**
     * Getters, so each test reads the instances of its own run: the recorded analytics events, the
     * Koin store and the shared cast context.
     */
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
    private val store get() = GlobalContext.get().get<PreferenceStore>()
    private val castContext get() = CastContext.getSharedInstance(RuntimeEnvironment.getApplication())

    private fun open(): OwnerFactory {
        val activity = launch()
        val fragment = OwnerFactory.newInstance("galralix-hi110", "block-v1:galralix-hi110+type@video+block@c11")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Tests dereference exoPlayer with !!, so open() returns only after loaded turns true and
        // pending work has settled.
        waitFor { fragment.viewModel.loaded.value }
        settle()
        return fragment
    }

    @Test
    fun aSpeedChangeIsSavedAndLoggedWithTheOldAndNewSpeeds() {
        val player = open()
        // Setting 1.5f on the player is expected to store SPEED_1_5X and log one event carrying
        // the old and new speeds and the course and block ids.
        player.viewModel.exoPlayer!!.setPlaybackSpeed(1.5f)
        settle()

        assertEquals(PlaybackSpeed.SPEED_1_5X, store.videoSettings.speed)
        val (name, params) = events.last()
        assertEquals(EventPropertyMapper.sanitizeKey("Video: Change Speed"), name)
        assertEquals(1.0, params!!.getDouble("old_speed"), 0.0)
        assertEquals(1.5, params.getDouble("new_speed"), 0.0)
        assertEquals("galralix-hi110", params.getString("course_id"))
        assertEquals("block-v1:galralix-hi110+type@video+block@c11", params.getString("block_id"))

        // A speed that no entry offers is saved as 1.0x, and logged as it is.
        player.viewModel.exoPlayer!!.setPlaybackSpeed(1.3f)
        settle()
        assertEquals(PlaybackSpeed.SPEED_1_0X, store.videoSettings.speed)
        // old_speed is 1.5, the value logged as new by the previous change, not the 1.0x that was
        // stored for it.
        assertEquals(1.5, events.last().second!!.getDouble("old_speed"), 0.0)
        // The tolerance is needed because 1.3f widened to a double is about 1.29999995, not
        // exactly 1.3.
        assertEquals(1.3, events.last().second!!.getDouble("new_speed"), 0.001)
    }

    @Test
    fun aNewViewLoadsTheVideoWhereTheLocalPlayerLeftOffAndLogsTheLoad() {
        val player = open()
        player.viewModel.videoUrl = "file:///video/intro.mp4"
        // exoPosition is in milliseconds, so 7_000 is 7 s.
        player.viewModel.exoPosition = 7_000
        val fm = player.parentFragmentManager
        // Detaching and then attaching destroys and recreates the fragment's view while the view
        // model lives on, so the new view must load videoUrl at exoPosition.
        fm.beginTransaction().detach(player).commitNow()
        fm.beginTransaction().attach(player).commitNow()
        settle()

        val exoPlayer = player.viewModel.exoPlayer!!
        assertEquals("file:///video/intro.mp4", exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(7_000, exoPlayer.currentPosition)
        // The rebuilt player view is bound to the same ExoPlayer instance, not to a new one.
        assertSame(exoPlayer, player.playerView!!.player)
        // last with a predicate picks the latest "Video: Loaded" event, since other events may be
        // logged after it.
        val params = events.last { it.first == EventPropertyMapper.sanitizeKey("Video: Loaded") }.second
        assertEquals("file:///video/intro.mp4", params!!.getString("video_url"))
        assertEquals("videos", params.getString("category"))
    }

    @Test
    fun playPauseIsLoggedAndAPauseOfAPlayerThatIsNotPlayingHolds() {
        val player = open()
        val exoPlayer = player.viewModel.exoPlayer!!
        exoPlayer.playWhenReady = true
        settle()
        exoPlayer.pause()
        settle()
        // The player is not playing yet; the pause holds all the same.
        assertFalse(exoPlayer.playWhenReady)

        player.viewModel.videoUrl = "file:///video/intro.mp4"
        // The served video's length is known once the player has read it.
        waitFor { exoPlayer.duration > 0 }
        // A fresh listener on the same view model is called directly, so the Paused event takes
        // its URL from the view model and its duration from the player without a real state
        // change.
        PlayerEventListener(player.viewModel, OwnerFactory.TRACKING_SOURCE).onIsPlayingChanged(false)
        val (name, params) = events.last()
        assertEquals(EventPropertyMapper.sanitizeKey("Video: Paused"), name)
        assertEquals("file:///video/intro.mp4", params!!.getString("video_url"))
        assertEquals(exoPlayer.duration, params.getLong("duration"))
        assertTrue(!player.viewModel.playing)
    }

    @Test
    fun theSubtitleLabelIsTheLanguageOfTheSelectedTextTrack() {
        val player = open()
        // Builds a one-track, non-adaptive group whose track is marked handled, with its selected
        // flag as given.
        fun group(mime: String, language: String, selected: Boolean) = Tracks.Group(
            TrackGroup(Format.Builder().setSampleMimeType(mime).setLanguage(language).build()),
            false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(selected),
        )
        val listener = PlayerEventListener(player.viewModel, OwnerFactory.TRACKING_SOURCE)
        // Worked case: the audio track is skipped as not text, the "de" text track as unselected,
        // and the selected "fr" text track gives the label.
        listener.onTracksChanged(Tracks(ImmutableList.of(
            group(MimeTypes.AUDIO_AAC, "en", true), group(MimeTypes.TEXT_VTT, "de", false), group(MimeTypes.TEXT_VTT, "fr", true),
        )))
        assertEquals("fr", player.viewModel.uiState.value.subtitleLabel)

        listener.onTracksChanged(Tracks(ImmutableList.of(group(MimeTypes.TEXT_VTT, "de", false))))
        // With no selected text track, the label is the empty string.
        assertEquals("", player.viewModel.uiState.value.subtitleLabel)
    }

    @Test
    fun aCastSessionHandsPlaybackToTheCastPlayerAtTheSamePositionAndBack() {
        val player = open()
        val exoPlayer = player.viewModel.exoPlayer!!
        exoPlayer.setMediaItem(MediaItem.fromUri("file:///video/intro.mp4"))
        exoPlayer.seekTo(42_000)
        exoPlayer.playWhenReady = true
        settle()

        // The position is read after settling, since the player has moved on from 42 s by then.
        val position = exoPlayer.currentPosition
        castContext.startSession()
        settle()

        val castPlayer = player.viewModel.castPlayer!!
        assertSame(castPlayer, player.playerView!!.player)
        assertEquals("file:///video/intro.mp4", castPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Both players play on during the settling.
        assertEquals(position.toDouble(), castPlayer.currentPosition.toDouble(), 200.0)
        assertEquals(true, castPlayer.playWhenReady)
        // The local player is stopped to idle, and currentPlayer() reports the cast player as the
        // active one.
        assertEquals(Player.STATE_IDLE, exoPlayer.playbackState)
        assertSame(castPlayer, player.viewModel.currentPlayer())

        // The session ends where the cast player is; the local player takes up from there.
        castPlayer.seekTo(50_000)
        castContext.endSession()
        settle()
        assertSame(exoPlayer, player.playerView!!.player)
        // Same 200 ms allowance as above, because playback continues while the session ends.
        assertEquals(50_000.0, exoPlayer.currentPosition.toDouble(), 200.0)
        assertEquals(true, exoPlayer.playWhenReady)
    }

    @Test
    fun pictureInPictureOffersRewindPauseAndForwardWhilePlayingAndPlayWhenPaused() {
        val player = open()
        // The picture-in-picture actions are built from the view model's playing flag, and only
        // the middle action changes with it.
        player.viewModel.playing = true
        player.handlePictureInPicture()

        // Reads the action string of each remote action's broadcast intent, through the shadow of
        // its PendingIntent.
        fun actions() = player.savedStateViewModel.remoteActions.value.map { shadowOf(it.actionIntent).savedIntent.action }
        assertEquals(listOf("pip_rewind", "pip_pause", "pip_forward"), actions())

        player.viewModel.playing = false
        player.handlePictureInPicture()
        assertEquals(listOf("pip_rewind", "pip_play", "pip_forward"), actions())
    }
}
