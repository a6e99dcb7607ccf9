package org.soltenex.mobile.util;

import org.soltenex.mobile.R;

/**
 * The badge a course date carries, with the label that shows it.
 */
public enum CourseDateType {
    BLANK(0),
    TODAY(R.string.date_badge_today),
    COMPLETED(R.string.date_badge_completed),
    PAST_DUE(R.string.date_badge_past_due),
    DUE_NEXT(R.string.date_badge_due_next),
    NOT_YET_RELEASED(R.string.date_badge_not_yet_released);

    private final int label;

    CourseDateType(int label) {
        this.label = label;
    }

    /** The string resource of the badge's label, or 0 for none. */
    public int getLabel() {
        return label;
    }
}
