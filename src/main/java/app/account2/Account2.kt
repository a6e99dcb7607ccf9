package app.account2

/** Who may see a user's full profile. */
enum class AccountPrivacy { ALL_USERS, PRIVATE }

/** A user's account and profile, as the platform holds them. */
data class Account2(
    val username: String,
    val name: String,
    val bio: String?,
    val country: String?,
    val yearOfBirth: Int?,
    val languageProficiencies: List<String>,
    val accountPrivacy: AccountPrivacy,
    val profileImageUrl: String?,
)
