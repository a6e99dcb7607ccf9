/*
 * Declares Retrofit suspend calls for the signed-in user's account (read, patch, delete) and for
 * other users' profiles and profile pictures. Reads and updates answer with an AccountDto.
 */
package api

import app.account2.AccountDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The platform's accounts: the signed-in user's, and other users' profiles. */
interface AccountApi {
    @GET("api/user/v1/account/")
    suspend fun getAccount(): AccountDto

    @PATCH("api/user/v1/account/")
    suspend fun updateAccount(@Body fields: Map<String, @JvmSuppressWildcards Any?>): AccountDto

    /**
     * The body is a plain string map, e.g. the password under one key.
     */
    @POST("api/user/v1/account/delete/")
    suspend fun deleteAccount(@Body request: Map<String, String>)

    @GET("api/user/v1/accounts/{username}/")
    suspend fun getProfile(@Path("username") username: String): AccountDto

    /** Stores [body] as the profile picture of [key], the username. */
    @POST("api/user/v1/accounts/{username}/image/")
    suspend fun upload(
        @Path("username") key: String,
        @Header("Content-Disposition") filename: String,
        @Query("public") public: Boolean,
        @Body body: RequestBody,
    )
}
