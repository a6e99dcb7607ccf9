/*
 * Fixed two-element integer table named attrs; the class cannot be instantiated.
 */
package media;

public final class ThemeAttrs {
    public static final int[] attrs = {2130968883, 2130969193};

    private ThemeAttrs() {
    }
}
