/*
 * Packs two ProfileFragment callbacks into one Function0. FragmentActionLambda uses kind 1 as the
 * profile screen's back action, and kind 0 builds Koin parameters.
 */
package app.screen2;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class UsernameProvider implements Function0<Object> {
    public final int kind;
    public final ProfileFragment fragment;

    public UsernameProvider(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        // kind 0 returns the "username" argument as the view model's parameters. Every other kind
        // pops the activity's back stack.
        switch (this.kind) {
            case 0:
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                Fragment fragment = this.fragment;
                // requireArguments throws when the fragment has no arguments bundle; a missing
                // username key gives the empty string.
                return ParametersHolderKt.parametersOf(fragment.requireArguments().getString("username", ""));
            default:
                ProfileFragment.Companion companion2 = ProfileFragment.Companion;
                Fragment fragment2 = this.fragment;
                // requireActivity throws if the fragment is not attached, so this must run while
                // it is.
                fragment2.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
