/*
 * Declares Retrofit suspend calls for the platform's notification settings. They cover the user's
 * settings, push settings, one discussion's settings, categories, a discussion subscription, an
 * enabled state and the unread count.
 */
package api

import dto.DiscussionRequest
import dto.MessageResponse
import dto.NotificationCategoriesResponse
import dto.NotificationSettingsResponse
import dto.PushRequest
import dto.UnreadCountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The platform's notification preferences. */
interface NotificationApi {
    @GET("api/notifications/v1/settings/")
    suspend fun getSettings(): NotificationSettingsResponse

    @POST("api/notifications/v1/settings/push/")
    suspend fun updatePushSettings(@Body request: PushRequest): NotificationSettingsResponse

    /**
     * Both values fill the path, e.g. type "a" and discussionId 7 request
     * api/notifications/v1/settings/a/7/.
     */
    @GET("api/notifications/v1/settings/{type}/{discussionId}/")
    suspend fun getDiscussion(@Path("type") type: String, @Path("discussionId") discussionId: Int): NotificationSettingsResponse

    @GET("api/notifications/v1/categories/")
    suspend fun getCategories(): NotificationCategoriesResponse

    /**
     * A POST whose body is the DiscussionRequest, answered with a MessageResponse.
     */
    @POST("api/notifications/v1/subscriptions/")
    suspend fun getDiscussionSubscription(@Body request: DiscussionRequest): MessageResponse

    /**
     * type goes as a query parameter, e.g. type "a" requests api/notifications/v1/enabled/?type=a.
     */
    @GET("api/notifications/v1/enabled/")
    suspend fun getDiscussionEnabled(@Query("type") type: String): MessageResponse

    @GET("api/notifications/v1/count/")
    suspend fun getUnreadCount(): UnreadCountResponse
}
