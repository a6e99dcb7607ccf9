/*
 * Two visibility events, with an entries list built from values().
 */
package app.translation;

public enum ViewVisibilityEvent {
    VIEW_APPEAR, VIEW_DISAPPEAR;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
