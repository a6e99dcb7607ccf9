package app.course.model

import java.util.Date

/** What the home dashboard shows: a page of the user's courses, its settings and the course last worked on. */
data class HomeData(val courses: CoursePage, val config: HomeConfig, val lastCourse: Enrollment?)

/** One page of enrollments. */
data class CoursePage(val pageInfo: PageInfo, val items: List<Enrollment>)

/** Where a page stands: [page] counts from 0; [nextPage] is empty on the last page. */
data class PageInfo(val count: Int, val page: Int, val nextPage: String, val previousPage: String)

data class HomeConfig(val features: FeatureFlags)

data class FeatureFlags(
    val homeworkEnabled: Boolean,
    val completionEnabled: Boolean,
    val resumeEnabled: Boolean,
    val gridEnabled: Boolean,
)

/** One of the user's enrollments: its course, progress, the unit last visited and the homework. */
data class Enrollment(
    val enrolledAt: Date,
    val created: String,
    val mode: String,
    val isActive: Boolean,
    val course: Course,
    val certificate: EnrollmentTag,
    val progress: Progress,
    val unit: CourseUnit?,
    val homeworkSummary: HomeworkSummary?,
    val auditAccessExpires: Date?,
) {
    fun isCompleted() = progress.total > 0 && progress.completed >= progress.total
}

data class EnrollmentTag(val certificateUrl: String)

data class Progress(val completed: Int, val total: Int)

/** The unit last visited: its section, the path to it, its block and name. */
data class CourseUnit(val moduleId: String, val modulePath: List<String>, val blockId: String, val name: String)

/** Homework past due ([pending]) and still to come ([upcoming]). */
data class HomeworkSummary(val pending: List<Homework>, val upcoming: List<Homework>)

data class Homework(val title: String, val date: Date, val blockId: String?, val type: String)

/** The course of an enrollment. */
data class Course(
    val id: String,
    val name: String,
    val number: String,
    val organization: String,
    val orgLogo: String?,
    val startDate: Date?,
    val schedulePeriod: String,
    val scheduleType: String,
    val endDate: Date?,
    val upgradeDeadline: String,
    val subscriptionId: String,
    val options: CourseOptions?,
    val media: media.CourseMedia?,
    val imagePath: String,
    val aboutUrl: String,
    val owner: CourseOwner,
    val updatesUrl: String,
    val handoutsUrl: String,
    val discussionUrl: String,
    val videoOutline: String,
    val isSelfPaced: Boolean,
)

/** Whether the learner may open the course, and the messages when not. */
data class CourseOptions(
    val hasAccess: Boolean,
    val errorCode: String,
    val developerMessage: String,
    val userMessage: String,
    val additionalContextUserMessage: String,
    val userFragment: String,
)

/** The sharing parameters of the course's links. */
data class CourseOwner(val facebook: String, val twitter: String)
