/*
 * Whether an intrinsic query asks for minimum or maximum size.
 */
package ui.layout;

import enums.EnumEntryList;
import runtime.EnumEntriesHelper;

public enum IntrinsicSizeMode {
    Min,
    Max;

    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

}
