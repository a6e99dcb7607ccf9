/*
 * Provides three shared IconSpec constants, built once when the class initializes.
 * notificationIcon comes from a 24 by 24 vector; unreadIcon and emptyIcon reuse IconSpec.UNREAD
 * and IconSpec.EMPTY. The vector is read from a static field and built only while that field is
 * null. It is then stored back, so any other reader of the field gets the same object.
 */
package app.inbox;

import L0.H0_2;
import L0.I_2;
import L0.L0_2;

import R0.K_2;

import app.appdata.IconSpec;

import app.dispatch5.H_2;

public final class NotificationIcons {
    public static final NotificationIcons INSTANCE = new NotificationIcons();
    public static final IconSpec unreadIcon;
    public static final IconSpec emptyIcon;
    public static final IconSpec notificationIcon;

    static {
        Object companion = IconSpec.defaultValue;
        int outlinedIcons = e0.c_2.b_2.a;
        R0.g_2 vector = i0.d_2.a;
        // Builds the outlined notifications vector once and caches it.
        if (vector == null) {
            B1.g_2 defaultSize = B1.h_2.c;
            R0.e_2 builder = new R0.e_2("Outlined.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            H_2 defaultPath = K_2.a;
            long fillColor = I_2.c;
            H0_2 fill = new H0_2(fillColor);
            int pathStyle = L0_2.c;
            // The calls on path run in this order, and their result, path.a, is added to the
            // builder together with the fill colour and path style.
            R0.h_2 path = new R0.h_2();
            path.i(12.0F, 22.0F);
            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(-4.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.b();
            path.i(18.0F, 16.0F);
            path.n(-5.0F);
            path.d(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
            path.g(13.5F, 4.0F);
            path.d(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
            path.l(-1.5F, 0.67F, -1.5F, 1.5F);
            path.n(0.68F);
            path.c(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
            path.n(5.0F);
            path.h(-2.0F, 2.0F);
            path.n(1.0F);
            path.f(16.0F);
            path.n(-1.0F);
            path.h(-2.0F, -2.0F);
            path.b();
            path.i(16.0F, 17.0F);
            path.g(8.0F, 17.0F);
            path.n(-6.0F);
            path.d(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
            path.l(4.0F, 2.02F, 4.0F, 4.5F);
            path.n(6.0F);
            path.b();
            R0.e_2.a(builder, path.a, 0, fill, pathStyle);
            // The builder's result becomes both the cached value and the vector inside
            // notificationIcon.
            vector = builder.b();
            i0.d_2.a = vector;
        }
        notificationIcon = new IconSpec(vector, 2131952531, 2131952532, null);
        unreadIcon = IconSpec.UNREAD;
        emptyIcon = IconSpec.EMPTY;
    }


}
