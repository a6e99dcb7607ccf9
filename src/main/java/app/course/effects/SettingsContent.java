/*
 * Two-argument callback that renders one stored string in a style chosen by kind. invoke casts its
 * first argument to W_2 and its second to a Number. Kinds 0, 6, 7, 11 and any kind outside 0 to 13
 * hand the text to a named helper such as SettingsTexts.SectionTitle. The rest pass it to P2_2.b
 * with a color from CourseInfoProvider.colors and a style from CourseStateProvider.typography.
 * Most of those branches first test the int's low two bits and may call Z() and stop without
 * rendering. Every branch returns Q_2.a.
 */
package app.course.effects;

import A1.O_2;
import I.y0;
import app.media2.ProductCard;
import app.screen3.PurchaseScreenKt;
import app.theme.CourseInfoProvider;
import app.theme.CourseStateProvider;
import bc.Q_2;
import app.suspend.G0_2;
import app.suspend.P2_2;
import app.semantics.l1_2;
import n0.N_2;
import n0.P_2;
import n0.W_2;
import n0.r0_2;

public final class SettingsContent implements pc.e_2 {
    public final int kind;
    public final String text;

    public SettingsContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * Here kind is taken from the third argument.
     */
    public SettingsContent(String str, int i, int i1) {
        this.kind = i1;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str2 = this.text;
        switch (this.kind) {
            case 0:
                W_2 composerScope2 = (W_2) obj;
                ((Number) obj2).intValue();
                // The helper branches pass the text with P_2.D(1) and skip the bit test that the
                // P2_2.b branches run.
                SettingsTexts.SectionTitle(str2, composerScope2, P_2.D(1));
                return Q_2.a;
            case 1:
                W_2 composerScope22 = (W_2) obj;
                // Shared guard, shown with two inputs. With the int 6, 6 & 3 is 2, so H() is
                // checked; if it returns true, Z() is called and the branch returns without
                // calling P2_2.b. With 7, 7 & 3 is 3, and the branch goes straight to P2_2.b.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer = (N_2) composerScope22;
                    if (composer.H()) {
                        composer.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals = n0.o_2.a;
                // Case 1 is the only branch that uses the titleText color. Its second argument
                // comes from y0.c with 1.0f.
                E0.x_2 c = y0.c(E0.x_2.a, 1.0f);
                G0_2 materialTheme = G0_2.a;
                // Branches that pass a non-null second argument also pass 48 and 65528 as trailing
                // ints. Cases 2, 5, 8, 9 and 10, which pass null, use 0 and 65530 instead.
                P2_2.b(str2, c, CourseInfoProvider.colors(materialTheme, composerScope22).titleText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme, composerScope22).body, composerScope22, 48, 0, 65528);
                return Q_2.a;
            case 2:
                W_2 composerScope23 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer2 = (N_2) composerScope23;
                    if (composer2.H()) {
                        composer2.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals2 = n0.o_2.a;
                G0_2 materialTheme2 = G0_2.a;
                // Case 2 uses the hintText color with a null second argument.
                P2_2.b(str2, null, CourseInfoProvider.colors(materialTheme2, composerScope23).hintText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme2, composerScope23).body, composerScope23, 0, 0, 65530);
                return Q_2.a;
            case 3:
                W_2 composerScope24 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer3 = (N_2) composerScope24;
                    if (composer3.H()) {
                        composer3.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals3 = n0.o_2.a;
                // Case 3 passes E0.x_2.a and "txt_search_placeholder" to l1_2.A, then passes that
                // result and 1.0f to y0.c. Case 12 calls l1_2.A with "txt_email_placeholder" and
                // skips y0.c.
                E0.x_2 c2 = y0.c(l1_2.A(E0.x_2.a, "txt_search_placeholder"), 1.0f);
                G0_2 materialTheme3 = G0_2.a;
                P2_2.b(str2, c2, CourseInfoProvider.colors(materialTheme3, composerScope24).hintText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme3, composerScope24).body, composerScope24, 48, 0, 65528);
                return Q_2.a;
            case 4:
                W_2 composerScope25 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer4 = (N_2) composerScope25;
                    if (composer4.H()) {
                        composer4.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals4 = n0.o_2.a;
                G0_2 materialTheme4 = G0_2.a;
                // Case 4 alone fills extra slots. It passes O_2.c and 2 in the middle, the label
                // style, and trailing ints 0, 3120 and 55290.
                P2_2.b(str2, null, CourseInfoProvider.colors(materialTheme4, composerScope25).bodyText, 0L, null, 0L, null, null, 0L, O_2.c, false, 2, 0, null, CourseStateProvider.typography(materialTheme4, composerScope25).label, composerScope25, 0, 3120, 55290);
                return Q_2.a;
            case 5:
                W_2 composerScope26 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer5 = (N_2) composerScope26;
                    if (composer5.H()) {
                        composer5.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals5 = n0.o_2.a;
                G0_2 materialTheme5 = G0_2.a;
                // Cases 9 and 10 pass exactly the same arguments as this case: bodyText with the
                // body style. Case 8 differs only in using the label style.
                P2_2.b(str2, null, CourseInfoProvider.colors(materialTheme5, composerScope26).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme5, composerScope26).body, composerScope26, 0, 0, 65530);
                return Q_2.a;
            case 6:
                W_2 composerScope27 = (W_2) obj;
                ((Number) obj2).intValue();
                ProductCard.Heading(str2, composerScope27, P_2.D(1));
                return Q_2.a;
            case 7:
                W_2 composerScope28 = (W_2) obj;
                ((Number) obj2).intValue();
                ProductCard.Body(str2, composerScope28, P_2.D(1));
                return Q_2.a;
            case 8:
                W_2 composerScope29 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer6 = (N_2) composerScope29;
                    if (composer6.H()) {
                        composer6.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals6 = n0.o_2.a;
                G0_2 materialTheme6 = G0_2.a;
                P2_2.b(str2, null, CourseInfoProvider.colors(materialTheme6, composerScope29).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme6, composerScope29).label, composerScope29, 0, 0, 65530);
                return Q_2.a;
            case 9:
                W_2 composerScope210 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer7 = (N_2) composerScope210;
                    if (composer7.H()) {
                        composer7.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals7 = n0.o_2.a;
                G0_2 materialTheme7 = G0_2.a;
                P2_2.b(str2, null, CourseInfoProvider.colors(materialTheme7, composerScope210).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme7, composerScope210).body, composerScope210, 0, 0, 65530);
                return Q_2.a;
            case 10:
                W_2 composerScope211 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer8 = (N_2) composerScope211;
                    if (composer8.H()) {
                        composer8.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals8 = n0.o_2.a;
                G0_2 materialTheme8 = G0_2.a;
                P2_2.b(str2, null, CourseInfoProvider.colors(materialTheme8, composerScope211).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme8, composerScope211).body, composerScope211, 0, 0, 65530);
                return Q_2.a;
            case 11:
                W_2 composerScope212 = (W_2) obj;
                ((Number) obj2).intValue();
                ProductCard.Caption(str2, composerScope212, P_2.D(1));
                return Q_2.a;
            case 12:
                W_2 composerScope213 = (W_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    N_2 composer9 = (N_2) composerScope213;
                    if (composer9.H()) {
                        composer9.Z();
                        return Q_2.a;
                    }
                }
                r0_2 composeLocals9 = n0.o_2.a;
                E0.x_2 c3 = l1_2.A(E0.x_2.a, "txt_email_placeholder");
                G0_2 materialTheme9 = G0_2.a;
                P2_2.b(str2, c3, CourseInfoProvider.colors(materialTheme9, composerScope213).hintText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.typography(materialTheme9, composerScope213).body, composerScope213, 48, 0, 65528);
                return Q_2.a;
            case 13:
                W_2 composerScope214 = (W_2) obj;
                // Case 13 reads the int once and passes two values to W: its lowest bit, and
                // whether its low two bits differ from 2. For example, 2 gives W(0, false) and 3
                // gives W(1, true). Only a true result renders; otherwise Z() is called.
                int intValue = ((Number) obj2).intValue();
                N_2 composer10 = (N_2) composerScope214;
                if (composer10.W(intValue & 1, (intValue & 3) != 2)) {
                    r0_2 composeLocals10 = n0.o_2.a;
                    // The text goes inside an Object array to h7.o_2.R along with a fixed resource
                    // id. That result, not the raw text, is passed on, and the remaining slots
                    // hold zero, null or false.
                    P2_2.b(h7.o_2.R(2131952034, new Object[]{str2}, composer10), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.Z();
                }
                return Q_2.a;
            default:
                W_2 composerScope215 = (W_2) obj;
                ((Number) obj2).intValue();
                // Any unmatched kind, negative ones included, renders through
                // PurchaseScreenKt.IconLabel.
                PurchaseScreenKt.IconLabel(str2, composerScope215, P_2.D(1));
                return Q_2.a;
        }
    }
}
