/*
 * Applies a choice made in the filter and sort sheet: selectionKey decides which state is updated
 * and which callback receives the item's c value, and then, on every call, a ProfileLauncher is
 * handed to Bc.H_2.z with scope.
 */
package app.discussion2

import app.suspend.Y0_2
import n0.m0_2
import sheet.ProfileLauncher

class FilterSortHandler(
    val onFilterChange: (Any?) -> Unit,
    val onSortChange: (Any?) -> Unit,
    val scope: Bc.D_2,
    val selectionKey: m0_2<*>,
    val filterState: m0_2<bc.t_2<*, *>>,
    val sortState: m0_2<bc.t_2<*, *>>,
    val sheetState: Y0_2,
    val listState: K.w_2
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as bc.t_2<*, *>
        // A null key or any other string updates no state and calls no callback, but the launch
        // below still runs.
        val key = selectionKey.value as String?
        if (key == "filter_type") {
            // Najpierw aktualizacja lokalnego stanu, potem powiadomienie zewnętrzne
            val filter = filterState
            filter.value = item
            val filterValue = filter.value.c
            onFilterChange(filterValue)
        } else if (key == "sort_type") {
            val sort = sortState
            sort.value = item
            val sortValue = sort.value.c
            onSortChange(sortValue)
        }
        // Po wyborze uruchamiamy korutynę ze stanem arkusza i listy
        val launcher = ProfileLauncher(sheetState, listState, null, 1)
        Bc.H_2.z(scope, null, null, launcher, 3)
        return Unit
    }
}
