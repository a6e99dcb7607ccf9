/*
 * Turns course media objects into JSON text and back, and reads JSON arrays into lists, all
 * through one shared Gson. Each media type has two writers: the from* variant simply delegates to
 * the *toString one, and both map null to null. The readers take non-null text and parse it into
 * the given class.
 */
package app.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import media.BannerImage
import media.CourseImage
import media.CourseVideo
import media.Image
import model.CourseAssignment
import app.video.BlockList2

/** Room's type converters of the course tables: each media part is stored as JSON text. */
object Converters {
    /**
     * A single Gson instance is shared by all converters because it needs no configuration here.
     */
    private val gson = Gson()

    fun courseBannerImagetoString(value: BannerImage?): String? = value?.let(gson::toJson)
    fun courseImageToString(value: CourseImage?): String? = value?.let(gson::toJson)
    fun courseVideoToString(value: CourseVideo?): String? = value?.let(gson::toJson)
    fun courseMediaToString(value: Image?): String? = value?.let(gson::toJson)

    fun fromBannerImage(value: BannerImage?): String? = courseBannerImagetoString(value)
    fun fromCourseImage(value: CourseImage?): String? = courseImageToString(value)
    fun fromCourseVideo(value: CourseVideo?): String? = courseVideoToString(value)
    fun fromImage(value: Image?): String? = courseMediaToString(value)

    fun toBannerImage(value: String): BannerImage? = gson.fromJson(value, BannerImage::class.java)
    fun toCourseImage(value: String): CourseImage? = gson.fromJson(value, CourseImage::class.java)
    fun toCourseVideo(value: String): CourseVideo? = gson.fromJson(value, CourseVideo::class.java)
    fun toImage(value: String): Image? = gson.fromJson(value, Image::class.java)

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds real
     * BlockList2 or CourseAssignment objects rather than generic maps.
     */
    fun toStringList(value: String): List<String> = gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
    fun toBlockList(value: String): List<BlockList2> = gson.fromJson(value, object : TypeToken<List<BlockList2>>() {}.type)
    fun toAssignmentList(value: String): List<CourseAssignment> = gson.fromJson(value, object : TypeToken<List<CourseAssignment>>() {}.type)
}
