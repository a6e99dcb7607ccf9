package org.galralix.core.data.model.room

import media.CourseMedia
import model.CourseCertificate
import model.CourseSharingUtmParameters
import model.CoursewareAccess

/** A course's enrollment details as course_enrollment_details_table keeps them. */
data class CourseEnrollmentDetailsEntity(
    val id: String,
    val courseUpdates: String,
    val courseHandouts: String,
    val discussionUrl: String,
    val courseAccessDetails: CourseAccessDetails,
    val certificate: CourseCertificate?,
    val enrollmentDetails: EnrollmentDetails,
    val courseInfoOverview: CourseInfoOverview
)

/** Whether and how the learner may open the course. */
data class CourseAccessDetails(
    val hasUnmetPrerequisites: Boolean,
    val isTooEarly: Boolean,
    val isStaff: Boolean,
    val auditAccessExpires: String?,
    val coursewareAccess: CoursewareAccess?
)

data class EnrollmentDetails(val created: String?, val mode: String?, val isActive: Boolean, val upgradeDeadline: String?)

data class CourseInfoOverview(
    val name: String,
    val number: String,
    val org: String,
    val orgLogo: String?,
    val start: String?,
    val startDisplay: String,
    val startType: String,
    val end: String?,
    val isSelfPaced: Boolean,
    val courseAbout: String,
    val courseModes: List<String>?,
    val media: CourseMedia?,
    val courseSharingUtmParameters: CourseSharingUtmParameters,
    val productInfo: ProductInfo?
)

/** The store's product of an upgrade and its price in US dollars. */
data class ProductInfo(val storeSku: String, val lmsUSDPrice: Double)
