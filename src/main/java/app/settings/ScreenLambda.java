/*
 * Builds settings screen content in two layers. The default variant wraps a variant 0 instance in
 * CourseInfoProvider.provide. Variant 0 remembers a course modifier and two ScreenAction callbacks
 * bound to the ParsedUrl host, then renders them through ContentCompositions.ContentBlock. Both
 * layers skip their work when the flags and the composer allow it.
 */
package app.settings;

import app.media2.CourseModifier;

import app.course.CourseModifierKt;

import app.theme.CourseInfoProvider;

import bc.Unit;

import n0.Composer;
import n0.ComposerImpl;

import pc.Function0;
import pc.Function2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final ParsedUrl host;

    public ScreenLambda(ParsedUrl host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ParsedUrl host = this.host;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CourseModifier courseModifier = CourseModifierKt.rememberCourseModifier(composer);
                    // Each changed(host) call compares against its own slot, so a new host
                    // rebuilds both the primary and the secondary action.
                    boolean hostChanged = composer.changed(host);
                    ComposerImpl impl = (ComposerImpl) composer;
                    Object primary = impl.rememberedValue();
                    // The action is created when the host changed or the slot is still empty;
                    // otherwise the earlier ScreenAction is reused.
                    if (hostChanged || primary == Composer.Companion.getEmpty()) {
                        primary = new ScreenAction(host, 0);
                        impl.updateRememberedValue(primary);
                    }
                    Function0 onPrimaryAction = (Function0) primary;
                    boolean hostChangedAgain = composer.changed(host);
                    Object secondary = impl.rememberedValue();
                    if (hostChangedAgain || secondary == Composer.Companion.getEmpty()) {
                        secondary = new ScreenAction(host, 1);
                        impl.updateRememberedValue(secondary);
                    }
                    // Flags 0 are passed, so ContentBlock decides from its own checks whether each
                    // argument changed.
                    ContentCompositions.ContentBlock(courseModifier, onPrimaryAction, (Function0) secondary, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The nested ScreenLambda(host, 0) gives the provider content that renders the
                    // variant 0 layer for the same host.
                    CourseInfoProvider.provide(false, x0.n.e(-1585691374, new ScreenLambda(host, 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
