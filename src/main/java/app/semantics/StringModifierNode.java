/*
 * Writes value, null included, into a semantics receiver under key m1.A_2.B.
 */
package app.semantics;

public final class StringModifierNode extends E0.w_2 implements e1.g1_2 {
    public String value;

    @Override
    public final void w(m1.H_2 receiver) {
        String str = this.value;
        wc.n[] properties = m1.D_2.a;
        m1.A_2.a_4.getClass();
        m1.G_2 semanticsKey = m1.A_2.B;
        wc.n property = m1.D_2.a[15];
        semanticsKey.getClass();
        receiver.a(semanticsKey, str);
    }
}
