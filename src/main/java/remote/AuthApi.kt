package remote

import dto.RegistrationFieldsResponse
import dto.RevokeResponse
import dto.TokenResponse
import dto.ValidationResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The platform's OAuth endpoints and the registration form, as the auth repository calls them. */
interface AuthApi {

    @GET("api/user/v1/account/registration/")
    suspend fun fetchRegistrationFields(): RegistrationFieldsResponse

    @FormUrlEncoded
    @POST("oauth2/access_token/")
    suspend fun passwordGrant(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("token_type") tokenType: String,
        @Field("asymmetric_jwt") asymmetricJwt: Boolean,
    ): TokenResponse

    /** Trades a provider's token ([backend]: the provider) for the platform's own tokens. */
    @FormUrlEncoded
    @POST("oauth2/exchange_access_token/{backend}/")
    suspend fun exchangeAccessToken(
        @Path("backend") backend: String,
        @Field("access_token") accessToken: String,
        @Field("client_id") clientId: String,
        @Field("token_type") tokenType: String,
        @Field("asymmetric_jwt") asymmetricJwt: Boolean,
    ): TokenResponse

    @FormUrlEncoded
    @POST("oauth2/revoke_token/")
    suspend fun revoke(@Field("token") token: String): RevokeResponse

    @GET("api/user/v1/me")
    suspend fun fetchUser(): app.account2.AccountDto

    @FormUrlEncoded
    @POST("oauth2/access_token/")
    suspend fun refresh(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("token_type") tokenType: String,
        @Field("asymmetric_jwt") asymmetricJwt: Boolean,
        @Field("grant_type") grantType: String,
    ): TokenResponse

    /** Checks a registration form's fields; each one's decision is "" or the message to show under it. */
    @FormUrlEncoded
    @POST("api/user/v1/validation/registration")
    suspend fun validate(@FieldMap fields: Map<String, String>): ValidationResponse

    /** Creates the account that the registration form describes. */
    @FormUrlEncoded
    @POST("api/user/v2/account/registration/")
    suspend fun register(@FieldMap fields: Map<String, String>)
}
