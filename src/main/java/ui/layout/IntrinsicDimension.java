/*
 * Axis an intrinsic size query concerns; entries are cached in $ENTRIES.
 */
package ui.layout;

import enums.EnumEntryList;
import runtime.EnumEntriesHelper;

public enum IntrinsicDimension {
    Width,
    Height;

    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

}
