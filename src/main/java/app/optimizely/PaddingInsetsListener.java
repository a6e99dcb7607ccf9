/*
 * Grows a view's relative padding by the window insets and reads fields from h_2 values. The JSON
 * constructor only reads six billing keys and keeps none of them.
 */
package app.optimizely;

import J9.r_2;
import J9.s_2;

import Jc.f_2;

import S1.p_2;

import X1.h_2;

import android.view.View;

import b2.I0_2;
import b2.V_2;

import app.dispatch4.O_2;

import java.util.WeakHashMap;

import org.json.JSONObject;

public final class PaddingInsetsListener implements f_2, p_2, O_2, l.b_2, r_2 {
    /**
     * The opt getters return defaults for missing keys, so absent fields throw nothing.
     */
    public PaddingInsetsListener(JSONObject v) {
        v.optString("billingPeriod");
        v.optString("priceCurrencyCode");
        v.optString("formattedPrice");
        v.optLong("priceAmountMicros");
        v.optInt("recurrenceMode");
        v.optInt("billingCycleCount");
    }

    /**
     * Mutates padding in place: the bottom inset goes to d, and in right-to-left layout c goes to
     * start and b to end, otherwise b to start and c to end.
     */
    @Override
    public final I0_2 a(View view, I0_2 insets, s_2 padding) {
        int d = padding.d;
        padding.d = d + insets.a();
        WeakHashMap registry = V_2.a;
        boolean isLayoutRtl = view.getLayoutDirection() == 1;
        int b = insets.b();
        int c = insets.c();
        padding.a += isLayoutRtl ? c : b;
        int newC = padding.c;
        if (!isLayoutRtl) {
            b = c;
        }
        padding.c = newC + b;
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return insets;
    }

    @Override
    public final int b(Object level) {
        return ((h_2) level).c;
    }

    @Override // S1.p_2
    public final boolean c(Object level) {
        return ((h_2) level).d;
    }

    public PaddingInsetsListener() {
    }
}
