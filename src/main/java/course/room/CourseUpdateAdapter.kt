/*
 * Writes every column of one CourseEntity back to its row in course_discovery_table, matched by
 * id. createQuery gives a 24-column UPDATE whose WHERE placeholder is the 25th parameter. bind
 * fills parameters 1 to 25 in the same order as the SET list. Booleans go in as 0/1 integers, and
 * the four media fields become text through the converters owned by the given CourseDao2.
 */
package course.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import media.BannerImage
import media.CourseImage
import media.CourseMedia
import org.galralix.discovery.data.model.room.CourseEntity

internal class CourseUpdateAdapter(private val dao: CourseDao2) : EntityDeleteOrUpdateAdapter<CourseEntity>() {
  /**
   * In SQLite, OR ABORT makes a constraint violation stop this statement and undo its changes,
   * then report an error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `course_discovery_table` SET `id` = ?,`blocksUrl` = ?,`courseId` = ?,`effort` = ?,`enrollmentStart` = ?,`enrollmentEnd` = ?,`hidden` = ?,`invitationOnly` = ?,`mobileAvailable` = ?,`name` = ?,`number` = ?,`org` = ?,`pacing` = ?,`shortDescription` = ?,`start` = ?,`end` = ?,`startDisplay` = ?,`startType` = ?,`overview` = ?,`isEnrolled` = ?,`bannerImage` = ?,`courseImage` = ?,`courseVideo` = ?,`image` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: CourseEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.blocksUrl)
    statement.bindText(3, entity.courseId)
    statement.bindText(4, entity.effort)
    statement.bindText(5, entity.enrollmentStart)
    statement.bindText(6, entity.enrollmentEnd)
    // SQLite has no boolean type, so true binds as 1 and false as 0; hidden = true puts 1 in
    // parameter 7.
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
    val tmpBannerImage: BannerImage? = media.bannerImage
    // A null converter result binds SQL NULL instead of text, and the same check repeats for
    // parameters 22 to 24.
    val _tmpBannerImage: String? = dao.__converters.courseBannerImagetoString(tmpBannerImage)
    if (_tmpBannerImage == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpBannerImage)
    }
    val tmpCourseImage: CourseImage? = media.courseImage
    val _tmpCourseImage: String? = dao.__converters.courseImageToString(tmpCourseImage)
    if (_tmpCourseImage == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpCourseImage)
    }
    val _tmpCourseVideo: String? = dao.__converters.courseVideoToString(media.courseVideo)
    if (_tmpCourseVideo == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpCourseVideo)
    }
    val _tmpImage: String? = dao.__converters.courseMediaToString(media.image)
    if (_tmpImage == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpImage)
    }
    // Parameter 25 is the WHERE key, so the row is found by its id and id is rewritten with the
    // same value.
    statement.bindText(25, entity.id)
  }
}
