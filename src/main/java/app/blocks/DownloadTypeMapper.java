/*
 * Maps DownloadType ordinals to case numbers: FULL gives 1, VIDEOS gives 2, and any other constant
 * keeps 0.
 */
package app.blocks;

import download.DownloadType;

public abstract class DownloadTypeMapper {
    public static final int[] $SwitchMap$download$DownloadType;

    static {
        int[] ordinals = new int[DownloadType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the other entries still
        // fill.
        try {
            ordinals[DownloadType.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadType.VIDEOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$download$DownloadType = ordinals;
    }
}
