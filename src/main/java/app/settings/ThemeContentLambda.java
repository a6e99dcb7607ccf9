/*
 * Builds host screen content in two layers. Variant 0 wraps a variant 1 instance in
 * CourseInfoProvider.provide. Variant 1 remembers two ClientIdentifier callbacks bound to the
 * SaplingStack host and renders them through HostScreenKt.HostScreen. Both layers skip their work
 * when the low flag bits equal 2 and the composer is skipping.
 */
package app.settings;

import app.screens.HostScreenKt;

import app.theme.CourseInfoProvider;

import bc.Unit;

import n0.Composer;
import n0.ComposerImpl;

import pc.Function0;
import pc.Function2;

public final class ThemeContentLambda implements Function2 {
    public final int variant;
    public final SaplingStack host;

    public ThemeContentLambda(SaplingStack host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaplingStack host = this.host;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The nested instance uses the same SaplingStack, so the provider's content
                    // renders the variant 1 layer for this host.
                    CourseInfoProvider.provide(false, x0.n.e(1699942202, new ThemeContentLambda(host, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Each changed(host) call compares against its own slot, so a new host
                    // rebuilds both ClientIdentifier actions.
                    boolean hostChanged = composer.changed(host);
                    ComposerImpl impl = (ComposerImpl) composer;
                    Object primary = impl.rememberedValue();
                    // The action is created when the host changed or the slot is still empty;
                    // otherwise the earlier instance is reused.
                    if (hostChanged || primary == Composer.Companion.getEmpty()) {
                        primary = new ClientIdentifier(host, 0);
                        impl.updateRememberedValue(primary);
                    }
                    Function0 onPrimaryAction = (Function0) primary;
                    boolean hostChangedAgain = composer.changed(host);
                    Object secondary = impl.rememberedValue();
                    if (hostChangedAgain || secondary == Composer.Companion.getEmpty()) {
                        secondary = new ClientIdentifier(host, 1);
                        impl.updateRememberedValue(secondary);
                    }
                    // A null modifier and flags 0 go to HostScreen along with the two remembered
                    // actions.
                    HostScreenKt.HostScreen(null, onPrimaryAction, (Function0) secondary, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
