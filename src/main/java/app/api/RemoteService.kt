package app.api

import app.api.request.DetailedRequest
import app.api.request.FlagRequest
import app.api.request.ListingRequest
import app.api.request.RatingsRequest
import app.api.request.SectionRequest
import app.api.request.TagsRequest
import app.api.response.CommentResponse
import app.api.response.CommentsResponse
import app.api.response.DiscussionConfigResponse
import app.api.response.ThreadResponse
import app.api.response.ThreadsResponse
import app.api.response.TopicsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The platform's course discussions (api/discussion/v1): topics, threads, comments and their responses, and the
 * user's votes, follows, reports and reads on them. The method names are those that CacheBackedRepository calls.
 */
interface RemoteService {

    /** Posts a comment on a thread, or a response to a comment when the request names its parent. */
    @POST("api/discussion/v1/comments/")
    suspend fun createComment(@Body request: SectionRequest): CommentResponse

    /** Posts a new thread in a course's topic. */
    @POST("api/discussion/v1/threads/")
    suspend fun createThread(@Body request: DetailedRequest): ThreadResponse

    /** The comments of a discussion thread, page by page. */
    @GET("api/discussion/v1/comments/")
    suspend fun loadComments(
        @Query("thread_id") threadId: String,
        @Query("page") page: Int,
        @Query("mark_as_read") markAsRead: Boolean,
        @Query("requested_fields") requestedFields: List<String>,
    ): CommentsResponse

    /** The course's discussion settings: posting and reCAPTCHA. */
    @GET("api/discussion/v1/courses/{course_id}/")
    suspend fun loadConfig(@Path("course_id") courseId: String): DiscussionConfigResponse

    /** One thread of a course's topic. */
    @GET("api/discussion/v1/threads/{thread_id}/")
    suspend fun loadThread(
        @Path("thread_id") threadId: String,
        @Query("course_id") courseId: String,
        @Query("topic_id") topicId: String,
        @Query("requested_fields") requestedFields: List<String>,
    ): ThreadResponse

    /** A course's threads: all, the followed ones or a topic's, filtered by [view] and sorted by [orderBy]. */
    @GET("api/discussion/v1/threads/")
    suspend fun loadThreads(
        @Query("course_id") courseId: String,
        @Query("following") following: Boolean?,
        @Query("topic_id") topicId: String,
        @Query("order_by") orderBy: String,
        @Query("view") view: String,
        @Query("page") page: Int,
        @Query("requested_fields") requestedFields: List<String>,
    ): ThreadsResponse

    /** A course's topics: those outside the course's content, and the content's topics with their children. */
    @GET("api/discussion/v1/course_topics/{course_id}")
    suspend fun loadTopics(@Path("course_id") courseId: String): TopicsResponse

    /** One comment or response. */
    @GET("api/discussion/v1/comments/{comment_id}/")
    suspend fun loadComment(@Path("comment_id") commentId: String): CommentResponse

    /** The responses to a comment, page by page. */
    @GET("api/discussion/v1/comments/")
    suspend fun loadResponses(
        @Query("parent_id") commentId: String,
        @Query("page") page: Int,
        @Query("mark_as_read") markAsRead: Boolean,
        @Query("requested_fields") requestedFields: List<String>,
    ): CommentsResponse

    /** The answers of a question thread, the endorsed or the other ones, page by page. */
    @GET("api/discussion/v1/comments/")
    suspend fun loadAnswers(
        @Query("thread_id") threadId: String,
        @Query("page") page: Int,
        @Query("endorsed") endorsed: Boolean,
        @Query("mark_as_read") markAsRead: Boolean,
        @Query("requested_fields") requestedFields: List<String>,
    ): CommentsResponse

    /** The course's threads whose title or body holds [text]. */
    @GET("api/discussion/v1/threads/")
    suspend fun searchThreads(
        @Query("course_id") courseId: String,
        @Query("text_search") text: String,
        @Query("page") page: Int,
        @Query("requested_fields") requestedFields: List<String>,
    ): ThreadsResponse

    /** Reports a thread, or takes the report back. */
    @PATCH("api/discussion/v1/threads/{thread_id}/")
    suspend fun reportThread(@Path("thread_id") threadId: String, @Body request: FlagRequest): ThreadResponse

    /** Votes for a thread, or takes the vote back. */
    @PATCH("api/discussion/v1/threads/{thread_id}/")
    suspend fun voteThread(@Path("thread_id") threadId: String, @Body request: ListingRequest): ThreadResponse

    /** Reports a comment, or takes the report back. */
    @PATCH("api/discussion/v1/comments/{comment_id}/")
    suspend fun reportComment(@Path("comment_id") commentId: String, @Body request: FlagRequest): CommentResponse

    /** Follows a thread, or stops following it. */
    @PATCH("api/discussion/v1/threads/{thread_id}/")
    suspend fun followThread(@Path("thread_id") threadId: String, @Body request: RatingsRequest): ThreadResponse

    /** Marks a thread read. */
    @PATCH("api/discussion/v1/threads/{thread_id}/")
    suspend fun markThreadRead(@Path("thread_id") threadId: String, @Body request: TagsRequest): ThreadResponse

    /** Votes for a comment, or takes the vote back. */
    @PATCH("api/discussion/v1/comments/{comment_id}/")
    suspend fun voteComment(@Path("comment_id") commentId: String, @Body request: ListingRequest): CommentResponse
}
