/*
 * Captures the fifteen arguments of one ProfileComposables.drawImage call so the call can be
 * replayed later as a two-argument function of a composer and a changed mask. The constructor
 * stores every value as given, without checks. invoke casts its first argument to a Composer and
 * discards the incoming mask. It then forwards the stored values, plus two flag words rebuilt from
 * the saved ones, to drawImage and returns Unit.
 */
package app.profile;

import android.net.Uri;
import app.media2.CourseModifier;
import app.ui5.Descriptor;
import bc.Unit;
import n0.Composer;
import n0.P_2;
import pc.Function0;
import pc.Function1;
import pc.Function2;

public final class ImageContent implements Function2 {
    public final Function0 $background;
    public final boolean $clipped;
    public final boolean $enabled;
    public final Descriptor $fetcher;
    public final Function0 $header;
    /**
     * Saved changed-flag word from the original call, reused on every replay rather than the mask
     * passed to invoke.
     */
    public final int $legacy$changedFlags;
    public final int $legacy$defaultFlags;
    public final CourseModifier $legacy$source;
    public final SheetInsets $legacy$sourceKind;
    public final Function0 $overlay;
    public final Uri $uri;
    public final Function1 $verticalSpacing;
    public final Function1 options;
    public final Function1 sourceId;
    public final Function1 verticalDividerSpacing;

    public ImageContent(CourseModifier source, SheetInsets sourceKind, Descriptor fetcher, Uri uri, boolean enabled, boolean clipped, Function0 header, Function1 options, Function1 verticalSpacing, Function1 sourceId, Function1 verticalDividerSpacing, Function0 background, Function0 overlay, int changedFlags, int defaultFlags) {
        this.$legacy$source = source;
        this.$legacy$sourceKind = sourceKind;
        this.$fetcher = fetcher;
        this.$uri = uri;
        this.$enabled = enabled;
        this.$clipped = clipped;
        this.$header = header;
        this.options = options;
        this.$verticalSpacing = verticalSpacing;
        this.sourceId = sourceId;
        this.verticalDividerSpacing = verticalDividerSpacing;
        this.$background = background;
        this.$overlay = overlay;
        this.$legacy$changedFlags = changedFlags;
        this.$legacy$defaultFlags = defaultFlags;
    }

    @Override // pc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before the update, so a saved word of 0 becomes 1 and a saved 6
        // becomes 7. The default word below gets no such bit.
        int updateChangedFlags = P_2.updateChangedFlags(this.$legacy$changedFlags | 1);
        int updateDefaultFlags = P_2.updateChangedFlags(this.$legacy$defaultFlags);
        // Arguments go in the constructor's parameter order, with the composer and both rebuilt
        // flag words added at the end.
        ProfileComposables.drawImage(this.$legacy$source, this.$legacy$sourceKind, this.$fetcher, this.$uri, this.$enabled, this.$clipped, this.$header, this.options, this.$verticalSpacing, this.sourceId, this.verticalDividerSpacing, this.$background, this.$overlay, composer, updateChangedFlags, updateDefaultFlags);
        return Unit.INSTANCE;
    }
}
