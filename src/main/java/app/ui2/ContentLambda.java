/*
 * Captures a modifier, a content callback and two flag values. When invoked with a composer scope
 * as target, it calls drawUpgradeButton again with them and returns Unit.
 */
package app.ui2;

import app.modifiers.Modifier2;

import app.lang.Unit;

import app.runtime.ComposeRuntime;
import app.runtime.ComposerScope2;

import app.functions.Function0;
import app.functions.Function2;

/**
 * Lambda wrapper that calls drawUpgradeButton() again with the stored arguments.
 */
public final class ContentLambda implements Function2 {
    public final Modifier2 current;
    public final Function0 content;
    public final int changedFlags;
    public final int flags;

    public ContentLambda(Modifier2 current, Function0 content, int changedFlags, int flags) {
        this.current = current;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object target, Object argument) {
        ComposerScope2 scope = (ComposerScope2) target;

        // Only the changed flags get bit 0 set and pass through updateChangedFlags; the stored
        // flags go unchanged as the last argument.
        int flags = ComposeRuntime.updateChangedFlags(changedFlags | 0x1);
        ComposeHelpersKt.drawUpgradeButton(current, content, scope, flags, this.flags);

        return Unit.INSTANCE;
    }
}
