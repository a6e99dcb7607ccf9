/*
 * Maps the PlaybackState constants ENDED, PAUSED and PLAYING to case numbers 1 to 3. Other states,
 * and constants missing at run time, keep 0.
 */
package media;

import player.PlaybackState;

public abstract class PlaybackStateMap {
    public static final int[] $SwitchMap$player$PlaybackState;

    static {
        int[] is = new int[PlaybackState.values().length];
        try {
            is[PlaybackState.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PlaybackState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PlaybackState.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$player$PlaybackState = is;
    }
}
