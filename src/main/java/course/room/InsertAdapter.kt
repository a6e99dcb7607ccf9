/*
 * Builds an INSERT OR REPLACE statement and binds one row for the table that kind selects. The
 * owner supplies the converters that turn media objects into text. createQuery and bind branch on
 * the same kind value, so each branch's bind order must match its column list: 24 parameters for
 * the discovery table and 44 for the enrolled table. Nested objects of an enrolled course are
 * flattened into columns, and a null parent object binds NULL into all of its columns.
 */
package course.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import app.enrolled.EnrolledCourseHolder
import media.BannerImage
import media.CourseImage
import media.CourseMedia
import model.CourseAssignment
import model.CourseAssignments
import model.CourseCertificate
import model.CourseDetails
import model.CourseProgress
import model.CourseSharingUtmParameters
import model.CourseStatus
import model.CoursewareAccess
import org.galralix.core.data.model.room.discovery.EnrolledCourseEntity
import org.galralix.discovery.data.model.room.CourseEntity

/**
 * Insert adapter shared by two tables: kind 0 writes [CourseEntity] rows for a [CourseDao2],
 * any other kind writes [EnrolledCourseEntity] rows for an [EnrolledCourseHolder].
 */
internal class InsertAdapter(private val owner: Any, private val kind: Int) : EntityInsertAdapter<Any>() {
  /**
   * In SQLite, OR REPLACE makes a row that conflicts on a primary or unique key delete the
   * existing row and insert this one, instead of failing.
   */
  protected override fun createQuery(): String =
      when (kind) {
        0 -> "INSERT OR REPLACE INTO `course_discovery_table` (`id`,`blocksUrl`,`courseId`,`effort`,`enrollmentStart`,`enrollmentEnd`,`hidden`,`invitationOnly`,`mobileAvailable`,`name`,`number`,`org`,`pacing`,`shortDescription`,`start`,`end`,`startDisplay`,`startType`,`overview`,`isEnrolled`,`bannerImage`,`courseImage`,`courseVideo`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `course_enrolled_table` (`courseId`,`auditAccessExpires`,`created`,`mode`,`isActive`,`id`,`name`,`number`,`org`,`orgLogo`,`start`,`startDisplay`,`startType`,`end`,`upgradeDeadline`,`subscriptionId`,`course_image_link`,`courseAbout`,`courseUpdates`,`courseHandouts`,`discussionUrl`,`videoOutline`,`isSelfPaced`,`hasAccess`,`errorCode`,`developerMessage`,`userMessage`,`additionalContextUserMessage`,`userFragment`,`bannerImage`,`courseImage`,`courseVideo`,`image`,`facebook`,`twitter`,`certificateURL`,`assignments_completed`,`total_assignments_count`,`lastVisitedModuleId`,`lastVisitedModulePath`,`lastVisitedBlockId`,`lastVisitedUnitDisplayName`,`futureAssignments`,`pastAssignments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

  protected override fun bind(statement: SQLiteStatement, item: Any) {
    // The owner and item types must agree with kind, or the casts below throw ClassCastException
    // before anything is bound.
    when (kind) {
      0 -> {
        val entity = item as CourseEntity
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.blocksUrl)
        statement.bindText(3, entity.courseId)
        statement.bindText(4, entity.effort)
        statement.bindText(5, entity.enrollmentStart)
        statement.bindText(6, entity.enrollmentEnd)
        // Booleans bind as integers, 1 for true and 0 for false; for example, mobileAvailable =
        // false puts 0 in parameter 9.
        val _tmp: Int = if (entity.hidden) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.invitationOnly) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.mobileAvailable) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindText(10, entity.name)
        statement.bindText(11, entity.number)
        statement.bindText(12, entity.org)
        statement.bindText(13, entity.pacing)
        statement.bindText(14, entity.shortDescription)
        statement.bindText(15, entity.start)
        statement.bindText(16, entity.end)
        statement.bindText(17, entity.startDisplay)
        statement.bindText(18, entity.startType)
        statement.bindText(19, entity.overview)
        val _tmp_3: Int = if (entity.isEnrolled) 1 else 0
        statement.bindLong(20, _tmp_3.toLong())
        val media: CourseMedia = entity.media
        // The converters come from the owner, so for kind 0 the owner has to be a CourseDao2.
        val converters = (owner as CourseDao2).__converters
        val tmpBannerImage: BannerImage? = media.bannerImage
        val _tmpBannerImage: String? = converters.courseBannerImagetoString(tmpBannerImage)
        // A null converter result binds SQL NULL rather than text; parameters 22 to 24 follow the
        // same rule.
        if (_tmpBannerImage == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpBannerImage)
        }
        val tmpCourseImage: CourseImage? = media.courseImage
        val _tmpCourseImage: String? = converters.courseImageToString(tmpCourseImage)
        if (_tmpCourseImage == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCourseImage)
        }
        val _tmpCourseVideo: String? = converters.courseVideoToString(media.courseVideo)
        if (_tmpCourseVideo == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpCourseVideo)
        }
        val _tmpImage: String? = converters.courseMediaToString(media.image)
        if (_tmpImage == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpImage)
        }
      }
      else -> {
        val entity = item as EnrolledCourseEntity
        // The holder is needed only for its converters, which are read further down and only when
        // media is present.
        val holder = owner as EnrolledCourseHolder
        statement.bindText(1, entity.courseId)
        statement.bindText(2, entity.auditAccessExpires)
        statement.bindText(3, entity.created)
        statement.bindText(4, entity.mode)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val course: CourseDetails = entity.course
        statement.bindText(6, course.id)
        statement.bindText(7, course.name)
        statement.bindText(8, course.number)
        statement.bindText(9, course.org)
        // orgLogo is the one nullable direct text field of the course here, so it alone gets a
        // NULL branch among parameters 6 to 22.
        val orgLogo: String? = course.orgLogo
        if (orgLogo == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, orgLogo)
        }
        statement.bindText(11, course.start)
        statement.bindText(12, course.startDisplay)
        statement.bindText(13, course.startType)
        statement.bindText(14, course.end)
        statement.bindText(15, course.upgradeDeadline)
        statement.bindText(16, course.subscriptionId)
        statement.bindText(17, course.courseImage)
        statement.bindText(18, course.courseAbout)
        statement.bindText(19, course.courseUpdates)
        statement.bindText(20, course.courseHandouts)
        statement.bindText(21, course.discussionUrl)
        statement.bindText(22, course.videoOutline)
        val _tmp_1: Int = if (course.isSelfPaced) 1 else 0
        statement.bindLong(23, _tmp_1.toLong())
        // When coursewareAccess is null, all six parameters 24 to 29 become NULL, so hasAccess is
        // stored as NULL rather than 0. When it is present, hasAccess true binds 1 in parameter
        // 24.
        val coursewareAccess: CoursewareAccess? = course.coursewareAccess
        if (coursewareAccess != null) {
          val _tmp_2: Int = if (coursewareAccess.hasAccess) 1 else 0
          statement.bindLong(24, _tmp_2.toLong())
          statement.bindText(25, coursewareAccess.errorCode)
          statement.bindText(26, coursewareAccess.developerMessage)
          statement.bindText(27, coursewareAccess.userMessage)
          statement.bindText(28, coursewareAccess.additionalContextUserMessage)
          statement.bindText(29, coursewareAccess.userFragment)
        } else {
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
        }
        // A null media object fills parameters 30 to 33 with NULL without touching the converters.
        // A present one converts each part separately, so a single null part gives a single NULL
        // column.
        val media: CourseMedia? = course.media
        if (media != null) {
          val converters = holder.__converters
          val tmpBannerImage: BannerImage? = media.bannerImage
          val _tmpBannerImage: String? = converters.courseBannerImagetoString(tmpBannerImage)
          if (_tmpBannerImage == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpBannerImage)
          }
          val tmpCourseImage: CourseImage? = media.courseImage
          val _tmpCourseImage: String? = converters.courseImageToString(tmpCourseImage)
          if (_tmpCourseImage == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpCourseImage)
          }
          val _tmpCourseVideo: String? = converters.courseVideoToString(media.courseVideo)
          if (_tmpCourseVideo == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpCourseVideo)
          }
          val _tmpImage: String? = converters.courseMediaToString(media.image)
          if (_tmpImage == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmpImage)
          }
        } else {
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
        }
        // The sharing parameters are not nullable here, so facebook and twitter are always bound
        // as text in parameters 34 and 35.
        val courseSharingUtmParameters: CourseSharingUtmParameters = course.courseSharingUtmParameters
        statement.bindText(34, courseSharingUtmParameters.facebook)
        statement.bindText(35, courseSharingUtmParameters.twitter)
        // certificateURL is NULL both when there is no certificate and when the certificate has no
        // URL, so the stored row cannot tell these cases apart.
        val certificate: CourseCertificate? = entity.certificate
        if (certificate != null) {
          val certificateURL: String? = certificate.certificateURL
          if (certificateURL == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, certificateURL)
          }
        } else {
          statement.bindNull(36)
        }
        val progress: CourseProgress = entity.progress
        // The counts are widened to Long for binding; 3 of 10 assignments done stores 3 in
        // parameter 37 and 10 in parameter 38.
        statement.bindLong(37, progress.assignmentsCompleted.toLong())
        statement.bindLong(38, progress.totalAssignmentsCount.toLong())
        // A null status sets the four last-visited parameters 39 to 42 to NULL together.
        val courseStatus: CourseStatus? = entity.courseStatus
        if (courseStatus != null) {
          statement.bindText(39, courseStatus.lastVisitedModuleId)
          val lastVisitedModulePath: List<String> = courseStatus.lastVisitedModulePath
          // list columns are stored as JSON text
          statement.bindText(40, Gson().toJsonTree(lastVisitedModulePath).toString())
          statement.bindText(41, courseStatus.lastVisitedBlockId)
          statement.bindText(42, courseStatus.lastVisitedUnitDisplayName)
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
        }
        val courseAssignments: CourseAssignments? = entity.courseAssignments
        // A null assignments object gives NULL in parameters 43 and 44. Inside it, each list is
        // checked on its own: a null list binds NULL, while an empty list binds the text [].
        if (courseAssignments != null) {
          val futureAssignments: List<CourseAssignment>? = courseAssignments.futureAssignments
          val _tmpFutureAssignments: String? =
              if (futureAssignments == null) null else Gson().toJsonTree(futureAssignments).toString()
          if (_tmpFutureAssignments == null) {
            statement.bindNull(43)
          } else {
            statement.bindText(43, _tmpFutureAssignments)
          }
          val pastAssignments: List<CourseAssignment>? = courseAssignments.pastAssignments
          val _tmpPastAssignments: String? =
              if (pastAssignments == null) null else Gson().toJsonTree(pastAssignments).toString()
          if (_tmpPastAssignments == null) {
            statement.bindNull(44)
          } else {
            statement.bindText(44, _tmpPastAssignments)
          }
        } else {
          statement.bindNull(43)
          statement.bindNull(44)
        }
      }
    }
  }
}
