/*
 * Five layout phases: measuring and laying out, each with a lookahead variant, plus Idle.
 */
package ui.layout;

import enums.EnumEntryList;
import runtime.EnumEntriesHelper;

public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle;

    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

}
