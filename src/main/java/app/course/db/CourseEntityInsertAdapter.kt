/*
 * Binds course entities to Room insert statements, with arity choosing the table: 0 targets
 * course_enrollment_details_table, and any other value targets course_structure_table. Room calls
 * createQuery for the SQL, then calls bind for each entity. Bind casts the value and hands it to
 * the typed overload, which fills every placeholder by 1-based position in the query's column
 * order. Both overloads flatten nested objects into flat columns, store booleans as 1 or 0, and
 * serialize lists and media with Gson or Converters. When a nested object is absent, they bind
 * NULL across its whole column span, so no placeholder is left unset.
 */
package app.course.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.convert.Converters
import app.convert.Converters as CourseConverters
import com.google.gson.Gson
import org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity
import org.galralix.core.data.model.room.CourseStructureEntity

// Room insert adapter: arity 0 writes enrollment details, any other value writes course structure.
class CourseEntityInsertAdapter(
    val converters: CourseConverters,
    val arity: Int
) : EntityInsertAdapter<Any>() {
    /**
     * With INSERT OR REPLACE, a row that conflicts with a stored one replaces it instead of
     * failing. The enrollment query has 38 columns and placeholders and the structure query has
     * 32, and these counts must match the highest index bound in each overload.
     */
    public override fun createQuery(): String {
        return when (arity) {
            0 -> "INSERT OR REPLACE INTO `course_enrollment_details_table` (`id`,`courseUpdates`,`courseHandouts`,`discussionUrl`,`hasUnmetPrerequisites`,`isTooEarly`,`isStaff`,`auditAccessExpires`,`hasAccess`,`errorCode`,`developerMessage`,`userMessage`,`additionalContextUserMessage`,`userFragment`,`certificateURL`,`created`,`mode`,`isActive`,`upgradeDeadline`,`name`,`number`,`org`,`orgLogo`,`start`,`startDisplay`,`startType`,`end`,`isSelfPaced`,`courseAbout`,`courseModes`,`bannerImage`,`courseImage`,`courseVideo`,`image`,`facebook`,`twitter`,`storeSku`,`lmsUSDPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `course_structure_table` (`root`,`id`,`blocks`,`name`,`number`,`org`,`start`,`startDisplay`,`startType`,`end`,`isSelfPaced`,`bannerImage`,`courseImage`,`courseVideo`,`image`,`hasUnmetPrerequisites`,`isTooEarly`,`isStaff`,`auditAccessExpires`,`hasAccess`,`errorCode`,`developerMessage`,`userMessage`,`additionalContextUserMessage`,`userFragment`,`certificateURL`,`created`,`mode`,`isActive`,`upgradeDeadline`,`assignments_completed`,`total_assignments_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * A value of the other entity type for this arity fails with ClassCastException at the cast.
     */
    public override fun bind(statement: SQLiteStatement, value: Any) {
        when (arity) {
            0 -> bind(statement, value as CourseEnrollmentDetailsEntity)
            else -> bind(statement, value as CourseStructureEntity)
        }
    }

    /**
     * Columns 1 to 4 are top-level text, 5 to 19 come from access, certificate and enrollment
     * details, and 20 to 38 come from the course overview. The order of binds follows the column
     * list in createQuery.
     */
    private fun bind(statement: SQLiteStatement, entity: CourseEnrollmentDetailsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.courseUpdates)
        statement.bindText(3, entity.courseHandouts)
        statement.bindText(4, entity.discussionUrl)
        val courseAccessDetails = entity.courseAccessDetails
        // Booleans are stored as 1 for true and 0 for false, so isStaff = true binds 1 into column
        // 7.
        val trueValue = 1L
        statement.bindLong(5, if (courseAccessDetails.hasUnmetPrerequisites) trueValue else 0)
        statement.bindLong(6, if (courseAccessDetails.isTooEarly) trueValue else 0)
        statement.bindLong(7, if (courseAccessDetails.isStaff) trueValue else 0)
        // auditAccessExpires binds NULL when missing, and the same null-or-text pattern repeats
        // for every optional string below.
        val auditAccessExpires = courseAccessDetails.auditAccessExpires
        if (auditAccessExpires == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, auditAccessExpires)
        }
        val coursewareAccess = courseAccessDetails.coursewareAccess
        // When coursewareAccess is null, all six of its columns, 9 to 14, are bound NULL. A
        // missing object therefore reads back as nulls rather than false or empty text.
        if (coursewareAccess != null) {
            statement.bindLong(9, if (coursewareAccess.hasAccess) trueValue else 0)
            statement.bindText(10, coursewareAccess.errorCode)
            statement.bindText(11, coursewareAccess.developerMessage)
            statement.bindText(12, coursewareAccess.userMessage)
            statement.bindText(13, coursewareAccess.additionalContextUserMessage)
            statement.bindText(14, coursewareAccess.userFragment)
        } else {
            statement.bindNull(9)
            statement.bindNull(10)
            statement.bindNull(11)
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
        }
        val certificate = entity.certificate
        // A null certificate and a certificate with a null URL both give NULL in column 15.
        if (certificate != null) {
            val certificateURL = certificate.certificateURL
            if (certificateURL == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, certificateURL)
            }
        } else {
            statement.bindNull(15)
        }
        val enrollmentDetails = entity.enrollmentDetails
        // Enrollment details are read without a null branch. Only their created, mode and
        // upgradeDeadline fields are optional.
        val created = enrollmentDetails.created
        if (created == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, created)
        }
        val mode = enrollmentDetails.mode
        if (mode == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, mode)
        }
        statement.bindLong(18, if (enrollmentDetails.isActive) trueValue else 0)
        val upgradeDeadline = enrollmentDetails.upgradeDeadline
        if (upgradeDeadline == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, upgradeDeadline)
        }
        val courseInfoOverview = entity.courseInfoOverview
        // The overview's name, number and org bind as text with no null branch.
        statement.bindText(20, courseInfoOverview.name)
        statement.bindText(21, courseInfoOverview.number)
        statement.bindText(22, courseInfoOverview.org)
        val orgLogo = courseInfoOverview.orgLogo
        if (orgLogo == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, orgLogo)
        }
        val start = courseInfoOverview.start
        if (start == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, start)
        }
        statement.bindText(25, courseInfoOverview.startDisplay)
        statement.bindText(26, courseInfoOverview.startType)
        val end = courseInfoOverview.end
        if (end == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, end)
        }
        statement.bindLong(28, if (courseInfoOverview.isSelfPaced) trueValue else 0)
        statement.bindText(29, courseInfoOverview.courseAbout)
        val courseModes = courseInfoOverview.courseModes
        // Course modes go in as Gson JSON text, with the result checked for null before binding.
        val courseModesJson = Gson().toJson(courseModes)
        if (courseModesJson == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, courseModesJson)
        }
        val media = courseInfoOverview.media
        if (media != null) {
            val bannerImage = media.bannerImage
            // Each media field is converted by its own Converters function. A null result binds
            // NULL for that column only, while a missing media object nulls all of columns 31 to
            // 34.
            val bannerImageJson = Converters.fromBannerImage(bannerImage)
            if (bannerImageJson == null) {
                statement.bindNull(31)
            } else {
                statement.bindText(31, bannerImageJson)
            }
            val courseImage = media.courseImage
            val courseImageJson = Converters.fromCourseImage(courseImage)
            if (courseImageJson == null) {
                statement.bindNull(32)
            } else {
                statement.bindText(32, courseImageJson)
            }
            val courseVideo = media.courseVideo
            val courseVideoJson = Converters.fromCourseVideo(courseVideo)
            if (courseVideoJson == null) {
                statement.bindNull(33)
            } else {
                statement.bindText(33, courseVideoJson)
            }
            val image = media.image
            val imageJson = Converters.fromImage(image)
            if (imageJson == null) {
                statement.bindNull(34)
            } else {
                statement.bindText(34, imageJson)
            }
        } else {
            statement.bindNull(31)
            statement.bindNull(32)
            statement.bindNull(33)
            statement.bindNull(34)
        }
        val courseSharingUtmParameters = courseInfoOverview.courseSharingUtmParameters
        // facebook and twitter bind as text with no null branch, unlike the optional fields around
        // them.
        statement.bindText(35, courseSharingUtmParameters.facebook)
        statement.bindText(36, courseSharingUtmParameters.twitter)
        val productInfo = courseInfoOverview.productInfo
        if (productInfo != null) {
            statement.bindText(37, productInfo.storeSku)
            statement.bindDouble(38, productInfo.lmsUSDPrice)
            // The early return skips the NULL binds below, so they run only when productInfo is
            // absent.
            return
        }
        statement.bindNull(37)
        statement.bindNull(38)
    }

    /**
     * The structure layout differs from the enrollment one. Ids, blocks JSON and course fields use
     * 1 to 11, media 12 to 15, access and certificate 16 to 26, enrollment 27 to 30, and the
     * progress counts 31 and 32.
     */
    private fun bind(statement: SQLiteStatement, entity: CourseStructureEntity) {
        statement.bindText(1, entity.root)
        statement.bindText(2, entity.id)
        val blocks = entity.blocks
        // Blocks are stored as Gson JSON text, and toString is applied to the result before
        // binding.
        val blocksJson = Gson().toJson(blocks)
        statement.bindText(3, blocksJson.toString())
        val name = entity.name
        statement.bindText(4, name)
        val number = entity.number
        statement.bindText(5, number)
        val org = entity.org
        statement.bindText(6, org)
        val start = entity.start
        // start and end are optional and bind NULL when absent. name, number, org, startDisplay
        // and startType are bound directly as text.
        if (start == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, start)
        }
        val startDisplay = entity.startDisplay
        statement.bindText(8, startDisplay)
        val startType = entity.startType
        statement.bindText(9, startType)
        val end = entity.end
        if (end == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, end)
        }
        val trueValue = 1L
        statement.bindLong(11, if (entity.isSelfPaced) trueValue else 0)
        val media = entity.media
        // Same media handling as in the enrollment overload, shifted to columns 12 to 15.
        if (media != null) {
            val bannerImage = media.bannerImage
            val bannerImageJson = Converters.fromBannerImage(bannerImage)
            if (bannerImageJson == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, bannerImageJson)
            }
            val courseImage = media.courseImage
            val courseImageJson = Converters.fromCourseImage(courseImage)
            if (courseImageJson == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, courseImageJson)
            }
            val courseVideo = media.courseVideo
            val courseVideoJson = Converters.fromCourseVideo(courseVideo)
            if (courseVideoJson == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, courseVideoJson)
            }
            val image = media.image
            val imageJson = Converters.fromImage(image)
            if (imageJson == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, imageJson)
            }
        } else {
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
            statement.bindNull(15)
        }
        val courseAccessDetails = entity.courseAccessDetails
        statement.bindLong(16, if (courseAccessDetails.hasUnmetPrerequisites) trueValue else 0)
        statement.bindLong(17, if (courseAccessDetails.isTooEarly) trueValue else 0)
        statement.bindLong(18, if (courseAccessDetails.isStaff) trueValue else 0)
        val auditAccessExpires = courseAccessDetails.auditAccessExpires
        if (auditAccessExpires == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, auditAccessExpires)
        }
        val coursewareAccess = courseAccessDetails.coursewareAccess
        // Same six-column block as in the enrollment overload, here at 20 to 25, and all NULL when
        // coursewareAccess is missing.
        if (coursewareAccess != null) {
            statement.bindLong(20, if (coursewareAccess.hasAccess) trueValue else 0)
            statement.bindText(21, coursewareAccess.errorCode)
            statement.bindText(22, coursewareAccess.developerMessage)
            statement.bindText(23, coursewareAccess.userMessage)
            statement.bindText(24, coursewareAccess.additionalContextUserMessage)
            statement.bindText(25, coursewareAccess.userFragment)
        } else {
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
        }
        val certificate = entity.certificate
        if (certificate != null) {
            val certificateURL = certificate.certificateURL
            if (certificateURL == null) {
                statement.bindNull(26)
            } else {
                statement.bindText(26, certificateURL)
            }
        } else {
            statement.bindNull(26)
        }
        val enrollmentDetails = entity.enrollmentDetails
        val created = enrollmentDetails.created
        if (created == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, created)
        }
        val mode = enrollmentDetails.mode
        if (mode == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, mode)
        }
        statement.bindLong(29, if (enrollmentDetails.isActive) trueValue else 0)
        val upgradeDeadline = enrollmentDetails.upgradeDeadline
        if (upgradeDeadline == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, upgradeDeadline)
        }
        val progress = entity.progress
        val assignmentsCompleted = progress.assignmentsCompleted
        // Progress counts are bound as integers with no null branch: assignments completed in
        // column 31 and the total in column 32.
        statement.bindLong(31, assignmentsCompleted)
        val totalAssignmentsCount = progress.totalAssignmentsCount
        statement.bindLong(32, totalAssignmentsCount)
    }
}
