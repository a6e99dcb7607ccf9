package org.soltenex.mobile.module.prefs;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.view.BulkDownloadFragment;

/**
 * Shared preferences for videos.
 */
@Singleton
public class VideoPrefs {
    private final PrefManager pref;

    @Inject
    public VideoPrefs(final Context context) {
        this.pref = new PrefManager(context, "pref_videos");
    }

    /**
     * Get the stored state of BulkDownloadVideosOnSwitch for the given key.
     *
     * @param key The key the state is stored under
     * @return The stored {@link BulkDownloadFragment.SwitchState}, or
     * {@link BulkDownloadFragment.SwitchState#DEFAULT} if the state is not set.
     */
    public BulkDownloadFragment.SwitchState getBulkDownloadSwitchState(final String key) {
        // Each caller key gets its own entry, e.g. key "abc" is stored as "BULK_DOWNLOAD_abc".
        final int state = pref.getInt(String.format("BULK_DOWNLOAD_%s", key));
        // Only -1 maps to DEFAULT. Any other value indexes values() directly, so stored numbers
        // are enum ordinals.
        return state == -1 ? BulkDownloadFragment.SwitchState.DEFAULT : BulkDownloadFragment.SwitchState.values()[state];
    }

    /**
     * Set the BulkDownloadVideosOnSwitch state for the given key.
     *
     * @param switchState The {@link BulkDownloadFragment.SwitchState} value to be set.
     * @param key  The key the state is stored under.
     */
    public void setBulkDownloadSwitchState(final BulkDownloadFragment.SwitchState switchState,
                                           final String key) {
        // Stores the ordinal, so reordering or removing SwitchState constants changes the meaning
        // of values already saved.
        pref.put(String.format("BULK_DOWNLOAD_%s", key), switchState.ordinal());
    }
}
