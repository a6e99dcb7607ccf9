package app.account2

import api.AccountApi
import app.prefs.PreferenceStore
import com.google.gson.Gson

/** The platform's account services, and where the signed-in user's account is kept. */
class ServiceContainer(
    val attachmentUploader: AccountApi,
    val preferences: PreferenceStore,
    val userPreferences: PreferenceStore,
) {
    /** The signed-in user's account from the server; it is kept as the cached one. */
    suspend fun fetchAccount(): Account2 = store(attachmentUploader.getAccount())

    suspend fun fetchProfile(username: String): Account2 = attachmentUploader.getProfile(username).mapToDomain()

    /** Sends the changed fields of the signed-in user's profile; the answer is kept as the cached account. */
    suspend fun updateProfile(fields: Map<String, Any?>): Account2 = store(attachmentUploader.updateAccount(fields))

    suspend fun deleteAccount(password: String) {
        attachmentUploader.deleteAccount(mapOf("password" to password))
        preferences.putString("account", null)
    }

    private fun store(account: AccountDto): Account2 {
        preferences.putString("account", Gson().toJson(account))
        return account.mapToDomain()
    }
}
