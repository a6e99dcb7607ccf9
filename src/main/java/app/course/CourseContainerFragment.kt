/*
 * Hosts one course behind a tab bar built from CourseContainerTab, with the course id and name
 * read from the arguments that newInstance sets. Selecting a tab replaces the child fragment in
 * R.id.course_container. Outline and videos are swapped in at once. Discussions are swapped in
 * only after a coroutine reads the cached course config to decide whether posting is enabled.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.repository.CacheBackedRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.videos.CourseVideosFragment
import com.google.android.material.tabs.TabLayout
import course.outline.ui.CourseOutlineFragment
import org.galralix.app.R
import org.galralix.app.databinding.FragmentCourseContainerBinding

/** The tabs of the course container that the build holds: the course's outline, its videos and its discussions. */
enum class CourseContainerTab(val titleResId: Int) {
    /**
     * The entry order is the tab order: tabs are added in entries order and looked up again by
     * entries[tab.position], so the two must stay aligned.
     */
    HOME(R.string.course_tab_home),
    VIDEOS(R.string.course_tab_videos),
    DISCUSSIONS(R.string.course_tab_discussions),
}

/** The course in its arguments: its tabs, each tab's screen a child fragment below them. */
class CourseContainerFragment : Fragment() {

    private val repository: CacheBackedRepository by inject()

    lateinit var binding: FragmentCourseContainerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCourseContainerBinding.inflate(inflater, container, false)
        // Tab selection is handled by the listener below, which turns each tab's position back
        // into its enum entry.
        CourseContainerTab.entries.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.titleResId)) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(CourseContainerTab.entries[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab is selected from the start; its screen is shown at once.
        if (savedInstanceState == null) showTab(CourseContainerTab.HOME)
        // On recreation with saved state no tab is shown here; the child fragment manager restores
        // the one that was last committed.
        return binding.root
    }

    private fun showTab(tab: CourseContainerTab) {
        // requireArguments throws if the fragment has no arguments; a missing key becomes an empty
        // string through orEmpty.
        val courseId = requireArguments().getString(ARG_COURSE_ID).orEmpty()
        val courseName = requireArguments().getString(ARG_COURSE_NAME).orEmpty()
        val fragment = when (tab) {
            CourseContainerTab.HOME -> CourseOutlineFragment.newInstance(courseId, courseName)
            CourseContainerTab.VIDEOS -> CourseVideosFragment.newInstance(courseId, courseName)
            // Returning here leaves showTab before the commit below, because the discussions
            // fragment is committed inside openDiscussions' coroutine.
            CourseContainerTab.DISCUSSIONS -> return openDiscussions(courseId)
        }
        childFragmentManager.beginTransaction().replace(R.id.course_container, fragment).commit()
    }

    /** Shows the course's discussion entry, told by the course's discussion settings whether posting is enabled. */
    private fun openDiscussions(courseId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception from getCachedConfig is caught by runCatching and turns into posting
            // disabled (false).
            val isPostingEnabled = runCatching { repository.getCachedConfig(courseId, false).isPostingEnabled }.getOrDefault(false)
            val fragment = discussion.DiscussionFragment().apply {
                arguments = bundleOf("courseId" to courseId, "isPostingEnabled" to isPostingEnabled)
            }
            // The commit runs whenever the config read finishes, inside the view lifecycle scope,
            // so it is cancelled if the view is destroyed first.
            childFragmentManager.beginTransaction().replace(R.id.course_container, fragment).commit()
        }
    }

    companion object {
        const val ARG_COURSE_ID = "courseId"
        const val ARG_COURSE_NAME = "courseName"

        /**
         * Packs the course id and name under ARG_COURSE_ID and ARG_COURSE_NAME, which showTab
         * reads back.
         */
        fun newInstance(courseId: String, courseName: String) =
            CourseContainerFragment().apply { arguments = bundleOf(ARG_COURSE_ID to courseId, ARG_COURSE_NAME to courseName) }
    }
}
