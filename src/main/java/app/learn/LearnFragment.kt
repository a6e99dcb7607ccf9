/*
 * Hosts the learn tab in a fragment. A header drawn from LearnViewModel's UI state holds the
 * courses/programs choice and the bell. Below the header, and only while the courses choice is
 * selected, the enrolled-courses list is drawn from a second view model. Selecting a tab writes
 * the choice into the UI state and reports it to trackTab; the bell opens the notifications inbox
 * through the router.
 */
package app.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.blocks.CourseViewModel
import app.course.ui.MyCoursesList
import app.inbox.ViewOwner
import app.theme.AppTheme
import kotlinx.coroutines.flow.update
import org.galralix.app.AppRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The main screen's learn tab: its title and bell, the choice of courses or programs, and the enrolled courses. */
class LearnFragment : Fragment() {

    /**
     * The starting tab comes from the openTab argument as an enum name, and LearnType.COURSES's
     * name is used when it is absent.
     */
    val viewModel: LearnViewModel by viewModel { parametersOf(arguments?.getString(ARG_OPEN_TAB) ?: LearnType.COURSES.name) }

    /** The enrolled-courses list shown below the header while the courses choice is selected. */
    val coursesViewModel: CourseViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val state by vm.uiState.collectAsState()
                    Column(modifier = Modifier.fillMaxSize()) {
                        // A tab change rewrites the view model's state with an update that copies
                        // it with only learnType changed, and then calls trackTab. The bell looks
                        // up the router from Koin's global context at click time and navigates to
                        // a new ViewOwner.
                        LearnScreen(
                            state,
                            onTabSelected = { type ->
                                vm.uiState.update { it.copy(learnType = type) }
                                vm.trackTab(type)
                            },
                            onNotificationsClick = {
                                GlobalContext.get().get<AppRouter>().navigateTo(requireActivity().supportFragmentManager, ViewOwner())
                            },
                        )
                        // On the programs choice, only the header is shown.
                        if (state.learnType == LearnType.COURSES) {
                            // weight(1f) gives the list the Column's remaining height below the
                            // header.
                            MyCoursesList(
                                coursesViewModel,
                                onAction = { action -> coursesViewModel.onAction(action, parentFragmentManager) },
                                onCourseClick = { course -> coursesViewModel.openCourse(requireActivity().supportFragmentManager, course) },
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The key under which a caller passes the initial tab's enum name.
         */
        const val ARG_OPEN_TAB = "openTab"
    }
}
