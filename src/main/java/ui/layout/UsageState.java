/*
 * Three usage states: inside a measure block, inside a layout block, or unused.
 */
package ui.layout;

import enums.EnumEntryList;
import runtime.EnumEntriesHelper;

public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

}
