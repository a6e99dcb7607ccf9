package course.outline.ui

import app.video.BlockList2
import app.video.CourseStructure

/** What the course outline shows: loading, or the course with its sections' subsections and which sections are open. */
sealed class CourseOutlineUIState {
    object Loading : CourseOutlineUIState()

    data class CourseData(
        val courseStructure: CourseStructure,
        val courseSubSections: Map<String, List<BlockList2>>,
        val courseSectionsState: Map<String, Boolean>,
        val resumeBlock: BlockList2?,
    ) : CourseOutlineUIState()
}
