package dto

import app.auth.Registration
import com.google.gson.annotations.SerializedName
import domain.AuthTokens

/** The answer of the token endpoint. */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Long?,
    val error: String?,
) {
    fun mapToDomain() = AuthTokens(accessToken, refreshToken, expiresIn, error)
}

data class RevokeResponse(val success: Boolean)

/** The grant type that a token refresh asks for. */
data class RefreshRequest(val postfix: String)

data class RegistrationFieldsResponse(val fields: List<RegistrationFieldDto>?)

data class RegistrationFieldDto(val name: String, val label: String?, val type: String?, val required: Boolean) {
    fun mapToDomain() = Registration.Field(name, label.orEmpty(), type.orEmpty(), required)
}

/** The registration check's answer: each field's message, "" where the field is fine. */
data class ValidationResponse(@SerializedName("validation_decisions") val validationDecisions: Map<String, String>?) {
    fun getValidationResult(): Map<String, String> = validationDecisions.orEmpty()

    fun hasValidationError(): Boolean = getValidationResult().values.any { it.isNotEmpty() }
}
