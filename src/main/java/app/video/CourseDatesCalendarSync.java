/*
 * A Serializable value holding four calendar-sync flags, all false when built with the no-argument
 * constructor. equals checks the four flags in turn and stops at the first mismatch. hashCode
 * combines the flags in the same order, and toString lists them by name.
 */
package app.video;

import app.common.HashUtils;
import app.dispatch.ComposeUtils;

import java.io.Serializable;

public final class CourseDatesCalendarSync implements Serializable {
    public final boolean isEnabled;
    public final boolean isSelfPacedEnabled;
    public final boolean isInstructorPacedEnabled;
    public final boolean isDeepLinkEnabled;

    public CourseDatesCalendarSync() {
        this(false, false, false, false);
    }

    public CourseDatesCalendarSync(boolean isEnabled,
                                   boolean isSelfPacedEnabled,
                                   boolean isInstructorPacedEnabled,
                                   boolean isDeepLinkEnabled) {
        this.isEnabled = isEnabled;
        this.isSelfPacedEnabled = isSelfPacedEnabled;
        this.isInstructorPacedEnabled = isInstructorPacedEnabled;
        this.isDeepLinkEnabled = isDeepLinkEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDatesCalendarSync)) {
            return false;
        }
        CourseDatesCalendarSync other = (CourseDatesCalendarSync) obj;
        if (!(this.isEnabled == other.isEnabled)) {
            return false;
        }
        if (!(this.isSelfPacedEnabled == other.isSelfPacedEnabled)) {
            return false;
        }
        if (!(this.isInstructorPacedEnabled == other.isInstructorPacedEnabled)) {
            return false;
        }
        if (!(this.isDeepLinkEnabled == other.isDeepLinkEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from isEnabled. Boolean.hashCode gives 1231 for true and 1237 for false,
        // so isEnabled = true starts at 1231 × 31 = 38161. The next two flags go through
        // HashUtils.combine with 31, and isDeepLinkEnabled's hash is added last with no
        // multiplier.
        int result = Boolean.hashCode(this.isEnabled) * 31;
        result = HashUtils.combine(result, 31, this.isSelfPacedEnabled);
        result = HashUtils.combine(result, 31, this.isInstructorPacedEnabled);
        return Boolean.hashCode(this.isDeepLinkEnabled) + result;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "isDeepLinkEnabled=". The last flag and the closing
        // parenthesis are passed to ComposeUtils.appendValue together with that builder.
        return ComposeUtils.appendValue(new StringBuilder("CourseDatesCalendarSync(isEnabled=").append(this.isEnabled)
                .append(", isSelfPacedEnabled=").append(this.isSelfPacedEnabled)
                .append(", isInstructorPacedEnabled=").append(this.isInstructorPacedEnabled)
                .append(", isDeepLinkEnabled="), this.isDeepLinkEnabled, ')');
    }
}
