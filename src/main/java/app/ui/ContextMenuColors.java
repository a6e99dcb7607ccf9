/*
 * Immutable holder of five color values for context menu items. Its equals, hashCode and toString
 * each cover all five fields.
 */
package app.ui;

import A.U_2;

import L0.H_2;
import L0.I_2;

import bc.J_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared through I_2.d in declaration order, returning false at the first
        // mismatch; null or any other type is never equal.
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            if (!I_2.d(this.backgroundColor, contextMenuColors.backgroundColor)) {
                return false;
            }
            if (!I_2.d(this.textColor, contextMenuColors.textColor)) {
                return false;
            }
            if (!I_2.d(this.iconColor, contextMenuColors.iconColor)) {
                return false;
            }
            if (!I_2.d(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
                return false;
            }
            return I_2.d(this.disabledIconColor, contextMenuColors.disabledIconColor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        H_2 colorCompanion = I_2.b;
        bc.I_2 unsignedCompanion = J_2.c;
        // Starts from Long.hashCode(backgroundColor) * 31 and feeds textColor, iconColor and
        // disabledTextColor through nested ee.f_2.c calls with 31.
        // Long.hashCode(disabledIconColor) is added last.
        int hash = ee.f_2.c(ee.f_2.c(ee.f_2.c(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each U_2.x call receives one color and the label of the next field, so the builder ends
        // each step with a label waiting for its value. disabledIconColor is appended through
        // I_2.j before the closing parenthesis.
        U_2.x(backgroundColor, ", textColor=", builder);
        U_2.x(textColor, ", iconColor=", builder);
        U_2.x(iconColor, ", disabledTextColor=", builder);
        U_2.x(disabledTextColor, ", disabledIconColor=", builder);
        builder.append((Object) I_2.j(disabledIconColor));
        builder.append(')');
        return builder.toString();
    }
}
