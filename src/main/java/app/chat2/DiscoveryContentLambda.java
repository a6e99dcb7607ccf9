/*
 * A two-argument composable lambda whose kind field picks one of two bodies. Kind 0 wraps a new
 * kind-1 instance, which shares this instance's title and fragment, and hands it to
 * CourseInfoProvider.provide as its content. Kind 1 renders a ProductCard with the title and two
 * callbacks kept in the composer's remembered slots. Both bodies skip their work when the changed
 * bits and the composer allow it, and both return the unit value.
 */
package app.chat2;

import I.y0;

import app.course.CourseInfoProvider;
import app.media2.ProductCard;

import n0.W_2;
import n0.r0_2;

public final class DiscoveryContentLambda implements pc.e_2 {
    public final int kind;
    public final String title;
    public final ChatFragment fragment;

    /**
     * The parameter order (title, fragment, kind) differs from the field order, so callers pass
     * kind last.
     */
    public DiscoveryContentLambda(String title, ChatFragment fragment, int kind) {
        this.kind = kind;
        this.title = title;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ChatFragment chatFragment = this.fragment;
        switch (kind) {
            case 0:
                W_2 composer = (W_2) obj;
                int intValue = ((Integer) obj2).intValue();
                ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants = ChatFragment.constants;
                n0.N_2 composerImpl;
                // Skip the group when nothing relevant changed.
                if ((intValue & 3) == 2 && (composerImpl = (n0.N_2) composer).H()) {
                    composerImpl.Z();
                } else {
                    r0_2 compositionLocals = n0.o_2.a;
                    // The wrapped lambda always uses kind 1, so a kind-0 instance only ever nests
                    // the ProductCard body, never itself.
                    CourseInfoProvider.provide(false, x0.n.e(590425476, new DiscoveryContentLambda(this.title, chatFragment, 1), composer), composer, 48, 1);
                }
                return bc.Q_2.a;
            default:
                W_2 composer2 = (W_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants2 = ChatFragment.constants;
                n0.N_2 composerImpl2;
                if ((intValue2 & 3) == 2 && (composerImpl2 = (n0.N_2) composer2).H()) {
                    composerImpl2.Z();
                } else {
                    r0_2 compositionLocals2 = n0.o_2.a;
                    E0.x_2 modifier2 = y0.c(E0.x_2.a, 1.0f);
                    // composer.e reports whether the fragment differs from the one seen in the
                    // previous composition. T reads the next slot and q0 writes to it, so the two
                    // remember blocks must stay in this order to read back their own slots.
                    boolean changed = composer2.e(chatFragment);
                    n0.N_2 composerImpl3 = (n0.N_2) composer2;
                    Object remembered = composerImpl3.T();
                    // Recreate the remembered callbacks when the fragment changed or nothing is cached yet.
                    if (changed || remembered == n0.n.b) {
                        // FragmentAction with kind 7 becomes the no-argument callback, and
                        // FragmentInputAction with kind 2 becomes the one-argument pc.c_2 callback
                        // passed to render.
                        remembered = new FragmentAction(chatFragment, 7);
                        composerImpl3.q0(remembered);
                    }
                    pc.a_2 function02 = (pc.a_2) remembered;
                    boolean changed2 = composer2.e(chatFragment);
                    Object remembered2 = composerImpl3.T();
                    if (changed2 || remembered2 == n0.n.b) {
                        remembered2 = new FragmentInputAction(chatFragment, 2);
                        composerImpl3.q0(remembered2);
                    }
                    ProductCard.render(modifier2, this.title, function02, (pc.c_2) remembered2, composer2, 54, 0);
                }
                return bc.Q_2.a;
        }
    }
}
