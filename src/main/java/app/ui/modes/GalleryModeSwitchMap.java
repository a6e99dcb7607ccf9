/*
 * Maps the MediaSource.GALLERY ordinal to case 1 for switch statements. Every other source stays
 * 0, as does GALLERY if that constant is missing at runtime.
 */
package app.ui.modes;

import media.MediaSource;

public abstract class GalleryModeSwitchMap {
    public static final int[] $SwitchMap$media$MediaSource;

    static {
        int[] mapping = new int[MediaSource.values().length];
        try {
            mapping[MediaSource.GALLERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$media$MediaSource = mapping;
    }
}
