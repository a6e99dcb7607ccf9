/*
 * Stores the arguments of one of two composable draw calls and replays that call when invoked with
 * a composer scope. The constructor chosen fixes switchId: the first overload sets 0 and later
 * replays drawDeprecatedUpgrade, while the second sets 1 and replays drawContent. Both overloads
 * fill the same fields, so lambdaBlock is kept as a plain Function and cast back to the type its
 * constructor received.
 */
package app.ui2;

import app.modifiers.Modifier2;

import app.lang.Function;
import app.lang.Unit;

import app.suspend.ContentHelpers;

import app.runtime.ComposeRuntime;
import app.runtime.ComposerScope2;

import app.functions.Function0;
import app.functions.Function2;

/**
 * Lambda wrapper for conditional composable render path in
 * drawDeprecatedUpgrade() and drawContent() dispatch helpers.
 * Selected via switchId to handle two different call sites.
 */
public final class ConditionalLambda implements Function2 {
    public final int switchId;
    public final Modifier2 state;
    public final boolean enabled;
    public final Function0 content;
    public final Function lambdaBlock;
    public final int changedFlags;
    public final int defaultFlags;

    // switchId 0: used by ComposeHelpersKt.drawDeprecatedUpgrade()
    public ConditionalLambda(
            Modifier2 state,
            boolean enabled,
            Function0 content,
            Function0 lambdaBlock,
            int changedFlags,
            int defaultFlags) {
        this.switchId = 0;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.lambdaBlock = lambdaBlock;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // switchId 1: used by ContentHelpers.drawContent()
    public ConditionalLambda(
            Function0 content,
            Modifier2 state,
            boolean enabled,
            Function2 lambdaBlock,
            int changedFlags,
            int defaultFlags) {
        this.switchId = 1;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.lambdaBlock = lambdaBlock;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is never read, and the target must be a ComposerScope2 or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object target, Object argument) {
        // Only the two constructors set this final field, to 0 or 1, so the default branch is the
        // drawContent path for switchId 1.
        switch (switchId) {
            case 0: {
                Function0 lambdaBlock = (Function0) this.lambdaBlock;
                ComposerScope2 scope = (ComposerScope2) target;

                // Bit 0 is set in the stored changed flags before
                // ComposeRuntime.updateChangedFlags transforms them; defaultFlags is passed on
                // unchanged.
                int flags = ComposeRuntime.updateChangedFlags(changedFlags | 0x1);
                ComposeHelpersKt.drawDeprecatedUpgrade(
                        state, enabled, content, lambdaBlock, scope, flags, defaultFlags);

                return Unit.INSTANCE;
            }
            default: {
                Function2 lambdaBlock = (Function2) this.lambdaBlock;
                ComposerScope2 scope = (ComposerScope2) target;

                int flags = ComposeRuntime.updateChangedFlags(changedFlags | 0x1);
                ContentHelpers.drawContent(
                        content, state, enabled, lambdaBlock, scope, flags, defaultFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
