/*
 * Declares the single step that turns a set of tags into a U5.a_2; CallableTask calls it through
 * CalendarViewModel.tagResolver.
 */
package app.telemetry2;

import java.util.Set;

public interface TagResolver {
    U5.a_2 resolveTags(Set set);
}
