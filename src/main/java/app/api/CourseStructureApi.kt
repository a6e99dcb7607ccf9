/*
 * Declares the course blocks API and the completion batch call, with Gson DTOs for the response.
 * The response holds a root id, a map of blocks keyed by id, the course's own fields and optional
 * progress.
 */
package app.api

import com.google.gson.annotations.SerializedName
import app.video.StudentViewData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** A course's blocks, as the platform's blocks API sends them. */
interface CourseStructureApi {
    /**
     * The defaults ask for every depth and the listed fields, so callers usually pass only the
     * course and the username; requested_fields is sent as one comma-joined string.
     */
    @GET("/api/courses/v2/blocks/")
    suspend fun getCourseStructure(
        @Query("course_id") courseId: String,
        @Query("username") username: String,
        @Query("depth") depth: String = "all",
        @Query("requested_fields") requestedFields: String = "children,descendants,completion,graded,due,student_view_data",
    ): CourseStructureResponse

    /** Marks [body]'s blocks completed (or not) for its user. */
    @POST("/api/completion/v1/completion-batch")
    suspend fun markBlocksCompletion(@Body body: BlocksCompletionBody)
}

/**
 * Each blocks entry maps a block key to its completed flag, e.g. {"b1": true} marks one block
 * done.
 */
class BlocksCompletionBody(
    @SerializedName("username") val username: String,
    @SerializedName("course_key") val courseKey: String,
    @SerializedName("blocks") val blocks: Map<String, Boolean>,
)

class CourseStructureResponse(
    @SerializedName("root") val root: String,
    @SerializedName("blocks") val blocks: Map<String, BlockResponse>,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: String?,
    @SerializedName("org") val org: String?,
    @SerializedName("is_self_paced") val isSelfPaced: Boolean,
    @SerializedName("certificate") val certificate: String?,
    @SerializedName("course_progress") val progress: ProgressResponse?,
)

/**
 * graded and completion are non-null Kotlin types, so when the JSON leaves them out Gson gives
 * them false and 0.0.
 */
class BlockResponse(
    @SerializedName("id") val id: String,
    @SerializedName("block_id") val blockId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("lms_web_url") val lmsWebUrl: String?,
    @SerializedName("student_view_url") val studentViewUrl: String?,
    @SerializedName("graded") val graded: Boolean,
    @SerializedName("completion") val completion: Double,
    @SerializedName("descendants") val descendants: List<String>?,
    @SerializedName("student_view_data") val studentViewData: StudentViewData?,
)

/**
 * Two counts, e.g. 3 assignments completed of 10 in total.
 */
class ProgressResponse(
    @SerializedName("assignments_completed") val assignmentsCompleted: Int,
    @SerializedName("total_assignments_count") val totalAssignmentsCount: Int,
)
