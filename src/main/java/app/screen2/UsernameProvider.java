package app.screen2;

import androidx.fragment.app.Fragment;

import bc.Q_2;

import app.util3.N_2;

public final class UsernameProvider implements pc.a_2 {
    public final int kind;
    public final ProfileFragment fragment;

    public UsernameProvider(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        // kind 0 returns the "username" argument run through N_2.z. Every other kind calls N() on
        // the activity's fragment manager and returns Q_2.a.
        switch (this.kind) {
            case 0:
                ProfileFragment.Companion companion = ProfileFragment.INSTANCE;
                Fragment fragment = this.fragment;
                // requireArguments throws if the fragment has no arguments; a missing key yields
                // an empty string.
                return N_2.z(fragment.requireArguments().getString("username", ""));
            default:
                ProfileFragment.Companion companion2 = ProfileFragment.INSTANCE;
                Fragment fragment2 = this.fragment;
                fragment2.requireActivity().getSupportFragmentManager().N();
                return Q_2.a;
        }
    }
}
