package app.auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The platform's password reset: it mails a reset link to the account of [email], where it knows one. */
interface PasswordResetApi {
    @FormUrlEncoded
    @POST("password_reset/")
    suspend fun passwordReset(@Field("email") email: String): PasswordResetResponse
}

/** Whether the platform found an account for the e-mail and sent the link. */
class PasswordResetResponse(val success: Boolean?)
