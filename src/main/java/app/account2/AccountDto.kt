/*
 * Mirrors the account JSON, with Gson mapping the snake_case names, and converts it to Account2
 * with defaults for missing fields.
 */
package app.account2

import com.google.gson.annotations.SerializedName

/** An account as the platform's API sends it. */
data class AccountDto(
    val username: String,
    val name: String?,
    val bio: String?,
    val country: String?,
    @SerializedName("year_of_birth") val yearOfBirth: Int?,
    @SerializedName("language_proficiencies") val languageProficiencies: List<String>?,
    @SerializedName("account_privacy") val accountPrivacy: String?,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
) {
    /**
     * A null name becomes "" and null languages become an empty list. Only the exact string
     * "private" gives PRIVATE, so null or "Private" gives ALL_USERS.
     */
    fun mapToDomain() = Account2(
        username,
        name.orEmpty(),
        bio,
        country,
        yearOfBirth,
        languageProficiencies.orEmpty(),
        if (accountPrivacy == "private") AccountPrivacy.PRIVATE else AccountPrivacy.ALL_USERS,
        profileImageUrl,
    )
}
