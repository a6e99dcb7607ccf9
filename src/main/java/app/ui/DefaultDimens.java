/*
 * Holds fixed sizing and text constants as static fields, each assigned once in the static
 * initializer; the private constructor leaves INSTANCE as the only instance.
 */
package app.ui;

import A1.y_2;

import E0.i_2;

import t1.E_2;

public final class DefaultDimens {
    public static final DefaultDimens INSTANCE = new DefaultDimens();
    public static final float MinWidth;
    public static final float MaxWidth;
    public static final float SmallPadding;
    public static final float DividerWidth;
    public static final float BorderWidth;
    public static final i_2 HorizontalAlignment;
    public static final int TextAlignment;
    public static final float IconSize;
    public static final float Spacing;
    public static final float LargeSpacing;
    public static final float MinimumAlpha;
    public static final float IconSpacing;
    public static final long LabelFontSize;
    public static final E_2 FontFamily;
    public static final long TextSize;
    public static final long TextIncrease;

    static {
        B1.g_2 defaults = B1.h_2.c;
        MinWidth = 112;
        MaxWidth = 280;
        SmallPadding = 48;
        DividerWidth = 3;
        BorderWidth = 4;
        // The getClass result is discarded; the call only dereferences the companion before the
        // sibling field is read.
        E0.e_2.a.getClass();
        HorizontalAlignment = E0.d_2.l;
        y_2.b.getClass();
        TextAlignment = y_2.g;
        IconSize = 12;
        Spacing = 8;
        LargeSpacing = 24;
        MinimumAlpha = 1;
        // IconSpacing copies Spacing, so both are 8, and Spacing must stay assigned above this
        // line for the read to compile.
        IconSpacing = Spacing;
        // Font sizes are packed into longs by R6.l_2.o, here from 14 and below from 20, rather
        // than stored as plain floats.
        LabelFontSize = R6.l_2.o(14);
        E_2.c.getClass();
        FontFamily = E_2.j;
        TextSize = R6.l_2.o(20);
        TextIncrease = R6.l_2.s(0.1F, 4294967296L);
    }

    private DefaultDimens() {}
}
