/*
 * Defers tag resolution for a CalendarViewModel. call() returns null while settings.enabled is
 * off; otherwise it resolves the stored tag set through tagResolver.
 */
package app.telemetry2;

import java.util.Set;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int mode;
    public final CalendarViewModel owner;
    public final Set tags;

    public CallableTask(CalendarViewModel calendarViewModel, Set set, int i) {
        this.mode = i;
        this.owner = calendarViewModel;
        this.tags = set;
    }

    @Override
    public final Object call() {
        // Mode 0 also runs the resolved tags through encoder.c and returns both in a bc.t_2; every
        // other mode returns only the resolved tags.
        switch (this.mode) {
            case 0:
                CalendarViewModel calendarViewModel = this.owner;
                Set set = this.tags;
                if (!calendarViewModel.settings.enabled.get()) {
                    return null;
                }
                U5.a_2 resolvedTags = calendarViewModel.tagResolver.resolveTags(set);
                return new bc.t_2(resolvedTags, calendarViewModel.encoder.c(resolvedTags));
            default:
                CalendarViewModel otherViewModel = this.owner;
                Set otherSet = this.tags;
                if (otherViewModel.settings.enabled.get()) {
                    return otherViewModel.tagResolver.resolveTags(otherSet);
                }
                return null;
        }
    }
}
