/*
 * Click action for one settings entry. It stores the entry as selected and sets the expanded state
 * to false. It then passes the entry found at index in SettingsEntry.getEntries() to onSelect.
 */
package app.settings;

import bc.Unit;

import n0.MutableState;

import pc.Function0;
import pc.Function1;

public final class SelectEntryAction implements Function0 {
    public final SettingsEntry entry;
    public final Function1 onSelect;
    public final int index;
    public final MutableState selectedState;
    public final MutableState expandedState;

    public SelectEntryAction(SettingsEntry entry, Function1 onSelect, int index, MutableState selectedState, MutableState expandedState) {
        this.entry = entry;
        this.onSelect = onSelect;
        this.index = index;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        selectedState.setValue(this.entry);
        expandedState.setValue(Boolean.FALSE);
        // The callback gets the element at index, looked up after both state writes, not the
        // stored entry field.
        Object selected = SettingsEntry.getEntries().get(index);
        onSelect.invoke(selected);
        return Unit.INSTANCE;
    }
}
