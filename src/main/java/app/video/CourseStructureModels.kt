package app.video

import app.ui5.BlockType
import java.util.Date

/** A block's completion as the course structure reports it. */
enum class BlockState { UNKNOWN }

/** The points earned of those possible in a graded block. */
data class AssignmentProgress(val assignmentType: String, val numPointsEarned: Float, val numPointsPossible: Float)

/** One block of a course: a section (chapter), a subsection (sequential), a unit or a component; [childIds] are its children. */
data class BlockList2(
    val id: String,
    val blockId: String,
    val lmsWebUrl: String,
    val legacyWebUrl: String,
    val studentViewUrl: String,
    val type: BlockType,
    val displayName: String,
    val graded: Boolean,
    val studentViewData: StudentViewData?,
    val studentViewMultiDevice: Boolean,
    val blockCounts: BlockCounts,
    val childIds: List<String>,
    val descendantsType: BlockType,
    val completion: Double,
    val containsGatedContent: Boolean,
    val state: BlockState,
    val assignmentProgress: AssignmentProgress?,
    val due: Date?,
) {
    fun isCompleted() = completion == 1.0
}

data class EnrollmentDetails(val created: Date?, val mode: String?, val isActive: Boolean, val upgradeDeadline: Date?)

data class CoursewareAccess(
    val hasAccess: Boolean,
    val errorCode: String,
    val developerMessage: String,
    val userMessage: String,
    val additionalContextUserMessage: String,
    val userFragment: String,
)

data class CourseAccessDetails(
    val hasUnmetPrerequisites: Boolean,
    val isTooEarly: Boolean,
    val isStaff: Boolean,
    val auditAccessExpires: Date?,
    val coursewareAccess: CoursewareAccess?,
)

/** The course's assignments done of all. */
data class CourseProgress(val assignmentsCompleted: Int, val totalAssignmentsCount: Int)

/** A course's blocks ([blockData], [root] the course block) with the course's own facts. */
data class CourseStructure(
    val root: String,
    val blockData: List<BlockList2>,
    val id: String,
    val name: String,
    val number: String,
    val org: String,
    val start: Date?,
    val startDisplay: String,
    val startType: String,
    val end: Date?,
    val media: VideoMedia?,
    val courseAccessDetails: CourseAccessDetails,
    val certificate: String?,
    val isSelfPaced: Boolean,
    val progress: CourseProgress?,
    val enrollmentDetails: EnrollmentDetails,
    val courseGradingPolicy: Any?,
)
