package app.chat2

import androidx.fragment.app.Fragment
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject

/**
 * The discovery host that takes a search query in its argument "query_search" and hands it on to the course search
 * each time it starts (DispatchingSuspendLambda kind 3).
 */
class SearchDialogFragment : Fragment() {

    val router: AppRouter by inject()

    override fun onStart() {
        super.onStart()
        openSearch(arguments?.getString("query_search", "") ?: "")
    }

    /**
     * An empty query does nothing; any other opens the course search, then the stored query argument is overwritten,
     * so that coming back here does not search again.
     */
    fun openSearch(query: String) {
        if (query.length > 0) {
            router.openSearch(requireActivity().supportFragmentManager, query)
            arguments?.putString("query_search", "")
        }
    }
}
